/*
 * Handle for an assignment event audit entity: it keeps the entity's String primary key and, in
 * getEJBObject, rebuilds the remote reference by narrowing the stored home to
 * WfAssignmentEventAuditHome and calling findByPrimaryKey with that key.
 */
package org.omg.WorkflowModel;

import javax.rmi.PortableRemoteObject;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.cow.WorkflowModel.WfAssignmentEventAuditHome;
import org.objectweb.jonas_ejb.container.JEntityHandle;

public class JOnASWfAssignmentEventAudit1842371269Handle
    extends JEntityHandle
{
    // Constructors
    public JOnASWfAssignmentEventAudit1842371269Handle(JOnASWfAssignmentEventAudit1842371269Remote remoteObj) {
        super(remoteObj);
        try {
            // If getPrimaryKey fails or the key is not a String, pk is left null, and a later
            // getEJBObject passes null to the finder.
            pk=(String)remoteObj.getPrimaryKey();
        } catch (Exception e) {
            pk=null;
        }
    }

    // EJBObject methods
    public javax.ejb.EJBObject getEJBObject()
        throws java.rmi.RemoteException
    {
        try {
        try {
            return ((WfAssignmentEventAuditHome)PortableRemoteObject.narrow(
                homehandle.getEJBHome(),
                wfAssignmentEventAuditHomeClass==null?(wfAssignmentEventAuditHomeClass=loadClass("org.objectweb.cow.WorkflowModel.WfAssignmentEventAuditHome")):wfAssignmentEventAuditHomeClass)).findByPrimaryKey((String)pk);
        } catch (Exception e) {
            // Any failure, including one from narrowing or the finder, becomes a RemoteException
            // that carries the cause.
            throw new java.rmi.RemoteException("JOnASWfAssignmentEventAudit1842371269Handle.getEJBObject(): "+e,e);
        }
        } catch (java.rmi.RemoteException re) {
            // RmiUtility may throw its own exception here; if it returns normally, the original
            // RemoteException is thrown.
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }


    ////////////////////////////////////////////////////////////////////////////////
    // cached home interface class
    static Class wfAssignmentEventAuditHomeClass;


    ////////////////////////////////////////////////////////////////////////////////
    // loads a class by name
    static Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
