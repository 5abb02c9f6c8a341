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
 * <p>Serializable data holder for jorm.WfStateEventAudit.
 */
public class WfStateEventAuditSerializable implements 
  PSerializable
, WfStateEventAuditAccessor {

  protected String pName;
  protected String activity_key;
  protected String activity_name;
  protected String event_type;
  protected String idSource;
  protected String idWfStateEventAudit;
  protected String new_state;
  protected String old_state;
  protected String process_key;
  protected String process_mgr_name;
  protected String process_mgr_version;
  protected String process_name;
  protected long time;


  /**
   * {@inheritDoc}
   */
  public String setPName(PName pName) {
    // Names whose coder does not support flag 1024 are stored as the string "null"; getPName then
    // passes that string to the binder unchanged.
    if (pName.codingSupported(1024)) {
      try {
        // A failing encodeString is ignored, so the previous pName stays in place and is returned.
        this.pName = pName.encodeString(); 
      } catch (Exception ex) {}
    } else {
        this.pName = "null";
    }
    return this.pName;
  }

  /**
   * {@inheritDoc}
   */
  public PName getPName(PBinder binder)
    throws PExceptionNaming 
  {
    try {
      // Any exception from decoding, checked or not, is rethrown as PExceptionNaming with only its
      // message kept.
      return binder.decodeString(this.pName); 
    } catch (Exception nex) {
      throw new PExceptionNaming("Cannot decode to a PName: " + nex.getMessage()); 
    }
  }


  /**
   * Returns the persistent class name.
   * @return The persistent class name.
   */
  public String getClassName()  {
    return "jorm.WfStateEventAudit";
  }


  /**
   * Set the <em>activity_key</em> field of this object.
   * @param activity_key New <em>activity_key</em> value for this object.
   */
  public void paSetActivity_key(String activity_key) {
    this.activity_key = activity_key;
  }

  /**
   * Returns the <em>activity_key</em> field of this object.
   */
  public String paGetActivity_key() {
    return this.activity_key;
  }


  /**
   * Set the <em>activity_name</em> field of this object.
   * @param activity_name New <em>activity_name</em> value for this object.
   */
  public void paSetActivity_name(String activity_name) {
    this.activity_name = activity_name;
  }

  /**
   * Returns the <em>activity_name</em> field of this object.
   */
  public String paGetActivity_name() {
    return this.activity_name;
  }


  /**
   * Set the <em>event_type</em> field of this object.
   * @param event_type New <em>event_type</em> value for this object.
   */
  public void paSetEvent_type(String event_type) {
    this.event_type = event_type;
  }

  /**
   * Returns the <em>event_type</em> field of this object.
   */
  public String paGetEvent_type() {
    return this.event_type;
  }


  /**
   * Set the <em>idSource</em> field of this object.
   * @param idSource New <em>idSource</em> value for this object.
   */
  public void paSetIdSource(String idSource) {
    this.idSource = idSource;
  }

  /**
   * Returns the <em>idSource</em> field of this object.
   */
  public String paGetIdSource() {
    return this.idSource;
  }


  /**
   * Set the <em>idWfStateEventAudit</em> field of this object.
   * @param idWfStateEventAudit New <em>idWfStateEventAudit</em> value for this object.
   */
  public void paSetIdWfStateEventAudit(String idWfStateEventAudit) {
    this.idWfStateEventAudit = idWfStateEventAudit;
  }

  /**
   * Returns the <em>idWfStateEventAudit</em> field of this object.
   */
  public String paGetIdWfStateEventAudit() {
    return this.idWfStateEventAudit;
  }


  /**
   * Set the <em>new_state</em> field of this object.
   * @param new_state New <em>new_state</em> value for this object.
   */
  public void paSetNew_state(String new_state) {
    this.new_state = new_state;
  }

  /**
   * Returns the <em>new_state</em> field of this object.
   */
  public String paGetNew_state() {
    return this.new_state;
  }


  /**
   * Set the <em>old_state</em> field of this object.
   * @param old_state New <em>old_state</em> value for this object.
   */
  public void paSetOld_state(String old_state) {
    this.old_state = old_state;
  }

  /**
   * Returns the <em>old_state</em> field of this object.
   */
  public String paGetOld_state() {
    return this.old_state;
  }


  /**
   * Set the <em>process_key</em> field of this object.
   * @param process_key New <em>process_key</em> value for this object.
   */
  public void paSetProcess_key(String process_key) {
    this.process_key = process_key;
  }

  /**
   * Returns the <em>process_key</em> field of this object.
   */
  public String paGetProcess_key() {
    return this.process_key;
  }


  /**
   * Set the <em>process_mgr_name</em> field of this object.
   * @param process_mgr_name New <em>process_mgr_name</em> value for this object.
   */
  public void paSetProcess_mgr_name(String process_mgr_name) {
    this.process_mgr_name = process_mgr_name;
  }

  /**
   * Returns the <em>process_mgr_name</em> field of this object.
   */
  public String paGetProcess_mgr_name() {
    return this.process_mgr_name;
  }


  /**
   * Set the <em>process_mgr_version</em> field of this object.
   * @param process_mgr_version New <em>process_mgr_version</em> value for this object.
   */
  public void paSetProcess_mgr_version(String process_mgr_version) {
    this.process_mgr_version = process_mgr_version;
  }

  /**
   * Returns the <em>process_mgr_version</em> field of this object.
   */
  public String paGetProcess_mgr_version() {
    return this.process_mgr_version;
  }


  /**
   * Set the <em>process_name</em> field of this object.
   * @param process_name New <em>process_name</em> value for this object.
   */
  public void paSetProcess_name(String process_name) {
    this.process_name = process_name;
  }

  /**
   * Returns the <em>process_name</em> field of this object.
   */
  public String paGetProcess_name() {
    return this.process_name;
  }


  /**
   * Set the <em>time</em> field of this object.
   * @param time New <em>time</em> value for this object.
   */
  public void paSetTime(long time) {
    this.time = time;
  }

  /**
   * Returns the <em>time</em> field of this object.
   */
  public long paGetTime() {
    return this.time;
  }


  /**
   * {@inheritDoc}
   */
  public Object getMemoryInstance() {
    return this;
  }


  /**
   * Pretty print.
   */
  public String toString() {
    // Fields are printed in declaration order with pName last; a null string field appears as
    // "null" and time appears as a plain number.
    StringBuffer buf = new StringBuffer();
    buf.append("data(");
    buf.append(activity_key + ",  ");
    buf.append(activity_name + ",  ");
    buf.append(event_type + ",  ");
    buf.append(idSource + ",  ");
    buf.append(idWfStateEventAudit + ",  ");
    buf.append(new_state + ",  ");
    buf.append(old_state + ",  ");
    buf.append(process_key + ",  ");
    buf.append(process_mgr_name + ",  ");
    buf.append(process_mgr_version + ",  ");
    buf.append(process_name + ",  ");
    buf.append(time + ",  ");
    buf.append(pName + ")");
    return buf.toString();
  }


  /**
   * Copies the fields of this object into the given accessor.
   * @exception PException Unable to read
   * @param infoObj Information on persistent fields.
   * @param ac Destination.
   */
  public void read(PClassMapping infoObj, PAccessor ac) throws PException {
    // This class holds no name reference fields, so neither read nor write needs a field mapping;
    // infoObj is accepted but never used here.
    WfStateEventAuditAccessor sac = null;
    PAccessorGen ngac = null;

    if (ac == null)
      throw new PException("Accessor must not be null");
    // The typed accessor is tested before PAccessorGen, so a class implementing both gets all
    // twelve fields copied.
    if (ac instanceof WfStateEventAuditAccessor)
      sac = (WfStateEventAuditAccessor) ac;
    else if (ac instanceof PAccessorGen)
      ngac = (PAccessorGen) ac;
    else
      throw new PException("Wrong type of accessor: " + ac);
    try {
      // The twelve fields are copied in declaration order; if a setter throws, the fields already
      // set on ac stay set.
      if (sac != null) {
        sac.paSetActivity_key(
          paGetActivity_key()
        );
        sac.paSetActivity_name(
          paGetActivity_name()
        );
        sac.paSetEvent_type(
          paGetEvent_type()
        );
        sac.paSetIdSource(
          paGetIdSource()
        );
        sac.paSetIdWfStateEventAudit(
          paGetIdWfStateEventAudit()
        );
        sac.paSetNew_state(
          paGetNew_state()
        );
        sac.paSetOld_state(
          paGetOld_state()
        );
        sac.paSetProcess_key(
          paGetProcess_key()
        );
        sac.paSetProcess_mgr_name(
          paGetProcess_mgr_name()
        );
        sac.paSetProcess_mgr_version(
          paGetProcess_mgr_version()
        );
        sac.paSetProcess_name(
          paGetProcess_name()
        );
        // time is a long that is copied by value, so a holder that was never written gives 0 here,
        // not null.
        sac.paSetTime(
          paGetTime()
        );
      
      } else if (ngac != null) {
      }
    } catch (PException jex) {
      // PException propagates unchanged; anything else is wrapped into a PException made from its
      // toString text.
      throw jex;
    } catch (Exception ex) {
      throw new PException(ex.toString());
    }
  }


  /**
   * Copies the fields of the given accessor into this object.
   * @exception PException Unable to write
   * @param infoObj Information on persistent fields.
   * @param ac Source.
   */
  public void write(PClassMapping infoObj, PAccessor ac) throws PException {
    WfStateEventAuditAccessor sac = null;
    PAccessorGen ngac = null;

    // Null or wrong-type accessors raise PExceptionProtocol in write, unlike the plain PException
    // raised in read.
    if (ac == null)
      throw new PExceptionProtocol("Accessor must not be null");
    if (ac instanceof WfStateEventAuditAccessor)
      sac = (WfStateEventAuditAccessor) ac;
    else if (ac instanceof PAccessorGen)
      ngac = (PAccessorGen) ac;
    else
      throw new PExceptionProtocol("Wrong type of accessor: " + ac);
    try {
      // Fields are pulled from ac one at a time, so if a getter fails partway, this holder keeps a
      // mix of new and old values.
      if (sac != null) {
        paSetActivity_key(
          sac.paGetActivity_key()
        );
        paSetActivity_name(
          sac.paGetActivity_name()
        );
        paSetEvent_type(
          sac.paGetEvent_type()
        );
        paSetIdSource(
          sac.paGetIdSource()
        );
        paSetIdWfStateEventAudit(
          sac.paGetIdWfStateEventAudit()
        );
        paSetNew_state(
          sac.paGetNew_state()
        );
        paSetOld_state(
          sac.paGetOld_state()
        );
        paSetProcess_key(
          sac.paGetProcess_key()
        );
        paSetProcess_mgr_name(
          sac.paGetProcess_mgr_name()
        );
        paSetProcess_mgr_version(
          sac.paGetProcess_mgr_version()
        );
        paSetProcess_name(
          sac.paGetProcess_name()
        );
        paSetTime(
          sac.paGetTime()
        );
      
      } else if (ngac != null) {
      }
    } catch (PException jex) {
      throw jex;
    } catch (Exception ex) {
      throw new PException(ex.toString());
    }
  }


}
