package org.omg.WorkflowModel;

/**
 * Thrown by set_requester() when the requester may not be changed. It carries no message or fields.
 */
public final class CannotChangeRequester
  extends Exception {}
