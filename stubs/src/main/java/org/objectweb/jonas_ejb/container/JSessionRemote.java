/* Stand-in for the application server's EJB container: the base of the generated session remote objects. */
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.objectweb.jonas_ejb.svc.JHandleIIOP;

/** The remote object of one session (its switch, bs); calls run one at a time. */
public abstract class JSessionRemote extends JRemoteObject implements EJBObject {
  protected final JSessionFactory factory;
  public JSessionSwitch bs;

  protected JSessionRemote(JSessionFactory factory) throws RemoteException {
    this.factory = factory;
  }

  public EJBHome getEJBHome() throws RemoteException {
    return (EJBHome) factory.home;
  }

  public Handle getHandle() throws RemoteException {
    return new JHandleIIOP(this);
  }

  public Object getPrimaryKey() throws RemoteException {
    throw new RemoteException("A session has no primary key");
  }

  public boolean isIdentical(EJBObject other) throws RemoteException {
    return other == this;
  }

  public void remove() throws RemoteException, RemoveException {
    // Only ejbRemove runs here; a container then refuses further calls.
    bs.getICtx(null).setRemoved();
  }
}
