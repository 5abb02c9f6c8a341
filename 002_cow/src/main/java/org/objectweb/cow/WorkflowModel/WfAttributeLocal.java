package org.objectweb.cow.WorkflowModel;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for WfAttribute, an attribute of a process, activity or work item.
 */
public interface WfAttributeLocal
    extends EJBLocalObject
{
}
