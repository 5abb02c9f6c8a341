package org.objectweb.cow.facade;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.EJBException;

import org.objectweb.cow.WorkflowModel.WfActivityLocal;
import org.objectweb.cow.WorkflowModel.WfAssignmentLocal;
import org.objectweb.cow.WorkflowModel.WfAssignmentLocalHome;
import org.objectweb.cow.WorkflowModel.WfProcessLocal;
import org.objectweb.cow.WorkflowModel.WfProcessLocalHome;
import org.objectweb.cow.WorkflowModel.WfResourceBean;
import org.objectweb.cow.WorkflowModel.WfTaskLocal;
import org.objectweb.cow.WorkflowModel.WfTaskLocalHome;
import org.objectweb.cow.WorkflowModel.metamodel.Attribute;
import org.objectweb.cow.WorkflowModel.metamodel.Participant;
import org.objectweb.cow.WorkflowModel.metamodel.Tool;
import org.objectweb.cow.util.ParserInstance2;
import org.w3c.dom.Element;

/**
 * The work item manager facade: the work lists of the users, the life of a work item, its
 * attributes and tools. Work items are named by their primary key. A list of work items is a
 * WorkList element (or WorkItemsValidatedByUser) of WorkItem elements:
 * Id, Name, Description, UserId (the performer), State (NOT STARTED, RUNNING, SUSPENDED,
 * COMPLETED, TERMINATED, ABORTED), ActivityId, Priority.
 */
public class WorkItemManagerBean extends FacadeBean {

	private static WfTaskLocalHome tasks() {
		return (WfTaskLocalHome) lookup("wfTaskLocalHome");
	}

	/** The state of a work item as the pages and windows name it: open.running is RUNNING. */
	private static String state(WfTaskLocal task) throws Exception {
		String state = task.state();
		return state.substring(state.lastIndexOf('.') + 1).replace('_', ' ').toUpperCase();
	}

	/** A list of that name holding the WorkItem elements of the work items. */
	private static Element list(String name, Collection workItems) throws Exception {
		Element list = root(name);
		Iterator it = workItems.iterator();
		while (it.hasNext())
			workItem(list, (WfTaskLocal) it.next());
		return list;
	}

	private static Element workItem(Element parent, WfTaskLocal task) throws Exception {
		Element e = add(parent, "WorkItem", null);
		add(e, "Id", task.getPrimaryKey());
		add(e, "Name", task.name());
		add(e, "Description", task.description());
		add(e, "UserId", task.performer());
		add(e, "State", state(task));
		add(e, "ActivityId", task.getContainer().getPrimaryKey());
		add(e, "Priority", Short.valueOf(task.priority()));
		return e;
	}

