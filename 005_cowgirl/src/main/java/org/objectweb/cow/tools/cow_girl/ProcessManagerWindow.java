package org.objectweb.cow.tools.cow_girl;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyVetoException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.Timer;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * This class shows in a tree all the process instances known in the
 * Process Manager.
 *
 * The tree is refreshed at an interval (in seconds) which is defined by the
 * "Refresh" property of the configuration. If the interval is 0 the tree is
 * not refreshed.
 *
 * Right-clicking on the root of the tree the user can add a new instance
 * model.
 *
 * Right-clicking on a process instance the user gets a popup menu which
 * depends on the state of the process instance (start, resume, suspend,
 * terminate, abort), plus items to add a user and to delete the process
 * instance.
 *
 * Left-clicking on a process instance opens its simulation window.
 */

public class ProcessManagerWindow extends JInternalFrame implements InternalFrameListener,MouseListener{
  /**
   * Reads "Langue", "Refresh" and "Url". "ProcessManager?wsdl" is appended directly to "Url", so
   * "Url" must end where that suffix can follow with no separator added.
   */
  private Properties conf;
  private ResourceBundle messages;
  private JDesktopPane desktop ;
  // Window opener.
  private JMenuItem fenetre;
  private JButton boutton;

  // Root of the tree.
  private DefaultMutableTreeNode rootNode;

  // Iterator of process instance identifiers.
  private Iterator processInstanceIterator ;

  private  JTree arbre;

  private DefaultTreeModel treeModel;

  // List of strings which contains identifiers of the instance models shown
  // in the tree.
  private Vector processInstanceVector = new Vector();;

  private Timer timer;

  private Dimension size;

  /**
   * Builds the tree from the instance ids the Process Manager reports at construction. It starts
   * the refresh timer only when "Refresh" is nonzero.
   */
  public ProcessManagerWindow(String titre,JMenuItem fen, JButton bout,Dimension _size,Properties configuration,JDesktopPane desk){
    super(titre,true,true,true,true);
    desktop=desk;
    conf = configuration;
    fenetre = fen;
    boutton = bout;
    size = _size;
    addInternalFrameListener(this);
    ResourceBundle languesBundle = ResourceBundle.getBundle("Langues");
    // "Langue" is looked up in the "Langues" bundle, and the value found there is used as the
    // language code of the "Messages" bundle.
    Locale locale = new Locale(languesBundle.getString(conf.getProperty("Langue")));
    messages = ResourceBundle.getBundle("Messages", locale);

    // The window takes the right half of the desktop, less 100 pixels of height. For example, a
    // 1000x800 desktop gives a 500x700 window placed at (490,0).
    setSize(size.width /2 ,size.height -100);
    setLocation(size.width /2 -10,0);
    rootNode = new DefaultMutableTreeNode(messages.getString("ProcessInstance"));
    // Gives the iterator of the instance models and adds them at the tree.
    processInstanceIterator  = getProcessInstanceRootId();
    // Children are appended in the same order as processInstanceVector. Child i of rootNode and
    // element i of the vector therefore name the same instance, and the refresh below relies on
    // that alignment.
    while (processInstanceIterator != null && processInstanceIterator.hasNext()){
      String processInstanceId = (String)processInstanceIterator.next();
      rootNode.add(new DefaultMutableTreeNode(processInstanceId));
      processInstanceVector.addElement(processInstanceId);
    }

    // Brings the tree in line with the ids the Process Manager currently reports. It adds new ids
    // and removes ids that are no longer reported.
    ActionListener timeAction = new ActionListener(){
      public void actionPerformed(ActionEvent ev){
        // The new iterator of intance model identifiers.
        processInstanceIterator  = getProcessInstanceRootId();
        if (processInstanceIterator == null){
          return;
        }

        //New identifiers present in the Process Manager that are not yet
        //shown in the tree are added in the tree itself.
        // "suppr" is used to delete the instances models which are in the
        // Vector processInstanceVector but don't exist any more in the
        // ProcessManager.
        Vector suppr = new Vector();
        // suppr starts with one true flag per known id and is index-aligned with
        // processInstanceVector. An id that is still reported clears its flag.
        for (int i = 0;i<processInstanceVector.size(); i++){
          processInstanceVector.get(i);
          suppr.addElement(new Boolean(true));
        }

        // Each reported id is matched linearly against the vector, so one refresh costs about
        // known × reported comparisons.
        while (processInstanceIterator.hasNext()){
          String processInstanceId = (String)processInstanceIterator.next();
          boolean add=true;
          for (int i=0;i<processInstanceVector.size();i++){
            if (processInstanceId.equals((String)processInstanceVector.get(i))){
              add=false;
              suppr.set(i,new Boolean(false));
              break;
            }
          }
          // New ids go to the end of both the tree and the vector, which keeps them aligned. suppr
          // is not extended, so an id added in this tick is never a candidate for removal in the
          // same tick.
          if (add){
            // The instance model is not in the tree.
            treeModel.insertNodeInto(new DefaultMutableTreeNode(processInstanceId),
                                     rootNode,
                                     rootNode.getChildCount());
            processInstanceVector.addElement(processInstanceId);
          }
        }
        // This loop has no bound of its own. It ends only when suppr.get(i) throws past the end of
        // the list. After a removal, i-- makes the next pass recheck the index that the following
        // element shifted into. Example: flags [true,false,true] remove child 0, then the former
        // child 2 from index 1.
        int i = 0;
        // Delete the nodes which are not in the Process Manager anymore.
        while (true){
          try {
            if ((Boolean)suppr.get(i) == true){
              treeModel.removeNodeFromParent((DefaultMutableTreeNode)treeModel.getChild(rootNode,i));
              suppr.removeElementAt(i);
              processInstanceVector.removeElementAt(i);
              i--;
            }
          }catch (Exception e){
	    return;
          }
          i++;
        }
      }
    } ;
    // new Integer which contains the time interval between an update and an
    //other, get from the configuration file.
    Integer time = new Integer(conf.getProperty("Refresh"));
    // if the time interval is 0 the window don't update automatically the
    // tree.
    if (time.intValue() != 0 ){
      // The timer which updates the tree.
      timer = new Timer(time.intValue()*1000,timeAction);
      // "Refresh" is in seconds and the Swing Timer takes milliseconds, so Refresh=5 gives a 5000
      // ms interval. A non-numeric value makes the Integer constructor throw
      // NumberFormatException. treeModel is assigned below, and the action reads it only when it
      // fires, one interval after start.
      timer.start();
    }

    // The model is built after the initial fill, so it starts with every child already under
    // rootNode.
    treeModel = new DefaultTreeModel(rootNode);
    arbre = new JTree(treeModel);

    arbre.setEditable(true);
    arbre.addMouseListener(this);

    JScrollPane pane = new JScrollPane(arbre);
    this.getContentPane().add(pane);
  }

