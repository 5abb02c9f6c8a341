/* Stand-in for the application server's persistence layer. */
package org.objectweb.jorm.naming.api;

/** The name is already in use. */
public class PExceptionExistingName extends PExceptionNaming {
  public PExceptionExistingName(String message) {
    super(message);
  }
}
