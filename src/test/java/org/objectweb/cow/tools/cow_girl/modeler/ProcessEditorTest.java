/*
 * Writes a client configuration into the working directory and opens the process editor in a
 * desktop, with the workflow named after PROCESS. The tests then draw in it through its tools,
 * mouse events and property panels, or through direct graph calls. Exporting writes a folder named
 * PROCESS, which holds PROCESS.xml and one file per activity. The tests read that folder back with
 * ModelManager2 and the parsers, or check which files exist. cleanUp disposes the frame and
 * deletes the configuration file and the export folder.
 */
package org.objectweb.cow.tools.cow_girl.modeler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;
import static org.objectweb.cow.tools.cow_girl.Components.find;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.EdgeView;
import org.objectweb.cow.WorkflowModel.metamodel.DataLink;
import org.objectweb.cow.WorkflowModel.metamodel.ModelManager2;
import org.objectweb.cow.WorkflowModel.metamodel.Transition;
import org.objectweb.cow.tools.cow_girl.Components;
import org.objectweb.cow.tools.cow_girl.Configuration;
import org.objectweb.cow.tools.cow_girl.graph.ActivityCell;
import org.objectweb.cow.tools.cow_girl.graph.ProcessusGraph;
import org.objectweb.cow.tools.cow_girl.graph.ProcessusJGraph;
import org.objectweb.cow.tools.cow_girl.graph.TransitionEdge;
import org.objectweb.cow.util.ParserActivity2;
import org.objectweb.cow.util.ParserProcess2;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The graphical process editor on a display (run under Xvfb by .ci/run), driven through its
 * toolbar, its graph and its property panel; the export is read back by the model's parsers.
 */
public class ProcessEditorTest {

	/**
	 * The export writes a folder of this name into the working directory.
	 */
	private static final String PROCESS = "EditorTestProcess";
	/**
	 * Created before each test and deleted after it.
	 */
	private final File conf = new File("Configuration.properties");
	private JFrame main;
	private ProcessEditorWindow editor;

