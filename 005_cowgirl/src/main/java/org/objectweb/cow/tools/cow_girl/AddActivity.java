/*
 * Builds a localized form with five rows (model id, description, category, version, and a model
 * file path with a browse button) and, on OK, loads the chosen file and sends it with the other
 * fields to addActivityModel on the ModelManager web service. Unless the reply equals the marker
 * ERREUR, a node named after the id is inserted at the end of parentNode through the tree model,
 * and the id and node are appended to the shared vectors. OK, Annuler and closing the window all
 * hide the frame rather than dispose it, so its fields keep their text.
 */
package org.objectweb.cow.tools.cow_girl;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Form that uploads an activity model file to the ModelManager service and, on success, adds the
 * new id under parentNode and to activityVector, and its node to activityNodeVector.
 */
public class AddActivity extends JFrame {

    private DefaultMutableTreeNode parentNode;
    private DefaultTreeModel arbre;
    private ResourceBundle messages;
    private Vector activityVector;
    private Vector activityNodeVector;
    private Properties conf;

    public AddActivity(Properties conf, DefaultTreeModel _arbre, DefaultMutableTreeNode _parentNode, Vector _activityVector, Vector _activityNodeVector) {
	this.conf = conf;
	parentNode = _parentNode;
	arbre = _arbre;
	activityVector = _activityVector;
	activityNodeVector = _activityNodeVector;
	initComponents(conf);
    }

