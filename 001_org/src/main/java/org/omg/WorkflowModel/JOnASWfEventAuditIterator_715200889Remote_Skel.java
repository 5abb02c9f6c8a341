/*
 * Receives remote calls on the server side and routes each one to the matching method of a
 * JOnASWfEventAuditIterator_715200889Remote object, then sends back the result. dispatch first
 * settles on an operation number, either by looking up a per-method hash or by checking the
 * interface hash. It then reads any argument from the call's input stream and releases that
 * stream. Next it invokes the server method and writes the return value, if any, to the result
 * stream. I/O errors on the way in become UnmarshalException, and those on the way out become
 * MarshalException.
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
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.omg.WfBase.NameValue;

/**
 * Holds no per-call state, so one instance can serve every dispatch; the only shared data are the
 * two static constants.
 */
public final class JOnASWfEventAuditIterator_715200889Remote_Skel implements Skeleton {
    /**
     * Matches the literal that dispatch checks when a caller supplies a non-negative operation
     * number.
     */
    private static final long interfaceHash = 5262323670528437376L;
    /**
     * Each entry's index is the operation number that the switch in dispatch handles, so entry 3
     * (get_next_n_sequence) pairs with case 3. The entries are sorted by method name, so adding or
     * reordering one shifts every later number and breaks callers that send numbers.
     */
    private static final Operation[] operations = new Operation[]{new Operation("javax.ejb.EJBHome getEJBHome()"), new Operation("javax.ejb.Handle getHandle()"), new Operation("java.lang.Object getPrimaryKey()"), new Operation("org.omg.WorkflowModel.WfEventAudit get_next_n_sequence(long)[]"), new Operation("org.omg.WorkflowModel.WfEventAudit get_next_object()"), new Operation("org.omg.WorkflowModel.WfEventAudit get_previous_n_sequence(long)[]"), new Operation("org.omg.WorkflowModel.WfEventAudit get_previous_object()"), new Operation("void goto_end()"), new Operation("void goto_start()"), new Operation("long how_many()"), new Operation("boolean isIdentical(javax.ejb.EJBObject)"), new Operation("org.omg.WfBase.NameValue names_in_expression()[]"), new Operation("java.lang.String query_expression()"), new Operation("java.lang.String query_grammar()"), new Operation("void remove()"), new Operation("void set_names_in_expression(org.omg.WfBase.NameValue[])"), new Operation("void set_query_expression(java.lang.String)"), new Operation("void set_query_grammar(java.lang.String)")};

    /**
     * Cloning hands each caller a new array, so replacing its slots cannot change the shared
     * static table.
     */
    public Operation[] getOperations() {
        return (Operation[])this.operations.clone();
    }

    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
        // A negative opnum means the operation is identified by its method hash
        if (opnum < 0) {
            // Each hash literal maps to exactly one index in the operations table. For example, a
            // call with opnum -1 and the hash tested here becomes operation 0, getEJBHome.
            if (hash == 3163754803894080547L) {
                opnum = 0;
            } else if (hash == -1299374689989208114L) {
                opnum = 1;
            } else if (hash == 4840115071604865751L) {
                opnum = 2;
            } else if (hash == 6518995560185751074L) {
                opnum = 3;
            } else if (hash == 4827193403475115515L) {
                opnum = 4;
            } else if (hash == -1512568066240275050L) {
                opnum = 5;
            } else if (hash == -1925468310899459408L) {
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
            } else {
                // The last operation is matched by the final else, so any hash that matches none
                // of the eighteen values ends the call here before the server object is touched.
                if (hash != -8544380253609261080L) {
                    throw (new UnmarshalException("invalid method hash"));
                }

                opnum = 17;
            }
        } else {
            // When the caller sends a number directly, only the interface hash is checked. The
            // number itself is not range-checked until the switch, where anything outside 0 to 17
            // falls to the default case.
            if (hash != 5262323670528437376L) {
                throw (new SkeletonMismatchException("interface hash mismatch"));
            }
        }

