/*
 * Client-side proxy for a remote home of workflow activities. Each home method forwards its
 * arguments over the RemoteRef held by the RemoteStub base and returns the result the server sends
 * back. A static initializer decides once, for all instances, which of two call styles every
 * method uses. In the first, RemoteRef.invoke takes a reflected Method and a per-method hash. In
 * the second, newCall takes an index into the operations table and the interface hash; the
 * arguments are then streamed out, the call is invoked, the result is read back and the call is
 * released with done. In every method, runtime, remote and declared checked exceptions pass
 * through unchanged, and any other exception is wrapped in an UnexpectedException.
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

import org.omg.WorkflowModel.WfActivity;

/**
 * RMI stub for the WfActivityHome remote home interface.
 */
public final class JOnASWfActivity1170073735Home_Stub extends RemoteStub implements WfActivityHome, Remote, EJBHome {
    /* array of descriptions of all the methods allowed by the remote
     * object's server skeleton */
    private static final Operation[] operations = new Operation[] {
        new Operation("org.omg.WorkflowModel.WfActivity create(org.objectweb.cow.WorkflowModel.WfProcessLocal, java.lang.String, org.objectweb.cow.WorkflowModel.WfActivityMgrLocal, java.lang.String)"),
        new Operation("java.util.Collection findByIdInstanceAndByWfProcessAndNotFinished(java.lang.String, java.lang.String)"),
        new Operation("org.omg.WorkflowModel.WfActivity findByPrimaryKey(java.lang.String)"),
        new Operation("java.util.Collection findByWfActivityMgr(java.lang.String)"),
        new Operation("java.util.Collection findByWfProcess(java.lang.String)"),
        new Operation("org.omg.WorkflowModel.WfActivity findByWfProcessAndByKey(java.lang.String, java.lang.String)"),
        new Operation("java.util.Collection findFinishedBeforeMinTime(long)"),
        new Operation("java.util.Collection findFinishedEarlier(long)"),
        new Operation("java.util.Collection findFinishedTooLate(long)"),
        new Operation("java.util.Collection findNotFinishedOnTime(long)"),
        new Operation("javax.ejb.EJBMetaData getEJBMetaData()"),
        new Operation("javax.ejb.HomeHandle getHomeHandle()"),
        new Operation("void remove(java.lang.Object)"),
        new Operation("void remove(javax.ejb.Handle)")
    };

    /* obtain the "interface hash" */
    private static final long interfaceHash = 1602196220143915268L;
    /**
     * Serialization version of the stub, which is Serializable through RemoteStub; a serialized
     * stub that records a different value will not deserialize into this class.
     */
    private static final long serialVersionUID = 2;

    /* `true' for JDK 1.2 style stubs that use the new RemoteRef.invoke method */
    private static boolean useNewInvoke;

    /* Methods to call remote object, over new RMI protocol */
    private static Method createMethod;
    /**
     * The static block at the end fills these reflected methods, and only the useNewInvoke branch
     * reads them. If the probe there throws NoSuchMethodException, some stay null, but
     * useNewInvoke is then false, so no null is ever passed to invoke.
     */
    private static Method findByIdInstanceAndByWfProcessAndNotFinishedMethod;
    private static Method findByPrimaryKeyMethod;
    private static Method findByWfActivityMgrMethod;
    private static Method findByWfProcessMethod;
    private static Method findByWfProcessAndByKeyMethod;
    private static Method findFinishedBeforeMinTimeMethod;
    private static Method findFinishedEarlierMethod;
    private static Method findFinishedTooLateMethod;
    private static Method findNotFinishedOnTimeMethod;
    private static Method getEJBMetaDataMethod;
    private static Method getHomeHandleMethod;
    private static Method removeObjectMethod;
    private static Method removeHandleMethod;


    /**
     * Passes no remote reference to the base, so ref must be supplied some other way, as when a
     * stub is deserialized, before any method below is called; each of them dereferences ref.
     */
    public JOnASWfActivity1170073735Home_Stub() { 
        super(); 
    }

