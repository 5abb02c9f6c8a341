package org.objectweb.cow.WorkflowModel;

/**
 * Local interface for WfProcessModel, a process model (its XML and ancestor).
 */
public interface WfProcessModelLocal
    extends WfModelLocal
{
    /**
     * The model's document, read by its process manager.
     */
    public String getModel();
}
