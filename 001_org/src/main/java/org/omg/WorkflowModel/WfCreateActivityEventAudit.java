package org.omg.WorkflowModel;

/**
 * Event of the creation of an activity instance.
 */
public interface WfCreateActivityEventAudit
    extends WfEventAudit
{
}
