package org.objectweb.cow.WorkflowModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import org.objectweb.cow.WorkflowModel.metamodel.ActivityLink;
import org.objectweb.cow.WorkflowModel.metamodel.ActivityModelManager2;
import org.objectweb.cow.WorkflowModel.metamodel.FormalParameter;
import org.objectweb.cow.WorkflowModel.metamodel.ModelManager2;
import org.objectweb.cow.WorkflowModel.metamodel.WorkItem;
import org.omg.WfBase.BaseException;
import org.omg.WorkflowModel.CannotComplete;
import org.omg.WorkflowModel.InvalidState;
import org.omg.WorkflowModel.TransitionNotAllowed;

/**
 * An activity of a process instance. Started, it reads its activity model and becomes work items
 * (tasks), one per performer, each assigned to its resource; a route activity has no work and a
 * sub-flow activity runs a sub-process. When its work is done it completes, and the process moves
 * on over the transitions that leave it.
 */
public abstract class WfActivityBean extends WfExecutionObjectBean {

	/** The activity model read with the instance model, made again after a restart. */
	private transient ActivityModelManager2 activityModelManager;

	/**
	 * These abstract accessors are CMP fields, and the container supplies their storage.
	 */
	public abstract String getIdWfActivity();
	public abstract void setIdWfActivity(String id);
	public abstract String getIdInstance();
	public abstract void setIdInstance(String idInstance);
	/**
	 * complete() sets finish even when it then waits for the minimum time, so finished does not
	 * imply closed.
	 */
	public abstract boolean getFinish();
	public abstract void setFinish(boolean finish);

	/**
	 * These abstract accessors are CMP relations. The collections they return are
	 * container-managed, so code walks copies when it closes or removes their members.
	 */
	public abstract Collection getAssignments();
	public abstract void setAssignments(Collection assignments);
	public abstract WfProcessLocal getContainer();
	public abstract void setContainer(WfProcessLocal process);
	public abstract Collection getTasks();
	public abstract void setTasks(Collection tasks);
	public abstract WfActivityMgrLocal get_manager();
	public abstract void set_manager(WfActivityMgrLocal manager);

	public abstract WfAssignmentLocal ejbSelectIsMemberofAssignment(String activityId, String assignmentId)
		throws FinderException;

	/**
	 * @param processId the instance model id of the process
	 * @param wfActivityMgrId the id of the activity in the process model
	 */
	public String ejbCreate(WfProcessLocal wfProcess, String processId, WfActivityMgrLocal wfActivityMgr,
			String wfActivityMgrId) throws CreateException {
		// The own id comes from newKey applied to the model id. The key stays the model id, so the
		// model manager and the following-activity links can find the activity by it.
		setIdWfActivity(newKey(wfActivityMgrId));
		setIdInstance(processId);
		setKey(wfActivityMgrId);
		initState(wfActivityMgrId);
		// Under CMP, ejbCreate returns null, and the container builds the primary key from the
		// fields set above.
		return null;
	}

	public void ejbPostCreate(WfProcessLocal wfProcess, String processId, WfActivityMgrLocal wfActivityMgr,
			String wfActivityMgrId) {
		// Relations may only be set in ejbPostCreate, once the entity has an identity; setting
		// them in ejbCreate fails.
		setContainer(wfProcess);
		set_manager(wfActivityMgr);
		WfEventAuditBean.created(this);
	}

