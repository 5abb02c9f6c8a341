package org.objectweb.cow.WorkflowModel;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for WfResource, a resource (a user).
 */
public interface WfResourceLocal
    extends EJBLocalObject
{
}
