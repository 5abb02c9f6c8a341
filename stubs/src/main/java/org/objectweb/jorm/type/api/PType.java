/* Stand-in for the application server's persistence layer: a field type. */
package org.objectweb.jorm.type.api;

/** A type of the persistent model, named. */
public final class PType {
  private final String name;

  PType(String name) {
    this.name = name;
  }

  public String toString() {
    return name;
  }
}
