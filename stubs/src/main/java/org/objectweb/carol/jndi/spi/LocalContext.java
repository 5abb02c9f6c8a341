/* Stand-in for the application server's naming service: a flat in-memory JNDI context. */
package org.objectweb.carol.jndi.spi;

import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Binding;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;

/** Objects bound by name, shared by the whole process; no subcontexts. */
public class LocalContext implements Context {
  private final Map<String, Object> bindings = new ConcurrentHashMap<String, Object>();

  /**
   * Unlike the Context contract, an empty name is not this context: it throws
   * NameNotFoundException unless something is bound under it.
   */
  public Object lookup(String name) throws NamingException {
    Object o = bindings.get(name);
    if (o == null) throw new NameNotFoundException(name);
    return o;
  }

  public Object lookup(Name name) throws NamingException {
    return lookup(name.toString());
  }

  public void bind(String name, Object obj) throws NamingException {
    // A null object fails with NullPointerException from the map, though the Context contract
    // allows binding null.
    if (bindings.putIfAbsent(name, obj) != null) throw new NameAlreadyBoundException(name);
  }

  public void bind(Name name, Object obj) throws NamingException {
    bind(name.toString(), obj);
  }

  public void rebind(String name, Object obj) {
    bindings.put(name, obj);
  }

  public void rebind(Name name, Object obj) {
    rebind(name.toString(), obj);
  }

  public void unbind(String name) {
    bindings.remove(name);
  }

  public void unbind(Name name) {
    unbind(name.toString());
  }

  public void rename(String oldName, String newName) throws NamingException {
    bind(newName, lookup(oldName));
    unbind(oldName);
  }

  public void rename(Name oldName, Name newName) throws NamingException {
    rename(oldName.toString(), newName.toString());
  }

  public NamingEnumeration<NameClassPair> list(String name) throws NamingException {
    throw new OperationNotSupportedException("list");
  }

  public NamingEnumeration<NameClassPair> list(Name name) throws NamingException {
    throw new OperationNotSupportedException("list");
  }

  public NamingEnumeration<Binding> listBindings(String name) throws NamingException {
    throw new OperationNotSupportedException("listBindings");
  }

  public NamingEnumeration<Binding> listBindings(Name name) throws NamingException {
    throw new OperationNotSupportedException("listBindings");
  }

  public void destroySubcontext(String name) throws NamingException {
    throw new OperationNotSupportedException("no subcontexts");
  }

  public void destroySubcontext(Name name) throws NamingException {
    throw new OperationNotSupportedException("no subcontexts");
  }

  public Context createSubcontext(String name) throws NamingException {
    throw new OperationNotSupportedException("no subcontexts");
  }

  public Context createSubcontext(Name name) throws NamingException {
    throw new OperationNotSupportedException("no subcontexts");
  }

  public Object lookupLink(String name) throws NamingException {
    return lookup(name);
  }

  public Object lookupLink(Name name) throws NamingException {
    return lookup(name);
  }

  public NameParser getNameParser(String name) {
    return CompositeName::new;
  }

  public NameParser getNameParser(Name name) {
    return CompositeName::new;
  }

  public String composeName(String name, String prefix) {
    return prefix.isEmpty() ? name : prefix + "/" + name;
  }

  public Name composeName(Name name, Name prefix) throws NamingException {
    return ((Name) prefix.clone()).addAll(name);
  }

  public Object addToEnvironment(String propName, Object propVal) {
    return null;
  }

  public Object removeFromEnvironment(String propName) {
    return null;
  }

  public Hashtable<?, ?> getEnvironment() {
    return new Hashtable<Object, Object>();
  }

  public void close() {
  }

  public String getNameInNamespace() {
    return "";
  }
}
