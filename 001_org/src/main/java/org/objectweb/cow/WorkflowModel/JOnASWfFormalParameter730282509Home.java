/*
 * Remote home for WfFormalParameter entities that runs each create, finder and remove request
 * between preInvoke and postInvoke. Each of these methods borrows a JEntityContext from the
 * factory bf, takes the bean instance it holds, and runs checkSecurity on an EJBInvocation
 * carrying the call's arguments before any bean work. Bean results are PNames, which are mapped to
 * JEntitySwitch objects whose remote objects go back to the caller. Other runtime exceptions and
 * Errors are stored in ctx.sysExc and wrapped as RemoteException, and each outer catch passes
 * RemoteException through RmiUtility.rethrowRmiException. decode and encode convert between String
 * keys and PNames through the factory's binder.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.cow.WorkflowModel.metamodel.FormalParameter;
import org.objectweb.carol.util.configuration.CarolCurrentConfiguration;
import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntityHandle;
import org.objectweb.jonas_ejb.container.JEntityHome;
import org.objectweb.jonas_ejb.container.JEntityRemote;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.PObject;
import org.objectweb.jonas_ejb.container.jorm.PObjectHome;
import org.objectweb.jonas_ejb.deployment.api.EntityDesc;
import org.objectweb.jonas_ejb.svc.JHandleIIOP;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * JOnASWfFormalParameterHome class for EJB WfFormalParameter.
 */

   public class JOnASWfFormalParameter730282509Home 
   extends JEntityHome
   implements PObjectHome, WfFormalParameterHome, Coder {

  

  /**
   * JONAS release number.
   */
  public static final String JONAS_VERSION = "4.3.3";

  /**
   * Constructs a new JOnASWfFormalParameter730282509Home object.
   * @param ed EntityDesc
   * @param pm PBFactory
   */
  public JOnASWfFormalParameter730282509Home(EntityDesc ed, JEntityFactory pm)
    throws RemoteException {
    // bf is inherited, and the methods below cast it to JEntityFactory, PClassMapping or both, so
    // the factory must support those types.
    super(ed, pm);
  }

  /**
   * Creates a new instance of the bean.
   * @return javax.ejb.EJBObject : Remote object that supports the newly
   * created EJB object.
   */
  public WfFormalParameter create(String arg0,String arg1,String arg2,boolean arg3,String arg4,String arg5,String arg6,Object arg7,int arg8,String arg9,String arg10)
    throws CreateException, RemoteException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
    JEntityFactory pm = (JEntityFactory) bf;
    JEntitySwitch jes = null;
    org.objectweb.jonas_ejb.lib.EJBInvocation invocation = new org.objectweb.jonas_ejb.lib.EJBInvocation();
    invocation.methodPermissionSignature = "";
    // The primitives arg3 and arg8 are autoboxed into this array, so checkSecurity sees the whole
    // call.
    invocation.arguments = new Object[] {arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9,arg10};
    // postInvoke in the finally block closes this request context on every path, normal or
    // exceptional.
    org.objectweb.jonas_ejb.container.RequestCtx ctx = preInvoke(2);
    JOnASWfFormalParameter730282509Bean ejb = null;
    PName newPK = null;
    JEntityContext jc = null;
    boolean dummyFlg = false;
    try {
      // A new switch is taken and the borrowed context is bound to it before the bean instance is
      // fetched.
      jes = pm.getJEntitySwitch();
      jc = (JEntityContext) pm.getJContext(jes);
      jc.setEntitySwitch(jes);
      ejb = (JOnASWfFormalParameter730282509Bean) jc.getInstance();
        invocation.bean = ejb;
        // Security is checked once the bean is known and before _ejbCreate runs. An
        // AccessLocalException raised anywhere in this block becomes java.rmi.AccessException
        // below.
        checkSecurity(invocation);
      // _ejbCreate returns the new entity's PName, which serves as its key in the factory from
      // here on.
      newPK = ejb._ejbCreate(arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9,arg10);
      jc.setState(2);
      // rebindEJB registers the switch under the new key, and its result tells whether that
      // registration is undone when ejbPostCreate throws.
      boolean rebind = pm.rebindEJB(ctx.currTx, jc, newPK);
        ctx.bmcalled = true;
      try {
        // Only EJBException is caught here, so the key registration can be dropped before the
        // exception is rethrown to the outer handlers.
        ejb.ejbPostCreate(arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9,arg10);
      } catch (EJBException e) {
        if (rebind) {
          pm.removeEJB(newPK);
        }
        throw e;
      }
    // set back the Transient Ctx
      jes.bindICtx(ctx.currTx, jc);
      // dummyFlg records that the context now belongs to the switch, so finally must not release
      // it.
      dummyFlg = true;
    // Called by newly created EJBean
      jc.setNewInstance();
    } catch (javax.ejb.AccessLocalException ale) {
      throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
    } catch (RuntimeException e) {
      ctx.sysExc = e;
      // system exc.
      throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", e);
    } catch (Error e) {
      ctx.sysExc = e;
      // system exc.
      throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
    } catch (java.rmi.RemoteException e) {
      ctx.sysExc = e;
      throw e;
    } finally {
      // dummyFlg is still false when anything failed before bindICtx, so the borrowed context is
      // released. jc is null only if the failure came before getJContext returned.
      if (dummyFlg == false) {
        // Problem in ejbCreate()
        if (jc != null) {
          pm.releaseJContext(jc);
        }
      }
      postInvoke(ctx);
    }
    // Return EJBObject from JonasSwitch
    return (org.objectweb.cow.WorkflowModel.WfFormalParameter) jes.getRemote();
    }  catch (java.rmi.RemoteException e) { RmiUtility.rethrowRmiException(e); throw e;}
  }

  /**
   * Creates a new instance of the bean.
   * @return javax.ejb.EJBObject : Remote object that supports the newly
   * created EJB object.
   */
  public WfFormalParameter create(FormalParameter arg0,String arg1)
    throws CreateException, RemoteException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
    JEntityFactory pm = (JEntityFactory) bf;
    JEntitySwitch jes = null;
    org.objectweb.jonas_ejb.lib.EJBInvocation invocation = new org.objectweb.jonas_ejb.lib.EJBInvocation();
    invocation.methodPermissionSignature = "";
    // This follows the same sequence as the eleven-argument create, but only a metamodel
    // FormalParameter and a String reach checkSecurity and the bean.
    invocation.arguments = new Object[] {arg0,arg1};
    org.objectweb.jonas_ejb.container.RequestCtx ctx = preInvoke(2);
    JOnASWfFormalParameter730282509Bean ejb = null;
    PName newPK = null;
    JEntityContext jc = null;
    boolean dummyFlg = false;
    try {
      jes = pm.getJEntitySwitch();
      jc = (JEntityContext) pm.getJContext(jes);
      jc.setEntitySwitch(jes);
      ejb = (JOnASWfFormalParameter730282509Bean) jc.getInstance();
        invocation.bean = ejb;
        checkSecurity(invocation);
      newPK = ejb._ejbCreate(arg0,arg1);
      jc.setState(2);
      // If ejbPostCreate throws EJBException, the key bound here is removed only when rebindEJB
      // returned true.
      boolean rebind = pm.rebindEJB(ctx.currTx, jc, newPK);
        ctx.bmcalled = true;
      try {
        ejb.ejbPostCreate(arg0,arg1);
      } catch (EJBException e) {
        if (rebind) {
          pm.removeEJB(newPK);
        }
        throw e;
      }
    // set back the Transient Ctx
      jes.bindICtx(ctx.currTx, jc);
      dummyFlg = true;
    // Called by newly created EJBean
      jc.setNewInstance();
    } catch (javax.ejb.AccessLocalException ale) {
      throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
    } catch (RuntimeException e) {
      ctx.sysExc = e;
      // system exc.
      throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", e);
    } catch (Error e) {
      ctx.sysExc = e;
      // system exc.
      throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
    } catch (java.rmi.RemoteException e) {
      ctx.sysExc = e;
      throw e;
    } finally {
      if (dummyFlg == false) {
        // Problem in ejbCreate()
        if (jc != null) {
          pm.releaseJContext(jc);
        }
      }
      postInvoke(ctx);
    }
    // Return EJBObject from JonasSwitch
    return (org.objectweb.cow.WorkflowModel.WfFormalParameter) jes.getRemote();
    }  catch (java.rmi.RemoteException e) { RmiUtility.rethrowRmiException(e); throw e;}
  }

  /**
   * @param arg0 java.lang.Object
   * @return javax.ejb.EJBObject remote interface
   * @exception javax.ejb.FinderException
   * @exception java.rmi.RemoteException
   */
  public WfFormalParameter findByPrimaryKey(String arg0) throws FinderException, RemoteException {

    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
    JEntityFactory pm = (JEntityFactory) bf;
    JEntitySwitch jes = null;
    org.objectweb.jonas_ejb.lib.EJBInvocation invocation = new org.objectweb.jonas_ejb.lib.EJBInvocation();
    invocation.methodPermissionSignature = "";
    invocation.arguments = new Object[] {arg0};
    org.objectweb.jonas_ejb.container.RequestCtx ctx = preInvoke(2);
    JOnASWfFormalParameter730282509Bean ejb = null;
    PName pk = null;
    JEntityContext jc = null;
    boolean dummyFlg = false;
    try {
      // A context with no switch is borrowed so the bean can be security-checked. A switch is
      // attached only afterwards.
      jc = (JEntityContext) pm.getJContext(null);
      ejb = (JOnASWfFormalParameter730282509Bean) jc.getInstance();
      invocation.bean = ejb;
      checkSecurity(invocation);
      jes = pm.getJEntitySwitch();
      jc.setEntitySwitch(jes);
      jc.setState(4);
        ctx.bmcalled = true;
      // The String key is decoded through the factory's binder. A PException from decoding becomes
      // RemoteException with the text "decoding PK failed".
      pk = decode(arg0);
      // Find JEntitySwitch from JonasEJB directory
      jc.setState(2);
      JEntitySwitch tmp;
      // If a switch is already registered for the key, it replaces the fresh one and the context
      // moves to it. Otherwise the bean's finder runs and the fresh switch is registered under the
      // key it returns.
      if ((tmp = pm.existEJB(pk)) != null) {
        jes = tmp;
        jc.setEntitySwitch(jes);
      } else {
        // A FinderException from the bean's lookup is not caught here, so it leaves the method
        // unchanged after finally runs.
        pm.bindEJB(ejb.ejbFindByPrimaryKey(pk), jes);
      }
      jc.setState(2);
      // tryBindICtx reports whether the switch kept the context. When it did not, finally releases
      // it.
      dummyFlg = jes.tryBindICtx(ctx.currTx, jc);
    } catch (javax.ejb.AccessLocalException ale) {
      throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
    } catch (RuntimeException e) {
      ctx.sysExc = e;
      throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", e);
    } catch (Error e) {
      ctx.sysExc = e;
      // system exc.
      throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
    } catch (java.rmi.RemoteException e) {
      ctx.sysExc = e;
      throw e;
    } catch (PException e) {
      ctx.sysExc = e;
      throw new java.rmi.RemoteException("decoding PK failed", e);
    } finally {
      if (dummyFlg == false && jc != null) {
        pm.releaseJContext(jc);
      }
      postInvoke(ctx);
    }    // Return EJBObject from JonasSwitch
    return (org.objectweb.cow.WorkflowModel.WfFormalParameter) jes.getRemote();
    }  catch (java.rmi.RemoteException e) { RmiUtility.rethrowRmiException(e); throw e;}
  }

  /**
   * @param arg0 java.lang.Object
   * @return javax.ejb.EJBObject remote interface
   * @exception javax.ejb.FinderException
   * @exception java.rmi.RemoteException
   */
  public WfFormalParameter findByContainerAndAttributeId(String arg0, String arg1) throws FinderException, RemoteException {

    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
    JEntityFactory pm = (JEntityFactory) bf;
    JEntitySwitch jes = null;
    org.objectweb.jonas_ejb.lib.EJBInvocation invocation = new org.objectweb.jonas_ejb.lib.EJBInvocation();
    invocation.methodPermissionSignature = "";
    invocation.arguments = new Object[] {arg0,arg1};
    org.objectweb.jonas_ejb.container.RequestCtx ctx = preInvoke(2);
    JOnASWfFormalParameter730282509Bean ejb = null;
    PName pk = null;
    JEntityContext jc = null;
    boolean dummyFlg = false;
    try {
      jc = (JEntityContext) pm.getJContext(null);
      ejb = (JOnASWfFormalParameter730282509Bean) jc.getInstance();
      invocation.bean = ejb;
      checkSecurity(invocation);
      jes = pm.getJEntitySwitch();
      jc.setEntitySwitch(jes);
      jc.setState(4);
        ctx.bmcalled = true;
      // The key comes straight from the bean's finder as a PName, with no decoding step, unlike
      // findByPrimaryKey.
      pk = ejb.ejbFindByContainerAndAttributeId(arg0,arg1);
      jc.setState(2);
      JEntitySwitch tmp;
      if ((tmp = pm.existEJB(pk)) != null) {
        jes = tmp;
        jc.setEntitySwitch(jes);
      } else {
        // A key that has no registered switch is bound to the fresh switch taken at the start.
        pm.bindEJB(pk, jes);
      }
      jc.setState(2);
      dummyFlg = jes.tryBindICtx(ctx.currTx, jc);
    } catch (javax.ejb.AccessLocalException ale) {
      throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
    } catch (RuntimeException e) {
      ctx.sysExc = e;
      throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", e);
    } catch (Error e) {
      ctx.sysExc = e;
      // system exc.
      throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
    } catch (java.rmi.RemoteException e) {
      ctx.sysExc = e;
      throw e;
    } finally {
      if (dummyFlg == false && jc != null) {
        pm.releaseJContext(jc);
      }
      postInvoke(ctx);
    }    // Return EJBObject from JonasSwitch
    return (org.objectweb.cow.WorkflowModel.WfFormalParameter) jes.getRemote();
    }  catch (java.rmi.RemoteException e) { RmiUtility.rethrowRmiException(e); throw e;}
  }

  /**
   * @return java.util.Collection of javax.ejb.EJBObject remote interface
   * @exception javax.ejb.FinderException
   * @exception java.rmi.RemoteException
   */
  public Collection findByContainer(String arg0)
    throws FinderException, RemoteException {

    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
    Vector vector = new Vector();
    org.objectweb.jonas_ejb.lib.EJBInvocation invocation = new org.objectweb.jonas_ejb.lib.EJBInvocation();
    invocation.methodPermissionSignature = "";
    invocation.arguments = new Object[] {arg0};
    org.objectweb.jonas_ejb.container.RequestCtx ctx = preInvoke(2);
    JEntityFactory pm = (JEntityFactory) bf;
    JEntitySwitch jes = null;
    JEntityContext jc = null;
    boolean dummyFlg = false;
    try {
      // Synchronize JEntity States between SwitchList and Transient Ctx
      pm.syncForFind(ctx.currTx);
      jc = (JEntityContext) pm.getJContext(null);
      JOnASWfFormalParameter730282509Bean ejb = (JOnASWfFormalParameter730282509Bean) jc.getInstance();
      invocation.bean = ejb;
      checkSecurity(invocation);
      // Call ejbFindByContainer() for getting Collection
      jc.setState(4);
      ctx.bmcalled = true;
      // The finder's collection holds PNames, and each one becomes one element of the returned
      // Vector, in iteration order.
      Collection ejbFindByContainer = ejb.ejbFindByContainer(arg0);
      jc.setState(2);
      for (Iterator i = ejbFindByContainer.iterator(); i.hasNext(); ) {
        PName pk = (PName) i.next();
        // A null or null-valued PName adds a null element, so the Vector keeps one entry per
        // result. For example, three keys with the second null give remote, null, remote.
        if (pk == null || pk.isNull()) {
          vector.addElement(null);
        } else {
          jes = pm.getEJB(pk);
          // Set back Transient Ctx if any
          if (dummyFlg == false) {
            // The borrowed context is offered to each switch in turn until one accepts it, and no
            // later switch is tried. If none accepts, finally releases the context.
            dummyFlg = jes.tryBindICtx(ctx.currTx, jc);
          }
          vector.addElement(jes.getRemote());
        }
      }
    } catch (javax.ejb.AccessLocalException ale) {
      throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
    } catch (RuntimeException e) {
      ctx.sysExc = e;
      throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", e);
    } catch (Error e) {
      ctx.sysExc = e;
      // system exc.
      throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
    } catch (java.rmi.RemoteException e) {
      ctx.sysExc = e;
      throw e;
    } finally {
      if (dummyFlg == false && jc != null) {
        pm.releaseJContext(jc);
      }
      postInvoke(ctx);
    }
    // An empty finder result gives an empty Vector, not an exception.
    return vector;
    }  catch (java.rmi.RemoteException e) { RmiUtility.rethrowRmiException(e); throw e;}
  }

  /**
   * @return java.util.Collection of javax.ejb.EJBObject remote interface
   * @exception javax.ejb.FinderException
   * @exception java.rmi.RemoteException
   */
  public Collection findByContainerAndIOMode(String arg0, String arg1)
    throws FinderException, RemoteException {

    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
    Vector vector = new Vector();
    org.objectweb.jonas_ejb.lib.EJBInvocation invocation = new org.objectweb.jonas_ejb.lib.EJBInvocation();
    invocation.methodPermissionSignature = "";
    invocation.arguments = new Object[] {arg0,arg1};
    org.objectweb.jonas_ejb.container.RequestCtx ctx = preInvoke(2);
    JEntityFactory pm = (JEntityFactory) bf;
    JEntitySwitch jes = null;
    JEntityContext jc = null;
    boolean dummyFlg = false;
    try {
      // Synchronize JEntity States between SwitchList and Transient Ctx
      pm.syncForFind(ctx.currTx);
      jc = (JEntityContext) pm.getJContext(null);
      JOnASWfFormalParameter730282509Bean ejb = (JOnASWfFormalParameter730282509Bean) jc.getInstance();
      invocation.bean = ejb;
      checkSecurity(invocation);
      // Call ejbFindByContainerAndIOMode() for getting Collection
      jc.setState(4);
      ctx.bmcalled = true;
      // The flow is the same as in findByContainer, with both arguments passed to the bean's
      // two-parameter finder.
      Collection ejbFindByContainerAndIOMode = ejb.ejbFindByContainerAndIOMode(arg0,arg1);
      jc.setState(2);
      for (Iterator i = ejbFindByContainerAndIOMode.iterator(); i.hasNext(); ) {
        PName pk = (PName) i.next();
        if (pk == null || pk.isNull()) {
          vector.addElement(null);
        } else {
          jes = pm.getEJB(pk);
          // Set back Transient Ctx if any
          if (dummyFlg == false) {
            dummyFlg = jes.tryBindICtx(ctx.currTx, jc);
          }
          vector.addElement(jes.getRemote());
        }
      }
    } catch (javax.ejb.AccessLocalException ale) {
      throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
    } catch (RuntimeException e) {
      ctx.sysExc = e;
      throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", e);
    } catch (Error e) {
      ctx.sysExc = e;
      // system exc.
      throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
    } catch (java.rmi.RemoteException e) {
      ctx.sysExc = e;
      throw e;
    } finally {
      if (dummyFlg == false && jc != null) {
        pm.releaseJContext(jc);
      }
      postInvoke(ctx);
    }
    return vector;
    }  catch (java.rmi.RemoteException e) { RmiUtility.rethrowRmiException(e); throw e;}
  }

  /**
   * @param handle Handle
   * @exception java.rmi.RemoteException
   * @exception javax.ejb.RemoveException
   */
  public void remove(Handle handle)
    throws RemoteException, RemoveException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
    org.objectweb.jonas_ejb.lib.EJBInvocation invocation = new org.objectweb.jonas_ejb.lib.EJBInvocation();
    invocation.methodPermissionSignature = "";
    invocation.arguments = new Object[] {handle};
    org.objectweb.jonas_ejb.container.RequestCtx ctx = preInvoke(2);
    JEntityFactory pm = (JEntityFactory) bf;
    JEntityContext jc = null;
    try {
      jc = (JEntityContext) pm.getJContext(null);
      JOnASWfFormalParameter730282509Bean ejb = (JOnASWfFormalParameter730282509Bean) jc.getInstance();
      invocation.bean = ejb;
      checkSecurity(invocation);
      // This test is needed because the handle (the parameter)
      // does not give the same means depending on the protocol used.
      String protocol = CarolCurrentConfiguration.getCurrent().getCurrentRMIName();
      TraceEjb.interp.log(BasicLevel.DEBUG, "Current protocol=" + protocol);
      PName targetPK = null;
      // The protocol name decides how the key is read. Under "iiop" the handle must be a
      // JHandleIIOP and the key comes from its remote object; otherwise it must be a
      // JEntityHandle. Both paths cast the key to String and decode it.
      if (protocol.equals("iiop")) {
        JHandleIIOP jh = (JHandleIIOP) handle;
        targetPK = decode((String)
              jh.getEJBObject().getPrimaryKey());
      } else {
        // Get target Instance PrimaryKey
        targetPK = decode((String) ((JEntityHandle) handle).getPK());
      }
      // Get target InstanceContext
      JEntityContext targetJc = ((JEntitySwitch) pm.getEJB(targetPK)).getICtx(ctx.currTx, jc);
      ctx.bmcalled = true;
      // Removal acts on the context that getICtx returns for the target switch in the caller's
      // transaction.
      targetJc.setRemoved();
    } catch (javax.ejb.AccessLocalException ale) {
      throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
    } catch (RuntimeException e) {
      ctx.sysExc = e;
      // Unlike the other handlers, this one rewraps a runtime exception with its message only, so
      // the original is not kept as the cause. A wrong handle class ends up here as a
      // ClassCastException.
      throw new java.rmi.RemoteException(e.getMessage());
    } catch (Error e) {
      ctx.sysExc = e;
      throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
    } catch (java.rmi.RemoteException e) {
      ctx.sysExc = e;
      throw e;
    } catch (PException e) {
      ctx.sysExc = e;
      throw new java.rmi.RemoteException("JORM PException thrown", e);
    } finally {
      postInvoke(ctx);
    }

    }  catch (java.rmi.RemoteException e) { RmiUtility.rethrowRmiException(e); throw e;}
  }

  /**
   * Remove method.
   * @param primaryKey The the primary key of the EJB to remove
   * @exception java.rmi.RemoteException
   * @exception javax.ejb.RemoveException
   */
  public void remove(Object primaryKey)
    throws RemoteException, RemoveException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    try {
    org.objectweb.jonas_ejb.lib.EJBInvocation invocation = new org.objectweb.jonas_ejb.lib.EJBInvocation();
    invocation.methodPermissionSignature = "";
    invocation.arguments = new Object[] {primaryKey};
    org.objectweb.jonas_ejb.container.RequestCtx ctx = preInvoke(2);
    JEntityFactory pm = (JEntityFactory) bf;
    JEntityContext jc = null;
    boolean dummyFlg = false;
    try {
      pm.dummyFinderException(true);
      jc = (JEntityContext) pm.getJContext(null);
      JOnASWfFormalParameter730282509Bean ejb = (JOnASWfFormalParameter730282509Bean) jc.getInstance();
      invocation.bean = ejb;
      checkSecurity(invocation);
      // The key must be a String, or the cast fails and the call ends as a RemoteException.
      PName pk = decode((String) primaryKey);
      // From now gets the good transaction state
      JEntitySwitch jes = (JEntitySwitch) pm.getEJB(pk);
      // The context is moved onto the target's switch before the bean's finder is called. A
      // missing key makes that finder throw before anything is marked removed.
      jc.setEntitySwitch(jes);
      // To verify if PK exist, get rid of the return because EJBObject is
      // not available
      ejb.ejbFindByPrimaryKey(pk);
      // Get infos to set the Tris as removed
      jc = (JEntityContext) (jes).getICtx(ctx.currTx, jc);
      // jc now holds the context from getICtx, and dummyFlg keeps finally from releasing it.
      dummyFlg = true;
      ctx.bmcalled = true;
      jc.setRemoved();
    } catch (javax.ejb.AccessLocalException ale) {
      throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
    } catch (RuntimeException e) {
      ctx.sysExc = e;
      throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", e);
    } catch (Error e) {
      ctx.sysExc = e;
      throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
    } catch (java.rmi.RemoteException e) {
      ctx.sysExc = e;
      throw e;
    } catch (PException e) {
      ctx.sysExc = e;
      throw new java.rmi.RemoteException("JORM PException thrown", e);
    } catch (FinderException fe) {
      // A FinderException for a missing key is turned into RemoteException carrying the
      // exception's text, not RemoveException.
      ctx.sysExc = fe;
      throw new java.rmi.RemoteException(fe.toString());
    } finally {
      if (dummyFlg == false && jc != null) {
        pm.releaseJContext(jc);
      }
      postInvoke(ctx);
    }
    }  catch (java.rmi.RemoteException e) { RmiUtility.rethrowRmiException(e); throw e;}
  }

   /**
    * Builds the remote object for a switch of this home and hands it the factory bf.
    */
   public JEntityRemote createRemoteObject() throws RemoteException {
    try {
      return new JOnASWfFormalParameter730282509Remote((org.objectweb.jonas_ejb.container.JEntityFactory) bf);
    } catch (RemoteException e) { RmiUtility.rethrowRmiException(e); throw e; }
  }

   /**
    * Maps a primary key to a PName. Null gives the binder's null name, and any other key must be a
    * String, which the binder decodes. findByPrimaryKey and both remove methods go through here.
    */
   public PName decode(Object key) throws PException, UnsupportedOperationException {
	   if (key == null) {
	     return ((PClassMapping) bf).getPBinder().getNull();
	   }
	   return ((PClassMapping) bf).getPBinder().decodeString((String) key);
	 }

   /**
    * This is the inverse of decode. A null or null-valued PName gives null, which matches decode
    * mapping null to the binder's null name. Other names are encoded by the binder.
    */
   public Object encode(PName pn) throws PException, UnsupportedOperationException {
	   if (pn == null || pn.isNull()) {
	     return null;
	   }
	   return ((PClassMapping) bf).getPBinder().encodeString(pn);
	 }

   /**
    * Returns the remote object of the switch that getEJB gives for pname, cast to PObject, so the
    * remote class must implement PObject.
    */
   public PObject getPObject(PName pname) {
	   JEntitySwitch jes = ((JEntityFactory) bf).getEJB(pname);
	   PObject po = (PObject) jes.getRemote();
	   return po;
	 }

 }