  /**
   * Gets the iterator of the instance models present in the Process Manager.
   * @return an iterator of the instance models present in the Process Manager.
   */
  private Iterator getProcessInstanceRootId(){
    try
    {
      // Asks the ProcessManager service at "Url" + "ProcessManager?wsdl" for its process instance
      // ids.
      DynamicInvoker di = new DynamicInvoker();
      Collection processInstanceCollection = di.invokeCollectionMethod(conf.getProperty("Url")+"ProcessManager?wsdl","getProcessInstanceRootId",null);
      return (processInstanceCollection.iterator());
    }
    catch (Exception ex)
    {
      // On any failure the trace is printed and null is returned in place of an iterator.
      ex.printStackTrace();
      return null;
    }
  }
  /**
   * When the window is closing the timer that updates the tree is stopped and
   * the window opener is enabled.
   */
  public void internalFrameClosing(InternalFrameEvent e) {

    // Re-enables the menu item and button that open this window, so another one can be opened.
    fenetre.setEnabled(true);
    boutton.setEnabled(true);
    // Integer which contains the refresh time interval get from the
    // configuration file.
    Integer time = new Integer(conf.getProperty("Refresh"));
    // If the time interval is 0 the window doesn't update the tree, so no timer
    // needs to stop.
    if(time.intValue()!=0){
      // timer is created only when "Refresh" was nonzero at construction. The property is read
      // again here, so both reads must give the same value.
      timer.stop();
    }
  }

  public void internalFrameActivated(InternalFrameEvent e) {}

  public void internalFrameClosed(InternalFrameEvent e) {}

  public void internalFrameDeactivated(InternalFrameEvent e) {}

