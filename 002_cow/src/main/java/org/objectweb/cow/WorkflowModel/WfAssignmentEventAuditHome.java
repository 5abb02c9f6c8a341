/*
 * Remote home for assignment audits. It creates one audit per assignment or reassignment and finds
 * it by its key, the form processKey.n that WfEventAuditBean.find tries among the audit homes.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

import org.omg.WorkflowModel.WfAssignmentEventAudit;

/**
 * Remote home interface for WfAssignmentEventAudit.
 */
public interface WfAssignmentEventAuditHome
    extends EJBHome
{
  final static String COMP_NAME="java:comp/env/ejb/WfAssignmentEventAudit";
  final static String JNDI_NAME="wfAssignmentEventAuditHome";

    /**
     * In order, p1 to p10 are the audit key, the source id, the activity key, the work item name,
     * the process key and name, then the old and new resource keys and names; old ones are null on
     * a first assignment.
     */
    public WfAssignmentEventAudit create(
        WfExecutionObject context,
        String p1,
        String p2,
        String p3,
        String p4,
        String p5,
        String p6,
        String p7,
        String p8,
        String p9,
        String p10)
        throws CreateException, RemoteException;

    public WfAssignmentEventAudit findByPrimaryKey(String id)
        throws FinderException, RemoteException;

}
