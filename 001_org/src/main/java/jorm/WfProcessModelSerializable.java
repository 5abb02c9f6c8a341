/*
 * Holds the persistent state of a jorm.WfProcessModel in plain fields and copies it to or from a
 * WfProcessModelAccessor. read pushes these values into the accessor, and write fills this object
 * from it. The object's own name and the jonasCMRWfProcessMgr_to_WfProcessModel reference are kept
 * as encoded strings. Each is made by encoding a PName and is turned back into one only when a
 * binder or coder is given, which is why read and write need the class mapping.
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

/**
 * Implements WfProcessModelAccessor itself, so another instance of this class can be the accessor
 * given to read or write.
 */
public class WfProcessModelSerializable
implements PSerializable, WfProcessModelAccessor {

  /**
   * <code>pName</code> is the encoded jorm name.
   */
  protected String pName;
  /**
   * @see org.objectweb.jorm.api.PSerializable#setPName(org.objectweb.jorm.naming.api.PName)
   */
  public String setPName(PName pName) {
    // Only a name that reports support for the coding tested here is encoded. Otherwise the field
    // gets the literal text "null", a real string and not a null reference, and getPName later
    // hands that text to the binder.
    if (pName.codingSupported(1024)) {
      try {
        this.pName = pName.encodeString();
      } catch (Exception e) {
      }
    }
    else {
      this.pName = "null";
    }
    return this.pName;
  }
  /**
   * @see org.objectweb.jorm.api.PSerializable#getPName(org.objectweb.jorm.naming.api.PBinder)
   */
  public PName getPName(PBinder binder)  throws PExceptionNaming {
	try {
      // Whatever the binder throws, checked or not, becomes a PExceptionNaming carrying the
      // cause's message.
      return binder.decodeString(this.pName);
    }
    catch (Exception e) {
      throw new PExceptionNaming("Cannot decode to a PName: " + e.getMessage());
    }
  }
  /**
   * @return Returns the class name.
   */
  public String getClassName() {
    return "jorm.WfProcessModel";
  }
  /**
   * <code>ancestor</code>
   */
  protected String ancestor;
  /**
   * @see jorm.WfProcessModelAccessor#paSetAncestor(ancestor)
   */
  public void paSetAncestor(String ancestor) {
    this.ancestor = ancestor;
  }
  /**
   * @see jorm.WfProcessModelAccessor#paGetAncestor()
   */
  public String paGetAncestor() {
    return this.ancestor;
  }
  /**
   * <code>jonasCMRWfProcessMgr_to_WfProcessModel</code>
   */
  protected String jonasCMRWfProcessMgr_to_WfProcessModel;
  /**
   * @see jorm.WfProcessModelAccessor#
   * paSetJonasCMRWfProcessMgr_to_WfProcessModel(PName,Object)
   */
  public void paSetJonasCMRWfProcessMgr_to_WfProcessModel(PName pn, Object extent) {
    // Follows the same rule as setPName. The extent is not used, which is why read and write pass
    // null for it.
    if (pn.codingSupported(1024)) {
      try {
        this.jonasCMRWfProcessMgr_to_WfProcessModel = pn.encodeString();
      } catch (Exception e) {
      }
    }
    else {
      this.jonasCMRWfProcessMgr_to_WfProcessModel = "null";
    }
  }
  /**
   * @see jorm.WfProcessModelAccessor#
   * paGetJonasCMRWfProcessMgr_to_WfProcessModel(Object)
   */
  public PName paGetJonasCMRWfProcessMgr_to_WfProcessModel(Object extent) {
    PNameCoder coder;
    // The coder is fetched from the class mapping under this field's name, or the extent itself is
    // the coder. Any other extent, null included since instanceof is false for null, gives null
    // without decoding.
    if (extent instanceof PClassMapping) {
      coder = ((PClassMapping) extent).
        getPNameCoder("jonasCMRWfProcessMgr_to_WfProcessModel");
    } else if (extent instanceof PNameCoder) {
      coder = (PNameCoder) extent;
    } else {
      return null;
    }
    try {
      // A decode failure is reported as a null name rather than thrown.
      return coder.decodeString(this.jonasCMRWfProcessMgr_to_WfProcessModel);
    }
    catch (PException e) {
      return null;
    }
  }
  /**
   * <code>key</code>
   */
  protected String key;
  /**
   * @see jorm.WfProcessModelAccessor#paSetKey(key)
   */
  public void paSetKey(String key) {
    this.key = key;
  }
  /**
   * @see jorm.WfProcessModelAccessor#paGetKey()
   */
  public String paGetKey() {
    return this.key;
  }
  /**
   * <code>model</code>
   */
  protected String model;
  /**
   * @see jorm.WfProcessModelAccessor#paSetModel(model)
   */
  public void paSetModel(String model) {
    this.model = model;
  }
  /**
   * @see jorm.WfProcessModelAccessor#paGetModel()
   */
  public String paGetModel() {
    return this.model;
  }
  /**
   * @see org.objectweb.jorm.api.PSerializable#getMemoryInstance()
   */
  public Object getMemoryInstance() {
    return this;
  }
  /**
   * @see java.lang.Object#toString()
   */
  public String toString() {
    // Lists the fields and then pName, each followed by a comma and two spaces. With ancestor "a",
    // reference "null", key "k", model "m" and pName "p", the result is data(a,  null,  k,  m,
    // p).
    StringBuffer sb = new StringBuffer();
    sb.append("data(");
    sb.append(this.ancestor+",  ");
    sb.append(this.jonasCMRWfProcessMgr_to_WfProcessModel+",  ");
    sb.append(this.key+",  ");
    sb.append(this.model+",  ");
    sb.append(this.pName+")");
    return sb.toString();
  }
  /**
   * @see org.objectweb.jorm.api.PSerializable#
   * read(org.objectweb.jorm.api.PClassMapping, org.objectweb.jorm.api.PAccessor)
   */
  public void read(PClassMapping cMapping, PAccessor accessor)
  throws PException {
    WfProcessModelAccessor wfprocessmodelAccessor = null;
    PAccessorGen paccessorgen = null;
    // A null accessor, or one that is neither a WfProcessModelAccessor nor a PAccessorGen, is
    // rejected with PException before any field is copied.
    if (accessor == null) {
      throw new PException("Accessor must not be null");
    }
    else if (accessor instanceof WfProcessModelAccessor) {
      wfprocessmodelAccessor = (WfProcessModelAccessor) accessor;
    }
    else if (accessor instanceof PAccessorGen) {
      paccessorgen = (PAccessorGen) accessor;
    } else {
      throw new PException("Wrong type of accessor: " + accessor);
    }
    try {
      // The reference is decoded with the coder from cMapping and re-encoded by the accessor's
      // setter. A null decode result makes this class's setter throw NullPointerException.
      if(wfprocessmodelAccessor != null) {
        wfprocessmodelAccessor.paSetAncestor(this.paGetAncestor());
        wfprocessmodelAccessor.paSetJonasCMRWfProcessMgr_to_WfProcessModel(this.paGetJonasCMRWfProcessMgr_to_WfProcessModel(cMapping), null);
        wfprocessmodelAccessor.paSetKey(this.paGetKey());
        wfprocessmodelAccessor.paSetModel(this.paGetModel());
      }
    }
    catch (PException pe) {
      // PException passes through unchanged, and any other exception is wrapped in a PException
      // built from its toString.
      throw pe;
    }
    catch (Exception e) {
      throw new PException(e.toString());
    }
  }
  /**
   * @see org.objectweb.jorm.api.PSerializable#
   * write(org.objectweb.jorm.api.PClassMapping, org.objectweb.jorm.api.PAccessor)
   */
  public void write(
      PClassMapping cMapping,
      PAccessor accessor)
    throws PException {
    WfProcessModelAccessor wfprocessmodelAccessor = null;
    PAccessorGen paccessorgen = null;
    // Makes the same checks as read, but raises PExceptionProtocol instead.
    if (accessor == null) {
      throw new PExceptionProtocol("Accessor must not be null");
    }
    else if (accessor instanceof WfProcessModelAccessor) {
      wfprocessmodelAccessor = (WfProcessModelAccessor) accessor;
    }
    else if (accessor instanceof PAccessorGen) {
      paccessorgen = (PAccessorGen) accessor;
    } else {
      throw new PExceptionProtocol("Wrong type of accessor: " + accessor);
    }
    try {
      if(wfprocessmodelAccessor != null) {
        this.paSetAncestor(wfprocessmodelAccessor.paGetAncestor());
        this.paSetJonasCMRWfProcessMgr_to_WfProcessModel(wfprocessmodelAccessor.paGetJonasCMRWfProcessMgr_to_WfProcessModel(cMapping), null);
        this.paSetKey(wfprocessmodelAccessor.paGetKey());
        this.paSetModel(wfprocessmodelAccessor.paGetModel());
      }
    }
    catch (PException pe) {
      throw pe;
    }
    catch (Exception e) {
      throw new PException(e.toString());
    }
  }
}
