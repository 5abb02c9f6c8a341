package org.objectweb.cow.tools.cow_girl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.objectweb.cow.tools.cow_girl.Components.button;
import static org.objectweb.cow.tools.cow_girl.Components.find;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

import org.junit.Test;
import org.objectweb.cow.WorkflowModel.event.COWPublisher;

import cow.server.ServerMain;

/**
 * The client's jobs against the server started in the test (C2, C3, C6, C7). The models come
 * from src/test/resources/cow_girl: an activity Write whose work item goes to the role writer, a
 * process ClientReview made of it, an instance model giving writer to ann.
 */
public class ClientJobsTest extends ClientDriver
{
    private static final String SERVICES = "http://localhost:8080/cow/services/";
    private static boolean models;

    /** Starts the server, adds the models once and points the client at the server. */
    private void server() throws Exception
    {
        ServerMain.start();
        if (!models)
        {
            DynamicInvoker invoker = new DynamicInvoker();
            String url = SERVICES + "ModelManager?wsdl";
            invoker.invokeStringMethod(url, "addActivityModel",
                new String[] {"client-Write", load("write.xml"), "", "Write", "test", "1"});
            invoker.invokeStringMethod(url, "addProcessModel",
                new String[] {"ClientReview", load("review.xml"), "Review", "test", "1", ""});
            invoker.invokeStringMethod(url, "addInstanceModel",
                new String[] {"client-Run", load("instance.xml")});
            models = true;
        }
        main.conf.getConf().setProperty("Url", SERVICES);
    }

    private static String load(String name) throws Exception
    {
        return new LoadFile(path(name)).load();
    }

    private static String path(String name) throws Exception
    {
        return new java.io.File(ClientJobsTest.class.getResource("/cow_girl/" + name).toURI()).getPath();
    }

    /** A process instance of ClientReview for ann, not started. */
    private static String instance() throws Exception
    {
        return new DynamicInvoker().invokeStringMethod(SERVICES + "ProcessManager?wsdl",
            "createProcessInstance", new String[] {"ClientReview", "client-Run", "ann", "false"});
    }

