package org.objectweb.cow.WorkflowModel;

import java.util.Collection;

import javax.ejb.CreateException;

/**
 * The requester of process instances: the user who made them, or the activity whose sub-flow
 * they run (its id is then the activity's).
 */
public abstract class WfRequesterBean extends WfEntityBean {

	public abstract String getIdWfRequester();
	public abstract void setIdWfRequester(String id);

	public abstract Collection get_performers();
	public abstract void set_performers(Collection performers);

	/**
	 * Returns null, as every CMP ejbCreate does; the container takes the key from IdWfRequester.
	 */
	public String ejbCreate(String id) throws CreateException {
		setIdWfRequester(id);
		return null;
	}

	public void ejbPostCreate(String id) {
	}
}
