package org.omg.WorkflowModel;

/**
 * Thrown by set_process_context() when names or values do not fit the context. It carries no message or fields.
 */
public final class InvalidData
  extends Exception {}
