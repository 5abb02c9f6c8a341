/*
 * Edits every property of one workflow Transition in a modal dialog opened from a
 * TransitionPropertyPanel: id, name, description, condition type, a list of condition strings and
 * a name/value table of extended attributes. The constructor builds the widgets and two
 * TableMediators, takes the TransitionEdge from the panel and loads the edge's Transition model
 * into the fields. OK writes the fields back into that same model, refreshes the panel and the
 * edge's name, then closes; Cancel only closes. The Add/Del. buttons are handed to the mediators,
 * while this class listens only to OK and Cancel.
 */
package org.objectweb.cow.tools.cow_girl.modeler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.objectweb.cow.WorkflowModel.metamodel.ExtendedAttributes;
import org.objectweb.cow.WorkflowModel.metamodel.Transition;
import org.objectweb.cow.WorkflowModel.metamodel.TransitionCondition;
import org.objectweb.cow.tools.cow_girl.graph.TransitionEdge;

public class TransitionPropertiesDialog
	extends JDialog
	implements ActionListener 
{
	
	BorderLayout borderLayout1 = new BorderLayout();
	JTabbedPane tabbed = new JTabbedPane();
	JPanel p_general = new JPanel();
	JLabel l_id = new JLabel();
	JTextField t_id = new JTextField();
	JLabel l_name = new JLabel();
	JTextField t_name = new JTextField();
	JLabel l_description = new JLabel();
	JTextField t_description = new JTextField();
	JLabel l_condition = new JLabel();
	JComboBox c_condtype = new JComboBox();
	JTable ta_cond = new JTable( new Object[20][1], new Object[] {"Condition"});
	JTextField t_cond = new JTextField();
	JButton b_add = new JButton();
	JButton b_del = new JButton();
	JLabel l_extatt = new JLabel();
	JTable ta_extatt = new JTable( new Object[20][2], new Object[] {"Name","Value"});
	JTextField t_attname = new JTextField();
	JTextField t_attvalue = new JTextField();
	JButton b_attadd = new JButton();
	JButton b_attdel = new JButton();
	JButton b_ok = new JButton();
	JButton b_cancel = new JButton();
	/**
	 * med1 drives the extended attribute table with its name and value fields, and med2 drives the
	 * condition table with its single field.
	 */
	TableMediator med1,med2;
	/**
	 * The summary panel that opened this dialog; OK calls back into it so it shows the values just
	 * written.
	 */
	TransitionPropertyPanel parent;
	private TransitionEdge transitionEdge;
	
	public TransitionPropertiesDialog(TransitionPropertyPanel parent) throws HeadlessException {
		try {
			jbInit();
			setModal(true);
			// parent and transitionEdge are set only after jbInit and must be set before
			// setModelValues, which reads the edge's model. Any exception in these steps is
			// printed and leaves the dialog partly filled.
			this.parent = parent;
			this.transitionEdge = parent.getEdge();
			setModelValues();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	private void jbInit() throws Exception {
		this.setTitle("Transition properties");
		this.setSize(550,650);
		center();
		this.getContentPane().setLayout(borderLayout1);
		l_id.setText("Id");
		l_id.setBounds(new Rectangle(26, 28, 49, 20));
		p_general.setLayout(null);
		t_id.setText("");
		t_id.setBounds(new Rectangle(106, 27, 98, 24));
		l_name.setText("Name");
		l_name.setBounds(new Rectangle(26, 64, 67, 15));
		t_name.setBounds(new Rectangle(106, 61, 202, 24));
		l_description.setText("Description");
		l_description.setBounds(new Rectangle(26, 101, 77, 15));
		t_description.setText("");
		t_description.setBounds(new Rectangle(106, 96, 375, 24));
		l_condition.setText("Condition");
		l_condition.setBounds(new Rectangle(26, 149, 153, 15));
		c_condtype.setBounds(new Rectangle(158, 157, 189, 21));
		ta_cond.setBorder(BorderFactory.createLoweredBevelBorder());
		JScrollPane jsp1 = new JScrollPane(ta_cond);
		jsp1.setBounds(new Rectangle(158, 185, 189, 115)); 
		t_cond.setText("Condition");
		t_cond.setBounds(new Rectangle(158, 308, 189, 24));
		b_add.setBounds(new Rectangle(358, 308, 73, 24));
		b_add.setText("Add");
		b_del.setBounds(new Rectangle(358, 277, 73, 24));
		b_del.setText("Del.");
		l_extatt.setText("Extended attributes");
		l_extatt.setBounds(new Rectangle(26, 346, 125, 15));
		ta_extatt.setBorder(BorderFactory.createLoweredBevelBorder());
		JScrollPane jsp2 = new JScrollPane(ta_extatt);
		jsp2.setBounds(new Rectangle(125, 373, 260, 99)); 
		t_attname.setText("Name");
		t_attname.setBounds(new Rectangle(125, 480, 79, 24));
		t_attvalue.setText("Value");
		t_attvalue.setBounds(new Rectangle(214, 480, 172, 24));
		b_attadd.setBounds(new Rectangle(394, 480, 73, 24));
		b_attadd.setVerifyInputWhenFocusTarget(true);
		b_attadd.setText("Add");
		b_attdel.setBounds(new Rectangle(394, 449, 73, 24));
		b_attdel.setText("Del.");
		b_ok.setBounds(new Rectangle(192, 534, 73, 24));
		b_ok.setText("OK");
		b_cancel.setBounds(new Rectangle(277, 534, 73, 24));
		b_cancel.setText("Cancel");
	    this.getContentPane().add(tabbed, "Center");
	    tabbed.add(p_general,"General");
		p_general.add(l_id, null);
		p_general.add(t_id, null);
		p_general.add(l_name, null);
		p_general.add(t_name, null);
		p_general.add(l_description, null);
		p_general.add(t_description, null);
		p_general.add(l_condition, null);
		p_general.add(jsp1, null);
		p_general.add(c_condtype, null);
		p_general.add(t_cond, null);
		p_general.add(b_add, null);
		p_general.add(b_del, null);
		p_general.add(l_extatt, null);
		p_general.add(jsp2, null);
		p_general.add(t_attname, null);
		p_general.add(t_attvalue, null);
		p_general.add(b_attadd, null);
		p_general.add(b_attdel, null);
		p_general.add(b_ok, null);
		p_general.add(b_cancel, null);
		b_ok.addActionListener(this);
		b_cancel.addActionListener(this);
		init_ccondtype();
		med1 = new TableMediator( ta_extatt, 
								new JTextField[] {t_attname,t_attvalue}, 
								b_attadd,
								b_attdel
							);
		med2 = new TableMediator( ta_cond,
								new JTextField[] {t_cond},
								b_add,
								b_del
							);
	}
	
	public void init_ccondtype(){
		// These strings are stored as the transition's condition type, so they must match what the
		// model holds for setSelectedItem to find them.
		c_condtype.addItem("CONDITION");	
		c_condtype.addItem("OTHERWISE");
		c_condtype.addItem("EXCEPTION");
		c_condtype.addItem("DEFAULTEXCEPTION");
	}
	
		private void center()
	{
	   	Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
	    // Centres using a 550x600 size: on a 1280x1024 screen this gives x = 365 and y = 212.
	    double x = (screensize.width - 550) / 2;
		double y = (screensize.height - 600) / 2;
		this.setLocation( (int) x,(int) y  );
	}
	
		
	public void MAJModel()
	{
		// The dialog edits the edge's live Transition object, so the changes take effect without a
		// separate save step.
		Transition t = transitionEdge.getModel();
		t.setId(t_id.getText());
		t.setName(t_name.getText());
		t.setDescription(t_description.getText());
		t.setCondition((String)c_condtype.getSelectedItem());
		// Old conditions are cleared first so that the table's rows replace what the model held
		// instead of adding to it.
		t.removeAllCondition();
		
		// The values gathered by med2 at index 0 give one string per condition; an empty list
		// leaves the transition with no conditions.
		Vector conditions = med2.getFieldValues(0);
		if (!conditions.isEmpty())
		{
			new TransitionCondition(t,(String)conditions.elementAt(0));
			for ( int i=0; i < conditions.size(); i++ )
				t.addCondition((String)conditions.elementAt(i));
		}
		// A fresh ExtendedAttributes replaces the old one, taking names from index 0 and values
		// from index 1 of med1.
		ExtendedAttributes extAtt = new ExtendedAttributes();
		extAtt.setNames(med1.getFieldValues(0));
		extAtt.setValues(med1.getFieldValues(1));
		t.setExtatt(extAtt);
	}

	public void setModelValues()
	{
		Transition t = transitionEdge.getModel();
		t_id.setText(t.getId());
		t_name.setText(t.getName());
		t_description.setText(t.getDescription());
		// For a non-editable combo, setSelectedItem ignores a non-null value that is not among the
		// four items, so the previous selection remains.
		c_condtype.setSelectedItem(t.getCondition());

		Vector conditions = new Vector();
		// Any exception while reading conditions is swallowed, and whatever was collected up to
		// that point is still shown.
		try
		{
			ArrayList ConditionsList = t.getConditions();
			ConditionsList.trimToSize();
			for ( int i=0; i < ConditionsList.size(); i++ )
			{
				conditions.add( ((TransitionCondition)ConditionsList.get(i)).getCondition() );
			}
		}
		catch (Exception ee){}
		med2.FillFieldWith(conditions,0);
		ExtendedAttributes extAtt = t.getExtatt();
		// A transition without extended attributes leaves the attribute table as built.
		if (extAtt!=null)
			med1.addNamesAndValues(extAtt.getNames(),extAtt.getValues());
	}
	
	public void actionPerformed(ActionEvent e) {
		if (e.getSource().equals(b_ok)) {
			MAJModel();
			// Order matters: the model is written before the panel re-reads it, and setModelName
			// follows so the edge label reflects the new values.
			parent.setModelValues();
			transitionEdge.setModelName();
			this.dispose();
		}
		else if(e.getSource().equals(b_cancel))	this.dispose();
	}
}
