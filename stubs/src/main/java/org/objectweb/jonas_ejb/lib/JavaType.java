/* Stand-in for the application server's EJB container: primary key values as objects. */
package org.objectweb.jonas_ejb.lib;

/** Wraps a primary key field value as an object. */
public class JavaType {
  public static Object toObject(String value) {
    return value;
  }
}
