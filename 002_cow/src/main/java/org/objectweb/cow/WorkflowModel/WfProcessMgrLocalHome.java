package org.objectweb.cow.WorkflowModel;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Local home interface for WfProcessMgr: creates and finds the process managers, one per process model.
 */
public interface WfProcessMgrLocalHome
    extends EJBLocalHome
{
  /**
   * COMP_NAME for in-component lookup, JNDI_NAME for the name the server binds.
   */
  final static String COMP_NAME="java:comp/env/ejb/WfProcessMgrLocal";
  final static String JNDI_NAME="wfProcessMgrLocalHome";

    /**
     * idWfProcessMgr is the primary key; ejbPostCreate links the process model stored under that
     * same key.
     */
    public WfProcessMgrLocal create(String category, String description, String idWfProcessMgr, String name)
        throws CreateException;

    public WfProcessMgrLocal findByPrimaryKey(String id)
        throws FinderException;

    public Collection findAll()
        throws FinderException;

    /**
     * Returns a Collection because several managers may share one name.
     */
    public Collection findByName(String name)
        throws FinderException;
}
