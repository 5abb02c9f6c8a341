/*
 * A client-side RMI stub for the WfActivityModelHome interface: each home method is forwarded to a
 * remote object through the RemoteRef held in the inherited ref field. A static initializer
 * decides once, for the whole class, which of two call styles every method uses and records it in
 * the shared useNewInvoke flag. With the reflective style each method passes a cached Method
 * object, its arguments and a per-method hash to ref.invoke. Otherwise each method opens a call by
 * its index into the operations table, writes its arguments, invokes, reads the result and
 * releases the call with ref.done.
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

/**
 * Implements the bean's home interface plus the generic EJBHome methods, so callers can use the
 * stub wherever either type is expected; it is final, so the operation indexes below cannot be
 * shifted by a subclass.
 */
public final class JOnASWfActivityModel2043171725Home_Stub extends RemoteStub implements WfActivityModelHome, Remote, EJBHome
{
    // Constructors
    
    public JOnASWfActivityModel2043171725Home_Stub() {
        // Leaves the inherited ref unset; RemoteObject fills it in when a stub is read back from
        // an object stream, and any call made before that has no reference to go through.
        super();
    }
    
    public JOnASWfActivityModel2043171725Home_Stub(RemoteRef ref) {
        // Stores the remote reference that every method below routes its call through.
        super(ref);
    }
    
    // Remote interface methods
    
