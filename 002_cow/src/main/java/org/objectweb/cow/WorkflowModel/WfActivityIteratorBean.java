/*
 * Feeds WfIteratorBean the activities of one process and a state filter, and types what it returns
 * as WfActivity.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.omg.WfBase.BaseException;
import org.omg.WorkflowModel.WfActivity;

/**
 * An iterator over the activities of a process (the id).
 */
public class WfActivityIteratorBean extends WfIteratorBean {

	/** The query expression is a state: it keeps the activities in that state. */
	protected boolean matches(Object item, String state) throws BaseException {
		// A RemoteException becomes an unchecked EJBException, because the method declares only
		// BaseException.
		try {
			return ((WfActivity) item).state().equals(state);
		} catch (RemoteException ex) {
			throw new EJBException(ex);
		}
	}

	protected List items(String id) throws Exception {
		// Looks up the remote home by its JNDI name and copies the activities found for the
		// process id into a list.
		return new ArrayList(((WfActivityHome) WfEntityBean.lookup(WfActivityHome.JNDI_NAME)).findByWfProcess(id));
	}

	public WfActivity get_next_object() throws BaseException {
		return (WfActivity) next();
	}

	public WfActivity get_previous_object() throws BaseException {
		return (WfActivity) previous();
	}

	public WfActivity[] get_next_n_sequence(long max) throws BaseException {
		// The empty array gives the result its WfActivity[] type, which the cast needs.
		return (WfActivity[]) next(max, new WfActivity[0]);
	}

	public WfActivity[] get_previous_n_sequence(long max) throws BaseException {
		return (WfActivity[]) previous(max, new WfActivity[0]);
	}
}
