/* Stand-in for the application server's EJB container: what a session remote object calls through. */
package org.objectweb.jonas_ejb.container;

import javax.transaction.Transaction;

/** Gives the context of the session's one instance. */
public class JSessionSwitch {
  private final JSessionContext ctx;

  JSessionSwitch(JSessionContext ctx) {
    this.ctx = ctx;
  }

  public JSessionContext getICtx(Transaction tx) throws java.rmi.RemoteException {
    return ctx;
  }
}
