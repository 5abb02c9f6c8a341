package org.omg.WorkflowModel;

/**
 * Thrown by start() on an object that is already running. It carries no message or fields.
 */
public final class AlreadyRunning
  extends Exception {}
