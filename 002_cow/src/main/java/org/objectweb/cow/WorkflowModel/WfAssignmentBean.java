/*
 * Entity that gives an activity, or a work item and its activity, to a resource under a generated
 * key. Each creation and each change of assignee is recorded through WfEventAuditBean.assigned,
 * which reads the activity's process, so every assignment must have an activity.
 */
package org.objectweb.cow.WorkflowModel;

import javax.ejb.CreateException;

import org.omg.WfBase.BaseException;
import org.omg.WorkflowModel.InvalidResource;

/**
 * The assignment of a resource to an activity or to a work item of an activity.
 */
public abstract class WfAssignmentBean extends WfEntityBean {

	public abstract String getIdWfAssignment();
	public abstract void setIdWfAssignment(String id);

	public abstract WfActivityLocal getActivity();
	public abstract void setActivity(WfActivityLocal activity);
	public abstract WfResourceLocal getAssignee();
	public abstract void setAssignee(WfResourceLocal assignee);
	public abstract WfTaskLocal getTask();
	public abstract void setTask(WfTaskLocal task);

	public String ejbCreate(WfResourceLocal parameter_assignee, WfActivityLocal parameter_activity)
			throws CreateException {
		// The key comes from newKey rather than the arguments, and a CMP ejbCreate returns null
		// for its key.
		setIdWfAssignment(WfExecutionObjectBean.newKey("Assignment"));
		return null;
	}

	public void ejbPostCreate(WfResourceLocal parameter_assignee, WfActivityLocal parameter_activity) {
		// Relationship fields are set in ejbPostCreate, as EJB 2.x does not allow them in
		// ejbCreate.
		setAssignee(parameter_assignee);
		setActivity(parameter_activity);
		// A null old resource marks a first assignment, and a null task makes the activity the
		// audit's source.
		WfEventAuditBean.assigned(parameter_activity, null, null, parameter_assignee);
	}

	public String ejbCreate(WfResourceLocal parameter_assignee, WfTaskLocal parameter_task)
			throws CreateException {
		// The null cast picks the activity overload, so both constructors share the same key
		// generation; the activity itself is set in ejbPostCreate.
		return ejbCreate(parameter_assignee, (WfActivityLocal) null);
	}

	/** A work item's assignment belongs to the work item's activity too. */
	public void ejbPostCreate(WfResourceLocal parameter_assignee, WfTaskLocal parameter_task) {
		setAssignee(parameter_assignee);
		setTask(parameter_task);
		// The activity must be set before the audit, because assigned calls getContainer on it.
		setActivity(parameter_task.getContainer());
		WfEventAuditBean.assigned(getActivity(), parameter_task, null, parameter_assignee);
	}

	/** Gives the work to another resource (reassignment). */
	public void set_assignee(WfResourceLocal resource) throws BaseException, InvalidResource {
		// A null resource is rejected before the audit, which reads the new resource's key and
		// name.
		if (resource == null)
			throw new InvalidResource();
		// The audit is written before setAssignee, so getAssignee still returns the previous
		// resource.
		WfEventAuditBean.assigned(getActivity(), getTask(), getAssignee(), resource);
		setAssignee(resource);
	}
}
