/*
 * Shows a process model simulation inside an internal frame and sends the user's changes to that
 * process instance to a remote service. The right side holds the simulation panel in a scroll
 * pane, with a Save button below it. The left side is a one-column grid of caption/value label
 * pairs, which the two setLabel overloads refill for either an activity or a transition. save()
 * reads four public lists on the simulation panel and builds an InstanceModification XML document
 * with Add and Modify sections. It then passes that document as a string to the modifyInstance
 * operation through DynamicInvoker. Closing the frame stops the panel's timer when the Refresh
 * setting is nonzero.
 */
package org.objectweb.cow.tools.cow_girl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

import org.apache.axis.utils.XMLUtils;
import org.apache.xerces.dom.DocumentImpl;
import org.objectweb.cow.WorkflowModel.metamodel.ActivityLink;
import org.objectweb.cow.WorkflowModel.metamodel.Transition;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
* Internal frame used to display a process manager simulation
*/
public class ProcessManagerSimulationWindow extends JInternalFrame implements InternalFrameListener{

    /** the split pane */
  private JSplitPane jSplitPane1;

    /** the scrollPane of the button panel */
  private JScrollPane jScrollPane1;

    /** the scrollPane of the simulation */
  private JScrollPane jScrollPane2;

  private JPanel jPanel1;

    /** the panel with the process model */
  public DPanelPMSimulation jPanel2;

  private JPanel jPanel3;

  private JPanel rightPane;

  private JLabel processModelLabel;

  /**
   * Labels ending in 1 are captions and labels ending in 2 hold the matching values; setLabel
   * rewrites some captions so one row can serve an activity field or a transition field.
   */
  private JLabel id1;

  private JLabel id2;

  private JLabel nom1;

  private JLabel nom2;

  private JLabel description1;

  private JLabel description2;

  private JLabel url1;

  private JLabel url2;

  private JLabel join1;

  private JLabel join2;

  private JLabel split1;

  private JLabel split2;

  private JLabel state1;

  private JLabel state2;

  private JLabel condition1;

  private JLabel condition2;

  /**
   * Only passed on to the simulation panel.
   */
  private JDesktopPane desktop;

  /**
   * Read for the Langue, Url and Refresh keys.
   */
  private Properties conf;

  private JButton boutton2;

  private JMenuItem fenetre2;

    /** the localized messages */
  private ResourceBundle messages;

    /** the Id of the displayed process model */
  private String processId;

