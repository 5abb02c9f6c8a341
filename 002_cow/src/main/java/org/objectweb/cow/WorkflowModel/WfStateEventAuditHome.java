/*
 * Remote EJB home that records state-change audit beans and retrieves them singly by String
 * primary key. create takes the event's strings together with the audited execution object.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

import org.omg.WorkflowModel.WfStateEventAudit;

/**
 * Remote home interface for WfStateEventAudit.
 */
public interface WfStateEventAuditHome
    extends EJBHome
{
  final static String COMP_NAME="java:comp/env/ejb/WfStateEventAudit";
  final static String JNDI_NAME="wfStateEventAuditHome";

    /**
     * Unlike the create-process audit, this takes id first. It also accepts a type string,
     * new_state and reason_code in addition to previous_state.
     */
    public WfStateEventAudit create(
        String id,
        String type,
        WfExecutionObject context,
        String source_object,
        String timestamp,
        String interceptor,
        String on_behalf_of,
        String previous_state,
        String new_state,
        String reason_code)
        throws CreateException, RemoteException;

    public WfStateEventAudit findByPrimaryKey(String id)
        throws FinderException, RemoteException;

}
