/* Stand-in for the application server's EJB container: the base of the generated entity handles. */
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

/** Holds the primary key of a remote object and a handle on its home; subclasses find the object again. */
public class JEntityHandle implements Handle {
  protected Object pk;
  protected HomeHandle homehandle;

  public JEntityHandle(JEntityRemote remote) {
    try {
      homehandle = remote.getEJBHome().getHomeHandle();
    } catch (RemoteException e) {
      throw new javax.ejb.EJBException(e);
    }
  }

  public Object getPK() {
    return pk;
  }

  public EJBObject getEJBObject() throws RemoteException {
    throw new RemoteException("Found by the subclass");
  }
}
