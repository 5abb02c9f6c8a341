package org.objectweb.cow.facade;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home interface for the ProcessManager session bean.
 */
public interface ProcessManagerHome
    extends EJBHome
{
  /**
   * COMP_NAME for in-component lookup, JNDI_NAME for the global name.
   */
  final static String COMP_NAME="java:comp/env/ejb/ProcessManager";
  final static String JNDI_NAME="processManagerHome";

    public ProcessManager create()
        throws RemoteException, CreateException;

}
