/* Stand-in for the application server's persistence layer: accessor of a generic (relation) class. */
package org.objectweb.jorm.api;

/** Accessor of a generic class; the stored classes only test for it. */
public interface PAccessorGen extends PAccessor {
}
