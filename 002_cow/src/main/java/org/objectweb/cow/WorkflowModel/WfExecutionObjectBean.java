/*
 * Keeps the state machine shared by the execution objects, along with the bookkeeping done on each
 * move between states. The public operations change_state, suspend, resume, terminate and abort
 * each check the current state and then call moveTo. moveTo writes the state string, its integer
 * breakdown fields and the times, and records an event through WfEventAuditBean.stateChanged once
 * a prior state exists. change_state and stop also call the stateChanged hook for subclasses,
 * while suspend and resume do not. The history operations read WfEventAuditBean.history under this
 * entity's primary key, and initState must run at creation so that later checks find a state.
 */
package org.objectweb.cow.WorkflowModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import javax.ejb.EJBException;

import org.omg.TimeBase.UtcT;
import org.omg.WfBase.BaseException;
import org.omg.WfBase.InvalidQuery;
import org.omg.WfBase.NameMismatch;
import org.omg.WfBase.NameValue;
import org.omg.WorkflowModel.AlreadySuspended;
import org.omg.WorkflowModel.CannotResume;
import org.omg.WorkflowModel.CannotStop;
import org.omg.WorkflowModel.CannotSuspend;
import org.omg.WorkflowModel.HistoryNotAvailable;
import org.omg.WorkflowModel.InvalidPriority;
import org.omg.WorkflowModel.InvalidState;
import org.omg.WorkflowModel.NotRunning;
import org.omg.WorkflowModel.NotSuspended;
import org.omg.WorkflowModel.TransitionNotAllowed;
import org.omg.WorkflowModel.UpdateNotAllowed;
import org.omg.WorkflowModel.WfEventAudit;
import org.omg.WorkflowModel.WfEventAuditIterator;
import org.omg.WorkflowModel.how_closedType;
import org.omg.WorkflowModel.while_openType;
import org.omg.WorkflowModel.why_not_runningType;
import org.omg.WorkflowModel.workflow_stateType;

/**
 * Common part of the process, activity and work item beans: the CMP fields of an execution
 * object and its states, <code>open.not_running.not_started</code>, <code>open.running</code>,
 * <code>open.not_running.suspended</code>, <code>closed.completed</code>,
 * <code>closed.terminated</code> and <code>closed.aborted</code>, with the moves between them.
 */
public abstract class WfExecutionObjectBean extends WfEntityBean {

	/**
	 * The states are dotted paths, and allowed, moveTo and set_priority test their "open"/"closed"
	 * prefixes, so any new state must keep that form.
	 */
	public static final String NOT_STARTED = "open.not_running.not_started";
	public static final String RUNNING = "open.running";
	public static final String SUSPENDED = "open.not_running.suspended";
	public static final String COMPLETED = "closed.completed";
	public static final String TERMINATED = "closed.terminated";
	public static final String ABORTED = "closed.aborted";

	/**
	 * valid_states returns states in this order, and change_state rejects any string outside this
	 * array with InvalidState.
	 */
	private static final String[] STATES = {NOT_STARTED, RUNNING, SUSPENDED, COMPLETED, TERMINATED, ABORTED};

	/**
	 * Seeded with the clock when the class loads and incremented once per key; every subclass
	 * shares it, so keys differ even across prefixes.
	 */
	private static final AtomicLong counter = new AtomicLong(System.currentTimeMillis());

	/** A new key, unique in this server, made of the prefix and a counter. */
	protected static String newKey(String prefix) {
		// With prefix "p" and the counter at 1000, this returns "p_1001".
		return prefix + "_" + counter.incrementAndGet();
	}

	public abstract String getState();
	public abstract void setState(String state);
	public abstract int getWorkflow_state();
	public abstract void setWorkflow_state(int value);
	public abstract int getWhile_open();
	public abstract void setWhile_open(int value);
	public abstract int getWhy_not_running();
	public abstract void setWhy_not_running(int value);
	public abstract int getHow_closed();
	public abstract void setHow_closed(int value);
	public abstract long getLast_state_time();
	public abstract void setLast_state_time(long time);
	public abstract String getName();
	public abstract void setName(String name);
	public abstract String getDescription();
	public abstract void setDescription(String description);
	public abstract String getKey();
	public abstract void setKey(String key);
	public abstract short getPriority();
	public abstract void setPriority(short priority);
	public abstract long getCreation_time();
	public abstract void setCreation_time(long time);
	public abstract long getStart_time();
	public abstract void setStart_time(long time);
	public abstract long getEnd_time();
	public abstract void setEnd_time(long time);
	public abstract long getDuration();
	public abstract void setDuration(long duration);
	public abstract long getStart_deadline();
	public abstract void setStart_deadline(long time);
	public abstract long getEnd_deadline();
	public abstract void setEnd_deadline(long time);
	public abstract long getMin_time();
	public abstract void setMin_time(long time);
	public abstract long getMax_time();
	public abstract void setMax_time(long time);
	public abstract boolean getStart_deadline_checked();
	public abstract void setStart_deadline_checked(boolean checked);
	public abstract boolean getEnd_deadline_checked();
	public abstract void setEnd_deadline_checked(boolean checked);
	public abstract boolean getMax_time_checked();
	public abstract void setMax_time_checked(boolean checked);

