/* Stand-in for the application server's EJB container: deploys the beans of the engine's descriptor. */
package org.objectweb.jonas_ejb.container;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import java.util.jar.JarEntry;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.objectweb.carol.jndi.spi.LocalContextFactory;
import org.objectweb.jonas_ejb.container.jorm.MedorFactory;
import org.objectweb.jonas_ejb.deployment.api.BeanDesc;
import org.objectweb.jonas_ejb.deployment.api.EntityDesc;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The deployed beans. {@link #deploy()} reads {@code META-INF/ejb-jar.xml} from the class path,
 * runs every entity and session bean it lists, and binds in the JNDI
 * context of this process (made the default InitialContext) each home under its interface's
 * {@code JNDI_NAME}, else under the bean name in lower camel case + "Home" (remote) or
 * "LocalHome" (local): processManagerHome, wfProcessLocalHome, ... An entity
 * bean runs as its generated concrete class: the subclass of its bean class named after the bean
 * with a numeric id ({@code ...WfProcess_1867395539Bean}). Calls into the beans run one at a time.
 */
public final class Container {
  private static final Logger LOG = Logger.getLogger(Container.class.getName());
  /** Held during every call into a bean. */
  static final ReentrantLock LOCK = new ReentrantLock();
  private static Container current;

  private final Map<String, JEntityFactory> entities = new LinkedHashMap<String, JEntityFactory>();
  private final Map<String, JSessionFactory> sessions = new LinkedHashMap<String, JSessionFactory>();
  private final Map<String, JEntityFactory> schemas = new HashMap<String, JEntityFactory>();
  private boolean flushing;

  /** Deploys the descriptor's beans once per process and binds their homes; later calls return the same deployment. */
  public static synchronized Container deploy() throws Exception {
    if (current != null) return current;
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, LocalContextFactory.class.getName());
    Container c = new Container();
    URL url = Container.class.getClassLoader().getResource("META-INF/ejb-jar.xml");
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(url.openStream());
    Map<String, EntityDesc> descs = new LinkedHashMap<String, EntityDesc>();
    for (Element e : children(doc.getDocumentElement(), "entity")) {
      EntityDesc d = new EntityDesc();
      describe(d, e);
      d.schema = text(e, "abstract-schema-name");
      for (Element q : children(e, "query")) {
        d.queries.add(new EntityDesc.Query(text(q, "method-name"), children(q, "method-param").size(), text(q, "ejb-ql").trim()));
      }
      descs.put(d.ejbName, d);
    }
    for (Element r : children(doc.getDocumentElement(), "ejb-relation")) {
      List<Element> roles = children(r, "ejb-relationship-role");
      for (int i = 0; i < 2; i++) {
        Element role = roles.get(i), other = roles.get(1 - i);
        EntityDesc d = descs.get(text(role, "ejb-name"));
        String target = text(other, "ejb-name");
        if (d == null) continue;
        boolean many = "Many".equalsIgnoreCase(text(other, "multiplicity"));
        String field = text(role, "cmr-field-name");
        d.relations.put(field != null ? field : target, new EntityDesc.Role(target, many));
      }
    }
    InitialContext jndi = new InitialContext();
    for (EntityDesc d : descs.values()) {
      Class<?> bean = generated(d.ejbClass.getPackage().getName(), d.ejbName, "Bean", d.ejbClass);
      if (bean == null) {
        LOG.warning("Not deployed, no generated class: " + d.ejbName);
        continue;
      }
      JEntityFactory f = new MedorFactory(c, d, bean);
      c.entities.put(d.ejbName, f);
      c.schemas.put(d.schema, f);
      bind(jndi, d, f.getHome(), f.getLocalHome());
    }
    for (Element e : children(doc.getDocumentElement(), "session")) {
      BeanDesc d = new BeanDesc();
      describe(d, e);
      JSessionFactory f = new JSessionFactory(d);
      c.sessions.put(d.ejbName, f);
      bind(jndi, d, f.home, f.localHome);
    }
    current = c;
    return c;
  }

  /** The bean's name and classes. */
  private static void describe(BeanDesc d, Element e) {
    d.ejbName = text(e, "ejb-name");
    String[] names = {text(e, "ejb-class"), text(e, "home"), text(e, "remote"), text(e, "local-home"), text(e, "local")};
    Class<?>[] classes = new Class<?>[names.length];
    for (int i = 0; i < names.length; i++) {
      if (names[i] != null) classes[i] = load(names[i]);
    }
    d.ejbClass = classes[0];
    d.home = classes[1];
    d.remote = classes[2];
    d.localHome = classes[3];
    d.local = classes[4];
  }

  private static void bind(InitialContext jndi, BeanDesc d, Object home, Object localHome) throws Exception {
    String name = Character.toLowerCase(d.ejbName.charAt(0)) + d.ejbName.substring(1);
    if (home != null) jndi.rebind(jndiName(d.home, name + "Home"), home);
    if (localHome != null) jndi.rebind(jndiName(d.localHome, name + "LocalHome"), localHome);
  }

  /** The home interface's JNDI_NAME, else the given name. */
  private static String jndiName(Class<?> home, String name) throws IllegalAccessException {
    try {
      return (String) home.getField("JNDI_NAME").get(null);
    } catch (NoSuchFieldException e) {
      return name;
    }
  }

  /** The factory of an entity bean, by bean name. */
  public JEntityFactory factory(String ejbName) {
    JEntityFactory f = entities.get(ejbName);
    if (f == null) throw new IllegalArgumentException("Entity bean not deployed: " + ejbName);
    return f;
  }

  /** The factory of an entity bean, by abstract schema name. */
  public JEntityFactory schema(String name) {
    JEntityFactory f = schemas.get(name);
    if (f == null) throw new IllegalArgumentException("No abstract schema " + name);
    return f;
  }

  /** Stores every instance whose state changed (the bean's ejbStore), so that the rows are current. */
  public void flush() {
    if (flushing) return;
    flushing = true;
    try {
      for (JEntityFactory f : entities.values()) {
        for (JEntitySwitch jes : new ArrayList<JEntitySwitch>(f.switches.values())) {
          if (jes.boundContext() != null) ((EntityBean) jes.boundContext().instance).ejbStore();
        }
      }
    } catch (java.rmi.RemoteException e) {
      throw new EJBException(e);
    } finally {
      flushing = false;
    }
  }

  // Helpers of the factories.

  /** Calls the bean method of the given name with the parameter types of m. */
  static Object call(Object target, String name, Method m, Object[] args) throws Throwable {
    try {
      return target.getClass().getMethod(name, m.getParameterTypes()).invoke(target, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  /**
   * The handler of a home or object made as a proxy: equals, hashCode and toString by identity and
   * the handler's description; every other call runs under LOCK, a remote one giving a failure as
   * a RemoteException.
   */
  abstract static class ProxyHandler implements InvocationHandler {
    final boolean local;

    ProxyHandler(boolean local) {
      this.local = local;
    }

    /** A proxy of the interfaces given (null ones left out) served by this handler. */
    Object proxy(Class<?>... interfaces) {
      List<Class<?>> l = new ArrayList<Class<?>>();
      for (Class<?> c : interfaces) if (c != null) l.add(c);
      return Proxy.newProxyInstance(Container.class.getClassLoader(), l.toArray(new Class<?>[0]), this);
    }

    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
      if (m.getDeclaringClass() == Object.class) {
        if (m.getName().equals("equals")) return proxy == args[0];
        if (m.getName().equals("hashCode")) return System.identityHashCode(proxy);
        return toString();
      }
      LOCK.lock();
      try {
        return handle(proxy, m, args);
      } catch (RuntimeException e) {
        throw local ? e : new java.rmi.RemoteException(e.toString(), e);
      } finally {
        LOCK.unlock();
      }
    }

    /** A call on the proxy, under LOCK. */
    abstract Object handle(Object proxy, Method m, Object[] args) throws Throwable;
  }

  /** The class of that name, or null if it is not in the build. */
  public static Class<?> load(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException | NoClassDefFoundError e) {
      return null;
    }
  }

  /** The concrete subclass of superType in the package named ejbName + numeric id + suffix, or null. */
  static Class<?> generated(String pkg, String ejbName, String suffix, Class<?> superType) {
    String pattern = ".*" + java.util.regex.Pattern.quote(ejbName) + "_?\\d+" + suffix;
    try {
      String path = pkg.replace('.', '/');
      Enumeration<URL> urls = Container.class.getClassLoader().getResources(path);
      while (urls.hasMoreElements()) {
        URL u = urls.nextElement();
        List<String> names = new ArrayList<String>();
        if (u.getProtocol().equals("file")) {
          for (String f : new File(u.toURI()).list()) names.add(f);
        } else if (u.getProtocol().equals("jar")) {
          for (Enumeration<JarEntry> en = ((JarURLConnection) u.openConnection()).getJarFile().entries(); en.hasMoreElements();) {
            String n = en.nextElement().getName();
            if (n.startsWith(path + "/")) names.add(n.substring(path.length() + 1));
          }
        }
        for (String n : names) {
          if (!n.endsWith(".class")) continue;
          n = n.substring(0, n.length() - ".class".length());
          if (!n.matches(pattern)) continue;
          Class<?> c = load(pkg + "." + n);
          if (c != null && superType.isAssignableFrom(c) && !java.lang.reflect.Modifier.isAbstract(c.getModifiers())) return c;
        }
      }
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    return null;
  }

  private static List<Element> children(Element parent, String tag) {
    NodeList nodes = parent.getElementsByTagName(tag);
    List<Element> l = new ArrayList<Element>();
    for (int i = 0; i < nodes.getLength(); i++) l.add((Element) nodes.item(i));
    return l;
  }

  private static String text(Element parent, String tag) {
    List<Element> l = children(parent, tag);
    return l.isEmpty() ? null : l.get(0).getTextContent().trim();
  }
}
