/*
 * Remote entry point of the ResourceManager bean, with four business methods that create, read,
 * remove and rename a resource by its key. Each method gets the bean instance for the caller's
 * current transaction, `ctx.currTx`, and runs the call between `preInvoke` and `postInvoke`. The
 * bean's own result is returned unchanged. A failure is recorded on the request context before it
 * is wrapped, and then it goes through `RmiUtility.rethrowRmiException`.
 */
package org.objectweb.cow.facade;

import java.rmi.RemoteException;

import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * Remote view of the ResourceManager session bean. Every business method runs the same sequence:
 * build an EJBInvocation, preInvoke, fetch the instance, checkSecurity, call the bean, then
 * postInvoke. Bean failures reach remote callers as RemoteException or java.rmi.AccessException.
 */
public class JOnASResourceManager_2127722739Remote extends JSessionRemote implements ResourceManager {
  /**
   * The factory is handed to `JSessionRemote`, and the inherited members used below (`bs`,
   * `preInvoke`, `checkSecurity`) come from there.
   */
  public JOnASResourceManager_2127722739Remote(JSessionFactory factory) throws RemoteException {
    super(factory);
  }
  /**
   * Creates a resource (a user) on the bean; the same invocation flow is used by all the methods below.
   */
  public String createResource(String resourceKey, String resourceType, String resourceName) throws RemoteException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try{
      // Send information needed by the service method to execute: 
      EJBInvocation ejbInv = new EJBInvocation();
      ejbInv.methodPermissionSignature = "";
      // The argument order matches the parameter list and the bean call, so the security check
      // sees the same values the bean receives.
      Object args[] = {resourceKey, resourceType, resourceName};
      ejbInv.arguments = args;
      // `preInvoke` must come first, because its context supplies `currTx`, which selects the
      // instance, and the same context goes to `postInvoke`.
      RequestCtx ctx = preInvoke(2);
      try {
        ResourceManagerBean bean = (ResourceManagerBean)bs.getICtx(ctx.currTx).getInstance();
        ejbInv.bean = bean;
        // The invocation's bean and arguments are filled in before this check, and the business
        // method is reached only if the check passes.
        checkSecurity(ejbInv);
        // This is set only after the security check passes, so a denied call leaves it false.
        ctx.bmcalled = true;
        return bean.createResource(resourceKey, resourceType, resourceName);
      } catch (javax.ejb.AccessLocalException e) {
        // Unlike the branches below, this one leaves `ctx.sysExc` unset. Because
        // `java.rmi.AccessException` extends `RemoteException`, the outer catch also handles it.
        throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", e);
      } catch (RuntimeException e) {
        // The original exception is stored on the context before `postInvoke` runs in the finally
        // block, and the caller gets it wrapped as the cause.
        ctx.sysExc = e;
        throw new RemoteException("RuntimeException thrown by an enterprise Bean", e);
      } catch (Error e) {
        ctx.sysExc = e;
        throw new RemoteException("Error thrown by an enterprise Bean", e);
      } catch (RemoteException e) {
        // A `RemoteException` from the bean is recorded but rethrown as is, without wrapping.
        ctx.sysExc = e;
        throw e;
      } finally {
        // This runs on every path: after the return value has been computed, or after any of the
        // throws above.
        postInvoke(ctx);
      }
    } catch(RemoteException e) {
      // This also catches `RemoteException` from `preInvoke` itself. The utility may throw
      // instead; otherwise the same exception is rethrown.
      org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(e);
      throw e;
    }
  }
  /**
   * Same flow, giving the resource's element.
   */
  public org.w3c.dom.Element getResource(String resourceKey) throws RemoteException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try{
      // Send information needed by the service method to execute: 
      EJBInvocation ejbInv = new EJBInvocation();
      ejbInv.methodPermissionSignature = "";
      Object args[] = {resourceKey};
      // This is a single-element array holding only the key, matching the one argument passed to
      // the bean.
      ejbInv.arguments = args;
      RequestCtx ctx = preInvoke(2);
      try {
        ResourceManagerBean bean = (ResourceManagerBean)bs.getICtx(ctx.currTx).getInstance();
        ejbInv.bean = bean;
        checkSecurity(ejbInv);
        ctx.bmcalled = true;
        // The `Element` is returned directly from the bean, with no conversion in this layer.
        return bean.getResource(resourceKey);
      } catch (javax.ejb.AccessLocalException e) {
        throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", e);
      } catch (RuntimeException e) {
        ctx.sysExc = e;
        throw new RemoteException("RuntimeException thrown by an enterprise Bean", e);
      } catch (Error e) {
        ctx.sysExc = e;
        throw new RemoteException("Error thrown by an enterprise Bean", e);
      } catch (RemoteException e) {
        ctx.sysExc = e;
        throw e;
      } finally {
        postInvoke(ctx);
      }
    } catch(RemoteException e) {
      org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(e);
      throw e;
    }
  }
  /**
   * Same flow, removing the resource.
   */
  public int removeResource(String resourceKey) throws RemoteException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try{
      // Send information needed by the service method to execute: 
      EJBInvocation ejbInv = new EJBInvocation();
      ejbInv.methodPermissionSignature = "";
      Object args[] = {resourceKey};
      ejbInv.arguments = args;
      RequestCtx ctx = preInvoke(2);
      try {
        ResourceManagerBean bean = (ResourceManagerBean)bs.getICtx(ctx.currTx).getInstance();
        ejbInv.bean = bean;
        checkSecurity(ejbInv);
        ctx.bmcalled = true;
        // The `int` the bean returns is passed through unchanged; its meaning is set by the bean.
        return bean.removeResource(resourceKey);
      } catch (javax.ejb.AccessLocalException e) {
        throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", e);
      } catch (RuntimeException e) {
        ctx.sysExc = e;
        throw new RemoteException("RuntimeException thrown by an enterprise Bean", e);
      } catch (Error e) {
        ctx.sysExc = e;
        throw new RemoteException("Error thrown by an enterprise Bean", e);
      } catch (RemoteException e) {
        ctx.sysExc = e;
        throw e;
      } finally {
        postInvoke(ctx);
      }
    } catch(RemoteException e) {
      org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(e);
      throw e;
    }
  }
  /**
   * Same flow, renaming the resource.
   */
  public int setResourceName(String resourceKey, String resourceName) throws RemoteException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try{
      // Send information needed by the service method to execute: 
      EJBInvocation ejbInv = new EJBInvocation();
      ejbInv.methodPermissionSignature = "";
      // Key first, then the new name, in the same order as the bean call below.
      Object args[] = {resourceKey, resourceName};
      ejbInv.arguments = args;
      RequestCtx ctx = preInvoke(2);
      try {
        ResourceManagerBean bean = (ResourceManagerBean)bs.getICtx(ctx.currTx).getInstance();
        ejbInv.bean = bean;
        checkSecurity(ejbInv);
        ctx.bmcalled = true;
        // As with `removeResource`, the `int` result comes straight from the bean.
        return bean.setResourceName(resourceKey, resourceName);
      } catch (javax.ejb.AccessLocalException e) {
        throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", e);
      } catch (RuntimeException e) {
        ctx.sysExc = e;
        throw new RemoteException("RuntimeException thrown by an enterprise Bean", e);
      } catch (Error e) {
        ctx.sysExc = e;
        throw new RemoteException("Error thrown by an enterprise Bean", e);
      } catch (RemoteException e) {
        ctx.sysExc = e;
        throw e;
      } finally {
        postInvoke(ctx);
      }
    } catch(RemoteException e) {
      // This follows the same rethrow path as the other methods, so remote callers see identical
      // exception handling for all four operations.
      org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(e);
      throw e;
    }
  }
}
