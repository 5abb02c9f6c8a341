/*
 * Lets the user register a process model file with the model manager service and shows the new id
 * in a tree. The OK handler reads the chosen file into one line, changes double quotes to single
 * quotes and drops tabs. It then calls addProcessModel with the typed id, the model text, the
 * optional description, category and version, and an empty last argument. Unless the call returns
 * "ERREUR", the typed id becomes a new last child of the caller's node and is appended, together
 * with that node, to the two caller vectors. The browse button only fills the file path field, and
 * the window hides after OK whatever the outcome.
 */
package org.objectweb.cow.tools.cow_girl;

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

/**
 * Dialog that reads a process model file, sends it with id, description, category and version to
 * the model manager service, and on success adds the id under parentNode and, with its node, to the
 * shared vectors.
 */
public class AddProcess extends JFrame {
    /**
     * Parent for new model nodes. It belongs to the tree model in arbre, and inserting through
     * arbre keeps tree views notified.
     */
    private javax.swing.tree.DefaultMutableTreeNode parentNode;
    private javax.swing.tree.DefaultTreeModel arbre;
    private ResourceBundle messages;
    /**
     * Receives each added model id as a String. processNodeVector receives its tree node in the
     * same handler call, so one success appends one entry to each.
     */
    private Vector processVector;
    private Vector processNodeVector;
    /**
     * Supplies "Url", the base of both service addresses, and "Langue", the key looked up in the
     * Langues bundle.
     */
    private Properties conf;
    
    /**
     * The tree model, parent node and vectors are shared with the caller and changed in place on
     * success.
     */
    public AddProcess(Properties conf,javax.swing.tree.DefaultTreeModel tree,javax.swing.tree.DefaultMutableTreeNode node,Vector vector,Vector nodeVector) {
    	parentNode=node;
    	arbre=tree;
    	processVector=vector;
    	processNodeVector=nodeVector;
        this.conf=conf;
		// Runs last, because the labels, title and handlers it creates read conf and the stored
		// tree and vectors.
		initComponents ();
    }


