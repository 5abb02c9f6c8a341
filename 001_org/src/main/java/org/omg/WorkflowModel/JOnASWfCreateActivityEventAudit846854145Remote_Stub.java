/*
 * Acts as the client-side RMI proxy for one WfCreateActivityEventAudit entity bean. It answers
 * fourteen remote methods, the WfEventAudit accessors plus the EJBObject ones, by forwarding each
 * call through the inherited RemoteRef. A static initializer decides once per class load between
 * two call paths. The first is the reflective RemoteRef.invoke(Remote, Method, Object[], long),
 * which needs the cached Method objects. The second is the older newCall/invoke/done sequence,
 * which needs the operations table and the interface hash. Every method then applies the same
 * exception filter: declared exceptions pass through unchanged and any other checked exception is
 * wrapped in UnexpectedException.
 */
package org.omg.WorkflowModel;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Implementing WfCreateActivityEventAudit, Remote and EJBObject lets callers holding any of those
 * types use this stub directly; no method does local work beyond marshalling.
 */
public final class JOnASWfCreateActivityEventAudit846854145Remote_Stub extends RemoteStub implements org.omg.WorkflowModel.WfCreateActivityEventAudit, Remote, javax.ejb.EJBObject {
	/**
	 * A method's position in this array is the operation number it passes to newCall (activity_key
	 * 0 through time_stamp 13). Inserting, removing or reordering entries shifts those numbers, so
	 * the server would dispatch a different method.
	 */
	private static final Operation[] operations = {
		new Operation("java.lang.String activity_key()"),
		new Operation("java.lang.String activity_name()"),
		new Operation("java.lang.String event_type()"),
		new Operation("javax.ejb.EJBHome getEJBHome()"),
		new Operation("javax.ejb.Handle getHandle()"),
		new Operation("java.lang.Object getPrimaryKey()"),
		new Operation("boolean isIdentical(javax.ejb.EJBObject)"),
		new Operation("java.lang.String process_key()"),
		new Operation("java.lang.String process_mgr_name()"),
		new Operation("java.lang.String process_mgr_version()"),
		new Operation("java.lang.String process_name()"),
		new Operation("void remove()"),
		new Operation("org.omg.WorkflowModel.WfExecutionObject source()"),
		new Operation("org.omg.TimeBase.UtcT time_stamp()")
	};	

	/**
	 * Sent with every newCall on the older path as the hash argument RemoteRef.newCall expects; it
	 * must agree with the server side for the call to be accepted.
	 */
	private static final long interfaceHash = -2961003828572698367L;

	private static final long serialVersionUID = 2;

	/**
	 * Set only in the static initializer. It ends up true only when the probe and all fourteen
	 * Method lookups succeed, so the Method fields are non-null whenever it is true.
	 */
	private static boolean useNewInvoke;
	/**
	 * Each Method field holds the interface method for the operations entry whose index matches
	 * its numeric suffix; the reflective path passes it to RemoteRef.invoke.
	 */
	private static java.lang.reflect.Method $method_activity_key_0;
	private static java.lang.reflect.Method $method_activity_name_1;
	private static java.lang.reflect.Method $method_event_type_2;
	private static java.lang.reflect.Method $method_getEJBHome_3;
	private static java.lang.reflect.Method $method_getHandle_4;
	private static java.lang.reflect.Method $method_getPrimaryKey_5;
	private static java.lang.reflect.Method $method_isIdentical_6;
	private static java.lang.reflect.Method $method_process_key_7;
	private static java.lang.reflect.Method $method_process_mgr_name_8;
	private static java.lang.reflect.Method $method_process_mgr_version_9;
	private static java.lang.reflect.Method $method_process_name_10;
	private static java.lang.reflect.Method $method_remove_11;
	private static java.lang.reflect.Method $method_source_12;
	private static java.lang.reflect.Method $method_time_stamp_13;

	/**
	 * Class caches filled lazily by the null-check-then-assign expressions below.
	 * wfEventAuditClass supplies the WfEventAudit methods and ejbObjectClass the EJBObject ones.
	 */
	static java.lang.Class<?> remoteRefClass;
	static java.lang.Class<?> remoteClass;
	static java.lang.Class<?> methodClass;
	static java.lang.Class<?> objectArrayClass;
	static java.lang.Class<?> wfEventAuditClass;
	static java.lang.Class<?> ejbObjectClass;

