package org.objectweb.cow.tools.cow_girl.graph;

import java.awt.Color;
import java.awt.Component;

import org.jgraph.JGraph;
import org.jgraph.graph.CellView;
import org.jgraph.graph.CellViewRenderer;
import org.jgraph.graph.Port;
import org.jgraph.graph.PortRenderer;
import org.jgraph.graph.PortView;

/**
 * View of a port of an activity or work item: the ports that take only loop edges
 * (type "loopPort", see ProcessusGraph.addPortsToCell) are drawn orange, the default port as
 * JGraph draws it.
 */
public class MyPortView extends PortView {

	private static final PortRenderer loopRenderer = new PortRenderer() {
		public Component getRendererComponent(JGraph graph, CellView view, boolean sel,
				boolean focus, boolean preview) {
			super.getRendererComponent(graph, view, sel, focus, preview);
			setForeground(Color.ORANGE);
			return this;
		}
	};

	/**
	 * @param p the port
	 * @param graph the graph that shows it
	 */
	public MyPortView(Port p, ProcessusJGraph graph) {
		super(p);
	}

	public CellViewRenderer getRenderer() {
		return "loopPort".equals(getAllAttributes().get("type")) ? loopRenderer : super.getRenderer();
	}
}
