package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;

/**
 * Accessor protocol for the attributes of
 * <code>WfCreateProcessEventAudit</code>.
 */
public interface WfCreateProcessEventAuditAccessor extends PAccessor {
    /**
     * Set the attribute <code>activity_key</code>.
     * @param activity_key The value for <code>activity_key</code>.
     * @exception PException Thrown by the persistence manager.
     */
    public void paSetActivity_key(java.lang.String activity_key)
	throws PException;

    /**
     * Get the attribute <code>activity_key</code>.
     * @return The value of <code>activity_key</code>.
     * @exception PException Thrown by the persistence manager.
     */
    public java.lang.String paGetActivity_key() throws PException;

    /**
     * Set the attribute <code>activity_name</code>.
     * @param activity_name The value for <code>activity_name</code>.
     * @exception PException Thrown by the persistence manager.
     */
    public void paSetActivity_name(java.lang.String activity_name)
	throws PException;

    /**
     * Get the attribute <code>activity_name</code>.
     * @return The value of <code>activity_name</code>.
     * @exception PException Thrown by the persistence manager.
     */
    public java.lang.String paGetActivity_name() throws PException;

    /**
     * Set the attribute <code>event_type</code>.
     * @param event_type The value for <code>event_type</code>.
     * @exception PException Thrown by the persistence manager.
     */
    public void paSetEvent_type(java.lang.String event_type)
	throws PException;

    /**
     * Get the attribute <code>event_type</code>.
     * @return The value of <code>event_type</code>.
     * @exception PException Thrown by the persistence manager.
     */
    public java.lang.String paGetEvent_type() throws PException;

    /**
     * Set the attribute <code>idSource</code>.
     * @param idSource The value for <code>idSource</code>.
     * @exception PException Thrown by the persistence manager.
     */
    public void paSetIdSource(java.lang.String idSource) throws PException;

    /**
     * Get the attribute <code>idSource</code>.
     * @return The value of <code>idSource</code>.
     * @exception PException Thrown by the persistence manager.
     */
    public java.lang.String paGetIdSource() throws PException;

    /**
     * Set the attribute <code>idWfCreateProcessEventAudit</code>.
     * @param idWfCreateProcessEventAudit The value for <code>idWfCreateProcessEventAudit</code>.
     * @exception PException Thrown by the persistence manager.
     */
    public void paSetIdWfCreateProcessEventAudit(java.lang.String idWfCreateProcessEventAudit) throws PException;

    /**
     * Get the attribute <code>idWfCreateProcessEventAudit</code>.
     * @return The value of <code>idWfCreateProcessEventAudit</code>.
     * @exception PException Thrown by the persistence manager.
     */
    public java.lang.String paGetIdWfCreateProcessEventAudit() throws PException;

    /**
     * Set the attribute <code>process_key</code>.
     * @param process_key The value for <code>process_key</code>.
     * @exception PException Thrown by the persistence manager.
     */
    public void paSetProcess_key(java.lang.String process_key)
	throws PException;

    /**
     * Get the attribute <code>process_key</code>.
     * @return The value of <code>process_key</code>.
     * @exception PException Thrown by the persistence manager.
     */
    public java.lang.String paGetProcess_key() throws PException;

    /**
     * Set the attribute <code>process_mgr_name</code>.
     * @param process_mgr_name The value for <code>process_mgr_name</code>.
     * @exception PException Thrown by the persistence manager.
     */
    public void paSetProcess_mgr_name(java.lang.String process_mgr_name)
	throws PException;

    /**
     * Get the attribute <code>process_mgr_name</code>.
     * @return The value of <code>process_mgr_name</code>.
     * @exception PException Thrown by the persistence manager.
     */
    public java.lang.String paGetProcess_mgr_name() throws PException;

    /**
     * Set the attribute <code>process_mgr_version</code>.
     * @param process_mgr_version The value for <code>process_mgr_version</code>.
     * @exception PException Thrown by the persistence manager.
     */
    public void paSetProcess_mgr_version(java.lang.String process_mgr_version)
	throws PException;

    /**
     * Get the attribute <code>process_mgr_version</code>.
     * @return The value of <code>process_mgr_version</code>.
     * @exception PException Thrown by the persistence manager.
     */
    public java.lang.String paGetProcess_mgr_version() throws PException;

    /**
     * Set the attribute <code>process_name</code>.
     * @param process_name The value for <code>process_name</code>.
     * @exception PException Thrown by the persistence manager.
     */
    public void paSetProcess_name(java.lang.String process_name)
	throws PException;

    /**
     * Get the attribute <code>process_name</code>.
     * @return The value of <code>process_name</code>.
     * @exception PException Thrown by the persistence manager.
     */
    public java.lang.String paGetProcess_name() throws PException;

    /**
     * Set the attribute <code>time</code>.
     * @param time The value for <code>time</code>.
     * @exception PException Thrown by the persistence manager.
     */
    public void paSetTime(long time) throws PException;

    /**
     * Get the attribute <code>time</code>.
     * @return The value of <code>time</code>.
     * @exception PException Thrown by the persistence manager.
     */
    public long paGetTime() throws PException;
}
