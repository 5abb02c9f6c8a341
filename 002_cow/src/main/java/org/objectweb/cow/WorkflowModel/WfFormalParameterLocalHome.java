package org.objectweb.cow.WorkflowModel;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

import org.objectweb.cow.WorkflowModel.metamodel.FormalParameter;

/**
 * Local home interface for WfFormalParameter: creates the formal parameters of an activity from
 * its model and finds them by their container.
 */
public interface WfFormalParameterLocalHome
    extends EJBLocalHome
{
  /**
   * COMP_NAME for in-component lookup, JNDI_NAME for the name the server binds.
   */
  final static String COMP_NAME="java:comp/env/ejb/WfFormalParameterLocal";
  final static String JNDI_NAME="wfFormalParameterLocalHome";

    /**
     * Makes the parameter from its model; idContainer is the id of the activity it belongs to.
     */
    public WfFormalParameterLocal create(FormalParameter formalParameter, String idContainer)
        throws CreateException;

    public WfFormalParameterLocal findByPrimaryKey(String key)
        throws FinderException;

    /**
     * All parameters of the given container; an empty collection if there are none.
     */
    public Collection findByContainer(String container)
        throws FinderException;
}
