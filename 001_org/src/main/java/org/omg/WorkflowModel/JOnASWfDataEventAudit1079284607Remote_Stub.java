/*
 * Client-side RMI stub that forwards each call on a WfDataEventAudit, and on its EJBObject
 * methods, to a remote object through the RemoteRef held in the inherited ref field. A static
 * initializer checks once whether RemoteRef offers the reflective invoke(Remote, Method, Object[],
 * long). When it does, the initializer caches one java.lang.reflect.Method per remote operation,
 * and every stub method takes that path. Otherwise each method opens a RemoteCall by its index
 * into the operations table, writes any argument, invokes, reads the result and releases the call
 * with done. Both paths share one exception policy: runtime, remote and declared exceptions pass
 * through unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package org.omg.WorkflowModel;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.Remote;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

/**
 * Final stub class. The interfaces it implements fix which methods it must forward, and each
 * forwarded method has a matching entry in operations and a cached Method field.
 */
public final class JOnASWfDataEventAudit1079284607Remote_Stub extends RemoteStub implements WfDataEventAudit, Remote, EJBObject
{
    /**
     * Creates a stub without passing a RemoteRef to the superclass; every forwarding method below
     * calls through ref.
     */
    public JOnASWfDataEventAudit1079284607Remote_Stub()
    {
        super();
    }

// constructor
    public JOnASWfDataEventAudit1079284607Remote_Stub(RemoteRef ref)
    {
        // Binds the stub to the given reference; every remote call made by the methods below goes
        // through it.
        super(ref);
    }

// methods from remote interfaces

