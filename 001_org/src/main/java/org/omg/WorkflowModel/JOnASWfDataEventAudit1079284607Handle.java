/*
 * Lets one WfDataEventAudit entity be found again later from the home handle that JEntityHandle
 * keeps and the String key read at construction. getEJBObject narrows the home from that handle
 * and calls findByPrimaryKey with the key.
 */
package org.omg.WorkflowModel;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.rmi.PortableRemoteObject;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.cow.WorkflowModel.WfDataEventAuditHome;
import org.objectweb.jonas_ejb.container.JEntityHandle;

/**
 * Serializable handle for one WfDataEventAudit entity, able to find the bean again later from its
 * home handle and a String primary key.
 */
public class JOnASWfDataEventAudit1079284607Handle extends JEntityHandle
{
    static java.lang.Class wfDataEventAuditHomeClass;
    
    public JOnASWfDataEventAudit1079284607Handle(JOnASWfDataEventAudit1079284607Remote e)
    {
        super(e);
        try
        {
            pk = (java.lang.String)e.getPrimaryKey();
        }
        catch (Exception ex)
        {
            // Any failure while reading the key is swallowed and leaves pk null.
            pk = null;
        }
    }
    
    public EJBObject getEJBObject() throws RemoteException
    {
        try
        {
            java.lang.Object ref = null;
            try
            {
                ref = homehandle.getEJBHome();
                // The home class is loaded by name on first use and then kept in the static field.
                javax.ejb.EJBHome home = (javax.ejb.EJBHome)PortableRemoteObject.narrow(
			                     ref, (wfDataEventAuditHomeClass != null ? wfDataEventAuditHomeClass : (wfDataEventAuditHomeClass = classForName("org.objectweb.cow.WorkflowModel.WfDataEventAuditHome"))));
                return ((WfDataEventAuditHome)home).findByPrimaryKey((java.lang.String)pk);
            }
            catch (Exception ex)
            {
                // Every failure, including a FinderException for an unknown key, becomes a
                // RemoteException that keeps its cause.
                throw new RemoteException(
                        "JOnASWfDataEventAudit1079284607Handle.getEJBObject(): "+ex, ex);
            }
        }
        catch (RemoteException ex)
        {
            // RmiUtility sees the exception first; if that call returns, the exception is thrown
            // unchanged.
            RmiUtility.rethrowRmiException(ex);
            throw ex;
        }
    }
	static java.lang.Class classForName(java.lang.String s) 
    {
		try
        {
			return java.lang.Class.forName(s);
		} 
        catch (java.lang.ClassNotFoundException ex) 
        {
			// A missing class becomes an unchecked NoClassDefFoundError.
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

}
