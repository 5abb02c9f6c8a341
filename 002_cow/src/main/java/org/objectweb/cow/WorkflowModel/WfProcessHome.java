/*
 * Remote EJB home for process instances. create links a new instance to its requester and process
 * manager, and finders select instances by owner, root status or timing. The timing finders take a
 * caller-supplied long. findNotStartedOnTime calls it slice, while the other three call it now.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

import org.omg.WorkflowModel.WfProcess;

/**
 * Remote home interface for WfProcess.
 */
public interface WfProcessHome
    extends EJBHome
{
  final static String COMP_NAME="java:comp/env/ejb/WfProcess";
  final static String JNDI_NAME="wfProcessHome";

    /**
     * isRoot is fixed at creation. WfProcessLocal has an isRoot getter but no setter for it.
     */
    public WfProcess create(
        WfRequesterLocal wfRequester,
        WfProcessMgrLocal wfProcessMgr,
        String id,
        boolean isRoot)
        throws CreateException, RemoteException;

    public Collection findAll()
        throws FinderException, RemoteException;

    public Collection findByWfRequester(String id)
        throws FinderException, RemoteException;

    public Collection findByWfProcessMgr(String id)
        throws FinderException, RemoteException;

    public Collection findRoot()
        throws FinderException, RemoteException;

    public Collection findNotStartedOnTime(long slice)
        throws FinderException, RemoteException;

    public Collection findNotFinishedOnTime(long now)
        throws FinderException, RemoteException;

    public Collection findFinishedEarlier(long now)
        throws FinderException, RemoteException;

    public Collection findFinishedTooLate(long now)
        throws FinderException, RemoteException;

    public WfProcess findByPrimaryKey(String id)
        throws FinderException, RemoteException;

}
