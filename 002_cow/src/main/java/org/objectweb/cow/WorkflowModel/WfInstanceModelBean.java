package org.objectweb.cow.WorkflowModel;

/**
 * An instance model: the real performers and tools of the roles and tools of a process model,
 * read by the process instances started with it.
 */
public abstract class WfInstanceModelBean extends WfModelBean {
}
