package org.objectweb.cow.tools.cow_girl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.objectweb.cow.tools.cow_girl.Components.find;

import java.io.FileInputStream;
import java.util.Properties;

import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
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
        // The settings file saved at first start is read back as plain properties. This checks
        // what was written to disk, not what the client holds in memory.
        Properties saved = new Properties();
        try (FileInputStream in = new FileInputStream(conf))
        {
            saved.load(in);
        }
        assertEquals("Francais", saved.getProperty("Langue"));
        assertEquals("http://localhost:8080/cow/services/", saved.getProperty("Url"));
        assertEquals("150", saved.getProperty("Refresh"));
        // The French title shows that the saved language also reached the main window.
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

        // The window is closed on the event thread. Once it closes, its menu item is on again and
        // the record no longer holds Fenetre1.
        SwingUtilities.invokeAndWait(() -> models.doDefaultCloseAction());
        assertTrue(item.isEnabled());
        // Cleared so that a Fenetre1 left over from the first read cannot hide a record that still
        // lists the window.
        record.clear();
        try (FileInputStream in = new FileInputStream(opened))
        {
            record.load(in);
        }
        assertEquals(null, record.getProperty("Fenetre1"));
    }
}
