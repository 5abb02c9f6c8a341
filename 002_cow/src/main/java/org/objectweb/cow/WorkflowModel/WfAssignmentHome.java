/*
 * Remote EJB home for WfAssignment beans, each of which ties a resource to an activity or to a
 * task. The two create overloads choose the target by the static type of the second local
 * reference. Finders locate assignments by activity, resource or task id, or by primary key.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

import org.omg.WorkflowModel.WfAssignment;

/**
 * Remote home interface for WfAssignment.
 */
public interface WfAssignmentHome
    extends EJBHome
{
  final static String COMP_NAME="java:comp/env/ejb/WfAssignment";
  final static String JNDI_NAME="wfAssignmentHome";

    public WfAssignment create(WfResourceLocal wfResource,WfActivityLocal wfActivity)
        throws CreateException, RemoteException;

    /**
     * The compiler picks this overload over the activity one whenever the second argument is typed
     * as WfTaskLocal.
     */
    public WfAssignment create(WfResourceLocal wfResource,WfTaskLocal wfTask)
        throws CreateException, RemoteException;

    public Collection findByWfActivity(String id)
        throws FinderException, RemoteException;

    public Collection findByWfResource(String id)
        throws FinderException, RemoteException;

    public Collection findByWfTask(String id)
        throws FinderException, RemoteException;

    public WfAssignment findByPrimaryKey(String id)
        throws FinderException, RemoteException;

}
