/*
 * Receives remote calls for the ProcessManager home object, runs the matching method on the server
 * object, and writes any result back on the call. dispatch first settles on an operation number. A
 * negative opnum is resolved from a per-method hash, and any other opnum is accepted only if the
 * caller's hash equals interfaceHash. It then casts obj and runs one switch branch. Each branch
 * finishes reading its arguments and releases the input stream before it asks for the result
 * stream. The order of the operations table must match the switch cases and the stub's table.
 */
package org.objectweb.cow.facade;

import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

import org.objectweb.jonas_ejb.container.JHome;
import org.objectweb.jonas_ejb.container.JSessionHome;

public final class JOnASProcessManager_460447609Home_Skel implements Skeleton {
    /**
     * Checked only on the opnum path, where the caller passes the hash it was built with; the stub
     * below sends this same value with each newCall.
     */
    private static final long interfaceHash = 427489380845357248L;
    
    /**
     * The array index is the opnum, from create at 0 to remove(Handle) at 4, in the same order as
     * the switch below and the stub's operations table.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("org.objectweb.cow.facade.ProcessManager create()"),
	new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData()"),
	new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle()"),
	new java.rmi.server.Operation("void remove(java.lang.Object)"),
	new java.rmi.server.Operation("void remove(javax.ejb.Handle)")
    };
    
    
    
    
    
    
    public void dispatch(Remote obj, RemoteCall theCall, int opnum, long hash)
	throws Exception
    {
	if (opnum < 0) {
	    // A negative opnum means lookup by method hash. For example, a call carrying
	    // 86484203984935581L becomes opnum 0 and runs create(). The two remove overloads have
	    // distinct hashes, so they reach cases 3 and 4 separately.
	    if (hash == 86484203984935581L) opnum = 0;
	    else if (hash == 6217030353865232067L) opnum = 1;
	    else if (hash == -8748260460775500658L) opnum = 2;
	    else if (hash == 4460578865329725433L) opnum = 3;
	    else if (hash == 1121126102706750000L) opnum = 4;
	    else
		throw new UnmarshalException("invalid method hash");
	} else {
	    if (hash != interfaceHash)
		throw new SkeletonMismatchException("interface hash mismatch");
	}
	
	// The cast fails with ClassCastException if obj is not this home type; later branches also
	// cast the same object to JHome or JSessionHome.
	JOnASProcessManager_460447609Home server = (JOnASProcessManager_460447609Home) obj;
	switch (opnum) {
	case 0: // create()
	{
	    // implementation of interface method
	    theCall.releaseInputStream();
	    // create takes no arguments, so the input stream is released before the server call and
	    // the result is marshalled only after it returns.
	    ProcessManager $result = server.create();
	    try {
		// getResultStream(true) marks a normal return; an IOException while writing is wrapped as
		// MarshalException with the cause kept.
		java.io.ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 1: // getEJBMetaData()
	{
	    // implementation of interface method
	    theCall.releaseInputStream();
	    javax.ejb.EJBMetaData $result = ((JHome) server).getEJBMetaData();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 2: // getHomeHandle()
	{
	    // implementation of interface method
	    theCall.releaseInputStream();
	    javax.ejb.HomeHandle $result = ((JHome) server).getHomeHandle();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 3: // remove(Object)
	{
	    // Arguments (client->server)
	    java.lang.Object $param_Object_1;
	    try {
		java.io.ObjectInput in = theCall.getInputStream();
		// The argument is fully read before the finally block releases the input stream, and the
		// release also runs when reading fails.
		$param_Object_1 = (java.lang.Object) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    
	    // implementation of interface method
	    ((JSessionHome) server).remove($param_Object_1);
	    // Even for a void method the result stream is opened to signal a normal return; nothing is
	    // written to it.
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 4: // remove(Handle)
	{
	    // Arguments (client->server)
	    javax.ejb.Handle $param_Handle_1;
	    try {
		java.io.ObjectInput in = theCall.getInputStream();
		$param_Handle_1 = (javax.ejb.Handle) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    
	    // implementation of interface method
	    server.remove($param_Handle_1);
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	default:
	    // Reached when a non-negative opnum passes the interface hash check but falls outside 0 to
	    // 4.
	    throw new UnmarshalException("invalid method number");
	}
    }
    
    public Operation[] getOperations()
    {
        // Hands out a copy so callers cannot reorder or replace entries in the static table that
        // defines the opnum order.
        return (java.rmi.server.Operation[]) operations.clone();
    }
    
}
