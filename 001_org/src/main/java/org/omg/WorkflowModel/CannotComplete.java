package org.omg.WorkflowModel;

/**
 * Thrown by complete() on an activity or work item that cannot be completed. It carries no message or fields.
 */
public final class CannotComplete
  extends Exception {}
