/* Stand-in for the application server's EJB container: the identities, instances, rows and homes of an entity bean. */
package org.objectweb.jonas_ejb.container;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.ObjectNotFoundException;
import javax.transaction.Transaction;

import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.GenClass;
import org.objectweb.jonas_ejb.container.jorm.Naming;
import org.objectweb.jonas_ejb.container.jorm.PObject;
import org.objectweb.jonas_ejb.container.jorm.PObjectHome;
import org.objectweb.jonas_ejb.deployment.api.EntityDesc;
import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PBinding;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PSerializable;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.jorm.naming.api.PNameCoder;

/**
 * Runs one entity bean: one instance per identity, kept for the life of the process; the rows of
 * the identities in memory (the bean's jorm row class, filled through its accessor methods); the
 * remote home and local home (the generated home class where the project holds one, else a proxy
 * of the home interface), and the remote and local objects (generated or proxies). It is also the
 * mapping of the bean's persistent class: binder of its names and coders of its relation fields.
 */
public class JEntityFactory implements PClassMapping {
  public final EntityDesc desc;
  protected final Container container;
  final Class<?> beanClass;
  private final Class<?> rowClass;
  private final Class<?> helper;
  private final Naming binder = new Naming(this);
  final Map<String, JEntitySwitch> switches = new LinkedHashMap<String, JEntitySwitch>();
  /** The stored rows by primary key, in creation order. */
  public final Map<String, PSerializable> rows = new LinkedHashMap<String, PSerializable>();
  private final Map<String, GenClass> genClasses = new HashMap<String, GenClass>();
  private Object home;
  private Object localHome;
  /** The generated remote class where the project holds one and no generated home makes it. */
  private Class<?> generatedRemote;

  protected JEntityFactory(Container container, EntityDesc desc, Class<?> beanClass) throws Exception {
    this.container = container;
    this.desc = desc;
    this.beanClass = beanClass;
    Class<?> row = null;
    for (Class<?> i : beanClass.getInterfaces()) {
      if (PAccessor.class.isAssignableFrom(i) && i != PAccessor.class) {
        row = Class.forName(i.getName().replaceAll("Accessor$", "Serializable"));
      }
    }
    rowClass = row;
    // The coherence helper interface shares the generated class's name, without its id and suffix.
    helper = Container.load(beanClass.getName().replaceAll("_?\\d+Bean$", "CoherenceHelper"));
    Class<?> generatedHome = Container.generated(beanClass.getPackage().getName(), desc.ejbName, "Home", JEntityHome.class);
    if (generatedHome != null) {
      home = generatedHome.getConstructor(EntityDesc.class, JEntityFactory.class).newInstance(desc, this);
    } else if (desc.home != null) {
      home = new HomeHandler(false).proxy(desc.home, PObjectHome.class, Coder.class);
    }
    if (desc.localHome != null) localHome = new HomeHandler(true).proxy(desc.localHome, PObjectHome.class, Coder.class);
    generatedRemote = desc.remote == null ? null
        : Container.generated(desc.remote.getPackage().getName(), desc.ejbName, "Remote", JEntityRemote.class);
  }

  public Object getHome() {
    return home;
  }

  public Object getLocalHome() {
    return localHome;
  }

  // Instances and identities, as the generated homes use them.

  public JEntitySwitch getJEntitySwitch() {
    return new JEntitySwitch(this);
  }

  /** A new instance with its context, serving jes (or nothing yet). */
  public JEntityContext getJContext(JEntitySwitch jes) {
    try {
      Object bean = beanClass.getDeclaredConstructor().newInstance();
      JEntityContext jc = new JEntityContext(this, bean);
      jc.setEntitySwitch(jes);
      ((EntityBean) bean).setEntityContext(jc);
      return jc;
    } catch (Exception e) {
      throw new EJBException(e);
    }
  }

  public void releaseJContext(JEntityContext jc) {
  }

  public boolean rebindEJB(Transaction tx, JEntityContext jc, Object pk) {
    bindEJB(pk, jc.getEntitySwitch());
    return true;
  }

  public void bindEJB(Object pk, JEntitySwitch jes) {
    PName pn = (PName) pk;
    jes.bind(pn);
    switches.put(Naming.key(pn), jes);
  }

  public JEntitySwitch existEJB(Object pk) {
    return switches.get(Naming.key((PName) pk));
  }

  /** The switch of an identity, made on first use. */
  public JEntitySwitch getEJB(Object pk) {
    JEntitySwitch jes = existEJB(pk);
    if (jes == null) {
      jes = getJEntitySwitch();
      bindEJB(pk, jes);
    }
    return jes;
  }

  public void removeEJB(Object pk) {
    switches.remove(Naming.key((PName) pk));
  }

  /** Stores every changed instance, so that queries see it. */
  public void syncForFind(Transaction tx) {
    container.flush();
  }

  public void dummyFinderException(boolean b) {
  }

  PSerializable newRow() {
    try {
      return (PSerializable) rowClass.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      throw new EJBException(e);
    }
  }

  // The mapping of the persistent class.

  public PBinding createPBinding() {
    return getJEntitySwitch();
  }

  public Naming getPBinder() {
    return binder;
  }

  /** The coder of a relation field: the binder of the bean it leads to, or the names of its sets. */
  public PNameCoder getPNameCoder(String field) {
    EntityDesc.Role role = role(field);
    return role.many ? getGenClassMapping(field).getPBinder() : container.factory(role.target).getPBinder();
  }

  /** The mapping of the sets of a collection relation field. */
  public GenClass getGenClassMapping(String field) {
    GenClass gc = genClasses.get(field);
    if (gc == null) {
      gc = new GenClass(container, role(field).target);
      genClasses.put(field, gc);
    }
    return gc;
  }

