package org.objectweb.cow.WorkflowModel;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Local home interface for WfProcessModel: creates and finds the process models.
 */
public interface WfProcessModelLocalHome
    extends WfModelLocalHome
{
  /**
   * COMP_NAME for in-component lookup, JNDI_NAME for the name the server binds.
   */
  final static String COMP_NAME="java:comp/env/ejb/WfProcessModelLocal";
  final static String JNDI_NAME="wfProcessModelLocalHome";

    /**
     * key is the primary key; a process manager with the same key links this model only if the
     * model exists before the manager is created.
     */
    public WfProcessModelLocal create(String key, String model, String ancestor)
        throws CreateException;

    public WfProcessModelLocal findByPrimaryKey(String key)
        throws FinderException;

    public Collection findAll()
        throws FinderException;

    public Collection findByAncestor(String ancestor)
        throws FinderException;
}
