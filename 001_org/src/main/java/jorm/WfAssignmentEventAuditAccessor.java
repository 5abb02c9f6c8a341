/*
 * Declares paired set and get operations for the persisted fields of an assignment event audit
 * record, and every one may throw PException. Every value is a String except time, which is a
 * long. No field is a PName reference, so unlike WfAssignmentAccessor no method takes a classId.
 */
package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;

public interface WfAssignmentEventAuditAccessor extends PAccessor {
	public void paSetActivity_key(String obj) throws PException;

	public String paGetActivity_key() throws PException;

	public void paSetActivity_name(String obj) throws PException;

	public String paGetActivity_name() throws PException;

	public void paSetEvent_type(String obj) throws PException;

	public String paGetEvent_type() throws PException;

	public void paSetIdSource(String obj) throws PException;

	public String paGetIdSource() throws PException;

	/**
	 * The record's own identifier, held apart from idSource; both are plain Strings with no format
	 * set by this interface.
	 */
	public void paSetIdWfAssignmentEventAudit(String obj) throws PException;

	public String paGetIdWfAssignmentEventAudit() throws PException;

	public void paSetNew_resource_key(String obj) throws PException;

	public String paGetNew_resource_key() throws PException;

	public void paSetNew_resource_name(String obj) throws PException;

	public String paGetNew_resource_name() throws PException;

	public void paSetOld_resource_key(String obj) throws PException;

	public String paGetOld_resource_key() throws PException;

	public void paSetOld_resource_name(String obj) throws PException;

	public String paGetOld_resource_name() throws PException;

	public void paSetProcess_key(String obj) throws PException;

	public String paGetProcess_key() throws PException;

	public void paSetProcess_mgr_name(String obj) throws PException;

	public String paGetProcess_mgr_name() throws PException;

	public void paSetProcess_mgr_version(String obj) throws PException;

	public String paGetProcess_mgr_version() throws PException;

	public void paSetProcess_name(String obj) throws PException;

	public String paGetProcess_name() throws PException;

	/**
	 * The only non-String field; this interface does not fix its unit or its epoch.
	 */
	public void paSetTime(long obj) throws PException;

	public long paGetTime() throws PException;

}
