package org.omg.WorkflowModel;

/**
 * Coarse state of a workflow object: open or closed (the first part of state()).
 */
public enum workflow_stateType
{
    /**
     * open has ordinal() 0 and closed has 1; reordering them changes every comparison built on
     * that.
     */
    open, closed
}
