/*
 * Acts as the client-side proxy for a remote WfAssignmentIterator bean: each interface method
 * forwards its call through the inherited RemoteRef and returns the decoded result. The static
 * initializer chooses, once for every instance, between two call styles. If RemoteRef has
 * invoke(Remote, Method, Object[], long) and every reflected Method resolves, calls pass that
 * Method plus a per-method long. Otherwise each call opens a RemoteCall by its index in the
 * operations table together with interfaceHash, writes the arguments, invokes, reads the result
 * and then calls done. Both styles share one exception policy: runtime, remote and the method's
 * declared exceptions pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package org.omg.WorkflowModel;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.WfBase.BaseException;
import org.omg.WfBase.GrammarNotSupported;
import org.omg.WfBase.InvalidQuery;
import org.omg.WfBase.NameMismatch;
import org.omg.WfBase.NameValue;

/**
 *	JOnAS interface rmic for RMI access
 **/
public final class JOnASWfAssignmentIterator1579090783Remote_Stub
	extends RemoteStub implements WfAssignmentIterator, Remote, EJBObject
{
	/* Principal des methodes stubbees */
	private static final java.rmi.server.Operation[] operations = {
		new java.rmi.server.Operation("javax.ejb.EJBHome getEJBHome()"),
		new java.rmi.server.Operation("javax.ejb.Handle getHandle()"),
		new java.rmi.server.Operation("java.lang.Object getPrimaryKey()"),
		new java.rmi.server.Operation("org.omg.WorkflowModel.WfAssignment get_next_n_sequence(long)[]"),
		new java.rmi.server.Operation("org.omg.WorkflowModel.WfAssignment get_next_object()"),
		new java.rmi.server.Operation("org.omg.WorkflowModel.WfAssignment get_previous_n_sequence(long)[]"),
		new java.rmi.server.Operation("org.omg.WorkflowModel.WfAssignment get_previous_object()"),
		new java.rmi.server.Operation("void goto_end()"),
		new java.rmi.server.Operation("void goto_start()"),
		new java.rmi.server.Operation("long how_many()"),
		new java.rmi.server.Operation("boolean isIdentical(javax.ejb.EJBObject)"),
		new java.rmi.server.Operation("org.omg.WfBase.NameValue names_in_expression()[]"),
		new java.rmi.server.Operation("java.lang.String query_expression()"),
		new java.rmi.server.Operation("java.lang.String query_grammar()"),
		new java.rmi.server.Operation("void remove()"),
		new java.rmi.server.Operation("void set_names_in_expression(org.omg.WfBase.NameValue[])"),
		new java.rmi.server.Operation("void set_query_expression(java.lang.String)"),
		new java.rmi.server.Operation("void set_query_grammar(java.lang.String)"),
	};

	/* Hashcode de l'interface cible */
	private static final long interfaceHash = -8365981797136635720L;

	/**
	 * Pins the serialization version of stub instances to a fixed value rather than one computed
	 * from the class shape.
	 */
	static private final long serialVersionUID = 2L;

/* ----  Permet de simuler le rmi 1.1 avec le rmi 1.2  ---- */

static private boolean useNewInvoke = false;
/**
 * Reflected interface methods used only by the newer invoke style; they stay null if the static
 * initializer stops early, and useNewInvoke is then false, so they are never read.
 */
static private java.lang.reflect.Method getEJBHomeMethod;
static private java.lang.reflect.Method getHandleMethod;
static private java.lang.reflect.Method getPrimaryKeyMethod;
static private java.lang.reflect.Method getNextNSequenceMethod;
static private java.lang.reflect.Method getNextObjectMethod;
static private java.lang.reflect.Method getPreviousNSequenceMethod;
static private java.lang.reflect.Method getPreviousObjectMethod;
static private java.lang.reflect.Method gotoEndMethod;
static private java.lang.reflect.Method gotoStartMethod;
static private java.lang.reflect.Method howManyMethod;
static private java.lang.reflect.Method isIdenticalMethod;
static private java.lang.reflect.Method namesInExpressionMethod;
static private java.lang.reflect.Method queryExpressionMethod;
static private java.lang.reflect.Method queryGrammarMethod;
static private java.lang.reflect.Method removeMethod;
static private java.lang.reflect.Method setNamesInExpressionMethod;
static private java.lang.reflect.Method setQueryExpressionMethod;
static private java.lang.reflect.Method setQueryGrammarMethod;

/**
 * Class objects loaded on first use by classForName and reused; each ternary below loads a class
 * only while its field is still null.
 */
static private Class remoteRefClass;
static private Class remoteClass;
static private Class methodClass;
static private Class objectArrayClass;
static private Class ejbObjectClass;
static private Class wfAssignmentIteratorClass;
static private Class baseIteratorClass;
static private Class nameValueArrayClass;
static private Class stringClass;

static {
	// A NoSuchMethodException from the probe or from any later lookup lands in the catch below. A
	// missing class instead escapes class initialization as NoClassDefFoundError.
	try {
		Class rfclass = remoteRefClass == null ?
			(remoteRefClass = classForName("java.rmi.server.RemoteRef")) : remoteRefClass;
		Class rclass = remoteClass == null ?
			(remoteClass = classForName("java.rmi.Remote")) : remoteClass;
		Class mclass = methodClass == null ?
			(methodClass = classForName("java.lang.reflect.Method")) : methodClass;
		Class aoclass = objectArrayClass == null ?
			(objectArrayClass = classForName("[Ljava.lang.Object;")) : objectArrayClass;
		// long.class serves both as the type of the four-argument invoke's operation number and as
		// the parameter type of the two n_sequence methods.
		Class primLongClass = long.class;


		// Probe only; the returned Method is discarded. A RemoteRef lacking the four-argument
		// invoke throws here, and every stub method then takes the RemoteCall path.
		rfclass.getMethod("invoke", new Class[] {rclass,mclass,aoclass,primLongClass});
		// Set before the method lookups, so a later lookup failure still has to reset it in the
		// catch block.
		useNewInvoke = true;

		// Each Method is looked up on the interface that declares it: EJBObject for the bean
		// lifecycle calls, WfAssignmentIterator for the typed cursor calls and BaseIterator for
		// the query and positioning calls.
		ejbObjectClass = ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass ;
		getEJBHomeMethod = ejbObjectClass.getMethod("getEJBHome", new Class[] {});
		ejbObjectClass = ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass ;
		getHandleMethod = ejbObjectClass.getMethod("getHandle", new Class[] {});
		ejbObjectClass = ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass ;
		getPrimaryKeyMethod = ejbObjectClass.getMethod("getPrimaryKey", new Class[] {});
		wfAssignmentIteratorClass = wfAssignmentIteratorClass == null ? (wfAssignmentIteratorClass = classForName("org.omg.WorkflowModel.WfAssignmentIterator")) : wfAssignmentIteratorClass ;
		getNextNSequenceMethod = wfAssignmentIteratorClass.getMethod("get_next_n_sequence", new Class[] {primLongClass});
		wfAssignmentIteratorClass = wfAssignmentIteratorClass == null ? (wfAssignmentIteratorClass = classForName("org.omg.WorkflowModel.WfAssignmentIterator")) : wfAssignmentIteratorClass ;
		getNextObjectMethod = wfAssignmentIteratorClass.getMethod("get_next_object", new Class[] {});
		wfAssignmentIteratorClass = wfAssignmentIteratorClass == null ? (wfAssignmentIteratorClass = classForName("org.omg.WorkflowModel.WfAssignmentIterator")) : wfAssignmentIteratorClass ;
		getPreviousNSequenceMethod = wfAssignmentIteratorClass.getMethod("get_previous_n_sequence", new Class[] {primLongClass});
		wfAssignmentIteratorClass = wfAssignmentIteratorClass == null ? (wfAssignmentIteratorClass = classForName("org.omg.WorkflowModel.WfAssignmentIterator")) : wfAssignmentIteratorClass ;
		getPreviousObjectMethod = wfAssignmentIteratorClass.getMethod("get_previous_object", new Class[] {});
		baseIteratorClass = baseIteratorClass == null ? (baseIteratorClass = classForName("org.omg.WfBase.BaseIterator")) : baseIteratorClass ;
		gotoEndMethod = baseIteratorClass.getMethod("goto_end", new Class[] {});
		baseIteratorClass = baseIteratorClass == null ? (baseIteratorClass = classForName("org.omg.WfBase.BaseIterator")) : baseIteratorClass ;
		gotoStartMethod = baseIteratorClass.getMethod("goto_start", new Class[] {});
		baseIteratorClass = baseIteratorClass == null ? (baseIteratorClass = classForName("org.omg.WfBase.BaseIterator")) : baseIteratorClass ;
		howManyMethod = baseIteratorClass.getMethod("how_many", new Class[] {});
		ejbObjectClass = ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass ;
		// isIdentical takes an EJBObject, so the same class object is both the declaring type and
		// the single parameter type.
		isIdenticalMethod = ejbObjectClass.getMethod("isIdentical", new Class[] {ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass});
		baseIteratorClass = baseIteratorClass == null ? (baseIteratorClass = classForName("org.omg.WfBase.BaseIterator")) : baseIteratorClass ;
		namesInExpressionMethod = baseIteratorClass.getMethod("names_in_expression", new Class[] {});
		baseIteratorClass = baseIteratorClass == null ? (baseIteratorClass = classForName("org.omg.WfBase.BaseIterator")) : baseIteratorClass ;
		queryExpressionMethod = baseIteratorClass.getMethod("query_expression", new Class[] {});
		baseIteratorClass = baseIteratorClass == null ? (baseIteratorClass = classForName("org.omg.WfBase.BaseIterator")) : baseIteratorClass ;
		queryGrammarMethod = baseIteratorClass.getMethod("query_grammar", new Class[] {});
		ejbObjectClass = ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass ;
		removeMethod = ejbObjectClass.getMethod("remove", new Class[] {});
		baseIteratorClass = baseIteratorClass == null ? (baseIteratorClass = classForName("org.omg.WfBase.BaseIterator")) : baseIteratorClass ;
		// Array parameter types are loaded by their JVM binary name; "[Lorg.omg.WfBase.NameValue;"
		// names the class NameValue[].
		setNamesInExpressionMethod = baseIteratorClass.getMethod("set_names_in_expression", new Class[] {nameValueArrayClass == null ? (nameValueArrayClass = classForName("[Lorg.omg.WfBase.NameValue;")) : nameValueArrayClass});
		baseIteratorClass = baseIteratorClass == null ? (baseIteratorClass = classForName("org.omg.WfBase.BaseIterator")) : baseIteratorClass ;
		setQueryExpressionMethod = baseIteratorClass.getMethod("set_query_expression", new Class[] {stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass});
		baseIteratorClass = baseIteratorClass == null ? (baseIteratorClass = classForName("org.omg.WfBase.BaseIterator")) : baseIteratorClass ;
		setQueryGrammarMethod = baseIteratorClass.getMethod("set_query_grammar", new Class[] {stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass});
	} catch(java.lang.NoSuchMethodException e) {
		// A single failed lookup disables the newer style for all methods at once, so the two
		// styles are never mixed within one loaded class.
		useNewInvoke = false;
	}
}
/**
 * Turns the checked ClassNotFoundException into an Error so that it can be raised inside the
 * ternary expressions of the static initializer.
 */
static Class classForName(String cname) {
	try {
		return Class.forName(cname);
	} catch(ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}

	/**
	 * Constructor Method
	 **/
	public JOnASWfAssignmentIterator1579090783Remote_Stub() {
	}
	
	/**
	 * Constructor Method
	 * @param ref a RemoteRef reference
	 **/
	public JOnASWfAssignmentIterator1579090783Remote_Stub(RemoteRef ref) {
		// The ref stored by RemoteObject is the only per-instance state. Every stubbed method
		// sends its call through it.
		super(ref);
	}


	/* *******************/
	/* Methodes stubbees */
	/* *******************/

    /* From interface: javax.ejb.EJBObject */
    public EJBHome getEJBHome() throws RemoteException {
	try {
		if (useNewInvoke){
			// No arguments are sent, so null is passed. The long literal is this method's
			// operation identifier for the newer invoke, and each method passes its own distinct
			// value.
			return (EJBHome) ref.invoke(this, getEJBHomeMethod, null, 3163754803894080547l);
		} else {
			// Index 0 selects "getEJBHome()" in operations. Each method's index must match its
			// entry's position in that array, and interfaceHash travels with the call.
			RemoteCall call = ref.newCall((RemoteObject) this, operations, 0, interfaceHash);
			// Nothing is written before invoke because the call has no arguments. Methods with
			// parameters write them to the output stream first.
			ref.invoke(call);
			Object ret;
			try {
				ObjectInput in = call.getInputStream();
				// The return value arrives as a serialized object. Both IOException and
				// ClassNotFoundException become UnmarshalException, which is a RemoteException.
				ret = in.readObject();
			} catch(java.io.IOException e) {
				throw new UnmarshalException(
				"error unmarshalling return", e);
			} catch(ClassNotFoundException e) {
				throw new UnmarshalException(
				"error unmarshalling return", e);
			} finally {
				// In finally so that the call is released even when reading the result fails.
				ref.done(call);
			}
			return (EJBHome) ret;
		}
	} catch(RuntimeException e) {
		// Runtime exceptions, including a ClassCastException from the return cast, pass through
		// unwrapped.
		throw e;
	} catch(RemoteException e) {
		// This also covers the MarshalException and UnmarshalException thrown above, because both
		// are RemoteExceptions.
		throw e;
	} catch(Exception e) {
		// Reached only by a checked exception that getEJBHome does not declare; it is wrapped so
		// that the throws clause still holds.
		throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /* From interface: javax.ejb.EJBObject */
    public Handle getHandle() throws RemoteException {
	try {
		if (useNewInvoke){
			// Same pattern as getEJBHome, with a different Method and operation identifier and a
			// Handle cast on the result.
			return (Handle) ref.invoke(this, getHandleMethod, null, -1299374689989208114l);
		} else {
			// Index 1 selects "getHandle()".
			RemoteCall call = ref.newCall((RemoteObject) this, operations, 1, interfaceHash);
			ref.invoke(call);
			Object ret;
			try {
				ObjectInput in = call.getInputStream();
				ret = in.readObject();
			} catch(java.io.IOException e) {
				throw new UnmarshalException(
				"error unmarshalling return", e);
			} catch(ClassNotFoundException e) {
				throw new UnmarshalException(
				"error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return (Handle) ret;
		}
	} catch(RuntimeException e) {
		throw e;
	} catch(RemoteException e) {
		throw e;
	} catch(Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /* From interface: javax.ejb.EJBObject */
    public Object getPrimaryKey() throws RemoteException {
	try {
		if (useNewInvoke){
			// No cast is needed because the declared return type is Object; whatever the remote
			// side returns is handed back as is.
			return ref.invoke(this, getPrimaryKeyMethod, null, 4840115071604865751l);
		} else {
			// Index 2 selects "getPrimaryKey()".
			RemoteCall call = ref.newCall((RemoteObject) this, operations, 2, interfaceHash);
			ref.invoke(call);
			Object ret;
			try {
				ObjectInput in = call.getInputStream();
				ret = in.readObject();
			} catch(java.io.IOException e) {
				throw new UnmarshalException(
				"error unmarshalling return", e);
			} catch(ClassNotFoundException e) {
				throw new UnmarshalException(
				"error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return ret;
		}
	} catch(RuntimeException e) {
		throw e;
	} catch(RemoteException e) {
		throw e;
	} catch(Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /* From interface: org.omg.WorkflowModel.WfAssignmentIterator */
    public WfAssignment[] get_next_n_sequence(long number) throws RemoteException, BaseException {
	try {
		if (useNewInvoke){
			// The primitive argument is boxed for the reflective style; with number = 5 the array
			// holds one Long(5), and the result is cast to WfAssignment[].
			return (WfAssignment[]) ref.invoke(this, getNextNSequenceMethod, new Object[]{new Long(number)}, -4874771388277323134l);
		} else {
			// Index 3 selects "get_next_n_sequence(long)", so the argument layout must be a single
			// long.
			RemoteCall call = ref.newCall((RemoteObject) this, operations, 3, interfaceHash);
			Object ret;
			try {
				ObjectOutput out = call.getOutputStream();
				// The older style writes the primitive directly as eight bytes rather than as a
				// boxed object.
				out.writeLong(number);
			} catch(java.io.IOException e) {
				throw new MarshalException(
				"error marshalling arguments", e);
			}
			// invoke runs only after the argument stream has been written; a marshalling failure
			// throws before any call is sent.
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				ret = in.readObject();
			} catch(java.io.IOException e) {
				throw new UnmarshalException(
				"error unmarshalling return", e);
			} catch(ClassNotFoundException e) {
				throw new UnmarshalException(
				"error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return (WfAssignment[]) ret;
		}
	} catch(RuntimeException e) {
		throw e;
	} catch(RemoteException e) {
		throw e;
	} catch(BaseException e) {
		// BaseException is declared by this method, so it reaches the caller unchanged instead of
		// being wrapped.
		throw e;
	} catch(Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /* From interface: org.omg.WorkflowModel.WfAssignmentIterator */
    public WfAssignment get_next_object() throws RemoteException, BaseException {
	try {
		if (useNewInvoke){
			return (WfAssignment) ref.invoke(this, getNextObjectMethod, null, -4230389327957665939l);
		} else {
			// Index 4 selects "get_next_object()"; the single returned object is cast to
			// WfAssignment.
			RemoteCall call = ref.newCall((RemoteObject) this, operations, 4, interfaceHash);
			ref.invoke(call);
			Object ret;
			try {
				ObjectInput in = call.getInputStream();
				ret = in.readObject();
			} catch(java.io.IOException e) {
				throw new UnmarshalException(
				"error unmarshalling return", e);
			} catch(ClassNotFoundException e) {
				throw new UnmarshalException(
				"error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return (WfAssignment) ret;
		}
	} catch(RuntimeException e) {
		throw e;
	} catch(RemoteException e) {
		throw e;
	} catch(BaseException e) {
		throw e;
	} catch(Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /* From interface: org.omg.WorkflowModel.WfAssignmentIterator */
    public WfAssignment[] get_previous_n_sequence(long number) throws RemoteException, BaseException {
	try {
		if (useNewInvoke){
			// Mirrors get_next_n_sequence with its own Method and operation identifier.
			return (WfAssignment[]) ref.invoke(this, getPreviousNSequenceMethod, new Object[]{new Long(number)}, 6590604672028259994l);
		} else {
			// Index 5 selects "get_previous_n_sequence(long)"; the argument is marshalled the same
			// way as in get_next_n_sequence.
			RemoteCall call = ref.newCall((RemoteObject) this, operations, 5, interfaceHash);
			Object ret;
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeLong(number);
			} catch(java.io.IOException e) {
				throw new MarshalException(
				"error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				ret = in.readObject();
			} catch(java.io.IOException e) {
				throw new UnmarshalException(
				"error unmarshalling return", e);
			} catch(ClassNotFoundException e) {
				throw new UnmarshalException(
				"error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return (WfAssignment[]) ret;
		}
	} catch(RuntimeException e) {
		throw e;
	} catch(RemoteException e) {
		throw e;
	} catch(BaseException e) {
		throw e;
	} catch(Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /* From interface: org.omg.WorkflowModel.WfAssignmentIterator */
    public WfAssignment get_previous_object() throws RemoteException, BaseException {
	try {
		if (useNewInvoke){
			return (WfAssignment) ref.invoke(this, getPreviousObjectMethod, null, 1017654686678808227l);
		} else {
			// Index 6 selects "get_previous_object()".
			RemoteCall call = ref.newCall((RemoteObject) this, operations, 6, interfaceHash);
			ref.invoke(call);
			Object ret;
			try {
				ObjectInput in = call.getInputStream();
				ret = in.readObject();
			} catch(java.io.IOException e) {
				throw new UnmarshalException(
				"error unmarshalling return", e);
			} catch(ClassNotFoundException e) {
				throw new UnmarshalException(
				"error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return (WfAssignment) ret;
		}
	} catch(RuntimeException e) {
		throw e;
	} catch(RemoteException e) {
		throw e;
	} catch(BaseException e) {
		throw e;
	} catch(Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /* From interface: org.omg.WfBase.BaseIterator */
    public void goto_end() throws RemoteException, BaseException {
	try {
		if (useNewInvoke){
			ref.invoke(this, gotoEndMethod, null, 9062419635012569552l);
		} else {
			// Index 7 selects "goto_end()". The call returns void, so nothing is read back before
			// done.
			RemoteCall call = ref.newCall((RemoteObject) this, operations, 7, interfaceHash);
			ref.invoke(call);
			// done is reached only when invoke returns normally.
			ref.done(call);
		}
	} catch(RuntimeException e) {
		throw e;
	} catch(RemoteException e) {
		throw e;
	} catch(BaseException e) {
		throw e;
	} catch(Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /* From interface: org.omg.WfBase.BaseIterator */
    public void goto_start() throws RemoteException, BaseException {
	try {
		if (useNewInvoke){
			ref.invoke(this, gotoStartMethod, null, 102136364155715288l);
		} else {
			// Index 8 selects "goto_start()"; it has no arguments and no result, like goto_end.
			RemoteCall call = ref.newCall((RemoteObject) this, operations, 8, interfaceHash);
			ref.invoke(call);
			ref.done(call);
		}
	} catch(RuntimeException e) {
		throw e;
	} catch(RemoteException e) {
		throw e;
	} catch(BaseException e) {
		throw e;
	} catch(Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /* From interface: org.omg.WfBase.BaseIterator */
    public long how_many() throws RemoteException, BaseException {
	try {
		if (useNewInvoke){
			// The reflective style returns the primitive boxed as a Long, which is unwrapped here.
			return ((Long)ref.invoke(this, howManyMethod, null, -7673838500564542511l)).longValue();
		} else {
			long result;
			RemoteCall call = ref.newCall((RemoteObject) this, operations, 9, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// The older style reads a raw long, so ClassNotFoundException cannot occur and
				// only IOException is mapped.
				result = in.readLong();
			} catch (java.io.IOException e) {
				throw new UnmarshalException(
				"error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return result;
		}
	} catch(RuntimeException e) {
		throw e;
	} catch(RemoteException e) {
		throw e;
	} catch(BaseException e) {
		throw e;
	} catch(Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /* From interface: javax.ejb.EJBObject */
    public boolean isIdentical(EJBObject arg) throws RemoteException {
	try {
		if (useNewInvoke){
			// The EJBObject argument goes into the array as is; the Boolean result is unwrapped.
			return ((Boolean)ref.invoke(this, isIdenticalMethod, new Object[]{arg}, -5909123752501984271l)).booleanValue();
		} else {
			boolean result;
			RemoteCall call = ref.newCall((RemoteObject) this, operations, 10, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// The argument is serialized as an object; a stub passed here travels as a remote
				// reference.
				out.writeObject(arg);
			} catch(java.io.IOException e) {
				throw new MarshalException(
				"error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// The result arrives as a raw boolean, read without object deserialization.
				result = in.readBoolean();
			} catch (java.io.IOException e) {
				throw new UnmarshalException(
				"error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return result;
		}
	} catch(RuntimeException e) {
		throw e;
	} catch(RemoteException e) {
		throw e;
	} catch(Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /* From interface: org.omg.WfBase.BaseIterator */
    public NameValue[] names_in_expression() throws RemoteException, BaseException {
	try {
		if (useNewInvoke){
			return (NameValue[]) ref.invoke(this, namesInExpressionMethod, null, -568375669706784376l);
		} else {
			// Index 11 selects "names_in_expression()".
			RemoteCall call = ref.newCall((RemoteObject) this, operations, 11, interfaceHash);
			ref.invoke(call);
			Object ret;
			try {
				ObjectInput in = call.getInputStream();
				ret = in.readObject();
			} catch(java.io.IOException e) {
				throw new UnmarshalException(
				"error unmarshalling return", e);
			} catch(ClassNotFoundException e) {
				throw new UnmarshalException(
				"error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			// The cast assumes the remote side returns a NameValue[]; a null result passes through
			// as null.
			return (NameValue[]) ret;
		}
	} catch(RuntimeException e) {
		throw e;
	} catch(RemoteException e) {
		throw e;
	} catch(BaseException e) {
		throw e;
	} catch(Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /* From interface: org.omg.WfBase.BaseIterator */
    public String query_expression() throws RemoteException, BaseException {
	try {
		if (useNewInvoke){
			return (String) ref.invoke(this, queryExpressionMethod, null, 1730606249997313840l);
		} else {
			// Index 12 selects "query_expression()".
			RemoteCall call = ref.newCall((RemoteObject) this, operations, 12, interfaceHash);
			ref.invoke(call);
			Object ret;
			try {
				ObjectInput in = call.getInputStream();
				ret = in.readObject();
			} catch(java.io.IOException e) {
				throw new UnmarshalException(
				"error unmarshalling return", e);
			} catch(ClassNotFoundException e) {
				throw new UnmarshalException(
				"error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return (String) ret;
		}
	} catch(RuntimeException e) {
		throw e;
	} catch(RemoteException e) {
		throw e;
	} catch(BaseException e) {
		throw e;
	} catch(Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /* From interface: org.omg.WfBase.BaseIterator */
    public String query_grammar() throws RemoteException, BaseException {
	try {
		if (useNewInvoke){
			return (String) ref.invoke(this, queryGrammarMethod, null, -2284639556468458490l);
		} else {
			// Index 13 selects "query_grammar()".
			RemoteCall call = ref.newCall((RemoteObject) this, operations, 13, interfaceHash);
			ref.invoke(call);
			Object ret;
			try {
				ObjectInput in = call.getInputStream();
				ret = in.readObject();
			} catch(java.io.IOException e) {
				throw new UnmarshalException(
				"error unmarshalling return", e);
			} catch(ClassNotFoundException e) {
				throw new UnmarshalException(
				"error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return (String) ret;
		}
	} catch(RuntimeException e) {
		throw e;
	} catch(RemoteException e) {
		throw e;
	} catch(BaseException e) {
		throw e;
	} catch(Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /* From interface: javax.ejb.EJBObject */
    public void remove() throws RemoteException, RemoveException {
	try {
		if (useNewInvoke){
			// Any value returned by the reflective invoke is ignored because remove is void.
			ref.invoke(this, removeMethod, null, -5013858639939630501l);
		} else {
			RemoteCall call = ref.newCall((RemoteObject) this, operations, 14, interfaceHash);
			ref.invoke(call);
			ref.done(call);
		}
	} catch(RuntimeException e) {
		throw e;
	} catch(RemoteException e) {
		throw e;
	} catch(RemoveException e) {
		// RemoveException is declared by remove, so it propagates unchanged; remove does not
		// declare BaseException, so a BaseException reaching this block would be wrapped.
		throw e;
	} catch(Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /* From interface: org.omg.WfBase.BaseIterator */
    public void set_names_in_expression(NameValue[] names_in_expression) throws RemoteException, BaseException, NameMismatch {
	try {
		if (useNewInvoke){
			// The whole NameValue array is one element of the argument array, not spread out as
			// several arguments.
			ref.invoke(this, setNamesInExpressionMethod, new Object[]{names_in_expression}, -9102372950616834936l);
		} else {
			RemoteCall call = ref.newCall((RemoteObject) this, operations, 15, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// The array is written as a single serialized object; its elements are serialized
				// along with it.
				out.writeObject(names_in_expression);
			} catch(java.io.IOException e) {
				throw new MarshalException(
				"error marshalling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
	} catch(RuntimeException e) {
		throw e;
	} catch(RemoteException e) {
		throw e;
	} catch(BaseException e) {
		throw e;
	} catch(NameMismatch e) {
		// NameMismatch is declared only by this setter and is rethrown unchanged.
		throw e;
	} catch(Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /* From interface: org.omg.WfBase.BaseIterator */
    public void set_query_expression(String query_expression) throws RemoteException, BaseException, InvalidQuery {
	try {
		if (useNewInvoke){
			ref.invoke(this, setQueryExpressionMethod, new Object[]{query_expression}, 1645846782707293403l);
		} else {
			RemoteCall call = ref.newCall((RemoteObject) this, operations, 16, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// The query string is written as an object, so a null string can be sent.
				out.writeObject(query_expression);
			} catch(java.io.IOException e) {
				throw new MarshalException(
				"error marshalling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
	} catch(RuntimeException e) {
		throw e;
	} catch(RemoteException e) {
		throw e;
	} catch(BaseException e) {
		throw e;
	} catch(InvalidQuery e) {
		// InvalidQuery is declared only by this setter and passes through unwrapped.
		throw e;
	} catch(Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /* From interface: org.omg.WfBase.BaseIterator */
    public void set_query_grammar(String query_grammar) throws RemoteException, BaseException, GrammarNotSupported {
	try {
		if (useNewInvoke){
			ref.invoke(this, setQueryGrammarMethod, new Object[]{query_grammar}, -8544380253609261080l);
		} else {
			// Index 17 selects "set_query_grammar(java.lang.String)", the last entry in
			// operations.
			RemoteCall call = ref.newCall((RemoteObject) this, operations, 17, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(query_grammar);
			} catch(java.io.IOException e) {
				throw new MarshalException(
				"error marshalling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
	} catch(RuntimeException e) {
		throw e;
	} catch(RemoteException e) {
		throw e;
	} catch(BaseException e) {
		throw e;
	} catch(GrammarNotSupported e) {
		// GrammarNotSupported is declared only by this setter. Any other checked exception falls
		// to the final catch below.
		throw e;
	} catch(Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
