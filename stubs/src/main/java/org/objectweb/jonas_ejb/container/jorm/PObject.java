/* Stand-in for the application server's EJB container: a remote or local object knows its name. */
package org.objectweb.jonas_ejb.container.jorm;

import org.objectweb.jorm.naming.api.PName;

/** The name of the identity behind a remote or local object. */
public interface PObject {
  PName getPName();
}
