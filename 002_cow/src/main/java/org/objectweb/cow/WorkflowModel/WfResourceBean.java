/*
 * Keeps a user as a resource, with the assignments that tie work items to it. forUser finds or
 * makes the resource keyed by the user name, so WfTaskBean.make can assign a work item to any
 * user. The work-item methods read the assignments through an iterator bean keyed by the resource
 * key, and release removes an assignment only after checking that it is this resource's.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import org.omg.WfBase.BaseException;
import org.omg.WorkflowModel.NotAssigned;
import org.omg.WorkflowModel.WfAssignment;
import org.omg.WorkflowModel.WfAssignmentIterator;

/**
 * A resource (a user) that work is assigned to; its work items are its assignments.
 */
public abstract class WfResourceBean extends WfEntityBean {

	public abstract String getResource_key();
	public abstract void setResource_key(String key);
	public abstract String getResource_name();
	public abstract void setResource_name(String name);
	public abstract String getResource_type();
	public abstract void setResource_type(String type);

	public abstract Collection getAssignments();
	public abstract void setAssignments(Collection assignments);

	public abstract WfAssignmentLocal ejbSelectIsMemberOfAssignment(String resourceKey, String assignmentId)
		throws FinderException;

	public String ejbCreate(String resource_key, String resource_type, String resource_name) throws CreateException {
		setResource_key(resource_key);
		setResource_type(resource_type);
		setResource_name(resource_name);
		return null;
	}

	public void ejbPostCreate(String resource_key, String resource_type, String resource_name) {
	}

	/** The resource of a user, made at its first work item. */
	public static WfResourceLocal forUser(String user) throws CreateException {
		WfResourceLocalHome home = (WfResourceLocalHome) lookup(WfResourceLocalHome.JNDI_NAME);
		try {
			return home.findByPrimaryKey(user);
		} catch (FinderException ex) {
			// The user name becomes both key and name, with type USER. If another caller made the
			// same key after the failed find, create can throw a CreateException to the caller.
			return home.create(user, "USER", user);
		}
	}

	public String resource_key() throws BaseException {
		return getResource_key();
	}

	public String resource_name() throws BaseException {
		return getResource_name();
	}

	public void set_resource_name(String name) {
		setResource_name(name);
	}

	public String resource_type() throws BaseException {
		return getResource_type();
	}

	public String resourceType() throws BaseException {
		return getResource_type();
	}

	/** An iterator over the assignments of the resource. */
	public WfAssignmentIterator get_iterator_work_item() throws BaseException {
		try {
			return ((WfAssignmentIteratorHome) lookup(WfAssignmentIteratorHome.JNDI_NAME)).create(getResource_key());
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** The first max_number assignments of the resource, all of them if max_number is 0. */
	public WfAssignment[] get_sequence_work_item(long max_number) throws BaseException, RemoteException {
		WfAssignmentIterator it = get_iterator_work_item();
		// A max_number of 0 or less asks for the iterator's full count. With 5 assignments, 0
		// fetches all 5 and 3 fetches 3.
		return it.get_next_n_sequence(max_number > 0 ? max_number : it.how_many());
	}

	public long how_many_work_item() throws BaseException {
		return getAssignments().size();
	}

	public boolean is_member_of_work_items(WfAssignment assignment) throws BaseException, RemoteException {
		try {
			// The select looks only among this resource's assignments; a miss raises
			// FinderException, which is read as not a member.
			return ejbSelectIsMemberOfAssignment(getResource_key(), (String) assignment.getPrimaryKey()) != null;
		} catch (FinderException ex) {
			return false;
		}
	}

	/** Ends the assignment of the work to this resource. */
	public void release(WfAssignment assignment, String release_info) throws BaseException, NotAssigned, RemoteException {
		// Checking first means an assignment held by another resource raises NotAssigned instead
		// of being removed.
		if (!is_member_of_work_items(assignment))
			throw new NotAssigned();
		try {
			// A RemoveException is wrapped in the unchecked EJBException.
			assignment.remove();
		} catch (RemoveException ex) {
			throw new EJBException(ex);
		}
	}
}
