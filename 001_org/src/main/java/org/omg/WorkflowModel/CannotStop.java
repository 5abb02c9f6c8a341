package org.omg.WorkflowModel;

/**
 * Thrown by terminate() and abort() when the object cannot be stopped. It carries no message or fields.
 */
public final class CannotStop
  extends Exception {}
