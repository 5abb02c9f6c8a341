/* Stand-in for the application server's EJB container: the context of a session bean instance. */
package org.objectweb.jonas_ejb.container;

import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.xml.rpc.handler.MessageContext;

/** A session bean instance with its remote or local object. */
public class JSessionContext extends JContext implements SessionContext {
  private final JSessionFactory factory;
  Object remote;
  Object local;

  JSessionContext(JSessionFactory factory, Object instance) {
    super(instance);
    this.factory = factory;
  }

  public Object getInstance() {
    return instance;
  }

  /** Ends the session: the bean's ejbRemove. */
  public void setRemoved() throws java.rmi.RemoteException, javax.ejb.RemoveException {
    ((SessionBean) instance).ejbRemove();
  }

  protected Object home() {
    return factory.home;
  }

  protected Object localHome() {
    return factory.localHome;
  }

  public EJBLocalObject getEJBLocalObject() {
    if (local == null) throw new IllegalStateException("no local interface");
    return (EJBLocalObject) local;
  }

  public EJBObject getEJBObject() {
    if (remote == null) throw new IllegalStateException("no remote interface");
    return (EJBObject) remote;
  }

  public MessageContext getMessageContext() {
    throw new IllegalStateException("not a web service call");
  }

  /**
   * This always throws, whereas an EJB 3 container returns the object for a business interface the
   * bean has.
   */
  public <T> T getBusinessObject(Class<T> c) {
    throw new IllegalStateException("no business interfaces");
  }

  public Class getInvokedBusinessInterface() {
    throw new IllegalStateException("no business interfaces");
  }
}
