package org.objectweb.cow.WorkflowModel;

/**
 * Relation coherence of the WfRequester bean, implemented by its local and remote objects, served
 * by the requester bean: the other side of a relation sets this bean's side through these
 * methods, which never call back.
 */
public interface JOnASWfRequesterCoherenceHelper {

  public java.util.Collection jonasGet_performers();
  /**
   * Throws IllegalArgumentException on null; passing the set's own collection leaves it unchanged
   * and not marked dirty.
   */
  public void jonasSet_performers(java.util.Collection collection);
  public void jonasAdd_performers(JOnASWfProcessCoherenceHelper helper);
  public void jonasRemove_performers(JOnASWfProcessCoherenceHelper helper);
  public void jonasElemWritten_performers(JOnASWfProcessCoherenceHelper helper);
}
