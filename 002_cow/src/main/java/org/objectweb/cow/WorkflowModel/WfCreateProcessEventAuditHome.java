/*
 * Remote EJB home that records WfCreateProcessEventAudit beans and fetches them one at a time.
 * create takes the audited execution object plus string fields describing the event.
 * findByPrimaryKey retrieves a single audit by String key.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

import org.omg.WorkflowModel.WfCreateProcessEventAudit;

/**
 * Remote home interface for WfCreateProcessEventAudit.
 */
public interface WfCreateProcessEventAuditHome
    extends EJBHome
{
  final static String COMP_NAME="java:comp/env/ejb/WfCreateProcessEventAudit";
  final static String JNDI_NAME="wfCreateProcessEventAuditHome";

    /**
     * timestamp and previous_state are typed as String, so the caller must format them before
     * making this call.
     */
    public WfCreateProcessEventAudit create(
        WfExecutionObject context,
        String id,
        String source_object,
        String timestamp,
        String interceptor,
        String on_behalf_of,
        String previous_state)
        throws CreateException, RemoteException;

    public WfCreateProcessEventAudit findByPrimaryKey(String id)
        throws FinderException, RemoteException;

}
