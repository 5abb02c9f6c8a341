package org.objectweb.cow.WorkflowModel;

import org.objectweb.jonas_ejb.container.jorm.Set;

/**
 * Keeps the assignedResources relation of a WfTask coherent: an element added to the
 * assignedResources set leaves its former WfTask's set and takes this WfTask as its task; a
 * removed element has no task any more.
 */
public class assignedResourcesOfWfTaskListener implements Set.Listener {

  private final JOnASWfTask_1327524237Bean bean;

  public assignedResourcesOfWfTaskListener(JOnASWfTask_1327524237Bean bean) {
    this.bean = bean;
  }

  public void added(Object element) {
    JOnASWfAssignmentCoherenceHelper added = (JOnASWfAssignmentCoherenceHelper) element;
    // The local object stands for this bean on the other side, so it is what the element's task is
    // compared with.
    JOnASWfTaskCoherenceHelper self = (JOnASWfTaskCoherenceHelper) bean.ejbContext.get2EJBLocalObject();
    JOnASWfTaskCoherenceHelper former = added.jonasGetTask();
    // Leaves the former task's set first, so an element sits in one set only; null means none, and
    // self is skipped.
    if (former != null && !former.equals(self)) former.jonasRemoveAssignedResources(added);
    added.jonasSetTask(self);
  }

  /**
   * Clears only the back reference.
   */
  public void removed(Object element) {
    ((JOnASWfAssignmentCoherenceHelper) element).jonasSetTask(null);
  }
}
