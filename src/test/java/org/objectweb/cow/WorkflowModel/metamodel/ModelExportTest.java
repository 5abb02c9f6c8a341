/*
 * Builds an activity model in memory, exports it to a temporary XML file and parses that file
 * back. One test fills in the activity's fields, its performer, its tool implementation and one
 * formal parameter. It then writes them with exportXML and reads the same file with
 * ParserActivity2. The assertions compare what the parser returns against the values that were
 * set.
 */
package org.objectweb.cow.WorkflowModel.metamodel;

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

/** An activity model written by the modeler's classes is read back by the engine's parser. */
public class ModelExportTest {

    /**
     * The rule gives each test a fresh folder and deletes it afterwards, so the exported file
     * never outlives the test.
     */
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
        // The participant's type code is not checked here; the parser later reports it as a ROLE
        // performer of group kind, and the code reads back unchanged as "2".
        Participant performer = new Participant("P1", "reviewers", 2);
        performer.setDescription("the reviewers");
        performer.setExtref(new ExternalReference());
        performer.setExtatt(new ExtendedAttributes());
        activity.setPerformer(performer);
        Tool tool = new Tool();
        tool.setId("TL1");
        tool.setType("APPLICATION");
        tool.setDescription("editor");
        // The tool gets empty parameter and attribute holders rather than none, so each part the
        // export visits has an object to write.
        tool.setActualParameter(new Vector());
        tool.setExtatt(new ExtendedAttributes());
        ToolVector tools = new ToolVector();
        tools.getTools().add(tool);
        // The tool vector becomes the activity's implementation; the parser later reports it as of
        // type "Tool" and lists the id TL1.
        activity.setMode(new Implementation(tools));
        FormalParameter parameter = new FormalParameter();
        parameter.setId("F1");
        parameter.setIOMode("INOUT");
        parameter.setMandatory(true);
        parameter.setDataType(new DataType(new BasicType((short) 3)));
        activity.getFormalParameters().add(parameter);

        File file = folder.newFile("Review.xml");
        // The export takes a path string and writes the file; the parser is handed the whole file
        // content as one string.
        activity.exportXML(file.getPath());
        // ISO-8859-1 maps every byte to one char, so reading never fails on the bytes whatever the
        // export wrote.
        ParserActivity2 parser = new ParserActivity2(Files.readString(file.toPath(), StandardCharsets.ISO_8859_1));

        // Joining four fields with spaces lets one assertion show all of them at once when any one
        // differs.
        assertEquals("A2 Review Review the order doc/review.html", parser.getActivityId() + " "
                + parser.getActivityName() + " " + parser.getActivityDescription() + " "
                + parser.getActivityDocumentation());
        assertEquals("ROLE", parser.getActivityPerformerType());
        assertTrue(parser.isGroup());
        Participant read = (Participant) parser.getActivityPerformers().iterator().next();
        assertEquals("P1 reviewers 2 the reviewers", read.getId() + " " + read.getName() + " "
                + read.getParticipantType() + " " + read.getDescription());
        assertEquals("Tool", parser.getImplementationType());
        // The ids collection printing as "[TL1]" shows that exactly the one tool was read back.
        assertEquals("[TL1]", parser.getToolsIds().toString());
        FormalParameter readParameter = (FormalParameter) parser.getFormalParameters().iterator().next();
        assertEquals("F1 INTEGER INOUT true", readParameter.getId() + " " + readParameter.getDataType() + " "
                + readParameter.getIOMode() + " " + readParameter.getMandatory());
    }
}
