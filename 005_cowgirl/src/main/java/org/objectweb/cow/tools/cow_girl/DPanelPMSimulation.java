package org.objectweb.cow.tools.cow_girl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;
import java.io.StringReader;
import java.util.Iterator;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.InternalFrameListener;
import javax.xml.parsers.DocumentBuilderFactory;

import org.objectweb.cow.WorkflowModel.metamodel.ActivityLink;
import org.objectweb.cow.WorkflowModel.metamodel.Participant;
import org.objectweb.cow.WorkflowModel.metamodel.Transition;
import org.objectweb.cow.WorkflowModel.metamodel.WorkItem;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * This class represents the graphic area of the <strong>Process Manager Simulation Window</strong>:
 * the live graph of a running process instance, one circle per activity coloured by its state and
 * one line per transition, read from the ProcessManager service and refreshed every "Refresh"
 * seconds. The activities are the ActivityLink elements of getAllActivities (attributes id, name,
 * description, url, join, split and, once the activity is made, state), the transitions
 * the Transition elements of getAllFollowingTransitions (as Transition.exportXML() writes them);
 * getSubProcessOrWorkItem gives the ids of an activity's sub-processes and the WorkItemManager's
 * getWorkItemListByActivityInstance its WorkList. A click shows an activity or transition in the
 * window; the popup adds or modifies an activity (AddActivityLinkWindow), adds or modifies a
 * transition (AddTransitionWindow) and opens the work items (SubWorkItemWindow) or the
 * sub-processes (SubProcessWindow) of an activity. The changes wait in the add and modify lists until the window
 * saves them.
 */
public class DPanelPMSimulation extends CirclePanel {

	/** Activities and transitions added or modified here, sent by the window's save. */
	public Vector addActivity = new Vector();
	public Vector addTransition = new Vector();
	public Vector modifyActivity = new Vector();
	public Vector modifyTransition = new Vector();
	/** activityLink, cerc and couleur are parallel: one ActivityLink, circle and colour per index. */
	public Vector activityLink = new Vector();
	public Vector couleur = new Vector();
	public Vector transitionVector = new Vector();
	/** The activity or transition being edited, and its index. */
	public ActivityLink activity;
	public Transition trans;
	public int modifyAct;
	public int modifyTrans;
	/** Where the popup was opened: a new activity is centred there. */
	public int souris_x, souris_y;
	public ProcessManagerSimulationWindow frame;
	private ResourceBundle messages;
	private Properties conf;
	private Dimension size;
	private String processId;
	private JDesktopPane desktop;
	/** The activity a new transition starts from, or -1. */
	private int transitionFrom = -1;

	public DPanelPMSimulation(ProcessManagerSimulationWindow frame1, ResourceBundle message,
			Properties configuration, Dimension size, String processId, JDesktopPane desktop) {
		super(size);
		frame = frame1;
		messages = message;
		conf = configuration;
		this.size = size;
		this.processId = processId;
		this.desktop = desktop;
		refresh();
		start(conf);
	}

	/**
	 * Reads the instance from the server: new activities and transitions are added, the state of
	 * the known activities is updated.
	 */
	void refresh() {
		String url = conf.getProperty("Url") + "ProcessManager?wsdl";
		try {
			DynamicInvoker di = new DynamicInvoker();
			for (Iterator i = di.invokeCollectionMethod(url, "getAllActivities", new String[] {processId}).iterator(); i.hasNext();) {
				Element e = parse((String) i.next());
				int k = indexOf(e.getAttribute("id"));
				if (k == -1) {
					ActivityLink a = new ActivityLink(e.getAttribute("id"), e.getAttribute("url"));
					a.setName(e.getAttribute("name"));
					a.setDescription(e.getAttribute("description"));
					a.setJoin(Integer.parseInt(e.getAttribute("join")));
					a.setSplit(Integer.parseInt(e.getAttribute("split")));
					k = activityLink.size();
					activityLink.addElement(a);
					addCircle();
					couleur.addElement(notrunning);
				}
				ActivityLink a = (ActivityLink) activityLink.get(k);
				a.setState(e.getAttribute("state"));
				couleur.set(k, stateColour(a.getState()));
			}
			for (int k = 0; k < activityLink.size(); k++) {
				if (addActivity.contains(activityLink.get(k)))
					continue;
				String[] args = {processId, ((ActivityLink) activityLink.get(k)).getId()};
				for (Iterator i = di.invokeCollectionMethod(url, "getAllFollowingTransitions", args).iterator(); i.hasNext();) {
					Transition t = new Transition((String) i.next());
					if (transitionIndex(t.getId()) == -1)
						transitionVector.addElement(t);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		repaint();
	}

	private Color stateColour(String state) {
		if (state == null || state.length() == 0 || state.startsWith("open.not_running.not_started"))
			return notrunning;
		if (state.startsWith("open.running"))
			return Color.green;
		if (state.startsWith("open"))
			return Color.orange;
		return Color.red;
	}

	private static Element parse(String xml) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(xml))).getDocumentElement();
	}

