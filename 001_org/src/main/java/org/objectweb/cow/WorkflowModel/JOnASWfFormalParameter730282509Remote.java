/*
 * Routes remote calls on one persistent entity to its bean instance: each business method builds
 * an EJBInvocation holding its arguments, opens a request context with preInvoke(2), and gets the
 * instance from the context that bs.getICtx returns for reqCtx.currTx. It then runs checkSecurity
 * and only after that calls the matching method on JOnASWfFormalParameter730282509Bean. Once
 * preInvoke has returned, postInvoke closes the request in a finally block, and failures are
 * turned into RMI exceptions that pass through RmiUtility.rethrowRmiException. The properties
 * reached this way come as getter and setter pairs, except getIOMode and getId, which have no
 * setter here. remove marks the context as removed instead of calling the bean, getHandle picks a
 * handle class from the current RMI protocol name, and getPrimaryKey and getPName expose the
 * superclass key, either encoded through the home or as the raw PName.
 */
package org.objectweb.cow.WorkflowModel;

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
public class JOnASWfFormalParameter730282509Remote extends org.objectweb.jonas_ejb.container.JEntityRemote implements PObject, org.objectweb.cow.WorkflowModel.WfFormalParameter {


    /**
     * Constructor
     * @param ejbf Factory related to a home in this container
     */
    public JOnASWfFormalParameter730282509Remote(JEntityFactory ejbf)
                                    throws java.rmi.RemoteException {
        // JEntityRemote receives the factory; bs, preInvoke, postInvoke, checkSecurity and
        // getEJBHome, used throughout, are not declared in this class and so come from that
        // superclass chain.
        super(ejbf);
    }


    /**
     * Get the handle
     */
    public javax.ejb.Handle getHandle() {
        // Get the current RMI protocol used
        String currProtocol = CarolCurrentConfiguration.getCurrent().getCurrentRMIName();
        // The name is logged at DEBUG and then compared with equals, which is exact and
        // case-sensitive: only "iiop" yields a JHandleIIOP wrapping this object, and any other
        // name yields the bean-specific handle class, also built from this object.
        TraceEjb.interp.log(BasicLevel.DEBUG, "Current protocol=" + currProtocol);

        // Return the handle depending on the protocol
        if (currProtocol.equals("iiop"))
            return new JHandleIIOP(this);
        else
            return new JOnASWfFormalParameter730282509Handle(this);
    }


