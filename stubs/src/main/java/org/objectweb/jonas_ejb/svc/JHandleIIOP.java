/* Stand-in for the application server's EJB container: the handle of a remote object. */
package org.objectweb.jonas_ejb.svc;

import javax.ejb.EJBObject;
import javax.ejb.Handle;

/** Holds the remote object (calls stay in this VM). */
public class JHandleIIOP implements Handle {
  /**
   * Transient, so a deserialized handle gives null, unlike an EJB Handle, which still gives its
   * object.
   */
  private final transient EJBObject object;

  public JHandleIIOP(EJBObject object) {
    this.object = object;
  }

  public EJBObject getEJBObject() {
    return object;
  }
}
