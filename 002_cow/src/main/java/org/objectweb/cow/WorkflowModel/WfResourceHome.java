/*
 * Remote EJB home for WfResource beans. Each is created from an id, a name and a description, and
 * retrieved singly by String primary key through findByPrimaryKey.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

import org.omg.WorkflowModel.WfResource;

/**
 * Remote home interface for WfResource.
 */
public interface WfResourceHome
    extends EJBHome
{
  final static String COMP_NAME="java:comp/env/ejb/WfResource";
  final static String JNDI_NAME="wfResourceHome";

    public WfResource create(String id,String name,String description)
        throws CreateException, RemoteException;

    public WfResource findByPrimaryKey(String id)
        throws FinderException, RemoteException;

}
