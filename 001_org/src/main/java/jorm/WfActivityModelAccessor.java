/*
 * Declares the get/set pairs an accessor uses to exchange WfActivityModel data. ancestor, key and
 * model are Strings, and the jonasCMRWfActivityMgr_to_WfActivityModel name carries an extra Object
 * alongside it.
 */
package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;

public interface WfActivityModelAccessor extends PAccessor {
  void paSetAncestor(String ancestor) throws PException;
  String paGetAncestor() throws PException;
  void paSetJonasCMRWfActivityMgr_to_WfActivityModel(PName jonasCMRWfActivityMgr_to_WfActivityModel, Object o) throws PException;
  PName paGetJonasCMRWfActivityMgr_to_WfActivityModel(Object o) throws PException;
  void paSetKey(String key) throws PException;
  String paGetKey() throws PException;
  void paSetModel(String model) throws PException;
  String paGetModel() throws PException;
}
