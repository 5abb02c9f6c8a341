/*
 * Lists process model ids without an ancestor from the ModelManager service, on the thread
 * ModelCollection starts, adding one tree node per id.
 */
package org.objectweb.cow.tools.cow_girl;

import java.util.Properties;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Loads the tree of the process models (see ModelCollection).
 */
public class ProcessCollection extends ModelCollection
{
    public ProcessCollection(DefaultMutableTreeNode tree, ModelManagerWindow window, Vector ids,
                             Vector nodes, Properties conf)
    {
        super("getAllProcessModelIdWithoutAncestor", tree, window, ids, nodes, conf);
    }

    /**
     * Runs on that thread once the id's node is added; the window adds its descendants under it.
     */
    void suivant(ModelManagerWindow window, String id, DefaultMutableTreeNode node)
    {
        window.processSuivant(id, node);
    }
}
