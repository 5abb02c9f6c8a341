/*
 * Receives remote calls for the ResourceManager home object and runs the requested method on the
 * server object. It works like the ProcessManager home skeleton: a negative opnum is resolved
 * through a method hash, and any other opnum is accepted only alongside a matching interfaceHash.
 * Argument reading, input-stream release, the server call and result writing happen in that order
 * in every branch. Only create differs in type and hash; the other four operations have the same
 * signatures as in that skeleton.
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

public final class JOnASResourceManager_2127722739Home_Skel implements Skeleton {
    /**
     * Compared only when the caller supplies a non-negative opnum; a different value causes
     * SkeletonMismatchException.
     */
    private static final long interfaceHash = -7755025287094851173L;
    
    /**
     * Position in this array defines the opnum: create is 0 and remove(Handle) is 4, matching the
     * switch cases.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("org.objectweb.cow.facade.ResourceManager create()"),
	new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData()"),
	new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle()"),
	new java.rmi.server.Operation("void remove(java.lang.Object)"),
	new java.rmi.server.Operation("void remove(javax.ejb.Handle)")
    };
    
    
    
    
    
    
    public void dispatch(Remote obj, RemoteCall theCall, int opnum, long hash)
	throws Exception
    {
	if (opnum < 0) {
	    // create has its own hash here. The hashes for opnums 1 to 4 equal those in the
	    // ProcessManager home skeleton, whose Operation strings for those four methods are
	    // identical.
	    if (hash == -5811693670684886761L) opnum = 0;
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
	
	// The server object must be this home type; getEJBMetaData and getHomeHandle additionally cast
	// it to JHome, and remove(Object) to JSessionHome.
	JOnASResourceManager_2127722739Home server = (JOnASResourceManager_2127722739Home) obj;
	switch (opnum) {
	case 0: // create()
	{
	    // implementation of interface method
	    theCall.releaseInputStream();
	    // There are no arguments to read, so the input stream is already released when the server
	    // method runs.
	    ResourceManager $result = server.create();
	    try {
		// Passing true to getResultStream marks a normal return. An IOException while writing
		// becomes MarshalException, with the cause kept.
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
		// A ClassNotFoundException or IOException while reading is wrapped as UnmarshalException,
		// and the finally block still releases the input stream.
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
	    try {
		// Opened only to signal a normal return; remove has no value to write.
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
	    // Covers opnums that passed the interface hash check but are not 0 to 4.
	    throw new UnmarshalException("invalid method number");
	}
    }
    
    public Operation[] getOperations()
    {
        // A copy keeps callers from reordering the shared static table that fixes the opnum order.
        return (java.rmi.server.Operation[]) operations.clone();
    }
    
}
