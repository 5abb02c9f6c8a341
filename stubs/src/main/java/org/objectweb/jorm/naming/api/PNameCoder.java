/* Stand-in for the application server's persistence layer: codes names as strings. */
package org.objectweb.jorm.naming.api;

/** Turns names into strings and back. */
public interface PNameCoder extends PNameManager {
  PName decodeString(String s) throws PExceptionNaming;

  String encodeString(PName pn) throws PExceptionNaming;

  PName getNull();
}
