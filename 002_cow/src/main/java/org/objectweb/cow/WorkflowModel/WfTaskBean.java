package org.objectweb.cow.WorkflowModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import org.objectweb.cow.WorkflowModel.metamodel.Attribute;
import org.objectweb.cow.WorkflowModel.metamodel.WorkItem;
import org.omg.WfBase.BaseException;
import org.omg.WorkflowModel.AlreadyRunning;
import org.omg.WorkflowModel.CannotComplete;
import org.omg.WorkflowModel.CannotStart;

/**
 * A work item of an activity: one performer's part of the work, assigned to its resource, with
 * the attributes (data fields) the performer fills in. Completing the last open work item of an
 * activity completes the activity.
 */
public abstract class WfTaskBean extends WfExecutionObjectBean {

	public abstract String getIdWfTask();
	public abstract void setIdWfTask(String id);

	public abstract Collection getAssignedResources();
	public abstract void setAssignedResources(Collection assignments);
	public abstract WfActivityLocal getContainer();
	public abstract void setContainer(WfActivityLocal activity);

	/**
	 * @param startTime the start deadline
	 * @param endTime the end deadline
	 * @param deadline the maximum time
	 */
	public String ejbCreate(WfActivityLocal wfActivity, String key, long startTime, long endTime, long deadline)
			throws CreateException {
		// The primary key is newKey(key), distinct from the model key kept by setKey; workItem()
		// matches the model by getKey, not by this id.
		setIdWfTask(newKey(key));
		setKey(key);
		initState(key);
		setStart_deadline(startTime);
		setEnd_deadline(endTime);
		setMax_time(deadline);
		return null;
	}

	public void ejbPostCreate(WfActivityLocal wfActivity, String key, long startTime, long endTime, long deadline) {
		// The container relation can only be set after the entity exists, and it is set before the
		// creation audit is written.
		setContainer(wfActivity);
		WfEventAuditBean.created(this);
	}

	public String ejbCreate(WfActivityLocal wfActivity, long startTime, long endTime, long deadline)
			throws CreateException {
		// Without a model key, a generated key from newKey("WorkItem") becomes the model key, and
		// newKey is applied again to make the id.
		return ejbCreate(wfActivity, newKey("WorkItem"), startTime, endTime, deadline);
	}

	public void ejbPostCreate(WfActivityLocal wfActivity, long startTime, long endTime, long deadline) {
		setContainer(wfActivity);
		WfEventAuditBean.created(this);
	}

	/** Makes the work item of a model work item, its attributes and its assignment. */
	static WfTaskLocal make(WfActivityLocal activity, WorkItem workItem, Collection dataFields) throws CreateException {
		// The model work item's id becomes the key, which workItem() later uses to find the model
		// again.
		WfTaskLocal task = ((WfTaskLocalHome) lookup(WfTaskLocalHome.JNDI_NAME)).create(activity, workItem.getId(),
			workItem.getStartDeadLine(), workItem.getEndDeadLine(), workItem.getMaxTime());
		// The attributes are tied to this primary key, not to the model key.
		String id = (String) task.getPrimaryKey();
		try {
			task.set_name(workItem.getName());
			task.set_description(workItem.getDescription());
		} catch (BaseException ex) {
			throw new EJBException(ex);
		}
		((WfAssignmentLocalHome) lookup(WfAssignmentLocalHome.JNDI_NAME))
			.create(WfResourceBean.forUser(workItem.getUserId()), task);
		// Each data field gets its own attribute; an empty collection creates none.
		Iterator it = dataFields.iterator();
		while (it.hasNext())
			((WfAttributeLocalHome) lookup(WfAttributeLocalHome.JNDI_NAME)).create((Attribute) it.next(), id);
		return task;
	}

	/** The user the work item is assigned to, or null. */
	public String performer() {
		// Reads only the first assignment; with no assignment the result is null.
		Iterator it = getAssignedResources().iterator();
		return it.hasNext() ? (String) ((WfAssignmentLocal) it.next()).getAssignee().getPrimaryKey() : null;
	}

	/** The model work item of this work item. */
	private WorkItem workItem() {
		// Linear search through the activity model's work items by model key; null if none
		// matches.
		Iterator it = getContainer().getActivityModelManager().getWorkItems().iterator();
		while (it.hasNext()) {
			WorkItem item = (WorkItem) it.next();
			if (item.getId().equals(getKey()))
				return item;
		}
		return null;
	}

	/** The ids of the tools of the work item. */
	public Collection getTools() {
		WorkItem item = workItem();
		// Never returns null: no model item, or no tools, gives an empty list.
		return (item == null || item.getTools() == null) ? new ArrayList() : item.getTools();
	}

	/** The participants who validate the work item. */
	public Collection getValidatedBy() {
		WorkItem item = workItem();
		// Gives an empty list only when no model item matches the key.
		return (item == null) ? new ArrayList() : item.getValidatedBy();
	}

	public void start() throws BaseException, CannotStart, AlreadyRunning {
		// A running or suspended item raises AlreadyRunning; any other state except NOT_STARTED
		// raises CannotStart.
		if (getState().equals(RUNNING) || getState().equals(SUSPENDED))
			throw new AlreadyRunning();
		if (!getState().equals(NOT_STARTED))
			throw new CannotStart();
		moveTo(RUNNING);
	}

	public void complete() throws BaseException, CannotComplete {
		// Completion is allowed straight from NOT_STARTED, with no start first.
		if (!getState().equals(RUNNING) && !getState().equals(NOT_STARTED))
			throw new CannotComplete();
		moveTo(COMPLETED);
		// Called after moveTo so the activity sees this item as completed when it checks whether
		// it was the last open one.
		stateChanged(COMPLETED);
	}

	/** A completed work item may complete its activity. */
	protected void stateChanged(String newState) throws BaseException {
		if (newState.equals(COMPLETED)) {
			try {
				// CannotComplete from the activity becomes an EJBException, which rolls back this
				// work item's completion too.
				WfActivityBean.taskClosed(getContainer());
			} catch (CannotComplete ex) {
				throw new EJBException(ex);
			}
		}
	}

	/** Removes the assignments and attributes of the work item with it. */
	public void ejbRemove() throws RemoveException {
		// Iterates over a copy, because removing each assignment also removes it from this
		// relation collection.
		Iterator it = new ArrayList(getAssignedResources()).iterator();
		while (it.hasNext())
			((WfAssignmentLocal) it.next()).remove();
		WfAttributeBean.removeAll(getIdWfTask());
	}
}
