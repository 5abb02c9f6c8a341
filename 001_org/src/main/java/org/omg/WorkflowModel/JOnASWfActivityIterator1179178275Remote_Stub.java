/*
 * Client-side RMI stub that forwards each WfActivityIterator and EJBObject call to a remote object
 * through the inherited RemoteRef ref. The static initializer decides once, when the class loads,
 * which of two calling conventions to use. If RemoteRef offers invoke(Remote, Method, Object[],
 * long), it resolves a reflective Method for each operation and sets useNewInvoke. Otherwise every
 * method falls back to the older RemoteCall protocol, which picks an entry of the operations table
 * by index and marshals arguments and results by hand. Each remote method then branches on
 * useNewInvoke, sends the call and converts the reply to the declared type. Runtime, remote and
 * declared exceptions pass through, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package org.omg.WorkflowModel;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.Operation;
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
 * Stub class for EJB adapter for OMG CORBA Object <code>WfActivityIterator</code>
 */

@SuppressWarnings("serial")
public final class JOnASWfActivityIterator1179178275Remote_Stub extends RemoteStub implements WfActivityIterator, Remote, EJBObject  {

    // ---------------------------------------------------------------------
    // --- final static data ------------------------------------------------
    // ---------------------------------------------------------------------
    private final static Operation[] operations = 
    {
	new Operation("javax.ejb.EJBHome getEJBHome()"),
	new Operation("javax.ejb.Handle getHandle()"),
	new Operation("java.lang.Object getPrimaryKey()"),
	new Operation("org.omg.WorkflowModel.WfActivity get_next_n_sequence(long)[]"),
	new Operation("org.omg.WorkflowModel.WfActivity get_next_object()"),
	new Operation("org.omg.WorkflowModel.WfActivity get_previous_n_sequence(long)[]"),
	new Operation("org.omg.WorkflowModel.WfActivity get_previous_object()"),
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
     * Interface hash passed to every newCall on the older path, together with an index into
     * operations; the reflective ref.invoke calls never read it.
     */
    private final static long interfaceHash = 8328073478249304102L;
    
    /**
     * Serial version of the stub class; changing it makes streams written with the old value fail
     * to deserialize as this class.
     */
    private final static long serialVersionUID = 2;
    
    /**
     * Set in the static initializer and read by every remote method. True selects the reflective
     * ref.invoke(Remote, Method, Object[], long) path, false selects the RemoteCall path driven by
     * operations. It ends false if any Method lookup below throws NoSuchMethodException.
     */
    private static boolean useNewInvoke;
    /**
     * Reflective Method objects for the reflective path, one per operation; each numeric suffix
     * equals the index of the same operation in operations, for example getNextNSequence_3 and
     * entry 3.
     */
    private static java.lang.reflect.Method $method_getEJBHome_0;
    private static java.lang.reflect.Method $method_getHandle_1;
    private static java.lang.reflect.Method $method_getPrimaryKey_2;
    private static java.lang.reflect.Method $method_getNextNSequence_3;
    private static java.lang.reflect.Method $method_getNextObject_4;
    private static java.lang.reflect.Method $method_getPreviousNSequence_5;
    private static java.lang.reflect.Method $method_getPreviousObject_6;
    private static java.lang.reflect.Method $method_gotoEnd_7;
    private static java.lang.reflect.Method $method_gotoStart_8;
    private static java.lang.reflect.Method $method_howMany_9;
    private static java.lang.reflect.Method $method_isIdentical_10;
    private static java.lang.reflect.Method $method_namesInExpression_11;
    private static java.lang.reflect.Method $method_queryExpression_12;
    private static java.lang.reflect.Method $method_queryGrammar_13;
    private static java.lang.reflect.Method $method_remove_14;
    private static java.lang.reflect.Method $method_setNamesInExpression_15;
    private static java.lang.reflect.Method $method_setQueryExpression_16;
    private static java.lang.reflect.Method $method_setQueryGrammar_17;

    /**
     * Lazily filled caches of Class objects used by the static initializer; each ternary calls
     * loadClass only while its field is still null, so a class needed several times, such as
     * EJBObject, is loaded once.
     */
    static java.lang.Class<?> remoteRefClass;
    static java.lang.Class<?> remoteClass;
    static java.lang.Class<?> methodClass;
    static java.lang.Class<?> objectArrayClass;
    static java.lang.Class<?> ejbObjectClass;
    static java.lang.Class<?> wfActivityIteratorClass;
    static java.lang.Class<?> baseIteratorClass;
    static java.lang.Class<?> nameValueArrayClass;
    static java.lang.Class<?> stringClass;
    
    static {
        // Any NoSuchMethodException from the probe or from the later lookups lands in the catch
        // below. A missing class instead surfaces as NoClassDefFoundError from loadClass, which
        // this catch does not handle, so class initialization fails.
        try {
	    java.lang.Class<?> initialClass;
	    initialClass =
		remoteRefClass != null ? remoteRefClass :
		(remoteRefClass = 
		 loadClass("java.rmi.server.RemoteRef"));
	    // Probes for RemoteRef.invoke(Remote, Method, Object[], long); the returned Method is
	    // discarded, and only whether the lookup throws matters. Array classes are named in JVM
	    // descriptor form, here [Ljava.lang.Object; for Object[].
	    initialClass.getMethod("invoke", 
				   new java.lang.Class<?>[] {
				       remoteClass != null ? remoteClass :
				       (remoteClass = loadClass("java.rmi.Remote")),
				       methodClass != null ? methodClass :
				       (methodClass = 
					loadClass("java.lang.reflect.Method")),
				       objectArrayClass != null ? objectArrayClass :
				       (objectArrayClass = 
					loadClass("[Ljava.lang.Object;")),
				       long.class
				   });
	    // Set before the lookups below, so a later NoSuchMethodException can still reset it to
	    // false in the catch.
	    useNewInvoke = true;
	    // Each group of lookups uses whatever interface initialClass was last set to: EJBObject
	    // for indexes 0 to 2, 10 and 14, WfActivityIterator for 3 to 6, and BaseIterator for 7 to
	    // 9, 11 to 13 and 15 to 17.
	    initialClass =
		ejbObjectClass != null ? ejbObjectClass :
		(ejbObjectClass = 
		 loadClass("javax.ejb.EJBObject"));
	    $method_getEJBHome_0 = 
		initialClass.getMethod("getEJBHome", new java.lang.Class<?>[] {});
	    $method_getHandle_1 = 
		initialClass.getMethod("getHandle", new java.lang.Class<?>[] {});
	    $method_getPrimaryKey_2 = 
		initialClass.getMethod("getPrimaryKey", new java.lang.Class<?>[] {});
	    initialClass =
		wfActivityIteratorClass != null ? wfActivityIteratorClass :
		(wfActivityIteratorClass = 
		 loadClass("org.omg.WorkflowModel.WfActivityIterator"));
	    // The parameter type must be the primitive long.class; getMethod matches types exactly, so
	    // Long.class here would throw NoSuchMethodException and switch the whole stub to the older
	    // path.
	    $method_getNextNSequence_3 = 
		initialClass.getMethod("get_next_n_sequence", 
				       new java.lang.Class<?>[] { long.class });
	    $method_getNextObject_4 = 
		initialClass.getMethod("get_next_object", new java.lang.Class<?>[] {});
	    $method_getPreviousNSequence_5 = 
		initialClass.getMethod("get_previous_n_sequence", 
				       new java.lang.Class<?>[] { long.class });
	    $method_getPreviousObject_6 = 
		initialClass.getMethod("get_previous_object", new java.lang.Class<?>[] {});
	    initialClass =
		baseIteratorClass != null ? baseIteratorClass :
		(baseIteratorClass = 
		 loadClass("org.omg.WfBase.BaseIterator"));
	    $method_gotoEnd_7 = 
		initialClass.getMethod("goto_end", new java.lang.Class<?>[] {});
	    $method_gotoStart_8 = 
		initialClass.getMethod("goto_start", new java.lang.Class<?>[] {});
	    $method_howMany_9 = 
		initialClass.getMethod("how_many", new java.lang.Class<?>[] {});
	    initialClass =
		ejbObjectClass != null ? ejbObjectClass :
		(ejbObjectClass = 
		 loadClass("javax.ejb.EJBObject"));
	    // isIdentical takes an EJBObject, so its parameter type reuses the same cached class as
	    // the interface it is looked up on.
	    $method_isIdentical_10 = 
		initialClass.getMethod("isIdentical", 
				       new java.lang.Class<?>[] { ejbObjectClass != null ? 
								  ejbObjectClass : 
								  (ejbObjectClass = loadClass("javax.ejb.EJBObject"))
			});
	    initialClass =
		baseIteratorClass != null ? baseIteratorClass :
		(baseIteratorClass = 
		 loadClass("org.omg.WfBase.BaseIterator"));
	    $method_namesInExpression_11 = 
		initialClass.getMethod("names_in_expression", new java.lang.Class<?>[] {});
	    $method_queryExpression_12 = 
		initialClass.getMethod("query_expression", new java.lang.Class<?>[] {});
	    $method_queryGrammar_13 = 
		initialClass.getMethod("query_grammar", new java.lang.Class<?>[] {});
	    initialClass =
		ejbObjectClass != null ? ejbObjectClass :
		(ejbObjectClass = 
		 loadClass("javax.ejb.EJBObject"));
	    $method_remove_14 = 
		initialClass.getMethod("remove", new java.lang.Class<?>[] {});
	    initialClass =
		baseIteratorClass != null ? baseIteratorClass :
		(baseIteratorClass = 
		 loadClass("org.omg.WfBase.BaseIterator"));
	    // The NameValue[] parameter type is loaded through its descriptor name so it matches the
	    // set_names_in_expression(NameValue[]) signature exactly.
	    $method_setNamesInExpression_15 = 
		initialClass.getMethod("set_names_in_expression", 
				       new java.lang.Class<?>[] { nameValueArrayClass != null ? 
								  nameValueArrayClass : 
								  (nameValueArrayClass = loadClass("[Lorg.omg.WfBase.NameValue;"))
			});
	    $method_setQueryExpression_16 = 
		initialClass.getMethod("set_query_expression", 
				       new java.lang.Class<?>[] { stringClass != null ? 
								  stringClass : 
								  (stringClass = loadClass("java.lang.String"))
			});
	    $method_setQueryGrammar_17 = 
		initialClass.getMethod("set_query_grammar", 
				       new java.lang.Class<?>[] { stringClass != null ? stringClass : 
								  (stringClass =  loadClass("java.lang.String")) 
			});
	} catch (java.lang.NoSuchMethodException e) {
	    // Falls back to the RemoteCall path for every method; the Method fields are then not read.
	    useNewInvoke = false;
	}
    }
    
    
    // ---------------------------------------------------------------------
    // --- static hooks -----------------------------------------------------
    // ---------------------------------------------------------------------
    
    /**
     * Class loader hook
     * @param className class name to be loaded
     * @return loaded class
     */
    static  java.lang.Class<?> loadClass(String className) {
        // Class.forName uses the loader of this stub class and initializes the class it finds.
        try {
	    return java.lang.Class.forName(className);
	} catch (java.lang.ClassNotFoundException e) {
	    // Converting to NoClassDefFoundError, an unchecked Error that keeps the message, lets the
	    // static initializer call this without a checked catch and makes a missing class fail
	    // initialization.
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }
    
    
    // ---------------------------------------------------------------------
    // --- Constructors -----------------------------------------------------
    // ---------------------------------------------------------------------
    public JOnASWfActivityIterator1179178275Remote_Stub() {
        // Leaves ref unset. Every remote method dereferences ref, so a stub made this way needs
        // its ref supplied before use, for example when RemoteObject deserialization restores it.
        super();
    }

    
    
    /**
     * Constructor
     * @param rf remote reference
     */
    public JOnASWfActivityIterator1179178275Remote_Stub(RemoteRef rf) {
	// rf becomes the inherited ref through which every call in this class is sent.
	super(rf);
    }
    
    // ---------------------------------------------------------------------
    // --- Interface methods ------------------------------------------------
    // ---------------------------------------------------------------------
    
    
    /* ---------------------------------------------------------------------
     * --------------------- from interface javax.ejb.EJBObject ------------
     * ---------------------------------------------------------------------
     */
    
    /**
     * Getter for pseudo field EJBHome
     * @return EJBHome
     * @exception RemoteException raised by the super.ref.invoke()
     */
    public EJBHome getEJBHome() throws RemoteException {
        // The catch order matters. RuntimeException and RemoteException are rethrown unchanged,
        // and only what remains, any other checked Exception that ref.invoke may throw, is wrapped
        // in UnexpectedException, since this method declares no other checked exception.
        try {
            if (useNewInvoke) {
		// The reflective path passes null as the argument array because there are no arguments.
		// The long is the per-method hash that RemoteRef.invoke takes to identify the operation,
		// so it has to match what the server side expects for getEJBHome.
		Object $result = ref.invoke(this, $method_getEJBHome_0,
					    null, 3163754803894080547L);
		// The reply arrives as Object and is cast; a reply of another type throws
		// ClassCastException, which the RuntimeException catch passes through.
		return ((EJBHome) $result);
            } else {
		// On the older path, index 0 selects the getEJBHome entry of operations, so the index must
		// stay equal to that entry's position in the table.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 0, interfaceHash);
		// With no arguments to write, the call is sent at once; the reply stream is read only
		// after invoke returns.
		ref.invoke(call);
		EJBHome $result;
		try {
		    // IOException and ClassNotFoundException while reading the result both become
		    // UnmarshalException, a RemoteException, so callers see a single failure type.
		    ObjectInput in = call.getInputStream();
		    $result = (EJBHome) in.readObject();
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} finally {
		    // done in finally releases the call whether reading succeeded or threw, and it runs
		    // before the result is returned.
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    
    
    /**
     * Getter for pseudo field Handle
     * @return Handle
     * @exception RemoteException raised by the super.ref.invoke()
     */
    public Handle getHandle() throws RemoteException {
        // Same two-path shape as getEJBHome, with operations index 1 and a Handle result.
        try {
            if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getHandle_1,
					    null, -1299374689989208114L);
		return ((Handle) $result);
            } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 1, interfaceHash);
		ref.invoke(call);
		Handle $result;
		try {
		    ObjectInput in = call.getInputStream();
		    $result = (Handle) in.readObject();
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    
    
    /**
     * Getter for pseudo field PrimaryKey
     * @return Primary key
     * @exception RemoteException raised by the super.ref.invoke()
     */
    public Object getPrimaryKey() throws RemoteException {
        // Same shape with index 2.
        try {
            if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getPrimaryKey_2,
					    null, 4840115071604865751L);
		return ((Object) $result);
            } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 2, interfaceHash);
		ref.invoke(call);
		Object $result;
		try {
		    ObjectInput in = call.getInputStream();
		    // The key is read as a plain Object with no cast, so whatever key type the remote side
		    // returns passes through.
		    $result = in.readObject();
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    
    /**
     * Implementation of the OMG CORBA <code>get_next_n_sequence</code> method.
     */
    public WfActivity[] get_next_n_sequence(long howMany)
        throws RemoteException, BaseException {
        // Besides sending howMany, this passes BaseException through unchanged, so the catch list
        // has one more rethrow before the UnexpectedException wrap.
        try {
	    if (useNewInvoke) {
		// The reflective path needs an Object[] of arguments, so the primitive is boxed; for
		// example, howMany 5 travels as a Long holding 5.
		Object $result = ref.invoke(this, $method_getNextNSequence_3, new Object[] {
		    new Long(howMany) 
		}, -3063326502156951448L);
		return ((WfActivity[]) $result);
	    } else {
		// Index 3 selects the get_next_n_sequence(long) entry of operations.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 3, interfaceHash);
		try {
                    // Arguments must be written to the call's output stream before
                    // ref.invoke(call) sends it. writeLong writes the primitive directly, matching
                    // the long parameter.
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeLong(howMany);
		} catch (java.io.IOException e) {
		    // A write failure becomes MarshalException, distinct from the UnmarshalException used
		    // when reading the reply.
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		WfActivity[] $result;
		try {
		    ObjectInput in = call.getInputStream();
		    // The reply is read as one object and cast to WfActivity[]; its length is whatever the
		    // remote side returned.
		    $result = (WfActivity[]) in.readObject();
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (BaseException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    
    /**
     * Implementation of the OMG CORBA <code>get_next_object</code> method.
     */
    public WfActivity get_next_object()
        throws RemoteException, BaseException {
        // Like getEJBHome, but with index 4, a WfActivity result and BaseException passed through
        // unchanged.
        try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getNextObject_4,
					    null, -9137028941549267875L);
		return ((WfActivity) $result);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 4, interfaceHash);
		ref.invoke(call);
		WfActivity $result;
		try {
		    ObjectInput in = call.getInputStream();
		    $result = (WfActivity) in.readObject();
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (BaseException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    
    /**
     * Implementation of the OMG CORBA <code>get_previous_n_sequence</code> method.
     */
    public WfActivity[] get_previous_n_sequence(long howMany)
        throws RemoteException, BaseException {
        // Mirror of get_next_n_sequence with index 5 and its own method hash; the argument
        // handling is identical.
        try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getPreviousNSequence_5, new Object[] {
		    new Long(howMany) 
		}, 4984296529683257704L);
		return ((WfActivity[]) $result);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 5, interfaceHash);
		try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeLong(howMany);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		WfActivity[] $result;
		try {
		    ObjectInput in = call.getInputStream();
		    $result = (WfActivity[]) in.readObject();
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (BaseException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    
    /**
     * Implementation of the OMG CORBA <code>get_previous_object</code> method.
     */
    public WfActivity get_previous_object()
        throws RemoteException, BaseException {
        // Mirror of get_next_object with index 6.
        try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getPreviousObject_6,
					    null, 7448649672330545748L);
		return ((WfActivity) $result);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 6, interfaceHash);
		ref.invoke(call);
		WfActivity $result;
		try {
		    ObjectInput in = call.getInputStream();
		    $result = (WfActivity) in.readObject();
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (BaseException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    
    /**
     * Implementation of the OMG CORBA <code>goto_end</code> method.
     */
    public void goto_end()
        throws RemoteException, BaseException {
        // On the reflective path the returned value is ignored. On the older path the call is only
        // sent and released, since there is no reply to read.
        try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_gotoEnd_7,
			   null, 9062419635012569552L);
	    } else {
		// Index 7 selects goto_end in operations.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 7, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (BaseException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    
    /**
     * Implementation of the OMG CORBA <code>goto_start</code> method.
     */
    public void goto_start()
        throws RemoteException, BaseException {
        // Same flow as goto_end, with index 8 and its own method hash.
        try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_gotoStart_8,
			   null, 102136364155715288L);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 8, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (BaseException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    
    /**
     * Implementation of the OMG CORBA <code>how_many</code> method.
     */
    public long how_many()
        throws RemoteException, BaseException {
        // how_many returns a primitive long, so the two paths differ in how the reply is decoded.
        try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_howMany_9,
					    null, -7673838500564542511L);
		// The reflective path gets the long boxed as a Long and unboxes it; a null reply would
		// throw NullPointerException here.
		return ((Long) $result).longValue();
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 9, interfaceHash);
		ref.invoke(call);
		long $result;
		try {
                    java.io.ObjectInput in = call.getInputStream();
		    // The older path reads a raw long from the stream, so ClassNotFoundException cannot
		    // arise and only IOException is mapped.
		    $result = in.readLong();
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (BaseException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    
    /**
     * Implementation of the EJBObject <code>isIdentical</code> method.
     */
    public boolean isIdentical(EJBObject obj)
        throws RemoteException {
        // Sends obj to the remote object for comparison. No BaseException is declared, so only
        // runtime and remote exceptions pass through unchanged.
        try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_isIdentical_10, new Object[] {
		    obj 
		}, -5909123752501984271L);
		// The reply is a Boolean and is unboxed; for example, a remote true becomes the primitive
		// true.
		return ((Boolean) $result).booleanValue();
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 10, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // obj is serialized with writeObject; a null obj is written as a null reference.
		    out.writeObject(obj);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		boolean $result;
		try {
		    ObjectInput in = call.getInputStream();
		    // readBoolean reads the primitive reply, so only IOException needs mapping.
		    $result = in.readBoolean();
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    
    /**
     * Implementation of the OMG CORBA <code>names_in_expression</code> method.
     */
    public NameValue[] names_in_expression()
        throws RemoteException, BaseException {
        // Same shape as get_next_object with index 11; the reply is cast to NameValue[].
        try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_namesInExpression_11,
					    null, -568375669706784376L);
		return ((NameValue[]) $result);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 11, interfaceHash);
		ref.invoke(call);
		NameValue[] $result;
		try {
		    ObjectInput in = call.getInputStream();
		    $result = (NameValue[]) in.readObject();
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (BaseException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    
    /**
     * Implementation of the OMG CORBA <code>query_expression</code> method.
     */
    public String query_expression()
        throws RemoteException, BaseException {
        // Same shape with index 12; the reply is cast to String, and a null String reply passes
        // the cast.
        try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_queryExpression_12,
					    null, 1730606249997313840L);
		return ((String) $result);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 12, interfaceHash);
		ref.invoke(call);
		String $result;
		try {
		    ObjectInput in = call.getInputStream();
		    $result = (String) in.readObject();
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (BaseException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    
    /**
     * Implementation of the OMG CORBA <code>query_grammar</code> method.
     */
    public String query_grammar()
        throws RemoteException, BaseException {
        // Same shape as query_expression, with index 13.
        try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_queryGrammar_13,
					    null, -2284639556468458490L);
		return ((String) $result);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 13, interfaceHash);
		ref.invoke(call);
		String $result;
		try {
		    ObjectInput in = call.getInputStream();
		    $result = (String) in.readObject();
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (BaseException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    
    /**
     * Implementation of the EJBObject <code>remove</code> method.
     */
    public void remove()
        throws RemoteException, RemoveException {
        // remove passes RemoveException through unchanged instead of wrapping it and declares no
        // BaseException; otherwise it follows the same flow as goto_end.
        try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_remove_14,
			   null, -5013858639939630501L);
	    } else {
		// Index 14 selects remove in operations.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 14, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (RemoveException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    
    /**
     * Implementation of the OMG CORBA <code>set_names_in_expression</code> method.
     */
    public void set_names_in_expression(NameValue[] __nameValue)
        throws RemoteException, BaseException,
	       NameMismatch {
        // NameMismatch and BaseException from the remote side are both rethrown unchanged.
        try {
	    if (useNewInvoke) {
		// The array is the single element of the argument array, not spread over it, so the remote
		// method receives it as its one NameValue[] parameter.
		ref.invoke(this, $method_setNamesInExpression_15, new Object[] {
		    __nameValue 
		}, -9102372950616834936L);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 15, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // The whole array is serialized as one object; a null array is written as null.
		    out.writeObject(__nameValue);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (BaseException e) {
	    throw e;
	} catch (NameMismatch e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    
    /**
     * Implementation of the OMG CORBA <code>set_query_expression</code> method.
     */
    public void set_query_expression(String expr)
        throws RemoteException, BaseException,
	       InvalidQuery {
        // InvalidQuery from the remote side is rethrown unchanged, and index 16 selects this
        // operation on the older path.
        try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setQueryExpression_16, new Object[] {
		    expr 
		}, 1645846782707293403L);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 16, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // The expression is written as an object, so a null expr is sent as null rather than
		    // failing here.
		    out.writeObject(expr);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (BaseException e) {
	    throw e;
	} catch (InvalidQuery e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    
    /**
     * Implementation of the OMG CORBA <code>set_query_grammar</code> method.
     */
    public void set_query_grammar(String grammar)
        throws RemoteException, BaseException,
	       GrammarNotSupported {
        // GrammarNotSupported from the remote side is rethrown unchanged, and index 17 selects
        // this operation on the older path.
        try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setQueryGrammar_17, new Object[] {
		    grammar 
		}, -8544380253609261080L);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 17, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // The grammar name is written as an object, so a null value is sent as null.
		    out.writeObject(grammar);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (BaseException e) {
	    throw e;
	} catch (GrammarNotSupported e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
