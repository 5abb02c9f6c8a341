package org.objectweb.cow.WorkflowModel;

/**
 * Relation coherence of the WfAssignment bean, implemented by its local and remote objects,
 * served by the generated class JOnASWfAssignment1431772227Bean: the other side of a relation
 * sets this bean's side through these methods, which never call back.
 */
public interface JOnASWfAssignmentCoherenceHelper {

  /**
   * All three sides here are single-valued, so each has a get and set pair and no collection
   * methods.
   */
  public JOnASWfTaskCoherenceHelper jonasGetTask();
  public void jonasSetTask(JOnASWfTaskCoherenceHelper helper);

  public JOnASWfResourceCoherenceHelper jonasGetAssignee();
  public void jonasSetAssignee(JOnASWfResourceCoherenceHelper helper);

  public JOnASWfActivityCoherenceHelper jonasGetActivity();
  public void jonasSetActivity(JOnASWfActivityCoherenceHelper helper);
}
