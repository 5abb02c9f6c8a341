package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

import org.objectweb.cow.WorkflowModel.event.COWExceptionPublisher;
import org.objectweb.cow.WorkflowModel.event.COWPublisher;
import org.omg.TimeBase.UtcT;
import org.omg.WfBase.BaseException;
import org.omg.WfBase.NameValue;
import org.omg.WorkflowModel.SourceNotAvailable;
import org.omg.WorkflowModel.WfEventAudit;

/**
 * What the event audit beans share: the source of the event (its id), the process and activity
 * it happened in, its type and its time, and the accessors of the audit interfaces.
 * <p>
 * The runtime records its events through the static methods: the audits of a process and of its
 * activities and work items are keyed <code>processKey.1</code>, <code>processKey.2</code>, ... in
 * the order they happen, which is the order of the process's history. Creations and changes of
 * state are also published on the workflow topic, deadlines passed on the exception topic.
 */
public abstract class WfEventAuditBean extends WfEntityBean {

	public abstract String getIdSource();
	public abstract void setIdSource(String idSource);
	public abstract String getEvent_type();
	public abstract void setEvent_type(String eventType);
	public abstract long getTime();
	public abstract void setTime(long time);
	public abstract String getProcess_key();
	public abstract void setProcess_key(String processKey);
	public abstract String getProcess_name();
	public abstract void setProcess_name(String processName);
	public abstract String getProcess_mgr_name();
	public abstract void setProcess_mgr_name(String processMgrName);
	public abstract String getProcess_mgr_version();
	public abstract void setProcess_mgr_version(String processMgrVersion);
	public abstract String getActivity_key();
	public abstract void setActivity_key(String activityKey);
	public abstract String getActivity_name();
	public abstract void setActivity_name(String activityName);

	/** Records the event as happening now. */
	protected void init(String idSource, String eventType, String processKey, String processName,
			String activityKey, String activityName) {
		setIdSource(idSource);
		setEvent_type(eventType);
		setProcess_key(processKey);
		setProcess_name(processName);
		setActivity_key(activityKey);
		setActivity_name(activityName);
		// The time is in milliseconds since 1970, taken when the audit is created.
		setTime(System.currentTimeMillis());
	}

	/** The process or activity the event happened to; a work item is not reachable remotely. */
	public org.omg.WorkflowModel.WfExecutionObject source() throws BaseException, SourceNotAvailable {
		try {
			// Processes are tried first. A FinderException only means the id is not a process, so
			// activities are tried next.
			return ((WfProcessHome) lookup(WfProcessHome.JNDI_NAME)).findByPrimaryKey(getIdSource());
		} catch (FinderException ex) {
			// not a process
		} catch (RemoteException ex) {
			throw new SourceNotAvailable();
		}
		try {
			// Neither home finds a work item's id, so a work item's audits have no source.
			return ((WfActivityHome) lookup(WfActivityHome.JNDI_NAME)).findByPrimaryKey(getIdSource());
		} catch (FinderException ex) {
			throw new SourceNotAvailable();
		} catch (RemoteException ex) {
			throw new SourceNotAvailable();
		}
	}

	public UtcT time_stamp() throws BaseException {
		// The inaccuracy and the time zone offset are zero.
		return new UtcT(getTime(), 0, (short) 0, (short) 0);
	}

	public String event_type() throws BaseException {
		return getEvent_type();
	}

	public String activity_key() throws BaseException {
		return getActivity_key();
	}

	public String activity_name() throws BaseException {
		return getActivity_name();
	}

	public String process_key() throws BaseException {
		return getProcess_key();
	}

	public String process_name() throws BaseException {
		return getProcess_name();
	}

	public String process_mgr_name() throws BaseException {
		return getProcess_mgr_name();
	}

	public String process_mgr_version() throws BaseException {
		return getProcess_mgr_version();
	}

	// Recording the events of the runtime.

	/** Id, process key, process name, key and name of a process, activity or work item. */
	private static String[] describe(WfExecutionObjectBean source) throws BaseException {
		// The result is id, process key, process name, key and name, with the last two null for a
		// process.
		String id = (String) source.context.getPrimaryKey();
		if (source instanceof WfProcessBean)
			return new String[] {id, source.getKey(), source.getName(), null, null};
		// A work item's process is the container of its activity.
		WfProcessLocal process = (source instanceof WfActivityBean) ? ((WfActivityBean) source).getContainer()
			: ((WfTaskBean) source).getContainer().getContainer();
		return new String[] {id, process.key(), process.name(), source.getKey(), source.getName()};
	}

