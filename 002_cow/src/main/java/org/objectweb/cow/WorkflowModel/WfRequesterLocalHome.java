package org.objectweb.cow.WorkflowModel;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Local home interface for WfRequester: creates and finds the requesters of processes.
 */
public interface WfRequesterLocalHome
    extends EJBLocalHome
{
  /**
   * COMP_NAME for in-component lookup, JNDI_NAME for the name the server binds.
   */
  final static String COMP_NAME="java:comp/env/ejb/WfRequesterLocal";
  final static String JNDI_NAME="wfRequesterLocalHome";

    /**
     * The id is the primary key: a user's name, or the id of the activity whose sub-flow is
     * requested.
     */
    public WfRequesterLocal create(String id)
        throws CreateException;

    public WfRequesterLocal findByPrimaryKey(String id)
        throws FinderException;
}
