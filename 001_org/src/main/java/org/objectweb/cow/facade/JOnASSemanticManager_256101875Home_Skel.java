/*
 * Server-side RMI skeleton for the semantic manager home with five operations: create,
 * getEJBMetaData, getHomeHandle and the two remove overloads. dispatch resolves the operation from
 * its hash or checks the interface hash, then reads any argument, releases the input stream, calls
 * the home and writes the result. create and remove(Handle) are called on the home type itself,
 * the metadata and handle methods through JHome, and remove(Object) through JSessionHome.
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

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import org.objectweb.jonas_ejb.container.JHome;
import org.objectweb.jonas_ejb.container.JSessionHome;

public final class JOnASSemanticManager_256101875Home_Skel implements Skeleton {
   /**
    * Entry order fixes the operation numbers 0 to 4 used by dispatch.
    */
   private static final Operation[] operations;
   private static final long interfaceHash = 684684365418045395L;

   static {
      operations = new Operation[]{new Operation("org.objectweb.cow.facade.SemanticManager create()"), new Operation("javax.ejb.EJBMetaData getEJBMetaData()"), new Operation("javax.ejb.HomeHandle getHomeHandle()"), new Operation("void remove(java.lang.Object)"), new Operation("void remove(javax.ejb.Handle)")};
   }

   public void dispatch(Remote remote, RemoteCall call, int opnum, long hash) throws Exception {
      // A negative operation number means the method is identified by its hash
      if(opnum < 0) {
         // Hashes 1 to 4 equal those the resource manager home stub above sends for the matching
         // EJBHome methods; an unknown hash ends in UnmarshalException.
         if(hash == -6743128756323082023L) {
            opnum = 0;
         } else if(hash == 6217030353865232067L) {
            opnum = 1;
         } else if(hash == -8748260460775500658L) {
            opnum = 2;
         } else if(hash == 4460578865329725433L) {
            opnum = 3;
         } else {
            if(hash != 1121126102706750000L) {
               throw new UnmarshalException("invalid method hash");
            }

            opnum = 4;
         }
      } else if(hash != 684684365418045395L) {
         throw new SkeletonMismatchException("interface hash mismatch");
      }

      // A remote of any other type fails here with ClassCastException before any argument is read.
      JOnASSemanticManager_256101875Home home = (JOnASSemanticManager_256101875Home)remote;
      Object key;
      switch(opnum) {
      case 0:
         call.releaseInputStream();
         // The created SemanticManager is written back as the return object.
         SemanticManager manager = home.create();

         try {
            call.getResultStream(true).writeObject(manager);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      case 1:
         call.releaseInputStream();
         // The JHome cast requires the home to be a container home as well.
         EJBMetaData metaData = ((JHome)home).getEJBMetaData();

         try {
            call.getResultStream(true).writeObject(metaData);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      case 2:
         call.releaseInputStream();
         HomeHandle homeHandle = ((JHome)home).getHomeHandle();

         try {
            call.getResultStream(true).writeObject(homeHandle);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      // remove(Object) is called through a JSessionHome cast on the key read below.
      case 3:
         try {
            ObjectInput in = call.getInputStream();
            // The key is read as a plain Object with no cast, since remove takes any Object.
            key = in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         ((JSessionHome)home).remove(key);

         try {
            // Opened only to mark a normal return for the void remove.
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      case 4:
         Handle handle;
         try {
            ObjectInput in = call.getInputStream();
            handle = (Handle)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         // Unlike remove(Object), this overload is invoked on the home type directly.
         home.remove(handle);

         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      default:
         // Reached for an index-based call whose opnum is outside 0 to 4.
         throw new UnmarshalException("invalid method number");
      }

   }

   public Operation[] getOperations() {
      // Returns a copy, so the static table cannot be changed by callers.
      return (Operation[])operations.clone();
   }
}
