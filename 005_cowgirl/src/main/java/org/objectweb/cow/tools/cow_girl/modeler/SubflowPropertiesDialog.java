/*
 * Edits a Subflow's id, execution mode and actual parameters in a modal dialog. The constructor
 * loads the Subflow's current values into the widgets, and the dialog's own actionPerformed
 * handles adding and clearing rows in the parameter table. OK writes the values back into the same
 * Subflow object, so the caller sees them there. Cancel and closing the window discard the edits.
 */
package org.objectweb.cow.tools.cow_girl.modeler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.objectweb.cow.WorkflowModel.metamodel.ImplementationInterface;
import org.objectweb.cow.WorkflowModel.metamodel.Subflow;

public class SubflowPropertiesDialog extends JDialog implements ActionListener
{
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JLabel l_id = new JLabel();
    JTextField t_id = new JTextField();
    JLabel l_execution = new JLabel();
    JComboBox c_execution = new JComboBox();
    JLabel l_actual = new JLabel();
    JTable ta_actual = new JTable(new Object[20][1],new Object[]{"Parameter"});
    JTextField t_newactual = new JTextField();
    JButton b_add = new JButton();
    JButton b_del = new JButton();
    JButton b_ok = new JButton();
    JButton b_cancel = new JButton();

    private Subflow impl;



    // Construction
    public SubflowPropertiesDialog(ImplementationInterface impl) throws HeadlessException
    {
	super();
	// The argument must be a Subflow. The cast runs outside the try block, so any other
	// ImplementationInterface makes the constructor throw.
	this.impl = (Subflow)impl;
	try {
	    jbInit();
	    setModal(true) ;
	}
	catch(Exception e) {
	    e.printStackTrace();
	}

	setModelValues();
    }


    public void setModelValues() {
	// Combo index 0 is ASYNCHR and index 1 is SYNCHR, matching the order in init_execution. Any
	// other execution value keeps index 0.
	t_id.setText(impl.getId());

	if(impl.getExecution() == Subflow.ASYNCHR) c_execution.setSelectedIndex(0);
	else if(impl.getExecution() == Subflow.SYNCHR) c_execution.setSelectedIndex(1);

	Vector ActualParam = impl.getActualParameter();
	// More parameters than rows replace the table model with one large enough to hold them all.
	if(ActualParam.size() > ta_actual.getModel().getRowCount())
	    ta_actual.setModel(new DefaultTableModel(new Object[]{"Parameter"}, ActualParam.size()));
	// Fills rows from the top, one parameter per row. With 3 parameters, rows 0 to 2 hold them and
	// rows 3 to 19 stay null.
	for(int i=0; i<ActualParam.size(); i++)
	    ta_actual.getModel().setValueAt((String)ActualParam.elementAt(i), i, 0);
    }

    private void jbInit() throws Exception
    {
	// Closing the window disposes the dialog without running the OK path, so the Subflow stays
	// unchanged.
	this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	this.setTitle("Subflow properties");
	this.setSize(new Dimension(500, 450));
	center();
	this.getContentPane().setLayout(borderLayout1);
	jPanel1.setLayout(null);
	b_ok.setBounds(new Rectangle(160, 338, 73, 24));
	b_ok.setText("OK");
	b_cancel.setBounds(new Rectangle(241, 338, 73, 24));
	b_cancel.setText("Cancel");
	l_id.setText("Id");
	l_id.setBounds(new Rectangle(30, 50, 86, 24));
	t_id.setBounds(new Rectangle(165, 52, 75, 24));
	l_execution.setText("Execution");
	l_execution.setBounds(new Rectangle(30, 83, 97, 24));
	c_execution.setBounds(new Rectangle(165, 82, 155, 24));
	l_actual.setText("Actual parameters");
	l_actual.setBounds(new Rectangle(30, 131, 148, 24));
	ta_actual.setBorder(BorderFactory.createLoweredBevelBorder());
	JScrollPane jsp1 = new JScrollPane(ta_actual);
	jsp1.setBounds(new Rectangle(108, 172, 270, 84));
	t_newactual.setText("Actual parameter");
	t_newactual.setBounds(new Rectangle(108, 264, 270, 24));
	b_add.setBounds(new Rectangle(390, 264, 70, 24));
	b_add.setText("Add");
	b_del.setBounds(new Rectangle(390, 230, 70, 24));
	b_del.setVerifyInputWhenFocusTarget(true);
	b_del.setText("Del.");

	init_execution();

	b_add.addActionListener(this);
	b_del.addActionListener(this);
	b_ok.addActionListener(this);
	b_cancel.addActionListener(this);

	jPanel1.add(l_id,null);
	jPanel1.add(t_id,null);
	jPanel1.add(l_execution,null);
	jPanel1.add(c_execution,null);
	jPanel1.add(l_actual,null);
	jPanel1.add(jsp1,null);
	jPanel1.add(t_newactual,null);
	jPanel1.add(b_add,null);
	jPanel1.add(b_del,null);
	jPanel1.add(b_ok,null);
	jPanel1.add(b_cancel,null);

	this.getContentPane().add(jPanel1, "Center");
    }


    private void init_execution()
    {
	c_execution.addItem("ASYNCHR");
	c_execution.addItem("SYNCHR");
    }


    public void actionPerformed(ActionEvent e) 
    {
	if(e.getSource().equals(b_add)) {
	    // An empty text field adds nothing.
	    if(t_newactual.getText().length() == 0 || t_newactual.getText().length() == 0) return;

	    int r;
	    // Finds the first row whose cell is null. The new parameter is written into that row.
	    for( r=0; r<ta_actual.getModel().getRowCount(); r++) {
		String s = (String)ta_actual.getModel().getValueAt(r, 0);
		if(s==null) break;
	    }
	    ta_actual.getModel().setValueAt(t_newactual.getText(), r, 0);
	    t_newactual.setText("");
	}

	else if(e.getSource().equals(b_del)) {
	    int selected[] = ta_actual.getSelectedRows();
	    for(int i=0; i<selected.length; i++) {
		// Deleted rows are only set to null and not compacted, so gaps can remain in the table.
		ta_actual.getModel().setValueAt(null, selected[i], 0);
	    }
	}

	else if(e.getSource().equals(b_ok)) {
	    impl.setId(t_id.getText());

	    // Any index other than 0 saves SYNCHR.
	    if( c_execution.getSelectedIndex() == 0) impl.setExecution(Subflow.ASYNCHR);
	    else impl.setExecution(Subflow.SYNCHR);

	    Vector ActualParam = new Vector();
	    // Scans every row and skips nulls, so gaps left by deletion do not end the list early.
	    for(int r=0; r<ta_actual.getModel().getRowCount(); r++) {
		String s = (String)ta_actual.getModel().getValueAt(r, 0);
		if(s != null) ActualParam.add(s);
	    }
			    
	    impl.setActualParameter(ActualParam);

	    dispose();
	}
	else if(e.getSource().equals(b_cancel)) {
	    dispose();
	}
    }
	


    private void center()
    {
	Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
        double x = (screensize.width-550)/2;
        double y = (screensize.height-600)/2;
	setLocation((int)x,(int)y);
    }


    public static void main(String args[])
    {
	// Opens the dialog on a new Subflow, outside the rest of the editor.
	SubflowPropertiesDialog sub = new SubflowPropertiesDialog(new Subflow());
	sub.show();
    }
}