    /** The texts of the tree's nodes, read on the event thread (the refresh timers change them there). */
    private static List<String> nodes(JTree tree) throws Exception
    {
        List<String> names = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            for (Object node : Collections.list(((DefaultMutableTreeNode) tree.getModel().getRoot())
                .breadthFirstEnumeration()))
            {
                names.add(node.toString());
            }
        });
        return names;
    }

    private static String state(String process) throws Exception
    {
        return new DynamicInvoker().invokeStringMethod(SERVICES + "ProcessManager?wsdl",
            "getProcessInstanceState", new String[] {process});
    }

    /**
     * C2: a model imported from an XML file is on the server and in the model tree; deleted in
     * the same window, it leaves both.
     */
    @Test
    public void importsAModelFromAFile() throws Exception
    {
        server();
        JTree tree = find(open("Modèles"), JTree.class).get(0);
        rightClick(tree, "Activité");
        choose("Ajouter");
        JFrame form = waitFor(() -> window("Ajouter un modèle d'activité"));
        String file = path("write.xml");
        SwingUtilities.invokeAndWait(() -> {
            beside(form, "Identifiant du modèle d'activité", JTextField.class).setText("client-Import");
            beside(form, "Fichier du modèle d'activité", JTextField.class).setText(file);
            button(form, "OK").doClick();
        });
        assertTrue(new DynamicInvoker().invokeCollectionMethod(SERVICES + "ModelManager?wsdl",
            "getAllActivityModelId", null).contains("client-Import"));
        assertTrue(nodes(tree).contains("client-Import"));

        SwingUtilities.invokeAndWait(() -> {
            for (int row = 0; row < tree.getRowCount(); row++)
            {
                tree.expandRow(row);
            }
        });
        rightClick(tree, "client-Import");
        choose("Supprimer");
        JOptionPane ask = find(waitFor(() -> dialogWith(JOptionPane.class)), JOptionPane.class).get(0);
        SwingUtilities.invokeAndWait(() -> ask.setValue(JOptionPane.YES_OPTION));
        // read on the event thread, after the delete the answer let go on there
        assertFalse(nodes(tree).contains("client-Import"));
        assertFalse(new DynamicInvoker().invokeCollectionMethod(SERVICES + "ModelManager?wsdl",
            "getAllActivityModelId", null).contains("client-Import"));
    }

    /**
     * C3: an instance created from the process window is suspended and resumed from its popup;
     * deleted from it, it leaves the tree, and no other instance does at the next refresh.
     */
    @Test
    public void createsAnInstanceAndControlsItFromThePopup() throws Exception
    {
        server();
        main.conf.getConf().setProperty("Refresh", "1");
        JTree tree = find(open("Instances de processus"), JTree.class).get(0);
        TreeModel instances = tree.getModel();
        int before = instances.getChildCount(instances.getRoot());
        rightClick(tree, "Instances de processus");
        choose("Créer une instance de processus");
        JFrame form = waitFor(() -> window("Créer une instance de processus"));
        SwingUtilities.invokeAndWait(() -> {
            beside(form, "Gestionnaire de processus", JComboBox.class).setSelectedItem("ClientReview");
            beside(form, "Modèle d'instance", JComboBox.class).setSelectedItem("client-Run");
            beside(form, "Initiateur", JTextField.class).setText("ann");
            button(form, "OK").doClick();
        });
        waitFor(() -> instances.getChildCount(instances.getRoot()) > before);
        String process = instances.getChild(instances.getRoot(), before).toString();
        assertEquals("open.running", state(process));

        rightClick(tree, process);
        choose("Suspendre");
        assertEquals("open.not_running.suspended", state(process));
        rightClick(tree, process);
        choose("resume");
        assertEquals("open.running", state(process));

        String other = instance();
        waitFor(() -> nodes(tree).contains(other));
        rightClick(tree, process);
        choose("Supprimer");
        String next = instance();
        waitFor(() -> nodes(tree).contains(next));
        assertFalse(nodes(tree).contains(process));
        assertTrue(nodes(tree).contains(other));
    }

    /** C6: the work list shows the work item of the user's started instance. */
    @Test
    public void showsTheWorkListOfAUser() throws Exception
    {
        server();
        new DynamicInvoker(SERVICES + "ProcessManager?wsdl").invokeMethod("createProcessInstance",
            null, new String[] {"ClientReview", "client-Run", "ann", "true"});
        stylesheet("WorkItemTable.xsl");
        SwingUtilities.invokeLater(() -> item("Liste de travail").doClick());
        JDialog ask = waitFor(() -> dialogWith(JTextField.class));
        SwingUtilities.invokeAndWait(() -> {
            find(ask, JTextField.class).get(0).setText("ann");
            button(ask, "OK").doClick();
        });
        JInternalFrame list = waitFor(() -> frame("Liste de travail ann"));
        // read on the event thread: the window's refresh timer sets the text there
        String[] text = new String[1];
        SwingUtilities.invokeAndWait(() -> text[0] = find(list, JEditorPane.class).get(0).getText());
        String rows = text[0];
        assertTrue(rows, rows.contains("Write the client text") && rows.contains("NOT STARTED"));
    }

    /** C5: the PERT question fetches the process model chosen in it. */
    @Test
    public void pertQuestionFetchesTheChosenModel() throws Exception
    {
        server();
        AskPertWindow[] ask = new AskPertWindow[1];
        SwingUtilities.invokeLater(() -> ask[0] = new AskPertWindow(main, main.conf.getConf()));
        JOptionPane question = find(waitFor(() -> dialogWith(JOptionPane.class)), JOptionPane.class).get(0);
        SwingUtilities.invokeAndWait(() -> {
            question.setInputValue("ClientReview");
            question.setValue(JOptionPane.OK_OPTION);
        });
        waitFor(() -> ask[0] != null);
        assertEquals(load("review.xml"), ask[0].output);
    }

    /** C7: an event published on the topic shows in the event viewer. */
    @Test
    public void eventViewerShowsThePublishedEvents() throws Exception
    {
        server();
        stylesheet("JMSListenerTable.xsl");
        SwingUtilities.invokeLater(() -> item("Événements").doClick());
        JDialog filter = waitFor(() -> dialogWith(JComboBox.class));
        SwingUtilities.invokeAndWait(() -> button(filter, "OK").doClick());
        JEditorPane events = find(waitFor(() -> frame("Événements")), JEditorPane.class).get(0);

        COWPublisher publisher = new COWPublisher();
        publisher.publish("P1", "PROCESS", "WfStateEventAudit", "open.running");
        publisher.close();
        waitFor(() -> String.valueOf(events.getText()).contains("open.running"));
    }
}
