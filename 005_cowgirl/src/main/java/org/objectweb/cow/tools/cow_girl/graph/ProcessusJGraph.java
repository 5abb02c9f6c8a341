package org.objectweb.cow.tools.cow_girl.graph;

import org.jgraph.JGraph;

/**
 * The JGraph component that shows one process graph, with zoom steps for the editor.
 */
public class ProcessusJGraph extends JGraph {

	/** Factor of one zoom step. */
	private static final double ZOOM_STEP = 1.5;

	public ProcessusJGraph(ProcessusGraphModel model) {
		super(model);
	}

	/** Shows the graph one step larger. */
	public void zoomin() {
		// Each step multiplies the scale by 1.5, e.g. 1.0 to 1.5 to 2.25.
		setScale(getScale() * ZOOM_STEP);
	}

	/** Shows the graph one step smaller. */
	public void zoomout() {
		// Divides by the same factor, so one step in and one step out give back the starting
		// scale, within rounding.
		setScale(getScale() / ZOOM_STEP);
	}
}
