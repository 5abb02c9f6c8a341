/*
 * Memberless checked exception that the audit stub's source() declares and rethrows unchanged.
 */
package org.omg.WorkflowModel;

public final class SourceNotAvailable
  extends Exception {}
