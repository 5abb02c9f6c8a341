/*
 * Receives remote calls for the formal-parameter home object on the server side and turns each one
 * into a method call, with the result sent back on the same call. The dispatch method first works
 * out which operation was asked for, either from a method hash or from an operation index checked
 * against the interface hash. It then casts the target to the home type and runs one switch case.
 * Each case reads its arguments from the call's input stream in a fixed order, releases that
 * stream, invokes the home method and writes the return value to the result stream. The operations
 * table, the hash chain and the switch cases share one numbering from 0 to 9, so they must be
 * changed together.
 */
package org.objectweb.cow.WorkflowModel;

import javax.ejb.Handle;

import org.objectweb.cow.WorkflowModel.metamodel.FormalParameter;
import org.objectweb.jonas_ejb.container.JHome;

/**
 * Implements the java.rmi.server.Skeleton contract: the runtime asks getOperations for the method
 * list and calls dispatch once for each incoming call.
 */
public final class JOnASWfFormalParameter730282509Home_Skel implements java.rmi.server.Skeleton {
	
/**
 * Signatures indexed by operation number; entry i must describe the same method as switch case i
 * and as the hash that dispatch maps to i.
 */
private static final java.rmi.server.Operation[] operations = {

new java.rmi.server.Operation("org.objectweb.cow.WorkflowModel.WfFormalParameter create(java.lang.String, java.lang.String, java.lang.String, boolean, java.lang.String, java.lang.String, java.lang.String, java.lang.Object, int, java.lang.String, java.lang.String)"),

new java.rmi.server.Operation("org.objectweb.cow.WorkflowModel.WfFormalParameter create(org.objectweb.cow.WorkflowModel.metamodel.FormalParameter, java.lang.String)"),

new java.rmi.server.Operation("java.util.Collection findByContainer(java.lang.String)"),

new java.rmi.server.Operation("org.objectweb.cow.WorkflowModel.WfFormalParameter findByContainerAndAttributeId(java.lang.String, java.lang.String)"),

new java.rmi.server.Operation("java.util.Collection findByContainerAndIOMode(java.lang.String, java.lang.String)"),

new java.rmi.server.Operation("org.objectweb.cow.WorkflowModel.WfFormalParameter findByPrimaryKey(java.lang.String)"),

new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData()"),

new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle()"),

new java.rmi.server.Operation("void remove(java.lang.Object)"),

new java.rmi.server.Operation("void remove(javax.ejb.Handle)"),

};

/**
 * Checked against the caller's hash only when an operation index is sent instead of a method hash;
 * any other value means the caller expects a different home interface, and the call is refused
 * with SkeletonMismatchException.
 */
private static final long interfaceHash = 2636258132717256280L;

public java.rmi.server.Operation[] getOperations() { 
// Returns a copy, so a caller that writes into the array cannot change the shared static table
// that dispatch relies on.
return (java.rmi.server.Operation[]) operations.clone();

}
/**
 * Exceptions thrown by the home methods themselves, such as create or finder failures, are not
 * caught anywhere in dispatch and reach the runtime unchanged; only stream errors are wrapped as
 * UnmarshalException or MarshalException.
 */
public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall theCall, int opnum, long hash)
    throws java.lang.Exception
{
// A negative opnum means the caller named the method by hash rather than by index, and each known
// hash is turned into its index; for example, hash 5661802241358504881L becomes 0, the
// eleven-argument create. An unknown hash ends the call with UnmarshalException before any
// argument is read.
if (opnum < 0) {
if (hash == 5661802241358504881L) { opnum = 0; }
else if (hash == 3714176975464439918L) { opnum = 1; }
else if (hash == 3207452087007097342L) { opnum = 2; }
else if (hash == 2343493960616593018L) { opnum = 3; }
else if (hash == 2767685951793582939L) { opnum = 4; }
else if (hash == -4883517917200233171L) { opnum = 5; }
else if (hash == 6217030353865232067L) { opnum = 6; }
else if (hash == -8748260460775500658L) { opnum = 7; }
else if (hash == 4460578865329725433L) { opnum = 8; }
 else if (hash == 1121126102706750000L) { opnum = 9; }
else { throw new java.rmi.UnmarshalException("invalid method hash"); }
} else {
// With an explicit index only the interface hash is checked; the index itself is not range-checked
// here, so a value of 10 or more passes this point and reaches the default case.
if (hash != interfaceHash)
throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
}
// Throws ClassCastException if the exported object is not this home type; every case below calls
// through this reference.
JOnASWfFormalParameter730282509Home jHomeSkel = (JOnASWfFormalParameter730282509Home) obj;
switch (opnum) {

case 0: { // create
// The variables are declared before the try so they are definitely assigned after it; a read
// failure leaves the case by the thrown exception, never with unset values.
String _arg0, _arg1, _arg2, _arg4, _arg5, _arg6, _arg9, _arg10;
boolean _arg3; int _arg8; Object _arg7; 
// - read arguments
try {
// Arguments must be read in exactly the order, and with the same primitive or object calls, that
// the caller used to write them; swapping two reads would shift every later value or fail on a
// cast.
java.io.ObjectInput ois = (java.io.ObjectInput) theCall.getInputStream();
_arg0 = (java.lang.String) ois.readObject();
_arg1 = (java.lang.String) ois.readObject();
_arg2 = (java.lang.String) ois.readObject();
// The boolean and int parameters travel as primitives, so they are read with readBoolean and
// readInt rather than readObject.
_arg3 = (boolean) ois.readBoolean();
_arg4 = (java.lang.String) ois.readObject();
_arg5 = (java.lang.String) ois.readObject();
_arg6 = (java.lang.String) ois.readObject();
_arg7 = (java.lang.Object) ois.readObject();
_arg8 = (int) ois.readInt();
_arg9 = (java.lang.String) ois.readObject();
_arg10 = (java.lang.String) ois.readObject();
} catch (java.io.IOException ioe) { throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe); }
catch (java.lang.ClassNotFoundException cnfe) { throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe); }
finally { theCall.releaseInputStream(); }
// - call method implementation
//WfFormalParameter home.create(String, String, String, boolean, String, String, String, Object, int, String, String)
WfFormalParameter _result = jHomeSkel.create(_arg0,_arg1,_arg2,_arg3,_arg4,_arg5,_arg6,_arg7,_arg8,_arg9,_arg10);


// - write result
try {
// The finally block above has already released the input stream, whether or not reading succeeded,
// and that must happen before the result stream is opened. Passing true marks the reply as a
// normal return.
java.io.ObjectOutput oos = (java.io.ObjectOutput) theCall.getResultStream(true);
oos.writeObject(_result);
} catch (java.io.IOException ioe) { throw new java.rmi.MarshalException("error marshalling return", ioe); }

break; }

