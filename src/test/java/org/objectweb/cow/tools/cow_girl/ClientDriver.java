package org.objectweb.cow.tools.cow_girl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assume.assumeFalse;
import static org.objectweb.cow.tools.cow_girl.Components.find;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

/**
 * Drives the client's real windows on a display (Xvfb under .ci/run; the tests are skipped
 * without one): before each test, the first start in the working directory, in French, with the
 * services looked for on a free port; after it, the windows closed and the files the client wrote
 * there removed.
 */
public abstract class ClientDriver
{
    /**
     * Both paths are relative to the working directory, where the client writes these files.
     */
    protected final File conf = new File("Configuration.properties");
    protected final File opened = new File("InternalFrameOpened.properties");
    /** Stylesheets a test copies from the run folder into the working directory. */
    protected final List<File> copied = new ArrayList<>();
    /**
     * The window is assigned on the event thread and read by the test thread while it waits, hence
     * volatile.
     */
    protected volatile MainWindow main;

    @Before
    public void firstStart() throws Exception
    {
        // Without a display the test is skipped, not failed.
        assumeFalse(GraphicsEnvironment.isHeadless());
        // A leftover configuration would mean this is not the first start the test relies on.
        assertFalse("the working directory must hold no client configuration", conf.exists());
        // invokeLater is used because building the window shows a modal question; invokeAndWait
        // would block the test thread until that question was answered.
        SwingUtilities.invokeLater(() -> {
            main = new MainWindow();
            main.setVisible(true);
        });
        JDialog question = waitFor(() -> dialogWith(JComboBox.class));
        SwingUtilities.invokeAndWait(() -> {
            find(question, JComboBox.class).get(0).setSelectedItem("Francais");
            // the first button with a text is OK (the combo box's arrow has none)
            find(question, JButton.class).stream().filter(b -> !b.getText().isEmpty())
                .findFirst().get().doClick();
        });
        waitFor(() -> main != null && main.isShowing());
        // Port 0 gets a free port, and the socket is closed before use, so nothing answers at that
        // Url.
        try (ServerSocket socket = new ServerSocket(0))
        {
            main.conf.getConf().setProperty("Url",
                "http://localhost:" + socket.getLocalPort() + "/cow/services/");
        }
    }

    @After
    public void cleanUp() throws Exception
    {
        if (main != null)
        {
            // closing the windows stops their timers and connections
            SwingUtilities.invokeAndWait(() -> {
                // Internal frames are closed before the windows are disposed.
                for (JInternalFrame f : find(main, JInternalFrame.class))
                {
                    try
                    {
                        f.doDefaultCloseAction();
                    }
                    catch (RuntimeException e)
                    {
                        // a window that reached no server has nothing to close
                    }
                }
                for (Window w : Window.getWindows())
                {
                    w.dispose();
                }
            });
        }
        // The files are removed even when the window never came up.
        conf.delete();
        opened.delete();
        for (File f : copied)
        {
            f.delete();
        }
    }

    /** Copies a stylesheet of the run folder into the working directory. */
    protected void stylesheet(String name) throws Exception
    {
        File file = new File(name);
        // Files.copy fails if the target already exists, and the source path is relative to the
        // working directory.
        java.nio.file.Files.copy(new File("005_cowgirl/run/" + name).toPath(), file.toPath());
        copied.add(file);
    }

    protected JInternalFrame open(String title) throws Exception
    {
        // The click is queued, not awaited, since it may open a modal dialog.
        SwingUtilities.invokeLater(() -> item(title).doClick());
        JInternalFrame frame = waitFor(() -> frame(title));
        // An empty task run and waited for lets the events queued before it finish first.
        SwingUtilities.invokeAndWait(() -> { });
        return frame;
    }

    protected JMenuItem item(String text)
    {
        // Only items directly in a menu are searched; items in submenus are not found.
        for (int i = 0; i < main.getJMenuBar().getMenuCount(); i++)
        {
            for (Component c : main.getJMenuBar().getMenu(i).getMenuComponents())
            {
                if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText()))
                {
                    return (JMenuItem) c;
                }
            }
        }
        throw new AssertionError("no menu item " + text);
    }

    protected JInternalFrame frame(String title)
    {
        for (JInternalFrame f : find(main, JInternalFrame.class))
        {
            // A closed frame is ignored even when its title matches, because it is no longer
            // showing.
            if (title.equals(f.getTitle()) && f.isShowing())
            {
                return f;
            }
        }
        return null;
    }

    /** The shown frame of that title (the forms the windows open). */
    protected static JFrame window(String title)
    {
        for (Window w : Window.getWindows())
        {
            if (w instanceof JFrame && w.isShowing() && title.equals(((JFrame) w).getTitle()))
            {
                return (JFrame) w;
            }
        }
        return null;
    }

    /** Right-clicks the row of the tree that shows that node. */
    protected static void rightClick(JTree tree, String node) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            for (int row = 0; row < tree.getRowCount(); row++)
            {
                if (node.equals(tree.getPathForRow(row).getLastPathComponent().toString()))
                {
                    Rectangle r = tree.getRowBounds(row);
                    // This is a single right click with the popup trigger set, 5 pixels into the
                    // row and halfway down it.
                    tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED,
                        System.currentTimeMillis(), 0, r.x + 5, r.y + r.height / 2, 1, true,
                        MouseEvent.BUTTON3));
                    return;
                }
            }
            // Thrown on the event thread, this reaches the caller wrapped in an
            // InvocationTargetException.
            throw new AssertionError("no row " + node);
        });
    }

    /** Clicks the shown popup menu item of that text; a modal dialog it opens is left open. */
    protected static void choose(String text) throws Exception
    {
        JMenuItem item = waitFor(() -> {
            for (Window w : Window.getWindows())
            {
                for (JMenuItem i : find(w, JMenuItem.class))
                {
                    if (text.equals(i.getText()) && i.isShowing())
                    {
                        return i;
                    }
                }
            }
            return null;
        });
        // The click is queued because the item may open a modal dialog; the empty task then lets
        // the click run.
        SwingUtilities.invokeLater(() -> item.doClick());
        SwingUtilities.invokeAndWait(() -> { });
    }

    /** The component of that kind beside the label of that text. */
    protected static <T> T beside(Container c, String label, Class<T> kind)
    {
        for (JLabel l : find(c, JLabel.class))
        {
            if (label.equals(l.getText()))
            {
                // The label and its field must share a parent, and the first component of that
                // kind in it is taken.
                return find(l.getParent(), kind).get(0);
            }
        }
        throw new AssertionError("no label " + label);
    }

    protected static JDialog dialogWith(Class<? extends Component> kind)
    {
        for (Window w : Window.getWindows())
        {
            if (w instanceof JDialog && w.isShowing() && !find((Container) w, kind).isEmpty())
            {
                return (JDialog) w;
            }
        }
        return null;
    }

    /** Waits up to 60 s for a non-null, non-false answer. */
    protected static <T> T waitFor(Callable<T> check) throws Exception
    {
        // The wait is 600 tries 100 ms apart, 60 s in all. An exception from the check ends the
        // wait at once.
        for (int i = 0; i < 600; i++)
        {
            T value = check.call();
            if (value != null && !Boolean.FALSE.equals(value))
            {
                return value;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }
}
