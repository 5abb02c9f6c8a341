package org.objectweb.cow.tools.cow_girl.graph;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import org.jgraph.JGraph;
import org.jgraph.graph.BasicMarqueeHandler;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.PortView;
import org.objectweb.cow.tools.cow_girl.modeler.ControlEditor;
import org.objectweb.cow.tools.cow_girl.modeler.ProcessEditorWindow;

/**
 * Mouse handling of the editor's graphs: in transition or dataflow mode, a drag from a port to a
 * port connects the two cells through ProcessusGraph.connect; otherwise JGraph's marquee
 * selection.
 */
public class ProcessusMarqueHandler extends BasicMarqueeHandler {

	private ProcessEditorWindow window;
	/** The port the drag started on, null when no connection is being drawn. */
	private PortView firstPort;
	/** The line drawn from the first port to the pointer. */
	private Point2D start, current;

	public ProcessusMarqueHandler(ProcessEditorWindow window) {
		this.window = window;
	}

	private boolean connecting() {
		int mode = window.getControler().getMode();
		return mode == ControlEditor.MODE_TRANSITION || mode == ControlEditor.MODE_DATAFLOW;
	}

	private PortView portAt(MouseEvent e) {
		JGraph graph = getGraphForEvent(e);
		// The pointer is converted to graph coordinates, so the port search follows the zoom.
		Point2D p = graph.fromScreen(new Point2D.Double(e.getX(), e.getY()));
		return graph.getPortViewAt(p.getX(), p.getY());
	}

	/** Takes the events away from the graph's own handling while a connection can start. */
	public boolean isForceMarqueeEvent(MouseEvent e) {
		// Returning true hands the events to this handler, so a press on a port starts a
		// connection instead of moving the cell.
		if (connecting() && portAt(e) != null)
			return true;
		return super.isForceMarqueeEvent(e);
	}

	public void mousePressed(MouseEvent e) {
		PortView port = connecting() ? portAt(e) : null;
		if (port != null) {
			firstPort = port;
			// Kept in screen coordinates, like the pointer, because the line is drawn straight on
			// the component.
			start = getGraphForEvent(e).toScreen(port.getLocation());
			current = start;
		} else
			super.mousePressed(e);
	}

	public void mouseDragged(MouseEvent e) {
		if (firstPort == null) {
			super.mouseDragged(e);
			return;
		}
		JGraph graph = getGraphForEvent(e);
		Graphics g = graph.getGraphics();
		// The first draw erases the previous line, since XOR drawn twice restores it. The second
		// draw shows the new line. Swapping them would leave trails.
		paintConnector(graph, g);
		PortView port = portAt(e);
		// Snaps to the centre of a port under the pointer, otherwise follows the pointer.
		current = port != null ? graph.toScreen(port.getLocation())
				: new Point2D.Double(e.getX(), e.getY());
		paintConnector(graph, g);
	}

	public void mouseReleased(MouseEvent e) {
		if (firstPort == null) {
			super.mouseReleased(e);
			return;
		}
		JGraph graph = getGraphForEvent(e);
		PortView port = portAt(e);
		// Released away from a port: no connection is made, and the repaint clears the line.
		if (port != null)
			window.getSelectedGraph().connect((DefaultPort) firstPort.getCell(),
					(DefaultPort) port.getCell(), window.getControler().getMode());
		// Reset, so the next drag goes back to marquee selection unless it starts on a port.
		firstPort = null;
		start = current = null;
		graph.repaint();
	}

	public void mouseMoved(MouseEvent e) {
		if (connecting() && portAt(e) != null) {
			getGraphForEvent(e).setCursor(new Cursor(Cursor.HAND_CURSOR));
			// consumed, so the graph keeps this cursor until the pointer leaves the port
			e.consume();
		} else
			super.mouseMoved(e);
	}

	/** Draws, or erases when drawn twice, the line from the first port to the pointer. */
	private void paintConnector(JGraph graph, Graphics g) {
		g.setColor(Color.black);
		// XOR with the background makes a second identical draw restore the pixels underneath.
		g.setXORMode(graph.getBackground());
		g.drawLine((int) start.getX(), (int) start.getY(), (int) current.getX(), (int) current.getY());
	}
}
