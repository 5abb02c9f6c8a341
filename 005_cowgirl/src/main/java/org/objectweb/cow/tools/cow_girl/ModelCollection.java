package org.objectweb.cow.tools.cow_girl;

import java.util.Collection;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Loads the model ids that have no ancestor from the ModelManager service on its own thread,
 * started by the constructor, and adds one child node per id under the given tree node; the
 * window then adds the descendants of each. join() waits for the whole branch.
 */
abstract class ModelCollection extends Thread
{
    private String operation;
    private DefaultMutableTreeNode tree;
    private ModelManagerWindow window;
    private Vector ids;
    private Vector nodes;
    private Properties conf;

    ModelCollection(String operation, DefaultMutableTreeNode tree, ModelManagerWindow window,
                    Vector ids, Vector nodes, Properties conf)
    {
        this.operation = operation;
        this.tree = tree;
        this.window = window;
        this.ids = ids;
        this.nodes = nodes;
        this.conf = conf;
        // The thread starts inside this constructor, before a subclass constructor's body runs, so
        // suivant must not rely on fields of the subclass.
        start();
    }

    /**
     * Adds the descendants of the model id under its node.
     */
    abstract void suivant(ModelManagerWindow window, String id, DefaultMutableTreeNode node);

    public void run()
    {
        Collection models;
        try
        {
            // null arguments: the operation takes none.
            models = new DynamicInvoker().invokeCollectionMethod(
                conf.getProperty("Url") + "ModelManager?wsdl", operation, null);
        }
        catch (Exception ex)
        {
            // A failed call leaves the tree, nodes and ids unchanged.
            ex.printStackTrace();
            return;
        }
        // nothing to list when the service returns no list
        if (models == null)
        {
            return;
        }
        Iterator iterator = models.iterator();
        while (iterator.hasNext())
        {
            String id = (String) iterator.next();
            DefaultMutableTreeNode node = new DefaultMutableTreeNode(id);
            // tree, nodes and ids grow together, so node i and id i belong to the same model.
            tree.add(node);
            nodes.add(node);
            ids.addElement(id);
            // The descendants of an id are added before the next id is read, so each branch is
            // complete in order.
            suivant(window, id, node);
        }
    }
}
