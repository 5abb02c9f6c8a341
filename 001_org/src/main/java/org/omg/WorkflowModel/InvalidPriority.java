package org.omg.WorkflowModel;

/**
 * Thrown by set_priority() for a value outside the accepted range. It carries no message or fields.
 */
public final class InvalidPriority
  extends Exception {}
