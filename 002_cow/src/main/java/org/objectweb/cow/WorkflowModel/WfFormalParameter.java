/*
 * Remote EJB component interface that exposes a workflow formal parameter's attributes as getters
 * and setters. Every call crosses RMI and declares RemoteException, so reading several fields
 * costs one remote round trip per getter. Arguments and results travel by value, so anything
 * passed to setValue must be serializable.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for WfFormalParameter.
 */
public interface WfFormalParameter
    extends EJBObject
{
    /**
     * IO mode and id have getters but no setters here. Remote clients therefore cannot change them
     * once the home's create has set them.
     */
    public String getIOMode()
        throws RemoteException;

    public String getId()
        throws RemoteException;

    public String getName()
        throws RemoteException;

    public void setName(String val)
        throws RemoteException;

    public boolean getIsArray()
        throws RemoteException;

    public void setIsArray(boolean val)
        throws RemoteException;

    public String getDataType()
        throws RemoteException;

    public void setDataType(String val)
        throws RemoteException;

    public String getAccessRight()
        throws RemoteException;

    public void setAccessRight(String val)
        throws RemoteException;

    /**
     * The interface does not fix the value's type, so callers must cast the returned Object
     * themselves.
     */
    public Object getValue()
        throws RemoteException;

    public void setValue(Object val)
        throws RemoteException;

    public int getLength()
        throws RemoteException;

    public void setLength(int val)
        throws RemoteException;

    public String getDescription()
        throws RemoteException;

    public void setDescription(String val)
        throws RemoteException;

    /**
     * container and containerType are plain strings. The home's findByContainer finders select on
     * the container value.
     */
    public String getContainer()
        throws RemoteException;

    public void setContainer(String val)
        throws RemoteException;

    public String getUser()
        throws RemoteException;

    public void setUser(String val)
        throws RemoteException;

    public String getContainerType()
        throws RemoteException;

    public void setContainerType(String val)
        throws RemoteException;

}
