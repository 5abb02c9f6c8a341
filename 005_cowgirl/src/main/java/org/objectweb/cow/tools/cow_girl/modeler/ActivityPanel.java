package org.objectweb.cow.tools.cow_girl.modeler;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.objectweb.cow.tools.cow_girl.graph.ActivityCell;
import org.objectweb.cow.tools.cow_girl.graph.ProcessusGraph;

/**
 * Tab content showing the sub-process graph of an activity; its name, the tab title, is the
 * activity's name.
 */
public class ActivityPanel extends JPanel {

	final ActivityCell activity;

	public ActivityPanel(ActivityCell activity) {
		super(new BorderLayout());
		this.activity = activity;
		String name = activity.getModel().getName();
		// When the activity's model has no name, the tab is named after the sub-process's workflow
		// model instead.
		setName(name != null ? name : activity.getSubProcess().getWorkflowModel().getName());
		add(new JScrollPane(activity.getSubProcess().getProcessusJGraph()), BorderLayout.CENTER);
	}

	public ProcessusGraph getGraph() {
		return activity.getSubProcess();
	}
}
