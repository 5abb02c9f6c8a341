/* Stand-in for the application server's persistence layer: the names of one persistent class. */
package org.objectweb.jorm.naming.api;

import org.objectweb.jorm.api.PClassMapping;

/** The coder of one class's names, knowing that class's mapping. */
public interface PBinder extends PNameCoder {
  PClassMapping getBinderClassMapping();
}
