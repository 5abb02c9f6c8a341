/*
 * Deploys the workflow beans with four process models, five activity models and one instance model
 * read from test resources. It then runs instances through the local homes and checks where
 * control goes: an AND join, an XOR split, a sub-flow, and refused state changes. create makes an
 * instance for a requester. work collects the open work items of all its steps. only asserts that
 * there is exactly one such item and whose it is. HistoryTest reuses deployModels, create and
 * only.
 */
package org.objectweb.cow.WorkflowModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.ejb.FinderException;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;
import org.objectweb.cow.WorkflowModel.metamodel.Transition;
import org.objectweb.jonas_ejb.container.Container;
import org.omg.WorkflowModel.AlreadyRunning;
import org.omg.WorkflowModel.CannotComplete;
import org.omg.WorkflowModel.InvalidState;
import org.omg.WorkflowModel.NotRunning;
import org.omg.WorkflowModel.NotSuspended;
import org.omg.WorkflowModel.TransitionNotAllowed;

/**
 * Process instances run through the runtime beans on the container stand-in, reached through the
 * local homes as the facades reach them.
 */
public class RuntimeTest {

    /**
     * Set only by deployModels. A non-null value means deployment is done, which lets both test
     * classes call it without deploying twice.
     */
    private static WfProcessLocalHome processes;

    /** Deploys the beans and adds the models once in the test run (HistoryTest uses them too). */
    @BeforeClass
    public static synchronized void deployModels() throws Exception {
        // The method is synchronized and checks this first, so concurrent or repeated calls in one
        // JVM deploy once.
        if (processes != null) return;
        Container.deploy();
        InitialContext jndi = new InitialContext();
        processes = (WfProcessLocalHome) jndi.lookup(WfProcessLocalHome.JNDI_NAME);
        WfProcessModelLocalHome processModels = (WfProcessModelLocalHome) jndi.lookup(WfProcessModelLocalHome.JNDI_NAME);
        WfProcessMgrLocalHome processMgrs = (WfProcessMgrLocalHome) jndi.lookup(WfProcessMgrLocalHome.JNDI_NAME);
        // Each process model is stored under "runtime-" plus its name, as in "runtime-join", and
        // gets a manager. create later finds that manager under the same key.
        for (String name : new String[] {"sequence", "join", "choice", "subflow"}) {
            String key = "runtime-" + name;
            processModels.create(key, read(name + ".xml"), null);
            processMgrs.create("test", name, key, name);
        }
        WfActivityModelLocalHome activityModels = (WfActivityModelLocalHome) jndi.lookup(WfActivityModelLocalHome.JNDI_NAME);
        WfActivityMgrLocalHome activityMgrs = (WfActivityMgrLocalHome) jndi.lookup(WfActivityMgrLocalHome.JNDI_NAME);
        // Each activity model is stored and managed under "runtime-" plus the activity name, like
        // "runtime-Write".
        for (String name : new String[] {"Write", "Check", "Sign", "Route", "Sub"}) {
            activityModels.create("runtime-" + name, read("activity-" + name + ".xml"), null);
            activityMgrs.create("runtime-" + name, "1", "test", name);
        }
        ((WfInstanceModelLocalHome) jndi.lookup(WfInstanceModelLocalHome.JNDI_NAME))
            .create("runtime-instance", read("instance.xml"), null);
    }

    private static String read(String name) throws IOException {
        try (InputStream in = RuntimeTest.class.getResourceAsStream("/runtime/" + name)) {
            // Whitespace between tags is removed and the result is trimmed, so "<a>\n  <b/>\n</a>"
            // is stored as "<a><b/></a>". A missing resource gives a null stream, and readAllBytes
            // then throws.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll(">\\s+<", "><").trim();
        }
    }

    /** A new instance of a process model, as the process manager facade makes it. */
    static WfProcessLocal create(String model, String requester) throws Exception {
        WfRequesterLocalHome requesters = (WfRequesterLocalHome) new InitialContext().lookup(WfRequesterLocalHome.JNDI_NAME);
        WfRequesterLocal initiator;
        // The requester is reused if it exists. A FinderException means it has not been used yet,
        // so it is created.
        try {
            initiator = requesters.findByPrimaryKey(requester);
        } catch (FinderException e) {
            initiator = requesters.create(requester);
        }
        WfProcessMgrLocal mgr = ((WfProcessMgrLocalHome) new InitialContext().lookup(WfProcessMgrLocalHome.JNDI_NAME))
            .findByPrimaryKey("runtime-" + model);
        WfProcessLocal process = processes.create(initiator, mgr, "runtime-" + model, true);
        // Every instance is bound to the same instance model, "runtime-instance".
        process.set_idInstance("runtime-instance");
        return process;
    }

    /** The open work items of an instance. */
    private static List<WfTaskLocal> work(WfProcessLocal process) throws Exception {
        List<WfTaskLocal> open = new ArrayList<WfTaskLocal>();
        for (Iterator i = process.getSteps().iterator(); i.hasNext();) {
            for (Iterator t = ((WfActivityLocal) i.next()).getTasks().iterator(); t.hasNext();) {
                WfTaskLocal task = (WfTaskLocal) t.next();
                // States starting with "open" cover items that are running and items that are not
                // yet running. Closed items, completed or terminated, are left out. The list
                // follows the order of the steps, then their tasks.
                if (task.state().startsWith("open")) open.add(task);
            }
        }
        return open;
    }

