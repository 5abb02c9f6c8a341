package org.jgraph.util;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.tree.TreeNode;

import org.jgraph.graph.Edge;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.Port;

/**
 * Stand-in for the JGraph add-on class org.jgraph.util.JGraphParallelEdgeRouter, which is not in
 * jgraph:jgraph:5.13.0.0. Its shared instance routes parallel edges apart (the routing of the
 * library's ParallelEdgeRouter) and lists the edges that join the two vertices of an edge.
 */
public class JGraphParallelEdgeRouter extends ParallelEdgeRouter {

	/** The instance the graphs share as their routing. */
	public static final JGraphParallelEdgeRouter sharedInstance = new JGraphParallelEdgeRouter();

	/**
	 * Returns the edges joining the vertices of the given edge's source and target, in either
	 * direction and the edge itself included. Its ends must be attached to vertex views.
	 */
	public Object[] getParallelEdges(EdgeView edge) {
		Object from = edge.getSource().getParentView().getCell();
		Object to = edge.getTarget().getParentView().getCell();
		Set parallels = new LinkedHashSet();
		for (int i = 0; i < ((TreeNode) from).getChildCount(); i++) {
			Object child = ((TreeNode) from).getChildAt(i);
			if (!(child instanceof Port))
				continue;
			for (Iterator it = ((Port) child).edges(); it.hasNext();) {
				Edge e = (Edge) it.next();
				Object s = vertexOf(e.getSource()), t = vertexOf(e.getTarget());
				if ((s == from && t == to) || (s == to && t == from))
					parallels.add(e);
			}
		}
		return parallels.toArray();
	}

	private static Object vertexOf(Object port) {
		return port instanceof TreeNode ? ((TreeNode) port).getParent() : null;
	}
}
