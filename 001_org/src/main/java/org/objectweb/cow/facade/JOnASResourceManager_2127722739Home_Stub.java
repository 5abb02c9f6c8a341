/*
 * Client-side RMI proxy for the resource manager home: each home method forwards its call through
 * the RemoteRef that RemoteStub holds and returns what the server sends back. The static
 * initializer builds the operation table and checks whether RemoteRef offers the reflective
 * invoke(Remote, Method, Object[], long). If it does, it caches the Method objects and sets
 * useNewInvoke. Otherwise every call takes the older newCall, invoke, done sequence, which uses an
 * index into operations plus the interface hash. Runtime, remote and declared checked exceptions
 * pass through unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package org.objectweb.cow.facade;

import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public final class JOnASResourceManager_2127722739Home_Stub extends RemoteStub implements ResourceManagerHome, Remote, EJBHome {
   /**
    * The position of each entry is the operation number that the legacy path passes to newCall (0
    * create, 1 getEJBMetaData, 2 getHomeHandle, 3 remove(Object), 4 remove(Handle)), so reordering
    * it would break every fallback call.
    */
   private static final Operation[] operations;
   /**
    * Equal to the literal each legacy call passes to newCall; a skeleton compares this value and
    * throws SkeletonMismatchException when it differs.
    */
   private static final long interfaceHash = -7755025287094851173L;
   private static final long serialVersionUID = 2L;
   /**
    * Written only by the static initializer. It ends up true only when the reflective invoke
    * exists and all five Method lookups succeed, and the method choice is fixed for the life of
    * the class.
    */
   private static boolean useNewInvoke;
   private static Method $method_create_0;
   private static Method $method_getEJBMetaData_1;
   private static Method $method_getHomeHandle_2;
   private static Method $method_remove_3;
   private static Method $method_remove_4;
   /**
    * Class caches filled on first use by findClass; each lookup expression checks for null first,
    * so a class is resolved at most once per field.
    */
   static Class class$java$rmi$server$RemoteRef;
   static Class class$java$rmi$Remote;
   static Class class$java$lang$reflect$Method;
   static Class array$Ljava$lang$Object;
   static Class class$org$objectweb$cow$facade$ResourceManagerHome;
   static Class class$javax$ejb$EJBHome;
   static Class class$java$lang$Object;
   static Class class$javax$ejb$Handle;

   static {
      operations = new Operation[]{new Operation("org.objectweb.cow.facade.ResourceManager create()"), new Operation("javax.ejb.EJBMetaData getEJBMetaData()"), new Operation("javax.ejb.HomeHandle getHomeHandle()"), new Operation("void remove(java.lang.Object)"), new Operation("void remove(javax.ejb.Handle)")};

      try {
         // Use the reflective RemoteRef.invoke when the runtime provides it
         Class owner = class$java$rmi$server$RemoteRef == null ? (class$java$rmi$server$RemoteRef = findClass("java.rmi.server.RemoteRef")) : class$java$rmi$server$RemoteRef;
         Class[] parameterTypes = new Class[]{class$java$rmi$Remote == null ? (class$java$rmi$Remote = findClass("java.rmi.Remote")) : class$java$rmi$Remote, class$java$lang$reflect$Method == null ? (class$java$lang$reflect$Method = findClass("java.lang.reflect.Method")) : class$java$lang$reflect$Method, array$Ljava$lang$Object == null ? (array$Ljava$lang$Object = findClass("[Ljava.lang.Object;")) : array$Ljava$lang$Object, Long.TYPE};
         // The returned Method is discarded, since only its existence matters; when it is absent,
         // getMethod throws NoSuchMethodException and control jumps to the catch.
         owner.getMethod("invoke", parameterTypes);
         // Set before the Method lookups, so if any later getMethod fails, the catch resets it and
         // the stub falls back to the legacy path with no cached Methods.
         useNewInvoke = true;
         owner = class$org$objectweb$cow$facade$ResourceManagerHome == null ? (class$org$objectweb$cow$facade$ResourceManagerHome = findClass("org.objectweb.cow.facade.ResourceManagerHome")) : class$org$objectweb$cow$facade$ResourceManagerHome;
         parameterTypes = new Class[0];
         // create is found on ResourceManagerHome, while the remaining four are looked up on
         // EJBHome.
         $method_create_0 = owner.getMethod("create", parameterTypes);
         owner = class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = findClass("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome;
         parameterTypes = new Class[0];
         $method_getEJBMetaData_1 = owner.getMethod("getEJBMetaData", parameterTypes);
         owner = class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = findClass("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome;
         parameterTypes = new Class[0];
         $method_getHomeHandle_2 = owner.getMethod("getHomeHandle", parameterTypes);
         owner = class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = findClass("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome;
         // The two remove overloads are told apart only by the parameter type array, here Object
         // and below Handle.
         parameterTypes = new Class[]{class$java$lang$Object == null ? (class$java$lang$Object = findClass("java.lang.Object")) : class$java$lang$Object};
         $method_remove_3 = owner.getMethod("remove", parameterTypes);
         owner = class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = findClass("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome;
         parameterTypes = new Class[]{class$javax$ejb$Handle == null ? (class$javax$ejb$Handle = findClass("javax.ejb.Handle")) : class$javax$ejb$Handle};
         $method_remove_4 = owner.getMethod("remove", parameterTypes);
      } catch (NoSuchMethodException e) {
         useNewInvoke = false;
      }

   }

   public JOnASResourceManager_2127722739Home_Stub() {
   }

   /**
    * The given RemoteRef becomes the ref that every method below sends its calls through.
    */
   public JOnASResourceManager_2127722739Home_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Turns a checked ClassNotFoundException into NoClassDefFoundError, so a missing class fails
    * class initialization with an Error instead of needing a checked handler in the static block.
    */
   static Class findClass(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public final ResourceManager create() throws RemoteException, CreateException {
      try {
         ResourceManager result;
         if(useNewInvoke) {
            // Null is passed for the argument array because create takes no parameters; the long
            // value identifies the method by hash instead of by operation index.
            result = (ResourceManager)this.ref.invoke(this, $method_create_0, (Object[])null, -5811693670684886761L);
            return result;
         } else {
            // Operation 0 in operations is create; the interface hash lets the server reject a
            // stub built against a different interface.
            RemoteCall call = this.ref.newCall(this, operations, 0, -7755025287094851173L);
            // Sends the request and waits for the reply; the return value is then read from the
            // call's input stream.
            this.ref.invoke(call);

            try {
               result = (ResourceManager)call.getInputStream().readObject();
               return result;
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               // In finally, so the call is released whether the read succeeds or throws.
               this.ref.done(call);
            }
         }
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (CreateException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public final EJBMetaData getEJBMetaData() throws RemoteException {
      try {
         EJBMetaData result;
         if(useNewInvoke) {
            // The same method hash the semantic manager home skeleton below maps to operation 1.
            result = (EJBMetaData)this.ref.invoke(this, $method_getEJBMetaData_1, (Object[])null, 6217030353865232067L);
            return result;
         } else {
            // Index 1 selects getEJBMetaData in operations.
            RemoteCall call = this.ref.newCall(this, operations, 1, -7755025287094851173L);
            this.ref.invoke(call);

            try {
               result = (EJBMetaData)call.getInputStream().readObject();
               return result;
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }
         }
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public final HomeHandle getHomeHandle() throws RemoteException {
      try {
         HomeHandle result;
         if(useNewInvoke) {
            result = (HomeHandle)this.ref.invoke(this, $method_getHomeHandle_2, (Object[])null, -8748260460775500658L);
            return result;
         } else {
            // Index 2 selects getHomeHandle in operations.
            RemoteCall call = this.ref.newCall(this, operations, 2, -7755025287094851173L);
            this.ref.invoke(call);

            try {
               result = (HomeHandle)call.getInputStream().readObject();
               return result;
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }
         }
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public final void remove(Object o) throws RemoteException, RemoveException {
      try {
         if(useNewInvoke) {
            // The single argument is wrapped in a one-element array; nothing is returned, so the
            // call is made for its effect and exceptions only.
            this.ref.invoke(this, $method_remove_3, new Object[]{o}, 4460578865329725433L);
         } else {
            // Index 3 is remove(Object); the argument must be written to the output stream before
            // invoke(call) sends the request.
            RemoteCall call = this.ref.newCall(this, operations, 3, -7755025287094851173L);

            try {
               call.getOutputStream().writeObject(o);
            } catch (IOException e) {
               // A failure while writing arguments becomes MarshalException, a RemoteException,
               // which the outer catch rethrows unchanged.
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);
            // No return value is read for a void call, so done follows invoke directly.
            this.ref.done(call);
         }
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (RemoveException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public final void remove(Handle handle) throws RemoteException, RemoveException {
      try {
         if(useNewInvoke) {
            // The same hash the semantic manager home skeleton maps to operation 4,
            // remove(Handle).
            this.ref.invoke(this, $method_remove_4, new Object[]{handle}, 1121126102706750000L);
         } else {
            // Index 4 is remove(Handle); the handle is marshalled the same way as the Object
            // argument above.
            RemoteCall call = this.ref.newCall(this, operations, 4, -7755025287094851173L);

            try {
               call.getOutputStream().writeObject(handle);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);
            this.ref.done(call);
         }
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (RemoveException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
}
