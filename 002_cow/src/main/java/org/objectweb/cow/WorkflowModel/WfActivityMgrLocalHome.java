package org.objectweb.cow.WorkflowModel;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Local home interface for WfActivityMgr: creates and finds the activity managers, one per activity model.
 */
public interface WfActivityMgrLocalHome
    extends EJBLocalHome
{
  /**
   * COMP_NAME for in-component lookup, JNDI_NAME for the name the server binds.
   */
  final static String COMP_NAME="java:comp/env/ejb/WfActivityMgrLocal";
  final static String JNDI_NAME="wfActivityMgrLocalHome";

    /**
     * The name becomes the primary key, so a second manager for the same model name fails with a
     * CreateException.
     */
    public WfActivityMgrLocal create(String wfActivityMgrName, String version, String category, String description)
        throws CreateException;

    public WfActivityMgrLocal findByPrimaryKey(String id)
        throws FinderException;

    public Collection findAll()
        throws FinderException;

    /**
     * ejbCreate sets the name equal to the key, so a manager created there is found under its
     * model's name.
     */
    public Collection findByName(String name)
        throws FinderException;
}
