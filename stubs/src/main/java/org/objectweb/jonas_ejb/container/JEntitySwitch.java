/* Stand-in for the application server's EJB container: one entity identity, and the binding of its row. */
package org.objectweb.jonas_ejb.container;

import javax.ejb.EntityBean;
import javax.ejb.NoSuchObjectLocalException;
import javax.transaction.Transaction;

import org.objectweb.jonas_ejb.container.jorm.Naming;
import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PBinding;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.api.PSerializable;
import org.objectweb.jorm.naming.api.PExceptionExistingName;
import org.objectweb.jorm.naming.api.PExceptionNaming;
import org.objectweb.jorm.naming.api.PName;

/**
 * An identity of an entity bean: its name, the one instance that serves it, its remote and local
 * objects. As the binding of the instance it reads and writes the row of its name in the factory's
 * store; a finder's instance binds a switch of its own to the names it looks for.
 */
public class JEntitySwitch implements PBinding {
  private final JEntityFactory factory;
  private PName pname;
  private JEntityContext ctx;
  private Object remote;
  private Object local;
  private boolean unexported;
  boolean removed;

  JEntitySwitch(JEntityFactory factory) {
    this.factory = factory;
  }

  /** The name of the identity (a PName). */
  public Object getPrimaryKey() {
    return pname;
  }

  /** The context serving this identity; an instance is made and loaded from the row when there is none. */
  public JEntityContext getICtx(Transaction tx, boolean forWrite) {
    // The transaction and forWrite are ignored in this stub; the container's switch uses them to
    // choose the instance serving that transaction.
    return getICtx(tx, (JEntityContext) null);
  }

  public JEntityContext getICtx(Transaction tx, JEntityContext jc) {
    if (removed) throw new NoSuchObjectLocalException("removed: " + pname);
    if (ctx == null) tryBindICtx(tx, jc != null ? jc : factory.getJContext(this));
    return ctx;
  }

  public void bindICtx(Transaction tx, JEntityContext jc) {
    ctx = jc;
    jc.setEntitySwitch(this);
  }

  /** Gives the identity the context if it has none yet, loading the instance from the row. */
  public boolean tryBindICtx(Transaction tx, JEntityContext jc) {
    if (ctx != null) return false;
    bindICtx(tx, jc);
    try {
      ((EntityBean) jc.instance).ejbActivate();
      ((EntityBean) jc.instance).ejbLoad();
    } catch (java.rmi.RemoteException e) {
      throw new javax.ejb.EJBException(e);
    }
    return true;
  }

  JEntityContext boundContext() {
    return ctx;
  }

  public Object getRemote() {
    if (remote == null) remote = factory.newRemote(this);
    return remote;
  }

  public Object getLocal() {
    if (local == null) local = factory.newLocal(this);
    return local;
  }

  // PBinding

  public void bind(PName pn) {
    pname = pn;
  }

  public void unbind() {
    pname = null;
  }

  public PName getPName() {
    return pname;
  }

  public boolean exist(Object conn) {
    return pname != null && !pname.isNull() && factory.rows.containsKey(Naming.key(pname));
  }

  /** Names the identity after its primary key; a key in use is refused. */
  public PName export(Object conn, Object key) throws PException {
    if (key == null) throw new PExceptionNaming("null primary key");
    PName pn = factory.getPBinder().decodeString(key.toString());
    if (factory.existEJB(pn) != null || factory.rows.containsKey(key.toString())) {
      throw new PExceptionExistingName("Duplicate primary key: " + key);
    }
    pname = pn;
    unexported = false;
    return pn;
  }

  /** The next write removes the row instead of storing it. */
  public void unexport(Object conn) {
    unexported = true;
  }

  public void read(Object conn, Object accessor, Object tx) throws PException {
    PSerializable row = factory.rows.get(Naming.key(pname));
    if (row == null) throw new PException("No row for " + pname);
    row.read(factory, (PAccessor) accessor);
  }

  public void write(Object conn, Object accessor) throws PException {
    String key = Naming.key(pname);
    if (unexported) {
      factory.rows.remove(key);
      return;
    }
    PSerializable row = factory.newRow();
    row.write(factory, (PAccessor) accessor);
    factory.rows.put(key, row);
  }
}
