/* Stand-in for the application server's EJB container: turns primary keys into names and back (homes implement it). */
package org.objectweb.jonas_ejb.container.jorm;

import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;

/** Primary key to name and back. */
public interface Coder {
  PName decode(Object key) throws PException, UnsupportedOperationException;

  Object encode(PName pn) throws PException, UnsupportedOperationException;
}