	/** The work items of the user, in a WorkList. */
	public Element getWorkList(String userId) {
		try {
			return list("WorkList", tasks().findByUser(userId));
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** The users who validate the work item, in a WorkItemValidationList: one WorkItem (UserId) each. */
	public Element getWorkItemValidationList(String workItemId) {
		try {
			Element list = root("WorkItemValidationList");
			Iterator it = validators(tasks().findByPrimaryKey(workItemId)).iterator();
			while (it.hasNext())
				add(add(list, "WorkItem", null), "UserId", it.next());
			return list;
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** The work items the user validates that are completed. */
	public Element getWorkItemsValidatedByUser(String userId) {
		try {
			return list("WorkItemsValidatedByUser", validatedBy(userId));
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** Whether the user validates that work item. */
	public boolean isWorkItemValidatedByUser(String workflowProcessId, String userId) {
		try {
			return validators(tasks().findByPrimaryKey(workflowProcessId)).contains(userId);
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	private static Collection validatedBy(String userId) throws Exception {
		Collection result = new ArrayList();
		Iterator processes = ((WfProcessLocalHome) lookup("wfProcessLocalHome")).findAll().iterator();
		while (processes.hasNext()) {
			Iterator steps = ((WfProcessLocal) processes.next()).getSteps().iterator();
			while (steps.hasNext()) {
				Iterator it = ((WfActivityLocal) steps.next()).getTasks().iterator();
				while (it.hasNext()) {
					WfTaskLocal task = (WfTaskLocal) it.next();
					if (validators(task).contains(userId) && state(task).equals("COMPLETED"))
						result.add(task);
				}
			}
		}
		return result;
	}

	/** The users who validate the work item: its validators, a role standing for its real users. */
	private static Collection validators(WfTaskLocal task) {
		Collection users = new ArrayList();
		Iterator it = task.getValidatedBy().iterator();
		while (it.hasNext()) {
			Participant p = (Participant) it.next();
			String instance = task.getContainer().getContainer().getModelInstance();
			if (p.getParticipantType() == 2 && instance != null)
				users.addAll(new ParserInstance2(instance).getRealUser(p.getName()));
			else
				users.add(p.getName());
		}
		return users;
	}

	/** The WorkItem element of the work item. */
	public Element getWorkItemById(String workItemId) {
		try {
			return workItem(root("WorkList"), tasks().findByPrimaryKey(workItemId));
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	public boolean startWorkItem(String workItemId) {
		try {
			tasks().findByPrimaryKey(workItemId).start();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	public boolean completeWorkItem(String workItemId) {
		try {
			tasks().findByPrimaryKey(workItemId).complete();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	public boolean suspendWorkItem(String workItemId) {
		try {
			tasks().findByPrimaryKey(workItemId).suspend();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	public boolean resumeWorkItem(String workItemId) {
		try {
			tasks().findByPrimaryKey(workItemId).resume();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	/** Gives the current user's assignment of the work item to the next user. */
	public boolean reassignWorkItem(String workItemId, String currentUser, String nextUser) {
		try {
			Iterator it = ((WfAssignmentLocalHome) lookup("wfAssignmentLocalHome")).findByWfTask(workItemId).iterator();
			while (it.hasNext()) {
				WfAssignmentLocal assignment = (WfAssignmentLocal) it.next();
				if (assignment.getAssignee().getPrimaryKey().equals(currentUser)) {
					assignment.set_assignee(WfResourceBean.forUser(nextUser));
					return true;
				}
			}
			return false;
		} catch (Exception ex) {
			return false;
		}
	}

	public short getWorkItemPriority(String workItemId) {
		try {
			return tasks().findByPrimaryKey(workItemId).priority();
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** Refused above the highest priority allowed. */
	public boolean setWorkItemPriority(String workItemId, short priorityValue, short maxPriorityValue) {
		if (priorityValue > maxPriorityValue)
			return false;
		try {
			tasks().findByPrimaryKey(workItemId).set_priority(priorityValue);
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	/** The AttributesList of the work item. */
	public Element getWorkItemAttributeList(String workItemId) {
		return attributes(workItemId);
	}

	/** The Attribute element of one attribute of the work item. */
	public Element getWorkItemAttributeById(String workItemId, String attributeId) {
		return attribute(root("AttributesList"), attribute(workItemId, attributeId));
	}

	/** The value of an attribute of the work item, as text (what transition conditions compare). */
	public String getWorkItemAttributeValueById(String workItemId, String attributeId) {
		Object value = attribute(workItemId, attributeId).getValue();
		return value == null ? null : String.valueOf(value);
	}

	public boolean changeWorkItemAttributeValue(String workItemId, String attributeId, String value) {
		return changeAttribute(workItemId, attributeId, value);
	}

	/**
	 * Adds an attribute; its fields are those of the Attribute constructor, in its order (see
	 * addAttribute). The key of the new attribute, or "ERREUR".
	 */
	public String addWorkItemAttribute(String workItemId, String id, String name, boolean isArray, String dataType,
			String accessRight, String user, String value, int length, String description) {
		return addWorkItemAttribute(workItemId, id, name, isArray, dataType, accessRight, user, (Object) value,
			length, description);
	}

	public String addWorkItemAttribute(String workItemId, String id, String name, boolean isArray, String dataType,
			String accessRight, String user, Object value, int length, String description) {
		try {
			return addAttribute(workItemId, "WORKITEM", id, name, isArray, dataType, accessRight, user, value,
				length, description);
		} catch (Exception ex) {
			return "ERREUR";
		}
	}

	public String addWorkItemAttribute(String workItemId, Attribute attribute) {
		return addWorkItemAttribute(workItemId, attribute.getId(), attribute.getName(), attribute.getIsArray(),
			attribute.getDataType(), attribute.getAccessRight(), attribute.getUser(), attribute.getValue(),
			attribute.getLength(), attribute.getDescription());
	}

	public String getWorkItemState(String workItemId) {
		try {
			return state(tasks().findByPrimaryKey(workItemId));
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/**
	 * The tools of the work item: a WorkItemTools element (WorkItemId attribute) of Tool elements
	 * (Id, Type, Category), the real tool the instance model assigns to the activity for each.
	 */
	public Element getWorkItemTools(String workItemId) {
		try {
			WfTaskLocal task = tasks().findByPrimaryKey(workItemId);
			Element list = root("WorkItemTools");
			list.setAttribute("WorkItemId", workItemId);
			String activity = task.getContainer().key();
			String instance = task.getContainer().getContainer().getModelInstance();
			Iterator it = task.getTools().iterator();
			while (it.hasNext()) {
				String toolId = (String) it.next();
				Collection real = (instance == null) ? new ArrayList() : new ParserInstance2(instance).getRealTool(activity, toolId);
				Iterator tools = real.iterator();
				do {
					Element e = add(list, "Tool", null);
					add(e, "Id", toolId);
					if (tools.hasNext()) {
						Tool tool = (Tool) tools.next();
						add(e, "Type", tool.getType());
						add(e, "Category", tool.getCategory());
					}
				} while (tools.hasNext());
			}
			return list;
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** The work items of the activity (by its id), in a WorkList. */
	public Element getWorkItemListByActivityInstance(String activityId) {
		try {
			return list("WorkList", tasks().findByWfActivity(activityId));
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** The id of the activity the work item belongs to. */
	public String getWorkItemContainerId(String workItemId) {
		try {
			return (String) tasks().findByPrimaryKey(workItemId).getContainer().getPrimaryKey();
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}
}
