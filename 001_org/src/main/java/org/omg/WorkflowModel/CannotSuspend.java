package org.omg.WorkflowModel;

/**
 * Thrown by suspend() when the object cannot be suspended. It carries no message or fields.
 */
public final class CannotSuspend
  extends Exception {}
