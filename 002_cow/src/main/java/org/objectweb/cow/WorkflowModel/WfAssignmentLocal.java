package org.objectweb.cow.WorkflowModel;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for WfAssignment, the link between a work item or activity and a resource.
 */
public interface WfAssignmentLocal
    extends EJBLocalObject
{
}