case 1: { // create
FormalParameter _arg0; String _arg1; 
// - read arguments
try {
java.io.ObjectInput ois = (java.io.ObjectInput) theCall.getInputStream();
// A stream object of the wrong class fails this cast with ClassCastException, which the catch
// blocks do not handle, so it leaves dispatch unwrapped.
_arg0 = (org.objectweb.cow.WorkflowModel.metamodel.FormalParameter) ois.readObject();
_arg1 = (java.lang.String) ois.readObject();
} catch (java.io.IOException ioe) { throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe); }
catch (java.lang.ClassNotFoundException cnfe) { throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe); }
finally { theCall.releaseInputStream(); }
// - call method implementation
//WfFormalParameter home.create(FormalParameter, java.lang.String)
WfFormalParameter _result = jHomeSkel.create(_arg0,_arg1);


// - write result
try {
java.io.ObjectOutput oos = (java.io.ObjectOutput) theCall.getResultStream(true);
oos.writeObject(_result);
} catch (java.io.IOException ioe) { throw new java.rmi.MarshalException("error marshalling return", ioe); }

break; }

case 2: { // findByContainer
String _arg0; 
// - read arguments
try {
java.io.ObjectInput ois = (java.io.ObjectInput) theCall.getInputStream();
_arg0 = (java.lang.String) ois.readObject();
} catch (java.io.IOException ioe) { throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe); }
catch (java.lang.ClassNotFoundException cnfe) { throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe); }
finally { theCall.releaseInputStream(); }
// - call method implementation
//Collection home.findByContainer(java.lang.String)
java.util.Collection _result = jHomeSkel.findByContainer(_arg0);


