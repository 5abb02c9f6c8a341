package org.objectweb.cow.tools.cow_girl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Ellipse2D;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * The part the panels of a running instance share (DPanelPMSimulation, DPanelWorkItem): one
 * circle per element, placed on a grid and dragged inside area, and a timer that refreshes the
 * elements from the server.
 */
abstract class CirclePanel extends JPanel implements MouseListener, MouseMotionListener {

	/** One 50x50 circle per element, at the element's index. */
	public Vector cerc = new Vector();
	public Color notrunning = Color.white;
	public int h, w;
	public Dimension dim;
	/** The drawing area a circle is kept in. */
	public Rectangle area;
	/** Refresh timer, null when "Refresh" is 0. */
	public Timer timer;

	private int dragged = -1;
	private double last_x, last_y;

	/** The drawing fills the window's graph area at least. */
	CirclePanel(Dimension size) {
		setBackground(Color.white);
		addMouseListener(this);
		addMouseMotionListener(this);
		w = Math.max(0, size.width - 250);
		h = Math.max(0, size.height - 150);
	}

	/** Adds the circle of a new element at the next place of a six-column grid. */
	void addCircle() {
		int k = cerc.size();
		cerc.addElement(new Ellipse2D.Double(25 + 100 * (k % 6), 25 + 100 * (k / 6), 50, 50));
		w = Math.max(w, 100 + 100 * (k % 6));
		h = Math.max(h, 100 + 100 * (k / 6));
		if (area != null) {
			dim.setSize(w, h);
			area.setSize(dim);
			revalidate();
		}
	}

	/** Fixes the drawing size and refreshes every "Refresh" seconds, never when it is 0. */
	void start(Properties conf) {
		dim = new Dimension(w, h);
		setPreferredSize(dim);
		area = new Rectangle(dim);
		int refresh = Integer.parseInt(conf.getProperty("Refresh"));
		if (refresh != 0) {
			timer = new Timer(refresh * 1000, new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					refresh();
				}
			});
			timer.start();
		}
	}

	abstract void refresh();

	/** A left press on circle i, or beside every circle when i is -1. */
	abstract void pressed(int i, MouseEvent e);

	abstract Color colour(int i);

	abstract String label(int i);

	/** Draws what lies under the circles. */
	void paintLinks(Graphics2D g2) {
	}

	int whichCircle(MouseEvent e) {
		for (int i = cerc.size() - 1; i >= 0; i--)
			if (((Ellipse2D.Double) cerc.get(i)).contains(e.getX(), e.getY()))
				return i;
		return -1;
	}

	public void mousePressed(MouseEvent e) {
		dragged = e.getButton() == MouseEvent.BUTTON1 ? whichCircle(e) : -1;
		if (dragged != -1) {
			last_x = ((Ellipse2D.Double) cerc.get(dragged)).x - e.getX();
			last_y = ((Ellipse2D.Double) cerc.get(dragged)).y - e.getY();
		}
		if (e.getButton() == MouseEvent.BUTTON1)
			pressed(dragged, e);
	}

	public void mouseDragged(MouseEvent e) {
		if (dragged == -1)
			return;
		double x = Math.max(0, Math.min(last_x + e.getX(), area.width - 50));
		double y = Math.max(0, Math.min(last_y + e.getY(), area.height - 50));
		((Ellipse2D.Double) cerc.get(dragged)).setFrame(x, y, 50, 50);
		repaint();
	}

	public void mouseReleased(MouseEvent e) {
		dragged = -1;
	}

	public void mouseMoved(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		paintLinks(g2);
		for (int i = 0; i < cerc.size(); i++) {
			Ellipse2D.Double c = (Ellipse2D.Double) cerc.get(i);
			g2.setPaint(colour(i));
			g2.fill(c);
			g2.setPaint(Color.black);
			g2.draw(c);
			g2.drawString(label(i), (int) c.x, (int) c.y);
		}
	}
}
