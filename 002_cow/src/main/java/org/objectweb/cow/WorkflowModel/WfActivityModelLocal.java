package org.objectweb.cow.WorkflowModel;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for WfActivityModel, an activity model (its XML and ancestor).
 */
public interface WfActivityModelLocal
    extends EJBLocalObject
{
    /**
     * The model's document, read by its activity manager.
     */
    public String getModel();
}
