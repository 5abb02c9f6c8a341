/* Stand-in for the application server's query layer: its base exception. */
package org.objectweb.medor.api;

/** A query failure, possibly around a nested exception. */
public class MedorException extends Exception {
  private final Exception nested;

  public MedorException(String message) {
    this(message, null);
  }

  public MedorException(String message, Exception nested) {
    super(message, nested);
    this.nested = nested;
  }

  public Exception getNestedException() {
    return nested;
  }
}