	private int indexOf(String activityId) {
		for (int i = 0; i < activityLink.size(); i++)
			if (((ActivityLink) activityLink.get(i)).getId().equals(activityId))
				return i;
		return -1;
	}

	private int transitionIndex(String id) {
		for (int i = 0; i < transitionVector.size(); i++)
			if (String.valueOf(((Transition) transitionVector.get(i)).getId()).equals(id))
				return i;
		return -1;
	}

	/** The circle a transition goes from or to, null when the activity is not shown. */
	private Ellipse2D.Double end(Transition t, boolean from) {
		int i = indexOf(from ? t.getFrom() : t.getTo());
		return i == -1 ? null : (Ellipse2D.Double) cerc.get(i);
	}

	/** The transition whose middle dot is under the pointer, or -1. */
	private int whichTransition(MouseEvent e) {
		for (int i = 0; i < transitionVector.size(); i++) {
			Ellipse2D.Double a = end((Transition) transitionVector.get(i), true);
			Ellipse2D.Double b = end((Transition) transitionVector.get(i), false);
			if (a != null && b != null && new Ellipse2D.Double((a.x + b.x) / 2 + 20, (a.y + b.y) / 2 + 20, 10, 10)
					.contains(e.getX(), e.getY()))
				return i;
		}
		return -1;
	}

	void pressed(int i, MouseEvent e) {
		if (i != -1) {
			ActivityLink a = (ActivityLink) activityLink.get(i);
			if (transitionFrom != -1)
				newTransition((ActivityLink) activityLink.get(transitionFrom), a);
			else
				frame.setLabel(a.getId(), a.getName(), a.getDescription(), a.getUrl(), "" + a.getJoin(),
						"" + a.getSplit(), a.getState(), a.getCondition());
			transitionFrom = -1;
			return;
		}
		transitionFrom = -1;
		int j = whichTransition(e);
		if (j != -1) {
			Transition t = (Transition) transitionVector.get(j);
			frame.setLabel(t.getId(), t.getName(), t.getFrom(), t.getTo(), t.getDescription(),
					"" + t.getKind(), t.getState(), t.getCondition());
		}
	}

	/** Adds a transition between two activities and opens it for editing. */
	private void newTransition(ActivityLink from, ActivityLink to) {
		trans = new Transition();
		trans.setId(from.getId() + "-" + to.getId());
		trans.setFrom(from.getId());
		trans.setTo(to.getId());
		trans.setName("");
		trans.setDescription("");
		trans.setCondition("");
		transitionVector.addElement(trans);
		addTransition.addElement(trans);
		modifyTrans = transitionVector.size() - 1;
		new AddTransitionWindow(conf, this, trans.getId(), "", "", "", 0).setVisible(true);
		repaint();
	}

