/*
 * Serializable reference back to one WfFormalParameter entity. The constructor records the remote
 * object's String primary key, and getEJBObject later narrows the stored home handle's home to
 * WfFormalParameterHome and finds that key again.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.rmi.PortableRemoteObject;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas_ejb.container.JEntityHandle;

/**
 * Serializable handle for one WfFormalParameter entity, able to find the bean again later from its
 * home handle and a String primary key.
 */
public class JOnASWfFormalParameter730282509Handle extends JEntityHandle
{
    static java.lang.Class wfFormalParameterHomeClass;
    
    public JOnASWfFormalParameter730282509Handle(JOnASWfFormalParameter730282509Remote e)
    {
        super(e);
        try
        {
            // If reading the key fails, pk is set to null instead of failing construction.
            pk = (java.lang.String)e.getPrimaryKey();
        }
        catch (Exception ex)
        {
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
                javax.ejb.EJBHome home = (javax.ejb.EJBHome)PortableRemoteObject.narrow(
			                     ref, (wfFormalParameterHomeClass != null ? wfFormalParameterHomeClass : (wfFormalParameterHomeClass = classForName("org.objectweb.cow.WorkflowModel.WfFormalParameterHome"))));
                // pk and homehandle are inherited fields, and the key is cast back to String to
                // match findByPrimaryKey.
                return ((WfFormalParameterHome)home).findByPrimaryKey((java.lang.String)pk);
            }
            catch (Exception ex)
            {
                // Lookup, narrowing and finder failures all become RemoteException. A
                // NoClassDefFoundError from classForName is an Error, so it passes through this
                // catch.
                throw new RemoteException(
                        "JOnASWfFormalParameter730282509Handle.getEJBObject(): "+ex, ex);
            }
        }
        catch (RemoteException ex)
        {
            // Each RemoteException goes to RmiUtility.rethrowRmiException first; if that returns,
            // the same exception is thrown.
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
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

}
