/*
 * Client-side RMI stub that forwards the fifteen calls it implements to a remote object through
 * the inherited RemoteRef. A static initializer checks once whether RemoteRef offers the
 * reflective invoke(Remote, Method, Object[], long) and, if it does, caches a
 * java.lang.reflect.Method for each operation. The useNewInvoke flag then picks one of two paths
 * in every method. The reflective path passes the Method, the boxed arguments and a per-method
 * hash. The other path opens a RemoteCall by index into the operations table, writes the
 * arguments, invokes, reads the result and releases the call with done; callers see only runtime
 * exceptions, RemoteException and each method's declared checked exceptions.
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

import org.omg.WfBase.BaseException;

/**
 * The stub has no per-instance state beyond the inherited ref; all lookup data is static and
 * shared by every instance.
 */
public final class JOnASWfResource252385733Remote_Stub extends RemoteStub implements WfResource, Remote, EJBObject
{
	/**
	 * Operation descriptors for the RemoteCall path. An entry's array position is the index its
	 * method passes to newCall, so getEJBHome uses 0, get_sequence_work_item uses 4 and
	 * set_resource_name uses 14. Reordering or inserting entries would make calls address the
	 * wrong operation unless every newCall index changes with them.
	 */
	private static final Operation	operations[]	=
	{
			new Operation("javax.ejb.EJBHome getEJBHome()"),
			new Operation("javax.ejb.Handle getHandle()"),
			new Operation("java.lang.Object getPrimaryKey()"),
			new Operation("org.omg.WorkflowModel.WfAssignmentIterator get_iterator_work_item()"),
			new Operation("org.omg.WorkflowModel.WfAssignment get_sequence_work_item(long)[]"),
			new Operation("long how_many_work_item()"),
			new Operation("boolean isIdentical(javax.ejb.EJBObject)"),
			new Operation("boolean is_member_of_work_items(org.omg.WorkflowModel.WfAssignment)"),
			new Operation(
			              "void release(org.omg.WorkflowModel.WfAssignment, java.lang.String)"),
			new Operation("void remove()"),
			new Operation("java.lang.String resourceType()"),
			new Operation("java.lang.String resource_key()"),
			new Operation("java.lang.String resource_name()"),
			new Operation("java.lang.String resource_type()"),
			new Operation("void set_resource_name(java.lang.String)") };

	/**
	 * Hash sent with the operation index on the RemoteCall path; each newCall in this class passes
	 * this same value as a literal.
	 */
	private static final long	interfaceHash	= 3831767640218597530L;

	/**
	 * Fixed serialization version, since RemoteStub is Serializable.
	 */
	private static final long	serialVersionUID = 2;
	/**
	 * Set by the static initializer. It is true only when RemoteRef exposes the reflective invoke
	 * and every Method lookup below succeeded; otherwise it stays false and every call takes the
	 * RemoteCall path.
	 */
	private static boolean		useNewInvoke;
	/**
	 * Reflective handles passed to ref.invoke on the reflective path. They are read only when
	 * useNewInvoke is true, which guarantees that each one was assigned.
	 */
	private static java.lang.reflect.Method	$method_getEJBHome_0;
	private static java.lang.reflect.Method	$method_getHandle_1;
	private static java.lang.reflect.Method	$method_getPrimaryKey_2;
	private static java.lang.reflect.Method	$method_get_iterator_work_item_3;
	private static java.lang.reflect.Method	$method_get_sequence_work_item_4;
	private static java.lang.reflect.Method	$method_how_many_work_item_5;
	private static java.lang.reflect.Method	$method_isIdentical_6;
	private static java.lang.reflect.Method	$method_is_member_of_work_items_7;
	private static java.lang.reflect.Method	$method_release_8;
	private static java.lang.reflect.Method	$method_remove_9;
	private static java.lang.reflect.Method	$method_resourceType_10;
	private static java.lang.reflect.Method	$method_resource_key_11;
	private static java.lang.reflect.Method	$method_resource_name_12;
	private static java.lang.reflect.Method	$method_resource_type_13;
	private static java.lang.reflect.Method	$method_set_resource_name_14;
    /**
     * Class objects loaded lazily for the static initializer: each ternary loads its class on
     * first use and reuses the cached value after that, so javax.ejb.EJBObject is loaded once
     * although it is named many times.
     */
    static java.lang.Class remoteRefClass;
    static java.lang.Class remoteClass;
    static java.lang.Class methodClass;
    static java.lang.Class objectArrayClass;
    static java.lang.Class ejbObjectClass;
    static java.lang.Class wfResourceClass;
    static java.lang.Class wfAssignmentClass;
    static java.lang.Class stringClass;


