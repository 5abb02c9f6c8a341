/*
 * Tests how ActivityModelManager2 turns an activity's performers into work items, with each test
 * building a manager from XML and comparing a rendered list of its work items. A role expands to
 * the users named by the instance model, while a directly named human performer is taken as it
 * stands. When the activity defines no work item, one is made per user.
 */
package org.objectweb.cow.WorkflowModel.metamodel;

import static org.junit.Assert.assertEquals;

import java.util.Iterator;

import org.junit.Test;
import org.objectweb.cow.util.Models;

public class ActivityModelManager2Test {

    /**
     * Renders the work items in iteration order as "id user;" pairs, so one string comparison
     * checks ids, users and their order together; an empty list gives "".
     */
    private static String items(ActivityModelManager2 manager) {
        StringBuilder result = new StringBuilder();
        for (Iterator i = manager.getWorkItems().iterator(); i.hasNext();) {
            WorkItem item = (WorkItem) i.next();
            result.append(item.getId()).append(' ').append(item.getUserId()).append(';');
        }
        return result.toString();
    }

    @Test
    public void aRoleGivesOneWorkItemPerRealUserOfTheInstance() throws Exception {
        ActivityModelManager2 manager =
                new ActivityModelManager2(Models.read("activity.xml"), Models.read("instance.xml"));
        // The role expands to two users, and each copy of work item W1 gets an index suffix
        // starting at 0.
        assertEquals("W1_0 alice;W1_1 bob;", items(manager));
        WorkItem first = (WorkItem) manager.getWorkItems().iterator().next();
        assertEquals("[TL1, TL2]", first.getTools().toString());
        // 3600000 milliseconds is one hour.
        assertEquals(3600000L, first.getMinTime());
    }

    @Test
    public void eachUserPerformerGetsAWorkItemOfItsOwn() throws Exception {
        String activity = "<Activity><Id>A6</Id><Implementation><WorkItem><Id>W3</Id><Performer>"
                + "<Participant><Id>P3</Id><Name>carl</Name><ParticipantType><HUMAN/></ParticipantType></Participant>"
                + "<Participant><Id>P4</Id><Name>dave</Name><ParticipantType><HUMAN/></ParticipantType></Participant>"
                + "</Performer></WorkItem></Implementation></Activity>";
        ActivityModelManager2 manager = new ActivityModelManager2(activity, Models.read("instance.xml"));
        // Here the two human performers keep the plain id W3, with no index suffix.
        assertEquals("W3 carl;W3 dave;", items(manager));
    }

    @Test
    public void anActivityWithoutWorkItemsBecomesOneWorkItemPerUser() throws Exception {
        String activity = "<Activity><Id>A5</Id><Name>Sign</Name><Implementation><Tool><Id>TL1</Id></Tool>"
                + "</Implementation><Performer><Participant><Id>P1</Id><Name>reviewers</Name><ParticipantType>"
                + "<ROLE/></ParticipantType></Participant><Participant><Id>P2</Id><Name>dave</Name>"
                + "<ParticipantType><HUMAN/></ParticipantType></Participant></Performer></Activity>";
        ActivityModelManager2 manager = new ActivityModelManager2(activity, Models.read("instance.xml"));
        // The role gives alice and bob and the human gives dave, with one numbering from 0 to 2
        // across both. getModelWorkItems still reports a single item.
        assertEquals("A5_0 alice;A5_1 bob;A5_2 dave;", items(manager));
        assertEquals(1, manager.getModelWorkItems().size());
    }

    @Test
    public void withoutAnInstanceModelARoleGetsNoWorkItems() throws Exception {
        // Without an instance model the role adds no users, so dave alone is numbered 0.
        assertEquals("", items(new ActivityModelManager2(Models.read("activity.xml"))));
        String activity = "<Activity><Id>A5</Id><Name>Sign</Name><Performer><Participant><Id>P1</Id>"
                + "<Name>reviewers</Name><ParticipantType><ROLE/></ParticipantType></Participant><Participant>"
                + "<Id>P2</Id><Name>dave</Name><ParticipantType><HUMAN/></ParticipantType></Participant></Performer></Activity>";
        assertEquals("A5_0 dave;", items(new ActivityModelManager2(activity)));
    }
}
