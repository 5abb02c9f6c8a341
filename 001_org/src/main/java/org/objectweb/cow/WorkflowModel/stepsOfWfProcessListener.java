package org.objectweb.cow.WorkflowModel;

import org.objectweb.jonas_ejb.container.jorm.Set;

/**
 * Keeps the steps relation of a WfProcess coherent: an element added to the steps set leaves its
 * former WfProcess's set and takes this WfProcess as its container; a removed element has no
 * container any more.
 */
public class stepsOfWfProcessListener implements Set.Listener {

  private final JOnASWfProcess_1867395539Bean bean;

  public stepsOfWfProcessListener(JOnASWfProcess_1867395539Bean bean) {
    this.bean = bean;
  }

  public void added(Object element) {
    JOnASWfActivityCoherenceHelper added = (JOnASWfActivityCoherenceHelper) element;
    // The local object stands for this bean on the other side, so it is what the element's
    // container is compared with.
    JOnASWfProcessCoherenceHelper self = (JOnASWfProcessCoherenceHelper) bean.ejbContext.get2EJBLocalObject();
    JOnASWfProcessCoherenceHelper former = added.jonasGetContainer();
    // Leaves the former container's set first, so an element sits in one set only; null means
    // none, and self is skipped.
    if (former != null && !former.equals(self)) former.jonasRemoveSteps(added);
    added.jonasSetContainer(self);
  }

  /**
   * Clears only the back reference.
   */
  public void removed(Object element) {
    ((JOnASWfActivityCoherenceHelper) element).jonasSetContainer(null);
  }
}
