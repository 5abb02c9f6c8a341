/* Stand-in for the application server's EJB container: the base of the generated entity homes. */
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import org.objectweb.jonas_ejb.deployment.api.EntityDesc;

/** A generated entity home makes the remote objects of its bean's identities. */
public abstract class JEntityHome extends JHome {
  protected JEntityHome(EntityDesc desc, JEntityFactory factory) throws RemoteException {
    super(factory);
  }

  public abstract JEntityRemote createRemoteObject() throws RemoteException;
}
