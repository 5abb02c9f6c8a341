/*
 * Remote EJB home that stores data-change audit beans and reads them back. create records the
 * context, event strings and the changed values. findAll and findByPrimaryKey return them.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

import org.omg.WfBase.NameValue;
import org.omg.WorkflowModel.WfDataEventAudit;

/**
 * Remote home interface for WfDataEventAudit.
 */
public interface WfDataEventAuditHome
    extends EJBHome
{
  final static String COMP_NAME="java:comp/env/ejb/WfDataEventAudit";
  final static String JNDI_NAME="wfDataEventAuditHome";

    /**
     * The data change arrives as two NameValue arrays, the new values and the old values, together
     * with a keyData string. Here id comes first, unlike the create-process audit.
     */
    public WfDataEventAudit create(
        String id,
        WfExecutionObject context,
        String source_object,
        String timestamp,
        String interceptor,
        String on_behalf_of,
        String previous_state,
        String keyData,
        NameValue[] newValues,
        NameValue[] oldValues)
        throws CreateException, RemoteException;

    /**
     * Returns every stored data audit. If none exist, the Collection is empty, following EJB
     * multi-object finder rules.
     */
    public Collection findAll()
        throws FinderException, RemoteException;

    public WfDataEventAudit findByPrimaryKey(String id)
        throws FinderException, RemoteException;

}
