/*
 * Routing for an edge whose source and target are the same cell. It places one control point 30 px
 * above the top-left corner of the source bounds, so the edge curves away from the cell. For
 * example, source bounds at (100,200) give a control point at (100,170).
 */
package org.objectweb.cow.tools.cow_girl.graph;

import java.awt.geom.Point2D;
import java.util.List;

import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.util.JGraphParallelEdgeRouter;

public class CurveEdgeRouting extends DefaultEdge.DefaultRouting {

	public List route(GraphLayoutCache cache, EdgeView edge) {
		List points = edge.getPoints();
	
		if (edge.getSource()==null||edge.getTarget()==null||
			edge.getSource().getParentView()==null||edge.getTarget().getParentView()==null)
			return null;

		// Null is returned when the parallel-edge router gives no list.
		Object parallels[] = JGraphParallelEdgeRouter.sharedInstance.getParallelEdges(edge);
		if (parallels==null)
			return null;

		double x,y;
		CellView  buttPoint = edge.getSource();

		x= buttPoint.getBounds().getX();
		y= buttPoint.getBounds().getY();

		// Above five points, one intermediate point is dropped before the control point is placed.
		if(points.size()>5)
			points.remove(1);

		Point2D controlPoint0 = new Point2D.Double(x, y -30);

		// Reuses index 1 when an intermediate point exists; otherwise inserts between the two
		// ends.
		if(points.size()>2)
			points.set(1, controlPoint0);
		else
			points.add(1, controlPoint0);
		return points;



	
	} //route
}
