/*
 * Holds one WfActivityMgr record and copies it to or from another WfActivityMgrAccessor: read
 * pushes this object's values out, and write pulls the accessor's values in. Plain properties are
 * stored as given. The name-valued _activities and wfActivityModel, like the record's own
 * persistent name, are stored as encoded text. Setters encode, and getters decode through a coder
 * taken from a PClassMapping or PNameCoder, which is why read and write hand their class mapping
 * to those getters.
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
import org.objectweb.jorm.naming.api.PNameCoder;

public class WfActivityMgrSerializable implements PSerializable, WfActivityMgrAccessor {
  /**
   * Encoded persistent name of this record, written by setPName and decoded by getPName.
   */
  protected String pName;

  /**
   * Encoded form of the _activities name: null until set, or the text "null" when the given name
   * does not support coding 1024.
   */
  protected String _activities;
  protected int activity_mgr_state;
  protected String category;
  protected String description;
  protected String idWfActivityMgr;
  protected String name;
  protected String version;
  protected String wfActivityModel;

  /**
   * Stores the encoding only when coding 1024 is supported, otherwise the text "null". An encoding
   * exception is dropped, leaving the previous value in place and returning it.
   */
  public String setPName(PName pName) {
    if (pName.codingSupported(1024)) {
      try {
        this.pName = pName.encodeString();
      } catch (Exception e) {
        // Encoding failed
      }
    } else this.pName = "null";
    return this.pName;
  }

  /**
   * Binder failures of any kind surface as PExceptionNaming with the cause's message.
   */
  public PName getPName(PBinder binder) throws PExceptionNaming {
    PName pName;
    try {
      pName = binder.decodeString(this.pName);
    } catch (Exception e) {
      throw new PExceptionNaming("Cannot decode to a PName: "+e.getMessage());
    }
    return pName;
  }

  public String getClassName() {
    return "jorm.WfActivityMgr";
  }

  /** Sets the _activities value. */
  public void paSet_activities(PName _activities, Object o) {
    if (_activities.codingSupported(1024)) {
      try {
        this._activities = _activities.encodeString();
      } catch (Exception e) {
        // jorm external error when encoding/decoding pName
      }
    } else this._activities = "null";
  }

  /** Gets the _activities value. */
  public PName paGet_activities(Object o) {
    // With a PClassMapping, the coder is the one registered under "_activities"; with a
    // PNameCoder, that coder is used directly. Any other o, including null, yields null, and a
    // decoding PException also yields null instead of an error.
    PNameCoder pnc = null;
    if (o instanceof PClassMapping) pnc = ((PClassMapping) o).getPNameCoder("_activities");
    else if (o instanceof PNameCoder) pnc = (PNameCoder) o; else return null;
    try {
      return pnc.decodeString(_activities);
    } catch (PException e) {
      return null;
    }
  }

  /** Sets the activity_mgr_state value. */
  public void paSetActivity_mgr_state(int activity_mgr_state) {
    this.activity_mgr_state = activity_mgr_state;
  }

  /** Gets the activity_mgr_state value. */
  public int paGetActivity_mgr_state() {
    return this.activity_mgr_state;
  }

  /** Sets the category value. */
  public void paSetCategory(String category) {
    this.category = category;
  }

  /** Gets the category value. */
  public String paGetCategory() {
    return this.category;
  }

  /** Sets the description value. */
  public void paSetDescription(String description) {
    this.description = description;
  }

  /** Gets the description value. */
  public String paGetDescription() {
    return this.description;
  }

  /** Sets the idWfActivityMgr value. */
  public void paSetIdWfActivityMgr(String idWfActivityMgr) {
    this.idWfActivityMgr = idWfActivityMgr;
  }

  /** Gets the idWfActivityMgr value. */
  public String paGetIdWfActivityMgr() {
    return this.idWfActivityMgr;
  }

  /** Sets the name value. */
  public void paSetName(String name) {
    this.name = name;
  }

  /** Gets the name value. */
  public String paGetName() {
    return this.name;
  }

  /** Sets the version value. */
  public void paSetVersion(String version) {
    this.version = version;
  }

  /** Gets the version value. */
  public String paGetVersion() {
    return this.version;
  }

  /** Sets the wfActivityModel value. */
  public void paSetWfActivityModel(PName wfActivityModel, Object o) {
    if (wfActivityModel.codingSupported(1024)) {
      try {
        this.wfActivityModel = wfActivityModel.encodeString();
      } catch (Exception e) {
        // jorm external error when encoding/decoding pName
      }
    } else this.wfActivityModel = "null";
  }

  /** Gets the wfActivityModel value. */
  public PName paGetWfActivityModel(Object o) {
    // Mirrors paGet_activities, but looks the coder up under "wfActivityModel".
    PNameCoder pnc = null;
    if (o instanceof PClassMapping) pnc = ((PClassMapping) o).getPNameCoder("wfActivityModel");
    else if (o instanceof PNameCoder) pnc = (PNameCoder) o; else return null;
    try {
      return pnc.decodeString(wfActivityModel);
    } catch (PException e) {
      return null;
    }
  }

  public Object getMemoryInstance() {
    return this;
  }

  /**
   * Prints the fields in declaration order, each followed by a comma and two spaces, and ends with
   * the encoded persistent name before the closing parenthesis.
   */
  public String toString() {
    StringBuffer print = new StringBuffer();
    print.append("data(");
    print.append(_activities + ", "+" ");
    print.append(activity_mgr_state + ", "+" ");
    print.append(category + ", "+" ");
    print.append(description + ", "+" ");
    print.append(idWfActivityMgr + ", "+" ");
    print.append(name + ", "+" ");
    print.append(version + ", "+" ");
    print.append(wfActivityModel + ", "+" ");
    print.append(pName+")");
    return print.toString();
  }

  /**
   * A null accessor, or one that is neither a WfActivityMgrAccessor nor a PAccessorGen, is refused
   * with PException.
   */
  public void read(PClassMapping pcm, PAccessor gen) throws PException {
    WfActivityMgrAccessor waa = null;
    PAccessorGen pai = null;
    if (gen == null)
      throw new PException("Accessor must not be null");
    else if (gen instanceof WfActivityMgrAccessor) {
      waa = (WfActivityMgrAccessor) gen;
    } else if (gen instanceof PAccessorGen) {
      pai = (PAccessorGen) gen;
    } else {
      throw new PException("Wrong type of accessor: "+gen);
    }
    // A PException from any getter or setter passes through as is; other exceptions, such as a
    // NullPointerException, are wrapped in a PException holding their text.
    try {
      if (waa != null) {
        // Passing pcm lets the getter decode _activities with the mapping's coder. The decoded
        // name, or null if decoding failed, is then handed to the target with null as its Object.
        waa.paSet_activities(paGet_activities(pcm), null);
        waa.paSetActivity_mgr_state(paGetActivity_mgr_state());
        waa.paSetCategory(paGetCategory());
        waa.paSetDescription(paGetDescription());
        waa.paSetIdWfActivityMgr(paGetIdWfActivityMgr());
        waa.paSetName(paGetName());
        waa.paSetVersion(paGetVersion());
        waa.paSetWfActivityModel(paGetWfActivityModel(pcm), null);
      }
    } catch (PException pe) {
      throw pe;
    } catch (Exception e) {
      throw new PException(e.toString());
    }
  }

  /**
   * Reverse of read; bad accessors are refused with PExceptionProtocol instead of PException.
   */
  public void write(PClassMapping pcm, PAccessor gen) throws PException {
    WfActivityMgrAccessor waa = null;
    PAccessorGen pai = null;
    if (gen == null)
      throw new PExceptionProtocol("Accessor must not be null");
    else if (gen instanceof WfActivityMgrAccessor) {
      waa = (WfActivityMgrAccessor) gen;
    } else if (gen instanceof PAccessorGen) {
      pai = (PAccessorGen) gen;
    } else {
      throw new PExceptionProtocol("Wrong type of accessor: "+gen);
    }
    try {
      if (waa != null) {
        // If the source returns a null name here, this class's setter throws NullPointerException,
        // which the catch below turns into a PException.
        paSet_activities(waa.paGet_activities(pcm), null);
        paSetActivity_mgr_state(waa.paGetActivity_mgr_state());
        paSetCategory(waa.paGetCategory());
        paSetDescription(waa.paGetDescription());
        paSetIdWfActivityMgr(waa.paGetIdWfActivityMgr());
        paSetName(waa.paGetName());
        paSetVersion(waa.paGetVersion());
        paSetWfActivityModel(waa.paGetWfActivityModel(pcm), null);
      }
    } catch (PException pe) {
      throw pe;
    } catch (Exception e) {
      throw new PException(e.toString());
    }
  }

}
