package org.omg.WorkflowModel;

import java.rmi.RemoteException;

import org.omg.WfBase.BaseException;
import org.omg.WfBase.NameValue;

/**
 * Event of a change of the context or result data of a process or activity.
 */
public interface WfDataEventAudit
    extends WfEventAudit
{
    /**
     * This is the data before the change; new_data() gives the data after it.
     */
    public NameValue[] old_data()
        throws RemoteException, BaseException;

    public NameValue[] new_data()
        throws RemoteException, BaseException;
}
