/*
 * Routes mouse clicks and graph selection events from the process editor's graphs to the editor
 * window. A tool mode, set through setMode, decides what a click does. A click can add an activity
 * or a work item at the click point, or, on a double click in default mode, open or reselect an
 * activity's sub-process tab. The main graph and each sub-process opened in a tab get the same
 * wiring: this object as mouse and selection listener, the shared marquee handler, their own
 * GraphUndoManager and the window's tree as observer. After every click the mode falls back to
 * default.
 */
package org.objectweb.cow.tools.cow_girl.modeler;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Point2D;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.jgraph.event.GraphSelectionEvent;
import org.jgraph.event.GraphSelectionListener;
import org.jgraph.graph.GraphUndoManager;
import org.objectweb.cow.tools.cow_girl.graph.ActivityCell;
import org.objectweb.cow.tools.cow_girl.graph.DataflowEdge;
import org.objectweb.cow.tools.cow_girl.graph.ProcessusGraph;
import org.objectweb.cow.tools.cow_girl.graph.ProcessusGraphModel;
import org.objectweb.cow.tools.cow_girl.graph.ProcessusJGraph;
import org.objectweb.cow.tools.cow_girl.graph.ProcessusMarqueHandler;
import org.objectweb.cow.tools.cow_girl.graph.TransitionEdge;
import org.objectweb.cow.tools.cow_girl.graph.WorkItemCell;

public class ControlEditor implements MouseListener,GraphSelectionListener {
    /**
     * Current tool mode, one of the MODE_ constants below; mouseClicked reads it and resets it to
     * MODE_DEFAULT after each click.
     */
    private int mode = MODE_DEFAULT;

    public final static int MODE_DEFAULT = 0;
    public final static int MODE_ACTIVITY = 1;
    public final static int MODE_TRANSITION = 2;
    public final static int MODE_WORKITEM = 3;
    public final static int MODE_DATAFLOW = 4;

    private ProcessEditorWindow view;
    private ProcessusGraph model;
    private ProcessusMarqueHandler MarqueHandler;
    /**
     * Sub-process objects added through addSubProcess, read back by position.
     */
    private Vector subprocess = new Vector();

    public ControlEditor(ProcessEditorWindow window) {
        view = window;

        model = window.getProcessusGraph();
        // One marquee handler instance is shared by every graph that addListenersToJGraph wires
        // up.
        MarqueHandler = new ProcessusMarqueHandler(window);


        addListenersToJGraph(model.getProcessusJGraph());

        // The undo manager must be the first undoable edit listener on the model, because undo and
        // redo fetch listener 0 and cast it to GraphUndoManager.
        model.getProcessusGraphModel()
             .addUndoableEditListener(new GraphUndoManager());

        TreeSubscribe(model);
    }
     /**
      * Registers the window's tree as an observer of the given graph, so the tree can follow that
      * graph's changes.
      */
     public void  TreeSubscribe(ProcessusGraph model) {
            model.addObserver(this.view.getTree());
    }

    public int getMode() {
        return mode;
    }

    /**
     * Updates the window's tool display for the known modes; any other value changes nothing in
     * the view but is still stored as the mode.
     */
    public void setMode(int newMode) {
        switch ( newMode ) {
          case MODE_DEFAULT:
            view.setDefaultMode();
            break;

          case MODE_ACTIVITY:
            view.setActivityMode();
            break;

          case MODE_TRANSITION:
            view.setTransitionMode();
            break;

          case MODE_WORKITEM:
            view.setWorkitemMode();
            break;

          case MODE_DATAFLOW:
            view.setDataflowMode();
            break;
        }
        this.mode = newMode;
    }
    public void addSubProcess(Object el)
    {
        subprocess.add(el);
    }
    /**
     * Vector.elementAt throws ArrayIndexOutOfBoundsException when index is negative or not below
     * the number of added sub-processes.
     */
    public Object getSubProcess(int index)
    {
        return subprocess.elementAt(index);
    }

    /**
     * Undo and redo act on whichever graph tab is selected, since each graph keeps its own
     * GraphUndoManager.
     */
    public void undo() {
        ProcessusGraphModel graph =
            view.getSelectedGraph().getProcessusGraphModel();
        // the first undoable edit listener is the graph's undo manager
        GraphUndoManager undoManager = ((GraphUndoManager)
                                        graph.getUndoableEditListeners()[0]);
        undoManager.undo();
    }

    public void redo() {
        ProcessusGraphModel graph =
            view.getSelectedGraph().getProcessusGraphModel();
        GraphUndoManager undoManager = ((GraphUndoManager)
                                        graph.getUndoableEditListeners()[0]);
        undoManager.redo();
    }

