package org.objectweb.cow.WorkflowModel;

import javax.ejb.EJBLocalObject;

import org.omg.WfBase.BaseException;
import org.omg.WorkflowModel.InvalidState;
import org.omg.WorkflowModel.TransitionNotAllowed;

/**
 * Local supertype of the objects that have a workflow state and an event
 * history (processes, activities, work items); the context of an event audit.
 * Each local interface declares its own operations besides the state ones here.
 */
public interface WfExecutionObject
    extends EJBLocalObject
{
    /**
     * The state's dotted name, from open.not_running.not_started to closed.aborted; change_state
     * takes the same names.
     */
    public String state()
        throws BaseException;

    /**
     * Moves the object to another state of the workflow model (start, suspend, close ...).
     */
    public void change_state(String state)
        throws BaseException, InvalidState, TransitionNotAllowed;
}
