package org.objectweb.cow.WorkflowModel;

import javax.ejb.EJBLocalObject;

import org.omg.WfBase.BaseException;

/**
 * Local interface for WfActivityMgr, the manager of the activities of one activity model.
 */
public interface WfActivityMgrLocal
    extends EJBLocalObject
{
    /**
     * The activity model's document.
     */
    public String getModel()
        throws BaseException;
}
