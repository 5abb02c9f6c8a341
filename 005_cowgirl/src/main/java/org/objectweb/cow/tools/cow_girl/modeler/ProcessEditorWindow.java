/*
 * Builds a process-editor internal frame with a process tree on the left, a toolbar and tabbed
 * graph area at top right, and a property panel at bottom right. The first tab always holds the
 * main graph. Each opened activity gets its own tab, whose panel is stored in the activity cell's
 * attributes under "tabbed" so selectTab and removeTab can find it. Toolbar clicks and key presses
 * are routed to ControlEditor modes, erase, zoom, undo and redo, always acting on the graph of the
 * selected tab. exportXML writes the main model and, recursively, every activity's model into a
 * directory tree named after the workflow.
 */
package org.objectweb.cow.tools.cow_girl.modeler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

import org.jgraph.graph.DefaultGraphModel;
import org.objectweb.cow.tools.cow_girl.Configuration;
import org.objectweb.cow.tools.cow_girl.graph.ActivityCell;
import org.objectweb.cow.tools.cow_girl.graph.DataflowEdge;
import org.objectweb.cow.tools.cow_girl.graph.ProcessusGraph;
import org.objectweb.cow.tools.cow_girl.graph.TransitionEdge;
import org.objectweb.cow.tools.cow_girl.graph.WorkItemCell;

/*
* ProcessEditorWindow
*
* This class contains all processus components.
* - Toolbar.
* - Tabs areas
* - Keyboard listener
*
*/

public class ProcessEditorWindow extends JInternalFrame implements InternalFrameListener, ActionListener, KeyListener, ChangeListener {

	/**
	 * Source of the localized strings used for tooltips, the first tab title and the delete
	 * dialog.
	 */
	private Configuration conf;
	
	/** Toolbar reference. **/
	private JToolBar toolbar = new JToolBar();
		/** Activity button. **/
		private JButton b_activity = new JButton();
		/** Transition button. **/
		private JButton b_transition = new JButton();
		/** Dataflow button. **/
		private JButton b_dataflow = new JButton();
		/** Workitem button. **/
		private JButton b_workitem = new JButton();
		/** Undo button. **/
		private JButton b_undo = new JButton();
		/** Redo button. **/
		private JButton b_redo = new JButton();
		/** Delete button. **/
		private JButton b_delete = new JButton();
		/** Zoom in button. **/
		private JButton b_zoomin = new JButton();
		/** Zoom out button. **/
		private JButton b_zoomout = new JButton();

	/** Processes tree panel. **/
	private ProcessusTree tree = new ProcessusTree(this);

	/** Tabs reference. **/
	private JTabbedPaneWithCloseIcons tab = new JTabbedPaneWithCloseIcons();

	/** Attributes panel. **/
	private JPanel p_rightbottom;
	
	/** Main graph reference **/
	private ProcessusGraph p;

	/** Mapping controler. **/
	private ControlEditor controler;
	
	/**
	 * Frame height is dim.height minus 100, and the vertical divider sits at dim.height minus 250.
	 * For dim 1000x800 the frame is 1000x700 and the divider is at 550. The ControlEditor is
	 * created only after the whole layout exists, and it receives this window.
	 */
	public ProcessEditorWindow(String title, Configuration conf, Dimension dim) {
		super(title, true, true, true, true);

		this.conf = conf;
		
		/* Create main graph. */
		p = new ProcessusGraph(conf.getMessage("new"));

		/* Make the window focusable. */
		this.setFocusable(true);
		// The frame listens to its own keys here, and the main graph is also registered at the end
		// of the constructor. Shortcuts therefore fire whichever of the two has focus.
		this.addKeyListener(this);

 	/* Add a big panel (right and left panel). */
 	JPanel p_righttop = new JPanel(new BorderLayout());
	p_rightbottom = new JPanel(new BorderLayout());

	JSplitPane vpane = new JSplitPane(JSplitPane.VERTICAL_SPLIT,
		p_righttop, p_rightbottom);
	vpane.setDividerSize(2);
	// The bottom component of this split is the property panel that the set*Panel methods fill and
	// setNoPanel clears.
	vpane.setDividerLocation(dim.height-250);
	vpane.setContinuousLayout(true);

	JSplitPane hpane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
		tree, vpane);
	hpane.setDividerSize(2);
	// Gives the process tree a fixed starting width of 200 pixels.
	hpane.setDividerLocation(200);
	hpane.setContinuousLayout(true);

