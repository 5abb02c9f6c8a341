package org.objectweb.cow.facade;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote component interface of the flexibility manager: changes to a running
 * process instance or to an instance model, each described by an XML document.
 */
public interface FlexibilityManager
    extends EJBObject
{
    /**
     * Applies an InstanceModification document (activities, transitions and work items
     * added or modified) to the running process instance it names.
     */
    public boolean modifyInstance(String xml) throws RemoteException;
    /**
     * Applies an InstanceModelModification document (for example a new real performer
     * of a participant) to the instance model of the process it names.
     */
    public boolean modifyModel(String xml) throws RemoteException;
}
