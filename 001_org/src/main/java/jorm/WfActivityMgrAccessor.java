/*
 * Declares the get/set pairs through which an accessor exchanges WfActivityMgr data with
 * WfActivityMgrSerializable's read and write. activity_mgr_state is an int, and the other plain
 * properties are Strings.
 */
package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;

public interface WfActivityMgrAccessor extends PAccessor {
  /**
   * _activities and wfActivityModel are persistent names, so their methods carry an Object.
   * WfActivityMgrSerializable's getters use it to find a decoder.
   */
  void paSet_activities(PName _activities, Object o) throws PException;
  PName paGet_activities(Object o) throws PException;
  void paSetActivity_mgr_state(int activity_mgr_state) throws PException;
  int paGetActivity_mgr_state() throws PException;
  void paSetCategory(String category) throws PException;
  String paGetCategory() throws PException;
  void paSetDescription(String description) throws PException;
  String paGetDescription() throws PException;
  void paSetIdWfActivityMgr(String idWfActivityMgr) throws PException;
  String paGetIdWfActivityMgr() throws PException;
  void paSetName(String name) throws PException;
  String paGetName() throws PException;
  void paSetVersion(String version) throws PException;
  String paGetVersion() throws PException;
  void paSetWfActivityModel(PName wfActivityModel, Object o) throws PException;
  PName paGetWfActivityModel(Object o) throws PException;
}
