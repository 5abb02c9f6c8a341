/*
 * Names a resource by key, name and type, and lists its work items, each a WfAssignment, as a
 * count, an iterator, an array or a membership test. release gives one of them up, with
 * release_info.
 */
package org.omg.WorkflowModel;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.omg.WfBase.BaseException;

/**
 * Remote interface of a resource (a user) and its work items (assignments).
 */
public interface WfResource
    extends EJBObject
{
    public long how_many_work_item()
        throws RemoteException, BaseException;

    public WfAssignmentIterator get_iterator_work_item()
        throws RemoteException, BaseException;

    public WfAssignment[] get_sequence_work_item(long max_number)
        throws RemoteException, BaseException;

    public boolean is_member_of_work_items(WfAssignment member)
        throws RemoteException, BaseException;

    public String resource_key()
        throws RemoteException, BaseException;

    public String resource_name()
        throws RemoteException, BaseException;

    /**
     * Unlike the other operations here, it declares only RemoteException, so it reports no
     * BaseException.
     */
    public void set_resource_name(String resource_name)
        throws RemoteException;

    public String resource_type()
        throws RemoteException, BaseException;

    /**
     * Same value as resource_type().
     */
    public String resourceType()
        throws RemoteException, BaseException;

    public void release(WfAssignment from_assignment, String release_info)
        throws RemoteException, BaseException, NotAssigned;
}
