package org.omg.WorkflowModel;

/**
 * Thrown by resume() when the object cannot be resumed. It carries no message or fields.
 */
public final class CannotResume
  extends Exception {}
