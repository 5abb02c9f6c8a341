package org.objectweb.cow.WorkflowModel;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for WfAttribute, an attribute of a process, activity or work item.
 */
public interface WfAttributeLocal
    extends EJBLocalObject
{
    /**
     * The id of the attribute in its container.
     */
    public String getId();

    public String getName();

    public String getDataType();

    public String getDescription();

    public Object getValue();

    /**
     * WfAttributeBean.put changes an attribute that already exists through this; values reads it
     * back.
     */
    public void setValue(Object value);
}
