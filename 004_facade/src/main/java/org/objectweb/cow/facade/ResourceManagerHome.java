package org.objectweb.cow.facade;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home interface for the ResourceManager session bean.
 */
public interface ResourceManagerHome
    extends EJBHome
{
  /**
   * COMP_NAME for in-component lookup, JNDI_NAME for the global name.
   */
  final static String COMP_NAME="java:comp/env/ejb/ResourceManager";
  final static String JNDI_NAME="resourceManagerHome";

    public ResourceManager create()
        throws RemoteException, CreateException;

}
