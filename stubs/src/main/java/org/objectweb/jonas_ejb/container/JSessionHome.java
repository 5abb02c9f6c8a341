/* Stand-in for the application server's EJB container: the base of session homes. */
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

/** A session has no primary key to remove it by. */
public abstract class JSessionHome extends JHome {
  protected JSessionHome(JSessionFactory factory) throws RemoteException {
    super(factory);
  }

  public void remove(Object primaryKey) throws RemoteException, RemoveException {
    throw new RemoveException("A session has no primary key");
  }
}
