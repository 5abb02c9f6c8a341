/* Stand-in for the application server's query layer: the result of a query. */
package org.objectweb.medor.tuple.api;

import org.objectweb.medor.api.MedorException;

/** A cursor over result rows, placed on the first row when not empty. */
public interface TupleCollection {
  boolean isEmpty() throws MedorException;

  boolean isLast() throws MedorException;

  boolean next() throws MedorException;

  Tuple getTuple() throws MedorException;

  TupleStructure getMetaData() throws MedorException;

  void close() throws MedorException;
}
