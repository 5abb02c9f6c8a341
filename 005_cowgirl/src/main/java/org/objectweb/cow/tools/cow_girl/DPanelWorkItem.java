package org.objectweb.cow.tools.cow_girl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JDesktopPane;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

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
public class DPanelWorkItem extends CirclePanel {

	/** workItem, cerc and color are parallel: one WorkItem, circle and colour per index. */
	public Vector workItem = new Vector();
	/**
	 * Kept in step with workItem: entry i is the colour of the circle of work item i.
	 */
	public Vector color = new Vector();
	/** Work items added or modified here, sent by the window's save. */
	public Vector addWorkItem = new Vector();
	public Vector modifWorkItem = new Vector();
	/** The work item being edited, and its index. */
	public WorkItem work;
	public int modifyWorkItem;
	/** Where the popup was opened: a new work item is centred there. */
	public int mouse_x, mouse_y;
	public SubWorkItemWindow frame;

	private ResourceBundle messages;
	private Properties conf;
	private JDesktopPane desktop;

	public DPanelWorkItem(SubWorkItemWindow frame1, ResourceBundle message, Properties configuration,
			Dimension size, Iterator workItems, JDesktopPane desktop) {
		super(size);
		frame = frame1;
		messages = message;
		conf = configuration;
		this.desktop = desktop;
		while (workItems.hasNext()) {
			WorkItem item = (WorkItem) workItems.next();
			workItem.addElement(item);
			// One circle per work item, added in the same order, so index i means the same item in
			// every list.
			addCircle();
			color.addElement(stateColour(item.getState()));
		}
		start(conf);
	}

	/** Reads the state of the work items the server knows. */
	void refresh() {
		// One failed call ends the loop: the items after it keep their old colour, and the panel
		// is still repainted.
		try {
			DynamicInvoker di = new DynamicInvoker();
			for (int i = 0; i < workItem.size(); i++) {
				WorkItem item = (WorkItem) workItem.get(i);
				// Work items added here are not on the server until the window saves them, so
				// their state is not asked for.
				if (addWorkItem.contains(item))
					continue;
				item.setState(di.invokeStringMethod(conf.getProperty("Url") + "WorkItemManager?wsdl",
						"getWorkItemState", new String[] {item.getId()}));
				color.set(i, stateColour(item.getState()));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		repaint();
	}

	private Color stateColour(String state) {
		// A null state is drawn like NOT STARTED and WAITING, and any state not listed here is
		// drawn red.
		if (state == null || state.equals("NOT STARTED") || state.equals("WAITING"))
			return notrunning;
		if (state.equals("RUNNING"))
			return Color.green;
		if (state.equals("SUSPENDED"))
			return Color.orange;
		return Color.red;
	}

	void pressed(int i, MouseEvent e) {
		// -1 means no circle is under the pointer.
		if (i == -1)
			return;
		WorkItem item = (WorkItem) workItem.get(i);
		frame.setLabel(item.getId(), item.getUserId(), item.getName(), item.getDescription(), item.getState());
	}

	public void mouseClicked(MouseEvent e) {
		// Left clicks show no popup; any other button opens it.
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
					// Set only when Modify is chosen, not when the popup opens.
					modifyWorkItem = i;
					Iterator performers = item.getPerformer().iterator();
					// Only the first performer is shown. With no performer, the id and name are
					// empty and the type is HUMAN.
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

	Color colour(int i) {
		return (Color) color.get(i);
	}

	String label(int i) {
		return ((WorkItem) workItem.get(i)).getId();
	}
}
