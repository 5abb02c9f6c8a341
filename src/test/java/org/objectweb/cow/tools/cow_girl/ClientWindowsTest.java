package org.objectweb.cow.tools.cow_girl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.objectweb.cow.tools.cow_girl.Components.button;
import static org.objectweb.cow.tools.cow_girl.Components.find;

import java.io.FileInputStream;
import java.util.Properties;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The client without a server: the first start and the windows the menu opens.
 */
public class ClientWindowsTest extends ClientDriver
{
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
}
