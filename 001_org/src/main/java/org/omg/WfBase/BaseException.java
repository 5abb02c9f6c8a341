package org.omg.WfBase;

/**
 * Checked exception every workflow operation may raise; the specific failures
 * (NotRunning, CannotStart, ...) are separate exception classes beside it.
 */
public class BaseException
  extends Exception {}
