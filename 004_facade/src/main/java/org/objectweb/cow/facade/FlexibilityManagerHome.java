/*
 * Remote home through which clients obtain a FlexibilityManager by calling create().
 */
package org.objectweb.cow.facade;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home interface for the FlexibilityManager session bean.
 */
public interface FlexibilityManagerHome
    extends EJBHome
{
  /**
   * Name resolved inside the calling component's own java:comp/env environment, unlike JNDI_NAME.
   */
  final static String COMP_NAME="java:comp/env/ejb/FlexibilityManager";
  final static String JNDI_NAME="flexibilityManagerHome";

    public FlexibilityManager create()
        throws RemoteException, CreateException;

}
