package org.objectweb.cow.WorkflowModel;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Local home interface for WfInstanceModel: creates and finds the instance models.
 */
public interface WfInstanceModelLocalHome
    extends WfModelLocalHome
{
  /**
   * COMP_NAME for in-component lookup, JNDI_NAME for the name the server binds.
   */
  final static String COMP_NAME="java:comp/env/ejb/WfInstanceModelLocal";
  final static String JNDI_NAME="wfInstanceModelLocalHome";

    /**
     * The key is what a process instance keeps as idInstance to find this model; ancestor is the
     * key of the model it derives from.
     */
    public WfInstanceModelLocal create(String key, String model, String ancestor)
        throws CreateException;

    public WfInstanceModelLocal findByPrimaryKey(String key)
        throws FinderException;
}
