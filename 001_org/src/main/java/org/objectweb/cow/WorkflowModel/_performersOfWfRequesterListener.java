package org.objectweb.cow.WorkflowModel;

import org.objectweb.jonas_ejb.container.jorm.Set;

/**
 * Keeps the _performers relation of a WfRequester coherent: an element added to the _performers
 * set leaves its former WfRequester's set and takes this WfRequester as its requester; a removed
 * element has no requester any more.
 */
public class _performersOfWfRequesterListener implements Set.Listener {

  private final JOnASWfRequester1508915249Bean bean;

  public _performersOfWfRequesterListener(JOnASWfRequester1508915249Bean bean) {
    this.bean = bean;
  }

  public void added(Object element) {
    JOnASWfProcessCoherenceHelper added = (JOnASWfProcessCoherenceHelper) element;
    // The local object stands for this bean on the other side, so it is what the element's
    // requester is compared with.
    JOnASWfRequesterCoherenceHelper self = (JOnASWfRequesterCoherenceHelper) bean.ejbContext.get2EJBLocalObject();
    JOnASWfRequesterCoherenceHelper former = added.jonasGetRequester();
    // Leaves the former requester's set first, so an element sits in one set only; null means
    // none, and self is skipped.
    if (former != null && !former.equals(self)) former.jonasRemove_performers(added);
    added.jonasSetRequester(self);
  }

  /**
   * Clears only the back reference.
   */
  public void removed(Object element) {
    ((JOnASWfProcessCoherenceHelper) element).jonasSetRequester(null);
  }
}
