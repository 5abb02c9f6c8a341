/*
 * Handle for an audit entity bean that stores the entity's String primary key and re-locates the
 * bean on demand: it gets the home from the inherited home handle, narrows it, and calls
 * findByPrimaryKey. The home interface Class is loaded on first use and cached in a static field.
 */
package org.omg.WorkflowModel;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.rmi.PortableRemoteObject;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.cow.WorkflowModel.WfCreateActivityEventAuditHome;
import org.objectweb.jonas_ejb.container.JEntityHandle;

public class JOnASWfCreateActivityEventAudit846854145Handle extends JEntityHandle {

    /**
     * Constructor 
     */
    public JOnASWfCreateActivityEventAudit846854145Handle(JOnASWfCreateActivityEventAudit846854145Remote remote) {
        super(remote);
        JOnASWfCreateActivityEventAudit846854145Remote ef = remote;
        try {
            // Any failure fetching or casting the primary key leaves pk null, and getEJBObject
            // then looks up a null key.
            pk = (java.lang.String) ef.getPrimaryKey();
        } catch (Exception e) {
            pk = null;
        }       
    }
    
      static Class wfCreateActivityEventAuditHomeClass;
    /**
     * get the EJBObject reference for this handle by locating it in the Home
     */
    public EJBObject getEJBObject()
        throws RemoteException {
        try {        
            WfCreateActivityEventAuditHome home;
            try {
                home = (org.objectweb.cow.WorkflowModel.WfCreateActivityEventAuditHome)
                   PortableRemoteObject.narrow(homehandle.getEJBHome(),wfCreateActivityEventAuditHomeClass==null?(wfCreateActivityEventAuditHomeClass = classForName("org.objectweb.cow.WorkflowModel.WfCreateActivityEventAuditHome")):wfCreateActivityEventAuditHomeClass);
                return home.findByPrimaryKey((java.lang.String) pk);
            } catch (Exception e) {
                // Any exception from the lookup or the finder, including a RemoteException, is
                // wrapped in a new RemoteException that carries this class name and the cause.
                throw new RemoteException("JOnASWfCreateActivityEventAudit846854145Handle.getEJBObject(): " + e, e);
            }
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }

    static Class classForName(final String name) {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // Converted to an Error, which the catch (Exception) in getEJBObject does not catch,
            // so a missing home class escapes unwrapped.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
 
}
