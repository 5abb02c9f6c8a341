package org.objectweb.cow.WorkflowModel;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

import org.objectweb.cow.WorkflowModel.metamodel.Attribute;

/**
 * Local home interface for WfAttribute: creates and finds the attributes of processes, activities and work items.
 */
public interface WfAttributeLocalHome
    extends EJBLocalHome
{
  /**
   * COMP_NAME for in-component lookup, JNDI_NAME for the name the server binds.
   */
  final static String COMP_NAME="java:comp/env/ejb/WfAttributeLocal";
  /**
   * WfAttributeBean.home looks up this name.
   */
  final static String JNDI_NAME="wfAttributeLocalHome";

    /**
     * key is the attribute id within the container; the primary key becomes container, dot, key.
     */
    public WfAttributeLocal create(String key, String user, String container, boolean isArray, String dataType, String description, String accessRight, Object value, int length, String name, String containerType)
        throws CreateException;

    public WfAttributeLocal create(Attribute metaObject, String id)
        throws CreateException;

    /**
     * This takes the full key: the container id, a dot and the attribute id.
     */
    public WfAttributeLocal findByPrimaryKey(String key)
        throws FinderException;

    public Collection findByContainer(String container)
        throws FinderException;

    /**
     * This throws a FinderException when the container has no such attribute, and
     * WfAttributeBean.put then creates it.
     */
    public WfAttributeLocal findByContainerAndAttributeId(String container, String attributeId)
        throws FinderException;
}
