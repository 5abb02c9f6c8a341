/*
 * Runs the facade session beans end to end. The homes are looked up by name, sessions are created
 * once, and the models are stored before any test runs. The model, process, work item,
 * flexibility, activity and resource managers are each called the way a client would call them.
 * Every test except the model test starts its own instance of facade-Review with start(). The
 * helpers then find that instance's activities and work items by querying the XML strings the
 * facades return with XPath. Because each test only touches what it created, the tests do not
 * depend on the order JUnit runs them in.
 */
package org.objectweb.cow.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

import javax.ejb.FinderException;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.objectweb.cow.WorkflowModel.WfActivityLocalHome;
import org.objectweb.cow.WorkflowModel.WfFormalParameterHome;
import org.objectweb.cow.WorkflowModel.WfTaskLocalHome;
import org.objectweb.jonas_ejb.container.Container;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The facades as the server joins them: deployed on the container stand-in, their homes looked
 * up in JNDI, a session created, then called (jobs E1-E11). The models are added through the
 * model manager: a process Review (Write by the role writer, validated by the role checker, then
 * Check, a work item of the user ben) and an instance model giving writer to ann and checker to ben.
 */
public class FacadeTest {

	/**
	 * Shared by all tests; set once in deploy and never replaced.
	 */
	private static ModelManager models;
	private static ProcessManager processes;
	private static WorkItemManager workItems;

	@BeforeClass
	public static void deploy() throws Exception {
		// Deployment comes first because the homes are looked up by name right after it.
		Container.deploy();
		models = ((ModelManagerHome) home("modelManagerHome", ModelManagerHome.class)).create();
		processes = ((ProcessManagerHome) home("processManagerHome", ProcessManagerHome.class)).create();
		workItems = ((WorkItemManagerHome) home("workItemManagerHome", WorkItemManagerHome.class)).create();
		// The activity models go in first, then the process made of them, then the instance model
		// that assigns its roles. A successful add answers with the id that was given.
		assertEquals("facade-Write", models.addActivityModel("facade-Write", read("write.xml"), "", "Write", "test", "1"));
		models.addActivityModel("facade-Check", read("check.xml"), "", "Check", "test", "1");
		assertEquals("facade-Review", models.addProcessModel("facade-Review", read("review.xml"), "Review", "test", "1", ""));
		models.addInstanceModel("facade-Run", read("instance.xml"));
	}

	private static Object home(String name, Class<?> type) throws Exception {
		// Each call opens a new initial context; narrow converts the looked-up remote reference to
		// the home interface before it is cast.
		return PortableRemoteObject.narrow(new InitialContext().lookup(name), type);
	}

	private static String read(String name) throws Exception {
		try (InputStream in = FacadeTest.class.getResourceAsStream("/facade/" + name)) {
			// Whitespace between tags is dropped, so stored models carry no blank text nodes. A
			// missing resource gives a null stream, and readAllBytes then throws
			// NullPointerException.
			return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll(">\\s+<", "><").trim();
		}
	}

