/*
 * Shows a frame for editing the work items of one activity of a running process and sends the
 * pending changes to the server. The left column lists the ten labels that setLabel fills for the
 * selected work item, and the right side holds the DPanelWorkItem panel with the Save button below
 * it. DPanelWorkItem owns the addWorkItem and modifWorkItem lists and the timer that this window
 * reads. save() turns those lists into one InstanceModification XML document, calls modifyInstance
 * on the FlexibilityManager service, and empties both lists only when that call returns without an
 * exception.
 */
package org.objectweb.cow.tools.cow_girl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Iterator;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JEditorPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

import org.apache.axis.utils.XMLUtils;
import org.apache.xerces.dom.DocumentImpl;
import org.objectweb.cow.WorkflowModel.metamodel.Participant;
import org.objectweb.cow.WorkflowModel.metamodel.WorkItem;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SubWorkItemWindow extends JInternalFrame implements InternalFrameListener{

  
  private Properties conf;
  private boolean change = false;
  private JEditorPane textArea;
  private ResourceBundle messages;
  private String workListString;
  private Dimension size;
  private javax.xml.transform.Transformer transformer;
  private StringBuffer sb;
  private Vector workItemVector = new Vector();
  private JSplitPane jSplitPane1;
  private JScrollPane jScrollPane1;
  private JScrollPane jScrollPane2;
  private JPanel jPanel1;
  public DPanelWorkItem jPanel2;
  private JPanel jPanel3;
  private JPanel rightPane;
  private JLabel id1;
  private JLabel id2;
  private JLabel nom1;
  private JLabel nom2;
  private JLabel description1;
  private JLabel description2;
  private JLabel user1;
  private JLabel user2;
  private JLabel state1;
  private JLabel state2;
  private JDesktopPane desktop;
  private JButton boutton2;
  private String processId;
  private String activityId;

	public SubWorkItemWindow(String titre, ResourceBundle mess, Dimension _size, 
                           Properties configuration, String Pid, String Aid, 
                           Iterator workItemIterator,JDesktopPane desk) {
    super(titre, true, true, true, true);
    messages = mess;
    size = _size;
    // processId goes once into the ProcessId element of each saved document, while activityId is
    // repeated inside every WorkItemAdd and WorkItemModify entry.
    processId = Pid;
    activityId = Aid;
    desktop= desk;
    conf = configuration;
    textArea = new JEditorPane();
    textArea.setEditable(false);
    JScrollPane scrollPane = new JScrollPane(textArea);
    

    jSplitPane1= new JSplitPane();
    jPanel1 = new JPanel();
    jScrollPane1= new JScrollPane(jPanel1);
    
  

    //bouton d'enregistrement (son écouteur est ajouté plus bas)
    boutton2 = new JButton(messages.getString("Save"));
     
    
    // The panel gets this window and the same size and configuration, and it exposes the
    // addWorkItem and modifWorkItem lists that save() reads and clears, and the timer stopped in
    // internalFrameClosing.
    jPanel2 = new DPanelWorkItem(this, messages, conf, size,workItemIterator, desktop);
    jPanel3 =new JPanel();

    jScrollPane2= new JScrollPane(jPanel2);

    rightPane =new JPanel();

    //ajout des labels pour afficher les infos du work item sélectionné
    id1= new JLabel(messages.getString("WorkItemID")+":");
    id2= new JLabel();
    user1= new JLabel(messages.getString("userId")+":");
    user2= new JLabel();
    nom1= new JLabel(messages.getString("nom")+":");
    nom2= new JLabel();
    description1= new JLabel(messages.getString("Description")+":");
    description2= new JLabel();
    state1= new JLabel(messages.getString("state")+":");
    state2= new JLabel();

    
    // Ten rows and one column, filled in add order, so each value label sits directly under its
    // caption: id, user, name, description, then state.
    jPanel3.setLayout(new GridLayout(10,1));

    jPanel3.add(id1);
    jPanel3.add(id2);
    jPanel3.add(user1);
    jPanel3.add(user2);
    jPanel3.add(nom1);
    jPanel3.add(nom2);
    jPanel3.add(description1);
    jPanel3.add(description2);
    jPanel3.add(state1);
    jPanel3.add(state2);
  

    
//construction de la composition graphique de cette fenêtre

    jSplitPane1.setDividerSize(1);
    // The left column with the labels gets 200 pixels, and the one-pixel divider leaves the split
    // close to fixed.
    jSplitPane1.setDividerLocation(200);

    // The frame is kept 10 pixels narrower and 100 pixels shorter than the given size, the same
    // margins WorkItemValidationWindow uses.
    setSize(size.width-10,size.height-100);
    setLocation(0,0);
    jPanel1.setLayout(new BorderLayout());
    

    boutton2.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent ev){
          save();
        }
      });

    jPanel1.add(boutton2,BorderLayout.EAST);
    
    rightPane.setLayout(new BorderLayout());
    rightPane.add(jPanel1, BorderLayout.SOUTH);
    rightPane.add(jScrollPane2,BorderLayout.CENTER);

    jSplitPane1.setRightComponent(rightPane);
    jSplitPane1.setLeftComponent(jPanel3);
    

    getContentPane().add(jSplitPane1, BorderLayout.CENTER);

    
    
    
    
  
        
  }
  
  
/**
 * Only changes the five value labels; the captions built in the constructor stay as they are, and
 * each text is shown as given.
 */
