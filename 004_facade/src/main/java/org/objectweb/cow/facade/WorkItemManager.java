/*
 * Declares the remote EJB view for work items. It returns a user's work list and validation
 * records and moves an item through start, complete, suspend and resume. It reassigns items
 * between users and reads or changes their priority, attributes, state, tools and owning activity.
 * Lookups return org.w3c.dom Element trees that callers must walk, state changes return a boolean,
 * and identifiers and single values come back as strings. Every call may throw RemoteException.
 */
package org.objectweb.cow.facade;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.objectweb.cow.WorkflowModel.metamodel.Attribute;
import org.w3c.dom.Element;

public interface WorkItemManager
    extends EJBObject
{
    public Element getWorkList(String userId) throws RemoteException;
    public Element getWorkItemValidationList(String workItemId) throws RemoteException;
    public Element getWorkItemsValidatedByUser(String userId) throws RemoteException;
    /**
     * Unlike the other validation lookups, this takes a process id with the user and answers a
     * single yes or no.
     */
    public boolean isWorkItemValidatedByUser(String workflowProcessId, String userId) throws RemoteException;
    public Element getWorkItemById(String workItemId) throws RemoteException;
    public boolean startWorkItem(String workItemId) throws RemoteException;
    public boolean completeWorkItem(String workItemId) throws RemoteException;
    public boolean suspendWorkItem(String workItemId) throws RemoteException;
    public boolean resumeWorkItem(String workItemId) throws RemoteException;
    /**
     * Both the current and the next user are passed, naming who the item moves from as well as to.
     */
    public boolean reassignWorkItem(String workItemId,
		String currentUser,
		String nextUser) throws RemoteException;
    public short getWorkItemPriority(String workItemId) throws RemoteException;
    public boolean setWorkItemPriority(String workItemId,
		short priorityValue,
		short maxPriorityValue) throws RemoteException;              

    /**
     * The list and single-attribute lookups return Elements, while getWorkItemAttributeValueById
     * returns only the value as a string.
     */
    public Element getWorkItemAttributeList(String workItemId) throws RemoteException;
    public Element getWorkItemAttributeById(String workItemId, String attributeId) throws RemoteException;
    public String getWorkItemAttributeValueById(String workItemId, String attributeId) throws RemoteException;
    /**
     * Changing a value returns a boolean, but the addWorkItemAttribute overloads below return a
     * string. Between the String and Object forms, a String or null argument selects the String
     * overload.
     */
    public boolean changeWorkItemAttributeValue(String workItemId, String attributeId, String value) throws RemoteException;
//  add a new attribute to Item
    public String addWorkItemAttribute(String workItemId,
		String id,
		String name,
		boolean mandatory,
		String type,
		String sub_type,
		String defaultValue,
		String actualValue,
		int len,
		String format) throws RemoteException;
//  add a new attribute to Item
    public String addWorkItemAttribute(String workItemId,
		String id,
		String name,
		boolean mandatory,
		String type,
		String sub_type,
		String defaultValue,
		Object actualValue,
		int len,
		String format) throws RemoteException;
//  add a new attribute to Item
    public String addWorkItemAttribute(String workItemId, Attribute attribute) throws RemoteException;
    public String getWorkItemState(String workItemId) throws RemoteException;
    public Element getWorkItemTools(String workItemId) throws RemoteException;
    /**
     * Goes from an activity id to its work items, the reverse direction of getWorkItemContainerId.
     */
    public Element getWorkItemListByActivityInstance(String activityId) throws RemoteException;
//  get the id of the Activity the item belong to
    public String getWorkItemContainerId(String workItemId) throws RemoteException;
}
