package org.objectweb.cow.WorkflowModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import org.objectweb.cow.WorkflowModel.exception.AlreadyWaiting;
import org.objectweb.cow.WorkflowModel.metamodel.ActivityLink;
import org.objectweb.cow.WorkflowModel.metamodel.ModelManager2;
import org.omg.WfBase.BaseException;
import org.omg.WfBase.NameValue;
import org.omg.WorkflowModel.AlreadyRunning;
import org.omg.WorkflowModel.CannotChangeRequester;
import org.omg.WorkflowModel.CannotStart;
import org.omg.WorkflowModel.InvalidData;
import org.omg.WorkflowModel.InvalidState;
import org.omg.WorkflowModel.ResultNotAvailable;
import org.omg.WorkflowModel.UpdateNotAllowed;
import org.omg.WorkflowModel.WfActivity;
import org.omg.WorkflowModel.WfActivityIterator;
import org.omg.WorkflowModel.WfProcessMgr;
import org.omg.WorkflowModel.WfRequester;

/**
 * A process instance: made by its manager from the process model, it holds its activities
 * (steps) and its attributes (the process context). Starting it starts the model's START
 * activity; it completes when its activities leave no work open.
 */
public abstract class WfProcessBean extends WfExecutionObjectBean {

	/** The parsed model of this instance, made again after a restart of the server. */
	private transient ModelManager2 modelManager;

	public abstract String getIdWfProcess();
	public abstract void setIdWfProcess(String id);
	public abstract String getIdInstance();
	public abstract void setIdInstance(String idInstance);
	public abstract boolean getRoot();
	public abstract void setRoot(boolean root);

	public abstract WfRequesterLocal getRequester();
	public abstract void setRequester(WfRequesterLocal requester);
	public abstract Collection getSteps();
	public abstract void setSteps(Collection steps);
	public abstract WfProcessMgrLocal get_manager();
	public abstract void set_manager(WfProcessMgrLocal manager);

	public abstract WfActivityLocal ejbSelectIsMemberofStep(String wfProcessId, String activityId)
		throws FinderException;

	public String ejbCreate(WfRequesterLocal param_requester, WfProcessMgrLocal manager,
			String nameToSet, boolean rootValue) throws CreateException {
		// The key is the name plus the server counter, e.g. order_42; IdWfProcess and Key hold the
		// same value.
		setIdWfProcess(newKey(nameToSet));
		setKey(getIdWfProcess());
		setRoot(rootValue);
		// Records no event; the creation event waits for ejbPostCreate, when the relations are
		// set.
		initState(nameToSet);
		return null;
	}

	public void ejbPostCreate(WfRequesterLocal param_requester, WfProcessMgrLocal manager,
			String nameToSet, boolean rootValue) {
		// Relationship fields can only be set in ejbPostCreate, not in ejbCreate.
		set_manager(manager);
		setRequester(param_requester);
		ModelManager2 model;
		try {
			// Deadlines and times come from the manager's model; a model that cannot be read fails
			// the creation.
			model = new ModelManager2(manager.getModel());
		} catch (BaseException ex) {
			throw new EJBException(ex);
		}
		setDescription(model.getProcessDescription());
		setStart_deadline(model.get_start_deadline());
		setEnd_deadline(model.get_end_deadline());
		setMin_time(model.getMinTime());
		setMax_time(model.getMaxTime());
		// Recorded last, once the manager and requester are set.
		WfEventAuditBean.created(this);
	}

	public String idInstance() throws BaseException {
		return getIdInstance();
	}

	public void set_idInstance(String idInstance) throws BaseException {
		setIdInstance(idInstance);
		// Drops the cached model so it is built again after the instance changes.
		modelManager = null;
	}

	/** The instance model document named by idInstance. */
	public String getModelInstance() {
		// With no instance model set, this returns null, not an exception.
		if (getIdInstance() == null)
			return null;
		try {
			return ((WfInstanceModelLocalHome) lookup(WfInstanceModelLocalHome.JNDI_NAME))
				.findByPrimaryKey(getIdInstance()).getModel();
		} catch (FinderException ex) {
			throw new EJBException(ex);
		}
	}

	public boolean isRoot() {
		return getRoot();
	}

	/** The model of this instance, read from the manager's process model and the steps made. */
	public ModelManager2 getModelManager() {
		if (modelManager == null) {
			ModelManager2 mm = new ModelManager2((WfProcessLocal) context.getEJBLocalObject(), get_manager());
			// A model that fails to init is not cached, so the next call tries again.
			if (!mm.init())
				return null;
			modelManager = mm;
		}
		return modelManager;
	}

	public void start() throws BaseException, CannotStart, AlreadyRunning {
		// A suspended instance counts as already running, and a closed one cannot start again.
		if (getState().equals(RUNNING) || getState().equals(SUSPENDED))
			throw new AlreadyRunning();
		if (!getState().equals(NOT_STARTED))
			throw new CannotStart();
		ModelManager2 mm = getModelManager();
		ActivityLink first = (mm == null) ? null : mm.getStartActivity();
		if (first == null)
			throw new CannotStart();
		moveTo(RUNNING);
		// The instance is running before its first activity is launched, and closeIfDone runs
		// right after in the same call.
		WfActivityBean.launch((WfProcessLocal) context.getEJBLocalObject(), mm, first);
		WfActivityBean.closeIfDone((WfProcessLocal) context.getEJBLocalObject());
	}

