package org.omg.WfBase;

/**
 * Thrown by set_query_grammar() for a grammar the iterator does not know.
 * It carries no message or fields, and is not a BaseException.
 */
public final class GrammarNotSupported
  extends Exception {}
