/* Stand-in for the application server's EJB container: what every home shares. */
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;

import org.objectweb.jonas_ejb.lib.EJBInvocation;

/** A home over its bean factory (bf); calls run one at a time, without security or transactions. */
public abstract class JHome implements java.rmi.Remote {
  public Object bf;

  protected JHome(Object bf) throws RemoteException {
    this.bf = bf;
  }

  public RequestCtx preInvoke(int txAttr) throws RemoteException {
    Container.LOCK.lock();
    return new RequestCtx();
  }

  public void postInvoke(RequestCtx rctx) throws RemoteException {
    Container.LOCK.unlock();
  }

  public void checkSecurity(EJBInvocation invocation) {
  }

  public EJBMetaData getEJBMetaData() throws RemoteException {
    throw new UnsupportedOperationException("no meta data");
  }

  /** A handle on this home, for this process. */
  public HomeHandle getHomeHandle() throws RemoteException {
    final EJBHome home = (EJBHome) this;
    return () -> home;
  }
}
