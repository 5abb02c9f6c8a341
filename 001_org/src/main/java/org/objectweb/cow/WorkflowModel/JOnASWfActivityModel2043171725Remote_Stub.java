/*
 * Client-side proxy for a remote workflow activity model: each of its ten methods forwards the
 * call through the RemoteRef held by the RemoteStub superclass and returns the server's reply. A
 * static initializer checks once whether RemoteRef offers the reflective invoke(Remote, Method,
 * Object[], long). If it does, every call passes a cached Method and a per-method hash. Otherwise
 * each call opens a RemoteCall by index into the operations table, writes its arguments and reads
 * the result from the call's streams. All methods share one exception policy: runtime and remote
 * exceptions pass through unchanged, and any other undeclared checked exception is wrapped in
 * UnexpectedException.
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

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public final class JOnASWfActivityModel2043171725Remote_Stub extends RemoteStub implements WfActivityModel, Remote, EJBObject {
    /**
     * Signatures for the operation-number path, where a method's position here is the index it
     * passes to newCall (getAncestor is 0, setModel is 9), so entries must stay aligned with those
     * indices.
     */
    private static final Operation[] operations = {
	new Operation("java.lang.String getAncestor()"),
	new Operation("javax.ejb.EJBHome getEJBHome()"),
	new Operation("javax.ejb.Handle getHandle()"),
	new Operation("java.lang.String getKey()"),
	new Operation("java.lang.String getModel()"),
	new Operation("java.lang.Object getPrimaryKey()"),
	new Operation("boolean isIdentical(javax.ejb.EJBObject)"),
	new Operation("void remove()"),
	new Operation("void setAncestor(java.lang.String)"),
	new Operation("void setModel(java.lang.String)")
    };
    
    /**
     * Sent with every operation-number call so the receiving side can check that the caller uses
     * the same interface; the reflective path does not use it.
     */
    private static final long interfaceHash = 6380711905971422245L;
    
    private static final long serialVersionUID = 2;
    
    /**
     * Set only by the static initializer: true sends every method down the reflective invoke path,
     * false sends them all down the operations-table path.
     */
    private static boolean useNewInvoke;
    /**
     * Method handles for the reflective path, filled in the static initializer; the numeric suffix
     * equals the method's index in operations.
     */
    private static java.lang.reflect.Method $method_getAncestor_0;
    private static java.lang.reflect.Method $method_getEJBHome_1;
    private static java.lang.reflect.Method $method_getHandle_2;
    private static java.lang.reflect.Method $method_getKey_3;
    private static java.lang.reflect.Method $method_getModel_4;
    private static java.lang.reflect.Method $method_getPrimaryKey_5;
    private static java.lang.reflect.Method $method_isIdentical_6;
    private static java.lang.reflect.Method $method_remove_7;
    private static java.lang.reflect.Method $method_setAncestor_8;
    private static java.lang.reflect.Method $method_setModel_9;
    
    // cached class references
    static Class remoteRefClass;
    /**
     * Filled lazily by the ternaries in the static initializer so that each class is loaded by
     * name at most once, even though EJBObject, WfActivityModel and String are looked up several
     * times.
     */
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class wfActivityModelClass;
    static Class ejbObjectClass;
    static Class stringClass;
    
    // use the reflective RemoteRef.invoke when it exists, otherwise fall back to operation-based calls
    static {
	// When RemoteRef lacks the four-argument invoke, getMethod throws NoSuchMethodException, which
	// jumps straight to the catch and leaves the Method fields unset.
	try {
	    Class c = (remoteRefClass != null ?
		       remoteRefClass :
		       (remoteRefClass = loadClass("java.rmi.server.RemoteRef")));
	    c.getMethod("invoke",
			new Class[] {
			    (remoteClass != null ?
			     remoteClass :
			     (remoteClass =
			      loadClass("java.rmi.Remote"))),
			    (methodClass != null ?
			     methodClass :
			     (methodClass =
			      loadClass("java.lang.reflect.Method"))),
			    (objectArrayClass != null ?
			     objectArrayClass :
			     (objectArrayClass =
			      loadClass("[Ljava.lang.Object;"))),
			    long.class
			});
	    // The flag is raised before the interface lookups, so if any method below cannot be found
	    // the catch resets it to false and every call uses operation numbers instead.
	    useNewInvoke = true;
	    $method_getAncestor_0 =
		((wfActivityModelClass != null ?
		  wfActivityModelClass :
		  (wfActivityModelClass =
		   loadClass("org.objectweb.cow.WorkflowModel.WfActivityModel")))).getMethod
		("getAncestor", new Class[] {});
	    // getEJBHome, getHandle, getPrimaryKey, isIdentical and remove are resolved on EJBObject;
	    // the other five are resolved on WfActivityModel.
	    $method_getEJBHome_1 =
		(ejbObjectClass != null ?
		 ejbObjectClass :
		 (ejbObjectClass =
		  loadClass("javax.ejb.EJBObject"))).getMethod
		("getEJBHome", new Class[] {});
	    $method_getHandle_2 =
		(ejbObjectClass != null ?
		 ejbObjectClass :
		 (ejbObjectClass =
		  loadClass("javax.ejb.EJBObject"))).getMethod
		("getHandle", new Class[] {});
	    $method_getKey_3 =
		((wfActivityModelClass != null ?
		  wfActivityModelClass :
		  (wfActivityModelClass =
		   loadClass("org.objectweb.cow.WorkflowModel.WfActivityModel")))).getMethod
		("getKey", new Class[] {});
	    $method_getModel_4 =
		((wfActivityModelClass != null ?
		  wfActivityModelClass :
		  (wfActivityModelClass =
		   loadClass("org.objectweb.cow.WorkflowModel.WfActivityModel")))).getMethod
		("getModel", new Class[] {});
	    $method_getPrimaryKey_5 =
		(ejbObjectClass != null ?
		 ejbObjectClass :
		 (ejbObjectClass =
		  loadClass("javax.ejb.EJBObject"))).getMethod
		("getPrimaryKey", new Class[] {});
	    // isIdentical is matched by its single EJBObject parameter, while the two setters further
	    // down are matched by one String parameter.
	    $method_isIdentical_6 =
		(ejbObjectClass != null ?
		 ejbObjectClass :
		 (ejbObjectClass =
		  loadClass("javax.ejb.EJBObject"))).getMethod
		("isIdentical",
		 new Class[] {
		     (ejbObjectClass != null ?
		      ejbObjectClass :
		      (ejbObjectClass =
		       loadClass("javax.ejb.EJBObject")))
		 });
	    $method_remove_7 =
		(ejbObjectClass != null ?
		 ejbObjectClass :
		 (ejbObjectClass =
		  loadClass("javax.ejb.EJBObject"))).getMethod
		("remove", new Class[] {});
	    $method_setAncestor_8 =
		((wfActivityModelClass != null ?
		  wfActivityModelClass :
		  (wfActivityModelClass =
		   loadClass("org.objectweb.cow.WorkflowModel.WfActivityModel")))).getMethod
		("setAncestor",
		 new Class[] {
		     (stringClass != null ?
		      stringClass :
		      (stringClass =
		       loadClass("java.lang.String")))
		 });
	    $method_setModel_9 =
		((wfActivityModelClass != null ?
		  wfActivityModelClass :
		  (wfActivityModelClass =
		   loadClass("org.objectweb.cow.WorkflowModel.WfActivityModel")))).getMethod
		("setModel",
		 new Class[] {
		     (stringClass != null ?
		      stringClass :
		      (stringClass =
		       loadClass("java.lang.String")))
		 });
	} catch (NoSuchMethodException e) {
	    // Any missing method, whether on RemoteRef or on the interfaces, lands here and selects
	    // the operations-table path.
	    useNewInvoke = false;
	}
    }
    
    // constructors
    public JOnASWfActivityModel2043171725Remote_Stub() {
	// No reference is supplied here, yet every method dereferences ref directly, so a reference
	// must be in place before any call.
	super();
    }
    
    /**
     * Every remote method on this instance sends its calls through the given reference.
     */
    public JOnASWfActivityModel2043171725Remote_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * A missing class becomes NoClassDefFoundError, an Error that the static initializer's
     * NoSuchMethodException catch does not handle, so class initialization fails instead of
     * falling back.
     */
    static Class loadClass(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    // implementation of methods called through remote object
    public String getAncestor() throws RemoteException {
	try {
	    if (useNewInvoke) {
		// No arguments, so null is passed; the long is the hash the remote side uses to select the
		// method and must correspond to $method_getAncestor_0.
		Object $result = ref.invoke(this, $method_getAncestor_0, null,
					    -4979010767321017721L);
		return (String) $result;
	    }
	    // Index 0 selects the getAncestor signature in operations.
	    RemoteCall call = ref.newCall(this, operations, 0,
					  interfaceHash);
	    ref.invoke(call);
	    String $result;
	    try {
		// Nothing is written for a no-argument call, so the reply stream is read right after
		// invoke returns.
		ObjectInput in = call.getInputStream();
		$result = (String) in.readObject();
	    } catch (IOException e) {
		// Stream failures and unknown classes while reading the reply are both reported as
		// UnmarshalException, which is itself a RemoteException.
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException
		    ("error unmarshalling return", e);
	    } finally {
		// done lets the reference release or reuse the call's connection whether or not reading
		// the result succeeded.
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    // Runtime and remote exceptions are rethrown unchanged; only other checked exceptions,
	    // which this method does not declare, reach the wrapping catch below.
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    public EJBHome getEJBHome() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getEJBHome_1, null,
					    3163754803894080547L);
		// The reply arrives as Object and is cast; a reply of another type raises
		// ClassCastException, which the RuntimeException catch passes on.
		return (EJBHome) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations, 1,
					  interfaceHash);
	    ref.invoke(call);
	    EJBHome $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = (EJBHome) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException
		    ("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    public Handle getHandle() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getHandle_2, null,
					    -1299374689989208114L);
		return (Handle) $result;
	    }
	    // Index 2 selects the getHandle signature.
	    RemoteCall call = ref.newCall(this, operations, 2,
					  interfaceHash);
	    ref.invoke(call);
	    Handle $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = (Handle) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException
		    ("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    public String getKey() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getKey_3, null,
					    -2120189679580693355L);
		return (String) $result;
	    }
	    // Index 3 selects the getKey signature.
	    RemoteCall call = ref.newCall(this, operations, 3,
					  interfaceHash);
	    ref.invoke(call);
	    String $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException
		    ("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    public String getModel() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getModel_4, null,
					    -3433441545378878353L);
		return (String) $result;
	    }
	    // Index 4 selects the getModel signature.
	    RemoteCall call = ref.newCall(this, operations, 4,
					  interfaceHash);
	    ref.invoke(call);
	    String $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException
		    ("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    public Object getPrimaryKey() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getPrimaryKey_5, null,
					    4840115071604865751L);
		// No cast is needed because the declared return type is Object.
		return $result;
	    }
	    RemoteCall call = ref.newCall(this, operations, 5,
					  interfaceHash);
	    ref.invoke(call);
	    Object $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException
		    ("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    public boolean isIdentical(EJBObject ejbObject) throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_isIdentical_6,
				 new Object[] { ejbObject }, -5909123752501984271L);
		// The reflective path returns the boolean boxed as a Boolean, so it is unboxed here; the
		// fallback path instead reads a primitive with readBoolean.
		return ((Boolean) $result).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 6,
					  interfaceHash);
	    try {
		// Arguments must be written to the call's output stream before invoke sends the request; a
		// write failure becomes MarshalException.
		ObjectOutput out = call.getOutputStream();
		out.writeObject(ejbObject);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments",
					   e);
	    }
	    ref.invoke(call);
	    boolean $result;
	    try {
		ObjectInput in = call.getInputStream();
		// readBoolean cannot raise ClassNotFoundException, so only IOException needs mapping here.
		$result = in.readBoolean();
	    } catch (IOException e) {
		throw new UnmarshalException
		    ("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    public void remove() throws RemoteException, RemoveException {
	try {
	    if (useNewInvoke) {
		// A void method has no result to read; the call is made and the method returns.
		ref.invoke(this, $method_remove_7, null,
			   -5013858639939630501L);
		return;
	    }
	    RemoteCall call = ref.newCall(this, operations, 7,
					  interfaceHash);
	    ref.invoke(call);
	    // With no reply to read, done follows invoke directly.
	    ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (RemoveException e) {
	    // RemoveException is declared by remove, so it passes through unchanged instead of being
	    // wrapped in UnexpectedException.
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    public void setAncestor(String ancestor) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setAncestor_8,
			   new Object[] { ancestor }, 5848345610403800003L);
		return;
	    }
	    // Index 8 selects the setAncestor signature.
	    RemoteCall call = ref.newCall(this, operations, 8,
					  interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		// The argument is written before invoke, since the request is sent only when invoke runs.
		out.writeObject(ancestor);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments",
					   e);
	    }
	    ref.invoke(call);
	    ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    public void setModel(String model) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setModel_9,
			   new Object[] { model }, -3319963862823817473L);
		return;
	    }
	    // Index 9 selects the setModel signature, the last entry in operations.
	    RemoteCall call = ref.newCall(this, operations, 9,
					  interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		// Write errors are reported as MarshalException before any request is sent.
		out.writeObject(model);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments",
					   e);
	    }
	    ref.invoke(call);
	    ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
}
