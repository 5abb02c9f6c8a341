/* Stand-in for the application server's persistence layer: the name of a stored object. */
package org.objectweb.jorm.naming.api;

/** A name, coded as a string; the null name stands for "no object". */
public interface PName {
  /** Coding as a string (1024) is the only coding. */
  int CTSTRING = 1024;

  boolean codingSupported(int codingType);

  String encodeString() throws PExceptionNaming;

  PNameManager getPNameManager();

  boolean isNull();
}
