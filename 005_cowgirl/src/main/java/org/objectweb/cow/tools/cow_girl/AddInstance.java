/*
 * Dialog that uploads an instance model. The user types an ID and a file path, or picks the file
 * through a chooser that offers XmlFilter. OK reads the file, flattens it to one line, and passes
 * the ID and the text to the ModelManager service's addInstanceModel operation. The caller's tree
 * model, parent node and two vectors are changed only when the service answers something other
 * than "ERREUR". After an error answer, or a read or service failure that is caught and printed,
 * the window is still hidden.
 */
package org.objectweb.cow.tools.cow_girl;

import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Dialog that reads an instance-model XML file, sends it to the ModelManager service under the
 * typed ID, and on success adds the ID to the tree and to instanceVector, and its node to
 * instanceNodeVector.
 */
public class AddInstance extends JFrame
{

  /**
   * Node under which each new instance ID is added as the last child.
   */
  private DefaultMutableTreeNode parentNode;
  /**
   * Model used to insert the node, so the tree's listeners are notified of the change.
   */
  private DefaultTreeModel arbre;
  /**
   * Caller's vectors, kept by reference: one receives each added ID string and the other its tree
   * node, in the same order.
   */
  private Vector instanceVector;
  private Vector instanceNodeVector;
  // Internationalisation
  private ResourceBundle messages;
  /**
   * Kept for the OK handler, which reads the service base URL from the Url property.
   */
  private Properties conf;

  public AddInstance(Properties configuration, DefaultTreeModel tree, DefaultMutableTreeNode node, Vector vector, Vector nodeVector)
  {
    this.conf = configuration;
    parentNode = node;
    arbre = tree;
    instanceVector = vector;
    instanceNodeVector = nodeVector;
    initComponents(conf);
  }

