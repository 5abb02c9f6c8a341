/*
 * Receives RMI calls for the home on the server side. dispatch turns an operation number or a
 * method hash into one of seven home methods, reads the arguments from the call's input stream,
 * invokes the method on the home object and writes the result. Case numbers in dispatch match the
 * positions in the operations array, and getOperations returns a copy of that array.
 */
package org.objectweb.cow.WorkflowModel;

import org.objectweb.jonas_ejb.container.JHome;

public final class JOnASWfCreateActivityEventAudit846854145Home_Skel
  implements java.rmi.server.Skeleton
{
  /**
   * Each entry's index is the opnum dispatch uses for that method, so this order and the switch
   * cases must change together.
   */
  private static final java.rmi.server.Operation[] operations = {
    new java.rmi.server.Operation("org.omg.WorkflowModel.WfCreateActivityEventAudit create(org.objectweb.cow.WorkflowModel.WfExecutionObject, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
    new java.rmi.server.Operation("java.util.Collection findAll()"),
    new java.rmi.server.Operation("org.omg.WorkflowModel.WfCreateActivityEventAudit findByPrimaryKey(java.lang.String)"),
    new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData()"),
    new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle()"),
    new java.rmi.server.Operation("void remove(java.lang.Object)"),
    new java.rmi.server.Operation("void remove(javax.ejb.Handle)")
  };

  /**
   * Compared with the hash sent alongside a non-negative opnum; a mismatch means the caller's stub
   * was built for a different interface.
   */
  private static final long interfaceHash = 2760826144905431716L;

  public void dispatch(java.rmi.Remote remote, java.rmi.server.RemoteCall call, int opnum, long hash)
    throws java.lang.Exception
  {
    // A negative opnum means the caller names the method by hash. Each known hash maps to the
    // index of its entry in operations, and any other hash is rejected.
    if (opnum < 0) {
      if (hash == 2470951058447984965L) {
        opnum = 0;
      }
      else if (hash == -4609096605735334920L) {
        opnum = 1;
      }
      else if (hash == 1500125971104573450L) {
        opnum = 2;
      }
      else if (hash == 6217030353865232067L) {
        opnum = 3;
      }
      else if (hash == -8748260460775500658L) {
        opnum = 4;
      }
      else if (hash == 4460578865329725433L) {
        opnum = 5;
      }
      else if (hash == 1121126102706750000L) {
        opnum = 6;
      }
      else {
        throw new java.rmi.UnmarshalException("invalid method hash");
      }
    }
    else {
      // With a non-negative opnum the method is named by index, which is only meaningful if the
      // whole interface hash matches.
      if (hash != interfaceHash)
        throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
    }

    // The target must be this home; any other remote type throws ClassCastException.
    JOnASWfCreateActivityEventAudit846854145Home obj = (JOnASWfCreateActivityEventAudit846854145Home) remote;
    switch (opnum) {
      case 0: // create(org.objectweb.cow.WorkflowModel.WfExecutionObject, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
      {
        WfExecutionObject $param_WfExecutionObject_1;
        String $param_String_2;
        String $param_String_3;
        String $param_String_4;
        String $param_String_5;
        String $param_String_6;
        String $param_String_7;
        String $param_String_8;
        String $param_String_9;
        try {
          java.io.ObjectInput in = call.getInputStream();
          // Arguments are read in the order the stub wrote them: the execution object first, then
          // the eight strings.
          $param_WfExecutionObject_1 = (WfExecutionObject)in.readObject();
          $param_String_2 = (String)in.readObject();
          $param_String_3 = (String)in.readObject();
          $param_String_4 = (String)in.readObject();
          $param_String_5 = (String)in.readObject();
          $param_String_6 = (String)in.readObject();
          $param_String_7 = (String)in.readObject();
          $param_String_8 = (String)in.readObject();
          $param_String_9 = (String)in.readObject();
        }
        catch (java.io.IOException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
        }
        catch (java.lang.ClassNotFoundException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
        }
        finally {
          // The input stream is released whether reading succeeds or fails, before the home method
          // runs.
          call.releaseInputStream();
        }
        // Exceptions thrown by the home method itself are not caught here and leave dispatch
        // unchanged.
        org.omg.WorkflowModel.WfCreateActivityEventAudit $result = obj.create($param_WfExecutionObject_1, $param_String_2, $param_String_3, $param_String_4, $param_String_5, $param_String_6, $param_String_7, $param_String_8, $param_String_9);
        try {
          // getResultStream(true) marks a normal return before the result is written.
          java.io.ObjectOutput out = call.getResultStream(true);
          out.writeObject($result);
        }
        catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling return", e);
        }
        break;
      }

      case 1: // findAll()
      {
        // findAll takes no arguments, so the input stream is released at once.
        call.releaseInputStream();
        java.util.Collection $result = obj.findAll();
        try {
          java.io.ObjectOutput out = call.getResultStream(true);
          out.writeObject($result);
        }
        catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling return", e);
        }
        break;
      }

      case 2: // findByPrimaryKey(java.lang.String)
      {
        String $param_String_1;
        try {
          java.io.ObjectInput in = call.getInputStream();
          $param_String_1 = (String)in.readObject();
        }
        catch (java.io.IOException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
        }
        catch (java.lang.ClassNotFoundException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
        }
        finally {
          call.releaseInputStream();
        }
        org.omg.WorkflowModel.WfCreateActivityEventAudit $result = obj.findByPrimaryKey($param_String_1);
        try {
          java.io.ObjectOutput out = call.getResultStream(true);
          out.writeObject($result);
        }
        catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling return", e);
        }
        break;
      }

      case 3: // getEJBMetaData()
      {
        call.releaseInputStream();
        // Metadata and the home handle come from JHome rather than from this home's own methods.
        javax.ejb.EJBMetaData $result = ((JHome)obj).getEJBMetaData();
        try {
          java.io.ObjectOutput out = call.getResultStream(true);
          out.writeObject($result);
        }
        catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling return", e);
        }
        break;
      }

      case 4: // getHomeHandle()
      {
        call.releaseInputStream();
        javax.ejb.HomeHandle $result = ((JHome)obj).getHomeHandle();
        try {
          java.io.ObjectOutput out = call.getResultStream(true);
          out.writeObject($result);
        }
        catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling return", e);
        }
        break;
      }

      case 5: // remove(java.lang.Object)
      {
        Object $param_Object_1;
        try {
          java.io.ObjectInput in = call.getInputStream();
          // The key is read as any Object; the home's remove then requires it to be a String.
          $param_Object_1 = (Object)in.readObject();
        }
        catch (java.io.IOException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
        }
        catch (java.lang.ClassNotFoundException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
        }
        finally {
          call.releaseInputStream();
        }
        obj.remove($param_Object_1);
        try {
          // A void method still opens the result stream to signal a normal return, but writes
          // nothing to it.
          call.getResultStream(true);
        }
        catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling return", e);
        }
        break;
      }

      case 6: // remove(javax.ejb.Handle)
      {
        javax.ejb.Handle $param_Handle_1;
        try {
          java.io.ObjectInput in = call.getInputStream();
          $param_Handle_1 = (javax.ejb.Handle)in.readObject();
        }
        catch (java.io.IOException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
        }
        catch (java.lang.ClassNotFoundException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
        }
        finally {
          call.releaseInputStream();
        }
        obj.remove($param_Handle_1);
        try {
          call.getResultStream(true);
        }
        catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling return", e);
        }
        break;
      }

      default:
        // Reached only by a non-negative opnum outside 0 to 6 whose interface hash matched.
        throw new java.rmi.UnmarshalException("invalid method number");
    }
  }

  public java.rmi.server.Operation[] getOperations()
  {
    // A copy is returned so callers cannot change the shared static array.
    return ((java.rmi.server.Operation[]) operations.clone());
  }
}