	public void mouseClicked(MouseEvent e) {
		if (e.getButton() == MouseEvent.BUTTON1)
			return;
		souris_x = e.getX();
		souris_y = e.getY();
		JPopupMenu popup = new JPopupMenu();
		final int i = whichCircle(e), j = whichTransition(e);
		if (i != -1) {
			final ActivityLink a = (ActivityLink) activityLink.get(i);
			item(popup, "Modify activity", new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					modifyAct = i;
					new AddActivityLinkWindow(conf, DPanelPMSimulation.this, a.getId(), a.getName(),
							a.getDescription(), a.getUrl(), a.getJoin(), a.getSplit(), a.getCondition(), false)
							.setVisible(true);
				}
			});
			item(popup, "Add transition", new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					transitionFrom = i;
				}
			});
			item(popup, messages.getString("Afficher"), new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					open(a);
				}
			});
		} else if (j != -1) {
			final Transition t = (Transition) transitionVector.get(j);
			item(popup, "Modify transition", new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					modifyTrans = j;
					new AddTransitionWindow(conf, DPanelPMSimulation.this, t.getId(), t.getName(),
							t.getDescription(), t.getCondition(), t.getKind()).setVisible(true);
				}
			});
		} else
			item(popup, messages.getString("AddActivityLink"), new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					new AddActivityLinkWindow(conf, DPanelPMSimulation.this, "", "", "", "",
							ActivityLink.AND, ActivityLink.AND, "", true).setVisible(true);
				}
			});
		popup.show(this, e.getX(), e.getY());
	}

	private static void item(JPopupMenu popup, String text, ActionListener action) {
		JMenuItem item = new JMenuItem(text);
		item.addActionListener(action);
		popup.add(item);
	}

	/**
	 * Opens the work items of the activity (SubWorkItemWindow), from the WorkList that
	 * getWorkItemListByActivityInstance returns (WorkItem elements with Id, Name, Description,
	 * UserId, the user as its performer, State), or when it has none its sub-processes (SubProcessWindow), whose ids
	 * getSubProcessOrWorkItem gives.
	 */
	void open(ActivityLink a) {
		try {
			String list = new DynamicInvoker().invokeStringMethod(conf.getProperty("Url") + "WorkItemManager?wsdl",
					"getWorkItemListByActivityInstance", new String[] {a.getId()});
			Vector items = new Vector();
			NodeList nodes = parse(list).getElementsByTagName("WorkItem");
			for (int i = 0; i < nodes.getLength(); i++) {
				Element e = (Element) nodes.item(i);
				WorkItem item = new WorkItem(text(e, "Id"), text(e, "Name"), text(e, "Description"));
				item.setUserId(text(e, "UserId"));
				item.addPerformer(new Participant(item.getUserId(), item.getUserId(), 4));
				item.setState(text(e, "State"));
				items.addElement(item);
			}
			JInternalFrame window;
			if (!items.isEmpty())
				window = new SubWorkItemWindow(a.getName(), messages, size, conf, processId, a.getId(),
						items.iterator(), desktop);
			else
				window = new SubProcessWindow(a.getName(), messages, size, conf, new DynamicInvoker()
						.invokeCollectionMethod(conf.getProperty("Url") + "ProcessManager?wsdl",
								"getSubProcessOrWorkItem", new String[] {processId, a.getId()}).iterator());
			window.addInternalFrameListener((InternalFrameListener) window);
			desktop.add(window);
			window.setVisible(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private static String text(Element e, String tag) {
		NodeList l = e.getElementsByTagName(tag);
		return l.getLength() == 0 ? "" : l.item(0).getTextContent();
	}

	Color colour(int i) {
		return (Color) couleur.get(i);
	}

	String label(int i) {
		return ((ActivityLink) activityLink.get(i)).getId();
	}

	void paintLinks(Graphics2D g2) {
		g2.setPaint(Color.black);
		for (int i = 0; i < transitionVector.size(); i++) {
			Ellipse2D.Double a = end((Transition) transitionVector.get(i), true);
			Ellipse2D.Double b = end((Transition) transitionVector.get(i), false);
			if (a == null || b == null)
				continue;
			g2.drawLine((int) a.x + 25, (int) a.y + 50, (int) b.x + 25, (int) b.y);
			g2.fill(new Ellipse2D.Double((a.x + b.x) / 2 + 20, (a.y + b.y) / 2 + 20, 10, 10));
		}
	}
}