	/**
	 * @see org.omg.WorkflowModel.WfEventAudit#activity_key()
	 */
	public java.lang.String activity_key() throws org.omg.WfBase.BaseException, java.rmi.RemoteException {
		// Fetches activity_key from the remote object. The outer try only sorts exceptions:
		// anything thrown by either invocation path lands in the catch chain below.
		try 
        {
			// useNewInvoke is fixed once in the static initializer, so every call on this class
			// takes the same path.
			if (useNewInvoke) {
				// There are no arguments, so null is passed for the argument array. The long value
				// is paired with activityKeyMethod and must stay tied to that method.
				Object $result = ref.invoke(this, activityKeyMethod, null, -1998283619545714922L);
				// The reflective path returns the result already read as an Object, so only a cast
				// is needed; a null result casts to null.
				return ((String) $result);
			}
			else 
            {
				// Legacy path: 0 is the index of "java.lang.String activity_key()" in operations,
				// and interfaceHash goes with every call. Changing this index or the table order
				// makes the call name a different operation.
				RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
				// Sends the call and waits for the reply; with no arguments, nothing is written to
				// the output stream first.
				ref.invoke(call);
				java.lang.String $result;
				try {
					ObjectInput $in = call.getInputStream();
					// The reply stream carries the return value as one serialized object; a class
					// the client cannot load surfaces as ClassNotFoundException.
					$result = (java.lang.String) $in.readObject();
				}
				catch (ClassNotFoundException $ex) {
					// A missing class and a stream failure are both reported as
					// UnmarshalException, a RemoteException, so the caller sees one remote-failure
					// type for a bad reply.
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				catch (java.io.IOException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				finally {
					// done runs whether or not reading succeeded, letting the reference clean up
					// or reuse the connection before the method returns or throws.
					ref.done(call);
				}
				return $result;
			}
		}
		catch (RuntimeException $ex) {
			// RuntimeException is rethrown first so the broader Exception clause at the end does
			// not catch it.
			throw $ex;
		}
		catch (java.rmi.RemoteException $ex) {
			// Remote failures, including the UnmarshalException built above, pass to the caller
			// unchanged.
			throw $ex;
		}
		catch (org.omg.WfBase.BaseException $ex) {
			// BaseException is the declared application exception, so it passes through exactly as
			// the remote side threw it.
			throw $ex;
		}
		catch (Exception $ex) {
			// Catch-all for any other checked exception, which the signature cannot declare.
			// Wrapping it in UnexpectedException means the method throws only its declared checked
			// types.
			throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
		}

	}

	/**
	 * @see org.omg.WorkflowModel.WfEventAudit#activity_name()
	 */
	public java.lang.String activity_name() throws org.omg.WfBase.BaseException, java.rmi.RemoteException {
		// Same two-path pattern as activity_key, for activity_name.
		try 
        {
			if (useNewInvoke) {
				Object $result = ref.invoke(this, activityNameMethod, null, 6411041784011836901L);
				return ((String) $result);
			}
			else 
            {
				// Index 1 must stay aligned with "java.lang.String activity_name()" in operations.
				RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
				ref.invoke(call);
				java.lang.String $result;
				try {
					ObjectInput $in = call.getInputStream();
					$result = (java.lang.String) $in.readObject();
				}
				catch (ClassNotFoundException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				catch (java.io.IOException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				finally {
					ref.done(call);
				}
				return $result;
			}
		}
		catch (RuntimeException $ex) {
			throw $ex;
		}
		catch (java.rmi.RemoteException $ex) {
			throw $ex;
		}
		catch (org.omg.WfBase.BaseException $ex) {
			throw $ex;
		}
		catch (Exception $ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
		}

	}

	/**
	 * @see org.omg.WorkflowModel.WfEventAudit#event_type()
	 */
	public java.lang.String event_type() throws org.omg.WfBase.BaseException, java.rmi.RemoteException {
		// event_type uses operations index 2; otherwise it works like activity_key.
		try 
        {
			if (useNewInvoke) {
				Object $result = ref.invoke(this, eventTypeMethod, null, 3866907646129067484L);
				return ((String) $result);
			}
			else 
            {
				RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
				ref.invoke(call);
				java.lang.String $result;
				try {
					ObjectInput $in = call.getInputStream();
					$result = (java.lang.String) $in.readObject();
				}
				catch (ClassNotFoundException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				catch (java.io.IOException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				finally {
					ref.done(call);
				}
				return $result;
			}
		}
		catch (RuntimeException $ex) {
			throw $ex;
		}
		catch (java.rmi.RemoteException $ex) {
			throw $ex;
		}
		catch (org.omg.WfBase.BaseException $ex) {
			throw $ex;
		}
		catch (Exception $ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
		}

	}

	/**
	 * @see javax.ejb.EJBObject#getEJBHome()
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		// getEJBHome declares no application exception, so its catch chain has no BaseException
		// clause. Anything other than a runtime or remote exception is wrapped.
		try 
        {
			if (useNewInvoke) {
				Object $result = ref.invoke(this, getEJBHomeMethod, null, 3163754803894080547L);
				return ((EJBHome) $result);
			}
			else {
				// Index 3 matches "javax.ejb.EJBHome getEJBHome()".
				RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
				ref.invoke(call);
				javax.ejb.EJBHome $result;
				try {
					ObjectInput $in = call.getInputStream();
					$result = (javax.ejb.EJBHome) $in.readObject();
				}
				catch (ClassNotFoundException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				catch (java.io.IOException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				finally {
					ref.done(call);
				}
				return $result;
			}
		}
		catch (RuntimeException $ex) {
			throw $ex;
		}
		catch (java.rmi.RemoteException $ex) {
			throw $ex;
		}
		catch (Exception $ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
		}

	}

	/**
	 * @see javax.ejb.EJBObject#getHandle()
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		// getHandle follows the getEJBHome pattern with operations index 4, and the reply is cast
		// to Handle.
		try 
        {
			if (useNewInvoke) {
				Object $result = ref.invoke(this, getHandleMethod, null, -1299374689989208114L);
				return ((Handle) $result);
			}
			else {
				RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
				ref.invoke(call);
				javax.ejb.Handle $result;
				try {
					ObjectInput $in = call.getInputStream();
					$result = (javax.ejb.Handle) $in.readObject();
				}
				catch (ClassNotFoundException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				catch (java.io.IOException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				finally {
					ref.done(call);
				}
				return $result;
			}
		}
		catch (RuntimeException $ex) {
			throw $ex;
		}
		catch (java.rmi.RemoteException $ex) {
			throw $ex;
		}
		catch (Exception $ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
		}

	}

	/**
	 * @see javax.ejb.EJBObject#getPrimaryKey()
	 */
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
		// getPrimaryKey uses operations index 5. The reply is cast only to Object, so whatever key
		// type the remote side returns reaches the caller unchanged.
		try 
        {
			if (useNewInvoke) {
				Object $result = ref.invoke(this, getPrimaryKeyMethod, null, 4840115071604865751L);
				return ((Object) $result);
			}
			else {
				RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
				ref.invoke(call);
				java.lang.Object $result;
				try {
					ObjectInput $in = call.getInputStream();
					$result = (java.lang.Object) $in.readObject();
				}
				catch (ClassNotFoundException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				catch (java.io.IOException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				finally {
					ref.done(call);
				}
				return $result;
			}
		}
		catch (RuntimeException $ex) {
			throw $ex;
		}
		catch (java.rmi.RemoteException $ex) {
			throw $ex;
		}
		catch (Exception $ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
		}

	}

	/**
	 * @see javax.ejb.EJBObject#isIdentical(EJBObject)
	 */
	public boolean isIdentical(javax.ejb.EJBObject $param_EJBObject_1) throws java.rmi.RemoteException {
		// The only method with an argument: the EJBObject to compare is sent to the remote side,
		// which produces the boolean.
		try 
        {
			if (useNewInvoke) {
				// The reflective path wraps the single argument in a one-element Object array,
				// matching the Method's one parameter.
				Object $result = ref.invoke(this, isIdenticalMethod,
					new Object[] {$param_EJBObject_1}, -5909123752501984271L);
				// The result comes back boxed. Unboxing a null result would throw
				// NullPointerException, which the RuntimeException clause rethrows.
				return ((Boolean) $result).booleanValue();
			}
			else {
				// Index 6 matches "boolean isIdentical(javax.ejb.EJBObject)".
				RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
				try {
					// The argument must be written before ref.invoke(call), because invoke sends
					// the call.
					ObjectOutput $out = call.getOutputStream();
					$out.writeObject($param_EJBObject_1);
				}
				catch (java.io.IOException $ex) {
					// A failure while writing is reported as MarshalException, distinct from the
					// UnmarshalException used for replies.
					throw new java.rmi.MarshalException("error marshalling arguments", $ex);
				}
				ref.invoke(call);
				boolean $result;
				try {
					ObjectInput $in = call.getInputStream();
					// The boolean arrives as a primitive through readBoolean, so no
					// ClassNotFoundException can arise and only IOException is caught.
					$result = $in.readBoolean();
				}
				catch (java.io.IOException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				finally {
					ref.done(call);
				}
				return $result;
			}
		}
		catch (RuntimeException $ex) {
			throw $ex;
		}
		catch (java.rmi.RemoteException $ex) {
			throw $ex;
		}
		catch (Exception $ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
		}
	}


	/**
	 * @see org.omg.WorkflowModel.WfDataEventAudit#new_data()
	 */
	public org.omg.WfBase.NameValue[] new_data() throws java.rmi.RemoteException, org.omg.WfBase.BaseException {
		// new_data returns a NameValue array. Its throws clause lists RemoteException first, but
		// the catch chain has the same shape as the other audit getters.
		try 
        {
			if (useNewInvoke) {
				Object $result = ref.invoke(this, newDataMethod, null, 339834747398699057L);
				return ((org.omg.WfBase.NameValue[]) $result);
			}
			else {
				// Index 7 selects the entry whose text places the array brackets after the
				// parameter list.
				RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
				ref.invoke(call);
				org.omg.WfBase.NameValue[] $result;
				try {
					ObjectInput $in = call.getInputStream();
					$result = (org.omg.WfBase.NameValue[]) $in.readObject();
				}
				catch (ClassNotFoundException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				catch (java.io.IOException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				finally {
					ref.done(call);
				}
				return $result;
			}
		}
		catch (RuntimeException $ex) {
			throw $ex;
		}
		catch (java.rmi.RemoteException $ex) {
			throw $ex;
		}
		catch (org.omg.WfBase.BaseException $ex) {
			throw $ex;
		}
		catch (Exception $ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
		}

	}

	/**
	 * @see org.omg.WorkflowModel.WfDataEventAudit#old_data()
	 */
	public org.omg.WfBase.NameValue[] old_data() throws java.rmi.RemoteException, org.omg.WfBase.BaseException {
		// old_data mirrors new_data, using operations index 8.
		try 
        {
			if (useNewInvoke) {
				Object $result = ref.invoke(this, oldDataMethod, null, 3777394445194640400L);
				return ((org.omg.WfBase.NameValue[]) $result);
			}
			else {
				RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
				ref.invoke(call);
				org.omg.WfBase.NameValue[] $result;
				try {
					ObjectInput $in = call.getInputStream();
					$result = (org.omg.WfBase.NameValue[]) $in.readObject();
				}
				catch (ClassNotFoundException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				catch (java.io.IOException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				finally {
					ref.done(call);
				}
				return $result;
			}
		}
		catch (RuntimeException $ex) {
			throw $ex;
		}
		catch (java.rmi.RemoteException $ex) {
			throw $ex;
		}
		catch (org.omg.WfBase.BaseException $ex) {
			throw $ex;
		}
		catch (Exception $ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
		}

	}

	/**
	 * @see org.omg.WorkflowModel.WfEventAudit#process_key()
	 */
	public java.lang.String process_key() throws org.omg.WfBase.BaseException, java.rmi.RemoteException {
		// process_key follows the activity_key pattern, using operations index 9.
		try 
        {
			if (useNewInvoke) {
				Object $result = ref.invoke(this, processKeyMethod, null, 6595248490323595035L);
				return ((String) $result);
			}
			else {
				RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
				ref.invoke(call);
				java.lang.String $result;
				try {
					ObjectInput $in = call.getInputStream();
					$result = (java.lang.String) $in.readObject();
				}
				catch (ClassNotFoundException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				catch (java.io.IOException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				finally {
					ref.done(call);
				}
				return $result;
			}
		}
		catch (RuntimeException $ex) {
			throw $ex;
		}
		catch (java.rmi.RemoteException $ex) {
			throw $ex;
		}
		catch (org.omg.WfBase.BaseException $ex) {
			throw $ex;
		}
		catch (Exception $ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
		}

	}

	/**
	 * @see org.omg.WorkflowModel.WfEventAudit#process_mgr_name()
	 */
	public java.lang.String process_mgr_name() throws org.omg.WfBase.BaseException, java.rmi.RemoteException {
		// process_mgr_name follows the same pattern, using operations index 10.
		try 
        {
			if (useNewInvoke) {
				Object $result = ref.invoke(this, processMgrNameMethod, null, -1538514662104256304L);
				return ((String) $result);
			}
			else {
				RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
				ref.invoke(call);
				java.lang.String $result;
				try {
					ObjectInput $in = call.getInputStream();
					$result = (java.lang.String) $in.readObject();
				}
				catch (ClassNotFoundException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				catch (java.io.IOException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				finally {
					ref.done(call);
				}
				return $result;
			}
		}
		catch (RuntimeException $ex) {
			throw $ex;
		}
		catch (java.rmi.RemoteException $ex) {
			throw $ex;
		}
		catch (org.omg.WfBase.BaseException $ex) {
			throw $ex;
		}
		catch (Exception $ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
		}

	}

	/**
	 * @see org.omg.WorkflowModel.WfEventAudit#process_mgr_version()
	 */
	public java.lang.String process_mgr_version() throws org.omg.WfBase.BaseException, java.rmi.RemoteException {
		// process_mgr_version follows the same pattern, using operations index 11.
		try 
        {
			if (useNewInvoke) {
				Object $result = ref.invoke(this, processMgrVersionMethod, null, 4962004636961402306L);
				return ((String) $result);
			}
			else {
				RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
				ref.invoke(call);
				java.lang.String $result;
				try {
					ObjectInput $in = call.getInputStream();
					$result = (java.lang.String) $in.readObject();
				}
				catch (ClassNotFoundException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				catch (java.io.IOException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				finally {
					ref.done(call);
				}
				return $result;
			}
		}
		catch (RuntimeException $ex) {
			throw $ex;
		}
		catch (java.rmi.RemoteException $ex) {
			throw $ex;
		}
		catch (org.omg.WfBase.BaseException $ex) {
			throw $ex;
		}
		catch (Exception $ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
		}

	}

	/**
	 * @see org.omg.WorkflowModel.WfEventAudit#process_name()
	 */
	public java.lang.String process_name() throws org.omg.WfBase.BaseException, java.rmi.RemoteException {
		// process_name follows the same pattern, using operations index 12.
		try 
        {
			if (useNewInvoke) {
				Object $result = ref.invoke(this, processNameMethod, null, -1939538478193783756L);
				return ((String) $result);
			}
			else {
				RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
				ref.invoke(call);
				java.lang.String $result;
				try {
					ObjectInput $in = call.getInputStream();
					$result = (java.lang.String) $in.readObject();
				}
				catch (ClassNotFoundException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				catch (java.io.IOException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				finally {
					ref.done(call);
				}
				return $result;
			}
		}
		catch (RuntimeException $ex) {
			throw $ex;
		}
		catch (java.rmi.RemoteException $ex) {
			throw $ex;
		}
		catch (org.omg.WfBase.BaseException $ex) {
			throw $ex;
		}
		catch (Exception $ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
		}

	}

	/**
	 * @see javax.ejb.EJBObject#remove()
	 */
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		// remove returns nothing, so both paths only invoke. RemoveException is its declared
		// application exception and passes through unchanged.
		try 
        {
			if (useNewInvoke) {
				// The reflective invoke's return value is ignored for this void method.
				ref.invoke(this, removeMethod, null, -5013858639939630501L);
			}
			else {
				// Index 13 matches "void remove()".
				RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
				ref.invoke(call);
				// With no reply to read, the call is released straight after invoke.
				ref.done(call);
			}
		}
		catch (RuntimeException $ex) {
			throw $ex;
		}
		catch (java.rmi.RemoteException $ex) {
			throw $ex;
		}
		catch (javax.ejb.RemoveException $ex) {
			throw $ex;
		}
		catch (Exception $ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
		}

	}

	/**
	 * @see org.omg.WorkflowModel.WfEventAudit#source()
	 */
	public org.omg.WorkflowModel.WfExecutionObject source() throws org.omg.WfBase.BaseException, org.omg.WorkflowModel.SourceNotAvailable, java.rmi.RemoteException {
		// source declares two application exceptions, BaseException and SourceNotAvailable, and
		// each gets its own rethrow clause ahead of the catch-all.
		try 
        {
			if (useNewInvoke) {
				Object $result = ref.invoke(this, sourceMethod, null, 894927931247620631L);
				return ((WfExecutionObject) $result);
			}
			else {
				// Index 14 matches "org.omg.WorkflowModel.WfExecutionObject source()"; the reply
				// is cast to that type.
				RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
				ref.invoke(call);
				org.omg.WorkflowModel.WfExecutionObject $result;
				try {
					ObjectInput $in = call.getInputStream();
					$result = (org.omg.WorkflowModel.WfExecutionObject) $in.readObject();
				}
				catch (ClassNotFoundException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				catch (java.io.IOException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				finally {
					ref.done(call);
				}
				return $result;
			}
		}
		catch (RuntimeException $ex) {
			throw $ex;
		}
		catch (java.rmi.RemoteException $ex) {
			throw $ex;
		}
		catch (org.omg.WfBase.BaseException $ex) {
			throw $ex;
		}
		catch (org.omg.WorkflowModel.SourceNotAvailable $ex) {
			throw $ex;
		}
		catch (Exception $ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
		}

	}

	/**
	 * @see org.omg.WorkflowModel.WfEventAudit#time_stamp()
	 */
	public org.omg.TimeBase.UtcT time_stamp() throws org.omg.WfBase.BaseException, java.rmi.RemoteException {
		// time_stamp returns a UtcT and uses index 15, the last entry in operations.
		try 
        {
			if (useNewInvoke) {
				Object $result = ref.invoke(this, timeStampMethod, null, -5922559870224748615L);
				return ((org.omg.TimeBase.UtcT) $result);
			}
			else {
				RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
				ref.invoke(call);
				org.omg.TimeBase.UtcT $result;
				try {
					ObjectInput $in = call.getInputStream();
					$result = (org.omg.TimeBase.UtcT) $in.readObject();
				}
				catch (ClassNotFoundException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				catch (java.io.IOException $ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
				}
				finally {
					ref.done(call);
				}
				return $result;
			}
		}
		catch (RuntimeException $ex) {
			throw $ex;
		}
		catch (java.rmi.RemoteException $ex) {
			throw $ex;
		}
		catch (org.omg.WfBase.BaseException $ex) {
			throw $ex;
		}
		catch (Exception $ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
		}

	}

// Variables and static initializer.
	private static final long serialVersionUID = 2;
	/**
	 * Set once in the static initializer. It is true when RemoteRef offers the reflective invoke,
	 * and false when that check, or any later Method lookup, throws NoSuchMethodException.
	 */
	private static boolean useNewInvoke;
	/**
	 * Legacy operation table. Each method passes its position here to newCall, so entries must
	 * keep this order: 0 for activity_key through 15 for time_stamp.
	 */
	private static final java.rmi.server.Operation[] operations = {
		new java.rmi.server.Operation("java.lang.String activity_key()"),
		new java.rmi.server.Operation("java.lang.String activity_name()"),
		new java.rmi.server.Operation("java.lang.String event_type()"),
		new java.rmi.server.Operation("javax.ejb.EJBHome getEJBHome()"),
		new java.rmi.server.Operation("javax.ejb.Handle getHandle()"),
		new java.rmi.server.Operation("java.lang.Object getPrimaryKey()"),
		new java.rmi.server.Operation("boolean isIdentical(javax.ejb.EJBObject)"),
		new java.rmi.server.Operation("org.omg.WfBase.NameValue new_data()[]"),
		new java.rmi.server.Operation("org.omg.WfBase.NameValue old_data()[]"),
		new java.rmi.server.Operation("java.lang.String process_key()"),
		new java.rmi.server.Operation("java.lang.String process_mgr_name()"),
		new java.rmi.server.Operation("java.lang.String process_mgr_version()"),
		new java.rmi.server.Operation("java.lang.String process_name()"),
		new java.rmi.server.Operation("void remove()"),
		new java.rmi.server.Operation("org.omg.WorkflowModel.WfExecutionObject source()"),
		new java.rmi.server.Operation("org.omg.TimeBase.UtcT time_stamp()")
	};
	/**
	 * Passed unchanged to every newCall on the legacy path; the reflective path does not use it.
	 */
	private static final long interfaceHash = 3262689124566825469L;
	/**
	 * Method handles for the reflective path, one per remote operation. They are assigned only
	 * when useNewInvoke is true and otherwise stay null; each is read only inside its method's
	 * useNewInvoke branch.
	 */
	private static java.lang.reflect.Method activityKeyMethod;
	private static java.lang.reflect.Method activityNameMethod;
	private static java.lang.reflect.Method eventTypeMethod;
	private static java.lang.reflect.Method getEJBHomeMethod;
	private static java.lang.reflect.Method getHandleMethod;
	private static java.lang.reflect.Method getPrimaryKeyMethod;
	private static java.lang.reflect.Method isIdenticalMethod;
	private static java.lang.reflect.Method newDataMethod;
	private static java.lang.reflect.Method oldDataMethod;
	private static java.lang.reflect.Method processKeyMethod;
	private static java.lang.reflect.Method processMgrNameMethod;
	private static java.lang.reflect.Method processMgrVersionMethod;
	private static java.lang.reflect.Method processNameMethod;
	private static java.lang.reflect.Method removeMethod;
	private static java.lang.reflect.Method sourceMethod;
	private static java.lang.reflect.Method timeStampMethod;
	/**
	 * Class caches filled on demand by the static initializer. Each expression loads its class the
	 * first time it is needed and reuses the stored value after that; for example,
	 * wfEventAuditClass is loaded once and reused for all nine WfEventAudit lookups.
	 */
	static java.lang.Class remoteRefClass;
	static java.lang.Class remoteClass;
	static java.lang.Class methodClass;
	static java.lang.Class objectArrayClass;
	static java.lang.Class wfEventAuditClass;
	static java.lang.Class ejbObjectClass;
	static java.lang.Class wfDataEventAuditClass;

	/**
	 * Runs once when the class is initialized, before any stub method can execute, so useNewInvoke
	 * and the Method fields are settled before first use.
	 */
	static
	{
		try 
		{
				// Class.getMethod either returns a Method or throws NoSuchMethodException, so the
				// != null test yields true whenever the lookup succeeds; the catch below handles
				// failure. Long.TYPE stands for the primitive long parameter, and
				// "[Ljava.lang.Object;" is the binary name of Object[].
				useNewInvoke = (remoteRefClass != null ? remoteRefClass : (remoteRefClass = loadClass("java.rmi.server.RemoteRef"))).
						getMethod("invoke", new Class[] {
						(remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote"))),
						(methodClass != null ? methodClass : (methodClass = loadClass("java.lang.reflect.Method"))),
						(objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;"))), 
						Long.TYPE
				}) != null;
				
				// Method handles are resolved only when they will be used; on the legacy path they
				// are never looked up.
				if (useNewInvoke)
				{
						// Each handle is resolved on the interface that declares it: WfEventAudit
						// for the audit getters, WfDataEventAudit for new_data and old_data, and
						// EJBObject for the EJB methods.
						activityKeyMethod = (wfEventAuditClass != null ? wfEventAuditClass : (wfEventAuditClass = loadClass("org.omg.WorkflowModel.WfEventAudit"))).
								getMethod("activity_key", new Class[] {});
						activityNameMethod = (wfEventAuditClass != null ? wfEventAuditClass : (wfEventAuditClass = loadClass("org.omg.WorkflowModel.WfEventAudit"))).
								getMethod("activity_name", new Class[] {});
						eventTypeMethod = (wfEventAuditClass != null ? wfEventAuditClass : (wfEventAuditClass = loadClass("org.omg.WorkflowModel.WfEventAudit"))).
								getMethod("event_type", new Class[] {});
						getEJBHomeMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).
								getMethod("getEJBHome", new Class[] {});
						getHandleMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).
								getMethod("getHandle", new Class[] {});
						getPrimaryKeyMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).
								getMethod("getPrimaryKey", new Class[] {});
						// isIdentical is the only lookup with a parameter type; its single
						// parameter is EJBObject itself, taken from the same cache.
						isIdenticalMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).
								getMethod("isIdentical", new Class[] {(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")))});
						newDataMethod = (wfDataEventAuditClass != null ? wfDataEventAuditClass : (wfDataEventAuditClass = loadClass("org.omg.WorkflowModel.WfDataEventAudit"))).
								getMethod("new_data", new Class[] {});
						oldDataMethod = (wfDataEventAuditClass != null ? wfDataEventAuditClass : (wfDataEventAuditClass = loadClass("org.omg.WorkflowModel.WfDataEventAudit"))).
								getMethod("old_data", new Class[] {});
						processKeyMethod = (wfEventAuditClass != null ? wfEventAuditClass : (wfEventAuditClass = loadClass("org.omg.WorkflowModel.WfEventAudit"))).
								getMethod("process_key", new Class[] {});
						processMgrNameMethod = (wfEventAuditClass != null ? wfEventAuditClass : (wfEventAuditClass = loadClass("org.omg.WorkflowModel.WfEventAudit"))).
								getMethod("process_mgr_name", new Class[] {});
						processMgrVersionMethod = (wfEventAuditClass != null ? wfEventAuditClass : (wfEventAuditClass = loadClass("org.omg.WorkflowModel.WfEventAudit"))).
								getMethod("process_mgr_version", new Class[] {});
						processNameMethod = (wfEventAuditClass != null ? wfEventAuditClass : (wfEventAuditClass = loadClass("org.omg.WorkflowModel.WfEventAudit"))).
								getMethod("process_name", new Class[] {});
						removeMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).
								getMethod("remove", new Class[] {});
						sourceMethod = (wfEventAuditClass != null ? wfEventAuditClass : (wfEventAuditClass = loadClass("org.omg.WorkflowModel.WfEventAudit"))).
								getMethod("source", new Class[] {});
						timeStampMethod = (wfEventAuditClass != null ? wfEventAuditClass : (wfEventAuditClass = loadClass("org.omg.WorkflowModel.WfEventAudit"))).
								getMethod("time_stamp", new Class[] {});
				}
		}
		catch (java.lang.NoSuchMethodException e)
		{
				// A missing reflective invoke selects the legacy path. A missing interface method
				// also lands here, since it throws the same exception; useNewInvoke then becomes
				// false and any handles already assigned go unused.
				useNewInvoke = false;
		}
	}

// Loads a class by name, turning a missing class into an error
	static java.lang.Class loadClass(java.lang.String className)
	{
		// Called only from the static initializer's class caches.
		try 
		{
			return java.lang.Class.forName(className);
		}
		catch (java.lang.ClassNotFoundException e)
		{
			// Turning the checked ClassNotFoundException into NoClassDefFoundError lets loadClass
			// be used inside expressions. Being an Error, it is not caught by the
			// NoSuchMethodException clause and escapes the static initializer, so the stub class
			// fails to initialize.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
