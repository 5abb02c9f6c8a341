package org.omg.WfBase;

/**
 * Thrown by set_query_expression() for a query the iterator cannot read.
 * It carries no message or fields, and is not a BaseException.
 */
public final class InvalidQuery
  extends Exception {}
