package org.objectweb.cow.WorkflowModel;

/**
 * Relation coherence of the WfResource bean, implemented by its local and remote objects, served
 * by the generated class JOnASWfResource252385733Bean: the other side of a relation sets this
 * bean's side through these methods, which never call back.
 */
public interface JOnASWfResourceCoherenceHelper {

  public java.util.Collection jonasGetAssignments();
  public void jonasSetAssignments(java.util.Collection collection);
  public void jonasAddAssignments(JOnASWfAssignmentCoherenceHelper helper);
  /**
   * The assignments listener of a WfResource calls this on an assignment's former WfResource, so
   * the assignment sits in one set only.
   */
  public void jonasRemoveAssignments(JOnASWfAssignmentCoherenceHelper helper);
  public void jonasElemWrittenAssignments(JOnASWfAssignmentCoherenceHelper helper);
}
