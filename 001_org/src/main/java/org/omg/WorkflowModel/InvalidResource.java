package org.omg.WorkflowModel;

/**
 * Thrown by set_assignee() for a resource that cannot take the assignment.
 * It carries no message or fields, and is not a BaseException.
 */
public final class InvalidResource
  extends Exception {}
