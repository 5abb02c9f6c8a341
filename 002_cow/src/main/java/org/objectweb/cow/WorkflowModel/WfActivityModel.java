package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for WfActivityModel: the XML of an activity model and the
 * key of the model it derives from.
 */
public interface WfActivityModel
    extends EJBObject
{
    public String getKey()
        throws RemoteException;

    public String getModel()
        throws RemoteException;

    public void setModel(String model)
        throws RemoteException;

    /**
     * This is the key of the parent model, the value findByAncestor of the home matches on.
     */
    public String getAncestor()
        throws RemoteException;

    public void setAncestor(String ancestor)
        throws RemoteException;
}
