/* Stand-in for the application server's EJB container: a home gives the object of a name. */
package org.objectweb.jonas_ejb.container.jorm;

import org.objectweb.jorm.naming.api.PName;

/** The remote (or local) object of a name. */
public interface PObjectHome {
  PObject getPObject(PName pn);
}
