/*
 * Remote home for activity models, bound under JNDI_NAME. It creates a model from its key, its XML
 * document and the key of the model it derives from, and it finds models all at once, by ancestor
 * or by key.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Remote home interface for WfActivityModel.
 */
public interface WfActivityModelHome
    extends EJBHome
{
  final static String COMP_NAME="java:comp/env/ejb/WfActivityModel";
  final static String JNDI_NAME="wfActivityModelHome";

    /**
     * WfActivityMgrBean finds its model by the manager's name, so a manager picks up this model
     * only when the key equals that name.
     */
    public WfActivityModel create(String key, String model, String ancestor)
        throws CreateException, RemoteException;

    public Collection findAll()
        throws FinderException, RemoteException;

    /**
     * The models derived from the model of the given key.
     */
    public Collection findByAncestor(String ancestor)
        throws FinderException, RemoteException;

    public WfActivityModel findByPrimaryKey(String key)
        throws FinderException, RemoteException;

}