	static {
		// Runs once when the class is loaded, before any constructor or method, so every method
		// can read useNewInvoke and the Method fields without further checks.
		try {
			Class<?> cl;
			cl = (remoteRefClass != null) ?
				remoteRefClass : (remoteRefClass = classForName("java.rmi.server.RemoteRef"));
			// The return value is discarded; only the lookup matters, because getMethod throws
			// NoSuchMethodException when RemoteRef lacks the four-argument invoke.
			cl.getMethod("invoke", 
				new Class<?>[] {
					(remoteClass != null) ? remoteClass : (remoteClass = classForName("java.rmi.Remote")),
					(methodClass != null) ? methodClass : (methodClass = classForName("java.lang.reflect.Method")),
					(objectArrayClass != null) ? objectArrayClass : (objectArrayClass = classForName("[Ljava.lang.Object;")),
					long.class
				});
			// Set before the lookups. If any later getMethod fails, the catch resets it to false,
			// so all methods fall back to newCall together instead of some finding a null Method.
			useNewInvoke = true;
			$method_activity_key_0 = ((wfEventAuditClass != null) ? wfEventAuditClass : (wfEventAuditClass = classForName("org.omg.WorkflowModel.WfEventAudit"))).getMethod("activity_key", new Class<?>[0]);
			$method_activity_name_1 = ((wfEventAuditClass != null) ? wfEventAuditClass : (wfEventAuditClass = classForName("org.omg.WorkflowModel.WfEventAudit"))).getMethod("activity_name", new Class<?>[0]);
			$method_event_type_2 = ((wfEventAuditClass != null) ? wfEventAuditClass : (wfEventAuditClass = classForName("org.omg.WorkflowModel.WfEventAudit"))).getMethod("event_type", new Class<?>[0]);
			$method_getEJBHome_3 = ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getEJBHome", new Class<?>[0]);
			$method_getHandle_4 = ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getHandle", new Class<?>[0]);
			$method_getPrimaryKey_5 = ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getPrimaryKey", new Class<?>[0]);
			// The only lookup with a parameter type: isIdentical is resolved as
			// isIdentical(EJBObject), and the same cached Class serves as both receiver and
			// parameter.
			$method_isIdentical_6 = ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("isIdentical", new Class<?>[] {(ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))});
			$method_process_key_7 = ((wfEventAuditClass != null) ? wfEventAuditClass : (wfEventAuditClass = classForName("org.omg.WorkflowModel.WfEventAudit"))).getMethod("process_key", new Class<?>[0]);
			$method_process_mgr_name_8 = ((wfEventAuditClass != null) ? wfEventAuditClass : (wfEventAuditClass = classForName("org.omg.WorkflowModel.WfEventAudit"))).getMethod("process_mgr_name", new Class<?>[0]);
			$method_process_mgr_version_9 = ((wfEventAuditClass != null) ? wfEventAuditClass : (wfEventAuditClass = classForName("org.omg.WorkflowModel.WfEventAudit"))).getMethod("process_mgr_version", new Class<?>[0]);
			$method_process_name_10 = ((wfEventAuditClass != null) ? wfEventAuditClass : (wfEventAuditClass = classForName("org.omg.WorkflowModel.WfEventAudit"))).getMethod("process_name", new Class<?>[0]);
			$method_remove_11 = ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("remove", new Class<?>[0]);
			$method_source_12 = ((wfEventAuditClass != null) ? wfEventAuditClass : (wfEventAuditClass = classForName("org.omg.WorkflowModel.WfEventAudit"))).getMethod("source", new Class<?>[0]);
			$method_time_stamp_13 = ((wfEventAuditClass != null) ? wfEventAuditClass : (wfEventAuditClass = classForName("org.omg.WorkflowModel.WfEventAudit"))).getMethod("time_stamp", new Class<?>[0]);
		} catch (java.lang.NoSuchMethodException e) {
			// Only NoSuchMethodException is handled here. A missing class surfaces from
			// classForName as NoClassDefFoundError, which escapes and makes class initialization
			// fail.
			useNewInvoke = false;
		}
	}

	/** Constructs a remote object reference stub. */
	public JOnASWfCreateActivityEventAudit846854145Remote_Stub() {}

	/** Constructs a remote object reference stub with the specified remote reference. */
	public JOnASWfCreateActivityEventAudit846854145Remote_Stub(final RemoteRef ref) {
		// Every method dispatches through the ref stored by this constructor.
		super(ref);
	}

	/**
	 * Implementation of class org.omg.WorkflowModel.WfEventAudit method.
	 */
	public java.lang.String activity_key() throws org.omg.WfBase.BaseException, java.rmi.RemoteException {
		// Reflective path: one RemoteRef.invoke call returns the result. Older path: newCall,
		// invoke, then read the reply from the call's input stream.
		try {
			if (useNewInvoke) {
				// The argument array is null because the method takes no parameters. The long is
				// the value RemoteRef.invoke uses to identify the method on the server, so it must
				// stay paired with this Method.
				return (java.lang.String) ref.invoke(this, $method_activity_key_0, null, -1998283619545714922L);
			}
			// Index 0 selects the "java.lang.String activity_key()" entry in operations.
			RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
			// Sends the request and waits for the reply; a failure reported by the server is
			// thrown from here.
			ref.invoke(call);
			try {
				// A reply of another type fails the cast with ClassCastException, which reaches
				// the caller unchanged through the RuntimeException clause below.
				return (java.lang.String) call.getInputStream().readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				// In finally so the call is released even when reading the reply throws.
				ref.done(call);
			}
		} catch (RuntimeException e) {
			// Clause order matters. RuntimeException and RemoteException (including the
			// UnmarshalException thrown above) pass through as they are, and only the final clause
			// wraps.
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (org.omg.WfBase.BaseException e) {
			// BaseException is declared by this method, so it reaches the caller unwrapped.
			throw e;
		} catch (java.lang.Exception e) {
			// Any other checked exception, which the method signature could not declare, is
			// wrapped so the caller only sees RemoteException subtypes.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Implementation of class org.omg.WorkflowModel.WfEventAudit method.
	 */
	public java.lang.String activity_name() throws org.omg.WfBase.BaseException, java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				// Same sequence as activity_key, with operation index 1 and its own Method and
				// long.
				return (java.lang.String) ref.invoke(this, $method_activity_name_1, null, 6411041784011836901L);
			}
			RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
			ref.invoke(call);
			try {
				return (java.lang.String) call.getInputStream().readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (org.omg.WfBase.BaseException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so the call can sit
	 * inside field-initializing expressions without a try block. The error keeps only the message,
	 * not the cause.
	 */
	static java.lang.Class classForName(final java.lang.String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Implementation of class org.omg.WorkflowModel.WfEventAudit method.
	 */
	public java.lang.String event_type() throws org.omg.WfBase.BaseException, java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				// Index 2 on the older path; otherwise the same as activity_key.
				return (java.lang.String) ref.invoke(this, $method_event_type_2, null, 3866907646129067484L);
			}
			RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
			ref.invoke(call);
			try {
				return (java.lang.String) call.getInputStream().readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (org.omg.WfBase.BaseException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Implementation of class javax.ejb.EJBObject method.
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		// EJBObject methods declare only RemoteException, so there is no BaseException clause, and
		// a BaseException here would be wrapped in UnexpectedException.
		try {
			if (useNewInvoke) {
				return (javax.ejb.EJBHome) ref.invoke(this, $method_getEJBHome_3, null, 3163754803894080547L);
			}
			// Index 3 selects "javax.ejb.EJBHome getEJBHome()".
			RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
			ref.invoke(call);
			try {
				return (javax.ejb.EJBHome) call.getInputStream().readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Implementation of class javax.ejb.EJBObject method.
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return (javax.ejb.Handle) ref.invoke(this, $method_getHandle_4, null, -1299374689989208114L);
			}
			// Index 4 selects "javax.ejb.Handle getHandle()".
			RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
			ref.invoke(call);
			try {
				return (javax.ejb.Handle) call.getInputStream().readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Implementation of class javax.ejb.EJBObject method.
	 */
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				// The cast to Object cannot fail; the primary key's concrete type is whatever the
				// server returns.
				return (java.lang.Object) ref.invoke(this, $method_getPrimaryKey_5, null, 4840115071604865751L);
			}
			RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
			ref.invoke(call);
			try {
				return (java.lang.Object) call.getInputStream().readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Implementation of class javax.ejb.EJBObject method.
	 */
	public boolean isIdentical(final javax.ejb.EJBObject param0) throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				// The single argument is passed in a one-element array. The Boolean result is
				// unboxed to the primitive return type.
				return (java.lang.Boolean) ref.invoke(this, $method_isIdentical_6, new java.lang.Object[] {param0}, -5909123752501984271L);
			}
			RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
			try {
				// On the older path the argument is written to the call's output stream before
				// invoke sends it. A write failure becomes MarshalException.
				java.io.ObjectOutput out = call.getOutputStream();
				out.writeObject(param0);
			} catch (java.io.IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				java.io.ObjectInput in = call.getInputStream();
				// A primitive read, so there is no ClassNotFoundException case, unlike the
				// object-returning methods.
				return in.readBoolean();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Implementation of class org.omg.WorkflowModel.WfEventAudit method.
	 */
	public java.lang.String process_key() throws org.omg.WfBase.BaseException, java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return (java.lang.String) ref.invoke(this, $method_process_key_7, null, 6595248490323595035L);
			}
			// Indices 7 to 10 cover process_key, process_mgr_name, process_mgr_version and
			// process_name, in the order of operations.
			RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
			ref.invoke(call);
			try {
				return (java.lang.String) call.getInputStream().readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (org.omg.WfBase.BaseException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Implementation of class org.omg.WorkflowModel.WfEventAudit method.
	 */
	public java.lang.String process_mgr_name() throws org.omg.WfBase.BaseException, java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return (java.lang.String) ref.invoke(this, $method_process_mgr_name_8, null, -1538514662104256304L);
			}
			// Index 8 selects "java.lang.String process_mgr_name()".
			RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
			ref.invoke(call);
			try {
				return (java.lang.String) call.getInputStream().readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (org.omg.WfBase.BaseException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Implementation of class org.omg.WorkflowModel.WfEventAudit method.
	 */
	public java.lang.String process_mgr_version() throws org.omg.WfBase.BaseException, java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return (java.lang.String) ref.invoke(this, $method_process_mgr_version_9, null, 4962004636961402306L);
			}
			// Index 9 selects "java.lang.String process_mgr_version()".
			RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
			ref.invoke(call);
			try {
				return (java.lang.String) call.getInputStream().readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (org.omg.WfBase.BaseException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Implementation of class org.omg.WorkflowModel.WfEventAudit method.
	 */
	public java.lang.String process_name() throws org.omg.WfBase.BaseException, java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return (java.lang.String) ref.invoke(this, $method_process_name_10, null, -1939538478193783756L);
			}
			// Index 10 selects "java.lang.String process_name()".
			RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
			ref.invoke(call);
			try {
				return (java.lang.String) call.getInputStream().readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (org.omg.WfBase.BaseException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Implementation of class javax.ejb.EJBObject method.
	 */
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		try {
			if (useNewInvoke) {
				// The method is void, so the value returned by invoke is ignored.
				ref.invoke(this, $method_remove_11, null, -5013858639939630501L);
				return;
			}
			RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
			// No return value is read, so done follows invoke directly.
			ref.invoke(call);
			ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (javax.ejb.RemoveException e) {
			// RemoveException is declared by remove, so it passes through unwrapped.
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Implementation of class org.omg.WorkflowModel.WfEventAudit method.
	 */
	public org.omg.WorkflowModel.WfExecutionObject source() throws org.omg.WfBase.BaseException, org.omg.WorkflowModel.SourceNotAvailable, java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				// The returned WfExecutionObject comes back as deserialized by the RMI layer; this
				// stub only casts it.
				return (org.omg.WorkflowModel.WfExecutionObject) ref.invoke(this, $method_source_12, null, 894927931247620631L);
			}
			RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
			ref.invoke(call);
			try {
				return (org.omg.WorkflowModel.WfExecutionObject) call.getInputStream().readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (org.omg.WfBase.BaseException e) {
			throw e;
		} catch (org.omg.WorkflowModel.SourceNotAvailable e) {
			// SourceNotAvailable is declared only on source, so only this method passes it
			// through.
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Implementation of class org.omg.WorkflowModel.WfEventAudit method.
	 */
	public org.omg.TimeBase.UtcT time_stamp() throws org.omg.WfBase.BaseException, java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				// Last entry, index 13, selecting "org.omg.TimeBase.UtcT time_stamp()".
				return (org.omg.TimeBase.UtcT) ref.invoke(this, $method_time_stamp_13, null, -5922559870224748615L);
			}
			RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
			ref.invoke(call);
			try {
				return (org.omg.TimeBase.UtcT) call.getInputStream().readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (org.omg.WfBase.BaseException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
}
