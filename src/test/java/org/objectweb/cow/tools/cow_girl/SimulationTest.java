/*
 * Builds a simulation window for the process model in src/test/resources/models/process.xml and
 * finds its drawing panel. It reads the state of the activities from the painted pixels: green
 * marks an enabled activity and red a finished one. The test presses Start, finds a green circle,
 * finishes it through a right-click popup, and checks that the same pixel turned red and that
 * another green circle appeared.
 */
package org.objectweb.cow.tools.cow_girl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeFalse;
import static org.objectweb.cow.tools.cow_girl.Components.button;
import static org.objectweb.cow.tools.cow_girl.Components.find;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * C5: the offline simulation of a process model (run under Xvfb by .ci/run), read through
 * ModelManager2 and driven through the simulation window's Start button and popup.
 */
public class SimulationTest {

	/**
	 * Disposed after each test so that no frame stays on the display.
	 */
	private JFrame main;

	@After
	public void cleanUp() throws Exception {
		if (main != null)
			SwingUtilities.invokeAndWait(main::dispose);
	}

	/** Start enables the start activity; finishing it enables the activities that follow it. */
	@Test
	public void finishingTheStartActivityEnablesItsFollowers() throws Exception {
		// Without a display the test is skipped, not failed.
		assumeFalse(GraphicsEnvironment.isHeadless());
		// The path is relative, so the test must run from the project root.
		String model = Files.readString(new File("src/test/resources/models/process.xml").toPath());
		Properties conf = new Properties();
		// English makes the popup and button texts match "Start" and "Finished".
		conf.setProperty("Langue", "English");
		SimulationWindow[] window = new SimulationWindow[1];
		SwingUtilities.invokeAndWait(() -> {
			main = new JFrame();
			JDesktopPane desktop = new JDesktopPane();
			main.setContentPane(desktop);
			main.setSize(1100, 900);
			// A fresh menu item and button, attached to no menu, are passed in; the test uses
			// neither.
			window[0] = new SimulationWindow("simulation", new JMenuItem(), new JButton(), new Dimension(1000, 800),
					conf, desktop, "P1", model);
			desktop.add(window[0]);
			window[0].setVisible(true);
			main.setVisible(true);
		});
		// The first simulation panel found under the window is the one that is searched and
		// painted.
		DPanelSimulation panel = find(window[0], DPanelSimulation.class).get(0);
		SwingUtilities.invokeAndWait(() -> button(window[0], "Start").doClick());
		Point start = where(panel, Color.green);
		assertNotNull("the start activity is enabled", start);
		// A right click with popupTrigger set, on the green point, opens the popup whose
		// "Finished" item is clicked next.
		SwingUtilities.invokeAndWait(() -> panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED,
				System.currentTimeMillis(), 0, start.x, start.y, 1, true, MouseEvent.BUTTON3)));
		SwingUtilities.invokeAndWait(() -> button(main, "Finished").doClick());
		BufferedImage after = paint(panel);
		// The pixel that was green before must now be painted red.
		assertEquals(Color.red.getRGB(), after.getRGB(start.x, start.y));
		assertNotNull("an activity after the start is enabled", where(panel, Color.green));
	}

	/**
	 * The panel is painted on the event thread into an RGB image of its current size; a zero width
	 * or height makes the BufferedImage constructor throw.
	 */
	private static BufferedImage paint(Component c) throws Exception {
		BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> c.paint(image.getGraphics()));
		return image;
	}

	/** A point painted in the colour, inside a filled activity circle, or null. */
	private static Point where(Component c, Color colour) throws Exception {
		// The rows are scanned top to bottom and left to right; a hit needs the pixel 10 to the
		// right in the same colour, which skips thin strokes. A first hit at (120, 80) returns
		// (125, 85), inside the filled circle.
		BufferedImage image = paint(c);
		for (int y = 0; y < image.getHeight(); y++)
			for (int x = 0; x < image.getWidth(); x++)
				if (image.getRGB(x, y) == colour.getRGB() && x + 10 < image.getWidth()
						&& image.getRGB(x + 10, y) == colour.getRGB())
					return new Point(x + 5, y + 5);
		return null;
	}
}
