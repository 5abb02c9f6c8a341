package org.objectweb.cow.WorkflowModel;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Local home interface for WfActivityModel: creates and finds the activity models.
 */
public interface WfActivityModelLocalHome
    extends WfModelLocalHome
{
  /**
   * COMP_NAME for in-component lookup, JNDI_NAME for the name the server binds.
   */
  final static String COMP_NAME="java:comp/env/ejb/WfActivityModelLocal";
  /**
   * WfActivityMgrBean.ejbPostCreate looks up this name.
   */
  final static String JNDI_NAME="wfActivityModelLocalHome";

    /**
     * Create the model before its activity manager: the manager takes the model of its name only
     * when it is created.
     */
    public WfActivityModelLocal create(String key, String model, String ancestor)
        throws CreateException;

    /**
     * Called with the manager's name, which is also the model's key.
     */
    public WfActivityModelLocal findByPrimaryKey(String key)
        throws FinderException;

    public Collection findAll()
        throws FinderException;

    public Collection findByAncestor(String ancestor)
        throws FinderException;
}
