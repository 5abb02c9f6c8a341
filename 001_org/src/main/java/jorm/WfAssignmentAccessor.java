/*
 * Declares paired set and get operations for an assignment's persisted fields, any of which may
 * throw PException. The activity, assignee and task travel as PName references with a classId, and
 * the identifier travels as a plain String.
 */
package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;

public interface WfAssignmentAccessor extends PAccessor {
	public void paSetActivity(PName obj, Object classId) throws PException;

	public PName paGetActivity(Object classId) throws PException;

	public void paSetAssignee(PName obj, Object classId) throws PException;

	public PName paGetAssignee(Object classId) throws PException;

	public void paSetIdWfAssignment(String obj) throws PException;

	public String paGetIdWfAssignment() throws PException;

	public void paSetTask(PName obj, Object classId) throws PException;

	public PName paGetTask(Object classId) throws PException;

}
