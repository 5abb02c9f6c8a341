package org.objectweb.cow.WorkflowModel;

import org.objectweb.jonas_ejb.container.jorm.Set;

/**
 * Keeps the tasks relation of a WfActivity coherent: an element added to the tasks set leaves its
 * former WfActivity's set and takes this WfActivity as its container; a removed element has no
 * container any more.
 */
public class tasksOfWfActivityListener implements Set.Listener {

  private final JOnASWfActivity1170073735Bean bean;

  public tasksOfWfActivityListener(JOnASWfActivity1170073735Bean bean) {
    this.bean = bean;
  }

  public void added(Object element) {
    JOnASWfTaskCoherenceHelper added = (JOnASWfTaskCoherenceHelper) element;
    // The local object stands for this bean on the other side, so it is what the element's
    // container is compared with.
    JOnASWfActivityCoherenceHelper self = (JOnASWfActivityCoherenceHelper) bean.ejbContext.get2EJBLocalObject();
    JOnASWfActivityCoherenceHelper former = added.jonasGetContainer();
    // Leaves the former container's set first, so an element sits in one set only; null means
    // none, and self is skipped.
    if (former != null && !former.equals(self)) former.jonasRemoveTasks(added);
    added.jonasSetContainer(self);
  }

  /**
   * Clears only the back reference.
   */
  public void removed(Object element) {
    ((JOnASWfTaskCoherenceHelper) element).jonasSetContainer(null);
  }
}
