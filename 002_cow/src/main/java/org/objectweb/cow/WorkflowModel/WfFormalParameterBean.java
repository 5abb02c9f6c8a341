package org.objectweb.cow.WorkflowModel;

import javax.ejb.CreateException;

import org.objectweb.cow.WorkflowModel.metamodel.FormalParameter;

/**
 * A formal parameter of an activity: an attribute with its direction (IN, OUT, INOUT) and
 * whether a value is mandatory.
 */
public abstract class WfFormalParameterBean extends WfAttributeBean {

	public abstract String get_ioMode();
	public abstract void set_ioMode(String ioMode);
	public abstract boolean get_mandatory();
	public abstract void set_mandatory(boolean mandatory);

	/**
	 * @param id the id of the activity
	 */
	public String ejbCreate(FormalParameter metaObject, String id) throws CreateException {
		// The attribute part is filled first, under the activity's id.
		super.ejbCreate(metaObject, id);
		// The direction is copied from the model as it is, not checked here.
		set_ioMode(metaObject.getIOMode());
		set_mandatory(metaObject.getMandatory());
		// A CMP ejbCreate returns null; the container makes the primary key.
		return null;
	}

	public void ejbPostCreate(FormalParameter metaObject, String id) {
	}

	public String getIOMode() {
		return get_ioMode();
	}
}
