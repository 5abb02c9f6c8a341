/*
 * Serves remote clients of a workflow process entity bean: each WfProcess method received here
 * runs against the bean instance through the JOnAS container rather than as a direct call. The
 * methods share one sequence: arguments are packed into a fresh EJBInvocation, preInvoke opens a
 * request context, the instance context is fetched for that request's transaction, the bean is
 * attached to the invocation and security is checked, the bean method runs, and postInvoke closes
 * the request in a finally block. Runtime exceptions and Errors are recorded on the request
 * context and wrapped as RemoteException, and every RemoteException then passes through RmiUtility
 * before leaving. remove takes the same path but only marks the context as removed, while
 * getHandle, getPrimaryKey and getPName build client-facing identities from the RMI protocol in
 * use and the inherited PName key.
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
public class JOnASWfProcess_1867395539Remote extends org.objectweb.jonas_ejb.container.JEntityRemote implements PObject, org.omg.WorkflowModel.WfProcess {


    /**
     * Constructor
     * @param ejbf Factory related to a home in this container
     */
    public JOnASWfProcess_1867395539Remote(JEntityFactory ejbf)
                                    throws java.rmi.RemoteException {
        // The factory goes to JEntityRemote unchanged. The class declares no fields of its own, so
        // every later call works only through inherited members such as preInvoke, checkSecurity,
        // postInvoke and the instance-context lookup.
        super(ejbf);
    }


    /**
     * Get the handle
     */
    public javax.ejb.Handle getHandle() {
        // Get the current RMI protocol used
        String currProtocol = CarolCurrentConfiguration.getCurrent().getCurrentRMIName();
        // The protocol name is logged first, so the trace records it whichever handle type is
        // built. It is then compared case-sensitively with "iiop": that exact name yields a
        // JHandleIIOP, while any other name, including "IIOP" in upper case, yields the
        // bean-specific handle class. Both handle types are built around this remote object.
        TraceEjb.interp.log(BasicLevel.DEBUG, "Current protocol=" + currProtocol);

        // Return the handle depending on the protocol
        if (currProtocol.equals("iiop"))
            return new JHandleIIOP(this);
        else
            return new JOnASWfProcess_1867395539Handle(this);
    }


    /**
     * Business method
     */
    public org.omg.WorkflowModel.WfRequester requester()
                throws org.omg.WfBase.BaseException,java.rmi.RemoteException {
        // Every business method below repeats this sequence: log, build an EJBInvocation,
        // preInvoke, fetch the bean from the entity context, check security, call the bean,
        // translate failures, and postInvoke in a finally block. Changing one step in one method
        // and not in the others would make the methods behave differently under the container.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        // The outer try catches only RemoteException. It therefore sees failures raised by
        // preInvoke itself, RemoteExceptions built by the inner catch clauses, RemoteExceptions
        // rethrown from the bean, and any RemoteException thrown by postInvoke in the finally
        // block.
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            // reqCtx starts as null and is assigned by preInvoke before the inner try opens. If
            // preInvoke throws, the inner try is never entered, so neither the catch clauses that
            // write sysExc nor the finally block with postInvoke run for a request that was never
            // opened.
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            // A method without parameters still stores an empty array rather than null. Every
            // method in this class sets invoc.arguments this way before checkSecurity receives the
            // invocation.
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            // The finally clause of this inner try pairs postInvoke with the preInvoke above on
            // every exit path: a normal return, a declared bean exception, or any of the wrapped
            // failures.
            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                // The instance context is looked up with reqCtx.currTx, read from the context that
                // preInvoke returned, and with true as the second argument, as in every method
                // here. The instance is then cast to the concrete bean class. A failed cast is a
                // RuntimeException, so it ends up as the wrapped RemoteException below, with
                // sysExc set.
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                // The bean is attached to the invocation before checkSecurity runs, so the
                // invocation already carries both the target instance and its arguments when the
                // check receives it.
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // bmcalled is raised only after security has passed, just before the bean runs, so
                // a denied call never sets it here. The requester returned by the bean is handed
                // back as is, but only after the finally block has run postInvoke.
                return ejb.requester();
            } catch (javax.ejb.AccessLocalException acex) {
                // AccessLocalException extends EJBException, which extends RuntimeException, so
                // this clause must come before the RuntimeException clause or the code would not
                // compile. It becomes a java.rmi.AccessException, itself a RemoteException, and
                // reqCtx.sysExc is not written on this path.
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",acex);
            } catch (java.lang.RuntimeException ex) {
                // The failure is stored in sysExc before it is wrapped, so postInvoke, which runs
                // in the finally block, can see that the bean raised a system exception. The
                // caller receives only the RemoteException, with the original as its cause.
                reqCtx.sysExc = ex;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",ex);
            } catch (java.lang.Error e) {
                // Errors take the same route as runtime exceptions: they are stored in sysExc and
                // then wrapped, so even an Error reaches a remote client as a RemoteException
                // rather than propagating raw.
                reqCtx.sysExc = e;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean",e);
            } catch (java.rmi.RemoteException remex) {
                // A RemoteException from the bean or the container steps is recorded in sysExc
                // like other system failures but rethrown without wrapping, so it keeps its
                // original type.
                reqCtx.sysExc = remex;
                throw remex;
            } finally {
                // postInvoke receives the same reqCtx that preInvoke returned. It runs before any
                // exception from the clauses above leaves this block.
                postInvoke(reqCtx);
            }
        } catch (java.rmi.RemoteException ex) {
            // Every RemoteException leaving the method, including the AccessException built above,
            // is handed to RmiUtility.rethrowRmiException first. If that call returns normally,
            // the same exception object is rethrown.
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(ex);
            throw ex;
        }
    }


    /**
     * Business method
     */
    public void set_requester(org.omg.WorkflowModel.WfRequester p0)
                throws org.omg.WfBase.BaseException,org.omg.WorkflowModel.CannotChangeRequester,java.rmi.RemoteException {
        // Same forwarding sequence as requester, but for a void call with one argument, so nothing
        // is returned from inside the try and the method ends after the finally block.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            // reqCtx is declared outside the inner try so that the catch clauses and the finally
            // block can reach the context preInvoke returned.
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[1];
            // The new requester is stored at index 0 for the invocation. The bean is then called
            // with p0 directly, not through the array.
            params[0] = p0;
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // When this call returns normally, control falls through to the finally block and
                // the method ends. If the bean throws CannotChangeRequester as a checked
                // exception, none of the catch clauses below matches it, so it leaves unwrapped:
                // postInvoke still runs, and sysExc stays unset.
                ejb.set_requester(p0);
            } catch (javax.ejb.AccessLocalException acex) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",acex);
            } catch (java.lang.RuntimeException ex) {
                // A RuntimeException from set_requester, such as a NullPointerException inside the
                // bean, is recorded and wrapped, so a remote caller never receives the raw runtime
                // type, only its cause inside the RemoteException.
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
     */
    public long how_many_step()
                throws org.omg.WfBase.BaseException,java.rmi.RemoteException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            // The invocation object is created per call and held in a local variable, so no
            // invocation state is shared between concurrent requests on this remote object.
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The long count comes straight from the bean; this class does no range check or
                // conversion on it.
                return ejb.how_many_step();
            } catch (javax.ejb.AccessLocalException acex) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",acex);
            } catch (java.lang.RuntimeException ex) {
                // Like every runtime failure in this class, the exception is recorded before
                // wrapping. The message names only the category, and the detail stays in the
                // cause.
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
     */
    public org.omg.WorkflowModel.WfActivityIterator get_iterator_step()
                throws org.omg.WfBase.BaseException,java.rmi.RemoteException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            // As in the other methods, reqCtx is only assigned once preInvoke succeeds, so the
            // null value is never seen by the catch or finally code.
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            // If checkSecurity rejects the call by throwing AccessLocalException, the bean method
            // is never reached and bmcalled keeps whatever value preInvoke gave it.
            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The iterator produced by the bean is returned as is. Later calls made on that
                // iterator go to that object, not back through this method's preInvoke and
                // postInvoke pair.
                return ejb.get_iterator_step();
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
     */
    public org.omg.WorkflowModel.WfActivity[] get_sequence_step(long p0)
                throws org.omg.WfBase.BaseException,java.rmi.RemoteException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[1];
            // The long p0 is autoboxed into a Long to fit the Object array, while the bean call
            // below still receives the primitive. For example, 3 is stored as Long 3 and passed to
            // the bean as 3.
            params[0] = p0;
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // Whatever array the bean returns, empty or null included, is passed back without
                // inspection. No check against p0 is made here.
                return ejb.get_sequence_step(p0);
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
     */
    public boolean is_member_of_step(org.omg.WorkflowModel.WfActivity p0)
                throws org.omg.WfBase.BaseException,java.rmi.RemoteException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[1];
            // The activity reference is stored without a null check, so a null p0 reaches both the
            // invocation's argument array and the bean unchanged.
            params[0] = p0;
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The boolean answer is computed entirely by the bean. This method adds only the
                // container steps around the call.
                return ejb.is_member_of_step(p0);
            } catch (javax.ejb.AccessLocalException acex) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",acex);
            } catch (java.lang.RuntimeException ex) {
                // This clause also catches failures that occur before the bean runs, such as a
                // failed cast or a runtime failure in the instance lookup, so sysExc can be set
                // even when bmcalled was never raised.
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
     */
    public org.omg.WorkflowModel.WfProcessMgr manager()
                throws org.omg.WfBase.BaseException,java.rmi.RemoteException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            // Each method builds its own invocation and request context, and manager is no
            // exception; nothing from one call carries over to the next through this object.
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            // The inner try starts only after preInvoke has returned, so the catch and finally
            // clauses can use reqCtx without checking whether the request was opened.
            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The manager reference comes from the bean and is returned directly.
                return ejb.manager();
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
     */
    public org.omg.WfBase.NameValue[] result()
                throws org.omg.WfBase.BaseException,org.omg.WorkflowModel.ResultNotAvailable,java.rmi.RemoteException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            // The empty argument array for this query is set before preInvoke, so the invocation
            // is complete before any container step that follows.
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // If the bean throws ResultNotAvailable as a checked exception, none of the catch
                // clauses matches it, so it reaches the caller unwrapped once postInvoke has run,
                // without being stored in sysExc.
                return ejb.result();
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
     */
    public void start()
                throws org.omg.WfBase.BaseException,org.omg.WorkflowModel.CannotStart,org.omg.WorkflowModel.AlreadyRunning,java.rmi.RemoteException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            // Arguments are fixed before preInvoke and not changed afterwards, so checkSecurity
            // and the bean see the same parameter list.
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The void start call has no result to pass back. CannotStart and AlreadyRunning,
                // when thrown as checked exceptions, bypass the catch clauses, so only system
                // failures are recorded in sysExc.
                ejb.start();
            } catch (javax.ejb.AccessLocalException acex) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",acex);
            } catch (java.lang.RuntimeException ex) {
                // A runtime failure during start is recorded in sysExc, so postInvoke sees it; the
                // client sees the original only as the cause of the RemoteException.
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
     */
    public org.omg.WorkflowModel.WfActivityIterator get_activities_in_state(java.lang.String p0)
                throws org.omg.WfBase.BaseException,org.omg.WorkflowModel.InvalidState,java.rmi.RemoteException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[1];
            // The state name is passed as given, with no trimming, case folding or null check. An
            // unknown name is left for the bean to reject, for instance through the declared
            // InvalidState.
            params[0] = p0;
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The returned iterator is the bean's own result; this class does no filtering by
                // state.
                return ejb.get_activities_in_state(p0);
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
     */
    public java.lang.String getModelInstance()
                throws java.rmi.RemoteException {
        // Unlike most business methods here, getModelInstance declares only RemoteException. Any
        // failure therefore reaches the client either as a RemoteException or as an unchecked
        // exception that none of the catch clauses matches.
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

            // Context activation
            reqCtx = preInvoke(2);

            // The instance lookup inside this try means a failure to obtain the bean context is
            // also treated as a bean failure, recorded in sysExc and wrapped.
            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The model instance string is returned directly from the bean; no check is
                // applied to it here.
                return ejb.getModelInstance();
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
     */
    public org.omg.WorkflowModel.workflow_stateType workflow_state()
                throws org.omg.WfBase.BaseException,java.rmi.RemoteException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            // The request context is specific to each call; the workflow state read below is
            // fetched within its own preInvoke and postInvoke pair.
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // Reading the state goes through the same container steps as a write, including
                // the security check and postInvoke, so a read-only query is not handled more
                // lightly.
                return ejb.workflow_state();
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
     */
    public org.omg.WorkflowModel.while_openType while_open()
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
            // The empty parameter array mirrors the method's signature; no default values are
            // inserted.
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // Each state query, this one included, takes the full container path with a
                // security check. The class has no shortcut for read-only methods.
                return ejb.while_open();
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
     */
    public org.omg.WorkflowModel.why_not_runningType why_not_running()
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

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The reason object is produced by the bean and passed on directly.
                return ejb.why_not_running();
            } catch (javax.ejb.AccessLocalException acex) {
                // Only the position of AccessLocalException is forced: RuntimeException and Error
                // are unrelated types, so swapping those two clauses would not change behaviour,
                // but moving AccessLocalException after RuntimeException would not compile.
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
     */
    public org.omg.WorkflowModel.how_closedType how_closed()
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

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // how_closed's result is held while the finally block runs postInvoke. If
                // postInvoke itself throws a RemoteException, that exception replaces the return
                // value.
                return ejb.how_closed();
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
            // This clause also catches a RemoteException thrown by postInvoke, so that failure
            // passes through RmiUtility like the others.
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(ex);
            throw ex;
        }
    }


    /**
     * Business method
     */
    public java.lang.String[] valid_states()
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
            // Parameterless methods such as valid_states still follow the full invocation setup.
            // Skipping any part of it would leave the invocation incomplete when checkSecurity
            // receives it.
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The String array is returned as produced; an empty array reaches the client as
                // empty rather than being turned into null or an exception.
                return ejb.valid_states();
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
     */
    public java.lang.String state()
                throws org.omg.WfBase.BaseException,java.rmi.RemoteException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            // Declaring reqCtx before the inner try keeps it in scope for the finally block, which
            // needs it to call postInvoke.
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The state string is read from the bean on each call and not cached here, so two
                // calls can return different values if change_state runs between them.
                return ejb.state();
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
     */
    public void change_state(java.lang.String p0)
                throws org.omg.WfBase.BaseException,org.omg.WorkflowModel.InvalidState,org.omg.WorkflowModel.TransitionNotAllowed,java.rmi.RemoteException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[1];
            // The requested state name is placed in the invocation before checkSecurity runs. A
            // call rejected by the check therefore never reaches the bean, and the bean's state is
            // left untouched.
            params[0] = p0;
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // InvalidState and TransitionNotAllowed, when thrown as checked exceptions, are
                // not recorded in sysExc; only runtime failures, Errors and RemoteExceptions are.
                ejb.change_state(p0);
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
     */
    public java.lang.String name()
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

            // Context activation
            reqCtx = preInvoke(2);

            // Inside this block the instance context is fetched before the bean, and the bean
            // before checkSecurity, so the invocation carries the instance when the check receives
            // it.
            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The name string is returned directly, with no transformation in this class.
                return ejb.name();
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
     */
    public void set_name(java.lang.String p0)
                throws org.omg.WfBase.BaseException,java.rmi.RemoteException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[1];
            // The new name is stored under index 0. A null or empty name is not rejected here and
            // reaches the bean as given.
            params[0] = p0;
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // set_name declares no application exception besides BaseException, so a rejected
                // name can come back only as BaseException or through the runtime, Error or
                // RemoteException paths.
                ejb.set_name(p0);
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
     */
    public java.lang.String key()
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

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The key string comes from the bean's business method. It is separate from
                // getPrimaryKey below, which encodes the container's PName instead.
                return ejb.key();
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
     */
    public java.lang.String description()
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

            // Context activation
            reqCtx = preInvoke(2);

            // The description read, like every other business call here, is bracketed by preInvoke
            // and postInvoke within this try and finally.
            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The description string is returned directly from the bean.
                return ejb.description();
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
     */
    public void set_description(java.lang.String p0)
                throws org.omg.WfBase.BaseException,java.rmi.RemoteException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[1];
            // As with set_name, the value is passed through with no length or null check.
            params[0] = p0;
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The bean applies the new description. Only system failures raised by it or by
                // the container steps before it are recorded in sysExc.
                ejb.set_description(p0);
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
     */
    public org.omg.WfBase.NameValue[] process_context()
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

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The NameValue array is handed back as the bean returned it; this class does not
                // look into its entries.
                return ejb.process_context();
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
     */
    public void set_process_context(org.omg.WfBase.NameValue[] p0)
                throws org.omg.WfBase.BaseException,org.omg.WorkflowModel.InvalidData,org.omg.WorkflowModel.UpdateNotAllowed,java.rmi.RemoteException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[1];
            // The whole NameValue array fills one slot, so invoc.arguments has length 1; its
            // elements are not spread out into the invocation.
            params[0] = p0;
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // InvalidData and UpdateNotAllowed, when thrown as checked exceptions, leave
                // unwrapped. A runtime failure while the context is applied is wrapped as
                // RemoteException.
                ejb.set_process_context(p0);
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
     */
    public short priority()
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

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The short priority returned by the bean is passed through without a range check.
                return ejb.priority();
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
     */
    public void set_priority(short p0)
                throws org.omg.WfBase.BaseException,org.omg.WorkflowModel.InvalidPriority,org.omg.WorkflowModel.UpdateNotAllowed,java.rmi.RemoteException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[1];
            // The short p0 is autoboxed to a Short for the array. For example, priority 5 becomes
            // Short 5 in the invocation while the bean receives the primitive 5. Range checks, if
            // any, are left to the bean, which declares InvalidPriority.
            params[0] = p0;
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                ejb.set_priority(p0);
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
     */
    public void resume()
                throws org.omg.WfBase.BaseException,org.omg.WorkflowModel.CannotResume,org.omg.WorkflowModel.NotRunning,org.omg.WorkflowModel.NotSuspended,java.rmi.RemoteException {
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

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // None of CannotResume, NotRunning or NotSuspended is named in a catch clause, so
                // when thrown as checked exceptions they reach the caller directly after
                // postInvoke.
                ejb.resume();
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
     */
    public void suspend()
                throws org.omg.WfBase.BaseException,org.omg.WorkflowModel.CannotSuspend,org.omg.WorkflowModel.NotRunning,org.omg.WorkflowModel.AlreadySuspended,java.rmi.RemoteException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            // Each of these control calls opens its own request, so a suspend and a later resume
            // are checked and closed separately.
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // suspend follows the same path as resume; only the bean method called and the
                // declared failures (CannotSuspend, NotRunning, AlreadySuspended) differ.
                ejb.suspend();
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
     */
    public void terminate()
                throws org.omg.WfBase.BaseException,org.omg.WorkflowModel.CannotStop,org.omg.WorkflowModel.NotRunning,java.rmi.RemoteException {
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

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // terminate and abort take the same path here and declare the same failures,
                // CannotStop and NotRunning; any difference between them lies in the bean methods.
                ejb.terminate();
            } catch (javax.ejb.AccessLocalException acex) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",acex);
            } catch (java.lang.RuntimeException ex) {
                // The wrapped RemoteException keeps the bean's RuntimeException as its cause, so
                // its type and stack trace stay attached to the exception that is thrown.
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
     */
    public void abort()
                throws org.omg.WfBase.BaseException,org.omg.WorkflowModel.CannotStop,org.omg.WorkflowModel.NotRunning,java.rmi.RemoteException {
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

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // abort differs from terminate here only in which bean method is called.
                ejb.abort();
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
     */
    public long how_many_history()
                throws org.omg.WfBase.BaseException,org.omg.WorkflowModel.HistoryNotAvailable,java.rmi.RemoteException {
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

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // HistoryNotAvailable is declared here and on the two history queries that follow.
                // When thrown as a checked exception it reaches the caller unwrapped.
                return ejb.how_many_history();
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
     */
    public org.omg.WorkflowModel.WfEventAuditIterator get_iterator_history(java.lang.String p0, org.omg.WfBase.NameValue[] p1)
                throws org.omg.WfBase.BaseException,org.omg.WorkflowModel.HistoryNotAvailable,java.rmi.RemoteException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[2];
            // The two arguments fill the array in declaration order, p0 at index 0 and p1 at index
            // 1, giving invoc.arguments length 2, the most of any method in this class.
            params[0] = p0;
            params[1] = p1;
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // Both arguments go to the bean in the same order; the array p1 is passed by
                // reference and is not duplicated here.
                return ejb.get_iterator_history(p0, p1);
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
     */
    public org.omg.WorkflowModel.WfEventAudit[] get_sequence_history(long p0)
                throws org.omg.WfBase.BaseException,org.omg.WorkflowModel.HistoryNotAvailable,java.rmi.RemoteException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[1];
            // As in get_sequence_step, the long p0 is boxed for the array: 10 becomes Long 10 in
            // invoc.arguments while the bean receives the primitive 10.
            params[0] = p0;
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                return ejb.get_sequence_history(p0);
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
     */
    public boolean is_member_of_history(org.omg.WorkflowModel.WfExecutionObject p0)
                throws org.omg.WfBase.BaseException,java.rmi.RemoteException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[1];
            // Unlike is_member_of_step, the argument type is WfExecutionObject rather than
            // WfActivity. It is stored as given.
            params[0] = p0;
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The bean decides membership, and the boolean comes back unchanged after
                // postInvoke.
                return ejb.is_member_of_history(p0);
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
     */
    public org.omg.TimeBase.UtcT last_state_time()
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

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfProcess_1867395539Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The UtcT value is returned as the bean built it; this class does no time
                // conversion.
                return ejb.last_state_time();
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
     * From javax.ejb.EJBObject, remove the current instance
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        // remove follows the same container path as the business methods but never calls a bean
        // method; it only marks the instance context as removed.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            // An empty argument array is still set, so the invocation has the same shape as for
            // the business methods even though it never receives a bean.
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            // Here checkSecurity runs before the instance context is fetched, and invoc.bean is
            // never set, so the check receives an invocation without a bean.
            try {
                // Security check
                checkSecurity(invoc);
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                // bmcalled is set after the context is obtained, even though the call that follows
                // is setRemoved rather than a bean method.
                reqCtx.bmcalled = true;

                // wait for delete instance call at end of tx
                ejbctx.setRemoved();
            } catch (javax.ejb.AccessLocalException acex) {
                // RemoveException is declared but not caught. If one is raised inside this block
                // it leaves directly, after postInvoke, without being recorded in sysExc.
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
     * From javax.ejb.EJBObject, give the primary key
     */
    public Object getPrimaryKey() {
        // The inherited primary key is a PName. It is translated into the client-visible key by
        // casting the home to Coder and calling encode on it.
        try {
            // Two casts can fail here, the home to Coder and the inherited key to PName. Either
            // ClassCastException is caught below together with any failure from encode.
            return ((Coder) getEJBHome()).encode((PName) super.getPrimaryKey());
        } catch (Exception e) {
            // Every failure is logged at ERROR with its cause and then rethrown as the unchecked
            // EJBException, since this method declares no checked exceptions.
            TraceEjb.interp.log(BasicLevel.ERROR, "Impossible to translate the PName in Primary key", e);
            throw new EJBException("Impossible to translate the PName in Primary key", e);
        }
    }


    /**
     * From PObject, give the primary key as a PName
     */
    public org.objectweb.jorm.naming.api.PName getPName() {
        // Returns the same inherited key as getPrimaryKey but without encoding and without a try
        // block, so a key that is not a PName surfaces here as a raw ClassCastException.
        return (PName) super.getPrimaryKey();
    }

}
