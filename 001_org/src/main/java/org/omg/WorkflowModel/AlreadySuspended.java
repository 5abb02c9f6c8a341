package org.omg.WorkflowModel;

/**
 * Thrown by suspend() on an object that is already suspended. It carries no message or fields.
 */
public final class AlreadySuspended
  extends Exception {}
