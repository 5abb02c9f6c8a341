package org.objectweb.cow.facade;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

/**
 * Remote component interface of the model manager: the process, activity and
 * instance models stored on the server, as XML strings, and their ancestors.
 * The add, set and delete operations answer "OK", or an error text ("ERREUR"
 * for a failed add).
 */
public interface ModelManager
    extends EJBObject
{
    /**
     * Keys of every stored model of each kind, whatever its ancestor.
     */
    public Collection getAllProcessModelId() throws RemoteException;
    public Collection getAllActivityModelId() throws RemoteException;
    public Collection getAllInstanceModelId() throws RemoteException;

    /**
     * The models that derive from no other model (the roots of the model trees).
     */
    public Collection getAllProcessModelIdWithoutAncestor() throws RemoteException;
    public Collection getAllActivityModelIdWithoutAncestor() throws RemoteException;
    public Collection getAllInstanceModelIdWithoutAncestor() throws RemoteException;

    /**
     * The models whose ancestor is the given model.
     */
    public Collection getAllProcessModelIdWithAncestor(String ancestorId) throws RemoteException;
    public Collection getAllActivityModelIdWithAncestor(String ancestorId) throws RemoteException;
    public Collection getAllInstanceModelIdWithAncestor(String ancestorId) throws RemoteException;

    /**
     * The ancestor key; a root model may answer null or an empty string.
     */
    public String getProcessModelAncestor(String id) throws RemoteException;
    public String getActivityModelAncestor(String id) throws RemoteException;
    public String getInstanceModelAncestor(String id) throws RemoteException;

    /**
     * An unknown key fails with an exception; it does not answer null.
     */
    public String getProcessModel(String id) throws RemoteException;
    public String getActivityModel(String id) throws RemoteException;
    public String getInstanceModel(String id) throws RemoteException;

    /**
     * Replaces the XML of an existing model. A failure, such as an unknown key, comes back as the
     * exception's text rather than being thrown, so callers must compare the answer with "OK".
     */
    public String setProcessModel(String id, String model) throws RemoteException;
    public String setActivityModel(String id, String model) throws RemoteException;
    public String setInstanceModel(String id, String model) throws RemoteException;

    public String addProcessModel(String id, String model, String description,
		String category, String version, String ancestor) throws RemoteException;
    /**
     * The parameter order differs from addProcessModel: here the ancestor comes third, there it
     * comes last.
     */
    public String addActivityModel(String id, String model, String ancestor,
		String description, String category, String version) throws RemoteException;
    /**
     * Instance models are always stored with no ancestor.
     */
    public String addInstanceModel(String id, String model) throws RemoteException;

    /**
     * Forced: also removes the model's manager and every process instance or activity made from
     * it.
     */
    public String deleteForcedProcessModel(String id) throws RemoteException;
    public String deleteForcedActivityModel(String id) throws RemoteException;
    /**
     * There is no forced variant: only the instance model itself is removed.
     */
    public String deleteInstanceModel(String id) throws RemoteException;

    /**
     * The ids of the process managers (one per process model) and of the activity
     * managers (one per activity model).
     */
    public Collection getAllWfProcessMgrId() throws RemoteException;
    public Collection getAllWfActivityMgrId() throws RemoteException;
}
