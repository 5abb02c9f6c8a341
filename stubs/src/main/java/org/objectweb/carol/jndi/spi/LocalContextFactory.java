/* Stand-in for the application server's naming service: the JNDI context of the server process. */
package org.objectweb.carol.jndi.spi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;

/** Gives every InitialContext of the process the same in-memory context. */
public class LocalContextFactory implements InitialContextFactory {
  private static final LocalContext CONTEXT = new LocalContext();

  public Context getInitialContext(Hashtable<?, ?> environment) {
    return CONTEXT;
  }
}
