package org.objectweb.cow.facade;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home interface for the XPDLImporter session bean.
 */
public interface XPDLImporterHome
    extends EJBHome
{
  /**
   * COMP_NAME for in-component lookup, JNDI_NAME for the global name.
   */
  final static String COMP_NAME="java:comp/env/ejb/XPDLImporter";
  final static String JNDI_NAME="xpdlImporterHome";

    public XPDLImporter create()
        throws RemoteException, CreateException;

}
