package org.jgraph.cellview;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

import org.jgraph.graph.CellViewRenderer;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.VertexRenderer;
import org.jgraph.graph.VertexView;

/**
 * Stand-in for the JGraph add-on class org.jgraph.cellview.JGraphRoundRectView, which is not in
 * jgraph:jgraph:5.13.0.0: the view of a vertex drawn as a rounded rectangle, filled with the
 * cell's background and outlined with its border colour, its label in the middle.
 */
public class JGraphRoundRectView extends VertexView {

	static final ShapeRenderer renderer = new ShapeRenderer();

	public JGraphRoundRectView(Object cell) {
		super(cell);
	}

	public CellViewRenderer getRenderer() {
		return renderer;
	}

	/** Paints the shape it gives for the renderer's size, then the label over it. */
	static class ShapeRenderer extends VertexRenderer {

		Shape shape(int width, int height) {
			return new RoundRectangle2D.Double(0, 0, width, height, height / 2, height / 2);
		}

		public void paint(Graphics g) {
			Graphics2D g2 = (Graphics2D) g;
			Shape s = shape(getWidth() - 1, getHeight() - 1);
			if (super.isOpaque()) {
				g2.setColor(getBackground());
				g2.fill(s);
			}
			// the label alone: the shape replaces the rectangular background and border
			setBorder(null);
			setOpaque(false);
			super.paint(g);
			if (bordercolor != null) {
				g2.setColor(bordercolor);
				g2.setStroke(new BasicStroke(Math.max(borderWidth, 1)));
				g2.draw(s);
			}
		}

		protected void paintSelectionBorder(Graphics g) {
			if (selected) {
				((Graphics2D) g).setStroke(GraphConstants.SELECTION_STROKE);
				g.setColor(highlightColor);
				((Graphics2D) g).draw(shape(getWidth() - 1, getHeight() - 1));
			}
		}
	}
}
