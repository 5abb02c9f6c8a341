/* Stand-in for the application server's query layer: the shape of a result row. */
package org.objectweb.medor.tuple.api;

import org.objectweb.medor.api.MedorException;

/** The number of columns of the result rows. */
public interface TupleStructure {
  int getSize() throws MedorException;
}
