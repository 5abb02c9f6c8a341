package org.objectweb.cow.WorkflowModel;

/**
 * An activity model (the document its activity manager expands activities from).
 */
public abstract class WfActivityModelBean extends WfModelBean {
}
