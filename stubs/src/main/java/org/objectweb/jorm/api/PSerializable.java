/* Stand-in for the application server's persistence layer: a stored row (the jorm/*Serializable classes). */
package org.objectweb.jorm.api;

/** A row of a persistent class: copies its fields from and to an accessor. */
public interface PSerializable {
  void read(PClassMapping map, PAccessor pa) throws PException;

  void write(PClassMapping map, PAccessor pa) throws PException;
}
