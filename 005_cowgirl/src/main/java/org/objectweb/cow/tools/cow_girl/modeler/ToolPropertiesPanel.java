/*
 * Shows and edits one workflow Tool: its id, description, type (Application or Procedure), a table
 * of actual parameters and a name/value table of extended attributes, all placed with absolute
 * bounds. Two TableMediators, created at the end of jbInit, bind each table to its entry fields
 * and its Add/Del. buttons. setTool copies a Tool into the widgets and getTool builds a new Tool
 * from them, so the owning dialog can load the values and later collect the edits.
 */
package org.objectweb.cow.tools.cow_girl.modeler;

import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.objectweb.cow.WorkflowModel.metamodel.ExtendedAttributes;
import org.objectweb.cow.WorkflowModel.metamodel.Tool;

public class ToolPropertiesPanel extends JPanel {
	JLabel l_actual = new JLabel();
	JLabel l_id = new JLabel();
	JTextField t_id = new JTextField();
	JLabel l_description = new JLabel();
	JTextField t_description = new JTextField();
	JLabel l_type = new JLabel();
	JComboBox c_type = new JComboBox();
	JTable ta_actual = new JTable( new Object[20][1], new Object[] {"Parameter"});
	JTextField t_newactual = new JTextField();
	JButton b_add = new JButton();
	JButton b_del = new JButton();
	JLabel l_extatt = new JLabel();
	JTable ta_att = new JTable( new Object[20][2], new Object[] {"Name","Value"});
	JTextField t_attname = new JTextField();
	JTextField t_attvalue = new JTextField();
	JButton b_add2 = new JButton();
	JButton b_del2 = new JButton();
	
	/**
	 * med1 serves the actual-parameter table with one entry field, and med2 serves the attribute
	 * table with a name field and a value field.
	 */
	TableMediator med1,med2;
	
	public ToolPropertiesPanel(Tool _tool) {
		try {
			// jbInit must come first, because setTool uses med1 and med2, which jbInit creates.
			jbInit(_tool.getId());
			setTool(_tool);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Used for a newly added tool: only the id field is filled and no Tool values are loaded.
	 */
	public ToolPropertiesPanel(String id)
	{
		try {
			jbInit(id);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void jbInit(String  id) throws Exception {
		l_actual.setBounds(new Rectangle(37, 145, 148, 24));
    	l_actual.setText("Actual parameters");
		// A null layout means each child is placed only by the bounds set on it.
		this.setLayout(null);
		this.setSize(550,500);
		l_id.setText("Id");
    	l_id.setBounds(new Rectangle(35, 24, 103, 19));
    	t_id.setText(id);
    	t_id.setBounds(new Rectangle(145, 24, 96, 24));
    	l_description.setRequestFocusEnabled(true);
    	l_description.setText("Description");
    	l_description.setBounds(new Rectangle(35, 57, 110, 24));
    	t_description.setSelectionStart(11);
    	t_description.setText("");
    	t_description.setBounds(new Rectangle(145, 58, 365, 24));
    	l_type.setText("Type");
    	l_type.setBounds(new Rectangle(35, 94, 102, 23));
    	c_type.setBounds(new Rectangle(145, 93, 167, 24));
    	ta_actual.setBorder(BorderFactory.createLoweredBevelBorder());
    	JScrollPane jsp1 = new JScrollPane(ta_actual);
    	jsp1.setBounds(new Rectangle(105, 174, 300, 95)); 
    	t_newactual.setText("Actual parameter");
    	t_newactual.setBounds(new Rectangle(105, 276, 300, 24));
    	b_add.setBounds(new Rectangle(410, 275, 70, 24));
    	b_add.setText("Add");
    	b_del.setBounds(new Rectangle(410, 245, 70, 24));
    	b_del.setVerifyInputWhenFocusTarget(true);
    	b_del.setText("Del.");
    	l_extatt.setAlignmentY(0.5f);
    	l_extatt.setText("Extended attributes");
    	l_extatt.setBounds(new Rectangle(29, 309, 148, 24));
    	ta_att.setBorder(BorderFactory.createLoweredBevelBorder());
    	JScrollPane jsp2 = new JScrollPane( ta_att );
    	jsp2.setBounds(new Rectangle(105, 338, 300, 91)); 
    	t_attname.setText("name");
    	t_attname.setBounds(new Rectangle(105, 434, 102, 24));
    	t_attvalue.setText("value");
    	t_attvalue.setBounds(new Rectangle(214, 434, 192, 25));
    	b_add2.setBounds(new Rectangle(410, 435, 70, 24));
    	b_add2.setText("Add");
    	b_del2.setBounds(new Rectangle(410, 406, 70, 24));
    	b_del2.setText("Del.");
    	this.add(l_id, null);
    	this.add(t_id, null);
    	this.add(t_description, null);
    	this.add(l_actual, null);
    	this.add(l_type, null);
    	this.add(jsp1, null);
    	this.add(t_newactual, null);
    	this.add(l_extatt, null);
    	this.add(jsp2, null);
    	this.add(t_attname, null);
    	this.add(t_attvalue, null);
    	this.add(b_del, null);
    	this.add(b_add, null);
    	this.add(b_add2, null);
    	this.add(c_type, null);
    	this.add(l_description, null);
    	this.add(b_del2, null);
		// Adding the first item to the empty combo selects it, so index 0 (Application) is the
		// default type.
		init_ctype();
		
		//definition des mediateur d'action sur les tables
		med1 = new TableMediator( ta_actual,new JTextField[] {t_newactual}, b_add, b_del );
		med2 = new TableMediator( ta_att, new JTextField[] {t_attname,t_attvalue} ,b_add2,b_del2);
	}
	
	public Tool getTool(){
		Tool _tool = new Tool();
		_tool.setId(t_id.getText());
		_tool.setDescription(t_description.getText());
		// Maps the combo index back to the type string; with no selection (index -1) no type is
		// set on the new Tool.
		if ( c_type.getSelectedIndex() == 0) _tool.setType("Application");
		else
			if ( c_type.getSelectedIndex() == 1) _tool.setType("Procedure");
		Vector actualParameters = med1.getFieldValues(0);
		_tool.setActualParameter(actualParameters);
		ExtendedAttributes extAtt = new ExtendedAttributes();
		// Index 0 of med2 supplies the attribute names and index 1 the matching values, in the
		// order of the two entry fields passed to it.
		extAtt.setNames(med2.getFieldValues(0));
		extAtt.setValues(med2.getFieldValues(1));
		_tool.setExtatt(extAtt);
		return _tool;
	}
	
	public void setTool(Tool _tool)
	{
		t_id.setText(_tool.getId());
		t_description.setText(_tool.getDescription());
		// A type other than the two known strings leaves the combo on its current selection.
		if (_tool.getType().equals("Application")) c_type.setSelectedIndex(0);
		else if (_tool.getType().equals("Procedure")) c_type.setSelectedIndex(1);
		med1.FillFieldWith(_tool.getActualParameter(),0);
		ExtendedAttributes extAtt = _tool.getExtatt();
		// Names and values are handed over as two parallel lists, the reverse of the split done in
		// getTool.
		med2.addNamesAndValues(extAtt.getNames(),extAtt.getValues());
	}
	
	public void init_ctype()
	{
		// Index order matters: getTool and setTool assume Application is 0 and Procedure is 1.
		c_type.addItem("Application");
		c_type.addItem("Procedure");
	}
}
