/* Stand-in for the application server's query layer: a query parameter. */
package org.objectweb.medor.expression.lib;

import org.objectweb.jorm.type.api.PType;
import org.objectweb.medor.expression.api.ParameterOperand;

/** A parameter of a finder, a string or a long. */
public class BasicParameterOperand implements ParameterOperand {
  private final String name;
  private final Object value;

  public BasicParameterOperand(PType type, String name, String value) {
    this.name = name;
    this.value = value;
  }

  public BasicParameterOperand(PType type, String name, long value) {
    this.name = name;
    this.value = Long.valueOf(value);
  }

  public String getName() {
    return name;
  }

  public Object getObject() {
    return value;
  }
}
