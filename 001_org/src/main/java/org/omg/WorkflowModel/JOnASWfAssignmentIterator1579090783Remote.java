/*
 * Exposes a session bean's iterator operations to remote callers by wrapping each call in the
 * container's invocation sequence and then handing it to a WfAssignmentIteratorBean instance. Each
 * business method follows the same path: build an EJBInvocation holding the boxed arguments, open
 * a request context with preInvoke, fetch the instance bound to that context's transaction from
 * bs, run checkSecurity, flag the context and delegate. Once preInvoke has returned, the method
 * ends with postInvoke in a finally block. Exceptions are translated on the way out: security
 * denials become java.rmi.AccessException, runtime exceptions and errors are recorded in the
 * context and wrapped in RemoteException, and every RemoteException then passes through
 * RmiUtility.rethrowRmiException. remove follows the same frame but marks the session context as
 * removed instead of calling a bean method.
 */
package org.omg.WorkflowModel;

import java.rmi.AccessException;
import java.rmi.RemoteException;

import javax.ejb.RemoveException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.cow.WorkflowModel.WfAssignmentIteratorBean;
import org.objectweb.jonas_ejb.container.JSessionContext;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * The members used below but not declared here (bs, preInvoke, postInvoke, checkSecurity) come
 * from JSessionRemote. The class declares no fields, so all per-call state lives in the
 * EJBInvocation and RequestCtx objects each method creates.
 */
public class JOnASWfAssignmentIterator1579090783Remote extends JSessionRemote implements WfAssignmentIterator {


  /**
   * Only forwards the factory to JSessionRemote; this class adds no construction steps, and a
   * RemoteException from the superclass constructor propagates unchanged.
   */
  public JOnASWfAssignmentIterator1579090783Remote(JSessionFactory ejbFactory) throws RemoteException{
    super(ejbFactory);
  }

