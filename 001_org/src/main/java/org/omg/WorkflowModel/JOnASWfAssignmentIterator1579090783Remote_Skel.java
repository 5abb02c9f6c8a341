/*
 * Server-side RMI skeleton that takes calls for an assignment-iterator remote object, works out
 * which operation is wanted, reads its arguments from the call's input stream, invokes the
 * matching method on the target, and writes the result back. dispatch first turns the caller's
 * method identity into an index into operations, then a switch handles that index. Each case keeps
 * the same order: unmarshal arguments, release the input stream, invoke, then open the result
 * stream and write any return value. The EJBObject-level methods (home, handle, primary key,
 * identity test) are invoked through JSessionRemote rather than through the remote interface.
 */
package org.omg.WorkflowModel;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

import org.objectweb.jonas_ejb.container.JSessionRemote;

public final class JOnASWfAssignmentIterator1579090783Remote_Skel implements Skeleton {

    /**
     * Operation signatures in the order dispatch numbers them: position n here is case n in the
     * switch. Reordering or inserting an entry shifts every later case, so the switch and the hash
     * chain above it must change to match.
     */
    private static final Operation[] operations = new Operation[] {
        new Operation("javax.ejb.EJBHome getEJBHome()"),
        new Operation("javax.ejb.Handle getHandle()"),
        new Operation("java.lang.Object getPrimaryKey()"),
        new Operation("org.omg.WorkflowModel.WfAssignment get_next_n_sequence(long)[]"),
        new Operation("org.omg.WorkflowModel.WfAssignment get_next_object()"),
        new Operation("org.omg.WorkflowModel.WfAssignment get_previous_n_sequence(long)[]"),
        new Operation("org.omg.WorkflowModel.WfAssignment get_previous_object()"),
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
     * Hash of the whole remote interface; a caller that sends a non-negative operation number must
     * present exactly this value, or the call is refused as a mismatch.
     */
    private static final long interfaceHash = -8365981797136635720L;
    
    /**
     * Returns a copy, so a caller cannot replace entries in the shared static array that every
     * skeleton instance uses.
     */
    public Operation[] getOperations() {
        return (Operation[]) operations.clone();
    }
    
    /**
     * Runs one incoming call to completion. obj must implement the remote interface, and for cases
     * 0, 1, 2 and 10 must also be a JSessionRemote, or the cast throws ClassCastException.
     * Argument read failures become UnmarshalException, result write failures become
     * MarshalException, and exceptions thrown by the invoked method propagate out of dispatch.
     */
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
	throws Exception
    {
	// A negative opnum means the caller names the method by a per-method hash instead of by
	// position. Each known hash maps to one index into operations; for example, the hash tested
	// just before opnum = 7 selects operations[7], void goto_end().
	if (opnum < 0) {
	    if (hash == 3163754803894080547L) {
		opnum = 0;
	    } else if (hash == -1299374689989208114L) {
		opnum = 1;
	    } else if (hash == 4840115071604865751L) {
		opnum = 2;
	    } else if (hash == -4874771388277323134L) {
		opnum = 3;
	    } else if (hash == -4230389327957665939L) {
		opnum = 4;
	    } else if (hash == 6590604672028259994L) {
		opnum = 5;
	    } else if (hash == 1017654686678808227L) {
		opnum = 6;
	    } else if (hash == 9062419635012569552L) {
		opnum = 7;
	    } else if (hash == 102136364155715288L) {
		opnum = 8;
	    } else if (hash == -7673838500564542511L) {
		opnum = 9;
	    } else if (hash == -5909123752501984271L) {
		opnum = 10;
	    } else if (hash == -568375669706784376L) {
		opnum = 11;
	    } else if (hash == 1730606249997313840L) {
		opnum = 12;
	    } else if (hash == -2284639556468458490L) {
		opnum = 13;
	    } else if (hash == -5013858639939630501L) {
		opnum = 14;
	    } else if (hash == -9102372950616834936L) {
		opnum = 15;
	    } else if (hash == 1645846782707293403L) {
		opnum = 16;
	    } else if (hash == -8544380253609261080L) {
		opnum = 17;
	    } else {
		// An unknown method hash cannot be served, so the call fails before the target object is
		// touched.
		throw new UnmarshalException("invalid method hash");
	    }
	} else {
	    // With an explicit operation number, only the interface hash is checked here; the number
	    // itself is checked later by the switch default.
	    if (hash != interfaceHash)
		throw new SkeletonMismatchException("interface hash mismatch");
	}
	
	JOnASWfAssignmentIterator1579090783Remote server = (JOnASWfAssignmentIterator1579090783Remote) obj;
	switch (opnum) {
	case 0:
	{
	    // No arguments are read, but the input stream is still released before the invocation, the
	    // same order the argument-reading cases keep through their finally blocks.
	    call.releaseInputStream();
            javax.ejb.EJBHome $result = ((JSessionRemote) server).getEJBHome();
            try {
                // getResultStream(true) marks the reply as a normal return; the EJBHome is then
                // serialized into it.
                call.getResultStream(true).writeObject($result);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
	    break;
	}
	
	case 1:
	{
	    call.releaseInputStream();
            javax.ejb.Handle $result = ((JSessionRemote) server).getHandle();
            try {
                call.getResultStream(true).writeObject($result);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
	    break;
	}
	
	case 2:
	{
	    call.releaseInputStream();
            java.lang.Object $result = ((JSessionRemote) server).getPrimaryKey();
            try {
                call.getResultStream(true).writeObject($result);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
	    break;
	}
	
	case 3:
	{
	    long $param_long_1;
	    try {
		// The long count arrives as a primitive, so it is read with readLong rather than
		// readObject; the finally releases the stream whether or not the read succeeds.
		java.io.ObjectInput in = call.getInputStream();
		$param_long_1 = in.readLong();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
            // The whole array is written as one serialized object; a null array is written as
            // null.
            org.omg.WorkflowModel.WfAssignment[] $result = server.get_next_n_sequence($param_long_1);
            try {
                call.getResultStream(true).writeObject($result);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
	    break;
	}
	
	case 4:
	{
	    call.releaseInputStream();
            org.omg.WorkflowModel.WfAssignment $result = server.get_next_object();
            try {
                call.getResultStream(true).writeObject($result);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
	    break;
	}
	
	// Same shape as case 3, but calls get_previous_n_sequence.
	case 5:
	{
	    long $param_long_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_long_1 = in.readLong();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
            org.omg.WorkflowModel.WfAssignment[] $result = server.get_previous_n_sequence($param_long_1);
            try {
                call.getResultStream(true).writeObject($result);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
	    break;
	}
	
	case 6:
	{
	    call.releaseInputStream();
            org.omg.WorkflowModel.WfAssignment $result = server.get_previous_object();
            try {
                call.getResultStream(true).writeObject($result);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
	    break;
	}
	
	case 7:
	{
	    call.releaseInputStream();
            server.goto_end();
            try {
                // goto_end returns nothing, yet the result stream is still opened with success so
                // the caller gets a normal-return reply with no payload.
                call.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
	    break;
	}
        
	case 8:
	{
	    call.releaseInputStream();
            server.goto_start();
            try {
                call.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
	    break;
	}
	
	case 9:
	{
	    call.releaseInputStream();
            long $result = server.how_many();
            try {
                // how_many returns a primitive long, so it is written with writeLong rather than
                // as an object.
                call.getResultStream(true).writeLong($result);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
	    break;
	}
	
	case 10:
	{
	    javax.ejb.EJBObject $param_EJBObject_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		// The argument is read as an object and cast to EJBObject. A ClassNotFoundException while
		// resolving its class is reported the same way as an I/O failure, and a wrong type
		// surfaces as ClassCastException instead.
		$param_EJBObject_1 = (javax.ejb.EJBObject) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
            // isIdentical is reached through the JSessionRemote cast, and its boolean result is
            // written as a primitive.
            boolean $result = ((JSessionRemote) server).isIdentical($param_EJBObject_1);
            try {
                call.getResultStream(true).writeBoolean($result);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
	    break;
	}
	
	case 11:
	{
	    call.releaseInputStream();
            org.omg.WfBase.NameValue[] $result = server.names_in_expression();
            try {
                call.getResultStream(true).writeObject($result);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
	    break;
	}
	
	case 12:
	{
	    call.releaseInputStream();
            java.lang.String $result = server.query_expression();
            try {
                call.getResultStream(true).writeObject($result);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
	    break;
	}
	
	case 13:
	{
	    call.releaseInputStream();
            java.lang.String $result = server.query_grammar();
            try {
                call.getResultStream(true).writeObject($result);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
	    break;
	}
	
	case 14:
	{
	    call.releaseInputStream();
            // remove is dispatched like any other void method; after it returns, only the empty
            // success reply is sent.
            server.remove();
            try {
                call.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
	    break;
	}
	
	case 15:
	{
	    org.omg.WfBase.NameValue[] $param_NameValueARRAY_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		// The whole NameValue array is received as one serialized object and cast to the array
		// type.
		$param_NameValueARRAY_1 = (org.omg.WfBase.NameValue[]) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
            server.set_names_in_expression($param_NameValueARRAY_1);
            try {
                call.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
	    break;
	}
        
	// Reads one String argument and passes it to set_query_expression; case 17 repeats this shape
	// for set_query_grammar.
	case 16:
	{
	    java.lang.String $param_String_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
            server.set_query_expression($param_String_1);
            try {
                call.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
	    break;
	}
        
	case 17:
	{
	    java.lang.String $param_String_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
            server.set_query_grammar($param_String_1);
            try {
                call.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
	    break;
	}
	// Reached only for a non-negative opnum outside 0 to 17, since the hash path above yields only
	// indices in that range.
	default:
	    throw new UnmarshalException("invalid method number");
	}
    }
}
