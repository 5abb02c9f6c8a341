/*
 * Local view of a workflow process instance that combines OMG WfProcess operations with
 * container-local accessors. State moves through change_state, start, resume, suspend, waiting,
 * terminate and abort. Each of these declares the specific exception for the transition it
 * refuses. Three deadline callbacks report when timing limits pass. Timing values are longs in
 * milliseconds, exposed twice: through snake_case accessors and through camel-case getters.
 */
package org.objectweb.cow.WorkflowModel;

import java.util.Collection;

import org.objectweb.cow.WorkflowModel.exception.AlreadyWaiting;
import org.objectweb.cow.WorkflowModel.metamodel.ModelManager2;
import org.omg.TimeBase.UtcT;
import org.omg.WfBase.BaseException;
import org.omg.WfBase.NameValue;
import org.omg.WorkflowModel.AlreadyRunning;
import org.omg.WorkflowModel.AlreadySuspended;
import org.omg.WorkflowModel.CannotChangeRequester;
import org.omg.WorkflowModel.CannotResume;
import org.omg.WorkflowModel.CannotStart;
import org.omg.WorkflowModel.CannotStop;
import org.omg.WorkflowModel.CannotSuspend;
import org.omg.WorkflowModel.InvalidData;
import org.omg.WorkflowModel.InvalidState;
import org.omg.WorkflowModel.NotRunning;
import org.omg.WorkflowModel.NotSuspended;
import org.omg.WorkflowModel.ResultNotAvailable;
import org.omg.WorkflowModel.TransitionNotAllowed;
import org.omg.WorkflowModel.UpdateNotAllowed;
import org.omg.WorkflowModel.WfActivity;
import org.omg.WorkflowModel.WfEventAuditIterator;
import org.omg.WorkflowModel.how_closedType;
import org.omg.WorkflowModel.while_openType;
import org.omg.WorkflowModel.why_not_runningType;
import org.omg.WorkflowModel.workflow_stateType;

/**
 * Local interface for WfProcess.
 */
