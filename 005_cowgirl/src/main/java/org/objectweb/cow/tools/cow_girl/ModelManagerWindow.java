/*
 * Shows, in a Swing internal frame, a tree of process, activity and instance model ids held by a
 * remote ModelManager web service, and lets the user view, edit, save, export, add and delete
 * those models. For each category, an id vector and a node vector run in parallel: index i of one
 * matches index i of the other, so every insert or removal must update both. The constructor fills
 * the three categories, then builds the tree. Tree clicks set type and id, which the popup actions
 * read, and a successful display copies them into typeString and idString for Save. An optional
 * Swing Timer re-fetches all ids and reconciles the tree with them.
 */
package org.objectweb.cow.tools.cow_girl;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.Timer;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * this is the component that display the list of
 * Process, activity and instance models.
 */
public class ModelManagerWindow extends JInternalFrame implements InternalFrameListener, MouseListener {

  
  /**
   * the item that is selected in the window menu.
   */
  private JMenuItem fenetre1;
  /**
   * the popup menu displayed when the user right click on the 
   * root of the model tree
   */
  private JPopupMenu popupMenu;
  /**
   * the popup menu displayed when the user right click on a 
   * node of a model tree.
   */
  private JPopupMenu popupMenu2;
  /**
   * the i18n stuff.
   */
  private ResourceBundle messages;
  /**
   * the list of process identifiers.
   */
  private Iterator processIterator;
  /**
   * the list of activity identifiers.
   */
  private Iterator activityIterator; 
  /**
   * the list of instance identifiers.
   */
  private Iterator instanceIterator;
  /**
   * the text area that displays the XML of a model
   */
  private JTextArea out;
  /**
   * the search field on the top right
   */
  private JTextField text;
  /**
   * the tree that contains the list of models.
   */
  private JTree arbre;
  /**
   * the model of the tree that contains the list of models.
   */
  private DefaultTreeModel treeModel;
  /**
   * the type of the last selected model (use is not clear.)
   */
  private String type;
  /**
   * the identifier of the last selected model (use is not clear.)
   */
  private String id;
  /**
   * the configuration.
   */
  private Properties conf;
  /**
   * the button on the task bar.
   */
  private JButton boutton1;
  /**
   * the identation for the pretty print of models.
   */
  private String indentation="\t";
  /**
   * the type of the model that is displayed (Process, Activity or Instance).
   */ 
  private String typeString;
  /**
   * the identifier of the model that is displayed.
   */ 
  private String idString;
  /**
   * the combo list of model types on the top right.
   */
  private JComboBox rechercheComboBox;
  /**
   * the root of the model tree.
   */
  private DefaultMutableTreeNode rootNode;
  /**
   * the Process node in the model tree.
   */
  private DefaultMutableTreeNode process;
  /**
   * the activity node in the model tree.
   */
  private DefaultMutableTreeNode activity;
  /**
   * the instance node in the model tree.
   */
  private DefaultMutableTreeNode instance;
  /**
   * the node of a model tree that will be deleted (use is not clear.)
   */
  private DefaultMutableTreeNode supprNode;
  /**
   * the vector of Process models.
   */
  private Vector processVector=new Vector();
  /**
   * the vector of Activity models.
   */
  private Vector activityVector=new Vector();
  /**
   * the vector of Instance models.
   */
  private Vector instanceVector=new Vector();
  /**
   * the vector of the nodes of Process models in the model tree.
   */
  private Vector processNodeVector=new Vector();
  /**
   * the vector of the nodes of Activity models in the model tree.
   */
  private Vector activityNodeVector=new Vector();
  /**
   * the vector of the nodes of Instance models in the model tree.
   */
  private Vector instanceNodeVector=new Vector();
  /**
   * the desktop area of COW girl.
   */
  private JDesktopPane desktop;
  /**
   * the timer used to refresh the model tree automatically.
   */
  private Timer timer;

