/*
 * Checks what ParserInstance2 reads from a workflow instance document: the instance header, the
 * real performers assigned to a participant (generally or for one activity), and the real tool
 * chosen for an activity's tool. The tool found is then handed, as its XML, to ParserToolAgent2 to
 * read the tool agent's URL, location, reference, namespace and parameters.
 */
package org.objectweb.cow.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collection;
import java.util.Map;

import org.junit.Test;
import org.objectweb.cow.WorkflowModel.metamodel.Tool;

public class ParserInstance2Test {

    @Test
    public void readsTheInstanceAndItsRealPerformers() throws Exception {
        // Models.read removes the whitespace between tags, so the parser sees the same compact
        // text the engine stores.
        ParserInstance2 parser = new ParserInstance2(Models.read("instance.xml"));
        assertEquals("I1", parser.getWorkflowInstanceId());
        assertEquals("Order 42", parser.getWorkflowInstanceName());
        assertEquals("One order", parser.getWorkflowInstanceDescription());

        assertArrayEquals(new Object[] {"alice", "bob"}, parser.getRealUser("reviewers").toArray());
        // an assignment for the activity wins over the general one
        assertArrayEquals(new Object[] {"carol"}, parser.getRealUser("A2", "reviewers").toArray());
        // A9 has no assignment of its own, so the general assignment of reviewers is expected.
        assertArrayEquals(new Object[] {"alice", "bob"}, parser.getRealUser("A9", "reviewers").toArray());
        // A participant with no assignment gives an empty collection, not null.
        assertTrue(parser.getRealUser("writers").isEmpty());
        // the participant may also be named by a child element
        ParserInstance2 named = new ParserInstance2("<WorkflowInstance><ParticipantAssignment><GeneralParticipantAssignment>"
                + "<ParticipantId>writers</ParticipantId><RealPerformer>dan</RealPerformer></GeneralParticipantAssignment>"
                + "</ParticipantAssignment></WorkflowInstance>");
        assertArrayEquals(new Object[] {"dan"}, named.getRealUser("writers").toArray());
    }

    @Test
    public void selectsTheRealToolOfAnActivityTool() throws Exception {
        ParserInstance2 parser = new ParserInstance2(Models.read("instance.xml"));
        // The result is a collection, and exactly one tool is expected for this activity and tool
        // id.
        Collection tools = parser.getRealTool("A2", "TL1");
        assertEquals(1, tools.size());
        Tool tool = (Tool) tools.iterator().next();
        assertEquals("WEB editor", tool.getType() + " " + tool.getCategory());

        // The agent's details come from parsing the chosen tool's own XML a second time, not from
        // the instance parser.
        ParserToolAgent2 agent = new ParserToolAgent2(tool.getXml());
        assertEquals("http://localhost:8080/editor", agent.getUrl());
        assertEquals("local edit urn:cow", agent.getLocation() + " " + agent.getXRef() + " " + agent.getNamespace());
        Map params = agent.getParams();
        assertEquals(2, params.size());
        assertEquals("read", params.get("mode"));
        assertEquals("fr", params.get("lang"));

        // An unknown tool id gives an empty collection rather than an exception.
        assertTrue(parser.getRealTool("A2", "TL9").isEmpty());
    }
}
