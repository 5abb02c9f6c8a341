/*
 * Keeps one data-event audit record in memory as ten plain fields plus an encoded persistent name.
 * read copies those fields out to another WfDataEventAuditAccessor, and write copies them in from
 * one, using the same paGet and paSet pairs in the same order. The name is stored as a string by
 * setPName and turned back into a PName by getPName through a caller-supplied binder. toString
 * prints the record fields followed by that name.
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
 * JORM generated code for class jorm.WfDataEventAudit.
 *
 */
public class WfDataEventAuditSerializable
       implements PSerializable, WfDataEventAuditAccessor {
  /**
   * Encoded persistent name; read and write do not copy it.
   */
  protected String pName;
  protected String activity_key;
  protected String activity_name;
  protected String event_type;
  protected String idSource;
  protected String idWfDataEventAudit;
  protected String process_key;
  protected String process_mgr_name;
  protected String process_mgr_version;
  protected String process_name;
  /**
   * Primitive long, so its unset value is 0, not null.
   */
  protected long time;

  /**
   * Used by JORM API - do not use otherwise
   */
  public String setPName(PName pName) {
    // 1024: coding type for string encoding
    if(pName.codingSupported(1024)) {
      try {
        // Keeps the string form so the name can be rebuilt from it later by getPName.
        this.pName = pName.encodeString();
      } catch(Exception e) {}
    } else {
      // When string coding is not supported, the literal text null is stored instead of the
      // encoded name.
      this.pName = "null";
    }
    return this.pName;
  }

  /**
   * Used by JORM API - do not use otherwise
   */
  public PName getPName(PBinder binder) throws PExceptionNaming {
    try {
      // The binder decides how the stored string is turned back into a PName.
      return binder.decodeString(pName);
    } catch(Exception e) {
      // Every decoding failure surfaces as PExceptionNaming, with only the cause's message kept.
      throw new PExceptionNaming("Cannot decode to a PName: " +
                                 e.getMessage());
    }
  }
  /**
   * Used to get the name of this jorm object.
   */
  public String getClassName() {
    return "jorm.WfDataEventAudit";
  }

  /**
   * The setters assign the reference as given, and the getters hand back that same reference.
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

  public void paSetIdWfDataEventAudit(String paValue) {
    idWfDataEventAudit = paValue;
  }

  public String paGetIdWfDataEventAudit() {
    return idWfDataEventAudit;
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

  public void paSetTime(long paValue) {
    time = paValue;
  }

  public long paGetTime() {
    return time;
  }

  /**
   * Used to get the memory instance of this jorm object.
   */
  public Object getMemoryInstance() {
    return this;
  }

  public String toString() {
    // Produces data( then each field followed by a comma and two spaces, then pName and a closing
    // bracket. A fresh object with no name set prints null for each string and 0 for time.
    StringBuffer buff = new StringBuffer();
    buff.append("data(");
    buff.append(activity_key + ",  ");
    buff.append(activity_name + ",  ");
    buff.append(event_type + ",  ");
    buff.append(idSource + ",  ");
    buff.append(idWfDataEventAudit + ",  ");
    buff.append(process_key + ",  ");
    buff.append(process_mgr_name + ",  ");
    buff.append(process_mgr_version + ",  ");
    buff.append(process_name + ",  ");
    buff.append(time + ",  ");
    buff.append(pName + ")");
    return buff.toString();
  }

  /**
   * Used by JORM API - do not use otherwise
   */
  public void read(PClassMapping cmap, PAccessor pacc) throws PException {
    WfDataEventAuditAccessor write = null;
    PAccessorGen writeTmp = null;
    // A null accessor fails here with PException, before any copying.
    if(pacc == null) throw new PException("Accessor must not be null");
    // The typed interface is checked ahead of PAccessorGen; an accessor of any other type is
    // rejected with its toString in the message.
    if(pacc instanceof WfDataEventAuditAccessor)
      write = (WfDataEventAuditAccessor) pacc;
    else if(pacc instanceof PAccessorGen)
      writeTmp = (PAccessorGen) pacc;
    else throw new PException("Wrong type of accessor: " + pacc);
    // A PException from the accessor is rethrown as is; any other exception is wrapped as a new
    // PException with its toString text.
    try {
      if(write != null) {
        // Pushes this object's values into the accessor in field order; an exception part way
        // leaves the earlier fields already set on the accessor.
        write.paSetActivity_key(this.paGetActivity_key());
        write.paSetActivity_name(this.paGetActivity_name());
        write.paSetEvent_type(this.paGetEvent_type());
        write.paSetIdSource(this.paGetIdSource());
        write.paSetIdWfDataEventAudit(this.paGetIdWfDataEventAudit());
        write.paSetProcess_key(this.paGetProcess_key());
        write.paSetProcess_mgr_name(this.paGetProcess_mgr_name());
        write.paSetProcess_mgr_version(this.paGetProcess_mgr_version());
        write.paSetProcess_name(this.paGetProcess_name());
        write.paSetTime(this.paGetTime());
      }
    } catch(PException pe) { throw pe;
    } catch(Exception e) { throw new PException(e.toString());
    }
  }

  /**
   * Used by JORM API - do not use otherwise
   */
  public void write(PClassMapping cmap, PAccessor pacc) throws PException {
    WfDataEventAuditAccessor read = null;
    PAccessorGen readTmp = null;
    // Errors in the argument are reported as PExceptionProtocol here, where read uses plain
    // PException.
    if(pacc == null) throw new PExceptionProtocol("Accessor must not be null");
    if(pacc instanceof WfDataEventAuditAccessor)
      read = (WfDataEventAuditAccessor) pacc;
    else if(pacc instanceof PAccessorGen)
      readTmp = (PAccessorGen) pacc;
    else throw new PExceptionProtocol("Wrong type of accessor: " + pacc);
    try {
      if(read != null) {
        // Overwrites this object's fields with the accessor's values in the same field order as
        // read, so a failure part way leaves a mix of old and new values.
        this.paSetActivity_key(read.paGetActivity_key());
        this.paSetActivity_name(read.paGetActivity_name());
        this.paSetEvent_type(read.paGetEvent_type());
        this.paSetIdSource(read.paGetIdSource());
        this.paSetIdWfDataEventAudit(read.paGetIdWfDataEventAudit());
        this.paSetProcess_key(read.paGetProcess_key());
        this.paSetProcess_mgr_name(read.paGetProcess_mgr_name());
        this.paSetProcess_mgr_version(read.paGetProcess_mgr_version());
        this.paSetProcess_name(read.paGetProcess_name());
        this.paSetTime(read.paGetTime());
      }
    } catch(PException pe) { throw pe;
    } catch(Exception e) { throw new PException(e.toString());
    }
  }

}
