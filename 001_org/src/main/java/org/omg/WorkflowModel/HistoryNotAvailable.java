package org.omg.WorkflowModel;

/**
 * Thrown by the history operations when no event history is kept. It carries no message or fields.
 */
public final class HistoryNotAvailable
  extends Exception {}
