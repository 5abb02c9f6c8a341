package org.objectweb.cow.WorkflowModel;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for WfActivityMgr, the manager of the activities of one activity model.
 */
public interface WfActivityMgrLocal
    extends EJBLocalObject
{
}
