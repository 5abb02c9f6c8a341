package org.objectweb.cow.WorkflowModel;

/**
 * Relation coherence of the WfProcess bean, implemented by its local and remote objects, served
 * by the generated class JOnASWfProcess_1867395539Bean: the other side of a relation sets this
 * bean's side through these methods, which never call back.
 */
public interface JOnASWfProcessCoherenceHelper {

  /**
   * Single-valued side; its many-valued counterpart is the manager's _processes collection.
   */
  public JOnASWfProcessMgrCoherenceHelper jonasGet_manager();
  public void jonasSet_manager(JOnASWfProcessMgrCoherenceHelper helper);

  /**
   * Add and remove change one element; set replaces the whole collection.
   */
  public java.util.Collection jonasGetSteps();
  public void jonasSetSteps(java.util.Collection collection);
  public void jonasAddSteps(JOnASWfActivityCoherenceHelper helper);
  public void jonasRemoveSteps(JOnASWfActivityCoherenceHelper helper);
  public void jonasElemWrittenSteps(JOnASWfActivityCoherenceHelper helper);

  public JOnASWfRequesterCoherenceHelper jonasGetRequester();
  public void jonasSetRequester(JOnASWfRequesterCoherenceHelper helper);
}
