/*
 * Receives remote method calls on the server side, reads their arguments, runs the matching method
 * on the target object and writes its result back to the caller. dispatch first turns the caller's
 * method hash or operation number into an index from 0 to 26, casts the target to the remote
 * interface, and runs one switch case for that index. Each case reads its arguments from the
 * call's input stream and releases that stream. Only then does it invoke the server method, open
 * the result stream and write any return value. The static operations table and the switch cases
 * share the same numbering.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

/**
 * Holds no instance fields; everything a call needs comes in through the dispatch parameters or
 * the two static constants.
 */
public final class JOnASWfFormalParameter730282509Remote_Skel implements Skeleton
{
    /**
     * Position in this array is the operation number used by dispatch, so entry 0 pairs with case
     * 0 (getAccessRight) and entry 26 with case 26 (setValue). The 27 entries run in alphabetical
     * order of method name. Inserting a method means renumbering this table, the hash chain and
     * the switch cases together, or calls will reach the wrong method.
     */
    private static final Operation[] operations = {
	new Operation("java.lang.String getAccessRight()"),
	new Operation("java.lang.String getContainer()"),
	new Operation("java.lang.String getContainerType()"),
	new Operation("java.lang.String getDataType()"),
	new Operation("java.lang.String getDescription()"),
	new Operation("javax.ejb.EJBHome getEJBHome()"),
	new Operation("javax.ejb.Handle getHandle()"),
	new Operation("java.lang.String getIOMode()"),
	new Operation("java.lang.String getId()"),
	new Operation("boolean getIsArray()"),
	new Operation("int getLength()"),
	new Operation("java.lang.String getName()"),
	new Operation("java.lang.Object getPrimaryKey()"),
	new Operation("java.lang.String getUser()"),
	new Operation("java.lang.Object getValue()"),
	new Operation("boolean isIdentical(javax.ejb.EJBObject)"),
	new Operation("void remove()"),
	new Operation("void setAccessRight(java.lang.String)"),
	new Operation("void setContainer(java.lang.String)"),
	new Operation("void setContainerType(java.lang.String)"),
	new Operation("void setDataType(java.lang.String)"),
	new Operation("void setDescription(java.lang.String)"),
	new Operation("void setIsArray(boolean)"),
	new Operation("void setLength(int)"),
	new Operation("void setName(java.lang.String)"),
	new Operation("void setUser(java.lang.String)"),
	new Operation("void setValue(java.lang.Object)")
    };
    
    /**
     * Checked only when the caller sends a non-negative operation number; the caller must then
     * send exactly this value or the call is refused.
     */
    private static final long interfaceHash = -8889260376314241793L;
    