    /**
     * Called for the main graph in the constructor and for each sub-process graph in createNewTab.
     */
    public void addListenersToJGraph(ProcessusJGraph jgraph) {
        jgraph.addMouseListener(this);
        jgraph.setMarqueeHandler(MarqueHandler);
        jgraph.addGraphSelectionListener(this);

    }

    /**
     * Opens the activity's sub-process in a new tab and wires its graph like the main one, with a
     * fresh undo manager and tree subscription.
     */
    public void createNewTab(ActivityCell activity) {
        view.newTab(activity);
        addListenersToJGraph(activity.getSubProcess().
                             getProcessusJGraph());
        activity.getSubProcess().getProcessusGraphModel().
            addUndoableEditListener(new GraphUndoManager());
         TreeSubscribe(activity.getSubProcess());
    }


    public void mouseClicked(MouseEvent e) {
        // The editor mode and the selected graph's own mode together decide the action; for
        // example, activity mode on a graph whose mode is MODE_DEFAULT or MODE_ACTIVITY adds an
        // "Activity" at the click's x and y.
        if (mode == MODE_ACTIVITY) {
            int mod = view.getSelectedGraph().getMode();
            if (mod == MODE_DEFAULT) {
                view.getSelectedGraph().addActivity("Activity", e.getX(),
                        e.getY());
            }
            else if (mod == MODE_ACTIVITY) {
                view.getSelectedGraph().addActivity("Activity", e.getX(),
                        e.getY());
            }
            else if (mod == MODE_TRANSITION) {
                JOptionPane.showMessageDialog(view, "",
                        "Information",
                        JOptionPane.ERROR_MESSAGE);
            }
        }
        else if (mode == MODE_WORKITEM) {
            // Work items are only added inside a sub-process tab; a click on the main graph shows
            // a dialog instead.
            if (!view.isMainGraphSelected()) {
                int mod = view.getSelectedGraph().getMode();
                if (mod == MODE_DEFAULT) {
                    view.getSelectedGraph().addWorkitem("WorkItem", e.getX(),
                            e.getY());
                }
                else if (mod == MODE_TRANSITION) {
                    view.getSelectedGraph().addWorkitem("WorkItem", e.getX(),
                            e.getY());
                }
                else if (mod == MODE_ACTIVITY) {
                    JOptionPane.showMessageDialog(view, "",
                            "Information",
                            JOptionPane.ERROR_MESSAGE);
                }
            }
            else {
                JOptionPane.showMessageDialog(view, "",
                        "Information",
                        JOptionPane.ERROR_MESSAGE);

            }
        }
        else if (mode == MODE_DEFAULT) {
            // The click point is converted from screen to graph coordinates before the hit test,
            // so that the lookup finds the cell under the pointer.
            Point2D point = view.getSelectedGraph().getProcessusJGraph().fromScreen(e.getPoint());
            Object cell = view.getSelectedGraph().getProcessusJGraph().
                              getFirstCellForLocation(point.getX(), point.getY());
            // double click on an activity opens its sub-process in a tab
            if ((cell instanceof ActivityCell) && (e.getClickCount()==2))
                {
                     ActivityCell activity = (ActivityCell)cell;

                     // An activity whose attributes hold the "tabbed" key already has a tab, so
                     // that tab is selected instead of a second one being created.
                     if (!activity.getAttributes().containsKey("tabbed"))
                         createNewTab(activity);
                     else
                         view.selectTab(activity);
                  }

        }

        // Every click returns to default mode, so each tool acts on a single click only.
        setMode(MODE_DEFAULT);
        view.setDefaultMode();

        view.repaint();
    }

    public void mouseEntered(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}

    public void mousePressed(MouseEvent e) {}
    public void mouseReleased(MouseEvent e) {}
        public ProcessusGraph getModel() {
        return model;
    }
    public void valueChanged(GraphSelectionEvent e) {
        // A cell that was removed from the selection clears the property panel; an added cell
        // shows the panel that matches its type, and other cell types leave the panel as it is.
        if (!e.isAddedCell())  {
            view.setNoPanel();
        } else {
            if (e.getCell() instanceof ActivityCell) {
                view.setActivityPanel((ActivityCell) e.getCell());
            } else if (e.getCell() instanceof TransitionEdge) {
                view.setTransitionPanel((TransitionEdge) e.getCell());
            } else if (e.getCell() instanceof DataflowEdge) {
                view.setDataflowPanel((DataflowEdge) e.getCell());
            } else if (e.getCell() instanceof WorkItemCell) {
                view.setWorkItemPanel((WorkItemCell) e.getCell());
            }

        }
        // The tree is told about the event's cell in every case, whether the cell was added to or
        // removed from the selection.
        view.getTree().select(null,e.getCell(),null);

    }

}
