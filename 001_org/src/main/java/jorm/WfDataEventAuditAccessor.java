/*
 * Declares the get and set pairs through which a JORM data-event audit record's ten values are
 * read and written, one pair per field. WfDataEventAuditSerializable implements it and also uses
 * it in read and write to copy a record to or from another accessor. Every method may throw
 * PException, so an implementation backed by storage can report access failures.
 */
package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;

/**
 * JORM generated code for class jorm.WfDataEventAudit.
 *
 */
public interface WfDataEventAuditAccessor extends PAccessor {

  public void paSetActivity_key(String paValue) throws PException;

  public String paGetActivity_key() throws PException;

  public void paSetActivity_name(String paValue) throws PException;

  public String paGetActivity_name() throws PException;

  public void paSetEvent_type(String paValue) throws PException;

  public String paGetEvent_type() throws PException;

  public void paSetIdSource(String paValue) throws PException;

  public String paGetIdSource() throws PException;

  public void paSetIdWfDataEventAudit(String paValue) throws PException;

  public String paGetIdWfDataEventAudit() throws PException;

  public void paSetProcess_key(String paValue) throws PException;

  public String paGetProcess_key() throws PException;

  public void paSetProcess_mgr_name(String paValue) throws PException;

  public String paGetProcess_mgr_name() throws PException;

  public void paSetProcess_mgr_version(String paValue) throws PException;

  public String paGetProcess_mgr_version() throws PException;

  public void paSetProcess_name(String paValue) throws PException;

  public String paGetProcess_name() throws PException;

  /**
   * time is the only primitive member; the other nine are Strings.
   */
  public void paSetTime(long paValue) throws PException;

  public long paGetTime() throws PException;

}
