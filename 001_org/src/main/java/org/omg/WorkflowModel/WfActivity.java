package org.omg.WorkflowModel;

/**
 * Remote interface of an activity of a process instance.
 */
public interface WfActivity
    extends WfExecutionObject
{
}
