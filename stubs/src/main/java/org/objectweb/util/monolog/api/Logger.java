/* Stand-in for the application server's logging API: a logger over java.util.logging. */
package org.objectweb.util.monolog.api;

import java.util.logging.Level;

/** A named logger; DEBUG goes to FINE, ERROR to SEVERE. */
public class Logger {
  private final java.util.logging.Logger log;

  public Logger(String name) {
    log = java.util.logging.Logger.getLogger(name);
  }

  public void log(int level, Object message) {
    log(level, message, null);
  }

  public void log(int level, Object message, Throwable t) {
    Level l = level >= BasicLevel.ERROR ? Level.SEVERE : Level.FINE;
    if (log.isLoggable(l)) log.log(l, String.valueOf(message), t);
  }
}
