package org.objectweb.cow.facade;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.w3c.dom.Element;

/**
 * Remote component interface of the activity manager: state and formal
 * parameters of an activity instance.
 */
public interface ActivityManager
    extends EJBObject
{
    /**
     * The state of the activity instance whose primary key is activityId.
     */
    public String getActivityInstanceState(String activityId) throws RemoteException;
    /**
     * The formal parameters of the activity instance, under a FormalParameterList element.
     */
    public Element getFormalParameterList(String activityId) throws RemoteException;
}