	/** The text an XPath finds in a node, or in an XML document. */
	private static String xpath(String path, Object xml) throws Exception {
		// A node returned by the facades is queried as it is; a string is parsed into a document
		// first.
		Node node = (xml instanceof Node) ? (Node) xml
			: DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader((String) xml)));
		// evaluate returns the text of the first match, or "" when nothing matches; the tests rely
		// on "" to show that an item is absent.
		return XPathFactory.newInstance().newXPath().evaluate(path, node);
	}

	/** A started instance of Review requested by the initiator. */
	private static String start(String initiator) throws Exception {
		// The last argument true starts the instance at once, so its first activity already has
		// work items.
		return processes.createProcessInstance("facade-Review", "facade-Run", initiator, true);
	}

	/** The id of the user's work item in the instance's first activity (START). */
	private static String workItem(String user, String processId) throws Exception {
		return workItem(user, processId, 0);
	}

	/** The id of the user's work item in the instance's activity of that rank in the model. */
	private static String workItem(String user, String processId, int activity) throws Exception {
		// Filters the user's work list by the activity's id. For example, rank 0 gives START's id,
		// and the Id of ann's item there comes back.
		return xpath("//WorkItem[ActivityId='" + activity(processId, activity) + "']/Id", workItems.getWorkList(user));
	}

	/** The id of the instance's activity of that rank in the model (0: START). */
	private static String activity(String processId, int rank) throws Exception {
		// The rank indexes the collection's order as returned, and each element is an ActivityLink
		// XML string. A rank past the end throws ArrayIndexOutOfBoundsException.
		return xpath("/ActivityLink/@id", (String) processes.getAllActivities(processId).toArray()[rank]);
	}

	@Test
	public void modelsAreAddedListedReadChangedAndDeleted() throws Exception {
		assertTrue(models.getAllProcessModelId().contains("facade-Review"));
		assertTrue(models.getAllWfProcessMgrId().contains("facade-Review"));
		assertTrue(models.getAllWfActivityMgrId().contains("facade-Write"));
		assertTrue(models.getAllInstanceModelId().contains("facade-Run"));
		// A derived model names facade-Review as its ancestor. Adding the same id again is refused
		// with "ERREUR", whatever ancestor is given.
		assertEquals("facade-Derived", models.addProcessModel("facade-Derived", read("review.xml"), "d", "test", "1", "facade-Review"));
		assertEquals("ERREUR", models.addProcessModel("facade-Derived", read("review.xml"), "d", "test", "1", ""));
		assertTrue(models.getAllProcessModelIdWithAncestor("facade-Review").contains("facade-Derived"));
		assertTrue(models.getAllProcessModelIdWithoutAncestor().contains("facade-Review"));
		assertFalse(models.getAllProcessModelIdWithoutAncestor().contains("facade-Derived"));
		assertEquals("facade-Review", models.getProcessModelAncestor("facade-Derived"));
		// The stored text is replaced wholesale and read back exactly as given.
		assertEquals("OK", models.setProcessModel("facade-Derived", "<WorkflowProcess/>"));
		assertEquals("<WorkflowProcess/>", models.getProcessModel("facade-Derived"));
		// The forced delete removes the model from both the model list and the process manager
		// list.
		assertEquals("OK", models.deleteForcedProcessModel("facade-Derived"));
		assertFalse(models.getAllProcessModelId().contains("facade-Derived"));
		assertFalse(models.getAllWfProcessMgrId().contains("facade-Derived"));
	}

	@Test
	public void anInstanceIsCreatedStartedAtOnceOrNot() throws Exception {
		assertEquals("open.running", processes.getProcessInstanceState(start("tom")));
		String waiting = processes.createProcessInstance("facade-Review", "facade-Run", "tom", false);
		// An instance created with start set to false waits unstarted until startProcessInstance,
		// which succeeds only the first time.
		assertEquals("open.not_running.not_started", processes.getProcessInstanceState(waiting));
		assertEquals("facade-Run", xpath("//InstanceModel", processes.getProcessInstanceInformations(waiting)));
		assertTrue(processes.startProcessInstance(waiting));
		assertFalse(processes.startProcessInstance(waiting));
		// An unknown process model gives "ERREUR" instead of an id.
		assertEquals("ERREUR", processes.createProcessInstance("no-such-model", "facade-Run", "tom", true));
	}

	@Test
	public void anInstanceIsSuspendedResumedTerminatedAndDeleted() throws Exception {
		String id = start("tom");
		assertTrue(processes.suspendProcessInstance(id));
		// A second suspend is refused because the instance is already suspended.
		assertFalse(processes.suspendProcessInstance(id));
		assertEquals("open.not_running.suspended", processes.getProcessInstanceState(id));
		assertTrue(processes.resumeProcessInstance(id));
		// A running instance cannot be deleted plainly; only after terminate does delete succeed.
		assertFalse(processes.deleteProcessInstance(id));
		assertTrue(processes.terminateProcessInstance(id));
		assertEquals("closed.terminated", processes.getProcessInstanceState(id));
		assertTrue(processes.deleteProcessInstance(id));
		String running = start("tom");
		String item = workItem("ann", running);
		// The forced delete works on a running instance and cascades to its activity instances and
		// its tasks, as the two lookups below check.
		assertTrue(processes.deleteForcedProcessInstance(running));
		assertFalse(processes.getAllProcessInstance().contains(running));
		// its activities and work items go with it
		assertTrue(((WfActivityLocalHome) new InitialContext().lookup(WfActivityLocalHome.JNDI_NAME)).findByWfProcess(running).isEmpty());
		assertThrows(FinderException.class, () -> ((WfTaskLocalHome) new InitialContext().lookup(WfTaskLocalHome.JNDI_NAME)).findByPrimaryKey(item));
	}

	@Test
	public void anInstanceHasPropertiesAttributesAndIsListedByInitiator() throws Exception {
		String id = start("uma");
		assertEquals("uma", processes.getProcessInstanceInitiator(id));
		assertTrue(processes.setProcessInstanceName(id, "Mine", "my review"));
		assertEquals("Mine", processes.getProcessInstanceName(id));
		assertEquals("my review", processes.getProcessInstanceDescription(id));
		// The call with 5 then 4 is refused and the one with 4 then 5 is accepted. The priority
		// then reads 4, so the first argument is the value stored.
		assertFalse(processes.setProcessInstancePriority(id, (short) 5, (short) 4));
		assertTrue(processes.setProcessInstancePriority(id, (short) 4, (short) 5));
		assertEquals(4, processes.getProcessInstancePriority(id));
		assertTrue(processes.addProcessInstanceAttribute(id, "due", "due", false, "STRING", "rw-r--r--", "uma", "monday", 1, "due day"));
		assertTrue(processes.changeProcessInstanceAttributeValue(id, "due", "friday"));
		assertEquals("friday", xpath("//Attribute[Id='due']/Value", processes.getProcessInstanceAttributeList(id)));
		assertEquals(id, xpath("//ProcessInstance[Name='Mine']/Id", processes.getProcessInstanceListByInitiator("uma")));
		assertTrue(processes.getProcessInstanceIDListByInitiator("uma").contains(id));
		assertTrue(processes.getProcessInstanceRootId().contains(id));
		// A just-started Review has two activity instances, and rank 0 (START) holds ann's work
		// item. Its following transition leads to Check.
		assertEquals(2, processes.getAllActivities(id).size());
		assertEquals(workItem("ann", id), processes.getSubProcessOrWorkItem(id, activity(id, 0)).iterator().next());
		assertEquals("Check", xpath("/Transition/@to", (String) processes.getAllFollowingTransitions(id, activity(id, 0)).iterator().next()));
	}

	@Test
	public void completingWorkMovesTheInstanceToItsEnd() throws Exception {
		String id = start("tom");
		// Completing ann's item leaves the instance running until ben completes the item at rank
		// 1, which closes it as completed.
		assertTrue(workItems.completeWorkItem(workItem("ann", id)));
		assertEquals("open.running", processes.getProcessInstanceState(id));
		assertTrue(workItems.completeWorkItem(workItem("ben", id, 1)));
		assertEquals("closed.completed", processes.getProcessInstanceState(id));
	}

	@Test
	public void aWorkItemIsStartedSuspendedResumedAndReassigned() throws Exception {
		String id = start("tom");
		String item = workItem("ann", id);
		// The work item states read as plain words, from NOT STARTED to RUNNING after a start, a
		// suspend and a resume.
		assertEquals("NOT STARTED", workItems.getWorkItemState(item));
		assertTrue(workItems.startWorkItem(item));
		assertTrue(workItems.suspendWorkItem(item));
		assertEquals("SUSPENDED", xpath("State", workItems.getWorkItemById(item)));
		assertTrue(workItems.resumeWorkItem(item));
		assertEquals("RUNNING", workItems.getWorkItemState(item));
		assertEquals(activity(id, 0), workItems.getWorkItemContainerId(item));
		assertEquals(item, xpath("//WorkItem/Id", workItems.getWorkItemListByActivityInstance(activity(id, 0))));
		// Reassigning moves the item from ann's work list to cat's, so ann's query finds nothing
		// ("").
		assertTrue(workItems.reassignWorkItem(item, "ann", "cat"));
		assertEquals("cat", xpath("//WorkItem[Id='" + item + "']/UserId", workItems.getWorkList("cat")));
		assertEquals("", xpath("//WorkItem[Id='" + item + "']/Id", workItems.getWorkList("ann")));
	}

	@Test
	public void aWorkItemHasAttributesAndTools() throws Exception {
		String item = workItem("ann", start("tom"));
		// A new item already holds the verdict attribute with value "none"; an added attribute is
		// readable by its id.
		assertEquals("none", xpath("//Attribute[Id='verdict']/Value", workItems.getWorkItemAttributeList(item)));
		assertTrue(workItems.changeWorkItemAttributeValue(item, "verdict", "good"));
		assertEquals("good", workItems.getWorkItemAttributeValueById(item, "verdict"));
		assertFalse("ERREUR".equals(workItems.addWorkItemAttribute(item, "At1", "nom", false, "String", "rwxrwxrwx", "Nora", "Valeur", 1, "test")));
		assertEquals("Valeur", xpath("Value", workItems.getWorkItemAttributeById(item, "At1")));
		assertEquals("APPLICATION", xpath("//Tool[Id='editor']/Type", workItems.getWorkItemTools(item)));
	}

	@Test
	public void theCheckerValidatesTheWritersWork() throws Exception {
		String item = workItem("ann", start("tom"));
		// ben validates ann's item, but it appears among the items he validates only after it is
		// completed.
		assertEquals("ben", xpath("//WorkItem/UserId", workItems.getWorkItemValidationList(item)));
		assertTrue(workItems.isWorkItemValidatedByUser(item, "ben"));
		assertFalse(workItems.isWorkItemValidatedByUser(item, "ann"));
		assertEquals("", xpath("//WorkItem[Id='" + item + "']/Id", workItems.getWorkItemsValidatedByUser("ben")));
		workItems.completeWorkItem(item);
		assertEquals(item, xpath("//WorkItem[Id='" + item + "']/Id", workItems.getWorkItemsValidatedByUser("ben")));
	}

	@Test
	public void aRunningInstanceAndItsInstanceModelAreChanged() throws Exception {
		FlexibilityManager flexibility = ((FlexibilityManagerHome) home("flexibilityManagerHome", FlexibilityManagerHome.class)).create();
		String id = start("tom");
		// Adds an activity Extra after Check and a second work item, for bob, in the START
		// activity instance.
		assertTrue(flexibility.modifyInstance("<?xml version=\"1.0\"?><InstanceModification><ProcessId>" + id
			+ "</ProcessId><Add><ActivityLink><Id>Extra</Id><URL>facade-Check</URL></ActivityLink>"
			+ "<Transition><Id>T2</Id><From>Check</From><To>Extra</To></Transition><WorkItemAdd><ActivityId>" + activity(id, 0)
			+ "</ActivityId><WorkItem><Id>Extra</Id><Performer><Participant><Id>p9</Id><Name>bob</Name></Participant></Performer>"
			+ "</WorkItem></WorkItemAdd></Add></InstanceModification>"));
		workItems.completeWorkItem(workItem("ann", id));
		assertTrue(workItems.completeWorkItem(workItem("bob", id)));
		// With Extra following Check, completing ben's item leaves the instance running, now with
		// three activities.
		workItems.completeWorkItem(workItem("ben", id, 1));
		assertEquals("open.running", processes.getProcessInstanceState(id));
		assertEquals(3, processes.getAllActivities(id).size());
		// Adds dan as a real performer of the writer role in the running instance's instance
		// model. dan comes second, after the performer already assigned.
		assertTrue(flexibility.modifyModel("<InstanceModelModification><Key/><ProcessId>" + id + "</ProcessId><AddRealPerformer>"
			+ "<ParticipantAssignmentType>GENERAL_PARTICIPANT_ASSIGNMENT</ParticipantAssignmentType><ParticipantId>writer</ParticipantId>"
			+ "<NewRealPerformer>dan</NewRealPerformer></AddRealPerformer></InstanceModelModification>"));
		assertEquals("dan", xpath("//GeneralParticipantAssignment[@ParticipantId='writer']/RealPerformer[2]", processes.getProcessInstanceInstance(id)));
	}

	@Test
	public void anActivityHasAStateAndFormalParametersWhoseValueIsSet() throws Exception {
		ActivityManager activities = ((ActivityManagerHome) home("activityManagerHome", ActivityManagerHome.class)).create();
		String id = start("tom");
		String item = workItem("ann", id);
		assertEquals("open.running", activities.getActivityInstanceState(activity(id, 0)));
		// The parameter's key comes from the list, and its value is set through the parameter's
		// own home. The list then shows the new value.
		String formal = xpath("//FormalParameter[Id='text']/Key", activities.getFormalParameterList(activity(id, 0)));
		assertEquals(item, xpath("//WorkItemId", activities.getFormalParameterList(activity(id, 0))));
		((WfFormalParameterHome) home("wfFormalParameterHome", WfFormalParameterHome.class)).findByPrimaryKey(formal).setValue("final");
		assertEquals("final", xpath("//FormalParameter[Id='text']/Value", activities.getFormalParameterList(activity(id, 0))));
	}

	@Test
	public void resourcesAreCreatedRenamedAndRemoved() throws Exception {
		ResourceManager resources = ((ResourceManagerHome) home("resourceManagerHome", ResourceManagerHome.class)).create();
		// Creating a resource returns its id, and renaming returns 1. Removing returns 1 the first
		// time and 0 once the resource is gone.
		assertEquals("eve", resources.createResource("eve", "USER", "Eve"));
		assertEquals(1, resources.setResourceName("eve", "Eve Adams"));
		assertEquals("Eve Adams", xpath("Name", resources.getResource("eve")));
		assertEquals(1, resources.removeResource("eve"));
		assertEquals(0, resources.removeResource("eve"));
	}
}