public void setLabel(String id, String user, String nom, String description,
  String state){
  id2.setText(id);
  user2.setText(user);
  nom2.setText(nom);
  description2.setText(description);
  state2.setText(state);


}

  public void save(){
    
    Document doc = new DocumentImpl();
    // The document shape is InstanceModification containing ProcessId, then Add, then Modify, and
    // the Add and Modify elements are attached even when they are empty.
    Element root = doc.createElement("InstanceModification");
    Element id = doc.createElement("ProcessId");
    id.appendChild(doc.createTextNode(processId));
    root.appendChild(id);
    
    
    Element add = doc.createElement("Add");
    Element modify = doc.createElement("Modify");
    
    int i=0;
    
   try{
    //la boucle se termine quand get(i) dépasse la fin des listes: les ajouts, puis les modifications
    for(;;){
      // Added items come first: with 2 in addWorkItem and 1 in modifWorkItem, i=0 and i=1 give
      // WorkItemAdd entries, i=2 reads modifWorkItem index 0 as WorkItemModify, and i=3 asks
      // modifWorkItem for index 1.
      boolean added = i < jPanel2.addWorkItem.size();
      WorkItem WorkI=(WorkItem)(added ? jPanel2.addWorkItem.get(i) : jPanel2.modifWorkItem.get(i - jPanel2.addWorkItem.size()));
    
        Element workItemAddElement = doc.createElement(added ? "WorkItemAdd" : "WorkItemModify");
        
        id = doc.createElement("ActivityId");
        id.appendChild(doc.createTextNode(activityId));
        workItemAddElement.appendChild(id);

    
    
      // Any exception while this entry is being built stops the loop before the entry is attached
      // to Add or Modify, but entries already attached are still sent.
      Element workItemElement = doc.createElement("WorkItem");
      Element element = doc.createElement("Id");
      element.appendChild(doc.createTextNode(WorkI.getId()));
      workItemElement.appendChild(element);

      element = doc.createElement("Name");
      element.appendChild(doc.createTextNode(WorkI.getName()));
      workItemElement.appendChild(element);
      
      element = doc.createElement("Description");
      element.appendChild(doc.createTextNode(WorkI.getDescription()));
      workItemElement.appendChild(element);

      // Performer gets one Participant child per performer, and an empty performer collection
      // leaves Performer empty.
      element = doc.createElement("Performer");
        Collection participantCollection=WorkI.getPerformer();
        Iterator participantIterator=participantCollection.iterator();
        while (participantIterator.hasNext()){
          Participant particip=(Participant)participantIterator.next();
          Element participant = doc.createElement("Participant");
          Element participantElement = doc.createElement("Id");
          participantElement.appendChild(doc.createTextNode(particip.getId()));
          participant.appendChild(participantElement);

          participantElement = doc.createElement("Name");
          participantElement.appendChild(doc.createTextNode(particip.getName()));
          participant.appendChild(participantElement);
          
          participantElement = doc.createElement("ParticipantType");
          
          // Type codes 0 to 5 become an empty child element named after the type; any other code
          // leaves ParticipantType with no child.
          if(particip.getParticipantType()==0){
          participantElement.appendChild(doc.createElement("RESOURCE_SET"));
          }
          if(particip.getParticipantType()==1){
          participantElement.appendChild(doc.createElement("RESOURCE"));
          }
          if(particip.getParticipantType()==2){
          participantElement.appendChild(doc.createElement("ROLE"));
          }
          if(particip.getParticipantType()==3){
          participantElement.appendChild(doc.createElement("ORGANIZATIONAL_UNIT"));
          }
          if(particip.getParticipantType()==4){
          participantElement.appendChild(doc.createElement("HUMAN"));
          }
          if(particip.getParticipantType()==5){
          participantElement.appendChild(doc.createElement("SYSTEM"));
          }
          participant.appendChild(participantElement);

          participantElement = doc.createElement("Description");
          participantElement.appendChild(doc.createTextNode(particip.getDescription()));
          participant.appendChild(participantElement);
          
          element.appendChild(participant);
        }
        workItemElement.appendChild(element);
        
        workItemAddElement.appendChild(workItemElement);
        
        (added ? add : modify).appendChild(workItemAddElement);
        
        
        i=i+1;
    
    

 }
  }catch(Exception e){
  }
  
  
   
    root.appendChild(add);  
    root.appendChild(modify);
    
    doc.appendChild(root);
    org.apache.axis.utils.XMLUtils util= new org.apache.axis.utils.XMLUtils();
    try{
    System.err.println(util.DocumentToString(doc));
                     String args[]={XMLUtils.DocumentToString(doc)};
      // The Url property is prefixed directly with no separator added, so it must already end
      // where the service path can follow.
      DynamicInvoker di= new DynamicInvoker(conf.getProperty("Url")+"FlexibilityManager?wsdl");
      di.invokeMethod("modifyInstance",null,args);
      // Sent: a second Save sends only what was changed since.
      jPanel2.addWorkItem.clear();
      jPanel2.modifWorkItem.clear();
      
    }
    catch (Exception ex) {
      // The lists are cleared only after a successful call, so after a failure they stay filled
      // and the next Save sends the same changes again.
      ex.printStackTrace();
    }


    
  
}
  
  



public void internalFrameClosing(InternalFrameEvent e){
    // Refresh must hold an integer, because the Integer constructor throws on a missing or
    // non-numeric value; with a Refresh of 0 the panel timer is not stopped.
    Integer time= new Integer(conf.getProperty("Refresh"));
    if (time.intValue()!=0) {
      jPanel2.timer.stop();
    }
    
}
public void internalFrameActivated(InternalFrameEvent e){}
public void internalFrameClosed(InternalFrameEvent e){}
public void internalFrameDeactivated(InternalFrameEvent e){}
public void internalFrameDeiconified(InternalFrameEvent e){}
public void internalFrameIconified(InternalFrameEvent e){}
public void internalFrameOpened(InternalFrameEvent e){}


}