    private void initComponents () {

        jPanel3 = new javax.swing.JPanel ();
        jPanel5 = new javax.swing.JPanel ();
        jButton1 = new javax.swing.JButton ();
        jButton2 = new javax.swing.JButton ();
        jPanel18 = new javax.swing.JPanel ();
        jPanel19 = new javax.swing.JPanel ();
        jLabel15 = new javax.swing.JLabel ();
        jPanel25 = new javax.swing.JPanel ();
        jTextField1 = new javax.swing.JTextField ();
        jPanel20 = new javax.swing.JPanel ();
        jLabel17 = new javax.swing.JLabel ();
        jPanel26 = new javax.swing.JPanel ();
        jTextField3 = new javax.swing.JTextField ();
        jPanel21 = new javax.swing.JPanel ();
        jLabel16 = new javax.swing.JLabel ();
        jPanel27 = new javax.swing.JPanel ();
        jTextField4 = new javax.swing.JTextField ();
        jPanel22 = new javax.swing.JPanel ();
        jLabel18 = new javax.swing.JLabel ();
        jPanel28 = new javax.swing.JPanel ();
        jTextField5 = new javax.swing.JTextField ();
        jPanel23 = new javax.swing.JPanel ();
        jLabel19 = new javax.swing.JLabel ();
        jPanel24 = new javax.swing.JPanel ();
        jTextField2 = new javax.swing.JTextField ();
        jButton3 = new javax.swing.JButton ();

        // Overridden by pack() below, which sizes the frame to its contents.
        setSize (200, 200);
        setLocationRelativeTo(null);
		ResourceBundle langueBundle = ResourceBundle.getBundle("Langues");
		// A missing "Langue" property or an unknown key makes getString throw here, so the window
		// cannot be built.
		Locale locale=new Locale(langueBundle.getString(conf.getProperty("Langue")));
		messages = ResourceBundle.getBundle("Messages",locale);
        setTitle(messages.getString("AddProcess"));
        addWindowListener (new java.awt.event.WindowAdapter () {
                public void windowClosing (java.awt.event.WindowEvent evt) {
                    exitForm (evt);
                }
            }
        );

        jPanel3.setLayout (new java.awt.BorderLayout ());

        jPanel5.setLayout (new java.awt.FlowLayout (java.awt.FlowLayout.RIGHT));

        
        
        
        
        jButton1.setText (messages.getString("OK"));
        jButton1.addActionListener (new java.awt.event.ActionListener () {
                public void actionPerformed (java.awt.event.ActionEvent e) {
                	try {
						// Read the process model file on one line, double quotes turned into single quotes
						String path=jTextField2.getText();
						// An empty or wrong path makes the FileReader constructor throw
						// FileNotFoundException. That skips the service call and goes to the first
						// outer catch.
						File inputFile=new File(path);
						FileReader in=new FileReader(inputFile);
						StringBuffer bf= new StringBuffer();
						BufferedReader bfread=new BufferedReader(in);
						String titi=null;
						// readLine drops line terminators, so the lines are joined with nothing
						// between them. For example, a line <a x="1"> followed by a tab and <b/>
						// becomes <a x='1'><b/> after the two replacements below.
						while((titi=bfread.readLine())!=null){
							bf.append(titi);
						}
						String processModel=bf.toString().replace('"','\'');
						// Removes every tab character anywhere in the text, including inside
						// attribute values; spaces and other whitespace stay.
						processModel=processModel.replaceAll("\t","");
						in.close();
						try{
						  String description=jTextField3.getText();
              String category=jTextField4.getText();
              String version=jTextField5.getText();
                         
              // Blank fields are sent as null rather than as an empty string. The id in args[0] is
              // sent as typed, even when it is empty.
              if (description.equals("")==true) description=null;
              if (category.equals("")==true) category=null;
              if (version.equals("")==true) version=null;         

              // Argument order for addProcessModel: id, model text, description, category,
              // version, and an empty string last.
              String[] args=new String[6];
						  args[0]=jTextField1.getText();
              args[1]=processModel;
              args[2]=description;
              args[3]=category;
              args[4]=version;
              args[5]="";
              DynamicInvoker di=new DynamicInvoker();
              String returnVal=di.invokeStringMethod(new StringBuffer(String.valueOf(conf.getProperty("Url"))).append("ModelManager?wsdl").toString(),"addProcessModel",args);
              // A null result makes equals throw. The inner catch prints it, and nothing is added
              // to the tree or the vectors.
              if(returnVal.equals("ERREUR"))
              {
                JOptionPane.showMessageDialog(AddProcess.this,new StringBuffer(messages.getString("Erreur")).append("\n").append(returnVal).toString(),messages.getString("Erreur"),JOptionPane.ERROR_MESSAGE);
              }     
              else
              {
               // The id is read from jTextField1 again for both the node and the vector; it is not
               // taken from the service result.
               DefaultMutableTreeNode child=new DefaultMutableTreeNode(jTextField1.getText());
                // Appending at getChildCount() puts the model after its siblings. Inserting
                // through arbre rather than parentNode.add is what fires the tree-model events.
                arbre.insertNodeInto(child,parentNode,parentNode.getChildCount());
                processVector.addElement(jTextField1.getText());
                processNodeVector.addElement(child);
              }                   
						}
    						catch(Exception ex){
    							ex.printStackTrace();
    						}
					}
					catch(FileNotFoundException ex){
                        ex.printStackTrace();
                        new Error(ex);
                    }
                    catch(IOException ex){
                        ex.printStackTrace();
                        new Error(ex);
                    }
                    // Reached after success, after an "ERREUR" result and after every caught
                    // exception, so OK always hides the window.
                    setVisible(false);      

                }
            }
        );

        jPanel5.add (jButton1);

        jButton2.setText (messages.getString("Annuler"));
        jButton2.addActionListener (new java.awt.event.ActionListener () {
                public void actionPerformed (java.awt.event.ActionEvent e) {
                    setVisible(false);
                }
            }
        );

        jPanel5.add (jButton2);

        jPanel3.add (jPanel5, java.awt.BorderLayout.SOUTH);

        // Five rows in order: model id, description, category, version, and the file path field
        // with its browse button.
        jPanel18.setLayout (new java.awt.GridLayout (5, 1));

        jPanel19.setLayout (new java.awt.BorderLayout ());

        jLabel15.setText (messages.getString("processModelID"));
        jPanel19.add (jLabel15, java.awt.BorderLayout.WEST);

        jPanel25.setLayout (new java.awt.FlowLayout (java.awt.FlowLayout.RIGHT));
        jTextField1.setColumns (20);
        jPanel25.add (jTextField1);
        jPanel19.add (jPanel25, java.awt.BorderLayout.CENTER);

        jPanel18.add (jPanel19);

        jPanel20.setLayout (new java.awt.BorderLayout ());

        jLabel17.setText (messages.getString("Description"));
        jPanel20.add (jLabel17, java.awt.BorderLayout.WEST);

        jPanel26.setLayout (new java.awt.FlowLayout (java.awt.FlowLayout.RIGHT));
        jTextField3.setColumns (20);
        jPanel26.add (jTextField3);
        jPanel20.add (jPanel26, java.awt.BorderLayout.CENTER);

        jPanel18.add (jPanel20);

        jPanel21.setLayout (new java.awt.BorderLayout ());

        jLabel16.setText (messages.getString("Category"));
        jPanel21.add (jLabel16, java.awt.BorderLayout.WEST);

        jPanel27.setLayout (new java.awt.FlowLayout (java.awt.FlowLayout.RIGHT));
        jTextField4.setColumns (20);
        jPanel27.add (jTextField4);
        jPanel21.add (jPanel27, java.awt.BorderLayout.CENTER);

        jPanel18.add (jPanel21);

        jPanel22.setLayout (new java.awt.BorderLayout ());

        jLabel18.setText (messages.getString("Version"));
        jPanel22.add (jLabel18, java.awt.BorderLayout.WEST);

        jPanel28.setLayout (new java.awt.FlowLayout (java.awt.FlowLayout.RIGHT));
        jTextField5.setColumns (20);
        jPanel28.add (jTextField5);
        jPanel22.add (jPanel28, java.awt.BorderLayout.CENTER);

        jPanel18.add (jPanel22);

        jPanel23.setLayout (new java.awt.BorderLayout ());

        jLabel19.setText (messages.getString("processModel"));
        jPanel23.add (jLabel19, java.awt.BorderLayout.WEST);

        jPanel24.setLayout (new java.awt.FlowLayout (java.awt.FlowLayout.RIGHT));
        jTextField2.setColumns (15);
        jPanel24.add (jTextField2);

        jButton3.setText (messages.getString("Parcourir"));
        jButton3.addActionListener (new java.awt.event.ActionListener () {
                public void actionPerformed (java.awt.event.ActionEvent e) {
                    // A new chooser is made on each click, so it opens at its default directory
                    // rather than the last one used. XmlFilter is added to its choosable filters.
                    JFileChooser fc=new JFileChooser();
                    fc.addChoosableFileFilter(new XmlFilter());
                    int returnVal=fc.showOpenDialog(AddProcess.this);
                    // Cancelling or closing the chooser leaves the path field as it was.
                    if(returnVal==JFileChooser.APPROVE_OPTION){
                        File file=fc.getSelectedFile();
                        jTextField2.setText(file.getPath());
                    }
                }
            }
        );

        jPanel24.add (jButton3);

        jPanel23.add (jPanel24, java.awt.BorderLayout.CENTER);

        jPanel18.add (jPanel23);

        jPanel3.add (jPanel18, java.awt.BorderLayout.CENTER);

        getContentPane ().add (jPanel3, java.awt.BorderLayout.CENTER);

        pack ();

    }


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


    /**
     * Called by the window listener on close; it hides the frame like Cancel, keeping it for
     * reuse.
     */
    final void exitForm (java.awt.event.WindowEvent evt) {
        setVisible (false);
    }


}
