/* Stand-in for the application server's persistence layer: names derived from another name. */
package org.objectweb.jorm.naming.api;

import org.objectweb.jorm.api.PException;

/** Gives the name of a binding from a hint (the relation set of a bean is named after the bean). */
public interface PNamingContext extends PNameCoder {
  PName export(Object conn, Object binding, Object hint) throws PException;
}
