/*
 * A compact editor for a transition edge that shows its id, name and description in text fields,
 * plus an All properties button. The fields are created lazily by their getters and pre-filled
 * from the edge's Transition model; initialize calls each getter once, so every field exists after
 * construction. MAJModel writes the fields into the model and renames the edge. setModelValues
 * reads the values back and is called by the full TransitionPropertiesDialog after its OK.
 */
package org.objectweb.cow.tools.cow_girl.modeler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.objectweb.cow.tools.cow_girl.graph.TransitionEdge;

public class TransitionPropertyPanel extends JPanel {
	private JLabel l_id = null;
	private JTextField t_id = null;
	private JLabel l_name = null;
	private JTextField t_name = null;
	private JLabel l_description = null;
	private JTextField t_description = null;
	private JButton b_all = null;
	
	private TransitionEdge edge;
	
	public TransitionPropertyPanel(TransitionEdge edge){
		super();
		this.edge = edge;
		// The edge must be stored before initialize, since the field getters read its model.
		initialize();
	}
	
	public void MAJModel(){
		this.edge.getModel().setId(this.getT_id().getText());
		this.edge.getModel().setName(this.getT_name().getText());
		this.edge.getModel().setDescription(this.getT_description().getText());
		this.edge.setModelName();
	}
	
	public void setModelValues(){
		// Uses the fields directly, relying on initialize having created them in the constructor.
		this.t_id.setText(this.edge.getModel().getId());
		this.t_name.setText(this.edge.getModel().getName());
		this.t_description.setText(this.edge.getModel().getDescription());
	}
	
	private void initialize(){
		this.l_id = new JLabel();
		this.l_name = new JLabel();
		this.l_description = new JLabel();
		this.setLayout(null);
		this.setSize(866, 155);
		this.l_id.setBounds(10, 7, 20, 24);
		this.l_id.setText("Id");
		this.l_name.setBounds(107, 8, 41, 22);
		this.l_name.setText("Name");
		this.l_description.setBounds(290, 9, 80, 20);
		this.l_description.setText("Description");
		this.add(l_id, null);
		this.add(this.getT_id(), null);
		this.add(l_name, null);
		this.add(this.getT_name(), null);
		this.add(l_description, null);
		this.add(this.getT_description(), null);
		this.add(this.getB_all(), null);
	}
	
	private JTextField getT_id() {
		if(this.t_id == null) {
			this.t_id = new JTextField(this.edge.getModel().getId());
			this.t_id.setBounds(34, 7, 61, 24);
		}
		return this.t_id;
	}
	
	private JTextField getT_name() {
		if(this.t_name == null) {
			this.t_name = new JTextField(this.edge.getModel().getName());
			this.t_name.setBounds(154, 8, 125, 23);
		}
		return this.t_name;
	}
	
	private JTextField getT_description() {
		if(this.t_description == null) {
			this.t_description = new JTextField(this.edge.getModel().getDescription());
			this.t_description.setBounds(375, 7, 389, 23);
		}
		return this.t_description;
	}

	public TransitionEdge getEdge() {
		return edge;
	}
	
	private JButton getB_all() {
		if(this.b_all == null) {
			this.b_all = new JButton();
			this.b_all.setBounds(629, 73, 134, 24);
			this.b_all.setText("All properties");
			this.b_all.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){
					// The button's parent is this panel, since initialize added it here; the
					// panel's edits are written to the model before the dialog loads it.
					TransitionPropertyPanel parent = (TransitionPropertyPanel)((JButton)e.getSource()).getParent();
					parent.MAJModel();
					TransitionPropertiesDialog dialog = new TransitionPropertiesDialog(parent);
					// The dialog is modal, so show returns only after OK or Cancel has disposed
					// it.
					dialog.show();
				}
			});
		}
		return this.b_all;
	}
}
