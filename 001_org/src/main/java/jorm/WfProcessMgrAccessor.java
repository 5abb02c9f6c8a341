/*
 * Declares the properties of a workflow process manager for JORM as paSet and paGet pairs that may
 * throw PException. Category, description, id, name and version are strings, and process_mgr_state
 * is an int. _processes and wfProcessModel are references passed as PName, with an extra Object on
 * both setter and getter. WfProcessMgrSerializable implements this interface.
 */
package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;

public interface WfProcessMgrAccessor extends PAccessor {

  public void paSet_processes(org.objectweb.jorm.naming.api.PName pname, Object o) throws PException;

  public org.objectweb.jorm.naming.api.PName paGet_processes(Object o) throws PException;
  public void paSetCategory(java.lang.String category) throws PException;

  public java.lang.String paGetCategory() throws PException;
  public void paSetDescription(java.lang.String description) throws PException;

  public java.lang.String paGetDescription() throws PException;
  public void paSetIdWfProcessMgr(java.lang.String idWfProcessMgr) throws PException;

  public java.lang.String paGetIdWfProcessMgr() throws PException;
  public void paSetName(java.lang.String name) throws PException;

  public java.lang.String paGetName() throws PException;
  public void paSetProcess_mgr_state(int process_mgr_state) throws PException;

  public int paGetProcess_mgr_state() throws PException;
  public void paSetVersion(java.lang.String version) throws PException;

  public java.lang.String paGetVersion() throws PException;
  public void paSetWfProcessModel(org.objectweb.jorm.naming.api.PName pname, Object o) throws PException;

  public org.objectweb.jorm.naming.api.PName paGetWfProcessModel(Object o) throws PException;

}
