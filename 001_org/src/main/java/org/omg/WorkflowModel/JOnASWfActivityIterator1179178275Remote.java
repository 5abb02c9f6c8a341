/*
 * Remote-side dispatcher for an activity iterator session bean. Each interface call is forwarded
 * to the bean instance held by the session context for the current transaction. Every method runs
 * the same sequence: build an EJBInvocation record with the call's arguments, open a request
 * context with preInvoke, fetch the instance, run the security check, mark that the bean method
 * was reached, delegate, then call postInvoke in a finally block. Failures are mapped to RMI
 * exceptions, and every RemoteException is passed to RmiUtility before it leaves. remove differs:
 * it checks security before the context lookup and marks the context removed instead of calling
 * the bean.
 */
package org.omg.WorkflowModel;

import java.rmi.AccessException;
import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.RemoveException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.cow.WorkflowModel.WfActivityIteratorBean;
import org.objectweb.jonas_ejb.container.JSessionContext;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.util.monolog.api.BasicLevel;
import org.omg.WfBase.BaseException;
import org.omg.WfBase.GrammarNotSupported;
import org.omg.WfBase.InvalidQuery;
import org.omg.WfBase.NameMismatch;
import org.omg.WfBase.NameValue;

/**
 * Declares no fields of its own; preInvoke, postInvoke and checkSecurity are inherited from
 * JSessionRemote, so all per-call state lives in locals and in the RequestCtx returned by
 * preInvoke.
 */
