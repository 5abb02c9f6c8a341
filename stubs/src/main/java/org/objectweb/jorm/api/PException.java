/* Stand-in for the application server's persistence layer: its base exception. */
package org.objectweb.jorm.api;

/** A persistence failure, possibly around a nested exception. */
public class PException extends Exception {
  private final Exception nested;

  public PException(String message) {
    this(null, message);
  }

  public PException(Exception nested, String message) {
    super(message, nested);
    this.nested = nested;
  }

  public Exception getNestedException() {
    return nested;
  }
}
