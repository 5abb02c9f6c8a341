/*
 * Serves as the remote home of an entity bean in an EJB container: it creates, finds and removes
 * bean instances and converts between String primary keys and persistent names. Each create, find
 * and remove method records its arguments on an EJBInvocation and wraps its work between preInvoke
 * and postInvoke. Inside, it borrows a context and bean instance from the factory held in bf, runs
 * checkSecurity, and ties the context to an entity switch. Failures become RemoteException, with
 * the cause stored in the request context, and RmiUtility.rethrowRmiException gets the first
 * chance to rethrow them. decode and encode go through the persistence binder reached through bf.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.FinderException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.carol.util.configuration.CarolCurrentConfiguration;
import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntityHandle;
import org.objectweb.jonas_ejb.container.JEntityHome;
import org.objectweb.jonas_ejb.container.JEntityRemote;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.PObject;
import org.objectweb.jonas_ejb.container.jorm.PObjectHome;
import org.objectweb.jonas_ejb.deployment.api.EntityDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.jonas_ejb.svc.JHandleIIOP;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.util.monolog.api.BasicLevel;
import org.omg.WorkflowModel.JOnASWfCreateActivityEventAudit846854145Remote;
import org.omg.WorkflowModel.WfCreateActivityEventAudit;

public class JOnASWfCreateActivityEventAudit846854145Home
  extends JEntityHome
  implements Coder, PObjectHome, WfCreateActivityEventAuditHome
{

  public final static String JONAS_VERSION = "4.3.3";

  public JOnASWfCreateActivityEventAudit846854145Home(EntityDesc desc, JEntityFactory factory)
    throws java.rmi.RemoteException
  {
    super(desc, factory);
  }


  /**
   * 
   * Create a JOnASWfCreateActivityEventAudit846854145Bean Bean on the server.
   * 
   */

  public WfCreateActivityEventAudit
    create(WfExecutionObject t0, String t1, String t2, String t3,
           String t4, String t5, String t6, String t7, String t8)
    throws javax.ejb.CreateException, java.rmi.RemoteException
  {
    // General variables   
    JEntitySwitch entity_switch = null;
    JEntityContext jctx         = null;
    // ok stays false until the new instance is bound; the finally block uses it to decide whether
    // the borrowed context goes back to the factory.
    boolean ok                   = false;

    TraceEjb.interp.log(BasicLevel.DEBUG, "");

    try {
      EJBInvocation inv   = new EJBInvocation();

      // Let the user invoke this method
      inv.methodPermissionSignature = "";
      
      // The call's arguments are recorded on the invocation that checkSecurity receives below.
      inv.arguments = new Object[] {t0,t1,t2,t3,t4,t5,t6,t7,t8};
      // preInvoke opens the request context whose transaction (req.currTx) is used for binding
      // below; postInvoke(req) in the finally closes it on every path.
      RequestCtx req = preInvoke(2);

      Object to = null;
      JOnASWfCreateActivityEventAudit846854145Bean inst = null;
      JEntityFactory f = (JEntityFactory) bf;

      PName newpn = null;
      boolean rebindEJB = false;      
      try {
        // Get EJB instance
        entity_switch = f.getJEntitySwitch();
        // The context and the switch are linked both ways before the bean instance is used.
        jctx = f.getJContext(entity_switch);
        jctx.setEntitySwitch(entity_switch);
        inst = (JOnASWfCreateActivityEventAudit846854145Bean) jctx.getInstance();
        inv.bean = inst;
        checkSecurity(inv);

        // 1) Call ejbCreate
        newpn = inst._ejbCreate(t0,t1,t2,t3,t4,t5,t6,t7,t8);

        jctx.setState(2);
        // The boolean result tells a failing ejbPostCreate below whether it must undo this binding
        // with removeEJB.
        rebindEJB = f.rebindEJB(req.currTx, jctx, newpn);

        // 2) Call ejbPostCreate after a successful ejbCreate
        req.bmcalled = true;
        try {
          // ejbPostCreate receives the same nine arguments that _ejbCreate received.
          inst.ejbPostCreate(t0,t1,t2,t3,t4,t5,t6,t7,t8);
        } catch (EJBException e) {
          // TODO: Check the exceptions to know if the problem is a
          // CreateException and to know if rebindEJB works
          if (rebindEJB) {
            // Drops the binding of the new name so that no entry remains for a bean whose creation
            // failed. The EJBException is then rethrown and reaches the RuntimeException handler,
            // which wraps it in a RemoteException.
            f.removeEJB(newpn);
          }
          throw e;
        }

        // Block synchronization operations on bean and invocation context
        entity_switch.bindICtx(req.currTx, jctx);

        // Set only after bindICtx returns, so any earlier throw leaves ok false and the context is
        // released.
        ok = true;
        jctx.setNewInstance();
      } catch (javax.ejb.AccessLocalException e) {
        // A local access denial reaches remote callers as java.rmi.AccessException; unlike the
        // handlers below, it does not set req.sysExc.
        throw (new java.rmi.AccessException("Security Exception thrown by an "
                                            + "enterprise Bean", e));
      } catch (java.lang.RuntimeException e) {
        // Storing the cause on the request context hands it to postInvoke before the wrapped
        // exception leaves.
        req.sysExc = e;
        throw (new RemoteException("RuntimeException thrown by an "
                                   + "enterprise Bean", e));
      } catch (java.lang.Error e) {
        req.sysExc = e;
        throw (new RemoteException("Error thrown by an enterprise Bean",e));
      } catch (java.rmi.RemoteException e) {
        req.sysExc = e;
        throw e;
      } finally {
        if (!ok) {
          // An error occured, release the context
          if (jctx != null) f.releaseJContext(jctx);
        }
        postInvoke(req);
      } // finally of EJB context and on-going transactions
      // The caller receives the remote object of the switch the new instance was bound to.
      return (WfCreateActivityEventAudit) entity_switch.getRemote();
    } catch (RemoteException e) {
      // rethrowRmiException may throw its own form of the exception; if it returns normally, the
      // original is rethrown.
      RmiUtility.rethrowRmiException(e);
      throw e;
    } // On format les exceptions RMI
  }


  /**
   * Finds a bean by its String key. If the key's persistent name is already held by a switch, that
   * switch is reused. Otherwise ejbFindByPrimaryKey runs and its result is bound to a fresh
   * switch. In both cases the returned stub comes from the chosen switch.
   */
  public org.omg.WorkflowModel.WfCreateActivityEventAudit
    findByPrimaryKey(String id)
    throws FinderException, RemoteException
  {
    // General variables
    JEntitySwitch entity_switch = null;
    JEntityFactory f = (JEntityFactory) bf;
    JEntityContext jctx = null;
    boolean ok = false;
    
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
   
    try {
      EJBInvocation inv   = new EJBInvocation();
      
      // Let the user invoke this method
      inv.methodPermissionSignature = "";
      
      inv.arguments = new Object[] {id};
      RequestCtx req  = preInvoke(2);
      JOnASWfCreateActivityEventAudit846854145Bean inst = null;
      
      PName pid = null;
      
      try {
        // Get EJB instance
        jctx = f.getJContext(null);
        inst = (JOnASWfCreateActivityEventAudit846854145Bean) jctx.getInstance();
        inv.bean = inst;
        checkSecurity(inv);
        
        // This fresh switch becomes the result only when the key is not already loaded.
        entity_switch = f.getJEntitySwitch();
        jctx.setEntitySwitch(entity_switch);
        
        // Functional Initialisation of JOnASWfCreateActivityEventAudit846854145Bean (if using OR Mapper)
        jctx.setState(4);
        
        req.bmcalled = true;
        // A null id decodes to the binder's null name; a key the binder cannot decode throws
        // PException, reported below as "decoding PK failed".
        pid = decode(id);
        // Test if not already loaded
        jctx.setState(2);
        // existEJB returns null when no switch holds pid yet.
        JEntitySwitch already = f.existEJB(pid);
        if (already != null) { // Found
          entity_switch = already;
          jctx.setEntitySwitch(entity_switch);
        } else {
          // Update the JEntitySwitch
          f.bindEJB(inst.ejbFindByPrimaryKey(id), entity_switch);
        }
        jctx.setState(2);
        // Block synchronization operations on bean and invocation context
        ok = entity_switch.tryBindICtx(req.currTx, jctx);
        
      } catch (javax.ejb.AccessLocalException e) {
        throw (new java.rmi.AccessException("Security Exception thrown by an "
                                            + "enterprise Bean", e));
      } catch (java.lang.RuntimeException e) {
        req.sysExc = e;
        throw (new RemoteException("RuntimeException thrown by an "
                                   + "enterprise Bean", e));
      } catch (java.lang.Error e) {
        req.sysExc = e;
        throw (new RemoteException("Error thrown by an enterprise Bean",e));
      } catch (java.rmi.RemoteException e) {
        req.sysExc = e;
        throw e;
      } catch (PException e) {
        req.sysExc = e;
        throw (new RemoteException("decoding PK failed", e));
      } finally {
        if (!ok && jctx != null) {
          f.releaseJContext(jctx);
        }
        postInvoke(req);
      }
      return (org.omg.WorkflowModel.WfCreateActivityEventAudit) entity_switch.getRemote();
    } catch (RemoteException e) {
      RmiUtility.rethrowRmiException(e);
      throw e;
    }
  }


  /**
   * Returns a Vector with one entry per name from ejbFindAll, in iteration order: null for a null
   * or null-valued name, otherwise the remote stub of the switch registered for that name. An
   * empty finder result gives an empty Vector.
   */
  public java.util.Collection findAll()
    throws FinderException, RemoteException
  {
    // General variables
    JEntityFactory f = (JEntityFactory) bf;
    JEntityContext jctx = null;
    boolean ok = false;

    TraceEjb.interp.log(BasicLevel.DEBUG, "");

    try {
      
      java.util.Vector vres = new java.util.Vector();

      EJBInvocation inv   = new EJBInvocation();
      
      // Let the user invoke this method
      inv.methodPermissionSignature = "";
      
      inv.arguments = new Object[] {};
      RequestCtx req  = preInvoke(2);
      JOnASWfCreateActivityEventAudit846854145Bean inst = null;
      
      try {
        f.syncForFind(req.currTx);
        // Get EJB instance
        jctx = f.getJContext(null);
        inst = (JOnASWfCreateActivityEventAudit846854145Bean) jctx.getInstance();
        inv.bean = inst;
        checkSecurity(inv);
        
        jctx.setState(4);
        
        req.bmcalled = true;
        java.util.Collection vec = inst.ejbFindAll();
        
        jctx.setState(2);
        JEntitySwitch ent_sw;
        java.util.Iterator it = vec.iterator();
        while (it.hasNext()) {
          PName pname = (PName)it.next();
        // Null names are kept as null entries, so the result has the same size as the finder's
        // collection.
        if (pname == null||pname.isNull()) {
          vres.addElement(null);
          continue;
        }
          ent_sw = (JEntitySwitch) f.getEJB(pname);
          
          // Block synchronization operations on bean and invocation context
          if (!ok) {
            // The one borrowed context is bound to at most one switch. The first successful
            // tryBindICtx sets ok, and later switches are only read for their stubs. If no bind
            // succeeds, for example when the result is empty, the context is released in the
            // finally.
            ok = ent_sw.tryBindICtx(req.currTx, jctx);
          }
          vres.addElement(ent_sw.getRemote());
        }

      } catch (javax.ejb.AccessLocalException e) {
        throw (new java.rmi.AccessException("Security Exception thrown by an "
                                            + "enterprise Bean", e));
      } catch (java.lang.RuntimeException e) {
        req.sysExc = e;
        throw (new RemoteException("RuntimeException thrown by an "
                                   + "enterprise Bean", e));
      } catch (java.lang.Error e) {
        req.sysExc = e;
        throw (new RemoteException("Error thrown by an enterprise Bean",e));
      } catch (java.rmi.RemoteException e) {
        req.sysExc = e;
        throw e;
      } finally {
        if (!ok && jctx != null) {
          f.releaseJContext(jctx);
        }
        postInvoke(req);
      }
      return vres;
    } catch (RemoteException e) {
      RmiUtility.rethrowRmiException(e);
      throw e;
    }
  }



  /**
   * Removes the bean a handle points to; how the key is read from the handle depends on the
   * current RMI protocol.
   */
  public void remove(javax.ejb.Handle handle)
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    // General variables
    
    JEntityFactory f = (JEntityFactory) bf;
    JEntitySwitch entity_switch = null;
    JEntityContext jctx = null;
    
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    
    try {
      EJBInvocation inv   = new EJBInvocation();
      
      // Let the user invoke this method
      inv.methodPermissionSignature = "";
      inv.arguments = new Object[] {handle};
      RequestCtx req  = preInvoke(2);
      JOnASWfCreateActivityEventAudit846854145Bean inst = null;
      
      try {
        // Get EJB instance
        jctx = f.getJContext(null);
        inst = (JOnASWfCreateActivityEventAudit846854145Bean) jctx.getInstance();
        inv.bean = inst;
        checkSecurity(inv);
        
        PName pid = null;
          
        String protocol = CarolCurrentConfiguration.getCurrent().getCurrentRMIName();
        TraceEjb.interp.log(BasicLevel.DEBUG, "Current protocol=" + protocol);

        // Under iiop the handle must be a JHandleIIOP whose EJB object supplies the key; otherwise
        // it must be a JEntityHandle. Both paths cast the key to String, so any other handle or
        // key type throws ClassCastException, which is reported as RemoteException.
        if (protocol.equals("iiop")) {
          pid = decode((String)((JHandleIIOP)handle).getEJBObject().getPrimaryKey());
        }
        else {
          pid = decode((String)((JEntityHandle)handle).getPK());
        }
          
        entity_switch =  f.getEJB(pid);
        // getICtx returns the context this switch uses in the current transaction, replacing the
        // borrowed one, and setRemoved marks that context.
        jctx = entity_switch.getICtx(req.currTx, jctx);
        req.bmcalled = true;

        jctx.setRemoved();

      } catch (javax.ejb.AccessLocalException e) {
        throw (new java.rmi.AccessException("Security Exception thrown by an "
                                            + "enterprise Bean", e));
      } catch (java.lang.RuntimeException e) {
        req.sysExc = e;
        // Here only the message is carried into the RemoteException, not the cause.
        throw new RemoteException(e.getMessage());
      } catch (java.lang.Error e) {
        req.sysExc = e;
        throw (new RemoteException("Error thrown by an enterprise Bean",e));
      } catch (java.rmi.RemoteException e) {
        req.sysExc = e;
        throw e;
      } catch (PException e) {
        req.sysExc = e;
        throw (new RemoteException("JORM PException thrown",e));
      } finally {
        postInvoke(req);
      }
    } catch (RemoteException e) {
      RmiUtility.rethrowRmiException(e);
      throw e;
    }
  }

  /**
   * Removes the bean with the given String key. ejbFindByPrimaryKey runs on the decoded name
   * first, so an unknown key surfaces as a FinderException that is converted to RemoteException.
   */
  public void remove(Object primaryKey)
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    // General variables
    JEntitySwitch entity_switch = null;
    JEntityContext jctx = null;
    JEntityFactory f = (JEntityFactory) bf;

    TraceEjb.interp.log(BasicLevel.DEBUG, "");

    try {

      EJBInvocation inv   = new EJBInvocation();

      // Let the user invoke this method
      inv.methodPermissionSignature = "";
      
      inv.arguments = new Object[] {primaryKey};
      RequestCtx req  = preInvoke(2);
      JOnASWfCreateActivityEventAudit846854145Bean inst = null;

      boolean ok = false;
      try {
        f.dummyFinderException(true);
        // Get EJB instance
        jctx = f.getJContext(null);
        inst = (JOnASWfCreateActivityEventAudit846854145Bean) jctx.getInstance();
        inv.bean = inst;
        checkSecurity(inv);
        // A key that is not a String throws ClassCastException, reported as RemoteException.
        PName pid = decode((String)primaryKey);
   
        entity_switch = (JEntitySwitch)f.getEJB(pid);
        jctx.setEntitySwitch(entity_switch);
        inst.ejbFindByPrimaryKey(pid);
        jctx = entity_switch.getICtx(req.currTx, jctx);
        // From here on the context belongs to the switch, so the finally must not release it.
        ok = true;
        req.bmcalled = true;
   
        jctx.setRemoved();

      } catch (javax.ejb.AccessLocalException e) {
        throw (new java.rmi.AccessException("Security Exception thrown by an "
                                            + "enterprise Bean", e));
      } catch (java.lang.RuntimeException e) {
        req.sysExc = e;
        throw (new RemoteException("RuntimeException thrown by an "
                                   + "enterprise Bean", e));
      } catch (java.lang.Error e) {
        req.sysExc = e;
        throw (new RemoteException("Error thrown by an enterprise Bean",e));
      } catch (java.rmi.RemoteException e) {
        req.sysExc = e;
        throw e;
      } catch (PException e) {
        req.sysExc = e;
        throw (new RemoteException("JORM PException thrown",e));
      } catch (FinderException e) {
        req.sysExc = e;
        // The FinderException reaches the caller only as text inside a RemoteException.
        throw (new RemoteException(e.toString()));
      } finally {
        if (!ok) {
          if (jctx != null) f.releaseJContext(jctx);
        }
        postInvoke(req);
      }
    } catch (RemoteException e) {
      RmiUtility.rethrowRmiException(e);
      throw e;
    }

  }


  //
  // Coder
  //

  public JEntityRemote createRemoteObject()
    throws java.rmi.RemoteException
  {
    try {
      // Each call builds a new remote object tied to the factory.
      return new JOnASWfCreateActivityEventAudit846854145Remote((JEntityFactory) bf);
    } catch (RemoteException e) {
      RmiUtility.rethrowRmiException(e);
      // make the compiler happy
      throw e;
    }
  }

  /**
   * A null key maps to the binder's null name. Any other key must be a String and goes through
   * decodeString; a key of another type throws ClassCastException.
   */
  public PName decode(Object key)
    throws PException, UnsupportedOperationException
  {
    if (key==null) {
      return (PName)((PClassMapping)bf).getPBinder().getNull();
    } else {
      return (PName) ((PClassMapping) bf).getPBinder().
        decodeString((java.lang.String) (key));
    }
  }

  /**
   * Reverses decode: a null name or a null-valued name gives null, so encode(decode(null)) returns
   * null.
   */
  public Object encode(PName pid)
    throws PException, UnsupportedOperationException
  {
    if (pid != null && !pid.isNull()) {
      return (Object) ((PClassMapping) bf).getPBinder().encodeString(pid);
    } else {
      return null;
    }
  }

  public PObject getPObject(PName id) {
    // The switch is looked up by name, and its remote object is returned as a PObject.
    return (PObject) ((JEntityFactory) bf).getEJB(id).getRemote();
  }
}