    /**
  * The constructor 
  * @param titre title
  * @param configuration Properties
  * @param taille size
  * @param desk desktop pane
  * @param Id the Id of the displayed process model  
  */
  public ProcessManagerSimulationWindow(String titre, Properties configuration,Dimension taille,JDesktopPane desk,String Id) {

	// The four flags make the frame resizable, closable, maximizable and iconifiable.
	super(titre, true, true, true, true);

	processId = Id;
	desktop = desk;
	conf = configuration ;

	// Registering itself is what makes internalFrameClosing run, so the panel's timer gets stopped
	// on close.
	addInternalFrameListener(this);

	// The Langue property is a key into the Langues bundle, whose value becomes the locale
	// language; if Langue is missing, getProperty returns null and the lookup fails with an
	// exception before any widget exists.
	ResourceBundle languesBundle=ResourceBundle.getBundle("Langues");
    Locale locale=new Locale(languesBundle.getString(conf.getProperty("Langue")));
    messages=ResourceBundle.getBundle("Messages",locale);

	jSplitPane1 = new JSplitPane();

	jPanel1 = new JPanel();
	jScrollPane1 = new JScrollPane(jPanel1);

	boutton2 = new JButton(messages.getString("Save"));
	// The panel gets this window, the messages, the configuration, the size, the process id and
	// the desktop; save reads its addActivity, addTransition, modifyActivity and modifyTransition
	// lists, and closing stops its timer.
	jPanel2 = new DPanelPMSimulation(this,messages,conf,taille,processId,desktop);
	jPanel3 = new JPanel();
	jScrollPane2 = new JScrollPane(jPanel2);

	rightPane = new JPanel();

	processModelLabel	=	new JLabel(processId);

	id1	=	new JLabel(messages.getString("activityModelID") + ":");
	id2	=	new JLabel();

	nom1	=	new JLabel(messages.getString("nom") + ":");
	nom2	=	new JLabel();

	description1	=	new JLabel(messages.getString("Description") + ":");
	description2	=	new JLabel();

	url1	=	new JLabel(messages.getString("activityUrl") + ":");
	url2	=	new JLabel();

	join1	=	new JLabel(messages.getString("join") + ":");
	join2	=	new JLabel();

	split1	=	new JLabel(messages.getString("split") + ":");
	split2	=	new JLabel();

	state1		=	new JLabel(messages.getString("state") + ":");
	state2	=	new JLabel();

	condition1		=	new JLabel(messages.getString("condition") + ":");
	condition2	=	new JLabel();

	// Seventeen rows fit the process id label plus eight caption/value pairs (1 + 8 × 2 = 17);
	// adding a field needs this count raised.
	jPanel3.setLayout(new GridLayout(17,1));

	jPanel3.add(processModelLabel);

	jPanel3.add(id1);
	jPanel3.add(id2);

	jPanel3.add(nom1);
	jPanel3.add(nom2);

	jPanel3.add(description1);
	jPanel3.add(description2);

	jPanel3.add(url1);
	jPanel3.add(url2);

	jPanel3.add(join1);
	jPanel3.add(join2);

	jPanel3.add(split1);
	jPanel3.add(split2);

	jPanel3.add(state1);
	jPanel3.add(state2);

	jPanel3.add(condition1);
	jPanel3.add(condition2);


	// The divider is 1 pixel wide and starts 200 pixels from the left, which gives the label grid
	// its initial width.
	jSplitPane1.setDividerSize(1);

	jSplitPane1.setDividerLocation(200);
	// The frame is 10 pixels narrower and 100 pixels shorter than the given size, so 1024×768
	// gives 1014×668.
	setSize(taille.width-10, taille.height-100);
	setLocation(0, 0);

       	jPanel1.setLayout(new BorderLayout());


        boutton2.addActionListener(new ActionListener(){
          public void actionPerformed(ActionEvent ev) {
            save();
           }
        });
	jPanel1.add(boutton2,BorderLayout.EAST);

	rightPane.setLayout(new BorderLayout());
	// The Save bar sits at the bottom and the scrolling simulation takes the remaining space.
	rightPane.add(jPanel1, BorderLayout.SOUTH);
	rightPane.add(jScrollPane2, BorderLayout.CENTER);


	jSplitPane1.setRightComponent(rightPane);
	jSplitPane1.setLeftComponent(jPanel3);

	getContentPane().add(jSplitPane1, BorderLayout.CENTER);

	}

    /**
  * Used to set properties of the ActivityLink to display
  * @param id value
  * @param nom value
  * @param description value
  * @param url value
  * @param join value
  * @param split value
  * @param state value
  * @param condition value
  */
  public void setLabel(String id,String nom,String description,String url,String join,String split,String state,String condition){
	// The captions are reset here because the transition overload may have replaced them with
	// From, To and Kind captions.
	id1.setText(messages.getString("activityModelID")+":");
        id2.setText(id);
        nom2.setText(nom);
        description2.setText(description);
	url1.setText(messages.getString("activityUrl")+":");
	url2.setText(url);
	join1.setText(messages.getString("join")+":");
	join2.setText(join);
	split1.setText(messages.getString("split")+":");
	split2.setText(split);
        state2.setText(state);
        condition2.setText(condition);
	
	}

