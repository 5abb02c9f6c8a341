/* Stand-in for the application server's persistence layer. */
package org.objectweb.jorm.api;

/** A failure reading or writing the store. */
public class PExceptionIO extends PException {
  public PExceptionIO(Exception nested, String message) {
    super(nested, message);
  }
}
