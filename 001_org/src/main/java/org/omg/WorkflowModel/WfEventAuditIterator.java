/*
 * Typed moves over a set of WfEventAudit objects, added to BaseIterator;
 * WfExecutionObject.get_iterator_history returns one, built from a query string and the names used
 * in it.
 */
package org.omg.WorkflowModel;

import java.rmi.RemoteException;

import org.omg.WfBase.BaseException;
import org.omg.WfBase.BaseIterator;

/**
 * Iterator over a set of WfEventAudit objects.
 */
public interface WfEventAuditIterator
    extends BaseIterator
{
    public WfEventAudit get_next_object()
        throws RemoteException, BaseException;

    public WfEventAudit get_previous_object()
        throws RemoteException, BaseException;

    public WfEventAudit[] get_next_n_sequence(long max_number)
        throws RemoteException, BaseException;

    public WfEventAudit[] get_previous_n_sequence(long max_number)
        throws RemoteException, BaseException;
}