  /**
   * the constructor of the component that display the list of
   * Process, Activity and Instance models.
   * @param titre the title of the window.
   * @param fenetre the item that is selected in the window menu.
   * @param modeleBoutton the button on the task bar
   * @param _size the size of the window
   * @param configuration the configuration file
   * @param desk the desktop area of COW girl
   */
  public ModelManagerWindow(String titre, JMenuItem fenetre,
                            JButton modeleBoutton, Dimension _size,
                            Properties configuration, JDesktopPane desk) 
  {
    // Calls the JInternalFrame constructor with resizable, closable, maximizable and iconifiable
    // all set to true.
    super(titre, true, true, true, true);

    desktop=desk;
    conf=configuration;
    fenetre1=fenetre;
    boutton1=modeleBoutton;
    // The window listens to its own frame events so that internalFrameClosing can re-enable the
    // menu item and task bar button and stop the refresh timer.
    this.addInternalFrameListener(this);
    //ce champ servira à afficher le modèle
    out=new JTextArea();
    //tout les labels de la fenêtre seront internationalisés
    ResourceBundle languesBundle=ResourceBundle.getBundle("Langues");
    // The configured "Langue" value is a key into the Langues bundle, and that entry becomes the
    // Locale's language code; a missing key makes getString throw and aborts construction.
    Locale locale=
      new Locale(languesBundle.getString(conf.getProperty("Langue")));
    // Every label, menu item and dialog text below comes from this Messages bundle, and
    // mouseClicked matches the category node labels against the same strings, so both must come
    // from one bundle.
    messages=ResourceBundle.getBundle("Messages",locale);
    // splitPane1 puts the tree on the left and splitPane2 on the right; splitPane2 stacks the
    // search panel over splitPane3, which stacks the XML text area over the Save/Export panel.
    JSplitPane splitPane1=new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
    JSplitPane splitPane2=new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    JSplitPane splitPane3=new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    JPanel panel1=new JPanel();
    JPanel panel2=new JPanel();
    splitPane1.setDividerSize(1);
    splitPane2.setDividerSize(0);
    splitPane3.setDividerSize(0);
    //la position des différents splitpannes
    splitPane1.setDividerLocation(125); 
    splitPane2.setDividerLocation(60);
    // The divider between text area and buttons sits 230 pixels above the desktop height passed
    // in, e.g. a height of 800 puts it at 570.
    splitPane3.setDividerLocation(_size.height-230);
    //la taille de la fenêtre
    this.setSize(_size.width/2, _size.height-100);
    this.setLocation(0,0);
    //le popupMenu s'affiche lorsqu'on fait un clic droit dans l'arbre,
    //il permet d'ajouter un nouveau modèle.
    popupMenu=new JPopupMenu();
    // "Add" entry of the category popup; it relies on type having been set by the right click in
    // mouseClicked that opened this menu.
    JMenuItem menuItem=new JMenuItem(messages.getString("Ajouter"));
    menuItem.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Each branch opens the matching add dialog and hands it the configuration, the shared
          // tree model, the category node and that category's id and node vectors; any other type
          // value opens nothing.
          if (type.equals("Process")) {
            AddProcess addmodele=new AddProcess(conf, treeModel, process, processVector, processNodeVector);
            addmodele.setVisible(true);
          }
          else if (type.equals("Activity")) {
                AddActivity addmodele=new AddActivity(conf,
                                                      treeModel,
                                                      activity,
                                                      activityVector,
                                                      activityNodeVector);
                addmodele.setVisible(true);
              }
              else if (type.equals("Instance")) {
                     AddInstance addmodele=new AddInstance(conf,
                                                           treeModel,
                                                           instance,
                                                           instanceVector,
                                                           instanceNodeVector);
                     addmodele.setVisible(true);
                   }
          }
        });
    popupMenu.add(menuItem);
    //le popupMenu s'affiche lorsqu'on fait un clic droit sur un modèle,
    //il permet d'afficher, modifier ou supprimer un modèle.
    popupMenu2=new JPopupMenu();
    // "Display" entry of the model popup: fetches and shows the XML of the node that was
    // right-clicked last.
    menuItem=new JMenuItem(messages.getString("Afficher"));
    menuItem.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e) {
          try {
            if (type.equals("Process")) {
              displayProcessModel(id);
            }
            else if (type.equals("Activity")) displayActivityModel(id);
            else if (type.equals("Instance")) displayInstanceModel(id);
            // These lines run only if the fetch succeeded, because an exception jumps past them;
            // Save later sends its edits under these two values.
            typeString=type;
            idString=id;
          }
          catch (Exception ex) {
            ex.printStackTrace();
          }
        }
      });
    popupMenu2.add(menuItem);
    // "Delete" entry of the model popup; all three branches follow the same steps: confirm, ask
    // the server to delete, then remove the node locally while keeping its children.
    menuItem=new JMenuItem(messages.getString("Supprimer"));
    menuItem.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          try {
            DynamicInvoker di=new DynamicInvoker();
            if (type.equals("Process")) {
              // The question is the AskSuppr text followed by the id; showConfirmDialog returns 0
              // (YES_OPTION) when the user accepts, and any other answer leaves both server and
              // tree untouched.
              int n=JOptionPane.showConfirmDialog(ModelManagerWindow.this,
                                                  messages.
                                                  getString("AskSuppr")
                                                  +" "+id+"?",
                                                  messages.
                                                  getString("Supprimer"),
                                                  JOptionPane.YES_NO_OPTION);
              if (n==0) {
                String temp;
                String args[]=new String[1];
                args[0]=id;
                // The call goes to the ModelManager WSDL under the configured Url; only the exact
                // reply "OK" counts as success, and any other text is shown in the error dialog
                // below.
                temp=di.invokeStringMethod(conf.getProperty("Url")+"ModelManager?wsdl","deleteForcedProcessModel",args);
                if (temp.equals("OK")) {
                  try {
                    // Linear search for id in processVector. The loop stops after the match is
                    // handled, or when get runs past the end and throws into the empty catch
                    // below, so an id absent locally changes nothing.
                    int pos=0;
                    boolean effacé=true;
                    while (effacé) {
                      // Elements are compared with equals and the first matching index wins; with
                      // duplicate ids only that first entry is removed.
                      if ((processVector.get(pos)).equals(id)) {
                        effacé=false;
                        //il s'agit d'un PM avec peut-être des descendants
                        DefaultMutableTreeNode delete=(DefaultMutableTreeNode)processNodeVector.get(pos);
                        //on accroche les descendants au parent du nœud à supprimer
                        Enumeration e1=new Vector(Collections.list(delete.children())).elements();
                        // The children are copied into a new Vector before the walk because
                        // insertNodeInto moves each child out of the deleted node, which would
                        // otherwise change the list being enumerated.
                        while (e1.hasMoreElements()) {
                          // Each child is matched to the first node in processNodeVector with the
                          // same label and appended as the last child of the deleted node's
                          // parent. Example: deleting A from Process > [A > [B, C], D] gives
                          // Process > [D, B, C].
                          DefaultMutableTreeNode select=(DefaultMutableTreeNode)e1.nextElement();
                          boolean insert=true;
                          int pos2=0;
                          // The inner search ends on a match or when get throws past the end of
                          // the vector; with no match, the child is not moved through the tree
                          // model.
                          while (insert) {
                            try {
                              DefaultMutableTreeNode search=(DefaultMutableTreeNode)processNodeVector.get(pos2);
                              // Nodes are matched by their label, which is the model id, so the
                              // vector entry found here is the one the tree model moves.
                              if (search.toString().equals(select.toString())) {
                                insert=false;
                                DefaultMutableTreeNode parent=(DefaultMutableTreeNode)((DefaultMutableTreeNode)processNodeVector.get(pos)).getParent();
                                // insertNodeInto detaches the node from its current parent and
                                // fires the tree model events, so the JTree shows the move.
                                treeModel.insertNodeInto(search,parent,parent.getChildCount());
                              }
                            }
                            catch(Exception i) {insert=false;}
                            pos2++;
                          }
                          select.setParent((MutableTreeNode)((DefaultMutableTreeNode)processNodeVector.get(pos)).getParent());
                        }
                        //on supprime tout les nœuds au dessous du nœud à supprimer
                        treeModel.removeNodeFromParent((DefaultMutableTreeNode)processNodeVector.get(pos));
                        // Both vectors drop index pos together, so id i and node i still describe
                        // the same model afterwards.
                        processVector.removeElementAt(pos);
                        processNodeVector.removeElementAt(pos);
                      }
                      pos++;
                    }
                  }
                  catch (Exception ee) {}
                }
                else {
                  JOptionPane.showMessageDialog(ModelManagerWindow.this,messages.getString("Erreur")+"\n"+temp,messages.getString("Erreur"),JOptionPane.ERROR_MESSAGE);
                }
              }
            }
            // Separate ifs rather than else-if, but type holds a single value, so at most one
            // branch runs per click.
            if (type.equals("Activity")) {
              int n=JOptionPane.showConfirmDialog(ModelManagerWindow.this,
                                                  messages.
                                                  getString("AskSuppr")
                                                  +" "+id+"?",
                                                  messages.
                                                  getString("Supprimer"),
                                                  JOptionPane.YES_NO_OPTION);
              if (n==0) {
                String temp;
                String args[]=new String[1];
                args[0]=id;
                // Activity models are removed through deleteForcedActivityModel; the local steps
                // below match the process branch, using the activity vectors.
                temp=di.invokeStringMethod(conf.getProperty("Url")+"ModelManager?wsdl","deleteForcedActivityModel",args);
                if (temp.equals("OK")) {
                  try {
                    int pos=0;
                    boolean effacé=true;
                    while (effacé) {
                      if ((activityVector.get(pos)).equals(id)) {
                        effacé=false;
                        //il s'agit d'un modèle avec peut-être des descendants
                        DefaultMutableTreeNode delete=(DefaultMutableTreeNode)activityNodeVector.get(pos);
                        //on accroche les descendants au parent du nœud à supprimer
                        Enumeration e1=delete.children();
                        while (e1.hasMoreElements()) {
                          DefaultMutableTreeNode select=(DefaultMutableTreeNode)e1.nextElement();
                          boolean insert=true;
                          int pos2=0;
                          while (insert) {
                            try {
                              DefaultMutableTreeNode search=(DefaultMutableTreeNode)activityNodeVector.get(pos2);
                              if (search.toString().equals(select.toString())) {
                                insert=false;
                                DefaultMutableTreeNode parent=(DefaultMutableTreeNode)((DefaultMutableTreeNode)activityNodeVector.get(pos)).getParent();
                                treeModel.insertNodeInto(search,parent,parent.getChildCount());
                              }
                            }
                            catch(Exception i) {insert=false;}
                            pos2++;
                          }
                          select.setParent((MutableTreeNode)((DefaultMutableTreeNode)activityNodeVector.get(pos)).getParent());
                        }
                        //on supprime tout les nœuds au dessous du nœud à supprimer
                        treeModel.removeNodeFromParent((DefaultMutableTreeNode)activityNodeVector.get(pos));
                        activityVector.removeElementAt(pos);
                        activityNodeVector.removeElementAt(pos);
                      }
                      pos++;
                    }
                  }
                  catch (Exception ee) {}
                }
                else {
                  JOptionPane.showMessageDialog(ModelManagerWindow.this,messages.getString("Erreur")+"\n"+temp,messages.getString("Erreur"),JOptionPane.ERROR_MESSAGE);
                }
              }
            }
            if (type.equals("Instance")) {
              int n=JOptionPane.showConfirmDialog(ModelManagerWindow.this,
                                                  messages.
                                                  getString("AskSuppr")
                                                  +" "+id+"?",
                                                  messages.
                                                  getString("Supprimer"),
                                                  JOptionPane.YES_NO_OPTION);
              if (n==0) {
                String temp;
                String args[]=new String[1];
                args[0]=id;
                // Instance models are removed through deleteInstanceModel; the local steps below
                // use instanceVector and instanceNodeVector.
                temp=di.invokeStringMethod(conf.getProperty("Url")+"ModelManager?wsdl","deleteInstanceModel",args);
                if (temp.equals("OK")) {
                  try {
                    int pos=0;
                    boolean effacé=true;
                    while (effacé) {
                      if ((instanceVector.get(pos)).equals(id)) {
                        effacé=false;
                        //il s'agit d'un modèle avec peut-être des descendants
                        DefaultMutableTreeNode delete=(DefaultMutableTreeNode)instanceNodeVector.get(pos);
                        //on accroche les descendants au parent du nœud à supprimer
                        Enumeration e1=delete.children();
                        while (e1.hasMoreElements()) {
                          DefaultMutableTreeNode select=(DefaultMutableTreeNode)e1.nextElement();
                          boolean insert=true;
                          int pos2=0;
                          while (insert) {
                            try {
                              DefaultMutableTreeNode search=(DefaultMutableTreeNode)instanceNodeVector.get(pos2);
                              if (search.toString().equals(select.toString())) {
                                insert=false;
                                DefaultMutableTreeNode parent=(DefaultMutableTreeNode)((DefaultMutableTreeNode)instanceNodeVector.get(pos)).getParent();
                                treeModel.insertNodeInto(search,parent,parent.getChildCount());
                              }
                            }
                            catch(Exception i) {insert=false;}
                            pos2++;
                          }
                          select.setParent((MutableTreeNode)((DefaultMutableTreeNode)instanceNodeVector.get(pos)).getParent());
                        }
                        //on supprime tout les nœuds au dessous du nœud à supprimer
                        treeModel.removeNodeFromParent((DefaultMutableTreeNode)instanceNodeVector.get(pos));
                        instanceVector.removeElementAt(pos);
                        instanceNodeVector.removeElementAt(pos);
                      }
                      pos++;
                    }
                  }
                  catch (Exception ee) {}
                }
                else {
                  JOptionPane.showMessageDialog(ModelManagerWindow.this,messages.getString("Erreur")+"\n"+temp,messages.getString("Erreur"),JOptionPane.ERROR_MESSAGE);
                }
              }
            }
          }
          catch (Exception ex) {
            // A failure in a remote call or a dialog is printed and the action ends there.
            ex.printStackTrace();
          }
        }
      });
    popupMenu2.add(menuItem);
    //création de l'arbre des modèles
    rootNode=new DefaultMutableTreeNode(messages.getString("ModelManager"));
    process=new DefaultMutableTreeNode(messages.getString("Process"));
    activity=new DefaultMutableTreeNode(messages.getString("Activity"));
    instance=new DefaultMutableTreeNode(messages.getString("Instance"));
    try
      {
        // Each collection object receives its category node, this window, that category's id and
        // node vectors, and the configuration; join is called on all three before the nodes are
        // attached to the tree model.
        ProcessCollection pc=new ProcessCollection(process,this,processVector,processNodeVector,conf);
        ActivityCollection ac=new ActivityCollection(activity,this,activityVector,activityNodeVector,conf);
        InstanceCollection ic=new InstanceCollection(instance,this,instanceVector,instanceNodeVector,conf);
        pc.join();
        ac.join();
        ic.join();
      }
    catch (Exception ex)
      {
        // A failure here is printed and the window still opens, with the categories as filled so
        // far.
        ex.printStackTrace();
      }
    //création de l'arbre de modèles
    rootNode.add(process);
    rootNode.add(activity);
    rootNode.add(instance);
    // Later insertions and removals go through this DefaultTreeModel (insertNodeInto,
    // removeNodeFromParent) so the JTree is notified and repaints.
    treeModel=new DefaultTreeModel(rootNode);
    arbre=new JTree(treeModel);
    arbre.setEditable(true);
    arbre.expandPath(new TreePath(process));
    // Clicks on the tree are handled by this window's mouseClicked.
    arbre.addMouseListener(this);
    JScrollPane scrollPaneArbre=new JScrollPane(arbre);
    //pour le rafraichissement automatique ce qui est à faire à chaque actualisation
    ActionListener timeAction=new ActionListener() {
        // Timer callback, run on the Swing event thread. For each category it fetches the current
        // ids from the server and reconciles the tree with them; if any of the three fetches
        // fails, the whole tick is skipped.
        public void actionPerformed(ActionEvent ev) {
          try {
            DynamicInvoker di=new DynamicInvoker();
            Collection processCollection=di.invokeCollectionMethod(conf.getProperty("Url")+"ModelManager?wsdl","getAllProcessModelId",null);
            Collection activityCollection=di.invokeCollectionMethod(conf.getProperty("Url")+"ModelManager?wsdl","getAllActivityModelId",null);
            Collection instanceCollection=di.invokeCollectionMethod(conf.getProperty("Url")+"ModelManager?wsdl","getAllInstanceModelId",null);
            // The iterators are stored in fields and consumed once below; each tick replaces them.
            processIterator=processCollection.iterator();
            activityIterator=activityCollection.iterator();
            instanceIterator=instanceCollection.iterator();
          }
          catch (Exception ex) {
            ex.printStackTrace();
            return;
          }
          // suppr holds one flag per local process node, all true at first; ids still found on the
          // server clear their flag, and flags left true mark nodes to delete.
          Vector suppr=new Vector();
          int i=0;boolean b=true;
          try {
            // This loop ends only when get throws past the end of processNodeVector, and the whole
            // reconciliation below runs inside that catch block.
            while (b) {
              DefaultMutableTreeNode temp=(DefaultMutableTreeNode)processNodeVector.get(i);
              suppr.addElement(new Boolean(true));
              i++;
            }
          }
          catch (Exception f) {
            // Each server id is looked up linearly in processVector; a match clears its suppr
            // flag, and no match (the search runs off the end) marks the id as new.
            while (processIterator.hasNext()) {
              String id2=(String)processIterator.next();
              boolean test=true;
              int j=0;boolean b2=true;
              while (b2) {
                try {
                  String id3=(String)processVector.get(j);
                  if (id2.equals(id3)) {
                    test=false;
                    suppr.set(j,new Boolean(false));
                    b2=false;
                  }
                }
                catch (Exception f2) {
                  b2=false;}
                j++;
              }
              // A new id goes under the local node whose label equals the ancestor returned by
              // getProcessModelAncestor, as its last child. If no node matches, the search runs
              // off the end and the catch puts the id directly under the Process category. Both
              // vectors get the id and node appended.
              if (test) {
                try {
                  String args[]=new String[1];
                  args[0]=id2;
                  DynamicInvoker di=new DynamicInvoker();
                  String ancetre=di.invokeStringMethod(conf.getProperty("Url")+"ModelManager?wsdl","getProcessModelAncestor",args);
                  
                  boolean test2=true;
                  int j2=0;
                  while (test2) {
                    try {
                      DefaultMutableTreeNode temp=(DefaultMutableTreeNode)processNodeVector.get(j2);
                      // An ancestor that is null or matches no label lets this loop run to the
                      // exception, which selects the category-level insertion.
                      if (temp.toString().equals(ancetre)) {
                        test2=false;
                        DefaultMutableTreeNode test3=new DefaultMutableTreeNode(id2);
                        treeModel.insertNodeInto(test3,temp,temp.getChildCount());
                        processVector.addElement(id2);
                        processNodeVector.add(test3);
                      }
                    }
                    catch (Exception s2) {
                      test2=false;
                      DefaultMutableTreeNode test3=new DefaultMutableTreeNode(id2);
                      treeModel.insertNodeInto(test3,process,process.getChildCount());
                      processVector.addElement(id2);
                      processNodeVector.add(test3);
                    }
                    j2++;
                  }
                }
                catch (Exception ex) {ex.printStackTrace();}
              }
            }
            // Deletion pass over suppr. Ids added above sit past the end of suppr, so get throws
            // before reaching them, and new nodes are never deleted in the same tick.
            i=0;b=true;
            while (b) {
              try {
                if (((Boolean)suppr.get(i)).booleanValue()) {
                  //il s'agit d'un PM avec peut-être des descendants
                  DefaultMutableTreeNode delete=(DefaultMutableTreeNode)processNodeVector.get(i);
                  //on accroche les descendants au parent du nœud à supprimer
                  Enumeration e1=new Vector(Collections.list(delete.children())).elements();
                  // The children are re-attached under the removed node's parent in the same way
                  // as in the Delete menu action, here over a copy of the child list.
                  while (e1.hasMoreElements()) {
                    DefaultMutableTreeNode select=(DefaultMutableTreeNode)e1.nextElement();
                    boolean insert=true;
                    int pos2=0;
                    while (insert) {
                      try {
                        DefaultMutableTreeNode search=(DefaultMutableTreeNode)processNodeVector.get(pos2);
                        if (search.toString().equals(select.toString())) {
                          insert=false;
                          DefaultMutableTreeNode parent=(DefaultMutableTreeNode)((DefaultMutableTreeNode)processNodeVector.get(i)).getParent();
                          treeModel.insertNodeInto(search,parent,parent.getChildCount());
                        }
                      }
                      catch(Exception h) {insert=false;}
                      pos2++;
                    }
                    select.setParent((MutableTreeNode)((DefaultMutableTreeNode)processNodeVector.get(i)).getParent());
                  }
                  //on supprime tout les nœuds au dessous du nœud à supprimer
                  treeModel.removeNodeFromParent((DefaultMutableTreeNode)processNodeVector.get(i));
                  // The flag, id and node at i are removed together, and i is stepped back so the
                  // increment revisits i, which now holds the next entry. Example: flags [true,
                  // false, true] delete index 0, then check the shifted false at 0, then delete
                  // the true now at index 1.
                  suppr.removeElementAt(i);
                  processVector.removeElementAt(i);
                  processNodeVector.removeElementAt(i);
                  i--;
                }
              }
              catch (Exception h) {
                b=false;
              }
              i++;
            }
          }
          //activity
          suppr=new Vector();
          // Activities are reconciled the same way, with the getAllActivityModelId results,
          // getActivityModelAncestor and the activity vectors.
          i=0;b=true;
          try {
            while (b) {
              DefaultMutableTreeNode temp=(DefaultMutableTreeNode)activityNodeVector.get(i);
              suppr.addElement(new Boolean(true));
              i++;
            }
          }
          catch (Exception f) {
            while (activityIterator.hasNext()) {
              String id2=(String)activityIterator.next();
              boolean test=true;
              int j=0;boolean b2=true;
              while (b2) {
                try {
                  String id3=(String)activityVector.get(j);
                  if (id2.equals(id3)) {
                    test=false;
                    suppr.set(j,new Boolean(false));
                    b2=false;
                  }
                }
                catch (Exception f2) {
                  b2=false;}
                j++;
              }
              if (test) {
                try {
                  String args[]=new String[1];
                  args[0]=id2;
                  DynamicInvoker di=new DynamicInvoker();
                  // The ancestor lookup for new activity ids; with no matching label the id is
                  // placed directly under the Activity category.
                  String ancetre=di.invokeStringMethod(conf.getProperty("Url")+"ModelManager?wsdl","getActivityModelAncestor",args);
                  boolean test2=true;
                  int j2=0;
                  while (test2) {
                    try {
                      DefaultMutableTreeNode temp=(DefaultMutableTreeNode)activityNodeVector.get(j2);
                      if (temp.toString().equals(ancetre)) {
                        test2=false;
                        DefaultMutableTreeNode test3=new DefaultMutableTreeNode(id2);
                        treeModel.insertNodeInto(test3,temp,temp.getChildCount());
                        activityVector.addElement(id2);
                        activityNodeVector.add(test3);
                      }
                    }
                    catch (Exception s2) {
                      test2=false;
                      DefaultMutableTreeNode test3=new DefaultMutableTreeNode(id2);
                      treeModel.insertNodeInto(test3,activity,activity.getChildCount());
                      activityVector.addElement(id2);
                      activityNodeVector.add(test3);
                    }
                    j2++;
                  }
                }
                catch (Exception ex) {ex.printStackTrace();}
              }
            }
            i=0;b=true;
            while (b) {
              try {
                if (((Boolean)suppr.get(i)).booleanValue()) {
                  //il s'agit d'un modèle avec peut-être des descendants
                  DefaultMutableTreeNode delete=(DefaultMutableTreeNode)activityNodeVector.get(i);
                  //on accroche les descendants au parent du nœud à supprimer
                  Enumeration e1=delete.children();
                  while (e1.hasMoreElements()) {
                    DefaultMutableTreeNode select=(DefaultMutableTreeNode)e1.nextElement();
                    boolean insert=true;
                    int pos2=0;
                    while (insert) {
                      try {
                        DefaultMutableTreeNode search=(DefaultMutableTreeNode)activityNodeVector.get(pos2);
                        if (search.toString().equals(select.toString())) {
                          insert=false;
                          DefaultMutableTreeNode parent=(DefaultMutableTreeNode)((DefaultMutableTreeNode)activityNodeVector.get(i)).getParent();
                          treeModel.insertNodeInto(search,parent,parent.getChildCount());
                        }
                      }
                      catch(Exception h2) {insert=false;}
                      pos2++;
                    }
                    select.setParent((MutableTreeNode)((DefaultMutableTreeNode)activityNodeVector.get(i)).getParent());
                  }
                  //on supprime tout les nœuds au dessous du nœud à supprimer
                  treeModel.removeNodeFromParent((DefaultMutableTreeNode)activityNodeVector.get(i));
                  suppr.removeElementAt(i);
                  activityVector.removeElementAt(i);
                  activityNodeVector.removeElementAt(i);
                  i--;
                }
              }
              catch (Exception h) {
                b=false;
              }
              i++;
            }
          }
          //instance
          suppr=new Vector();
          // For instances, suppr is sized from instanceVector rather than the node vector; the two
          // have the same length as long as they stay aligned.
          i=0;b=true;
          try {
            while (b) {
              instanceVector.get(i);
              suppr.addElement(new Boolean(true));
              i++;
            }
          }
          catch (Exception f2) {
            while (instanceIterator.hasNext()) {
              String id2=(String)instanceIterator.next();
              boolean test=true;
              int j=0;boolean b2=true;
              while (b2) {
                try {
                  String id3=(String)instanceVector.get(j);
                  if (id2.equals(id3)) {
                    test=false;
                    suppr.set(j,new Boolean(false));
                    b2=false;
                  }
                }
                catch (Exception f3) {
                  b2=false;}
                j++;
              }
              if (test) {
                try {
                  String args[]=new String[1];
                  args[0]=id2;
                  DynamicInvoker di=new DynamicInvoker();
                  // The ancestor lookup for new instance ids; with no matching label the id is
                  // placed directly under the Instance category.
                  String ancetre=di.invokeStringMethod(conf.getProperty("Url")+"ModelManager?wsdl","getInstanceModelAncestor",args);
                  boolean test2=true;
                  int j2=0;
                  while (test2) {
                    try {
                      DefaultMutableTreeNode temp=(DefaultMutableTreeNode)instanceNodeVector.get(j2);
                      if (temp.toString().equals(ancetre)) {
                        test2=false;
                        DefaultMutableTreeNode test3=new DefaultMutableTreeNode(id2);
                        treeModel.insertNodeInto(test3,temp,temp.getChildCount());
                        instanceVector.addElement(id2);
                        instanceNodeVector.add(test3);
                      }
                    }
                    catch (Exception s2) {
                      test2=false;
                      DefaultMutableTreeNode test3=new DefaultMutableTreeNode(id2);
                      treeModel.insertNodeInto(test3,instance,instance.getChildCount());
                      instanceVector.addElement(id2);
                      instanceNodeVector.add(test3);
                    }
                    j2++;
                  }
                }
                catch (Exception ex) {ex.printStackTrace();}
              }
            }
            i=0;b=true;
            while (b) {
              try {
                if (((Boolean)suppr.get(i)).booleanValue()) {
                  //il s'agit d'un modèle avec peut-être des descendants
                  DefaultMutableTreeNode delete=(DefaultMutableTreeNode)instanceNodeVector.get(i);
                  //on accroche les descendants au parent du nœud à supprimer
                  Enumeration e1=delete.children();
                  while (e1.hasMoreElements()) {
                    DefaultMutableTreeNode select=(DefaultMutableTreeNode)e1.nextElement();
                    boolean insert=true;
                    int pos2=0;
                    while (insert) {
                      try {
                        DefaultMutableTreeNode search=(DefaultMutableTreeNode)instanceNodeVector.get(pos2);
                        if (search.toString().equals(select.toString())) {
                          insert=false;
                          DefaultMutableTreeNode parent=(DefaultMutableTreeNode)((DefaultMutableTreeNode)instanceNodeVector.get(i)).getParent();
                          treeModel.insertNodeInto(search,parent,parent.getChildCount());
                        }
                      }
                      catch(Exception h2) {insert=false;}
                      pos2++;
                    }
                    select.setParent((MutableTreeNode)((DefaultMutableTreeNode)instanceNodeVector.get(i)).getParent());
                  }
                  //on supprime tout les nœuds au dessous du nœud à supprimer
                  treeModel.removeNodeFromParent((DefaultMutableTreeNode)instanceNodeVector.get(i));
                  suppr.removeElementAt(i);
                  instanceVector.removeElementAt(i);
                  instanceNodeVector.removeElementAt(i);
                  i--;
                }
              }
              catch (Exception h) {
                b=false;
              }
              i++;
            }
          }
        }
      };
    // refresh period in seconds, 0 disables the automatic refresh
    Integer temporeload=new Integer(conf.getProperty("Refresh"));
    // A missing or non-numeric Refresh value makes the Integer constructor throw; 0 leaves timer
    // null, which internalFrameClosing checks again.
    if (temporeload.intValue()!=0) {
      // Swing Timer counts in milliseconds, so a Refresh of 30 fires every 30000 ms, repeating
      // until it is stopped in internalFrameClosing.
      timer=new Timer(temporeload.intValue()*1000, timeAction);
      timer.start();
    }
    JLabel label=new JLabel(messages.getString("rechercher"));
    text=new JTextField(10);

    // The combo box shows the localized category names, so the OK handler compares the selection
    // against the same bundle strings.
    String[] rechercheComboBoxString={messages.getString("Process"),
                                      messages.getString("Activity"),
                                      messages.getString("Instance")};
    rechercheComboBox=new JComboBox(rechercheComboBoxString);
    // Process is preselected.
    rechercheComboBox.setSelectedIndex(0);
    JButton boutton=new JButton(messages.getString("OK"));
    boutton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Search button: displays the model whose id is typed in the field, for the category
          // selected in the combo box.
          String rechercheSelected=rechercheComboBox.getSelectedItem().toString();
          try {
            if (rechercheSelected.equals(messages.getString("Process"))) {
              displayProcessModel(text.getText());
              // typeString receives the fixed English key rather than the localized label, because
              // Save compares against "Process", "Activity" and "Instance".
              typeString="Process";
            }
            if (rechercheSelected.equals(messages.getString("Activity"))) {
              displayActivityModel(text.getText());
              typeString="Activity";
            }
            if (rechercheSelected.equals(messages.getString("Instance"))) {
              displayInstanceModel(text.getText());
              typeString="Instance";
            }
            // idString is recorded only when no display call threw.
            idString=text.getText();
          }
          catch (Exception ex) {
            ex.printStackTrace();}
        }
      });
    panel1.add(label);
    panel1.add(rechercheComboBox);
    panel1.add(text);
    panel1.add(boutton);
    JScrollPane scrollPanePanel1=new JScrollPane(panel1);
    JButton save=new JButton(messages.getString("Save"));
    save.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e) {
          // Save takes the edited text area content and sends it as the model for the id and type
          // last displayed.
          String modele=out.getText();
          // Removing every newline and tab undoes the line breaks and indentation that display
          // added; tabs or newlines inside the XML content are removed too.
          modele=modele.replaceAll("\n","");
          modele=modele.replaceAll("\t","");
          try {
            DynamicInvoker di=new DynamicInvoker();
            String returnM=null;
            String args2[]=new String[2];
            args2[0]=idString;
            args2[1]=modele;
            // Before any model has been displayed, typeString is null; the resulting exception is
            // caught and printed, and nothing is sent.
            if (typeString.equals("Process")) {
              returnM=di.invokeStringMethod(conf.getProperty("Url")+"ModelManager?wsdl","setProcessModel",args2);
            }
            else if (typeString.equals("Activity")) {
              returnM=di.invokeStringMethod(conf.getProperty("Url")+"ModelManager?wsdl","setActivityModel",args2);
            }
            else if (typeString.equals("Instance")) {
              returnM=di.invokeStringMethod(conf.getProperty("Url")+"ModelManager?wsdl","setInstanceModel",args2);
            }
            // Only the reply "OK" counts as success; any other reply text is shown in an error
            // dialog.
            if (!returnM.equals("OK")) {
              JOptionPane.showMessageDialog(ModelManagerWindow.this,
                                            messages.getString("Erreur")+"\n"+returnM,
                                            messages.getString("Erreur"),
                                            JOptionPane.ERROR_MESSAGE);
            }
          }
          catch (Exception ex) {
            ex.printStackTrace();
          }
        }
      });
    // Save and Export sit right-aligned in the panel below the text area.
    panel2.setLayout(new FlowLayout(FlowLayout.RIGHT));
    panel2.add(save);
    JButton export=new JButton(messages.getString("export"));
    export.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {

          // Export writes the text area exactly as shown, keeping display's line breaks and tabs,
          // unlike Save.
          String model=out.getText();
          JFileChooser fc=new JFileChooser();
          // Cancelling the dialog returns something other than APPROVE_OPTION, and then nothing is
          // written.
          int returnVal=fc.showSaveDialog(ModelManagerWindow.this);
          if (returnVal==JFileChooser.APPROVE_OPTION) {
            try {
              File file=fc.getSelectedFile();
              // FileWriter overwrites an existing file and encodes with the platform default
              // charset.
              FileWriter fw = new FileWriter(file);
              fw.write(model);
              fw.close();
            }
            catch (IOException ex) {
              ex.printStackTrace();}
          }
        }
      });
    panel2.add(export);
    JScrollPane scrollPaneout=new JScrollPane();
    scrollPaneout.setViewportView(out);
    // The text area sits inside a scroll pane so long models can be scrolled; the button panel
    // stays below it.
    splitPane3.setTopComponent(scrollPaneout);
    splitPane3.setBottomComponent(panel2);
    splitPane2.setTopComponent(scrollPanePanel1);
    splitPane2.setBottomComponent(splitPane3);
    splitPane1.setLeftComponent(scrollPaneArbre);
    splitPane1.setRightComponent(splitPane2);
    this.getContentPane().add(splitPane1);
  }

  /**
   * find the children of the process model Id 'id'.
   * @param id the process model identifier.
   * @param node the children of this node.
   */
  public void processSuivant(String id, DefaultMutableTreeNode node) {
    // Depth-first walk: asks the server for the ids whose ancestor is id, adds each one as a child
    // of node, appends it to both process vectors, then recurses into it. Example: A with children
    // B and C, and B with child D, appends B, D, C in that order.
    Iterator child;
    try {
      String args[]=new String[1];
      args[0]=id;
      DynamicInvoker di=new DynamicInvoker();
      // Uses getAllProcessModelIdWithAncestor; a null collection means no children and ends this
      // branch.
      Collection descendantCollection=di.invokeCollectionMethod(conf.getProperty("Url")+"ModelManager?wsdl","getAllProcessModelIdWithAncestor",args);
      if (descendantCollection!=null) {
        child=descendantCollection.iterator();
        while (child.hasNext()) {
          // The parameter id is reused for each child id; the request for this level has already
          // gone out.
          id=(String)child.next();
          DefaultMutableTreeNode child_descendant=new DefaultMutableTreeNode(id);
          node.add(child_descendant);
          processNodeVector.add(child_descendant);
          processVector.addElement(id);
          processSuivant(id,child_descendant);
        }
      }
    }
    catch (Exception ex) {
      // A failure stops this level only; children added before it stay in the tree and in the
      // vectors.
      ex.printStackTrace();
    }
  }

  /**
   * find the children of the activity model Id 'id'.
   * @param id the activity model identifier.
   * @param node the children of this node.
   */
  public void activitySuivant(String id, DefaultMutableTreeNode node) {
    // Same depth-first walk as processSuivant, for activity models through
    // getAllActivityModelIdWithAncestor, filling the activity vectors.
    Iterator child;
    try {
      String args[]=new String[1];
      args[0]=id;
      DynamicInvoker di=new DynamicInvoker();
      Collection descendantCollection=di.invokeCollectionMethod(conf.getProperty("Url")+"ModelManager?wsdl","getAllActivityModelIdWithAncestor",args);
      if (descendantCollection!=null) {
        child=descendantCollection.iterator();
        while (child.hasNext()) {
          id=(String)child.next();
          DefaultMutableTreeNode child_descendant=new DefaultMutableTreeNode(id);
          node.add(child_descendant);
          activityNodeVector.add(child_descendant);
          activityVector.addElement(id);
          activitySuivant(id,child_descendant);
        }
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * find the children of the instance model Id 'id'.
   * @param id the instance model identifier.
   * @param node the children of this node.
   */
  public void instanceSuivant(String id, DefaultMutableTreeNode node) {
    // Same depth-first walk as processSuivant, for instance models through
    // getAllInstanceModelIdWithAncestor, filling the instance vectors.
    Iterator child;
    try {
              String args[]=new String[1];
              args[0]=id;
              DynamicInvoker di=new DynamicInvoker();
              Collection descendantCollection=di.invokeCollectionMethod(conf.getProperty("Url")+"ModelManager?wsdl","getAllInstanceModelIdWithAncestor",args);
              if (descendantCollection!=null) {
                child=descendantCollection.iterator();
                while (child.hasNext()) {
                  id=(String)child.next();
                  DefaultMutableTreeNode child_descendant=new DefaultMutableTreeNode(id);
                  node.add(child_descendant);
                  instanceNodeVector.add(child_descendant);
                  instanceVector.addElement(id);
                  instanceSuivant(id,child_descendant);
                }
              }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * display the process model Id 'id' in the text are at the middle of the window.
   * @param id the process model identifier.
   */
  private void displayProcessModel(String id) throws Exception {
    // Fetches the XML with getProcessModel and passes it to display; exceptions from the call
    // propagate to the caller, which prints them.
    DynamicInvoker di=new DynamicInvoker();
    String args1[]=new String[1];
    args1[0]=id;
    String xml=di.invokeStringMethod(conf.getProperty("Url")+"ModelManager?wsdl","getProcessModel",args1);
    display(xml);
  }

  /**
   * display the activity model Id 'id' in the text are at the middle of the window.
   * @param id the activity model identifier.
   */
  private void displayActivityModel(String id) throws Exception {
    // Fetches the XML with getActivityModel; exceptions propagate to the caller.
    DynamicInvoker di=new DynamicInvoker();
    String args1[]=new String[1];
    args1[0]=id;
    String xml=di.invokeStringMethod(conf.getProperty("Url")+"ModelManager?wsdl","getActivityModel",args1);
    display(xml);
  }

  /**
   * display the instance model Id 'id' in the text are at the middle of the window.
   * @param id the instance model identifier.
   */
  private void displayInstanceModel(String id) throws Exception {
    // Fetches the XML with getInstanceModel; exceptions propagate to the caller.
    DynamicInvoker di=new DynamicInvoker();
    String args1[]=new String[1];
    args1[0]=id;
    String xml=di.invokeStringMethod(conf.getProperty("Url")+"ModelManager?wsdl","getInstanceModel",args1);
    display(xml);
  }

  /**
   * pretty print an Xml string in the text area.
   * @param xml the xml string
   */
  private void display(String xml) {
    // nb tracks the current element depth, i.e. how many indentation strings start each new line.
    // Example: "<a><b>x</b></a>" becomes the lines "<a>", one tab "<b>", two tabs "x", one tab
    // "</b>", then "</a>".
    int nb=0;
    int i=0;
    int longueur=xml.length();
    // selectAll followed by cut empties the text area before output; cut also places the old text
    // on the system clipboard.
    out.selectAll();
    out.cut();
    while (i<longueur) {
      char c=xml.charAt(i++);
      Character ch=new Character(c);
      // A '<' also consumes the next character. "</" closes a level and starts on a new line one
      // indent less; anything else is a start tag, copied and counted one level deeper.
      if (c=='<') {
        c=xml.charAt(i++);
        ch=new Character(c);
        if (c=='/') {
          nb--;
          out.append("\n");
          for (int j=0;j<nb;j++) out.append(indentation);
          out.append("</");
        }
        else {
          out.append("<"+ch.toString());
          nb++;
        }
      }
      else {
        if (c=='>') {
          // A '>' at the very end is written and ends the loop; this check keeps charAt from
          // reading past the string.
          if (i==longueur) {
            out.append(">");
            break;
          }
          else {
            // Otherwise '>' ends the line, and the next character decides what follows: a closing
            // tag one level out, a new start tag at the current depth, or text indented at the
            // current depth.
            c=xml.charAt(i++);
            ch=new Character(c);
            if (c=='<') {
              c=xml.charAt(i++);
              ch=new Character(c);
              if (c=='/') {
                nb--;
                out.append(">\n");
                for (int j=0;j<nb;j++) out.append(indentation);
                out.append("</");
              }
              else {
                out.append(">\n");
                for (int j=0;j<nb;j++) out.append(indentation);
                out.append("<"+ch.toString());
                nb++;
              }
            }
            else {
              out.append(">\n");
              for (int j=0;j<nb;j++) out.append(indentation);
              out.append(ch.toString());
            }
          }
        }
        else if (c=='/') {
          // "/>" ends an empty element, so the level counted for its start tag is taken back; the
          // character after it is placed on the new line the same way as after '>'.
          c=xml.charAt(i++);
          ch=new Character(c);
          if (c=='>') {
            nb--;
            out.append("/>\n");
            c=xml.charAt(i++);
            ch=new Character(c);
            if (c=='<') {
              c=xml.charAt(i++);
              ch=new Character(c);
              if (c=='/') {
                nb--;
                for (int j=0;j<nb;j++) out.append(indentation);
                out.append("</");
              }
              else {
                for (int j=0;j<nb;j++) out.append(indentation);
                nb++;
                out.append("<"+ch.toString());
              }
            }
            else {
              for (int j=0;j<nb;j++) out.append(indentation);
              out.append(ch.toString());
            }
          }
          else out.append("/"+ch.toString());
        }
        else out.append(ch.toString());
      }
    }
  }

  /**
   * re-enable the window menu item and the task bar button, and stop the timer
   * @param e the internal frame event
   */
  public void internalFrameClosing(InternalFrameEvent e) {
    // Closing re-enables the menu item and task bar button passed to the constructor.
    fenetre1.setEnabled(true);
    boutton1.setEnabled(true);
    // the timer only exists when the refresh period is not 0
    Integer temporeload=new Integer(conf.getProperty("Refresh"));
    // Refresh is read again and tested the same way as in the constructor, because timer stays
    // null when the refresh is disabled.
    if (temporeload.intValue()!=0) {
      timer.stop();
    }
  }

  /**
   * do nothing
   */
  public void internalFrameActivated(InternalFrameEvent e) {
  }

  /**
   *  do nothing
   */
  public void internalFrameClosed(InternalFrameEvent e) {
  }

  /**
   * do nothing
   */
  public void internalFrameDeactivated(InternalFrameEvent e) {
  }

  /**
   *  do nothing
   */
  public void internalFrameDeiconified(InternalFrameEvent e) {
  }

  /**
   *  do nothing
   */
  public void internalFrameIconified(InternalFrameEvent e) {
  }

  /**
   *  do nothing
   */
  public void internalFrameOpened(InternalFrameEvent e) {
  }
  /**
   *  mouse clikc event callback.
   */
  public void mouseClicked(MouseEvent e) {
    // Click handling depends on tree depth: path count 1 is the root, 2 a category, and 3 or more
    // a model id.
    int x=e.getX();
    int y=e.getY();
    TreePath path=arbre.getPathForLocation(x,y);
    // Any button other than the left one opens a popup: the Add menu on a category, or the
    // Display/Delete menu on a model.
    if (e.getButton()!=MouseEvent.BUTTON1) {
      if (path!=null && path.getPathCount()==2) {
        // The category is recognized by comparing its label with the localized names, and type
        // receives the English key that the popup actions test.
        if (path.getPathComponent(1).toString().equals(messages.getString("Process"))) type="Process";
        if (path.getPathComponent(1).toString().equals(messages.getString("Activity"))) type="Activity";
        if (path.getPathComponent(1).toString().equals(messages.getString("Instance"))) type="Instance";
        popupMenu.show(e.getComponent(),e.getX(),e.getY());
      }
      if (path!=null && path.getPathCount()>=3) {
        if (path.getPathComponent(1).toString().equals(messages.getString("Process"))) {
          type="Process";
          // id is the label of the clicked node, so the tree labels must be the model ids the
          // server knows.
          id=path.getLastPathComponent().toString();
        }
        if (path.getPathComponent(1).toString().equals(messages.getString("Activity"))) {
          type="Activity";
          id=path.getLastPathComponent().toString();
        }
        if (path.getPathComponent(1).toString().equals(messages.getString("Instance"))) {
          type="Instance";
          id=path.getLastPathComponent().toString();
        }
        supprNode=(DefaultMutableTreeNode)path.getLastPathComponent();
        popupMenu2.show(e.getComponent(),e.getX(),e.getY());
      }
    }
    else if (path!=null && path.getPathCount()>=3) {
      try {
        if (path.getPathComponent(1).toString().equals(messages.getString("Process"))) {
          type="Process";
          id=path.getLastPathComponent().toString();
          displayProcessModel(id);
        }
        if (path.getPathComponent(1).toString().equals(messages.getString("Activity"))) {
          type="Activity";
          id=path.getLastPathComponent().toString();
          displayActivityModel(id);
        }
        if (path.getPathComponent(1).toString().equals(messages.getString("Instance"))) {
          type="Instance";
          id=path.getLastPathComponent().toString();
          displayInstanceModel(id);
        }
        // Reached only if the display call did not throw.
        typeString=type;
        idString=id;
      }
      catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }
  /**
   *  do nothing
   */
  public void mouseEntered(MouseEvent e) {
  }
  /**
   *  do nothing
   */
  public void mouseExited(MouseEvent e) {
  }
  /**
   *  do nothing
   */
  public void mousePressed(MouseEvent e) {
  }
  /**
   *  do nothing
   */
  public void mouseReleased(MouseEvent e) {
  }

}