	/** PROCESS, ACTIVITY or WORKITEM, as the events name the kind of their sender. */
	private static String kind(WfExecutionObjectBean source) {
		return (source instanceof WfProcessBean) ? "PROCESS" : (source instanceof WfActivityBean) ? "ACTIVITY" : "WORKITEM";
	}

	/** The key of the next audit of a process's history. */
	private static String nextKey(String processKey) throws RemoteException {
		// The whole history is counted, so with 3 audits recorded the next key is processKey.4.
		// Each call reads every audit of the process.
		return processKey + "." + (processHistory(processKey).size() + 1);
	}

	/** Records and publishes the creation of a process, an activity or a work item (from its ejbPostCreate). */
	static void created(WfExecutionObjectBean source) {
		try {
			String[] d = describe(source);
			// Activities and work items are numbered under their process's key, so they share one
			// history.
			String key = nextKey(d[1]);
			WfExecutionObject context = (WfExecutionObject) source.context.getEJBLocalObject();
			String type;
			if (source instanceof WfProcessBean) {
				type = "WfCreateProcessAudit";
				((WfCreateProcessEventAuditHome) lookup(WfCreateProcessEventAuditHome.JNDI_NAME)).create(context, key,
					type, d[1], d[2], (String) ((WfProcessBean) source).get_manager().getPrimaryKey(), null);
			} else {
				type = (source instanceof WfActivityBean) ? "WfCreateActivityAudit" : "WfCreateWorkItemAudit";
				((WfCreateActivityEventAuditHome) lookup(WfCreateActivityEventAuditHome.JNDI_NAME)).create(context, key,
					type, d[0], d[3], d[4], d[1], d[2], null);
			}
			// This is published only once the audit is stored. publish handles its own failures,
			// so a broker outage does not undo the creation.
			publish(d[0], kind(source), type, key);
		} catch (Exception ex) {
			// Any failure becomes an EJBException, which under container-managed transactions
			// rolls back the creation being recorded.
			throw new EJBException(ex);
		}
	}

