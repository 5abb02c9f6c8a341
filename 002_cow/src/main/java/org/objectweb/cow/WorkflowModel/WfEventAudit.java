package org.objectweb.cow.WorkflowModel;

import javax.ejb.EJBLocalObject;

/**
 * Local view of a recorded event, as handed to WfProcessLocal.receive_event.
 */
public interface WfEventAudit
    extends EJBLocalObject
{
}
