/*
 * Client-side proxy for the work-item-manager home: each method forwards its call through the
 * inherited RemoteRef and returns the unmarshalled result. The static block checks once whether
 * RemoteRef has invoke(Remote, Method, Object[], long). If it does, each call passes a cached
 * Method and its hash. Otherwise the call is built from an operation index and the interface hash,
 * and arguments and results are marshalled by hand. Both kinds of identifier match the ones the
 * skeleton dispatches on.
 */
package org.objectweb.cow.facade;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class JOnASWorkItemManager_1365236019Home_Stub
  extends RemoteStub
  implements WorkItemManagerHome, Remote, javax.ejb.EJBHome
{
  
  /**
   * Used only on the fallback path, where the index given to newCall picks the operation.
   */
  private static final Operation[] operations = {
    new Operation("org.objectweb.cow.facade.WorkItemManager create()"),
    new Operation("javax.ejb.EJBMetaData getEJBMetaData()"),
    new Operation("javax.ejb.HomeHandle getHomeHandle()"),
    new Operation("void remove(java.lang.Object)"),
    new Operation("void remove(javax.ejb.Handle)"),
  };
  
  /**
   * Sent with every fallback call, and the skeleton rejects an explicit method number unless this
   * value matches its own.
   */
  private static final long interfaceHash = 3579757401256135179L;
  private static final long serialVersionUID = 2;
  
  /**
   * Set once in the static block and read by every method to choose a calling path.
   */
  private static boolean useNewInvoke;
  private static Method $method_create_0;
  private static Method $method_getEJBMetaData_1;
  private static Method $method_getHomeHandle_2;
  private static Method $method_remove_3;
  private static Method $method_remove_4;
  
  static {
    try {
      // This probes for the four-argument invoke. If it is missing, NoSuchMethodException skips
      // the Method lookups below, and they stay null but are never read because useNewInvoke ends
      // up false.
      java.rmi.server.RemoteRef.class.getMethod("invoke", new java.lang.Class[] {
        java.rmi.Remote.class,
        java.lang.reflect.Method.class,
        java.lang.Object[].class,
        long.class
      });
      // The flag is set before the lookups, so if any of them fails the catch resets it to false.
      useNewInvoke = true;
      // create is looked up on WorkItemManagerHome, and the other four methods on
      // javax.ejb.EJBHome.
      $method_create_0 = org.objectweb.cow.facade.WorkItemManagerHome.class.getMethod("create", new java.lang.Class[] {});
      $method_getEJBMetaData_1 = javax.ejb.EJBHome.class.getMethod("getEJBMetaData", new java.lang.Class[] {});
      $method_getHomeHandle_2 = javax.ejb.EJBHome.class.getMethod("getHomeHandle", new java.lang.Class[] {});
      $method_remove_3 = javax.ejb.EJBHome.class.getMethod("remove", new java.lang.Class[] {java.lang.Object.class});
      $method_remove_4 = javax.ejb.EJBHome.class.getMethod("remove", new java.lang.Class[] {javax.ejb.Handle.class});
    } catch (NoSuchMethodException e) {
      useNewInvoke = false;
    }
  }
  
  public JOnASWorkItemManager_1365236019Home_Stub() {
    super();
  }
  
  public JOnASWorkItemManager_1365236019Home_Stub(RemoteRef paramRemoteRef) {
    super(paramRemoteRef);
  }
  
  public WorkItemManager create()
    throws java.rmi.RemoteException, javax.ejb.CreateException
  {
    // The catch order matters: RuntimeException, RemoteException and CreateException are rethrown
    // unchanged, and only other checked exceptions get wrapped in UnexpectedException.
    try {
      if (useNewInvoke) {
	// The argument array is null because create takes none, and the long is the hash the skeleton
	// maps to case 0.
	Object $result = ref.invoke(this, $method_create_0, null, -110049023540373882L);
	return ((WorkItemManager) $result);
      } else {
	// On the fallback path, operation index 0 plus the interface hash identify create.
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 0, interfaceHash);
	ref.invoke(call);
	try {
	  ObjectInput in = call.getInputStream();
	  return ((WorkItemManager) in.readObject());
	} catch (IOException ex) {
	  throw new UnmarshalException("error unmarshalling return", ex);
	} catch (ClassNotFoundException ex) {
	  throw new UnmarshalException("error unmarshalling return", ex);
	} finally {
	  // done releases the call in finally, whether the result was read or reading failed.
	  ref.done(call);
	}
      }
    } catch (RuntimeException ex) {
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      throw ex;
    } catch (javax.ejb.CreateException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  public javax.ejb.EJBMetaData getEJBMetaData() 
    throws java.rmi.RemoteException
  {
    try {
      if (useNewInvoke) {
	// This is the same hash the skeleton maps to case 1, and the fallback below uses index 1
	// instead.
	Object $result = ref.invoke(this, $method_getEJBMetaData_1, null, 6217030353865232067L);
	return ((javax.ejb.EJBMetaData) $result);
      } else {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 1, interfaceHash);
	ref.invoke(call);
	try {
	  ObjectInput in = call.getInputStream();
	  return ((javax.ejb.EJBMetaData) in.readObject());
	} catch (IOException ex) {
	  throw new UnmarshalException("error unmarshalling return", ex);
	} catch (ClassNotFoundException ex) {
	  throw new UnmarshalException("error unmarshalling return", ex);
	} finally {
	  ref.done(call);
	}
      }
    } catch (RuntimeException ex) {
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  public javax.ejb.HomeHandle getHomeHandle()
    throws java.rmi.RemoteException
  {
    try {
      if (useNewInvoke) {
	// The skeleton maps this hash to case 2, and the fallback uses index 2.
	Object $result = ref.invoke(this, $method_getHomeHandle_2, null, -8748260460775500658L);
	return ((javax.ejb.HomeHandle) $result);
      } else {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 2, interfaceHash);
	ref.invoke(call);
	try {
	  ObjectInput in = call.getInputStream();
	  return ((javax.ejb.HomeHandle) in.readObject());
	} catch (IOException ex) {
	  throw new UnmarshalException("error unmarshalling return", ex);
	} catch (ClassNotFoundException ex) {
	  throw new UnmarshalException("error unmarshalling return", ex);
	} finally {
	  ref.done(call);
	}
      }
    } catch (RuntimeException ex) {
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  public void remove(java.lang.Object paramObject) 
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    try {
      if (useNewInvoke) {
	// The key travels in a one-element array, and no return value is read.
	ref.invoke(this, $method_remove_3, new java.lang.Object[] {paramObject}, 4460578865329725433L);
      } else {
	// The fallback writes the key to the output stream before invoke, and a write failure becomes
	// MarshalException.
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 3, interfaceHash);
	try {
	  ObjectOutput out = call.getOutputStream();
	  out.writeObject(paramObject);
	} catch (IOException ex) {
	  throw new MarshalException("error marshalling arguments", ex);
	}
	ref.invoke(call);
	// done follows invoke directly because there is no result to read.
	ref.done(call);
      }
    } catch (RuntimeException ex) {
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      throw ex;
    } catch (javax.ejb.RemoveException ex) {
      // RemoveException is declared, so it passes through unwrapped like RemoteException.
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  public void remove(javax.ejb.Handle paramHandle) 
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    try {
      if (useNewInvoke) {
	// The skeleton maps this hash to case 4, remove by Handle, which is distinct from the key
	// overload's hash.
	ref.invoke(this, $method_remove_4, new java.lang.Object[] {paramHandle}, 1121126102706750000L);
      } else {
	// The fallback uses index 4, and the handle is marshalled exactly as the key is in the
	// overload above.
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 4, interfaceHash);
	try {
	  ObjectOutput out = call.getOutputStream();
	  out.writeObject(paramHandle);
	} catch (IOException ex) {
	  throw new MarshalException("error marshalling arguments", ex);
	}
	ref.invoke(call);
	ref.done(call);
      }
    } catch (RuntimeException ex) {
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      throw ex;
    } catch (javax.ejb.RemoveException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
}