    /**
  * Used to set properties of the Transition to display
  * @param id value
  * @param nom value
  * @param from value
  * @param to value
  * @param description value
  * @param kind value
  * @param state value
  * @param condition value
  */
  public void setLabel(String id,String nom,String from,String to,String description,String kind,boolean state,String condition){
	// The url row is reused for From, the join row for To and the split row for Kind; the name,
	// description, state and condition captions stay as they are.
	id1.setText(messages.getString("TransitionID")+":");
        id2.setText(id);
        nom2.setText(nom);
        description2.setText(description);
	url1.setText(messages.getString("from")+":");
	url2.setText(from);
	join1.setText(messages.getString("to")+":");
	join2.setText(to);
	split1.setText(messages.getString("kind")+":");
	split2.setText(kind);
	// The boolean state is displayed as "true" or "false".
	Boolean etat = new Boolean(state);
        state2.setText(etat.toString());
        condition2.setText(condition);
	}

    /**
  * This method is used to save instance modifications  
  */
  public void save(){
	// The root is InstanceModification; it holds a ProcessId, then an Add element, then a Modify
	// element, each with ActivityLink and Transition children.
	Document doc = new DocumentImpl();
	Element rac = doc.createElement("InstanceModification");
	Element elt = doc.createElement("ProcessId");
	elt.appendChild(doc.createTextNode(processId));
	rac.appendChild(elt);

	Element modif = doc.createElement("Add");
	int index=0;

//---------------------------------------------- Add Activity

	while(true){
		try{
			ActivityLink act = (ActivityLink) jPanel2.addActivity.get(index);
			Element activityLink = doc.createElement("ActivityLink");

			elt = doc.createElement("Id");
			elt.appendChild(doc.createTextNode(act.getId()));
			activityLink.appendChild(elt);

			elt = doc.createElement("Name");
			elt.appendChild(doc.createTextNode(act.getName()));
			activityLink.appendChild(elt);

			elt = doc.createElement("Description");
			elt.appendChild(doc.createTextNode(act.getDescription()));
			activityLink.appendChild(elt);

			elt = doc.createElement("URL");
			elt.appendChild(doc.createTextNode(act.getUrl()));
			activityLink.appendChild(elt);

			elt = doc.createElement("TransitionRestriction");

			Element join = doc.createElement("Join");
			// A join of 0 is written as an AND child and any other value as XOR, so 1 or 2 both
			// become XOR; the split below follows the same rule.
			if(act.getJoin()==0){
				join.appendChild(doc.createElement("AND"));
			}
			else{
				join.appendChild(doc.createElement("XOR"));
			}
			elt.appendChild(join);


			Element split = doc.createElement("Split");
			if(act.getSplit()==0){
				split.appendChild(doc.createElement("AND"));
			}
			else{
				split.appendChild(doc.createElement("XOR"));
			}
			elt.appendChild(split);
			
			activityLink.appendChild(elt);

			

		modif.appendChild(activityLink);
		}catch(Exception ex){
			break;
		}

		index++;
	}

//---------------------------------------------- Add Transition

	index=0;

	while(true){
		// A new transition goes into Add only when both From and To are non-empty; for example
		// from "A" to "" is skipped, but later transitions are still processed.
		boolean verif = true;
		
		try{
			Transition trans = (Transition) jPanel2.addTransition.get(index);
			Element transition = doc.createElement("Transition");
			elt = doc.createElement("Id");
			elt.appendChild(doc.createTextNode(trans.getId()));
			transition.appendChild(elt);

			elt = doc.createElement("From");
			elt.appendChild(doc.createTextNode(trans.getFrom()));
			transition.appendChild(elt);
			if(trans.getFrom().equals("")){verif=false;}

			elt = doc.createElement("To");
			elt.appendChild(doc.createTextNode(trans.getTo()));
			transition.appendChild(elt);
			if(trans.getTo().equals("")){verif=false;}

			elt = doc.createElement("Loop");
			// Only kinds 0, 1 and 2 produce a child element; any other kind leaves the Loop
			// element empty.
			if(trans.getKind()==0){
				elt.appendChild(doc.createElement("NOLOOP"));
			}
			else if(trans.getKind()==1){
				elt.appendChild(doc.createElement("FROMLOOP"));
			}
			else if(trans.getKind()==2){
				elt.appendChild(doc.createElement("TOLOOP"));
			}
			transition.appendChild(elt);

			elt = doc.createElement("Name");
			elt.appendChild(doc.createTextNode(trans.getName()));
			transition.appendChild(elt);

			elt = doc.createElement("Condition");
			elt.appendChild(doc.createTextNode(trans.getCondition()));
			transition.appendChild(elt);

			elt = doc.createElement("Description");
			elt.appendChild(doc.createTextNode(trans.getDescription()));
			transition.appendChild(elt);

			if(verif){modif.appendChild(transition);}
						
		}catch(Exception ex){
			break;
		}

		index++;
	}

	// The Add element is attached before modif is pointed at a fresh Modify element, so the
	// variable can be reused for the second section.
	rac.appendChild(modif);
	modif = doc.createElement("Modify");

//---------------------------------------------- Modify Activity

	index=0;
	
	while(true){
		try{
			ActivityLink act = (ActivityLink) jPanel2.modifyActivity.get(index);
			// An activity is left out of Modify if its id is among the added activities, or if an
			// earlier entry in the modify list has the same id. For [A, B, A], only the first A
			// and B are written.
			boolean verif=verifActivity(act.getId(),index);
			if(verif){
				Element activityLink = doc.createElement("ActivityLink");

				elt = doc.createElement("Id");
				elt.appendChild(doc.createTextNode(act.getId()));
				activityLink.appendChild(elt);

				elt = doc.createElement("Name");
				elt.appendChild(doc.createTextNode(act.getName()));
				activityLink.appendChild(elt);

				elt = doc.createElement("Description");
				elt.appendChild(doc.createTextNode(act.getDescription()));
				activityLink.appendChild(elt);

				elt = doc.createElement("URL");
				elt.appendChild(doc.createTextNode(act.getUrl()));
				activityLink.appendChild(elt);

				elt = doc.createElement("TransitionRestriction");

				Element join = doc.createElement("Join");
				if(act.getJoin()==0){
					join.appendChild(doc.createElement("AND"));
				}
				else{
					join.appendChild(doc.createElement("XOR"));
				}
				elt.appendChild(join);


				Element split = doc.createElement("Split");
				if(act.getSplit()==0){
					split.appendChild(doc.createElement("AND"));
				}
				else{
					split.appendChild(doc.createElement("XOR"));
				}
				elt.appendChild(split);
			
				activityLink.appendChild(elt);
				modif.appendChild(activityLink);
			}
		}catch(Exception ex){
			break;
		}

		index++;
	}

//---------------------------------------------- Modify Transition

	index=0;
	
	while(true){
		try{
			Transition trans = (Transition) jPanel2.modifyTransition.get(index);
			// Same id filtering as for activities. Unlike the Add section, there is no check here
			// for an empty From or To.
			boolean verif=verifTransition(trans.getId(),index);
			if(verif){

				Element transition = doc.createElement("Transition");

				elt = doc.createElement("Id");
				elt.appendChild(doc.createTextNode(trans.getId()));
				transition.appendChild(elt);

				elt = doc.createElement("From");
				elt.appendChild(doc.createTextNode(trans.getFrom()));
				transition.appendChild(elt);

				elt = doc.createElement("To");
				elt.appendChild(doc.createTextNode(trans.getTo()));
				transition.appendChild(elt);

				elt = doc.createElement("Loop");
				if(trans.getKind()==0){
					elt.appendChild(doc.createElement("NOLOOP"));
				}
				else if(trans.getKind()==1){
					elt.appendChild(doc.createElement("FROMLOOP"));
				}
				else if(trans.getKind()==2){
					elt.appendChild(doc.createElement("TOLOOP"));
				}
				transition.appendChild(elt);

				elt = doc.createElement("Name");
				elt.appendChild(doc.createTextNode(trans.getName()));
				transition.appendChild(elt);

				elt = doc.createElement("Condition");
				elt.appendChild(doc.createTextNode(trans.getCondition()));
				transition.appendChild(elt);

				elt = doc.createElement("Description");
				elt.appendChild(doc.createTextNode(trans.getDescription()));
				transition.appendChild(elt);

				modif.appendChild(transition);
			}
		}catch(Exception ex){
			break;
		}

		index++;
	}

	rac.appendChild(modif);
	doc.appendChild(rac);

	XMLUtils xm=new XMLUtils();
	try {
		// The whole document is serialized and passed as the single argument of modifyInstance.
		// The service address is the Url property with FlexibilityManager?wsdl appended directly,
		// so Url must already end with the path separator the service needs.
		String[] str={xm.DocumentToString(doc)};
		DynamicInvoker di=new DynamicInvoker(conf.getProperty("Url")+"FlexibilityManager?wsdl");
		di.invokeMethod("modifyInstance",null,str);
	} catch (Exception ex){
		ex.printStackTrace();
		JOptionPane.showMessageDialog(this, ex.toString(), messages.getString("Save"), JOptionPane.ERROR_MESSAGE);
	}
  }

