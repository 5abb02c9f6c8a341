package org.objectweb.cow.WorkflowModel;

/**
 * Local interface for WfInstanceModel, an instance model (its XML and ancestor).
 */
public interface WfInstanceModelLocal
    extends WfModelLocal
{
    /**
     * The model's document, read by the process instances made with it.
     */
    public String getModel();
}
