/* Stand-in for the application server's query layer: one result row. */
package org.objectweb.medor.tuple.api;

import org.objectweb.medor.api.MedorException;

/** A result row; columns are numbered from 1. */
public interface Tuple {
  Object getObject(int column) throws MedorException;
}
