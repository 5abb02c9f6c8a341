package org.objectweb.cow.tools.cow_girl.graph;

import org.jgraph.graph.Port;
import org.jgraph.graph.PortView;

/**
 * View of a port of an activity or work item, drawn as JGraph draws a port.
 */
public class MyPortView extends PortView {

	/**
	 * @param p the port
	 * @param graph the graph that shows it
	 */
	public MyPortView(Port p, ProcessusJGraph graph) {
		// The graph is not kept, so the port is drawn as a plain PortView.
		super(p);
	}
}
