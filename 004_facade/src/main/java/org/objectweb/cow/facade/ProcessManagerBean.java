package org.objectweb.cow.facade;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.ejb.FinderException;

import org.objectweb.cow.WorkflowModel.WfActivityLocal;
import org.objectweb.cow.WorkflowModel.WfProcessLocal;
import org.objectweb.cow.WorkflowModel.WfProcessLocalHome;
import org.objectweb.cow.WorkflowModel.WfProcessMgrLocalHome;
import org.objectweb.cow.WorkflowModel.WfRequesterLocal;
import org.objectweb.cow.WorkflowModel.WfRequesterLocalHome;
import org.objectweb.cow.WorkflowModel.WfTaskLocalHome;
import org.objectweb.cow.WorkflowModel.metamodel.ActivityLink;
import org.objectweb.cow.WorkflowModel.metamodel.Transition;
import org.objectweb.cow.WorkflowModel.metamodel.TransitionCondition;
import org.omg.WorkflowModel.WfProcess;
import org.w3c.dom.Element;

/**
 * The process manager facade: creates process instances from the process managers (models) and
 * the instance models, controls them, and reads and changes their properties and attributes.
 * Process instances are named by their primary key; the operations that change something answer
 * false (or "ERREUR" for the id of a new instance) when the engine refuses.
 */
public class ProcessManagerBean extends FacadeBean {

	private static WfProcessLocalHome processes() {
		return (WfProcessLocalHome) lookup("wfProcessLocalHome");
	}

	/** The requester of a user (its id), made at its first instance. */
	private static WfRequesterLocal requester(String initiator) throws Exception {
		// Looks up first and creates only on FinderException, so repeated calls with one name
		// share a single requester. Any other failure propagates.
		WfRequesterLocalHome home = (WfRequesterLocalHome) lookup("wfRequesterLocalHome");
		try {
			return home.findByPrimaryKey(initiator);
		} catch (FinderException ex) {
			return home.create(initiator);
		}
	}

	/**
	 * A new root instance of the process manager processId over the instance model
	 * instanceModelId, requested by the initiator, started at once if autoStart: its id, or
	 * "ERREUR".
	 */
	public String createProcessInstance(String processId, String instanceModelId, String initiatorName,
			boolean autoStart) {
		try {
			// The requester and the manager are resolved before create. An unknown processId fails
			// here and answers "ERREUR" after printing the stack trace.
			WfProcessLocal process = processes().create(requester(initiatorName),
				((WfProcessMgrLocalHome) lookup("wfProcessMgrLocalHome")).findByPrimaryKey(processId),
				processId, true);
			// Set before start, so an instance started at once already carries its instance model
			// id.
			process.set_idInstance(instanceModelId);
			if (autoStart)
				process.start();
			return (String) process.getPrimaryKey();
		} catch (Exception ex) {
			ex.printStackTrace();
			return "ERREUR";
		}
	}

