/*
 * Exposes WfProcessIterator operations to remote callers by forwarding each one to a
 * WfProcessIteratorBean instance inside the EJB container's per-request lifecycle. Every business
 * method follows the same order: trace, package the arguments into an EJBInvocation, open a
 * RequestCtx with preInvoke, fetch the instance from the context looked up with the request's
 * current transaction, run checkSecurity, call the bean, and close the request with postInvoke in
 * a finally block. Failures are translated into RemoteException forms, and system failures are
 * recorded on the RequestCtx that is then handed to postInvoke. remove breaks the pattern: it
 * marks the session context removed rather than calling a bean method.
 */
package org.omg.WorkflowModel;

import java.rmi.RemoteException;

import org.objectweb.cow.WorkflowModel.WfProcessIteratorBean;
import org.objectweb.jonas_ejb.container.JSessionContext;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * Adds no fields of its own; preInvoke, postInvoke and checkSecurity, used by every method below,
 * come from JSessionRemote.
 */
public class JOnASWfProcessIterator_1188548115Remote extends JSessionRemote implements WfProcessIterator {
  /**
   * The factory goes straight to the JSessionRemote constructor, and a RemoteException from there
   * propagates to whoever creates this object.
   */
  public JOnASWfProcessIterator_1188548115Remote(JSessionFactory factory) throws RemoteException {
    super(factory);
  }
  /**
   * Returns whatever the bean's get_next_object returns, unchanged; the surrounding code only
   * manages the request context, the security check and exception translation.
   */
  public org.omg.WorkflowModel.WfProcess get_next_object() throws RemoteException, org.omg.WfBase.BaseException {
    // Logs at DEBUG on entry, before any container work, so the trace appears even when preInvoke
    // later fails.
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    // The outer try routes every RemoteException leaving this method through RmiUtility before it
    // propagates, whether preInvoke or the bean threw it or the inner handlers built it.
    try{
      // Send information needed by the service method to execute: 
      EJBInvocation ejbInv = new EJBInvocation();
      ejbInv.methodPermissionSignature = "";
      Object args[] = {};
      // The argument array mirrors the method's parameters; with none it is empty, and it is
      // attached to the invocation that is later passed to checkSecurity.
      ejbInv.arguments = args;
      // preInvoke sits outside the inner try, so if it throws, ctx is never assigned and
      // postInvoke is not called for this request; only a RemoteException from it reaches the
      // outer handler.
      RequestCtx ctx = preInvoke(2);
      try {
        // The cast throws ClassCastException if the instance is of another type, and the
        // RuntimeException handler below turns that into a RemoteException.
        WfProcessIteratorBean bean = (WfProcessIteratorBean)bs.getICtx(ctx.currTx).getInstance();
        ejbInv.bean = bean;
        // The check runs after the instance is attached to ejbInv and before the business call, so
        // a denied caller never reaches the bean method.
        checkSecurity(ejbInv);
        // Set only once checkSecurity has returned, so a rejected request reaches postInvoke
        // without this assignment having run.
        ctx.bmcalled = true;
        return bean.get_next_object();
      } catch (javax.ejb.AccessLocalException e) {
        // AccessLocalException is a RuntimeException subclass, so this handler must stay ahead of
        // the RuntimeException one or it becomes unreachable and the class will not compile; a
        // security denial becomes java.rmi.AccessException and, unlike the handlers below, is not
        // stored in ctx.sysExc.
        throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", e);
      } catch (RuntimeException e) {
        // The original exception is recorded on ctx before being wrapped, so the RequestCtx handed
        // to postInvoke carries it, while the caller receives a RemoteException whose cause is
        // that exception.
        ctx.sysExc = e;
        throw new RemoteException("RuntimeException thrown by an enterprise Bean", e);
      } catch (Error e) {
        // Errors take the same path as runtime exceptions, recorded and then wrapped, so a remote
        // caller never receives a raw Error from this method.
        ctx.sysExc = e;
        throw new RemoteException("Error thrown by an enterprise Bean", e);
      } catch (RemoteException e) {
        // An existing RemoteException is recorded and rethrown as is rather than wrapped again;
        // the AccessException built by the first handler never lands here, because sibling catch
        // clauses do not see exceptions thrown by each other.
        ctx.sysExc = e;
        throw e;
      } finally {
        // Runs on every exit from the inner try, including the normal return, so each preInvoke
        // that succeeded is matched by one postInvoke; exceptions matching none of the catch
        // clauses also pass through here before leaving.
        postInvoke(ctx);
      }
    } catch(RemoteException e) {
      // Each RemoteException, including the AccessException and the wrapped forms built above, is
      // handed to RmiUtility.rethrowRmiException first.
      org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(e);
      // If that call returns normally, the original exception is rethrown unchanged, so this
      // handler always ends by throwing.
      throw e;
    }
  }
  /**
   * Follows the same request sequence as get_next_object and differs only in the bean method it
   * calls.
   */
  public org.omg.WorkflowModel.WfProcess get_previous_object() throws RemoteException, org.omg.WfBase.BaseException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try{
      // Send information needed by the service method to execute: 
      EJBInvocation ejbInv = new EJBInvocation();
      ejbInv.methodPermissionSignature = "";
      Object args[] = {};
      ejbInv.arguments = args;
      RequestCtx ctx = preInvoke(2);
      try {
        WfProcessIteratorBean bean = (WfProcessIteratorBean)bs.getICtx(ctx.currTx).getInstance();
        ejbInv.bean = bean;
        checkSecurity(ejbInv);
        ctx.bmcalled = true;
        // bmcalled is already true when this call starts, so a failure inside the bean method
        // reaches the handlers below with the flag set, unlike a security failure.
        return bean.get_previous_object();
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
   * number is used twice: boxed in the argument array for the invocation record and passed as the
   * raw long to the bean.
   */
  public org.omg.WorkflowModel.WfProcess[] get_next_n_sequence(long number) throws RemoteException, org.omg.WfBase.BaseException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try{
      // Send information needed by the service method to execute: 
      EJBInvocation ejbInv = new EJBInvocation();
      ejbInv.methodPermissionSignature = "";
      // An Object array cannot hold a primitive, so the long is boxed; for number 5 the array
      // holds one Long whose value is 5.
      Object args[] = {new Long(number)};
      ejbInv.arguments = args;
      RequestCtx ctx = preInvoke(2);
      try {
        WfProcessIteratorBean bean = (WfProcessIteratorBean)bs.getICtx(ctx.currTx).getInstance();
        ejbInv.bean = bean;
        checkSecurity(ejbInv);
        ctx.bmcalled = true;
        // The array comes back exactly as the bean produced it; this layer neither checks its
        // length against number nor builds a new array.
        return bean.get_next_n_sequence(number);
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
  public org.omg.WorkflowModel.WfProcess[] get_previous_n_sequence(long number) throws RemoteException, org.omg.WfBase.BaseException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try{
      // Send information needed by the service method to execute: 
      EJBInvocation ejbInv = new EJBInvocation();
      ejbInv.methodPermissionSignature = "";
      // Boxed the same way as in get_next_n_sequence; a zero or negative number is forwarded
      // without any check here.
      Object args[] = {new Long(number)};
      ejbInv.arguments = args;
      RequestCtx ctx = preInvoke(2);
      try {
        WfProcessIteratorBean bean = (WfProcessIteratorBean)bs.getICtx(ctx.currTx).getInstance();
        ejbInv.bean = bean;
        checkSecurity(ejbInv);
        ctx.bmcalled = true;
        return bean.get_previous_n_sequence(number);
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
   * Takes no arguments; the string the bean returns, null included, goes back to the caller
   * unchanged.
   */
  public String query_expression() throws RemoteException, org.omg.WfBase.BaseException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try{
      // Send information needed by the service method to execute: 
      EJBInvocation ejbInv = new EJBInvocation();
      ejbInv.methodPermissionSignature = "";
      Object args[] = {};
      ejbInv.arguments = args;
      RequestCtx ctx = preInvoke(2);
      try {
        WfProcessIteratorBean bean = (WfProcessIteratorBean)bs.getICtx(ctx.currTx).getInstance();
        ejbInv.bean = bean;
        checkSecurity(ejbInv);
        ctx.bmcalled = true;
        return bean.query_expression();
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
  public void set_query_expression(String expression) throws RemoteException, org.omg.WfBase.BaseException, org.omg.WfBase.InvalidQuery {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try{
      // Send information needed by the service method to execute: 
      EJBInvocation ejbInv = new EJBInvocation();
      ejbInv.methodPermissionSignature = "";
      // The expression goes into the argument array as is, so a null expression becomes a null
      // element and reaches the bean unchecked.
      Object args[] = {expression};
      ejbInv.arguments = args;
      RequestCtx ctx = preInvoke(2);
      try {
        WfProcessIteratorBean bean = (WfProcessIteratorBean)bs.getICtx(ctx.currTx).getInstance();
        ejbInv.bean = bean;
        checkSecurity(ejbInv);
        ctx.bmcalled = true;
        // InvalidQuery from the bean has no catch clause of its own here and leaves the method
        // after postInvoke runs.
        bean.set_query_expression(expression);
        // The explicit return sits inside the try, so postInvoke in the finally block still runs
        // after the bean call completes.
        return;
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
  public org.omg.WfBase.NameValue[] names_in_expression() throws RemoteException, org.omg.WfBase.BaseException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try{
      // Send information needed by the service method to execute: 
      EJBInvocation ejbInv = new EJBInvocation();
      ejbInv.methodPermissionSignature = "";
      Object args[] = {};
      ejbInv.arguments = args;
      RequestCtx ctx = preInvoke(2);
      try {
        WfProcessIteratorBean bean = (WfProcessIteratorBean)bs.getICtx(ctx.currTx).getInstance();
        ejbInv.bean = bean;
        checkSecurity(ejbInv);
        ctx.bmcalled = true;
        // The NameValue array is returned by reference from the bean with no conversion.
        return bean.names_in_expression();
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
  public void set_names_in_expression(org.omg.WfBase.NameValue[] name_values) throws RemoteException, org.omg.WfBase.BaseException, org.omg.WfBase.NameMismatch {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try{
      // Send information needed by the service method to execute: 
      EJBInvocation ejbInv = new EJBInvocation();
      ejbInv.methodPermissionSignature = "";
      // The whole array occupies a single slot of args, so for three name values args still has
      // length 1.
      Object args[] = {name_values};
      ejbInv.arguments = args;
      RequestCtx ctx = preInvoke(2);
      try {
        WfProcessIteratorBean bean = (WfProcessIteratorBean)bs.getICtx(ctx.currTx).getInstance();
        ejbInv.bean = bean;
        checkSecurity(ejbInv);
        ctx.bmcalled = true;
        // The same array reference the caller passed is forwarded to the bean; NameMismatch has no
        // catch clause of its own here.
        bean.set_names_in_expression(name_values);
        return;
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
  public String query_grammar() throws RemoteException, org.omg.WfBase.BaseException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try{
      // Send information needed by the service method to execute: 
      EJBInvocation ejbInv = new EJBInvocation();
      ejbInv.methodPermissionSignature = "";
      Object args[] = {};
      ejbInv.arguments = args;
      RequestCtx ctx = preInvoke(2);
      try {
        WfProcessIteratorBean bean = (WfProcessIteratorBean)bs.getICtx(ctx.currTx).getInstance();
        ejbInv.bean = bean;
        checkSecurity(ejbInv);
        ctx.bmcalled = true;
        // Another argument-free getter; the result is not cached, so every call runs a full
        // preInvoke and postInvoke cycle.
        return bean.query_grammar();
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
  public void set_query_grammar(String grammar) throws RemoteException, org.omg.WfBase.BaseException, org.omg.WfBase.GrammarNotSupported {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try{
      // Send information needed by the service method to execute: 
      EJBInvocation ejbInv = new EJBInvocation();
      ejbInv.methodPermissionSignature = "";
      Object args[] = {grammar};
      ejbInv.arguments = args;
      RequestCtx ctx = preInvoke(2);
      try {
        WfProcessIteratorBean bean = (WfProcessIteratorBean)bs.getICtx(ctx.currTx).getInstance();
        ejbInv.bean = bean;
        checkSecurity(ejbInv);
        ctx.bmcalled = true;
        // GrammarNotSupported from the bean is declared for callers and has no catch clause of its
        // own here.
        bean.set_query_grammar(grammar);
        return;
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
  public long how_many() throws RemoteException, org.omg.WfBase.BaseException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try{
      // Send information needed by the service method to execute: 
      EJBInvocation ejbInv = new EJBInvocation();
      ejbInv.methodPermissionSignature = "";
      Object args[] = {};
      ejbInv.arguments = args;
      RequestCtx ctx = preInvoke(2);
      try {
        WfProcessIteratorBean bean = (WfProcessIteratorBean)bs.getICtx(ctx.currTx).getInstance();
        ejbInv.bean = bean;
        checkSecurity(ejbInv);
        ctx.bmcalled = true;
        // The long count is returned directly from the bean, with no conversion.
        return bean.how_many();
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
  public void goto_start() throws RemoteException, org.omg.WfBase.BaseException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try{
      // Send information needed by the service method to execute: 
      EJBInvocation ejbInv = new EJBInvocation();
      ejbInv.methodPermissionSignature = "";
      Object args[] = {};
      ejbInv.arguments = args;
      RequestCtx ctx = preInvoke(2);
      try {
        WfProcessIteratorBean bean = (WfProcessIteratorBean)bs.getICtx(ctx.currTx).getInstance();
        ejbInv.bean = bean;
        checkSecurity(ejbInv);
        ctx.bmcalled = true;
        // Takes no arguments and returns nothing; any repositioning happens inside the bean
        // instance.
        bean.goto_start();
        return;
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
  public void goto_end() throws RemoteException, org.omg.WfBase.BaseException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try{
      // Send information needed by the service method to execute: 
      EJBInvocation ejbInv = new EJBInvocation();
      ejbInv.methodPermissionSignature = "";
      Object args[] = {};
      ejbInv.arguments = args;
      RequestCtx ctx = preInvoke(2);
      try {
        WfProcessIteratorBean bean = (WfProcessIteratorBean)bs.getICtx(ctx.currTx).getInstance();
        ejbInv.bean = bean;
        checkSecurity(ejbInv);
        ctx.bmcalled = true;
        // Mirrors goto_start and differs only in the bean method it calls.
        bean.goto_end();
        return;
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
   * Unlike the business methods, no bean method runs: the session context itself is marked
   * removed, inside the same preInvoke and postInvoke bracket.
   */
  public void remove() throws RemoteException, javax.ejb.RemoveException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try{
      // Send information needed by the service method to execute: 
      EJBInvocation ejbInv = new EJBInvocation();
      ejbInv.methodPermissionSignature = "";
      Object args[] = {};
      ejbInv.arguments = args;
      RequestCtx ctx = preInvoke(2);
      try {
        // checkSecurity runs first here, before the context lookup, and this method never assigns
        // ejbInv.bean.
        checkSecurity(ejbInv);
        JSessionContext sessCtx = bs.getICtx(ctx.currTx);
        ctx.bmcalled = true;
        // Marks the context looked up with ctx.currTx as removed; postInvoke in the finally block
        // then runs with bmcalled already set.
        sessCtx.setRemoved();
        return;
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
}