        // The cast throws ClassCastException if the exported object is not this interface type;
        // nothing is read from the call before it.
        JOnASWfEventAuditIterator_715200889Remote server = (JOnASWfEventAuditIterator_715200889Remote)obj;
        switch(opnum) {
        case 0:
            call.releaseInputStream();
            // getEJBHome, getHandle, getPrimaryKey and isIdentical are reached through
            // JSessionRemote rather than the remote interface, so the server object must also be a
            // JSessionRemote.
            EJBHome $result2 = ((JSessionRemote)server).getEJBHome();

            try {
                // Passing true marks the reply as a normal return rather than an exception. The
                // break sits inside the try, so leaving the switch happens only after the write
                // succeeds.
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result2);
                break;
            } catch (IOException e) {
                // Only an IOException from obtaining or writing the result stream lands here.
                // Exceptions from the server method itself propagate unchanged out of dispatch.
                throw (new MarshalException("error marshalling return", e));
            }
        case 1:
            call.releaseInputStream();
            Handle $result11 = ((JSessionRemote)server).getHandle();

            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result11);
                break;
            } catch (IOException e) {
                throw (new MarshalException("error marshalling return", e));
            }
        case 2:
            call.releaseInputStream();
            Object $result10 = ((JSessionRemote)server).getPrimaryKey();

            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result10);
                break;
            } catch (IOException e) {
                throw (new MarshalException("error marshalling return", e));
            }
        case 3:
            // The argument is read as a raw long with readLong, not as an object, so the caller
            // must write it with writeLong in the same position.
            long ul;
            try {
                ObjectInput in = call.getInputStream();
                ul = in.readLong();
            } catch (IOException e) {
                throw (new UnmarshalException("error unmarshalling arguments", e));
            } finally {
                // Releasing in finally frees the input stream even when reading the argument
                // fails, before the exception reaches the caller.
                call.releaseInputStream();
            }

            // The server method runs only after the input stream is released, so it never overlaps
            // argument reading.
            WfEventAudit[] $result9 = server.get_next_n_sequence(ul);

            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result9);
                break;
            } catch (IOException e) {
                throw (new MarshalException("error marshalling return", e));
            }
        case 4:
            call.releaseInputStream();
            WfEventAudit $result8 = server.get_next_object();

            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result8);
                break;
            } catch (IOException e) {
                throw (new MarshalException("error marshalling return", e));
            }
        case 5:
            long ul2;
            try {
                ObjectInput in = call.getInputStream();
                ul2 = in.readLong();
            } catch (IOException e) {
                throw (new UnmarshalException("error unmarshalling arguments", e));
            } finally {
                call.releaseInputStream();
            }

            // Mirrors case 3: one long is read, and the returned array goes back as a single
            // object.
            WfEventAudit[] $result7 = server.get_previous_n_sequence(ul2);

            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result7);
                break;
            } catch (IOException e) {
                throw (new MarshalException("error marshalling return", e));
            }
        case 6:
            call.releaseInputStream();
            WfEventAudit $result6 = server.get_previous_object();

            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result6);
                break;
            } catch (IOException e) {
                throw (new MarshalException("error marshalling return", e));
            }
        case 7:
            call.releaseInputStream();
            server.goto_end();

            try {
                // A void operation still opens the result stream, because that is what tells the
                // caller the call completed normally; nothing is written to it.
                call.getResultStream(true);
                break;
            } catch (IOException e) {
                throw (new MarshalException("error marshalling return", e));
            }
        case 8:
            call.releaseInputStream();
            server.goto_start();

            try {
                call.getResultStream(true);
                break;
            } catch (IOException e) {
                throw (new MarshalException("error marshalling return", e));
            }
        case 9:
            call.releaseInputStream();
            long $result5 = server.how_many();

            try {
                ObjectOutput out = call.getResultStream(true);
                // Primitive results go out with writeLong or writeBoolean rather than writeObject,
                // so the reader must use the matching primitive read.
                out.writeLong($result5);
                break;
            } catch (IOException e) {
                throw (new MarshalException("error marshalling return", e));
            }
        case 10:
            EJBObject $param_EJBObject_1;
            try {
                ObjectInput in = call.getInputStream();
                // readObject can also fail with ClassNotFoundException when the sent class cannot
                // be resolved here; both failures are wrapped the same way below.
                $param_EJBObject_1 = (EJBObject)in.readObject();
            } catch (IOException e) {
                throw (new UnmarshalException("error unmarshalling arguments", e));
            } catch (ClassNotFoundException e) {
                throw (new UnmarshalException("error unmarshalling arguments", e));
            } finally {
                call.releaseInputStream();
            }

            // The received EJBObject is passed as-is, and a null that was sent as null arrives as
            // null.
            boolean $result4 = ((JSessionRemote)server).isIdentical($param_EJBObject_1);

            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result4);
                break;
            } catch (IOException e) {
                throw (new MarshalException("error marshalling return", e));
            }
        case 11:
            call.releaseInputStream();
            // A null array from the server is written as a null object reference.
            NameValue[] $result3 = server.names_in_expression();

            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result3);
                break;
            } catch (IOException e) {
                throw (new MarshalException("error marshalling return", e));
            }
        case 12:
            call.releaseInputStream();
            String $result1 = server.query_expression();

            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result1);
                break;
            } catch (IOException e) {
                throw (new MarshalException("error marshalling return", e));
            }
        case 13:
            call.releaseInputStream();
            String $result0 = server.query_grammar();

            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result0);
                break;
            } catch (IOException e) {
                throw (new MarshalException("error marshalling return", e));
            }
        case 14:
            call.releaseInputStream();
            // After remove returns, the empty normal result is still sent. A failure inside remove
            // propagates before any result stream is opened.
            server.remove();

            try {
                call.getResultStream(true);
                break;
            } catch (IOException e) {
                throw (new MarshalException("error marshalling return", e));
            }
        case 15:
            NameValue[] $param_arrayOf_NameValue_0;
            try {
                ObjectInput in = call.getInputStream();
                // The whole NameValue array arrives as one serialized object, and the cast fails
                // if the sender wrote a different type.
                $param_arrayOf_NameValue_0 = (NameValue[])in.readObject();
            } catch (IOException e) {
                throw (new UnmarshalException("error unmarshalling arguments", e));
            } catch (ClassNotFoundException e) {
                throw (new UnmarshalException("error unmarshalling arguments", e));
            } finally {
                call.releaseInputStream();
            }

            server.set_names_in_expression($param_arrayOf_NameValue_0);

            try {
                call.getResultStream(true);
                break;
            } catch (IOException e) {
                throw (new MarshalException("error marshalling return", e));
            }
        case 16:
            String $param_String_2;
            try {
                ObjectInput in = call.getInputStream();
                // A String argument travels as an object, so a null sent by the caller reaches
                // set_query_expression as null.
                $param_String_2 = (String)in.readObject();
            } catch (IOException e) {
                throw (new UnmarshalException("error unmarshalling arguments", e));
            } catch (ClassNotFoundException e) {
                throw (new UnmarshalException("error unmarshalling arguments", e));
            } finally {
                call.releaseInputStream();
            }

            server.set_query_expression($param_String_2);

            try {
                call.getResultStream(true);
                break;
            } catch (IOException e) {
                throw (new MarshalException("error marshalling return", e));
            }
        case 17:
            String $param_String_3;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_3 = (String)in.readObject();
            } catch (IOException e) {
                throw (new UnmarshalException("error unmarshalling arguments", e));
            } catch (ClassNotFoundException e) {
                throw (new UnmarshalException("error unmarshalling arguments", e));
            } finally {
                call.releaseInputStream();
            }

            // Same pattern as cases 15 and 16: read one object, release the stream, call the
            // setter, then open an empty normal result.
            server.set_query_grammar($param_String_3);

            try {
                call.getResultStream(true);
                break;
            } catch (IOException e) {
                throw (new MarshalException("error marshalling return", e));
            }
        // Reached only through the direct-number path with a number outside 0 to 17, because the
        // hash path always assigns a valid number or throws.
        default:
            throw (new UnmarshalException("invalid method number"));
        }

    }
}
