/* Stand-in for the application server's RMI layer: remote exceptions are passed on unchanged. */
package org.objectweb.carol.rmi.exception;

import java.rmi.RemoteException;

/** Called before a remote exception is rethrown; calls stay in this VM, so there is nothing to adapt. */
public class RmiUtility {
  public static void rethrowRmiException(RemoteException e) throws RemoteException {
  }
}
