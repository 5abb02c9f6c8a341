package org.objectweb.cow.WorkflowModel;

import javax.ejb.CreateException;

import org.omg.WfBase.BaseException;

/**
 * The audit of the assignment of an activity or a work item to a resource, or of its
 * reassignment from one resource to another.
 */
public abstract class WfAssignmentEventAuditBean extends WfEventAuditBean {

	public abstract String getIdWfAssignmentEventAudit();
	public abstract void setIdWfAssignmentEventAudit(String id);
	public abstract String getOld_resource_key();
	public abstract void setOld_resource_key(String key);
	public abstract String getOld_resource_name();
	public abstract void setOld_resource_name(String name);
	public abstract String getNew_resource_key();
	public abstract void setNew_resource_key(String key);
	public abstract String getNew_resource_name();
	public abstract void setNew_resource_name(String name);

	/**
	 * @param idSource the key of the activity or work item assigned
	 * @param oldResourceKey the resource it was assigned to, null on a first assignment
	 */
	public String ejbCreate(WfExecutionObject context, String id, String idSource, String activityKey,
			String activityName, String processKey, String processName, String oldResourceKey,
			String oldResourceName, String newResourceKey, String newResourceName) throws CreateException {
		// The caller gives the key; WfEventAuditBean.assigned passes the next key of the process's
		// history.
		setIdWfAssignmentEventAudit(id);
		// The event type is fixed here, where the creation and data audits take it from the
		// caller.
		init(idSource, "WfAssignmentEventAudit", processKey, processName, activityKey, activityName);
		// Keys and names are stored as strings, so the audit keeps them whatever happens later to
		// the resources.
		setOld_resource_key(oldResourceKey);
		setOld_resource_name(oldResourceName);
		setNew_resource_key(newResourceKey);
		setNew_resource_name(newResourceName);
		return null;
	}

	/**
	 * Nothing to do: this audit sets no relationships.
	 */
	public void ejbPostCreate(WfExecutionObject context, String id, String idSource, String activityKey,
			String activityName, String processKey, String processName, String oldResourceKey,
			String oldResourceName, String newResourceKey, String newResourceName) {
	}

	public String old_resource_key() throws BaseException {
		return getOld_resource_key();
	}

	public String old_resource_name() throws BaseException {
		return getOld_resource_name();
	}

	public String new_resource_key() throws BaseException {
		return getNew_resource_key();
	}

	public String new_resource_name() throws BaseException {
		return getNew_resource_name();
	}
}
