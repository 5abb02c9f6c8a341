package org.objectweb.cow.WorkflowModel;

import org.objectweb.jonas_ejb.container.jorm.Set;

/**
 * Keeps the assignments relation of a WfActivity coherent: an element added to the assignments
 * set leaves its former WfActivity's set and takes this WfActivity as its activity; a removed
 * element has no activity any more.
 */
public class assignmentsOfWfActivityListener implements Set.Listener {

  private final JOnASWfActivity1170073735Bean bean;

  public assignmentsOfWfActivityListener(JOnASWfActivity1170073735Bean bean) {
    this.bean = bean;
  }

  public void added(Object element) {
    JOnASWfAssignmentCoherenceHelper added = (JOnASWfAssignmentCoherenceHelper) element;
    // The local object stands for this bean on the other side, so it is what the element's
    // activity is compared with.
    JOnASWfActivityCoherenceHelper self = (JOnASWfActivityCoherenceHelper) bean.ejbContext.get2EJBLocalObject();
    JOnASWfActivityCoherenceHelper former = added.jonasGetActivity();
    // Leaves the former activity's set first, so an element sits in one set only; null means none,
    // and self is skipped.
    if (former != null && !former.equals(self)) former.jonasRemoveAssignments(added);
    added.jonasSetActivity(self);
  }

  /**
   * Clears only the back reference.
   */
  public void removed(Object element) {
    ((JOnASWfAssignmentCoherenceHelper) element).jonasSetActivity(null);
  }
}
