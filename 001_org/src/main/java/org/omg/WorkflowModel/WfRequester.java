package org.omg.WorkflowModel;

import javax.ejb.EJBObject;

/**
 * Remote interface of the requester of a process, the object the process
 * reports its events to.
 */
public interface WfRequester
    extends EJBObject
{
}
