package org.omg.WorkflowModel;

/**
 * Why an open object is not running: not yet started, or suspended.
 */
public enum why_not_runningType
{
    /**
     * The order of the constants fixes ordinal(); not_started is 0 and suspended is 1.
     */
    not_started, suspended
}
