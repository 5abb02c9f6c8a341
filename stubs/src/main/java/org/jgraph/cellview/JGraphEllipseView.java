package org.jgraph.cellview;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import org.jgraph.graph.CellViewRenderer;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.VertexView;

/**
 * Stand-in for the JGraph add-on class org.jgraph.cellview.JGraphEllipseView, which is not in
 * jgraph:jgraph:5.13.0.0: the view of a vertex drawn as an ellipse (filled, outlined, labelled
 * like the rounded rectangle), its edges ending on the ellipse.
 */
public class JGraphEllipseView extends VertexView {

	static final JGraphRoundRectView.ShapeRenderer renderer = new JGraphRoundRectView.ShapeRenderer() {
		Shape shape(int width, int height) {
			return new Ellipse2D.Double(0, 0, width, height);
		}
	};

	public JGraphEllipseView(Object cell) {
		super(cell);
	}

	public CellViewRenderer getRenderer() {
		return renderer;
	}

	/** The point where the line from the centre towards p leaves the ellipse. */
	public Point2D getPerimeterPoint(EdgeView edge, Point2D source, Point2D p) {
		Rectangle2D r = getBounds();
		double a = r.getWidth() / 2, b = r.getHeight() / 2;
		double dx = p.getX() - r.getCenterX(), dy = p.getY() - r.getCenterY();
		if (a == 0 || b == 0 || (dx == 0 && dy == 0))
			return new Point2D.Double(r.getCenterX(), r.getCenterY());
		double t = 1 / Math.sqrt(dx * dx / (a * a) + dy * dy / (b * b));
		return new Point2D.Double(r.getCenterX() + t * dx, r.getCenterY() + t * dy);
	}
}
