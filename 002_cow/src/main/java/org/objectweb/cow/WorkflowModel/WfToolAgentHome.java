/*
 * Remote EJB home that creates WfToolAgent beans from four String fields and finds them by String
 * primary key. Clients look it up under either name constant.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Remote home interface for WfToolAgent.
 */
public interface WfToolAgentHome
    extends EJBHome
{
  final static String COMP_NAME="java:comp/env/ejb/WfToolAgent";
  final static String JNDI_NAME="wfToolAgentHome";

    /**
     * The arguments follow the same order as WfToolAgent's getter and setter pairs: type,
     * category, session id, then parameters.
     */
    public WfToolAgent create(
        String _toolAgentType,
        String _toolAgentCategory,
        String _toolAgentSessionId,
        String _params)
        throws CreateException, RemoteException;

    public WfToolAgent findByPrimaryKey(String id)
        throws FinderException, RemoteException;

}
