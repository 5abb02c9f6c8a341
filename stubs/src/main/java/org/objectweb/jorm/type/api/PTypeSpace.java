/* Stand-in for the application server's persistence layer: the types finder parameters take. */
package org.objectweb.jorm.type.api;

/** The parameter types used by the finders. */
public interface PTypeSpace {
  PType STRING = new PType("string");
  PType LONG = new PType("long");
}
