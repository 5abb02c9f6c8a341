package org.objectweb.cow.facade;

import java.io.StringReader;
import java.util.Iterator;

import javax.ejb.EJBLocalObject;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.objectweb.cow.WorkflowModel.WfActivityLocal;
import org.objectweb.cow.WorkflowModel.WfAssignmentLocalHome;
import org.objectweb.cow.WorkflowModel.WfModelLocal;
import org.objectweb.cow.WorkflowModel.WfModelLocalHome;
import org.objectweb.cow.WorkflowModel.WfProcessLocal;
import org.objectweb.cow.WorkflowModel.WfProcessLocalHome;
import org.objectweb.cow.WorkflowModel.WfResourceBean;
import org.objectweb.cow.WorkflowModel.WfTaskLocal;
import org.objectweb.cow.WorkflowModel.WfTaskLocalHome;
import org.objectweb.cow.WorkflowModel.metamodel.ActivityLink;
import org.objectweb.cow.WorkflowModel.metamodel.ModelManager2;
import org.objectweb.cow.WorkflowModel.metamodel.Transition;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The flexibility manager facade: changes a running process instance (its activities,
 * transitions and work items) or the instance model it runs with, from an XML description.
 * Activities are named by their id or by their key in the process model (getAllActivities).
 */
public class FlexibilityManagerBean extends FacadeBean {

