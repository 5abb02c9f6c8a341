/*
 * Server-side RMI skeleton for the workflow-process remote object. The RMI runtime calls dispatch
 * with the target object, the open call, an operation number and a hash. A negative number means
 * the hash names the method and is mapped to an index; otherwise the hash must equal the interface
 * hash. The index selects a switch case, which reads any arguments from the call's input stream,
 * releases that stream, invokes the matching method and opens a normal-return result stream,
 * writing the result if there is one. The operations table lists the same methods in the same
 * index order and is handed out only as a copy.
 */
package org.omg.WorkflowModel;

import java.io.IOException;
import java.io.ObjectInput;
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

import org.objectweb.jonas_ejb.container.JEntityRemote;
import org.omg.TimeBase.UtcT;
import org.omg.WfBase.NameValue;

public final class JOnASWfProcess_1867395539Remote_Skel
  implements Skeleton
{
  /**
   * Entry i describes the method that switch case i in dispatch invokes, from abort at 0 to
   * workflow_state at 40. Inserting or reordering an entry means renumbering both the hash chain
   * and the switch to match.
   */
  private static final Operation[] operations = { new Operation("void abort()"), new Operation("void change_state(java.lang.String)"), new Operation("java.lang.String description()"), new Operation("javax.ejb.EJBHome getEJBHome()"), new Operation("javax.ejb.Handle getHandle()"), new Operation("java.lang.String getModelInstance()"), new Operation("java.lang.Object getPrimaryKey()"), new Operation("org.omg.WorkflowModel.WfActivityIterator get_activities_in_state(java.lang.String)"), new Operation("org.omg.WorkflowModel.WfEventAuditIterator get_iterator_history(java.lang.String, org.omg.WfBase.NameValue[])"), new Operation("org.omg.WorkflowModel.WfActivityIterator get_iterator_step()"), new Operation("org.omg.WorkflowModel.WfEventAudit get_sequence_history(long)[]"), new Operation("org.omg.WorkflowModel.WfActivity get_sequence_step(long)[]"), new Operation("org.omg.WorkflowModel.how_closedType how_closed()"), new Operation("long how_many_history()"), new Operation("long how_many_step()"), new Operation("boolean isIdentical(javax.ejb.EJBObject)"), new Operation("boolean is_member_of_history(org.omg.WorkflowModel.WfExecutionObject)"), new Operation("boolean is_member_of_step(org.omg.WorkflowModel.WfActivity)"), new Operation("java.lang.String key()"), new Operation("org.omg.TimeBase.UtcT last_state_time()"), new Operation("org.omg.WorkflowModel.WfProcessMgr manager()"), new Operation("java.lang.String name()"), new Operation("short priority()"), new Operation("org.omg.WfBase.NameValue process_context()[]"), new Operation("void remove()"), new Operation("org.omg.WorkflowModel.WfRequester requester()"), new Operation("org.omg.WfBase.NameValue result()[]"), new Operation("void resume()"), new Operation("void set_description(java.lang.String)"), new Operation("void set_name(java.lang.String)"), new Operation("void set_priority(short)"), new Operation("void set_process_context(org.omg.WfBase.NameValue[])"), new Operation("void set_requester(org.omg.WorkflowModel.WfRequester)"), new Operation("void start()"), new Operation("java.lang.String state()"), new Operation("void suspend()"), new Operation("void terminate()"), new Operation("java.lang.String valid_states()[]"), new Operation("org.omg.WorkflowModel.while_openType while_open()"), new Operation("org.omg.WorkflowModel.why_not_runningType why_not_running()"), new Operation("org.omg.WorkflowModel.workflow_stateType workflow_state()") };
  /**
   * Expected hash for calls that arrive with a non-negative operation number. dispatch compares
   * against the same literal rather than reading this field, so the two must be kept equal.
   */
  private static final long interfaceHash = 5321473921638781997L;

  /**
   * Exceptions thrown by the target method are not caught here and leave dispatch unchanged. Only
   * stream failures are translated: reading failures into UnmarshalException and writing failures
   * into MarshalException.
   */
  public void dispatch(Remote remote, RemoteCall call, int opnum, long hash)
    throws Exception
  {
    // A negative operation number means the call is identified by its method hash
    if (opnum < 0)
    {
      // Maps each known method hash to its index. For example, a hash of 3595063641135311172L
      // gives opnum 0, which the switch sends to abort(). The chain is checked in order, so a
      // duplicated hash would resolve to its first index. An unmatched hash ends the call with
      // UnmarshalException before the target is touched.
      if (hash == 3595063641135311172L)
        opnum = 0;
      else if (hash == 9163124052171683323L)
        opnum = 1;
      else if (hash == 5255511444942432241L)
        opnum = 2;
      else if (hash == 3163754803894080547L)
        opnum = 3;
      else if (hash == -1299374689989208114L)
        opnum = 4;
      else if (hash == 2676900991201751272L)
        opnum = 5;
      else if (hash == 4840115071604865751L)
        opnum = 6;
      else if (hash == 556990612121270124L)
        opnum = 7;
      else if (hash == 8449351151652031961L)
        opnum = 8;
      else if (hash == 3720936343411714403L)
        opnum = 9;
      else if (hash == -1456837662757350241L)
        opnum = 10;
      else if (hash == 2346108874510746798L)
        opnum = 11;
      else if (hash == -806963618746221540L)
        opnum = 12;
      else if (hash == -291895740717616710L)
        opnum = 13;
      else if (hash == 8078343701360653012L)
        opnum = 14;
      else if (hash == -5909123752501984271L)
        opnum = 15;
      else if (hash == 3228154183112953696L)
        opnum = 16;
      else if (hash == -5353827500200382478L)
        opnum = 17;
      else if (hash == -7273239238525895796L)
        opnum = 18;
      else if (hash == -2996539166290693167L)
        opnum = 19;
      else if (hash == -348595845134406326L)
        opnum = 20;
      else if (hash == -1972199368556355414L)
        opnum = 21;
      else if (hash == 6450406881853271680L)
        opnum = 22;
      else if (hash == 5219259598379735685L)
        opnum = 23;
      else if (hash == -5013858639939630501L)
        opnum = 24;
      else if (hash == 1337015737525139892L)
        opnum = 25;
      else if (hash == -3926785875724861027L)
        opnum = 26;
      else if (hash == 4126995468303716546L)
        opnum = 27;
      else if (hash == -1672894886876586947L)
        opnum = 28;
      else if (hash == 3551158932455746707L)
        opnum = 29;
      else if (hash == -1570236639318288091L)
        opnum = 30;
      else if (hash == -6024139277115895516L)
        opnum = 31;
      else if (hash == 7505828050495663067L)
        opnum = 32;
      else if (hash == -8025343665958530775L)
        opnum = 33;
      else if (hash == 5950285718443399468L)
        opnum = 34;
      else if (hash == -943470860560931607L)
        opnum = 35;
      else if (hash == -4555015157637028329L)
        opnum = 36;
      else if (hash == 2875209190422631730L)
        opnum = 37;
      else if (hash == -7942937092289139178L)
        opnum = 38;
      else if (hash == -385525103147368384L)
        opnum = 39;
      else if (hash == 5507794425764122193L)
        opnum = 40;
      else
        throw new UnmarshalException("invalid method hash");
    }
    else if (hash != 5321473921638781997L)
    {
      // Reached only when opnum is zero or more. A caller built against a different interface
      // definition hashes differently and is refused here, before its operation number is used.
      throw new SkeletonMismatchException("interface hash mismatch");
    }
    // The cast assumes remote implements the process interface; any other object raises
    // ClassCastException out of dispatch.
    JOnASWfProcess_1867395539Remote process = (JOnASWfProcess_1867395539Remote)remote;
    // opnum is now an index into operations; values above 40 fall to default.
    switch (opnum)
    {
    case 0:
      // With no arguments to read, the input stream is released at once, so the input side of the
      // call is finished before the method runs.
      call.releaseInputStream();
      process.abort();
      try
      {
        // For a void method the result stream is still opened with true, marking a normal return
        // with no value written; the caller learns the call succeeded from this header alone.
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 1:
      String newState;
      // Arguments are read inside try so that the finally block releases the input stream whether
      // reading succeeds or fails. Both an I/O failure and an unknown class in the stream become
      // UnmarshalException.
      try
      {
        ObjectInput in = call.getInputStream();
        // A value of another type fails the cast with ClassCastException, which none of these
        // catch clauses handles.
        newState = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      // The target runs only after the stream is released, so a failure inside change_state is
      // never reported as an unmarshalling error.
      process.change_state(newState);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 2:
      call.releaseInputStream();
      String description = process.description();
      try
      {
        // Object results go through writeObject on the stream that carries the normal-return
        // header. A write failure becomes MarshalException even though the method has already
        // returned.
        call.getResultStream(true).writeObject(description);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 3:
      call.releaseInputStream();
      // getEJBHome is called through a cast to JEntityRemote, so remote must be that type as well
      // as the process interface.
      EJBHome home = ((JEntityRemote)process).getEJBHome();
      try
      {
        call.getResultStream(true).writeObject(home);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 4:
      call.releaseInputStream();
      // The handle comes from getHandle on the process interface itself, not through the
      // JEntityRemote cast used in cases 3 and 15.
      Handle handle = process.getHandle();
      try
      {
        call.getResultStream(true).writeObject(handle);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 5:
      call.releaseInputStream();
      String modelInstance = process.getModelInstance();
      try
      {
        call.getResultStream(true).writeObject(modelInstance);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 6:
      call.releaseInputStream();
      // The key goes back as Object, matching the return type declared in operations entry 6.
      Object primaryKey = process.getPrimaryKey();
      try
      {
        call.getResultStream(true).writeObject(primaryKey);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 7:
      String activityState;
      try
      {
        ObjectInput in = call.getInputStream();
        activityState = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      WfActivityIterator activitiesInState = process.get_activities_in_state(activityState);
      try
      {
        call.getResultStream(true).writeObject(activitiesInState);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 8:
      String historyQuery;
      NameValue[] historyValues;
      try
      {
        ObjectInput in = call.getInputStream();
        // Arguments are read in declared order, the String first and then the NameValue array.
        // This must match the order the caller writes them, or the casts fail or the values swap.
        historyQuery = (String)in.readObject();
        historyValues = (NameValue[])in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      WfEventAuditIterator historyIterator = process.get_iterator_history(historyQuery, historyValues);
      try
      {
        call.getResultStream(true).writeObject(historyIterator);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 9:
      call.releaseInputStream();
      WfActivityIterator stepIterator = process.get_iterator_step();
      try
      {
        call.getResultStream(true).writeObject(stepIterator);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 10:
      long maxHistory;
      try
      {
        ObjectInput in = call.getInputStream();
        // The long is read as a primitive with readLong, so no class lookup happens and only
        // IOException needs translating; that is why there is no ClassNotFoundException clause.
        maxHistory = in.readLong();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      // The count argument goes to the target unchanged; any rule for zero or negative values is
      // left to get_sequence_history.
      WfEventAudit[] historyAudits = process.get_sequence_history(maxHistory);
      try
      {
        call.getResultStream(true).writeObject(historyAudits);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 11:
      long maxSteps;
      try
      {
        ObjectInput in = call.getInputStream();
        maxSteps = in.readLong();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      // As in case 10, the primitive argument is passed through with no range check here.
      WfActivity[] steps = process.get_sequence_step(maxSteps);
      try
      {
        call.getResultStream(true).writeObject(steps);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 12:
      call.releaseInputStream();
      how_closedType howClosed = process.how_closed();
      try
      {
        call.getResultStream(true).writeObject(howClosed);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 13:
      call.releaseInputStream();
      long historyCount = process.how_many_history();
      try
      {
        // Primitive results use the typed write methods, so the long is sent as eight bytes rather
        // than as a boxed object, and the caller must read it back with readLong.
        call.getResultStream(true).writeLong(historyCount);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 14:
      call.releaseInputStream();
      long stepCount = process.how_many_step();
      try
      {
        call.getResultStream(true).writeLong(stepCount);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 15:
      EJBObject other;
      try
      {
        ObjectInput in = call.getInputStream();
        // The argument is cast to EJBObject before isIdentical runs; a null in the stream passes
        // the cast and reaches isIdentical as null.
        other = (EJBObject)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      // isIdentical, like getEJBHome, is dispatched through JEntityRemote.
      boolean identical = ((JEntityRemote)process).isIdentical(other);
      try
      {
        // The boolean is written with writeBoolean as a single primitive value.
        call.getResultStream(true).writeBoolean(identical);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 16:
      WfExecutionObject executionObject;
      try
      {
        ObjectInput in = call.getInputStream();
        // Whatever object the stream yields must be assignable to WfExecutionObject, or
        // ClassCastException escapes uncaught.
        executionObject = (WfExecutionObject)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      boolean memberOfHistory = process.is_member_of_history(executionObject);
      try
      {
        call.getResultStream(true).writeBoolean(memberOfHistory);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 17:
      WfActivity activity;
      try
      {
        ObjectInput in = call.getInputStream();
        // Same pattern as case 16, with the argument typed as WfActivity.
        activity = (WfActivity)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      boolean memberOfStep = process.is_member_of_step(activity);
      try
      {
        call.getResultStream(true).writeBoolean(memberOfStep);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 18:
      call.releaseInputStream();
      String key = process.key();
      try
      {
        call.getResultStream(true).writeObject(key);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 19:
      call.releaseInputStream();
      // If the returned UtcT cannot be serialized, writeObject throws an IOException, which
      // surfaces as MarshalException.
      UtcT lastStateTime = process.last_state_time();
      try
      {
        call.getResultStream(true).writeObject(lastStateTime);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 20:
      call.releaseInputStream();
      // The manager reference is written as an object; a write failure after the call has run is
      // still reported as MarshalException.
      WfProcessMgr manager = process.manager();
      try
      {
        call.getResultStream(true).writeObject(manager);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 21:
      call.releaseInputStream();
      String name = process.name();
      try
      {
        call.getResultStream(true).writeObject(name);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 22:
      call.releaseInputStream();
      short priority = process.priority();
      try
      {
        // priority is a short sent with writeShort; case 30 reads the same type with readShort on
        // the way in.
        call.getResultStream(true).writeShort(priority);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 23:
      call.releaseInputStream();
      NameValue[] processContext = process.process_context();
      try
      {
        // A null array is written as a null object and an empty array stays empty, so the caller
        // sees either case unchanged.
        call.getResultStream(true).writeObject(processContext);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 24:
      call.releaseInputStream();
      // remove takes no arguments and returns nothing, so only the normal-return header follows.
      // If removal throws, no header is written here and the exception leaves dispatch.
      process.remove();
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 25:
      call.releaseInputStream();
      WfRequester requester = process.requester();
      try
      {
        call.getResultStream(true).writeObject(requester);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 26:
      call.releaseInputStream();
      NameValue[] result = process.result();
      try
      {
        call.getResultStream(true).writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 27:
      call.releaseInputStream();
      process.resume();
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 28:
      String newDescription;
      try
      {
        ObjectInput in = call.getInputStream();
        newDescription = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      // The new description is handed over as read, null included; the skeleton does no
      // validation.
      process.set_description(newDescription);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 29:
      String newName;
      try
      {
        ObjectInput in = call.getInputStream();
        newName = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      process.set_name(newName);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 30:
      short newPriority;
      try
      {
        ObjectInput in = call.getInputStream();
        // readShort needs two bytes; a truncated stream gives an IOException, reported as
        // UnmarshalException.
        newPriority = in.readShort();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      process.set_priority(newPriority);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 31:
      NameValue[] newProcessContext;
      try
      {
        ObjectInput in = call.getInputStream();
        // The whole NameValue array is read as one object and cast; an array of another component
        // type fails the cast.
        newProcessContext = (NameValue[])in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      process.set_process_context(newProcessContext);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 32:
      WfRequester newRequester;
      try
      {
        ObjectInput in = call.getInputStream();
        newRequester = (WfRequester)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      // The requester passed in is whatever the stream produced, including null.
      process.set_requester(newRequester);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 33:
      call.releaseInputStream();
      // start, like suspend, resume, terminate and abort, is a no-argument void call. Its case
      // only releases input, invokes the method and writes the bare header.
      process.start();
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 34:
      call.releaseInputStream();
      String state = process.state();
      try
      {
        call.getResultStream(true).writeObject(state);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 35:
      call.releaseInputStream();
      process.suspend();
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 36:
      call.releaseInputStream();
      process.terminate();
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 37:
      call.releaseInputStream();
      // The String array is written as a single object, so an empty or null array crosses
      // unchanged.
      String[] validStates = process.valid_states();
      try
      {
        call.getResultStream(true).writeObject(validStates);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 38:
      call.releaseInputStream();
      while_openType whileOpen = process.while_open();
      try
      {
        call.getResultStream(true).writeObject(whileOpen);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 39:
      call.releaseInputStream();
      why_not_runningType whyNotRunning = process.why_not_running();
      try
      {
        call.getResultStream(true).writeObject(whyNotRunning);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 40:
      call.releaseInputStream();
      workflow_stateType workflowState = process.workflow_state();
      try
      {
        // This is the last index. Adding an operation means a new case here, a new hash in the
        // chain and a new operations entry at the same position.
        call.getResultStream(true).writeObject(workflowState);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    default:
      // Reached only for a non-negative operation number above 40 whose interface hash matched.
      // Negative numbers with unknown hashes were already refused above.
      throw new UnmarshalException("invalid method number");
    }
  }

  /**
   * Returns a copy so callers cannot replace entries in the shared static table. The copy is
   * shallow, so the Operation objects themselves are shared.
   */
  public Operation[] getOperations()
  {
    return (Operation[])operations.clone();
  }
}
