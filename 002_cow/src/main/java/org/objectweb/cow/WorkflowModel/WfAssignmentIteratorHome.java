/*
 * Remote EJB home that only creates WfAssignmentIterator beans, each from one String id. Clients
 * obtain it through either of the two name constants.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

import org.omg.WorkflowModel.WfAssignmentIterator;

/**
 * Remote home interface for WfAssignmentIterator.
 */
public interface WfAssignmentIteratorHome
    extends EJBHome
{
  final static String COMP_NAME="java:comp/env/ejb/WfAssignmentIterator";
  final static String JNDI_NAME="wfAssignmentIteratorHome";

    public WfAssignmentIterator create(String id)
        throws CreateException, RemoteException;

}
