/*
 * Client-side proxy for the home of WfFormalParameter objects, forwarding each create, finder,
 * metadata and remove call over Java RMI to the server that holds the real home. A static
 * initializer chooses once, when the class loads, between two transports: the reflective
 * RemoteRef.invoke that takes a Method and an argument array, or the stream protocol built on
 * newCall, the shared operations table and interfaceHash. Each remote method then follows one
 * pattern: package the arguments, call through the inherited ref, cast any returned object to the
 * declared type, and sort failures into the exceptions the home interface declares. Calls keep no
 * per-instance state beyond ref; the static tables must stay aligned with the operation index each
 * method passes.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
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

import org.objectweb.cow.WorkflowModel.metamodel.FormalParameter;

/**
 * Implements WfFormalParameterHome and EJBHome so callers can use it wherever a home is expected,
 * while RemoteStub supplies the ref field that every method below sends through.
 */
public final class JOnASWfFormalParameter730282509Home_Stub
    extends RemoteStub implements WfFormalParameterHome, Remote, EJBHome {
  /**
   * Signatures for the stream path, indexed 0 to 9; each method passes its own index to newCall,
   * so reordering or inserting an entry here would make the server dispatch to the wrong method
   * unless every index literal below changes with it.
   */
  private static final Operation[] operations = {
    new Operation("org.objectweb.cow.WorkflowModel.WfFormalParameter create(java.lang.String, java.lang.String, java.lang.String, boolean, java.lang.String, java.lang.String, java.lang.String, java.lang.Object, int, java.lang.String, java.lang.String)"),
    new Operation("org.objectweb.cow.WorkflowModel.WfFormalParameter create(org.objectweb.cow.WorkflowModel.metamodel.FormalParameter, java.lang.String)"),
    new Operation("java.util.Collection findByContainer(java.lang.String)"),
    new Operation("org.objectweb.cow.WorkflowModel.WfFormalParameter findByContainerAndAttributeId(java.lang.String, java.lang.String)"),
    new Operation("java.util.Collection findByContainerAndIOMode(java.lang.String, java.lang.String)"),
    new Operation("org.objectweb.cow.WorkflowModel.WfFormalParameter findByPrimaryKey(java.lang.String)"),
    new Operation("javax.ejb.EJBMetaData getEJBMetaData()"),
    new Operation("javax.ejb.HomeHandle getHomeHandle()"),
    new Operation("void remove(java.lang.Object)"),
    new Operation("void remove(javax.ejb.Handle)")
  };

  /**
   * Sent with every newCall on the stream path so the server can check that the stub and the
   * remote interface match; it is not used on the reflective path.
   */
  private static final long interfaceHash = 2636258132717256280L;
  private static final long serialVersionUID = 2;

  /**
   * Read by every remote method to pick the transport; set true only when the static initializer
   * finds the four-argument RemoteRef.invoke and resolves every Method below without
   * NoSuchMethodException.
   */
  private static boolean useNewInvoke;
  /**
   * Resolved Method objects for the reflective path, one per remote method; they are assigned only
   * after useNewInvoke is set, and are read only inside the useNewInvoke branch, so the stream
   * path never depends on them.
   */
  private static java.lang.reflect.Method $method_create_0;
  private static java.lang.reflect.Method $method_create_1;
  private static java.lang.reflect.Method $method_findByContainer_2;
  private static java.lang.reflect.Method $method_findByContainerAndAttributeId_3;
  private static java.lang.reflect.Method $method_findByContainerAndIOMode_4;
  private static java.lang.reflect.Method $method_findByPrimaryKey_5;
  private static java.lang.reflect.Method $method_getEJBMetaData_6;
  private static java.lang.reflect.Method $method_getHomeHandle_7;
  private static java.lang.reflect.Method $method_remove_8;
  private static java.lang.reflect.Method $method_remove_9;

  /**
   * Cached Class objects; each initializer line fills one on first use through the null check and
   * reuses it afterwards, so every name goes through loadClass once at most.
   */
  static java.lang.Class $class_java_rmi_server_RemoteRef;
  static java.lang.Class $class_java_rmi_Remote;
  static java.lang.Class $class_java_lang_reflect_Method;
  static java.lang.Class $class__Ljava_lang_Object_;
  static java.lang.Class $class_org_objectweb_cow_WorkflowModel_WfFormalParameterHome;
  static java.lang.Class $class_java_lang_String;
  static java.lang.Class $class_java_lang_Object;
  static java.lang.Class $class_org_objectweb_cow_WorkflowModel_metamodel_FormalParameter;
  static java.lang.Class $class_javax_ejb_EJBHome;
  static java.lang.Class $class_javax_ejb_Handle;

  static {
    // The reflective invoke probe must come before the Method lookups: if it throws
    // NoSuchMethodException, control jumps straight to the catch and none of the Method fields are
    // assigned.
    try {
      // use the reflective RemoteRef.invoke when the runtime offers it, otherwise the stream-based calls
      $class_java_rmi_server_RemoteRef = ($class_java_rmi_server_RemoteRef != null) ? $class_java_rmi_server_RemoteRef : ($class_java_rmi_server_RemoteRef = loadClass("java.rmi.server.RemoteRef"));
      $class_java_rmi_Remote = ($class_java_rmi_Remote != null) ? $class_java_rmi_Remote : ($class_java_rmi_Remote = loadClass("java.rmi.Remote"));
      $class_java_lang_reflect_Method = ($class_java_lang_reflect_Method != null) ? $class_java_lang_reflect_Method : ($class_java_lang_reflect_Method = loadClass("java.lang.reflect.Method"));
      $class__Ljava_lang_Object_ = ($class__Ljava_lang_Object_ != null) ? $class__Ljava_lang_Object_ : ($class__Ljava_lang_Object_ = loadClass("[Ljava.lang.Object;"));
      // Only the lookup's side effect matters: a NoSuchMethodException here ends the block with
      // useNewInvoke still false.
      $class_java_rmi_server_RemoteRef.getMethod("invoke", new java.lang.Class[] {$class_java_rmi_Remote, $class_java_lang_reflect_Method, $class__Ljava_lang_Object_, Long.TYPE});
      // Set before the Method lookups, so a NoSuchMethodException from any later getMethod call
      // still reaches the catch, which turns it back to false and leaves the stub on the stream
      // path.
      useNewInvoke = true;

      // String and Object are loaded here and reused as parameter types by several lookups below,
      // so the lookups depend on this order.
      $class_java_lang_String = ($class_java_lang_String != null) ? $class_java_lang_String : ($class_java_lang_String = loadClass("java.lang.String"));
      $class_java_lang_Object = ($class_java_lang_Object != null) ? $class_java_lang_Object : ($class_java_lang_Object = loadClass("java.lang.Object"));
      // Primitive parameters use Boolean.TYPE and Integer.TYPE, matching the boolean and int in
      // create's declaration; boxed classes here would fail the lookup.
      $method_create_0 = (($class_org_objectweb_cow_WorkflowModel_WfFormalParameterHome != null) ? $class_org_objectweb_cow_WorkflowModel_WfFormalParameterHome : ($class_org_objectweb_cow_WorkflowModel_WfFormalParameterHome = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameterHome"))).getMethod("create", new java.lang.Class[] {$class_java_lang_String, $class_java_lang_String, $class_java_lang_String, Boolean.TYPE, $class_java_lang_String,
          $class_java_lang_String, $class_java_lang_String, $class_java_lang_Object, Integer.TYPE, $class_java_lang_String,
          $class_java_lang_String});
      // The FormalParameter class is loaded inline as the first parameter type of the two-argument
      // create.
      $method_create_1 = (($class_org_objectweb_cow_WorkflowModel_WfFormalParameterHome != null) ? $class_org_objectweb_cow_WorkflowModel_WfFormalParameterHome : ($class_org_objectweb_cow_WorkflowModel_WfFormalParameterHome = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameterHome"))).getMethod("create", new java.lang.Class[] {($class_org_objectweb_cow_WorkflowModel_metamodel_FormalParameter != null) ? $class_org_objectweb_cow_WorkflowModel_metamodel_FormalParameter : ($class_org_objectweb_cow_WorkflowModel_metamodel_FormalParameter = loadClass("org.objectweb.cow.WorkflowModel.metamodel.FormalParameter")),
          $class_java_lang_String});
      $method_findByContainer_2 = (($class_org_objectweb_cow_WorkflowModel_WfFormalParameterHome != null) ? $class_org_objectweb_cow_WorkflowModel_WfFormalParameterHome : ($class_org_objectweb_cow_WorkflowModel_WfFormalParameterHome = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameterHome"))).getMethod("findByContainer", new java.lang.Class[] {$class_java_lang_String});
      $method_findByContainerAndAttributeId_3 = (($class_org_objectweb_cow_WorkflowModel_WfFormalParameterHome != null) ? $class_org_objectweb_cow_WorkflowModel_WfFormalParameterHome : ($class_org_objectweb_cow_WorkflowModel_WfFormalParameterHome = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameterHome"))).getMethod("findByContainerAndAttributeId", new java.lang.Class[] {$class_java_lang_String, $class_java_lang_String});
      $method_findByContainerAndIOMode_4 = (($class_org_objectweb_cow_WorkflowModel_WfFormalParameterHome != null) ? $class_org_objectweb_cow_WorkflowModel_WfFormalParameterHome : ($class_org_objectweb_cow_WorkflowModel_WfFormalParameterHome = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameterHome"))).getMethod("findByContainerAndIOMode", new java.lang.Class[] {$class_java_lang_String, $class_java_lang_String});
      $method_findByPrimaryKey_5 = (($class_org_objectweb_cow_WorkflowModel_WfFormalParameterHome != null) ? $class_org_objectweb_cow_WorkflowModel_WfFormalParameterHome : ($class_org_objectweb_cow_WorkflowModel_WfFormalParameterHome = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameterHome"))).getMethod("findByPrimaryKey", new java.lang.Class[] {$class_java_lang_String});
      // The metadata, handle and remove lookups are made on EJBHome, where those methods are
      // declared, rather than on WfFormalParameterHome.
      $method_getEJBMetaData_6 = (($class_javax_ejb_EJBHome != null) ? $class_javax_ejb_EJBHome : ($class_javax_ejb_EJBHome = loadClass("javax.ejb.EJBHome"))).getMethod("getEJBMetaData", new java.lang.Class[] {});
      $method_getHomeHandle_7 = (($class_javax_ejb_EJBHome != null) ? $class_javax_ejb_EJBHome : ($class_javax_ejb_EJBHome = loadClass("javax.ejb.EJBHome"))).getMethod("getHomeHandle", new java.lang.Class[] {});
      // The two remove overloads differ only in parameter type, Object for a primary key and
      // Handle for a handle, so each lookup names its exact type.
      $method_remove_8 = (($class_javax_ejb_EJBHome != null) ? $class_javax_ejb_EJBHome : ($class_javax_ejb_EJBHome = loadClass("javax.ejb.EJBHome"))).getMethod("remove", new java.lang.Class[] {($class_java_lang_Object != null) ? $class_java_lang_Object : ($class_java_lang_Object = loadClass("java.lang.Object"))});
      $method_remove_9 = (($class_javax_ejb_EJBHome != null) ? $class_javax_ejb_EJBHome : ($class_javax_ejb_EJBHome = loadClass("javax.ejb.EJBHome"))).getMethod("remove", new java.lang.Class[] {($class_javax_ejb_Handle != null) ? $class_javax_ejb_Handle : ($class_javax_ejb_Handle = loadClass("javax.ejb.Handle"))});
    }
    catch (NoSuchMethodException e) {
      // Reached when the reflective invoke is missing or any home method cannot be resolved; every
      // call then takes the stream path, which needs only operations and interfaceHash.
      useNewInvoke = false;
    }
  }

  /**
   * Resolves a class by name for the static initializer; a missing class is rethrown as
   * NoClassDefFoundError, an Error that escapes the NoSuchMethodException catch and stops the stub
   * class from initializing.
   */
  static Class loadClass(final String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // Only the message of the ClassNotFoundException is kept; the original exception is not
      // attached as a cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Creates a stub with no remote reference; ref stays unset until one is supplied, and remote
   * calls need it.
   */
  public JOnASWfFormalParameter730282509Home_Stub() {
    super();
  }

  /**
   * Binds the stub to a live remote reference; every method below sends its calls through this
   * ref.
   */
  public JOnASWfFormalParameter730282509Home_Stub(RemoteRef ref) {
    super(ref);
  }

  /**
   * Creates a new remote parameter object from eleven values and returns a proxy for it; argument
   * order must match the server side exactly, since both paths pass values by position.
   */
  public WfFormalParameter create(
    String arg0,
    String arg1,
    String arg2,
    boolean arg3,
    String arg4,
    String arg5,
    String arg6,
    Object arg7,
    int arg8,
    String arg9,
    String arg10)
    throws RemoteException, CreateException {
    try {
      // Both branches send the same eleven values; only the packaging differs.
      if (useNewInvoke) {
        // The boolean and int are boxed because invoke takes an Object array; the long constant is
        // passed to invoke as its operation number for create_0.
        Object $result = ref.invoke(this, $method_create_0, new java.lang.Object[] {arg0, arg1, arg2, new Boolean(arg3), arg4, arg5, arg6, arg7,
            new Integer(arg8), arg9, arg10}, 5661802241358504881L);
        return ((WfFormalParameter) $result);
      }
      else {
        // Index 0 selects the first entry of operations, the eleven-argument create.
        RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
        try {
          // Values are written in declaration order, and the server reads them back in that same
          // order, so swapping two writes would silently swap the values.
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject(arg0);
          out.writeObject(arg1);
          out.writeObject(arg2);
          // Primitives go through writeBoolean and writeInt rather than writeObject, so they
          // travel unboxed on this path.
          out.writeBoolean(arg3);
          out.writeObject(arg4);
          out.writeObject(arg5);
          out.writeObject(arg6);
          out.writeObject(arg7);
          out.writeInt(arg8);
          out.writeObject(arg9);
          out.writeObject(arg10);
        }
        catch (java.io.IOException e) {
          // MarshalException is a RemoteException, so it passes the RemoteException catch below
          // unchanged rather than being wrapped.
          throw new MarshalException("error marshalling arguments", e);
        }
        // Sends the call and waits; a remote failure surfaces here as an exception before any
        // result is read.
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          // Failure to read the result or to load its class becomes UnmarshalException, which also
          // leaves the method as a RemoteException.
          java.lang.Object $result = in.readObject();
          return ((WfFormalParameter) $result);
        }
        catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        finally {
          // Releases the call in a finally so the connection is freed whether the read succeeds,
          // fails, or the cast throws.
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e) {
      // Runtime exceptions, including a ClassCastException from the result cast, pass through
      // unchanged.
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (CreateException e) {
      // CreateException is declared by create and is passed to the caller as is.
      throw e;
    }
    catch (java.lang.Exception e) {
      // Any other checked exception cannot be declared here, so it is wrapped in
      // UnexpectedException, a RemoteException subclass, with the original kept as cause.
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Creates a remote parameter from a whole FormalParameter plus one string, sending the object in
   * one piece instead of field by field; it must be serializable for either path to send it.
   */
  public WfFormalParameter create(FormalParameter arg0, String arg1)
      throws RemoteException, CreateException {
    try {
      if (useNewInvoke) {
        // Two arguments in declaration order; the long constant is invoke's operation number for
        // create_1.
        Object $result = ref.invoke(this, $method_create_1, new java.lang.Object[] {arg0, arg1}, 3714176975464439918L);
        return ((WfFormalParameter) $result);
      }
      else {
        // Index 1 in operations is this two-argument create; both values are written with
        // writeObject.
        RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject(arg0);
          out.writeObject(arg1);
        }
        catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((WfFormalParameter) $result);
        }
        catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        finally {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (CreateException e) {
      throw e;
    }
    catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns every parameter the server finds for the given container string; the result is
   * whatever Collection the server sends back.
   */
  public Collection findByContainer(String arg0)
      throws RemoteException, FinderException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_findByContainer_2, new java.lang.Object[] {arg0}, 3207452087007097342L);
        // The server's collection arrives deserialized, so changes to it on the client stay local.
        return ((Collection) $result);
      }
      else {
        // Index 2 is findByContainer; one string argument is written before the call.
        RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject(arg0);
        }
        catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((Collection) $result);
        }
        catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        finally {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e) {
      // FinderException, declared by every finder, passes through like CreateException does for
      // create; other checked exceptions are wrapped.
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (FinderException e) {
      throw e;
    }
    catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Looks up one parameter by container and attribute id; the two strings travel in that order, so
   * swapping them would query the wrong key.
   */
  public WfFormalParameter findByContainerAndAttributeId(
    String arg0,
    String arg1)
    throws RemoteException, FinderException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_findByContainerAndAttributeId_3, new java.lang.Object[] {arg0, arg1}, 2343493960616593018L);
        return ((WfFormalParameter) $result);
      }
      else {
        // Index 3 is findByContainerAndAttributeId in the operations table.
        RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject(arg0);
          out.writeObject(arg1);
        }
        catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((WfFormalParameter) $result);
        }
        catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        finally {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (FinderException e) {
      throw e;
    }
    catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the parameters for a container filtered by an IO mode string; the result is cast to
   * Collection as for findByContainer.
   */
  public Collection findByContainerAndIOMode(String arg0, String arg1)
      throws RemoteException, FinderException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_findByContainerAndIOMode_4, new java.lang.Object[] {arg0, arg1}, 2767685951793582939L);
        return ((Collection) $result);
      }
      else {
        // Index 4 in operations; container first, then mode.
        RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject(arg0);
          out.writeObject(arg1);
        }
        catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((Collection) $result);
        }
        catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        finally {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (FinderException e) {
      throw e;
    }
    catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Finds one parameter by its String primary key.
   */
  public WfFormalParameter findByPrimaryKey(String arg0)
      throws RemoteException, FinderException {
    try {
      if (useNewInvoke) {
        // The negative long is simply the operation number for this method; its sign has no
        // separate meaning.
        Object $result = ref.invoke(this, $method_findByPrimaryKey_5, new java.lang.Object[] {arg0}, -4883517917200233171L);
        return ((WfFormalParameter) $result);
      }
      else {
        // Index 5 is findByPrimaryKey.
        RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject(arg0);
        }
        catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((WfFormalParameter) $result);
        }
        catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        finally {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (FinderException e) {
      throw e;
    }
    catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Fetches the bean's EJBMetaData from the server; it takes no arguments and declares only
   * RemoteException, so any other checked exception is wrapped.
   */
  public EJBMetaData getEJBMetaData() throws RemoteException {
    try {
      if (useNewInvoke) {
        // With no arguments the reflective path passes null instead of an empty array.
        Object $result = ref.invoke(this, $method_getEJBMetaData_6, null, 6217030353865232067L);
        return ((EJBMetaData) $result);
      }
      else {
        // Index 6; with nothing to marshal, the call is sent straight away and only the result
        // stream is read.
        RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((EJBMetaData) $result);
        }
        catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        finally {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Fetches a HomeHandle that can be kept and later turned back into this home; like
   * getEJBMetaData it has no arguments.
   */
  public HomeHandle getHomeHandle() throws RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_getHomeHandle_7, null, -8748260460775500658L);
        return ((HomeHandle) $result);
      }
      else {
        // Index 7 in operations is getHomeHandle.
        RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((HomeHandle) $result);
        }
        catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        }
        finally {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Asks the server to remove the object whose primary key is arg0; nothing is returned, so
   * neither path reads a result.
   */
  public void remove(Object arg0) throws RemoteException, RemoveException {
    try {
      if (useNewInvoke) {
        // The return value of invoke is ignored because remove is void.
        ref.invoke(this, $method_remove_8, new java.lang.Object[] {arg0}, 4460578865329725433L);
      }
      else {
        // Index 8 selects remove(Object), distinct from the Handle overload at index 9.
        RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject(arg0);
        }
        catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        // Releases the call after invoke returns; unlike the methods that return values, there is
        // no result stream to read first.
        ref.done(call);
      }
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (RemoveException e) {
      // RemoveException from the server reaches the caller unchanged.
      throw e;
    }
    catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes the object identified by a Handle instead of a primary key; the two overloads share
   * transport and error handling and differ only in operation index and method hash.
   */
  public void remove(Handle arg0) throws RemoteException, RemoveException {
    try {
      if (useNewInvoke) {
        ref.invoke(this, $method_remove_9, new java.lang.Object[] {arg0}, 1121126102706750000L);
      }
      else {
        // Index 9 selects remove(Handle); the handle is sent whole with writeObject.
        RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject(arg0);
        }
        catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (RemoveException e) {
      throw e;
    }
    catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
}
