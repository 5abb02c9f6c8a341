/*
 * Exposes an entity bean's workflow audit accessors to remote RMI clients by wrapping each call on
 * the bean instance in container bookkeeping. Each business method follows the same pattern: it
 * builds an EJBInvocation and opens a request context with preInvoke. It then fetches the instance
 * bound to the request's transaction from bs, runs checkSecurity, calls the bean and, once
 * preInvoke has returned, ends with postInvoke in a finally block. Runtime exceptions and errors
 * from the bean are stored in the request context and rethrown as RemoteException, and each
 * RemoteException leaving these methods first passes through Carol's RmiUtility. Handles are
 * chosen by the active RMI protocol, and the identity is held as a JORM PName that getPrimaryKey
 * encodes through the home.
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
public class JOnASWfCreateActivityEventAudit846854145Remote extends org.objectweb.jonas_ejb.container.JEntityRemote implements PObject, org.omg.WorkflowModel.WfCreateActivityEventAudit {


    /**
     * Constructor
     * @param ejbf Factory related to a home in this container
     */
    public JOnASWfCreateActivityEventAudit846854145Remote(JEntityFactory ejbf)
                                    throws java.rmi.RemoteException {
        // Hands the factory to the superclass; bs, preInvoke, checkSecurity and postInvoke, used
        // by every method below, are inherited rather than declared in this class.
        super(ejbf);
    }


    /**
     * Get the handle
     */
    public javax.ejb.Handle getHandle() {
        // Get the current RMI protocol used
        String currProtocol = CarolCurrentConfiguration.getCurrent().getCurrentRMIName();
        // The handle type below is decided by an exact, case-sensitive match on "iiop", so a
        // protocol named "IIOP" in upper case would get the bean-specific handle class instead of
        // JHandleIIOP.
        TraceEjb.interp.log(BasicLevel.DEBUG, "Current protocol=" + currProtocol);

        // Return the handle depending on the protocol
        if (currProtocol.equals("iiop"))
            return new JHandleIIOP(this);
        else
            return new JOnASWfCreateActivityEventAudit846854145Handle(this);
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
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        // The outer try only routes each RemoteException thrown below, including those created by
        // the inner catch clauses, through RmiUtility before it leaves the method.
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            // Assigned by preInvoke before the inner try opens, so if preInvoke itself throws, the
            // finally block is never entered and postInvoke is not called for this request.
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            // source takes no arguments, so an empty array is recorded; the invocation object
            // carrying it is what checkSecurity receives below.
            invoc.arguments = params;
            // Holds the bean's result as a plain Object until it is cast to the declared return
            // type; a null result passes that cast unchanged.
            Object retObj = null;

            // Context activation
            reqCtx = preInvoke(2);

            // Everything from the instance lookup to the business call sits inside this try, so
            // each failure there is classified by the catch clauses and still reaches postInvoke.
            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                // The instance is fetched for the request's current transaction and cast to the
                // bean class; a wrong type raises ClassCastException, which the RuntimeException
                // clause turns into a RemoteException.
                org.objectweb.cow.WorkflowModel.JOnASWfCreateActivityEventAudit846854145Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfCreateActivityEventAudit846854145Bean) ejbctx.getInstance();
                // The bean is attached to the invocation before checkSecurity runs, so the check
                // is handed the targeted instance along with the empty arguments.
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // Exceptions declared by source that are neither RuntimeException nor
                // RemoteException match none of the catch clauses, so they reach the caller
                // unwrapped, with sysExc unset and postInvoke still run.
                retObj = ejb.source();
                // A result of another type would fail here with ClassCastException inside the try
                // and be wrapped like any other bean runtime failure.
                return (org.omg.WorkflowModel.WfExecutionObject)retObj;
            } catch (javax.ejb.AccessLocalException acex) {
                // AccessLocalException is itself a RuntimeException, so this clause has to come
                // before the RuntimeException one; it becomes an AccessException without recording
                // sysExc.
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",acex);
            } catch (java.lang.RuntimeException ex) {
                // Recording the failure in sysExc means the reqCtx handed to postInvoke in the
                // finally block carries the exception the bean raised.
                reqCtx.sysExc = ex;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",ex);
            } catch (java.lang.Error e) {
                // Errors such as OutOfMemoryError are wrapped the same way instead of propagating
                // as Error, and are also recorded for postInvoke.
                reqCtx.sysExc = e;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean",e);
            } catch (java.rmi.RemoteException remex) {
                // RemoteException from the bean or from checkSecurity is recorded but rethrown as
                // is; the AccessException built by the first clause is not caught here, since
                // sibling catch clauses never catch each other's throws.
                reqCtx.sysExc = remex;
                throw remex;
            } finally {
                // Runs on success and on every failure path alike, pairing each successful
                // preInvoke above with exactly one postInvoke.
                postInvoke(reqCtx);
            }
        } catch (java.rmi.RemoteException ex) {
            // RmiUtility gets the exception first; if that call returns normally, the same
            // exception is rethrown unchanged by the next line.
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(ex);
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
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            // The empty argument array is still set because invoc, not the parameter list, is what
            // the security check is given.
            invoc.arguments = params;
            Object retObj = null;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                // Same lookup as in source: the instance tied to reqCtx.currTx, cast to the
                // generated bean class before anything is called on it.
                org.objectweb.cow.WorkflowModel.JOnASWfCreateActivityEventAudit846854145Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfCreateActivityEventAudit846854145Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The UtcT value is returned as is; the skeleton later serializes it with
                // writeObject for the remote caller.
                retObj = ejb.time_stamp();
                return (org.omg.TimeBase.UtcT)retObj;
            } catch (javax.ejb.AccessLocalException acex) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",acex);
            } catch (java.lang.RuntimeException ex) {
                reqCtx.sysExc = ex;
                // Only the message text tells a wrapped RuntimeException from a wrapped Error;
                // both keep the original throwable as the cause.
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
            // Same exit path as every business method: even AccessException, being a
            // RemoteException, passes through RmiUtility here.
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

            // The inner try starts only after preInvoke, which is why reqCtx can be dereferenced
            // in every catch clause below.
            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfCreateActivityEventAudit846854145Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfCreateActivityEventAudit846854145Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The bean's String is returned unchanged, so a null event type reaches the
                // skeleton and is written to the client as null.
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
                throw remex;
            } finally {
                // postInvoke runs even after the return statement above has produced the result,
                // because a finally block executes before the method actually returns.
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

            // The instance is fetched before checkSecurity, unlike in remove, so invoc.bean is
            // already filled in when the check runs.
            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfCreateActivityEventAudit846854145Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfCreateActivityEventAudit846854145Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // Forwards to the identically named bean method with no arguments; no validation
                // or transformation of the key happens in this class.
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
                postInvoke(reqCtx);
            }
        } catch (java.rmi.RemoteException ex) {
            // The RemoteException caught here may be one created by the inner clauses from a
            // RuntimeException or Error, or one raised directly by the container or bean.
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(ex);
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

            // Inner try for activity_name; its catch clauses match the other accessors one for
            // one, so a change to the error handling has to be repeated in each method.
            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfCreateActivityEventAudit846854145Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfCreateActivityEventAudit846854145Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // bmcalled is set only after checkSecurity returns, so a call the check rejects
                // reaches postInvoke without that flag having been set by this method.
                retObj = ejb.activity_name();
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
            // Runs for every RemoteException from this method, whether thrown by the bean, by
            // preInvoke or by the wrapping clauses above.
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

            // Same sequence as the other accessors: lookup, attach to invoc, security check, then
            // the business call for the process key.
            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfCreateActivityEventAudit846854145Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfCreateActivityEventAudit846854145Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The result is cast back to String; the bean's own declared return type is what
                // decides what clients receive.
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
            // The rethrow after RmiUtility keeps the declared throws clause satisfied when that
            // utility returns normally.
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

            // Inner try for process_name, guarding lookup, security and the call exactly as in the
            // methods above.
            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfCreateActivityEventAudit846854145Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfCreateActivityEventAudit846854145Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // A RuntimeException from the bean here is recorded in sysExc and wrapped, so
                // clients of process_name only ever see RemoteException for it.
                retObj = ejb.process_name();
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
            // Final exit point for RemoteException from process_name, shared pattern with every
            // business method.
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

            // Inner try for process_mgr_name; a denied access leaves through the AccessException
            // clause without touching sysExc.
            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfCreateActivityEventAudit846854145Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfCreateActivityEventAudit846854145Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // Forwards to the bean's process_mgr_name with no arguments and returns its String
                // after the cast below.
                retObj = ejb.process_mgr_name();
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
            // RmiUtility sees the exception before it leaves process_mgr_name.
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

            // Inner try for process_mgr_version, with the same lookup and security order as the
            // other accessors.
            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfCreateActivityEventAudit846854145Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfCreateActivityEventAudit846854145Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // Forwards to the bean's process_mgr_version; the value is returned to the caller
                // without change.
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
                throw remex;
            } finally {
                postInvoke(reqCtx);
            }
        } catch (java.rmi.RemoteException ex) {
            // Last exit path of the business methods; the same RmiUtility call precedes the
            // rethrow.
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(ex);
            throw ex;
        }
    }


    /**
     * From javax.ejb.EJBObject, remove the current instance
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            // Here checkSecurity runs before any instance is fetched, so invoc carries only the
            // empty arguments and the permission signature.
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            // The security check, the instance lookup and the removal mark are guarded by this
            // try and its finally block.
            try {
                // Security check
                checkSecurity(invoc);
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                // bmcalled is set although no business method is called; the removal mark on the
                // next line is the only work done on the context.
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
                // Runs even when checkSecurity rejects the call, so a denied remove still pairs
                // preInvoke with postInvoke and never reaches setRemoved.
                postInvoke(reqCtx);
            }
        } catch (java.rmi.RemoteException ex) {
            // Same RemoteException exit as the business methods; RemoveException, declared by
            // remove, is not routed through RmiUtility.
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(ex);
            throw ex;
        }
    }


    /**
     * From javax.ejb.EJBObject, give the primary key
     */
    public Object getPrimaryKey() {
        try {
            // The superclass holds the identity as a JORM PName; the home, cast to Coder, encodes
            // it into the key object clients expect, and a failure in either cast or the encoding
            // ends in the EJBException below.
            return ((Coder) getEJBHome()).encode((PName) super.getPrimaryKey());
        } catch (Exception e) {
            // Logged at ERROR before rethrowing, so the cause is recorded in the container trace
            // as well as wrapped in the exception.
            TraceEjb.interp.log(BasicLevel.ERROR, "Impossible to translate the PName in Primary key", e);
            throw new EJBException("Impossible to translate the PName in Primary key", e);
        }
    }


    /**
     * From PObject, give the primary key as a PName
     */
    public org.objectweb.jorm.naming.api.PName getPName() {
        // Returns the raw PName without passing through the Coder, so callers through PObject see
        // the internal name and never get the EJBException that getPrimaryKey can throw.
        return (PName) super.getPrimaryKey();
    }

}