	public boolean startProcessInstance(String processId) {
		try {
			processes().findByPrimaryKey(processId).start();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	public boolean resumeProcessInstance(String processId) {
		try {
			processes().findByPrimaryKey(processId).resume();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	public boolean suspendProcessInstance(String processId) {
		try {
			processes().findByPrimaryKey(processId).suspend();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	public boolean abortProcessInstance(String processId) {
		try {
			processes().findByPrimaryKey(processId).abort();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	public boolean terminateProcessInstance(String processId) {
		try {
			processes().findByPrimaryKey(processId).terminate();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	public String getProcessInstanceInitiator(String processId) {
		try {
			WfRequesterLocal requester = processes().findByPrimaryKey(processId).getRequester();
			// An instance without a requester answers null.
			return requester == null ? null : (String) requester.getPrimaryKey();
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** The initiator becomes the requester of the instance; a requester has no type of its own. */
	public boolean setProcessInstanceInitiator(String processId, String initiator, String initiatorType) {
		try {
			processes().findByPrimaryKey(processId).set_requester(requester(initiator));
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	/** The instance model document of the instance. */
	public String getProcessInstanceInstance(String processId) {
		try {
			return processes().findByPrimaryKey(processId).getModelInstance();
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	public String getProcessInstanceState(String processId) {
		try {
			return processes().findByPrimaryKey(processId).state();
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** The ProcessInstance element of the instance, as an XML document. */
	public String getProcessInstanceInformations(String processId) {
		try {
			return toXml(instance(root("ProcessInstanceList"), processes().findByPrimaryKey(processId)));
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	public String getProcessInstanceName(String processId) {
		try {
			return processes().findByPrimaryKey(processId).name();
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	public boolean setProcessInstanceName(String processId, String newName, String newDescription) {
		try {
			WfProcessLocal p = processes().findByPrimaryKey(processId);
			p.set_name(newName);
			p.set_description(newDescription);
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	public String getProcessInstanceDescription(String processId) {
		try {
			return processes().findByPrimaryKey(processId).description();
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	public boolean setProcessInstanceDescription(String processId, String newDescription) {
		try {
			processes().findByPrimaryKey(processId).set_description(newDescription);
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	public short getProcessInstancePriority(String processId) {
		try {
			return processes().findByPrimaryKey(processId).priority();
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** Refused above the highest priority allowed. */
	public boolean setProcessInstancePriority(String processId, short newPriorityValue, short newMaxPriorityValue) {
		// Checked before any lookup: the maximum comes from the caller. For example, priority 5
		// with a maximum of 3 answers false and leaves the instance untouched.
		if (newPriorityValue > newMaxPriorityValue)
			return false;
		try {
			processes().findByPrimaryKey(processId).set_priority(newPriorityValue);
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	/** The AttributesList of the instance, as an XML document. */
	public String getProcessInstanceAttributeList(String processId) {
		return toXml(attributes(processId));
	}

	/** The Attribute element of one attribute, as an XML document. */
	public String getProcessInstanceAttributeById(String processId, String attributeId) {
		return toXml(attribute(root("AttributesList"), attribute(processId, attributeId)));
	}

	public boolean changeProcessInstanceAttributeValue(String processId, String attributeId, String newAttributeValue) {
		return changeAttribute(processId, attributeId, newAttributeValue);
	}

	/** The fields are those of the Attribute constructor, in its order (see addAttribute). */
	public boolean addProcessInstanceAttribute(String processInstanceId, String attributeId, String attributeName,
			boolean isArray, String dataType, String accessRight, String user, String value, int length,
			String description) {
		// The cast selects the Object overload below. Without it, this call would resolve to this
		// same method and recurse without end.
		return addProcessInstanceAttribute(processInstanceId, attributeId, attributeName, isArray, dataType,
			accessRight, user, (Object) value, length, description);
	}

	public boolean addProcessInstanceAttribute(String processInstanceId, String attributeId, String attributeName,
			boolean isArray, String dataType, String accessRight, String user, Object value, int length,
			String description) {
		try {
			addAttribute(processInstanceId, "PROCESS", attributeId, attributeName, isArray, dataType, accessRight,
				user, value, length, description);
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	public Vector getProcessInstanceIDListByInitiator(String initiator) {
		try {
			// Instances are found through their requester, whose key is the initiator's name.
			return keys(processes().findByWfRequester(initiator));
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/**
	 * The instances the initiator requested, as an XML document: a ProcessInstanceList of
	 * ProcessInstance elements (Id, Name, Description, State, Initiator, Priority, Model,
	 * InstanceModel).
	 */
	public String getProcessInstanceListByInitiator(String initiator) {
		try {
			Element list = root("ProcessInstanceList");
			Iterator it = processes().findByWfRequester(initiator).iterator();
			while (it.hasNext())
				instance(list, (WfProcessLocal) it.next());
			return toXml(list);
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	private static Element instance(Element list, WfProcessLocal process) throws Exception {
		Element e = add(list, "ProcessInstance", null);
		add(e, "Id", process.getPrimaryKey());
		add(e, "Name", process.name());
		add(e, "Description", process.description());
		add(e, "State", process.state());
		WfRequesterLocal requester = process.getRequester();
		add(e, "Initiator", requester == null ? null : requester.getPrimaryKey());
		// priority() is a primitive short, boxed so add can take it.
		add(e, "Priority", Short.valueOf(process.priority()));
		add(e, "Model", process.get_manager().getPrimaryKey());
		add(e, "InstanceModel", process.idInstance());
		return e;
	}

	/** The ids of every instance. */
	public Collection getAllProcessInstance() {
		try {
			return keys(processes().findAll());
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** The ids of the root instances (those no activity started). */
	public Collection getProcessInstanceRoot() {
		try {
			return keys(processes().findRoot());
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	public Collection getProcessInstanceRootId() {
		return getProcessInstanceRoot();
	}

	/** Removes an instance that is not under way (not started, or closed). */
	public boolean deleteProcessInstance(String processInstanceId) {
		try {
			WfProcessLocal p = processes().findByPrimaryKey(processInstanceId);
			// Every open.running substate is refused, and so is suspended. Only instances that are
			// not started or are closed get removed.
			if (p.state().startsWith("open.running") || p.state().equals("open.not_running.suspended"))
				return false;
			p.remove();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	/** Removes an instance in any state, with its activities. */
	public boolean deleteForcedProcessInstance(String processInstanceId) {
		try {
			processes().findByPrimaryKey(processInstanceId).remove();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	public boolean deleteForcedProcessInstance(WfProcess processInstance) {
		try {
			// getPrimaryKey is a remote call here; its RemoteException answers false.
			return deleteForcedProcessInstance((String) processInstance.getPrimaryKey());
		} catch (java.rmi.RemoteException ex) {
			return false;
		}
	}

	/**
	 * The activities of the instance and of the sub-processes its activities started, each an
	 * ActivityLink element in an XML document: attributes id (the activity's id once it is made,
	 * else its key in the process model), url, name, description, join, split and, once made,
	 * state.
	 */
	public Collection getAllActivities(String processId) {
		try {
			Vector result = new Vector();
			Iterator it = processes().findByPrimaryKey(processId).getModelManager().getActivities().iterator();
			while (it.hasNext()) {
				ActivityLink link = (ActivityLink) it.next();
				// Null while the instance has not yet made this activity. The model key then
				// stands in as the id, and no state is written.
				WfActivityLocal activity = activity(processId, link.getId());
				Element e = root("ActivityLink");
				attr(e, "id", activity == null ? link.getId() : activity.getPrimaryKey());
				attr(e, "url", link.getUrl());
				attr(e, "name", link.getName());
				attr(e, "description", link.getDescription());
				attr(e, "join", Integer.valueOf(link.getJoin()));
				attr(e, "split", Integer.valueOf(link.getSplit()));
				if (activity != null)
					attr(e, "state", activity.state());
				// Each activity is followed at once by the activities of its sub-processes, so the
				// list is depth first.
				result.add(toXml(e));
				// A sub-process is a process whose requester key is this activity's id. Each one
				// is walked by the same method.
				Iterator subs = (activity == null) ? new Vector().iterator() : keys(processes().findByWfRequester((String) activity.getPrimaryKey())).iterator();
				while (subs.hasNext())
					result.addAll(getAllActivities((String) subs.next()));
			}
			return result;
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/**
	 * The model transitions leaving the activity (by its id or its key), each a Transition
	 * element in an XML document: attributes id, from, to (activity ids as getAllActivities names
	 * them), name, description, state, and a condition element per condition.
	 */
	public Collection getAllFollowingTransitions(String processId, String activityId) {
		try {
			WfActivityLocal activity = activity(processId, activityId);
			// activityId may be a made activity's id or a model key. A made activity brings its
			// own process, which may be a sub-process, and its model key.
			WfProcessLocal process = (activity == null) ? processes().findByPrimaryKey(processId) : activity.getContainer();
			String key = (activity == null) ? activityId : activity.key();
			Vector result = new Vector();
			Iterator it = process.getModelManager().getAllFollowingTransitions(key).iterator();
			while (it.hasNext()) {
				Transition t = (Transition) it.next();
				Element e = root("Transition");
				attr(e, "id", t.getId());
				// Endpoints are named as getAllActivities names them: the made activity's id, else
				// the model key.
				attr(e, "from", id(process, t.getFrom()));
				attr(e, "to", id(process, t.getTo()));
				attr(e, "name", t.getName());
				attr(e, "description", t.getDescription());
				// The transition's state is a boolean, written as true or false.
				attr(e, "state", Boolean.valueOf(t.getState()));
				Iterator conditions = t.getConditions().iterator();
				while (conditions.hasNext())
					add(e, "condition", ((TransitionCondition) conditions.next()).getCondition());
				result.add(toXml(e));
			}
			return result;
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** Sets the attribute to the value's text, unless the value is null. */
	private static void attr(Element e, String name, Object value) {
		// A null value leaves the attribute out, so readers must treat an absent attribute as
		// unknown.
		if (value != null)
			e.setAttribute(name, String.valueOf(value));
	}

	/** The id of the activity of that model key in the instance, or the key while it is not made. */
	private static String id(WfProcessLocal process, String key) {
		// Looked up within this instance only, by its own key.
		WfActivityLocal activity = activity((String) process.getPrimaryKey(), key);
		return activity == null ? key : (String) activity.getPrimaryKey();
	}

	/** The ids of the sub-processes the activity started, else the ids of its work items. */
	public Collection getSubProcessOrWorkItem(String processId, String activityId) {
		WfActivityLocal activity = activity(processId, activityId);
		// An unknown activity gives an empty list, not an exception.
		if (activity == null)
			return new Vector();
		try {
			Collection result = keys(processes().findByWfRequester((String) activity.getPrimaryKey()));
			// Sub-processes take precedence; work items are looked up only when the activity
			// started none.
			if (!result.isEmpty())
				return result;
			return keys(((WfTaskLocalHome) lookup("wfTaskLocalHome")).findByWfActivity((String) activity.getPrimaryKey()));
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}
}
