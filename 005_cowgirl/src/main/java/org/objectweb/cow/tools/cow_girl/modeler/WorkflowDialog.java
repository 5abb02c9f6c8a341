/*
 * A modal Swing dialog for editing the properties of a WorkflowProcess, on two tabs: a "General"
 * panel of fields and an access-level combo box, and an "Extended attributes" table run by a
 * TableMediator. The constructor runs jbInit to build the widgets, then stores the model and calls
 * setModelValues to fill them. That order matters because setModelValues needs the combo items and
 * the mediator that jbInit creates. OK calls MAJModel to write every widget back into the same
 * model object and then closes the dialog. Cancel closes the dialog without writing anything.
 * Formal parameters are edited on a copy of the model's Vector, and MAJModel hands that copy back
 * to the model.
 */
package org.objectweb.cow.tools.cow_girl.modeler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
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
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.objectweb.cow.WorkflowModel.metamodel.ExtendedAttributes;
import org.objectweb.cow.WorkflowModel.metamodel.WorkflowProcess;

public class WorkflowDialog extends JDialog implements ActionListener  {

  BorderLayout borderLayout1 = new BorderLayout();
  JTabbedPane tabbed = new JTabbedPane();
  JPanel p_general = new JPanel();
  JPanel p_extatt = new JPanel();
  
  JLabel l_id = new JLabel();
  JTextField t_id = new JTextField();
  JTextField t_name = new JTextField();
  JLabel l_name = new JLabel();
  JComboBox c_access = new JComboBox();
  JLabel l_access = new JLabel();
  JTextArea t_desc = new JTextArea();
  JLabel l_desc = new JLabel();
  JTextField t_priority = new JTextField();
  JLabel l_priority = new JLabel();
  JTextField t_limit = new JTextField();
  JLabel l_limit = new JLabel();
  JTextField t_validfrom = new JTextField();
  JLabel l_validfrom = new JLabel();
  JTextField t_validto = new JTextField();
  JLabel l_validto = new JLabel();
  JButton b_ok = new JButton("OK");;
  JButton b_cancel = new JButton("Cancel");
  JButton b_formal = new JButton("Formal parameters");
  
  /**
   * The table starts with 20 empty rows in two columns, Name and Value. MAJModel reads column 0 as
   * the attribute names and column 1 as the values.
   */
  JTable ta_extatt = new JTable(new Object[20][2],new Object[] {"Name","Value"});
  
  JTextField t_attname = new JTextField();
  JTextField t_attvalue = new JTextField();
  JButton b_add = new JButton("Add");
  JButton b_del = new JButton("Del.");
  
  JLabel l_waiting = new JLabel("Waiting time");
  JTextField t_waiting = new JTextField();
  JLabel l_working = new JLabel("Working time");
  JTextField t_working = new JTextField();
  JLabel l_duration = new JLabel("Duration");
  JTextField t_duration = new JTextField();
  
  /**
   * The dialog edits the caller's object in place, so after OK the caller sees the new values
   * without any return value.
   */
  private WorkflowProcess WorkflowModel;
  /**
   * This empty Vector is replaced in setModelValues by a copy of the model's list.
   */
  private Vector formalParameters =new Vector();

  /**
   * Created at the end of jbInit. Both setModelValues and MAJModel use it, so neither may run
   * before jbInit.
   */
  TableMediator med;

  /**
   * Any exception from building or filling the dialog is printed and not rethrown, so the caller
   * still gets a dialog that may be partly filled. setModal(true) makes show() block until OK or
   * Cancel disposes the dialog.
   */
  public WorkflowDialog(WorkflowProcess WorkflowModel) throws HeadlessException {
    try {
      jbInit();
      setModal(true);
	  this.WorkflowModel = WorkflowModel;
      setModelValues();
    }
    catch(Exception e) {
    	e.printStackTrace();
    }
  }
  
  /**
   * Every field is stored as the raw text typed, with no parsing or checks. Priority "abc" is
   * stored as "abc".
   */
  public void MAJModel() {
	  WorkflowModel.setId(t_id.getText());
	  WorkflowModel.setName(t_name.getText() );

	  // combo index 0 = PUBLIC (1), index 1 = PRIVATE (2)
	  if (c_access.getSelectedIndex() == 0)
		  WorkflowModel.setAccessLevel((short) 1);
	  else if (c_access.getSelectedIndex() == 1)
		  WorkflowModel.setAccessLevel((short) 2);

	  WorkflowModel.setDescription(t_desc.getText() );
	  WorkflowModel.setPriority(t_priority.getText() );
	  WorkflowModel.setLimit(t_limit.getText() );
	  WorkflowModel.setValidFrom(t_validfrom.getText() );
	  WorkflowModel.setValidTo(t_validto.getText() );
	  WorkflowModel.setWaitingTime(t_waiting.getText() );
	  WorkflowModel.setWorkingTime(t_working.getText() );
	  WorkflowModel.setDuration(t_duration.getText() );

	  // Edits made in FormalDialog reach the model only here, because until now they live only in
	  // the dialog's copy.
	  WorkflowModel.setFormalParameters(formalParameters);
	  
	  // A new ExtendedAttributes object replaces the model's old one on each call. It is built
	  // from the mediator's column 0 names and column 1 values.
	  ExtendedAttributes extAtt = new ExtendedAttributes();
	  extAtt.setNames(med.getFieldValues(0));
	  extAtt.setValues(med.getFieldValues(1));
	  WorkflowModel.setExtendedAttributes(extAtt);
  }
  
