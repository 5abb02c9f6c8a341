/*
 * Remote home through which clients obtain a ModelManager by calling create().
 */
package org.objectweb.cow.facade;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home interface for the ModelManager session bean.
 */
public interface ModelManagerHome
    extends EJBHome
{
  /**
   * Resolved within the calling component's java:comp/env environment, unlike JNDI_NAME.
   */
  final static String COMP_NAME="java:comp/env/ejb/ModelManager";
  final static String JNDI_NAME="modelManagerHome";

    public ModelManager create()
        throws RemoteException, CreateException;

}
