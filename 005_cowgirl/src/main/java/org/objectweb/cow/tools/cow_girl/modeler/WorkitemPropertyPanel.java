/*
 * A Swing panel that shows seven text properties of a WorkItemCell's model in a compact,
 * absolutely positioned form. Each text field is created lazily by its getter and seeded with the
 * model's current value. initialize calls every getter once, so all the fields exist once the
 * constructor returns. MAJModel writes the text back into the model and then calls setModelName on
 * the cell. setModelValues does the reverse. The "All properties" button saves the panel first and
 * then opens a WorkitemPropertiesDialog on this panel.
 */
package org.objectweb.cow.tools.cow_girl.modeler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.objectweb.cow.tools.cow_girl.graph.WorkItemCell;

public class WorkitemPropertyPanel extends JPanel {
	private JLabel l_id = null;
	private JTextField t_id = null;
	private JLabel l_name = null;
	private JTextField t_name = null;
	private JLabel l_description = null;
	private JTextField t_description = null;
	private JLabel l_priority = null;
	private JTextField t_priority = null;
	private JLabel l_limit = null;
	private JTextField t_limit = null;
	private JLabel l_validfrom = null;
	private JTextField t_validfrom = null;
	private JLabel l_validto = null;
	private JTextField t_validto = null;
	private JButton b_all = null;
	
	/**
	 * The model is fetched again through getModel() on every read and write rather than cached
	 * here.
	 */
	private WorkItemCell workitem;
	
	/**
	 * Creates a property panel for the given work item.
	 */
	public WorkitemPropertyPanel(WorkItemCell workitem) {
		super();
		// This must be set before initialize, because the field getters read workitem.getModel().
		this.workitem = workitem;
		initialize();
	}

	/**
	 * Strings are stored exactly as typed. setModelName is called only after every model property
	 * has been set.
	 */
	public void MAJModel() {
		workitem.getModel().setId(this.getT_id().getText() );
		workitem.getModel().setName(this.getT_name().getText());
		workitem.getModel().setDescription(this.getT_description().getText());
		workitem.getModel().setPriority(this.getT_priority().getText() );
		workitem.getModel().setLimit(this.getT_limit().getText() );
		workitem.getModel().setValidFrom(this.getT_validfrom().getText() );
		workitem.getModel().setValidTo(this.getT_validto().getText() );
		
		workitem.setModelName();
	}
	
	  /**
	   * This method uses the fields directly rather than the getters, so it works only after
	   * initialize has created them, which the constructor does.
	   */
	  public void setModelValues() {
		  t_id.setText(this.workitem.getModel().getId());
		  t_name.setText(this.workitem.getModel().getName());
		  t_description.setText(this.workitem.getModel().getDescription());
		  t_priority.setText(this.workitem.getModel().getPriority());
		  t_limit.setText(this.workitem.getModel().getLimit());
		  t_validfrom.setText(this.workitem.getModel().getValidFrom());
		  t_validto.setText(this.workitem.getModel().getValidTo());		  
	  }
	  

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		l_id = new JLabel();
		l_name = new JLabel();
		l_description = new JLabel();
		l_limit = new JLabel();
		l_validfrom = new JLabel();
		l_validto = new JLabel();
		l_priority = new JLabel();
		this.setLayout(null);
		this.setSize(866, 155);

		l_id.setBounds(10, 7, 20, 24);
		l_id.setText("Id");
		l_name.setBounds(107, 8, 41, 22);
		l_name.setText("Name");
		l_description.setBounds(290, 9, 80, 20);
		l_description.setText("Description");
		l_priority.setBounds(11, 42, 51, 22);
		l_priority.setText("Priority");
		l_limit.setBounds(202, 42, 42, 21);
		l_limit.setText("Limit");
		l_validfrom.setBounds(382, 42, 74, 21);
		l_validfrom.setText("Valid from");
		l_validto.setBounds(593, 41, 57, 24);
		l_validto.setText("Valid to");
		this.add(l_id, null);
		this.add(getT_id(), null);
		this.add(l_name, null);
		this.add(getT_name(), null);
		this.add(l_description, null);
		this.add(getT_description(), null);
		this.add(l_priority, null);
		this.add(getT_priority(), null);
		this.add(l_limit, null);
		this.add(getT_limit(), null);
		this.add(l_validfrom, null);
		this.add(getT_validfrom(), null);
		this.add(l_validto, null);
		this.add(getT_validto(), null);
		this.add(getB_all(), null);
		
	}
	/**
	 * This method initializes t_id
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getT_id() {
		// This lazy pattern is shared by all the getters below. The first call creates the
		// component with the model's value at that moment, and later calls return the same
		// instance.
		if (t_id == null) {
			t_id = new JTextField(workitem.getModel().getId());
			t_id.setBounds(34, 7, 61, 24);
		}
		return t_id;
	}
	/**
	 * This method initializes t_name
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getT_name() {
		if (t_name == null) {
			t_name = new JTextField(workitem.getModel().getName());
			t_name.setBounds(154, 8, 125, 23);
		}
		return t_name;
	}
	/**
	 * This method initializes t_description
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getT_description() {
		if (t_description == null) {
			t_description = new JTextField(workitem.getModel().getDescription());
			t_description.setBounds(375, 7, 389, 23);
		}
		return t_description;
	}
	/**
	 * This method initializes t_priority
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getT_priority() {
		if (t_priority == null) {
			t_priority = new JTextField(workitem.getModel().getPriority());
			t_priority.setBounds(70, 41, 101, 24);
		}
		return t_priority;
	}
	/**
	 * This method initializes t_limit
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getT_limit() {
		if (t_limit == null) {
			t_limit = new JTextField(workitem.getModel().getLimit());
			t_limit.setBounds(252, 41, 101, 24);
		}
		return t_limit;
	}
	/**
	 * This method initializes t_validfrom
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getT_validfrom() {
		if (t_validfrom == null) {
			t_validfrom = new JTextField(workitem.getModel().getValidFrom());
			t_validfrom.setBounds(467, 41, 101, 24);
		}
		return t_validfrom;
	}
	/**
	 * This method initializes t_validto
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getT_validto() {
		if (t_validto == null) {
			t_validto = new JTextField(workitem.getModel().getValidTo());
			t_validto.setBounds(662, 41, 101, 24);
		}
		return t_validto;
	}
	
	/**
	 * Get the work item corresponding to this panel.
	 * @return the work item
	 */
	public WorkItemCell getWorkItem() {
		return this.workitem;
	}
	
	/**
	 * This method initializes b_all
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getB_all() {
		if (b_all == null) {
			b_all = new JButton();
			b_all.setBounds(629, 73, 134, 24);
			b_all.setText("All properties");
			
			// The listener finds the panel as the button's parent, which holds because initialize
			// adds b_all directly to this panel. It saves the current text into the model first,
			// so the dialog starts from what the user has typed.
			b_all.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					WorkitemPropertyPanel parent = (WorkitemPropertyPanel)((JButton)e.getSource()).getParent();
					parent.MAJModel();
					WorkitemPropertiesDialog dialog = new WorkitemPropertiesDialog(parent);
					dialog.show();			
				}
			});
		}
		return b_all;
	}
}
