package org.objectweb.cow.WorkflowModel;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * What the entity beans of the engine share: their context, and the life cycle steps they leave
 * to the container.
 */
public abstract class WfEntityBean implements EntityBean {

  protected EntityContext context;

  public void setEntityContext(EntityContext context) {
    // Subclasses take their primary key and local object from this context.
    this.context = context;
  }

  public void unsetEntityContext() {
    this.context = null;
  }

  /**
   * These are empty because the container loads and stores the abstract fields itself.
   */
  public void ejbActivate() {
  }

  public void ejbPassivate() {
  }

  public void ejbLoad() {
  }

  public void ejbStore() {
  }

  public void ejbRemove() throws RemoveException {
  }

  /** A home bound in JNDI. */
  protected static Object lookup(String jndiName) {
    try {
      // Each call opens a new InitialContext. A NamingException becomes an EJBException, so
      // callers handle no checked exception.
      return new InitialContext().lookup(jndiName);
    } catch (NamingException e) {
      throw new EJBException(e);
    }
  }
}
