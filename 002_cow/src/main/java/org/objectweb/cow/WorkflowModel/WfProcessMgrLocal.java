package org.objectweb.cow.WorkflowModel;

import javax.ejb.EJBLocalObject;

import org.omg.WfBase.BaseException;
import org.omg.WorkflowModel.NotEnabled;
import org.omg.WorkflowModel.RequesterRequired;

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

    /**
     * A new root process of this manager's model, not started, made for the requester.
     */
    public WfProcessLocal create_process(WfRequesterLocal requester)
        throws BaseException, NotEnabled, RequesterRequired;

    public boolean is_member_of_process(WfProcessLocal process)
        throws BaseException;
}
