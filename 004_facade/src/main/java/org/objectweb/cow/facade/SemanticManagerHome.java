package org.objectweb.cow.facade;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home interface for the SemanticManager session bean.
 */
public interface SemanticManagerHome
    extends EJBHome
{
  /**
   * COMP_NAME for in-component lookup, JNDI_NAME for the global name.
   */
  final static String COMP_NAME="java:comp/env/ejb/SemanticManager";
  final static String JNDI_NAME="semanticManagerHome";

    public SemanticManager create()
        throws RemoteException, CreateException;

}
