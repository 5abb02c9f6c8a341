/*
 * Handle for one workflow-process entity. The constructor stores the remote object's primary key
 * as a String. Later, getEJBObject turns that key back into a remote reference: it narrows the
 * home handle's home to WfProcessHome and calls findByPrimaryKey with the key.
 */
package org.omg.WorkflowModel;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.rmi.PortableRemoteObject;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.cow.WorkflowModel.WfProcessHome;
import org.objectweb.jonas_ejb.container.JEntityHandle;

public class JOnASWfProcess_1867395539Handle extends JEntityHandle
{
  // Lazily loaded home interface class used to narrow the home reference
  static Class wfProcessHomeClass;

  public JOnASWfProcess_1867395539Handle(JOnASWfProcess_1867395539Remote remote)
  {
    super(remote);
    try
    {
      // If reading the key fails, pk is left null rather than failing construction.
      this.pk = (String)remote.getPrimaryKey();
    }
    catch (Exception e)
    {
      this.pk = null;
    }
  }

  public EJBObject getEJBObject()
    throws RemoteException
  {
    try
    {
      Object unused = null;
      try
      {
        // Any failure here is rewrapped with this method's name, including a RemoteException from
        // the finder.
        return ((WfProcessHome)PortableRemoteObject.narrow(this.homehandle.getEJBHome(), wfProcessHomeClass == null ? (wfProcessHomeClass = loadClass("org.objectweb.cow.WorkflowModel.WfProcessHome")) : wfProcessHomeClass)).findByPrimaryKey((String)this.pk);
      }
      catch (Exception e)
      {
        throw new RemoteException("JOnASWfProcess_1867395539Handle.getEJBObject(): " + e, e);
      }
    }
    catch (RemoteException e)
    {
      RmiUtility.rethrowRmiException(e);
      throw e;
    }
  }

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Turns the checked exception into an Error, so the lazy class load in getEJBObject needs no
      // handler.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
