/*
 * Lists instance model ids without an ancestor from the ModelManager service, on the thread
 * ModelCollection starts, adding one tree node per id.
 */
package org.objectweb.cow.tools.cow_girl;

import java.util.Properties;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Loads the tree of the instance models (see ModelCollection).
 */
public class InstanceCollection extends ModelCollection
{
    public InstanceCollection(DefaultMutableTreeNode tree, ModelManagerWindow window, Vector ids,
                              Vector nodes, Properties conf)
    {
        super("getAllInstanceModelIdWithoutAncestor", tree, window, ids, nodes, conf);
    }

    /**
     * Called on that thread for each listed id; the window fills in its descendants.
     */
    void suivant(ModelManagerWindow window, String id, DefaultMutableTreeNode node)
    {
        window.instanceSuivant(id, node);
    }
}
