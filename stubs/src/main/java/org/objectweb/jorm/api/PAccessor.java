/* Stand-in for the application server's persistence layer: the accessor a persistent object offers. */
package org.objectweb.jorm.api;

/** Gives the object whose paGet/paSet methods hold the persistent fields. */
public interface PAccessor {
  Object getMemoryInstance();
}
