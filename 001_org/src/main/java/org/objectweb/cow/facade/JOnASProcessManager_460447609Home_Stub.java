/*
 * Client-side proxy for the ProcessManager home: each method forwards its call through the
 * inherited remote reference ref and returns the unmarshalled result. The static initializer
 * probes RemoteRef for a reflective invoke. If it is found, every method calls ref.invoke with a
 * Method object and a per-method hash. Otherwise each method falls back to newCall with an opnum
 * into operations, writes any arguments, then calls invoke and done. Every method sorts exceptions
 * the same way: runtime, remote and declared EJB exceptions pass through, and any other checked
 * exception is wrapped in UnexpectedException.
 */
package org.objectweb.cow.facade;

import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

public final class JOnASProcessManager_460447609Home_Stub extends RemoteStub
    implements ProcessManagerHome, Remote, javax.ejb.EJBHome
{
    /**
     * Fixes the serial form version of the stub object itself, since a RemoteStub can be
     * serialised.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Sent with every opnum-based call; the skeletons above reject a call whose hash differs from
     * their own interfaceHash.
     */
    private static final long interfaceHash = 427489380845357248L;
    
    /**
     * Written only by the static initializer. It ends true only if every lookup there succeeds,
     * because a NoSuchMethodException resets it to false even after it was set to true.
     */
    private static boolean useNewInvoke;
    /**
     * These indices must match the skeleton's table and switch: create 0, getEJBMetaData 1,
     * getHomeHandle 2, remove(Object) 3, remove(Handle) 4.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("org.objectweb.cow.facade.ProcessManager create()"),
	new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData()"),
	new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle()"),
	new java.rmi.server.Operation("void remove(java.lang.Object)"),
	new java.rmi.server.Operation("void remove(javax.ejb.Handle)")
    };
    /**
     * Read only on the hash path; if a lookup fails, some of these may stay null, but useNewInvoke
     * is then false and they are never used.
     */
    private static java.lang.reflect.Method $method_create_0;
    private static java.lang.reflect.Method $method_getEJBMetaData_1;
    private static java.lang.reflect.Method $method_getHomeHandle_2;
    private static java.lang.reflect.Method $method_remove_3;
    private static java.lang.reflect.Method $method_remove_4;
    
    static {
	try {
	    // Only checks that the four-argument invoke exists; the Method found is not kept.
	    java.lang.reflect.Method $method = (java.rmi.server.RemoteRef.class).getMethod("invoke", new java.lang.Class[] {java.rmi.Remote.class, java.lang.reflect.Method.class, java.lang.Object[].class, long.class});
	    useNewInvoke = true;
	    $method_create_0 = (org.objectweb.cow.facade.ProcessManagerHome.class).getMethod("create", new java.lang.Class[] {});
	    $method_getEJBMetaData_1 = (javax.ejb.EJBHome.class).getMethod("getEJBMetaData", new java.lang.Class[] {});
	    $method_getHomeHandle_2 = (javax.ejb.EJBHome.class).getMethod("getHomeHandle", new java.lang.Class[] {});
	    $method_remove_3 = (javax.ejb.EJBHome.class).getMethod("remove", new java.lang.Class[] {java.lang.Object.class});
	    $method_remove_4 = (javax.ejb.EJBHome.class).getMethod("remove", new java.lang.Class[] {javax.ejb.Handle.class});
	} catch (NoSuchMethodException e) {
	    // Any single lookup failure sends every method down the opnum path, so a partly filled set
	    // of Method fields is never read.
	    useNewInvoke = false;
	}
    }
    
    // constructors
    public JOnASProcessManager_460447609Home_Stub() {
	super();
    }
    
    /**
     * Supplies the reference that every method below dispatches through.
     */
    public JOnASProcessManager_460447609Home_Stub(RemoteRef ref) {
	super(ref);
    }
    
    // implementation of interface methods
    
    public org.objectweb.cow.facade.ProcessManager create()
	throws RemoteException, CreateException
    {
	try {
	    if (useNewInvoke) {
		// There are no arguments, so params is null; the hash 86484203984935581L is the value the
		// skeleton maps to opnum 0.
		Object $result = ref.invoke(this, $method_create_0, null,
						86484203984935581L);
		return ((org.objectweb.cow.facade.ProcessManager) $result);
	    } else {
		// JRMP RMI call protocol
		RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		// Nothing is written to the output stream before invoke because create has no parameters;
		// the result is then read from the same call.
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return (org.objectweb.cow.facade.ProcessManager) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    // Releases the call whether reading the result succeeded or threw.
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    // The catch order matters: RuntimeException and RemoteException are caught before
	    // Exception so they are not wrapped, and CreateException is rethrown as create declares
	    // it.
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (CreateException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public javax.ejb.EJBMetaData getEJBMetaData()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Follows the same pattern as create, using hash 6217030353865232067L or opnum 1. Only
		// RemoteException is declared here, so no EJB exception is rethrown unchanged.
		Object $result = ref.invoke(this, $method_getEJBMetaData_1, null,
						6217030353865232067L);
		return ((javax.ejb.EJBMetaData) $result);
	    } else {
		// JRMP RMI call protocol
		RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return (javax.ejb.EJBMetaData) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public javax.ejb.HomeHandle getHomeHandle()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Uses hash -8748260460775500658L on the reflective path or opnum 2 on the fallback path;
		// the result is cast to HomeHandle.
		Object $result = ref.invoke(this, $method_getHomeHandle_2, null,
						-8748260460775500658L);
		return ((javax.ejb.HomeHandle) $result);
	    } else {
		// JRMP RMI call protocol
		RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return (javax.ejb.HomeHandle) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void remove(java.lang.Object $param_Object_1)
	throws RemoteException, RemoveException
    {
	try {
	    if (useNewInvoke) {
		// The single argument is wrapped in a one-element array for the hash path.
		Object[] params = new Object[1];
		params[0] = $param_Object_1;
		ref.invoke(this, $method_remove_3, params,
					   4460578865329725433L);
	    } else {
		// JRMP RMI call protocol
		RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // The argument must be written before invoke sends the call, because the skeleton
		    // reads it from the input stream before running remove.
		    out.writeObject($param_Object_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		// No return value is read for a void method, so done follows invoke directly.
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (RemoveException e) {
	    // A RemoveException from the server is rethrown unchanged because remove declares it.
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void remove(javax.ejb.Handle $param_Handle_1)
	throws RemoteException, RemoveException
    {
	try {
	    if (useNewInvoke) {
		Object[] params = new Object[1];
		params[0] = $param_Handle_1;
		// Same as remove(Object) but with hash 1121126102706750000L or opnum 4, which keeps the
		// two overloads apart on both paths.
		ref.invoke(this, $method_remove_4, params,
					   1121126102706750000L);
	    } else {
		// JRMP RMI call protocol
		RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Handle_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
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
}
