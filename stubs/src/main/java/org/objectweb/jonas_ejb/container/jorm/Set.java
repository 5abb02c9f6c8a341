/* Stand-in for the application server's EJB container: the value of a collection relation field. */
package org.objectweb.jonas_ejb.container.jorm;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jorm.api.PBinding;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;

/**
 * The local objects a bean's collection field holds. Adding or removing an element tells the
 * listener (which sets the element's side of the relation) unless the call comes from that other
 * side (notify false). It is read from and written to the field's stored sets.
 */
public class Set extends AbstractCollection<Object> {
  /** Keeps the other side of the relation coherent. */
  public interface Listener {
    void added(Object element);

    void removed(Object element);
  }

  private final List<Object> elements = new ArrayList<Object>();
  private boolean modified;
  private Listener listener;
  private GenClass mapping;
  private PBinding binding;

  public void setListener(Object listener) {
    this.listener = (Listener) listener;
  }

  public void setPClassMapping(PClassMapping mapping) {
    this.mapping = (GenClass) mapping;
  }

  public void setPBinding(PBinding binding) {
    this.binding = binding;
  }

  public PBinding gcGetPBinding() {
    return binding;
  }

  public boolean gcIsModified() {
    return modified;
  }

  public int size() {
    return elements.size();
  }

  public Iterator<Object> iterator() {
    final Iterator<Object> it = elements.iterator();
    return new Iterator<Object>() {
      private Object current;

      public boolean hasNext() {
        return it.hasNext();
      }

      public Object next() {
        return current = it.next();
      }

      public void remove() {
        it.remove();
        modified = true;
        if (listener != null) listener.removed(current);
      }
    };
  }

  public boolean add(Object o) {
    return add(o, true);
  }

  public boolean add(Object o, boolean notify) {
    if (elements.contains(o)) return false;
    elements.add(o);
    modified = true;
    if (notify && listener != null) listener.added(o);
    return true;
  }

  public boolean remove(Object o) {
    return remove(o, true);
  }

  public boolean remove(Object o, boolean notify) {
    if (!elements.remove(o)) return false;
    modified = true;
    if (notify && listener != null) listener.removed(o);
    return true;
  }

  public void clear() {
    gcClear(true);
  }

  /** Removes every element, telling the other sides if notify. */
  public void gcClear(boolean notify) {
    for (Object o : new ArrayList<Object>(elements)) remove(o, notify);
  }

  /** Empties the set of a new bean. */
  public void reset() {
    elements.clear();
    modified = false;
  }

  /** Loads the set named pn (none: empty) as the local objects of its element keys. */
  public void read(PName pn, Object conn) throws PException {
    elements.clear();
    modified = false;
    if (pn == null || pn.isNull()) return;
    List<String> keys = mapping.sets.get(Naming.key(pn));
    if (keys == null) return;
    JEntityFactory target = mapping.target();
    for (String key : keys) elements.add(((PObjectHome) target.getLocalHome()).getPObject(target.getPBinder().decodeString(key)));
  }

  /** Stores the set named pn, or drops it if its binding was unexported. */
  public void write(PName pn, Object conn) throws PException {
    String key = Naming.key(pn);
    if (binding.getPName() != null && Naming.key(binding.getPName()).equals(key) && unexported()) {
      mapping.sets.remove(key);
    } else {
      List<String> keys = new ArrayList<String>();
      for (Object o : elements) keys.add(Naming.key(((PObject) o).getPName()));
      mapping.sets.put(key, keys);
    }
    modified = false;
  }

  private boolean unexported() {
    return binding instanceof GenClass.Binding && ((GenClass.Binding) binding).unexported;
  }
}
