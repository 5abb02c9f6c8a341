/*
 * Declares the operations that processes and activities share, every one raising BaseException as
 * well as RemoteException. State is read as one string from state() or as its enum parts, and is
 * changed through change_state or resume, suspend, terminate and abort. WfActivityBean tests such
 * strings for an "open" prefix, and starts its work on a change from not started to running.
 */
package org.omg.WorkflowModel;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.omg.TimeBase.UtcT;
import org.omg.WfBase.BaseException;
import org.omg.WfBase.NameValue;

/**
 * Remote interface common to processes and activities: identity, state and
 * its changes, priority, context and history.
 */
public interface WfExecutionObject
    extends EJBObject
{
    public workflow_stateType workflow_state()
        throws RemoteException, BaseException;

    public while_openType while_open()
        throws RemoteException, BaseException;

    public why_not_runningType why_not_running()
        throws RemoteException, BaseException;

    public how_closedType how_closed()
        throws RemoteException, BaseException;

    public String[] valid_states()
        throws RemoteException, BaseException;

    public String state()
        throws RemoteException, BaseException;

    /**
     * A name outside valid_states() raises InvalidState; a move that the current state forbids
     * raises TransitionNotAllowed.
     */
    public void change_state(String new_state)
        throws RemoteException, BaseException, InvalidState, TransitionNotAllowed;

    public String name()
        throws RemoteException, BaseException;

    /**
     * set_name and set_description raise no UpdateNotAllowed, unlike the context and priority
     * setters.
     */
    public void set_name(String new_value)
        throws RemoteException, BaseException;

    public String key()
        throws RemoteException, BaseException;

    public String description()
        throws RemoteException, BaseException;

    public void set_description(String new_value)
        throws RemoteException, BaseException;

    public NameValue[] process_context()
        throws RemoteException, BaseException;

    /**
     * Takes the context as NameValue pairs; pairs that do not fit raise InvalidData, and a refused
     * change raises UpdateNotAllowed.
     */
    public void set_process_context(NameValue[] new_value)
        throws RemoteException, BaseException, InvalidData, UpdateNotAllowed;

    public short priority()
        throws RemoteException, BaseException;

    public void set_priority(short new_value)
        throws RemoteException, BaseException, InvalidPriority, UpdateNotAllowed;

    public void resume()
        throws RemoteException, BaseException, CannotResume, NotRunning, NotSuspended;

    public void suspend()
        throws RemoteException, BaseException, CannotSuspend, NotRunning, AlreadySuspended;

    public void terminate()
        throws RemoteException, BaseException, CannotStop, NotRunning;

    public void abort()
        throws RemoteException, BaseException, CannotStop, NotRunning;

    /**
     * Each history read except is_member_of_history can raise HistoryNotAvailable.
     */
    public long how_many_history()
        throws RemoteException, BaseException, HistoryNotAvailable;

    public WfEventAuditIterator get_iterator_history(String query, NameValue[] names_in_query)
        throws RemoteException, BaseException, HistoryNotAvailable;

    public WfEventAudit[] get_sequence_history(long max_number)
        throws RemoteException, BaseException, HistoryNotAvailable;

    public boolean is_member_of_history(WfExecutionObject member)
        throws RemoteException, BaseException;

    public UtcT last_state_time()
        throws RemoteException, BaseException;
}
