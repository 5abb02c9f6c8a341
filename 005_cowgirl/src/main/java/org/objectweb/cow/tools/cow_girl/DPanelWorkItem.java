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
import java.util.Iterator;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JDesktopPane;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.Timer;

import org.objectweb.cow.WorkflowModel.metamodel.Participant;
import org.objectweb.cow.WorkflowModel.metamodel.WorkItem;

/**
 * This class represents the graphic area of the <strong>Sub Work Item Window</strong>: one circle
 * per work item of an activity instance, coloured by its state, which the WorkItemManager service
 * refreshes every "Refresh" seconds. A click shows a work item in the window; the popup adds or
 * modifies a work item (AddWorkItemWindow) and shows who validated it
 * (WorkItemValidatedByWindow). The changes wait in addWorkItem and modifWorkItem until the window
 * saves them.
 */
public class DPanelWorkItem extends JPanel implements MouseListener, MouseMotionListener {

	/** workItem, cerc and color are parallel: one WorkItem, circle and colour per index. */
	public Vector workItem = new Vector();
	public Vector cerc = new Vector();
	public Vector color = new Vector();
	/** Work items added or modified here, sent by the window's save. */
	public Vector addWorkItem = new Vector();
	public Vector modifWorkItem = new Vector();
	/** The work item being edited, and its index. */
	public WorkItem work;
	public int modifyWorkItem;
	public Color notrunning = Color.white;
	/** Where the popup was opened: a new work item is centred there. */
	public int mouse_x, mouse_y;
	public int h, w;
	public Dimension dim;
	/** The drawing area a circle is kept in. */
	public Rectangle area;
	public SubWorkItemWindow frame;
	/** Refresh timer, null when "Refresh" is 0. */
	public Timer timer;

	private ResourceBundle messages;
	private Properties conf;
	private JDesktopPane desktop;
	private int dragged = -1;
	private double last_x, last_y;

	public DPanelWorkItem(SubWorkItemWindow frame1, ResourceBundle message, Properties configuration,
			Dimension size, Iterator workItems, JDesktopPane desktop) {
		frame = frame1;
		messages = message;
		conf = configuration;
		this.desktop = desktop;
		setBackground(Color.white);
		addMouseListener(this);
		addMouseMotionListener(this);
		w = Math.max(0, size.width - 250);
		h = Math.max(0, size.height - 150);
		for (int k = 0; workItems.hasNext(); k++) {
			WorkItem item = (WorkItem) workItems.next();
			workItem.addElement(item);
			cerc.addElement(new Ellipse2D.Double(25 + 100 * (k % 6), 25 + 100 * (k / 6), 50, 50));
			color.addElement(colour(item.getState()));
			w = Math.max(w, 100 + 100 * (k % 6));
			h = Math.max(h, 100 + 100 * (k / 6));
		}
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

	/** Reads the state of the work items the server knows. */
	void refresh() {
		try {
			DynamicInvoker di = new DynamicInvoker();
			for (int i = 0; i < workItem.size(); i++) {
				WorkItem item = (WorkItem) workItem.get(i);
				if (addWorkItem.contains(item))
					continue;
				item.setState(di.invokeStringMethod(conf.getProperty("Url") + "WorkItemManager?wsdl",
						"getWorkItemState", new String[] {item.getId()}));
				color.set(i, colour(item.getState()));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		repaint();
	}

	private Color colour(String state) {
		if (state == null || state.equals("NOT STARTED") || state.equals("WAITING"))
			return notrunning;
		if (state.equals("RUNNING"))
			return Color.green;
		if (state.equals("SUSPENDED"))
			return Color.orange;
		return Color.red;
	}

	private int whichCircle(MouseEvent e) {
		for (int i = cerc.size() - 1; i >= 0; i--)
			if (((Ellipse2D.Double) cerc.get(i)).contains(e.getX(), e.getY()))
				return i;
		return -1;
	}

	public void mousePressed(MouseEvent e) {
		dragged = e.getButton() == MouseEvent.BUTTON1 ? whichCircle(e) : -1;
		if (dragged == -1)
			return;
		WorkItem item = (WorkItem) workItem.get(dragged);
		frame.setLabel(item.getId(), item.getUserId(), item.getName(), item.getDescription(), item.getState());
		last_x = ((Ellipse2D.Double) cerc.get(dragged)).x - e.getX();
		last_y = ((Ellipse2D.Double) cerc.get(dragged)).y - e.getY();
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

	public void mouseClicked(MouseEvent e) {
		if (e.getButton() == MouseEvent.BUTTON1)
			return;
		mouse_x = e.getX();
		mouse_y = e.getY();
		JPopupMenu popup = new JPopupMenu();
		final int i = whichCircle(e);
		if (i == -1) {
			JMenuItem add = new JMenuItem(messages.getString("AddWorkItem"));
			add.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					new AddWorkItemWindow(conf, DPanelWorkItem.this, "", "", "", "", "", "HUMAN", true).setVisible(true);
				}
			});
			popup.add(add);
		} else {
			final WorkItem item = (WorkItem) workItem.get(i);
			JMenuItem modify = new JMenuItem("Modify work item");
			modify.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					modifyWorkItem = i;
					Iterator performers = item.getPerformer().iterator();
					Participant p = performers.hasNext() ? (Participant) performers.next() : null;
					new AddWorkItemWindow(conf, DPanelWorkItem.this, item.getId(), item.getName(),
							item.getDescription(), p == null ? "" : p.getId(), p == null ? "" : p.getName(),
							p != null && p.getParticipantType() == 2 ? "ROLE" : "HUMAN", false).setVisible(true);
				}
			});
			popup.add(modify);
			JMenuItem validated = new JMenuItem(messages.getString("userId"));
			validated.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					WorkItemValidatedByWindow window = new WorkItemValidatedByWindow(item.getName(), messages, conf, item.getId());
					desktop.add(window);
					window.setVisible(true);
				}
			});
			popup.add(validated);
		}
		popup.show(this, e.getX(), e.getY());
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
		for (int i = 0; i < cerc.size(); i++) {
			Ellipse2D.Double c = (Ellipse2D.Double) cerc.get(i);
			g2.setPaint((Color) color.get(i));
			g2.fill(c);
			g2.setPaint(Color.black);
			g2.draw(c);
			g2.drawString(((WorkItem) workItem.get(i)).getId(), (int) c.x, (int) c.y);
		}
	}
}
