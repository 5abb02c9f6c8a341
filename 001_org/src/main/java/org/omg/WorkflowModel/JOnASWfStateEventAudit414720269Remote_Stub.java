/*
 * Client-side RMI proxy that forwards every WfStateEventAudit and EJBObject call to a remote
 * object through the RemoteRef inherited from RemoteStub. A static initializer runs once per class
 * load and picks one of two call protocols. If RemoteRef offers invoke(Remote, Method, Object[],
 * long), each method passes a cached reflected Method plus a per-method hash. Otherwise it opens a
 * RemoteCall by operation index and interfaceHash, writes any argument, invokes, reads the result
 * from the call's input stream and releases the call with done. Every method rethrows runtime,
 * remote and its declared checked exceptions unchanged and wraps any other checked exception in
 * UnexpectedException.
 */
package org.omg.WorkflowModel;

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

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.TimeBase.UtcT;
import org.omg.WfBase.BaseException;

public final class JOnASWfStateEventAudit414720269Remote_Stub extends RemoteStub implements WfStateEventAudit, Remote, EJBObject
{
  /**
   * Signature table for the older protocol: the index each method passes to newCall selects its
   * entry here, so the order (alphabetical by method name, 0 for activity_key through 15 for
   * time_stamp) must stay in step with those indices; inserting or reordering an entry would send
   * calls under the wrong operation number.
   */
  private static final Operation[] operations = {
    new Operation("java.lang.String activity_key()"),
    new Operation("java.lang.String activity_name()"),
    new Operation("java.lang.String event_type()"),
    new Operation("javax.ejb.EJBHome getEJBHome()"),
    new Operation("javax.ejb.Handle getHandle()"),
    new Operation("java.lang.Object getPrimaryKey()"),
    new Operation("boolean isIdentical(javax.ejb.EJBObject)"),
    new Operation("java.lang.String new_state()"),
    new Operation("java.lang.String old_state()"),
    new Operation("java.lang.String process_key()"),
    new Operation("java.lang.String process_mgr_name()"),
    new Operation("java.lang.String process_mgr_version()"),
    new Operation("java.lang.String process_name()"),
    new Operation("void remove()"),
    new Operation("org.omg.WorkflowModel.WfExecutionObject source()"),
    new Operation("org.omg.TimeBase.UtcT time_stamp()")
  };
  
  /**
   * Passed to newCall on every older-protocol call so the remote side can check that both ends
   * agree on the interface; it is not used when useNewInvoke is true.
   */
  private static final long interfaceHash = -7204606077644973445L;
  
  /**
   * RemoteStub is Serializable and stubs travel by serialization, so this fixes the stream class
   * version.
   */
  private static final long serialVersionUID = 2L;
  
  /**
   * Written only by the static initializer and read by every remote method to choose the protocol.
   * It stays true only when the invoke probe and all sixteen getMethod lookups succeed.
   */
  private static boolean useNewInvoke;
  /**
   * Cached reflective handles for the method-based protocol, one per operation; they are read only
   * when useNewInvoke is true and may be partly unset otherwise.
   */
  private static Method $method_activity_key_0;
  private static Method $method_activity_name_1;
  private static Method $method_event_type_2;
  private static Method $method_getEJBHome_3;
  private static Method $method_getHandle_4;
  private static Method $method_getPrimaryKey_5;
  private static Method $method_isIdentical_6;
  private static Method $method_new_state_7;
  private static Method $method_old_state_8;
  private static Method $method_process_key_9;
  private static Method $method_process_mgr_name_10;
  private static Method $method_process_mgr_version_11;
  private static Method $method_process_name_12;
  private static Method $method_remove_13;
  private static Method $method_source_14;
  private static Method $method_time_stamp_15;
  
  /**
   * Lazily filled class caches: each use in the static initializer loads the class only if the
   * field is still null, so each class is resolved at most once.
   */
  static Class<?> remoteRefClass;
  
  static Class<?> remoteClass;
  
  static Class<?> methodClass;
  
  static Class<?> objectArrayClass;
  
  static Class<?> wfEventAuditClass;
  
  static Class<?> ejbObjectClass;
  
  static Class<?> wfStateEventAuditClass;
  
