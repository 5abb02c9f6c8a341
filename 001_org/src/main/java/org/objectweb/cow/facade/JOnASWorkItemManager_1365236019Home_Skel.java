/*
 * Receives remote calls for a JOnASWorkItemManager_1365236019Home object on the server side and
 * runs them against that local home. dispatch first works out which of five operations is wanted.
 * It uses the method hash when the method number is negative, and otherwise checks the interface
 * hash and keeps the number. It then reads any argument from the call's input stream, calls the
 * home, and writes the result to the call's result stream.
 */
package org.objectweb.cow.facade;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import org.objectweb.jonas_ejb.container.JHome;
import org.objectweb.jonas_ejb.container.JSessionHome;

public final class JOnASWorkItemManager_1365236019Home_Skel implements Skeleton {

  /**
   * The index in this array is the method number that dispatch switches on, so its order must
   * match the case labels below and the stub's table.
   */
  private static final Operation[] operations = {
    new Operation("org.objectweb.cow.facade.WorkItemManager create()"),
    new Operation("javax.ejb.EJBMetaData getEJBMetaData()"),
    new Operation("javax.ejb.HomeHandle getHomeHandle()"),
    new Operation("void remove(java.lang.Object)"),
    new Operation("void remove(javax.ejb.Handle)"),
  };
  
  private static final long interfaceHash = 3579757401256135179L;
  
  public void dispatch(Remote paramRemote, RemoteCall remoteCall,
		       int methodNumber, long methodHash) throws Exception
  {
    // A negative number means the caller named the method by hash, and each known hash maps to one
    // case, e.g. 6217030353865232067L selects case 1, getEJBMetaData. An unknown hash is rejected
    // before any stream is touched.
    if (methodNumber < 0) {
      if (methodHash == -110049023540373882L) {
	methodNumber = 0;
      } else if (methodHash == 6217030353865232067L) {
	methodNumber = 1;
      } else if (methodHash == -8748260460775500658L) {
	methodNumber = 2;
      } else if (methodHash == 4460578865329725433L) {
	methodNumber = 3;
      } else if (methodHash == 1121126102706750000L) {
	methodNumber = 4;
      } else {
	throw new UnmarshalException("invalid method hash");
      }
    } else {
      // With an explicit number, the hash must equal the whole interface hash, so a caller built
      // against a different interface is refused.
      if (methodHash != interfaceHash)
	throw new SkeletonMismatchException("interface hash mismatch");
    }

    // The cast comes before the switch, so an object of the wrong type fails with
    // ClassCastException for every operation.
    JOnASWorkItemManager_1365236019Home home = (JOnASWorkItemManager_1365236019Home) paramRemote;
    switch (methodNumber) {
    
    case 0: 
    {
      // create takes no arguments, so the input stream is released before the home is called.
      remoteCall.releaseInputStream();
      WorkItemManager __result = home.create();
      try {
	// Passing true marks a normal return, and a write failure surfaces as MarshalException
	// wrapping the IOException.
	ObjectOutput out = remoteCall.getResultStream(true);
	out.writeObject(__result);
      } catch (IOException ex) {
	throw new MarshalException("error marshalling return", ex);
      }
    }
    break;

    case 1: 
    {
      remoteCall.releaseInputStream();
      EJBMetaData __result = ((JHome)home).getEJBMetaData();
      try {
	ObjectOutput out = remoteCall.getResultStream(true);
	out.writeObject(__result);
      } catch (IOException ex) {
	throw new MarshalException("error marshalling return", ex);
      }
    }
    break;

    case 2: 
    {
      remoteCall.releaseInputStream();
      HomeHandle __result = ((JHome)home).getHomeHandle();
      try {
	ObjectOutput out = remoteCall.getResultStream(true);
	out.writeObject(__result);
      } catch (IOException ex) {
	throw new MarshalException("error marshalling return", ex);
      }
    }
    break;

    case 3: 
    {
      java.lang.Object key;
      try {
	// Whether reading the key succeeds or throws, the finally block releases the input stream
	// before remove runs.
	ObjectInput in = remoteCall.getInputStream();
	key = (java.lang.Object) in.readObject();
      } catch (IOException ex) {
	throw new UnmarshalException("error unmarshalling arguments", ex);
      } catch (ClassNotFoundException ex) {
	throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
	remoteCall.releaseInputStream();
      }
      ((JSessionHome)home).remove(key);
      try {
	// The result stream is opened with nothing written, which signals a normal void return.
	ObjectOutput out = remoteCall.getResultStream(true);
      } catch (IOException ex) {
	throw new MarshalException("error marshalling return", ex);
      }
    }
    break;

    case 4: 
    {
      Handle handle;
      try {
	ObjectInput in = remoteCall.getInputStream();
	handle = (Handle) in.readObject();
      } catch (IOException ex) {
	throw new UnmarshalException("error unmarshalling arguments", ex);
      } catch (ClassNotFoundException ex) {
	throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
	remoteCall.releaseInputStream();
      }
      home.remove(handle);
      try {
	ObjectOutput out = remoteCall.getResultStream(true);
      } catch (IOException ex) {
	throw new MarshalException("error marshalling return", ex);
      }
    }
    break;

    default:
      // Reached only by an explicit number outside 0 to 4, since the hash path always yields a
      // valid case.
      throw new UnmarshalException("invalid method number");
    }
  }
  
  /**
   * A clone is returned so callers cannot change the shared static table.
   */
  public Operation[] getOperations() { return (Operation[]) operations.clone(); }
  
}
