package org.omg.WorkflowModel;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.omg.WfBase.BaseException;

/**
 * Remote interface of an assignment: the link between an activity (or work
 * item) and the resource that performs it.
 */
public interface WfAssignment
    extends EJBObject
{
    public WfActivity activity()
        throws RemoteException, BaseException;

    public WfResource assignee()
        throws RemoteException, BaseException;

    /**
     * A caller must handle InvalidResource as well as BaseException, because the new assignee can
     * be refused.
     */
    public void set_assignee(WfResource new_value)
        throws RemoteException, BaseException, InvalidResource;
}
