package org.objectweb.cow.WorkflowModel;

/**
 * Relation coherence of the WfProcessModel bean, implemented by its local and remote objects,
 * served by the generated class JOnASWfProcessModel2042037149Bean: the other side of a relation
 * sets this bean's side through these methods, which never call back.
 */
public interface JOnASWfProcessModelCoherenceHelper {

  /**
   * Counterpart of the manager's jonasGetWfProcessModel; each side holds a single helper of the
   * other.
   */
  public JOnASWfProcessMgrCoherenceHelper jonasGetJonasCMRWfProcessMgr_to_WfProcessModel();
  public void jonasSetJonasCMRWfProcessMgr_to_WfProcessModel(JOnASWfProcessMgrCoherenceHelper helper);
}