    /**
     * Returns nothing to its caller: results travel through the call's result stream. Exceptions
     * thrown by the server method are not caught here, so they leave dispatch before any result
     * stream is opened.
     */
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
	throws Exception
    {
	// A negative operation number means the hash names the method itself; each known hash maps to
	// one index. For example, a call arriving with opnum -1 and hash 2588629827116869210L leaves
	// this chain with opnum 26 and runs the setValue case.
	if (opnum < 0) {
	    if (hash == -6658596768163132886L) {
		opnum = 0;
	    } else if (hash == -6662764798907387827L) {
		opnum = 1;
	    } else if (hash == -7896197573383143288L) {
		opnum = 2;
	    } else if (hash == 861610272312591855L) {
		opnum = 3;
	    } else if (hash == 6422245352532609268L) {
		opnum = 4;
	    } else if (hash == 3163754803894080547L) {
		opnum = 5;
	    } else if (hash == -1299374689989208114L) {
		opnum = 6;
	    } else if (hash == -6592886846790426592L) {
		opnum = 7;
	    } else if (hash == -2624672516422252640L) {
		opnum = 8;
	    } else if (hash == 1445686600377141260L) {
		opnum = 9;
	    } else if (hash == 784008074621645241L) {
		opnum = 10;
	    } else if (hash == 6317137956467216454L) {
		opnum = 11;
	    } else if (hash == 4840115071604865751L) {
		opnum = 12;
	    } else if (hash == -5511863242770432035L) {
		opnum = 13;
	    } else if (hash == 1182171285935222880L) {
		opnum = 14;
	    } else if (hash == -5909123752501984271L) {
		opnum = 15;
	    } else if (hash == -5013858639939630501L) {
		opnum = 16;
	    } else if (hash == 8958989808195525650L) {
		opnum = 17;
	    } else if (hash == -6742179354741598198L) {
		opnum = 18;
	    } else if (hash == -2999726954490305545L) {
		opnum = 19;
	    } else if (hash == 1135236912699516558L) {
		opnum = 20;
	    } else if (hash == 1187524813690193809L) {
		opnum = 21;
	    } else if (hash == 7581148401420997670L) {
		opnum = 22;
	    } else if (hash == -5237020091912072850L) {
		opnum = 23;
	    } else if (hash == 1344297395548290975L) {
		opnum = 24;
	    } else if (hash == 289173936531468249L) {
		opnum = 25;
	    } else if (hash == 2588629827116869210L) {
		opnum = 26;
	    } else {
		// An unknown method hash is rejected before the target is cast or any stream is touched.
		throw new UnmarshalException("invalid method hash");
	    }
	    
	} else {
	    // A non-negative number is taken as the index itself, so the hash must match the interface
	    // hash instead of a method hash.
	    if (hash != interfaceHash) {
		throw new SkeletonMismatchException
		    ("interface hash mismatch");
	    }
	}
	// A target object that does not implement this interface fails here with ClassCastException
	// before any argument is read.
	JOnASWfFormalParameter730282509Remote server =
	    (JOnASWfFormalParameter730282509Remote)obj;
	// Every case ends in return, so control never falls through into the next case.
	switch (opnum) {
	case 0:
	    {
		// With no arguments to read, the input stream is released at once, before the server
		// method runs and before the result stream is requested.
		call.releaseInputStream();
		java.lang.String $result = server.getAccessRight();
		try {
		    // Passing true marks a normal return. A null result is written as a null object. An
		    // IOException while writing becomes a MarshalException, which is distinct from any
		    // exception thrown by the server method itself.
		    java.io.ObjectOutput $out = call.getResultStream(true);
		    $out.writeObject($result);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 1:
	    {
		call.releaseInputStream();
		java.lang.String $result = server.getContainer();
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		    $out.writeObject($result);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 2:
	    {
		call.releaseInputStream();
		java.lang.String $result = server.getContainerType();
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		    $out.writeObject($result);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 3:
	    {
		call.releaseInputStream();
		java.lang.String $result = server.getDataType();
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		    $out.writeObject($result);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 4:
	    {
		call.releaseInputStream();
		java.lang.String $result = server.getDescription();
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		    $out.writeObject($result);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 5:
	    {
		call.releaseInputStream();
		// The home reference is written with writeObject like any other object result, so the
		// caller receives whatever serialized form that object produces.
		javax.ejb.EJBHome $result = (javax.ejb.EJBHome)server
		    .getEJBHome();
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		    $out.writeObject($result);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 6:
	    {
		call.releaseInputStream();
		// The handle is marshalled the same way as the home reference in case 5.
		javax.ejb.Handle $result
		    = (javax.ejb.Handle) server.getHandle();
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		    $out.writeObject($result);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 7:
	    {
		call.releaseInputStream();
		java.lang.String $result = server.getIOMode();
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		    $out.writeObject($result);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 8:
	    {
		call.releaseInputStream();
		java.lang.String $result = server.getId();
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		    $out.writeObject($result);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 9:
	    {
		call.releaseInputStream();
		// A primitive result is written with writeBoolean rather than boxed, so the caller must
		// read it back with a matching primitive read.
		boolean $result = server.getIsArray();
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		    $out.writeBoolean($result);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 10:
	    {
		call.releaseInputStream();
		// Written with writeInt, four bytes, for the same reason as the boolean in case 9.
		int $result = server.getLength();
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		    $out.writeInt($result);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 11:
	    {
		call.releaseInputStream();
		java.lang.String $result = server.getName();
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		    $out.writeObject($result);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 12:
	    {
		call.releaseInputStream();
		// The primary key is sent as a plain Object, so its class must be serializable and
		// loadable on the caller's side.
		java.lang.Object $result = (java.lang.Object)server
		    .getPrimaryKey();
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		    $out.writeObject($result);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 13:
	    {
		call.releaseInputStream();
		java.lang.String $result = server.getUser();
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		    $out.writeObject($result);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 14:
	    {
		call.releaseInputStream();
		// Like the primary key, the stored value goes out through writeObject with whatever
		// runtime class it has.
		java.lang.Object $result = (java.lang.Object)server.getValue();
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		    $out.writeObject($result);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 15:
	    {
		// Declared as Object because readObject returns Object; the narrowing cast to EJBObject
		// happens only at the call below.
		java.lang.Object $param_EJBObject_1;
		try {
		    java.io.ObjectInput $in = call.getInputStream();
		    // If this read throws, the finally block still releases the input stream, and the
		    // wrapped exception skips the server call entirely.
		    $param_EJBObject_1 = $in.readObject();
		} catch (java.io.IOException $e) {
		    throw new UnmarshalException("error unmarshalling arguments"
						 , $e);
		} catch (java.lang.ClassNotFoundException $e) {
		    // A serialized argument whose class cannot be found on this side is reported the same
		    // way as an I/O failure, as UnmarshalException.
		    throw new UnmarshalException("error unmarshalling arguments"
						 , $e);
		} finally {
		    call.releaseInputStream();
		}
		// An argument that is not an EJBObject fails here with ClassCastException after the input
		// stream has already been released.
		boolean $result = server
		    .isIdentical((javax.ejb.EJBObject) $param_EJBObject_1);
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		    $out.writeBoolean($result);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 16:
	    // remove takes no arguments and returns nothing, but the result stream is still opened
	    // with true so the caller sees a normal completion with an empty payload.
	    call.releaseInputStream();
	    server.remove();
	    try {
		java.io.ObjectOutput $out = call.getResultStream(true);
	    } catch (java.io.IOException $e) {
		throw new MarshalException("error marshalling return", $e);
	    }
	    return;
	case 17:
	    {
		java.lang.String $param_String_1;
		try {
		    java.io.ObjectInput $in = call.getInputStream();
		    // A non-String argument throws ClassCastException, which none of these catch clauses
		    // handle, so it leaves dispatch unwrapped. The finally block still releases the stream
		    // first. A null argument passes the cast and reaches the setter as null.
		    $param_String_1 = (java.lang.String) $in.readObject();
		} catch (java.io.IOException $e) {
		    throw new UnmarshalException("error unmarshalling arguments"
						 , $e);
		} catch (java.lang.ClassNotFoundException $e) {
		    throw new UnmarshalException("error unmarshalling arguments"
						 , $e);
		} finally {
		    call.releaseInputStream();
		}
		// The setter runs only after the argument was fully read and the input stream released, so
		// a bad argument never changes the server object.
		server.setAccessRight($param_String_1);
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 18:
	    {
		java.lang.String $param_String_1;
		try {
		    java.io.ObjectInput $in = call.getInputStream();
		    $param_String_1 = (java.lang.String) $in.readObject();
		} catch (java.io.IOException $e) {
		    throw new UnmarshalException("error unmarshalling arguments"
						 , $e);
		} catch (java.lang.ClassNotFoundException $e) {
		    throw new UnmarshalException("error unmarshalling arguments"
						 , $e);
		} finally {
		    call.releaseInputStream();
		}
		// Same read, release and invoke order as case 17, applied to the container value.
		server.setContainer($param_String_1);
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 19:
	    {
		java.lang.String $param_String_1;
		try {
		    java.io.ObjectInput $in = call.getInputStream();
		    $param_String_1 = (java.lang.String) $in.readObject();
		} catch (java.io.IOException $e) {
		    throw new UnmarshalException("error unmarshalling arguments"
						 , $e);
		} catch (java.lang.ClassNotFoundException $e) {
		    throw new UnmarshalException("error unmarshalling arguments"
						 , $e);
		} finally {
		    call.releaseInputStream();
		}
		// Same order as case 17; null is passed on unchanged.
		server.setContainerType($param_String_1);
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 20:
	    {
		java.lang.String $param_String_1;
		try {
		    java.io.ObjectInput $in = call.getInputStream();
		    $param_String_1 = (java.lang.String) $in.readObject();
		} catch (java.io.IOException $e) {
		    throw new UnmarshalException("error unmarshalling arguments"
						 , $e);
		} catch (java.lang.ClassNotFoundException $e) {
		    throw new UnmarshalException("error unmarshalling arguments"
						 , $e);
		} finally {
		    call.releaseInputStream();
		}
		// Same order as case 17, for the data type string.
		server.setDataType($param_String_1);
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 21:
	    {
		java.lang.String $param_String_1;
		try {
		    java.io.ObjectInput $in = call.getInputStream();
		    $param_String_1 = (java.lang.String) $in.readObject();
		} catch (java.io.IOException $e) {
		    throw new UnmarshalException("error unmarshalling arguments"
						 , $e);
		} catch (java.lang.ClassNotFoundException $e) {
		    throw new UnmarshalException("error unmarshalling arguments"
						 , $e);
		} finally {
		    call.releaseInputStream();
		}
		// Same order as case 17, for the description string.
		server.setDescription($param_String_1);
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 22:
	    {
		boolean $param_boolean_1;
		try {
		    java.io.ObjectInput $in = call.getInputStream();
		    // Only IOException is caught because a primitive read cannot raise
		    // ClassNotFoundException.
		    $param_boolean_1 = $in.readBoolean();
		} catch (java.io.IOException $e) {
		    throw new UnmarshalException("error unmarshalling arguments"
						 , $e);
		} finally {
		    call.releaseInputStream();
		}
		// The boolean reaches the setter exactly as read, with no conversion.
		server.setIsArray($param_boolean_1);
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 23:
	    {
		int $param_int_1;
		try {
		    java.io.ObjectInput $in = call.getInputStream();
		    // Any int is accepted, including zero and negative values. No range check happens
		    // here; the four bytes are passed straight to setLength.
		    $param_int_1 = $in.readInt();
		} catch (java.io.IOException $e) {
		    throw new UnmarshalException("error unmarshalling arguments"
						 , $e);
		} finally {
		    call.releaseInputStream();
		}
		server.setLength($param_int_1);
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 24:
	    {
		java.lang.String $param_String_1;
		try {
		    java.io.ObjectInput $in = call.getInputStream();
		    $param_String_1 = (java.lang.String) $in.readObject();
		} catch (java.io.IOException $e) {
		    throw new UnmarshalException("error unmarshalling arguments"
						 , $e);
		} catch (java.lang.ClassNotFoundException $e) {
		    throw new UnmarshalException("error unmarshalling arguments"
						 , $e);
		} finally {
		    call.releaseInputStream();
		}
		// Same order as case 17, for the name string.
		server.setName($param_String_1);
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 25:
	    {
		java.lang.String $param_String_1;
		try {
		    java.io.ObjectInput $in = call.getInputStream();
		    $param_String_1 = (java.lang.String) $in.readObject();
		} catch (java.io.IOException $e) {
		    throw new UnmarshalException("error unmarshalling arguments"
						 , $e);
		} catch (java.lang.ClassNotFoundException $e) {
		    throw new UnmarshalException("error unmarshalling arguments"
						 , $e);
		} finally {
		    call.releaseInputStream();
		}
		// Same order as case 17, for the user string.
		server.setUser($param_String_1);
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	case 26:
	    {
		java.lang.Object $param_Object_1;
		try {
		    java.io.ObjectInput $in = call.getInputStream();
		    // Any serializable object is accepted with no cast. Its class must be loadable here,
		    // otherwise ClassNotFoundException is wrapped as UnmarshalException.
		    $param_Object_1 = $in.readObject();
		} catch (java.io.IOException $e) {
		    throw new UnmarshalException("error unmarshalling arguments"
						 , $e);
		} catch (java.lang.ClassNotFoundException $e) {
		    throw new UnmarshalException("error unmarshalling arguments"
						 , $e);
		} finally {
		    call.releaseInputStream();
		}
		// The object is passed to the server as read, after the input stream has been released.
		server.setValue($param_Object_1);
		try {
		    java.io.ObjectOutput $out = call.getResultStream(true);
		} catch (java.io.IOException $e) {
		    throw new MarshalException("error marshalling return", $e);
		}
	    }
	    return;
	default:
	    // Reached when a non-negative operation number above 26 arrives with the correct interface
	    // hash.
	    throw new UnmarshalException("invalid method number");
	}
    }
    
    
    public Operation[] getOperations() {
	// Returns a copy so callers cannot reorder or replace entries in the shared static table. The
	// copy is shallow, so the Operation objects themselves are shared.
	return operations.clone();
    }
}
