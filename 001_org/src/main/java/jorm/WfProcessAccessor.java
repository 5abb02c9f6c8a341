/*
 * Declares the full property set of a workflow process for JORM as paired paSet and paGet methods,
 * every one of which may throw PException. Most properties are plain values: strings such as the
 * name, state and key; long values for times, deadlines and durations; int codes; a short
 * priority; and boolean flags. The three references, _manager, requester and steps, are exchanged
 * as PName objects instead. Each of their setters takes the name plus an extra Object, and each
 * getter takes an Object and returns a PName.
 */
package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;

public interface WfProcessAccessor extends PAccessor {

  /**
   * WfProcessMgrSerializable uses the same shape for its own references. Its getters take a
   * PClassMapping or PNameCoder to decode with, and its read and write pass null as the setter's
   * Object.
   */
  public void paSet_manager(org.objectweb.jorm.naming.api.PName pname, Object o) throws PException;

  public org.objectweb.jorm.naming.api.PName paGet_manager(Object o) throws PException;
  public void paSetCreation_time(long creation_time) throws PException;

  public long paGetCreation_time() throws PException;
  public void paSetDescription(java.lang.String description) throws PException;

  public java.lang.String paGetDescription() throws PException;
  public void paSetDuration(long duration) throws PException;

  public long paGetDuration() throws PException;
  public void paSetEnd_deadline(long end_deadline) throws PException;

  public long paGetEnd_deadline() throws PException;
  public void paSetEnd_deadline_checked(boolean end_deadline_checked) throws PException;

  public boolean paGetEnd_deadline_checked() throws PException;
  public void paSetEnd_time(long end_time) throws PException;

  public long paGetEnd_time() throws PException;
  public void paSetHow_closed(int how_closed) throws PException;

  public int paGetHow_closed() throws PException;
  public void paSetIdInstance(java.lang.String idInstance) throws PException;

  public java.lang.String paGetIdInstance() throws PException;
  public void paSetIdWfProcess(java.lang.String idWfProcess) throws PException;

  public java.lang.String paGetIdWfProcess() throws PException;
  public void paSetKey(java.lang.String key) throws PException;

  public java.lang.String paGetKey() throws PException;
  public void paSetLast_state_time(long last_state_time) throws PException;

  public long paGetLast_state_time() throws PException;
  public void paSetMax_time(long max_time) throws PException;

  public long paGetMax_time() throws PException;
  public void paSetMax_time_checked(boolean max_time_checked) throws PException;

  public boolean paGetMax_time_checked() throws PException;
  public void paSetMin_time(long min_time) throws PException;

  public long paGetMin_time() throws PException;
  public void paSetName(java.lang.String name) throws PException;

  public java.lang.String paGetName() throws PException;
  /**
   * Priority is the only short-typed property in this interface.
   */
  public void paSetPriority(short priority) throws PException;

  public short paGetPriority() throws PException;
  /**
   * Requester, like _manager and steps, is set and read as a PName rather than as a plain value.
   */
  public void paSetRequester(org.objectweb.jorm.naming.api.PName pname, Object o) throws PException;

  public org.objectweb.jorm.naming.api.PName paGetRequester(Object o) throws PException;
  public void paSetRoot(boolean root) throws PException;

  public boolean paGetRoot() throws PException;
  public void paSetStart_deadline(long start_deadline) throws PException;

  public long paGetStart_deadline() throws PException;
  public void paSetStart_deadline_checked(boolean start_deadline_checked) throws PException;

  public boolean paGetStart_deadline_checked() throws PException;
  public void paSetStart_time(long start_time) throws PException;

  public long paGetStart_time() throws PException;
  public void paSetState(java.lang.String state) throws PException;

  public java.lang.String paGetState() throws PException;
  public void paSetSteps(org.objectweb.jorm.naming.api.PName pname, Object o) throws PException;

  public org.objectweb.jorm.naming.api.PName paGetSteps(Object o) throws PException;
  public void paSetWhile_open(int while_open) throws PException;

  public int paGetWhile_open() throws PException;
  public void paSetWhy_not_running(int why_not_running) throws PException;

  public int paGetWhy_not_running() throws PException;
  public void paSetWorkflow_state(int workflow_state) throws PException;

  public int paGetWorkflow_state() throws PException;

}
