package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;

/**
 * <p>Accessor for the persistent fields of jorm.WfStateEventAudit.
 */
public interface WfStateEventAuditAccessor extends PAccessor {

  /**
   * Set the <em>activity_key</em> field of the persistent object.
   * @param activity_key New field value.
   * @exception PException Unable to write field
   */
  public void paSetActivity_key(String activity_key) throws PException;

  /**
   * Returns the <em>activity_key</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public String paGetActivity_key() throws PException;


  /**
   * Set the <em>activity_name</em> field of the persistent object.
   * @param activity_name New field value.
   * @exception PException Unable to write field
   */
  public void paSetActivity_name(String activity_name) throws PException;

  /**
   * Returns the <em>activity_name</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public String paGetActivity_name() throws PException;


  /**
   * Set the <em>event_type</em> field of the persistent object.
   * @param event_type New field value.
   * @exception PException Unable to write field
   */
  public void paSetEvent_type(String event_type) throws PException;

  /**
   * Returns the <em>event_type</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public String paGetEvent_type() throws PException;


  /**
   * Set the <em>idSource</em> field of the persistent object.
   * @param idSource New field value.
   * @exception PException Unable to write field
   */
  public void paSetIdSource(String idSource) throws PException;

  /**
   * Returns the <em>idSource</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public String paGetIdSource() throws PException;


  /**
   * Set the <em>idWfStateEventAudit</em> field of the persistent object.
   * @param idWfStateEventAudit New field value.
   * @exception PException Unable to write field
   */
  public void paSetIdWfStateEventAudit(String idWfStateEventAudit) throws PException;

  /**
   * Returns the <em>idWfStateEventAudit</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public String paGetIdWfStateEventAudit() throws PException;


  /**
   * Set the <em>new_state</em> field of the persistent object.
   * @param new_state New field value.
   * @exception PException Unable to write field
   */
  public void paSetNew_state(String new_state) throws PException;

  /**
   * Returns the <em>new_state</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public String paGetNew_state() throws PException;


  /**
   * Set the <em>old_state</em> field of the persistent object.
   * @param old_state New field value.
   * @exception PException Unable to write field
   */
  public void paSetOld_state(String old_state) throws PException;

  /**
   * Returns the <em>old_state</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public String paGetOld_state() throws PException;


  /**
   * Set the <em>process_key</em> field of the persistent object.
   * @param process_key New field value.
   * @exception PException Unable to write field
   */
  public void paSetProcess_key(String process_key) throws PException;

  /**
   * Returns the <em>process_key</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public String paGetProcess_key() throws PException;


  /**
   * Set the <em>process_mgr_name</em> field of the persistent object.
   * @param process_mgr_name New field value.
   * @exception PException Unable to write field
   */
  public void paSetProcess_mgr_name(String process_mgr_name) throws PException;

  /**
   * Returns the <em>process_mgr_name</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public String paGetProcess_mgr_name() throws PException;


  /**
   * Set the <em>process_mgr_version</em> field of the persistent object.
   * @param process_mgr_version New field value.
   * @exception PException Unable to write field
   */
  public void paSetProcess_mgr_version(String process_mgr_version) throws PException;

  /**
   * Returns the <em>process_mgr_version</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public String paGetProcess_mgr_version() throws PException;


  /**
   * Set the <em>process_name</em> field of the persistent object.
   * @param process_name New field value.
   * @exception PException Unable to write field
   */
  public void paSetProcess_name(String process_name) throws PException;

  /**
   * Returns the <em>process_name</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public String paGetProcess_name() throws PException;


  /**
   * Set the <em>time</em> field of the persistent object.
   * @param time New field value.
   * @exception PException Unable to write field
   */
  public void paSetTime(long time) throws PException;

  /**
   * Returns the <em>time</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public long paGetTime() throws PException;


}
