/*
 * Lists the process instances of one process manager and steps through them. items loads that list
 * by the manager's key, and the typed accessors cast what the inherited next and previous calls
 * return.
 */
package org.objectweb.cow.WorkflowModel;

import java.util.ArrayList;
import java.util.List;

import org.omg.WfBase.BaseException;
import org.omg.WorkflowModel.WfProcess;

/**
 * An iterator over the process instances of a process manager (the id).
 */
public class WfProcessIteratorBean extends WfIteratorBean {

	/**
	 * Copies the finder's result into an ArrayList so it can be walked by position; a manager with
	 * no processes gives an empty list.
	 */
	protected List items(String id) throws Exception {
		return new ArrayList(((WfProcessHome) WfEntityBean.lookup(WfProcessHome.JNDI_NAME)).findByWfProcessMgr(id));
	}

	public WfProcess get_next_object() throws BaseException {
		return (WfProcess) next();
	}

	public WfProcess get_previous_object() throws BaseException {
		return (WfProcess) previous();
	}

	public WfProcess[] get_next_n_sequence(long max) throws BaseException {
		return (WfProcess[]) next(max, new WfProcess[0]);
	}

	public WfProcess[] get_previous_n_sequence(long max) throws BaseException {
		return (WfProcess[]) previous(max, new WfProcess[0]);
	}
}
