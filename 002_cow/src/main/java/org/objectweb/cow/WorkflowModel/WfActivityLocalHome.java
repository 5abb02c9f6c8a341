/*
 * Declares the local home through which the engine creates the activities of a process instance
 * and finds them by key, by process, by manager, by instance id or against a time.
 * WfEventAuditBean.history looks an id up here with findByPrimaryKey, and when that throws a
 * FinderException it takes the id to be a process key and reads that process's history instead.
 */
package org.objectweb.cow.WorkflowModel;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Local home interface for WfActivity: creates and finds the activities of the process instances.
 */
public interface WfActivityLocalHome
    extends EJBLocalHome
{
  /**
   * COMP_NAME for in-component lookup, JNDI_NAME for the name the server binds.
   */
  final static String COMP_NAME="java:comp/env/ejb/WfActivityLocal";
  final static String JNDI_NAME="wfActivityLocalHome";

    /**
     * The process, the activity manager and the name are given at creation; the returned local
     * object is what assignments and audits later hold.
     */
    public WfActivityLocal create(WfProcessLocal wfProcess, String idInstance, WfActivityMgrLocal wfActivityMgr, String theName)
        throws CreateException;

    public WfActivityLocal findByPrimaryKey(String id)
        throws FinderException;

    public Collection findByWfProcess(String wfProcess)
        throws FinderException;

    public Collection findByWfActivityMgr(String wfActivityMgr)
        throws FinderException;

    /**
     * Unlike the other finders, this one takes the instance id first and the process key second.
     */
    public Collection findByIdInstanceAndByWfProcessAndNotFinished(String idInstance, String wfProcess)
        throws FinderException;

    public WfActivityLocal findByWfProcessAndByKey(String wfProcess, String theKey)
        throws FinderException;

    /**
     * Each of these finders takes one long time and returns a collection, which is empty rather
     * than null when no activity matches.
     */
    public Collection findNotFinishedOnTime(long timestamp)
        throws FinderException;

    public Collection findFinishedEarlier(long timestamp)
        throws FinderException;

    public Collection findFinishedTooLate(long timestamp)
        throws FinderException;

    public Collection findFinishedBeforeMinTime(long timestamp)
        throws FinderException;
}
