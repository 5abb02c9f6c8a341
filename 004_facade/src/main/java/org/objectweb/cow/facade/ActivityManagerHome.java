/*
 * Remote home through which clients obtain an ActivityManager session; create takes no arguments
 * and can fail remotely or in creation.
 */
package org.objectweb.cow.facade;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home interface for the ActivityManager session bean.
 */
public interface ActivityManagerHome
    extends EJBHome
{
  final static String COMP_NAME="java:comp/env/ejb/ActivityManager";
  final static String JNDI_NAME="activityManagerHome";

    public ActivityManager create()
        throws RemoteException, CreateException;

}