	/** Records and publishes a change of state (made by WfExecutionObjectBean.moveTo). */
	static void stateChanged(WfExecutionObjectBean source, String oldState, String newState) {
		try {
			String[] d = describe(source);
			// This takes a key from the same process numbering as every other audit.
			String key = nextKey(d[1]);
			((WfStateEventAuditHome) lookup(WfStateEventAuditHome.JNDI_NAME)).create(key, d[0],
				(WfExecutionObject) source.context.getEJBLocalObject(), "WfStateEventAudit", newState, oldState,
				d[4], d[1], d[3], d[2]);
			// This is published after the audit is stored, under the same key.
			publish(d[0], kind(source), "WfStateEventAudit", key);
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/**
	 * Records the assignment of a work item (or of an activity, without one) from one resource
	 * (none on a first assignment) to another.
	 */
	static void assigned(WfActivityLocal activity, WfTaskLocal task, WfResourceLocal oldResource,
			WfResourceLocal newResource) {
		try {
			// activity must not be null. For a work item, pass both the task and its activity.
			WfProcessLocal process = activity.getContainer();
			// The work item is the source when there is one; otherwise the activity is.
			WfExecutionObject source = (task != null) ? (WfExecutionObject) task : activity;
			((WfAssignmentEventAuditHome) lookup(WfAssignmentEventAuditHome.JNDI_NAME)).create(source,
				nextKey(process.key()), (String) source.getPrimaryKey(), activity.key(),
				(task != null) ? task.name() : null, process.key(), process.name(),
				(oldResource == null) ? null : oldResource.resource_key(),
				(oldResource == null) ? null : oldResource.resource_name(), newResource.resource_key(),
				newResource.resource_name());
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** Records a change of the data (attributes) of a process, an activity or a work item. */
	static void dataChanged(WfExecutionObjectBean source, NameValue[] oldValues, NameValue[] newValues) {
		try {
			// Data audits are recorded but not published.
			String[] d = describe(source);
			((WfDataEventAuditHome) lookup(WfDataEventAuditHome.JNDI_NAME)).create(nextKey(d[1]),
				(WfExecutionObject) source.context.getEJBLocalObject(), "WfDataEventAudit", d[0], d[3], d[4], d[1], d[2],
				newValues, oldValues);
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** Publishes a deadline passed by a process, an activity or a work item (eventType) on the exception topic. */
	static void exception(WfExecutionObjectBean source, String eventType) {
		// Only a work item has a performer; other sources publish an empty address.
		String address = (source instanceof WfTaskBean) ? ((WfTaskBean) source).performer() : null;
		try {
			// A publisher is opened for each deadline and closed after it.
			COWExceptionPublisher publisher = new COWExceptionPublisher();
			publisher.publish((String) source.context.getPrimaryKey(), kind(source), eventType,
				(address == null) ? "" : address);
			publisher.close();
		} catch (Exception ex) {
			// A failure is only printed, so the caller's work goes on.
			System.err.println("COWExceptionPublisher: " + ex);
		}
	}

	/** The publisher of the workflow topic, kept open from one event to the next. */
	private static COWPublisher publisher;

	/**
	 * Publishes an event on the workflow topic; without a naming service or broker the event is
	 * lost, and the next event opens the publisher again.
	 */
	private static synchronized void publish(String sender, String senderType, String eventType, String key) {
		try {
			// The publisher is shared by all beans, so this method is synchronized.
			if (publisher == null)
				publisher = new COWPublisher();
			publisher.publish(sender, senderType, eventType, key);
		} catch (Exception ex) {
			// Dropping the broken publisher makes the next event open a new one.
			publisher = null;
			System.err.println("COWPublisher: " + ex);
		}
	}

	/** The history of a process, of its activities and work items, in the order it was recorded. */
	private static List processHistory(String processKey) throws RemoteException {
		List result = new ArrayList();
		// This stops at the first missing number, so the history ends at any gap in the numbering.
		for (WfEventAudit audit; (audit = find(processKey + "." + (result.size() + 1))) != null;)
			result.add(audit);
		return result;
	}

	/**
	 * The history of a process or an activity: a process's is the history of the process key, an
	 * activity's the part of its process's history whose source it is.
	 */
	static List history(String id) {
		try {
			WfActivityLocal activity;
			try {
				// An id the activity home does not find is taken as a process key. An unknown id
				// gives an empty history.
				activity = ((WfActivityLocalHome) lookup(WfActivityLocalHome.JNDI_NAME)).findByPrimaryKey(id);
			} catch (FinderException ex) {
				return processHistory(id);
			}
			List result = processHistory(activity.getContainer().key());
			// The loop walks backwards so that removals do not shift the indexes still to visit.
			for (int i = result.size() - 1; i >= 0; i--)
				if (!id.equals(sourceKey((WfEventAudit) result.get(i))))
					result.remove(i);
			return result;
		} catch (RemoteException ex) {
			throw new EJBException(ex);
		} catch (BaseException ex) {
			throw new EJBException(ex);
		}
	}

	/** Whether an object is the source of an event of the history of id. */
	static boolean isMemberOfHistory(String id, org.omg.WorkflowModel.WfExecutionObject object) {
		try {
			// Only the primary keys are compared; the object must be a process or an activity to
			// match.
			Object key = object.getPrimaryKey();
			Iterator it = history(id).iterator();
			while (it.hasNext())
				if (key.equals(sourceKey((WfEventAudit) it.next())))
					return true;
			return false;
		} catch (RemoteException ex) {
			throw new EJBException(ex);
		}
	}

	/** The key of the source of an audit, null if it is not a process or an activity. */
	private static Object sourceKey(WfEventAudit audit) throws RemoteException {
		try {
			// An audit of a work item, or of a source no longer found, gives null.
			return audit.source().getPrimaryKey();
		} catch (SourceNotAvailable ex) {
			return null;
		} catch (BaseException ex) {
			throw new EJBException(ex);
		}
	}

	/** The audit of a key, whichever its kind, or null. */
	private static WfEventAudit find(String key) throws RemoteException {
		try {
			// All audit kinds share one numbering per process, so the first home that finds the
			// key holds the audit.
			return ((WfCreateProcessEventAuditHome) lookup(WfCreateProcessEventAuditHome.JNDI_NAME)).findByPrimaryKey(key);
		} catch (FinderException ex) {
		}
		try {
			return ((WfCreateActivityEventAuditHome) lookup(WfCreateActivityEventAuditHome.JNDI_NAME)).findByPrimaryKey(key);
		} catch (FinderException ex) {
		}
		try {
			return ((WfStateEventAuditHome) lookup(WfStateEventAuditHome.JNDI_NAME)).findByPrimaryKey(key);
		} catch (FinderException ex) {
		}
		try {
			return ((WfAssignmentEventAuditHome) lookup(WfAssignmentEventAuditHome.JNDI_NAME)).findByPrimaryKey(key);
		} catch (FinderException ex) {
		}
		try {
			return ((WfDataEventAuditHome) lookup(WfDataEventAuditHome.JNDI_NAME)).findByPrimaryKey(key);
		} catch (FinderException ex) {
			// If no kind holds the key, null is returned, which ends processHistory's walk.
			return null;
		}
	}
}
