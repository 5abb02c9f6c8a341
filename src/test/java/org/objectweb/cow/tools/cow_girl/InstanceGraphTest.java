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
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.axis.transport.http.AxisServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.After;
import org.junit.Test;

/**
 * C4 on a display (run under Xvfb by .ci/run): the graph of a running instance, read from SOAP
 * services on this machine that answer like the server's facades, gets an activity, and the
 * change is sent to the flexibility service.
 */
public class InstanceGraphTest {

	/** The facades' operations the graph calls, for an instance START -> A2. */
	public static class Instance {
		static volatile String modification;

		public Collection getAllActivities(String processId) {
			return new Vector(Arrays.asList(
					"<ActivityLink id='START' name='Receive' description='' url='receive' join='0' split='0' state='open.running'/>",
					"<ActivityLink id='A2' name='Check' description='' url='check' join='0' split='0' state='open.not_running.not_started'/>"));
		}

		public Collection getAllFollowingTransitions(String processId, String activityId) {
			Vector transitions = new Vector();
			if ("START".equals(activityId))
				transitions.add("<Transition id='T1' from='START' to='A2' name='next' description='' state='false'/>");
			return transitions;
		}

		public Collection getAllWfActivityMgrId() {
			return new Vector(Arrays.asList("receive", "check", "archive"));
		}

		public String getWorkItemListByActivityInstance(String activityId) {
			return "<WorkList><WorkItem><Id>W1</Id><Name>Read</Name><Description/><UserId>bob</UserId><State>RUNNING</State></WorkItem></WorkList>";
		}

		public String modifyInstance(String xml) {
			modification = xml;
			return "OK";
		}
	}

	private Server server;
	private JFrame main;

	@After
	public void cleanUp() throws Exception {
		if (main != null)
			SwingUtilities.invokeAndWait(main::dispose);
		for (Window w : Window.getWindows())
			if (w instanceof AddActivityLinkWindow || w instanceof AddWorkItemWindow)
				w.dispose();
		if (server != null)
			server.stop();
	}

	/** Opens the graph of instance P1 read from the services. */
	private ProcessManagerSimulationWindow open() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		server = new Server(new InetSocketAddress("localhost", 0));
		ServletContextHandler context = new ServletContextHandler();
		context.setContextPath("/cow");
		context.setResourceBase(new File(getClass().getResource("/instancegraph").toURI()).getPath());
		context.addServlet(AxisServlet.class, "/services/*");
		server.setHandler(context);
		server.start();
		Properties conf = new Properties();
		conf.setProperty("Langue", "English");
		conf.setProperty("Refresh", "0");
		conf.setProperty("Url", "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
				+ "/cow/services/");
		ProcessManagerSimulationWindow[] window = new ProcessManagerSimulationWindow[1];
		SwingUtilities.invokeAndWait(() -> {
			main = new JFrame();
			JDesktopPane desktop = new JDesktopPane();
			main.setContentPane(desktop);
			main.setSize(1100, 900);
			window[0] = new ProcessManagerSimulationWindow("instance", conf, new Dimension(1000, 800), desktop, "P1");
			window[0].setSize(1000, 700);
			desktop.add(window[0]);
			window[0].setVisible(true);
			main.setVisible(true);
		});
		return window[0];
	}

	@Test
	public void anActivityAddedToTheGraphOfARunningInstanceIsSent() throws Exception {
		ProcessManagerSimulationWindow window = open();
		DPanelPMSimulation graph = window.jPanel2;
		assertEquals(2, graph.activityLink.size());
		assertEquals(1, graph.transitionVector.size());

		SwingUtilities.invokeAndWait(() -> {
			graph.dispatchEvent(new MouseEvent(graph, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 300,
					300, 1, true, MouseEvent.BUTTON3));
			button(main, "Activity").doClick();
		});
		SwingUtilities.invokeAndWait(() -> {
			Window add = null;
			for (Window w : Window.getWindows())
				if (w instanceof AddActivityLinkWindow && w.isShowing())
					add = w;
			List<JTextField> fields = find(add, JTextField.class);
			fields.get(0).setText("A3");
			fields.get(1).setText("Archive");
			button(add, "OK").doClick();
		});
		assertEquals(3, graph.activityLink.size());
		assertEquals(1, graph.addActivity.size());

		SwingUtilities.invokeAndWait(() -> button(window, "Save").doClick());
		String sent = Instance.modification;
		assertTrue(sent, sent.contains("<ProcessId>P1</ProcessId>"));
		assertTrue(sent, sent.contains("<Add><ActivityLink><Id>A3</Id><Name>Archive</Name>"));
	}

	/** The work items of an activity, opened from the graph, keep an edit that Save sends. */
	@Test
	public void aWorkItemModifiedInTheWorkItemWindowIsSent() throws Exception {
		DPanelPMSimulation graph = open().jPanel2;
		SwingUtilities.invokeAndWait(() -> {
			click(graph, 50, 50);
			button(main, "Work items").doClick();
		});
		SubWorkItemWindow items = find(main, SubWorkItemWindow.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			click(items.jPanel2, 50, 50);
			button(main, "Modify work item").doClick();
		});
		SwingUtilities.invokeAndWait(() -> {
			Window edit = null;
			for (Window w : Window.getWindows())
				if (w instanceof AddWorkItemWindow && w.isShowing())
					edit = w;
			find(edit, JTextField.class).get(0).setText("Read twice");
			button(edit, "OK").doClick();
			button(items, "Save").doClick();
		});
		String sent = Instance.modification;
		assertTrue(sent, sent.contains("<Modify><WorkItemModify><ActivityId>START</ActivityId><WorkItem><Id>W1</Id><Name>Read twice</Name>"));
	}

	/** A right click. */
	private static void click(Component c, int x, int y) {
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, x, y, 1, true,
				MouseEvent.BUTTON3));
	}
}
