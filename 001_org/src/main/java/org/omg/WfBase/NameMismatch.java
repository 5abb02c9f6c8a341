package org.omg.WfBase;

/**
 * Thrown by set_names_in_expression() when the names do not fit the query expression.
 * It carries no message or fields, and is not a BaseException.
 */
public final class NameMismatch
  extends Exception {}
