package org.objectweb.cow.WorkflowModel;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Local home interface for WfAssignment: creates and finds the assignments of activities and work items to resources.
 */
public interface WfAssignmentLocalHome
    extends EJBLocalHome
{
  /**
   * COMP_NAME for in-component lookup, JNDI_NAME for the name the server binds.
   */
  final static String COMP_NAME="java:comp/env/ejb/WfAssignmentLocal";
  final static String JNDI_NAME="wfAssignmentLocalHome";

    public WfAssignmentLocal create(WfResourceLocal resource, WfActivityLocal activity)
        throws CreateException;

    /**
     * The assignment is also linked to the work item's activity, so findByWfActivity finds it as
     * well.
     */
    public WfAssignmentLocal create(WfResourceLocal resource, WfTaskLocal task)
        throws CreateException;

    public WfAssignmentLocal findByPrimaryKey(String id)
        throws FinderException;

    /**
     * This gives the assignments of an activity, including those of its work items.
     */
    public Collection findByWfActivity(String wfActivity)
        throws FinderException;

    /**
     * The argument is the key of the resource.
     */
    public Collection findByWfResource(String wfResource)
        throws FinderException;

    public Collection findByWfTask(String wfTask)
        throws FinderException;
}