	static
	{
		// Probing for invoke(Remote, Method, Object[], long) decides the path: getMethod throws
		// NoSuchMethodException when RemoteRef lacks it, and that skips every Method lookup below.
		try
		{
            (remoteRefClass != null ? remoteRefClass : (remoteRefClass = classForName("java.rmi.server.RemoteRef")))
            .getMethod(
			            "invoke",
			            new Class[]
			            {
			                    (remoteClass != null ? remoteClass : (remoteClass = classForName("java.rmi.Remote"))),
			                    (methodClass != null ? methodClass : (methodClass = classForName("java.lang.reflect.Method"))),
			                    (objectArrayClass != null ? objectArrayClass : (objectArrayClass = classForName("[Ljava.lang.Object;"))),
			                            long.class });
			// Set before the interface lookups. If any of them throws NoSuchMethodException, the
			// catch turns the flag back to false, so a stub never takes the reflective path with a
			// null Method.
			useNewInvoke = true;
			$method_getEJBHome_0 = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getEJBHome",
					new Class[]
					{});
			$method_getHandle_1 = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getHandle",
					new Class[]
					{});
			$method_getPrimaryKey_2 = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getPrimaryKey",
					new Class[]
					{});
			$method_get_iterator_work_item_3 = (wfResourceClass != null ? wfResourceClass : (wfResourceClass = classForName("org.omg.WorkflowModel.WfResource"))).getMethod(
					"get_iterator_work_item", new Class[]
					{});
			$method_get_sequence_work_item_4 = (wfResourceClass != null ? wfResourceClass : (wfResourceClass = classForName("org.omg.WorkflowModel.WfResource"))).getMethod(
					"get_sequence_work_item", new Class[]
					{ long.class });
			$method_how_many_work_item_5 = (wfResourceClass != null ? wfResourceClass : (wfResourceClass = classForName("org.omg.WorkflowModel.WfResource"))).getMethod(
					"how_many_work_item", new Class[]
					{});
			// The parameter type is EJBObject itself, so the cached ejbObjectClass serves as both
			// the declaring class and the argument type.
			$method_isIdentical_6 = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("isIdentical",
					new Class[]
					{ (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))) });
			$method_is_member_of_work_items_7 = (wfResourceClass != null ? wfResourceClass : (wfResourceClass = classForName("org.omg.WorkflowModel.WfResource"))).getMethod("is_member_of_work_items",
					new Class[]
					{ (wfAssignmentClass != null ? wfAssignmentClass : (wfAssignmentClass = classForName("org.omg.WorkflowModel.WfAssignment"))) });
			// Parameter types are given in declaration order, WfAssignment then String; a
			// different order would find no method and force the RemoteCall path.
			$method_release_8 = (wfResourceClass != null ? wfResourceClass : (wfResourceClass = classForName("org.omg.WorkflowModel.WfResource"))).getMethod("release",
					new Class[]
					{ (wfAssignmentClass != null ? wfAssignmentClass : (wfAssignmentClass = classForName("org.omg.WorkflowModel.WfAssignment"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) });
			$method_remove_9 = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("remove",
					new Class[]
					{});
			$method_resourceType_10 = (wfResourceClass != null ? wfResourceClass : (wfResourceClass = classForName("org.omg.WorkflowModel.WfResource"))).getMethod(
					"resourceType", new Class[]
					{});
			$method_resource_key_11 = (wfResourceClass != null ? wfResourceClass : (wfResourceClass = classForName("org.omg.WorkflowModel.WfResource"))).getMethod(
					"resource_key", new Class[]
					{});
			$method_resource_name_12 = (wfResourceClass != null ? wfResourceClass : (wfResourceClass = classForName("org.omg.WorkflowModel.WfResource"))).getMethod(
					"resource_name", new Class[]
					{});
			$method_resource_type_13 = (wfResourceClass != null ? wfResourceClass : (wfResourceClass = classForName("org.omg.WorkflowModel.WfResource"))).getMethod(
					"resource_type", new Class[]
					{});
			$method_set_resource_name_14 = (wfResourceClass != null ? wfResourceClass : (wfResourceClass = classForName("org.omg.WorkflowModel.WfResource"))).getMethod(
					"set_resource_name", new Class[]
					{ (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) });
		}
		catch (NoSuchMethodException e)
		{
			// Only NoSuchMethodException is caught here. A missing class surfaces from
			// classForName as NoClassDefFoundError, which propagates out of the initializer and
			// leaves the stub class unusable.
			useNewInvoke = false;
		}
	}

	/**
	 * Creates the stub without a RemoteRef. RemoteObject serialization writes and reads the ref,
	 * so a deserialized stub gets its reference that way.
	 */
	public JOnASWfResource252385733Remote_Stub()
	{
	}

	/**
	 * Binds the stub to the given reference, which carries every remote call in this class.
	 */
	public JOnASWfResource252385733Remote_Stub(RemoteRef ref)
	{
		super(ref);
	}

	/**
	 * Loads a class by name and turns the checked ClassNotFoundException into the unchecked
	 * NoClassDefFoundError, so the lookups can call it inline inside expressions.
	 */
	static java.lang.Class classForName(java.lang.String s) 
    {
		try
        {
			return java.lang.Class.forName(s);
		} 
        catch (java.lang.ClassNotFoundException ex) 
        {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Returns the remote object's EJB home by whichever path useNewInvoke selected; both paths
	 * cast the same returned object.
	 */
	public EJBHome getEJBHome() throws RemoteException
	{
		try
		{
			if (useNewInvoke)
			{
				// There are no parameters, so the argument array is null. The long is the
				// per-method hash that identifies this operation, and every method passes its own
				// value.
				Object $result = ref.invoke(this,
				                            $method_getEJBHome_0,
				                            null,
				                            3163754803894080547L);
				return (EJBHome) $result;
			}
			else
			{
				// Index 0 selects the getEJBHome descriptor in operations; this method owns the
				// call object until done is called.
				RemoteCall call = ref.newCall(this,
				                              operations,
				                              0,
				                              3831767640218597530L);
				// Sends the call and waits; an exception raised by the remote method is thrown
				// here, before any return value is read.
				ref.invoke(call);
				EJBHome ret;
				try
				{
					// The return value can be read only after invoke, from the stream the call
					// hands back.
					ObjectInput in = call.getInputStream();
					Object $result = in.readObject();
					ret = (EJBHome) $result;
				}
				catch (IOException e)
				{
					// Read failures become UnmarshalException, which is a RemoteException, so the
					// outer catch passes them on unchanged.
					throw new UnmarshalException("error unmarshalling return",
							e);
				}
				catch (ClassNotFoundException e)
				{
					throw new UnmarshalException("error unmarshalling return",
							e);
				}
				finally
				{
					// done runs in finally, so the call is released whether reading succeeded or
					// failed.
					ref.done(call);
				}
				return ret;
			}
		}
		catch (RuntimeException e)
		{
			// Runtime exceptions are rethrown as they are; this catch must come before the
			// Exception catch, or they would be wrapped.
			throw e;
		}
		catch (RemoteException e)
		{
			// RemoteException passes through unwrapped, including the marshal and unmarshal
			// exceptions raised above.
			throw e;
		}
		catch (Exception e)
		{
			// getEJBHome declares no other checked exception, so any other one is wrapped in
			// UnexpectedException, itself a RemoteException.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same two-path pattern as getEJBHome, with operation index 1 and the result cast to Handle.
	 */
	public Handle getHandle() throws RemoteException
	{
		try
		{
			if (useNewInvoke)
			{
				Object $result = ref.invoke(this,
				                            $method_getHandle_1,
				                            null,
				                            -1299374689989208114L);
				return (Handle) $result;
			}
			else
			{
				RemoteCall call = ref.newCall(this,
				                              operations,
				                              1,
				                              3831767640218597530L);
				ref.invoke(call);
				Handle ret;
				try
				{
					ObjectInput in = call.getInputStream();
					Object $result = in.readObject();
					ret = (Handle) $result;
				}
				catch (IOException e)
				{
					throw new UnmarshalException("error unmarshalling return",
							e);
				}
				catch (ClassNotFoundException e)
				{
					throw new UnmarshalException("error unmarshalling return",
							e);
				}
				finally
				{
					ref.done(call);
				}
				return ret;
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
	 * Index 2; the key comes back as a plain Object with no cast, so its type is whatever the
	 * server serialized.
	 */
	public Object getPrimaryKey() throws RemoteException
	{
		try
		{
			if (useNewInvoke)
			{
				Object $result = ref.invoke(this,
				                            $method_getPrimaryKey_2,
				                            null,
				                            4840115071604865751L);
				return $result;
			}
			else
			{
				RemoteCall call = ref.newCall(this,
				                              operations,
				                              2,
				                              3831767640218597530L);
				ref.invoke(call);
				Object ret;
				try
				{
					ObjectInput in = call.getInputStream();
					Object $result = in.readObject();
					ret = $result;
				}
				catch (IOException e)
				{
					throw new UnmarshalException("error unmarshalling return",
							e);
				}
				catch (ClassNotFoundException e)
				{
					throw new UnmarshalException("error unmarshalling return",
							e);
				}
				finally
				{
					ref.done(call);
				}
				return ret;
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
	 * Index 3. BaseException is declared here, so it gets its own catch and reaches the caller
	 * unwrapped instead of inside UnexpectedException.
	 */
	public WfAssignmentIterator get_iterator_work_item() throws RemoteException,
			BaseException
	{
		try
		{
			if (useNewInvoke)
			{
				Object $result = ref.invoke(this,
				                            $method_get_iterator_work_item_3,
				                            null,
				                            5084876471912201501L);
				return (WfAssignmentIterator) $result;
			}
			else
			{
				RemoteCall call = ref.newCall(this,
				                              operations,
				                              3,
				                              3831767640218597530L);
				ref.invoke(call);
				WfAssignmentIterator ret;
				try
				{
					ObjectInput in = call.getInputStream();
					Object $result = in.readObject();
					ret = (WfAssignmentIterator) $result;
				}
				catch (IOException e)
				{
					throw new UnmarshalException("error unmarshalling return",
							e);
				}
				catch (ClassNotFoundException e)
				{
					throw new UnmarshalException("error unmarshalling return",
							e);
				}
				finally
				{
					ref.done(call);
				}
				return ret;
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
	 * Fetches an array of assignments for the given long at index 4; the long travels boxed on the
	 * reflective path and as a primitive on the RemoteCall path.
	 */
	public WfAssignment[] get_sequence_work_item(long $param_long_1)
			throws RemoteException, BaseException
	{
		try
		{
			if (useNewInvoke)
			{
				// Reflective invoke takes Objects, so the primitive is boxed into a Long inside
				// the argument array; an argument of 5 becomes the array {Long 5}.
				Object $result = ref.invoke(this,
				                            $method_get_sequence_work_item_4,
				                            new Object[]
				                            { new Long($param_long_1) },
				                            6346442168147243432L);
				return (WfAssignment[]) $result;
			}
			else
			{
				RemoteCall call = ref.newCall(this,
				                              operations,
				                              4,
				                              3831767640218597530L);
				try
				{
					// Arguments must be written before ref.invoke sends the call; writeLong
					// matches the primitive long parameter in the operation descriptor.
					ObjectOutput out = call.getOutputStream();
					out.writeLong($param_long_1);
				}
				catch (IOException e)
				{
					// A write failure is reported as MarshalException, a RemoteException, and the
					// call is never invoked.
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				WfAssignment[] ret;
				try
				{
					ObjectInput in = call.getInputStream();
					Object $result = in.readObject();
					// The cast expects WfAssignment[]; a payload of another type throws
					// ClassCastException, which the RuntimeException catch passes on.
					ret = (WfAssignment[]) $result;
				}
				catch (IOException e)
				{
					throw new UnmarshalException("error unmarshalling return",
							e);
				}
				catch (ClassNotFoundException e)
				{
					throw new UnmarshalException("error unmarshalling return",
							e);
				}
				finally
				{
					ref.done(call);
				}
				return ret;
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
	 * Returns the count as a primitive long at index 5.
	 */
	public long how_many_work_item() throws RemoteException, BaseException
	{
		try
		{
			if (useNewInvoke)
			{
				Object $result = ref.invoke(this,
				                            $method_how_many_work_item_5,
				                            null,
				                            -4671936080957917815L);
				// The reflective path returns the long boxed as a Long, which is unboxed here; a
				// count of 3 arrives as Long 3 and returns 3.
				return ((Long) $result).longValue();
			}
			else
			{
				RemoteCall call = ref.newCall(this,
				                              operations,
				                              5,
				                              3831767640218597530L);
				ref.invoke(call);
				long ret;
				try
				{
					ObjectInput in = call.getInputStream();
					// The RemoteCall path reads a raw long with readLong, so no
					// ClassNotFoundException can arise and only IOException is mapped to
					// UnmarshalException.
					long $result = in.readLong();
					ret = $result;
				}
				catch (IOException e)
				{
					throw new UnmarshalException("error unmarshalling return",
							e);
				}
				finally
				{
					ref.done(call);
				}
				return ret;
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
	 * Index 6; forwards the identity test to the remote object, serializing the argument with
	 * writeObject and reading the answer as a primitive boolean.
	 */
	public boolean isIdentical(javax.ejb.EJBObject $param_EJBObject_1)
			throws RemoteException
	{
		try
		{
			if (useNewInvoke)
			{
				Object $result = ref.invoke(this,
				                            $method_isIdentical_6,
				                            new Object[]
				                            { $param_EJBObject_1 },
				                            -5909123752501984271L);
				// The reflective path returns the answer boxed as a Boolean, which is unboxed
				// here.
				return ((Boolean) $result).booleanValue();
			}
			else
			{
				RemoteCall call = ref.newCall(this,
				                              operations,
				                              6,
				                              3831767640218597530L);
				try
				{
					ObjectOutput out = call.getOutputStream();
					out.writeObject($param_EJBObject_1);
				}
				catch (IOException e)
				{
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				boolean ret;
				try
				{
					ObjectInput in = call.getInputStream();
					boolean $result = in.readBoolean();
					ret = $result;
				}
				catch (IOException e)
				{
					throw new UnmarshalException("error unmarshalling return",
							e);
				}
				finally
				{
					ref.done(call);
				}
				return ret;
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
	 * Index 7; same shape as isIdentical but with a WfAssignment argument, and BaseException is
	 * passed through unwrapped.
	 */
	public boolean is_member_of_work_items(
	                                       org.omg.WorkflowModel.WfAssignment $param_WfAssignment_1)
			throws RemoteException, BaseException
	{
		try
		{
			if (useNewInvoke)
			{
				Object $result = ref.invoke(this,
				                            $method_is_member_of_work_items_7,
				                            new Object[]
				                            { $param_WfAssignment_1 },
				                            -603335337899583964L);
				return ((Boolean) $result).booleanValue();
			}
			else
			{
				RemoteCall call = ref.newCall(this,
				                              operations,
				                              7,
				                              3831767640218597530L);
				try
				{
					ObjectOutput out = call.getOutputStream();
					out.writeObject($param_WfAssignment_1);
				}
				catch (IOException e)
				{
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				boolean ret;
				try
				{
					ObjectInput in = call.getInputStream();
					boolean $result = in.readBoolean();
					ret = $result;
				}
				catch (IOException e)
				{
					throw new UnmarshalException("error unmarshalling return",
							e);
				}
				finally
				{
					ref.done(call);
				}
				return ret;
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
	 * Index 8; sends the assignment and the String and returns nothing, letting BaseException and
	 * NotAssigned reach the caller.
	 */
	public void release(org.omg.WorkflowModel.WfAssignment $param_WfAssignment_1,
	                    java.lang.String $param_String_2) throws RemoteException,
			BaseException, NotAssigned
	{
		try
		{
			if (useNewInvoke)
			{
				// The operation is void, so the reflective result is ignored.
				ref.invoke(this,
				           $method_release_8,
				           new Object[]
				           { $param_WfAssignment_1,
				                   $param_String_2 },
				           -3817224779218886157L);
			}
			else
			{
				RemoteCall call = ref.newCall(this,
				                              operations,
				                              8,
				                              3831767640218597530L);
				try
				{
					ObjectOutput out = call.getOutputStream();
					// Arguments are written in declaration order, the assignment first and the
					// String second, matching the operation descriptor.
					out.writeObject($param_WfAssignment_1);
					out.writeObject($param_String_2);
				}
				catch (IOException e)
				{
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				// With no return value to read, done follows invoke directly.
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
		catch (NotAssigned e)
		{
			// NotAssigned is declared only by release among these methods, so only here does it
			// escape unwrapped.
			throw e;
		}
		catch (java.lang.Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Index 9; removes the remote bean with no arguments and no result, letting RemoveException
	 * reach the caller.
	 */
	public void remove() throws RemoteException, RemoveException
	{
		try
		{
			if (useNewInvoke)
			{
				ref.invoke(this,
				           $method_remove_9,
				           null,
				           -5013858639939630501L);
			}
			else
			{
				RemoteCall call = ref.newCall(this,
				                              operations,
				                              9,
				                              3831767640218597530L);
				ref.invoke(call);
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
		catch (java.lang.Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Index 10; returns the String sent back by the server. It is a separate operation from
	 * resource_type at index 13, each with its own Method and hash.
	 */
	public java.lang.String resourceType() throws RemoteException, BaseException
	{
		try
		{
			if (useNewInvoke)
			{
				Object $result = ref.invoke(this,
				                            $method_resourceType_10,
				                            null,
				                            -3530628472586118883L);
				return (java.lang.String) $result;
			}
			else
			{
				RemoteCall call = ref.newCall(this,
				                              operations,
				                              10,
				                              3831767640218597530L);
				ref.invoke(call);
				java.lang.String ret;
				try
				{
					ObjectInput in = call.getInputStream();
					Object $result = in.readObject();
					ret = (java.lang.String) $result;
				}
				catch (IOException e)
				{
					throw new UnmarshalException("error unmarshalling return",
							e);
				}
				catch (ClassNotFoundException e)
				{
					throw new UnmarshalException("error unmarshalling return",
							e);
				}
				finally
				{
					ref.done(call);
				}
				return ret;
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
		catch (java.lang.Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Index 11; same String-returning pattern as resourceType.
	 */
	public java.lang.String resource_key() throws RemoteException, BaseException
	{
		try
		{
			if (useNewInvoke)
			{
				Object $result = ref.invoke(this,
				                            $method_resource_key_11,
				                            null,
				                            284060413605266180L);
				return (java.lang.String) $result;
			}
			else
			{
				RemoteCall call = ref.newCall(this,
				                              operations,
				                              11,
				                              3831767640218597530L);
				ref.invoke(call);
				java.lang.String ret;
				try
				{
					ObjectInput in = call.getInputStream();
					Object $result = in.readObject();
					ret = (java.lang.String) $result;
				}
				catch (IOException e)
				{
					throw new UnmarshalException("error unmarshalling return",
							e);
				}
				catch (ClassNotFoundException e)
				{
					throw new UnmarshalException("error unmarshalling return",
							e);
				}
				finally
				{
					ref.done(call);
				}
				return ret;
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
		catch (java.lang.Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Index 12; same String-returning pattern as resourceType.
	 */
	public java.lang.String resource_name() throws RemoteException,
			BaseException
	{
		try
		{
			if (useNewInvoke)
			{
				Object $result = ref.invoke(this,
				                            $method_resource_name_12,
				                            null,
				                            -1617015259457858302L);
				return (java.lang.String) $result;
			}
			else
			{
				RemoteCall call = ref.newCall(this,
				                              operations,
				                              12,
				                              3831767640218597530L);
				ref.invoke(call);
				java.lang.String ret;
				try
				{
					ObjectInput in = call.getInputStream();
					Object $result = in.readObject();
					ret = (java.lang.String) $result;
				}
				catch (IOException e)
				{
					throw new UnmarshalException("error unmarshalling return",
							e);
				}
				catch (ClassNotFoundException e)
				{
					throw new UnmarshalException("error unmarshalling return",
							e);
				}
				finally
				{
					ref.done(call);
				}
				return ret;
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
		catch (java.lang.Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Index 13; this operation is distinct from resourceType at index 10.
	 */
	public java.lang.String resource_type() throws RemoteException,
			BaseException
	{
		try
		{
			if (useNewInvoke)
			{
				Object $result = ref.invoke(this,
				                            $method_resource_type_13,
				                            null,
				                            -1635245067904650944L);
				return (java.lang.String) $result;
			}
			else
			{
				RemoteCall call = ref.newCall(this,
				                              operations,
				                              13,
				                              3831767640218597530L);
				ref.invoke(call);
				java.lang.String ret;
				try
				{
					ObjectInput in = call.getInputStream();
					Object $result = in.readObject();
					ret = (java.lang.String) $result;
				}
				catch (IOException e)
				{
					throw new UnmarshalException("error unmarshalling return",
							e);
				}
				catch (ClassNotFoundException e)
				{
					throw new UnmarshalException("error unmarshalling return",
							e);
				}
				finally
				{
					ref.done(call);
				}
				return ret;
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
		catch (java.lang.Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Index 14; sends the new name and returns nothing. Only RemoteException is declared, so any
	 * other checked exception, BaseException included, reaches the caller wrapped in
	 * UnexpectedException.
	 */
	public void set_resource_name(java.lang.String $param_String_1)
			throws RemoteException
	{
		try
		{
			if (useNewInvoke)
			{
				ref.invoke(this,
				           $method_set_resource_name_14,
				           new Object[]
				           { $param_String_1 },
				           2428972073239550437L);
			}
			else
			{
				RemoteCall call = ref.newCall(this,
				                              operations,
				                              14,
				                              3831767640218597530L);
				try
				{
					ObjectOutput out = call.getOutputStream();
					out.writeObject($param_String_1);
				}
				catch (IOException e)
				{
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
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
		catch (java.lang.Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
}
