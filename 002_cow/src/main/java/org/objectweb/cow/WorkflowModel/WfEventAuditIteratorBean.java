package org.objectweb.cow.WorkflowModel;

import java.util.List;

import org.omg.WfBase.BaseException;
import org.omg.WorkflowModel.WfEventAudit;

/**
 * An iterator over the history of a process or an activity (the id), in the order it was recorded.
 */
public class WfEventAuditIteratorBean extends WfIteratorBean {

	/**
	 * Read once, when the session is created; events recorded after that are not seen by this
	 * iterator.
	 */
	protected List items(String id) throws Exception {
		return WfEventAuditBean.history(id);
	}

	public WfEventAudit get_next_object() throws BaseException {
		return (WfEventAudit) next();
	}

	public WfEventAudit get_previous_object() throws BaseException {
		return (WfEventAudit) previous();
	}

	public WfEventAudit[] get_next_n_sequence(long max) throws BaseException {
		// The empty array only gives toArray its element type, so the cast to WfEventAudit[]
		// holds.
		return (WfEventAudit[]) next(max, new WfEventAudit[0]);
	}

	public WfEventAudit[] get_previous_n_sequence(long max) throws BaseException {
		return (WfEventAudit[]) previous(max, new WfEventAudit[0]);
	}
}
