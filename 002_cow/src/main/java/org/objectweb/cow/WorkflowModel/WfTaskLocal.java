package org.objectweb.cow.WorkflowModel;

import org.omg.WfBase.BaseException;
import org.omg.WorkflowModel.CannotComplete;

/**
 * Local interface for WfTask (a work item of an activity).
 */
public interface WfTaskLocal
    extends WfExecutionObject
{
    public void complete()
        throws BaseException, CannotComplete;

    /**
     * The deadline checker reports that the start deadline has passed.
     */
    public void startDeadLineReached();

    /**
     * The deadline checker reports that the end deadline has passed.
     */
    public void endDeadLineReached();

    /**
     * The deadline checker reports that the maximum time has passed.
     */
    public void maxTimeReached();
}