	/**
	 * Applies an InstanceModification: ProcessId; Add holding ActivityLink, Transition and
	 * WorkItemAdd elements; Modify holding ActivityLink and Transition elements (each replacing
	 * the one of its Id, also inside a TransitionModification) and WorkItemModify elements.
	 * True when every change was made.
	 */
	public boolean modifyInstance(String xml) {
		try {
			Element root = parse(xml);
			String processId = text(root, "ProcessId");
			// An unknown ProcessId makes the finder throw, and the call returns false before any
			// change is made.
			WfProcessLocal process = ((WfProcessLocalHome) lookup("wfProcessLocalHome")).findByPrimaryKey(processId);
			ModelManager2 mm = process.getModelManager();
			// &= does not short-circuit, so every change is still tried after one fails. done only
			// records whether all of them succeeded.
			boolean done = true;
			Element add = child(root, "Add");
			if (add != null) {
				// getElementsByTagName searches all descendants, so nested ActivityLink elements
				// are taken too, not only direct children.
				NodeList nodes = add.getElementsByTagName("ActivityLink");
				for (int i = 0; i < nodes.getLength(); i++)
					done &= mm.addActivity(link(processId, (Element) nodes.item(i)));
				nodes = add.getElementsByTagName("Transition");
				for (int i = 0; i < nodes.getLength(); i++)
					done &= mm.addTransition(transition(processId, (Element) nodes.item(i)));
				nodes = add.getElementsByTagName("WorkItemAdd");
				for (int i = 0; i < nodes.getLength(); i++)
					addWorkItem(processId, (Element) nodes.item(i));
			}
			Element modify = child(root, "Modify");
			if (modify != null) {
				NodeList nodes = modify.getElementsByTagName("ActivityLink");
				for (int i = 0; i < nodes.getLength(); i++) {
					ActivityLink link = link(processId, (Element) nodes.item(i));
					// A link built from XML has no WfActivity, so the replacement takes over the
					// old link's running activity.
					ActivityLink old = mm.searchActivity(link.getId());
					if (old != null && old.getWfActivity() != null)
						link.setWfActivity(old.getWfActivity());
					done &= mm.modifyActivity(link.getId(), link);
				}
				nodes = modify.getElementsByTagName("Transition");
				for (int i = 0; i < nodes.getLength(); i++) {
					Transition transition = transition(processId, (Element) nodes.item(i));
					done &= mm.modifyTransition(transition.getId(), transition);
				}
				nodes = modify.getElementsByTagName("WorkItemModify");
				for (int i = 0; i < nodes.getLength(); i++)
					modifyWorkItem((Element) nodes.item(i));
			}
			return done;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/**
	 * Applies an InstanceModelModification to the instance model of the process ProcessId: each
	 * AddRealPerformer (ParticipantId, NewRealPerformer) adds a real performer to the general
	 * assignment of the participant, made if the model has none. True when done.
	 */
	public boolean modifyModel(String xml) {
		try {
			Element root = parse(xml);
			WfProcessLocal process = ((WfProcessLocalHome) lookup("wfProcessLocalHome")).findByPrimaryKey(text(root, "ProcessId"));
			WfModelLocal instance = ((WfModelLocalHome) lookup("wfInstanceModelLocalHome")).findByPrimaryKey(process.idInstance());
			// The model is edited as a DOM and stored only at the end, so an exception before
			// setModel leaves it as it was.
			Element model = parse(instance.getModel());
			NodeList adds = root.getElementsByTagName("AddRealPerformer");
			for (int i = 0; i < adds.getLength(); i++) {
				Element add = (Element) adds.item(i);
				String participant = text(add, "ParticipantId");
				Element assignment = null;
				NodeList nodes = model.getElementsByTagName("GeneralParticipantAssignment");
				for (int j = 0; j < nodes.getLength(); j++) {
					Element e = (Element) nodes.item(j);
					// An assignment matches by attribute or by child element, and the last match
					// in the document wins. A missing ParticipantId leaves participant null, which
					// throws here.
					if (participant.equals(e.getAttribute("ParticipantId")) || participant.equals(text(e, "ParticipantId")))
						assignment = e;
				}
				if (assignment == null) {
					// Only a direct child of the model root counts as the ParticipantAssignment
					// container.
					Element assignments = child(model, "ParticipantAssignment");
					if (assignments == null)
						assignments = add(model, "ParticipantAssignment", null);
					assignment = add(assignments, "GeneralParticipantAssignment", null);
					// The new assignment carries the id as an attribute, one of the two forms the
					// search above accepts.
					assignment.setAttribute("ParticipantId", participant);
				}
				// Existing RealPerformer entries stay, and a performer already listed is added
				// again.
				add(assignment, "RealPerformer", text(add, "NewRealPerformer"));
			}
			// toXml leaves the XML declaration out of the stored model.
			instance.setModel(toXml(model));
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/** The key in the process model of an activity named by its id or its key. */
	private static String key(String processId, String activityId) throws Exception {
		WfActivityLocal activity = activity(processId, activityId);
		// An id that names no activity is taken to be a model key already and passed through
		// unchanged.
		return activity == null ? activityId : activity.key();
	}

	/** An ActivityLink element: Id, Name, Description, URL, TransitionRestriction (Join, Split: AND or XOR). */
	private static ActivityLink link(String processId, Element e) throws Exception {
		// The link is keyed by the model key, whichever form of id the document used.
		ActivityLink link = new ActivityLink(key(processId, text(e, "Id")), text(e, "URL"));
		link.setName(text(e, "Name"));
		link.setDescription(text(e, "Description"));
		Element restriction = child(e, "TransitionRestriction");
		// Join and Split are set only for XOR (2). AND or a missing restriction leaves them as the
		// constructor set them.
		if (restriction != null && child(restriction, "Join") != null && child(child(restriction, "Join"), "XOR") != null)
			link.setJoin(2);
		if (restriction != null && child(restriction, "Split") != null && child(child(restriction, "Split"), "XOR") != null)
			link.setSplit(2);
		return link;
	}

	/** A Transition element: Id, From, To, Loop (NOLOOP, FROMLOOP, TOLOOP), Name, Condition, Description. */
	private static Transition transition(String processId, Element e) throws Exception {
		Transition transition = new Transition();
		transition.setId(text(e, "Id"));
		// From and To are turned into model keys, the same way link ids are, so both sides use one
		// form.
		transition.setFrom(key(processId, text(e, "From")));
		transition.setTo(key(processId, text(e, "To")));
		transition.setName(text(e, "Name"));
		transition.setDescription(text(e, "Description"));
		Element loop = child(e, "Loop");
		// TOLOOP is checked last, so with both present the kind is 2. NOLOOP or no Loop leaves the
		// kind as new Transition() has it.
		if (loop != null && child(loop, "FROMLOOP") != null)
			transition.setKind(1);
		if (loop != null && child(loop, "TOLOOP") != null)
			transition.setKind(2);
		String condition = text(e, "Condition");
		// The text is trimmed, so a blank Condition adds no condition.
		if (condition != null && condition.length() > 0)
			transition.addCondition(condition);
		return transition;
	}

	/**
	 * A WorkItemAdd (ActivityId; WorkItem: Id, Name, Description, Performer/Participant/Name): a
	 * new work item of the activity, assigned to the participant.
	 */
	private static void addWorkItem(String processId, Element e) throws Exception {
		WfActivityLocal activity = activity(processId, text(e, "ActivityId"));
		// A missing WorkItem child leaves item null, and the text call below throws, so the call
		// returns false.
		Element item = child(e, "WorkItem");
		WfTaskLocal task = ((WfTaskLocalHome) lookup("wfTaskLocalHome")).create(activity, text(item, "Id"), 0, 0, 0);
		change(task, item);
	}

	/** A WorkItemModify (ActivityId; WorkItem: Id, the work item's id): its new name, description and performer. */
	private static void modifyWorkItem(Element e) throws Exception {
		Element item = child(e, "WorkItem");
		// The work item is found by its primary key, the Id inside WorkItem. ActivityId is not
		// read.
		change(((WfTaskLocalHome) lookup("wfTaskLocalHome")).findByPrimaryKey(text(item, "Id")), item);
	}

	/** Gives the work item the name, description and performer of the WorkItem element. */
	private static void change(WfTaskLocal task, Element item) throws Exception {
		// Name and Description are always set, to null when the element lacks them.
		task.set_name(text(item, "Name"));
		task.set_description(text(item, "Description"));
		Element performer = child(item, "Performer");
		// Without a Performer/Participant the existing assignments are kept.
		if (performer == null || child(performer, "Participant") == null)
			return;
		String user = text(child(performer, "Participant"), "Name");
		WfAssignmentLocalHome assignments = (WfAssignmentLocalHome) lookup("wfAssignmentLocalHome");
		Iterator it = assignments.findByWfTask((String) task.getPrimaryKey()).iterator();
		// Every current assignment is removed before the new one is made, so the work item ends
		// with a single assignment, to this user.
		while (it.hasNext())
			((EJBLocalObject) it.next()).remove();
		assignments.create(WfResourceBean.forUser(user), task);
	}

	private static Element parse(String xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// These settings stop the parser from reading external entities or a DTD named in the
		// document. Secure processing also puts limits on entity expansion.
		factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// setFeature throws when the parser does not know a feature, and the public methods then
		// return false.
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)))
			.getDocumentElement();
	}

	/** The first child element of that name, or null. */
	private static Element child(Element parent, String name) {
		// Direct children only, unlike getElementsByTagName. Text and comment nodes between
		// elements are skipped.
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && n.getNodeName().equals(name))
				return (Element) n;
		return null;
	}

	/** The text of the first child element of that name, or null. */
	private static String text(Element parent, String name) {
		Element e = child(parent, name);
		// Surrounding whitespace is trimmed from ids and names, and an element holding only
		// whitespace gives an empty string.
		return e == null ? null : e.getTextContent().trim();
	}
}
