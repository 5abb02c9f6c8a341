/*
 * Remote EJB home for process managers. create takes an id, a process-engine string, a name and a
 * description. Finders list all managers, those with a given name, or one by primary key.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

import org.omg.WorkflowModel.WfProcessMgr;

/**
 * Remote home interface for WfProcessMgr.
 */
public interface WfProcessMgrHome
    extends EJBHome
{
  final static String COMP_NAME="java:comp/env/ejb/WfProcessMgr";
  final static String JNDI_NAME="wfProcessMgrHome";

    public WfProcessMgr create(
        String id,
        String processEngine,
        String name,
        String description)
        throws CreateException, RemoteException;

    public Collection findAll()
        throws FinderException, RemoteException;

    /**
     * It returns a Collection, so this interface does not require manager names to be unique.
     */
    public Collection findByName(String name)
        throws FinderException, RemoteException;

    public WfProcessMgr findByPrimaryKey(String id)
        throws FinderException, RemoteException;

}
