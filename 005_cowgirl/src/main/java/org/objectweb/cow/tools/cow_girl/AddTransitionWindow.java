/*
 * Shows a form prefilled with a transition's name, description, kind and condition, and on OK
 * writes the edited values back into the transition that DPanelPMSimulation marks as the one being
 * modified. The panel is the shared state: OK reads its transitionVector at index modifyTrans and
 * keeps the result in its trans field. It then appends that transition to its modifyTransition
 * vector and pushes the values to its frame through setLabel. Labels and title come from the
 * Messages bundle in the language chosen by the configuration, and Cancel or closing only hides
 * the window.
 */
package org.objectweb.cow.tools.cow_girl;

import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.objectweb.cow.WorkflowModel.metamodel.Transition;

/**
 * This class allows the information of the transition to be modified.
 * 
 */
public class AddTransitionWindow extends JFrame {

	/**
	 * Panel whose transitionVector, modifyTrans, trans, modifyTransition and frame the OK handler
	 * reads and updates; it is set once in the constructor and never replaced.
	 */
	private DPanelPMSimulation panel2;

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

	private JPanel jPanel22;

	private JLabel jLabel18;

	private JPanel jPanel28;

	private JTextField jTextField4;

	private JPanel jPanel23;

	private JLabel jLabel19;

	private JPanel jPanel24;

	private JComboBox jComboBox1;

	private JButton jButton3;

	private JPanel jPanel36;

	private JLabel jLabel26;

	private JPanel jPanel35;

	private JComboBox jComboBox2;

	private JPanel jPanel34;

	private JLabel jLabel29;

	private JPanel jPanel30;

	private JTextField jTextField7;

	private JPanel jPanel31;

	private JLabel jLabel32;

	private JPanel jPanel33;

	private JTextField jTextField8;

	/**
	 * Constructs the window ModifyTransition.
	 * 
	 * @param conf
	 *            the configuration
	 * @param panel
	 *            the panel holding the transitions
	 * @param id
	 *            the transition's identifier
	 * @param name
	 *            the transition's name
	 * @param description
	 *            the transition's description
	 * @param condition
	 *            the transition's condition
	 * @param kind
	 *            the transition's kind
	 */
	public AddTransitionWindow(Properties conf, DPanelPMSimulation panel,
			String id, String name, String description, String condition,
			int kind) {
		panel2 = panel;

		// kind is expected to be 0, 1 or 2; any other value leaves the kind box on its first
		// entry, NOLOOP.
		initComponents(conf, id, name, description, condition, kind);
	}

