/*
 * Edits the tool list of a workflow implementation in a modal dialog. Tab 0 holds a one-column
 * table of tool ids with Add, Del., OK and Cancel buttons, and each further tab is a
 * ToolPropertiesPanel for one tool. The constructor builds the widgets and the table mediator,
 * then loads one tab per tool from the ToolVector. Add and Del. create or remove tabs by id. OK
 * rebuilds a Tool from each panel and writes the list back through setTools, while Cancel closes
 * without writing.
 */
package org.objectweb.cow.tools.cow_girl.modeler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.objectweb.cow.WorkflowModel.metamodel.ImplementationInterface;
import org.objectweb.cow.WorkflowModel.metamodel.Tool;
import org.objectweb.cow.WorkflowModel.metamodel.ToolVector;

public class ToolPropertiesDialog extends JDialog implements ActionListener {
	
	BorderLayout borderLayout1 = new BorderLayout();
	JTabbedPane tabbed = new JTabbedPane ();
	JPanel p_tools	 	 = new JPanel();
	JTable ta_tools		 = new JTable ( new Object[20][1], new Object[] {"Tools"} );
	JTextField t_tools 	 = new JTextField();
	JButton b_add	 	 = new JButton();
	JButton b_del	 	 = new JButton();
	JLabel l_tools 		 = new JLabel();
	JButton b_ok		 = new JButton();
	JButton b_cancel	 = new JButton();
	
	/**
	 * Mediator over the tool id table; jbInit builds it, so setModelValues must run after jbInit.
	 */
	private TableMediator tm;
	private ToolVector Tools;
	private Vector ToolsList;
	
	public ToolPropertiesDialog( ImplementationInterface impl) {
		// The interface must really be a ToolVector, otherwise the cast throws ClassCastException
		// before any widget exists.
		Tools = (ToolVector) impl;
		ToolsList = new Vector();
		try {
			jbInit();
			setModal(true);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		setModelValues();
	}
	
	public void MAJModel() {
		// tab 0 holds the tool list, the following tabs hold one tool each
		for (int i=1;i < tabbed.getTabCount();i++)
		{
			// getTool builds a fresh Tool from the panel's fields, so the model receives new
			// objects rather than the ones loaded in setModelValues.
			Tool _tool = ((ToolPropertiesPanel)tabbed.getComponentAt(i)).getTool();
			ToolsList.add( _tool );
		}
		Tools.setTools( ToolsList );
	}
	
	public void setModelValues() {
		Vector IdList  = new Vector ();
		Vector _toolsList = Tools.getTools();
		for ( int i=0; i < _toolsList.size(); i++ )
		{
			Tool t = (Tool) _toolsList.elementAt(i);
			ToolPropertiesPanel tool = new ToolPropertiesPanel( t );
			// Each tab is titled with the tool id; Del. later finds tabs by comparing these titles
			// with the table's cell values.
			tabbed.add(tool,(String)t.getId());
			IdList.add(t.getId());
		}
		tm.FillFieldWith(IdList,0);
	}
	
	private void jbInit() throws Exception
	{
		this.setTitle("Tools properties");
		this.setSize(550,600);
		this.getContentPane().setLayout( borderLayout1 );
		center();
		p_tools.setLayout(null);
		ta_tools.setBorder(BorderFactory.createLoweredBevelBorder());
		JScrollPane jsp1 = new JScrollPane(ta_tools);
		jsp1.setBounds(new Rectangle(129, 76, 294, 176)); 
		t_tools.setText("");
		t_tools.setBounds(new Rectangle(130, 259, 294, 24));
		b_add.setBounds(new Rectangle(430, 259, 73, 24));
		b_add.setText("Add");
		b_del.setBounds(new Rectangle(430, 229, 73, 24));
		b_del.setText("Del.");
		l_tools.setText("Tool name");
		l_tools.setBounds(new Rectangle(24, 258, 101, 23));
		b_ok.setText("OK");
		b_ok.setBounds(new Rectangle(180, 450, 75, 24));
		b_cancel.setText("Cancel");
		b_cancel.setBounds(new Rectangle(270, 450, 75, 24));
		tabbed.add(p_tools,"Tools");
		p_tools.add(jsp1, null);
		p_tools.add(t_tools, null);
		p_tools.add(b_add, null);
		p_tools.add(b_del, null);
		p_tools.add(l_tools, null);
		p_tools.add(b_ok, null);
		p_tools.add(b_cancel, null);
		
		tm = new TableMediator( ta_tools, 
								new JTextField[] {t_tools}, 
								b_add,
								b_del
								);
		b_add.addActionListener(this);
		b_del.addActionListener(this);
		b_ok.addActionListener(this);
		b_cancel.addActionListener(this);
	}
	
	private void center()
	{
	   	Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
	    // The division happens before widening: on a 1280x1024 screen x = (1280-550)/2 = 365 and y
	    // = (1024-600)/2 = 212, which places the 550x600 dialog in the middle.
	    double x = (screensize.width - 550) / 2;
		double y = (screensize.height - 600) / 2;
		this.setLocation( (int) x,(int) y  );
	    // Adding the tab pane here relies on jbInit having set the BorderLayout first, so the
	    // "Center" constraint is understood.
	    this.getContentPane().add( tabbed, "Center" );
	}
	
	public void actionPerformed(ActionEvent e) {
		if (e.getSource().equals(b_add)) {
			// An empty name adds no tab; b_add is also handed to the TableMediator in jbInit.
			if (t_tools.getText().length() > 0)
				tabbed.add(new ToolPropertiesPanel(t_tools.getText()),t_tools.getText());
		}
		else if(e.getSource().equals(b_del)) {
			int[] rows = ta_tools.getSelectedRows();
			for (int r=0;r<rows.length;r++)
				for (int i=0;i<tabbed.getTabCount();i++)
					{
						// Each tab whose title equals the value in a selected row of the tools table
						// is removed.
						if (tabbed.getTitleAt(i).equals(ta_tools.getValueAt(rows[r],0) ) ) {
							tabbed.remove(i);
						}
					}
		}
		else if (e.getSource().equals(b_ok)) {
			// The model is written before dispose; Cancel skips this step, so its edits are
			// discarded.
			MAJModel();
			this.dispose();
		}
		else if (e.getSource().equals(b_cancel)) this.dispose();
	}
	
	public static void main(String[] args) {
		// Runs the dialog on an empty ToolVector, so only the Tools tab appears; show blocks until
		// the modal dialog is closed.
		ToolPropertiesDialog to = new ToolPropertiesDialog(new ToolVector());
		to.show();
	}
}
