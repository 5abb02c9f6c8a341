/*
 * Runs the "sequence" model through the runtime beans and checks what its history records: the
 * audit list of a process and of an activity, an iterator over that list, the events published on
 * the JMS topics, and the deadline checks. The tests drive instances through RuntimeTest.create
 * and RuntimeTest.only. lines turns audits into short strings so whole histories compare as lists.
 * next reads events back from a topic subscription made by subscribe.
 */
package org.objectweb.cow.WorkflowModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.objectweb.cow.util.COWSchedulable;
import org.objectweb.cow.util.COWSchedulableJMS;
import org.omg.WorkflowModel.WfActivity;
import org.omg.WorkflowModel.WfAssignmentEventAudit;
import org.omg.WorkflowModel.WfEventAudit;
import org.omg.WorkflowModel.WfEventAuditIterator;
import org.omg.WorkflowModel.WfProcess;
import org.omg.WorkflowModel.WfResource;
import org.omg.WorkflowModel.WfStateEventAudit;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import cow.server.ServerMain;

/**
 * The history of process instances run by the runtime beans, their events on the JMS topics and
 * the deadline checkers, with the naming service and broker of the server start.
 */
public class HistoryTest {

    @BeforeClass
    public static void deploy() throws Exception {
        // The server is started before the models are deployed. deployModels returns at once when
        // RuntimeTest has already run it in this JVM, so the models exist only once.
        ServerMain.start();
        RuntimeTest.deployModels();
    }

    /** One line per audit: type, source (process or activity key), and the change it records. */
    private static List<String> lines(WfEventAudit[] audits) throws Exception {
        List<String> lines = new ArrayList<String>();
        for (WfEventAudit audit : audits) {
            // An audit without an activity key belongs to the process itself, as in
            // "WfCreateProcessAudit process". Otherwise the key names an activity or work item, as
            // in "WfCreateWorkItemAudit Write_0".
            String line = audit.event_type() + " " + (audit.activity_key() == null ? "process" : audit.activity_key());
            if (audit instanceof WfStateEventAudit)
                line += " " + ((WfStateEventAudit) audit).old_state() + " > " + ((WfStateEventAudit) audit).new_state();
            // An assignment line ends with the old and new resource keys. A missing old key prints
            // as "null", giving "WfAssignmentEventAudit START null > alice".
            if (audit instanceof WfAssignmentEventAudit)
                line += " " + ((WfAssignmentEventAudit) audit).old_resource_key() + " > " + ((WfAssignmentEventAudit) audit).new_resource_key();
            lines.add(line);
        }
        return lines;
    }

    /** A subscriber on a topic of the server's naming service. */
    private static MessageConsumer subscribe(String topic) throws Exception {
        Context naming = new InitialContext(ServerMain.namingEnvironment());
        Connection connection = ((ConnectionFactory) naming.lookup("TopicConnectionFactory")).createConnection();
        // A topic consumer like this one gets only messages published after it exists, so the
        // tests subscribe before creating their process.
        MessageConsumer consumer = connection.createSession(false, Session.AUTO_ACKNOWLEDGE)
            .createConsumer((Topic) naming.lookup(topic));
        // A JMS connection delivers nothing to its consumers until it is started.
        connection.start();
        return consumer;
    }

    private static String text(Element event, String name) {
        // Returns the text of the first element with that tag. The event must contain the tag:
        // item(0) is null otherwise, and getTextContent then throws.
        return event.getElementsByTagName(name).item(0).getTextContent();
    }

