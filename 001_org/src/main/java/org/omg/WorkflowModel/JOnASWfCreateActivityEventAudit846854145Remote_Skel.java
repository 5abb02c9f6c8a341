/*
 * Receives incoming RMI calls for the remote audit bean and turns each one into a direct call on a
 * JOnASWfCreateActivityEventAudit846854145Remote instance. dispatch first resolves an operation
 * number, from a per-method hash when the caller sends a negative method number, or from the
 * method number itself after checking the interface hash. It then casts the target and runs the
 * matching case, which reads any argument, releases the input stream, invokes the method and
 * writes the result to the stream from getResultStream(true). The operations array, the hash
 * branches and the switch cases must stay aligned, since one index names the same method in all
 * three.
 */
package org.omg.WorkflowModel;

import org.objectweb.jonas_ejb.container.JEntityRemote;

public final class JOnASWfCreateActivityEventAudit846854145Remote_Skel
    implements java.rmi.server.Skeleton
{
    /**
     * Entries are in name order, and entry i is the method run by case i in dispatch; adding a
     * method means inserting it here and renumbering every case after it.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("java.lang.String activity_key()"),
	new java.rmi.server.Operation("java.lang.String activity_name()"),
	new java.rmi.server.Operation("java.lang.String event_type()"),
	new java.rmi.server.Operation("javax.ejb.EJBHome getEJBHome()"),
	new java.rmi.server.Operation("javax.ejb.Handle getHandle()"),
	new java.rmi.server.Operation("java.lang.Object getPrimaryKey()"),
	new java.rmi.server.Operation("boolean isIdentical(javax.ejb.EJBObject)"),
	new java.rmi.server.Operation("java.lang.String process_key()"),
	new java.rmi.server.Operation("java.lang.String process_mgr_name()"),
	new java.rmi.server.Operation("java.lang.String process_mgr_version()"),
	new java.rmi.server.Operation("java.lang.String process_name()"),
	new java.rmi.server.Operation("void remove()"),
	new java.rmi.server.Operation("org.omg.WorkflowModel.WfExecutionObject source()"),
	new java.rmi.server.Operation("org.omg.TimeBase.UtcT time_stamp()")
    };
    
    /**
     * Checked only for callers that send a non-negative method number; a different value means the
     * caller was built for another interface, and the call is refused.
     */
    private static final long interfaceHash = -2961003828572698367L;
    
    public java.rmi.server.Operation[] getOperations() {
	// Returns a copy so callers cannot reorder or replace entries of the shared static table that
	// the numbering depends on.
	return (java.rmi.server.Operation[]) operations.clone();
    }
    
    public JOnASWfCreateActivityEventAudit846854145Remote_Skel()
    {
    }
    
    public void dispatch(java.rmi.Remote remoteBean, java.rmi.server.RemoteCall call,
    				  int methodNumber, long hash)
	throws java.lang.Exception
    {
    	int opnum;
    	// A negative methodNumber means the method is identified by hash; each constant below
    	// pairs with the method named in its comment, and an unknown hash ends the call with
    	// UnmarshalException.
    	if (methodNumber < 0) {
    		if (hash == -1998283619545714922L) // activity_key
		{
	    		opnum = 0;
    		} else if (hash == 6411041784011836901L) // activity_name
		{
	    		opnum = 1;
    		} else if (hash == 3866907646129067484L) // event_type
		{
	    		opnum = 2;
    		} else if (hash == 3163754803894080547L) // getEJBHome
		{
	    		opnum = 3;
    		} else if (hash == -1299374689989208114L) // getHandle
		{
	    		opnum = 4;
    		} else if (hash == 4840115071604865751L) // getPrimaryKey
		{
	    		opnum = 5;
    		} else if (hash == -5909123752501984271L) // isIdentical
		{
	    		opnum = 6;
    		} else if (hash == 6595248490323595035L) // process_key
		{
	    		opnum = 7;
    		} else if (hash == -1538514662104256304L) // process_mgr_name
		{
	    		opnum = 8;
    		} else if (hash == 4962004636961402306L) // process_mgr_version
		{
	    		opnum = 9;
    		} else if (hash == -1939538478193783756L) // process_name
		{
	    		opnum = 10;
    		} else if (hash == -5013858639939630501L) // remove
		{
	    		opnum = 11;
    		} else if (hash == 894927931247620631L) // source
		{
	    		opnum = 12;
    		} else if (hash == -5922559870224748615L) // time_stamp
		{
	    		opnum = 13;
    		} else
	    throw new java.rmi.UnmarshalException("invalid method hash");
		} else {
    		    // With a non-negative methodNumber, the number is used as the operation index once
    		    // the interface hash matches; a number above 13 is rejected by the default case.
    		    if (hash != interfaceHash) {
		throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
    		    }
    		    opnum = methodNumber;
		}
		
		// The cast fails with ClassCastException if the registered object is of another class,
		// before any stream of the call has been touched.
		JOnASWfCreateActivityEventAudit846854145Remote server =
	    (JOnASWfCreateActivityEventAudit846854145Remote) remoteBean;
		
		switch (opnum) {
    		    case 0: // activity_key
		
		{
		    // No-argument operations release the input stream before invoking the method, since
		    // nothing more needs to be read from the call.
		    call.releaseInputStream();
		    java.lang.String $result = server.activity_key();
		    try {
			// getResultStream(true) marks a normal return; an exception from the server method
			// leaves dispatch before this point, so no result is written for it.
			java.io.ObjectOutput out = call.getResultStream(true);
			out.writeObject($result);
		    } catch (java.io.IOException e) {
			throw new java.rmi.MarshalException("error marshalling return", e);
		    }
		    break;
		}

    		    case 1: // activity_name
		
		{
		    call.releaseInputStream();
		    java.lang.String $result = server.activity_name();
		    try {
			java.io.ObjectOutput out = call.getResultStream(true);
			out.writeObject($result);
		    } catch (java.io.IOException e) {
			throw new java.rmi.MarshalException("error marshalling return", e);
		    }
		    break;
		}

    		    case 2: // event_type
		
		{
	    	call.releaseInputStream();
	    	java.lang.String $result = server.event_type();
	    	try {
				java.io.ObjectOutput out = call.getResultStream(true);
				out.writeObject($result);
	    	} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
	    	}
	    	break;
		}

    		    case 3: // getEJBHome
		
		{
	    	call.releaseInputStream();
	    	// getEJBHome is not declared in the remote class above, so it is reached through the
	    	// JEntityRemote superclass.
	    	javax.ejb.EJBHome $result = ((JEntityRemote)server).getEJBHome();
	    	try {
				java.io.ObjectOutput out = call.getResultStream(true);
				out.writeObject($result);
	    	} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
	    	}
	    	break;
		}

    		    case 4: // getHandle
		
		{
	    	call.releaseInputStream();
	    	javax.ejb.Handle $result = server.getHandle();
	    	try {
				java.io.ObjectOutput out = call.getResultStream(true);
				out.writeObject($result);
	    	} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
	    	}
	    	break;
		}

    		    case 5: // getPrimaryKey
		
		{
	    	call.releaseInputStream();
	    	// This calls the override in the remote class, so the client receives the
	    	// Coder-encoded key rather than the internal PName.
	    	java.lang.Object $result = server.getPrimaryKey();
	    	try {
				java.io.ObjectOutput out = call.getResultStream(true);
				out.writeObject($result);
	    	} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
	    	}
	    	break;
		}

    		    case 6: // isIdentical
		
		{
	    	javax.ejb.EJBObject $param_EJBObject_1;
	    	try {
				// isIdentical is the only operation with an argument; both a read failure and a
				// missing class become UnmarshalException.
				java.io.ObjectInput in = call.getInputStream();
				$param_EJBObject_1 = (javax.ejb.EJBObject) in.readObject();
	    	} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling " +
								   "arguments",
								   e);
	    	} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling " +
								   "arguments",
								   e);
	    	} finally {
				// Released in finally, so the input stream is freed whether or not the argument
				// could be read.
				call.releaseInputStream();
	    	}
	    	boolean $result = ((JEntityRemote)server).isIdentical($param_EJBObject_1);
	    	try {
				java.io.ObjectOutput out = call.getResultStream(true);
				// Written with writeBoolean rather than writeObject, matching the primitive return
				// type.
				out.writeBoolean($result);
	    	} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
	    	}
	    	break;
		}

    		    case 7: // process_key
		
		{
	    	call.releaseInputStream();
	    	java.lang.String $result = server.process_key();
	    	try {
				java.io.ObjectOutput out = call.getResultStream(true);
				out.writeObject($result);
	    	} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
	    	}
	    	break;
		}

    		    case 8: // process_mgr_name
		
		{
	    	call.releaseInputStream();
	    	java.lang.String $result = server.process_mgr_name();
	    	try {
				java.io.ObjectOutput out = call.getResultStream(true);
				out.writeObject($result);
	    	} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
	   		}
	    	break;
		}

    		    case 9: // process_mgr_version
		
		{
	    	call.releaseInputStream();
	    	java.lang.String $result = server.process_mgr_version();
	    	try {
				java.io.ObjectOutput out = call.getResultStream(true);
				out.writeObject($result);
	    	} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
	    	}
	    	break;
		}

    		    case 10: // process_name
		
		{
	    	call.releaseInputStream();
	    	java.lang.String $result = server.process_name();
	    	try {
				java.io.ObjectOutput out = call.getResultStream(true);
				out.writeObject($result);
	    	} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
	    	}
	    	break;
		}

    		    case 11: // remove
		
		{
		    call.releaseInputStream();
		    server.remove();
		    try {
			// remove returns nothing, yet the result stream is still requested so the caller is
			// told the call completed normally; nothing is written to it.
			java.io.ObjectOutput out = call.getResultStream(true);
		    } catch (java.io.IOException e) {
			throw new java.rmi.MarshalException("error marshalling return", e);
		    }
		    break;
		}

    		    case 12: // source
		
		{
		    call.releaseInputStream();
		    org.omg.WorkflowModel.WfExecutionObject $result =
			server.source();
		    try {
			java.io.ObjectOutput out = call.getResultStream(true);
			out.writeObject($result);
		    } catch (java.io.IOException e) {
			throw new java.rmi.MarshalException("error marshalling return", e);
		    }
		    break;
		}

    		    case 13: // time_stamp
		
		{
		    call.releaseInputStream();
		    org.omg.TimeBase.UtcT $result = server.time_stamp();
		    try {
			java.io.ObjectOutput out = call.getResultStream(true);
			out.writeObject($result);
		    } catch (java.io.IOException e) {
			throw new java.rmi.MarshalException("error marshalling return", e);
		    }
		    break;
		}

		    default:
		// Reached only for a non-negative method number, with a matching interface hash, that lies
		// outside 0 to 13.
		throw new java.rmi.UnmarshalException("invalid method number");
		}
    }
}
