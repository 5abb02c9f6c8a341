package org.omg.WorkflowModel;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.omg.TimeBase.UtcT;
import org.omg.WfBase.BaseException;

/**
 * Remote interface of one recorded event of a process or activity: its source,
 * time, type, and the process and activity it concerns.
 */
public interface WfEventAudit
    extends EJBObject
{
    /**
     * Only this accessor declares SourceNotAvailable. The keys and names below are plain strings
     * and need no live source object.
     */
    public WfExecutionObject source()
        throws BaseException, SourceNotAvailable, RemoteException;

    public UtcT time_stamp()
        throws BaseException, RemoteException;

    public String event_type()
        throws BaseException, RemoteException;

    public String activity_key()
        throws BaseException, RemoteException;

    public String activity_name()
        throws BaseException, RemoteException;

    public String process_key()
        throws BaseException, RemoteException;

    public String process_name()
        throws BaseException, RemoteException;

    public String process_mgr_name()
        throws BaseException, RemoteException;

    public String process_mgr_version()
        throws BaseException, RemoteException;
}
