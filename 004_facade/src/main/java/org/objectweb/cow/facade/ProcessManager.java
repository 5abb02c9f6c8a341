/*
 * Declares the remote EJB view through which clients drive workflow process instances. It covers
 * creating an instance and moving it through start, resume, suspend, abort and terminate. It reads
 * and changes an instance's initiator, name, description, priority and attributes, lists and
 * deletes instances, and walks an instance's activities, transitions and sub processes. Most
 * methods take the string id of an instance and answer with a boolean, a string or a collection.
 * As EJBObject methods, every call may fail with RemoteException.
 */
package org.objectweb.cow.facade;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Vector;

import javax.ejb.EJBObject;

import org.omg.WorkflowModel.WfProcess;

public interface ProcessManager
    extends EJBObject
{
    /**
     * The string returned here is what the caller gets back for the new instance, while the other
     * lookup and state methods address an instance by a string id.
     */
    public String createProcessInstance(String processId,
		String instanceModelId,
		String initiatorName,
		boolean autoStart) throws RemoteException;
    /**
     * The five state operations each answer with a boolean, which callers should check as well as
     * catching RemoteException.
     */
    public boolean startProcessInstance(String processId) throws RemoteException;
    public boolean resumeProcessInstance(String processId) throws RemoteException;
    public boolean suspendProcessInstance(String processId) throws RemoteException;
    public boolean abortProcessInstance(String processId) throws RemoteException;
    public boolean terminateProcessInstance(String processId) throws RemoteException;

    public String getProcessInstanceInitiator(String processId) throws RemoteException;
    /**
     * The initiator is set with a type string beside it, yet getProcessInstanceInitiator returns a
     * single string.
     */
    public boolean setProcessInstanceInitiator(String processId, String initiator, String initiatorType) throws RemoteException;
    public String getProcessInstanceInstance(String processId) throws RemoteException;
    public String getProcessInstanceState(String processId) throws RemoteException;
    public String getProcessInstanceInformations(String processId) throws RemoteException;
    public String getProcessInstanceName(String processId) throws RemoteException;
    /**
     * Name and description are set together in this call, while setProcessInstanceDescription
     * changes the description alone.
     */
    public boolean setProcessInstanceName(String processId, String newName, String newDescription) throws RemoteException;
    public String getProcessInstanceDescription(String processId) throws RemoteException;
    public boolean setProcessInstanceDescription(String processId, String newDescription) throws RemoteException;
    public short getProcessInstancePriority(String processId) throws RemoteException;
    /**
     * Priority is a short and is set together with a maximum value, matching the short that
     * getProcessInstancePriority returns.
     */
    public boolean setProcessInstancePriority(String processId, short newPriorityValue, short newMaxPriorityValue) throws RemoteException;
    public String getProcessInstanceAttributeList(String processId) throws RemoteException;
    public String getProcessInstanceAttributeById(String processId, String attributeId) throws RemoteException;
    public boolean changeProcessInstanceAttributeValue(String processId,
		String attributeId,
		String newAttributeValue) throws RemoteException;
//  add a new attribute to Process Instance
    public boolean addProcessInstanceAttribute(String processInstanceId,
		String attributeId,
		String attributeName,
		boolean mandatory,
		String data_type,
		String data_sub_type,
		String defaultValue,
		String actualValue,
		int dataLength,
		String argTestFormat) throws RemoteException;
    /**
     * Overload differing only in actualValue being an Object. Java picks the most specific
     * overload, so a String argument or a null literal goes to the String version above. This one
     * is reached only with other object types or a cast to Object.
     */
    public boolean addProcessInstanceAttribute(String processInstanceId,
		String attributeId,
		String attributeName,
		boolean mandatory,
		String dataType,
		String dataSubType,
		String defaultValue,
		Object actualValue,
		int dataLength,
		String argTestFormat) throws RemoteException;

    /**
     * Two forms of the same initiator lookup: a Vector here and a single string in the next
     * method.
     */
    public Vector getProcessInstanceIDListByInitiator(String initiator) throws RemoteException;
    public String getProcessInstanceListByInitiator(String initiator) throws RemoteException;
    public Collection getAllProcessInstance() throws RemoteException;
    public Collection getProcessInstanceRoot() throws RemoteException;
    public Collection getProcessInstanceRootId() throws RemoteException;
    public boolean deleteProcessInstance(String processInstanceId) throws RemoteException;
    /**
     * Forced delete comes in two overloads, one by id and one taking the OMG WfProcess object
     * itself.
     */
    public boolean deleteForcedProcessInstance(String processInstanceId) throws RemoteException;
    public boolean deleteForcedProcessInstance(WfProcess processInstance) throws RemoteException;
//  get the activities of the process and all his sub process
    public Collection getAllActivities(String processId) throws RemoteException;
//  get the transitions which can fired activityId
    public Collection getAllFollowingTransitions(String processId,
		String activityId) throws RemoteException;
//  get the next sub process of the process id
    public Collection getSubProcessOrWorkItem(String processId,
		String activityId) throws RemoteException;    
}