    /**
  * This method is used to verify the existence of the activity
  * @param id ID
  * @param index position of the activity in the list of modified activities
  */
  public boolean verifActivity(String id,int index){
	// Returns false when the id matches any added activity or any modified activity at a position
	// below index. The first loop ends when get throws past the end of the add list.
	int i=0;

//---------------------------------------------- Add Activity
	while(true){
		try{
			ActivityLink act = (ActivityLink) jPanel2.addActivity.get(i);
			if(act.getId().equals(id)){return false;}
		}catch(Exception ex){
			break;
		}

		i++;
	}

//---------------------------------------------- Modify Activity

	for(int j=0;j<index;j++){
		// This loop calls get directly, with no exception handling, so index must not exceed the
		// size of the modify list; save only passes positions it has just read.
		ActivityLink act = (ActivityLink) jPanel2.modifyActivity.get(j);
		if(act.getId().equals(id)){return false;}
	}

	return true;
  }

    /**
  * This method is used to verify the existence of the transition
  * @param id ID
  * @param index position of the transition in the list of modified transitions
  */
  public boolean verifTransition(String id,int index){
	// Same rule for transitions: false if the id is among the added transitions or appears earlier
	// in the modify list, before position index.
	int i=0;

//---------------------------------------------- Add Transition
	while(true){
		try{
			Transition trans = (Transition) jPanel2.addTransition.get(i);
			if(trans.getId().equals(id)){return false;}
		}catch(Exception ex){
			break;
		}

		i++;
	}

//---------------------------------------------- Modify Transition

	for(int j=0;j<index;j++){
		// As in verifActivity, index must not exceed the size of the modifyTransition list or get
		// throws.
		Transition trans = (Transition) jPanel2.modifyTransition.get(j);
		if(trans.getId().equals(id)){return false;}
	}

	return true;
  }

    /**
  * JInternalFrameListener implementation
  * allows to stop refresh  when the window is closed
  * @param e 
  */
  public void internalFrameClosing(InternalFrameEvent e){

	// Refresh must be a decimal integer, or this constructor throws NumberFormatException. When it
	// is 0 the timer is left untouched.
	Integer refresh =new Integer(conf.getProperty("Refresh"));
	if(refresh.intValue()!=0)
	jPanel2.timer.stop();
  }
  /**
   * The remaining listener callbacks are required by InternalFrameListener and do nothing.
   */
  public void internalFrameActivated(InternalFrameEvent e){
  }

  public void internalFrameClosed(InternalFrameEvent e){
  }

  public void internalFrameDeactivated(InternalFrameEvent e){
  }
  public void internalFrameDeiconified(InternalFrameEvent e){
  }
  public void internalFrameIconified(InternalFrameEvent e){
  }
  public void internalFrameOpened(InternalFrameEvent e){
  }



}
