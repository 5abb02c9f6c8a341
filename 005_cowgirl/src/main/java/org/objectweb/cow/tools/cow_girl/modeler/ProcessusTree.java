/*
 * Shows a workflow process as a Swing tree and keeps it in step with the process graphs it
 * observes. The root stands for the main process; update() receives change notices as a Vector
 * whose first element is "add" or "remove". It inserts cells under the root or under the node of
 * the activity whose sub-process sent them, and it removes nodes together with the tabs of removed
 * activities. Selecting a node opens or focuses the tabs of its enclosing activities through the
 * parent window, then selects the matching cell in the shown graph. Right-clicks open popup menus
 * whose items open property dialogs or start an XML export.
 */
package org.objectweb.cow.tools.cow_girl.modeler;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;
import org.objectweb.cow.tools.cow_girl.graph.ActivityCell;
import org.objectweb.cow.tools.cow_girl.graph.ProcessusGraph;
import org.objectweb.cow.tools.cow_girl.graph.WorkItemCell;

public class ProcessusTree 
  extends JPanel 
  implements TreeSelectionListener, Observer, MouseListener, ActionListener {
  private ProcessEditorWindow parent;
  private JTree tree;
  private JScrollPane jsp;
  private JPopupMenu menu; 
  private JPopupMenu shortMenu;
  private JMenuItem properties;
  private JMenuItem properties2;
  private JMenuItem redefinable; 
  private JMenuItem exportXML;
  /**
   * Nodes are added and removed through this model so the JTree is told of each change.
   */
  private DefaultTreeModel model;
    
  public ProcessusTree (ProcessEditorWindow parent) {
    this.parent = parent;
	
    // The root holds only a label string, not a cell; the renderer gives any such non-cell object
    // a process icon.
    DefaultMutableTreeNode root = new DefaultMutableTreeNode ("Nouveau");
    model = new DefaultTreeModel (root);		
    tree = new JTree (model);	
    tree.addTreeSelectionListener (this);
    tree.addMouseListener (this);
    ProcessusTreeCellRenderer r = new ProcessusTreeCellRenderer ();
    tree.setCellRenderer (r);
    jsp = new JScrollPane (tree);
    jsp.setVerticalScrollBarPolicy 
      (ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    jsp.setHorizontalScrollBarPolicy 
      (ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    setLayout (new BorderLayout ());
    add (jsp, BorderLayout.CENTER);
    createMenu ();
    createShortMenu ();
  }	
  
  public void createMenu () {
    menu = new JPopupMenu ("General options");
    properties = new JMenuItem ("Process properties", KeyEvent.VK_W);
    properties.addActionListener (this);
    menu.add (properties);
    redefinable = new JMenuItem ("Redefinable header", KeyEvent.VK_R);
    redefinable.addActionListener (this);
    menu.add (redefinable);
    exportXML = new JMenuItem ("Export XML", KeyEvent.VK_X);
    exportXML.addActionListener (this);
    menu.add (exportXML);
  }

  public void createShortMenu () {
    shortMenu = new JPopupMenu ("General options");
    properties2 = new JMenuItem ("Process properties", KeyEvent.VK_W);
    properties2.addActionListener (this);
    shortMenu.add (properties2);
  }

  /**
   * Acts only on newly added paths. For a path such as root, A, W (count 3), it visits root and A,
   * opens or focuses A's tab, then selects W in the currently selected graph. A direct child of
   * the root (count 2) instead switches to tab 0 and selects its cell there.
   */
  public void valueChanged (TreeSelectionEvent e) {

    //Si le chemin a chang?:
    if (e.isAddedPath ()) {
      //Cr?e un onglet pour l'activit? s?lectionn?e ou y vhange de focus
      TreePath p = e.getPath ();
      //S'il ne s'agit pas du premier noeud:
      if (p.getPathCount () != 2) {
	//Determine s'il existe un emplacement parent pour cet element
	//et si non, le cr?e
	for (int i = 0; i < p.getPathCount ()-1; i++) {
	  Object o = 
	    ((DefaultMutableTreeNode)p.getPathComponent (i)).getUserObject ();
	  if (o instanceof ActivityCell) {
	    ActivityCell a = (ActivityCell) o;
	    // An activity whose attributes lack the "tabbed" key gets a new tab; otherwise its
	    // existing tab is selected.
	    if (!a.getAttributes ().containsKey ("tabbed")) {
	      parent.getControler ().createNewTab (a);
	    } else {
	      parent.selectTab (a);
	    }
	  }
	}
	//Puis determine de quell type est l'element s?lectionn?
	//et le montre comme selectionne dans le bon GRAPH JPANEL
	DefaultMutableTreeNode n = 
	  (DefaultMutableTreeNode)p.getLastPathComponent ();	
	Object ob = n.getUserObject ();
	if (ob instanceof WorkItemCell) {
	  parent.getSelectedGraph ().getProcessusJGraph ()
	    .setSelectionCell ((WorkItemCell)n.getUserObject ());
	} else if (ob instanceof DefaultEdge) {
	  parent.getSelectedGraph ().getProcessusJGraph ()
	    .setSelectionCell ((DefaultEdge)n.getUserObject ());
	} else {
	  // When the root itself is selected (count 1), its label string fails this cast; the
	  // exception is ignored and the graph selection is left unchanged.
	  try {
	    parent.getSelectedGraph ().getProcessusJGraph ()
	      .setSelectionCell ((ActivityCell)n.getUserObject ());
	  } catch (Exception ex) {}
	}
      }		
      //S'il s'agit du premeir noeud:
      else {
	//S'il s'agit du premier noeud, selectionne le premier onglet et 
	//son contenu
	parent.getTabbed ().setSelectedIndex (0);
	DefaultMutableTreeNode n = 
	  (DefaultMutableTreeNode)p.getLastPathComponent ();	
	parent.getSelectedGraph ().getProcessusJGraph ()
	  .setSelectionCell (n.getUserObject ());
      }
    }						
  }
	
  //Permet d'ajouter une activité à partir du graphe principal
  public void addActivity (DefaultGraphCell a) {
    DefaultMutableTreeNode root = 
      (DefaultMutableTreeNode)model.getRoot ();
    model.insertNodeInto 
      (new DefaultMutableTreeNode (a), root, root.getChildCount ());
  }
	
  //Permet d'ajouter une activité à partir d'un autre graphe	
  public boolean addActivity (DefaultGraphCell a, ProcessusGraph parent) {
    // Finds the node of the activity whose sub-process is the given graph and appends the new cell
    // as its last child; the result is false in every case.
    Object o = getNodeContainingGraph (model.getRoot (), parent);
    DefaultMutableTreeNode n = new DefaultMutableTreeNode (a);
    model.insertNodeInto 
      (n, (DefaultMutableTreeNode)o, 
       ((DefaultMutableTreeNode)o).getChildCount ());
    return false;
  }
	
  //Supprime une activité de l'arbre à partir de l'objet ActivityCell
  public boolean removeActivity (ActivityCell a) {
    DefaultMutableTreeNode root = (DefaultMutableTreeNode)model.getRoot ();		
    // The activity's node is found through its sub-process rather than through the cell, and
    // removeNodeFromParent drops the whole subtree with it.
    ProcessusGraph p = a.getSubProcess ();
    Object o = getNodeContainingGraph (root, p);
    model.removeNodeFromParent ((DefaultMutableTreeNode)o);
    return false;
  }
	
  //Permet de retourner l'objet d'arbre ayant pour UserObject le graphe en 
  //argument
  public Object getNodeContainingGraph (Object root, ProcessusGraph p) {
    // Depth-first search that matches and descends only into nodes holding an ActivityCell. It
    // returns the first whose sub-process equals p, or null. The debug output stays off while this
    // constant is false.
    final boolean DEBUG = false;
    int l = model.getChildCount (root);
    if (DEBUG) System.err.println ("----------------\n nb node " + l);
    for (int i = 0; i < l; i++) {
      if (DEBUG) System.err.println ("i " + i);
      DefaultMutableTreeNode n = 
	(DefaultMutableTreeNode)model.getChild (root, i);
      if (n.getUserObject () instanceof ActivityCell) {
	if (DEBUG) System.err.println ("ActivityCell");
	ActivityCell a = (ActivityCell)n.getUserObject ();
	if ((a.getSubProcess ()).equals (p)) {
	  if (DEBUG) System.err.println ("node found");
	  return model.getChild (root, i);
	} else {
	  if (DEBUG) System.err.println ("node not found");
	  Object temp = getNodeContainingGraph (model.getChild (root, i), p);
	  if (temp != null) return temp;
	}
      }		
    }
    return null;
  }
	
  //Permet de retourner l'objet d'arbre ayant pour UserObject l'objet en 
  //argument
  public DefaultMutableTreeNode getTreeNode (Object root, Object o) {
    // Depth-first search that, unlike getNodeContainingGraph, descends into nodes of any kind. It
    // returns the first node whose user object equals o, or null.
    int l = model.getChildCount (root);
    for (int i = 0; i < l; i++) {
      DefaultMutableTreeNode n = 
	(DefaultMutableTreeNode)model.getChild (root, i);
      if (n.getUserObject ().equals (o)) {
	return n;
      } else {
	DefaultMutableTreeNode temp = 
	  (DefaultMutableTreeNode)getTreeNode (model.getChild (root, i), o);
	if (temp != null) return temp;
      }
    }		
    return null;
  }
	
  //permet de g?rer les mises ? jour au travers de cet observer
  public void update (Observable o, Object arg) {
    // Index 0 holds the notice type. "add" carries one cell at index 1; "remove" carries any
    // number of cells from index 1 on. A notice from the main process graph adds at the root, and
    // one from any other observable goes under that sub-process's activity node.
    Vector params = (Vector) arg;
    String type = (String) params.get (0);
    if (type.equals ("add")) {
      DefaultGraphCell cell = (DefaultGraphCell) params.get (1);		
      if (o.equals (parent.getProcessusGraph ())) {
	addActivity (cell);
      } else {
	addActivity (cell, (ProcessusGraph)o);
      }			
    } else if (type.equals ("remove")) {
      DefaultMutableTreeNode root;
	    
      for (int i=1; i < params.size (); i++) { 
	if (params.get (i) instanceof ActivityCell) {
	  ActivityCell cell = (ActivityCell) params.get (i);
	  parent.removeTab (cell);
	  root = (DefaultMutableTreeNode)model.getRoot ();
	  // Nested tabs are closed while the node is still in the tree, because closeSubTabs walks its
	  // subtree, so removeActivity must come after.
	  closeSubTabs (getTreeNode (root, cell));
	  removeActivity (cell);
	} else if ( (params.get (i) instanceof DefaultEdge)
		    || (params.get (i) instanceof WorkItemCell)) {
	  DefaultMutableTreeNode node;
	  root = (DefaultMutableTreeNode) model.getRoot ();
	  // Edges and work items are looked up by equality; one with no node is skipped.
	  node = getTreeNode (root,params.get (i));
	  if (node != null) {
	    model.removeNodeFromParent (node);
	  }
	}			
      }
    }
  }
	
  /**
   * Closes the tab of each ActivityCell below root, recursing through activity nodes only.
   */
  public void closeSubTabs (Object root) {
    int l  = model.getChildCount (root);	
    for (int i = 0; i < l; i++) {
      DefaultMutableTreeNode n = 
	(DefaultMutableTreeNode)model.getChild (root, i);
      if (n.getUserObject () instanceof ActivityCell) {		
	parent.removeTab ((ActivityCell) n.getUserObject ());
	closeSubTabs (n);
      }
    }
  }
	
  //Permet de mettre une selection virtuelle dans le tableau...
  public void select (Object root, Object o, TreePath p) {
    // Passing null for root and path searches from the top; recursive calls carry the path built
    // so far. Each match sets the JTree selection, which fires valueChanged and so opens tabs and
    // selects the cell in its graph.
    if (root == null) root = (DefaultMutableTreeNode) model.getRoot ();
    if (p == null) p = new TreePath (root);
    int l  = model.getChildCount (root);	
    for (int i = 0; i < l; i++) {
      DefaultMutableTreeNode n = 
	(DefaultMutableTreeNode)model.getChild (root, i);
      if (n.getUserObject ().equals (o)) {
	p = p.pathByAddingChild (n);
	tree.setSelectionPath (p);
      } else {
	select (n, o, p.pathByAddingChild (n));
      }
    }
  }
    
  // ******  Javoir/Javet  ******** //
    
  public DefaultTreeModel getModel () {
    return model;
  }

  public void refreshNodes () {
    // Reloads only the selected node's subtree so its changed label or icon is redrawn.
    getModel ().reload ((DefaultMutableTreeNode) 
			tree.getLastSelectedPathComponent ());
  }
    
  // ******  MouseListener / ActionListener  ******** //
    
  public void mouseClicked (MouseEvent e) {
    // Only right-clicks act. The row under the pointer is selected first, so a click off any row
    // clears the selection and shows no menu.
    if (e.getButton () == MouseEvent.BUTTON3) {
      TreePath selPath = tree.getPathForLocation (e.getX (), e.getY ());
      tree.setSelectionPath (selPath);
      if (selPath != null) {
	if (selPath.getPathCount () == 1) {
	  menu.show (e.getComponent (), e.getX (), e.getY ());
	} else {
	  DefaultMutableTreeNode selected = 
	    (DefaultMutableTreeNode)tree.getLastSelectedPathComponent ();
	  if (selected.getUserObject () instanceof ActivityCell) {
	    ActivityCell a_sel = (ActivityCell)selected.getUserObject ();
	    Object[] subobjects = (Object[])
	      DefaultGraphModel.getAll (a_sel.getSubProcess ().
					getProcessusGraphModel ());
	    // The short menu appears only when the activity's sub-process is non-empty and its first
	    // element in DefaultGraphModel.getAll order is an ActivityCell.
	    if (subobjects.length != 0) {
	      if (subobjects[0] instanceof ActivityCell) 
		shortMenu.show (e.getComponent (), 
				e.getX (), e.getY ());
	    }
	  }	
	}
      }
    }			
  }
	
  public void mouseEntered (MouseEvent e) {}
  public void mouseExited (MouseEvent e) {}	
  public void mousePressed (MouseEvent e) {}	
  public void mouseReleased (MouseEvent e) {}
	
  public void actionPerformed (ActionEvent e) {
    if (e.getSource ().equals (properties)) {
      WorkflowDialog wor = 
	new WorkflowDialog (parent.getProcessusGraph ().getWorkflowModel ());
      wor.show ();
    } else if (e.getSource ().equals (properties2)) {
      // properties2 lives only in shortMenu, which mouseClicked shows after selecting an activity
      // node, so the selection holds an ActivityCell here.
      DefaultMutableTreeNode selected = 
	(DefaultMutableTreeNode)tree.getLastSelectedPathComponent ();
      ActivityCell a_sel = (ActivityCell)selected.getUserObject ();
      WorkflowDialog wor = new WorkflowDialog (a_sel.getProcessModel ());
      wor.show ();
    } else if (e.getSource ().equals (redefinable)) {
      RedefinableDialog red = new RedefinableDialog
	(parent.getProcessusGraph ().getWorkflowModel ().getRedefinableHeader ());
      red.show ();
    } else if (e.getSource ().equals (exportXML)) {
      parent.exportXML ();
    }
  }
}