  /**
   * This is the reverse of MAJModel and copies each model property into its widget.
   */
  public void setModelValues()
  {
	  t_id.setText(WorkflowModel.getId() );
	  t_name.setText(WorkflowModel.getName() );

	  // An access level other than 1 or 2 leaves the combo on its current item. That is PUBLIC,
	  // the first item added, so OK would then write 1.
	  if (WorkflowModel.getAccessLevel() == 1)
		  c_access.setSelectedIndex(0);
	  else if (WorkflowModel.getAccessLevel() == 2)
		  c_access.setSelectedIndex(1);

	  t_desc.setText(WorkflowModel.getDescription() );
	  t_priority.setText(WorkflowModel.getPriority() );
	  t_limit.setText(WorkflowModel.getLimit() );
	  t_validfrom.setText(WorkflowModel.getValidFrom() );
	  t_validto.setText(WorkflowModel.getValidTo() );
	  t_waiting.setText(WorkflowModel.getWaitingTime() );
	  t_working.setText(WorkflowModel.getWorkingTime() );
	  t_duration.setText(WorkflowModel.getDuration() );

	  // Copies the Vector the model returns into the field. Later FormalDialog edits go to
	  // that copy.
	  formalParameters = new Vector(WorkflowModel.getFormalParameters());
	  
	  // When the model has no extended attributes, the table keeps its empty rows.
	  ExtendedAttributes extAtt = WorkflowModel.getExtendedAttributes();
	  if (extAtt != null)
		  med.addNamesAndValues(extAtt.getNames(),extAtt.getValues());
  }
  
