package org.objectweb.cow.WorkflowModel;

import javax.ejb.EJBLocalObject;

/**
 * Local supertype of the objects that have a workflow state and an event
 * history (processes, activities, work items); the context of an event audit.
 * Each local interface declares its own operations.
 */
public interface WfExecutionObject
    extends EJBLocalObject
{
}
