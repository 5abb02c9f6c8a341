package org.omg.WorkflowModel;

/**
 * Thrown for a state name that is not one of valid_states(). It carries no message or fields.
 */
public final class InvalidState
  extends Exception {}
