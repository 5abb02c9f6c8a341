package org.objectweb.cow.WorkflowModel.metamodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.objectweb.cow.util.ParserActivity2;
import org.objectweb.cow.util.ParserProcess2;

/** Models written by the modeler's classes are read back by the engine's parsers. */
public class ModelExportTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void anExportedActivityModelGivesItsPerformerToolsAndParameters() throws Exception {
        ActivityModelManager activity = new ActivityModelManager();
        activity.setId("A2");
        activity.setName("Review");
        activity.setDescription("Review the order");
        activity.setCost("1");
        activity.setIcon("review.png");
        activity.setDocumentation("doc/review.html");
        activity.setDeadlineCondition("");
        activity.setExceptionName("");
        activity.setDurationUnit(ActivityModelManager.DAY);
        Participant performer = new Participant("P1", "reviewers", 2);
        performer.setDescription("the reviewers");
        performer.setExtref(new ExternalReference());
        performer.setExtatt(new ExtendedAttributes());
        activity.setPerformer(performer);
        Tool tool = new Tool();
        tool.setId("TL1");
        tool.setType("APPLICATION");
        tool.setDescription("editor");
        tool.setActualParameter(new Vector());
        tool.setExtatt(new ExtendedAttributes());
        ToolVector tools = new ToolVector();
        tools.getTools().add(tool);
        activity.setMode(new Implementation(tools));
        FormalParameter parameter = new FormalParameter();
        parameter.setId("F1");
        parameter.setIOMode("INOUT");
        parameter.setMandatory(true);
        parameter.setDataType(new DataType(new BasicType((short) 3)));
        activity.getFormalParameters().add(parameter);

        File file = folder.newFile("Review.xml");
        activity.exportXML(file.getPath());
        ParserActivity2 parser = new ParserActivity2(Files.readString(file.toPath(), StandardCharsets.ISO_8859_1));

        assertEquals("A2 Review Review the order doc/review.html", parser.getActivityId() + " "
                + parser.getActivityName() + " " + parser.getActivityDescription() + " "
                + parser.getActivityDocumentation());
        assertEquals("ROLE", parser.getActivityPerformerType());
        assertTrue(parser.isGroup());
        Participant read = (Participant) parser.getActivityPerformers().iterator().next();
        assertEquals("P1 reviewers 2 the reviewers", read.getId() + " " + read.getName() + " "
                + read.getParticipantType() + " " + read.getDescription());
        assertEquals("Tool", parser.getImplementationType());
        assertEquals("[TL1]", parser.getToolsIds().toString());
        FormalParameter readParameter = (FormalParameter) parser.getFormalParameters().iterator().next();
        assertEquals("F1 INTEGER INOUT true", readParameter.getId() + " " + readParameter.getDataType() + " "
                + readParameter.getIOMode() + " " + readParameter.getMandatory());
    }

    @Test
    public void anExportedProcessModelGivesItsLinksTransitionsAndDataLinks() throws Exception {
        WorkflowProcess process = new WorkflowProcess();
        process.setId("P1");
        process.setName("Order");
        process.setPriority("3");
        ActivityModelManager start = new ActivityModelManager();
        start.setId("START");
        start.setName("Receive");
        TransitionRestriction restriction = new TransitionRestriction();
        restriction.setJoin(TransitionRestriction.AND);
        restriction.setSplit(TransitionRestriction.XOR);
        Vector refs = new Vector();
        refs.add("T1");
        restriction.setTransitionRefs(refs);
        start.getTransitionRestrictions().add(restriction);
        ActivityModelManager review = new ActivityModelManager();
        review.setId("A2");
        process.getActivities().add(start);
        process.getActivities().add(review);
        Transition transition = new Transition();
        transition.setId("T1");
        transition.setFrom("START");
        transition.setTo("A2");
        transition.addCondition("<Condition><WorkItemId>W1</WorkItemId></Condition>");
        process.getTransitions().add(transition);
        DataLink link = new DataLink();
        link.setId("L1");
        link.setFromEntityId("START");
        link.setFromAttributeId("D1");
        link.setToEntityType("WORKITEM");
        link.setToEntityId("W1");
        link.setToAttributeId("D2");
        process.getDataLinks().add(link);

        File file = folder.newFile("Order.xml");
        process.exportXML(file.getPath());
        ParserProcess2 parser = new ParserProcess2(Files.readString(file.toPath(), StandardCharsets.UTF_8));

        assertEquals("P1 Order 3", parser.getProcessId() + " " + parser.getProcessName() + " "
                + parser.getProcessPriority());
        ActivityLink readStart = (ActivityLink) parser.getActivities().iterator().next();
        assertEquals("START Receive START 2", readStart.getId() + " " + readStart.getName() + " "
                + readStart.getUrl() + " " + readStart.getSplit());
        assertArrayEquals(new Object[] {"T1"}, readStart.getTransitionRefs().toArray());
        Transition readTransition = (Transition) parser.getTransitions().iterator().next();
        assertEquals("T1 START A2 <Condition><WorkItemId>W1</WorkItemId></Condition>", readTransition.getId() + " "
                + readTransition.getFrom() + " " + readTransition.getTo() + " "
                + ((TransitionCondition) readTransition.getConditions().get(0)).getCondition());
        DataLink readLink = (DataLink) parser.getDataLinks().iterator().next();
        assertEquals("L1 ACTIVITY START D1 -> WORKITEM W1 D2", readLink.getId() + " " + readLink.getFromEntityType()
                + " " + readLink.getFromEntityId() + " " + readLink.getFromAttributeId() + " -> "
                + readLink.getToEntityType() + " " + readLink.getToEntityId() + " " + readLink.getToAttributeId());
    }
}
