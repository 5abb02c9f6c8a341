/* Stand-in for the application server's persistence layer: the link between a memory instance and its stored row. */
package org.objectweb.jorm.api;

import org.objectweb.jorm.naming.api.PName;

/** Binds to a name, then reads or writes the row of that name through an accessor. */
public interface PBinding {
  void bind(PName pn) throws PException;

  void unbind() throws PException;

  boolean exist(Object conn) throws PException;

  PName export(Object conn, Object key) throws PException;

  void unexport(Object conn) throws PException;

  PName getPName();

  void read(Object conn, Object accessor, Object tx) throws PException;

  void write(Object conn, Object accessor) throws PException;
}
