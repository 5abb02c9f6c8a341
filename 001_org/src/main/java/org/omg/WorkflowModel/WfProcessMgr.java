package org.omg.WorkflowModel;

import javax.ejb.EJBObject;

/**
 * Remote interface of a process manager, the factory of the processes of one
 * process model.
 */
public interface WfProcessMgr
    extends EJBObject
{
}
