package org.omg.WorkflowModel;

/**
 * Event of the creation of a process instance.
 */
public interface WfCreateProcessEventAudit
    extends WfEventAudit
{
}
