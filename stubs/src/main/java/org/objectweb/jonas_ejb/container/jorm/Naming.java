/* Stand-in for the application server's persistence layer: names of one persistent class, coded as their primary key. */
package org.objectweb.jonas_ejb.container.jorm;

import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.naming.api.PBinder;
import org.objectweb.jorm.naming.api.PExceptionNaming;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.jorm.naming.api.PNamingContext;

/**
 * The names of the objects of one class (a bean, or the sets of a relation field): a name is its
 * string, the primary key of its object (a set is named after the key of the bean holding it); the
 * null name, coded as null, stands for "no object".
 */
public class Naming implements PBinder, PNamingContext {
  private final PClassMapping mapping;
  private final PName nullName = new Name(null);

  public Naming(PClassMapping mapping) {
    this.mapping = mapping;
  }

  /** The string of a name. */
  public static String key(PName pn) {
    try {
      return pn.encodeString();
    } catch (PExceptionNaming e) {
      throw new IllegalArgumentException(e);
    }
  }

  public PClassMapping getBinderClassMapping() {
    return mapping;
  }

  public PName decodeString(String s) {
    return s == null ? nullName : new Name(s);
  }

  public String encodeString(PName pn) {
    return key(pn);
  }

  public PName getNull() {
    return nullName;
  }

  /** The name of a binding made from a hint name: the set of a bean field is named after the bean. */
  public PName export(Object conn, Object binding, Object hint) {
    return decodeString(key((PName) hint));
  }

  private final class Name implements PName {
    private final String key;

    Name(String key) {
      this.key = key;
    }

    public boolean codingSupported(int codingType) {
      return codingType == CTSTRING;
    }

    public String encodeString() {
      return key;
    }

    public Naming getPNameManager() {
      return Naming.this;
    }

    public boolean isNull() {
      return key == null;
    }

    public boolean equals(Object o) {
      return o instanceof Name && ((Name) o).getPNameManager() == Naming.this
          && java.util.Objects.equals(((Name) o).key, key);
    }

    public int hashCode() {
      return java.util.Objects.hashCode(key);
    }

    public String toString() {
      return String.valueOf(key);
    }
  }
}
