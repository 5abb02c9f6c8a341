package org.objectweb.cow.WorkflowModel;

/**
 * A process model (the document its process manager starts processes from).
 */
public abstract class WfProcessModelBean extends WfModelBean {
}
