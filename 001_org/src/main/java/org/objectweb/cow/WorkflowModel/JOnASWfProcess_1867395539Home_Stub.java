/*
 * Forwards each of the fourteen operations of the workflow process home interface to a remote
 * object through the RemoteRef that RemoteStub holds. A static initializer picks one of two call
 * styles, once per class load. If RemoteRef offers invoke(Remote, Method, Object[], long), every
 * call passes a reflective Method and a per-method long constant. Otherwise every call opens a
 * RemoteCall by index into the operations table, streams its arguments, invokes, and reads the
 * reply. The style flag, the Method handles and the cached Class objects are static, written only
 * during class initialization, and shared by all stub instances.
 */
package org.objectweb.cow.WorkflowModel;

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

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * Every method goes through the inherited ref field, which the one-argument constructor sets.
 * Apart from that reference, all fields are static and shared by every instance.
 */
public final class JOnASWfProcess_1867395539Home_Stub
    extends RemoteStub
    implements org.objectweb.cow.WorkflowModel.WfProcessHome, Remote, EJBHome
{
    /**
     * Operation descriptors for the call-based protocol. A method's position here is the index it
     * passes to newCall, so create is 0 and remove(Handle) is 13. Inserting, removing or
     * reordering an entry shifts the indexes that the methods below hard-code.
     */
    private static final Operation[] operations = {
        new Operation("org.omg.WorkflowModel.WfProcess create(org.objectweb.cow.WorkflowModel.WfRequesterLocal, org.objectweb.cow.WorkflowModel.WfProcessMgrLocal, java.lang.String, boolean)"),
        new Operation("java.util.Collection findAll()"),
        new Operation("org.omg.WorkflowModel.WfProcess findByPrimaryKey(java.lang.String)"),
        new Operation("java.util.Collection findByWfProcessMgr(java.lang.String)"),
        new Operation("java.util.Collection findByWfRequester(java.lang.String)"),
        new Operation("java.util.Collection findFinishedEarlier(long)"),
        new Operation("java.util.Collection findFinishedTooLate(long)"),
        new Operation("java.util.Collection findNotFinishedOnTime(long)"),
        new Operation("java.util.Collection findNotStartedOnTime(long)"),
        new Operation("java.util.Collection findRoot()"),
        new Operation("javax.ejb.EJBMetaData getEJBMetaData()"),
        new Operation("javax.ejb.HomeHandle getHomeHandle()"),
        new Operation("void remove(java.lang.Object)"),
        new Operation("void remove(javax.ejb.Handle)")
    };
    
    /**
     * Passed with the operation index on every newCall in the call-based protocol. The
     * Method-based path does not use it; it identifies each operation by that method's own long
     * constant instead.
     */
    private static final long interfaceHash = 4517069909499323802L;
    
    /**
     * Serialization version identifier of the stub class; a stream written with a different value
     * is rejected on deserialization.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Set only by the static initializer and read first in every remote method. False, its
     * default, selects the RemoteCall protocol; true selects the reflective RemoteRef.invoke form.
     */
    private static boolean useNewInvoke;
    /**
     * Reflective handles for the Method-based path, one per operation in the same order as the
     * operations table. They are read only while useNewInvoke is true.
     */
    private static Method $method_create_0;
    private static Method $method_findAll_1;
    private static Method $method_findByPrimaryKey_2;
    private static Method $method_findByWfProcessMgr_3;
    private static Method $method_findByWfRequester_4;
    private static Method $method_findFinishedEarlier_5;
    private static Method $method_findFinishedTooLate_6;
    private static Method $method_findNotFinishedOnTime_7;
    private static Method $method_findNotStartedOnTime_8;
    private static Method $method_findRoot_9;
    private static Method $method_getEJBMetaData_10;
    private static Method $method_getHomeHandle_11;
    private static Method $method_remove_12;
    private static Method $method_remove_13;
    /**
     * Class objects cached on first use, so each name goes through loadClass once during
     * initialization. For example, stringClass is loaded for the create lookup and then reused by
     * the three String-keyed finders.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class wfProcessHomeClass;
    static Class wfRequesterLocalClass;
    static Class wfProcessMgrLocalClass;
    static Class stringClass;
    static Class ejbHomeClass;
    static Class objectClass;
    static Class handleClass;
    
    static {
        // A NoSuchMethodException from the probe or from any later lookup lands in the catch
        // below, so the Method-based path stays on only if every lookup here succeeds. A missing
        // class instead raises NoClassDefFoundError from loadClass, which this catch does not
        // intercept, so the stub class fails to initialize rather than falling back.
        try {
            Class cl;
            
            // Probe whether RemoteRef offers the method-based invoke; otherwise fall back to the call-based protocol
            if( (cl = remoteRefClass) == null )
                cl = (remoteRefClass = loadClass("java.rmi.server.RemoteRef"));
            // If RemoteRef lacks this four-parameter invoke, getMethod throws and control jumps to
            // the catch before any Method field is assigned.
            cl.getMethod("invoke", new Class[] {
                                        remoteClass
                                          != null
                                            ? remoteClass
                                            : (remoteClass = loadClass("java.rmi.Remote")),
                                        methodClass
                                          != null
                                            ? methodClass
                                            : (methodClass = loadClass("java.lang.reflect.Method")),
                                        objectArrayClass
                                          != null
                                            ? objectArrayClass
                                            : (objectArrayClass = loadClass("[Ljava.lang.Object;")),
                                        long.class
                                          });
            
            // Set before the per-operation lookups, so it is only provisional: a failing lookup
            // below resets it in the catch.
            useNewInvoke = true;
            
            if( (cl = wfProcessHomeClass) == null )
                cl = (wfProcessHomeClass = loadClass("org.objectweb.cow.WorkflowModel.WfProcessHome"));
            // The parameter list must match the create signature exactly, including primitive
            // boolean.class for the last argument. A mismatch makes getMethod throw, which turns
            // the Method-based path off for every operation.
            $method_create_0
                  = cl.getMethod("create", new Class[] {
                                        wfRequesterLocalClass
                                          != null
                                            ? wfRequesterLocalClass
                                            : (wfRequesterLocalClass = loadClass("org.objectweb.cow.WorkflowModel.WfRequesterLocal")),
                                        wfProcessMgrLocalClass
                                          != null
                                            ? wfProcessMgrLocalClass
                                            : (wfProcessMgrLocalClass = loadClass("org.objectweb.cow.WorkflowModel.WfProcessMgrLocal")),
                                        stringClass
                                          != null
                                            ? stringClass
                                            : (stringClass = loadClass("java.lang.String")),
                                        boolean.class
                                          });
            
            // The same null check guards each lookup. After the create lookup it always finds
            // wfProcessHomeClass set, so loadClass runs once for this name.
            if( (cl = wfProcessHomeClass) == null )
                cl = (wfProcessHomeClass = loadClass("org.objectweb.cow.WorkflowModel.WfProcessHome"));
            // An empty parameter array selects the no-argument findAll.
            $method_findAll_1 = cl.getMethod("findAll", new Class[] {});
            
            if( (cl = wfProcessHomeClass) == null )
                cl = (wfProcessHomeClass = loadClass("org.objectweb.cow.WorkflowModel.WfProcessHome"));
            $method_findByPrimaryKey_2
                  = cl.getMethod("findByPrimaryKey", new Class[] {
                                        stringClass
                                          != null
                                            ? stringClass
                                            : (stringClass = loadClass("java.lang.String"))
                                          });
            
            if( (cl = wfProcessHomeClass) == null )
                cl = (wfProcessHomeClass = loadClass("org.objectweb.cow.WorkflowModel.WfProcessHome"));
            $method_findByWfProcessMgr_3
                  = cl.getMethod("findByWfProcessMgr", new Class[] {
                                        stringClass
                                          != null
                                            ? stringClass
                                            : (stringClass = loadClass("java.lang.String"))
                                          });
            
            if( (cl = wfProcessHomeClass) == null )
                cl = (wfProcessHomeClass = loadClass("org.objectweb.cow.WorkflowModel.WfProcessHome"));
            $method_findByWfRequester_4
                  = cl.getMethod("findByWfRequester", new Class[] {
                                        stringClass
                                          != null
                                            ? stringClass
                                            : (stringClass = loadClass("java.lang.String"))
                                          });
            
            if( (cl = wfProcessHomeClass) == null )
                cl = (wfProcessHomeClass = loadClass("org.objectweb.cow.WorkflowModel.WfProcessHome"));
            // The four time-based finders take a primitive long, so they are looked up with
            // long.class even though the value travels boxed on the Method-based path.
            $method_findFinishedEarlier_5
                  = cl.getMethod("findFinishedEarlier", new Class[] { long.class });
            
            if( (cl = wfProcessHomeClass) == null )
                cl = (wfProcessHomeClass = loadClass("org.objectweb.cow.WorkflowModel.WfProcessHome"));
            $method_findFinishedTooLate_6
                  = cl.getMethod("findFinishedTooLate", new Class[] { long.class });
            
            if( (cl = wfProcessHomeClass) == null )
                cl = (wfProcessHomeClass = loadClass("org.objectweb.cow.WorkflowModel.WfProcessHome"));
            $method_findNotFinishedOnTime_7
                  = cl.getMethod("findNotFinishedOnTime", new Class[] { long.class });
            
            if( (cl = wfProcessHomeClass) == null )
                cl = (wfProcessHomeClass = loadClass("org.objectweb.cow.WorkflowModel.WfProcessHome"));
            $method_findNotStartedOnTime_8
                  = cl.getMethod("findNotStartedOnTime", new Class[] { long.class });
            
            if( (cl = wfProcessHomeClass) == null )
                cl = (wfProcessHomeClass = loadClass("org.objectweb.cow.WorkflowModel.WfProcessHome"));
            $method_findRoot_9 = cl.getMethod("findRoot", new Class[] {});
            
            // These four operations are resolved against EJBHome, which declares them, rather than
            // against the workflow home interface.
            if( (cl = ejbHomeClass) == null )
                cl = (ejbHomeClass = loadClass("javax.ejb.EJBHome"));
            $method_getEJBMetaData_10 = cl.getMethod("getEJBMetaData", new Class[] {});
            
            if( (cl = ejbHomeClass) == null )
                cl = (ejbHomeClass = loadClass("javax.ejb.EJBHome"));
            $method_getHomeHandle_11 = cl.getMethod("getHomeHandle", new Class[] {});
            
            if( (cl = ejbHomeClass) == null )
                cl = (ejbHomeClass = loadClass("javax.ejb.EJBHome"));
            // remove is overloaded, so the single parameter type, Object here and Handle below, is
            // what tells the two Method objects apart.
            $method_remove_12
                  = cl.getMethod("remove", new Class[] {
                                        objectClass
                                          != null
                                            ? objectClass
                                            : (objectClass = loadClass("java.lang.Object"))
                                          });
            
            if( (cl = ejbHomeClass) == null )
                cl = (ejbHomeClass = loadClass("javax.ejb.EJBHome"));
            $method_remove_13
                  = cl.getMethod("remove", new Class[] {
                                        handleClass
                                          != null
                                            ? handleClass
                                            : (handleClass = loadClass("javax.ejb.Handle"))
                                          });
        } catch( NoSuchMethodException $$$e ) {
            // Falls back to the RemoteCall protocol. Method fields assigned before the failing
            // lookup keep their values but are never read while this flag is false.
            useNewInvoke = false;
        }
    }
    
    /**
     * Leaves the inherited ref null, so a remote call on a stub built this way fails with a
     * NullPointerException unless the reference is restored, as RemoteObject does when a stub is
     * deserialized.
     */
    public JOnASWfProcess_1867395539Home_Stub() {
    }
    
    /**
     * RemoteStub stores this reference, and every remote method below sends its call through it.
     */
    public JOnASWfProcess_1867395539Home_Stub(RemoteRef $$$ref) {
        super($$$ref);
    }
    
    /**
     * Class.forName here resolves the name with the class loader that loaded this stub class.
     */
    static Class loadClass(java.lang.String $$$className) {
        try {
            return Class.forName($$$className);
        } catch( ClassNotFoundException $$$e ) {
            // Rethrown as an Error so the static initializer can call loadClass inside expressions
            // without handling a checked exception. Only the message is carried over, not the
            // original exception as a cause.
            throw new NoClassDefFoundError($$$e.getMessage());
        }
    }
    
    /**
     * Returns the remote WfProcess reference the server sends back. The cast happens on the
     * client, so a reply of another type surfaces as a ClassCastException, which the
     * RuntimeException handler rethrows unchanged.
     */
    public org.omg.WorkflowModel.WfProcess create(org.objectweb.cow.WorkflowModel.WfRequesterLocal $$$arg_1, org.objectweb.cow.WorkflowModel.WfProcessMgrLocal $$$arg_2, java.lang.String $$$arg_3, boolean $$$arg_4)
      throws RemoteException, CreateException
    {
        try {
            if( useNewInvoke ) {
                // For create(r, m, "p", true) the argument array is {r, m, "p", new
                // Boolean(true)}. The flag must be boxed because invoke takes Object[], and the
                // long literal identifies this method on the Method-based path.
                return
                  (org.omg.WorkflowModel.WfProcess )
                    ref
                      .invoke(
                            this,
                            $method_create_0,
                            new Object[] { $$$arg_1, $$$arg_2, $$$arg_3,
                                                      new Boolean($$$arg_4)},
                            -5212751671020994022L);
            } else {
                // Index 0 selects the create descriptor. The call is opened before anything is
                // written, and the arguments then go onto this call's own output stream.
                RemoteCall $$$call = ref.newCall(this, operations, 0, interfaceHash);
                
                try {
                    // Arguments are written in declaration order: the three references as objects,
                    // then the flag as a raw boolean. Changing the order or the write method
                    // changes what is sent for this operation.
                    java.io.ObjectOutput $$$out = $$$call.getOutputStream();
                    
                    $$$out.writeObject($$$arg_1);
                    $$$out.writeObject($$$arg_2);
                    $$$out.writeObject($$$arg_3);
                    $$$out.writeBoolean($$$arg_4);
                } catch( java.io.IOException $$$ex ) {
                    // MarshalException is a RemoteException, so it leaves through the
                    // RemoteException handler below instead of being wrapped.
                    throw new MarshalException("error marshalling arguments", $$$ex);
                }
                
                // Sends the call and waits for the reply. A failure reported by the remote side is
                // thrown here, before the result stream is read.
                ref.invoke($$$call);
                
                try {
                    java.io.ObjectInput $$$in = $$$call.getInputStream();
                    // Reading can fail with IOException, or with ClassNotFoundException when the
                    // returned object's class cannot be loaded locally; both become
                    // UnmarshalException.
                    Object $$$result = $$$in.readObject();
                    
                    return (org.omg.WorkflowModel.WfProcess) $$$result;
                } catch( java.io.IOException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } catch( java.lang.ClassNotFoundException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } finally {
                    // Runs in finally, so the call is released whether the result was read, failed
                    // to unmarshal, or failed the cast.
                    ref.done($$$call);
                }
            }
        } catch( RuntimeException $$$_e ) {
            // Runtime exceptions pass through untouched. These handlers must come before the final
            // Exception handler, which would otherwise absorb them.
            throw $$$_e;
        } catch( RemoteException $$$_e ) {
            throw $$$_e;
        } catch( CreateException $$$_e ) {
            // CreateException is declared by create, so an application failure raised by the
            // server reaches the caller as it is.
            throw $$$_e;
        } catch( Exception $$$_e ) {
            // RemoteRef.invoke declares Exception, so any other checked exception is wrapped in
            // UnexpectedException and the method throws only what its signature declares.
            throw new UnexpectedException("undeclared checked exception", $$$_e);
        }
    }
    
    /**
     * Takes no arguments, so neither path writes anything. The Method-based call passes null as
     * the argument array, and the call-based one goes straight from newCall at index 1 to invoke.
     */
    public java.util.Collection findAll()
      throws RemoteException, FinderException
    {
        try {
            if( useNewInvoke ) {
                return
                  (java.util.Collection )
                    ref.invoke(this, $method_findAll_1, null, -4609096605735334920L);
            } else {
                RemoteCall $$$call = ref.newCall(this, operations, 1, interfaceHash);
                
                ref.invoke($$$call);
                
                try {
                    java.io.ObjectInput $$$in = $$$call.getInputStream();
                    Object $$$result = $$$in.readObject();
                    
                    return (java.util.Collection) $$$result;
                } catch( java.io.IOException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } catch( java.lang.ClassNotFoundException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } finally {
                    ref.done($$$call);
                }
            }
        } catch( RuntimeException $$$_e ) {
            throw $$$_e;
        } catch( RemoteException $$$_e ) {
            throw $$$_e;
        } catch( FinderException $$$_e ) {
            throw $$$_e;
        } catch( Exception $$$_e ) {
            throw new UnexpectedException("undeclared checked exception", $$$_e);
        }
    }
    
    /**
     * Looks up one process by its String key. The key is sent as an object, and the single reply
     * is cast to WfProcess on the client.
     */
    public org.omg.WorkflowModel.WfProcess findByPrimaryKey(java.lang.String $$$arg_1)
      throws RemoteException, FinderException
    {
        try {
            if( useNewInvoke ) {
                // The key travels as the only element of the argument array, even when it is null.
                return
                  (org.omg.WorkflowModel.WfProcess )
                    ref
                      .invoke(this,
                              $method_findByPrimaryKey_2,
                              new Object[] { $$$arg_1},
                              -5733016153740402187L);
            } else {
                // Index 2 matches the findByPrimaryKey(java.lang.String) descriptor in operations.
                RemoteCall $$$call = ref.newCall(this, operations, 2, interfaceHash);
                
                try {
                    java.io.ObjectOutput $$$out = $$$call.getOutputStream();
                    
                    $$$out.writeObject($$$arg_1);
                } catch( java.io.IOException $$$ex ) {
                    throw new MarshalException("error marshalling arguments", $$$ex);
                }
                
                ref.invoke($$$call);
                
                try {
                    java.io.ObjectInput $$$in = $$$call.getInputStream();
                    Object $$$result = $$$in.readObject();
                    
                    return (org.omg.WorkflowModel.WfProcess) $$$result;
                } catch( java.io.IOException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } catch( java.lang.ClassNotFoundException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } finally {
                    ref.done($$$call);
                }
            }
        } catch( RuntimeException $$$_e ) {
            throw $$$_e;
        } catch( RemoteException $$$_e ) {
            throw $$$_e;
        } catch( FinderException $$$_e ) {
            // A FinderException raised remotely passes through unchanged, as in every finder.
            throw $$$_e;
        } catch( Exception $$$_e ) {
            throw new UnexpectedException("undeclared checked exception", $$$_e);
        }
    }
    
    /**
     * Returns whatever Collection the server sends for the given String; the stub casts the reply
     * but never looks at its elements.
     */
    public java.util.Collection findByWfProcessMgr(java.lang.String $$$arg_1)
      throws RemoteException, FinderException
    {
        try {
            if( useNewInvoke ) {
                return
                  (java.util.Collection )
                    ref
                      .invoke(this,
                              $method_findByWfProcessMgr_3,
                              new Object[] { $$$arg_1},
                              -1763485308356715797L);
            } else {
                // Index 3 selects findByWfProcessMgr in operations.
                RemoteCall $$$call = ref.newCall(this, operations, 3, interfaceHash);
                
                try {
                    java.io.ObjectOutput $$$out = $$$call.getOutputStream();
                    
                    $$$out.writeObject($$$arg_1);
                } catch( java.io.IOException $$$ex ) {
                    throw new MarshalException("error marshalling arguments", $$$ex);
                }
                
                ref.invoke($$$call);
                
                try {
                    java.io.ObjectInput $$$in = $$$call.getInputStream();
                    Object $$$result = $$$in.readObject();
                    
                    return (java.util.Collection) $$$result;
                } catch( java.io.IOException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } catch( java.lang.ClassNotFoundException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } finally {
                    ref.done($$$call);
                }
            }
        } catch( RuntimeException $$$_e ) {
            throw $$$_e;
        } catch( RemoteException $$$_e ) {
            throw $$$_e;
        } catch( FinderException $$$_e ) {
            throw $$$_e;
        } catch( Exception $$$_e ) {
            throw new UnexpectedException("undeclared checked exception", $$$_e);
        }
    }
    
    /**
     * Same shape as findByWfProcessMgr; it differs only in its Method handle, its long identifier
     * and operation index 4.
     */
    public java.util.Collection findByWfRequester(java.lang.String $$$arg_1)
      throws RemoteException, FinderException
    {
        try {
            if( useNewInvoke ) {
                return
                  (java.util.Collection )
                    ref
                      .invoke(this,
                              $method_findByWfRequester_4,
                              new Object[] { $$$arg_1},
                              -5669532530486515241L);
            } else {
                RemoteCall $$$call = ref.newCall(this, operations, 4, interfaceHash);
                
                try {
                    java.io.ObjectOutput $$$out = $$$call.getOutputStream();
                    
                    $$$out.writeObject($$$arg_1);
                } catch( java.io.IOException $$$ex ) {
                    throw new MarshalException("error marshalling arguments", $$$ex);
                }
                
                ref.invoke($$$call);
                
                try {
                    java.io.ObjectInput $$$in = $$$call.getInputStream();
                    Object $$$result = $$$in.readObject();
                    
                    return (java.util.Collection) $$$result;
                } catch( java.io.IOException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } catch( java.lang.ClassNotFoundException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } finally {
                    ref.done($$$call);
                }
            }
        } catch( RuntimeException $$$_e ) {
            throw $$$_e;
        } catch( RemoteException $$$_e ) {
            throw $$$_e;
        } catch( FinderException $$$_e ) {
            throw $$$_e;
        } catch( Exception $$$_e ) {
            throw new UnexpectedException("undeclared checked exception", $$$_e);
        }
    }
    
    /**
     * The long travels boxed on one path and as a primitive on the other.
     * findFinishedEarlier(5000L) sends new Long(5000) in the argument array when useNewInvoke is
     * true. Otherwise it writes eight bytes with writeLong on the call opened with index 5.
     */
    public java.util.Collection findFinishedEarlier(long $$$arg_1)
      throws RemoteException, FinderException
    {
        try {
            if( useNewInvoke ) {
                return
                  (java.util.Collection )
                    ref
                      .invoke(this,
                              $method_findFinishedEarlier_5,
                              new Object[] { new Long($$$arg_1)},
                              -3398163157350687448L);
            } else {
                RemoteCall $$$call = ref.newCall(this, operations, 5, interfaceHash);
                
                try {
                    java.io.ObjectOutput $$$out = $$$call.getOutputStream();
                    
                    // writeLong rather than writeObject, matching the primitive long in the
                    // operations[5] signature.
                    $$$out.writeLong($$$arg_1);
                } catch( java.io.IOException $$$ex ) {
                    throw new MarshalException("error marshalling arguments", $$$ex);
                }
                
                ref.invoke($$$call);
                
                try {
                    java.io.ObjectInput $$$in = $$$call.getInputStream();
                    Object $$$result = $$$in.readObject();
                    
                    return (java.util.Collection) $$$result;
                } catch( java.io.IOException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } catch( java.lang.ClassNotFoundException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } finally {
                    ref.done($$$call);
                }
            }
        } catch( RuntimeException $$$_e ) {
            throw $$$_e;
        } catch( RemoteException $$$_e ) {
            throw $$$_e;
        } catch( FinderException $$$_e ) {
            throw $$$_e;
        } catch( Exception $$$_e ) {
            throw new UnexpectedException("undeclared checked exception", $$$_e);
        }
    }
    
    /**
     * Differs from findFinishedEarlier only in its Method handle, its long identifier and
     * operation index 6. The long argument is boxed or written raw in the same way.
     */
    public java.util.Collection findFinishedTooLate(long $$$arg_1)
      throws RemoteException, FinderException
    {
        try {
            if( useNewInvoke ) {
                return
                  (java.util.Collection )
                    ref
                      .invoke(this,
                              $method_findFinishedTooLate_6,
                              new Object[] { new Long($$$arg_1)},
                              3104897862077052285L);
            } else {
                RemoteCall $$$call = ref.newCall(this, operations, 6, interfaceHash);
                
                try {
                    java.io.ObjectOutput $$$out = $$$call.getOutputStream();
                    
                    $$$out.writeLong($$$arg_1);
                } catch( java.io.IOException $$$ex ) {
                    throw new MarshalException("error marshalling arguments", $$$ex);
                }
                
                ref.invoke($$$call);
                
                try {
                    java.io.ObjectInput $$$in = $$$call.getInputStream();
                    Object $$$result = $$$in.readObject();
                    
                    return (java.util.Collection) $$$result;
                } catch( java.io.IOException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } catch( java.lang.ClassNotFoundException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } finally {
                    ref.done($$$call);
                }
            }
        } catch( RuntimeException $$$_e ) {
            throw $$$_e;
        } catch( RemoteException $$$_e ) {
            throw $$$_e;
        } catch( FinderException $$$_e ) {
            throw $$$_e;
        } catch( Exception $$$_e ) {
            throw new UnexpectedException("undeclared checked exception", $$$_e);
        }
    }
    
    /**
     * Uses operation index 7 and the same boxing and writeLong handling as the other time-based
     * finders.
     */
    public java.util.Collection findNotFinishedOnTime(long $$$arg_1)
      throws RemoteException, FinderException
    {
        try {
            if( useNewInvoke ) {
                return
                  (java.util.Collection )
                    ref
                      .invoke(this,
                              $method_findNotFinishedOnTime_7,
                              new Object[] { new Long($$$arg_1)},
                              -3052294047431725107L);
            } else {
                RemoteCall $$$call = ref.newCall(this, operations, 7, interfaceHash);
                
                try {
                    java.io.ObjectOutput $$$out = $$$call.getOutputStream();
                    
                    $$$out.writeLong($$$arg_1);
                } catch( java.io.IOException $$$ex ) {
                    throw new MarshalException("error marshalling arguments", $$$ex);
                }
                
                ref.invoke($$$call);
                
                try {
                    java.io.ObjectInput $$$in = $$$call.getInputStream();
                    Object $$$result = $$$in.readObject();
                    
                    return (java.util.Collection) $$$result;
                } catch( java.io.IOException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } catch( java.lang.ClassNotFoundException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } finally {
                    ref.done($$$call);
                }
            }
        } catch( RuntimeException $$$_e ) {
            throw $$$_e;
        } catch( RemoteException $$$_e ) {
            throw $$$_e;
        } catch( FinderException $$$_e ) {
            throw $$$_e;
        } catch( Exception $$$_e ) {
            throw new UnexpectedException("undeclared checked exception", $$$_e);
        }
    }
    
    /**
     * The last of the four time-based finders, at index 8.
     */
    public java.util.Collection findNotStartedOnTime(long $$$arg_1)
      throws RemoteException, FinderException
    {
        try {
            if( useNewInvoke ) {
                return
                  (java.util.Collection )
                    ref
                      .invoke(this,
                              $method_findNotStartedOnTime_8,
                              new Object[] { new Long($$$arg_1)},
                              3175064103454478267L);
            } else {
                RemoteCall $$$call = ref.newCall(this, operations, 8, interfaceHash);
                
                try {
                    java.io.ObjectOutput $$$out = $$$call.getOutputStream();
                    
                    $$$out.writeLong($$$arg_1);
                } catch( java.io.IOException $$$ex ) {
                    throw new MarshalException("error marshalling arguments", $$$ex);
                }
                
                ref.invoke($$$call);
                
                try {
                    java.io.ObjectInput $$$in = $$$call.getInputStream();
                    Object $$$result = $$$in.readObject();
                    
                    return (java.util.Collection) $$$result;
                } catch( java.io.IOException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } catch( java.lang.ClassNotFoundException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } finally {
                    ref.done($$$call);
                }
            }
        } catch( RuntimeException $$$_e ) {
            throw $$$_e;
        } catch( RemoteException $$$_e ) {
            throw $$$_e;
        } catch( FinderException $$$_e ) {
            throw $$$_e;
        } catch( Exception $$$_e ) {
            throw new UnexpectedException("undeclared checked exception", $$$_e);
        }
    }
    
    /**
     * Takes no argument, like findAll, so a null argument array and index 9 are its only inputs
     * besides the identifier.
     */
    public java.util.Collection findRoot()
      throws RemoteException, FinderException
    {
        try {
            if( useNewInvoke ) {
                return
                  (java.util.Collection )
                    ref
                      .invoke(this,
                              $method_findRoot_9,
                              null,
                              -2327972951401348959L);
            } else {
                RemoteCall $$$call = ref.newCall(this, operations, 9, interfaceHash);
                
                ref.invoke($$$call);
                
                try {
                    java.io.ObjectInput $$$in = $$$call.getInputStream();
                    Object $$$result = $$$in.readObject();
                    
                    return (java.util.Collection) $$$result;
                } catch( java.io.IOException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } catch( java.lang.ClassNotFoundException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } finally {
                    ref.done($$$call);
                }
            }
        } catch( RuntimeException $$$_e ) {
            throw $$$_e;
        } catch( RemoteException $$$_e ) {
            throw $$$_e;
        } catch( FinderException $$$_e ) {
            throw $$$_e;
        } catch( Exception $$$_e ) {
            throw new UnexpectedException("undeclared checked exception", $$$_e);
        }
    }
    
    /**
     * Declares only RemoteException, so there is no application exception to pass through. Runtime
     * and remote exceptions are rethrown and everything else is wrapped.
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
      throws RemoteException
    {
        try {
            if( useNewInvoke ) {
                return
                  (javax.ejb.EJBMetaData )
                    ref
                      .invoke(this,
                              $method_getEJBMetaData_10,
                              null,
                              6217030353865232067L);
            } else {
                // Index 10, the first of the four operations whose Method handles come from
                // EJBHome.
                RemoteCall $$$call = ref.newCall(this, operations, 10, interfaceHash);
                
                ref.invoke($$$call);
                
                try {
                    java.io.ObjectInput $$$in = $$$call.getInputStream();
                    Object $$$result = $$$in.readObject();
                    
                    return (javax.ejb.EJBMetaData) $$$result;
                } catch( java.io.IOException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } catch( java.lang.ClassNotFoundException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } finally {
                    ref.done($$$call);
                }
            }
        } catch( RuntimeException $$$_e ) {
            throw $$$_e;
        } catch( RemoteException $$$_e ) {
            throw $$$_e;
        } catch( Exception $$$_e ) {
            throw new UnexpectedException("undeclared checked exception", $$$_e);
        }
    }
    
    /**
     * Same pattern as getEJBMetaData at index 11; the returned HomeHandle is cast on the client.
     */
    public javax.ejb.HomeHandle getHomeHandle()
      throws RemoteException
    {
        try {
            if( useNewInvoke ) {
                return
                  (javax.ejb.HomeHandle )
                    ref
                      .invoke(this,
                              $method_getHomeHandle_11,
                              null,
                              -8748260460775500658L);
            } else {
                RemoteCall $$$call = ref.newCall(this, operations, 11, interfaceHash);
                
                ref.invoke($$$call);
                
                try {
                    java.io.ObjectInput $$$in = $$$call.getInputStream();
                    Object $$$result = $$$in.readObject();
                    
                    return (javax.ejb.HomeHandle) $$$result;
                } catch( java.io.IOException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } catch( java.lang.ClassNotFoundException $$$ex ) {
                    throw new UnmarshalException("error unmarshalling return", $$$ex);
                } finally {
                    ref.done($$$call);
                }
            }
        } catch( RuntimeException $$$_e ) {
            throw $$$_e;
        } catch( RemoteException $$$_e ) {
            throw $$$_e;
        } catch( Exception $$$_e ) {
            throw new UnexpectedException("undeclared checked exception", $$$_e);
        }
    }
    
    /**
     * Returns nothing, so neither path reads a result. The call-based path writes the argument,
     * invokes and then releases the call.
     */
    public void remove(java.lang.Object $$$arg_1)
      throws RemoteException, RemoveException
    {
        try {
            if( useNewInvoke ) {
                // The value invoke returns is ignored because remove is void, but any exception it
                // throws still reaches the handlers below.
                ref
                  .invoke(this,
                          $method_remove_12,
                          new Object[] { $$$arg_1},
                          4460578865329725433L);
            } else {
                RemoteCall $$$call = ref.newCall(this, operations, 12, interfaceHash);
                
                try {
                    java.io.ObjectOutput $$$out = $$$call.getOutputStream();
                    
                    // The key is written as an object whatever its runtime type. A key that cannot
                    // be serialized makes writeObject throw an IOException, which is reported as
                    // MarshalException.
                    $$$out.writeObject($$$arg_1);
                } catch( java.io.IOException $$$ex ) {
                    throw new MarshalException("error marshalling arguments", $$$ex);
                }
                
                ref.invoke($$$call);
                // done follows invoke directly, since there is no result to unmarshal between
                // them.
                ref.done($$$call);
            }
        } catch( RuntimeException $$$_e ) {
            throw $$$_e;
        } catch( RemoteException $$$_e ) {
            throw $$$_e;
        } catch( RemoveException $$$_e ) {
            throw $$$_e;
        } catch( Exception $$$_e ) {
            throw new UnexpectedException("undeclared checked exception", $$$_e);
        }
    }
    
    /**
     * The Handle overload of remove. Its parameter type picks $method_remove_13 and operation
     * index 13, the last entries in each table.
     */
    public void remove(javax.ejb.Handle $$$arg_1)
      throws RemoteException, RemoveException
    {
        try {
            if( useNewInvoke ) {
                ref
                  .invoke(this,
                          $method_remove_13,
                          new Object[] { $$$arg_1},
                          1121126102706750000L);
            } else {
                // Index 13 names remove(javax.ejb.Handle); index 12 would address the Object
                // overload instead.
                RemoteCall $$$call = ref.newCall(this, operations, 13, interfaceHash);
                
                try {
                    java.io.ObjectOutput $$$out = $$$call.getOutputStream();
                    
                    $$$out.writeObject($$$arg_1);
                } catch( java.io.IOException $$$ex ) {
                    throw new MarshalException("error marshalling arguments", $$$ex);
                }
                
                ref.invoke($$$call);
                ref.done($$$call);
            }
        } catch( RuntimeException $$$_e ) {
            throw $$$_e;
        } catch( RemoteException $$$_e ) {
            throw $$$_e;
        } catch( RemoveException $$$_e ) {
            throw $$$_e;
        } catch( Exception $$$_e ) {
            // As in every method here, a checked exception outside the declared ones is wrapped in
            // UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", $$$_e);
        }
    }
}
