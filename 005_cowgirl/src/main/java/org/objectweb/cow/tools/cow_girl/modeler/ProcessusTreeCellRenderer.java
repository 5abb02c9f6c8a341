/*
 * Chooses each tree node's icon by the kind of cell the node holds, after the default renderer has
 * set text, colours and selection look. Activities, work items, transitions and dataflow edges get
 * their own icons. Any other user object, such as the root label, gets a process icon whose
 * variant depends on whether the root has children.
 */
package org.objectweb.cow.tools.cow_girl.modeler;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import org.objectweb.cow.tools.cow_girl.graph.ActivityCell;
import org.objectweb.cow.tools.cow_girl.graph.DataflowEdge;
import org.objectweb.cow.tools.cow_girl.graph.TransitionEdge;
import org.objectweb.cow.tools.cow_girl.graph.WorkItemCell;

public class ProcessusTreeCellRenderer extends DefaultTreeCellRenderer {
	
  /**
   * Images are read from paths relative to the working directory when the renderer is built.
   */
  private ImageIcon i_activity = new ImageIcon ("./images/activity.gif");
  private ImageIcon i_workitem = new ImageIcon ("./images/workitem.gif");
  private ImageIcon i_transition = new ImageIcon ("./images/transition.gif");
  private ImageIcon i_dataflow = new ImageIcon ("./images/dataflow.gif");
  private ImageIcon i_processus = new ImageIcon ("./images/processus.gif");
  private ImageIcon i_processus2 = new ImageIcon ("./images/processus+.gif");
    
  public ProcessusTreeCellRenderer () {}
    
  public Component getTreeCellRendererComponent 
    (JTree tree, Object value, boolean selection, boolean expanded, boolean leaf, int row, boolean hasFocus) {
    super.getTreeCellRendererComponent(tree, value, selection, expanded, leaf, row, hasFocus);
    DefaultMutableTreeNode node = ((DefaultMutableTreeNode)value);
    Object o = node.getUserObject();
    if (o instanceof ActivityCell) {
      setIcon (i_activity);
    } else if (o instanceof WorkItemCell) {
      setIcon (i_workitem);
    } else if (o instanceof TransitionEdge) {
      setIcon (i_transition);
    } else if (o instanceof DataflowEdge) {
      setIcon (i_dataflow);				 
    } else {
      DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel ().getRoot ();
      // The check looks at the root's children, not at this node's own.
      if (tree.getModel ().getChildCount (root) == 0) {	
	setIcon (i_processus);
      } else {
	setIcon (i_processus2);
      }
    }	
    return this; 
  }
}