  /**
   * Builds a two-row form, with the ID on one row and the file path plus a browse button on the
   * other, and wires the OK, Cancel and browse buttons.
   */
  private void initComponents(Properties configuration)
  {
    jPanel3 = new javax.swing.JPanel();
    jPanel5 = new javax.swing.JPanel();
    jButton1 = new javax.swing.JButton();
    jButton2 = new javax.swing.JButton();
    jPanel18 = new javax.swing.JPanel();
    jPanel19 = new javax.swing.JPanel();
    jLabel15 = new javax.swing.JLabel();
    jPanel25 = new javax.swing.JPanel();
    jTextField1 = new javax.swing.JTextField();
    jPanel20 = new javax.swing.JPanel();
    jLabel17 = new javax.swing.JLabel();
    jPanel26 = new javax.swing.JPanel();
    jTextField3 = new javax.swing.JTextField();
    jPanel21 = new javax.swing.JPanel();
    jLabel16 = new javax.swing.JLabel();
    jPanel27 = new javax.swing.JPanel();
    jTextField4 = new javax.swing.JTextField();
    jPanel22 = new javax.swing.JPanel();
    jLabel18 = new javax.swing.JLabel();
    jPanel28 = new javax.swing.JPanel();
    jTextField5 = new javax.swing.JTextField();
    jPanel23 = new javax.swing.JPanel();
    jLabel19 = new javax.swing.JLabel();
    jPanel24 = new javax.swing.JPanel();
    jTextField2 = new javax.swing.JTextField();
    jButton3 = new javax.swing.JButton();

    // Provisional size used for centring; pack at the end resizes the window to fit its content.
    setSize(200, 200);
    setLocationRelativeTo(null);
    ResourceBundle langueBundle = ResourceBundle.getBundle("Langues");
    Locale locale = new Locale(langueBundle.getString(configuration.getProperty("Langue")));
    // The locale comes from two steps: the Langue value is a key in the Langues bundle, and the
    // string found there is the language code. The messages are stored in a field because the OK
    // handler uses them later for its error dialog.
    messages = ResourceBundle.getBundle("Messages", locale);
    setTitle(messages.getString("AddInstance"));
    addWindowListener(new org.objectweb.cow.tools.cow_girl.AddInstanceClosingAdapter(this));

    jPanel3.setLayout(new java.awt.BorderLayout());

    jPanel5.setLayout(new java.awt.FlowLayout(2));

    jButton1.setText(messages.getString("OK"));
    jButton1.addActionListener(new java.awt.event.ActionListener()
      {
        public void actionPerformed(java.awt.event.ActionEvent e)
        {
          try
          {
            String path = jTextField2.getText();
            File inputFile = new File(path);
            FileReader in = new FileReader(inputFile);
            StringBuffer bf = new StringBuffer();
            BufferedReader bfread = new BufferedReader(in);

            String titi = null;

            // readLine drops line terminators, so lines are joined with nothing between them:
            // "<a>" and "<b/>" become "<a><b/>".
            while ((titi = bfread.readLine()) != null)
              bf.append(titi);

            // Every double quote becomes a single quote and every tab is removed, so <x v="1">, a
            // tab, then <y/> is sent as <x v='1'><y/>.
            String instanceModel = bf.toString().replace('"', '\'');
            instanceModel = instanceModel.replaceAll("\t", "");

            in.close();

            try
            {
              String description = jTextField3.getText();
              String category = jTextField4.getText();
              String version = jTextField5.getText();
              if (description.equals(""))
                description = null;
              if (category.equals(""))
                category = null;
              if (version.equals(""))
                version = null;

              // The service takes the ID and the flattened model text as its two arguments, in
              // that order.
              String[] args = new String[2];
              args[0] = jTextField1.getText();
              args[1] = instanceModel;
              
              DynamicInvoker di = new DynamicInvoker();
              String returnVal = 
                  di.invokeStringMethod(conf.getProperty("Url")+"ModelManager?wsdl", "addInstanceModel", args);
	      // Only the exact string ERREUR counts as failure, and it is shown under the localized
	      // Erreur title. A null answer makes equals throw; the catch below prints it and nothing
	      // is added.
	      if (returnVal.equals("ERREUR")) {
		  JOptionPane.showMessageDialog(
		      AddInstance.this,
		      messages.getString("Erreur") + "\n" + returnVal,
 		     messages.getString("Erreur"),
		      JOptionPane.ERROR_MESSAGE);
	      } else {
		  // Inserting at index getChildCount puts the new node last under parentNode, and
		  // insertNodeInto notifies the tree's listeners.
		  DefaultMutableTreeNode child = new DefaultMutableTreeNode(jTextField1.getText());
		  arbre.insertNodeInto(child, parentNode, parentNode.getChildCount());
		  // The ID string and its node are appended together, so the two vectors stay in step by
		  // index.
		  instanceVector.addElement(jTextField1.getText());
		  instanceNodeVector.addElement(child);
	      }
            } catch (Exception ex)
            {
              // If the service call throws, the failure is printed, the tree and vectors are left
              // as they were, and the window still closes below.
              ex.printStackTrace();
            }
          } catch (FileNotFoundException ex)
          {
            // A missing or unreadable file is only printed, and the service is never called.
            ex.printStackTrace();
            new Error(ex);
          } catch (IOException ex)
          {
            ex.printStackTrace();
            new Error(ex);
          }
          // Reached after a success, an error answer or any of the exceptions caught above.
          setVisible(false);
        }
      });
    jPanel5.add(jButton1);

    jButton2.setText(messages.getString("Annuler"));
    jButton2.addActionListener(new java.awt.event.ActionListener()
      {
        public void actionPerformed(java.awt.event.ActionEvent e)
        {
          setVisible(false);
        }
      });

    jPanel5.add(jButton2);

    jPanel3.add(jPanel5, "South");

    // Two rows: the instance ID, and the file path with its browse button.
    jPanel18.setLayout(new java.awt.GridLayout(2, 1));
    jPanel19.setLayout(new java.awt.BorderLayout());
    jLabel15.setText(messages.getString("instanceModelID"));
    jPanel19.add(jLabel15, "West");
    jPanel25.setLayout(new java.awt.FlowLayout(2));
    jTextField1.setColumns(20);
    jPanel25.add(jTextField1);
    jPanel19.add(jPanel25, "Center");
    jPanel18.add(jPanel19);

    jPanel23.setLayout(new java.awt.BorderLayout());
    jLabel19.setText(messages.getString("instanceModel"));
    jPanel23.add(jLabel19, "West");
    jPanel24.setLayout(new java.awt.FlowLayout(2));
    jTextField2.setColumns(15);
    jPanel24.add(jTextField2);
    jButton3.setText(messages.getString("Parcourir"));
    jButton3.addActionListener(new java.awt.event.ActionListener()
      {
        public void actionPerformed(java.awt.event.ActionEvent e)
        {
          JFileChooser fc = new JFileChooser();
          // XmlFilter is added next to the chooser's default accept-all filter.
          fc.addChoosableFileFilter(new XmlFilter());
          int returnVal = fc.showOpenDialog(AddInstance.this);
          // Cancelling the chooser leaves the typed path unchanged.
          if (returnVal == JFileChooser.APPROVE_OPTION)
          {
            File file = fc.getSelectedFile();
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
  }

  /**
   * Called by AddInstanceClosingAdapter when the window is closing; it hides the window like
   * Cancel does.
   */
  final void exitForm(WindowEvent evt)
  {
    setVisible(false);
  }

  /**
   * Form components created in initComponents. The OK handler reads jTextField1 for the ID and
   * jTextField2 for the file path.
   */
  private javax.swing.JPanel jPanel3;
  private javax.swing.JPanel jPanel5;
  private javax.swing.JButton jButton1;
  private javax.swing.JButton jButton2;
  private javax.swing.JPanel jPanel18;
  private javax.swing.JPanel jPanel19;
  private javax.swing.JLabel jLabel15;
  private javax.swing.JPanel jPanel25;
  private javax.swing.JTextField jTextField1;
  private javax.swing.JPanel jPanel20;
  private javax.swing.JLabel jLabel17;
  private javax.swing.JPanel jPanel26;
  private javax.swing.JTextField jTextField3;
  private javax.swing.JPanel jPanel21;
  private javax.swing.JLabel jLabel16;
  private javax.swing.JPanel jPanel27;
  private javax.swing.JTextField jTextField4;
  private javax.swing.JPanel jPanel22;
  private javax.swing.JLabel jLabel18;
  private javax.swing.JPanel jPanel28;
  private javax.swing.JTextField jTextField5;
  private javax.swing.JPanel jPanel23;
  private javax.swing.JLabel jLabel19;
  private javax.swing.JPanel jPanel24;
  private javax.swing.JTextField jTextField2;
  private javax.swing.JButton jButton3;
}
