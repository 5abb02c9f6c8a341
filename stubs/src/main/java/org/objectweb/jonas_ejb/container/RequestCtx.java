/* Stand-in for the application server's EJB container: the state of one call (no transactions here). */
package org.objectweb.jonas_ejb.container;

import javax.transaction.Transaction;

/** The transaction of a call (always none), whether the bean was called, and its system exception. */
public class RequestCtx {
  public Transaction currTx = null;
  public boolean bmcalled = false;
  public Throwable sysExc = null;
}
