/*
 * Chooses cell views for a process graph: round rectangles for activities, ellipses for work
 * items, and JGraph defaults for anything else. Every port gets a MyPortView bound to the owning
 * graph component.
 */
package org.objectweb.cow.tools.cow_girl.graph;

import org.jgraph.cellview.JGraphEllipseView;
import org.jgraph.cellview.JGraphRoundRectView;
import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultCellViewFactory;
import org.jgraph.graph.GraphModel;
import org.jgraph.graph.Port;
import org.jgraph.graph.PortView;

final class ProcessusGraphViewFactory extends DefaultCellViewFactory {

	final ProcessusGraph processusGraph;

	ProcessusGraphViewFactory(ProcessusGraph graph) {
		processusGraph = graph;
	}

	public CellView createView(GraphModel model, Object cell) {
		if (cell instanceof ActivityCell){
			return new JGraphRoundRectView(cell);
			}
		if (cell instanceof WorkItemCell){
			return new JGraphEllipseView(cell);
			}
		return super.createView(model, cell);
	}

	protected PortView createPortView(Port p) {
		// Reads processusGraph.graph at call time, so the current ProcessusJGraph is used.
		return new MyPortView(p, processusGraph.graph);
	}

}
