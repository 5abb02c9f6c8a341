package org.omg.WorkflowModel;

/**
 * How a closed object ended: completed, terminated or aborted.
 */
public enum how_closedType
{
    /**
     * The order of the constants fixes ordinal() and compareTo(), so inserting a constant shifts
     * the ones after it.
     */
    completed, terminated, aborted
}