  public void internalFrameDeiconified(InternalFrameEvent e) {}

  public void internalFrameIconified(InternalFrameEvent e) {}

  public void internalFrameOpened(InternalFrameEvent e) {}

  /**
   * The mouse events.
   * Righ-click event is used to add new instance models and to show different
   * popup menu depending on the clicked nodes.
   * Left-click event is used to simulate an instance model, clicking on a node
   * different from instance model nodes nothing happen.
   */
  public void mouseClicked(MouseEvent e) {
    int x=e.getX();
    int y=e.getY();
    // Take the path of the clicked node.
    final TreePath path = arbre.getPathForLocation(x,y);
    // Any button other than BUTTON1 lands here, so a middle click also opens these menus.
    if (e.getButton() != 1){
      // A path count of 1 is the root and 2 is an instance node. Deeper paths, and clicks off any
      // node, do nothing.
      if (path!=null && path.getPathCount() == 1){
      //  Right click on the root of the tree which is called
      // "process instance".
      // The popup menu contains only the item which allows the user to add new
      // instances models.
        JPopupMenu popupMenu = new JPopupMenu();
        JMenuItem menuItem = new JMenuItem(messages.getString("AddInstanceModel"));
        menuItem.addActionListener(new ActionListener(){
          public void actionPerformed(ActionEvent ev){
            // The dialog gets the same model, root and vector that the refresh uses.
            AddInstanceModel fenetre =
              new AddInstanceModel(conf,treeModel,rootNode,processInstanceVector);
            fenetre.setVisible(true);
          }
        });
        popupMenu.add(menuItem);
        popupMenu.show(e.getComponent(),e.getX(),e.getY());

      }else if (path!=null && path.getPathCount() == 2){
        try{
          // Right-click on an instance model, the popup menu depends on the
          // instance model state. It could be:
          //  * not_running and not_started, then the only item is to start
          //  process instance;
          //  * not_running and suspended, then the only item is to resume the
          //  suspended process instance;
          //  * running then the items are about to suspend, to terminate and
          //  to abort the process instance.
          String[] args = new String[1];
          // The instance id is the node's text. A node renamed in the editable tree sends the
          // edited text instead.
          args[0] = path.getPathComponent(1).toString();
          DynamicInvoker di = new DynamicInvoker();
          String state = di.invokeStringMethod(conf.getProperty("Url")+"ProcessManager?wsdl","getProcessInstanceState",args);
          JPopupMenu popupMenu = new JPopupMenu();
          JMenuItem menuItem = null;
          // The state is fetched on every right-click. Any state other than the three below gives
          // a menu with only the two common items.
          if (state.equals("open.not_running.not_started")){
            menuItem = new JMenuItem(messages.getString("Demarrer"));
            // Each action reads path and conf when the item is chosen, not when the menu was
            // built. A failed remote call is only printed, and the tree changes only through the
            // next refresh.
            menuItem.addActionListener(new ActionListener(){
              public void actionPerformed(ActionEvent ev){
                try{
                  String[] args = new String[1];
                  args[0] = path.getPathComponent(1).toString();
                  DynamicInvoker di =
                    new DynamicInvoker(new StringBuffer().append(conf.getProperty("Url")).append("ProcessManager?wsdl").toString());
                  di.invokeMethod("startProcessInstance",null,args);

                }catch (Exception ex){
                  ex.printStackTrace();
                }
              }
            });
            popupMenu.add(menuItem);
          } else if (state.equals("open.not_running.suspended")){
            menuItem = new JMenuItem("resume");
            menuItem.addActionListener(new ActionListener(){
              public void actionPerformed(ActionEvent ev){
                try{
                  String[] args = new String[1];
                  args[0] = path.getPathComponent(1).toString();
                  DynamicInvoker di =
                   new DynamicInvoker(new StringBuffer().append(conf.getProperty("Url")).append("ProcessManager?wsdl").toString());
                  di.invokeMethod("resumeProcessInstance",null,args);
                }catch (Exception ex){
                  ex.printStackTrace();
                }
              }
            });
            popupMenu.add(menuItem);
          } else if (state.equals("open.running")){
            menuItem = new JMenuItem(messages.getString("Suspend"));
            menuItem.addActionListener(new ActionListener(){
              public void actionPerformed(ActionEvent ev){
                try{
                  String[] args = new String[1];
                  args[0] = path.getPathComponent(1).toString();
                  DynamicInvoker di =
                    new DynamicInvoker(new StringBuffer().append(conf.getProperty("Url")).append("ProcessManager?wsdl").toString());
                  di.invokeMethod("suspendProcessInstance",null,args);

                }catch (Exception ex){
                ex.printStackTrace();
                }
              }
            });
            popupMenu.add(menuItem);
            menuItem = new JMenuItem(messages.getString("Terminate"));
            menuItem.addActionListener(new ActionListener(){
              public void actionPerformed(ActionEvent ev){
                try{
                  String[] args = new String[1];
                  args[0] = path.getPathComponent(1).toString();
                  DynamicInvoker di =
                    new DynamicInvoker(new StringBuffer().append(conf.getProperty("Url")).append("ProcessManager?wsdl").toString());
                  di.invokeMethod("terminateProcessInstance",null,args);
                }catch (Exception ex){
                  ex.printStackTrace();
                }
              }
            });
            popupMenu.add(menuItem);
            menuItem = new JMenuItem(messages.getString("Abort"));
            menuItem.addActionListener(new ActionListener(){
              public void actionPerformed(ActionEvent ev){
                try{
                  String[] args = new String[1];
                  args[0] = path.getPathComponent(1).toString();
                  DynamicInvoker di =
                    new DynamicInvoker(new StringBuffer().append(conf.getProperty("Url")).append("ProcessManager?wsdl").toString());
                  di.invokeMethod("abortProcessInstance",null,args);
                }catch (Exception ex){
                  ex.printStackTrace();
                }
              }
            });
            popupMenu.add(menuItem);
          }
          // These last two items are present in all the popup menu, independent
          // of the instance model state.
          // The first items allows the user to add a user to the workflow and
          // the second one allows the user to delete the instance mode.
          popupMenu.addSeparator();

          menuItem = new JMenuItem(messages.getString("AddUser"));
          menuItem.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ev){
              AddUserWindow window = new AddUserWindow(
                    conf,
                    path.getPathComponent(1).toString() );
              window.setVisible(true);
            }
          });
          popupMenu.add(menuItem);

          menuItem = new JMenuItem(messages.getString("Supprimer"));
          menuItem.addActionListener(new ActionListener(){
           public void actionPerformed(ActionEvent ev){
             try{
               String[] args = new String[1];
               args[0] = path.getPathComponent(1).toString();
               DynamicInvoker di =
                new DynamicInvoker(new StringBuffer().append(conf.getProperty("Url")).append("ProcessManager?wsdl").toString());
               di.invokeMethod("deleteForcedProcessInstance",null,args);
               // The node and its id are removed only after the remote delete returns without
               // throwing. On failure the tree is left as it was.
               processInstanceVector.removeElementAt(rootNode.getIndex((DefaultMutableTreeNode)path.getPathComponent(1)));
               treeModel.removeNodeFromParent((DefaultMutableTreeNode)path.getPathComponent(1));
               ProcessManagerWindow.this.repaint();
             }catch (Exception ex){
               ex.printStackTrace();
             }
           }
          });
          popupMenu.add(menuItem);
          popupMenu.show(e.getComponent(),e.getX(),e.getY());
        }catch (Exception ex){
          ex.printStackTrace();
        }
      }
    } else {
      if (path!=null && path.getPathCount() == 2){
        // The selected node is an instance model. Creating the simulation
        // window.
        String processId = path.getPathComponent(1).toString();
        // Every left click opens a new simulation window, even for an instance that is already
        // shown.
        ProcessManagerSimulationWindow
          fenetreSimulation =
            new ProcessManagerSimulationWindow(
                            messages.getString("ProcessManagerSimulation"),
                            conf,
                            size,
                            desktop,
                            processId);
        fenetreSimulation.setVisible(true);
        desktop.add(fenetreSimulation);
        try{
          // A veto of the selection is ignored. The window stays open but may not get focus.
          fenetreSimulation.setSelected(true);
        }catch(PropertyVetoException ex){}
      }
    }
  }
  public void mouseEntered(MouseEvent e) {}

  public void mouseExited(MouseEvent e) {}

  public void mousePressed(MouseEvent e) {}

  public void mouseReleased(MouseEvent e) {}
}
