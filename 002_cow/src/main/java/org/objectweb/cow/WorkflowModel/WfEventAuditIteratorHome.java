/*
 * Remote EJB home that only creates WfEventAuditIterator beans, each from a single String id. It
 * is looked up under either of its two name constants.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

import org.omg.WorkflowModel.WfEventAuditIterator;

/**
 * Remote home interface for WfEventAuditIterator.
 */
public interface WfEventAuditIteratorHome
    extends EJBHome
{
  final static String COMP_NAME="java:comp/env/ejb/WfEventAuditIterator";
  final static String JNDI_NAME="wfEventAuditIteratorHome";

    public WfEventAuditIterator create(String id)
        throws CreateException, RemoteException;

}
