package org.objectweb.cow.WorkflowModel;

/**
 * Relation coherence of the WfActivityModel bean, implemented by its local and remote objects,
 * served by the generated class JOnASWfActivityModel2043171725Bean: the other side of a relation
 * sets this bean's side through these methods, which never call back.
 */
public interface JOnASWfActivityModelCoherenceHelper {

  /**
   * This bean's only relation side refers to one WfActivityMgr helper, through a get and set pair.
   */
  public JOnASWfActivityMgrCoherenceHelper jonasGetJonasCMRWfActivityMgr_to_WfActivityModel();
  public void jonasSetJonasCMRWfActivityMgr_to_WfActivityModel(JOnASWfActivityMgrCoherenceHelper helper);
}
