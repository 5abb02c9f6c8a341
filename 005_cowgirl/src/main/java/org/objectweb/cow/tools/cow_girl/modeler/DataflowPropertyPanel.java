/*
 * Shows a dataflow edge's id in a text field on a fixed-layout panel; the constructor fills the
 * field from the edge's model, and MAJModel writes the edited text back.
 */
package org.objectweb.cow.tools.cow_girl.modeler;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.objectweb.cow.tools.cow_girl.graph.DataflowEdge;

public class DataflowPropertyPanel extends JPanel {

	private JLabel l_id = null;
	private JTextField t_id = null;

	private DataflowEdge cell;

	public DataflowPropertyPanel(DataflowEdge cell) {
		super();
		this.cell = cell;
		initialize();
		setModelValues();
	}
	/**
	 * Edits stay in the text field until this is called; it stores the id and then has the edge
	 * refresh its displayed name.
	 */
	public void MAJModel()
	{
		cell.getModel().setId(t_id.getText());
		cell.setModelName();
	}

	public void setModelValues()
	{
		t_id.setText(cell.getModel().getId());
	}
	private void initialize() {
		l_id = new JLabel();
		this.setLayout(null);
		this.setSize(866, 155);
		l_id.setBounds(10, 7, 20, 24);
		l_id.setText("Id");
		this.add(l_id, null);
		// getT_id creates the text field here, before the constructor calls setModelValues, which
		// needs it.
		this.add(getT_id(), null);
	}

	private JTextField getT_id() {
		if (t_id == null) {
			t_id = new JTextField();
			t_id.setBounds(34, 7, 61, 24);
		}
		return t_id;
	}

}
