/*
 * Shows a window for creating a process instance through web services. While building its widgets,
 * it asks the model manager service at the configured "Url" base plus "ModelManager?wsdl" for all
 * instance model ids and all process manager ids, and loads them into two combo boxes; a failed
 * call leaves that box empty. Pressing OK sends the selected process id, the selected instance
 * file id, the initiator text and "true" to createProcessInstance on the process manager service.
 * A result other than "ERREUR" is appended as a child of the given tree node and to the shared
 * vector. The window then hides in every case.
 */
package org.objectweb.cow.tools.cow_girl;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

public class AddInstanceModel extends javax.swing.JFrame{
	/**
	 * Node under which each created instance is appended. It belongs to the tree held by arbre,
	 * and both come from the caller and are changed in place.
	 */
	private javax.swing.tree.DefaultMutableTreeNode parentNode;
	private javax.swing.tree.DefaultTreeModel arbre;
	private ResourceBundle messages;
	private Properties conf;
	/**
	 * Caller's vector that receives the id string returned by each successful
	 * createProcessInstance call, in the same order as the nodes are appended.
	 */
	private Vector processInstanceVector;
	
    /**
     * Stores the shared tree, node, vector and configuration before initComponents runs, because
     * that method and the OK handler read conf for the service URL and the language.
     */
    public AddInstanceModel (Properties config,javax.swing.tree.DefaultTreeModel tree,javax.swing.tree.DefaultMutableTreeNode node,Vector vector) {
    	parentNode=node;
    	arbre=tree;
    	conf=config;
    	processInstanceVector=vector;
		initComponents ();
    }

