package org.objectweb.cow.WorkflowModel;

/**
 * Relation coherence of the WfActivity bean, implemented by its local and remote objects, served
 * by the generated class JOnASWfActivity1170073735Bean: the other side of a relation sets this
 * bean's side through these methods, which never call back.
 */
public interface JOnASWfActivityCoherenceHelper {

  /**
   * Single-valued relation sides, here the manager and the container, have only a get and set
   * pair.
   */
  public JOnASWfActivityMgrCoherenceHelper jonasGet_manager();
  public void jonasSet_manager(JOnASWfActivityMgrCoherenceHelper helper);

  public JOnASWfProcessCoherenceHelper jonasGetContainer();
  public void jonasSetContainer(JOnASWfProcessCoherenceHelper helper);

  /**
   * The assignments and tasks sides are many-valued, so besides a whole-collection get and set
   * they take single elements through add, remove and element-written methods.
   */
  public java.util.Collection jonasGetAssignments();
  public void jonasSetAssignments(java.util.Collection collection);
  public void jonasAddAssignments(JOnASWfAssignmentCoherenceHelper helper);
  public void jonasRemoveAssignments(JOnASWfAssignmentCoherenceHelper helper);
  public void jonasElemWrittenAssignments(JOnASWfAssignmentCoherenceHelper helper);

  public java.util.Collection jonasGetTasks();
  public void jonasSetTasks(java.util.Collection collection);
  public void jonasAddTasks(JOnASWfTaskCoherenceHelper helper);
  public void jonasRemoveTasks(JOnASWfTaskCoherenceHelper helper);
  public void jonasElemWrittenTasks(JOnASWfTaskCoherenceHelper helper);
}
