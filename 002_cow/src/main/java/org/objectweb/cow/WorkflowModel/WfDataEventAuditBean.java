package org.objectweb.cow.WorkflowModel;

import javax.ejb.CreateException;

import org.omg.WfBase.BaseException;
import org.omg.WfBase.NameValue;

/**
 * The audit of a change of the data (attributes) of a process, an activity or a work item. The
 * values are not among the persistent fields: the instance keeps them, as the container keeps
 * one instance per audit for the life of the server.
 */
public abstract class WfDataEventAuditBean extends WfEventAuditBean {

	/**
	 * These are held only by the instance and are not saved with the persistent fields.
	 */
	private NameValue[] oldData;
	private NameValue[] newData;

	public abstract String getIdWfDataEventAudit();
	public abstract void setIdWfDataEventAudit(String id);

	public String ejbCreate(String id, WfExecutionObject context, String eventType, String idSource,
			String activityKey, String activityName, String processKey, String processName,
			NameValue[] newValues, NameValue[] oldValues) throws CreateException {
		setIdWfDataEventAudit(id);
		init(idSource, eventType, processKey, processName, activityKey, activityName);
		// The arrays are kept as given, not copied.
		newData = newValues;
		oldData = oldValues;
		return null;
	}

	public void ejbPostCreate(String id, WfExecutionObject context, String eventType, String idSource,
			String activityKey, String activityName, String processKey, String processName,
			NameValue[] newValues, NameValue[] oldValues) {
	}

	public NameValue[] old_data() throws BaseException {
		return oldData;
	}

	public NameValue[] new_data() throws BaseException {
		return newData;
	}
}
