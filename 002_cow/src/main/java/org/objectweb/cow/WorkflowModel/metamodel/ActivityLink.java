/*
 * Holds an activity's link data: identity, join and split kinds, transition references, an
 * optional condition, and references to a running activity and a model manager. getState reads the
 * running activity's state once one is attached; otherwise it returns the locally stored value.
 */
package org.objectweb.cow.WorkflowModel.metamodel;

import java.io.Serializable;
import java.util.Vector;

import org.objectweb.cow.WorkflowModel.WfActivityLocal;
import org.omg.WfBase.BaseException;

public class ActivityLink
	implements ActivityLinkInterface,
		java.io.Serializable {

	private String id;

	private String name = "NO_NAME";

	private String description = "NO_DESCRIPTION";

	private String url;

	/**
	 * Join and split both start as AND, and their setters accept only AND or XOR.
	 */
	private int join =ActivityLinkInterface.AND;

	private int split =ActivityLinkInterface.AND;

	private Vector transitionRefs = new Vector();

	private String state = "NOT RUNNING"; 
	
	private String condition;

	private boolean hasCondition = false;
	
	/**
	 * Set to true by either association setter; getState reads it together with wfActivity.
	 */
	private boolean associated = false;
	
	private ActivityModelManager2 activityModelManager= null;
	
	private WfActivityLocal wfActivity = null;


	/**
	 * Keeps callers from creating a link without an id and a url.
	 */
	private ActivityLink() {
	}

	public ActivityLink(String _id, String _url) {
		this.id = _id;
		this.url = _url;
	}

	public String getId() {
		return id;
	}
	public void setId(String _id) {
		this.id=_id;
	}

	public String getName() {
		return name;
	}
	public void setName(String _name) {
		this.name=_name;
	}

	public String getDescription() {
		return description;
	}
	public void setDescription(String _description) {
		this.description=_description;
	}

	public String getUrl() {
		return url;
	}
	public void setUrl(String _url) {
		this.url=_url;
	}

	public String getState() {
		System.err.println("getState:state:"+state+":");
		System.err.println("getState:associated:"+associated+":");		
		// Both checks are needed. setActivityModelManager sets associated without attaching a
		// running activity, and in that case the stored state is returned.
		if ((associated)&&(wfActivity!=null)) {
			try {
				return wfActivity.state();				
			} catch (BaseException ex) {
				ex.printStackTrace();
				// A failure reading the running state is reported as "NOT RUNNING" instead of
				// being thrown.
				return "NOT RUNNING"; 
			}
		} else {
			return state;
		}		
	}
	public void setState(String _state) {
		this.state=_state;
	}
	
	
	public String getCondition() {
		return condition;
	}
	public void setCondition(String _condition) {
		this.condition=_condition;
		// Setting any condition, null included, marks the link as conditional, and nothing clears
		// the flag.
		this.hasCondition=true;
	}
	public boolean hasCondition() {
		return hasCondition;
	}
	
	
	public int getJoin() {
		return join;
	}
	public void setJoin(int _join) {
		// Any other value, OR included, is ignored and the previous join stays; setJoin(1) leaves
		// AND in place.
		if ((_join==this.AND)||(_join==this.XOR))
		  this.join=_join;
	}

	public int getSplit() {
		return split;
	}
	public void setSplit(int _split) {
		if ((_split==this.AND)||(_split==this.XOR))
		  this.split=_split;
	}
	public Vector getTransitionRefs() {
		// Returns the live vector, so changes made by the caller alter this link.
		return transitionRefs;
	}
	public void addTransitionRef(String _transitionRef) {
		transitionRefs.add(_transitionRef);
	}
	public WfActivityLocal getWfActivity() {
		return wfActivity;
	}
	public void setWfActivity(WfActivityLocal _wfActivity) {
		this.wfActivity = _wfActivity;
		associated=true;
	}
	
	public ActivityModelManager2 getActivityModelManager() {
		return activityModelManager;
	}
	public void setActivityModelManager(ActivityModelManager2 _activityModelManager) {
		this.activityModelManager = _activityModelManager;
		associated = true;
	}


}