	/* Content ToolBar. */
	Insets margins = new Insets(0, 0, 0, 0);

	b_activity.addActionListener(this);
	b_transition.addActionListener(this);
	b_dataflow.addActionListener(this);
	b_workitem.addActionListener(this);
	b_delete.addActionListener(this);
	b_zoomin.addActionListener(this);
	b_zoomout.addActionListener(this);
	b_undo.addActionListener(this);
	b_redo.addActionListener(this);

	b_activity.setIcon(new ImageIcon("./images/activity.gif"));
	b_activity.setToolTipText(conf.getMessage("editActivity"));
	b_activity.setMargin(margins);
	toolbar.add(b_activity);

	b_transition.setIcon(new ImageIcon("./images/transition.gif"));
	b_transition.setToolTipText(conf.getMessage("editTransition"));
	b_transition.setMargin(margins);
	toolbar.add(b_transition);

	b_dataflow.setIcon(new ImageIcon("./images/dataflow.gif"));
	b_dataflow.setToolTipText("Add dataflow");
	b_dataflow.setMargin(margins);
	toolbar.add(b_dataflow);

	toolbar.addSeparator();

	b_workitem.setIcon(new ImageIcon("./images/workitem.gif"));
	b_workitem.setToolTipText(conf.getMessage("editWorkitem"));
	b_workitem.setMargin(margins);
	toolbar.add(b_workitem);

	toolbar.addSeparator();

        b_delete.setIcon(new ImageIcon		("./images/delete.gif"));
	b_delete.setToolTipText(conf.getMessage("Delete"));
	b_delete.setMargin(margins);
	toolbar.add(b_delete);

	b_undo.setIcon(new ImageIcon("./images/undo.gif"));
	b_undo.setToolTipText(conf.getMessage("Undo"));
	b_undo.setMargin(margins);
	toolbar.add(b_undo);
	
	b_redo.setIcon(new ImageIcon("./images/redo.gif"));
	b_redo.setToolTipText(conf.getMessage("Redo"));
	b_redo.setMargin(margins);
	toolbar.add(b_redo);

	toolbar.addSeparator();

	b_zoomin.setIcon(new ImageIcon("./images/zoomin.gif"));
	b_zoomin.setToolTipText("Zoomin");
	b_zoomin.setMargin(margins);
	toolbar.add(b_zoomin);

	b_zoomout.setIcon(new ImageIcon("./images/zoomout.gif"));
	b_zoomout.setToolTipText("Zoomout");
	b_zoomout.setMargin(margins);
	toolbar.add(b_zoomout);

	p_righttop.add(toolbar, BorderLayout.NORTH);
	
	/* Tab configuration. */
	tab.setTabPlacement(JTabbedPane.BOTTOM);
	
	JPanel main = new JPanel(new BorderLayout());

	main.add(new JScrollPane(p.getProcessusJGraph()), BorderLayout.CENTER);
	
	// The main graph tab has no close icon and is added first, so it stays at index 0.
	// getSelectedGraph and isMainGraphSelected both rely on that index.
	tab.addTabWithoutCloseIcon(conf.getMessage("new"), main);
	// The listener is registered after the first tab is added. Later selection changes, including
	// the one newTab makes, call stateChanged.
	tab.addChangeListener(this);
	p_righttop.add(tab, BorderLayout.CENTER);

	/* Content frame. */
	getContentPane().add(hpane);
	setLocation(0, 0);
	setSize(dim.width, dim.height-100);

	controler = new ControlEditor(this);

