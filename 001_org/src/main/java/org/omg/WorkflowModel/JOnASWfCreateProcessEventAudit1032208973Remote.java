/*
 * Routes each call on the bean's remote interface through the container's invocation bracket
 * before it reaches the bean instance. Every business method follows the same sequence: build an
 * EJBInvocation with an empty argument array, open a RequestCtx with preInvoke(2), look up the
 * instance context for the request's transaction, run checkSecurity, set bmcalled, call the bean
 * and cast its result, then close with postInvoke in a finally block. Failures become RMI
 * exceptions, and system failures are recorded in reqCtx.sysExc, where postInvoke can see them.
 * getHandle picks a handle class from the current RMI protocol. The two key methods read the
 * inherited primary key as a PName, and getPrimaryKey also translates it through the home.
 */
package org.omg.WorkflowModel;

import javax.ejb.EJBException;

import org.objectweb.carol.util.configuration.CarolCurrentConfiguration;
import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.PObject;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.jonas_ejb.svc.JHandleIIOP;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * This class implements the remote interface of the bean.
 * It can be associated with a stub by rmic for a RMI client.
 */
public class JOnASWfCreateProcessEventAudit1032208973Remote extends org.objectweb.jonas_ejb.container.JEntityRemote implements PObject, org.omg.WorkflowModel.WfCreateProcessEventAudit {


    /**
     * Constructor
     * @param ejbf Factory related to a home in this container
     */
    public JOnASWfCreateProcessEventAudit1032208973Remote(JEntityFactory ejbf)
                                    throws java.rmi.RemoteException {
        // Passes the factory to the superclass and does nothing else. The class declares no
        // fields, so all per-call state lives in locals and in inherited members.
        super(ejbf);
    }


    /**
     * Get the handle
     */
    public javax.ejb.Handle getHandle() {
        // Get the current RMI protocol used
        String currProtocol = CarolCurrentConfiguration.getCurrent().getCurrentRMIName();
        // currProtocol must be non-null here, because the test below calls equals on it. The
        // comparison with "iiop" is exact and case-sensitive, so any other name, including "IIOP",
        // gets the bean-specific handle.
        TraceEjb.interp.log(BasicLevel.DEBUG, "Current protocol=" + currProtocol);

        // Return the handle depending on the protocol
        if (currProtocol.equals("iiop"))
            return new JHandleIIOP(this);
        else
            return new JOnASWfCreateProcessEventAudit1032208973Handle(this);
    }


