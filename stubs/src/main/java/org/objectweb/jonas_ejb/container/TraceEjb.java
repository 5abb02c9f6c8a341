/* Stand-in for the application server's EJB container: the loggers of the generated classes. */
package org.objectweb.jonas_ejb.container;

import org.objectweb.util.monolog.api.Logger;

/** Loggers for the interposition code, the relation coherence and the rest. */
public class TraceEjb {
  public static final Logger interp = new Logger("ejb.interp");
  public static final Logger coherence = new Logger("ejb.coherence");
  public static final Logger logger = new Logger("ejb");
}