    /**
     * Every label and title comes from the Messages bundle loaded here, so each key used below
     * must exist in that bundle for the chosen locale or getString throws.
     */
    private void initComponents(Properties configuration) {//GEN-BEGIN:initComponents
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
        jTextField3 = new JTextField();
        jPanel21 = new JPanel();
        jLabel16 = new JLabel();
        jPanel27 = new JPanel();
        jTextField4 = new JTextField();
        jPanel22 = new JPanel();
        jLabel18 = new JLabel();
        jPanel28 = new JPanel();
        jTextField5 = new JTextField();
        jPanel23 = new JPanel();
        jLabel19 = new JLabel();
        jPanel24 = new JPanel();
        jTextField2 = new JTextField();
        jButton3 = new JButton();

        setSize(200, 200);
        setLocationRelativeTo(null);
        // The Langue property is itself a key into the Langues bundle, whose value is used as the
        // locale's language code.
        ResourceBundle langueBundle = ResourceBundle.getBundle("Langues");
        Locale locale = new Locale(langueBundle.getString(conf.getProperty("Langue")));
        messages = ResourceBundle.getBundle("Messages", locale);
        setTitle(messages.getString("AddActivity"));
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                exitForm(evt);
            }
        });

        jPanel3.setLayout(new BorderLayout());

        // The constant 2 is FlowLayout.RIGHT, so the buttons sit at the right edge.
        jPanel5.setLayout(new FlowLayout(2));

        jButton1.setText(messages.getString("OK"));
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                    // The file is read only now, from whatever path the text field holds, whether
                    // it was typed or filled in by the browse button.
                    String path = jTextField2.getText();
                    LoadFile loadFile = new LoadFile(path);
                    String activityModel = loadFile.load();
                    String description = jTextField3.getText();
                    String category = jTextField4.getText();
                    String version = jTextField5.getText();
                    // Blank optional fields are sent as null rather than as empty strings, while
                    // the id is sent as typed even when empty.
                    if (description.equals("")) description = null;
                    if (category.equals("")) category = null;
                    if (version.equals("")) version = null;
                    // The service receives six strings in this order: id, model content, an empty
                    // string, description, category and version.
                    String[] args = {
                        jTextField1.getText(),
                        activityModel,
                        "",
                        description,
                        category,
                        version};
                    DynamicInvoker di = new DynamicInvoker();
                    String returnVal = di.invokeStringMethod(conf.getProperty("Url") + "ModelManager?wsdl",
                                             "addActivityModel",
                                             args);
                    // Only a reply equal to ERREUR counts as failure; a null reply throws here and
                    // ends in the catch block, so no node is added.
                    if (returnVal.equals("ERREUR")) {
                        JOptionPane.showMessageDialog(AddActivity.this, 
                                                      messages.getString("Erreur") + "\n" + returnVal, 
                                                      messages.getString("Erreur"), 
                                                      JOptionPane.ERROR_MESSAGE);
                    } else {
                        DefaultMutableTreeNode child = new DefaultMutableTreeNode(jTextField1.getText());
                        // insertNodeInto notifies the model's listeners, so a JTree showing arbre
                        // refreshes; the index getChildCount() places the node last.
                        arbre.insertNodeInto(child, parentNode, parentNode.getChildCount());
                        activityVector.addElement(jTextField1.getText());
                        activityNodeVector.addElement(child);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Reached after success, after the ERREUR dialog and after a caught exception
                // alike.
                setVisible(false);
            }
        });

        jPanel5.add(jButton1);

        jButton2.setText(messages.getString("Annuler"));
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
            }
        });

        jPanel5.add(jButton2);

        jPanel3.add(jPanel5, "South");

        // Five rows, one per field, added in the order id, description, category, version, model
        // file.
        jPanel18.setLayout(new GridLayout(5, 1));

        jPanel19.setLayout(new BorderLayout());

        jLabel15.setText(messages.getString("activityModelID"));
        // The label sits West and the field's right-aligned panel takes the Center, so fields line
        // up at the right edge.
        jPanel19.add(jLabel15, "West");

        jPanel25.setLayout(new FlowLayout(2));

        jTextField1.setColumns(20);
        jPanel25.add(jTextField1);

        jPanel19.add(jPanel25, "Center");

        jPanel18.add(jPanel19);

        jPanel20.setLayout(new BorderLayout());

        jLabel17.setText(messages.getString("Description"));
        jPanel20.add(jLabel17, "West");

        jPanel26.setLayout(new FlowLayout(2));

        jTextField3.setColumns(20);
        jPanel26.add(jTextField3);

        jPanel20.add(jPanel26, "Center");

        jPanel18.add(jPanel20);

        jPanel21.setLayout(new BorderLayout());

        jLabel16.setText(messages.getString("Category"));
        jPanel21.add(jLabel16, "West");

        jPanel27.setLayout(new FlowLayout(2));

        jTextField4.setColumns(20);
        jPanel27.add(jTextField4);

        jPanel21.add(jPanel27, "Center");

        jPanel18.add(jPanel21);

        jPanel22.setLayout(new BorderLayout());

        jLabel18.setText(messages.getString("Version"));
        jPanel22.add(jLabel18, "West");

        jPanel28.setLayout(new FlowLayout(2));

        jTextField5.setColumns(20);
        jPanel28.add(jTextField5);

        jPanel22.add(jPanel28, "Center");

        jPanel18.add(jPanel22);

        jPanel23.setLayout(new BorderLayout());

        jLabel19.setText(messages.getString("activityModel"));
        jPanel23.add(jLabel19, "West");

        jPanel24.setLayout(new FlowLayout(2));

        jTextField2.setColumns(15);
        jPanel24.add(jTextField2);

        jButton3.setText(messages.getString("Parcourir"));
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JFileChooser fc = new JFileChooser();
                // addChoosableFileFilter also makes XmlFilter the current filter, and the
                // accept-all filter stays available.
                fc.addChoosableFileFilter(new XmlFilter());
                int returnVal = fc.showOpenDialog(AddActivity.this);
                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    File file = fc.getSelectedFile();
                    // Only the path is stored; the file is not opened until OK is pressed.
                    jTextField2.setText(file.getPath());
                }
            }
        });

        jPanel24.add(jButton3);

        jPanel23.add(jPanel24, "Center");

        jPanel18.add(jPanel23);

        jPanel3.add(jPanel18, "Center");

        getContentPane().add(jPanel3, "Center");

        pack();
    }//GEN-END:initComponents

    /** Hides the form when the window is closed */
    final void exitForm(WindowEvent evt) {//GEN-FIRST:event_exitForm
	setVisible(false);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel jPanel3;
    private JPanel jPanel5;
    private JButton jButton1;
    private JButton jButton2;
    private JPanel jPanel18;
    private JPanel jPanel19;
    private JLabel jLabel15;
    private JPanel jPanel25;
    /**
     * Field roles: jTextField1 holds the id, jTextField3 the description, jTextField4 the
     * category, jTextField5 the version, jTextField2 the model file path.
     */
    private JTextField jTextField1;
    private JPanel jPanel20;
    private JLabel jLabel17;
    private JPanel jPanel26;
    private JTextField jTextField3;
    private JPanel jPanel21;
    private JLabel jLabel16;
    private JPanel jPanel27;
    private JTextField jTextField4;
    private JPanel jPanel22;
    private JLabel jLabel18;
    private JPanel jPanel28;
    private JTextField jTextField5;
    private JPanel jPanel23;
    private JLabel jLabel19;
    private JPanel jPanel24;
    private JTextField jTextField2;
    private JButton jButton3;
    // End of variables declaration//GEN-END:variables

}
