/*
 * Edits a list of transition restrictions in a modal dialog, with one tab per restriction after
 * the first "main" tab. The main tab's table lists the restriction tab titles, and a TableMediator
 * fills and empties its rows. The dialog keeps the caller's Vector and changes it in place, so OK
 * is the only way edits reach the caller. On OK, MAJModel clears that Vector and rebuilds it from
 * each RestrictionPanel's getRestriction. Cancel leaves the Vector as it was.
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
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.objectweb.cow.WorkflowModel.metamodel.TransitionRestriction;

public class RestrictionDialog extends JDialog implements ActionListener
{
    BorderLayout borderLayout1 = new BorderLayout();
    JTabbedPane tabbed = new JTabbedPane();
    JPanel main = new JPanel();
    /**
     * Twenty empty one-column rows. A null cell marks an unused row.
     */
    JTable ta_rest = new JTable(new Object[20][1],new Object[]{"Restrictions"});
    JTextField t_newrest = new JTextField();
    JButton b_add = new JButton();
    JButton b_del = new JButton();
    JButton b_ok = new JButton();
    JButton b_cancel = new JButton();
    JLabel l_rest = new JLabel();
    TableMediator mediator;
    /**
     * This is the caller's Vector, not a copy. MAJModel changes it in place.
     */
    private Vector transitionRestrictions;


    // Construction
    public RestrictionDialog(Vector transitionRestrictions) throws HeadlessException
    {
	super();
	try {
	    jbInit();
	    setModal(true) ;
	    // Assigned after jbInit because setModelValues needs both this Vector and the mediator
	    // that jbInit creates. If anything throws, the trace is printed and the dialog is still
	    // built, possibly with no tabs loaded.
	    this.transitionRestrictions = transitionRestrictions;
	    setModelValues();
	}
	catch(Exception e) {
	    e.printStackTrace();
	}
    }
    
    private void jbInit() throws Exception
    {
	this.getContentPane().setLayout(borderLayout1);
	this.setSize(410, 480);
	main.setLayout(null);
	center();


	ta_rest.setBorder(BorderFactory.createLoweredBevelBorder());
	JScrollPane jsp = new JScrollPane(ta_rest);
	jsp.setBounds(new Rectangle(50, 100, 217, 110));


	t_newrest.setText("");
	t_newrest.setBounds(new Rectangle(50, 217, 217, 24));
	b_add.setBounds(new Rectangle(284, 216, 70, 24));
	b_add.setText("Add");
	b_del.setBounds(new Rectangle(284, 186, 70, 24));
	b_del.setText("Del.");
	b_ok.setBounds(new Rectangle(119, 355, 73, 24));
	b_ok.setText("OK");
	b_cancel.setBounds(new Rectangle(220, 355, 73, 24));
	b_cancel.setText("Cancel");
	l_rest.setText("Transition restrictions");
	l_rest.setBounds(new Rectangle(40, 58, 236, 15));
	

	getContentPane().add(tabbed, "Center");
	tabbed.add(main, "main");
	main.add(b_ok,null);
	main.add(b_cancel,null);
	main.add(jsp,null);
	main.add(t_newrest,null);
	main.add(b_add,null);
	main.add(b_del,null);
	main.add(l_rest,null);

	// The mediator adds its own listeners to b_add and b_del. So those buttons drive both the
	// table rows and the tab handling in actionPerformed.
	mediator = new TableMediator(ta_rest, new JTextField[]{t_newrest}, b_add, b_del);

	b_add.addActionListener(this);
	b_del.addActionListener(this);
	b_ok.addActionListener(this);
	b_cancel.addActionListener(this);
    }


    private void center()
    {
	Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers a fixed 550x600 box, not the dialog's real size. On a 1920x1080 screen this
        // gives x = 685 and y = 240.
        double x = (screensize.width-550)/2;
        double y = (screensize.height-600)/2;
	setLocation((int)x,(int)y);
    }

    public void actionPerformed(ActionEvent e) 
    {
	if(e.getSource().equals(b_add))
	{
	    // The new tab's title is whatever the text field holds when this listener runs.
	    tabbed.add(new RestrictionPanel(this), t_newrest.getText());
	}
	else if(e.getSource().equals(b_del))
	{
	    for(int i=0;i<tabbed.getTabCount();i++) {
		// A tab is removed when its title matches the text in the selected table row. This is how
		// deleting a row also removes its restriction panel.
		if( tabbed.getTitleAt(i).equals(ta_rest.getValueAt(ta_rest.getSelectedRow(), 0)) )
		    tabbed.remove(i);
	    }
	}
	else if(e.getSource().equals(b_ok))
	{
	    MAJModel();
	    dispose();
	}
	else if(e.getSource().equals(b_cancel))
	    dispose();
    }

    public void MAJModel() {
	this.transitionRestrictions.removeAllElements();

	// tab 0 is the "main" panel, restriction panels follow it
	for(int i=1; i<tabbed.getTabCount(); i++) {
	    TransitionRestriction toAdd = ((RestrictionPanel)tabbed.getComponentAt(i)).getRestriction();
	    this.transitionRestrictions.add( toAdd );
	}
    }

    public void setModelValues() {
	Vector IdList  = new Vector();
	for(int i=0; i<transitionRestrictions.size(); i++) {
	    TransitionRestriction t = (TransitionRestriction)transitionRestrictions.elementAt(i);
	    // Tabs are titled "0", "1", … by their index in the Vector. The same strings fill the
	    // table below.
	    tabbed.add( new RestrictionPanel(this, t), Integer.toString(i) );
	    IdList.add(Integer.toString(i));
	}

	// FillFieldWith stops at the table's 20 rows. Restrictions past the twentieth still get tabs
	// but no table row.
	mediator.FillFieldWith( IdList, 0);
    }



    /**
     * Edits one restriction: a join type and a split type, each AND or XOR, plus a table of
     * transition reference ids handled by its own TableMediator.
     */
    public static class RestrictionPanel extends JPanel
    {
	JLabel l_join, l_jointype;
	JComboBox c_join;
	JLabel l_split, l_splittype;
	JComboBox c_split;
	JLabel l_refs;
	JTable  ta_refs;
	JTextField t_newref;
	JLabel l_id;
	JButton b_add, b_del;
	TableMediator mediator;
	final RestrictionDialog owner;
	

	/**Construction**/
	public RestrictionPanel(RestrictionDialog dialog)
	{
	    super();
	    owner = dialog;

	    l_join = new JLabel();
	    l_jointype = new JLabel();
	    c_join = new JComboBox();
	    l_split = new JLabel();
	    l_splittype = new JLabel();
	    c_split = new JComboBox();
	    l_refs = new JLabel();
	    ta_refs = new JTable(new Object[20][1],new Object[]{"Id"});
	    t_newref = new JTextField();
	    l_id = new JLabel();
	    b_add = new JButton();
	    b_del = new JButton();

	    try {
		jbInit();
	    }
	    catch(Exception e) {
		e.printStackTrace();
	    }
	}


	public RestrictionPanel(RestrictionDialog dialog, TransitionRestriction t)
	{
	    super();
	    owner = dialog;

	    l_join = new JLabel();
	    l_jointype = new JLabel();
	    c_join = new JComboBox();
	    l_split = new JLabel();
	    l_splittype = new JLabel();
	    c_split = new JComboBox();
	    l_refs = new JLabel();
	    ta_refs = new JTable(new Object[20][1],new Object[]{"Id"});
	    t_newref = new JTextField();
	    l_id = new JLabel();
	    b_add = new JButton();
	    b_del = new JButton();

	    try {
		jbInit();
		// Must follow jbInit, which adds the combo items and creates the mediator that
		// setRestriction uses.
		setRestriction(t);
	    }
	    catch(Exception e) {
		e.printStackTrace();
	    }
	}

	public void setRestriction(TransitionRestriction t) {
	    // A join code of 1 maps to AND (index 0) and 2 maps to XOR (index 1). Any other code
	    // leaves the first item, AND, selected. Split uses the same mapping.
	    if( t.getJoin() == 1) c_join.setSelectedIndex(0);
	    else if( t.getJoin() == 2) c_join.setSelectedIndex(1);
	    if( t.getSplit() == 1) c_split.setSelectedIndex(0);
	    else if( t.getSplit() == 2) c_split.setSelectedIndex(1);
	    // Only the first 20 references fit in the table. Extra ones are dropped.
	    mediator.FillFieldWith(t.getTransitionRefs(), 0);
	}


	private void jbInit() throws Exception
	{
	    l_join.setText("Join");
	    l_join.setBounds(new Rectangle(35, 43, 107, 23));
	    this.setLayout(null);
	    this.setSize(new Dimension(410, 450));
	    l_jointype.setText("Type");
	    l_jointype.setBounds(new Rectangle(70, 85, 34, 15));
	    c_join.setBounds(new Rectangle(110, 80, 70, 24));
	    l_split.setText("Split");
	    l_split.setBounds(new Rectangle(35, 137, 34, 15));
	    l_splittype.setText("Type");
	    l_splittype.setBounds(new Rectangle(70, 176, 34, 15));
	    c_split.setBounds(new Rectangle(110, 172, 70, 24));
	    l_refs.setToolTipText("");
	    l_refs.setText("Transition references");
	    l_refs.setBounds(new Rectangle(35, 226, 207, 15));
	    ta_refs.setBorder(BorderFactory.createLoweredBevelBorder());
	    JScrollPane jsp = new JScrollPane(ta_refs);
	    jsp.setBounds(new Rectangle(110, 257, 184, 83));
	    t_newref.setBounds(new Rectangle(110, 347, 184, 24));
	    l_id.setText("Id");
	    l_id.setBounds(new Rectangle(66, 345, 34, 29));
	    b_add.setBounds(new Rectangle(300, 348, 64, 24));
	    b_add.setVerifyInputWhenFocusTarget(true);
	    b_add.setText("Add");
	    b_del.setBounds(new Rectangle(300, 315, 64, 24));
	    b_del.setText("Del.");
	    
	    this.add(l_join,null);
	    this.add(l_jointype,null);
	    this.add(c_join,null);
	    this.add(l_split,null);
	    this.add(l_splittype,null);
	    this.add(c_split,null);
	    this.add(jsp,null);
	    this.add(l_refs,null);
	    this.add(t_newref,null);
	    this.add(l_id,null);
	    this.add(b_del,null);
	    this.add(b_add,null);

	    init_combos();
	    mediator = new TableMediator(ta_refs, new JTextField[]{t_newref}, b_add, b_del);
	}


	public void init_combos()
	{
	    c_split.addItem("AND");
	    c_split.addItem("XOR");
	    c_join.addItem("AND");
	    c_join.addItem("XOR");
	}


	public TransitionRestriction getRestriction()
	{
	    TransitionRestriction transitionRestriction = new TransitionRestriction();
	    
	    if(c_join.getSelectedIndex() == 0) transitionRestriction.setJoin((short) 1);
	    else if(c_join.getSelectedIndex() == 1) transitionRestriction.setJoin((short) 2);
	    
	    if(c_split.getSelectedIndex() == 0) transitionRestriction.setSplit((short) 1);
	    else if(c_split.getSelectedIndex() == 1) transitionRestriction.setSplit((short) 2);
	    
	    // getFieldValues stops at the first empty row, so only the rows in an unbroken run from
	    // the top are saved.
	    transitionRestriction.setTransitionRefs(mediator.getFieldValues(0));

	    return transitionRestriction;
	}


    }
}
