/*
 * Turns an activity definition into work items, using an optional instance model that names the
 * real users of each group. Two parsers are built from the model strings, and most getters just
 * forward to the activity parser. init expands each model work item, or the activity itself when
 * it has none, into per-user items in realWorkItems and fills modelWorkItems. init runs at
 * construction when an instance model is given; otherwise it runs on the first call to
 * getWorkItems or getModelWorkItems. addUser later binds a user to a role's model work items, and
 * wfActivity, when set, supplies the live state.
 */
package org.objectweb.cow.WorkflowModel.metamodel;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.objectweb.cow.WorkflowModel.WfActivityLocal;
import org.objectweb.cow.util.ParserActivity2;
import org.objectweb.cow.util.ParserInstance2;
import org.omg.WfBase.BaseException;

/**
 * This class gives an interface to activity model.
 */

public class ActivityModelManager2
	implements java.io.Serializable {

	private String activityModel = null;

	private String instanceModel = null;

	private ParserActivity2 parserActivity = null;

	private ParserInstance2 parserInstance = null;

	private Vector realParticipant;

	/**
	 * Per-user work items; this is null until init has run.
	 */
	private Vector realWorkItems;

	/**
	 * Model work items: either the parser's items or a single item that wraps the activity. It
	 * starts empty.
	 */
	private Vector modelWorkItems;

	private Vector rules;

	/**
	 * Set at the end of init, so the lazy getters expand the model only once.
	 */
	private boolean init = false;

	private WfActivityLocal wfActivity = null;

	private ActivityModelManager2() {
	}
	
	/**
	 * Runs init right away, so every getter, and addUser, can be used at once.
	 */
	public ActivityModelManager2(String _activityModel, String _instanceModel) {
		this.activityModel = _activityModel;
		this.instanceModel = _instanceModel;
		this.parserActivity = new ParserActivity2(this.activityModel);
		this.parserInstance = new ParserInstance2(this.instanceModel);
		modelWorkItems = new Vector();
		init();
	}

	/**
	 * Without an instance model no user plays a group participant, so a group gets no work
	 * items.
	 */
	public ActivityModelManager2(String _activityModel) {		
		// parserInstance stays null here, and init checks for that null before each group lookup.
		this.activityModel = _activityModel;
		this.parserActivity = new ParserActivity2(this.activityModel);
		modelWorkItems = new Vector();
	}
		
	public Collection getWorkItems() {
		if (!init)
			init();

		// An activity that is a route or a subflow gives an empty collection.
		return realWorkItems;
	}

	public Collection getModelWorkItems() {
		if (!init)
			init();

		return modelWorkItems;
	}
	
	public String getActivityName() {
		return this.parserActivity.getActivityName();
	}

	public String getActivityDescription() {
		return this.parserActivity.getActivityDescription();
	}

	public String getActivityId() {
		return this.parserActivity.getActivityId();
	}

	public Collection getValidatedBy() {
		return this.parserActivity.getValidatedBy();
	}

	public boolean hasDataFields() {
		return this.parserActivity.hasDataFields();
	}

	public boolean hasFormalParameters() {
		return this.parserActivity.hasFormalParameters();
	}

	public Collection getFormalParameters() {
		return this.parserActivity.getFormalParameters();
	}

	public long getActivityEndDeadline() {
		return this.parserActivity.getActivityEndDeadline();
	}

	public long getActivityMinTime() {
		return this.parserActivity.getActivityMinTime();
	}

	public long getActivityMaxTime() {
		return this.parserActivity.getActivityMaxTime();
	}
	
	public String getActivityMinTimeStrategy() {
		return this.parserActivity.getActivityMinTimeStrategy();
	}
	public Vector getActivityPerformerName() {
		return this.parserActivity.getActivityPerformerName();
	}

	public Collection getActivityPerformers() {
		return this.parserActivity.getActivityPerformers();
	}

	public String getActivityDeadLineStrategy() {
		return this.parserActivity.getActivityDeadLineStrategy();
	}

	public String getActivityMaxTimeStrategy() {
		return this.parserActivity.getActivityMaxTimeStrategy();
	}

	public long getWorkItemEndDeadLine(String workItemId) {
		return this.parserActivity.getWorkItemEndDeadLine(workItemId);
	}

	public String getWorkItemStartDeadLineStrategy(String workItemId) {
		return this.parserActivity.getWorkItemStartDeadLineStrategy(
			workItemId);
	}

	public String getWorkItemEndDeadLineStrategy(String workItemId) {
		return this.parserActivity.getWorkItemEndDeadLineStrategy(workItemId);
	}

	public String getWorkItemMinTimeStrategy(String workItemId) {
		return this.parserActivity.getWorkItemMinTimeStrategy(workItemId);
	}

	public String getWorkItemMaxTimeStrategy(String workItemId) {
		return this.parserActivity.getWorkItemMaxTimeStrategy(workItemId);
	}

	public boolean isRoute() {
		return this.parserActivity.isRoute();
	}

	public boolean isDynamic() {
		return this.parserActivity.isDynamic();
	}

	public boolean isGroup() {
		return this.parserActivity.isGroup();
	}

	public boolean hasWorkItem() {
		return this.parserActivity.hasWorkItem();
	}

	public boolean isSubflow() {
		return this.parserActivity.isSubflow();
	}

	public String getActivitySubflowId() {
		return this.parserActivity.getActivitySubflowId();
	}

	public String getActivitySubflowInstanceId() {
		return this.parserActivity.getActivitySubflowInstanceId();
	}

	public long getEndDeadLine() {
		// Returns the same value as getActivityEndDeadline.
		return this.parserActivity.getActivityEndDeadline();
	}

	public boolean isAssociated() {
		if (this.wfActivity==null)
		  return false;
		else
		  return true;
	}
	
	public WfActivityLocal getWfActivity() {
		return wfActivity;
	}
	public void setWfActivity(WfActivityLocal _wfActivity) {
		this.wfActivity = _wfActivity;
	}
	
	public String getState() {
		// With no running activity the state is "NOT RUNNING". A failing state call maps to the
		// same text.
		if (this.wfActivity!=null) {
			System.err.println("ActivityModelManager: getState: wfactivity!=null");
			try {
				return this.wfActivity.state();
			} catch (BaseException ex) {
				ex.printStackTrace();
				return "NOT RUNNING"; 
			}
		}else {
			System.err.println("ActivityModelManager: getState: wfactivity == null");
  		    return "NOT RUNNING";
		}                   
	}

	public Collection getDataFields() {
		return this.parserActivity.getDataFields();
	}

	/**
	 * Needs init to have run, since realWorkItems is created only there. Each model work item that
	 * has the role gets its performers replaced by one user participant (type 4) named after the
	 * user. That item is appended to realWorkItems and to the returned vector. If no item has the
	 * role, the result is empty.
	 */
	public Collection addUser(String _user, String _role) {
		Participant participant;
		Vector temp = new Vector();
		int size = modelWorkItems.size();
		for (int i = 0; i < size; i++) {
			WorkItem workItem = (WorkItem) modelWorkItems.get(i);
			if (workItem.hasRole(_role)) {
				// 4: user participant
				participant =
					new Participant(_user, _user, 4);
				// This is the same object as the model item, so modelWorkItems sees the new
				// performer too.
				WorkItem realWorkItem = workItem;
				Vector performers = new Vector();
				performers.add(participant);
				realWorkItem.replaceAllPerformers(performers);
				this.realWorkItems.add(realWorkItem);
				temp.add(realWorkItem);
			}
		}
		return temp;
	}

	/**
	 * A copy of the model work item given to the user: its id, name, description, validators,
	 * modes, tools, deadlines and times, without its performers.
	 */
	private static WorkItem copyForUser(WorkItem workItem, String user) {
		// Performers are left out. The caller sets the user id, and init may then add a suffix to
		// the id.
		WorkItem realWorkItem =
			new WorkItem(
				workItem.getId(),
				workItem.getName(),
				workItem.getDescription());
		realWorkItem.setUserId(user);
		realWorkItem.setValidatedBy(
			workItem.getValidatedBy());
		realWorkItem.setStartMode(
			workItem.getStartMode());
		realWorkItem.setFinishMode(
			workItem.getFinishMode());
		realWorkItem.setTools(workItem.getTools());
		realWorkItem.setStartDeadLine(
			workItem.getStartDeadLine());
		realWorkItem.setEndDeadLine(
			workItem.getEndDeadLine());
		realWorkItem.setMinTime(workItem.getMinTime());
		realWorkItem.setMaxTime(workItem.getMaxTime());
		return realWorkItem;
	}

	private void init() {
		Vector result = new Vector();
		WorkItem modelWorkItem;

		// Route and subflow activities get no work items: realWorkItems ends up empty and
		// modelWorkItems stays as it was.
		if ((!this.parserActivity.isRoute()) && (!this.parserActivity.isSubflow())) {
			if (this.parserActivity.hasWorkItem()) {
				// One counter serves the whole activity and is shared by every group of every work
				// item. Suffixed ids therefore stay distinct: item W with group users a and b,
				// then item X with group user c, gives W_0, W_1 and X_2.
				int i = 0;
				Collection workItems = this.parserActivity.getWorkItems();
				// Copies the parser's collection into a new vector.
				this.modelWorkItems = new Vector(workItems);
				
				Iterator workItemsIterator = workItems.iterator();
				while (workItemsIterator.hasNext()) {
					WorkItem workItem = (WorkItem) workItemsIterator.next();
					Collection performers = workItem.getPerformer();
					Iterator performersIterator = performers.iterator();
					while (performersIterator.hasNext()) {
						Participant participant =
							(Participant) performersIterator.next();
						// Only types 2 and 4 produce work items; any other performer type is
						// skipped.
						int participantType = participant.getParticipantType();
						// 2: group participant, 4: user participant
						if (participantType
							== 2) {
							// Without an instance model, the group expands to no users.
							Collection users = (parserInstance == null) ? new Vector() :
								parserInstance.getRealUser(
									participant.getName());
							Iterator usersIterator = users.iterator();
							while (usersIterator.hasNext()) {
								WorkItem realWorkItem =
									copyForUser(workItem, (String) usersIterator.next());
								realWorkItem.setId(
									realWorkItem.getId() + "_" + i);
								i++;
								result.add(realWorkItem);
							}
						} else {
							if (participantType
								== 4) {
								// A user performer adds a copy of the model work item, without
								// a suffixed id.
								result.add(copyForUser(workItem, participant.getName()));
							}
						}
					}
				}
			}else {
			  //if there is no workitem then embed activity into a workitem
			  String id = this.parserActivity.getActivityId();
			  String name = this.parserActivity.getActivityName();
			  String description = this.parserActivity.getActivityDescription(); 
			  Collection tools = this.parserActivity.getToolsIds();
			  // Again one counter is shared: activity A with a group of u1 and u2, followed by
			  // user u3, gives A_0, A_1 and A_2. Unlike the branch above, user performers get a
			  // suffix too.
			  int i = 0;	  
			  Collection performers = this.parserActivity.getActivityPerformers();				
			  Iterator performersIterator = performers.iterator();			  	  
			  // The model item collects every performer of the activity, whatever its type, but it
			  // is given no tools.
			  modelWorkItem = new WorkItem(id,name,description);		   
			  while (performersIterator.hasNext()) { 	  
				Participant participant = (Participant) performersIterator.next();
				modelWorkItem.addPerformer(participant);
				int participantType = participant.getParticipantType();				
				if (participantType == 2) {
					Collection users = (parserInstance == null) ? new Vector() : parserInstance.getRealUser(participant.getName());					
					Iterator usersIterator = users.iterator();
					while (usersIterator.hasNext()) {
						String userId = (String)usersIterator.next();
						System.err.println("ActivityModelManager2: init: userId:"+userId+":");						
						// Real items here carry only id, name, description, user and tools. No
						// deadlines, modes or validators are set.
						WorkItem realWorkItem = new WorkItem(id+"_"+i,name,description);	
  						i++;
  						realWorkItem.setUserId(userId);
						realWorkItem.setTools(tools);
						result.add(realWorkItem);
					}
				} else {
					if (participantType == 4) {		
					    WorkItem realWorkItem = new WorkItem(id+"_"+i,name,description);
  						i++;
  						realWorkItem.setUserId(participant.getName());
						realWorkItem.setTools(tools);
						result.add(realWorkItem);
					}
				}
			  }
			  // Exactly one model item is appended for an activity that has no work items.
			  this.modelWorkItems.add(modelWorkItem);
			}
		}
		// Assigned after the loops, so realWorkItems is never visible half filled; after this the
		// getters no longer call init.
		this.realWorkItems = result;
		this.init = true;
	}
}
