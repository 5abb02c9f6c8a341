/*
 * Declares the local home through which process instances are made and found. Instances can be
 * found by key, by manager, by requester, or as roots, and four finders take a timestamp to check
 * instance deadlines against.
 */
package org.objectweb.cow.WorkflowModel;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Local home interface for WfProcess: creates and finds the process instances.
 */
public interface WfProcessLocalHome
    extends EJBLocalHome
{
  /**
   * COMP_NAME for in-component lookup, JNDI_NAME for the name the server binds.
   */
  final static String COMP_NAME="java:comp/env/ejb/WfProcessLocal";
  final static String JNDI_NAME="wfProcessLocalHome";

    /**
     * Runs WfProcessBean.ejbCreate and ejbPostCreate. The key is made from id by newKey, and
     * isRoot is stored as root. The manager's model is then parsed, and a BaseException there,
     * such as a manager with no model, fails creation with EJBException.
     */
    public WfProcessLocal create(WfRequesterLocal wfRequester, WfProcessMgrLocal wfProcessMgr, String id, boolean isRoot)
        throws CreateException;

    public WfProcessLocal findByPrimaryKey(String id)
        throws FinderException;

    public Collection findAll()
        throws FinderException;

    public Collection findByWfProcessMgr(String wfProcessMgr)
        throws FinderException;

    public Collection findByWfRequester(String wfRequester)
        throws FinderException;

    /**
     * Root instances are those created with isRoot true; a sub-process is not root and completes
     * the activity that requested it.
     */
    public Collection findRoot()
        throws FinderException;

    public Collection findNotStartedOnTime(long timestamp)
        throws FinderException;

    public Collection findNotFinishedOnTime(long timestamp)
        throws FinderException;

    public Collection findFinishedEarlier(long timestamp)
        throws FinderException;

    public Collection findFinishedTooLate(long timestamp)
        throws FinderException;
}
