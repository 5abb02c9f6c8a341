/*
 * Declares the get/set pairs through which an accessor exchanges the 28 properties of a WfActivity
 * record. Four properties are persistent names, and their methods take an extra Object argument:
 * _manager, assignments, container and tasks. The rest pass plain long, boolean, int, short or
 * String values, and every method may throw PException.
 */
package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;

public interface WfActivityAccessor extends PAccessor {
  /**
   * For the name-valued pairs, the extra Object goes with both the set and the get. In the
   * serializable classes shown, that argument is a PClassMapping or PNameCoder, which the getter
   * uses to pick a decoder.
   */
  void paSet_manager(PName _manager, Object o) throws PException;
  PName paGet_manager(Object o) throws PException;
  void paSetAssignments(PName assignments, Object o) throws PException;
  PName paGetAssignments(Object o) throws PException;
  void paSetContainer(PName container, Object o) throws PException;
  PName paGetContainer(Object o) throws PException;
  /**
   * Nine properties are long values: creation_time, duration, end_deadline, end_time,
   * last_state_time, max_time, min_time, start_deadline and start_time.
   */
  void paSetCreation_time(long creation_time) throws PException;
  long paGetCreation_time() throws PException;
  void paSetDescription(String description) throws PException;
  String paGetDescription() throws PException;
  void paSetDuration(long duration) throws PException;
  long paGetDuration() throws PException;
  void paSetEnd_deadline(long end_deadline) throws PException;
  long paGetEnd_deadline() throws PException;
  /**
   * Four properties are boolean: end_deadline_checked, finish, max_time_checked and
   * start_deadline_checked.
   */
  void paSetEnd_deadline_checked(boolean end_deadline_checked) throws PException;
  boolean paGetEnd_deadline_checked() throws PException;
  void paSetEnd_time(long end_time) throws PException;
  long paGetEnd_time() throws PException;
  void paSetFinish(boolean finish) throws PException;
  boolean paGetFinish() throws PException;
  /**
   * The int-valued properties are how_closed, while_open, why_not_running and workflow_state.
   */
  void paSetHow_closed(int how_closed) throws PException;
  int paGetHow_closed() throws PException;
  /**
   * Six properties are Strings: description, idInstance, idWfActivity, key, name and state.
   */
  void paSetIdInstance(String idInstance) throws PException;
  String paGetIdInstance() throws PException;
  void paSetIdWfActivity(String idWfActivity) throws PException;
  String paGetIdWfActivity() throws PException;
  void paSetKey(String key) throws PException;
  String paGetKey() throws PException;
  void paSetLast_state_time(long last_state_time) throws PException;
  long paGetLast_state_time() throws PException;
  void paSetMax_time(long max_time) throws PException;
  long paGetMax_time() throws PException;
  void paSetMax_time_checked(boolean max_time_checked) throws PException;
  boolean paGetMax_time_checked() throws PException;
  void paSetMin_time(long min_time) throws PException;
  long paGetMin_time() throws PException;
  void paSetName(String name) throws PException;
  String paGetName() throws PException;
  /**
   * priority is the only short-valued property.
   */
  void paSetPriority(short priority) throws PException;
  short paGetPriority() throws PException;
  void paSetStart_deadline(long start_deadline) throws PException;
  long paGetStart_deadline() throws PException;
  void paSetStart_deadline_checked(boolean start_deadline_checked) throws PException;
  boolean paGetStart_deadline_checked() throws PException;
  void paSetStart_time(long start_time) throws PException;
  long paGetStart_time() throws PException;
  void paSetState(String state) throws PException;
  String paGetState() throws PException;
  void paSetTasks(PName tasks, Object o) throws PException;
  PName paGetTasks(Object o) throws PException;
  void paSetWhile_open(int while_open) throws PException;
  int paGetWhile_open() throws PException;
  void paSetWhy_not_running(int why_not_running) throws PException;
  int paGetWhy_not_running() throws PException;
  void paSetWorkflow_state(int workflow_state) throws PException;
  int paGetWorkflow_state() throws PException;
}
