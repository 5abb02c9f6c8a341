/*
 * Remote EJB home through which clients create WfActivity beans and find them by owning process,
 * activity manager, process and activity key, unfinished state within an instance, or timing. A
 * client first looks up the home under one of its two name constants and then calls create or a
 * finder. Every call can also fail with RemoteException. Finders that return a Collection give an
 * empty one when nothing matches. Single-result finders throw a FinderException instead.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

import org.omg.WorkflowModel.WfActivity;

/**
 * Remote home interface for WfActivity.
 */
public interface WfActivityHome
    extends EJBHome
{
  /**
   * COMP_NAME is the component-environment name, for code that declares an ejb reference.
   * JNDI_NAME is the bare global name.
   */
  final static String COMP_NAME="java:comp/env/ejb/WfActivity";
  final static String JNDI_NAME="wfActivityHome";

    public WfActivity create(
        WfProcessLocal wfProcess,
        String id,
        WfActivityMgrLocal wfActivityMgr,
        String name)
        throws CreateException, RemoteException;

    public Collection findByWfProcess(String id)
        throws FinderException, RemoteException;

    public Collection findByWfActivityMgr(String id)
        throws FinderException, RemoteException;

    /**
     * @return WfActivity.
     */
    public WfActivity findByWfProcessAndByKey(String idProcess,String idActivity)
        throws FinderException, RemoteException;

    /**
     * @return activités non terminées d'une instance de processus
     */
    public Collection findByIdInstanceAndByWfProcessAndNotFinished(
        String idInstance,
        String idProcess)
        throws FinderException, RemoteException;

    /**
     * The four timing finders take the reference instant as a long argument named now, so the
     * caller decides which time is compared.
     */
    public Collection findFinishedBeforeMinTime(long now)
        throws FinderException, RemoteException;

    public Collection findNotFinishedOnTime(long now)
        throws FinderException, RemoteException;

    public Collection findFinishedEarlier(long now)
        throws FinderException, RemoteException;

    public Collection findFinishedTooLate(long now)
        throws FinderException, RemoteException;

    /**
     * Under EJB finder rules, a missing key raises ObjectNotFoundException rather than returning
     * null.
     */
    public WfActivity findByPrimaryKey(String id)
        throws FinderException, RemoteException;

}
