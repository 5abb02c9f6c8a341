/*
 * Forwards each call on the workflow assignment audit interface and the EJBObject interface to a
 * remote object, through the RemoteRef that the class inherits. Each method uses one of two call
 * protocols, chosen by the static useNewInvoke flag that the static initializer sets once. The
 * first is a single RemoteRef.invoke carrying a reflected Method and its hash. The second opens a
 * call with newCall, keyed by an index into $operations plus interfaceHash, then writes any
 * argument, invokes, reads the reply from the call's input stream and releases the call with done.
 * All instances share the flag and the reflected Method objects, which only the static initializer
 * writes. In every method, runtime exceptions, remote exceptions and the method's declared checked
 * exceptions pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package org.omg.WorkflowModel;

import java.rmi.server.RemoteStub;

/**
 * Extending RemoteStub gives the class the protected ref field that every method here calls
 * through. Implementing WfAssignmentEventAudit, Remote and EJBObject lets a client hold the stub
 * as any of those types. Neither protocol names the target method by name: one uses a position in
 * $operations and the other a reflected Method with a hash. So the signatures here must stay in
 * step with the remote side.
 */
public final class JOnASWfAssignmentEventAudit1842371269Remote_Stub
  extends RemoteStub
  implements org.omg.WorkflowModel.WfAssignmentEventAudit, java.rmi.Remote, javax.ejb.EJBObject
{
  
    /**
     * Fixed serial version for the stub, which is Serializable through RemoteObject. If this value
     * changes, stubs serialized with the old value no longer deserialize into this class.
     */
    private static final long serialVersionUID = 2;
    /**
     * Selects the protocol for every method. It is false by default, and it stays true only if the
     * static initializer finds the four-argument RemoteRef.invoke and then resolves every Method
     * field without a NoSuchMethodException.
     */
    private static boolean useNewInvoke;
    /**
     * Reflected interface methods passed to RemoteRef.invoke when useNewInvoke is true. Each
     * numeric suffix equals the position of the same operation in $operations, so
     * $method_isIdentical_6 pairs with entry 6. If the initializer stops partway, some of these
     * stay null, but the flag is then false and they are never read.
     */
    private static java.lang.reflect.Method $method_activity_key_0;
    private static java.lang.reflect.Method $method_activity_name_1;
    private static java.lang.reflect.Method $method_event_type_2;
    private static java.lang.reflect.Method $method_getEJBHome_3;
    private static java.lang.reflect.Method $method_getHandle_4;
    private static java.lang.reflect.Method $method_getPrimaryKey_5;
    private static java.lang.reflect.Method $method_isIdentical_6;
    private static java.lang.reflect.Method $method_new_resource_key_7;
    private static java.lang.reflect.Method $method_new_resource_name_8;
    private static java.lang.reflect.Method $method_old_resource_key_9;
    private static java.lang.reflect.Method $method_old_resource_name_10;
    private static java.lang.reflect.Method $method_process_key_11;
    private static java.lang.reflect.Method $method_process_mgr_name_12;
    private static java.lang.reflect.Method $method_process_mgr_version_13;
    private static java.lang.reflect.Method $method_process_name_14;
    private static java.lang.reflect.Method $method_remove_15;
    private static java.lang.reflect.Method $method_source_16;
    private static java.lang.reflect.Method $method_time_stamp_17;
    /**
     * Cached Class objects, filled lazily through class$ the first time the static initializer
     * needs each type. A null value means the type is not loaded yet, and each ternary in the
     * static block loads and stores it in one expression.
     */
    static java.lang.Class class$java$rmi$server$RemoteRef;
    static java.lang.Class class$java$rmi$Remote;
    static java.lang.Class class$java$lang$reflect$Method;
    static java.lang.Class array$Ljava$lang$Object;
    static java.lang.Class class$org$omg$WorkflowModel$WfEventAudit;
    static java.lang.Class class$javax$ejb$EJBObject;
    static java.lang.Class class$org$omg$WorkflowModel$WfAssignmentEventAudit;
    /**
     * Operation table for the older protocol. The index a method passes to newCall selects an
     * entry here, so activity_key uses 0 and time_stamp uses 17. Entries are in alphabetical order
     * of method name. Inserting or reordering one without renumbering every newCall would send a
     * call for the wrong operation.
     */
    private static final java.rmi.server.Operation[] $operations = new java.rmi.server.Operation[] {
        new java.rmi.server.Operation("java.lang.String activity_key()"),
        new java.rmi.server.Operation("java.lang.String activity_name()"),
        new java.rmi.server.Operation("java.lang.String event_type()"),
        new java.rmi.server.Operation("javax.ejb.EJBHome getEJBHome()"),
        new java.rmi.server.Operation("javax.ejb.Handle getHandle()"),
        new java.rmi.server.Operation("java.lang.Object getPrimaryKey()"),
        new java.rmi.server.Operation("boolean isIdentical(javax.ejb.EJBObject)"),
        new java.rmi.server.Operation("java.lang.String new_resource_key()"),
        new java.rmi.server.Operation("java.lang.String new_resource_name()"),
        new java.rmi.server.Operation("java.lang.String old_resource_key()"),
        new java.rmi.server.Operation("java.lang.String old_resource_name()"),
        new java.rmi.server.Operation("java.lang.String process_key()"),
        new java.rmi.server.Operation("java.lang.String process_mgr_name()"),
        new java.rmi.server.Operation("java.lang.String process_mgr_version()"),
        new java.rmi.server.Operation("java.lang.String process_name()"),
        new java.rmi.server.Operation("void remove()"),
        new java.rmi.server.Operation("org.omg.WorkflowModel.WfExecutionObject source()"),
        new java.rmi.server.Operation("org.omg.TimeBase.UtcT time_stamp()")
    };
    /**
     * Sent with every older-protocol call alongside the operation index. The receiving side uses
     * it to tell whether this stub was built for the same interface it serves.
     */
    private static final long interfaceHash = 2975163255805691916L;
    
    
    /**
     * Leaves the inherited ref null, so a stub made this way has no reference to route calls
     * through until one is supplied.
     */
    public JOnASWfAssignmentEventAudit1842371269Remote_Stub()
    {
        super();
    }
    
    /**
     * Binds the stub to the given reference, which then carries every call the methods below make.
     */
    public JOnASWfAssignmentEventAudit1842371269Remote_Stub(java.rmi.server.RemoteRef ref)
    {
        super(ref);
    }
    
    
    /**
     * With useNewInvoke true, the call is one ref.invoke with no argument array and this method's
     * hash. Otherwise it uses operation index 0. Either way the reply is cast to String, so a
     * reply of another type surfaces as a ClassCastException, which the RuntimeException catch
     * passes through unchanged.
     */
    public java.lang.String activity_key()
        throws org.omg.WfBase.BaseException, java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The final argument is the hash the remote side uses to pick the method, and it
                // must stay paired with $method_activity_key_0.
                Object $result = ref.invoke(this, $method_activity_key_0, null, -1998283619545714922L);
                return ((java.lang.String) $result);
            }
            // Opens a call for entry 0 of $operations. The method takes no arguments, so nothing
            // is written to the output stream before invoking.
            java.rmi.server.RemoteCall call = ref.newCall(this, $operations, 0, interfaceHash);
            // Sends the call and waits for the reply. A remote failure is thrown from here, so the
            // read below runs only after a normal reply.
            ref.invoke(call);
            java.lang.String ret;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // Reads the single return object. A null reply is returned as null, and anything
                // that is not a String fails the cast.
                ret = ((java.lang.String) in.readObject());
            }
            catch (java.io.IOException ex) {
                // Both IOException and ClassNotFoundException during the read become
                // UnmarshalException. That is a RemoteException, so the outer catch rethrows it
                // unchanged instead of wrapping it.
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            finally {
                // Runs in finally so the call is released whether the read succeeds or throws.
                ref.done(call);
            }
            return ret;
        }
        catch (java.lang.RuntimeException ex) {
            // Catch order matters. RuntimeException and RemoteException are caught before
            // Exception so they escape as they are, rather than being wrapped by the last catch.
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (org.omg.WfBase.BaseException ex) {
            // BaseException is in this method's throws clause, so it reaches the caller unchanged.
            throw ex;
        }
        catch (java.lang.Exception ex) {
            // RemoteRef.invoke is declared to throw Exception, so a checked exception this method
            // does not declare can arrive. Wrapping it in UnexpectedException keeps the method
            // within its throws clause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Same shape as activity_key, but with operation index 1 and its own Method and hash. The
     * reply is cast to String.
     */
    public java.lang.String activity_name()
        throws org.omg.WfBase.BaseException, java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Hash paired with $method_activity_name_1. A mismatch would make the remote side
                // select a different method or reject the call.
                Object $result = ref.invoke(this, $method_activity_name_1, null, 6411041784011836901L);
                return ((java.lang.String) $result);
            }
            // Index 1 selects the activity_name entry in $operations.
            java.rmi.server.RemoteCall call = ref.newCall(this, $operations, 1, interfaceHash);
            ref.invoke(call);
            java.lang.String ret;
            try {
                java.io.ObjectInput in = call.getInputStream();
                ret = ((java.lang.String) in.readObject());
            }
            catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            finally {
                // Released in finally so a failed read does not leave the call open.
                ref.done(call);
            }
            return ret;
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (org.omg.WfBase.BaseException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Operation index 2, the last of the three leading WfEventAudit getters. Exception handling
     * matches activity_key.
     */
    public java.lang.String event_type()
        throws org.omg.WfBase.BaseException, java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_event_type_2, null, 3866907646129067484L);
                return ((java.lang.String) $result);
            }
            // Index 2 selects the event_type entry.
            java.rmi.server.RemoteCall call = ref.newCall(this, $operations, 2, interfaceHash);
            ref.invoke(call);
            java.lang.String ret;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // The reply must be a String, otherwise the cast throws ClassCastException.
                ret = ((java.lang.String) in.readObject());
            }
            catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            finally {
                ref.done(call);
            }
            return ret;
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (org.omg.WfBase.BaseException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Only RemoteException is declared, so unlike the workflow getters there is no BaseException
     * catch. Any checked exception other than RemoteException is wrapped in UnexpectedException.
     */
    public javax.ejb.EJBHome getEJBHome()
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_getEJBHome_3, null, 3163754803894080547L);
                // Cast to EJBHome. A reply of another type surfaces as a ClassCastException.
                return ((javax.ejb.EJBHome) $result);
            }
            // Index 3 selects the getEJBHome entry.
            java.rmi.server.RemoteCall call = ref.newCall(this, $operations, 3, interfaceHash);
            ref.invoke(call);
            javax.ejb.EJBHome ret;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // Deserializes the home object. Resolving its class can fail, and that lands in
                // the ClassNotFoundException catch.
                ret = ((javax.ejb.EJBHome) in.readObject());
            }
            catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            finally {
                ref.done(call);
            }
            return ret;
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Operation index 4. The reply is cast to Handle, and only RemoteException is declared.
     */
    public javax.ejb.Handle getHandle()
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_getHandle_4, null, -1299374689989208114L);
                return ((javax.ejb.Handle) $result);
            }
            // Index 4 selects the getHandle entry.
            java.rmi.server.RemoteCall call = ref.newCall(this, $operations, 4, interfaceHash);
            ref.invoke(call);
            javax.ejb.Handle ret;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // A reply of another type fails this cast with ClassCastException, which passes
                // through the RuntimeException catch.
                ret = ((javax.ejb.Handle) in.readObject());
            }
            catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            finally {
                ref.done(call);
            }
            return ret;
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The declared return type is Object, so whatever object is deserialized, including null, is
     * returned without a type check.
     */
    public java.lang.Object getPrimaryKey()
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_getPrimaryKey_5, null, 4840115071604865751L);
                // This cast cannot fail, because every reply is an Object.
                return ((java.lang.Object) $result);
            }
            // Index 5 selects the getPrimaryKey entry.
            java.rmi.server.RemoteCall call = ref.newCall(this, $operations, 5, interfaceHash);
            ref.invoke(call);
            java.lang.Object ret;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // No cast is applied, so the caller receives the key exactly as deserialized.
                ret = in.readObject();
            }
            catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            finally {
                ref.done(call);
            }
            return ret;
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The only method with an argument. The new protocol puts obj into a one-element array, and
     * the older one writes it to the call before invoking.
     */
    public boolean isIdentical(javax.ejb.EJBObject obj)
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The argument array has exactly one element, matching the single EJBObject
                // parameter of $method_isIdentical_6.
                Object $result = ref.invoke(this, $method_isIdentical_6, new java.lang.Object[] { obj }, -5909123752501984271L);
                // The reply arrives as a boxed Boolean and is unwrapped to the primitive return
                // type.
                return ((java.lang.Boolean) $result).booleanValue();
            }
            // Index 6 selects the isIdentical entry.
            java.rmi.server.RemoteCall call = ref.newCall(this, $operations, 6, interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                // The argument must be written before ref.invoke, because invoke sends what has
                // been written to the output stream.
                out.writeObject(obj);
            }
            catch (java.io.IOException ex) {
                // A write failure becomes MarshalException. As a RemoteException, it passes
                // through the outer catch unchanged.
                throw new java.rmi.MarshalException("error marshalling arguments", ex);
            }
            // Sends the marshalled argument and waits for the reply.
            ref.invoke(call);
            boolean ret;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // Reads a primitive boolean instead of an object. No class has to be resolved, so
                // only IOException is caught here.
                ret = in.readBoolean();
            }
            catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            finally {
                // Released in finally, whether the boolean is read or the read throws.
                ref.done(call);
            }
            return ret;
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The first of the four getters whose Method comes from WfAssignmentEventAudit rather than
     * WfEventAudit. It uses operation index 7 and returns a String.
     */
    public java.lang.String new_resource_key()
        throws java.rmi.RemoteException, org.omg.WfBase.BaseException
    {
        try {
            if (useNewInvoke) {
                // Hash paired with $method_new_resource_key_7.
                Object $result = ref.invoke(this, $method_new_resource_key_7, null, 6046799191772983701L);
                return ((java.lang.String) $result);
            }
            // Index 7 selects the new_resource_key entry.
            java.rmi.server.RemoteCall call = ref.newCall(this, $operations, 7, interfaceHash);
            ref.invoke(call);
            java.lang.String ret;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // The cast assumes a String reply. Null is returned as null.
                ret = ((java.lang.String) in.readObject());
            }
            catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            finally {
                ref.done(call);
            }
            return ret;
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (org.omg.WfBase.BaseException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Operation index 8. Its throws clause, and so its pass-through catches, match
     * new_resource_key.
     */
    public java.lang.String new_resource_name()
        throws java.rmi.RemoteException, org.omg.WfBase.BaseException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_new_resource_name_8, null, 5437062702948887962L);
                return ((java.lang.String) $result);
            }
            // Index 8 selects the new_resource_name entry.
            java.rmi.server.RemoteCall call = ref.newCall(this, $operations, 8, interfaceHash);
            ref.invoke(call);
            java.lang.String ret;
            try {
                java.io.ObjectInput in = call.getInputStream();
                ret = ((java.lang.String) in.readObject());
            }
            catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            finally {
                // Releases the call even when unmarshalling fails.
                ref.done(call);
            }
            return ret;
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (org.omg.WfBase.BaseException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Operation index 9. The reply is cast to String, and BaseException passes through.
     */
    public java.lang.String old_resource_key()
        throws java.rmi.RemoteException, org.omg.WfBase.BaseException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_old_resource_key_9, null, -3953196155027124759L);
                return ((java.lang.String) $result);
            }
            // Index 9 selects the old_resource_key entry.
            java.rmi.server.RemoteCall call = ref.newCall(this, $operations, 9, interfaceHash);
            ref.invoke(call);
            java.lang.String ret;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // Any other reply type fails the cast with ClassCastException.
                ret = ((java.lang.String) in.readObject());
            }
            catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            finally {
                ref.done(call);
            }
            return ret;
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (org.omg.WfBase.BaseException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Operation index 10, the last of the four resource getters.
     */
    public java.lang.String old_resource_name()
        throws java.rmi.RemoteException, org.omg.WfBase.BaseException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_old_resource_name_10, null, 6585843240770676880L);
                return ((java.lang.String) $result);
            }
            // Index 10 selects the old_resource_name entry.
            java.rmi.server.RemoteCall call = ref.newCall(this, $operations, 10, interfaceHash);
            ref.invoke(call);
            java.lang.String ret;
            try {
                java.io.ObjectInput in = call.getInputStream();
                ret = ((java.lang.String) in.readObject());
            }
            catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            finally {
                // Released in finally.
                ref.done(call);
            }
            return ret;
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (org.omg.WfBase.BaseException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Operation index 11. The Method is resolved on WfEventAudit, as it is for the other process
     * getters.
     */
    public java.lang.String process_key()
        throws org.omg.WfBase.BaseException, java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_process_key_11, null, 6595248490323595035L);
                return ((java.lang.String) $result);
            }
            // Index 11 selects the process_key entry.
            java.rmi.server.RemoteCall call = ref.newCall(this, $operations, 11, interfaceHash);
            ref.invoke(call);
            java.lang.String ret;
            try {
                java.io.ObjectInput in = call.getInputStream();
                ret = ((java.lang.String) in.readObject());
            }
            catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            finally {
                // Released in finally so the call is freed on every path out of the read.
                ref.done(call);
            }
            return ret;
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (org.omg.WfBase.BaseException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Operation index 12. The reply is a String, and BaseException passes through unchanged.
     */
    public java.lang.String process_mgr_name()
        throws org.omg.WfBase.BaseException, java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_process_mgr_name_12, null, -1538514662104256304L);
                return ((java.lang.String) $result);
            }
            // Index 12 selects the process_mgr_name entry.
            java.rmi.server.RemoteCall call = ref.newCall(this, $operations, 12, interfaceHash);
            ref.invoke(call);
            java.lang.String ret;
            try {
                java.io.ObjectInput in = call.getInputStream();
                ret = ((java.lang.String) in.readObject());
            }
            catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            finally {
                ref.done(call);
            }
            return ret;
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (org.omg.WfBase.BaseException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Operation index 13. In $operations it sorts after process_mgr_name and before process_name.
     */
    public java.lang.String process_mgr_version()
        throws org.omg.WfBase.BaseException, java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_process_mgr_version_13, null, 4962004636961402306L);
                return ((java.lang.String) $result);
            }
            // Index 13 selects the process_mgr_version entry.
            java.rmi.server.RemoteCall call = ref.newCall(this, $operations, 13, interfaceHash);
            ref.invoke(call);
            java.lang.String ret;
            try {
                java.io.ObjectInput in = call.getInputStream();
                ret = ((java.lang.String) in.readObject());
            }
            catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            finally {
                ref.done(call);
            }
            return ret;
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (org.omg.WfBase.BaseException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Operation index 14, the last process getter.
     */
    public java.lang.String process_name()
        throws org.omg.WfBase.BaseException, java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_process_name_14, null, -1939538478193783756L);
                return ((java.lang.String) $result);
            }
            // Index 14 selects the process_name entry.
            java.rmi.server.RemoteCall call = ref.newCall(this, $operations, 14, interfaceHash);
            ref.invoke(call);
            java.lang.String ret;
            try {
                java.io.ObjectInput in = call.getInputStream();
                ret = ((java.lang.String) in.readObject());
            }
            catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            finally {
                ref.done(call);
            }
            return ret;
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (org.omg.WfBase.BaseException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * There is no return value. The new protocol discards invoke's result, and the older one reads
     * nothing before releasing the call. RemoveException is declared and passes through unchanged.
     */
    public void remove()
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        try {
            if (useNewInvoke) {
                // The returned object is ignored, because the method is void.
                ref.invoke(this, $method_remove_15, null, -5013858639939630501L);
                return;
            }
            // Index 15 selects the remove entry.
            java.rmi.server.RemoteCall call = ref.newCall(this, $operations, 15, interfaceHash);
            ref.invoke(call);
            // Nothing is read here, so done follows straight after a successful invoke.
            ref.done(call);
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (javax.ejb.RemoveException ex) {
            // RemoveException is caught before Exception so it reaches the caller as itself and is
            // not wrapped.
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Declares SourceNotAvailable in addition to BaseException and RemoteException, so the method
     * has one more pass-through catch than the other getters.
     */
    public org.omg.WorkflowModel.WfExecutionObject source()
        throws org.omg.WfBase.BaseException, org.omg.WorkflowModel.SourceNotAvailable, java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_source_16, null, 894927931247620631L);
                // Cast to WfExecutionObject.
                return ((org.omg.WorkflowModel.WfExecutionObject) $result);
            }
            // Index 16 selects the source entry.
            java.rmi.server.RemoteCall call = ref.newCall(this, $operations, 16, interfaceHash);
            ref.invoke(call);
            org.omg.WorkflowModel.WfExecutionObject ret;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // Whatever object the reply holds is cast here, and a non-matching type throws
                // ClassCastException.
                ret = ((org.omg.WorkflowModel.WfExecutionObject) in.readObject());
            }
            catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            finally {
                ref.done(call);
            }
            return ret;
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (org.omg.WfBase.BaseException ex) {
            throw ex;
        }
        catch (org.omg.WorkflowModel.SourceNotAvailable ex) {
            // SourceNotAvailable is declared, so it is rethrown as is.
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Operation index 17, the last entry in $operations. The reply is cast to UtcT.
     */
    public org.omg.TimeBase.UtcT time_stamp()
        throws org.omg.WfBase.BaseException, java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_time_stamp_17, null, -5922559870224748615L);
                return ((org.omg.TimeBase.UtcT) $result);
            }
            // Index 17 selects the time_stamp entry.
            java.rmi.server.RemoteCall call = ref.newCall(this, $operations, 17, interfaceHash);
            ref.invoke(call);
            org.omg.TimeBase.UtcT ret;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // Reads and casts the timestamp object, and returns a null reply as null.
                ret = ((org.omg.TimeBase.UtcT) in.readObject());
            }
            catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
            finally {
                // Released in finally, as in the other reading methods.
                ref.done(call);
            }
            return ret;
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (org.omg.WfBase.BaseException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    static {
        // Use the method-based RemoteRef.invoke when available, otherwise fall back to the operation-index protocol
        try {
            (class$java$rmi$server$RemoteRef == null ? class$java$rmi$server$RemoteRef = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("java.rmi.server.RemoteRef") : class$java$rmi$server$RemoteRef).getMethod("invoke", new java.lang.Class[] {
(class$java$rmi$Remote == null ? class$java$rmi$Remote = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("java.rmi.Remote") : class$java$rmi$Remote), (class$java$lang$reflect$Method == null ? class$java$lang$reflect$Method = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("java.lang.reflect.Method") : class$java$lang$reflect$Method), (array$Ljava$lang$Object == null ? array$Ljava$lang$Object = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("[Ljava.lang.Object;") : array$Ljava$lang$Object), java.lang.Long.TYPE
});
            // Reached only if the getMethod call above did not throw, which means the
            // four-argument invoke exists. The flag is set before the Method lookups so that a
            // later NoSuchMethodException can reset it.
            useNewInvoke = true;
            // Each lookup uses the interface that declares the method. The five shared audit
            // getters plus source and time_stamp come from WfEventAudit, and the five
            // bean-management methods come from EJBObject.
            $method_activity_key_0 = (class$org$omg$WorkflowModel$WfEventAudit == null ? class$org$omg$WorkflowModel$WfEventAudit = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("org.omg.WorkflowModel.WfEventAudit") : class$org$omg$WorkflowModel$WfEventAudit).getMethod("activity_key", new java.lang.Class[] {
});
            $method_activity_name_1 = (class$org$omg$WorkflowModel$WfEventAudit == null ? class$org$omg$WorkflowModel$WfEventAudit = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("org.omg.WorkflowModel.WfEventAudit") : class$org$omg$WorkflowModel$WfEventAudit).getMethod("activity_name", new java.lang.Class[] {
});
            $method_event_type_2 = (class$org$omg$WorkflowModel$WfEventAudit == null ? class$org$omg$WorkflowModel$WfEventAudit = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("org.omg.WorkflowModel.WfEventAudit") : class$org$omg$WorkflowModel$WfEventAudit).getMethod("event_type", new java.lang.Class[] {
});
            $method_getEJBHome_3 = (class$javax$ejb$EJBObject == null ? class$javax$ejb$EJBObject = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("javax.ejb.EJBObject") : class$javax$ejb$EJBObject).getMethod("getEJBHome", new java.lang.Class[] {
});
            $method_getHandle_4 = (class$javax$ejb$EJBObject == null ? class$javax$ejb$EJBObject = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("javax.ejb.EJBObject") : class$javax$ejb$EJBObject).getMethod("getHandle", new java.lang.Class[] {
});
            $method_getPrimaryKey_5 = (class$javax$ejb$EJBObject == null ? class$javax$ejb$EJBObject = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("javax.ejb.EJBObject") : class$javax$ejb$EJBObject).getMethod("getPrimaryKey", new java.lang.Class[] {
});
            // The only lookup with a parameter type. It passes EJBObject to match isIdentical's
            // single parameter.
            $method_isIdentical_6 = (class$javax$ejb$EJBObject == null ? class$javax$ejb$EJBObject = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("javax.ejb.EJBObject") : class$javax$ejb$EJBObject).getMethod("isIdentical", new java.lang.Class[] {
(class$javax$ejb$EJBObject == null ? class$javax$ejb$EJBObject = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("javax.ejb.EJBObject") : class$javax$ejb$EJBObject)
});
            // The four resource getters are resolved on WfAssignmentEventAudit.
            $method_new_resource_key_7 = (class$org$omg$WorkflowModel$WfAssignmentEventAudit == null ? class$org$omg$WorkflowModel$WfAssignmentEventAudit = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("org.omg.WorkflowModel.WfAssignmentEventAudit") : class$org$omg$WorkflowModel$WfAssignmentEventAudit).getMethod("new_resource_key", new java.lang.Class[] {
});
            $method_new_resource_name_8 = (class$org$omg$WorkflowModel$WfAssignmentEventAudit == null ? class$org$omg$WorkflowModel$WfAssignmentEventAudit = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("org.omg.WorkflowModel.WfAssignmentEventAudit") : class$org$omg$WorkflowModel$WfAssignmentEventAudit).getMethod("new_resource_name", new java.lang.Class[] {
});
            $method_old_resource_key_9 = (class$org$omg$WorkflowModel$WfAssignmentEventAudit == null ? class$org$omg$WorkflowModel$WfAssignmentEventAudit = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("org.omg.WorkflowModel.WfAssignmentEventAudit") : class$org$omg$WorkflowModel$WfAssignmentEventAudit).getMethod("old_resource_key", new java.lang.Class[] {
});
            $method_old_resource_name_10 = (class$org$omg$WorkflowModel$WfAssignmentEventAudit == null ? class$org$omg$WorkflowModel$WfAssignmentEventAudit = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("org.omg.WorkflowModel.WfAssignmentEventAudit") : class$org$omg$WorkflowModel$WfAssignmentEventAudit).getMethod("old_resource_name", new java.lang.Class[] {
});
            $method_process_key_11 = (class$org$omg$WorkflowModel$WfEventAudit == null ? class$org$omg$WorkflowModel$WfEventAudit = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("org.omg.WorkflowModel.WfEventAudit") : class$org$omg$WorkflowModel$WfEventAudit).getMethod("process_key", new java.lang.Class[] {
});
            $method_process_mgr_name_12 = (class$org$omg$WorkflowModel$WfEventAudit == null ? class$org$omg$WorkflowModel$WfEventAudit = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("org.omg.WorkflowModel.WfEventAudit") : class$org$omg$WorkflowModel$WfEventAudit).getMethod("process_mgr_name", new java.lang.Class[] {
});
            $method_process_mgr_version_13 = (class$org$omg$WorkflowModel$WfEventAudit == null ? class$org$omg$WorkflowModel$WfEventAudit = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("org.omg.WorkflowModel.WfEventAudit") : class$org$omg$WorkflowModel$WfEventAudit).getMethod("process_mgr_version", new java.lang.Class[] {
});
            $method_process_name_14 = (class$org$omg$WorkflowModel$WfEventAudit == null ? class$org$omg$WorkflowModel$WfEventAudit = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("org.omg.WorkflowModel.WfEventAudit") : class$org$omg$WorkflowModel$WfEventAudit).getMethod("process_name", new java.lang.Class[] {
});
            // remove is resolved on EJBObject, matching its declaration there.
            $method_remove_15 = (class$javax$ejb$EJBObject == null ? class$javax$ejb$EJBObject = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("javax.ejb.EJBObject") : class$javax$ejb$EJBObject).getMethod("remove", new java.lang.Class[] {
});
            $method_source_16 = (class$org$omg$WorkflowModel$WfEventAudit == null ? class$org$omg$WorkflowModel$WfEventAudit = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("org.omg.WorkflowModel.WfEventAudit") : class$org$omg$WorkflowModel$WfEventAudit).getMethod("source", new java.lang.Class[] {
});
            // This is the last lookup, and the flag stays true only if it succeeds.
            $method_time_stamp_17 = (class$org$omg$WorkflowModel$WfEventAudit == null ? class$org$omg$WorkflowModel$WfEventAudit = JOnASWfAssignmentEventAudit1842371269Remote_Stub.class$("org.omg.WorkflowModel.WfEventAudit") : class$org$omg$WorkflowModel$WfEventAudit).getMethod("time_stamp", new java.lang.Class[] {
});
        }
        catch (java.lang.NoSuchMethodException $noSuchMethodException) {
            // A missing method, whether invoke itself or any interface method, sends every call
            // back to the older protocol. Method fields assigned before the failure stay set but
            // are not read.
            useNewInvoke = false;
        }
    }
    
    /**
     * Loads a class by name for the cache fields. It turns ClassNotFoundException into
     * NoClassDefFoundError, which is an Error and not a NoSuchMethodException, so the static block
     * does not catch it and class initialization fails.
     */
    static java.lang.Class class$(java.lang.String $className) 
    {
        try {
            return java.lang.Class.forName($className);
        }
        catch (java.lang.ClassNotFoundException $classNotFoundException) {
            // Only the message is carried over, and the original exception is not attached as a
            // cause.
            throw new java.lang.NoClassDefFoundError($classNotFoundException.getMessage());
        }
    }
}
