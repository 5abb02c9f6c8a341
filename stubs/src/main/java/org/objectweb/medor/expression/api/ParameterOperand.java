/* Stand-in for the application server's query layer: a query parameter. */
package org.objectweb.medor.expression.api;

/** A named parameter ("?1", "?2", ...) with its value. */
public interface ParameterOperand {
  String getName();

  Object getObject();
}
