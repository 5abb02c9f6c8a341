/*
 * Iterator over the assignments of one resource, whose id selects them. It loads them once through
 * the remote assignment home and steps through them with the inherited next and previous, casting
 * each result to WfAssignment.
 */
package org.objectweb.cow.WorkflowModel;

import java.util.ArrayList;
import java.util.List;

import org.omg.WfBase.BaseException;
import org.omg.WorkflowModel.WfAssignment;

/**
 * An iterator over the assignments of a resource (the id).
 */
public class WfAssignmentIteratorBean extends WfIteratorBean {

	/**
	 * A failed lookup surfaces as EJBException and a failed finder as FinderException, both
	 * passing out through the declared Exception.
	 */
	protected List items(String id) throws Exception {
		return new ArrayList(((WfAssignmentHome) WfEntityBean.lookup(WfAssignmentHome.JNDI_NAME)).findByWfResource(id));
	}

	public WfAssignment get_next_object() throws BaseException {
		return (WfAssignment) next();
	}

	public WfAssignment get_previous_object() throws BaseException {
		return (WfAssignment) previous();
	}

	public WfAssignment[] get_next_n_sequence(long max) throws BaseException {
		return (WfAssignment[]) next(max, new WfAssignment[0]);
	}

	public WfAssignment[] get_previous_n_sequence(long max) throws BaseException {
		return (WfAssignment[]) previous(max, new WfAssignment[0]);
	}
}
