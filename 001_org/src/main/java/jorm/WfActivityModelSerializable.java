/*
 * Holds one WfActivityModel record, made of three plain strings and one name-valued property, and
 * copies it to or from another WfActivityModelAccessor: read pushes values out, and write pulls
 * them in. The jonasCMRWfActivityMgr_to_WfActivityModel name and the record's own persistent name
 * are stored encoded. They are decoded on demand through a coder found from a PClassMapping or
 * given directly.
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

public class WfActivityModelSerializable implements PSerializable, WfActivityModelAccessor {
  /**
   * Encoded persistent name, set by setPName.
   */
  protected String pName;

  protected String ancestor;
  /**
   * Encoded form of the jonasCMRWfActivityMgr_to_WfActivityModel name, or the text "null" when
   * that name does not support coding 1024.
   */
  protected String jonasCMRWfActivityMgr_to_WfActivityModel;
  protected String key;
  protected String model;

  /**
   * Stores the encoded name only when coding 1024 is supported, otherwise the text "null". An
   * encoding exception is dropped, and the prior value is kept and returned.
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
   * Wraps any binder exception in PExceptionNaming with the original message.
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
    return "jorm.WfActivityModel";
  }

  /** Sets the ancestor value. */
  public void paSetAncestor(String ancestor) {
    this.ancestor = ancestor;
  }

  /** Gets the ancestor value. */
  public String paGetAncestor() {
    return this.ancestor;
  }

  /** Sets the jonasCMRWfActivityMgr_to_WfActivityModel value. */
  public void paSetJonasCMRWfActivityMgr_to_WfActivityModel(PName jonasCMRWfActivityMgr_to_WfActivityModel, Object o) {
    if (jonasCMRWfActivityMgr_to_WfActivityModel.codingSupported(1024)) {
      try {
        this.jonasCMRWfActivityMgr_to_WfActivityModel = jonasCMRWfActivityMgr_to_WfActivityModel.encodeString();
      } catch (Exception e) {
        // jorm external error when encoding/decoding pName
      }
    } else this.jonasCMRWfActivityMgr_to_WfActivityModel = "null";
  }

  /** Gets the jonasCMRWfActivityMgr_to_WfActivityModel value. */
  public PName paGetJonasCMRWfActivityMgr_to_WfActivityModel(Object o) {
    // Looks the coder up under the property name in a PClassMapping, or uses o directly when it is
    // a PNameCoder. Any other o, and any decoding failure, gives null.
    PNameCoder pnc = null;
    if (o instanceof PClassMapping) pnc = ((PClassMapping) o).getPNameCoder("jonasCMRWfActivityMgr_to_WfActivityModel");
    else if (o instanceof PNameCoder) pnc = (PNameCoder) o; else return null;
    try {
      return pnc.decodeString(jonasCMRWfActivityMgr_to_WfActivityModel);
    } catch (PException e) {
      return null;
    }
  }

  /** Sets the key value. */
  public void paSetKey(String key) {
    this.key = key;
  }

  /** Gets the key value. */
  public String paGetKey() {
    return this.key;
  }

  /** Sets the model value. */
  public void paSetModel(String model) {
    this.model = model;
  }

  /** Gets the model value. */
  public String paGetModel() {
    return this.model;
  }

  public Object getMemoryInstance() {
    return this;
  }

  /**
   * For example, ancestor "a", key "k", the other fields null and pName "p" print as data(a,
   * null,  k,  null,  p).
   */
  public String toString() {
    StringBuffer print = new StringBuffer();
    print.append("data(");
    print.append(ancestor + ", "+" ");
    print.append(jonasCMRWfActivityMgr_to_WfActivityModel + ", "+" ");
    print.append(key + ", "+" ");
    print.append(model + ", "+" ");
    print.append(pName+")");
    return print.toString();
  }

  /**
   * Refuses a null accessor or an unsupported type with PException, then copies this object's four
   * properties into the accessor.
   */
  public void read(PClassMapping pcm, PAccessor gen) throws PException {
    WfActivityModelAccessor waa = null;
    PAccessorGen pai = null;
    if (gen == null)
      throw new PException("Accessor must not be null");
    else if (gen instanceof WfActivityModelAccessor) {
      waa = (WfActivityModelAccessor) gen;
    } else if (gen instanceof PAccessorGen) {
      pai = (PAccessorGen) gen;
    } else {
      throw new PException("Wrong type of accessor: "+gen);
    }
    try {
      if (waa != null) {
        waa.paSetAncestor(paGetAncestor());
        // The name is decoded here with pcm's coder and passed on as a PName. The target therefore
        // receives a decoded name, or null if decoding failed.
        waa.paSetJonasCMRWfActivityMgr_to_WfActivityModel(paGetJonasCMRWfActivityMgr_to_WfActivityModel(pcm), null);
        waa.paSetKey(paGetKey());
        waa.paSetModel(paGetModel());
      }
    } catch (PException pe) {
      throw pe;
    } catch (Exception e) {
      throw new PException(e.toString());
    }
  }

  /**
   * Reverse of read. Bad accessors get PExceptionProtocol, and a null name from the source becomes
   * a NullPointerException in the setter that is rewrapped as PException.
   */
  public void write(PClassMapping pcm, PAccessor gen) throws PException {
    WfActivityModelAccessor waa = null;
    PAccessorGen pai = null;
    if (gen == null)
      throw new PExceptionProtocol("Accessor must not be null");
    else if (gen instanceof WfActivityModelAccessor) {
      waa = (WfActivityModelAccessor) gen;
    } else if (gen instanceof PAccessorGen) {
      pai = (PAccessorGen) gen;
    } else {
      throw new PExceptionProtocol("Wrong type of accessor: "+gen);
    }
    try {
      if (waa != null) {
        paSetAncestor(waa.paGetAncestor());
        paSetJonasCMRWfActivityMgr_to_WfActivityModel(waa.paGetJonasCMRWfActivityMgr_to_WfActivityModel(pcm), null);
        paSetKey(waa.paGetKey());
        paSetModel(waa.paGetModel());
      }
    } catch (PException pe) {
      throw pe;
    } catch (Exception e) {
      throw new PException(e.toString());
    }
  }

}
