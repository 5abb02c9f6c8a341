/* Stand-in for the application server's persistence layer. */
package org.objectweb.jorm.naming.api;

import org.objectweb.jorm.api.PException;

/** A name that cannot be made or decoded. */
public class PExceptionNaming extends PException {
  public PExceptionNaming(String message) {
    super(message);
  }
}
