package org.objectweb.cow.facade;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home interface for the WorkItemManager session bean.
 */
public interface WorkItemManagerHome
    extends EJBHome
{
  /**
   * COMP_NAME for in-component lookup, JNDI_NAME for the global name.
   */
  final static String COMP_NAME="java:comp/env/ejb/WorkItemManager";
  final static String JNDI_NAME="workItemManagerHome";

    public WorkItemManager create()
        throws RemoteException, CreateException;

}
