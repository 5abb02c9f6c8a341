package org.objectweb.cow.facade;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.w3c.dom.Element;

/**
 * Remote component interface of the resource manager: the resources (users)
 * that work items are assigned to.
 */
public interface ResourceManager
    extends EJBObject
{
    public String createResource(String resourceKey, String resourceType, String resourceName) throws RemoteException;
    public Element getResource(String resourceKey) throws RemoteException;
    public int removeResource(String resourceKey) throws RemoteException;
    public int setResourceName(String resourceKey, String resourceName) throws RemoteException;
}
