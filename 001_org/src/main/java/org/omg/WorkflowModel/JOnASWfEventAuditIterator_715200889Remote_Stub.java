/*
 * Client-side RMI stub that forwards each call on a remote event-audit iterator bean, covering its
 * WfEventAuditIterator, BaseIterator and EJBObject methods, to the server through the RemoteRef
 * inherited from RemoteStub. A static initializer picks, once per class load, one of two call
 * styles for every method. One is the Method-based RemoteRef.invoke, fed by reflected Method
 * objects cached in static fields. The other is the older RemoteCall protocol, which names an
 * operation by its index into the operations table plus interfaceHash and streams arguments and
 * results by hand. No cursor or other iteration state is kept locally; every method only forwards
 * and maps exceptions.
 */
package org.omg.WorkflowModel;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.EJBObject;

/**
 * Implements the business interface, Remote and EJBObject, so callers can use it wherever the
 * bean's remote interface is expected. Each method body follows one pattern: take the branch
 * chosen by useNewInvoke, send the call, convert the reply to the declared return type, then sort
 * exceptions. RuntimeException, RemoteException and the method's declared exceptions are rethrown
 * unchanged. Any other checked exception is wrapped in UnexpectedException, so no undeclared
 * checked exception reaches the caller.
 */
public final class JOnASWfEventAuditIterator_715200889Remote_Stub extends RemoteStub implements WfEventAuditIterator, Remote, EJBObject
{
  /**
   * Operation descriptors used only by the older call style. The int passed to ref.newCall is a
   * position in this array, so the order must not change without renumbering every method. For
   * example, get_next_n_sequence passes 3, the fourth entry, and set_query_grammar passes 17, the
   * last. The entries are sorted by method name, with uppercase letters ahead of the underscore.
   */
  private static final Operation[] operations = {
    new Operation("javax.ejb.EJBHome getEJBHome()"),
    new Operation("javax.ejb.Handle getHandle()"),
    new Operation("java.lang.Object getPrimaryKey()"),
    new Operation("org.omg.WorkflowModel.WfEventAudit get_next_n_sequence(long)[]"),
    new Operation("org.omg.WorkflowModel.WfEventAudit get_next_object()"),
    new Operation("org.omg.WorkflowModel.WfEventAudit get_previous_n_sequence(long)[]"),
    new Operation("org.omg.WorkflowModel.WfEventAudit get_previous_object()"),
    new Operation("void goto_end()"),
    new Operation("void goto_start()"),
    new Operation("long how_many()"),
    new Operation("boolean isIdentical(javax.ejb.EJBObject)"),
    new Operation("org.omg.WfBase.NameValue names_in_expression()[]"),
    new Operation("java.lang.String query_expression()"),
    new Operation("java.lang.String query_grammar()"),
    new Operation("void remove()"),
    new Operation("void set_names_in_expression(org.omg.WfBase.NameValue[])"),
    new Operation("void set_query_expression(java.lang.String)"),
    new Operation("void set_query_grammar(java.lang.String)")
  };
  
  /**
   * Passed with each operation index to ref.newCall in the older call style so that both ends
   * agree on the interface being called. It is used only on that path.
   */
  private static final long interfaceHash = 5262323670528437376L;
  /**
   * Fixed serialization version for the stub class, which is Serializable through RemoteStub.
   */
  private static final long serialVersionUID = 2;
  
  /**
   * Set once in the static initializer and read by every method to choose its call style. It is
   * true only when the RemoteRef probe and all Method lookups complete without a
   * NoSuchMethodException.
   */
  private static boolean useNewInvoke;
  /**
   * Reflected Method handles, one per remote operation, passed to ref.invoke on the Method-based
   * path. They stay null when the probe fails, which is harmless because the older path never
   * reads them.
   */
  private static java.lang.reflect.Method $method_getEJBHome_0;
  private static java.lang.reflect.Method $method_getHandle_1;
  private static java.lang.reflect.Method $method_getPrimaryKey_2;
  private static java.lang.reflect.Method $method_get_next_n_sequence_3;
  private static java.lang.reflect.Method $method_get_next_object_4;
  private static java.lang.reflect.Method $method_get_previous_n_sequence_5;
  private static java.lang.reflect.Method $method_get_previous_object_6;
  private static java.lang.reflect.Method $method_goto_end_7;
  private static java.lang.reflect.Method $method_goto_start_8;
  private static java.lang.reflect.Method $method_how_many_9;
  private static java.lang.reflect.Method $method_isIdentical_10;
  private static java.lang.reflect.Method $method_names_in_expression_11;
  private static java.lang.reflect.Method $method_query_expression_12;
  private static java.lang.reflect.Method $method_query_grammar_13;
  private static java.lang.reflect.Method $method_remove_14;
  private static java.lang.reflect.Method $method_set_names_in_expression_15;
  private static java.lang.reflect.Method $method_set_query_expression_16;
  private static java.lang.reflect.Method $method_set_query_grammar_17;
  