	/** Starts the object in <code>open.not_running.not_started</code>. */
	protected void initState(String name) {
		setName(name);
		setPriority((short) 3);
		setCreation_time(System.currentTimeMillis());
		// getState is still null here, so moveTo records no audit event for the initial state.
		moveTo(NOT_STARTED);
	}

	/** Whether the model allows the move from one state to the other. */
	protected static boolean allowed(String from, String to) {
		// Closed states are final, and staying in the same state is not a move. Tracing from
		// NOT_STARTED: RUNNING is allowed, SUSPENDED is not (only RUNNING may suspend), COMPLETED
		// and TERMINATED are.
		if (from.startsWith("closed") || from.equals(to))
			return false;
		if (to.equals(RUNNING))
			return true;
		if (to.equals(SUSPENDED))
			return from.equals(RUNNING);
		if (to.equals(COMPLETED))
			return !from.equals(SUSPENDED);
		// The targets left here are TERMINATED and ABORTED, allowed from any open state, and
		// NOT_STARTED, which is never re-entered; any other string also passes, which is why
		// change_state checks membership first.
		return !to.equals(NOT_STARTED);
	}

	/** Sets the state and the fields that tell it in parts, and the times it changes. */
	protected void moveTo(String newState) {
		long now = System.currentTimeMillis();
		String oldState = getState();
		setState(newState);
		// These ints are indices into the values() arrays read by workflow_state() and its
		// siblings; ABORTED, for example, gives 1, 0, 0 and 2.
		setWorkflow_state(newState.startsWith("open") ? 0 : 1);
		setWhile_open(newState.equals(RUNNING) ? 1 : 0);
		setWhy_not_running(newState.equals(SUSPENDED) ? 1 : 0);
		setHow_closed(newState.equals(TERMINATED) ? 1 : newState.equals(ABORTED) ? 2 : 0);
		setLast_state_time(now);
		// The start time is set only on the first entry to RUNNING, so resuming after a suspension
		// keeps the original start.
		if (newState.equals(RUNNING) && getStart_time() == 0)
			setStart_time(now);
		if (newState.startsWith("closed")) {
			setEnd_time(now);
			// A start at 1000 and a close at 4500 give a duration of 3500, suspended time
			// included; an object never started gets 0.
			setDuration(getStart_time() == 0 ? 0 : now - getStart_time());
		}
		// oldState is null only on the first move made by initState.
		if (oldState != null)
			WfEventAuditBean.stateChanged(this, oldState, newState);
	}

	public String[] valid_states() throws BaseException {
		java.util.Vector result = new java.util.Vector();
		// Tests each of the six states against the current one, so a closed object gets an empty
		// array.
		for (int i = 0; i < STATES.length; i++)
			if (allowed(getState(), STATES[i]))
				result.add(STATES[i]);
		return (String[]) result.toArray(new String[result.size()]);
	}

	public void change_state(String newState) throws BaseException, InvalidState, TransitionNotAllowed {
		if (!java.util.Arrays.asList(STATES).contains(newState))
			throw new InvalidState();
		if (!allowed(getState(), newState))
			throw new TransitionNotAllowed();
		moveTo(newState);
		// The hook runs after the new state is stored, so subclasses see it through getState.
		stateChanged(newState);
	}

	/** What follows a change of state made through change_state. */
	protected void stateChanged(String newState) throws BaseException {
	}

	public void suspend() throws BaseException, CannotSuspend, NotRunning, AlreadySuspended {
		// The order of the checks picks the exception: a suspended object gets AlreadySuspended,
		// any other non-running state gets NotRunning.
		if (getState().equals(SUSPENDED))
			throw new AlreadySuspended();
		if (!getState().equals(RUNNING))
			throw new NotRunning();
		moveTo(SUSPENDED);
	}

	public void resume() throws BaseException, CannotResume, NotRunning, NotSuspended {
		// A running object gets NotSuspended, and a not-started or closed one gets NotRunning;
		// unlike change_state, this path skips the stateChanged hook.
		if (getState().equals(RUNNING))
			throw new NotSuspended();
		if (!getState().equals(SUSPENDED))
			throw new NotRunning();
		moveTo(RUNNING);
	}

	public void terminate() throws BaseException, CannotStop, NotRunning {
		stop(TERMINATED);
	}

	public void abort() throws BaseException, CannotStop, NotRunning {
		stop(ABORTED);
	}

	/** Closes a started, open object as terminated or aborted. */
	private void stop(String closedState) throws BaseException, NotRunning {
		// A not-started object throws NotRunning here, although allowed would let change_state
		// close it.
		if (!getState().equals(RUNNING) && !getState().equals(SUSPENDED))
			throw new NotRunning();
		moveTo(closedState);
		stateChanged(closedState);
	}

