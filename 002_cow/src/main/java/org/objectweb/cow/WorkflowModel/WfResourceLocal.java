/*
 * Declares the local view of a resource: its key, name and type can be read, and its name can be
 * changed.
 */
package org.objectweb.cow.WorkflowModel;

import javax.ejb.EJBLocalObject;

import org.omg.WfBase.BaseException;

/**
 * Local interface for WfResource, a resource (a user).
 */
public interface WfResourceLocal
    extends EJBLocalObject
{
    public String resource_key()
        throws BaseException;

    public String resource_name()
        throws BaseException;

    public String resource_type()
        throws BaseException;

    public void set_resource_name(String name);
}
