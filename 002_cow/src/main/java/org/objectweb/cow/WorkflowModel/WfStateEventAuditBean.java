/*
 * Records one change of state as an audit entry. The event's common fields go to the inherited
 * init, and the new and old states are stored so that new_state and old_state can read them back.
 */
package org.objectweb.cow.WorkflowModel;

import javax.ejb.CreateException;

import org.omg.WfBase.BaseException;

/**
 * The audit of a change of state of a process, an activity or a work item.
 */
public abstract class WfStateEventAuditBean extends WfEventAuditBean {

	public abstract String getIdWfStateEventAudit();
	public abstract void setIdWfStateEventAudit(String id);
	public abstract String getNew_state();
	public abstract void setNew_state(String state);
	public abstract String getOld_state();
	public abstract void setOld_state(String state);

	public String ejbCreate(String idWfStateEventAudit, String idSource, WfExecutionObject wfExecutionObject,
			String eventType, String newState, String oldState, String activityName, String processKey,
			String activityKey, String processName) throws CreateException {
		setIdWfStateEventAudit(idWfStateEventAudit);
		// init takes the keys and names in another order than ejbCreate receives them: process key
		// and name first, then activity key and name, so any change to either list must keep them
		// matched.
		init(idSource, eventType, processKey, processName, activityKey, activityName);
		setNew_state(newState);
		setOld_state(oldState);
		return null;
	}

	public void ejbPostCreate(String idWfStateEventAudit, String idSource, WfExecutionObject wfExecutionObject,
			String eventType, String newState, String oldState, String activityName, String processKey,
			String activityKey, String processName) {
	}

	public String new_state() throws BaseException {
		return getNew_state();
	}

	public String old_state() throws BaseException {
		return getOld_state();
	}
}
