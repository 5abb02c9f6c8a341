package org.objectweb.cow.tools.cow_girl.graph;

import org.jgraph.graph.DefaultEdge;
import org.objectweb.cow.WorkflowModel.metamodel.Transition;

/**
 * Graph edge for a transition between two activities. It carries its own metamodel object.
 */
public class TransitionEdge extends DefaultEdge {

	private Transition model;
	private ActivityCell from;
	private ActivityCell to;

	/**
	 * The edge starts with a new Transition whose from and to stay unset until updateFromTo is
	 * called; the constructor only keeps the two cells.
	 */
	public TransitionEdge(String name, ActivityCell from, ActivityCell to) {
		super(name);
		model = new Transition();
		this.from = from;
		this.to = to;
	}

	/**
	 * Copies the ids of the source and target activities to the model; call it when they change.
	 */
	public void updateFromTo() {
		model.setFrom(from.getModel().getId());
		model.setTo(to.getModel().getId());
	}

	/** The label follows the model's name. */
	public void setModelName() {
		setUserObject(model.getName());
	}

	public Transition getModel() {
		return model;
	}
}
