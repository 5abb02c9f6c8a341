/* Stand-in for the application server's persistence layer: the mapping of a persistent class. */
package org.objectweb.jorm.api;

import org.objectweb.jorm.naming.api.PBinder;
import org.objectweb.jorm.naming.api.PNameCoder;

/** Gives the bindings, the binder of the class and the coders of its reference fields. */
public interface PClassMapping {
  PBinding createPBinding() throws PException;

  PBinder getPBinder();

  PNameCoder getPNameCoder(String fieldName);
}