public class JOnASWfActivityIterator1179178275Remote
        extends JSessionRemote
        implements WfActivityIterator {

    /**
     * Only hands the factory to the superclass; nothing else is set up here.
     */
    public JOnASWfActivityIterator1179178275Remote(JSessionFactory jsf)
            throws RemoteException {
        super(jsf);
    }

    public WfActivity get_next_object()
            throws java.rmi.RemoteException, BaseException {
        // Logs entry at debug level with an empty message, so the trace records that a call
        // happened but not which method or arguments.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // A new invocation record per call, so two calls through this object never share one.
            EJBInvocation ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            // An empty array because get_next_object takes no parameters; the security check
            // receives this argument list through ejbInv.
            ejbInv.arguments = new Object[0];
            // preInvoke sits outside the inner try, so if it throws, postInvoke is not run for
            // this call; a RemoteException from it still reaches the outer catch and RmiUtility.
            RequestCtx ctx = preInvoke(2);
            WfActivity _ret = null;
            try {
                // The instance is looked up for the transaction recorded in the request context,
                // so this lookup depends on preInvoke having run first.
                JSessionContext ictx = (JSessionContext) bs.getICtx(ctx.currTx);
                // If the context holds some other bean type, the cast throws ClassCastException,
                // which the RuntimeException clause below wraps in a RemoteException.
                WfActivityIteratorBean instance = (WfActivityIteratorBean) ictx.getInstance();
                // The bean is attached before checkSecurity so the check receives the target
                // instance along with the arguments.
                ejbInv.bean = instance;
                // A refusal surfaces as AccessLocalException; in that case the bean method is
                // never called and bmcalled is not set here.
                checkSecurity(ejbInv);
                // Set only after the security check has passed, so a refused call leaves the flag
                // as preInvoke left it when postInvoke gets the context.
                ctx.bmcalled = true;
                // The bean's result, null included, is returned unchanged to the remote caller.
                _ret = instance.get_next_object();
                return _ret;
            } catch (javax.ejb.AccessLocalException ex) {
                // java.rmi.AccessException is a RemoteException, so it falls through to the outer
                // catch; unlike the other clauses this one does not record sysExc.
                throw new AccessException("Security Exception thrown by an enterprise Bean", ex);
            } catch (RuntimeException ex) {
                // Recording the failure on the context before wrapping lets the finally block's
                // postInvoke receive it together with the request.
                ctx.sysExc = ex;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);
            } catch (Error err) {
                // Errors are wrapped as well, so the remote client gets a RemoteException instead
                // of a raw Error; the Error is kept as the cause.
                ctx.sysExc = err;
                throw new RemoteException("Error thrown by an enterprise Bean", err);
            } catch (RemoteException re) {
                // A RemoteException from the lookup or the bean is recorded and rethrown as is;
                // one thrown from a sibling catch clause above never lands here.
                ctx.sysExc = re;
                throw re;
            } finally {
                // Runs on normal return and on every exception once preInvoke has succeeded, so
                // each successful preInvoke is matched by exactly one postInvoke.
                postInvoke(ctx);
            }
        } catch (RemoteException re) {
            // Every RemoteException leaving the method, including the AccessException and the
            // wrapped ones, passes through RmiUtility first; if that call returns normally the
            // same exception is thrown on. Other exceptions the bean declares, such as
            // BaseException when it is not a runtime or remote exception, bypass both try levels
            // unchanged.
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Same flow as get_next_object, moving the other way through the bean; the bean's result, null
     * included, comes back unchanged.
     */
    public WfActivity get_previous_object()
            throws java.rmi.RemoteException, BaseException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            EJBInvocation ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[0];
            // The request is opened with the same argument as every other method here, so no
            // method in this class gets different container handling.
            RequestCtx ctx = preInvoke(2);
            WfActivity _ret = null;
            try {
                JSessionContext ictx = (JSessionContext) bs.getICtx(ctx.currTx);
                WfActivityIteratorBean instance = (WfActivityIteratorBean) ictx.getInstance();
                ejbInv.bean = instance;
                checkSecurity(ejbInv);
                ctx.bmcalled = true;
                // The cursor being moved is held by the bean instance, so consecutive calls only
                // see one position if they reach the same instance through the context.
                _ret = instance.get_previous_object();
                return _ret;
            } catch (javax.ejb.AccessLocalException ex) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", ex);
            } catch (RuntimeException ex) {
                ctx.sysExc = ex;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);
            } catch (Error err) {
                ctx.sysExc = err;
                throw new RemoteException("Error thrown by an enterprise Bean", err);
            } catch (RemoteException re) {
                ctx.sysExc = re;
                throw re;
            } finally {
                postInvoke(ctx);
            }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Returns the array the bean builds; this layer neither checks its length against the
     * requested count nor copies it.
     */
    public WfActivity[] get_next_n_sequence(long _p1)
            throws java.rmi.RemoteException, BaseException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            EJBInvocation ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            // The long is boxed because arguments is an Object array; for example a request for 5
            // items stores Long 5 there. No range check happens here, so 0 or a negative count
            // reaches the bean as given.
            ejbInv.arguments = new Object[]{new Long(_p1)};
            RequestCtx ctx = preInvoke(2);
            WfActivity[] _ret = null;
            try {
                JSessionContext ictx = (JSessionContext) bs.getICtx(ctx.currTx);
                WfActivityIteratorBean instance = (WfActivityIteratorBean) ictx.getInstance();
                ejbInv.bean = instance;
                checkSecurity(ejbInv);
                ctx.bmcalled = true;
                // The raw primitive, not the boxed copy, is what the bean receives.
                _ret = instance.get_next_n_sequence(_p1);
                return _ret;
            } catch (javax.ejb.AccessLocalException ex) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", ex);
            } catch (RuntimeException ex) {
                ctx.sysExc = ex;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);
            } catch (Error err) {
                ctx.sysExc = err;
                throw new RemoteException("Error thrown by an enterprise Bean", err);
            } catch (RemoteException re) {
                ctx.sysExc = re;
                throw re;
            } finally {
                postInvoke(ctx);
            }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Mirror of get_next_n_sequence toward earlier items, with the same boxing of the count and
     * the same exception mapping.
     */
    public WfActivity[] get_previous_n_sequence(long _p1)
            throws java.rmi.RemoteException, BaseException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            EJBInvocation ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            // Boxed for the argument list exactly as in get_next_n_sequence; the check sees one
            // Long element.
            ejbInv.arguments = new Object[]{new Long(_p1)};
            RequestCtx ctx = preInvoke(2);
            WfActivity[] _ret = null;
            try {
                JSessionContext ictx = (JSessionContext) bs.getICtx(ctx.currTx);
                WfActivityIteratorBean instance = (WfActivityIteratorBean) ictx.getInstance();
                ejbInv.bean = instance;
                checkSecurity(ejbInv);
                ctx.bmcalled = true;
                _ret = instance.get_previous_n_sequence(_p1);
                return _ret;
            } catch (javax.ejb.AccessLocalException ex) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", ex);
            } catch (RuntimeException ex) {
                ctx.sysExc = ex;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);
            } catch (Error err) {
                ctx.sysExc = err;
                throw new RemoteException("Error thrown by an enterprise Bean", err);
            } catch (RemoteException re) {
                ctx.sysExc = re;
                throw re;
            } finally {
                postInvoke(ctx);
            }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Read-only accessor forwarded to the bean; the result, which may be null, is passed through.
     */
    public String query_expression()
            throws java.rmi.RemoteException, BaseException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            EJBInvocation ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[0];
            RequestCtx ctx = preInvoke(2);
            String _ret = null;
            try {
                JSessionContext ictx = (JSessionContext) bs.getICtx(ctx.currTx);
                WfActivityIteratorBean instance = (WfActivityIteratorBean) ictx.getInstance();
                ejbInv.bean = instance;
                checkSecurity(ejbInv);
                ctx.bmcalled = true;
                _ret = instance.query_expression();
                return _ret;
            } catch (javax.ejb.AccessLocalException ex) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", ex);
            } catch (RuntimeException ex) {
                ctx.sysExc = ex;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);
            } catch (Error err) {
                ctx.sysExc = err;
                throw new RemoteException("Error thrown by an enterprise Bean", err);
            } catch (RemoteException re) {
                ctx.sysExc = re;
                throw re;
            } finally {
                postInvoke(ctx);
            }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Changes query state held by the bean. InvalidQuery from the bean is matched by none of the
     * inner clauses unless it is a runtime or remote exception, so it reaches the caller after
     * postInvoke has run.
     */
    public void set_query_expression(String _p1)
            throws java.rmi.RemoteException, BaseException, InvalidQuery {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            EJBInvocation ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            // The string is stored as the single argument as it is, so a null query is still
            // passed to both the security check and the bean.
            ejbInv.arguments = new Object[]{_p1};
            RequestCtx ctx = preInvoke(2);
            try {
                JSessionContext ictx = (JSessionContext) bs.getICtx(ctx.currTx);
                WfActivityIteratorBean instance = (WfActivityIteratorBean) ictx.getInstance();
                ejbInv.bean = instance;
                checkSecurity(ejbInv);
                ctx.bmcalled = true;
                // With no result to carry, the method returns straight after the bean call; the
                // finally block still runs postInvoke.
                instance.set_query_expression(_p1);
                return;
            } catch (javax.ejb.AccessLocalException ex) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", ex);
            } catch (RuntimeException ex) {
                ctx.sysExc = ex;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);
            } catch (Error err) {
                ctx.sysExc = err;
                throw new RemoteException("Error thrown by an enterprise Bean", err);
            } catch (RemoteException re) {
                ctx.sysExc = re;
                throw re;
            } finally {
                postInvoke(ctx);
            }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Returns the bean's name/value array without copying it.
     */
    public NameValue[] names_in_expression()
            throws java.rmi.RemoteException, BaseException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            EJBInvocation ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[0];
            RequestCtx ctx = preInvoke(2);
            NameValue[] _ret = null;
            try {
                JSessionContext ictx = (JSessionContext) bs.getICtx(ctx.currTx);
                WfActivityIteratorBean instance = (WfActivityIteratorBean) ictx.getInstance();
                ejbInv.bean = instance;
                checkSecurity(ejbInv);
                ctx.bmcalled = true;
                _ret = instance.names_in_expression();
                return _ret;
            } catch (javax.ejb.AccessLocalException ex) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", ex);
            } catch (RuntimeException ex) {
                ctx.sysExc = ex;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);
            } catch (Error err) {
                ctx.sysExc = err;
                throw new RemoteException("Error thrown by an enterprise Bean", err);
            } catch (RemoteException re) {
                ctx.sysExc = re;
                throw re;
            } finally {
                postInvoke(ctx);
            }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Sets the bean's name bindings. NameMismatch from the bean is treated like InvalidQuery in
     * set_query_expression: it reaches the caller untouched unless it is a runtime or remote
     * exception.
     */
    public void set_names_in_expression(NameValue[] _p1)
            throws java.rmi.RemoteException, BaseException, NameMismatch {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            EJBInvocation ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            // The whole array becomes one element of arguments, not one element per entry; a
            // three-entry NameValue array gives an argument list of length 1.
            ejbInv.arguments = new Object[]{_p1};
            RequestCtx ctx = preInvoke(2);
            try {
                JSessionContext ictx = (JSessionContext) bs.getICtx(ctx.currTx);
                WfActivityIteratorBean instance = (WfActivityIteratorBean) ictx.getInstance();
                ejbInv.bean = instance;
                checkSecurity(ejbInv);
                ctx.bmcalled = true;
                instance.set_names_in_expression(_p1);
                return;
            } catch (javax.ejb.AccessLocalException ex) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", ex);
            } catch (RuntimeException ex) {
                ctx.sysExc = ex;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);
            } catch (Error err) {
                ctx.sysExc = err;
                throw new RemoteException("Error thrown by an enterprise Bean", err);
            } catch (RemoteException re) {
                ctx.sysExc = re;
                throw re;
            } finally {
                postInvoke(ctx);
            }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Getter forwarded to the bean; unlike the setters it declares no exception beyond
     * BaseException and RemoteException.
     */
    public String query_grammar()
            throws java.rmi.RemoteException, BaseException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            EJBInvocation ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[0];
            RequestCtx ctx = preInvoke(2);
            String _ret = null;
            try {
                JSessionContext ictx = (JSessionContext) bs.getICtx(ctx.currTx);
                WfActivityIteratorBean instance = (WfActivityIteratorBean) ictx.getInstance();
                ejbInv.bean = instance;
                checkSecurity(ejbInv);
                ctx.bmcalled = true;
                _ret = instance.query_grammar();
                return _ret;
            } catch (javax.ejb.AccessLocalException ex) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", ex);
            } catch (RuntimeException ex) {
                ctx.sysExc = ex;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);
            } catch (Error err) {
                ctx.sysExc = err;
                throw new RemoteException("Error thrown by an enterprise Bean", err);
            } catch (RemoteException re) {
                ctx.sysExc = re;
                throw re;
            } finally {
                postInvoke(ctx);
            }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Setter for the grammar. GrammarNotSupported from the bean follows the same path as the other
     * declared exceptions and is not converted here.
     */
    public void set_query_grammar(String _p1)
            throws java.rmi.RemoteException, BaseException, GrammarNotSupported {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            EJBInvocation ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            // A null grammar name is forwarded unchanged; rejecting it is left to the bean.
            ejbInv.arguments = new Object[]{_p1};
            RequestCtx ctx = preInvoke(2);
            try {
                JSessionContext ictx = (JSessionContext) bs.getICtx(ctx.currTx);
                WfActivityIteratorBean instance = (WfActivityIteratorBean) ictx.getInstance();
                ejbInv.bean = instance;
                checkSecurity(ejbInv);
                ctx.bmcalled = true;
                instance.set_query_grammar(_p1);
                return;
            } catch (javax.ejb.AccessLocalException ex) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", ex);
            } catch (RuntimeException ex) {
                ctx.sysExc = ex;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);
            } catch (Error err) {
                ctx.sysExc = err;
                throw new RemoteException("Error thrown by an enterprise Bean", err);
            } catch (RemoteException re) {
                ctx.sysExc = re;
                throw re;
            } finally {
                postInvoke(ctx);
            }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Returns the count computed by the bean; whatever value it gives comes back unchanged.
     */
    public long how_many()
            throws java.rmi.RemoteException, BaseException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            EJBInvocation ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[0];
            RequestCtx ctx = preInvoke(2);
            // The 0 default is never returned by itself: the only return is after the bean call,
            // and any failure leaves by an exception.
            long _ret = 0;
            try {
                JSessionContext ictx = (JSessionContext) bs.getICtx(ctx.currTx);
                WfActivityIteratorBean instance = (WfActivityIteratorBean) ictx.getInstance();
                ejbInv.bean = instance;
                checkSecurity(ejbInv);
                ctx.bmcalled = true;
                _ret = instance.how_many();
                return _ret;
            } catch (javax.ejb.AccessLocalException ex) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", ex);
            } catch (RuntimeException ex) {
                ctx.sysExc = ex;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);
            } catch (Error err) {
                ctx.sysExc = err;
                throw new RemoteException("Error thrown by an enterprise Bean", err);
            } catch (RemoteException re) {
                ctx.sysExc = re;
                throw re;
            } finally {
                postInvoke(ctx);
            }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Repositions the bean's cursor at the start; nothing is returned, and failures are mapped
     * exactly as in the other methods.
     */
    public void goto_start()
            throws java.rmi.RemoteException, BaseException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            EJBInvocation ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[0];
            RequestCtx ctx = preInvoke(2);
            try {
                JSessionContext ictx = (JSessionContext) bs.getICtx(ctx.currTx);
                WfActivityIteratorBean instance = (WfActivityIteratorBean) ictx.getInstance();
                ejbInv.bean = instance;
                checkSecurity(ejbInv);
                ctx.bmcalled = true;
                instance.goto_start();
                return;
            } catch (javax.ejb.AccessLocalException ex) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", ex);
            } catch (RuntimeException ex) {
                ctx.sysExc = ex;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);
            } catch (Error err) {
                ctx.sysExc = err;
                throw new RemoteException("Error thrown by an enterprise Bean", err);
            } catch (RemoteException re) {
                ctx.sysExc = re;
                throw re;
            } finally {
                postInvoke(ctx);
            }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Counterpart of goto_start that moves the bean's cursor to the end, with the same invocation
     * sequence.
     */
    public void goto_end()
            throws java.rmi.RemoteException, BaseException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            EJBInvocation ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[0];
            RequestCtx ctx = preInvoke(2);
            try {
                JSessionContext ictx = (JSessionContext) bs.getICtx(ctx.currTx);
                WfActivityIteratorBean instance = (WfActivityIteratorBean) ictx.getInstance();
                ejbInv.bean = instance;
                checkSecurity(ejbInv);
                ctx.bmcalled = true;
                instance.goto_end();
                return;
            } catch (javax.ejb.AccessLocalException ex) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", ex);
            } catch (RuntimeException ex) {
                ctx.sysExc = ex;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);
            } catch (Error err) {
                ctx.sysExc = err;
                throw new RemoteException("Error thrown by an enterprise Bean", err);
            } catch (RemoteException re) {
                ctx.sysExc = re;
                throw re;
            } finally {
                postInvoke(ctx);
            }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Ends the session from the remote side without calling any method on the bean.
     * RemoveException is declared but not thrown by this body.
     */
    public void remove()
            throws java.rmi.RemoteException, RemoveException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            EJBInvocation ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[0];
            RequestCtx ctx = preInvoke(2);
            try {
                // Security is checked before the context lookup here, and ejbInv.bean is never
                // set, so the check runs with no bean attached and an empty argument list.
                checkSecurity(ejbInv);
                // The context is still fetched for the current transaction so that the marking
                // below applies to the instance bound to this request.
                JSessionContext ictx = (JSessionContext) bs.getICtx(ctx.currTx);
                ctx.bmcalled = true;
                // Only marks the context as removed; no result is returned, and the mark takes
                // effect within the preInvoke/postInvoke pair that still wraps it.
                ictx.setRemoved();
                return;
            } catch (javax.ejb.AccessLocalException ex) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", ex);
            } catch (RuntimeException ex) {
                ctx.sysExc = ex;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);
            } catch (Error err) {
                ctx.sysExc = err;
                throw new RemoteException("Error thrown by an enterprise Bean", err);
            } catch (RemoteException re) {
                ctx.sysExc = re;
                throw re;
            } finally {
                postInvoke(ctx);
            }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

}
