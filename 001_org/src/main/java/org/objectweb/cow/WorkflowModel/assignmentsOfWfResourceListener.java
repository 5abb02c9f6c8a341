package org.objectweb.cow.WorkflowModel;

import org.objectweb.jonas_ejb.container.jorm.Set;

/**
 * Keeps the assignments relation of a WfResource coherent: an element added to the assignments
 * set leaves its former WfResource's set and takes this WfResource as its assignee; a removed
 * element has no assignee any more.
 */
public class assignmentsOfWfResourceListener implements Set.Listener {

  private final JOnASWfResource252385733Bean bean;

  public assignmentsOfWfResourceListener(JOnASWfResource252385733Bean bean) {
    this.bean = bean;
  }

  public void added(Object element) {
    JOnASWfAssignmentCoherenceHelper added = (JOnASWfAssignmentCoherenceHelper) element;
    // The local object stands for this bean on the other side, so it is what the element's
    // assignee is compared with.
    JOnASWfResourceCoherenceHelper self = (JOnASWfResourceCoherenceHelper) bean.ejbContext.get2EJBLocalObject();
    JOnASWfResourceCoherenceHelper former = added.jonasGetAssignee();
    // Leaves the former assignee's set first, so an element sits in one set only; null means none,
    // and self is skipped.
    if (former != null && !former.equals(self)) former.jonasRemoveAssignments(added);
    added.jonasSetAssignee(self);
  }

  /**
   * Clears only the back reference.
   */
  public void removed(Object element) {
    ((JOnASWfAssignmentCoherenceHelper) element).jonasSetAssignee(null);
  }
}
