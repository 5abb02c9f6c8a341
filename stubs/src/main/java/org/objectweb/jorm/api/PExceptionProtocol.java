/* Stand-in for the application server's persistence layer. */
package org.objectweb.jorm.api;

/** A call made out of order or with a wrong argument. */
public class PExceptionProtocol extends PException {
  public PExceptionProtocol(String message) {
    super(message);
  }
}