    public WfActivityModel create(String str1, String str2, String str3)
        throws
            RemoteException,
            CreateException
    {
        try {
            // The flag is read on every call but written only by the static initializer, so all
            // methods of the class follow the same path.
            if (useNewInvoke) {
                // The three strings travel as an Object array in parameter order, and the long is
                // this method's hash, which identifies create on the remote side.
                Object obj = ref.invoke(this, createMethod, new Object[] { str1, str2, str3 },
                                        -1733953859635022622L);
                return(WfActivityModel)obj;
            } else {
                // Index 0 must stay in step with the position of the create signature in the
                // operations table; the two are paired only by position.
                RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // Arguments are written in declaration order, and the receiving side reads
                    // them back in that same order.
                    out.writeObject(str1);
                    out.writeObject(str2);
                    out.writeObject(str3);
                } catch (IOException e) {
                    // Wrapping keeps the declared throws clause: MarshalException is a
                    // RemoteException, so the catch further down passes it through unchanged.
                    throw new MarshalException("error marshalling arguments", e);
                }
                // Sends the call and waits for the reply; remote failures surface here as
                // exceptions before any result is read.
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The cast is not checked against a result of the wrong type, so that case
                    // ends as a ClassCastException, which the RuntimeException catch passes
                    // through.
                    Object obj = in.readObject();
                    return(WfActivityModel)obj;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    // In a finally block so the call is released whether the result was read,
                    // failed to unmarshal or failed the cast.
                    ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            // Catch order matters: runtime, remote and the declared CreateException are passed
            // through as they are, and only what is left reaches the final catch.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (CreateException e) {
            throw e;
        } catch (Exception e) {
            // Any other checked exception does not fit the interface signature, so it is wrapped
            // in UnexpectedException, a RemoteException the caller must already handle.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public Collection findAll()
        throws
            RemoteException,
            FinderException
    {
        try {
            if (useNewInvoke) {
                // Null stands for the empty argument list, since findAll takes no parameters.
                Object obj = ref.invoke(this, findAllMethod, null, -4609096605735334920L);
                return(Collection)obj;
            } else {
                // No output stream is opened because there are no arguments to marshal; the call
                // goes straight to invoke.
                RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    Object obj = in.readObject();
                    return(Collection)obj;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (FinderException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public Collection findByAncestor(String str)
        throws
            RemoteException,
            FinderException
    {
        try {
            if (useNewInvoke) {
                // The single ancestor string is the only argument; the result is cast to a
                // Collection of whatever the remote finder returned.
                Object obj = ref.invoke(this, findByAncestorMethod, new Object[] { str },
                                        -6044617187483482753L);
                return(Collection)obj;
            } else {
                // Operation 2 pairs with the findByAncestor entry in the table.
                RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(str);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    Object obj = in.readObject();
                    return(Collection)obj;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (FinderException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public WfActivityModel findByPrimaryKey(String str)
        throws
            RemoteException,
            FinderException
    {
        try {
            if (useNewInvoke) {
                // Sends the key and casts the reply to the remote interface of a single activity
                // model.
                Object obj = ref.invoke(this, findByPrimaryKeyMethod, new Object[] { str },
                                        -2735554020333021811L);
                return(WfActivityModel)obj;
            } else {
                // Operation 3 pairs with the findByPrimaryKey entry in the table.
                RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(str);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    Object obj = in.readObject();
                    return(WfActivityModel)obj;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (FinderException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declares only RemoteException, so the catch chain has no application exception to pass
     * through before the final wrap.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object obj = ref.invoke(this, getEJBMetaDataMethod, null,
                                        6217030353865232067L);
                return(EJBMetaData)obj;
            } else {
                // Operation 4, the first of the four methods inherited from EJBHome.
                RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    Object obj = in.readObject();
                    return(EJBMetaData)obj;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Works like getEJBMetaData but returns a handle that can later reach this home again.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object obj = ref.invoke(this, getHomeHandleMethod, null,
                                        -8748260460775500658L);
                return(HomeHandle)obj;
            } else {
                RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    Object obj = in.readObject();
                    return(HomeHandle)obj;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void remove(Object obj) throws RemoteException, RemoveException {
        try {
            if (useNewInvoke) {
                // There is no return value, so the object returned by invoke is ignored.
                ref.invoke(this, removeObjectMethod, new Object[] { obj },
                           4460578865329725433L);
            } else {
                // Operation 6 is the remove(Object) entry; its argument is written as a plain
                // object.
                RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(obj);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                // Nothing is read back, so the call is released right after invoke rather than in
                // a finally block.
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RemoveException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void remove(Handle handle) throws RemoteException, RemoveException {
        try {
            if (useNewInvoke) {
                // Uses its own Method and hash, distinct from remove(Object), so the two overloads
                // do not get confused on the remote side.
                ref.invoke(this, removeHandleMethod, new Object[] { handle },
                           1121126102706750000L);
            } else {
                // Operation 7, the last table entry; the table has eight entries, indexed 0 to 7.
                RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(handle);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RemoveException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // Stub information
    
    private static final Operation[] operations = {
        new Operation("org.objectweb.cow.WorkflowModel.WfActivityModel create(java.lang.String, java.lang.String, java.lang.String)"),
        new Operation("java.util.Collection findAll()"),
        new Operation("java.util.Collection findByAncestor(java.lang.String)"),
        new Operation("org.objectweb.cow.WorkflowModel.WfActivityModel findByPrimaryKey(java.lang.String)"),
        new Operation("javax.ejb.EJBMetaData getEJBMetaData()"),
        new Operation("javax.ejb.HomeHandle getHomeHandle()"),
        new Operation("void remove(java.lang.Object)"),
        new Operation("void remove(javax.ejb.Handle)")
    };
    
    /**
     * Sent with each call on the operation-index path to identify the interface as a whole, while
     * the per-method hashes serve the reflective path.
     */
    private static final long interfaceHash = 2986739331588654574L;
    /**
     * Fixed so that serialized stubs stay compatible, since stubs themselves are written into
     * streams when passed between machines.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * Shared by every instance; false until the static initializer finds the four-argument invoke
     * on RemoteRef.
     */
    private static boolean useNewInvoke;
    /**
     * Each Method field below is filled only on the reflective path and is null when useNewInvoke
     * is false, where no method reads it.
     */
    private static Method createMethod;
    private static Method findAllMethod;
    private static Method findByAncestorMethod;
    private static Method findByPrimaryKeyMethod;
    private static Method getEJBMetaDataMethod;
    private static Method getHomeHandleMethod;
    private static Method removeObjectMethod;
    private static Method removeHandleMethod;
    
    /**
     * Class objects cached here the first time a lookup needs them; each use tests for null, then
     * loads and stores, so a name is resolved once.
     */
    static Class class$java$rmi$server$RemoteRef;
    static Class class$java$rmi$Remote;
    static Class class$java$lang$reflect$Method;
    static Class class$Ljava$lang$Object;
    static Class class$org$objectweb$cow$WorkflowModel$WfActivityModelHome;
    static Class class$java$lang$String;
    static Class class$javax$ejb$EJBHome;
    static Class class$java$lang$Object;
    static Class class$javax$ejb$Handle;
    
    // Uses the reflective RemoteRef.invoke when available, else the operation-based calls
    static {
        try {
            // The lookup throws NoSuchMethodException when RemoteRef lacks the reflective invoke,
            // which sends control to the catch that selects the operation-index path.
            Class remoteRefCl = (class$java$rmi$server$RemoteRef != null) ? class$java$rmi$server$RemoteRef : (class$java$rmi$server$RemoteRef = loadClass("java.rmi.server.RemoteRef"));
            // The third parameter type is Object array, loaded by its binary name, so the lookup
            // matches invoke(Remote, Method, Object[], long) exactly.
            remoteRefCl.getMethod("invoke",
                                  (class$java$rmi$Remote != null) ? class$java$rmi$Remote : (class$java$rmi$Remote = loadClass("java.rmi.Remote")),
                                  (class$java$lang$reflect$Method != null) ? class$java$lang$reflect$Method : (class$java$lang$reflect$Method = loadClass("java.lang.reflect.Method")),
                                  (class$Ljava$lang$Object != null) ? class$Ljava$lang$Object : (class$Ljava$lang$Object = loadClass("[Ljava.lang.Object;")),
                                  long.class);
            // Set before the method lookups, so if any later getMethod fails, the catch resets it
            // and the class falls back as a whole.
            useNewInvoke = true;
            // The first four methods are looked up on WfActivityModelHome, where they are
            // declared.
            Class cl = (class$org$objectweb$cow$WorkflowModel$WfActivityModelHome != null) ? class$org$objectweb$cow$WorkflowModel$WfActivityModelHome : (class$org$objectweb$cow$WorkflowModel$WfActivityModelHome = loadClass("org.objectweb.cow.WorkflowModel.WfActivityModelHome"));
            createMethod = cl.getMethod("create", 
                                        new Class[] {
                                            (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")),
                                            (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")),
                                            (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String"))
                                        });
            findAllMethod = cl.getMethod("findAll", new Class[] {});
            findByAncestorMethod = cl.getMethod("findByAncestor", 
                                                new Class[] {
                                                    (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String"))
                                                });
            findByPrimaryKeyMethod = cl.getMethod("findByPrimaryKey",
                                                  new Class[] {
                                                      (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String"))
                                                  });
            // The remaining four come from EJBHome, which declares getEJBMetaData, getHomeHandle
            // and both remove overloads.
            cl = (class$javax$ejb$EJBHome != null) ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome"));
            getEJBMetaDataMethod = cl.getMethod("getEJBMetaData", new Class[] {});
            getHomeHandleMethod = cl.getMethod("getHomeHandle", new Class[] {});
            removeObjectMethod = cl.getMethod("remove", 
                                              new Class[] {
                                                  (class$java$lang$Object != null) ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object"))
                                              });
            // Told apart from removeObjectMethod only by the parameter type, Handle versus Object.
            removeHandleMethod = cl.getMethod("remove",
                                              new Class[] {
                                                  (class$javax$ejb$Handle != null) ? class$javax$ejb$Handle : (class$javax$ejb$Handle = loadClass("javax.ejb.Handle"))
                                              });
        } catch (NoSuchMethodException e) {
            // Selects the operations table and interfaceHash for every call; the Method fields
            // that were already set are simply not used.
            useNewInvoke = false;
        }
    }
    
    /**
     * Used by the static initializer to resolve class names through Class.forName.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error, so the static initializer needs no extra
            // catch and a missing class makes this stub class unusable instead of being silently
            // skipped.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
