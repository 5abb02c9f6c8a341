/*
 * Client-side RMI stub for the workflow assignment home. Each home and EJBHome method forwards its
 * call to a remote object through the inherited RemoteRef and returns the unmarshalled result. A
 * static initializer chooses, once per class load, which of two call paths every method takes. If
 * the runtime's RemoteRef offers the reflective invoke(Remote, Method, Object[], long) and all ten
 * home methods resolve, calls go through that reflective invoke with cached Method objects.
 * Otherwise each method opens a RemoteCall by its index in the operations table, writes its
 * arguments, invokes, reads the result and releases the call.
 */
package org.objectweb.cow.WorkflowModel;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.WorkflowModel.WfAssignment;

/**
 * Implements both WfAssignmentHome and EJBHome, so callers can hold it as either; beyond the
 * reference inherited from RemoteStub it keeps no instance state, so all shared setup lives in the
 * static fields below.
 */
public final class JOnASWfAssignment1431772227Home_Stub extends RemoteStub implements WfAssignmentHome, Remote, EJBHome {

    // Constructors
    public JOnASWfAssignment1431772227Home_Stub() {
        super();
    }
    /**
     * Every method sends its calls through the reference passed here, which is kept in the
     * inherited ref field.
     */
    public JOnASWfAssignment1431772227Home_Stub(RemoteRef ref) {
        super(ref);
    }

