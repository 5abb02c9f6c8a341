package org.objectweb.cow.WorkflowModel;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for WfProcessModel, a process model (its XML and ancestor).
 */
public interface WfProcessModelLocal
    extends EJBLocalObject
{
    /**
     * The model's document, read by its process manager.
     */
    public String getModel();
}
