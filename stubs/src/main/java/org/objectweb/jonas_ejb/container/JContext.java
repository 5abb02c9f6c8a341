/* Stand-in for the application server's EJB container: what entity and session contexts share. */
package org.objectweb.jonas_ejb.container;

import java.security.Identity;
import java.security.Principal;
import java.util.Properties;

import javax.ejb.EJBContext;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.TimerService;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.UserTransaction;

/** A bean instance with its homes; no security, transactions or timers are run. */
public abstract class JContext implements EJBContext {
  protected Object instance;

  protected JContext(Object instance) {
    this.instance = instance;
  }

  public Object getInstance() throws java.rmi.RemoteException {
    return instance;
  }

  protected abstract Object home();

  protected abstract Object localHome();

  public EJBHome getEJBHome() {
    if (home() == null) throw new IllegalStateException("no remote home");
    return (EJBHome) home();
  }

  public EJBLocalHome getEJBLocalHome() {
    if (localHome() == null) throw new IllegalStateException("no local home");
    return (EJBLocalHome) localHome();
  }

  public Object lookup(String name) {
    try {
      return new InitialContext().lookup(name);
    } catch (NamingException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public Properties getEnvironment() {
    return new Properties();
  }

  public Identity getCallerIdentity() {
    throw new UnsupportedOperationException("no security");
  }

  /**
   * Security calls always throw here, whereas under the EJBContext contract a container answers
   * them with the caller's identity and roles.
   */
  public Principal getCallerPrincipal() {
    throw new UnsupportedOperationException("no security");
  }

  public boolean isCallerInRole(Identity role) {
    throw new UnsupportedOperationException("no security");
  }

  public boolean isCallerInRole(String role) {
    throw new UnsupportedOperationException("no security");
  }

  /**
   * Transaction and timer calls always throw here, even for beans that the EJBContext contract
   * allows to use them.
   */
  public UserTransaction getUserTransaction() {
    throw new IllegalStateException("no transactions");
  }

  public void setRollbackOnly() {
    throw new IllegalStateException("no transactions");
  }

  public boolean getRollbackOnly() {
    throw new IllegalStateException("no transactions");
  }

  public TimerService getTimerService() {
    throw new IllegalStateException("no timers");
  }
}
