package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

import org.omg.WorkflowModel.WfProcessIterator;

/**
 * Remote home interface for WfProcessIterator.
 */
public interface WfProcessIteratorHome
    extends EJBHome
{
  final static String COMP_NAME="java:comp/env/ejb/WfProcessIterator";
  final static String JNDI_NAME="wfProcessIteratorHome";

    public WfProcessIterator create(String id)
        throws CreateException, RemoteException;

}
