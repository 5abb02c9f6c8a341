/*
 * Remote home for the audits of created activities and work items. It creates them under the
 * processKey.n keys of a process's history, lists them all, and finds them by key while that
 * history is rebuilt.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

import org.omg.WorkflowModel.WfCreateActivityEventAudit;

/**
 * Remote home interface for WfCreateActivityEventAudit.
 */
public interface WfCreateActivityEventAuditHome
    extends EJBHome
{
  final static String COMP_NAME="java:comp/env/ejb/WfCreateActivityEventAudit";
  final static String JNDI_NAME="wfCreateActivityEventAuditHome";

    /**
     * In order, p1 to p8 are the key, the event type, the source id, the activity key and name,
     * the process key and name, and the process manager's name; WfEventAuditBean.created passes
     * null for the last.
     */
    public WfCreateActivityEventAudit create(
        WfExecutionObject context,
        String p1,
        String p2,
        String p3,
        String p4,
        String p5,
        String p6,
        String p7,
        String p8)
        throws CreateException, RemoteException;

    public Collection findAll()
        throws FinderException, RemoteException;

    public WfCreateActivityEventAudit findByPrimaryKey(String id)
        throws FinderException, RemoteException;

}
