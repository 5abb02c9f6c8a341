/*
 * Adds to WfExecutionObject what only a process has: the requester it reports to, the manager that
 * made it, its activities as steps, a result and a start operation.
 */
package org.omg.WorkflowModel;

import java.rmi.RemoteException;

import org.omg.WfBase.BaseException;
import org.omg.WfBase.NameValue;

/**
 * Remote interface of a process instance: its requester, manager, steps
 * (activities), result and start.
 */
public interface WfProcess
    extends WfExecutionObject
{
    public WfRequester requester()
        throws RemoteException, BaseException;

    public void set_requester(WfRequester new_value)
        throws RemoteException, BaseException, CannotChangeRequester;

    public long how_many_step()
        throws RemoteException, BaseException;

    public WfActivityIterator get_iterator_step()
        throws RemoteException, BaseException;

    public WfActivity[] get_sequence_step(long max_number)
        throws RemoteException, BaseException;

    public boolean is_member_of_step(WfActivity member)
        throws RemoteException, BaseException;

    public WfProcessMgr manager()
        throws RemoteException, BaseException;

    public NameValue[] result()
        throws RemoteException, BaseException, ResultNotAvailable;

    /**
     * WfActivityBean.startSubflow calls this right after it creates a sub-process and sets that
     * sub-process's instance id.
     */
    public void start()
        throws RemoteException, BaseException, CannotStart, AlreadyRunning;

    /**
     * Filters the steps by a state string; a name outside valid_states() raises InvalidState.
     */
    public WfActivityIterator get_activities_in_state(String state)
        throws RemoteException, BaseException, InvalidState;

    /**
     * The instance model the process was created with.
     */
    public String getModelInstance()
        throws RemoteException;
}