	/**
	 * Initializes the components.
	 * 
	 * @param conf
	 *            the configuration
	 * @param id
	 *            the transition's identifier
	 * @param name
	 *            the transition's name
	 * @param description
	 *            the transition's description
	 * @param condition
	 *            the transition's condition
	 * @param kind
	 *            the transition's kind
	 */
	private void initComponents(Properties conf,String id, String name, String description,
			String condition,int kind) {
		// The three possible kinds of a transition
		String kindString[] = {"NOLOOP", "FROMLOOP", "TOLOOP"};

		// Initialization of components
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
		jPanel22 = new JPanel();
		jLabel18 = new JLabel();
		jPanel28 = new JPanel();
		jTextField4 = new JTextField();
		jPanel23 = new JPanel();
		jLabel19 = new JLabel();
		jPanel24 = new JPanel();
		jPanel36 = new JPanel();
		jLabel26 = new JLabel();
		jPanel35 = new JPanel();
		jPanel34 = new JPanel();
		jLabel29 = new JLabel();
		jPanel30 = new JPanel();
		jTextField7 = new JTextField();
		jPanel31 = new JPanel();
		jLabel32 = new JLabel();
		jPanel33 = new JPanel();
		jTextField8 = new JTextField();
		// The 200 by 300 size does not last, because pack() at the end of this method resizes the
		// window to fit its components.
		setSize(200, 300);

		// Positioning the window in the center of the screen
		setLocationRelativeTo(null);

		// Getting the items to display
		ResourceBundle langueBundle = ResourceBundle.getBundle("Langues");
		// Two lookups: the configuration's Langue property names a key in the Langues bundle, and
		// that key's value is the language code used for the Locale; a missing key makes getString
		// throw MissingResourceException before the window is built.
		Locale locale = new Locale(langueBundle.getString(conf.getProperty("Langue")));
		ResourceBundle messages = ResourceBundle.getBundle("Messages",locale);

		setTitle(messages.getString("AddActivityLink"));
		// Closing goes through exitForm, which hides the frame rather than disposing it.
		addWindowListener(new java.awt.event.WindowAdapter() {

			public void windowClosing(java.awt.event.WindowEvent evt) {
				exitForm(evt);
			}
		});

		jPanel3.setLayout(new java.awt.BorderLayout());

		jPanel5.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

		jButton1.setText((String) messages.getString("OK"));
		jButton1.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(java.awt.event.ActionEvent e) {
				// Updating the selected transition with the fields' information
				String id = jTextField1.getText();
				// Fields are read at click time, so the text the user typed is what gets stored.
				String name = jTextField2.getText();
				String description = jTextField3.getText();

				String kind = (String) jComboBox1.getSelectedItem();

				String condition = jTextField8.getText();

				// The setters below act on the object fetched from transitionVector at index
				// modifyTrans, so that stored element is changed in place; modifyTrans must be a
				// valid index or get throws.
				panel2.trans = (Transition) panel2.transitionVector
						.get(panel2.modifyTrans);
				panel2.trans.setId(id);
				panel2.trans.setName(name);
				panel2.trans.setDescription(description);
				// The combo text maps back to the numeric kind: NOLOOP gives 0, FROMLOOP gives 1,
				// and anything else, TOLOOP included, gives 2; for example, selecting FROMLOOP
				// stores 1.
				if (kind.equals((String) "NOLOOP")) {
					panel2.trans.setKind(0);
				}
				else {
					if (kind.equals((String) "FROMLOOP")) {
						panel2.trans.setKind(1);
					}
					else {
						panel2.trans.setKind(2);
					}
				}
				panel2.trans.setCondition(condition);
				// From, to and state are copied from the element at the same index, which is the
				// object already held in trans, so they keep their values; this form has no inputs
				// for them.
				panel2.trans
						.setFrom(((Transition) panel2.transitionVector
								.get(panel2.modifyTrans)).getFrom());
				panel2.trans
						.setTo(((Transition) panel2.transitionVector
								.get(panel2.modifyTrans)).getTo());
				panel2.trans
						.setState(((Transition) panel2.transitionVector
								.get(panel2.modifyTrans)).getState());
				// Nothing checks for an existing entry, so each OK click appends the transition to
				// modifyTransition again.
				panel2.modifyTransition.addElement(panel2.trans);
				// setLabel takes the kind as text, so the int is boxed and turned into a string,
				// for example "2" for TOLOOP.
				Integer kindInt = new Integer(panel2.trans.getKind());

				// The frame is refreshed from the updated model object, so it shows the converted
				// kind number rather than the combo text.
				panel2.frame.setLabel(panel2.trans.getId(),
						panel2.trans.getName(), panel2.trans.getFrom(),
						panel2.trans.getTo(),
						panel2.trans.getDescription(), kindInt.toString(),
						panel2.trans.getState(),
						panel2.trans.getCondition());

				// The fields are filled only at construction, so showing this window again would
				// show the last typed values.
				setVisible(false);
			}

		});

		jPanel5.add(jButton1);

		jButton2.setText((String) messages.getString("Annuler"));
		jButton2.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(java.awt.event.ActionEvent e) {
				// Cancel hides the window without touching panel2, so no transition changes.
				setVisible(false);
			}
		});

		jPanel5.add(jButton2);

		jPanel3.add(jPanel5, "South");

		// Creation of the possible inputs and their labels
		jPanel18.setLayout(new java.awt.GridLayout(4, 1));

		jPanel19.setLayout(new java.awt.BorderLayout());

		jTextField1.setColumns(20);

		jPanel20.setLayout(new java.awt.BorderLayout());

		jLabel17.setText((String) messages.getString("nom"));
		jPanel20.add(jLabel17, "West");

		jPanel26.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

		jTextField2.setColumns(20);
		jPanel26.add(jTextField2);

		jPanel20.add(jPanel26, "Center");

		jPanel18.add(jPanel20);

		jPanel21.setLayout(new java.awt.BorderLayout());

		jLabel16.setText((String) messages.getString("Description"));
		jPanel21.add(jLabel16, "West");

		jPanel27.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

		jTextField3.setColumns(20);
		jPanel27.add(jTextField3);

		jPanel21.add(jPanel27, "Center");

		jPanel18.add(jPanel21);

		jPanel22.setLayout(new java.awt.BorderLayout());

		jPanel23.setLayout(new java.awt.BorderLayout());

		jLabel19.setText((String) messages.getString("kind"));
		jPanel23.add(jLabel19, "West");

		jPanel24.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

		// Built here rather than with the other components because it needs kindString; its item
		// order NOLOOP, FROMLOOP, TOLOOP matches kinds 0, 1 and 2.
		jComboBox1 = new JComboBox(kindString);
		jPanel24.add(jComboBox1);

		jPanel23.add(jPanel24, "Center");

		jPanel18.add(jPanel23);

		// The condition row is the fourth and last cell of the four-row grid, after name,
		// description and kind.
		jLabel32.setText((String) messages.getString("condition"));
		jPanel31.add(jLabel32, "West");

		jPanel33.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

		jTextField8.setColumns(20);
		jPanel33.add(jTextField8);

		jPanel31.add(jPanel33, "Center");

		jPanel18.add(jPanel31);
		// Setting the information in the window
		jTextField1.setText(id);
		jTextField2.setText(name);
		jTextField3.setText(description);
		// Only one of these tests can match; a kind outside 0 to 2 matches none, and the box keeps
		// its default first item, NOLOOP.
		if (kind == 0) {
			jComboBox1.setSelectedItem((String) "NOLOOP");
		}
		if (kind == 1) {
			jComboBox1.setSelectedItem((String) "FROMLOOP");
		}
		if (kind == 2) {
			jComboBox1.setSelectedItem((String) "TOLOOP");
		}

		jTextField8.setText(condition);

		jPanel3.add(jPanel18, "Center");

		getContentPane().add(jPanel3, "Center");

		// pack() runs after every row is added, so the window is sized to fit all of them.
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
