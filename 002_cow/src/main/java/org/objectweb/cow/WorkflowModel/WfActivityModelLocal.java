package org.objectweb.cow.WorkflowModel;

/**
 * Local interface for WfActivityModel, an activity model (its XML and ancestor).
 */
public interface WfActivityModelLocal
    extends WfModelLocal
{
    /**
     * The model's document, read by its activity manager.
     */
    public String getModel();
}
