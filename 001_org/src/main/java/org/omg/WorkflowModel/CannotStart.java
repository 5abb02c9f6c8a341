package org.omg.WorkflowModel;

/**
 * Thrown by start() when the process cannot be started. It carries no message or fields.
 */
public final class CannotStart
  extends Exception {}
