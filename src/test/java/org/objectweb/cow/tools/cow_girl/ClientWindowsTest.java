package org.objectweb.cow.tools.cow_girl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.objectweb.cow.WorkflowModel.event.COWPublisher;

import cow.server.ServerMain;

/**
 * The client without a server, on a display (run under Xvfb by .ci/run): the first start in the
 * working directory and the windows the menu opens.
 */
public class ClientWindowsTest
{
    private final File conf = new File("Configuration.properties");
    private final File opened = new File("InternalFrameOpened.properties");
    private final File xsl = new File("JMSListenerTable.xsl");
    private volatile MainWindow main;

    @Before
    public void firstStart() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        assertFalse("the working directory must hold no client configuration", conf.exists());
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
        // no server: the services are looked for on a free port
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
                main.dispose();
            });
        }
        conf.delete();
        opened.delete();
        xsl.delete();
    }

    /** C7: an event published on the topic shows in the event viewer. */
    @Test
    public void eventViewerShowsThePublishedEvents() throws Exception
    {
        ServerMain.start();
        Files.copy(new File("005_cowgirl/run/JMSListenerTable.xsl").toPath(), xsl.toPath());
        SwingUtilities.invokeLater(() -> item("Événements").doClick());
        JDialog filter = waitFor(() -> dialogWith(JComboBox.class));
        SwingUtilities.invokeAndWait(() -> button(filter, "OK").doClick());
        JEditorPane events = find(waitFor(() -> frame("Événements")), JEditorPane.class).get(0);

        COWPublisher publisher = new COWPublisher();
        publisher.publish("P1", "PROCESS", "WfStateEventAudit", "open.running");
        publisher.close();
        waitFor(() -> events.getText().contains("open.running"));
    }

    /** C1: the language chosen at first start is saved with the server settings and used everywhere. */
    @Test
    public void firstStartSavesTheLanguageAndTheServer() throws Exception
    {
        Properties saved = new Properties();
        try (FileInputStream in = new FileInputStream(conf))
        {
            saved.load(in);
        }
        assertEquals("Francais", saved.getProperty("Langue"));
        assertEquals("http://localhost:8080/cow/services/", saved.getProperty("Url"));
        assertEquals("150", saved.getProperty("Refresh"));
        assertEquals("COW girl - client de workflow", main.getTitle());

        // the windows read the language themselves
        JInternalFrame models = open("Modèles");
        JTree tree = find(models, JTree.class).get(0);
        assertEquals("Modèles", tree.getModel().getRoot().toString());
    }

    /** The model window exists once: its item and button are off while it is open. */
    @Test
    public void modelWindowOpensOnceAndIsRecorded() throws Exception
    {
        JInternalFrame models = open("Modèles");
        JMenuItem item = item("Modèles");
        assertFalse(item.isEnabled());
        Properties record = new Properties();
        try (FileInputStream in = new FileInputStream(opened))
        {
            record.load(in);
        }
        assertEquals("on", record.getProperty("Fenetre1"));

        SwingUtilities.invokeAndWait(() -> models.doDefaultCloseAction());
        assertTrue(item.isEnabled());
        record.clear();
        try (FileInputStream in = new FileInputStream(opened))
        {
            record.load(in);
        }
        assertEquals(null, record.getProperty("Fenetre1"));
    }

    /** The work list and the event viewer ask their questions first, then open. */
    @Test
    public void workListAndEventViewerOpenAfterTheirQuestions() throws Exception
    {
        SwingUtilities.invokeLater(() -> item("Liste de travail").doClick());
        JDialog ask = waitFor(() -> dialogWith(JTextField.class));
        SwingUtilities.invokeAndWait(() -> {
            find(ask, JTextField.class).get(0).setText("bob");
            button(ask, "OK").doClick();
        });
        assertNotNull(waitFor(() -> frame("Liste de travail bob")));

        SwingUtilities.invokeLater(() -> item("Événements").doClick());
        JDialog filter = waitFor(() -> dialogWith(JComboBox.class));
        SwingUtilities.invokeAndWait(() -> button(filter, "OK").doClick());
        assertNotNull(waitFor(() -> frame("Événements")));
        assertFalse(item("Événements").isEnabled());
    }

    /** The process editor opens from the menu, as many times as asked. */
    @Test
    public void processEditorOpens() throws Exception
    {
        JInternalFrame editor = open("Éditeur de processus");
        assertTrue(item("Éditeur de processus").isEnabled());
        assertTrue(editor.isClosable());
    }

    private JInternalFrame open(String title) throws Exception
    {
        SwingUtilities.invokeLater(() -> item(title).doClick());
        JInternalFrame frame = waitFor(() -> frame(title));
        SwingUtilities.invokeAndWait(() -> { });
        return frame;
    }

    private JMenuItem item(String text)
    {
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

    private JInternalFrame frame(String title)
    {
        for (JInternalFrame f : find(main, JInternalFrame.class))
        {
            if (title.equals(f.getTitle()) && f.isShowing())
            {
                return f;
            }
        }
        return null;
    }

    private static AbstractButton button(Container c, String text)
    {
        for (JButton b : find(c, JButton.class))
        {
            if (text.equals(b.getText()))
            {
                return b;
            }
        }
        throw new AssertionError("no button " + text);
    }

    private static JDialog dialogWith(Class<? extends Component> kind)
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

    private static <T> List<T> find(Container c, Class<T> kind)
    {
        List<T> found = new ArrayList<>();
        for (Component child : c.getComponents())
        {
            if (kind.isInstance(child))
            {
                found.add(kind.cast(child));
            }
            if (child instanceof Container)
            {
                found.addAll(find((Container) child, kind));
            }
        }
        return found;
    }

    /** Waits up to 30 s for a non-null, non-false answer. */
    private static <T> T waitFor(Callable<T> check) throws Exception
    {
        for (int i = 0; i < 300; i++)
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
