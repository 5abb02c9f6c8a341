/*
 * Declares the properties of a process model for JORM as paSet and paGet methods that may throw
 * PException. It has the strings ancestor, key and model, plus one reference that is passed as a
 * PName with an extra Object.
 */
package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;

public interface WfProcessModelAccessor extends PAccessor {

  public void paSetAncestor(java.lang.String ancestor) throws PException;

  public java.lang.String paGetAncestor() throws PException;
  public void paSetJonasCMRWfProcessMgr_to_WfProcessModel(org.objectweb.jorm.naming.api.PName pname, Object o) throws PException;

  public org.objectweb.jorm.naming.api.PName paGetJonasCMRWfProcessMgr_to_WfProcessModel(Object o) throws PException;
  public void paSetKey(java.lang.String key) throws PException;

  public java.lang.String paGetKey() throws PException;
  public void paSetModel(java.lang.String model) throws PException;

  public java.lang.String paGetModel() throws PException;

}
