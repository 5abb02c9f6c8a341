package org.objectweb.cow.tools.cow_girl.modeler;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.objectweb.cow.WorkflowModel.metamodel.ActivityModelManager;
import org.objectweb.cow.tools.cow_girl.graph.ActivityCell;

/**
 * Compact property panel for an ActivityCell's model, shown under the graph; "All properties"
 * opens the full ActivityPropertiesDialog.
 */
public class ActivityPropertyPanel extends JPanel {

	/**
	 * The order of these labels is the order of fields; MAJModel and setModelValues index fields
	 * by position, so a label added here must be added to both.
	 */
	private static final String[] LABELS =
		{"Id", "Name", "Description", "Priority", "Limit", "Valid from", "Valid to"};

	private final JTextField[] fields = new JTextField[LABELS.length];
	private final ActivityCell activity;

	public ActivityPropertyPanel(ActivityCell activity) {
		// Four columns hold two label and field pairs per row; zero rows lets the grid grow with
		// the number of labels.
		super(new GridLayout(0, 4, 6, 4));
		this.activity = activity;
		for (int i = 0; i < LABELS.length; i++) {
			add(new JLabel(LABELS[i]));
			add(fields[i] = new JTextField(12));
		}
		JButton all = new JButton("All properties");
		all.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// pending edits first, so the dialog opens on the current values
				MAJModel();
				new ActivityPropertiesDialog(ActivityPropertyPanel.this).show();
			}
		});
		add(all);
		setModelValues();
	}

	/** Copies the fields into the activity's model. */
	public void MAJModel() {
		ActivityModelManager model = activity.getModel();
		model.setId(fields[0].getText());
		model.setName(fields[1].getText());
		model.setDescription(fields[2].getText());
		model.setPriority(fields[3].getText());
		model.setLimit(fields[4].getText());
		model.setValidFrom(fields[5].getText());
		model.setValidTo(fields[6].getText());
		// The cell's label follows the model's name, so it is refreshed after the name is written.
		activity.setModelName();
	}

	/** Shows the activity's model in the fields. */
	public void setModelValues() {
		ActivityModelManager model = activity.getModel();
		// Every value is kept as text, priority and limit included, in the same order as LABELS.
		String[] values = {model.getId(), model.getName(), model.getDescription(), model.getPriority(),
			model.getLimit(), model.getValidFrom(), model.getValidTo()};
		for (int i = 0; i < fields.length; i++)
			fields[i].setText(values[i]);
	}

	public ActivityCell getActivity() {
		return activity;
	}
}
