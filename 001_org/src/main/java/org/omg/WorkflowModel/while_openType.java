package org.omg.WorkflowModel;

/**
 * State of an open object: running or not (the second part of state()).
 */
public enum while_openType
{
    /**
     * not_running comes first, so its ordinal() is 0 and running's is 1.
     */
    not_running, running
}
