package org.objectweb.cow.WorkflowModel;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Local home interface for WfResource: creates and finds the resources (users).
 */
public interface WfResourceLocalHome
    extends EJBLocalHome
{
  /**
   * COMP_NAME for in-component lookup, JNDI_NAME for the name the server binds.
   */
  final static String COMP_NAME="java:comp/env/ejb/WfResourceLocal";
  final static String JNDI_NAME="wfResourceLocalHome";

    /**
     * resource_key is the primary key; forUser passes the user name as both key and name, with
     * type USER.
     */
    public WfResourceLocal create(String resource_key, String resource_type, String resource_name)
        throws CreateException;

    public WfResourceLocal findByPrimaryKey(String resource_key)
        throws FinderException;
}