	public String state() throws BaseException {
		return getState();
	}

	public workflow_stateType workflow_state() throws BaseException {
		// The index is valid because moveTo writes only 0 or 1 to this field.
		return workflow_stateType.values()[getWorkflow_state()];
	}

	public while_openType while_open() throws BaseException {
		return while_openType.values()[getWhile_open()];
	}

	public why_not_runningType why_not_running() throws BaseException {
		return why_not_runningType.values()[getWhy_not_running()];
	}

	public how_closedType how_closed() throws BaseException {
		return how_closedType.values()[getHow_closed()];
	}

	public UtcT last_state_time() throws BaseException {
		// Only the milliseconds are carried; the other UtcT fields stay zero.
		return new UtcT(getLast_state_time(), 0, (short) 0, (short) 0);
	}

	public String key() throws BaseException {
		return getKey();
	}

	public String name() throws BaseException {
		return getName();
	}

	public void set_name(String name) throws BaseException {
		setName(name);
	}

	public String description() throws BaseException {
		return getDescription();
	}

	public void set_description(String description) throws BaseException {
		setDescription(description);
	}

	public short priority() throws BaseException {
		return getPriority();
	}

	public void set_priority(short priority) throws BaseException, InvalidPriority, UpdateNotAllowed {
		// Only a lower bound is checked, and the update is refused once the object is closed,
		// whatever the value.
		if (priority < 0)
			throw new InvalidPriority();
		if (getState().startsWith("closed"))
			throw new UpdateNotAllowed();
		setPriority(priority);
	}

	public long get_start_time() {
		return getStart_time();
	}

	public long get_creation_time() {
		return getCreation_time();
	}

	public long get_end_deadline() {
		return getEnd_deadline();
	}

	public void set_end_deadline(long millisecond) {
		setEnd_deadline(millisecond);
	}

	public void set_start_deadline(long millisecond) {
		setStart_deadline(millisecond);
	}

	public long get_min_time() {
		return getMin_time();
	}

	/** The deadline checker's hooks: each marks its deadline checked and publishes it on the exception topic. */
	public void startDeadLineReached() {
		setStart_deadline_checked(true);
		WfEventAuditBean.exception(this, "startDeadLineReached");
	}

	public void endDeadLineReached() {
		setEnd_deadline_checked(true);
		WfEventAuditBean.exception(this, "endDeadLineReached");
	}

	public void maxTimeReached() {
		setMax_time_checked(true);
		WfEventAuditBean.exception(this, "maxTimeReached");
	}

	public long how_many_history() throws BaseException, HistoryNotAvailable {
		// Counts every recorded event; no query filter applies here.
		return WfEventAuditBean.history((String) context.getPrimaryKey()).size();
	}

	/** An iterator over the history; it knows no query grammar (see WfIteratorBean). */
	public WfEventAuditIterator get_iterator_history(String query, NameValue[] names)
		throws BaseException, HistoryNotAvailable {
		try {
			// The iterator session takes this object's primary key as its owner and loads the
			// history when it is created.
			WfEventAuditIterator it = ((WfEventAuditIteratorHome) lookup(WfEventAuditIteratorHome.JNDI_NAME))
				.create((String) context.getPrimaryKey());
			// A null or empty query keeps every event, but any other query makes
			// WfIteratorBean.matches throw InvalidQuery; non-empty names throw NameMismatch, and
			// both end as HistoryNotAvailable.
			it.set_query_expression(query);
			it.set_names_in_expression(names);
			return it;
		} catch (java.rmi.RemoteException ex) {
			// Container failures in lookup or create are wrapped as EJBException rather than
			// declared.
			throw new EJBException(ex);
		} catch (javax.ejb.CreateException ex) {
			throw new EJBException(ex);
		} catch (InvalidQuery ex) {
			throw new HistoryNotAvailable();
		} catch (NameMismatch ex) {
			throw new HistoryNotAvailable();
		}
	}

	/** The first max_number events of the history, all of them if max_number is 0. */
	public WfEventAudit[] get_sequence_history(long max_number) throws BaseException, HistoryNotAvailable {
		List history = WfEventAuditBean.history((String) context.getPrimaryKey());
		// With 5 events, max_number 3 gives 3; a max_number of 0, a negative one or 9 gives all 5.
		int n = (max_number > 0 && max_number < history.size()) ? (int) max_number : history.size();
		return (WfEventAudit[]) history.subList(0, n).toArray(new WfEventAudit[n]);
	}

	/** Whether the object is the source of an event of the history. */
	public boolean is_member_of_history(org.omg.WorkflowModel.WfExecutionObject object) throws BaseException {
		// The membership test is delegated to WfEventAuditBean, keyed by this object's primary
		// key.
		return WfEventAuditBean.isMemberOfHistory((String) context.getPrimaryKey(), object);
	}
}
