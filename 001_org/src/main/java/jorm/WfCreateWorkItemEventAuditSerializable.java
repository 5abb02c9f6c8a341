/*
 * Holds one work-item-creation audit record in memory as plain fields and moves it between this
 * object and a JORM accessor. The paGet and paSet pairs are how read and write reach the fields,
 * so both copy methods move the same twelve values in the same order. read pushes this object's
 * values out into a WfCreateWorkItemEventAuditAccessor, and write pulls values from one into this
 * object. setPName and getPName keep the object's persistent name as an encoded string and rebuild
 * it through a binder when asked.
 */
package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PAccessorGen;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.api.PExceptionProtocol;
import org.objectweb.jorm.api.PSerializable;
import org.objectweb.jorm.naming.api.PBinder;
import org.objectweb.jorm.naming.api.PExceptionNaming;
import org.objectweb.jorm.naming.api.PName;

/**
 * JORM generated code for class jorm.WfCreateWorkItemEventAudit.
 *
 */
public class WfCreateWorkItemEventAuditSerializable
       implements PSerializable, WfCreateWorkItemEventAuditAccessor {
  /**
   * Persistent name in string form, as stored by setPName; read and write do not copy it, but
   * toString prints it last.
   */
  protected String pName;
  protected String activity_key;
  protected String activity_name;
  protected String event_type;
  protected String idSource;
  protected String idWfCreateWorkItemEventAudit;
  protected String process_key;
  protected String process_mgr_name;
  protected String process_mgr_version;
  protected String process_name;
  protected String task_id;
  /**
   * The only primitive field, so it holds 0 rather than null until set.
   */
  protected long time;
  protected String user_id;

  /**
   * Used by JORM API - do not use otherwise
   */
  public String setPName(PName pName) {
    // 1024: coding type for string encoding
    if(pName.codingSupported(1024)) {
      try {
        // Stores the encoded name so getPName can later rebuild a PName from this same string.
        this.pName = pName.encodeString();
      } catch(Exception e) {}
    } else {
      // A name that cannot be string-encoded is recorded as the four-letter text null, not as a
      // Java null reference.
      this.pName = "null";
    }
    // Returns whatever is now stored: the encoded form or the text null.
    return this.pName;
  }

  /**
   * Used by JORM API - do not use otherwise
   */
  public PName getPName(PBinder binder) throws PExceptionNaming {
    try {
      // Decoding is left to the binder passed in, so the PName returned depends on that binder and
      // not on this object.
      return binder.decodeString(pName);
    } catch(Exception e) {
      // Any failure, checked or not, is reported as a PExceptionNaming that carries only the
      // original message text, not the exception itself.
      throw new PExceptionNaming("Cannot decode to a PName: " +
                                 e.getMessage());
    }
  }
  /**
   * Used to get the name of this jorm object.
   */
  public String getClassName() {
    return "jorm.WfCreateWorkItemEventAudit";
  }

  /**
   * Each setter stores the value as given, with no null check, and each getter returns the stored
   * value unchanged.
   */
  public void paSetActivity_key(String paValue) {
    activity_key = paValue;
  }

  public String paGetActivity_key() {
    return activity_key;
  }

  public void paSetActivity_name(String paValue) {
    activity_name = paValue;
  }

  public String paGetActivity_name() {
    return activity_name;
  }

  public void paSetEvent_type(String paValue) {
    event_type = paValue;
  }

  public String paGetEvent_type() {
    return event_type;
  }

  public void paSetIdSource(String paValue) {
    idSource = paValue;
  }

  public String paGetIdSource() {
    return idSource;
  }

  public void paSetIdWfCreateWorkItemEventAudit(String paValue) {
    idWfCreateWorkItemEventAudit = paValue;
  }

  public String paGetIdWfCreateWorkItemEventAudit() {
    return idWfCreateWorkItemEventAudit;
  }

  public void paSetProcess_key(String paValue) {
    process_key = paValue;
  }

  public String paGetProcess_key() {
    return process_key;
  }

  public void paSetProcess_mgr_name(String paValue) {
    process_mgr_name = paValue;
  }

  public String paGetProcess_mgr_name() {
    return process_mgr_name;
  }

  public void paSetProcess_mgr_version(String paValue) {
    process_mgr_version = paValue;
  }

  public String paGetProcess_mgr_version() {
    return process_mgr_version;
  }

  public void paSetProcess_name(String paValue) {
    process_name = paValue;
  }

  public String paGetProcess_name() {
    return process_name;
  }

  public void paSetTask_id(String paValue) {
    task_id = paValue;
  }

  public String paGetTask_id() {
    return task_id;
  }

  public void paSetTime(long paValue) {
    time = paValue;
  }

  public long paGetTime() {
    return time;
  }

  public void paSetUser_id(String paValue) {
    user_id = paValue;
  }

  public String paGetUser_id() {
    return user_id;
  }

  /**
   * Used to get the memory instance of this jorm object.
   */
  public Object getMemoryInstance() {
    return this;
  }

  public String toString() {
    // Builds data( followed by each field and a separator of a comma and two spaces, ending with
    // pName and a closing bracket. Unset strings print as null and an unset time as 0, for example
    // data(null,  null, ... 0,  null,  null).
    StringBuffer buff = new StringBuffer();
    buff.append("data(");
    buff.append(activity_key + ",  ");
    buff.append(activity_name + ",  ");
    buff.append(event_type + ",  ");
    buff.append(idSource + ",  ");
    buff.append(idWfCreateWorkItemEventAudit + ",  ");
    buff.append(process_key + ",  ");
    buff.append(process_mgr_name + ",  ");
    buff.append(process_mgr_version + ",  ");
    buff.append(process_name + ",  ");
    buff.append(task_id + ",  ");
    buff.append(time + ",  ");
    buff.append(user_id + ",  ");
    buff.append(pName + ")");
    return buff.toString();
  }

  /**
   * Used by JORM API - do not use otherwise
   */
  public void read(PClassMapping cmap, PAccessor pacc) throws PException {
    WfCreateWorkItemEventAuditAccessor write = null;
    PAccessorGen writeTmp = null;
    // A null accessor is refused before any field is touched.
    if(pacc == null) throw new PException("Accessor must not be null");
    // The typed accessor is tested first, so an accessor that implements both interfaces takes the
    // field-copy path; one matching neither is rejected.
    if(pacc instanceof WfCreateWorkItemEventAuditAccessor)
      write = (WfCreateWorkItemEventAuditAccessor) pacc;
    else if(pacc instanceof PAccessorGen)
      writeTmp = (PAccessorGen) pacc;
    else throw new PException("Wrong type of accessor: " + pacc);
    // A PException from an accessor passes through unchanged; any other exception becomes a
    // PException holding its toString text.
    try {
      if(write != null) {
        // Copies from this object into the accessor one field per call, in declaration order. If a
        // setter throws, the fields before it stay copied and the rest are not.
        write.paSetActivity_key(this.paGetActivity_key());
        write.paSetActivity_name(this.paGetActivity_name());
        write.paSetEvent_type(this.paGetEvent_type());
        write.paSetIdSource(this.paGetIdSource());
        write.paSetIdWfCreateWorkItemEventAudit(this.paGetIdWfCreateWorkItemEventAudit());
        write.paSetProcess_key(this.paGetProcess_key());
        write.paSetProcess_mgr_name(this.paGetProcess_mgr_name());
        write.paSetProcess_mgr_version(this.paGetProcess_mgr_version());
        write.paSetProcess_name(this.paGetProcess_name());
        write.paSetTask_id(this.paGetTask_id());
        write.paSetTime(this.paGetTime());
        write.paSetUser_id(this.paGetUser_id());
      }
    } catch(PException pe) { throw pe;
    } catch(Exception e) { throw new PException(e.toString());
    }
  }

  /**
   * Used by JORM API - do not use otherwise
   */
  public void write(PClassMapping cmap, PAccessor pacc) throws PException {
    WfCreateWorkItemEventAuditAccessor read = null;
    PAccessorGen readTmp = null;
    // Unlike read, argument errors here are reported as PExceptionProtocol.
    if(pacc == null) throw new PExceptionProtocol("Accessor must not be null");
    if(pacc instanceof WfCreateWorkItemEventAuditAccessor)
      read = (WfCreateWorkItemEventAuditAccessor) pacc;
    else if(pacc instanceof PAccessorGen)
      readTmp = (PAccessorGen) pacc;
    else throw new PExceptionProtocol("Wrong type of accessor: " + pacc);
    try {
      if(read != null) {
        // Copies in the direction opposite to read, replacing this object's fields with the
        // accessor's values in the same order.
        this.paSetActivity_key(read.paGetActivity_key());
        this.paSetActivity_name(read.paGetActivity_name());
        this.paSetEvent_type(read.paGetEvent_type());
        this.paSetIdSource(read.paGetIdSource());
        this.paSetIdWfCreateWorkItemEventAudit(read.paGetIdWfCreateWorkItemEventAudit());
        this.paSetProcess_key(read.paGetProcess_key());
        this.paSetProcess_mgr_name(read.paGetProcess_mgr_name());
        this.paSetProcess_mgr_version(read.paGetProcess_mgr_version());
        this.paSetProcess_name(read.paGetProcess_name());
        this.paSetTask_id(read.paGetTask_id());
        this.paSetTime(read.paGetTime());
        this.paSetUser_id(read.paGetUser_id());
      }
    } catch(PException pe) { throw pe;
    } catch(Exception e) { throw new PException(e.toString());
    }
  }

}
