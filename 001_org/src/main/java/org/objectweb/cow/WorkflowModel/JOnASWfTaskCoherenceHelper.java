package org.objectweb.cow.WorkflowModel;

/**
 * Relation coherence of the WfTask bean, implemented by its local and remote objects, served by
 * the generated class JOnASWfTask_1327524237Bean: the other side of a relation sets this bean's
 * side through these methods, which never call back.
 */
public interface JOnASWfTaskCoherenceHelper {

  public JOnASWfActivityCoherenceHelper jonasGetContainer();
  /**
   * The tasks listener of a WfActivity sets this to that activity on add and to null on removal,
   * so null means no container.
   */
  public void jonasSetContainer(JOnASWfActivityCoherenceHelper helper);

  public java.util.Collection jonasGetAssignedResources();
  public void jonasSetAssignedResources(java.util.Collection collection);
  public void jonasAddAssignedResources(JOnASWfAssignmentCoherenceHelper helper);
  public void jonasRemoveAssignedResources(JOnASWfAssignmentCoherenceHelper helper);
  public void jonasElemWrittenAssignedResources(JOnASWfAssignmentCoherenceHelper helper);
}
