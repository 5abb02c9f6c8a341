package org.objectweb.cow.WorkflowModel;

/**
 * Relation coherence of the WfActivityMgr bean, implemented by its local and remote objects,
 * served by the generated class JOnASWfActivityMgr1427954925Bean: the other side of a relation
 * sets this bean's side through these methods, which never call back.
 */
public interface JOnASWfActivityMgrCoherenceHelper {

  /**
   * The activity model side is single-valued. The activities side below is many-valued and also
   * takes single elements.
   */
  public JOnASWfActivityModelCoherenceHelper jonasGetWfActivityModel();
  public void jonasSetWfActivityModel(JOnASWfActivityModelCoherenceHelper helper);

  public java.util.Collection jonasGet_activities();
  public void jonasSet_activities(java.util.Collection collection);
  public void jonasAdd_activities(JOnASWfActivityCoherenceHelper helper);
  public void jonasRemove_activities(JOnASWfActivityCoherenceHelper helper);
  public void jonasElemWritten_activities(JOnASWfActivityCoherenceHelper helper);
}
