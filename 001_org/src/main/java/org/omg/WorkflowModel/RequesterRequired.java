/*
 * Checked exception with no members; callers tell it apart by its type.
 */
package org.omg.WorkflowModel;

public final class RequesterRequired
  extends Exception {}