  /** A relation field; the hidden side of a one-way relation is named after the other bean ("..Other_to_This"). */
  public EntityDesc.Role role(String field) {
    EntityDesc.Role role = desc.relations.get(field);
    if (role == null) {
      for (Map.Entry<String, EntityDesc.Role> e : desc.relations.entrySet()) {
        if (field.contains(e.getKey() + "_to_")) role = e.getValue();
      }
    }
    if (role == null) throw new IllegalArgumentException(desc.ejbName + " has no relation " + field);
    return role;
  }

  // Remote and local objects, homes.

  Object newRemote(JEntitySwitch jes) {
    try {
      JEntityRemote remote = null;
      if (home instanceof JEntityHome) {
        remote = ((JEntityHome) home).createRemoteObject();
      } else if (generatedRemote != null) {
        remote = (JEntityRemote) generatedRemote.getConstructor(JEntityFactory.class).newInstance(this);
      }
      if (remote != null) {
        remote.bs = jes;
        return remote;
      }
    } catch (Exception e) {
      throw new EJBException(e);
    }
    return desc.remote == null ? null : new ObjectHandler(jes, false).proxy(desc.remote, PObject.class, helper);
  }

  Object newLocal(JEntitySwitch jes) {
    return desc.local == null ? null : new ObjectHandler(jes, true).proxy(desc.local, PObject.class, helper);
  }

  private Object object(PName pn, boolean local) {
    if (pn == null || pn.isNull()) return null;
    JEntitySwitch jes = getEJB(pn);
    return local ? jes.getLocal() : jes.getRemote();
  }

  /** Creates an entity: the bean's create methods, then the identity joins the others. */
  Object create(Method m, Object[] args, boolean local) throws Throwable {
    JEntitySwitch jes = getJEntitySwitch();
    JEntityContext jc = getJContext(jes);
    PName pn = (PName) Container.call(jc.instance, "_ejbCreate", m, args);
    rebindEJB(null, jc, pn);
    try {
      Container.call(jc.instance, "ejbPostCreate", m, args);
    } catch (Throwable t) {
      removeEJB(pn);
      throw t;
    }
    jes.bindICtx(null, jc);
    return object(pn, local);
  }

  /** Runs a finder (ejbFindX) or home method (ejbHomeX) on an instance of its own. */
  Object find(Method m, Object[] args, boolean local) throws Throwable {
    String name = m.getName();
    String prefix = name.startsWith("find") ? "ejb" : "ejbHome";
    name = prefix + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    Object r = Container.call(getJContext(getJEntitySwitch()).instance, name, m, args);
    if (!name.startsWith("ejbFind")) return r;
    if (!(r instanceof Collection)) return object((PName) r, local);
    List<Object> found = new ArrayList<Object>();
    for (Object pn : (Collection<?>) r) found.add(object((PName) pn, local));
    return found;
  }

  void remove(JEntitySwitch jes) throws Exception {
    jes.getICtx(null, false).setRemoved();
  }

  PName decode(Object key) {
    return key == null ? binder.getNull() : binder.decodeString((String) key);
  }

  /** Remote and local homes made as proxies of the home interface. */
  private class HomeHandler extends Container.ProxyHandler {
    HomeHandler(boolean local) {
      super(local);
    }

    Object handle(Object proxy, Method m, Object[] args) throws Throwable {
      String name = m.getName();
      if (name.equals("decode")) return decode(args[0]);
      if (name.equals("encode")) return args[0] == null || ((PName) args[0]).isNull() ? null : Naming.key((PName) args[0]);
      if (name.equals("getPObject")) return object((PName) args[0], local);
      if (name.equals("create")) return create(m, args, local);
      if (name.equals("remove")) {
        Object pk = args[0] instanceof javax.ejb.Handle ? ((javax.ejb.Handle) args[0]).getEJBObject().getPrimaryKey() : args[0];
        JEntitySwitch jes = existEJB(decode(pk));
        if (jes == null) throw new ObjectNotFoundException("No " + desc.ejbName + " " + pk);
        remove(jes);
        return null;
      }
      // getEJBMetaData and getHomeHandle also land here, as the bean's ejbHomeGetEJBMetaData and
      // ejbHomeGetHomeHandle, while an EJBHome returns its metadata or a handle itself.
      return find(m, args, local);
    }

    public String toString() {
      return desc.ejbName + (local ? " local home" : " home");
    }
  }

  /** Remote and local objects of an identity made as proxies: calls go to the identity's instance. */
  private class ObjectHandler extends Container.ProxyHandler {
    private final JEntitySwitch jes;

    ObjectHandler(JEntitySwitch jes, boolean local) {
      super(local);
      this.jes = jes;
    }

    Object handle(Object proxy, Method m, Object[] args) throws Throwable {
      String name = m.getName();
      if (name.equals("getPName")) return jes.getPName();
      if (name.equals("getPrimaryKey")) return Naming.key(jes.getPName());
      // True only for the same proxy object, while isIdentical in EJB compares home and primary
      // key.
      if (name.equals("isIdentical")) return proxy == args[0];
      if (name.equals("getEJBHome")) return home;
      if (name.equals("getEJBLocalHome")) return localHome;
      if (name.equals("remove") && m.getParameterTypes().length == 0) {
        remove(jes);
        return null;
      }
      // getHandle is passed to the bean instance like a business method, where an EJBObject
      // returns a handle of its own.
      return Container.call(jes.getICtx(null, true).instance, name, m, args);
    }

    public String toString() {
      return desc.ejbName + "(" + jes.getPName() + ")";
    }
  }
}
