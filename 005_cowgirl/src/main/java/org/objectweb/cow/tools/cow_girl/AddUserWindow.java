/*
 * Collects a user name and a participant, shown as a role, and asks the workflow server to make
 * that user a real performer of the participant in a running process. On OK it first calls the
 * ProcessManager web service for the instance key of the given process. It then builds an
 * InstanceModelModification XML document around that key and sends it as text to the
 * FlexibilityManager's modifyModel operation. Both service addresses come from the configuration's
 * Url property; Cancel or closing only hides the window.
 */
package org.objectweb.cow.tools.cow_girl;

import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.axis.utils.XMLUtils;
import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class allows to add a new participant to the workflow instance.
 * 
 */
public class AddUserWindow extends JFrame {

	private boolean add;

	private JPanel jPanel3;

	private JPanel jPanel5;

	private JButton jButton1;

	private JButton jButton2;

	private JPanel jPanel18;

	private JPanel jPanel19;

	private JLabel jLabel15;

	private JPanel jPanel25;

	private JTextField jTextField1;

	private JPanel jPanel20;

	private JLabel jLabel17;

	private JPanel jPanel26;

	private JTextField jTextField2;

	private JPanel jPanel21;

	private JLabel jLabel16;

	private JPanel jPanel27;

	private JTextField jTextField3;

	/**
	 * Constructs the window AddUser.
	 * 
	 * @param conf
	 *            the configuration
	 * @param processId
	 *            the process identifier
	 */
	public AddUserWindow(Properties conf, String processId) {
		// processId is only captured by the OK listener, and nothing is sent to the server until
		// OK is clicked.
		initComponents(conf, processId);

	}

	/**
	 * Initializes the components.
	 * 
	 * @param conf
	 *            the configuration
	 * @param processId
	 *            the process identifier
	 */
	private void initComponents(Properties conf, String processId) {
		jPanel3 = new JPanel();
		jPanel5 = new JPanel();
		jButton1 = new JButton();
		jButton2 = new JButton();
		jPanel18 = new JPanel();
		jPanel19 = new JPanel();
		jLabel15 = new JLabel();
		jPanel25 = new JPanel();
		jTextField1 = new JTextField();
		jPanel20 = new JPanel();
		jLabel17 = new JLabel();
		jPanel26 = new JPanel();
		jTextField2 = new JTextField();
		jPanel21 = new JPanel();
		jLabel16 = new JLabel();
		jPanel27 = new JPanel();
		jTextField3 = new JTextField();
		setSize(200, 300);

		// Positioning the window in the center of the screen
		setLocationRelativeTo(null);

		// Getting the items to display
		ResourceBundle langueBundle = ResourceBundle.getBundle("Langues");
		// The configured Langue value is a key into the Langues bundle, whose value is the
		// language code for the Locale.
		Locale locale = new Locale(langueBundle.getString(conf
				.getProperty("Langue")));
		ResourceBundle messages = ResourceBundle.getBundle("Messages", locale);
		setTitle(messages.getString("AddUser"));
		addWindowListener(new java.awt.event.WindowAdapter() {

			public void windowClosing(java.awt.event.WindowEvent evt) {
				exitForm(evt);
			}
		});

		jPanel3.setLayout(new java.awt.BorderLayout());

		jPanel5.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

		jButton1.setText((String) messages.getString("OK"));
		jButton1.addActionListener(new java.awt.event.ActionListener() {

			// Getting the participant's information and sending it to the
			// flexibility manager
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// name, from the row labelled nom, becomes the new real performer;
				// participantName, from the ROLE row, is used as the participant id.
				String name = jTextField1.getText();
				String participantName = jTextField3.getText();

				// Creating an XML document adding the user as real performer
				// of the participant in the process instance
				Document doc = new DocumentImpl();
				// Resulting shape: InstanceModelModification holding Key, ProcessId and
				// AddRealPerformer in that order, the last holding ParticipantAssignmentType,
				// ParticipantId and NewRealPerformer.
				Element root = doc.createElement("InstanceModelModification");
				Element element = doc.createElement("Key");

				try {
					String[] args1 = new String[1];
					args1[0] = processId;

					DynamicInvoker di = new DynamicInvoker();
					// The address is the configured Url with ProcessManager?wsdl appended
					// directly, so the Url must already end with its path separator.
					String s = di.invokeStringMethod(conf.getProperty("Url")
							+ "ProcessManager?wsdl",
							"getProcessInstanceInstance", args1);

					element.appendChild(doc.createTextNode(s));

				} catch (Exception ex) {
					// A failed lookup is only printed; Key is then appended with no text, and the
					// modification is still sent.
					ex.printStackTrace();
				}

				root.appendChild(element);
				element = doc.createElement("ProcessId");
				element.appendChild(doc.createTextNode(processId));
				root.appendChild(element);
				Element add = doc.createElement("AddRealPerformer");
				element = doc.createElement("ParticipantAssignmentType");
				element.appendChild(doc
						.createTextNode("GENERAL_PARTICIPANT_ASSIGNMENT"));
				add.appendChild(element);
				element = doc.createElement("ParticipantId");
				element.appendChild(doc.createTextNode(participantName));
				add.appendChild(element);
				element = doc.createElement("NewRealPerformer");
				element.appendChild(doc.createTextNode(name));
				add.appendChild(element);
				root.appendChild(add);
				// The root is attached only after all its children are built; a DOM document holds
				// a single root element.
				doc.appendChild(root);

				new XMLUtils();

				try {
					String[] args1 = new String[1];
					// The whole document is serialized into one string, the only argument passed
					// to modifyModel.
					args1[0] = XMLUtils.DocumentToString(doc);

					DynamicInvoker di = new DynamicInvoker(conf
							.getProperty("Url")
							+ "FlexibilityManager?wsdl");

					// Failures are only printed, and the window hides either way, so nothing on
					// screen shows whether the server accepted the change.
					di.invokeMethod("modifyModel", null, args1);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				setVisible(false);
			}

		});

		jPanel5.add(jButton1);

		jButton2.setText((String) messages.getString("Annuler"));
		jButton2.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(java.awt.event.ActionEvent e) {
				// Cancel hides the window without contacting either service.
				setVisible(false);
			}
		});

		jPanel5.add(jButton2);

		jPanel3.add(jPanel5, "South");

		// Creation of the possible inputs and their labels
		jPanel18.setLayout(new java.awt.GridLayout(2, 1));

		jPanel19.setLayout(new java.awt.BorderLayout());

		// The two-row grid holds only the name row and the ROLE row.
		jLabel15.setText((String) messages.getString("nom"));
		jPanel19.add(jLabel15, "West");

		jPanel25.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

		jTextField1.setColumns(20);

		jPanel25.add(jTextField1);

		jPanel19.add(jPanel25, "Center");

		jPanel18.add(jPanel19);

		jPanel21.setLayout(new java.awt.BorderLayout());

		jLabel16.setText((String) messages.getString("ROLE"));

		jPanel21.add(jLabel16, "West");

		jPanel27.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

		jTextField3.setColumns(20);

		jPanel27.add(jTextField3);

		jPanel21.add(jPanel27, "Center");

		jPanel18.add(jPanel21);

		jPanel3.add(jPanel18, "Center");

		getContentPane().add(jPanel3, "Center");

		// pack() sizes the window to the two rows and the button bar, replacing the 200 by 300
		// size set at the start.
		pack();
	}

	/**
	 * Exits the Form.
	 */
	final void exitForm(java.awt.event.WindowEvent evt) {
		// Hides the frame only; the event argument is not read.
		setVisible(false);
	}
}
