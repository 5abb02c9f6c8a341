/*
 * Remote EJB home for WfRequester beans. Each is created from a single String id and can later be
 * found again by its String primary key, with a FinderException when absent.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

import org.omg.WorkflowModel.WfRequester;

/**
 * Remote home interface for WfRequester.
 */
public interface WfRequesterHome
    extends EJBHome
{
  final static String COMP_NAME="java:comp/env/ejb/WfRequester";
  final static String JNDI_NAME="wfRequesterHome";

    public WfRequester create(String id)
        throws CreateException, RemoteException;

    public WfRequester findByPrimaryKey(String id)
        throws FinderException, RemoteException;

}
