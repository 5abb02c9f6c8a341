/* Stand-in for the application server's EJB container: the context of an entity bean instance. */
package org.objectweb.jonas_ejb.container;

import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

import org.objectweb.jonas_ejb.container.jorm.Naming;
import org.objectweb.jorm.naming.api.PName;

/** One bean instance, the switch (identity) it serves, and whether its state changed since it was stored. */
public class JEntityContext extends JContext implements EntityContext {
  private final JEntityFactory factory;
  private JEntitySwitch jes;
  private boolean dirty;

  JEntityContext(JEntityFactory factory, Object instance) {
    super(instance);
    this.factory = factory;
  }

  public JEntityFactory getEntityFactory() {
    return factory;
  }

  public JEntitySwitch getEntitySwitch() {
    return jes;
  }

  public void setEntitySwitch(JEntitySwitch jes) {
    this.jes = jes;
  }

  public boolean isDirty() {
    return dirty;
  }

  public void setDirty(boolean dirty) {
    this.dirty = dirty;
  }

  /** Kept for the generated homes; there is no instance life cycle to track. */
  public void setState(int state) {
  }

  public void setNewInstance() {
  }

  /** Removes the entity: the bean clears its relations and its row, then its identity is dropped. */
  public void setRemoved() throws java.rmi.RemoteException, RemoveException {
    ((EntityBean) instance).ejbRemove();
    factory.removeEJB(jes.getPName());
    jes.removed = true;
  }

  protected Object home() {
    return factory.getHome();
  }

  protected Object localHome() {
    return factory.getLocalHome();
  }

  /** The local object of this identity, or null if the bean has no local interface. */
  public EJBLocalObject get2EJBLocalObject() {
    return (EJBLocalObject) jes.getLocal();
  }

  public EJBLocalObject getEJBLocalObject() {
    EJBLocalObject local = get2EJBLocalObject();
    if (local == null) throw new IllegalStateException("no local interface");
    return local;
  }

  public EJBObject getEJBObject() {
    Object remote = jes.getRemote();
    if (remote == null) throw new IllegalStateException("no remote interface");
    return (EJBObject) remote;
  }

  /** The primary key value (the name's string form). */
  public Object getPrimaryKey() {
    PName pn = jes.getPName();
    return pn == null ? null : Naming.key(pn);
  }
}