    /**
     * Business method
     */
    public java.lang.String getIOMode()
                throws java.rmi.RemoteException {
        // Logs an empty message at DEBUG on entry, before any request context exists.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        // The outer try catches only RemoteException, which includes anything preInvoke throws and
        // the exceptions the inner catch blocks create, so every remote failure of this call is
        // passed to RmiUtility.rethrowRmiException first.
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            // Stays null until preInvoke returns; if preInvoke throws, the inner try is never
            // entered and postInvoke is not called for this request.
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            // An empty argument array for this no-argument call; the setters below put their
            // single argument in slot 0 instead.
            invoc.arguments = params;
            // Holds the bean's result as an Object until it is cast back to String on return.
            Object retObj = null;

            // Context activation
            reqCtx = preInvoke(2);

            // From here on, the finally block runs postInvoke on every exit, whether by return or
            // by any exception, so the request that preInvoke opened is closed on each such path.
            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                // The instance is cast to the generated bean class; a ClassCastException here is
                // caught below as a RuntimeException and wrapped in a RemoteException.
                org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean) ejbctx.getInstance();
                // The invocation records the bean before it is handed to checkSecurity, so the
                // check receives both the arguments and the target instance.
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // bmcalled is set just before this call, so an exception thrown by the bean
                // reaches postInvoke with the flag already true, while a failure in getICtx or
                // checkSecurity leaves it as preInvoke set it.
                retObj = ejb.getIOMode();
                // A null from the bean passes the cast and is returned as null; the finally block
                // still runs postInvoke before the value reaches the caller.
                return (java.lang.String)retObj;
            } catch (javax.ejb.AccessLocalException acex) {
                // AccessLocalException is a RuntimeException subclass, and Java rejects a subclass
                // catch placed after its superclass catch, so this handler has to come first; it
                // maps the failure to java.rmi.AccessException without recording it in
                // reqCtx.sysExc.
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",acex);
            } catch (java.lang.RuntimeException ex) {
                // Any other unchecked exception from the lookup, the cast, checkSecurity or the
                // bean is stored in sysExc for postInvoke, then wrapped in a plain RemoteException
                // that keeps the cause.
                reqCtx.sysExc = ex;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",ex);
            } catch (java.lang.Error e) {
                // Errors take the same path as runtime exceptions: they are recorded for
                // postInvoke and wrapped, so an OutOfMemoryError, for instance, reaches the caller
                // as a RemoteException.
                reqCtx.sysExc = e;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean",e);
            } catch (java.rmi.RemoteException remex) {
                // A RemoteException already raised inside is recorded but passed on unchanged
                // rather than wrapped a second time.
                reqCtx.sysExc = remex;
                throw remex;
            } finally {
                // postInvoke receives the same reqCtx that preInvoke returned, with bmcalled and
                // sysExc as they were set above.
                postInvoke(reqCtx);
            }
        } catch (java.rmi.RemoteException ex) {
            // Every RemoteException from this call, AccessException included, is handed to
            // RmiUtility.rethrowRmiException; if that method returns normally, the original
            // exception is rethrown as is.
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(ex);
            // Reached only when rethrowRmiException returns; the caller then receives the declared
            // RemoteException unchanged.
            throw ex;
        }
    }


    /**
     * Business method
     */
    public java.lang.String getId()
                throws java.rmi.RemoteException {
        // Same call path as getIOMode, reading getId from the bean; like getIOMode, it has no
        // matching setter in this class.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            // A fresh EJBInvocation and request context are made for each call, and the class
            // declares no fields, so concurrent calls through this object share no per-call state
            // defined here.
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            invoc.arguments = params;
            Object retObj = null;

            // Context activation
            reqCtx = preInvoke(2);

            // The lookup, the cast and the security check all sit inside this try, so a failure in
            // any of them is mapped by the handlers below just as a failure in the bean would be.
            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                retObj = ejb.getId();
                // The bean's String is returned only after postInvoke has run in the finally
                // block.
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
     */
    public java.lang.String getName()
                throws java.rmi.RemoteException {
        // Reads the name through the common wrapper; setName below writes it the same way.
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
                // The instance is looked up again on every call from reqCtx.currTx, and this class
                // keeps no reference to it between calls.
                org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                retObj = ejb.getName();
                return (java.lang.String)retObj;
            } catch (javax.ejb.AccessLocalException acex) {
                // As in every method here, an access failure is reported as
                // java.rmi.AccessException, a RemoteException subclass, so the outer handler also
                // passes it to rethrowRmiException.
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
    public void setName(java.lang.String p0)
                throws java.rmi.RemoteException {
        // Writes the name; as a void method it declares no result holder and ends once the bean's
        // setter returns and postInvoke has run.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[1];
            // The argument is stored in slot 0 so checkSecurity receives it in invoc.arguments; a
            // null argument is stored and forwarded as null.
            params[0] = p0;
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The argument goes to the bean unchanged, and the method completes without a
                // value after the finally block.
                ejb.setName(p0);
            } catch (javax.ejb.AccessLocalException acex) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",acex);
            } catch (java.lang.RuntimeException ex) {
                // A RuntimeException from the setter is put in sysExc before wrapping, so
                // postInvoke receives it alongside bmcalled set to true.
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
    public boolean getIsArray()
                throws java.rmi.RemoteException {
        // Reads a boolean; no Object holder is declared because the primitive result is returned
        // directly.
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
                org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The primitive comes straight from the bean, and a return from inside the try
                // still waits for postInvoke in the finally block.
                return ejb.getIsArray();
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
    public void setIsArray(boolean p0)
                throws java.rmi.RemoteException {
        // Writes the boolean that getIsArray reads.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[1];
            // params is Object[], so the boolean is autoboxed to Boolean for the invocation
            // record, while the bean below still receives the primitive.
            params[0] = p0;
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // Forwards the primitive value itself, so no unboxing takes place on this path.
                ejb.setIsArray(p0);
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
    public java.lang.String getDataType()
                throws java.rmi.RemoteException {
        // Reads the data type String; the result is whatever the bean returns for the instance
        // bound to the current transaction's context.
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

            // Because the instance is fetched before checkSecurity runs, a failing lookup is
            // reported as a RemoteException even for a caller the check would refuse.
            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                retObj = ejb.getDataType();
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
     */
    public void setDataType(java.lang.String p0)
                throws java.rmi.RemoteException {
        // Writes the data type String that getDataType reads.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[1];
            params[0] = p0;
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // This class passes the value on without checking it; anything the bean's setter
                // throws follows the exception mapping below.
                ejb.setDataType(p0);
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
    public java.lang.String getAccessRight()
                throws java.rmi.RemoteException {
        // Reads the access right String from the bean instance of the current transaction's
        // context.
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
                org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // Runs only after checkSecurity has returned normally, so a caller the check
                // refuses never reaches this bean call.
                retObj = ejb.getAccessRight();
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
     */
    public void setAccessRight(java.lang.String p0)
                throws java.rmi.RemoteException {
        // Writes the access right String that getAccessRight reads.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[1];
            params[0] = p0;
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // Forwarded unchanged after the security check; like every setter here, it returns
                // nothing to the caller.
                ejb.setAccessRight(p0);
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
    public java.lang.Object getValue()
                throws java.rmi.RemoteException {
        // Reads the value as a plain Object, so the declared type says nothing about what the
        // caller receives.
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
                org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                retObj = ejb.getValue();
                // The cast to Object changes nothing: the bean's object, null included, is
                // returned as is, and for RMI transport it has to be Serializable or itself a
                // remote object.
                return (java.lang.Object)retObj;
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
    public void setValue(java.lang.Object p0)
                throws java.rmi.RemoteException {
        // Writes the value as a plain Object, the counterpart of getValue.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[1];
            // Any object, including null, is stored in slot 0 with no copying or type check in
            // this class.
            params[0] = p0;
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                ejb.setValue(p0);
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
    public int getLength()
                throws java.rmi.RemoteException {
        // Reads an int; like getIsArray, it returns the primitive directly without an Object
        // holder.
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
                org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // The int comes straight from the bean with no range check here, so a value of -1
                // reaches the caller as -1.
                return ejb.getLength();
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
    public void setLength(int p0)
                throws java.rmi.RemoteException {
        // Writes the int that getLength reads.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[1];
            // Autoboxed for the Object[] record, so 5 becomes Integer.valueOf(5) here, while the
            // bean below receives the int itself.
            params[0] = p0;
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // No bounds are enforced in this class; 0 or a negative int is forwarded exactly
                // as given.
                ejb.setLength(p0);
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
    public java.lang.String getDescription()
                throws java.rmi.RemoteException {
        // Reads the description String from the bean instance of the current transaction's
        // context.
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
                org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                // If postInvoke throws from the finally block, that exception replaces this
                // pending return, because an exception raised in finally supersedes a return
                // already under way.
                retObj = ejb.getDescription();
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
     */
    public void setDescription(java.lang.String p0)
                throws java.rmi.RemoteException {
        // Writes the description String that getDescription reads.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[1];
            params[0] = p0;
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                ejb.setDescription(p0);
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
    public java.lang.String getContainer()
                throws java.rmi.RemoteException {
        // Reads the container String; getContainerType further down reads a separate property
        // through its own bean method.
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
                org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                retObj = ejb.getContainer();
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
     */
    public void setContainer(java.lang.String p0)
                throws java.rmi.RemoteException {
        // Writes the container String that getContainer reads.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[1];
            params[0] = p0;
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                ejb.setContainer(p0);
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
    public java.lang.String getUser()
                throws java.rmi.RemoteException {
        // Reads the user String; the result is whatever the bean returns for the instance bound to
        // the current transaction's context.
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
                org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                retObj = ejb.getUser();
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
     */
    public void setUser(java.lang.String p0)
                throws java.rmi.RemoteException {
        // Writes the user String that getUser reads.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[1];
            params[0] = p0;
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                ejb.setUser(p0);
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
    public java.lang.String getContainerType()
                throws java.rmi.RemoteException {
        // Reads the container type String, distinct from the value getContainer returns.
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
                org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                retObj = ejb.getContainerType();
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
     */
    public void setContainerType(java.lang.String p0)
                throws java.rmi.RemoteException {
        // Writes the container type String that getContainerType reads.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[1];
            params[0] = p0;
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            try {
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean ejb =
                    (org.objectweb.cow.WorkflowModel.JOnASWfFormalParameter730282509Bean) ejbctx.getInstance();
                invoc.bean = ejb;

                // Security
                checkSecurity(invoc);
                // Business Method Invocation
                reqCtx.bmcalled = true;
                ejb.setContainerType(p0);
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
        // Removes the entity through its context instead of calling a bean method; the bean
        // instance itself is never obtained here.
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        try {
            // Invocation point
            EJBInvocation invoc = new EJBInvocation();
            RequestCtx reqCtx = null;

            // Context preparation
            invoc.methodPermissionSignature = "";

            // Parameters preparation
            Object [] params = new Object[0];
            // There are no arguments, so checkSecurity receives an empty array.
            invoc.arguments = params;

            // Context activation
            reqCtx = preInvoke(2);

            // Unlike the business methods, checkSecurity runs before the context is fetched, and
            // invoc.bean is not set in this method, so the check receives only the empty argument
            // array.
            try {
                // Security check
                checkSecurity(invoc);
                // Getting instance
                JEntityContext ejbctx = bs.getICtx(reqCtx.currTx, true);
                // bmcalled is set before setRemoved, so a failure inside setRemoved reaches
                // postInvoke with the flag already true.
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
                postInvoke(reqCtx);
            }
        } catch (java.rmi.RemoteException ex) {
            // Failures reach the caller as RemoteException subtypes through the same mapping the
            // business methods use; nothing in this body raises RemoveException itself.
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(ex);
            throw ex;
        }
    }


    /**
     * From javax.ejb.EJBObject, give the primary key
     */
    public Object getPrimaryKey() {
        // The superclass key is cast to PName and encoded by the home, which must implement Coder;
        // this catch covers both casts as well as encode.
        try {
            return ((Coder) getEJBHome()).encode((PName) super.getPrimaryKey());
        } catch (Exception e) {
            // Logged at ERROR with the cause and then wrapped in the unchecked EJBException,
            // because the method declares no checked exception and encode failures may be checked.
            TraceEjb.interp.log(BasicLevel.ERROR, "Impossible to translate the PName in Primary key", e);
            throw new EJBException("Impossible to translate the PName in Primary key", e);
        }
    }


    /**
     * From PObject, give the primary key as a PName
     */
    public org.objectweb.jorm.naming.api.PName getPName() {
        // Returns the superclass key without encoding; unlike getPrimaryKey, a key that is not a
        // PName surfaces as a ClassCastException instead of an EJBException.
        return (PName) super.getPrimaryKey();
    }

}
