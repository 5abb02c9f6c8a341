package org.objectweb.cow.WorkflowModel;

import org.objectweb.jonas_ejb.container.jorm.Set;

/**
 * Keeps the activities relation of a WfActivityMgr coherent: an element added to the activities
 * set leaves its former WfActivityMgr's set and takes this WfActivityMgr as its manager; a
 * removed element has no manager any more.
 */
public class _activitiesOfWfActivityMgrListener implements Set.Listener {

  private final JOnASWfActivityMgr1427954925Bean bean;

  public _activitiesOfWfActivityMgrListener(JOnASWfActivityMgr1427954925Bean bean) {
    this.bean = bean;
  }

  public void added(Object element) {
    JOnASWfActivityCoherenceHelper added = (JOnASWfActivityCoherenceHelper) element;
    // The local object stands for this bean on the other side, so it is what the element's manager
    // is compared with.
    JOnASWfActivityMgrCoherenceHelper self = (JOnASWfActivityMgrCoherenceHelper) bean.ejbContext.get2EJBLocalObject();
    JOnASWfActivityMgrCoherenceHelper former = added.jonasGet_manager();
    // Leaves the former manager's set first, so an element sits in one set only; null means none,
    // and self is skipped.
    if (former != null && !former.equals(self)) former.jonasRemove_activities(added);
    added.jonasSet_manager(self);
  }

  /**
   * Clears only the back reference.
   */
  public void removed(Object element) {
    ((JOnASWfActivityCoherenceHelper) element).jonasSet_manager(null);
  }
}