	/** Makes the activity of a process model link in the process and starts it. */
	static void launch(WfProcessLocal process, ModelManager2 mm, ActivityLink link) {
		try {
			WfActivityMgrLocal mgr = ((WfActivityMgrLocalHome) lookup(WfActivityMgrLocalHome.JNDI_NAME))
				.findByPrimaryKey(link.getUrl());
			WfActivityLocal activity = ((WfActivityLocalHome) lookup(WfActivityLocalHome.JNDI_NAME))
				.create(process, process.idInstance(), mgr, link.getId());
			// The new activity must be associated before change_state(RUNNING), because starting
			// it reads the process's model manager.
			mm.associateWfActivity(link.getId(), activity);
			// The move from not_started to running makes change_state call begin().
			activity.change_state(RUNNING);
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** Completes a running process that has no open activity left. */
	static void closeIfDone(WfProcessLocal process) {
		try {
			// A process that is not running, such as suspended or already closed, is left as it
			// is.
			if (process.state().equals(RUNNING) && !anyOpen(process.getSteps()))
				process.change_state(COMPLETED);
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** Whether one of the activities or work items is open. */
	private static boolean anyOpen(Collection objects) throws BaseException {
		Iterator it = objects.iterator();
		while (it.hasNext())
			if (((WfExecutionObject) it.next()).state().startsWith("open"))
				return true;
		return false;
	}

	/** Closes the open ones of the activities (or work items) as terminated or aborted. */
	static void stopAll(Collection objects, String closedState) {
		try {
			// The loop walks a copy, so closing an object cannot break the walk if that changes
			// the underlying collection.
			Iterator it = new ArrayList(objects).iterator();
			while (it.hasNext()) {
				WfExecutionObject object = (WfExecutionObject) it.next();
				if (object.state().startsWith("open"))
					object.change_state(closedState);
			}
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** The activity model manager of this activity, over the process's instance model. */
	public ActivityModelManager2 getActivityModelManager() {
		// The field is transient, so it is null after passivation or reload and is built again
		// here.
		if (activityModelManager == null) {
			String instance = getContainer().getModelInstance();
			String model;
			try {
				model = get_manager().getModel();
			} catch (BaseException ex) {
				throw new EJBException(ex);
			}
			// With no instance model, only the process model is read.
			activityModelManager = (instance == null) ? new ActivityModelManager2(model)
				: new ActivityModelManager2(model, instance);
			activityModelManager.setWfActivity((WfActivityLocal) context.getEJBLocalObject());
		}
		return activityModelManager;
	}

	public void change_state(String newState) throws BaseException, InvalidState, TransitionNotAllowed {
		// This must be read before super.change_state moves the state. Only the not_started to
		// running step runs begin().
		boolean starting = getState().equals(NOT_STARTED) && RUNNING.equals(newState);
		super.change_state(newState);
		if (starting)
			begin();
	}

	/** Reads the model and makes the work of the activity. */
	private void begin() throws BaseException {
		WfActivityLocal self = (WfActivityLocal) context.getEJBLocalObject();
		ActivityModelManager2 amm = getActivityModelManager();
		getContainer().getModelManager().associateActivityManager(getKey(), amm);
		setName(amm.getActivityName());
		setDescription(amm.getActivityDescription());
		setEnd_deadline(amm.getActivityEndDeadline());
		setMin_time(amm.getActivityMinTime());
		setMax_time(amm.getActivityMaxTime());
		try {
			// Formal parameters are created before the sub-flow branch, so sub-flow activities get
			// them too.
			if (amm.hasFormalParameters()) {
				WfFormalParameterLocalHome home = (WfFormalParameterLocalHome) lookup(WfFormalParameterLocalHome.JNDI_NAME);
				Iterator it = amm.getFormalParameters().iterator();
				while (it.hasNext())
					home.create((FormalParameter) it.next(), getIdWfActivity());
			}
			if (amm.isSubflow()) {
				startSubflow(amm);
				// A sub-flow activity stays running; it makes no work items and does not complete
				// here.
				return;
			}
			int items = 0;
			if (!amm.isRoute()) {
				Collection dataFields = amm.hasDataFields() ? amm.getDataFields() : new ArrayList();
				Iterator it = amm.getWorkItems().iterator();
				for (; it.hasNext(); items++)
					WfTaskBean.make(self, (WorkItem) it.next(), dataFields);
			}
			// A route activity, or one whose model has no work items, completes at once.
			if (items == 0)
				complete();
		} catch (CreateException ex) {
			throw new EJBException(ex);
		} catch (FinderException ex) {
			throw new EJBException(ex);
		} catch (CannotComplete ex) {
			throw new EJBException(ex);
		}
	}

	/** Runs the sub-process of the activity; its requester is this activity. */
	private void startSubflow(ActivityModelManager2 amm) throws BaseException, CreateException, FinderException {
		WfProcessMgrLocal mgr = ((WfProcessMgrLocalHome) lookup(WfProcessMgrLocalHome.JNDI_NAME))
			.findByPrimaryKey(amm.getActivitySubflowId());
		WfRequesterLocal requester = ((WfRequesterLocalHome) lookup(WfRequesterLocalHome.JNDI_NAME))
			.create(getIdWfActivity());
		WfProcessLocal sub = ((WfProcessLocalHome) lookup(WfProcessLocalHome.JNDI_NAME))
			.create(requester, mgr, amm.getActivitySubflowId(), false);
		// The instance id must be set before start(), which reads the model.
		sub.set_idInstance(amm.getActivitySubflowInstanceId());
		try {
			sub.start();
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/**
	 * Completes the activity when its work is done. Before its minimum time it is only marked
	 * finished, and the deadline checker completes it once that time has passed.
	 */
	public void complete() throws BaseException, CannotComplete {
		// Only a running or not_started activity can complete; a suspended or closed one throws
		// CannotComplete.
		if (!getState().equals(RUNNING) && !getState().equals(NOT_STARTED))
			throw new CannotComplete();
		setFinish(true);
		// Times are in milliseconds. For example, start 1000, min_time 500 and now 1200 give 1500
		// > 1200, so the method returns with finish set and the state unchanged.
		if (getMin_time() > 0 && getStart_time() + getMin_time() > System.currentTimeMillis())
			return;
		// moveTo changes only the state; stateChanged is called next to launch the following
		// activities.
		moveTo(COMPLETED);
		stateChanged(COMPLETED);
	}

	/** Completed, the process goes on over the transitions; closed otherwise, the work closes. */
	protected void stateChanged(String newState) throws BaseException {
		if (newState.equals(COMPLETED)) {
			WfProcessLocal process = getContainer();
			ModelManager2 mm = process.getModelManager();
			Iterator it = mm.getFollowingActivities(getKey()).iterator();
			while (it.hasNext())
				launch(process, mm, (ActivityLink) it.next());
			// This runs after the following activities are launched, so any activity they open
			// keeps the process running.
			closeIfDone(process);
		} else if (newState.startsWith("closed")) {
			// Any other closed state, such as terminated or aborted, closes the open work items
			// with that same state.
			stopAll(getTasks(), newState);
		}
	}

	/** Called by a work item that closes: the activity completes when no work item is open. */
	static void taskClosed(WfActivityLocal activity) throws BaseException, CannotComplete {
		// Only a running activity is completed here; an activity in any other state keeps its
		// state when its last work item closes.
		if (!anyOpen(activity.getTasks()) && activity.state().equals(RUNNING))
			activity.complete();
	}

	/** The activity's name for the end deadline passed. */
	public void deadLineReached() {
		endDeadLineReached();
	}

	/** Removes the work items and formal parameters of the activity with it. */
	public void ejbRemove() throws RemoveException {
		// The loop walks a copy, because removing a work item changes the relation collection.
		Iterator it = new ArrayList(getTasks()).iterator();
		while (it.hasNext())
			((WfTaskLocal) it.next()).remove();
		try {
			it = ((WfFormalParameterLocalHome) lookup(WfFormalParameterLocalHome.JNDI_NAME))
				.findByContainer(getIdWfActivity()).iterator();
			while (it.hasNext())
				((WfFormalParameterLocal) it.next()).remove();
		} catch (FinderException ex) {
			throw new EJBException(ex);
		}
	}
}
