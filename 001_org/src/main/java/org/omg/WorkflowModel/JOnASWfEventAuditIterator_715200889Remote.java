/*
 * Forwards each WfEventAuditIterator call made on this remote object to the
 * WfEventAuditIteratorBean instance held in the session context for the current transaction,
 * wrapping every call in the container's preInvoke and postInvoke steps. Each method repeats the
 * same sequence: log, build an EJBInvocation carrying its arguments, call preInvoke, look up the
 * context and bean, run checkSecurity, flag the bean as called, delegate, and run postInvoke in a
 * finally block. Failures are recorded on the RequestCtx and turned into RemoteException or
 * AccessException, and every RemoteException leaving a method first goes through
 * RmiUtility.rethrowRmiException. remove follows the same frame but marks the session context
 * removed instead of calling a bean method.
 */
package org.omg.WorkflowModel;

import java.rmi.AccessException;
import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.RemoveException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.cow.WorkflowModel.WfEventAuditIteratorBean;
import org.objectweb.jonas_ejb.container.JSessionContext;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * JOnASWfEventAuditIterator_715200889Remote is the class of JOnAS workflow generated classes for
 * remote interfaces
 *
 */

public class JOnASWfEventAuditIterator_715200889Remote extends JSessionRemote 
                                    implements WfEventAuditIterator {

    /**
     * Passes the factory to JSessionRemote and does nothing else; the bs field read by every
     * method below is not declared in this class, so it comes from the superclass state set up
     * here.
     */
    public JOnASWfEventAuditIterator_715200889Remote(JSessionFactory factory)
            throws RemoteException {
        super(factory);
    }

    // Methods of implemented interfaces

    public org.omg.WorkflowModel.WfEventAudit get_next_object()
            throws RemoteException,org.omg.WfBase.BaseException {

        // Returns exactly what the bean's get_next_object yields; this wrapper adds no iteration
        // logic, only the invocation frame that every other method below repeats.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Every method in this class passes this same value 2 to preInvoke, so all of them get
            // identical handling from the container.
            int txmode = 2;
            // Create the invocation object
            EJBInvocation inv = new EJBInvocation();
            // setup signature
            inv.methodPermissionSignature = "";

            // setup the parameters
            inv.arguments = new Object[] {};

            // preInvoke is called outside the inner try, so if it throws, postInvoke is skipped
            // and the outer catch handles the exception; reqCtx therefore exists whenever the
            // finally block runs.
            RequestCtx reqCtx = preInvoke(txmode);
            try {
                // The context is looked up with reqCtx.currTx, which preInvoke has just filled in,
                // so this lookup must not move above the preInvoke call.
                JSessionContext sessionCtx = (JSessionContext) bs
                        .getICtx(reqCtx.currTx);
                // setup the beans
                WfEventAuditIteratorBean localobject = (WfEventAuditIteratorBean) sessionCtx
                        .getInstance();
                // The bean is attached to the invocation before checkSecurity so that the check
                // runs against the instance that will actually be called.
                inv.bean = localobject;

                // If the caller is not permitted, the AccessLocalException thrown here skips the
                // bean call and is converted to AccessException below.
                checkSecurity(inv);
                // Set only after the security check passes, so reqCtx marks the bean as called
                // only when its business method is about to run.
                reqCtx.bmcalled = true;
                return localobject.get_next_object();
            } catch (AccessLocalException ael) {
                // Unlike the branches below, this one leaves reqCtx.sysExc unset; AccessException
                // is a RemoteException subclass, so it still passes through the outer catch and
                // rethrowRmiException.
                throw new AccessException(
                        "Security Exception thrown by an enterprise Bean", ael);
            } catch (RuntimeException r) {
                // The original failure is stored on reqCtx before wrapping, so the postInvoke call
                // in the finally block receives the bean's own exception rather than the wrapper.
                reqCtx.sysExc = r;
                throw new RemoteException(
                        "RuntimeException thrown by an enterprise Bean", r);
            } catch (Error e) {
                // Errors such as OutOfMemoryError are handled like runtime exceptions: recorded on
                // reqCtx, then wrapped so the remote caller receives a RemoteException.
                reqCtx.sysExc = e;
                throw new RemoteException(
                        "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                // Only a RemoteException thrown inside the try body lands here; those created by
                // the catch blocks above do not re-enter this clause and go straight to the outer
                // catch.
                reqCtx.sysExc = e;
                throw e;
            } finally {
                // Runs after a normal return and after each failure, before the outer catch sees
                // any exception. Any exception matching none of these clauses leaves unchanged
                // through this block; declared exceptions such as BaseException take that path
                // unless they extend RuntimeException.
                postInvoke(reqCtx);
            }
        } catch (RemoteException e) {
            // Receives RemoteExceptions from preInvoke, from the inner catch blocks and from
            // postInvoke alike.
            RmiUtility.rethrowRmiException(e);
            // The method needs a throw on this path; if rethrowRmiException returns normally, the
            // caught exception is thrown unchanged.
            throw e; //to make compiler happy
        }
    }

    public org.omg.WorkflowModel.WfEventAudit get_previous_object()
            throws RemoteException,org.omg.WfBase.BaseException {

        // Same frame as get_next_object, delegating to get_previous_object; no helper is shared,
        // so a change to the exception handling has to be repeated in every method of the class.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            int txmode = 2;
            // Create the invocation object
            EJBInvocation inv = new EJBInvocation();
            // setup signature
            inv.methodPermissionSignature = "";

            // setup the parameters
            inv.arguments = new Object[] {};

            RequestCtx reqCtx = preInvoke(txmode);
            try {
                JSessionContext sessionCtx = (JSessionContext) bs
                        .getICtx(reqCtx.currTx);
                // setup the beans
                WfEventAuditIteratorBean localobject = (WfEventAuditIteratorBean) sessionCtx
                        .getInstance();
                inv.bean = localobject;

                checkSecurity(inv);
                reqCtx.bmcalled = true;
                // The value is returned from inside the try, so it is computed before postInvoke
                // runs in the finally block.
                return localobject.get_previous_object();
            } catch (AccessLocalException ael) {
                throw new AccessException(
                        "Security Exception thrown by an enterprise Bean", ael);
            } catch (RuntimeException r) {
                reqCtx.sysExc = r;
                throw new RemoteException(
                        "RuntimeException thrown by an enterprise Bean", r);
            } catch (Error e) {
                reqCtx.sysExc = e;
                throw new RemoteException(
                        "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                reqCtx.sysExc = e;
                throw e;
            } finally {
                postInvoke(reqCtx);
            }
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e; //to make compiler happy
        }
    }

    public org.omg.WorkflowModel.WfEventAudit[] get_next_n_sequence(long arg0)
            throws RemoteException,org.omg.WfBase.BaseException {

        // The count is passed to the bean without any range check, so zero or negative values
        // reach the bean exactly as given.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            int txmode = 2;
            // Create the invocation object
            EJBInvocation inv = new EJBInvocation();
            // setup signature
            inv.methodPermissionSignature = "";

            // setup the parameters
            inv.arguments = new Object[] {new Long(arg0)};

            RequestCtx reqCtx = preInvoke(txmode);
            try {
                JSessionContext sessionCtx = (JSessionContext) bs
                        .getICtx(reqCtx.currTx);
                // setup the beans
                WfEventAuditIteratorBean localobject = (WfEventAuditIteratorBean) sessionCtx
                        .getInstance();
                inv.bean = localobject;

                checkSecurity(inv);
                reqCtx.bmcalled = true;
                // The array the bean produces is returned without being copied or checked in this
                // wrapper.
                return localobject.get_next_n_sequence(arg0);
            } catch (AccessLocalException ael) {
                throw new AccessException(
                        "Security Exception thrown by an enterprise Bean", ael);
            } catch (RuntimeException r) {
                reqCtx.sysExc = r;
                throw new RemoteException(
                        "RuntimeException thrown by an enterprise Bean", r);
            } catch (Error e) {
                reqCtx.sysExc = e;
                throw new RemoteException(
                        "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                reqCtx.sysExc = e;
                throw e;
            } finally {
                postInvoke(reqCtx);
            }
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e; //to make compiler happy
        }
    }

    public org.omg.WorkflowModel.WfEventAudit[] get_previous_n_sequence(
            long arg0) throws RemoteException,org.omg.WfBase.BaseException {

        // Mirrors get_next_n_sequence, with the same boxing of arg0 into inv.arguments and no
        // checking of the count.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            int txmode = 2;
            // Create the invocation object
            EJBInvocation inv = new EJBInvocation();
            // setup signature
            inv.methodPermissionSignature = "";

            // setup the parameters
            inv.arguments = new Object[] {new Long(arg0)};

            RequestCtx reqCtx = preInvoke(txmode);
            try {
                JSessionContext sessionCtx = (JSessionContext) bs
                        .getICtx(reqCtx.currTx);
                // setup the beans
                WfEventAuditIteratorBean localobject = (WfEventAuditIteratorBean) sessionCtx
                        .getInstance();
                inv.bean = localobject;

                checkSecurity(inv);
                reqCtx.bmcalled = true;
                return localobject.get_previous_n_sequence(arg0);
            } catch (AccessLocalException ael) {
                throw new AccessException(
                        "Security Exception thrown by an enterprise Bean", ael);
            } catch (RuntimeException r) {
                reqCtx.sysExc = r;
                throw new RemoteException(
                        "RuntimeException thrown by an enterprise Bean", r);
            } catch (Error e) {
                reqCtx.sysExc = e;
                throw new RemoteException(
                        "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                reqCtx.sysExc = e;
                throw e;
            } finally {
                postInvoke(reqCtx);
            }
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e; //to make compiler happy
        }
    }

    public String query_expression()
            throws RemoteException,org.omg.WfBase.BaseException {

        // Reads the bean's current query expression under the same frame; no caching happens here,
        // so every call goes through preInvoke and the security check.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            int txmode = 2;
            // Create the invocation object
            EJBInvocation inv = new EJBInvocation();
            // setup signature
            inv.methodPermissionSignature = "";

            // setup the parameters
            inv.arguments = new Object[] {};

            RequestCtx reqCtx = preInvoke(txmode);
            try {
                JSessionContext sessionCtx = (JSessionContext) bs
                        .getICtx(reqCtx.currTx);
                // setup the beans
                WfEventAuditIteratorBean localobject = (WfEventAuditIteratorBean) sessionCtx
                        .getInstance();
                inv.bean = localobject;

                checkSecurity(inv);
                reqCtx.bmcalled = true;
                return localobject.query_expression();
            } catch (AccessLocalException ael) {
                throw new AccessException(
                        "Security Exception thrown by an enterprise Bean", ael);
            } catch (RuntimeException r) {
                reqCtx.sysExc = r;
                throw new RemoteException(
                        "RuntimeException thrown by an enterprise Bean", r);
            } catch (Error e) {
                reqCtx.sysExc = e;
                throw new RemoteException(
                        "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                reqCtx.sysExc = e;
                throw e;
            } finally {
                postInvoke(reqCtx);
            }
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e; //to make compiler happy
        }
    }

    public void set_query_expression(String arg0)
            throws RemoteException,org.omg.WfBase.BaseException, org.omg.WfBase.InvalidQuery {

        // The string reaches both inv.arguments and the bean unchanged, null included; any
        // validation belongs to the bean, whose InvalidQuery passes through this wrapper
        // untouched.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            int txmode = 2;
            // Create the invocation object
            EJBInvocation inv = new EJBInvocation();
            // setup signature
            inv.methodPermissionSignature = "";

            // setup the parameters
            inv.arguments = new Object[] {arg0};

            RequestCtx reqCtx = preInvoke(txmode);
            try {
                JSessionContext sessionCtx = (JSessionContext) bs
                        .getICtx(reqCtx.currTx);
                // setup the beans
                WfEventAuditIteratorBean localobject = (WfEventAuditIteratorBean) sessionCtx
                        .getInstance();
                inv.bean = localobject;

                checkSecurity(inv);
                reqCtx.bmcalled = true;
                 // A void delegation: after the bean returns, control falls through to the finally
                 // block and the method ends normally.
                 localobject.set_query_expression(arg0);
            } catch (AccessLocalException ael) {
                throw new AccessException(
                        "Security Exception thrown by an enterprise Bean", ael);
            } catch (RuntimeException r) {
                reqCtx.sysExc = r;
                throw new RemoteException(
                        "RuntimeException thrown by an enterprise Bean", r);
            } catch (Error e) {
                reqCtx.sysExc = e;
                throw new RemoteException(
                        "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                reqCtx.sysExc = e;
                throw e;
            } finally {
                postInvoke(reqCtx);
            }
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            // Same re-throw as in the value-returning methods, which a void method also needs so
            // the exception reaches the caller if rethrowRmiException returns.
            throw e;
        }
    }

    public org.omg.WfBase.NameValue[] names_in_expression()
            throws RemoteException,org.omg.WfBase.BaseException {

        // Returns the bean's name/value array as is; an empty or null result passes through
        // untouched.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            int txmode = 2;
            // Create the invocation object
            EJBInvocation inv = new EJBInvocation();
            // setup signature
            inv.methodPermissionSignature = "";

            // setup the parameters
            inv.arguments = new Object[] {};

            RequestCtx reqCtx = preInvoke(txmode);
            try {
                JSessionContext sessionCtx = (JSessionContext) bs
                        .getICtx(reqCtx.currTx);
                // setup the beans
                WfEventAuditIteratorBean localobject = (WfEventAuditIteratorBean) sessionCtx
                        .getInstance();
                inv.bean = localobject;

                checkSecurity(inv);
                reqCtx.bmcalled = true;
                return localobject.names_in_expression();
            } catch (AccessLocalException ael) {
                throw new AccessException(
                        "Security Exception thrown by an enterprise Bean", ael);
            } catch (RuntimeException r) {
                reqCtx.sysExc = r;
                throw new RemoteException(
                        "RuntimeException thrown by an enterprise Bean", r);
            } catch (Error e) {
                reqCtx.sysExc = e;
                throw new RemoteException(
                        "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                reqCtx.sysExc = e;
                throw e;
            } finally {
                postInvoke(reqCtx);
            }
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e; //to make compiler happy
        }
    }

    public void set_names_in_expression(org.omg.WfBase.NameValue[] arg0)
            throws RemoteException,org.omg.WfBase.BaseException, org.omg.WfBase.NameMismatch {

        // The array reference itself goes into inv.arguments and to the bean; this code makes no
        // copy, so within the same JVM both see the caller's array.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            int txmode = 2;
            // Create the invocation object
            EJBInvocation inv = new EJBInvocation();
            // setup signature
            inv.methodPermissionSignature = "";

            // setup the parameters
            inv.arguments = new Object[] {arg0};

            RequestCtx reqCtx = preInvoke(txmode);
            try {
                JSessionContext sessionCtx = (JSessionContext) bs
                        .getICtx(reqCtx.currTx);
                // setup the beans
                WfEventAuditIteratorBean localobject = (WfEventAuditIteratorBean) sessionCtx
                        .getInstance();
                inv.bean = localobject;

                checkSecurity(inv);
                reqCtx.bmcalled = true;
                 // A NameMismatch thrown by the bean matches no catch clause here and reaches the
                 // caller after postInvoke has run.
                 localobject.set_names_in_expression(arg0);
            } catch (AccessLocalException ael) {
                throw new AccessException(
                        "Security Exception thrown by an enterprise Bean", ael);
            } catch (RuntimeException r) {
                reqCtx.sysExc = r;
                throw new RemoteException(
                        "RuntimeException thrown by an enterprise Bean", r);
            } catch (Error e) {
                reqCtx.sysExc = e;
                throw new RemoteException(
                        "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                reqCtx.sysExc = e;
                throw e;
            } finally {
                postInvoke(reqCtx);
            }
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }

    public String query_grammar()
            throws RemoteException,org.omg.WfBase.BaseException {

        // Reads the grammar setting from the bean under the same frame as query_expression.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            int txmode = 2;
            // Create the invocation object
            EJBInvocation inv = new EJBInvocation();
            // setup signature
            inv.methodPermissionSignature = "";

            // setup the parameters
            inv.arguments = new Object[] {};

            RequestCtx reqCtx = preInvoke(txmode);
            try {
                JSessionContext sessionCtx = (JSessionContext) bs
                        .getICtx(reqCtx.currTx);
                // setup the beans
                WfEventAuditIteratorBean localobject = (WfEventAuditIteratorBean) sessionCtx
                        .getInstance();
                inv.bean = localobject;

                checkSecurity(inv);
                reqCtx.bmcalled = true;
                return localobject.query_grammar();
            } catch (AccessLocalException ael) {
                throw new AccessException(
                        "Security Exception thrown by an enterprise Bean", ael);
            } catch (RuntimeException r) {
                reqCtx.sysExc = r;
                throw new RemoteException(
                        "RuntimeException thrown by an enterprise Bean", r);
            } catch (Error e) {
                reqCtx.sysExc = e;
                throw new RemoteException(
                        "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                reqCtx.sysExc = e;
                throw e;
            } finally {
                postInvoke(reqCtx);
            }
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e; //to make compiler happy
        }
    }

    public void set_query_grammar(String arg0)
            throws RemoteException,org.omg.WfBase.BaseException, org.omg.WfBase.GrammarNotSupported {

        // As with set_query_expression, the string goes to the bean unvalidated;
        // GrammarNotSupported comes only from the bean.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            int txmode = 2;
            // Create the invocation object
            EJBInvocation inv = new EJBInvocation();
            // setup signature
            inv.methodPermissionSignature = "";

            // setup the parameters
            inv.arguments = new Object[] {arg0};

            RequestCtx reqCtx = preInvoke(txmode);
            try {
                JSessionContext sessionCtx = (JSessionContext) bs
                        .getICtx(reqCtx.currTx);
                // setup the beans
                WfEventAuditIteratorBean localobject = (WfEventAuditIteratorBean) sessionCtx
                        .getInstance();
                inv.bean = localobject;

                checkSecurity(inv);
                reqCtx.bmcalled = true;
                 localobject.set_query_grammar(arg0);
            } catch (AccessLocalException ael) {
                throw new AccessException(
                        "Security Exception thrown by an enterprise Bean", ael);
            } catch (RuntimeException r) {
                reqCtx.sysExc = r;
                throw new RemoteException(
                        "RuntimeException thrown by an enterprise Bean", r);
            } catch (Error e) {
                reqCtx.sysExc = e;
                throw new RemoteException(
                        "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                reqCtx.sysExc = e;
                throw e;
            } finally {
                postInvoke(reqCtx);
            }
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }

    public long how_many()
            throws RemoteException,org.omg.WfBase.BaseException {

        // The long result is computed inside the try, so postInvoke runs after the bean has
        // counted and before the value reaches the caller.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            int txmode = 2;
            // Create the invocation object
            EJBInvocation inv = new EJBInvocation();
            // setup signature
            inv.methodPermissionSignature = "";

            // setup the parameters
            inv.arguments = new Object[] {};

            RequestCtx reqCtx = preInvoke(txmode);
            try {
                JSessionContext sessionCtx = (JSessionContext) bs
                        .getICtx(reqCtx.currTx);
                // setup the beans
                WfEventAuditIteratorBean localobject = (WfEventAuditIteratorBean) sessionCtx
                        .getInstance();
                inv.bean = localobject;

                checkSecurity(inv);
                reqCtx.bmcalled = true;
                return localobject.how_many();
            } catch (AccessLocalException ael) {
                throw new AccessException(
                        "Security Exception thrown by an enterprise Bean", ael);
            } catch (RuntimeException r) {
                reqCtx.sysExc = r;
                throw new RemoteException(
                        "RuntimeException thrown by an enterprise Bean", r);
            } catch (Error e) {
                reqCtx.sysExc = e;
                throw new RemoteException(
                        "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                reqCtx.sysExc = e;
                throw e;
            } finally {
                postInvoke(reqCtx);
            }
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e; //to make compiler happy
        }
    }

    public void goto_start()
            throws RemoteException,org.omg.WfBase.BaseException {

        // Moves the bean's position; because the context is fetched through reqCtx.currTx on each
        // call, this call and the next navigation call reach the same bean only when they resolve
        // to the same context.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            int txmode = 2;
            // Create the invocation object
            EJBInvocation inv = new EJBInvocation();
            // setup signature
            inv.methodPermissionSignature = "";

            // setup the parameters
            inv.arguments = new Object[] {};

            RequestCtx reqCtx = preInvoke(txmode);
            try {
                JSessionContext sessionCtx = (JSessionContext) bs
                        .getICtx(reqCtx.currTx);
                // setup the beans
                WfEventAuditIteratorBean localobject = (WfEventAuditIteratorBean) sessionCtx
                        .getInstance();
                inv.bean = localobject;

                checkSecurity(inv);
                reqCtx.bmcalled = true;
                 localobject.goto_start();
            } catch (AccessLocalException ael) {
                throw new AccessException(
                        "Security Exception thrown by an enterprise Bean", ael);
            } catch (RuntimeException r) {
                reqCtx.sysExc = r;
                throw new RemoteException(
                        "RuntimeException thrown by an enterprise Bean", r);
            } catch (Error e) {
                reqCtx.sysExc = e;
                throw new RemoteException(
                        "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                reqCtx.sysExc = e;
                throw e;
            } finally {
                postInvoke(reqCtx);
            }
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }

    public void goto_end()
            throws RemoteException,org.omg.WfBase.BaseException {

        // Counterpart of goto_start with the identical frame, delegating to goto_end.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            int txmode = 2;
            // Create the invocation object
            EJBInvocation inv = new EJBInvocation();
            // setup signature
            inv.methodPermissionSignature = "";

            // setup the parameters
            inv.arguments = new Object[] {};

            RequestCtx reqCtx = preInvoke(txmode);
            try {
                JSessionContext sessionCtx = (JSessionContext) bs
                        .getICtx(reqCtx.currTx);
                // setup the beans
                WfEventAuditIteratorBean localobject = (WfEventAuditIteratorBean) sessionCtx
                        .getInstance();
                inv.bean = localobject;

                checkSecurity(inv);
                reqCtx.bmcalled = true;
                 localobject.goto_end();
            } catch (AccessLocalException ael) {
                throw new AccessException(
                        "Security Exception thrown by an enterprise Bean", ael);
            } catch (RuntimeException r) {
                reqCtx.sysExc = r;
                throw new RemoteException(
                        "RuntimeException thrown by an enterprise Bean", r);
            } catch (Error e) {
                reqCtx.sysExc = e;
                throw new RemoteException(
                        "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                reqCtx.sysExc = e;
                throw e;
            } finally {
                postInvoke(reqCtx);
            }
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }

    // Methods of javax.ejb.EJBObject
    public void remove()
            throws RemoteException, RemoveException {

        // Ends the session object through the container rather than through a bean method; the
        // frame matches the business methods except for the order of steps inside the try.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            int txmode = 2;
            // Create the invocation object
            EJBInvocation inv = new EJBInvocation();

            //setup signature
            inv.methodPermissionSignature = "";
            // Set on a separate line but with the same empty arguments as the no-argument business
            // methods.
            inv.arguments = new Object[]{};

            RequestCtx reqCtx=preInvoke(txmode);
            try {
                // Here the security check runs before the context lookup and inv.bean is never
                // set, so the check sees an invocation without a target instance.
                checkSecurity(inv);
                JSessionContext sessionCtx=(JSessionContext)bs.getICtx(reqCtx.currTx);
                // Set even though no business method follows, so reqCtx marks the call as reaching
                // the bean side once the security check has passed.
                reqCtx.bmcalled = true;
                // Only marks the context as removed; the bean instance is not fetched or called
                // here, so any cleanup depends on what setRemoved and postInvoke do with the
                // context.
                sessionCtx.setRemoved();
            } catch (AccessLocalException ael) {
                // A denied removal is converted the same way as a denied business call, leaving
                // reqCtx.sysExc unset; RemoveException itself is not thrown by this code.
                throw new AccessException ("Security Exception thrown by an enterprise Bean",ael);
            } catch (RuntimeException r) {
                reqCtx.sysExc = r;
                throw new RemoteException ("RuntimeException thrown by an enterprise Bean",r);
            } catch (Error e) {
                reqCtx.sysExc = e;
                throw new RemoteException ("Error thrown by an enterprise Bean",e);
            } catch (RemoteException e) {
                reqCtx.sysExc = e;
                throw e;
            } finally {
                postInvoke(reqCtx);
            }
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            // As in the other methods, the exception is thrown if rethrowRmiException returns; a
            // removal failure therefore reaches the caller as a RemoteException.
            throw e;
        }
    }

}