	@Before
	public void openEditor() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		// The test stops instead of overwriting, and later deleting, a configuration that was
		// already there.
		assertFalse("the working directory must hold no client configuration", conf.exists());
		try (FileWriter out = new FileWriter(conf)) {
			// English labels make the toolbar and dialog texts match the strings passed to
			// button().
			out.write("Langue=English\nRefresh=0\n");
		}
		SwingUtilities.invokeAndWait(() -> {
			main = new JFrame();
			JDesktopPane desktop = new JDesktopPane();
			main.setContentPane(desktop);
			main.setSize(1100, 900);
			// Built after the file is written, so the editor's Configuration is created while the
			// English settings file exists.
			editor = new ProcessEditorWindow("editor", new Configuration(), new Dimension(1000, 800));
			desktop.add(editor);
			editor.setVisible(true);
			main.setVisible(true);
			// The name fixes the export folder and the main file name.
			editor.getProcessusGraph().getWorkflowModel().setName(PROCESS);
		});
	}

	/**
	 * reverseOrder sorts deeper paths before their parents, so each file is deleted before its
	 * folder.
	 */
	@After
	public void cleanUp() throws Exception {
		if (main != null)
			SwingUtilities.invokeAndWait(main::dispose);
		conf.delete();
		File export = new File(PROCESS);
		if (export.exists())
			Files.walk(export.toPath()).sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile)
					.forEach(File::delete);
	}

	/**
	 * C8: two activities, a transition and a dataflow drawn, named in the property panel and the
	 * properties dialog, undone, redone, zoomed and exported; the transition deleted on its own is
	 * exported no more.
	 */
	@Test
	public void aDrawnProcessIsExportedAndReadBackByTheParsers() throws Exception {
		ProcessusGraph graph = editor.getProcessusGraph();
		ProcessusJGraph jgraph = graph.getProcessusJGraph();
		SwingUtilities.invokeAndWait(() -> {
			// Each pass arms the Activity tool and then clicks at (x, 100) to place one activity.
			for (int x : new int[] {100, 400}) {
				button("Activity").doClick();
				mouse(jgraph, MouseEvent.MOUSE_CLICKED, x, 100);
			}
		});
		List<ActivityCell> activities = activities(graph);
		assertEquals(2, activities.size());
		SwingUtilities.invokeAndWait(() -> {
			// The id START is given to the activity that the export must report as the start
			// activity.
			name(jgraph, activities.get(0), "START", "Receive");
			name(jgraph, activities.get(1), "A2", "Check");
			jgraph.setSelectionCell(activities.get(0));
			// the property panel is laid out at once, not at the window's next layout
			ActivityPropertyPanel panel = find(editor, ActivityPropertyPanel.class).get(0);
			assertTrue(panel.isShowing() && panel.getWidth() > 0 && panel.getHeight() > 0);
		});
		// the full dialog is modal: opened later, filled and closed from here
		SwingUtilities.invokeLater(() -> button("All properties").doClick());
		ActivityPropertiesDialog dialog = (ActivityPropertiesDialog) waitForDialog(
				w -> w instanceof ActivityPropertiesDialog);
		SwingUtilities.invokeAndWait(() -> {
			dialog.t_description.setText("Receive the order");
			// OK stores the description and closes the dialog, which lets the pending task finish.
			dialog.bok.doClick();
		});
		SwingUtilities.invokeAndWait(() -> {
			jgraph.clearSelection();
			button("Transition").doClick();
			// The centres are in screen coordinates; the drag stops 20 pixels short of the target,
			// and the release lands on its centre.
			Point2D from = centre(jgraph, activities.get(0)), to = centre(jgraph, activities.get(1));
			mouse(jgraph, MouseEvent.MOUSE_PRESSED, from.getX(), from.getY());
			mouse(jgraph, MouseEvent.MOUSE_DRAGGED, to.getX() - 20, to.getY());
			mouse(jgraph, MouseEvent.MOUSE_RELEASED, to.getX(), to.getY());
		});
		assertEquals(1, graph.getWorkflowModel().getTransitions().size());
		// The count includes the new edge, so Undo must leave one cell fewer and Redo must bring
		// it back.
		int cells = DefaultGraphModel.getAll(graph.getProcessusGraphModel()).length;
		SwingUtilities.invokeAndWait(() -> button("Undo").doClick());
		assertEquals(cells - 1, DefaultGraphModel.getAll(graph.getProcessusGraphModel()).length);
		SwingUtilities.invokeAndWait(() -> {
			button("Redo").doClick();
			button("Zoomin").doClick();
		});
		assertEquals(cells, DefaultGraphModel.getAll(graph.getProcessusGraphModel()).length);
		// A single zoom in from scale 1.0 gives 1.5; the zoom out below returns to 1.0.
		assertEquals(1.5, jgraph.getScale(), 1e-9);
		SwingUtilities.invokeAndWait(() -> {
			button("Zoomout").doClick();
			button("Add dataflow").doClick();
			Point2D from = centre(jgraph, activities.get(0)), to = centre(jgraph, activities.get(1));
			// A dataflow is drawn by press and release alone, with no drag event in between.
			mouse(jgraph, MouseEvent.MOUSE_PRESSED, from.getX(), from.getY());
			mouse(jgraph, MouseEvent.MOUSE_RELEASED, to.getX(), to.getY());
			// The export runs on the event thread, after every drawing step.
			editor.exportXML();
		});
		assertEquals(1.0, jgraph.getScale(), 1e-9);

		String exported = Files.readString(new File(PROCESS, PROCESS + ".xml").toPath());
		ModelManager2 model = new ModelManager2(exported);
		assertEquals(2, model.getActivities().size());
		assertEquals("Receive", model.getStartActivity().getName());
		assertEquals("Receive the order", model.getStartActivity().getDescription());
		Collection following = model.getAllFollowingTransitions("START");
		assertEquals(1, following.size());
		assertEquals("A2", ((Transition) following.iterator().next()).getTo());
		// The first data link must run from START to A2.
		DataLink dataflow = (DataLink) new ParserProcess2(exported).getDataLinks().iterator().next();
		assertEquals("START A2", dataflow.getFromEntityId() + " " + dataflow.getToEntityId());
		// an activity whose properties dialog was never opened is exported too
		ParserActivity2 check = new ParserActivity2(
				Files.readString(new File(PROCESS, "Check.xml").toPath(), StandardCharsets.ISO_8859_1));
		assertEquals("A2 Check", check.getActivityId() + " " + check.getActivityName());

		SwingUtilities.invokeAndWait(() -> {
			// The first transition edge among all the cells is selected, so its property panel is
			// shown.
			jgraph.setSelectionCell(Arrays.stream(DefaultGraphModel.getAll(graph.getProcessusGraphModel()))
					.filter(c -> c instanceof TransitionEdge).findFirst().get());
			// the transition's panel holds its All properties button
			TransitionPropertyPanel panel = find(editor, TransitionPropertyPanel.class).get(0);
			Rectangle all = find(panel, JButton.class).get(0).getBounds();
			// The button's bounds, relative to the panel, must lie inside the panel's own size.
			assertTrue(panel.isShowing() && new Rectangle(panel.getSize()).contains(all));
		});
		// Delete asks for confirmation in a modal dialog, so it is clicked from a later task, as
		// the properties dialog was.
		SwingUtilities.invokeLater(() -> button("Delete").doClick());
		JOptionPane ask = find((Container) waitForDialog(w -> !find(w, JOptionPane.class).isEmpty()),
				JOptionPane.class).get(0);
		// Setting the option pane's value to YES closes the dialog and confirms the delete.
		SwingUtilities.invokeAndWait(() -> ask.setValue(JOptionPane.YES_OPTION));
		// The second export must no longer hold the deleted transition.
		SwingUtilities.invokeAndWait(editor::exportXML);
		assertTrue(new ModelManager2(Files.readString(new File(PROCESS, PROCESS + ".xml").toPath()))
				.getAllFollowingTransitions("START").isEmpty());
	}

	/** Activities left unnamed are exported each to a file of its own. */
	@Test
	public void unnamedActivitiesAreExportedToFilesOfTheirOwn() throws Exception {
		ProcessusGraph graph = editor.getProcessusGraph();
		SwingUtilities.invokeAndWait(() -> {
			// Activities added directly, without names, are numbered in the order they are added;
			// the second one gets Activity2.
			graph.addActivity("Activity", 100, 100);
			graph.addActivity("Activity", 400, 100);
			editor.exportXML();
		});
		assertTrue(new File(PROCESS, "Activity1.xml").exists());
		assertTrue(new File(PROCESS, "Activity2.xml").exists());
	}

	/** A loop transition between the loop ports of one activity is routed as a curve above it. */
	@Test
	public void aLoopTransitionIsCurvedAboveItsActivity() throws Exception {
		ProcessusGraph graph = editor.getProcessusGraph();
		SwingUtilities.invokeAndWait(() -> {
			graph.addActivity("Activity", 200, 200);
			ActivityCell a = activities(graph).get(0);
			// Children 0 and 1 are taken as the activity's loop ports.
			graph.connect((DefaultPort) a.getChildAt(0), (DefaultPort) a.getChildAt(1), ControlEditor.MODE_TRANSITION);
		});
		ActivityCell a = activities(graph).get(0);
		// The first edge at port 0 is the loop just drawn.
		Object loop = graph.getProcessusGraphModel().edges(a.getChildAt(0)).next();
		// false asks for the existing view only, without creating a new one.
		EdgeView view = (EdgeView) graph.getProcessusJGraph().getGraphLayoutCache().getMapping(loop, false);
		Rectangle2D port = view.getSource().getBounds();
		assertEquals(3, view.getPointCount());
		// The middle control point lies 30 above the top-left corner of the source port; a port at
		// (210, 190) gives (210, 160).
		assertEquals(new Point2D.Double(port.getX(), port.getY() - 30), view.getPoint(1));
	}

	/** An unnamed activity's sub-process file is named like its folder, not "null.xml". */
	@Test
	public void theSubProcessOfAnUnnamedActivityIsExportedUnderItsFolderName() throws Exception {
		ProcessusGraph graph = editor.getProcessusGraph();
		SwingUtilities.invokeAndWait(() -> {
			graph.addActivity("Activity", 200, 200);
			// The nested activity makes the sub-process non-empty, so it is written into the
			// Activity1 folder.
			activities(graph).get(0).getSubProcess().addActivity("Activity", 100, 100);
			editor.exportXML();
		});
		assertTrue(new File(PROCESS, "Activity1/Activity1.xml").exists());
		assertFalse(new File(PROCESS, "Activity1/null.xml").exists());
	}

	/** Selects the activity, types its id and name in the property panel, then deselects it. */
	private void name(ProcessusJGraph jgraph, ActivityCell activity, String id, String name) {
		// The selection fills the activity panel, whose first two text fields hold the id and the
		// name.
		jgraph.setSelectionCell(activity);
		List<JTextField> fields = find(find(editor, ActivityPropertyPanel.class).get(0), JTextField.class);
		fields.get(0).setText(id);
		fields.get(1).setText(name);
		jgraph.clearSelection();
	}

	/**
	 * Polls every 50 ms, up to 1200 times, which is about a minute, and returns the first showing
	 * window that matches.
	 */
	private static Window waitForDialog(Predicate<Window> kind) throws InterruptedException {
		for (int i = 0; i < 1200; i++) {
			for (Window w : Window.getWindows())
				if (kind.test(w) && w.isShowing())
					return w;
			Thread.sleep(50);
		}
		throw new AssertionError("no such dialog");
	}

	private static List<ActivityCell> activities(ProcessusGraph graph) {
		List<ActivityCell> cells = new ArrayList<>();
		// Only root cells are taken, so the ports (children of the activities) and the edges are
		// left out.
		for (Object o : DefaultGraphModel.getRoots(graph.getProcessusGraphModel()))
			if (o instanceof ActivityCell)
				cells.add((ActivityCell) o);
		return cells;
	}

	private static Point2D centre(ProcessusJGraph jgraph, Object cell) {
		// The bounds are cloned before toScreen scales them, so the rectangle the graph holds is
		// left unchanged.
		Rectangle2D r = jgraph.toScreen((Rectangle2D) jgraph.getCellBounds(cell).clone());
		return new Point2D.Double(r.getCenterX(), r.getCenterY());
	}

	private static void mouse(Component c, int id, double x, double y) {
		// Press, drag and release carry BUTTON1_DOWN_MASK, so the graph sees a left-button drag; a
		// click carries no mask. The coordinates are cut to int, so 250.7 becomes 250.
		int mask = id == MouseEvent.MOUSE_CLICKED ? 0 : InputEvent.BUTTON1_DOWN_MASK;
		c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), mask, (int) x, (int) y, 1, false,
				MouseEvent.BUTTON1));
	}

	private AbstractButton button(String text) {
		// The search is limited to buttons showing inside the editor window.
		return Components.button(editor, text);
	}
}
