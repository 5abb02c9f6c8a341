/*
 * Starts the server in the test's own JVM, registers an activity, process and instance model once,
 * and creates a running instance for each test. It then opens the instance's graph window in a
 * desktop inside a fresh frame. Each step drives the window on the event thread: a right click
 * opens a popup, a popup item opens a dialog, and Save sends the change. The test then checks the
 * result through web service calls or a local lookup in the server. cleanUp closes the frame and
 * any dialog left open, so that the next test does not find a stale one.
 */
package org.objectweb.cow.tools.cow_girl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;
import static org.objectweb.cow.tools.cow_girl.Components.button;
import static org.objectweb.cow.tools.cow_girl.Components.find;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;
import org.objectweb.cow.WorkflowModel.WfTaskLocalHome;
import org.objectweb.cow.WorkflowModel.metamodel.WorkItem;

import cow.server.ServerMain;

/**
 * C4 on a display (run under Xvfb by .ci/run), against the server started in the test: the graph
 * of a running instance gets an activity, and the work item of one of its activities is changed.
 * The models come from src/test/resources/cow_girl (an activity whose work item goes to the role
 * writer, an instance model giving writer to ann) under ids of this test.
 */
public class InstanceGraphTest {

	/**
	 * Each WSDL URL is this base plus a service name and "?wsdl".
	 */
	private static final String SERVICES = "http://localhost:8080/cow/services/";
	/**
	 * Static because JUnit makes a new test object for each test; the models are registered once
	 * per JVM, and each test creates its own instance.
	 */
	private static boolean models;
	private JFrame main;
	/**
	 * Set by open(); activities() and the work item lookup use it.
	 */
	private String process;

	@After
	public void cleanUp() throws Exception {
		if (main != null)
			SwingUtilities.invokeAndWait(main::dispose);
		// These dialogs are separate top-level windows, so disposing the frame may leave them
		// open; showing() would then return a stale one in the next test.
		for (Window w : Window.getWindows())
			if (w instanceof AddActivityLinkWindow || w instanceof AddWorkItemWindow)
				w.dispose();
	}

	/** Starts the server, adds the models once, creates a running instance and opens its graph. */
	private ProcessManagerSimulationWindow open() throws Exception {
		// Without a display the test is skipped, not failed.
		assumeFalse(GraphicsEnvironment.isHeadless());
		ServerMain.start();
		DynamicInvoker invoker = new DynamicInvoker();
		if (!models) {
			String url = SERVICES + "ModelManager?wsdl";
			// The activity model's id matches the URL of the process model's START link, so that
			// link resolves to this activity.
			invoker.invokeStringMethod(url, "addActivityModel",
					new String[] {"graph-Write", load("write.xml"), "", "Write", "test", "1"});
			invoker.invokeStringMethod(url, "addProcessModel", new String[] {"GraphReview",
					"<WorkflowProcess><Id>GraphReview</Id><Name>GraphReview</Name><ActivityLinks><ActivityLink>"
							+ "<Id>START</Id><Name>Write</Name><URL>graph-Write</URL></ActivityLink></ActivityLinks>"
							+ "<Transitions/></WorkflowProcess>", "Review", "test", "1", ""});
			// The id "graph-Run" is the instance model that createProcessInstance names below.
			invoker.invokeStringMethod(url, "addInstanceModel", new String[] {"graph-Run", load("instance.xml")});
			models = true;
		}
		// The returned instance id is kept in process for the window and for activities().
		process = invoker.invokeStringMethod(SERVICES + "ProcessManager?wsdl", "createProcessInstance",
				new String[] {"GraphReview", "graph-Run", "ann", "true"});
		Properties conf = new Properties();
		// English makes the labels match the button texts the tests look for, such as "Activity"
		// and "Save".
		conf.setProperty("Langue", "English");
		conf.setProperty("Refresh", "0");
		conf.setProperty("Url", SERVICES);
		// A one-element array carries the window out of the lambda, because a captured local must
		// be effectively final.
		ProcessManagerSimulationWindow[] window = new ProcessManagerSimulationWindow[1];
		SwingUtilities.invokeAndWait(() -> {
			main = new JFrame();
			JDesktopPane desktop = new JDesktopPane();
			main.setContentPane(desktop);
			main.setSize(1100, 900);
			window[0] = new ProcessManagerSimulationWindow("instance", conf, new Dimension(1000, 800), desktop, process);
			desktop.add(window[0]);
			window[0].setVisible(true);
			main.setVisible(true);
		});
		return window[0];
	}

	/**
	 * The classpath resource is turned into a file path because LoadFile takes a path.
	 */
	private static String load(String name) throws Exception {
		return new LoadFile(new File(InstanceGraphTest.class.getResource("/cow_girl/" + name).toURI()).getPath()).load();
	}

