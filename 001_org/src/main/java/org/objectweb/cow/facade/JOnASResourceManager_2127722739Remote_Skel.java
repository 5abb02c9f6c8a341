/*
 * Server-side RMI skeleton that takes incoming calls for a resource manager remote object and runs
 * them. dispatch first settles the operation number, resolving it from a method hash when it is
 * negative or else checking the interface hash. It then reads the arguments from the call's input
 * stream, releases that stream, calls the matching method and writes the result to the result
 * stream. The EJBObject methods getEJBHome, getHandle, getPrimaryKey and isIdentical are reached
 * through a JSessionRemote cast, while the resource methods are called on the remote type itself.
 * The order of operations fixes the numbers 0 to 8.
 */
package org.objectweb.cow.facade;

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

import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.w3c.dom.Element;

public final class JOnASResourceManager_2127722739Remote_Skel implements Skeleton {
   /**
    * The index of each entry is the operation number dispatch switches on, from 0 createResource
    * to 8 setResourceName.
    */
   private static final Operation[] operations;
   /**
    * The value that index-based calls must carry; dispatch compares the incoming hash against the
    * same literal.
    */
   private static final long interfaceHash = -8097032038832250511L;

   static {
      operations = new Operation[]{new Operation("java.lang.String createResource(java.lang.String, java.lang.String, java.lang.String)"), new Operation("javax.ejb.EJBHome getEJBHome()"), new Operation("javax.ejb.Handle getHandle()"), new Operation("java.lang.Object getPrimaryKey()"), new Operation("org.w3c.dom.Element getResource(java.lang.String)"), new Operation("boolean isIdentical(javax.ejb.EJBObject)"), new Operation("void remove()"), new Operation("int removeResource(java.lang.String)"), new Operation("int setResourceName(java.lang.String, java.lang.String)")};
   }

   /**
    * remote must be a JOnASResourceManager_2127722739Remote, and for operations 1, 2, 3 and 5 also
    * a JSessionRemote, or the cast throws ClassCastException; exceptions thrown by the target
    * method leave dispatch unchanged.
    */
   public void dispatch(Remote remote, RemoteCall call, int opnum, long hash) throws Exception {
      // A negative operation number means the method is identified by its hash
      if(opnum < 0) {
         // Each hash constant stands for one operation, tested in table order; a hash matching
         // none of the nine ends in UnmarshalException.
         if(hash == -6343628917272361360L) {
            opnum = 0;
         } else if(hash == 3163754803894080547L) {
            opnum = 1;
         } else if(hash == -1299374689989208114L) {
            opnum = 2;
         } else if(hash == 4840115071604865751L) {
            opnum = 3;
         } else if(hash == -1207628860308361987L) {
            opnum = 4;
         } else if(hash == -5909123752501984271L) {
            opnum = 5;
         } else if(hash == -5013858639939630501L) {
            opnum = 6;
         } else if(hash == 7177510786923161098L) {
            opnum = 7;
         } else {
            if(hash != -967443096804829319L) {
               throw new UnmarshalException("invalid method hash");
            }

            opnum = 8;
         }
      } else if(hash != -8097032038832250511L) {
         throw new SkeletonMismatchException("interface hash mismatch");
      }

      JOnASResourceManager_2127722739Remote server = (JOnASResourceManager_2127722739Remote)remote;
      ObjectInput in;
      // Reused across cases as the first, second and third String arguments of whichever operation
      // runs.
      String first;
      String second;
      String third;
      switch(opnum) {
      case 0:
         try {
            in = call.getInputStream();
            // The three strings are read in the order the caller wrote them, so swapping these
            // reads would shift the arguments.
            first = (String)in.readObject();
            second = (String)in.readObject();
            third = (String)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            // Released in finally, so the input stream is freed even when unmarshalling fails and
            // before the server method runs.
            call.releaseInputStream();
         }

         String created = server.createResource(first, second, third);

         try {
            // getResultStream(true) marks a normal return before the value is written.
            call.getResultStream(true).writeObject(created);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      case 1:
         // No arguments to read, so the input stream is released at once.
         call.releaseInputStream();
         // getEJBHome is reached through JSessionRemote rather than the remote interface type.
         EJBHome ejbHome = ((JSessionRemote)server).getEJBHome();

         try {
            call.getResultStream(true).writeObject(ejbHome);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      case 2:
         call.releaseInputStream();
         Handle handle = ((JSessionRemote)server).getHandle();

         try {
            call.getResultStream(true).writeObject(handle);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      case 3:
         call.releaseInputStream();
         Object primaryKey = ((JSessionRemote)server).getPrimaryKey();

         try {
            call.getResultStream(true).writeObject(primaryKey);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      case 4:
         try {
            in = call.getInputStream();
            first = (String)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         Element resource = server.getResource(first);

         try {
            call.getResultStream(true).writeObject(resource);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      case 5:
         EJBObject other;
         try {
            in = call.getInputStream();
            // A value that is not an EJBObject fails here with ClassCastException, which is not
            // caught as an unmarshalling error.
            other = (EJBObject)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         boolean identical = ((JSessionRemote)server).isIdentical(other);

         try {
            // The boolean is written as a primitive to match the declared return type, not as an
            // object.
            call.getResultStream(true).writeBoolean(identical);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      case 6:
         call.releaseInputStream();
         server.remove();

         try {
            // For a void method the result stream is opened only to send the normal-return marker;
            // nothing is written to it.
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      case 7:
         try {
            in = call.getInputStream();
            first = (String)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         int removed = server.removeResource(first);

         try {
            // The int result goes out with writeInt, like the boolean above.
            call.getResultStream(true).writeInt(removed);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      case 8:
         try {
            in = call.getInputStream();
            first = (String)in.readObject();
            second = (String)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         int renamed = server.setResourceName(first, second);

         try {
            call.getResultStream(true).writeInt(renamed);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      default:
         // Reached for an index-based call whose opnum lies outside 0 to 8.
         throw new UnmarshalException("invalid method number");
      }

   }

   public Operation[] getOperations() {
      // A clone is returned so callers cannot reorder or replace entries in the shared static
      // table.
      return (Operation[])operations.clone();
   }
}
