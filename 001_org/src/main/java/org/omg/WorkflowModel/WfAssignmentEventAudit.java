/*
 * Records a reassignment by giving both the previous and the new resource, each as a key string
 * and a name string rather than as a WfResource reference.
 */
package org.omg.WorkflowModel;

import java.rmi.RemoteException;

import org.omg.WfBase.BaseException;

/**
 * Event of an assignment moving from one resource to another.
 */
public interface WfAssignmentEventAudit
    extends WfEventAudit
{
    public String old_resource_key()
        throws RemoteException, BaseException;

    public String old_resource_name()
        throws RemoteException, BaseException;

    public String new_resource_key()
        throws RemoteException, BaseException;

    public String new_resource_name()
        throws RemoteException, BaseException;
}