    /** Constructor
     *
     *  @param ref the remote reference */
    public JOnASWfActivity1170073735Home_Stub(RemoteRef ref) {
        // Stores ref in the base RemoteObject. Every remote method in this class goes through that
        // single shared reference.
        super(ref); 
    }

    /**
     * Resolves a class by name with the caller's class loader. Used only by the static block to
     * build parameter type lists for the reflective lookups.
     */
    static Class loadClass(String className) {
        try {
            // Array types are named in JVM form here, so "[Ljava.lang.Object;" resolves to
            // Object[] for the invoke probe.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an Error. The static block catches
            // only NoSuchMethodException, so a missing class makes initialization of this stub
            // fail instead of silently falling back to the second call style.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /** Create the corresponding stub. 
     *  @param wfProcess 
     *  @param idInstance 
     *  @param wfActivityMgr 
     *  @param theName  
     *  @return the EJB object
     *  @exception RemoteException the EJB stub cannot be returned
     *  @exception CreateException the creation of the EJB corresponding to the returned stub failed
     */
    public WfActivity create(WfProcessLocal wfProcess,String idInstance,WfActivityMgrLocal wfActivityMgr,String theName)  
    throws RemoteException, CreateException {
        // All failures are funnelled into the catch chain below, so callers see only
        // RuntimeException, RemoteException, CreateException or UnexpectedException.
        try {
            // The flag is fixed once by the static initializer, so every call on every instance
            // takes the same branch.
            if(useNewInvoke) {
                // RemoteRef.invoke marshals the array elements in order and takes the long as the
                // method hash. This hash belongs to createMethod alone and must stay paired with
                // it, or the server would dispatch to a different method or reject the call.
                Object result = ref.invoke(this, createMethod, new Object[] { wfProcess,idInstance,wfActivityMgr,theName }, -4450836107225191733L);
                return ((WfActivity)result);
            } else {
                // Index 0 selects the create entry of the operations table, so the table order and
                // the indices used in each method must change together. The interface hash is
                // passed so that both ends can check they agree on the table.
                RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
                try {
                    // Arguments are written in declaration order, wfProcess, idInstance,
                    // wfActivityMgr, theName. The receiving side reads them back in that same
                    // order, so reordering these writes would hand the wrong values to the wrong
                    // parameters.
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(wfProcess);
                    out.writeObject(idInstance);
                    out.writeObject(wfActivityMgr);
                    out.writeObject(theName);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                // Sends the marshalled call and waits for the reply. An exception raised remotely,
                // such as a CreateException, comes out of this call and reaches the catch chain.
                ref.invoke(call);
                WfActivity result;
                try {
                    // The reply is read only after invoke has returned normally, because the input
                    // stream holds the return value that the call produced.
                    ObjectInput in = call.getInputStream();
                    result = (WfActivity) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    // A return value whose class cannot be resolved locally is reported as an
                    // unmarshalling failure, which is also a RemoteException.
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    // Runs whether reading succeeds or fails, so the call is always handed back to
                    // the reference once the reply stream has been opened.
                    ref.done(call);
                }
                return result;
            }
        } catch (RuntimeException e) {
            // Order matters: the three specific clauses must come before catch Exception,
            // otherwise RemoteException and CreateException would be wrapped as well.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (CreateException e) {
            throw e;
        } catch (Exception e) {
            // Reached only by checked exceptions outside the declared throws list, which
            // UnexpectedException carries as its cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /** Remote call to the findByIdInstanceAndByWfProcessAndNotFinished finder.
     *  @param idInstance 
     *  @param wfProcess 
     *  @return the list of EJB Objects
     *  @exception RemoteException the EJB stub cannot be returned
     *  @exception FinderException the collection cannot be returned
     */
    public Collection findByIdInstanceAndByWfProcessAndNotFinished(String idInstance,String wfProcess)  
    throws RemoteException, FinderException {
        // Same two-branch scheme as create. A null idInstance or wfProcess is written as a null
        // reference and is not checked here; what it means is up to the server.
        try {
            if(useNewInvoke) {
                // Two String arguments in the order idInstance, wfProcess, paired with this
                // method's own hash.
                Object result = ref.invoke(this, findByIdInstanceAndByWfProcessAndNotFinishedMethod, new Object[] { idInstance,wfProcess }, 4066600009065691636L);
                return ((Collection)result);
            } else {
                // Index 1, the second table entry, whose signature lists the same two Strings.
                RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // Written idInstance first and wfProcess second, matching both the parameter
                    // list and the signature at index 1.
                    out.writeObject(idInstance);
                    out.writeObject(wfProcess);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                Collection result;
                try {
                    ObjectInput in = call.getInputStream();
                    // The reply is cast to Collection as a whole. The element type is not checked
                    // here, so callers find out what the elements are only when they use them.
                    result = (Collection) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    // Released in finally, exactly as in create.
                    ref.done(call);
                }
                return result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (FinderException e) {
            throw e;
        } catch (Exception e) {
            // Only RuntimeException, RemoteException and FinderException escape unwrapped from
            // finders.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /** Implements the "findByPrimaryKey" method specific to the bean. 
     *  @param id the primary key
     *  @return the EJB object
     *  @exception RemoteException the EJB stub cannot be returned
     *  @exception FinderException the corresponding entity bean cannot be retrieved
     */
    public WfActivity findByPrimaryKey(String id)     
    throws RemoteException, FinderException {
        try {
            if(useNewInvoke) {
                // The single key is wrapped in a one-element array.
                Object result = ref.invoke(this, findByPrimaryKeyMethod, new Object[] { id }, -3489992206747254073L);
                return ((WfActivity)result);
            } else {
                // Index 2 of the operations table.
                RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(id);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                WfActivity result;
                try {
                    ObjectInput in = call.getInputStream();
                    // A null reply passes the cast and is returned as null.
                    result = (WfActivity) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return result;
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

    /** Remote call to the findByWfActivityMgr finder.
     *  @param wfActivityMgr 
     *  @return the list of EJB Objects
     *  @exception RemoteException the EJB stub cannot be returned
     *  @exception FinderException the collection cannot be returned
     */
    public Collection findByWfActivityMgr(String wfActivityMgr)     
    throws RemoteException, FinderException {
        // Finder keyed by one String. The result is returned exactly as it arrives, with no
        // filtering or copying in this stub.
        try {
            if(useNewInvoke) {
                // One-element argument array plus this finder's own hash.
                Object result = ref.invoke(this, findByWfActivityMgrMethod, new Object[] { wfActivityMgr }, 5274844227976460619L);
                return ((Collection)result);
            } else {
                // Index 3, whose table signature takes a single String and returns a Collection.
                RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(wfActivityMgr);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                Collection result;
                try {
                    ObjectInput in = call.getInputStream();
                    result = (Collection) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    // Released in finally, as in every finder with a return value.
                    ref.done(call);
                }
                return result;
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

    /** Remote call to the findByWfProcess finder.
     *  @param wfProcess 
     *  @return the list of EJB Objects
     *  @exception RemoteException the EJB stub cannot be returned
     *  @exception FinderException the collection cannot be returned
     */
    public Collection findByWfProcess(String wfProcess)     
    throws RemoteException, FinderException {
        // Same flow as findByWfActivityMgr, but with its own table index and hash.
        try {
            if(useNewInvoke) {
                // Swapping this hash with another finder's would make the server run that other
                // finder with this argument.
                Object result = ref.invoke(this, findByWfProcessMethod, new Object[] { wfProcess }, -148511116207366183L);
                return ((Collection)result);
            } else {
                // Index 4 of the table.
                RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(wfProcess);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                Collection result;
                try {
                    ObjectInput in = call.getInputStream();
                    result = (Collection) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return result;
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

    /** Remote call to the findByWfProcessAndByKey finder.
     *  @param wfProcess 
     *  @param theKey 
     *  @return the EJB object
     *  @exception RemoteException the EJB stub cannot be returned
     *  @exception FinderException the corresponding entity bean cannot be retrieved
     */
    public WfActivity findByWfProcessAndByKey(String wfProcess,String theKey)     
    throws RemoteException, FinderException {
        // Single-result finder taking two Strings, in the order wfProcess then theKey.
        try {
            if(useNewInvoke) {
                // The array order wfProcess, theKey must follow the parameter order of the
                // reflected method.
                Object result = ref.invoke(this, findByWfProcessAndByKeyMethod, new Object[] { wfProcess,theKey }, 8914864211697239931L);
                return ((WfActivity)result);
            } else {
                // Index 5 of the table.
                RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // Written in the same order as in the new branch, so both branches send the
                    // arguments identically.
                    out.writeObject(wfProcess);
                    out.writeObject(theKey);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                WfActivity result;
                try {
                    ObjectInput in = call.getInputStream();
                    result = (WfActivity) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return result;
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

    /** Remote call to the findFinishedBeforeMinTime finder.
     *  @param timestamp 
     *  @return the list of EJB Objects
     *  @exception RemoteException the EJB stub cannot be returned
     *  @exception FinderException the collection cannot be returned
     */
    public Collection findFinishedBeforeMinTime(long timestamp)     
    throws RemoteException, FinderException {
        // First of the finders that take a primitive long. Both branches transmit it differently,
        // as the next lines show.
        try {
            if(useNewInvoke) {
                // The reflective invoke needs objects, so the long is boxed. For example,
                // timestamp 1000 becomes Long 1000, which the reference writes back as a primitive
                // because the reflected parameter type is Long.TYPE.
                Object result = ref.invoke(this, findFinishedBeforeMinTimeMethod, new Object[] { new Long(timestamp) }, -2423532702257771174L);
                return ((Collection)result);
            } else {
                // Index 6 of the table, whose signature declares a long parameter.
                RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // writeLong sends the eight raw bytes of the primitive instead of an object,
                    // matching the long in the table signature; writeObject would send a boxed
                    // Long.
                    out.writeLong(timestamp);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                Collection result;
                try {
                    ObjectInput in = call.getInputStream();
                    result = (Collection) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return result;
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

    /** Remote call to the findFinishedEarlier finder.
     *  @param timestamp 
     *  @return the list of EJB Objects
     *  @exception RemoteException the EJB stub cannot be returned
     *  @exception FinderException the collection cannot be returned
     */
    public Collection findFinishedEarlier(long timestamp)     
    throws RemoteException, FinderException {
        // Same long-argument handling as findFinishedBeforeMinTime, with its own index and hash.
        try {
            if(useNewInvoke) {
                Object result = ref.invoke(this, findFinishedEarlierMethod, new Object[] { new Long(timestamp) }, -3398163157350687448L);
                return ((Collection)result);
            } else {
                // Index 7 of the table.
                RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // Raw primitive again, so the receiving side must read a long and not an
                    // object.
                    out.writeLong(timestamp);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                Collection result;
                try {
                    ObjectInput in = call.getInputStream();
                    result = (Collection) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return result;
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

    /** Remote call to the findFinishedTooLate finder.
     *  @param timestamp 
     *  @return the list of EJB Objects
     *  @exception RemoteException the EJB stub cannot be returned
     *  @exception FinderException the collection cannot be returned
     */
    public Collection findFinishedTooLate(long timestamp)     
    throws RemoteException, FinderException {
        // Long-argument finder at table index 8, with the same boxing on one path and raw writing
        // on the other.
        try {
            if(useNewInvoke) {
                // Hash paired with findFinishedTooLateMethod only.
                Object result = ref.invoke(this, findFinishedTooLateMethod, new Object[] { new Long(timestamp) }, 3104897862077052285L);
                return ((Collection)result);
            } else {
                RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // Primitive write, as in the other time finders.
                    out.writeLong(timestamp);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                Collection result;
                try {
                    ObjectInput in = call.getInputStream();
                    result = (Collection) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return result;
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

    /** Remote call to the findNotFinishedOnTime finder.
     *  @param timestamp 
     *  @return the list of EJB Objects
     *  @exception RemoteException the EJB stub cannot be returned
     *  @exception FinderException the collection cannot be returned
     */
    public Collection findNotFinishedOnTime(long timestamp)     
    throws RemoteException, FinderException {
        // Last of the long-argument finders, at table index 9.
        try {
            if(useNewInvoke) {
                // Boxed timestamp plus this method's own hash.
                Object result = ref.invoke(this, findNotFinishedOnTimeMethod, new Object[] { new Long(timestamp) }, -3052294047431725107L);
                return ((Collection)result);
            } else {
                RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // Primitive write, consistent with the long parameter at index 9.
                    out.writeLong(timestamp);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                Collection result;
                try {
                    ObjectInput in = call.getInputStream();
                    result = (Collection) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return result;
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
     * Home method with no arguments. Both branches skip argument marshalling, so MarshalException
     * cannot arise here.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        try {
            if(useNewInvoke) {
                // Null stands for an empty argument list in this call.
                Object result = ref.invoke(this, getEJBMetaDataMethod, null, 6217030353865232067L);
                return ((EJBMetaData)result);
            } else {
                // Index 10. No output stream is opened, and the call goes straight to invoke.
                RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
                ref.invoke(call);
                EJBMetaData result;
                try {
                    ObjectInput in = call.getInputStream();
                    result = (EJBMetaData) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    // Released in finally even though no arguments were sent.
                    ref.done(call);
                }
                return result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // The method declares only RemoteException, so any other checked exception is wrapped.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same no-argument shape as getEJBMetaData, at index 11.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        try {
            if(useNewInvoke) {
                // Null argument list, hash paired with getHomeHandleMethod.
                Object result = ref.invoke(this, getHomeHandleMethod, null, -8748260460775500658L);
                return ((HomeHandle)result);
            } else {
                RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
                ref.invoke(call);
                HomeHandle result;
                try {
                    ObjectInput in = call.getInputStream();
                    // The handle is returned as it arrives.
                    result = (HomeHandle) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return result;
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
     * Overload taking any Object. The compile-time type of the argument picks it over
     * remove(Handle), so a Handle held in an Object variable is routed here, to index 12.
     */
    public void remove(Object obj) throws RemoteException, RemoveException {
        try {
            if(useNewInvoke) {
                // The void result of invoke is ignored.
                ref.invoke(this, removeObjectMethod, new Object[] { obj }, 4460578865329725433L);
            } else {
                // Index 12, whose table signature takes java.lang.Object.
                RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The argument is sent as an object, so it has to be serializable or the write
                    // fails with a MarshalException.
                    out.writeObject(obj);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                // No return value is read; done follows immediately once invoke returns.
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

    /**
     * Handle overload with its own reflected method, table index 13 and hash, kept separate from
     * remove(Object).
     */
    public void remove(Handle handle) throws RemoteException, RemoveException {
        try {
            if(useNewInvoke) {
                // Hash paired with removeHandleMethod; the two remove overloads must not share
                // one.
                ref.invoke(this, removeHandleMethod, new Object[] { handle }, 1121126102706750000L);
            } else {
                // Index 13, the last table entry.
                RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(handle);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                // Same invoke-then-done sequence as remove(Object), with no result to read.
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

    static {
        // Runs once when the class is initialized, before any instance can make a call, so
        // useNewInvoke and the reflected methods are set before first use.
        try {
            // Probes RemoteRef itself, not the reference held by a stub.
            Class refClass = RemoteRef.class;
            // Parameter types of the probe, in signature order Remote, Method, Object[], long.
            // Long.TYPE is the primitive long, not the Long wrapper.
            Class[] types = 
            new Class[] { 
                loadClass("java.rmi.Remote"), 
                loadClass("java.lang.reflect.Method"), 
                loadClass("[Ljava.lang.Object;"), 
                Long.TYPE 
            
            };
            // probes for the JDK 1.2 RemoteRef.invoke(Remote, Method, Object[], long)
            refClass.getMethod("invoke", types);
            // Set as soon as the probe succeeds. If a later getMethod throws
            // NoSuchMethodException, the catch turns it back to false, so the stub then uses the
            // table path for all calls.
            useNewInvoke = true;
            // Parameter lists must exactly match the interface declarations; a String in place of
            // a WfProcessLocal, for example, would throw NoSuchMethodException and switch the stub
            // to the table path.
            createMethod = loadClass("org.objectweb.cow.WorkflowModel.WfActivityHome").getMethod("create", new Class[] { loadClass("org.objectweb.cow.WorkflowModel.WfProcessLocal"), loadClass("java.lang.String"), loadClass("org.objectweb.cow.WorkflowModel.WfActivityMgrLocal"), loadClass("java.lang.String") });
            findByIdInstanceAndByWfProcessAndNotFinishedMethod = loadClass("org.objectweb.cow.WorkflowModel.WfActivityHome").getMethod("findByIdInstanceAndByWfProcessAndNotFinished", new Class[] { loadClass("java.lang.String"), loadClass("java.lang.String") });
            findByPrimaryKeyMethod = loadClass("org.objectweb.cow.WorkflowModel.WfActivityHome").getMethod("findByPrimaryKey", new Class[] { loadClass("java.lang.String") });
            findByWfActivityMgrMethod = loadClass("org.objectweb.cow.WorkflowModel.WfActivityHome").getMethod("findByWfActivityMgr", new Class[] { loadClass("java.lang.String") });
            findByWfProcessMethod = loadClass("org.objectweb.cow.WorkflowModel.WfActivityHome").getMethod("findByWfProcess", new Class[] { loadClass("java.lang.String") });
            findByWfProcessAndByKeyMethod = loadClass("org.objectweb.cow.WorkflowModel.WfActivityHome").getMethod("findByWfProcessAndByKey", new Class[] { loadClass("java.lang.String"), loadClass("java.lang.String") });
            // Long.TYPE is used because the finder takes a primitive long; looking it up with the
            // Long wrapper class would not match.
            findFinishedBeforeMinTimeMethod = loadClass("org.objectweb.cow.WorkflowModel.WfActivityHome").getMethod("findFinishedBeforeMinTime", new Class[] { Long.TYPE });
            findFinishedEarlierMethod = loadClass("org.objectweb.cow.WorkflowModel.WfActivityHome").getMethod("findFinishedEarlier", new Class[] { Long.TYPE });
            findFinishedTooLateMethod = loadClass("org.objectweb.cow.WorkflowModel.WfActivityHome").getMethod("findFinishedTooLate", new Class[] { Long.TYPE });
            findNotFinishedOnTimeMethod = loadClass("org.objectweb.cow.WorkflowModel.WfActivityHome").getMethod("findNotFinishedOnTime", new Class[] { Long.TYPE });
            // Inherited home methods are looked up on EJBHome, where they are declared; an empty
            // type list selects the no-argument method.
            getEJBMetaDataMethod = loadClass("javax.ejb.EJBHome").getMethod("getEJBMetaData", new Class[] {  });
            getHomeHandleMethod = loadClass("javax.ejb.EJBHome").getMethod("getHomeHandle", new Class[] {  });
            // The two remove overloads are told apart only by their parameter type, Object here
            // and Handle on the next line.
            removeObjectMethod = loadClass("javax.ejb.EJBHome").getMethod("remove", new Class[] { loadClass("java.lang.Object") });
            removeHandleMethod = loadClass("javax.ejb.EJBHome").getMethod("remove", new Class[] { loadClass("javax.ejb.Handle") });
        }
        catch (NoSuchMethodException e) {
            // Leaves the reflected fields that were not reached as null, which is harmless because
            // every method checks useNewInvoke first.
            useNewInvoke = false;
        }
    }


}