    /**
     * Business method
     *   Get the execution object from the current source
     *
     * @return 
     * @exception WfBase::BaseException
     *             The exception that is generated for all system exeptions
     */
    public org.omg.WorkflowModel.WfExecutionObject source() 
                throws org.omg.WfBase.BaseException,org.omg.WorkflowModel.SourceNotAvailable,
                java.rmi.RemoteException {
        // Logs an empty message at DEBUG, so only the fact that the method was entered is traced.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        // Every RemoteException leaving this method passes through the outer try and the
        // RmiUtility call below before reaching the caller, whether it comes from preInvoke or
        // from the inner handlers.
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            // Starts as null and is set only by preInvoke, which runs after the invocation object
            // is prepared.
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            // source takes no parameters, so a zero-length array is stored here rather than null.
            invoc.arguments = params;
            Object retObj = null;

            // Context activation
            reqCtx = preInvoke(2);

            // Code in this block runs only after preInvoke has returned, so the finally below
            // always passes postInvoke a context that preInvoke produced. If preInvoke itself
            // throws, postInvoke is never called.
            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                // The instance context is fetched for reqCtx.currTx, and its instance is cast to
                // the concrete bean class. An instance of any other class throws
                // ClassCastException, which the RuntimeException clause below wraps.
                org.objectweb.cow.WorkflowModel.JOnASWfCreateProcessEventAudit1032208973Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfCreateProcessEventAudit1032208973Bean) ejbctx.getInstance();
                // invoc.bean is set before checkSecurity, so the invocation that checkSecurity
                // receives already names the target instance.
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // bmcalled is set right before the delegated call. A failure in getICtx or
                // checkSecurity therefore reaches postInvoke without this method having set the
                // flag.
                retObj = ejb.source();
                // The bean's result, held as Object, is cast back to the interface type. A null
                // result passes the cast and is returned as null.
                return (org.omg.WorkflowModel.WfExecutionObject)retObj;
            } catch (javax.ejb.AccessLocalException acex) {
                // AccessLocalException is itself a RuntimeException, so this clause must come
                // before the RuntimeException clause or the compiler rejects it as unreachable. It
                // turns a local security failure into java.rmi.AccessException, and unlike the
                // clauses below it leaves reqCtx.sysExc unset.
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",acex);
            } catch (java.lang.RuntimeException ex) {
                // The failure goes into sysExc before wrapping because postInvoke receives only
                // reqCtx and learns of the failure from there.
                reqCtx.sysExc = ex;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",ex);
            } catch (java.lang.Error e) {
                // Errors are caught as well, so even an Error thrown by the bean reaches the
                // remote caller as a RemoteException that carries it as the cause.
                reqCtx.sysExc = e;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean",e);
            } catch (java.rmi.RemoteException remex) {
                // A RemoteException raised inside the bracket is recorded and rethrown as the same
                // object, not wrapped again.
                reqCtx.sysExc = remex;
                throw remex;
            } finally {
                // Runs on success and on every failure path, so each preInvoke that returned is
                // matched by one postInvoke. An exception that matches none of the clauses above
                // still passes through here and then propagates unchanged.
                postInvoke(reqCtx);
            }
        } catch (java.rmi.RemoteException ex) {
            // Every RemoteException leaving the method, including those created by the inner
            // clauses, is handed to RmiUtility.rethrowRmiException first.
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(ex);
            // If that call returns normally, the same exception is thrown on. This also gives the
            // catch block an abrupt end, which the compiler requires because the method must
            // return a value.
            throw ex;
        }
    }


    /**
     * Business method
     *    Get the time when the audit event happened
     *   
     * @return 
     * @exception WfBase::BaseException
     *             The exception that is generated for all system exeptions
     */
    public org.omg.TimeBase.UtcT time_stamp() 
                throws org.omg.WfBase.BaseException,java.rmi.RemoteException {
        // Same entry trace as the other business methods; the message does not name the method.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            invoc.arguments = params;
            Object retObj = null;

            // Context activation
            reqCtx = preInvoke(2);

            // Same bracket as source(); only the delegated call and the result cast differ among
            // the business methods.
            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfCreateProcessEventAudit1032208973Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfCreateProcessEventAudit1032208973Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // For this to compile, any checked exception the bean's time_stamp throws must be
                // caught here or be declared by this method, that is, be a BaseException or a
                // RemoteException.
                retObj = ejb.time_stamp();
                // A bean result that is not a UtcT fails this cast with ClassCastException.
                // Because the cast sits inside the try, that failure reaches the caller wrapped in
                // RemoteException.
                return (org.omg.TimeBase.UtcT)retObj;
            } catch (javax.ejb.AccessLocalException acex) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",acex);
            } catch (java.lang.RuntimeException ex) {
                // Example: a NullPointerException inside the bean is stored in sysExc and then
                // reaches the client as a RemoteException with that exception as its cause.
                reqCtx.sysExc = ex;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",ex);
            } catch (java.lang.Error e) {
                reqCtx.sysExc = e;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean",e);
            } catch (java.rmi.RemoteException remex) {
                reqCtx.sysExc = remex;
                throw remex;
            } finally {
                // Closes the bracket opened by preInvoke on every exit from the inner try.
                postInvoke(reqCtx);
            }
        } catch (java.rmi.RemoteException ex) {
            // Gives security failures the same outer treatment as other RemoteExceptions, because
            // java.rmi.AccessException extends RemoteException.
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(ex);
            throw ex;
        }
    }


    /**
     * Business method
     *   Get the type of audit event
     *   
     * @return 
     * @exception WfBase::BaseException
     *             The exception that is generated for all system exeptions
     */
    public java.lang.String event_type() 
                throws org.omg.WfBase.BaseException,java.rmi.RemoteException {
        // Entry is traced at DEBUG before any container work, so a failure in preInvoke still
        // leaves this trace behind.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            invoc.arguments = params;
            Object retObj = null;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfCreateProcessEventAudit1032208973Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfCreateProcessEventAudit1032208973Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The bean's String is passed to the caller without checks; an empty string or
                // null is returned as is.
                retObj = ejb.event_type();
                return (java.lang.String)retObj;
            } catch (javax.ejb.AccessLocalException acex) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",acex);
            } catch (java.lang.RuntimeException ex) {
                reqCtx.sysExc = ex;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",ex);
            } catch (java.lang.Error e) {
                reqCtx.sysExc = e;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean",e);
            } catch (java.rmi.RemoteException remex) {
                reqCtx.sysExc = remex;
                // Rethrowing the same object keeps the original message and stack trace intact for
                // the client.
                throw remex;
            } finally {
                // A finally block runs after the return expression has been evaluated, so the
                // value is produced first and handed back only once postInvoke has closed the
                // bracket.
                postInvoke(reqCtx);
            }
        } catch (java.rmi.RemoteException ex) {
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(ex);
            throw ex;
        }
    }


    /**
     * Business method
     *   Get the key of the activity
     *  
     * @return 
     * @exception WfBase::BaseException
     *             The exception that is generated for all system exeptions
     */
    public java.lang.String activity_key() 
                throws org.omg.WfBase.BaseException,java.rmi.RemoteException {
        // Like the other getters, this takes no arguments and has no effect beyond the container
        // bracket and the delegated call.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            invoc.arguments = params;
            Object retObj = null;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                // The instance is looked up again on each call. This class keeps no reference to
                // it between calls, so each call uses whatever instance the context holds for the
                // current transaction.
                org.objectweb.cow.WorkflowModel.JOnASWfCreateProcessEventAudit1032208973Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfCreateProcessEventAudit1032208973Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // Delegates directly; the key is read from the bean instance and not from the
                // PName held by this object.
                retObj = ejb.activity_key();
                return (java.lang.String)retObj;
            } catch (javax.ejb.AccessLocalException acex) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",acex);
            } catch (java.lang.RuntimeException ex) {
                reqCtx.sysExc = ex;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",ex);
            } catch (java.lang.Error e) {
                reqCtx.sysExc = e;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean",e);
            } catch (java.rmi.RemoteException remex) {
                reqCtx.sysExc = remex;
                throw remex;
            } finally {
                // Because this sits in the inner try, it runs before the outer RemoteException
                // handling below.
                postInvoke(reqCtx);
            }
        } catch (java.rmi.RemoteException ex) {
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(ex);
            // The exception passed on is the one caught here, not a new one.
            throw ex;
        }
    }


    /**
     * Business method
     *   Get the name of the activity
     *   
     * @return 
     * @exception WfBase::BaseException
     *             The exception that is generated for all system exeptions
     */
    public java.lang.String activity_name() 
                throws org.omg.WfBase.BaseException,java.rmi.RemoteException {
        // Same sequence as source(): trace, prepare the invocation, preInvoke, instance lookup,
        // security check, delegated call, postInvoke.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            invoc.arguments = params;
            Object retObj = null;

            // Context activation
            reqCtx = preInvoke(2);

            // The inner clauses sort failures into security, runtime, Error and remote cases. The
            // outer clause only post-processes RemoteExceptions, including those the inner clauses
            // create.
            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfCreateProcessEventAudit1032208973Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfCreateProcessEventAudit1032208973Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                retObj = ejb.activity_name();
                return (java.lang.String)retObj;
            } catch (javax.ejb.AccessLocalException acex) {
                // The message names the enterprise Bean even when the denial comes from
                // checkSecurity rather than from the bean's own code.
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",acex);
            } catch (java.lang.RuntimeException ex) {
                reqCtx.sysExc = ex;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",ex);
            } catch (java.lang.Error e) {
                reqCtx.sysExc = e;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean",e);
            } catch (java.rmi.RemoteException remex) {
                reqCtx.sysExc = remex;
                throw remex;
            } finally {
                postInvoke(reqCtx);
            }
        } catch (java.rmi.RemoteException ex) {
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(ex);
            throw ex;
        }
    }


    /**
     * Business method
     *   Get the key of the process
     *    
     *
     * @return 
     * @exception WfBase::BaseException
     *             The exception that is generated for all system exeptions
     */
    public java.lang.String process_key() 
                throws org.omg.WfBase.BaseException,java.rmi.RemoteException {
        // Entry trace for process_key; the call follows the same bracket as the other getters.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            // Even a call without arguments gets its own fresh array and invocation object, so
            // nothing is shared between concurrent calls through this object.
            invoc.arguments = params;
            Object retObj = null;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfCreateProcessEventAudit1032208973Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfCreateProcessEventAudit1032208973Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The only line specific to process_key; the rest of the method matches the other
                // getters line for line.
                retObj = ejb.process_key();
                return (java.lang.String)retObj;
            } catch (javax.ejb.AccessLocalException acex) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",acex);
            } catch (java.lang.RuntimeException ex) {
                reqCtx.sysExc = ex;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",ex);
            } catch (java.lang.Error e) {
                reqCtx.sysExc = e;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean",e);
            } catch (java.rmi.RemoteException remex) {
                reqCtx.sysExc = remex;
                throw remex;
            } finally {
                postInvoke(reqCtx);
            }
        } catch (java.rmi.RemoteException ex) {
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(ex);
            throw ex;
        }
    }


    /**
     * Business method
     *   Get the name of the process
     *   
     *
     * @return 
     * @exception WfBase::BaseException
     *             The exception that is generated for all system exeptions
     */
    public java.lang.String process_name() 
                throws org.omg.WfBase.BaseException,java.rmi.RemoteException {
        // Entry trace for process_name, written before the invocation object is built.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            invoc.arguments = params;
            Object retObj = null;

            // Context activation
            reqCtx = preInvoke(2);

            // If getICtx or the cast fails, checkSecurity and the bean call are skipped, but
            // postInvoke still runs.
            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfCreateProcessEventAudit1032208973Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfCreateProcessEventAudit1032208973Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // Delegates to the bean's process_name with no arguments.
                retObj = ejb.process_name();
                return (java.lang.String)retObj;
            } catch (javax.ejb.AccessLocalException acex) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",acex);
            } catch (java.lang.RuntimeException ex) {
                reqCtx.sysExc = ex;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",ex);
            } catch (java.lang.Error e) {
                // Also covers failures in getICtx and checkSecurity, not only in the bean itself.
                reqCtx.sysExc = e;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean",e);
            } catch (java.rmi.RemoteException remex) {
                reqCtx.sysExc = remex;
                throw remex;
            } finally {
                postInvoke(reqCtx);
            }
        } catch (java.rmi.RemoteException ex) {
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(ex);
            throw ex;
        }
    }


    /**
     * Business method
     *   Get the name of the manager which holds the process
     *   
     *
     * @return 
     * @exception WfBase::BaseException
     *             The exception that is generated for all system exeptions
     */
    public java.lang.String process_mgr_name() 
                throws org.omg.WfBase.BaseException,java.rmi.RemoteException {
        // Entry trace for process_mgr_name.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            invoc.arguments = params;
            Object retObj = null;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfCreateProcessEventAudit1032208973Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfCreateProcessEventAudit1032208973Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The manager name comes straight from the bean instance.
                retObj = ejb.process_mgr_name();
                return (java.lang.String)retObj;
            } catch (javax.ejb.AccessLocalException acex) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",acex);
            } catch (java.lang.RuntimeException ex) {
                reqCtx.sysExc = ex;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",ex);
            } catch (java.lang.Error e) {
                reqCtx.sysExc = e;
                // For example, an Error from the bean call here is recorded in sysExc and surfaces
                // to the client as a RemoteException.
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean",e);
            } catch (java.rmi.RemoteException remex) {
                reqCtx.sysExc = remex;
                throw remex;
            } finally {
                postInvoke(reqCtx);
            }
        } catch (java.rmi.RemoteException ex) {
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(ex);
            throw ex;
        }
    }


    /**
     * Business method
     *   Get the version of the process definition
     *   
     *
     * @return 
     * @exception WfBase::BaseException
     *             The exception that is generated for all system exeptions
     */
    public java.lang.String process_mgr_version() 
                throws org.omg.WfBase.BaseException,java.rmi.RemoteException {
        // Entry trace for process_mgr_version, the last of the business getters.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            invoc.arguments = params;
            Object retObj = null;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfCreateProcessEventAudit1032208973Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfCreateProcessEventAudit1032208973Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The version string is whatever the bean returns; it is not parsed or checked
                // here.
                retObj = ejb.process_mgr_version();
                return (java.lang.String)retObj;
            } catch (javax.ejb.AccessLocalException acex) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",acex);
            } catch (java.lang.RuntimeException ex) {
                reqCtx.sysExc = ex;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",ex);
            } catch (java.lang.Error e) {
                reqCtx.sysExc = e;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean",e);
            } catch (java.rmi.RemoteException remex) {
                reqCtx.sysExc = remex;
                // Same recording rule as the clauses above: every failure case except the security
                // one fills sysExc.
                throw remex;
            } finally {
                postInvoke(reqCtx);
            }
        } catch (java.rmi.RemoteException ex) {
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(ex);
            // Ends the catch block abruptly, as the return type requires.
            throw ex;
        }
    }


    /**
     * From javax.ejb.EJBObject, remove the current instance
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        // Removal uses the same bracket as the business methods, but nothing is delegated to a
        // bean method.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            // There is no retObj here because remove returns nothing.
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            // Here checkSecurity runs before getICtx, so invoc.bean is never set for remove, and a
            // denied call performs no instance lookup.
            try {
                // Security check
                checkSecurity(invoc);
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                // Set before setRemoved, just as the business methods set it before their
                // delegated call.
                reqCtx.bmcalled = true;

                // wait for delete instance call at end of tx
                ejbctx.setRemoved();
            } catch (javax.ejb.AccessLocalException acex) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",acex);
            } catch (java.lang.RuntimeException ex) {
                reqCtx.sysExc = ex;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",ex);
            } catch (java.lang.Error e) {
                reqCtx.sysExc = e;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean",e);
            } catch (java.rmi.RemoteException remex) {
                reqCtx.sysExc = remex;
                throw remex;
            } finally {
                // postInvoke receives the context after setRemoved has marked the instance.
                postInvoke(reqCtx);
            }
        } catch (java.rmi.RemoteException ex) {
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(ex);
            // Gives the same outer RemoteException treatment as the business methods even though
            // no value is returned.
            throw ex;
        }
    }


    /**
     * From javax.ejb.EJBObject, give the primary key
     */
    public Object getPrimaryKey() {
        try {
            // Takes the inherited key, which must be a PName, and has the home, which must
            // implement Coder, encode it into the bean's primary key form. A failed cast throws
            // ClassCastException, which the handler below catches like any other failure.
            return ((Coder) getEJBHome()).encode((PName) super.getPrimaryKey());
        } catch (Exception e) {
            // Any failure in the casts or in encode is logged at ERROR with its cause before being
            // rethrown.
            TraceEjb.interp.log(BasicLevel.ERROR, "Impossible to translate the PName in Primary key", e);
            // Wrapping the failure in an EJBException, which is unchecked, keeps the method free
            // of checked exceptions, in line with its missing throws clause.
            throw new EJBException("Impossible to translate the PName in Primary key", e);
        }
    }


    /**
     * From PObject, give the primary key as a PName
     */
    public org.objectweb.jorm.naming.api.PName getPName() {
        // Returns the inherited key without the Coder translation and without a catch, so a key
        // that is not a PName reaches the caller as a ClassCastException.
        return (PName) super.getPrimaryKey();
    }

}
