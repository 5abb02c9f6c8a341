/*
 * Checks that ParserActivity2 reads an activity model's XML into typed values: identity and flags,
 * performer, data fields, formal parameters, work items, and deadlines and time limits in
 * milliseconds. Most tests parse the same resource through activity(). Deadlines are checked both
 * on the parser and on the WorkItem objects it builds, so the two views must agree. The last two
 * tests feed inline XML to reach the error cases: a past date, an unknown strategy class and a
 * document that is not well formed.
 */
package org.objectweb.cow.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.GregorianCalendar;
import java.util.Iterator;

import org.junit.Test;
import org.objectweb.cow.WorkflowModel.metamodel.Attribute;
import org.objectweb.cow.WorkflowModel.metamodel.FormalParameter;
import org.objectweb.cow.WorkflowModel.metamodel.Participant;
import org.objectweb.cow.WorkflowModel.metamodel.WorkItem;

public class ParserActivity2Test {

    /**
     * Millisecond units, because every time the parser returns is a long count of milliseconds.
     */
    private static final long HOUR = 3600000L;
    private static final long DAY = 24 * HOUR;

    /**
     * Each test parses the resource afresh, so no parser state carries over between tests.
     */
    private static ParserActivity2 activity() throws Exception {
        return new ParserActivity2(Models.read("activity.xml"));
    }

    @Test
    public void readsTheActivityItsPerformerAndItsParameters() throws Exception {
        ParserActivity2 parser = activity();
        assertEquals("A2", parser.getActivityId());
        assertEquals("Review", parser.getActivityName());
        assertEquals("Review the order", parser.getActivityDescription());
        assertEquals("doc/review.html", parser.getActivityDocumentation());
        assertEquals("WorkItem", parser.getImplementationType());
        // One assertion covers three flags that the model's WorkItem implementation sets together.
        assertTrue(parser.isGroup() && parser.hasWorkItem() && parser.isImplementation());
        assertFalse(parser.isRoute() || parser.isSubflow());

        assertEquals("ROLE", parser.getActivityPerformerType());
        Participant performer = (Participant) parser.getActivityPerformers().iterator().next();
        // Fields are joined with spaces so one assertion compares them all and the failure message
        // shows every value at once.
        assertEquals("P1 reviewers 2 the reviewers", performer.getId() + " " + performer.getName()
                + " " + performer.getParticipantType() + " " + performer.getDescription());

        // Only the first data field is checked, in the iteration order the parser's collection
        // gives.
        Attribute field = (Attribute) parser.getDataFields().iterator().next();
        assertEquals("D1 amount false INTEGER 10 4 ACTIVITY", field.getId() + " " + field.getName() + " "
                + field.getIsArray() + " " + field.getDataType() + " " + field.getValue() + " "
                + field.getLength() + " " + field.getContainerType());

        FormalParameter parameter = (FormalParameter) parser.getFormalParameters().iterator().next();
        assertEquals("F1 order true STRING rw------- alice the order IN true", parameter.getId() + " "
                + parameter.getName() + " " + parameter.getIsArray() + " " + parameter.getDataType() + " "
                + parameter.getAccessRight() + " " + parameter.getUser() + " " + parameter.getDescription()
                + " " + parameter.getIOMode() + " " + parameter.getMandatory());
    }

