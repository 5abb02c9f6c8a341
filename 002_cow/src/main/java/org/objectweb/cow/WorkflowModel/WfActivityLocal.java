package org.objectweb.cow.WorkflowModel;

import java.util.Collection;

import org.objectweb.cow.WorkflowModel.metamodel.ActivityModelManager2;
import org.omg.WfBase.BaseException;
import org.omg.WorkflowModel.CannotComplete;

/**
 * Local interface for WfActivity.
 */
public interface WfActivityLocal
    extends WfExecutionObject
{
    /**
     * The state name, e.g. "open.running" or "closed.completed".
     */
    public String state()
        throws BaseException;

    /**
     * The id of the activity in its process model.
     */
    public String key()
        throws BaseException;

    /**
     * The activity must be running or not started, otherwise CannotComplete is thrown. Before its
     * minimum time it is only marked finished.
     */
    public void complete()
        throws BaseException, CannotComplete;

    /**
     * The deadline checker reports that the end deadline has passed.
     */
    public void deadLineReached();

    /**
     * The deadline checker reports that the maximum time has passed.
     */
    public void maxTimeReached();

    /**
     * The process of the activity.
     */
    public WfProcessLocal getContainer();

    /**
     * The work items of the activity.
     */
    public Collection getTasks();

    /**
     * The activity model read with the process's instance model.
     */
    public ActivityModelManager2 getActivityModelManager();
}
