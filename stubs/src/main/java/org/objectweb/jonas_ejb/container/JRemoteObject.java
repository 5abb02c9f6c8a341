/* Stand-in for the application server's EJB container: what the generated homes and remote objects call around each bean call. */
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import org.objectweb.jonas_ejb.lib.EJBInvocation;

/** A home or remote object whose calls run one at a time, without security or transactions. */
public abstract class JRemoteObject implements java.rmi.Remote {

  public RequestCtx preInvoke(int txAttr) throws RemoteException {
    Container.LOCK.lock();
    return new RequestCtx();
  }

  public void postInvoke(RequestCtx rctx) throws RemoteException {
    Container.LOCK.unlock();
  }

  /**
   * This stub's body is empty; the container checks the caller's method permissions.
   */
  public void checkSecurity(EJBInvocation invocation) {
  }
}
