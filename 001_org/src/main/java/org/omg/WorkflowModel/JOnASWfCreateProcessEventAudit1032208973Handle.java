/*
 * Holds a serializable handle for a WfCreateProcessEventAudit entity bean. The constructor
 * captures the bean's String primary key, and getEJBObject later looks up the home and finds the
 * bean again by that key.
 */
package org.omg.WorkflowModel;

import java.rmi.RemoteException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.cow.WorkflowModel.WfCreateProcessEventAuditHome;
import org.objectweb.jonas_ejb.container.JEntityHandle;

public class JOnASWfCreateProcessEventAudit1032208973Handle extends JEntityHandle {

	/**
	 * Create an EJBHandle representing a specfic EJB reference.
	 */
	public JOnASWfCreateProcessEventAudit1032208973Handle(JOnASWfCreateProcessEventAudit1032208973Remote er) {
		super(er);
		try {
			// Stored in the inherited pk field. Any failure, including a key that is not a String,
			// leaves pk null.
			pk = (String)er.getPrimaryKey();
		} catch(Exception e) {
			pk = null;
		}
				
	}

	/**
	 * Return the EJBObject for this handle.
	 */
	public javax.ejb.EJBObject getEJBObject() throws java.rmi.RemoteException {
		try {
			Object nh_ = null;
			try {
			// Narrows the home from homehandle to the home interface class, then calls
			// findByPrimaryKey with the saved key.
			return ((WfCreateProcessEventAuditHome) 
				javax.rmi.PortableRemoteObject.narrow(homehandle.getEJBHome(), wfCreateProcessEventAuditHomeClass != null ? wfCreateProcessEventAuditHomeClass : (wfCreateProcessEventAuditHomeClass = classForName("org.objectweb.cow.WorkflowModel.WfCreateProcessEventAuditHome")))).findByPrimaryKey( (String) pk);
			} catch (Exception f) {
				// Any failure is wrapped in RemoteException carrying the handle name and the
				// cause.
				throw new RemoteException("JOnASWfCreateProcessEventAudit1032208973Handle.getEJBObject(): " + f, f);
			}
		} catch (RemoteException e) { RmiUtility.rethrowRmiException(e); throw e; }
	}

	/**
	 * Home interface class, loaded on first use and then reused.
	 */
	static java.lang.Class<?> wfCreateProcessEventAuditHomeClass;

	static java.lang.Class<?> classForName(final java.lang.String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
