package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;

/**
 * <p>Accessor for the persistent fields of a WfTask.
 */
public interface WfTaskAccessor extends PAccessor {

  /**
   * Set the <em>assignedResources</em> field of the persistent object.
   * @param assignedResources New field value.
   * @param infoObj <em>assignedResources</em> field mapping.
   * @exception PException Unable to write field
   */
  public void paSetAssignedResources(PName assignedResources, Object infoObj) throws PException;

  /**
   * Returns the <em>assignedResources</em> of this accessed element.
   * @param infoObj <em>assignedResources</em> field mapping.
   * @exception PException Unable to read the field.
   */
  public PName paGetAssignedResources(Object infoObj) throws PException;


  /**
   * Set the <em>container</em> field of the persistent object.
   * @param container New field value.
   * @param infoObj <em>container</em> field mapping.
   * @exception PException Unable to write field
   */
  public void paSetContainer(PName container, Object infoObj) throws PException;

  /**
   * Returns the <em>container</em> of this accessed element.
   * @param infoObj <em>container</em> field mapping.
   * @exception PException Unable to read the field.
   */
  public PName paGetContainer(Object infoObj) throws PException;


  /**
   * Set the <em>creation_time</em> field of the persistent object.
   * @param creation_time New field value.
   * @exception PException Unable to write field
   */
  public void paSetCreation_time(long creation_time) throws PException;

  /**
   * Returns the <em>creation_time</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public long paGetCreation_time() throws PException;


  /**
   * Set the <em>description</em> field of the persistent object.
   * @param description New field value.
   * @exception PException Unable to write field
   */
  public void paSetDescription(String description) throws PException;

  /**
   * Returns the <em>description</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public String paGetDescription() throws PException;


  /**
   * Set the <em>duration</em> field of the persistent object.
   * @param duration New field value.
   * @exception PException Unable to write field
   */
  public void paSetDuration(long duration) throws PException;

  /**
   * Returns the <em>duration</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public long paGetDuration() throws PException;


  /**
   * Set the <em>end_deadline</em> field of the persistent object.
   * @param end_deadline New field value.
   * @exception PException Unable to write field
   */
  public void paSetEnd_deadline(long end_deadline) throws PException;

  /**
   * Returns the <em>end_deadline</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public long paGetEnd_deadline() throws PException;


  /**
   * Set the <em>end_deadline_checked</em> field of the persistent object.
   * @param end_deadline_checked New field value.
   * @exception PException Unable to write field
   */
  public void paSetEnd_deadline_checked(boolean end_deadline_checked) throws PException;

  /**
   * Returns the <em>end_deadline_checked</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public boolean paGetEnd_deadline_checked() throws PException;


  /**
   * Set the <em>end_time</em> field of the persistent object.
   * @param end_time New field value.
   * @exception PException Unable to write field
   */
  public void paSetEnd_time(long end_time) throws PException;

  /**
   * Returns the <em>end_time</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public long paGetEnd_time() throws PException;


  /**
   * Set the <em>how_closed</em> field of the persistent object.
   * @param how_closed New field value.
   * @exception PException Unable to write field
   */
  public void paSetHow_closed(int how_closed) throws PException;

  /**
   * Returns the <em>how_closed</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public int paGetHow_closed() throws PException;


  /**
   * Set the <em>idWfTask</em> field of the persistent object.
   * @param idWfTask New field value.
   * @exception PException Unable to write field
   */
  public void paSetIdWfTask(String idWfTask) throws PException;

  /**
   * Returns the <em>idWfTask</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public String paGetIdWfTask() throws PException;


  /**
   * Set the <em>key</em> field of the persistent object.
   * @param key New field value.
   * @exception PException Unable to write field
   */
  public void paSetKey(String key) throws PException;

  /**
   * Returns the <em>key</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public String paGetKey() throws PException;


  /**
   * Set the <em>last_state_time</em> field of the persistent object.
   * @param last_state_time New field value.
   * @exception PException Unable to write field
   */
  public void paSetLast_state_time(long last_state_time) throws PException;

  /**
   * Returns the <em>last_state_time</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public long paGetLast_state_time() throws PException;


  /**
   * Set the <em>max_time</em> field of the persistent object.
   * @param max_time New field value.
   * @exception PException Unable to write field
   */
  public void paSetMax_time(long max_time) throws PException;

  /**
   * Returns the <em>max_time</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public long paGetMax_time() throws PException;


  /**
   * Set the <em>max_time_checked</em> field of the persistent object.
   * @param max_time_checked New field value.
   * @exception PException Unable to write field
   */
  public void paSetMax_time_checked(boolean max_time_checked) throws PException;

  /**
   * Returns the <em>max_time_checked</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public boolean paGetMax_time_checked() throws PException;


  /**
   * Set the <em>min_time</em> field of the persistent object.
   * @param min_time New field value.
   * @exception PException Unable to write field
   */
  public void paSetMin_time(long min_time) throws PException;

  /**
   * Returns the <em>min_time</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public long paGetMin_time() throws PException;


  /**
   * Set the <em>name</em> field of the persistent object.
   * @param name New field value.
   * @exception PException Unable to write field
   */
  public void paSetName(String name) throws PException;

  /**
   * Returns the <em>name</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public String paGetName() throws PException;


  /**
   * Set the <em>priority</em> field of the persistent object.
   * @param priority New field value.
   * @exception PException Unable to write field
   */
  public void paSetPriority(short priority) throws PException;

  /**
   * Returns the <em>priority</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public short paGetPriority() throws PException;


  /**
   * Set the <em>start_deadline</em> field of the persistent object.
   * @param start_deadline New field value.
   * @exception PException Unable to write field
   */
  public void paSetStart_deadline(long start_deadline) throws PException;

  /**
   * Returns the <em>start_deadline</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public long paGetStart_deadline() throws PException;


  /**
   * Set the <em>start_deadline_checked</em> field of the persistent object.
   * @param start_deadline_checked New field value.
   * @exception PException Unable to write field
   */
  public void paSetStart_deadline_checked(boolean start_deadline_checked) throws PException;

  /**
   * Returns the <em>start_deadline_checked</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public boolean paGetStart_deadline_checked() throws PException;


  /**
   * Set the <em>start_time</em> field of the persistent object.
   * @param start_time New field value.
   * @exception PException Unable to write field
   */
  public void paSetStart_time(long start_time) throws PException;

  /**
   * Returns the <em>start_time</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public long paGetStart_time() throws PException;


  /**
   * Set the <em>state</em> field of the persistent object.
   * @param state New field value.
   * @exception PException Unable to write field
   */
  public void paSetState(String state) throws PException;

  /**
   * Returns the <em>state</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public String paGetState() throws PException;


  /**
   * Set the <em>while_open</em> field of the persistent object.
   * @param while_open New field value.
   * @exception PException Unable to write field
   */
  public void paSetWhile_open(int while_open) throws PException;

  /**
   * Returns the <em>while_open</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public int paGetWhile_open() throws PException;


  /**
   * Set the <em>why_not_running</em> field of the persistent object.
   * @param why_not_running New field value.
   * @exception PException Unable to write field
   */
  public void paSetWhy_not_running(int why_not_running) throws PException;

  /**
   * Returns the <em>why_not_running</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public int paGetWhy_not_running() throws PException;


  /**
   * Set the <em>workflow_state</em> field of the persistent object.
   * @param workflow_state New field value.
   * @exception PException Unable to write field
   */
  public void paSetWorkflow_state(int workflow_state) throws PException;

  /**
   * Returns the <em>workflow_state</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public int paGetWorkflow_state() throws PException;


}