  /**
  * get_next_object - business method.
  * throws BaseException
  */
  public WfAssignment get_next_object() throws RemoteException, org.omg.WfBase.BaseException{
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
      // The invocation describes the call for checkSecurity: its arguments are filled in before
      // preInvoke, and the bean is attached only after the instance has been found.
      EJBInvocation invoke = new EJBInvocation();
      invoke.methodPermissionSignature = "";
      // A method with no parameters gets an empty array rather than null, so the array length
      // matches the method's parameter count.
      invoke.arguments = new Object[0];
      // preInvoke sits outside the inner try, so if it throws, postInvoke is not called for this
      // request, and a RemoteException from it goes straight to the outer catch.
      RequestCtx context = preInvoke((byte)2);
      try {
        // The instance is found through the context of the current transaction, context.currTx. A
        // failed lookup or cast surfaces as a RuntimeException and is wrapped by the clauses
        // below.
        WfAssignmentIteratorBean bean = (WfAssignmentIteratorBean)bs.getICtx(context.currTx).getInstance();
        invoke.bean = bean;
        // Security is checked after the instance is attached to invoke and before any bean code
        // runs; a denial arrives here as AccessLocalException.
        checkSecurity(invoke);
        // bmcalled is set only after the security check passes, so when postInvoke runs, the
        // context shows whether the bean method was reached.
        context.bmcalled = true;
        // The bean's result is returned directly, but the finally block still runs postInvoke
        // before the caller receives it.
        return  bean.get_next_object();
      } catch(javax.ejb.AccessLocalException p_e) {
        // AccessLocalException extends RuntimeException, so this clause must stay ahead of the
        // RuntimeException clause or it could never match. It is rethrown as
        // java.rmi.AccessException, and sysExc is left unset.
        AccessException exc = new AccessException("Security Exception thrown by an enterprise Bean", p_e);
        throw exc;
      } catch(RuntimeException p_re) {
        // Recording the exception in sysExc before wrapping it lets postInvoke see that the call
        // ended in a system exception. The original exception stays attached as the cause.
        context.sysExc = p_re;
        RemoteException jre = new RemoteException("RuntimeException thrown by an enterprise Bean", p_re);
        throw jre;
      } catch(Error p_er) {
        // Errors get the same treatment as runtime exceptions: they are recorded in sysExc and
        // then wrapped, so the remote caller receives a RemoteException.
        context.sysExc = p_er;
        RemoteException jre = new RemoteException("Error thrown by an enterprise Bean", p_er);
        throw jre;
      } catch(RemoteException p_re) {
        // A RemoteException raised inside the try is recorded and rethrown unchanged. Exceptions
        // created in the sibling clauses above are never caught here, because a catch clause does
        // not handle exceptions thrown from another clause of the same try, so sysExc is not
        // overwritten.
        context.sysExc = p_re;
        throw p_re;
      } finally {
        // Runs on every exit after preInvoke returned, including a normal return and business
        // exceptions such as BaseException. Those exceptions match no catch clause, so they reach
        // the caller after postInvoke with sysExc unset.
        postInvoke(context);
      }
    } catch(RemoteException remExc) {
      // Every RemoteException from preInvoke, postInvoke or the clauses above ends up here,
      // including the AccessException, which is a RemoteException subclass.
      // RmiUtility.rethrowRmiException gets the first chance to throw its own form of it.
      RmiUtility.rethrowRmiException(remExc);
      // Reached only if rethrowRmiException returns normally, in which case the original exception
      // is thrown as is.
      throw remExc;
    }
  }
  /**
  * get_previous_object - business method.
  * throws BaseException
  */
  public WfAssignment get_previous_object() throws RemoteException, org.omg.WfBase.BaseException{
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
      EJBInvocation invoke = new EJBInvocation();
      invoke.methodPermissionSignature = "";
      invoke.arguments = new Object[0];
      RequestCtx context = preInvoke((byte)2);
      try {
        WfAssignmentIteratorBean bean = (WfAssignmentIteratorBean)bs.getICtx(context.currTx).getInstance();
        invoke.bean = bean;
        checkSecurity(invoke);
        context.bmcalled = true;
        // The sequence is the same as in get_next_object; only the delegated bean method differs.
        // Any change to the exception mapping or the call order has to be repeated in every method
        // of this class.
        return  bean.get_previous_object();
      } catch(javax.ejb.AccessLocalException p_e) {
        AccessException exc = new AccessException("Security Exception thrown by an enterprise Bean", p_e);
        throw exc;
      } catch(RuntimeException p_re) {
        context.sysExc = p_re;
        RemoteException jre = new RemoteException("RuntimeException thrown by an enterprise Bean", p_re);
        throw jre;
      } catch(Error p_er) {
        context.sysExc = p_er;
        RemoteException jre = new RemoteException("Error thrown by an enterprise Bean", p_er);
        throw jre;
      } catch(RemoteException p_re) {
        context.sysExc = p_re;
        throw p_re;
      } finally {
        postInvoke(context);
      }
    } catch(RemoteException remExc) {
      RmiUtility.rethrowRmiException(remExc);
      throw remExc;
    }
  }
  /**
  * get_next_n_sequence - business method.
  * throws BaseException
  */
  public WfAssignment[] get_next_n_sequence(long count) throws RemoteException, org.omg.WfBase.BaseException{
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
      EJBInvocation invoke = new EJBInvocation();
      invoke.methodPermissionSignature = "";
      invoke.arguments = new Object[1];
      // One slot per parameter. count is boxed into a Long because the arguments array holds
      // objects, so a call with count 5 stores Long 5 at index 0.
      invoke.arguments[0] = new Long(count);
      RequestCtx context = preInvoke((byte)2);
      try {
        WfAssignmentIteratorBean bean = (WfAssignmentIteratorBean)bs.getICtx(context.currTx).getInstance();
        invoke.bean = bean;
        checkSecurity(invoke);
        context.bmcalled = true;
        // The bean receives the primitive count, not the boxed copy. count is not range-checked in
        // this layer, so zero or negative values reach the bean unchanged.
        return  bean.get_next_n_sequence(count);
      } catch(javax.ejb.AccessLocalException p_e) {
        AccessException exc = new AccessException("Security Exception thrown by an enterprise Bean", p_e);
        throw exc;
      } catch(RuntimeException p_re) {
        context.sysExc = p_re;
        RemoteException jre = new RemoteException("RuntimeException thrown by an enterprise Bean", p_re);
        throw jre;
      } catch(Error p_er) {
        context.sysExc = p_er;
        RemoteException jre = new RemoteException("Error thrown by an enterprise Bean", p_er);
        throw jre;
      } catch(RemoteException p_re) {
        context.sysExc = p_re;
        throw p_re;
      } finally {
        postInvoke(context);
      }
    } catch(RemoteException remExc) {
      RmiUtility.rethrowRmiException(remExc);
      throw remExc;
    }
  }
  /**
  * get_previous_n_sequence - business method.
  * throws BaseException
  */
  public WfAssignment[] get_previous_n_sequence(long count) throws RemoteException, org.omg.WfBase.BaseException{
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
      EJBInvocation invoke = new EJBInvocation();
      invoke.methodPermissionSignature = "";
      invoke.arguments = new Object[1];
      // As in get_next_n_sequence, the boxed count exists only on invoke; the bean call below uses
      // the primitive.
      invoke.arguments[0] = new Long(count);
      RequestCtx context = preInvoke((byte)2);
      try {
        WfAssignmentIteratorBean bean = (WfAssignmentIteratorBean)bs.getICtx(context.currTx).getInstance();
        invoke.bean = bean;
        checkSecurity(invoke);
        context.bmcalled = true;
        // The bean's array is returned as is; its length is not compared with count here.
        return  bean.get_previous_n_sequence(count);
      } catch(javax.ejb.AccessLocalException p_e) {
        AccessException exc = new AccessException("Security Exception thrown by an enterprise Bean", p_e);
        throw exc;
      } catch(RuntimeException p_re) {
        context.sysExc = p_re;
        RemoteException jre = new RemoteException("RuntimeException thrown by an enterprise Bean", p_re);
        throw jre;
      } catch(Error p_er) {
        context.sysExc = p_er;
        RemoteException jre = new RemoteException("Error thrown by an enterprise Bean", p_er);
        throw jre;
      } catch(RemoteException p_re) {
        context.sysExc = p_re;
        throw p_re;
      } finally {
        postInvoke(context);
      }
    } catch(RemoteException remExc) {
      RmiUtility.rethrowRmiException(remExc);
      throw remExc;
    }
  }
  /**
  * query_expression - business method.
  * throws BaseException
  */
  public String query_expression() throws RemoteException, org.omg.WfBase.BaseException{
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
      EJBInvocation invoke = new EJBInvocation();
      invoke.methodPermissionSignature = "";
      invoke.arguments = new Object[0];
      RequestCtx context = preInvoke((byte)2);
      try {
        WfAssignmentIteratorBean bean = (WfAssignmentIteratorBean)bs.getICtx(context.currTx).getInstance();
        invoke.bean = bean;
        checkSecurity(invoke);
        context.bmcalled = true;
        // The String from the bean is returned unchanged, including null if the bean returns it.
        return  bean.query_expression();
      } catch(javax.ejb.AccessLocalException p_e) {
        AccessException exc = new AccessException("Security Exception thrown by an enterprise Bean", p_e);
        throw exc;
      } catch(RuntimeException p_re) {
        context.sysExc = p_re;
        RemoteException jre = new RemoteException("RuntimeException thrown by an enterprise Bean", p_re);
        throw jre;
      } catch(Error p_er) {
        context.sysExc = p_er;
        RemoteException jre = new RemoteException("Error thrown by an enterprise Bean", p_er);
        throw jre;
      } catch(RemoteException p_re) {
        context.sysExc = p_re;
        throw p_re;
      } finally {
        postInvoke(context);
      }
    } catch(RemoteException remExc) {
      RmiUtility.rethrowRmiException(remExc);
      throw remExc;
    }
  }
  /**
  * set_query_expression - business method.
  * throws BaseException,InvalidQuery
  */
  public void set_query_expression(String expression) throws RemoteException, org.omg.WfBase.BaseException, org.omg.WfBase.InvalidQuery{
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
      EJBInvocation invoke = new EJBInvocation();
      invoke.methodPermissionSignature = "";
      invoke.arguments = new Object[1];
      // The expression reference goes into the single argument slot unchanged, null included,
      // where checkSecurity can see it.
      invoke.arguments[0] = expression;
      RequestCtx context = preInvoke((byte)2);
      try {
        WfAssignmentIteratorBean bean = (WfAssignmentIteratorBean)bs.getICtx(context.currTx).getInstance();
        invoke.bean = bean;
        checkSecurity(invoke);
        context.bmcalled = true;
        // A void call: on success, control falls through to the finally block. InvalidQuery has no
        // clause of its own, so unless it is a RuntimeException or RemoteException it reaches the
        // caller after postInvoke without touching sysExc.
        bean.set_query_expression(expression);
      } catch(javax.ejb.AccessLocalException p_e) {
        AccessException exc = new AccessException("Security Exception thrown by an enterprise Bean", p_e);
        throw exc;
      } catch(RuntimeException p_re) {
        context.sysExc = p_re;
        RemoteException jre = new RemoteException("RuntimeException thrown by an enterprise Bean", p_re);
        throw jre;
      } catch(Error p_er) {
        context.sysExc = p_er;
        RemoteException jre = new RemoteException("Error thrown by an enterprise Bean", p_er);
        throw jre;
      } catch(RemoteException p_re) {
        context.sysExc = p_re;
        throw p_re;
      } finally {
        postInvoke(context);
      }
    } catch(RemoteException remExc) {
      RmiUtility.rethrowRmiException(remExc);
      throw remExc;
    }
  }
  /**
  * names_in_expression - business method.
  * throws BaseException
  */
  public org.omg.WfBase.NameValue[] names_in_expression() throws RemoteException, org.omg.WfBase.BaseException{
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
      EJBInvocation invoke = new EJBInvocation();
      invoke.methodPermissionSignature = "";
      invoke.arguments = new Object[0];
      RequestCtx context = preInvoke((byte)2);
      try {
        WfAssignmentIteratorBean bean = (WfAssignmentIteratorBean)bs.getICtx(context.currTx).getInstance();
        invoke.bean = bean;
        checkSecurity(invoke);
        context.bmcalled = true;
        // The NameValue array from the bean is handed back with no copying or filtering in this
        // layer.
        return  bean.names_in_expression();
      } catch(javax.ejb.AccessLocalException p_e) {
        AccessException exc = new AccessException("Security Exception thrown by an enterprise Bean", p_e);
        throw exc;
      } catch(RuntimeException p_re) {
        context.sysExc = p_re;
        RemoteException jre = new RemoteException("RuntimeException thrown by an enterprise Bean", p_re);
        throw jre;
      } catch(Error p_er) {
        context.sysExc = p_er;
        RemoteException jre = new RemoteException("Error thrown by an enterprise Bean", p_er);
        throw jre;
      } catch(RemoteException p_re) {
        context.sysExc = p_re;
        throw p_re;
      } finally {
        postInvoke(context);
      }
    } catch(RemoteException remExc) {
      RmiUtility.rethrowRmiException(remExc);
      throw remExc;
    }
  }
  /**
  * set_names_in_expression - business method.
  * throws BaseException,NameMismatch
  */
  public void set_names_in_expression(org.omg.WfBase.NameValue[] names) throws RemoteException, org.omg.WfBase.BaseException, org.omg.WfBase.NameMismatch{
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
      EJBInvocation invoke = new EJBInvocation();
      invoke.methodPermissionSignature = "";
      invoke.arguments = new Object[1];
      // The whole names array occupies one argument slot rather than one slot per element. For
      // example, three NameValue entries still give arguments a length of 1.
      invoke.arguments[0] = names;
      RequestCtx context = preInvoke((byte)2);
      try {
        WfAssignmentIteratorBean bean = (WfAssignmentIteratorBean)bs.getICtx(context.currTx).getInstance();
        invoke.bean = bean;
        checkSecurity(invoke);
        context.bmcalled = true;
        // NameMismatch is handled like InvalidQuery in set_query_expression: no clause matches it
        // unless it is a RuntimeException or RemoteException.
        bean.set_names_in_expression(names);
      } catch(javax.ejb.AccessLocalException p_e) {
        AccessException exc = new AccessException("Security Exception thrown by an enterprise Bean", p_e);
        throw exc;
      } catch(RuntimeException p_re) {
        context.sysExc = p_re;
        RemoteException jre = new RemoteException("RuntimeException thrown by an enterprise Bean", p_re);
        throw jre;
      } catch(Error p_er) {
        context.sysExc = p_er;
        RemoteException jre = new RemoteException("Error thrown by an enterprise Bean", p_er);
        throw jre;
      } catch(RemoteException p_re) {
        context.sysExc = p_re;
        throw p_re;
      } finally {
        postInvoke(context);
      }
    } catch(RemoteException remExc) {
      RmiUtility.rethrowRmiException(remExc);
      throw remExc;
    }
  }
  /**
  * query_grammar - business method.
  * throws BaseException
  */
  public String query_grammar() throws RemoteException, org.omg.WfBase.BaseException{
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
      EJBInvocation invoke = new EJBInvocation();
      invoke.methodPermissionSignature = "";
      invoke.arguments = new Object[0];
      RequestCtx context = preInvoke((byte)2);
      try {
        WfAssignmentIteratorBean bean = (WfAssignmentIteratorBean)bs.getICtx(context.currTx).getInstance();
        invoke.bean = bean;
        checkSecurity(invoke);
        context.bmcalled = true;
        // The grammar String is returned exactly as the bean supplies it.
        return  bean.query_grammar();
      } catch(javax.ejb.AccessLocalException p_e) {
        AccessException exc = new AccessException("Security Exception thrown by an enterprise Bean", p_e);
        throw exc;
      } catch(RuntimeException p_re) {
        context.sysExc = p_re;
        RemoteException jre = new RemoteException("RuntimeException thrown by an enterprise Bean", p_re);
        throw jre;
      } catch(Error p_er) {
        context.sysExc = p_er;
        RemoteException jre = new RemoteException("Error thrown by an enterprise Bean", p_er);
        throw jre;
      } catch(RemoteException p_re) {
        context.sysExc = p_re;
        throw p_re;
      } finally {
        postInvoke(context);
      }
    } catch(RemoteException remExc) {
      RmiUtility.rethrowRmiException(remExc);
      throw remExc;
    }
  }
  /**
  * set_query_grammar - business method.
  * throws BaseException,GrammarNotSupported
  */
  public void set_query_grammar(String grammar) throws RemoteException, org.omg.WfBase.BaseException, org.omg.WfBase.GrammarNotSupported{
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
      EJBInvocation invoke = new EJBInvocation();
      invoke.methodPermissionSignature = "";
      invoke.arguments = new Object[1];
      // The grammar is stored in the single argument slot unchanged, with the same layout as in
      // set_query_expression.
      invoke.arguments[0] = grammar;
      RequestCtx context = preInvoke((byte)2);
      try {
        WfAssignmentIteratorBean bean = (WfAssignmentIteratorBean)bs.getICtx(context.currTx).getInstance();
        invoke.bean = bean;
        checkSecurity(invoke);
        context.bmcalled = true;
        // GrammarNotSupported falls outside the catch clauses in the same way as the other
        // declared business exceptions.
        bean.set_query_grammar(grammar);
      } catch(javax.ejb.AccessLocalException p_e) {
        AccessException exc = new AccessException("Security Exception thrown by an enterprise Bean", p_e);
        throw exc;
      } catch(RuntimeException p_re) {
        context.sysExc = p_re;
        RemoteException jre = new RemoteException("RuntimeException thrown by an enterprise Bean", p_re);
        throw jre;
      } catch(Error p_er) {
        context.sysExc = p_er;
        RemoteException jre = new RemoteException("Error thrown by an enterprise Bean", p_er);
        throw jre;
      } catch(RemoteException p_re) {
        context.sysExc = p_re;
        throw p_re;
      } finally {
        postInvoke(context);
      }
    } catch(RemoteException remExc) {
      RmiUtility.rethrowRmiException(remExc);
      throw remExc;
    }
  }
  /**
  * how_many - business method.
  * throws BaseException
  */
  public long how_many() throws RemoteException, org.omg.WfBase.BaseException{
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
      EJBInvocation invoke = new EJBInvocation();
      invoke.methodPermissionSignature = "";
      invoke.arguments = new Object[0];
      RequestCtx context = preInvoke((byte)2);
      try {
        WfAssignmentIteratorBean bean = (WfAssignmentIteratorBean)bs.getICtx(context.currTx).getInstance();
        invoke.bean = bean;
        checkSecurity(invoke);
        context.bmcalled = true;
        // The primitive long result goes straight back to the caller; return values are never
        // stored on invoke.
        return  bean.how_many();
      } catch(javax.ejb.AccessLocalException p_e) {
        AccessException exc = new AccessException("Security Exception thrown by an enterprise Bean", p_e);
        throw exc;
      } catch(RuntimeException p_re) {
        context.sysExc = p_re;
        RemoteException jre = new RemoteException("RuntimeException thrown by an enterprise Bean", p_re);
        throw jre;
      } catch(Error p_er) {
        context.sysExc = p_er;
        RemoteException jre = new RemoteException("Error thrown by an enterprise Bean", p_er);
        throw jre;
      } catch(RemoteException p_re) {
        context.sysExc = p_re;
        throw p_re;
      } finally {
        postInvoke(context);
      }
    } catch(RemoteException remExc) {
      RmiUtility.rethrowRmiException(remExc);
      throw remExc;
    }
  }
  /**
  * goto_start - business method.
  * throws BaseException
  */
  public void goto_start() throws RemoteException, org.omg.WfBase.BaseException{
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
      EJBInvocation invoke = new EJBInvocation();
      invoke.methodPermissionSignature = "";
      invoke.arguments = new Object[0];
      RequestCtx context = preInvoke((byte)2);
      try {
        WfAssignmentIteratorBean bean = (WfAssignmentIteratorBean)bs.getICtx(context.currTx).getInstance();
        invoke.bean = bean;
        checkSecurity(invoke);
        context.bmcalled = true;
        // Takes no arguments and returns nothing; the call is made only for its effect on the
        // instance bound to this transaction.
        bean.goto_start();
      } catch(javax.ejb.AccessLocalException p_e) {
        AccessException exc = new AccessException("Security Exception thrown by an enterprise Bean", p_e);
        throw exc;
      } catch(RuntimeException p_re) {
        context.sysExc = p_re;
        RemoteException jre = new RemoteException("RuntimeException thrown by an enterprise Bean", p_re);
        throw jre;
      } catch(Error p_er) {
        context.sysExc = p_er;
        RemoteException jre = new RemoteException("Error thrown by an enterprise Bean", p_er);
        throw jre;
      } catch(RemoteException p_re) {
        context.sysExc = p_re;
        throw p_re;
      } finally {
        postInvoke(context);
      }
    } catch(RemoteException remExc) {
      RmiUtility.rethrowRmiException(remExc);
      throw remExc;
    }
  }
  /**
  * goto_end - business method.
  * throws BaseException
  */
  public void goto_end() throws RemoteException, org.omg.WfBase.BaseException{
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
      EJBInvocation invoke = new EJBInvocation();
      invoke.methodPermissionSignature = "";
      invoke.arguments = new Object[0];
      RequestCtx context = preInvoke((byte)2);
      try {
        WfAssignmentIteratorBean bean = (WfAssignmentIteratorBean)bs.getICtx(context.currTx).getInstance();
        invoke.bean = bean;
        checkSecurity(invoke);
        context.bmcalled = true;
        // Mirrors goto_start, delegating to a different bean method under the same exception
        // mapping.
        bean.goto_end();
      } catch(javax.ejb.AccessLocalException p_e) {
        AccessException exc = new AccessException("Security Exception thrown by an enterprise Bean", p_e);
        throw exc;
      } catch(RuntimeException p_re) {
        context.sysExc = p_re;
        RemoteException jre = new RemoteException("RuntimeException thrown by an enterprise Bean", p_re);
        throw jre;
      } catch(Error p_er) {
        context.sysExc = p_er;
        RemoteException jre = new RemoteException("Error thrown by an enterprise Bean", p_er);
        throw jre;
      } catch(RemoteException p_re) {
        context.sysExc = p_re;
        throw p_re;
      } finally {
        postInvoke(context);
      }
    } catch(RemoteException remExc) {
      RmiUtility.rethrowRmiException(remExc);
      throw remExc;
    }
  }
  /**
  * remove - marks the session instance as removed.
  */
  public void remove() throws RemoteException, RemoveException{
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
      EJBInvocation invoke = new EJBInvocation();
      invoke.methodPermissionSignature = "";
      invoke.arguments = new Object[0];
      // remove opens a request context first, like the business methods, but the steps after that
      // run in a different order.
      RequestCtx context = preInvoke((byte)2);
      // sctx stays null if checkSecurity throws, so a denied call never looks up or changes the
      // session context.
      JSessionContext sctx = null;
      {
        try {
          // Here the security check comes before the context lookup, and no bean instance is
          // fetched or attached to invoke.
          checkSecurity(invoke);
          sctx = bs.getICtx(context.currTx);
          context.bmcalled = true;
          // Instead of calling a bean method, the context for the current transaction is flagged
          // with setRemoved; bmcalled is set just before, as in the business methods.
          sctx.setRemoved();
        } catch(javax.ejb.AccessLocalException p_e) {
          AccessException exc = new AccessException("Security Exception thrown by an enterprise Bean", p_e);
          throw exc;
        } catch(RuntimeException p_re) {
          // The exception mapping matches the business methods, so a failure in the lookup or in
          // setRemoved is recorded in sysExc before postInvoke runs.
          context.sysExc = p_re;
          RemoteException jre = new RemoteException("RuntimeException thrown by an enterprise Bean", p_re);
          throw jre;
        } catch(Error p_er) {
          context.sysExc = p_er;
          RemoteException jre = new RemoteException("Error thrown by an enterprise Bean", p_er);
          throw jre;
        } catch(RemoteException p_re) {
          context.sysExc = p_re;
          throw p_re;
        } finally {
          // postInvoke runs once the security check and the context lookup have been attempted.
          // Any cleanup of the removed instance is done inside postInvoke.
          postInvoke(context);
        }
      }
    } catch(RemoteException remExc) {
      // RemoteExceptions from remove pass through the same rethrowRmiException step as the
      // business methods, and are thrown unchanged if it returns.
      RmiUtility.rethrowRmiException(remExc);
      throw remExc;
    }
  }

}
