/*
 * Client-side RMI proxy for a workflow assignment bean: each WfAssignment and EJBObject call is
 * forwarded through the inherited RemoteRef to the server object. A static initializer picks one
 * of two call protocols once for all instances and, for the newer one, caches a reflected Method
 * per operation. Each method then either hands its Method, arguments and per-method hash to
 * RemoteRef.invoke, or opens a RemoteCall by index into the operations table, writes arguments,
 * invokes, reads the result and releases the call with done. Exceptions a method declares pass
 * through unchanged; any other checked exception is wrapped in UnexpectedException.
 */
package org.omg.WorkflowModel;

import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.WfBase.BaseException;

public final class JOnASWfAssignment1431772227Remote_Stub
    extends RemoteStub
    implements WfAssignment, Remote, EJBObject
{
    /**
     * Descriptors for the older protocol; the array index is the operation number passed to
     * newCall, so entries must stay in the order 0 to 7 that the methods below use, and reordering
     * them changes which operation each method requests.
     */
    private static final Operation [] operations=new Operation[]{
        new Operation("org.omg.WorkflowModel.WfActivity activity()"),
        new Operation("org.omg.WorkflowModel.WfResource assignee()"),
        new Operation("javax.ejb.EJBHome getEJBHome()"),
        new Operation("javax.ejb.Handle getHandle()"),
        new Operation("java.lang.Object getPrimaryKey()"),
        new Operation("boolean isIdentical(javax.ejb.EJBObject)"),
        new Operation("void remove()"),
        new Operation("void set_assignee(org.omg.WorkflowModel.WfResource)")
    };
    /**
     * Hash of the whole remote interface, sent with every old-protocol call so the receiving side
     * can check that both ends agree on the interface.
     */
    private static final long interfaceHash=-5158476929113188415l;
    private static final long serialVersionUID=2;
    /**
     * Set once by the static block: true only when the probe and all eight Method lookups succeed,
     * false after any NoSuchMethodException.
     */
    private static boolean useNewInvoke;
    /**
     * Reflected interface methods used only by the newer protocol; none of them is read when
     * useNewInvoke is false.
     */
    private static java.lang.reflect.Method $method_activity_0;
    private static java.lang.reflect.Method $method_assignee_1;
    private static java.lang.reflect.Method $method_getEJBHome_2;
    private static java.lang.reflect.Method $method_getHandle_3;
    private static java.lang.reflect.Method $method_getPrimaryKey_4;
    private static java.lang.reflect.Method $method_isIdentical_5;
    private static java.lang.reflect.Method $method_remove_6;
    private static java.lang.reflect.Method $method_set_assignee_7;
    /**
     * Cached Class objects for the names used in the static block; each conditional expression
     * loads a class on first use and reuses it afterwards.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class wfAssignmentClass;
    static Class ejbObjectClass;
    static Class wfResourceClass;

    static {
        try {
            // probe for RemoteRef.invoke(Remote, Method, Object[], long); its absence selects the old call protocol
            (remoteRefClass!=null?remoteRefClass:(remoteRefClass=loadClass("java.rmi.server.RemoteRef"))).getMethod("invoke",new Class[]{remoteClass!=null?remoteClass:(remoteClass=loadClass("java.rmi.Remote")),methodClass!=null?methodClass:(methodClass=loadClass("java.lang.reflect.Method")),objectArrayClass!=null?objectArrayClass:(objectArrayClass=loadClass("[Ljava.lang.Object;")),Long.TYPE});
            // Set before the method lookups so that a failing lookup below can still turn it back
            // to false in the catch.
            useNewInvoke=true;
            $method_activity_0=(wfAssignmentClass!=null?wfAssignmentClass:(wfAssignmentClass=loadClass("org.omg.WorkflowModel.WfAssignment"))).getMethod("activity",new Class[]{});
            $method_assignee_1=(wfAssignmentClass!=null?wfAssignmentClass:(wfAssignmentClass=loadClass("org.omg.WorkflowModel.WfAssignment"))).getMethod("assignee",new Class[]{});
            $method_getEJBHome_2=(ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))).getMethod("getEJBHome",new Class[]{});
            $method_getHandle_3=(ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))).getMethod("getHandle",new Class[]{});
            $method_getPrimaryKey_4=(ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))).getMethod("getPrimaryKey",new Class[]{});
            // isIdentical takes an EJBObject parameter, so the parameter list reuses the same
            // cached class as the declaring interface.
            $method_isIdentical_5=(ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))).getMethod("isIdentical",new Class[]{ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))});
            $method_remove_6=(ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))).getMethod("remove",new Class[]{});
            $method_set_assignee_7=(wfAssignmentClass!=null?wfAssignmentClass:(wfAssignmentClass=loadClass("org.omg.WorkflowModel.WfAssignment"))).getMethod("set_assignee",new Class[]{wfResourceClass!=null?wfResourceClass:(wfResourceClass=loadClass("org.omg.WorkflowModel.WfResource"))});
        } catch (NoSuchMethodException e) {
            // Every method then takes the newCall path with operation indices; any Method fields
            // already filled are ignored.
            useNewInvoke=false;
        }
    }


    ////////////////////////////////////////////////////////////////////////////////
    // loads a class by name; the fields below cache the results
    static Class loadClass(String className) {
        try {
            // Called from the static block, so the NoClassDefFoundError below makes the stub class
            // itself fail to initialize rather than surfacing as a checked exception.
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    ////////////////////////////////////////////////////////////////////////////////

    // Constructors
    public JOnASWfAssignment1431772227Remote_Stub() {
    }

    /**
     * Every method dispatches through the ref field set here; the no-argument constructor leaves
     * it unset.
     */
    public JOnASWfAssignment1431772227Remote_Stub(RemoteRef ref) {
        super(ref);
    }

    // Methods
    public WfActivity activity()
        throws RemoteException, BaseException
    {
        try {
            if (useNewInvoke) {
                // New protocol: null means no arguments, and the long is this method's own hash,
                // which identifies the operation to the server in place of the operations index.
                return (WfActivity)ref.invoke(this,$method_activity_0,null,-516096708190351148l);
            }
            // Old protocol: index 0 selects the activity entry in operations.
            RemoteCall call=ref.newCall(this,operations,0,interfaceHash);
            // Sends the call and waits for the reply; the return value can only be read after
            // this.
            ref.invoke(call);
            try {
                java.io.ObjectInput in=call.getInputStream();
                return (WfActivity)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } finally {
                // Runs whether or not reading the result succeeds, so the call is released on both
                // paths.
                ref.done(call);
            }
        } catch (RuntimeException e) {
            // RuntimeException and RemoteException are rethrown first so the final Exception catch
            // wraps only checked exceptions that activity does not declare.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (BaseException e) {
            // BaseException is declared by activity and so passes through unwrapped.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
    }

    public WfResource assignee()
        throws RemoteException, BaseException
    {
        try {
            if (useNewInvoke) {
                return (WfResource)ref.invoke(this,$method_assignee_1,null,-726533914955627288l);
            }
            // Index 1 selects the assignee entry in operations.
            RemoteCall call=ref.newCall(this,operations,1,interfaceHash);
            ref.invoke(call);
            try {
                java.io.ObjectInput in=call.getInputStream();
                return (WfResource)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (BaseException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
    }

    public EJBHome getEJBHome()
        throws RemoteException
    {
        try {
            if (useNewInvoke) {
                // getEJBHome declares only RemoteException, so any other checked exception from
                // the server ends in UnexpectedException.
                return (EJBHome)ref.invoke(this,$method_getEJBHome_2,null,3163754803894080547l);
            }
            RemoteCall call=ref.newCall(this,operations,2,interfaceHash);
            ref.invoke(call);
            try {
                java.io.ObjectInput in=call.getInputStream();
                return (EJBHome)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
    }

    public Handle getHandle()
        throws RemoteException
    {
        try {
            if (useNewInvoke) {
                return (Handle)ref.invoke(this,$method_getHandle_3,null,-1299374689989208114l);
            }
            RemoteCall call=ref.newCall(this,operations,3,interfaceHash);
            ref.invoke(call);
            try {
                java.io.ObjectInput in=call.getInputStream();
                return (Handle)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
    }

    public Object getPrimaryKey()
        throws RemoteException
    {
        try {
            if (useNewInvoke) {
                // The result is returned uncast because the key type is Object.
                return ref.invoke(this,$method_getPrimaryKey_4,null,4840115071604865751l);
            }
            RemoteCall call=ref.newCall(this,operations,4,interfaceHash);
            ref.invoke(call);
            try {
                java.io.ObjectInput in=call.getInputStream();
                return in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
    }

    public boolean isIdentical(EJBObject $param_obj_1)
        throws RemoteException
    {
        try {
            if (useNewInvoke) {
                // invoke returns the boolean boxed as a Boolean; the argument array carries the
                // single EJBObject.
                return ((Boolean)ref.invoke(this,$method_isIdentical_5,new Object[]{$param_obj_1},-5909123752501984271l)).booleanValue();
            }
            RemoteCall call=ref.newCall(this,operations,5,interfaceHash);
            try {
                java.io.ObjectOutput out=call.getOutputStream();
                // The argument is serialized before invoke; a write failure becomes
                // MarshalException and the call is not sent.
                out.writeObject($param_obj_1);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments",e);
            }
            ref.invoke(call);
            try {
                java.io.ObjectInput in=call.getInputStream();
                // The old protocol reads a primitive boolean directly, so there is no
                // ClassNotFoundException case here.
                return in.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
    }

    public void remove()
        throws RemoteException, RemoveException
    {
        try {
            if (useNewInvoke) {
                // The void result of invoke is dropped; the return keeps control out of the
                // old-protocol path.
                ref.invoke(this,$method_remove_6,null,-5013858639939630501l);
                return;
            }
            RemoteCall call=ref.newCall(this,operations,6,interfaceHash);
            // There is no return value to read, so done follows invoke directly.
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RemoveException e) {
            // RemoveException is declared by remove and passes through unwrapped.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
    }

    public void set_assignee(WfResource $param_WfResource_1)
        throws RemoteException, BaseException, InvalidResource
    {
        try {
            if (useNewInvoke) {
                // Index 7's counterpart in the new protocol; the one-element array carries the
                // resource to assign.
                ref.invoke(this,$method_set_assignee_7,new Object[]{$param_WfResource_1},-8030294696751003319l);
                return;
            }
            RemoteCall call=ref.newCall(this,operations,7,interfaceHash);
            try {
                java.io.ObjectOutput out=call.getOutputStream();
                // The resource is serialized into the call before invoke sends it.
                out.writeObject($param_WfResource_1);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments",e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (BaseException e) {
            throw e;
        } catch (InvalidResource e) {
            // InvalidResource, like BaseException, is declared by set_assignee and passes through
            // unwrapped.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
    }
}