	/**
	 * The collection's toString is searched as text by the caller.
	 */
	private String activities() throws Exception {
		return new DynamicInvoker().invokeCollectionMethod(SERVICES + "ProcessManager?wsdl", "getAllActivities",
				new String[] {process}).toString();
	}

	@Test
	public void anActivityAddedToTheGraphOfARunningInstanceJoinsTheInstance() throws Exception {
		ProcessManagerSimulationWindow window = open();
		DPanelPMSimulation graph = window.jPanel2;
		// At first the instance has only the START link of its process model.
		assertEquals(1, graph.activityLink.size());
		SwingUtilities.invokeAndWait(() -> {
			// A right click on an empty spot opens the popup; button() finds its item under main,
			// since it only accepts showing items.
			click(graph, 300, 300);
			button(main, "Activity").doClick();
		});
		SwingUtilities.invokeAndWait(() -> {
			// The dialog is looked up in a later event-thread task, after the click's handlers
			// have run.
			Window add = showing(AddActivityLinkWindow.class);
			// Field 0 takes the id and field 1 the name, in the dialog's layout order.
			find(add, JTextField.class).get(0).setText("A2");
			find(add, JTextField.class).get(1).setText("Archive");
			button(add, "OK").doClick();
		});
		assertEquals(2, graph.activityLink.size());
		// Save sends the graph to the server; the name then shows up in the instance's activity
		// list.
		SwingUtilities.invokeAndWait(() -> button(window, "Save").doClick());
		assertTrue(activities().contains("name=\"Archive\""));
		// not made yet, it is drawn as not started
		SwingUtilities.invokeAndWait(graph::refresh);
		// Index 1 is the added activity, which has not run yet.
		assertEquals(graph.notrunning, graph.colour(1));
	}

	/** The work item of an activity, opened from the graph, takes the name Save sends; an added one is made once. */
	@Test
	public void aWorkItemModifiedOrAddedInTheWorkItemWindowIsSentOnce() throws Exception {
		DPanelPMSimulation graph = open().jPanel2;
		SwingUtilities.invokeAndWait(() -> {
			// The right click at (50, 50) is meant to hit the START activity; "Show" opens its
			// work item window inside main.
			click(graph, 50, 50);
			button(main, "Show").doClick();
		});
		SubWorkItemWindow items = find(main, SubWorkItemWindow.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			click(items.jPanel2, 50, 50);
			button(main, "Modify work item").doClick();
		});
		SwingUtilities.invokeAndWait(() -> {
			Window edit = showing(AddWorkItemWindow.class);
			find(edit, JTextField.class).get(0).setText("Write twice");
			button(edit, "OK").doClick();
			// Save is clicked in the same task, once the edit dialog's OK has applied the new
			// name.
			button(items, "Save").doClick();
		});
		// The first work item's id is read back from the panel and fetched from the server to see
		// what Save sent.
		String id = ((WorkItem) items.jPanel2.workItem.get(0)).getId();
		String item = new DynamicInvoker().invokeStringMethod(SERVICES + "WorkItemManager?wsdl", "getWorkItemById",
				new String[] {id});
		// The item text is the failure message; it must hold the new name and the user the
		// instance model gives the writer role.
		assertTrue(item, item.contains("Write twice") && item.contains("ann"));
		// a work item added, then saved twice, is made once
		SwingUtilities.invokeAndWait(() -> {
			click(items.jPanel2, 300, 300);
			button(main, "Work item").doClick();
		});
		SwingUtilities.invokeAndWait(() -> {
			Window add = showing(AddWorkItemWindow.class);
			find(add, JTextField.class).get(0).setText("Extra");
			// Field 4 takes a user id used by no other test, so counting that user's tasks counts
			// only this item.
			find(add, JTextField.class).get(4).setText("graph-eve");
			button(add, "OK").doClick();
			button(items, "Save").doClick();
			button(items, "Save").doClick();
		});
		// Two Saves must still leave exactly one task; the local home is found through JNDI
		// because the server runs in this JVM.
		assertEquals(1, ((WfTaskLocalHome) new InitialContext().lookup("wfTaskLocalHome")).findByUser("graph-eve").size());
	}

	/** A right click. */
	private static void click(Component c, int x, int y) {
		// Only MOUSE_CLICKED is sent, with popupTrigger true and button 3, so the panel must open
		// its popup on a click event.
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, x, y, 1, true,
				MouseEvent.BUTTON3));
	}

	/**
	 * Returns the first showing window of the kind; an AssertionError names the kind when there is
	 * none.
	 */
	private static Window showing(Class<? extends Window> kind) {
		for (Window w : Window.getWindows())
			if (kind.isInstance(w) && w.isShowing())
				return w;
		throw new AssertionError("no " + kind.getSimpleName());
	}
}
