/*
 * Remote EJB home whose only job is to create WfActivityIterator beans from a single String id.
 * Clients reach it through either of its two name constants.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

import org.omg.WorkflowModel.WfActivityIterator;

/**
 * Remote home interface for WfActivityIterator.
 */
public interface WfActivityIteratorHome
    extends EJBHome
{
  final static String COMP_NAME="java:comp/env/ejb/WfActivityIterator";
  final static String JNDI_NAME="wfActivityIteratorHome";

    public WfActivityIterator create(String id)
        throws CreateException, RemoteException;

}
