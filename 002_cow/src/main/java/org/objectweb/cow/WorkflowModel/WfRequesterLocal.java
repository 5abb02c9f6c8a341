package org.objectweb.cow.WorkflowModel;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for WfRequester, the requester of a process.
 */
public interface WfRequesterLocal
    extends EJBLocalObject
{
}
