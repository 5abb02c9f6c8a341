package org.objectweb.cow.WorkflowModel;

import javax.ejb.CreateException;

/**
 * The audit of the creation of a process instance; its source is the process.
 */
public abstract class WfCreateProcessEventAuditBean extends WfEventAuditBean {

	public abstract String getIdWfCreateProcessEventAudit();
	public abstract void setIdWfCreateProcessEventAudit(String id);

	/**
	 * @param id the key of the audit
	 * @param processKey the key of the process, its source
	 */
	public String ejbCreate(WfExecutionObject context, String id, String eventType, String processKey,
			String processName, String processMgrName, String processMgrVersion) throws CreateException {
		setIdWfCreateProcessEventAudit(id);
		// The process key is both the source and the process key, and there is no activity.
		init(processKey, eventType, processKey, processName, null, null);
		setProcess_mgr_name(processMgrName);
		// WfEventAuditBean.created passes null as the version.
		setProcess_mgr_version(processMgrVersion);
		return null;
	}

	public void ejbPostCreate(WfExecutionObject context, String id, String eventType, String processKey,
			String processName, String processMgrName, String processMgrVersion) {
	}
}