  static {
    // The probe runs first, and the Method lookups follow only if it succeeds. A
    // NoSuchMethodException from the probe therefore skips every lookup and leaves the fields
    // null.
    try {
      // Classes are loaded by name rather than by class literal. A missing class surfaces as
      // ClassNotFoundException and is handled separately below.
      Class remoteRefCl = Class.forName("java.rmi.server.RemoteRef");
      Class remoteCl = Class.forName("java.rmi.Remote");
      Class methodCl = Class.forName("java.lang.reflect.Method");
      // Method-based invocation is used only when RemoteRef offers invoke(Remote, Method, Object[], long)
      remoteRefCl.getMethod("invoke", new Class[] {remoteCl, methodCl, Class.forName("[Ljava.lang.Object;"), long.class});
      // Set right after the probe succeeds. The lookups below then fill the Method fields that
      // this path reads.
      useNewInvoke = true;
      // Methods inherited from EJBObject are looked up on javax.ejb.EJBObject. Methods on the
      // iterator itself are looked up on WfEventAuditIterator or BaseIterator.
      $method_getEJBHome_0 = Class.forName("javax.ejb.EJBObject").getMethod("getEJBHome", new Class[] {});
      $method_getHandle_1 = Class.forName("javax.ejb.EJBObject").getMethod("getHandle", new Class[] {});
      $method_getPrimaryKey_2 = Class.forName("javax.ejb.EJBObject").getMethod("getPrimaryKey", new Class[] {});
      // Parameter types must match the interface signature exactly, here a primitive long, or
      // getMethod throws NoSuchMethodException.
      $method_get_next_n_sequence_3 = Class.forName("org.omg.WorkflowModel.WfEventAuditIterator").getMethod("get_next_n_sequence", new Class[] {long.class});
      $method_get_next_object_4 = Class.forName("org.omg.WorkflowModel.WfEventAuditIterator").getMethod("get_next_object", new Class[] {});
      $method_get_previous_n_sequence_5 = Class.forName("org.omg.WorkflowModel.WfEventAuditIterator").getMethod("get_previous_n_sequence", new Class[] {long.class});
      $method_get_previous_object_6 = Class.forName("org.omg.WorkflowModel.WfEventAuditIterator").getMethod("get_previous_object", new Class[] {});
      // goto_end and the other cursor and query methods are declared on BaseIterator, which the
      // iterator interface inherits, so they are resolved there.
      $method_goto_end_7 = Class.forName("org.omg.WfBase.BaseIterator").getMethod("goto_end", new Class[] {});
      $method_goto_start_8 = Class.forName("org.omg.WfBase.BaseIterator").getMethod("goto_start", new Class[] {});
      $method_how_many_9 = Class.forName("org.omg.WfBase.BaseIterator").getMethod("how_many", new Class[] {});
      // The parameter type is itself loaded by name, so isIdentical is found only with the exact
      // EJBObject argument type.
      $method_isIdentical_10 = Class.forName("javax.ejb.EJBObject").getMethod("isIdentical", new Class[] {Class.forName("javax.ejb.EJBObject")});
      $method_names_in_expression_11 = Class.forName("org.omg.WfBase.BaseIterator").getMethod("names_in_expression", new Class[] {});
      $method_query_expression_12 = Class.forName("org.omg.WfBase.BaseIterator").getMethod("query_expression", new Class[] {});
      $method_query_grammar_13 = Class.forName("org.omg.WfBase.BaseIterator").getMethod("query_grammar", new Class[] {});
      $method_remove_14 = Class.forName("javax.ejb.EJBObject").getMethod("remove", new Class[] {});
      // The array type is named with the JVM descriptor form for an array of NameValue, because
      // getMethod needs the array class rather than the element class.
      $method_set_names_in_expression_15 = Class.forName("org.omg.WfBase.BaseIterator").getMethod("set_names_in_expression", new Class[] {Class.forName("[Lorg.omg.WfBase.NameValue;")});
      $method_set_query_expression_16 = Class.forName("org.omg.WfBase.BaseIterator").getMethod("set_query_expression", new Class[] {Class.forName("java.lang.String")});
      $method_set_query_grammar_17 = Class.forName("org.omg.WfBase.BaseIterator").getMethod("set_query_grammar", new Class[] {Class.forName("java.lang.String")});
    } catch (NoSuchMethodException e) {
      // The runtime offers no Method-based invoke on RemoteRef, so every method falls back to the
      // RemoteCall protocol with the operations table.
      useNewInvoke = false;
    } catch (ClassNotFoundException e) {
      // A missing interface or library class makes the stub unusable. It is turned into an error
      // so that class initialization fails.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /** Constructor */
  public JOnASWfEventAuditIterator_715200889Remote_Stub() {
    // No-argument constructor: ref starts null until RemoteStub state is filled in, for example
    // during deserialization. Any call made before that would fail when it touches ref.
    super();
  }
  
  /** Constructor */
  public JOnASWfEventAuditIterator_715200889Remote_Stub(RemoteRef ref) {
    // Binds the stub to the given remote reference. Every method sends its call through it.
    super(ref);
  }
  
  // Implementation of the EJBObject remote interface.
  
  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
  {
    try {
      // No arguments are sent for getEJBHome, so the Method-based call passes null as the argument
      // array.
      if (useNewInvoke) {
        // The long literal is the per-method hash that RemoteRef.invoke takes as its last
        // parameter. Each method passes its own constant.
        Object $result = ref.invoke(this, $method_getEJBHome_0, null, 3163754803894080547L);
        return ((javax.ejb.EJBHome) $result);
      } else {
        // Older path: opens a call for operation index 0, getEJBHome, and then executes it with
        // ref.invoke before the reply is read.
        RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
        ref.invoke(call);
        try {
          // The reply stream is readable only after ref.invoke(call) has returned.
          ObjectInput $in = call.getInputStream();
          Object $result = $in.readObject();
          return (javax.ejb.EJBHome) $result;
        } catch (java.io.IOException e) {
          // Stream and class-loading failures while reading the reply become UnmarshalException.
          // That is a RemoteException, so the outer handler rethrows it unchanged.
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } finally {
          // Runs whether reading succeeds or fails, so the call is always handed back to ref once
          // it has been invoked on this path.
          ref.done(call);
        }
      }
      // end choose invoke style
    } catch (RuntimeException e) {
      // Runtime exceptions are let through first so the generic Exception handler below does not
      // wrap them.
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      // Reached only by checked exceptions that the method does not declare. getEJBHome declares
      // only RemoteException, so anything else is wrapped here.
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
  {
    try {
      if (useNewInvoke) {
        // Same pattern as getEJBHome. The reply object is cast to Handle.
        Object $result = ref.invoke(this, $method_getHandle_1, null, -1299374689989208114L);
        return ((javax.ejb.Handle) $result);
      } else {
        // Index 1 selects the getHandle descriptor in the operations table.
        RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
        ref.invoke(call);
        try {
          ObjectInput $in = call.getInputStream();
          Object $result = $in.readObject();
          return (javax.ejb.Handle) $result;
        } catch (java.io.IOException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
      // end choose invoke style
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
  {
    try {
      if (useNewInvoke) {
        // Returns the remote primary key as an untyped Object. Callers must cast it to the bean's
        // key class themselves.
        Object $result = ref.invoke(this, $method_getPrimaryKey_2, null, 4840115071604865751L);
        return ((java.lang.Object) $result);
      } else {
        // Index 2 selects the getPrimaryKey descriptor.
        RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
        ref.invoke(call);
        try {
          ObjectInput $in = call.getInputStream();
          Object $result = $in.readObject();
          return (java.lang.Object) $result;
        } catch (java.io.IOException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
      // end choose invoke style
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // Implementation of the WfEventAuditIterator interface
  
  public org.omg.WorkflowModel.WfEventAudit[] get_next_n_sequence(long $param_long_1) throws java.rmi.RemoteException, org.omg.WfBase.BaseException
  {
    try {
      if (useNewInvoke) {
        // The primitive count is boxed into a Long because the Method-based call takes an Object
        // array, and the reflected Method expects a long parameter.
        Object $result = ref.invoke(this, $method_get_next_n_sequence_3, new java.lang.Object[] {new Long($param_long_1)}, 6518995560185751074L);
        return ((org.omg.WorkflowModel.WfEventAudit[]) $result);
      } else {
        // Index 3 is get_next_n_sequence. Unlike the calls above, it writes an argument before
        // invoking.
        RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
        try {
          ObjectOutput $out = call.getOutputStream();
          // The count is written as a raw long, matching the primitive parameter type in the
          // descriptor.
          $out.writeLong($param_long_1);
        } catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        // Arguments must be fully written before invoking. A failure while writing is reported as
        // MarshalException and the call is never sent.
        ref.invoke(call);
        try {
          ObjectInput $in = call.getInputStream();
          Object $result = $in.readObject();
          // The reply is read as one serialized array of WfEventAudit and cast to that array type.
          return (org.omg.WorkflowModel.WfEventAudit[]) $result;
        } catch (java.io.IOException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
      // end choose invoke style
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (org.omg.WfBase.BaseException e) {
      // BaseException is declared by the iterator methods, so a server-side BaseException reaches
      // the caller as itself rather than wrapped.
      throw e;
    } catch (Exception e) {
      // This handler comes after every specific catch, so only undeclared checked exceptions end
      // up wrapped.
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public org.omg.WorkflowModel.WfEventAudit get_next_object() throws java.rmi.RemoteException, org.omg.WfBase.BaseException
  {
    try {
      if (useNewInvoke) {
        // Fetches a single audit record rather than an array. The reply is cast to WfEventAudit.
        Object $result = ref.invoke(this, $method_get_next_object_4, null, 4827193403475115515L);
        return ((org.omg.WorkflowModel.WfEventAudit) $result);
      } else {
        // Index 4 selects get_next_object. No argument is written.
        RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
        ref.invoke(call);
        try {
          ObjectInput $in = call.getInputStream();
          Object $result = $in.readObject();
          return (org.omg.WorkflowModel.WfEventAudit) $result;
        } catch (java.io.IOException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
      // end choose invoke style
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (org.omg.WfBase.BaseException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public org.omg.WorkflowModel.WfEventAudit[] get_previous_n_sequence(long $param_long_1) throws java.rmi.RemoteException, org.omg.WfBase.BaseException
  {
    try {
      if (useNewInvoke) {
        // Mirrors get_next_n_sequence but uses the previous-sequence Method and its own hash.
        Object $result = ref.invoke(this, $method_get_previous_n_sequence_5, new java.lang.Object[] {new Long($param_long_1)}, -1512568066240275050L);
        return ((org.omg.WorkflowModel.WfEventAudit[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
        try {
          ObjectOutput $out = call.getOutputStream();
          // Index 5 call: the count is streamed as a primitive long, as in the forward variant.
          $out.writeLong($param_long_1);
        } catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          ObjectInput $in = call.getInputStream();
          Object $result = $in.readObject();
          return (org.omg.WorkflowModel.WfEventAudit[]) $result;
        } catch (java.io.IOException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
      // end choose invoke style
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (org.omg.WfBase.BaseException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public org.omg.WorkflowModel.WfEventAudit get_previous_object() throws java.rmi.RemoteException, org.omg.WfBase.BaseException
  {
    try {
      if (useNewInvoke) {
        // Backward counterpart of get_next_object, returning one WfEventAudit.
        Object $result = ref.invoke(this, $method_get_previous_object_6, null, -1925468310899459408L);
        return ((org.omg.WorkflowModel.WfEventAudit) $result);
      } else {
        // Index 6 selects get_previous_object.
        RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
        ref.invoke(call);
        try {
          ObjectInput $in = call.getInputStream();
          Object $result = $in.readObject();
          return (org.omg.WorkflowModel.WfEventAudit) $result;
        } catch (java.io.IOException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
      // end choose invoke style
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (org.omg.WfBase.BaseException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // Implementation of the BaseIterator interface
  
  public void goto_end() throws java.rmi.RemoteException, org.omg.WfBase.BaseException
  {
    try {
      if (useNewInvoke) {
        // The return value of invoke is ignored because goto_end is void.
        ref.invoke(this, $method_goto_end_7, null, 9062419635012569552L);
      } else {
        // Older path for the void methods: open call 7, invoke it, and release it with ref.done.
        // There is no reply stream to read.
        RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
        ref.invoke(call);
        // Releases the call after a void operation. Nothing is read from the reply.
        ref.done(call);
      }
      // end choose invoke style
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (org.omg.WfBase.BaseException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void goto_start() throws java.rmi.RemoteException, org.omg.WfBase.BaseException
  {
    try {
      if (useNewInvoke) {
        // Moves the remote cursor to the start. Nothing about the position is stored in this stub.
        ref.invoke(this, $method_goto_start_8, null, 102136364155715288L);
      } else {
        // Index 8 selects goto_start.
        RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
        ref.invoke(call);
        ref.done(call);
      }
      // end choose invoke style
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (org.omg.WfBase.BaseException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public long how_many() throws java.rmi.RemoteException, org.omg.WfBase.BaseException
  {
    try {
      if (useNewInvoke) {
        // how_many is the only method on this path that returns a primitive long.
        Object $result = ref.invoke(this, $method_how_many_9, null, -7673838500564542511L);
        // The Method-based call returns the long boxed as a Long, so it is unboxed here. For
        // example, a reply of Long 12 gives 12.
        return ((Long) $result).longValue();
      } else {
        RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
        ref.invoke(call);
        try {
          ObjectInput $in = call.getInputStream();
          // The older path reads the primitive straight from the stream, so no
          // ClassNotFoundException handler is needed here.
          return $in.readLong();
        } catch (java.io.IOException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
      // end choose invoke style
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (org.omg.WfBase.BaseException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public boolean isIdentical(javax.ejb.EJBObject $param_EJBObject_1) throws java.rmi.RemoteException
  {
    try {
      if (useNewInvoke) {
        // The other EJBObject travels as the single argument. It is marshalled in whatever form
        // that object serializes to.
        Object $result = ref.invoke(this, $method_isIdentical_10, new java.lang.Object[] {$param_EJBObject_1}, -5909123752501984271L);
        // Boolean reply unboxed to the primitive result.
        return ((java.lang.Boolean) $result).booleanValue();
      } else {
        RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
        try {
          ObjectOutput $out = call.getOutputStream();
          // Older path for index 10: the argument is written as an object, not as a primitive.
          $out.writeObject($param_EJBObject_1);
        } catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          ObjectInput $in = call.getInputStream();
          // Reads a primitive boolean directly, matching the boolean return type in the
          // descriptor.
          return $in.readBoolean();
        } catch (java.io.IOException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
      // end choose invoke style
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public org.omg.WfBase.NameValue[] names_in_expression() throws java.rmi.RemoteException, org.omg.WfBase.BaseException
  {
    try {
      if (useNewInvoke) {
        // Returns the name/value bindings currently attached to the remote query as a NameValue
        // array.
        Object $result = ref.invoke(this, $method_names_in_expression_11, null, -568375669706784376L);
        return ((org.omg.WfBase.NameValue[]) $result);
      } else {
        // Index 11 selects names_in_expression.
        RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
        ref.invoke(call);
        try {
          ObjectInput $in = call.getInputStream();
          Object $result = $in.readObject();
          return (org.omg.WfBase.NameValue[]) $result;
        } catch (java.io.IOException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
      // end choose invoke style
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (org.omg.WfBase.BaseException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public java.lang.String query_expression() throws java.rmi.RemoteException, org.omg.WfBase.BaseException
  {
    try {
      if (useNewInvoke) {
        // Returns the remote query expression string. Its meaning depends on the grammar reported
        // by query_grammar.
        Object $result = ref.invoke(this, $method_query_expression_12, null, 1730606249997313840L);
        return ((java.lang.String) $result);
      } else {
        // Index 12 selects query_expression.
        RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
        ref.invoke(call);
        try {
          ObjectInput $in = call.getInputStream();
          Object $result = $in.readObject();
          return (java.lang.String) $result;
        } catch (java.io.IOException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
      // end choose invoke style
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (org.omg.WfBase.BaseException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public java.lang.String query_grammar() throws java.rmi.RemoteException, org.omg.WfBase.BaseException
  {
    try {
      if (useNewInvoke) {
        // Returns the name of the query grammar currently set on the remote iterator.
        Object $result = ref.invoke(this, $method_query_grammar_13, null, -2284639556468458490L);
        return ((java.lang.String) $result);
      } else {
        // Index 13 selects query_grammar.
        RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
        ref.invoke(call);
        try {
          ObjectInput $in = call.getInputStream();
          Object $result = $in.readObject();
          return (java.lang.String) $result;
        } catch (java.io.IOException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
      // end choose invoke style
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (org.omg.WfBase.BaseException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    try {
      if (useNewInvoke) {
        // Asks the server to remove the bean. After that, calls through this stub depend on how
        // the server treats the removed object.
        ref.invoke(this, $method_remove_14, null, -5013858639939630501L);
      } else {
        // Index 14 selects remove. It sends no argument and reads no reply.
        RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
        ref.invoke(call);
        ref.done(call);
      }
      // end choose invoke style
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (javax.ejb.RemoveException e) {
      // RemoveException is declared by remove, so it is passed through like BaseException in the
      // iterator methods.
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void set_names_in_expression(org.omg.WfBase.NameValue[] $param_arrayOf_NameValue_1) throws java.rmi.RemoteException, org.omg.WfBase.BaseException, org.omg.WfBase.NameMismatch
  {
    try {
      if (useNewInvoke) {
        // The whole NameValue array is sent as one argument in the Object array.
        ref.invoke(this, $method_set_names_in_expression_15, new java.lang.Object[] {$param_arrayOf_NameValue_1}, -9102372950616834936L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
        try {
          ObjectOutput $out = call.getOutputStream();
          // The array is written as a single serialized object.
          $out.writeObject($param_arrayOf_NameValue_1);
        } catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
      // end choose invoke style
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (org.omg.WfBase.BaseException e) {
      throw e;
    } catch (org.omg.WfBase.NameMismatch e) {
      // NameMismatch is declared only by set_names_in_expression and is rethrown unchanged. Its
      // catch must stay above the generic Exception handler.
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void set_query_expression(java.lang.String $param_String_1) throws java.rmi.RemoteException, org.omg.WfBase.BaseException, org.omg.WfBase.InvalidQuery
  {
    try {
      if (useNewInvoke) {
        // Sends the new query expression. A rejected expression comes back as InvalidQuery.
        ref.invoke(this, $method_set_query_expression_16, new java.lang.Object[] {$param_String_1}, 1645846782707293403L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
        try {
          ObjectOutput $out = call.getOutputStream();
          // The string is written as an object, so a null expression is sent as null rather than
          // failing locally.
          $out.writeObject($param_String_1);
        } catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
      // end choose invoke style
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (org.omg.WfBase.BaseException e) {
      throw e;
    } catch (org.omg.WfBase.InvalidQuery e) {
      // InvalidQuery is the extra exception declared by set_query_expression and is passed through
      // unchanged.
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void set_query_grammar(java.lang.String $param_String_1) throws java.rmi.RemoteException, org.omg.WfBase.BaseException, org.omg.WfBase.GrammarNotSupported
  {
    try {
      if (useNewInvoke) {
        // Sends the grammar name. A grammar the server does not support comes back as
        // GrammarNotSupported.
        ref.invoke(this, $method_set_query_grammar_17, new java.lang.Object[] {$param_String_1}, -8544380253609261080L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
        try {
          ObjectOutput $out = call.getOutputStream();
          // Index 17 call: the grammar name is streamed as an object before invoking.
          $out.writeObject($param_String_1);
        } catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
      // end choose invoke style
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (org.omg.WfBase.BaseException e) {
      throw e;
    } catch (org.omg.WfBase.GrammarNotSupported e) {
      // GrammarNotSupported is declared by set_query_grammar and passes through unwrapped.
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
}
