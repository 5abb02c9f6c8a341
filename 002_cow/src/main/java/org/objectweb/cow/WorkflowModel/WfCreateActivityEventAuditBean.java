package org.objectweb.cow.WorkflowModel;

import javax.ejb.CreateException;

/**
 * The audit of the creation of an activity or of a work item of an activity.
 */
public abstract class WfCreateActivityEventAuditBean extends WfEventAuditBean {

	public abstract String getIdWfCreateActivityEventAudit();
	public abstract void setIdWfCreateActivityEventAudit(String id);

	/**
	 * @param id the key of the audit
	 * @param idSource the key of the activity or work item created
	 */
	public String ejbCreate(WfExecutionObject context, String id, String eventType, String idSource,
			String activityKey, String activityName, String processKey, String processName, String processMgrName)
			throws CreateException {
		setIdWfCreateActivityEventAudit(id);
		// For a work item, activityKey and activityName are the work item's own key and name, as
		// describe gives them.
		init(idSource, eventType, processKey, processName, activityKey, activityName);
		// WfEventAuditBean.created passes null here.
		setProcess_mgr_name(processMgrName);
		return null;
	}

	public void ejbPostCreate(WfExecutionObject context, String id, String eventType, String idSource,
			String activityKey, String activityName, String processKey, String processName, String processMgrName) {
	}
}