  /**
   * Both panels use a null layout, so every setBounds value is an absolute pixel position inside
   * the 550x600 dialog.
   */
  private void jbInit() throws Exception {
	this.setTitle("Workflow process properties");
    this.setSize(550,600);
	// center works from the fixed 550x600 size rather than the real size, so changing the size
	// above means changing center too.
	center();
	
    this.getContentPane().setLayout(borderLayout1);
    //Composants
    t_id.setText("");
    t_id.setBounds(new Rectangle(106, 27, 104, 24));
    t_name.setText("");
    t_name.setBounds(new Rectangle(106, 58, 184, 24));
    l_name.setText("Name");
    l_name.setBounds(new Rectangle(26, 59, 78, 19));
    c_access.setBounds(new Rectangle(106, 90, 184, 24));
    l_access.setText("Access level");
    l_access.setBounds(new Rectangle(26, 90, 80, 21));
    t_desc.setBorder(BorderFactory.createLoweredBevelBorder());
    t_desc.setText("");
    t_desc.setLineWrap(true);
    t_desc.setBounds(new Rectangle(106, 123, 398, 69));
    l_desc.setText("Description");
    l_desc.setBounds(new Rectangle(26, 125, 78, 22));
    p_general.setToolTipText("");
    t_priority.setText("");
    t_priority.setBounds(new Rectangle(106, 201, 184, 24));
    l_priority.setText("Priority");
    l_priority.setBounds(new Rectangle(26, 200, 77, 24));
    t_limit.setText("");
    t_limit.setBounds(new Rectangle(106, 233, 184, 24));
    l_limit.setText("Limit");
    l_limit.setBounds(new Rectangle(26, 235, 70, 20));
    t_validfrom.setBounds(new Rectangle(106, 275, 184, 24));
    l_validfrom.setText("Valid from");
    l_validfrom.setBounds(new Rectangle(26, 275, 73, 25));
    t_validto.setBounds(new Rectangle(106, 307, 184, 24));
    l_validto.setText("Valid to");
    l_validto.setBounds(new Rectangle(26, 307, 75, 24));
    
    l_waiting.setBounds(new Rectangle(26, 337, 180, 24));
    t_waiting.setBounds(136, 337, 184, 24);
    l_working.setBounds(new Rectangle(26, 367, 180, 24));
    t_working.setBounds(136, 367, 184, 24);
    l_duration.setBounds(new Rectangle(26, 397, 180, 24));
    t_duration.setBounds(136, 397, 184, 24);

    this.getContentPane().add(tabbed, BorderLayout.CENTER);
    p_general.setLayout(null);
    p_extatt.setLayout(null);
    l_id.setText("Id");
    l_id.setBounds(new Rectangle(26, 31, 34, 15));
    b_formal.setBounds(new Rectangle(26, 447, 200, 24));
    b_formal.addActionListener(this);
    
    //Table of extended attributes
    ta_extatt.setBorder(BorderFactory.createLoweredBevelBorder());
    ta_extatt.setDebugGraphicsOptions(0);
    ta_extatt.setMinimumSize(new Dimension(0, 0));
    ta_extatt.setOpaque(true);
    // The two columns built from the initial model are kept even if the table's model structure
    // changes later.
    ta_extatt.setAutoCreateColumnsFromModel(false);
    ta_extatt.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
    ta_extatt.setColumnSelectionAllowed(false);
    ta_extatt.setIntercellSpacing(new Dimension(1, 1));
    
    JScrollPane scroll_extatt = new JScrollPane(ta_extatt);
    scroll_extatt.setBounds(new Rectangle(85, 40, 316, 200));
    t_attname.setBounds(85, 250, 120, 24);
    t_attname.setText("name");
    t_attvalue.setBounds(210, 250, 191, 24);
    t_attvalue.setText("value");
    b_add.setBounds(405, 250, 75, 24);
    b_del.setBounds(405, 220, 75, 24);
    tabbed.add(p_general, "General");
    tabbed.add(p_extatt, "Extended attributes");
    p_general.add(l_id, null);
    p_general.add(t_id, null);
    p_general.add(t_name, null);
    p_general.add(l_name, null);
    p_general.add(c_access, null);
    p_general.add(l_access, null);
    p_general.add(t_desc, null);
    p_general.add(l_desc, null);
    p_general.add(t_priority, null);
    p_general.add(l_priority, null);
    p_general.add(t_limit, null);
    p_general.add(l_limit, null);
    p_general.add(t_validfrom, null);
    p_general.add(l_validfrom, null);
    p_general.add(t_validto, null);
    p_general.add(l_validto, null);
    p_general.add(b_formal);

    p_general.add(l_waiting);
    p_general.add(t_waiting);
    p_general.add(l_working);
    p_general.add(t_working);
    p_general.add(l_duration);
    p_general.add(t_duration);

	p_extatt.add(scroll_extatt);
	p_extatt.add(t_attname);
	p_extatt.add(t_attvalue);
	p_extatt.add(b_add);
	p_extatt.add(b_del);
	
	JPanel south = new JPanel();
    south.setLayout(new FlowLayout());
	south.add(b_ok);
	south.add(b_cancel);
    this.getContentPane().add(south, BorderLayout.SOUTH);
    // The items must exist before setModelValues selects index 0 or 1.
    init_caccess();
    
	//Evt
    med = new TableMediator(ta_extatt,new JTextField[] { t_attname, t_attvalue },b_add,b_del);
	b_ok.addActionListener(this);
	b_cancel.addActionListener(this);
  }
  
  /**
   * The order of the items fixes the mapping used by MAJModel and setModelValues: index 0 PUBLIC
   * means 1, index 1 PRIVATE means 2. Calling this method twice would add duplicate items.
   */
  public void init_caccess()
  {
	c_access.addItem("PUBLIC");
	c_access.addItem("PRIVATE");
  }
  
  private void center()
  {
  Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
  // The subtraction and division are done in int before the result becomes a double, so any half
  // pixel is dropped. On a 1366x768 screen, x = 816/2 = 408 and y = 168/2 = 84.
  double x = (screensize.width - 550)/2;
  double y =   (screensize.height -600) /2;
  
  this.setLocation((int)x,(int)y);
  }
  
  /**
   * Opens the dialog by hand on an empty WorkflowProcess.
   */
  public static void main(String[] args) {
      WorkflowDialog wo = new WorkflowDialog(new WorkflowProcess());
	  wo.show();
  }
  
  /**
   * The action is chosen by comparing the event source with each button. Cancel leaves the model
   * untouched, because even formal-parameter edits only reach the copy.
   */
  public void actionPerformed(ActionEvent e) {
  	if (e.getSource().equals(b_ok)){
  		this.MAJModel();
  		this.dispose();
  	}
  	else if (e.getSource().equals(b_cancel)) {
		this.dispose();
	}
	
	else if (e.getSource().equals(b_formal)) {
		// FormalDialog is given the dialog's copy, not the model's own list.
		FormalDialog fo = new FormalDialog(formalParameters);
	  	fo.show();
	}
  }
}