// - write result
try {
java.io.ObjectOutput oos = (java.io.ObjectOutput) theCall.getResultStream(true);
// The finder's whole collection is written as one object, so the caller gets every match in a
// single reply.
oos.writeObject((java.util.Collection)_result);
} catch (java.io.IOException ioe) { throw new java.rmi.MarshalException("error marshalling return", ioe); }

break; }

case 3: { // findByContainerAndAttributeId
String _arg0, _arg1; 
// - read arguments
try {
java.io.ObjectInput ois = (java.io.ObjectInput) theCall.getInputStream();
_arg0 = (java.lang.String) ois.readObject();
_arg1 = (java.lang.String) ois.readObject();
} catch (java.io.IOException ioe) { throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe); }
catch (java.lang.ClassNotFoundException cnfe) { throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe); }
finally { theCall.releaseInputStream(); }
// - call method implementation
//WfFormalParameter home.findByContainerAndAttributeId(java.lang.String, java.lang.String)
WfFormalParameter _result = jHomeSkel.findByContainerAndAttributeId(_arg0,_arg1);


// - write result
try {
java.io.ObjectOutput oos = (java.io.ObjectOutput) theCall.getResultStream(true);
oos.writeObject(_result);
} catch (java.io.IOException ioe) { throw new java.rmi.MarshalException("error marshalling return", ioe); }

break; }

case 4: { // findByContainerAndIOMode
String _arg0, _arg1; 
// - read arguments
try {
java.io.ObjectInput ois = (java.io.ObjectInput) theCall.getInputStream();
_arg0 = (java.lang.String) ois.readObject();
_arg1 = (java.lang.String) ois.readObject();
} catch (java.io.IOException ioe) { throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe); }
catch (java.lang.ClassNotFoundException cnfe) { throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe); }
finally { theCall.releaseInputStream(); }
// - call method implementation
//Collection home.findByContainerAndIOMode(java.lang.String, java.lang.String)
java.util.Collection _result = jHomeSkel.findByContainerAndIOMode(_arg0,_arg1);


// - write result
try {
java.io.ObjectOutput oos = (java.io.ObjectOutput) theCall.getResultStream(true);
oos.writeObject((java.util.Collection)_result);
} catch (java.io.IOException ioe) { throw new java.rmi.MarshalException("error marshalling return", ioe); }

break; }

case 5: { // findByPrimaryKey
String _arg0; 
// - read arguments
try {
java.io.ObjectInput ois = (java.io.ObjectInput) theCall.getInputStream();
// A null key read from the stream passes the cast and is handed to findByPrimaryKey as null.
_arg0 = (java.lang.String) ois.readObject();
} catch (java.io.IOException ioe) { throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe); }
catch (java.lang.ClassNotFoundException cnfe) { throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe); }
finally { theCall.releaseInputStream(); }
// - call method implementation
//WfFormalParameter home.findByPrimaryKey(java.lang.String)
WfFormalParameter _result = jHomeSkel.findByPrimaryKey((java.lang.String)_arg0);


// - write result
try {
java.io.ObjectOutput oos = (java.io.ObjectOutput) theCall.getResultStream(true);
oos.writeObject(_result);
} catch (java.io.IOException ioe) { throw new java.rmi.MarshalException("error marshalling return", ioe); }

