/* Stand-in for the application server's EJB container: the base of the generated entity remote objects. */
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/** The remote object of one identity (its switch, bs); calls run one at a time. */
public abstract class JEntityRemote extends JRemoteObject implements EJBObject {
  protected final JEntityFactory factory;
  public JEntitySwitch bs;

  protected JEntityRemote(JEntityFactory factory) throws RemoteException {
    this.factory = factory;
  }

  public EJBHome getEJBHome() throws RemoteException {
    return (EJBHome) factory.getHome();
  }

  public abstract Handle getHandle() throws RemoteException;

  /** The name of the identity. */
  public Object getPrimaryKey() {
    return bs.getPName();
  }

  public boolean isIdentical(EJBObject other) throws RemoteException {
    // This stub compares references only; under EJB, objects with the same home and primary key
    // are identical.
    return other == this;
  }

  public void remove() throws RemoteException, RemoveException {
    Container.LOCK.lock();
    try {
      factory.remove(bs);
    } catch (RemoveException | RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new RemoteException("Remove failed", e);
    } finally {
      Container.LOCK.unlock();
    }
  }
}