    @Test
    public void readsTheWorkItemsWithTheirOwnDeadlinesAndStrategies() throws Exception {
        ParserActivity2 parser = activity();
        // Raw Iterator over the parser's collection; the model must yield exactly W1 then W2, in
        // that order.
        Iterator items = parser.getWorkItems().iterator();
        WorkItem w1 = (WorkItem) items.next();
        assertEquals("W1 Read Read the order", w1.getId() + " " + w1.getName() + " " + w1.getDescription());
        assertEquals("W2", ((WorkItem) items.next()).getId());
        assertFalse(items.hasNext());

        assertTrue(w1.hasRole("reviewers"));
        Participant validator = (Participant) w1.getValidatedBy().iterator().next();
        assertEquals("boss 4 head", validator.getName() + " " + validator.getParticipantType() + " "
                + validator.getDescription());
        assertArrayEquals(new Object[] {"TL1", "TL2"}, w1.getTools().toArray());
        assertEquals(HOUR, w1.getMinTime());
        // Two days and thirty minutes: 2 * 86400000 + 30 * 60000 = 172800000 + 1800000 = 174600000
        // ms.
        assertEquals(2 * DAY + 30 * 60000L, w1.getMaxTime());

        // the start deadline goes through the strategy class the work item names
        assertEquals(DAY, w1.getStartDeadLine());
        // W1's start deadline is relative (adjusted) and its end deadline is not, which is why the
        // end is compared with an absolute calendar time below.
        assertTrue(parser.hasWorkItemStartAdjustedTime("W1"));
        assertFalse(parser.hasWorkItemEndAdjustedTime("W1"));
        // the absolute end date is read under the work item and handed to it
        assertEquals(new GregorianCalendar(2099, 0, 2, 3, 4, 5).getTimeInMillis(),
                parser.getWorkItemEndDeadLine("W1"));
        // The parser's lookup by id and the value stored on the WorkItem must match.
        assertEquals(parser.getWorkItemEndDeadLine("W1"), w1.getEndDeadLine());

        assertEquals("REMIND", parser.getWorkItemStartDeadLineStrategy("W1"));
        assertEquals("ABORT", parser.getWorkItemMaxTimeStrategy("W1"));
        // no strategy in the model: the default of COWConfiguration
        assertEquals("NOTIFY", parser.getWorkItemMinTimeStrategy("W1"));
        // A work item without a start deadline and an id that names no work item both give 0, not
        // an exception.
        assertEquals(0, parser.getWorkItemStartDeadLine("W2"));
        assertEquals(0, parser.getWorkItemEndDeadLine("nobody"));
    }

    @Test
    public void readsTheActivityDeadlineAndLimits() throws Exception {
        ParserActivity2 parser = activity();
        assertTrue(parser.hasAdjustedTime());
        // 3 * 86400000 = 259200000 ms, a relative end deadline since hasAdjustedTime is true.
        assertEquals(3 * DAY, parser.getActivityEndDeadline());
        // 61000 ms is 61 seconds, so seconds in the model are read rather than rounded to minutes.
        assertEquals(61000L, parser.getActivityMinTime());
        assertEquals(30 * DAY, parser.getActivityMaxTime());
        assertEquals("COMPLETE", parser.getActivityMinTimeStrategy());
        assertEquals("NOTIFY", parser.getActivityDeadLineStrategy());
    }

    @Test
    public void aPastDateGivesNoDeadlineAndAnUnknownStrategyIsRefused() {
        // An absolute end date already passed gives 0, the same value as no deadline at all.
        String past = "<Activity><DeadLine><EndDeadLine><TimeOption><Date><Year>2001</Year><Month>1</Month>"
                + "<Day>1</Day></Date></TimeOption></EndDeadLine></DeadLine></Activity>";
        assertEquals(0, new ParserActivity2(past).getActivityEndDeadline());

        String unknown = "<Activity><DeadLine><EndDeadLine><TimeOption><AdjustedTime><Date><Day>1</Day></Date>"
                + "<Strategy>org.objectweb.cow.util.NoSuchStrategy</Strategy></AdjustedTime></TimeOption>"
                + "</EndDeadLine></DeadLine></Activity>";
        // try/catch rather than expected= so the past-date assertion above still runs in the same
        // test.
        try {
            new ParserActivity2(unknown).getActivityEndDeadline();
            throw new AssertionError("an unknown strategy class was accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void aModelThatIsNotWellFormedIsRefused() {
        // The Activity element is never closed, so parsing fails in the constructor itself.
        new ParserActivity2("<Activity><Id>A1</Id>");
    }
}
