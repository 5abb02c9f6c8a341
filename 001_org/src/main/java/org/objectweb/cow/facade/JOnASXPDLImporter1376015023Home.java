package org.objectweb.cow.facade;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas_ejb.container.JSessionContext;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionHome;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * JOnASXPDLImporterHome class for EJB XPDLImporter: each create makes a new session and gives its remote
 * object.
 */
public class JOnASXPDLImporter1376015023Home extends JSessionHome implements XPDLImporterHome {

  /**
   * Constructs a new JOnASXPDLImporter1376015023Home object.
   * @param sf factory of the bean's sessions
   */
  public JOnASXPDLImporter1376015023Home(JSessionFactory sf) throws RemoteException {
    super(sf);
  }

  /**
   * Creates a new session of the bean.
   * @return the remote object of the new session
   */
  public XPDLImporter create() throws CreateException, RemoteException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
      EJBInvocation invocation = new EJBInvocation();
      invocation.methodPermissionSignature = "";
      invocation.arguments = new Object[] {};
      // A failure in preInvoke propagates before the inner try, so no postInvoke is called for it.
      RequestCtx ctx = preInvoke(2);
      // Outside the try so the remote object can be returned after postInvoke. The return is
      // unreachable when createSession throws.
      JSessionContext jc = null;
      try {
        jc = ((JSessionFactory) bf).createSession();
        XPDLImporterBean ejb = (XPDLImporterBean) jc.getInstance();
        invocation.bean = ejb;
        checkSecurity(invocation);
        // Only set once checkSecurity has passed, so ejbCreate never runs for a refused caller.
        ctx.bmcalled = true;
        ejb.ejbCreate();
      } catch (javax.ejb.AccessLocalException ale) {
        // A refusal is rethrown as java.rmi.AccessException without touching ctx.sysExc.
        throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
      } catch (RuntimeException e) {
        ctx.sysExc = e;
        throw new RemoteException("RuntimeException thrown by an enterprise Bean", e);
      } catch (Error e) {
        ctx.sysExc = e;
        throw new RemoteException("Error thrown by an enterprise Bean", e);
      } catch (RemoteException e) {
        ctx.sysExc = e;
        throw e;
      } catch (ReflectiveOperationException e) {
        ctx.sysExc = e;
        // Not a RemoteException, so it reaches the caller without the RmiUtility rethrow. Only the
        // message of e is kept.
        throw new CreateException("Cannot make an instance of the bean: " + e);
      } finally {
        postInvoke(ctx);
      }
      // Read after the finally, so the session is only handed out after postInvoke.
      return (XPDLImporter) jc.getEJBObject();
    } catch (RemoteException e) { RmiUtility.rethrowRmiException(e); throw e; }
  }

  /**
   * Ends the session of a handle.
   * @param handle Handle
   */
  public void remove(Handle handle) throws RemoteException, RemoveException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    // A null handle throws NullPointerException.
    handle.getEJBObject().remove();
  }
}
