/*
 * Checks what ParserProcess2 reads from a process model document: the header, deadlines, time
 * limits and their strategies, then the activity links with their transitions and conditions, and
 * the data links with both ends. Each test parses the sample model afresh, and the last test feeds
 * hand-written fragments to check that an unknown data-link end and a strategy class that is not a
 * Strategy are refused. The iterator tests rely on the parser keeping document order.
 */
package org.objectweb.cow.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.GregorianCalendar;
import java.util.Iterator;

import org.junit.Test;
import org.objectweb.cow.WorkflowModel.metamodel.ActivityLink;
import org.objectweb.cow.WorkflowModel.metamodel.DataLink;
import org.objectweb.cow.WorkflowModel.metamodel.Transition;
import org.objectweb.cow.WorkflowModel.metamodel.TransitionCondition;

public class ParserProcess2Test {

    /**
     * One hour in milliseconds. It is a long, so the products below are computed in long: 365 * 24
     * * HOUR is 31,536,000,000, which would overflow an int.
     */
    private static final long HOUR = 3600000L;

    private static ParserProcess2 process() throws Exception {
        return new ParserProcess2(Models.read("process.xml"));
    }

    @Test
    public void readsTheProcessHeaderDeadlinesAndLimits() throws Exception {
        ParserProcess2 parser = process();
        // Joining five fields with spaces checks them all in one assertion; a wrong field shows in
        // the message as a whole.
        assertEquals("P1 Order Handle an order 1.0 sales", parser.getProcessId() + " " + parser.getProcessName()
                + " " + parser.getProcessDescription() + " " + parser.getProcessVersion() + " "
                + parser.getProcessCategory());
        assertEquals(3, parser.getProcessPriority());
        assertEquals("D", parser.getProcessDurationUnit());
        assertEquals("5", parser.getProcessDuration());

        // the adjusted start goes through the strategy class the model names
        assertEquals(26 * HOUR, parser.getStartDeadLine());
        // Month index 0 is January, and GregorianCalendar uses the JVM's default time zone, so the
        // expected millis depend on that zone.
        assertEquals(new GregorianCalendar(2099, 0, 2, 3, 4, 5).getTimeInMillis(), parser.getEndDeadLine());
        assertEquals(HOUR, parser.getMinTime());
        assertEquals(365 * 24 * HOUR, parser.getMaxTime());
        assertEquals("REMIND", parser.getStartDeadLineStrategy());
        assertEquals("ABORT", parser.getMaxTimeStrategy());
        assertEquals("NOTIFY", parser.getEndDeadLineStrategy());
    }

    @Test
    public void readsTheActivityLinksAndTransitions() throws Exception {
        ParserProcess2 parser = process();
        // The first link is expected to be START and the second A2, in the order of the document.
        Iterator links = parser.getActivities().iterator();
        ActivityLink start = (ActivityLink) links.next();
        assertEquals("START Receive Receive the order receive", start.getId() + " " + start.getName() + " "
                + start.getDescription() + " " + start.getUrl());
        assertEquals(0, start.getJoin());
        assertEquals(2, start.getSplit());
        assertArrayEquals(new Object[] {"T1", "T2"}, start.getTransitionRefs().toArray());
        ActivityLink a2 = (ActivityLink) links.next();
        assertEquals(2, a2.getJoin());
        assertEquals(0, a2.getSplit());

        Iterator transitions = parser.getTransitions().iterator();
        Transition t1 = (Transition) transitions.next();
        assertEquals("T1 START A2 review it", t1.getId() + " " + t1.getFrom() + " " + t1.getTo() + " " + t1.getName());
        // Only the description of the second transition is checked.
        assertEquals("otherwise", ((Transition) transitions.next()).getDescription());
        Transition t3 = (Transition) transitions.next();
        assertEquals(1, t3.getConditions().size());
        // The condition is stored as text and parsed separately by ParserConditionAlpha into a
        // work item, an attribute and a value.
        ParserConditionAlpha condition =
                new ParserConditionAlpha(((TransitionCondition) t3.getConditions().get(0)).getCondition());
        assertEquals("W1 At1 yes", condition.getWorkItemId() + " " + condition.getAttributeId() + " "
                + condition.getValue());
    }

    @Test
    public void readsBothEndsOfTheDataLinks() throws Exception {
        Iterator links = process().getDataLinks().iterator();
        DataLink l1 = (DataLink) links.next();
        assertEquals("L1 ACTIVITY START D1 -> WORKITEM W1 D2", l1.getId() + " " + l1.getFromEntityType() + " "
                + l1.getFromEntityId() + " " + l1.getFromAttributeId() + " -> " + l1.getToEntityType() + " "
                + l1.getToEntityId() + " " + l1.getToAttributeId());
        DataLink l2 = (DataLink) links.next();
        assertEquals("PROCESS P1 D0 -> ACTIVITY A2 D1", l2.getFromEntityType() + " " + l2.getFromEntityId() + " "
                + l2.getFromAttributeId() + " -> " + l2.getToEntityType() + " " + l2.getToEntityId() + " "
                + l2.getToAttributeId());
    }

    @Test
    public void aDataLinkOfUnknownKindAndAStrategyThatIsNoneAreRefused() {
        // A DataFrom that names a user is no known endpoint kind, and the whole list comes back
        // null rather than leaving out the one link.
        String link = "<WorkflowProcess><DataLinks><DataLink><Id>L9</Id><DataFrom><UserId>u</UserId></DataFrom>"
                + "</DataLink></DataLinks></WorkflowProcess>";
        assertNull(new ParserProcess2(link).getDataLinks());

        // The strategy names java.lang.String, which exists but does not implement Strategy.
        String strategy = "<WorkflowProcess><DeadLine><EndDeadLine><TimeOption><AdjustedTime><Date><Day>1</Day>"
                + "</Date><Strategy>java.lang.String</Strategy></AdjustedTime></TimeOption></EndDeadLine>"
                + "</DeadLine></WorkflowProcess>";
        try {
            new ParserProcess2(strategy).getEndDeadLine();
            // The AssertionError is not an IllegalArgumentException, so it escapes the catch below
            // and fails the test when no exception was thrown.
            throw new AssertionError("a class that is no strategy was used");
        } catch (IllegalArgumentException expected) {
        }
    }
}
