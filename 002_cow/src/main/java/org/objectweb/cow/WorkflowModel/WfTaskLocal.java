package org.objectweb.cow.WorkflowModel;

import java.util.Collection;

import org.omg.WfBase.BaseException;
import org.omg.WorkflowModel.AlreadyRunning;
import org.omg.WorkflowModel.AlreadySuspended;
import org.omg.WorkflowModel.CannotComplete;
import org.omg.WorkflowModel.CannotResume;
import org.omg.WorkflowModel.CannotStart;
import org.omg.WorkflowModel.CannotStop;
import org.omg.WorkflowModel.CannotSuspend;
import org.omg.WorkflowModel.InvalidPriority;
import org.omg.WorkflowModel.NotRunning;
import org.omg.WorkflowModel.NotSuspended;
import org.omg.WorkflowModel.UpdateNotAllowed;

/**
 * Local interface for WfTask (a work item of an activity).
 */
public interface WfTaskLocal
    extends WfExecutionObject
{
    /**
     * Also allowed from NOT_STARTED; completing the last open work item of an activity can
     * complete the activity.
     */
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

    /**
     * The performer takes up the work item.
     */
    public void start()
        throws BaseException, CannotStart, AlreadyRunning;

    public void suspend()
        throws BaseException, CannotSuspend, NotRunning, AlreadySuspended;

    public void resume()
        throws BaseException, CannotResume, NotRunning, NotSuspended;

    public void abort()
        throws BaseException, CannotStop, NotRunning;

    public String name()
        throws BaseException;

    public void set_name(String name)
        throws BaseException;

    public String description()
        throws BaseException;

    public void set_description(String description)
        throws BaseException;

    public short priority()
        throws BaseException;

    public void set_priority(short priority)
        throws BaseException, InvalidPriority, UpdateNotAllowed;

    /**
     * The activity of the work item.
     */
    public WfActivityLocal getContainer();

    /**
     * The user the work item is assigned to.
     */
    public String performer();

    /**
     * The ids of the tools of the work item, from its model.
     */
    public Collection getTools();

    /**
     * The participants who validate the work item, from its model.
     */
    public Collection getValidatedBy();
}
