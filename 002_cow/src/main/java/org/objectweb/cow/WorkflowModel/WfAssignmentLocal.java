package org.objectweb.cow.WorkflowModel;

import javax.ejb.EJBLocalObject;

import org.omg.WfBase.BaseException;
import org.omg.WorkflowModel.InvalidResource;

/**
 * Local interface for WfAssignment, the link between a work item or activity and a resource.
 */
public interface WfAssignmentLocal
    extends EJBLocalObject
{
    /**
     * This is the resource holding the work; set_assignee changes it and records the reassignment.
     */
    public WfResourceLocal getAssignee();

    /**
     * Gives the work to another resource.
     */
    public void set_assignee(WfResourceLocal resource)
        throws BaseException, InvalidResource;
}
