package org.objectweb.cow.WorkflowModel;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for WfInstanceModel, an instance model (its XML and ancestor).
 */
public interface WfInstanceModelLocal
    extends EJBLocalObject
{
    /**
     * The model's document, read by the process instances made with it.
     */
    public String getModel();
}
