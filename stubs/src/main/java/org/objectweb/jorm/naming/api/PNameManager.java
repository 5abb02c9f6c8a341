/* Stand-in for the application server's persistence layer: what manages a name. */
package org.objectweb.jorm.naming.api;

/** The binder or naming context a name belongs to. */
public interface PNameManager {
}
