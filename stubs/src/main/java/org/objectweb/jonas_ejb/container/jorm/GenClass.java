/* Stand-in for the application server's persistence layer: the stored sets of a collection relation field. */
package org.objectweb.jonas_ejb.container.jorm;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.jonas_ejb.container.Container;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jorm.api.PBinding;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.jorm.naming.api.PNameCoder;

/** For one collection field of a bean: each bean's set, stored as the keys of its elements. */
public class GenClass implements PClassMapping {
  private final Container container;
  private final String target;
  private final Naming naming = new Naming(this);
  /** The element keys of each set, by the key of the bean holding it. */
  public final Map<String, List<String>> sets = new LinkedHashMap<String, List<String>>();

  /** The sets of elements of the target bean, deployed in container. */
  public GenClass(Container container, String target) {
    this.container = container;
    this.target = target;
  }

  /** The bean the elements are of. */
  public JEntityFactory target() {
    return container.factory(target);
  }

  public PBinding createPBinding() {
    return new Binding();
  }

  public Naming getPBinder() {
    return naming;
  }

  public PNameCoder getPNameCoder(String field) {
    return target().getPBinder();
  }

  /** The binding of one set; Set writes the set through it. */
  class Binding implements PBinding {
    PName pname;
    boolean unexported;

    public void bind(PName pn) {
      pname = pn;
      unexported = false;
    }

    public void unbind() {
      pname = null;
    }

    public boolean exist(Object conn) {
      return pname != null && sets.containsKey(Naming.key(pname));
    }

    public PName export(Object conn, Object key) {
      pname = naming.decodeString((String) key);
      return pname;
    }

    public void unexport(Object conn) {
      unexported = true;
    }

    public PName getPName() {
      return pname;
    }

    public void read(Object conn, Object accessor, Object tx) throws PException {
      throw new PException("A set is read through its Set");
    }

    public void write(Object conn, Object accessor) throws PException {
      throw new PException("A set is written through its Set");
    }
  }
}
