/* Stand-in for the application server's EJB container: what every home shares. */
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;

/** A home over its bean factory (bf). */
public abstract class JHome extends JRemoteObject {
  public Object bf;

  protected JHome(Object bf) throws RemoteException {
    this.bf = bf;
  }

  public EJBMetaData getEJBMetaData() throws RemoteException {
    // This stub always throws; an EJBHome gives the bean's meta data.
    throw new UnsupportedOperationException("no meta data");
  }

  /** A handle on this home, for this process. */
  public HomeHandle getHomeHandle() throws RemoteException {
    final EJBHome home = (EJBHome) this;
    return () -> home;
  }
}