    /** The one open work item of an instance, which must be the given user's. */
    static WfTaskLocal only(WfProcessLocal process, String user) throws Exception {
        List<WfTaskLocal> open = work(process);
        // Fails the test unless exactly one item is open and its performer is the given user.
        assertEquals(1, open.size());
        assertEquals(user, open.get(0).performer());
        return open.get(0);
    }

    @Test
    public void anAndJoinWaitsForBothBranches() throws Exception {
        WfProcessLocal process = create("join", "teacher");
        process.start();
        // the route activity completes at once and both branches start
        assertEquals(2, work(process).size());
        // The two branch items come in no fixed order, so alice's is picked by its performer.
        WfTaskLocal write = work(process).get(0).performer().equals("alice") ? work(process).get(0) : work(process).get(1);
        write.complete();
        WfTaskLocal check = only(process, "bob");
        // After write completes, only bob's check is open and three steps exist. Carol's work
        // appears only once check is done too, so the join waited for both branches.
        assertEquals(3, process.how_many_step());

        check.complete();
        only(process, "carol").complete();
        assertEquals("closed.completed", process.state());
    }

    @Test
    public void anXorSplitTakesTheBranchItsConditionPicks() throws Exception {
        // T1, to Check, asks for the verdict "check" of a work item WORKITEM, which no instance has
        WfProcessLocal process = create("choice", "teacher");
        process.start();
        // With T1's condition false, START goes on to carol and skips bob's Check: two steps in
        // all.
        only(process, "alice").complete();
        only(process, "carol").complete();
        assertEquals("closed.completed", process.state());
        assertEquals(2, process.how_many_step());

        // here T1 asks for the verdict of the instance's own work item, as a changed instance may
        process = create("choice", "teacher");
        process.start();
        WfTaskLocal write = only(process, "alice");
        Transition t1 = new Transition();
        t1.setId("T1");
        t1.setFrom("START");
        t1.setTo("Check");
        t1.addCondition("<Condition><WorkItemId>" + write.getPrimaryKey()
            + "</WorkItemId><AttributeId>verdict</AttributeId><Value>check</Value></Condition>");
        // The changed T1 is stored through this instance's model manager before START completes.
        process.getModelManager().modifyTransition("T1", t1);
        ((WfAttributeLocalHome) new InitialContext().lookup(WfAttributeLocalHome.JNDI_NAME))
            .findByContainerAndAttributeId((String) write.getPrimaryKey(), "verdict").setValue("check");
        // The verdict is set before write completes, so the condition holds when START's outgoing
        // transitions are taken, and bob's Check follows instead of carol's step.
        write.complete();
        only(process, "bob").complete();
        assertEquals("closed.completed", process.state());
        assertEquals(2, process.how_many_step());
    }

    @Test
    public void aSubFlowActivityCompletesWithItsSubProcess() throws Exception {
        WfProcessLocal process = create("subflow", "teacher");
        process.start();
        WfActivityLocal sub = (WfActivityLocal) process.getSteps().iterator().next();
        // The child process is found by its requester, which is the sub-flow activity's key. It is
        // neither a root nor listed among the roots.
        WfProcessLocal child = (WfProcessLocal) processes.findByWfRequester((String) sub.getPrimaryKey()).iterator().next();
        assertFalse(child.isRoot());
        assertFalse(processes.findRoot().contains(child));
        // While the child runs, the parent has no open work item of its own.
        assertTrue(work(process).isEmpty());

        only(child, "alice").complete();
        only(child, "bob").complete();
        assertEquals("closed.completed", child.state());
        // The child's completion closes the sub-flow activity, after which carol's step opens in
        // the parent.
        assertEquals("closed.completed", sub.state());
        only(process, "carol").complete();
        assertEquals("closed.completed", process.state());
    }

    @Test
    public void refusedTransitionsRaiseTheirExceptions() throws Exception {
        WfProcessLocal process = create("sequence", "teacher");
        try {
            // Terminating an instance that has not started is refused with NotRunning.
            process.terminate();
            fail();
        } catch (NotRunning e) {
        }
        process.start();
        try {
            process.start();
            fail();
        } catch (AlreadyRunning e) {
        }
        try {
            process.resume();
            fail();
        } catch (NotSuspended e) {
        }
        try {
            // Going back to not_started from running is a refused transition. A name that is not a
            // state gives InvalidState instead, as the next case shows.
            process.change_state("open.not_running.not_started");
            fail();
        } catch (TransitionNotAllowed e) {
        }
        try {
            process.change_state("closed.forgotten");
            fail();
        } catch (InvalidState e) {
        }

        WfTaskLocal write = only(process, "alice");
        write.start();
        write.suspend();
        // A suspended work item cannot be completed.
        try {
            write.complete();
            fail();
        } catch (CannotComplete e) {
        }
        // Terminating the process also closes its open work item, leaving none open. A terminated
        // item still refuses to complete.
        process.terminate();
        assertEquals("closed.terminated", process.state());
        assertEquals("closed.terminated", write.state());
        assertTrue(work(process).isEmpty());
        try {
            write.complete();
            fail();
        } catch (CannotComplete e) {
        }
    }
}
