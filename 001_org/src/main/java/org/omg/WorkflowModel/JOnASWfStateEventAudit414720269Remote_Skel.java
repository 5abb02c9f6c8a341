/*
 * Routes incoming remote calls to a server-side object that exposes process, activity, state and
 * timestamp accessors plus EJB object methods. dispatch works out which method a call names,
 * either from a non-negative operation number checked against one interface hash or from a
 * per-method hash when the number is negative. It then casts the target, reads any argument,
 * invokes the method and writes the result to the call's result stream. The static operations
 * table lists the sixteen methods in the same order as the operation numbers in the switch, and
 * getOperations hands out a copy of it.
 */
package org.omg.WorkflowModel;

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

import javax.ejb.EJBHome;
import javax.ejb.Handle;

import org.objectweb.jonas_ejb.container.JEntityRemote;
import org.omg.TimeBase.UtcT;

public final class JOnASWfStateEventAudit414720269Remote_Skel implements Skeleton {
    
    /**
     * Index i of this table describes operation number i in dispatch, so reordering entries
     * without renumbering the switch cases would misdescribe the methods.
     */
    private final static Operation[] operations = {
	new Operation("java.lang.String activity_key()"),
	new Operation("java.lang.String activity_name()"),
	new Operation("java.lang.String event_type()"),
	new Operation("javax.ejb.EJBHome getEJBHome()"),
	new Operation("javax.ejb.Handle getHandle()"),
	new Operation("java.lang.Object getPrimaryKey()"),
	new Operation("boolean isIdentical(javax.ejb.EJBObject)"),
	new Operation("java.lang.String new_state()"),
	new Operation("java.lang.String old_state()"),
	new Operation("java.lang.String process_key()"),
	new Operation("java.lang.String process_mgr_name()"),
	new Operation("java.lang.String process_mgr_version()"),
	new Operation("java.lang.String process_name()"),
	new Operation("void remove()"),
	new Operation(
	    "org.omg.WorkflowModel.WfExecutionObject source()"),
	new Operation("org.omg.TimeBase.UtcT time_stamp()")
    };
    
    /**
     * Compared against the hash sent with a non-negative operation number; any other value means
     * client and server disagree on the interface.
     */
    private final static long interfaceHash = -7204606077644973445L;
    
    
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
	throws Exception {
	// A negative opnum means the caller names the method only by its hash; each known hash maps to
	// the index of the same method in operations, so a hash matching the first test gives opnum 0,
	// which runs activity_key, and an unknown hash is rejected.
	if (opnum < 0) {
	    if (hash == -1998283619545714922L) {
		opnum = 0;
	    } else if (hash == 6411041784011836901L) {
		opnum = 1;
	    } else if (hash == 3866907646129067484L) {
		opnum = 2;
	    } else if (hash == 3163754803894080547L) {
		opnum = 3;
	    } else if (hash == -1299374689989208114L) {
		opnum = 4;
	    } else if (hash == 4840115071604865751L) {
		opnum = 5;
	    } else if (hash == -5909123752501984271L) {
		opnum = 6;
	    } else if (hash == -2506542532686821402L) {
		opnum = 7;
	    } else if (hash == 7794294707169933833L) {
		opnum = 8;
	    } else if (hash == 6595248490323595035L) {
		opnum = 9;
	    } else if (hash == -1538514662104256304L) {
		opnum = 10;
	    } else if (hash == 4962004636961402306L) {
		opnum = 11;
	    } else if (hash == -1939538478193783756L) {
		opnum = 12;
	    } else if (hash == -5013858639939630501L) {
		opnum = 13;
	    } else if (hash == 894927931247620631L) {
		opnum = 14;
	    } else if (hash == -5922559870224748615L) {
		opnum = 15;
	    } else {
		throw new UnmarshalException("invalid method hash");
	    }
	} else {
	    // With an explicit operation number only the whole-interface hash is checked here; the
	    // number itself is checked by the switch default.
	    if (hash != interfaceHash)
		throw new SkeletonMismatchException("interface hash mismatch");
	}
	
	// obj must implement this remote interface, otherwise the cast throws ClassCastException
	// before any method runs.
	JOnASWfStateEventAudit414720269Remote server =
	    (JOnASWfStateEventAudit414720269Remote) obj;
	switch (opnum) {
	case 0: {
	    // No arguments are read, so the input stream is released before the server method runs; an
	    // exception thrown by that method is not caught here and propagates out of dispatch.
	    call.releaseInputStream();
	    String $result = server.activity_key();
	    try {
		// Passing true marks a normal return; a failure while writing the value is turned into a
		// MarshalException.
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
		break;
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	}
	    
	case 1: {
	    call.releaseInputStream();
	    String $result = server.activity_name();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
		break;
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	}
	    
	case 2: {
	    call.releaseInputStream();
	    String $result = server.event_type();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
		break;
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	}
	    
	case 3: {
	    call.releaseInputStream();
	    // getEJBHome and isIdentical are reached through a cast to JEntityRemote, so the target
	    // must also implement that type or the cast fails.
	    EJBHome $result = (EJBHome) ((JEntityRemote) server).getEJBHome();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
		break;
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	}
	    
	case 4: {
	    call.releaseInputStream();
	    Handle $result = server.getHandle();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
		break;
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	}
	    
	case 5: {
	    call.releaseInputStream();
	    Object $result = server.getPrimaryKey();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
		break;
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	}
	    
	case 6: {
	    javax.ejb.EJBObject $param_EJBObject_0 = null;
	    // The single argument is read before the input stream is released; the finally block
	    // releases it whether reading succeeds or fails, and both read failures become an
	    // UnmarshalException.
	    try {
		ObjectInput in = call.getInputStream();
		$param_EJBObject_0 =
		    (javax.ejb.EJBObject) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException(
		    "error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException(
		    "error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    boolean $result =
		(boolean) ((JEntityRemote) server).
		isIdentical($param_EJBObject_0);
	    try {
		ObjectOutput out = call.getResultStream(true);
		// The boolean result is written as a primitive with writeBoolean rather than as an object.
		out.writeBoolean($result);
		break;
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	}
	    
	case 7: {
	    call.releaseInputStream();
	    String $result = server.new_state();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
		break;
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	}
	    
	case 8: {
	    call.releaseInputStream();
	    String $result = server.old_state();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
		break;
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	}
	    
	case 9: {
	    call.releaseInputStream();
	    String $result = server.process_key();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
		break;
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	}
	    
	case 10: {
	    call.releaseInputStream();
	    String $result = server.process_mgr_name();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
		break;
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	}
	    
	case 11: {
	    call.releaseInputStream();
	    String $result = server.process_mgr_version();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
		break;
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	}
	    
	case 12: {
	    call.releaseInputStream();
	    String $result = server.process_name();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
		break;
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	}
	    
	case 13: {
	    call.releaseInputStream();
	    server.remove();
	    try {
		// remove returns nothing, so no value is written; obtaining the result stream still
		// reports a normal, empty return.
		ObjectOutput out = call.getResultStream(true);
		break;
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	}
	    
	case 14: {
	    call.releaseInputStream();
	    WfExecutionObject $result = server.source();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
		break;
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	}
	    
	case 15: {
	    call.releaseInputStream();
	    UtcT $result = server.time_stamp();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
		break;
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	}
	    
	// Reached only for an operation number outside 0 to 15, since every hash-derived number falls
	// in that range.
	default:
	    throw new UnmarshalException("invalid method number");
	}
    }
    
    public Operation[] getOperations() {
	// A copy of the array is returned so callers cannot reorder or replace entries in the shared
	// static table.
	return (Operation[]) operations.clone();
    }
}