    /** The next event of a sender with the given event type, null if none comes in time. */
    private static Element next(MessageConsumer events, Object sender, String eventType, int seconds) throws Exception {
        // Each receive waits up to the given seconds, converted to milliseconds as a long, and
        // returns null on timeout. Messages from other senders or of other types are read and
        // dropped, so a later call cannot see them again.
        for (TextMessage m; (m = (TextMessage) events.receive(seconds * 1000L)) != null;) {
            Element e = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(m.getText()))).getDocumentElement();
            // The Sender text must equal the given object, so a sender such as a process's String
            // primary key matches only when the texts are the same.
            if (text(e, "Sender").equals(sender) && text(e, "EventType").equals(eventType))
                return e;
        }
        return null;
    }

    @Test
    public void theHistoryOfARunListsCreationStateChangesAndAssignmentsInOrderAndAnIteratorWalksIt() throws Exception {
        WfProcessLocal process = RuntimeTest.create("sequence", "teacher");
        process.start();
        WfTaskLocal write = RuntimeTest.only(process, "alice");
        // The assignment of alice's work item is moved to carol before completion, which adds the
        // second assignment audit, "START alice > carol".
        WfAssignmentLocalHome assignments = (WfAssignmentLocalHome) new InitialContext().lookup(WfAssignmentLocalHome.JNDI_NAME);
        ((WfAssignmentLocal) assignments.findByWfTask((String) write.getPrimaryKey()).iterator().next())
            .set_assignee(WfResourceBean.forUser("carol"));
        write.complete();
        RuntimeTest.only(process, "bob").complete();

        // A count of 0 returns the whole history, 16 audits here, while a count of 2, checked
        // below, returns only the first two. The assignment audits carry the activity key START,
        // not the work item key Write_0.
        WfEventAudit[] history = process.get_sequence_history(0);
        assertEquals(Arrays.asList(
            "WfCreateProcessAudit process",
            "WfStateEventAudit process open.not_running.not_started > open.running",
            "WfCreateActivityAudit START",
            "WfStateEventAudit START open.not_running.not_started > open.running",
            "WfCreateWorkItemAudit Write_0",
            "WfAssignmentEventAudit START null > alice",
            "WfAssignmentEventAudit START alice > carol",
            "WfStateEventAudit Write_0 open.not_running.not_started > closed.completed",
            "WfStateEventAudit START open.running > closed.completed",
            "WfCreateActivityAudit Check",
            "WfStateEventAudit Check open.not_running.not_started > open.running",
            "WfCreateWorkItemAudit Check_0",
            "WfAssignmentEventAudit Check null > bob",
            "WfStateEventAudit Check_0 open.not_running.not_started > closed.completed",
            "WfStateEventAudit Check open.running > closed.completed",
            "WfStateEventAudit process open.running > closed.completed"), lines(history));
        assertEquals(history.length, process.how_many_history());
        assertEquals(lines(history).subList(0, 2), lines(process.get_sequence_history(2)));

        WfActivity start = ((WfActivityHome) new InitialContext().lookup(WfActivityHome.JNDI_NAME))
            .findByWfProcessAndByKey((String) process.getPrimaryKey(), "START");
        assertTrue(process.is_member_of_history(start));
        // START's own history holds its creation, start and completion, entries 2, 3 and 8. It
        // leaves out the two assignment audits even though their source key is also START.
        assertEquals(Arrays.asList(lines(history).get(2), lines(history).get(3), lines(history).get(8)),
            lines(start.get_sequence_history(0)));
        // A second instance of the same model does not count this START activity in its history.
        assertFalse(RuntimeTest.create("sequence", "teacher").is_member_of_history(start));
        // the steps of the process and the work of a resource are walked by iterators too
        WfProcess remote = ((WfProcessHome) new InitialContext().lookup(WfProcessHome.JNDI_NAME))
            .findByPrimaryKey((String) process.getPrimaryKey());
        // The second step of the process, by position, is Check.
        assertEquals("Check", remote.get_sequence_step(0)[1].key());
        WfResource bob = ((WfResourceHome) new InitialContext().lookup(WfResourceHome.JNDI_NAME)).findByPrimaryKey("bob");
        assertTrue(bob.is_member_of_work_items(bob.get_iterator_work_item().get_next_object()));

        // The iterator starts before the first audit. After get_next_n_sequence returns two,
        // get_next_object gives entry 2, and get_previous_object steps back over that same entry.
        WfEventAuditIterator it = process.get_iterator_history("", null);
        assertEquals(history.length, it.how_many());
        assertEquals(lines(history).subList(0, 2), lines(it.get_next_n_sequence(2)));
        assertEquals(lines(history).get(2), lines(new WfEventAudit[] {it.get_next_object()}).get(0));
        assertEquals(lines(history).get(2), lines(new WfEventAudit[] {it.get_previous_object()}).get(0));
        it.goto_end();
        // From the end of 16 audits, going back 3 returns entries 13 to 15 in forward order and
        // leaves the position at 13. Asking for 5 more forward then yields only the 3 that are
        // left.
        assertEquals(lines(history).subList(history.length - 3, history.length), lines(it.get_previous_n_sequence(3)));
        assertEquals(3, it.get_next_n_sequence(5).length);
    }

    @Test
    public void aSubscriberOnTheTopicReceivesTheStateChangesOfARun() throws Exception {
        // Subscribed before the process is created, so none of its events are missed.
        MessageConsumer events = subscribe("topic/COWTopic");
        WfProcessLocal process = RuntimeTest.create("sequence", "teacher");
        process.start();
        RuntimeTest.only(process, "alice").complete();
        RuntimeTest.only(process, "bob").complete();

        WfStateEventAuditHome audits = (WfStateEventAuditHome) new InitialContext().lookup(WfStateEventAuditHome.JNDI_NAME);
        Object id = process.getPrimaryKey();
        // The first process state event from this sender is the start. Its Key names the audit,
        // whose new state is read back through the audit home. Events of activities and work items
        // have other senders and are skipped.
        Element started = next(events, id, "WfStateEventAudit", 10);
        assertEquals("PROCESS", text(started, "SenderType"));
        assertEquals("open.running", audits.findByPrimaryKey(text(started, "Key")).new_state());
        // The next process state event is the completion that follows bob's work.
        assertEquals("closed.completed", audits.findByPrimaryKey(text(next(events, id, "WfStateEventAudit", 10), "Key")).new_state());
    }

    @Test
    public void deadlinesPassedAreFoundAndActedOn() throws Exception {
        MessageConsumer events = subscribe("topic/COWTopic");
        MessageConsumer exceptions = subscribe("topic/COWExceptionTopic");
        WfProcessLocal process = RuntimeTest.create("sequence", "teacher");
        process.start();
        // Both deadlines lie 200 ms ahead, and the 400 ms sleep puts them in the past before the
        // checkers run.
        long soon = System.currentTimeMillis() + 200;
        process.set_end_deadline(soon);
        // A further work item "Late" goes into the same container as alice's, with soon passed as
        // a deadline. The missed start is checked for below.
        WfTaskLocal late = ((WfTaskLocalHome) new InitialContext().lookup(WfTaskLocalHome.JNDI_NAME))
            .create(RuntimeTest.only(process, "alice").getContainer(), "Late", soon, 0, 0);
        Thread.sleep(400);

        // The JMS checker publishes on COWTopic a START event for the late work item and an END
        // event for the process whose end deadline passed.
        new COWSchedulableJMS("test", 0).perform(new Date(), 0);
        assertEquals("WORKITEM", text(next(events, late.getPrimaryKey(), "START", 10), "SenderType"));
        assertEquals("PROCESS", text(next(events, process.getPrimaryKey(), "END", 10), "SenderType"));

        // The other checker reports the missed start of the work item on the exception topic.
        new COWSchedulable("test", 0).perform(new Date(), 0);
        assertEquals("WORKITEM", text(next(exceptions, late.getPrimaryKey(), "startDeadLineReached", 10), "SenderType"));
        // A second run reports nothing within one second, so a passed deadline is acted on once.
        new COWSchedulable("test", 0).perform(new Date(), 0);
        assertNull(next(exceptions, late.getPrimaryKey(), "startDeadLineReached", 1));
    }
}
