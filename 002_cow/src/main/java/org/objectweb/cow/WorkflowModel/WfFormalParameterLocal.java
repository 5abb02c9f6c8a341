/*
 * Local EJB view of the same formal-parameter attributes as the remote interface, for callers in
 * the same container. Its methods declare no RemoteException. Under EJB local-call semantics,
 * arguments such as setValue's Object are passed by reference, so caller and bean may share one
 * object.
 */
package org.objectweb.cow.WorkflowModel;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for WfFormalParameter.
 */
public interface WfFormalParameterLocal
    extends EJBLocalObject
{
    public String getIOMode();

    public String getId();

    public String getName();

    public void setName(String val);

    public boolean getIsArray();

    public void setIsArray(boolean val);

    public String getDataType();

    public void setDataType(String val);

    public String getAccessRight();

    public void setAccessRight(String val);

    public Object getValue();

    public void setValue(Object val);

    public int getLength();

    public void setLength(int val);

    public String getDescription();

    public void setDescription(String val);

    public String getContainer();

    public void setContainer(String val);

    public String getUser();

    public void setUser(String val);

    public String getContainerType();

    public void setContainerType(String val);

}