    // Home interface methods
    public org.omg.WorkflowModel.WfAssignment create(WfResourceLocal resource, WfActivityLocal activity) throws RemoteException, CreateException {
        // The outer try applies one exception policy to both paths, and the catch order matters:
        // RuntimeException, RemoteException (including the Marshal and Unmarshal exceptions raised
        // inside) and the declared CreateException leave unchanged, and only any other checked
        // exception reaches the last clause and is wrapped in UnexpectedException.
        try {
            if (useNewInvoke) {
                // The arguments are packed in declaration order, and the long is the method hash
                // the RemoteRef uses to name the operation; invoke returns Object, so the result
                // is cast here.
                return (WfAssignment)ref.invoke(this, createMethod0, new Object[] {resource, activity}, -6961984527161506949L);
            } else {
                // On the legacy path, operation number 0 and interfaceHash tell the server which
                // method to run, so this index must match entry 0 of operations; reordering that
                // array would route calls to the wrong method.
                RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The arguments are written in the same order the parameters are declared, and
                    // the receiving side reads them back in that order.
                    out.writeObject(resource);
                    out.writeObject(activity);
                } catch (IOException ex) {
                    // An IOException while writing means the call never went out, and it is
                    // reported as a MarshalException, which as a RemoteException passes through
                    // the outer catch unchanged.
                    throw new MarshalException("error marshalling arguments", ex);
                }
                // Sends the call and waits for the reply; a failure reported for the call surfaces
                // here as an exception, before any return value is read.
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    Object obj = (Object)in.readObject();
                    // A returned object of another type throws ClassCastException, which is a
                    // RuntimeException and so is rethrown as is.
                    return (org.omg.WorkflowModel.WfAssignment)obj;
                }
                catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                }
                catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return",
                                                 ex);
                }
                finally {
                    // Runs on success and on unmarshalling failure alike, so the reference can
                    // clean up or reuse the call's connection before the method returns or throws.
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (CreateException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Works like the activity overload but takes a WfTaskLocal, using index 1 and createMethod1;
     * that method's lookup in the static block differs only in its second parameter type.
     */
    public org.omg.WorkflowModel.WfAssignment create(WfResourceLocal resource, WfTaskLocal task) throws RemoteException, CreateException {
        try {
            if (useNewInvoke) {
                return (WfAssignment)ref.invoke(this, createMethod1, new Object[] {resource, task}, 83591909300254975L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(resource);
                    out.writeObject(task);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    Object obj = (Object)in.readObject();
                    return (org.omg.WorkflowModel.WfAssignment)obj;
                }
                catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                }
                catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return",
                                                 ex);
                }
                finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (CreateException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Uses index 2: the key goes out as a single String and one WfAssignment comes back, with
     * FinderException passed through where the create methods pass CreateException.
     */
    public org.omg.WorkflowModel.WfAssignment findByPrimaryKey(String $param_String_1) throws RemoteException, FinderException {
        try {
            if (useNewInvoke) {
                return (WfAssignment)ref.invoke(this, findByPrimaryKeyMethod, new Object[] {$param_String_1}, -7901688215657282188L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_String_1);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    Object obj = (Object)in.readObject();
                    return (org.omg.WorkflowModel.WfAssignment)obj;
                }
                catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                }
                catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return",
                                                 ex);
                }
                finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (FinderException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * The three finders that return a Collection (indexes 3 to 5) share one shape: a single String
     * argument is sent, and the whole Collection is read back in one readObject call.
     */
    public java.util.Collection findByWfActivity(String $param_String_1) throws RemoteException, FinderException {
        try {
            if (useNewInvoke) {
                return (Collection)ref.invoke(this, findByWfActivityMethod, new Object[] {$param_String_1}, -3384560222010373307L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_String_1);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    Object obj = (Object)in.readObject();
                    // The Collection's elements arrive however they were serialized, and nothing
                    // here checks their type.
                    return (java.util.Collection)obj;
                }
                catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                }
                catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return",
                                                 ex);
                }
                finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (FinderException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Uses index 4 and differs from findByWfActivity only in the operation and Method it names.
     */
    public java.util.Collection findByWfResource(String $param_String_1) throws RemoteException, FinderException {
        try {
            if (useNewInvoke) {
                return (Collection)ref.invoke(this, findByWfResourceMethod, new Object[] {$param_String_1}, -6371336468675469639L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_String_1);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    Object obj = (Object)in.readObject();
                    return (java.util.Collection)obj;
                }
                catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                }
                catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return",
                                                 ex);
                }
                finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (FinderException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Uses index 5, the last of the finders that take a String.
     */
    public java.util.Collection findByWfTask(String $param_String_1) throws RemoteException, FinderException {
        try {
            if (useNewInvoke) {
                return (Collection)ref.invoke(this, findByWfTaskMethod, new Object[] {$param_String_1}, 3904362440115207407L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_String_1);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    Object obj = (Object)in.readObject();
                    return (java.util.Collection)obj;
                }
                catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                }
                catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return",
                                                 ex);
                }
                finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (FinderException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * getEJBMetaData and getHomeHandle come from EJBHome and take no arguments, so the reflective
     * path passes null as the parameter array and the legacy path opens no output stream.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException {
        try {
            if (useNewInvoke) {
                return (EJBMetaData)ref.invoke(this, getEJBMetaDataMethod, null, 6217030353865232067L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
                // With nothing to marshal, the call is sent at once, so the only local failures
                // left are those raised while reading the reply.
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    Object obj = (Object)in.readObject();
                    return (javax.ejb.EJBMetaData)obj;
                }
                catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                }
                catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return",
                                                 ex);
                }
                finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Uses index 7 and has the same no-argument shape as getEJBMetaData, but returns a HomeHandle.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws RemoteException {
        try {
            if (useNewInvoke) {
                return (HomeHandle)ref.invoke(this, getHomeHandleMethod, null, -8748260460775500658L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    Object obj = (Object)in.readObject();
                    return (javax.ejb.HomeHandle)obj;
                }
                catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                }
                catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return",
                                                 ex);
                }
                finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * remove(Object) and remove(Handle) are EJBHome overloads at indexes 8 and 9, and their Method
     * objects are looked up on EJBHome rather than on the home interface.
     */
    public void remove(Object $param_Object_1) throws RemoteException, RemoveException {
        try {
            if (useNewInvoke) {
                // The reflective invoke's result is discarded because remove returns nothing.
                ref.invoke(this, removeMethod0, new Object[] {$param_Object_1}, 4460578865329725433L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_Object_1);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                // A void method has no return value to read, so the call is released right after
                // invoke returns.
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (RemoveException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Works like remove(Object) but sends a Handle; removeMethod1 is resolved with the
     * javax.ejb.Handle parameter type, which keeps the two overloads distinct.
     */
    public void remove(Handle $param_Handle_1) throws RemoteException, RemoveException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, removeMethod1, new Object[] {$param_Handle_1}, 1121126102706750000L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_Handle_1);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (RemoveException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    // Static fields
    private static final long serialVersionUID = 2;
    /**
     * Written only by the static initializer. It ends true once the reflective invoke and every
     * Method field have resolved, and false if any lookup failed; in that case some Method fields
     * may be left unset, and every method takes the legacy path.
     */
    private static boolean useNewInvoke;
    /**
     * Cached Method objects for the reflective path, one per home method, each handed to
     * ref.invoke together with its hash to identify the call.
     */
    private static Method createMethod0,
        createMethod1,
        findByPrimaryKeyMethod,
        findByWfActivityMethod,
        findByWfResourceMethod,
        findByWfTaskMethod,
        getEJBMetaDataMethod,
        getHomeHandleMethod,
        removeMethod0,
        removeMethod1;
    static {
        try {
            // The classes are loaded by name, and a missing one ends in NoClassDefFoundError
            // below, so the stub class cannot initialize.
            Class remoteRefClass = (Class.forName("java.rmi.server.RemoteRef"));
            Class remoteClass = (Class.forName("java.rmi.Remote"));
            Class methodClass = (Class.forName("java.lang.reflect.Method"));
            Class objectArrayClass = (Class.forName("[Ljava.lang.Object;"));
            // Use the reflective invoke only if the runtime's RemoteRef provides it
            remoteRefClass.getMethod("invoke", new Class[] {remoteClass, methodClass, objectArrayClass, long.class});
            // This flag is set before the home-method lookups, so if any of them throws
            // NoSuchMethodException the catch turns it back to false. If the four-argument invoke
            // itself is absent, getMethod throws before this line and the flag is never set.
            useNewInvoke = true;
            Class $class_0 = (Class.forName("org.objectweb.cow.WorkflowModel.WfAssignmentHome"));
            Class $class_1 = (Class.forName("org.objectweb.cow.WorkflowModel.WfResourceLocal"));
            Class $class_2 = (Class.forName("org.objectweb.cow.WorkflowModel.WfActivityLocal"));
            createMethod0 = $class_0.getMethod("create", new Class[] {$class_1, $class_2});
            // The two create overloads differ only in their second parameter, so $class_2 is
            // reassigned between the lookups: WfActivityLocal for createMethod0, then WfTaskLocal
            // for createMethod1.
            $class_2 = (Class.forName("org.objectweb.cow.WorkflowModel.WfTaskLocal"));
            createMethod1 = $class_0.getMethod("create", new Class[] {$class_1, $class_2});
            Class $class_3 = (Class.forName("java.lang.String"));
            // All four finders take one String, so they share $class_3.
            findByPrimaryKeyMethod = $class_0.getMethod("findByPrimaryKey", new Class[] {$class_3});
            findByWfActivityMethod = $class_0.getMethod("findByWfActivity", new Class[] {$class_3});
            findByWfResourceMethod = $class_0.getMethod("findByWfResource", new Class[] {$class_3});
            findByWfTaskMethod = $class_0.getMethod("findByWfTask", new Class[] {$class_3});
            // $class_0 switches from the home interface to EJBHome for the metadata, handle and
            // remove methods, which are declared there.
            $class_0 = (Class.forName("javax.ejb.EJBHome"));
            getEJBMetaDataMethod = $class_0.getMethod("getEJBMetaData", new Class[] {});
            getHomeHandleMethod = $class_0.getMethod("getHomeHandle", new Class[] {});
            $class_3 = (Class.forName("java.lang.Object"));
            // The two remove overloads are told apart by the parameter class held in $class_3,
            // which is reassigned before each lookup.
            removeMethod0 = $class_0.getMethod("remove", new Class[] {$class_3});
            $class_3 = (Class.forName("javax.ejb.Handle"));
            removeMethod1 = $class_0.getMethod("remove", new Class[] {$class_3});
        } catch (java.lang.NoSuchMethodException e) {
            // Any missing method, whether on RemoteRef or on the home interfaces, lands here and
            // sends every call down the legacy RemoteCall path.
            useNewInvoke = false;
        } catch (ClassNotFoundException e) {
            // The exception is rethrown as an Error because a static initializer cannot throw
            // checked exceptions; the class then fails to initialize and cannot be used.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Passed to newCall on every legacy-path call alongside the operation index; the reflective
     * path does not use it.
     */
    private static final long interfaceHash = -8320316600241836130L;
    /**
     * Indexes in this array are the operation numbers the legacy path passes to newCall, 0 through
     * 9 in the order of the methods above. Each entry holds that method's signature, so adding or
     * reordering entries must be matched by the indexes in the methods.
     */
    private static final Operation[] operations = {
        new Operation("org.omg.WorkflowModel.WfAssignment create(org.objectweb.cow.WorkflowModel.WfResourceLocal, org.objectweb.cow.WorkflowModel.WfActivityLocal)"),
        new Operation("org.omg.WorkflowModel.WfAssignment create(org.objectweb.cow.WorkflowModel.WfResourceLocal, org.objectweb.cow.WorkflowModel.WfTaskLocal)"),
        new Operation("org.omg.WorkflowModel.WfAssignment findByPrimaryKey(java.lang.String)"),
        new Operation("java.util.Collection findByWfActivity(java.lang.String)"),
        new Operation("java.util.Collection findByWfResource(java.lang.String)"),
        new Operation("java.util.Collection findByWfTask(java.lang.String)"),
        new Operation("javax.ejb.EJBMetaData getEJBMetaData()"),
        new Operation("javax.ejb.HomeHandle getHomeHandle()"),
        new Operation("void remove(java.lang.Object)"),
        new Operation("void remove(javax.ejb.Handle)")};
}
