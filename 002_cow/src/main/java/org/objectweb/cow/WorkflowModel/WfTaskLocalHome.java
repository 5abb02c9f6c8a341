/*
 * Lets local clients create task entities for an activity, with or without a key, and find them by
 * primary key or as raw Collections filtered by activity, key, container and name, user, or a
 * timestamp; creation failures throw CreateException and lookups FinderException.
 */
package org.objectweb.cow.WorkflowModel;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Local home interface for WfTask: creates and finds the work items of the activities.
 */
public interface WfTaskLocalHome
    extends EJBLocalHome
{
  /**
   * COMP_NAME for in-component lookup, JNDI_NAME for the name the server binds.
   */
  final static String COMP_NAME="java:comp/env/ejb/WfTaskLocal";
  /**
   * ActivityManagerBean looks this home up by the same literal string, not by this constant, so
   * both must change together.
   */
  final static String JNDI_NAME="wfTaskLocalHome";

    public WfTaskLocal create(WfActivityLocal wfActivity, String key, long startTime, long endTime, long deadline)
        throws CreateException;

    public WfTaskLocal create(WfActivityLocal wfActivity, long startTime, long endTime, long deadline)
        throws CreateException;

    public WfTaskLocal findByPrimaryKey(String id)
        throws FinderException;

    /**
     * ActivityManagerBean passes an activity's primary key here and casts each result to
     * EJBLocalObject through FacadeBean.keys.
     */
    public Collection findByWfActivity(String wfActivity)
        throws FinderException;

    public Collection findByWfActivityAndByKey(String wfActivity, String key)
        throws FinderException;

    public Collection findByContainerAndByName(String container, String name)
        throws FinderException;

    public Collection findByUser(String user)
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
