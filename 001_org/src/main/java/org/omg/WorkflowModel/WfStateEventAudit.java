package org.omg.WorkflowModel;

import java.rmi.RemoteException;

import org.omg.WfBase.BaseException;

/**
 * Event of a state change of a process or activity.
 */
public interface WfStateEventAudit
    extends WfEventAudit
{
    /**
     * The state before the change; new_state() gives the state after it.
     */
    public String old_state()
        throws RemoteException, BaseException;

    public String new_state()
        throws RemoteException, BaseException;
}