break; }

// This operation takes no arguments, so the input stream is released directly instead of in a
// finally block; it still has to be released before the result stream is opened.
case 6: { // getEJBMetaData
// - call method implementation
//EJBMetaData home.getEJBMetaData()
theCall.releaseInputStream();
// getEJBMetaData is reached through JHome rather than through the home interface, so the exported
// object must also extend JHome, or this cast throws ClassCastException.
javax.ejb.EJBMetaData _result = ((JHome) jHomeSkel).getEJBMetaData();


// - write result
try {
java.io.ObjectOutput oos = (java.io.ObjectOutput) theCall.getResultStream(true);
oos.writeObject((javax.ejb.EJBMetaData)_result);
} catch (java.io.IOException ioe) { throw new java.rmi.MarshalException("error marshalling return", ioe); }

break; }

case 7: { // getHomeHandle
// - call method implementation
//HomeHandle home.getHomeHandle()
theCall.releaseInputStream();
// Uses the same JHome cast as case 6; the returned handle is serialized so the client can reach
// this home again later.
javax.ejb.HomeHandle _result = ((JHome) jHomeSkel).getHomeHandle();


// - write result
try {
java.io.ObjectOutput oos = (java.io.ObjectOutput) theCall.getResultStream(true);
oos.writeObject((javax.ejb.HomeHandle)_result);
} catch (java.io.IOException ioe) { throw new java.rmi.MarshalException("error marshalling return", ioe); }

break; }

// Cases 8 and 9 are both remove and are told apart only by operation number, not by the argument's
// runtime type: case 8 reads any object as the key, while case 9 casts to Handle.
case 8: { // remove
Object _arg0;; 
// - read arguments
try {
java.io.ObjectInput ois = (java.io.ObjectInput) theCall.getInputStream();
// The key is read as a plain Object and passed to remove unchanged; if its class cannot be loaded
// here, the ClassNotFoundException is rethrown as UnmarshalException.
_arg0 = (java.lang.Object) ois.readObject();
} catch (java.io.IOException ioe) { throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe); }
catch (java.lang.ClassNotFoundException cnfe) { throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe); }
finally { theCall.releaseInputStream(); }
// - call method implementation
//void home.remove(Object)
jHomeSkel.remove((java.lang.Object)_arg0);


// - write result
try {
// A void method writes nothing, but getResultStream(true) is still called so that the reply
// carries a normal-return status.
java.io.ObjectOutput oos = (java.io.ObjectOutput) theCall.getResultStream(true);
} catch (java.io.IOException ioe) { throw new java.rmi.MarshalException("error marshalling return", ioe); }

break; }

case 9: { // remove
Handle _arg0;; 
// - read arguments
try {
java.io.ObjectInput ois = (java.io.ObjectInput) theCall.getInputStream();
// A serialized object that is not a Handle fails this cast with ClassCastException, outside the
// unmarshalling catch blocks.
_arg0 = (javax.ejb.Handle) ois.readObject();
} catch (java.io.IOException ioe) { throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe); }
catch (java.lang.ClassNotFoundException cnfe) { throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe); }
finally { theCall.releaseInputStream(); }
// - call method implementation
//void home.remove(Handle)
jHomeSkel.remove((javax.ejb.Handle)_arg0);
// - write result
try {
// As in case 8, the result stream is opened only to mark a normal return of the void remove.
java.io.ObjectOutput oos = (java.io.ObjectOutput) theCall.getResultStream(true);
} catch (java.io.IOException ioe) { throw new java.rmi.MarshalException("error marshalling return", ioe); }

break; }
default:
// Reached when an explicit index passes the interface hash check but names no operation, such as
// opnum 10; calls resolved by hash always land in 0 to 9.
throw new java.rmi.UnmarshalException("invalid method number");
}
}
}
