/* Stand-in for the application server's EJB container: the homes and sessions of a session bean. */
package org.objectweb.jonas_ejb.container;

import java.lang.reflect.Method;

import javax.ejb.Handle;
import javax.ejb.SessionBean;

import org.objectweb.jonas_ejb.deployment.api.BeanDesc;
import org.objectweb.jonas_ejb.svc.JHandleIIOP;

/**
 * Runs one session bean: each create makes a new instance (a session), reached through the
 * generated remote class where the project holds one, else through proxies of the remote and
 * local interfaces; the remote home is the generated home class where the project holds one,
 * else a proxy of the home interface, as is the local home.
 */
public class JSessionFactory {
  final BeanDesc desc;
  final Object home;
  final Object localHome;
  private final Class<?> generatedRemote;

  JSessionFactory(BeanDesc desc) throws ReflectiveOperationException {
    this.desc = desc;
    generatedRemote = desc.remote == null ? null
        : Container.generated(desc.remote.getPackage().getName(), desc.ejbName, "Remote", JSessionRemote.class);
    Class<?> generatedHome = Container.generated(desc.ejbClass.getPackage().getName(), desc.ejbName, "Home", JSessionHome.class);
    home = generatedHome != null ? generatedHome.getConstructor(JSessionFactory.class).newInstance(this)
        : desc.home == null ? null : new Handler(null, false).proxy(desc.home);
    localHome = desc.localHome == null ? null : new Handler(null, true).proxy(desc.localHome);
  }

  /** A new session: the instance, its objects, then the bean's ejbCreate of the same suffix. */
  private Object create(Method m, Object[] args, boolean local) throws Throwable {
    JSessionContext ctx = createSession();
    Container.call(ctx.instance, "ejbCreate" + m.getName().substring("create".length()), m, args);
    return local ? ctx.local : ctx.remote;
  }

  /** A new instance with its context and objects, before its ejbCreate (which a generated home calls). */
  public JSessionContext createSession() throws ReflectiveOperationException, java.rmi.RemoteException {
    Object bean = desc.ejbClass.getDeclaredConstructor().newInstance();
    JSessionContext ctx = new JSessionContext(this, bean);
    ((SessionBean) bean).setSessionContext(ctx);
    if (generatedRemote != null) {
      JSessionRemote remote = (JSessionRemote) generatedRemote.getConstructor(JSessionFactory.class).newInstance(this);
      remote.bs = new JSessionSwitch(ctx);
      ctx.remote = remote;
    } else if (desc.remote != null) {
      ctx.remote = new Handler(ctx, false).proxy(desc.remote);
    }
    if (desc.local != null) ctx.local = new Handler(ctx, true).proxy(desc.local);
    return ctx;
  }

  /** A home (no session) or the remote or local object of a session. */
  private class Handler extends Container.ProxyHandler {
    private final JSessionContext ctx;

    Handler(JSessionContext ctx, boolean local) {
      super(local);
      this.ctx = ctx;
    }

    Object handle(Object proxy, Method m, Object[] args) throws Throwable {
      String name = m.getName();
      if (ctx == null && name.startsWith("create")) return create(m, args, local);
      if (ctx == null && name.equals("remove") && args[0] instanceof Handle) {
        ((Handle) args[0]).getEJBObject().remove();
        return null;
      }
      if (ctx == null) throw new UnsupportedOperationException(name + " on a session home");
      // Only ejbRemove runs here and the session stays callable; a container answers later calls
      // with NoSuchObjectException.
      if (name.equals("remove")) {
        ctx.setRemoved();
        return null;
      }
      if (name.equals("getEJBHome")) return home;
      if (name.equals("getEJBLocalHome")) return localHome;
      // This stub compares references only; under EJB, all objects of one stateless session home
      // are identical.
      if (name.equals("isIdentical")) return proxy == args[0];
      if (name.equals("getHandle")) return new JHandleIIOP((javax.ejb.EJBObject) proxy);
      return Container.call(ctx.instance, name, m, args);
    }

    public String toString() {
      return desc.ejbName + (ctx == null ? " home" : " session");
    }
  }
}