  static
  {
    // Any NoSuchMethodException, from the invoke probe or from any later lookup, lands in the
    // single catch below.
    try
    {
      // Falls back to the older operation-number protocol if RemoteRef lacks the method-based invoke
      (remoteRefClass != null ? remoteRefClass : (remoteRefClass = loadClass("java.rmi.server.RemoteRef"))).getMethod("invoke", new Class[] {
        remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote")),
        methodClass != null ? methodClass : (methodClass = loadClass("java.lang.reflect.Method")),
        objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")),
        Long.TYPE });
      
      // Set before the method lookups on purpose; if any later lookup fails, the catch resets it
      // to false, so the whole stub falls back to one protocol rather than mixing the two.
      useNewInvoke = true;
      
      // Methods shared with WfEventAudit are resolved against that interface, new_state and
      // old_state against WfStateEventAudit, and the lifecycle methods against EJBObject.
      $method_activity_key_0 = (wfEventAuditClass != null ? wfEventAuditClass : (wfEventAuditClass = loadClass("org.omg.WorkflowModel.WfEventAudit"))).getMethod("activity_key", new Class[0]);
      
      $method_activity_name_1 = (wfEventAuditClass != null ? wfEventAuditClass : (wfEventAuditClass = loadClass("org.omg.WorkflowModel.WfEventAudit"))).getMethod("activity_name", new Class[0]);
      
      $method_event_type_2 = (wfEventAuditClass != null ? wfEventAuditClass : (wfEventAuditClass = loadClass("org.omg.WorkflowModel.WfEventAudit"))).getMethod("event_type", new Class[0]);
      
      $method_getEJBHome_3 = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getEJBHome", new Class[0]);
      
      $method_getHandle_4 = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getHandle", new Class[0]);
      
      $method_getPrimaryKey_5 = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getPrimaryKey", new Class[0]);
      
      // The parameter list must match isIdentical(EJBObject) exactly, or getMethod throws
      // NoSuchMethodException and switches every method to the older protocol.
      $method_isIdentical_6 = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("isIdentical", new Class[] { ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")) });
      
      $method_new_state_7 = (wfStateEventAuditClass != null ? wfStateEventAuditClass : (wfStateEventAuditClass = loadClass("org.omg.WorkflowModel.WfStateEventAudit"))).getMethod("new_state", new Class[0]);
      
      $method_old_state_8 = (wfStateEventAuditClass != null ? wfStateEventAuditClass : (wfStateEventAuditClass = loadClass("org.omg.WorkflowModel.WfStateEventAudit"))).getMethod("old_state", new Class[0]);
      
      $method_process_key_9 = (wfEventAuditClass != null ? wfEventAuditClass : (wfEventAuditClass = loadClass("org.omg.WorkflowModel.WfEventAudit"))).getMethod("process_key", new Class[0]);
      
      $method_process_mgr_name_10 = (wfEventAuditClass != null ? wfEventAuditClass : (wfEventAuditClass = loadClass("org.omg.WorkflowModel.WfEventAudit"))).getMethod("process_mgr_name", new Class[0]);
      
      $method_process_mgr_version_11 = (wfEventAuditClass != null ? wfEventAuditClass : (wfEventAuditClass = loadClass("org.omg.WorkflowModel.WfEventAudit"))).getMethod("process_mgr_version", new Class[0]);
      
      $method_process_name_12 = (wfEventAuditClass != null ? wfEventAuditClass : (wfEventAuditClass = loadClass("org.omg.WorkflowModel.WfEventAudit"))).getMethod("process_name", new Class[0]);
      
      $method_remove_13 = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("remove", new Class[0]);
      
      $method_source_14 = (wfEventAuditClass != null ? wfEventAuditClass : (wfEventAuditClass = loadClass("org.omg.WorkflowModel.WfEventAudit"))).getMethod("source", new Class[0]);
      
      $method_time_stamp_15 = (wfEventAuditClass != null ? wfEventAuditClass : (wfEventAuditClass = loadClass("org.omg.WorkflowModel.WfEventAudit"))).getMethod("time_stamp", new Class[0]);
    }
    catch (NoSuchMethodException e)
    {
      // Some Method fields may already be set at this point, but they are ignored because every
      // method checks this flag first.
      useNewInvoke = false;
    }
  }
  
  /**
   * RemoteObject's no-arg constructor leaves ref null, so a remote call made before a reference is
   * supplied fails when ref is dereferenced.
   */
  public JOnASWfStateEventAudit414720269Remote_Stub() {}
  
  /**
   * Every remote call made by this stub goes through the reference given here.
   */
  public JOnASWfStateEventAudit414720269Remote_Stub(RemoteRef ref)
  {
    super(ref);
  }
  
  /**
   * Shows the pattern every remote method follows. On the new protocol the result comes back as an
   * Object and is cast. On the old protocol it is deserialized from the call's input stream. A
   * ClassCastException from either cast is a RuntimeException and so propagates unchanged.
   */
  public String activity_key()
    throws BaseException, RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        // No arguments, so null is passed; the long is the hash RemoteRef uses to identify this
        // method on the remote side.
        Object result = ref.invoke(this, $method_activity_key_0, null, -1998283619545714922L);
        return (String)result;
      }
      // Index 0 selects the "java.lang.String activity_key()" entry in operations.
      RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        // The result is read only after ref.invoke(call) has run the call and made the reply
        // available.
        return (String)in.readObject();
      }
      catch (IOException e)
      {
        // UnmarshalException is itself a RemoteException, so the outer RemoteException handler
        // passes it on unwrapped.
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        // Runs on success and on unmarshalling failure alike, so the call's connection is released
        // in both cases.
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      // RuntimeException and RemoteException come before the generic Exception handler so they are
      // not wrapped; the order of these handlers matters.
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (BaseException e)
    {
      // Declared by the interface, so it reaches the caller unchanged.
      throw e;
    }
    catch (Exception e)
    {
      // Any other checked exception from the remote side is not declared here, so it is wrapped to
      // satisfy the throws clause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Same two-protocol pattern as activity_key, using operation index 1.
   */
  public String activity_name()
    throws BaseException, RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_activity_name_1, null, 6411041784011836901L);
        return (String)result;
      }
      RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        return (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (BaseException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Converts ClassNotFoundException into NoClassDefFoundError. This is an Error that the static
   * initializer does not catch, so a missing interface class makes the stub class itself fail to
   * initialize instead of falling back to the older protocol.
   */
  static Class<?> loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Same pattern as activity_key, using operation index 2.
   */
  public String event_type()
    throws BaseException, RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_event_type_2, null, 3866907646129067484L);
        return (String)result;
      }
      RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        return (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (BaseException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * An EJBObject lifecycle method: only RemoteException is declared, so there is no BaseException
   * handler and any other checked exception gets wrapped.
   */
  public EJBHome getEJBHome()
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_getEJBHome_3, null, 3163754803894080547L);
        return (EJBHome)result;
      }
      RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        return (EJBHome)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Same as getEJBHome, using operation index 4, with the result cast to Handle.
   */
  public Handle getHandle()
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_getHandle_4, null, -1299374689989208114L);
        return (Handle)result;
      }
      RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        return (Handle)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The result is returned as a plain Object with no cast, so no ClassCastException can arise on
   * either path.
   */
  public Object getPrimaryKey()
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_getPrimaryKey_5, null, 4840115071604865751L);
        return result;
      }
      RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        return in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The only method that sends an argument. The new protocol passes it in a one-element array, and
   * the old protocol serializes it to the call's output stream before invoking.
   */
  public boolean isIdentical(EJBObject object)
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_isIdentical_6, new Object[] { object }, -5909123752501984271L);
        
        // The reply arrives boxed; a null result would throw NullPointerException on unboxing.
        return ((Boolean)result).booleanValue();
      }
      RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
      try
      {
        // The argument must be written before ref.invoke(call) sends the call; after that the
        // output stream has already been sent.
        ObjectOutput out = call.getOutputStream();
        out.writeObject(object);
      }
      catch (IOException e)
      {
        // MarshalException is a RemoteException, so it passes through the outer handler unwrapped.
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        // The result is read as a primitive boolean rather than an object, so no
        // ClassNotFoundException can occur and none is caught.
        return in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Declared on WfStateEventAudit itself; operation index 7.
   */
  public String new_state()
    throws RemoteException, BaseException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_new_state_7, null, -2506542532686821402L);
        return (String)result;
      }
      RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        return (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (BaseException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Declared on WfStateEventAudit itself; operation index 8.
   */
  public String old_state()
    throws RemoteException, BaseException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_old_state_8, null, 7794294707169933833L);
        return (String)result;
      }
      RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        return (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (BaseException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Same pattern as activity_key, using operation index 9.
   */
  public String process_key()
    throws BaseException, RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_process_key_9, null, 6595248490323595035L);
        return (String)result;
      }
      RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        return (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (BaseException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Same pattern as activity_key, using operation index 10.
   */
  public String process_mgr_name()
    throws BaseException, RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_process_mgr_name_10, null, -1538514662104256304L);
        
        return (String)result;
      }
      RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        return (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (BaseException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Same pattern as activity_key, using operation index 11.
   */
  public String process_mgr_version()
    throws BaseException, RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_process_mgr_version_11, null, 4962004636961402306L);
        
        return (String)result;
      }
      RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        return (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (BaseException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Same pattern as activity_key, using operation index 12.
   */
  public String process_name()
    throws BaseException, RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_process_name_12, null, -1939538478193783756L);
        
        return (String)result;
      }
      RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        return (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (BaseException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns nothing, so neither protocol reads a result; RemoveException is declared and rethrown
   * as is.
   */
  public void remove()
    throws RemoteException, RemoveException
  {
    try
    {
      if (useNewInvoke) {
        ref.invoke(this, $method_remove_13, null, -5013858639939630501L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
        ref.invoke(call);
        // With no reply to unmarshal, the call is released right after invoke rather than in a
        // finally block.
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (RemoveException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Declares two application exceptions, BaseException and SourceNotAvailable, and both are
   * rethrown unchanged; operation index 14.
   */
  public WfExecutionObject source()
    throws BaseException, SourceNotAvailable, RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_source_14, null, 894927931247620631L);
        
        return (WfExecutionObject)result;
      }
      RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        return (WfExecutionObject)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (BaseException e)
    {
      throw e;
    }
    catch (SourceNotAvailable e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Same pattern as activity_key, using operation index 15, with the result cast to UtcT.
   */
  public UtcT time_stamp()
    throws BaseException, RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_time_stamp_15, null, -5922559870224748615L);
        
        return (UtcT)result;
      }
      RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        return (UtcT)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (BaseException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
