/* Stand-in for the application server's persistence layer. */
package org.objectweb.jorm.api;

/** The store already holds this identity. */
public class PExceptionExistingDSI extends PException {
  public PExceptionExistingDSI(String message) {
    super(message);
  }
}
