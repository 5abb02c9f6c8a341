package org.objectweb.cow.WorkflowModel;

/**
 * Relation coherence of the WfProcessMgr bean, implemented by its local and remote objects,
 * served by the generated class JOnASWfProcessMgr_698681605Bean: the other side of a relation
 * sets this bean's side through these methods, which never call back.
 */
public interface JOnASWfProcessMgrCoherenceHelper {

  /**
   * Counterpart of each process's jonasGet_manager; add and remove change one element, set
   * replaces all.
   */
  public java.util.Collection jonasGet_processes();
  public void jonasSet_processes(java.util.Collection collection);
  public void jonasAdd_processes(JOnASWfProcessCoherenceHelper helper);
  public void jonasRemove_processes(JOnASWfProcessCoherenceHelper helper);
  public void jonasElemWritten_processes(JOnASWfProcessCoherenceHelper helper);

  /**
   * Single-valued; paired with the model's jonasGetJonasCMRWfProcessMgr_to_WfProcessModel.
   */
  public JOnASWfProcessModelCoherenceHelper jonasGetWfProcessModel();
  public void jonasSetWfProcessModel(JOnASWfProcessModelCoherenceHelper helper);
}