	p.getProcessusJGraph().addKeyListener(this);
    }
    
    public ProcessusGraph getProcessusGraph() {
	return p;
    }

    /**
     * Each set*Mode method disables only the button of the current mode and enables the other
     * three. Ports on the selected graph are shown only in transition and dataflow modes.
     */
    public void setActivityMode() {
	b_activity.setEnabled(false);
	b_transition.setEnabled(true);
	b_workitem.setEnabled(true);
	b_dataflow.setEnabled(true);
	getSelectedGraph().getProcessusJGraph().setPortsVisible(false);
    }

    public void setTransitionMode() {
	b_activity.setEnabled(true);
	b_transition.setEnabled(false);
	b_workitem.setEnabled(true);
	b_dataflow.setEnabled(true);
	getSelectedGraph().getProcessusJGraph().setPortsVisible(true);
    }

    public void setDataflowMode() {
	b_activity.setEnabled(true);
	b_transition.setEnabled(true);
	b_workitem.setEnabled(true);
	b_dataflow.setEnabled(false);
	getSelectedGraph().getProcessusJGraph().setPortsVisible(true);
    }


    public void setWorkitemMode() {
	b_activity.setEnabled(true);
	b_transition.setEnabled(true);
	b_workitem.setEnabled(false);
	b_dataflow.setEnabled(true);
	getSelectedGraph().getProcessusJGraph().setPortsVisible(false);
    }

    public void setDefaultMode() {
	b_activity.setEnabled(true);
	b_transition.setEnabled(true);
	b_workitem.setEnabled(true);
	b_dataflow.setEnabled(true);
	getSelectedGraph().getProcessusJGraph().setPortsVisible(false);
    }

    /**
     * The sub-process graph gets this key listener so shortcuts work inside the new tab too. The
     * panel is stored under "tabbed" for selectTab and removeTab. Calling this twice for one
     * activity adds a second tab and overwrites the stored panel.
     */
    public void newTab(ActivityCell a) {
	ActivityPanel newtab = new ActivityPanel(a);
	a.getSubProcess().getProcessusJGraph().addKeyListener(this);
	tab.addTab(newtab.getName(),newtab);
	tab.setSelectedComponent(newtab);
	a.getAttributes().put("tabbed", newtab);
    }

    /**
     * Precondition: newTab has already stored a panel for this activity under "tabbed".
     */
    public void selectTab(ActivityCell a) {
	tab.setSelectedComponent((JPanel)a.getAttributes().get("tabbed"));
    }

    public void removeTab(ActivityCell a) {
	tab.remove((JPanel)a.getAttributes().get("tabbed"));
    }
    
    /**
     * Any index other than 0 is cast to ActivityPanel, so every tab after the first must be an
     * ActivityPanel.
     */
    public ProcessusGraph getSelectedGraph() {
	if (tab.getSelectedIndex() == 0) {
	    return p;
	} else {
	    return ((ActivityPanel) tab.getSelectedComponent()).getGraph();
	}
    }
    
    public ControlEditor getControler() {
	return controler;
    }

    /**
     * An empty selection does nothing. Otherwise the confirmation text lists selected activities,
     * transitions and work items, each followed by a space. For activities A and B it reads the
     * Delete2 message, then "?", a newline, then "A B ". Other selected cells, such as dataflow
     * edges, are not named in the question but are still passed to remove when the user answers
     * yes.
     */
    public void erase() {
	// recuperer le graph present et supprimer
	Object[] o = getSelectedGraph().getProcessusJGraph().getSelectionCells();
	if (o.length != 0) {
	    String question = new StringBuffer(String.valueOf(conf.getMessage("Delete2"))).append("?\n").toString();
	    for (int i=0; i<o.length; i++) {
		if (o[i] instanceof ActivityCell) {
		    question = new StringBuffer(question).append((ActivityCell)o[i]).append(" ").toString();
		} else if (o[i] instanceof TransitionEdge) {
		    question = new StringBuffer(question).append((TransitionEdge)o[i]).append(" ").toString();
		} else if (o[i] instanceof WorkItemCell) {
		    question = new StringBuffer(question).append((WorkItemCell)o[i]).append(" ").toString();
		}
	    }
	    int res = JOptionPane.showConfirmDialog(this, question, conf.getMessage("Delete"), JOptionPane.YES_NO_OPTION);
	    if (res == JOptionPane.YES_OPTION) {
		getSelectedGraph().remove(o);
	    }
	}
    }

    public ProcessusTree getTree() {
	return tree;
    }

    public JTabbedPaneWithCloseIcons getTabbed() {
	return tab;
    }

    /**
     * Uses the same index-0 test as getSelectedGraph.
     */
    public boolean isMainGraphSelected() {
	if (tab.getSelectedIndex() == 0) {
	    return true;
	} else {
	    return false;
	}
    }

    /* Components displays. */
    public void setActivityPanel(ActivityCell activity) {
	// setNoPanel runs first so the edits in the panel being replaced are committed before the new
	// activity panel is added.
	setNoPanel();
	p_rightbottom.add(new ActivityPropertyPanel(activity));
	
	validate();
	repaint();
    }

    /**
     * Only the first child is checked. Its edits are committed with MAJModel before removeAll
     * discards it, and then the tree nodes are refreshed. When the panel is already empty, nothing
     * happens, including no tree refresh.
     */
    public void setNoPanel() {
	if (p_rightbottom.getComponentCount() > 0) {
	    if (p_rightbottom.getComponent(0) != null) {
		if (p_rightbottom.getComponent(0) instanceof ActivityPropertyPanel) {
		    ((ActivityPropertyPanel) p_rightbottom.getComponent(0)).MAJModel();
		} else if (p_rightbottom.getComponent(0) instanceof TransitionPropertyPanel) {
		    ((TransitionPropertyPanel) p_rightbottom.getComponent(0)).MAJModel();
		} else if (p_rightbottom.getComponent(0) instanceof DataflowPropertyPanel) {
		    ((DataflowPropertyPanel) p_rightbottom.getComponent(0)).MAJModel();
		} else if (p_rightbottom.getComponent(0) instanceof WorkitemPropertyPanel) {
		    ((WorkitemPropertyPanel) p_rightbottom.getComponent(0)).MAJModel();
		}
	    }	    
	    p_rightbottom.removeAll();
	    tree.refreshNodes();
	    validate();
	    repaint();
	}
    }

    public void setTransitionPanel(TransitionEdge edge) {
	setNoPanel();
	p_rightbottom.add(new TransitionPropertyPanel(edge));
	validate();
	repaint();
    }
    
    public void setDataflowPanel(DataflowEdge edge) {
	setNoPanel();
	p_rightbottom.add(new DataflowPropertyPanel(edge));
	validate();
	repaint();
    }
    
    public void setWorkItemPanel(WorkItemCell workitem) {
	setNoPanel();
	p_rightbottom.add(new WorkitemPropertyPanel(workitem));
	validate();
	repaint();
    }

    /* Exportation (XML). */
    public void exportXML() {
	// Pour la métaphorisation des répertoires
	int n = 1;
	// The export directory is named after the workflow model and resolved against the working
	// directory. mkdir creates this one level only.
	String directory = p.getWorkflowModel().getName();
	File f = new File(directory);
	f.mkdir();
	
	// n numbers the top-level activities for the fallback names in exportActivity. Two unnamed
	// top-level activities become Activity1 and Activity2.
	Object[] act = DefaultGraphModel.getAll(p.getProcessusGraphModel());
	for (int i=0; i<act.length; i++) {
	    if (act[i] instanceof ActivityCell) {
		ActivityCell a = (ActivityCell)act[i];
		exportActivity(a,directory,n++);
	    } else if (act[i] instanceof WorkItemCell) {
		WorkItemCell w = (WorkItemCell)act[i];
		// Each work item file is named after its own model name.
		w.getModel().exportXML(new StringBuffer(directory).append("/").append(w.getModel().getName()).append(".xml").toString());
	    } else if (act[i] instanceof TransitionEdge) {
		// on traite les transitions entre activité et main graph
		((TransitionEdge)act[i]).updateFromTo();
	    } else if (act[i] instanceof DataflowEdge) {
		// on traite les flux de données entre activité et main graph
		((DataflowEdge)act[i]).updateFromTo();
	    }
	}
	// Written last, as directory/directory.xml, after every cell of the main graph has been
	// handled.
	p.getWorkflowModel().exportXML(new StringBuffer(directory).append("/").append(directory).append(".xml").toString());
    }

    /**
     * Writes the activity model to directory/name.xml. If its sub-process has any cells, this
     * creates directory/name, writes the process model there as name.xml when at least one cell is
     * an activity, and then recurses into sub-activities and writes sub work items into that
     * folder. With an empty sub-process, only the activity file is written.
     */
    public void exportActivity(ActivityCell a, String directory, int n) {
	String name = a.getModel().getName();
	if ((name == null) || (name.length() == 0)) {
	    // The local n is bumped so child numbering starts after this fallback number. For example,
	    // unnamed with n 1 gives Activity1, and its first unnamed child gets Activity2.
	    name = new String(new StringBuffer("Activity").append(n).toString());
	    n++;
	}
			
	a.getModel().exportXML(new StringBuffer(String.valueOf(directory)).append("/").append(name).append(".xml").toString());
	Object[] act = DefaultGraphModel.getAll(a.getSubProcess().getProcessusGraphModel());
	if (act.length != 0){
	    directory = new String(new StringBuffer(String.valueOf(directory)).append("/").append(name).toString());
	    File f = new File(directory);
	    f.mkdir();
	    boolean hasActivity = false;
	    for (int i=0; i<act.length; i++) {
		if (act[i] instanceof ActivityCell) {
		    hasActivity = true;
		}
	    }
	    if (hasActivity) {
		a.getProcessModel().exportXML(new StringBuffer(directory).append("/").append(name).append(".xml").toString());
	    }
	}
	for (int i=0; i<act.length; i++) {
	    if (act[i] instanceof ActivityCell) {
		ActivityCell sa = (ActivityCell)act[i];
		exportActivity(sa,directory,n++);
	    } else if (act[i] instanceof WorkItemCell) {
		WorkItemCell w = (WorkItemCell)act[i];
		w.getModel().exportXML(new StringBuffer(directory).append("/").append(w.getModel().getName()).append(".xml").toString());
	    }
	}
    }
	
    /********** InternalFrameListener events ************/
    
    public void internalFrameActivated(InternalFrameEvent e) {}
    
    public void internalFrameClosed(InternalFrameEvent e) {}
    
    public void internalFrameClosing(InternalFrameEvent e) {}
    
    public void internalFrameDeactivated(InternalFrameEvent e) {}
    
    public void internalFrameDeiconified(InternalFrameEvent e) {}
    	
    public void internalFrameIconified(InternalFrameEvent e) {}
    
    public void internalFrameOpened(InternalFrameEvent e) {}
    
    
    /********** ActionListener events ************/
    
    public void actionPerformed(ActionEvent e) {
	
	// Mode numbers: 1 activity, 2 transition, 4 dataflow, 3 work item. A click here only sets the
	// controller mode. keyPressed also calls the matching set*Mode.
	if (e.getSource().equals(b_activity)) {	
	    controler.setMode(1);
	} else if (e.getSource().equals(b_transition)) {	
	    controler.setMode(2);
	} else if (e.getSource().equals(b_dataflow)) {	
	    controler.setMode(4);
	} else if (e.getSource().equals(b_workitem)) {	
	    controler.setMode(3);
	} else if (e.getSource().equals(b_delete)) {	
	    this.erase();
	} else if (e.getSource().equals(b_zoomin)) {	
	    // Zoom acts on the graph of the selected tab, and the frame is repainted afterwards.
	    getSelectedGraph().getProcessusJGraph().zoomin();
	    repaint();
	} else if (e.getSource().equals(b_zoomout)) {	
	    getSelectedGraph().getProcessusJGraph().zoomout();
	    repaint();
	} else if (e.getSource().equals(b_undo)) {	
	    controler.undo();
	} else if (e.getSource().equals(b_redo)) {	
	    controler.redo();
	}
    }
    
    /********** KeyListener events ************/
    
    public void keyPressed(KeyEvent e) {
	// Letter checks ignore modifiers, so Ctrl+A also enters activity mode. There is no key for
	// dataflow mode.
	if (e.getKeyCode()==KeyEvent.VK_A) {
	    controler.setMode(1);
	    setActivityMode();
	} else if (e.getKeyCode()==KeyEvent.VK_T) {
	    controler.setMode(2);
	    setTransitionMode();
	} else if (e.getKeyCode()==KeyEvent.VK_W) {
	    controler.setMode(3);
	    setWorkitemMode();
	} else if (e.getKeyCode()==KeyEvent.VK_DELETE) {
	    this.erase();
	} else if ((e.getKeyCode()==KeyEvent.VK_EQUALS) || (e.getKeyCode()==KeyEvent.VK_ADD)) {
	    getSelectedGraph().getProcessusJGraph().zoomin();
	    repaint();
	} else if ((e.getKeyCode()==KeyEvent.VK_MINUS) || (e.getKeyCode()==KeyEvent.VK_SUBTRACT)) {
	    getSelectedGraph().getProcessusJGraph().zoomout();
	    repaint();
	} else if ((e.getModifiers() == InputEvent.CTRL_MASK) && (e.getKeyCode() == KeyEvent.VK_Z)) {
	    controler.undo();
	} else if ((e.getModifiers() == InputEvent.CTRL_MASK) && (e.getKeyCode() == KeyEvent.VK_Y)) {
	    controler.redo();
	}
    }
    
    public void keyReleased (KeyEvent e) {}
    
    public void keyTyped (KeyEvent e) {}
    
    
    /*********** ChangeListener events ************/
    
    public void stateChanged(ChangeEvent e) {
	// Any tab selection change resets all mode buttons and hides ports on the newly selected
	// graph.
	setDefaultMode();
    }
}
