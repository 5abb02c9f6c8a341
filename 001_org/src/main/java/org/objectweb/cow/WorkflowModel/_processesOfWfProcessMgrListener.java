package org.objectweb.cow.WorkflowModel;

import org.objectweb.jonas_ejb.container.jorm.Set;

/**
 * Keeps the processes relation of a WfProcessMgr coherent: an element added to the processes set
 * leaves its former WfProcessMgr's set and takes this WfProcessMgr as its manager; a removed
 * element has no manager any more.
 */
public class _processesOfWfProcessMgrListener implements Set.Listener {

  private final JOnASWfProcessMgr_698681605Bean bean;

  public _processesOfWfProcessMgrListener(JOnASWfProcessMgr_698681605Bean bean) {
    this.bean = bean;
  }

  public void added(Object element) {
    JOnASWfProcessCoherenceHelper added = (JOnASWfProcessCoherenceHelper) element;
    // The local object stands for this bean on the other side, so it is what the element's manager
    // is compared with.
    JOnASWfProcessMgrCoherenceHelper self = (JOnASWfProcessMgrCoherenceHelper) bean.ejbContext.get2EJBLocalObject();
    JOnASWfProcessMgrCoherenceHelper former = added.jonasGet_manager();
    // Leaves the former manager's set first, so an element sits in one set only; null means none,
    // and self is skipped.
    if (former != null && !former.equals(self)) former.jonasRemove_processes(added);
    added.jonasSet_manager(self);
  }

  /**
   * Clears only the back reference.
   */
  public void removed(Object element) {
    ((JOnASWfProcessCoherenceHelper) element).jonasSet_manager(null);
  }
}
