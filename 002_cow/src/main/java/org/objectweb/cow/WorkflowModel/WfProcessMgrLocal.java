package org.objectweb.cow.WorkflowModel;

import javax.ejb.EJBLocalObject;

import org.omg.WfBase.BaseException;

/**
 * Local interface for WfProcessMgr, the manager of the processes of one
 * process model.
 */
public interface WfProcessMgrLocal
    extends EJBLocalObject
{
    /**
     * The XML of the process model this manager creates processes from.
     */
    public String getModel()
        throws BaseException;
}