	/** Puts a running instance on hold, as suspend does. */
	public void waiting() throws BaseException, AlreadyWaiting {
		// Only a running instance can wait; anything else, even one never started, gets
		// AlreadyWaiting.
		if (!getState().equals(RUNNING))
			throw new AlreadyWaiting();
		// The same move as suspend, without its hook or exceptions.
		moveTo(SUSPENDED);
	}

	/**
	 * A sub-process that completes completes the activity that made it; an instance closed
	 * otherwise closes its open activities.
	 */
	protected void stateChanged(String newState) throws BaseException {
		// A completed root instance, or one with no requester, falls through to stopAll below.
		if (newState.equals(COMPLETED) && !getRoot() && getRequester() != null) {
			try {
				WfActivityLocal parent = ((WfActivityLocalHome) lookup(WfActivityLocalHome.JNDI_NAME))
					.findByPrimaryKey((String) getRequester().getPrimaryKey());
				// The requester's key is looked up as an activity key; if none is found, a person
				// made the request.
				parent.complete();
			} catch (FinderException ex) {
				// the requester is a person, not an activity
			} catch (org.omg.WorkflowModel.CannotComplete ex) {
				throw new EJBException(ex);
			}
		} else if (newState.startsWith("closed")) {
			WfActivityBean.stopAll(getSteps(), newState);
		}
	}

	public NameValue[] process_context() throws BaseException {
		return WfAttributeBean.values(getIdWfProcess());
	}

	public void set_process_context(NameValue[] processContext) throws BaseException, InvalidData, UpdateNotAllowed {
		if (getState().startsWith("closed"))
			throw new UpdateNotAllowed();
		// Every entry is checked before any is written, so bad data leaves the context unchanged.
		for (int i = 0; i < processContext.length; i++)
			if (processContext[i] == null || processContext[i].the_name == null)
				throw new InvalidData();
		// Read before the writes so the data-changed event has the old values.
		NameValue[] old = process_context();
		for (int i = 0; i < processContext.length; i++)
			WfAttributeBean.put(getIdWfProcess(), "PROCESS", processContext[i]);
		WfEventAuditBean.dataChanged(this, old, processContext);
	}

	public NameValue[] result() throws BaseException, ResultNotAvailable {
		if (!getState().equals(COMPLETED))
			throw new ResultNotAvailable();
		return process_context();
	}

	/** The process manager, as a remote object. */
	public WfProcessMgr manager() throws BaseException {
		try {
			return ((WfProcessMgrHome) lookup(WfProcessMgrHome.JNDI_NAME)).findByPrimaryKey((String) get_manager().getPrimaryKey());
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** The requester, as a remote object. */
	public WfRequester requester() throws BaseException {
		try {
			return ((WfRequesterHome) lookup(WfRequesterHome.JNDI_NAME)).findByPrimaryKey((String) getRequester().getPrimaryKey());
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** Changes the requester given as a remote object. */
	public void set_requester(WfRequester requester) throws BaseException, CannotChangeRequester {
		try {
			set_requester(((WfRequesterLocalHome) lookup(WfRequesterLocalHome.JNDI_NAME))
				.findByPrimaryKey((String) requester.getPrimaryKey()));
		} catch (FinderException ex) {
			throw new CannotChangeRequester();
		} catch (java.rmi.RemoteException ex) {
			throw new EJBException(ex);
		}
	}

	public void set_requester(WfRequesterLocal requester) throws BaseException, CannotChangeRequester {
		// A closed instance keeps its requester.
		if (requester == null || getState().startsWith("closed"))
			throw new CannotChangeRequester();
		setRequester(requester);
	}

	public long how_many_step() throws BaseException {
		return getSteps().size();
	}

	/** An iterator over the activities of the instance. */
	public WfActivityIterator get_iterator_step() throws BaseException {
		try {
			return ((WfActivityIteratorHome) lookup(WfActivityIteratorHome.JNDI_NAME)).create(getIdWfProcess());
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** An iterator over the activities of the instance that are in a state. */
	public WfActivityIterator get_activities_in_state(String state) throws BaseException, InvalidState {
		try {
			WfActivityIterator it = get_iterator_step();
			// A rejected query or any other failure comes back as an EJBException, not
			// InvalidState.
			it.set_query_expression(state);
			return it;
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** The first max_number activities of the instance, all of them if max_number is 0. */
	public WfActivity[] get_sequence_step(long max_number) throws BaseException {
		try {
			WfActivityIterator it = get_iterator_step();
			// A max_number of 0 or less asks for all, taking the count from how_many.
			return it.get_next_n_sequence(max_number > 0 ? max_number : it.how_many());
		} catch (java.rmi.RemoteException ex) {
			throw new EJBException(ex);
		}
	}

	public boolean is_member_of_step(WfActivity activity) throws BaseException {
		try {
			return ejbSelectIsMemberofStep(getIdWfProcess(), (String) activity.getPrimaryKey()) != null;
		} catch (FinderException ex) {
			// A missing row means the activity is not a step of this instance.
			return false;
		} catch (java.rmi.RemoteException ex) {
			throw new EJBException(ex);
		}
	}

	public void receive_event(WfEventAudit eventAudit) {
	}

	/** Removes the activities and the attributes of the instance with it. */
	public void ejbRemove() throws RemoveException {
		// Iterates a copy: removing an activity drops it from the relation, which would break an
		// iterator over getSteps().
		Iterator it = new ArrayList(getSteps()).iterator();
		while (it.hasNext())
			((WfActivityLocal) it.next()).remove();
		WfAttributeBean.removeAll(getIdWfProcess());
	}
}