    private void initComponents () {

    // Fill the combo boxes with the ids known by the model manager service
    DynamicInvoker di=new DynamicInvoker();
    // Any exception here is caught below and gives an empty combo box instead of stopping the
    // window. This covers a failing call, a null collection and an element that fails the String
    // cast.
    try{
    	// String.valueOf turns a missing "Url" property into the text "null", so the address
    	// becomes "nullModelManager?wsdl" rather than throwing here. The base is concatenated with
    	// no separator added.
    	Collection instanceCollection=(Collection)di.invokeCollectionMethod(new StringBuffer(String.valueOf(conf.getProperty("Url"))).append("ModelManager?wsdl").toString(),"getAllInstanceModelId",null);
    	Iterator instanceIterator= instanceCollection.iterator();
    	// The array is sized from size() and filled by exactly that many next() calls, so the
    	// combo lists the ids in the collection's iteration order.
    	int taille=instanceCollection.size();
    	String[] instanceFileIdString = new String[taille];
    	for(int i=0;i<taille;i++)
    		instanceFileIdString[i]=(String)instanceIterator.next();
    	// jComboBox1 is only filled if the service call succeeds. On failure it is created empty.
    	jComboBox1=new javax.swing.JComboBox(instanceFileIdString);
    }
    catch(Exception ex){
    	jComboBox1=new javax.swing.JComboBox();
    	ex.printStackTrace();
    }  
    
    
    // Same pattern for the process manager ids shown in jComboBox2. This call runs even when the
    // first one failed, and a failure here only empties this box.
    try{
    	Collection processCollection=(Collection)di.invokeCollectionMethod(new StringBuffer(String.valueOf(conf.getProperty("Url"))).append("ModelManager?wsdl").toString(),"getAllWfProcessMgrId",null);
    	Iterator processIterator=processCollection.iterator();
        int taille=processCollection.size();
        String[] processIdString=new String[taille];
        for(int i=0;i<taille;i++)
        	processIdString[i]=(String)processIterator.next();
        jComboBox2=new javax.swing.JComboBox(processIdString);
    }
    catch(Exception ex){
    	jComboBox2=new javax.swing.JComboBox();
    	ex.printStackTrace();
    }


        jPanel3 = new javax.swing.JPanel ();
        jPanel5 = new javax.swing.JPanel ();
        jButton1 = new javax.swing.JButton ();
        jButton2 = new javax.swing.JButton ();
        jPanel18 = new javax.swing.JPanel ();
        jPanel19 = new javax.swing.JPanel ();
        jLabel15 = new javax.swing.JLabel ();
        jPanel25 = new javax.swing.JPanel ();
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

        // pack() at the end resizes the frame to its preferred size, replacing this 200 by 200
        // size.
        setSize (200, 200);
        setLocationRelativeTo(null);
		// The "Langue" property is a key into the Langues bundle, whose value is used as the
		// Locale's language. A missing property or an unknown key throws here, since getString
		// rejects both null and absent keys.
		ResourceBundle langueBundle = ResourceBundle.getBundle("Langues");
    	Locale locale=new Locale(langueBundle.getString(conf.getProperty("Langue")));
    	messages = ResourceBundle.getBundle("Messages",locale);
        setTitle(messages.getString("AddInstanceModel"));
        // Closing the window only hides it through exitForm; the frame and its widgets stay
        // allocated and can be shown again.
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
                    // Argument order for createProcessInstance: process id from jComboBox2,
                    // instance file id from jComboBox1, initiator text, then the fixed string
                    // "true". An empty combo box gives a null selected item, which is passed on as
                    // is.
                    try{
                         String[] args=new String[4];
						 args[0]=(String)jComboBox2.getSelectedItem();
                         args[1]=(String)jComboBox1.getSelectedItem();
                         args[2]=jTextField2.getText();
                         args[3]="true";
                         DynamicInvoker di=new DynamicInvoker();
                         String returnVal=di.invokeStringMethod(new StringBuffer(String.valueOf(conf.getProperty("Url"))).append("ProcessManager?wsdl").toString(),"createProcessInstance",args);
                         // A null result makes equals throw. That exception, like any from the
                         // call, is only printed by the catch below, and nothing is added to the
                         // tree or the vector.
                         if(returnVal.equals("ERREUR"))
                         {
                          JOptionPane.showMessageDialog(AddInstanceModel.this,messages.getString("Erreur"),messages.getString("Erreur")+"\n"+returnVal,JOptionPane.ERROR_MESSAGE);
                         }     
                         else
                         {
                          DefaultMutableTreeNode child=new DefaultMutableTreeNode(returnVal);
                          // insertNodeInto places the node after the last existing child and
                          // notifies the tree's listeners, so a view on arbre updates. The
                          // returned string serves as both the node label and the vector entry.
                          arbre.insertNodeInto(child,parentNode,parentNode.getChildCount());
                          processInstanceVector.addElement(returnVal);
                         }                   
                    }
                    catch(Exception ex){
                     ex.printStackTrace();
                    }
                    // Runs alike after success, an "ERREUR" result or a caught exception, so the
                    // window always hides once OK is handled.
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

        // Three rows: process id with jComboBox2, instance file id with jComboBox1, and the
        // initiator field jTextField2, whose text becomes the third service argument.
        jPanel18.setLayout (new java.awt.GridLayout (3, 1));

        jPanel19.setLayout (new java.awt.BorderLayout ());

        jLabel15.setText (messages.getString("ProcessID"));
        jPanel19.add (jLabel15, java.awt.BorderLayout.WEST);

        jPanel25.setLayout (new java.awt.FlowLayout (java.awt.FlowLayout.RIGHT));
        jPanel25.add (jComboBox2);
        jPanel19.add (jPanel25, java.awt.BorderLayout.CENTER);

        jPanel18.add (jPanel19);

        jPanel23.setLayout (new java.awt.BorderLayout ());

        jLabel19.setText (messages.getString("InstanceFileID"));
        jPanel23.add (jLabel19, java.awt.BorderLayout.WEST);

        jPanel24.setLayout (new java.awt.FlowLayout (java.awt.FlowLayout.RIGHT));
        jPanel24.add(jComboBox1);
        jPanel23.add (jPanel24, java.awt.BorderLayout.CENTER);

        jPanel18.add (jPanel23);

        jPanel22.setLayout (new java.awt.BorderLayout ());

        jLabel18.setText (messages.getString("initiator"));
        jPanel22.add (jLabel18, java.awt.BorderLayout.WEST);

        jPanel28.setLayout (new java.awt.FlowLayout (java.awt.FlowLayout.RIGHT));
        jTextField2.setColumns (20);
        jPanel28.add (jTextField2);
        jPanel22.add (jPanel28, java.awt.BorderLayout.CENTER);

        jPanel18.add (jPanel22);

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
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;

    /**
     * Shared by the close-window listener; it hides rather than disposes, matching the Cancel
     * button.
     */
    final void exitForm (java.awt.event.WindowEvent evt) {
        setVisible (false);
    }


}
