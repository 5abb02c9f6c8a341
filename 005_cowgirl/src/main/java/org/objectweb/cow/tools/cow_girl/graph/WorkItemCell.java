package org.objectweb.cow.tools.cow_girl.graph;

import java.util.Date;

import org.jgraph.graph.DefaultGraphCell;
import org.objectweb.cow.WorkflowModel.metamodel.WorkItemModelManager;

/**
 * Graph vertex for a work item of an activity's sub-process. It carries its own metamodel object.
 */
public class WorkItemCell extends DefaultGraphCell {

	private WorkItemModelManager model;

	public WorkItemCell(String name) {
		super(name);
		model = new WorkItemModelManager();
		// The creation time is stored as the Date's default string form, taken once when the cell
		// is built.
		model.setCreated("" + new Date());
		setModelName();
	}

	public WorkItemModelManager getModel() {
		return model;
	}

	/** The label follows the model's name. */
	public void setModelName() {
		setUserObject(model.getName());
	}
}
