/*
 * Acts as the server-side RMI skeleton of the home, turning each incoming RemoteCall into a call
 * on the home and writing back its result. dispatch resolves the operation number, either from a
 * per-method hash or from an index checked against the interface hash. It then reads the arguments
 * from the call's input stream in declared order, releases the stream, calls the matching home
 * method, and writes any return value to the result stream. The operations array lists the seven
 * signatures in the same order as the case numbers 0 to 6 in dispatch.
 */
package org.objectweb.cow.WorkflowModel;

import org.omg.WorkflowModel.WfDataEventAudit;

public final class JOnASWfDataEventAudit1079284607Home_Skel implements java.rmi.server.Skeleton {
   // Constructor
   public JOnASWfDataEventAudit1079284607Home_Skel() {}

   // Method array
   private final static java.rmi.server.Operation operations [] = {
      new java.rmi.server.Operation("org.omg.WorkflowModel.WfDataEventAudit create(java.lang.String, org.objectweb.cow.WorkflowModel.WfExecutionObject, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, org.omg.WfBase.NameValue[], org.omg.WfBase.NameValue[])"),
      new java.rmi.server.Operation("java.util.Collection findAll()"),
      new java.rmi.server.Operation("org.omg.WorkflowModel.WfDataEventAudit findByPrimaryKey(java.lang.String)"),
      new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData()"),
      new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle()"),
      new java.rmi.server.Operation("void remove(java.lang.Object)"),
      new java.rmi.server.Operation("void remove(javax.ejb.Handle)")
   };
   
   /**
    * A copy is returned so callers cannot change the shared static array.
    */
   public java.rmi.server.Operation[] getOperations() {
      return (java.rmi.server.Operation[]) operations.clone();
   }

   // Interface Hash
   private final static long interfaceHash = 6487031247162162299L;

   /**
    * This is the switch.
    */
   public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall theCall, int opnum, long hash) throws Exception {
      // found out what opnum I am...
      if (opnum < 0) {
        // A negative opnum means the client sent a method hash; each known hash selects one case
        // index, and an unknown hash raises UnmarshalException. With a non-negative opnum the
        // index is used as given, but only if the interface hash matches.
        if (hash == 6225176992804508639L) opnum = 0;
        else if (hash == -4609096605735334920L) opnum = 1;
        else if (hash == 771374364025437056L) opnum = 2;
        else if (hash == 6217030353865232067L) opnum = 3;
        else if (hash == -8748260460775500658L) opnum = 4;
        else if (hash == 4460578865329725433L) opnum = 5;
        else if (hash == 1121126102706750000L) opnum = 6;
        else throw new java.rmi.UnmarshalException("invalid method hash");
      } else if (hash != interfaceHash) throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
      // The target must be this home class; dispatch casts without checking, so another object
      // type fails with ClassCastException.
      JOnASWfDataEventAudit1079284607Home server = (JOnASWfDataEventAudit1079284607Home) obj;
      switch (opnum) {
         case 0:
         {
            String arg0;
            org.objectweb.cow.WorkflowModel.WfExecutionObject arg1;
            String arg2;
            String arg3;
            String arg4;
            String arg5;
            String arg6;
            String arg7;
            org.omg.WfBase.NameValue[] arg8;
            org.omg.WfBase.NameValue[] arg9;
            // Arguments are read in exactly the order of create's parameters, so the client must
            // write them in that order. IOException and ClassNotFoundException become
            // UnmarshalException, and finally releases the input stream even when reading fails.
            try {
               java.io.ObjectInput in = theCall.getInputStream();
               arg0 = (String) in.readObject();
               arg1 = (org.objectweb.cow.WorkflowModel.WfExecutionObject) in.readObject();
               arg2 = (String) in.readObject();
               arg3 = (String) in.readObject();
               arg4 = (String) in.readObject();
               arg5 = (String) in.readObject();
               arg6 = (String) in.readObject();
               arg7 = (String) in.readObject();
               arg8 = (org.omg.WfBase.NameValue[]) in.readObject();
               arg9 = (org.omg.WfBase.NameValue[]) in.readObject();
            } catch (java.io.IOException e) {
               throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } catch (java.lang.ClassNotFoundException e) {
               throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
               theCall.releaseInputStream();
            }
             // The home is called only after the input stream is released; its exceptions are not
             // caught here and leave dispatch without any result being written by this case.
             WfDataEventAudit retval = server.create(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
            try {
               // getResultStream(true) opens the stream for a normal return before the value is
               // written; a write failure becomes MarshalException.
               java.io.ObjectOutput out = theCall.getResultStream(true);
               out.writeObject(retval);
            } catch (java.io.IOException e) {
               throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
         }

         case 1:
         {
            java.util.Collection retval;
            // findAll takes no arguments, so the input stream is released at once without reading.
            theCall.releaseInputStream();
             retval = server.findAll();
            try {
               java.io.ObjectOutput out = theCall.getResultStream(true);
               out.writeObject(retval);
            } catch (java.io.IOException e) {
               throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
         }

         case 2:
         {
            String arg0;
            try {
               java.io.ObjectInput in = theCall.getInputStream();
               arg0 = (String) in.readObject();
            } catch (java.io.IOException e) {
               throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } catch (java.lang.ClassNotFoundException e) {
               throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
               theCall.releaseInputStream();
            }
             WfDataEventAudit retval = server.findByPrimaryKey(arg0);
            try {
               java.io.ObjectOutput out = theCall.getResultStream(true);
               out.writeObject(retval);
            } catch (java.io.IOException e) {
               throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
         }

         case 3:
         {
            javax.ejb.EJBMetaData retval;
            theCall.releaseInputStream();
             // Metadata and home handle come from the JHome base class, reached by a cast rather
             // than through the home's own methods.
             retval = ((org.objectweb.jonas_ejb.container.JHome) server).getEJBMetaData();
            try {
               java.io.ObjectOutput out = theCall.getResultStream(true);
               out.writeObject(retval);
            } catch (java.io.IOException e) {
               throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
         }

         case 4:
         {
            javax.ejb.HomeHandle retval;
            theCall.releaseInputStream();
             retval = ((org.objectweb.jonas_ejb.container.JHome) server).getHomeHandle();
            try {
               java.io.ObjectOutput out = theCall.getResultStream(true);
               out.writeObject(retval);
            } catch (java.io.IOException e) {
               throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
         }

         case 5:
         {
            Object arg0;
            try {
               java.io.ObjectInput in = theCall.getInputStream();
               // The key is read as a plain Object; the home's remove(Object) later casts it to
               // String.
               arg0 = (Object) in.readObject();
            } catch (java.io.IOException e) {
               throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } catch (java.lang.ClassNotFoundException e) {
               throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
               theCall.releaseInputStream();
            }
             server.remove(arg0);
            try {
               // For a void method the result stream is opened with nothing written, which is how
               // a successful return is signalled.
               theCall.getResultStream(true);
            } catch (java.io.IOException e) {
               throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
         }

         case 6:
         {
            javax.ejb.Handle arg0;
            try {
               java.io.ObjectInput in = theCall.getInputStream();
               arg0 = (javax.ejb.Handle) in.readObject();
            } catch (java.io.IOException e) {
               throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } catch (java.lang.ClassNotFoundException e) {
               throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
               theCall.releaseInputStream();
            }
             server.remove(arg0);
            try {
               theCall.getResultStream(true);
            } catch (java.io.IOException e) {
               throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
         }

         default:
            // Reached only when a non-negative opnum outside 0 to 6 arrives with the correct
            // interface hash.
            throw new java.rmi.UnmarshalException("invalid method number");
      }
   }
}