public interface WfProcessLocal
    extends WfExecutionObject
{
    /**
     * valid_states lists the names change_state accepts. InvalidState signals an unknown name, and
     * TransitionNotAllowed signals a state not reachable from the current one.
     */
    public String [] valid_states()
        throws BaseException;

    public void change_state(String state)
        throws BaseException,InvalidState,TransitionNotAllowed;

    public NameValue [] process_context()
        throws BaseException;

    /**
     * The update can be refused in two ways: InvalidData for the content, or UpdateNotAllowed for
     * the instance's current condition.
     */
    public void set_process_context(NameValue[] processContext)
        throws BaseException,InvalidData,UpdateNotAllowed;

    /**
     * resume and suspend form a pair. resume refuses an instance that is not suspended, and
     * suspend refuses one that already is. Both refuse an instance that is not running.
     */
    public void resume()
        throws BaseException,CannotResume,NotRunning,NotSuspended;

    public void suspend()
        throws BaseException,CannotSuspend,NotRunning,AlreadySuspended;

    /**
     * Met l'instance de processus en attente.
     *
     * @throws BaseException
     * @throws AlreadyWaiting
     */
    public void waiting()
        throws BaseException, AlreadyWaiting;

    /**
     * terminate and abort declare the same two exceptions. The closed outcome they leave is read
     * back through how_closed.
     */
    public void terminate()
        throws org.omg.WfBase.BaseException,
               org.omg.WorkflowModel.CannotStop,
               org.omg.WorkflowModel.NotRunning;

    public void abort()
        throws BaseException,CannotStop,NotRunning;

    /**
     * idInstance is separate from key(). WfActivityHome finds unfinished activities by this value
     * together with a process id.
     */
    public String idInstance()
        throws BaseException;

    public void set_idInstance(String idInstance)
        throws BaseException;

    /**
     * Retourne le modèle d'instance de processus.
     *
     * @return
     */
    public String getModelInstance();

    /**
     * It declares no checked exceptions, so any failure while handling the audit must surface as
     * an unchecked exception.
     */
    public void receive_event(WfEventAudit eventAudit);
    /**
     * requester
     */
    public void set_requester(WfRequesterLocal requester)
        throws BaseException,CannotChangeRequester;

    /**
     * how_many_step, is_member_of_step and getSteps all describe the same set of steps from
     * different angles.
     */
    public long how_many_step()
        throws BaseException;

    public boolean is_member_of_step(WfActivity activity)
        throws BaseException;

    /**
     * result declares ResultNotAvailable for the case where no output can be returned yet.
     */
    public NameValue [] result()
        throws BaseException,ResultNotAvailable;

    /**
     * start refuses with AlreadyRunning when the instance is already running. Any other refusal
     * raises CannotStart.
     */
    public void start()
        throws BaseException,CannotStart,AlreadyRunning;

    /**
     * Retourne <code>true</code> si l'instance de processus est racine.
     *
     * @return
     */
    public boolean isRoot();

    /**
     * Indique que le délai de démarrage de l'instance de processus est dépassé.
     */
    public void startDeadLineReached();

    /**
     * Indique que le délai de terminaison de l'instance de processus est
     * dépassé.
     */
    public void endDeadLineReached();

    /**
     * Indique que le temps maximum d'exécution de l'instance de processus est
     * dépassé.
     */
    public void maxTimeReached();

    //getters & setters diverses ...
    public ModelManager2 getModelManager();
    /**
     * Two requester setters exist. set_requester may refuse with CannotChangeRequester, while
     * setRequester declares no exception.
     */
    public WfRequesterLocal getRequester();
    public void setRequester(WfRequesterLocal requester);
    public Collection getSteps();
    /**
     * get_manager and set_manager hold the WfProcessMgrLocal given to the home's create.
     */
    public WfProcessMgrLocal get_manager();
    public void set_manager(WfProcessMgrLocal manager);
    public long get_creation_time();
    public long get_start_time();
    /**
     * Deadline setters and getters take and return milliseconds as a long.
     */
    public void set_start_deadline(long millisecond);
    /**
     * Modificateur de <code>end_deadline</code>.
     *
     * @param millisecond
     */
    public void set_end_deadline(long millisecond);
    public long get_end_deadline();
    public long get_min_time();
    public long getDuration();

    /**
     * These camel-case getters overlap the snake_case ones above, for example getCreation_time
     * beside get_creation_time.
     */
    public long getMin_time();
    public long getMax_time();
    public long getCreation_time();
    public long getStart_time();
    public long getStart_deadline();
    public long getEnd_deadline();

    /**
     * workflow_state, while_open, why_not_running and how_closed each expose one component of the
     * OMG state, and state() gives its string form.
     */
    public workflow_stateType workflow_state()
        throws BaseException;

    public while_openType while_open()
        throws BaseException;

    public why_not_runningType why_not_running()
        throws BaseException;

    public how_closedType how_closed()
        throws BaseException;

    public java.lang.String state()
        throws org.omg.WfBase.BaseException;

    public String name()
        throws BaseException;

    public void set_name(java.lang.String name)
        throws org.omg.WfBase.BaseException;

    public java.lang.String key()
        throws org.omg.WfBase.BaseException;

    public java.lang.String description()
        throws org.omg.WfBase.BaseException;

    public void set_description(java.lang.String description)
        throws org.omg.WfBase.BaseException;

    public short priority()
        throws org.omg.WfBase.BaseException;

    /**
     * A priority is a short. It can be rejected either as invalid or because the instance forbids
     * the update.
     */
    public void set_priority(short priority)
        throws org.omg.WfBase.BaseException, org.omg.WorkflowModel.InvalidPriority, org.omg.WorkflowModel.UpdateNotAllowed;

    public long how_many_history()
        throws org.omg.WfBase.BaseException, org.omg.WorkflowModel.HistoryNotAvailable;

    /**
     * It filters history by an id and an array of NameValue criteria. HistoryNotAvailable signals
     * that no history can be served.
     */
    public WfEventAuditIterator get_iterator_history(
        java.lang.String id,
        NameValue criteria[])
        throws BaseException, org.omg.WorkflowModel.HistoryNotAvailable;

    /**
     * max_number caps how many audits the returned array holds.
     */
    public org.omg.WorkflowModel.WfEventAudit[] get_sequence_history(long max_number)
        throws org.omg.WfBase.BaseException, org.omg.WorkflowModel.HistoryNotAvailable;

    public boolean is_member_of_history(org.omg.WorkflowModel.WfExecutionObject object)
        throws org.omg.WfBase.BaseException;

    /**
     * Returns the time of the last state change as an OMG UtcT value rather than a long.
     */
    public UtcT last_state_time()
        throws BaseException;
}
