/*
 * Holds a process manager's persistent state and copies it to or from another WfProcessMgrAccessor
 * for JORM. Plain fields are stored as given, but the two references, _processes and
 * wfProcessModel, are kept as encoded strings. Their setters encode a PName, and their getters
 * decode the string with a coder found from the Object argument. read and write pass the
 * PClassMapping they receive as that Object, so each reference decodes with the mapping's coder
 * for the matching field name. The object's own persistent name is kept as an encoded string in
 * pName in the same way.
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

public class WfProcessMgrSerializable 
  implements PSerializable, WfProcessMgrAccessor {

  //
  // {{{ Serializable fields
  //

  protected java.lang.String _processes;

  protected java.lang.String category;

  protected java.lang.String description;

  protected java.lang.String idWfProcessMgr;

  protected java.lang.String name;

  protected int process_mgr_state;

  protected java.lang.String version;

  /**
   * The encoded string form of the model reference, not a PName; it holds the text "null" when the
   * name given had no support for coding 1024.
   */
  protected java.lang.String wfProcessModel;

  //
  // }}}
  //

  protected String pName;

  /**
   * @see org.objectweb.jorm.api.PSerializable
   */
  public String setPName(PName pname) {
    // Encodes the name when it supports coding 1024 and otherwise stores "null"; returns the
    // stored text.
    if (pname.codingSupported(1024)) {
      try {
        pName = pname.encodeString();
      } catch (Exception e) {
      }
    } else {
      pName = "null";
    }
    return pName;
  }

  /**
   * @see org.objectweb.jorm.api.PSerializable
   */
  public PName getPName(PBinder pb) throws PExceptionNaming {
    // Decoding failures, including the one a null binder causes, come back as a PExceptionNaming.
    try {
      return pb.decodeString(pName);
    } catch (Exception e) {
      throw new PExceptionNaming("Cannot decode to a PName: "+e.getMessage());
    }
  }

  /**
   * Get the associated object class name.
   *
   * @return the object class as a String
   */
  public String getClassName() {
    return "jorm.WfProcessMgr";
  }

  //
  // {{{ Setters / Getters
  //

  public void paSet_processes(org.objectweb.jorm.naming.api.PName pname, Object o) {
    // Stores the PName as its encoded string, or as the text "null" when it lacks support for
    // coding 1024. A null pname makes the codingSupported call throw NullPointerException.
    if (pname.codingSupported(1024)) {
      try {
        _processes = pname.encodeString();
      } catch (Exception e) {
      }
    } else {
      _processes = "null";
    }
  }

  /**
   * Picks a coder from o. A PClassMapping yields its coder registered under "_processes", a
   * PNameCoder is used directly, and anything else, null included, gives null with no decoding.
   */
  public org.objectweb.jorm.naming.api.PName paGet_processes(Object o) {
    PNameCoder pnc = null;

    if (o instanceof PClassMapping) {
      pnc = ((PClassMapping) o).getPNameCoder("_processes");
    } else if (o instanceof PNameCoder) {
      pnc = (PNameCoder) o;
    } else {
      return null;
    }

    try {
      // Decoding failures that raise PException also return null instead of propagating. A null
      // result can therefore mean either that no coder was found or that the string could not be
      // decoded.
      return pnc.decodeString(_processes);
    } catch (PException pe) {
      return null;
    }
  }

  public void paSetCategory(java.lang.String category) {
    this.category = category;
  }

  public java.lang.String paGetCategory() {
    return category;
  }

  public void paSetDescription(java.lang.String description) {
    this.description = description;
  }

  public java.lang.String paGetDescription() {
    return description;
  }

  public void paSetIdWfProcessMgr(java.lang.String idWfProcessMgr) {
    this.idWfProcessMgr = idWfProcessMgr;
  }

  public java.lang.String paGetIdWfProcessMgr() {
    return idWfProcessMgr;
  }

  public void paSetName(java.lang.String name) {
    this.name = name;
  }

  public java.lang.String paGetName() {
    return name;
  }

  public void paSetProcess_mgr_state(int process_mgr_state) {
    this.process_mgr_state = process_mgr_state;
  }

  public int paGetProcess_mgr_state() {
    return process_mgr_state;
  }

  public void paSetVersion(java.lang.String version) {
    this.version = version;
  }

  public java.lang.String paGetVersion() {
    return version;
  }

  /**
   * Uses the same encoding scheme as paSet_processes, but stores the result in wfProcessModel.
   */
  public void paSetWfProcessModel(org.objectweb.jorm.naming.api.PName pname, Object o) {
    if (pname.codingSupported(1024)) {
      try {
        wfProcessModel = pname.encodeString();
      } catch (Exception e) {
      }
    } else {
      wfProcessModel = "null";
    }
  }

  /**
   * Uses the same coder selection as paGet_processes, but a PClassMapping is asked for its coder
   * under "wfProcessModel".
   */
  public org.objectweb.jorm.naming.api.PName paGetWfProcessModel(Object o) {
    PNameCoder pnc = null;

    if (o instanceof PClassMapping) {
      pnc = ((PClassMapping) o).getPNameCoder("wfProcessModel");
    } else if (o instanceof PNameCoder) {
      pnc = (PNameCoder) o;
    } else {
      return null;
    }

    try {
      return pnc.decodeString(wfProcessModel);
    } catch (PException pe) {
      return null;
    }
  }

  //
  // }}}
  //

  // {{{ JORM
  public Object getMemoryInstance() {
    // Returns this object itself as the in-memory instance.
    return this;
  }
  
  /**
   * Convenient method for logging.
   */
  public String toString() {
    // References print in their encoded string form. For example, with only name set to m and
    // process_mgr_state 0, the output is data(null,  null,  null,  null,  m,  0,  null,  null,
    // null).
    StringBuffer b = new StringBuffer();
    b.append("data(");

    b.append(_processes + ",  ");

    b.append(category + ",  ");

    b.append(description + ",  ");

    b.append(idWfProcessMgr + ",  ");

    b.append(name + ",  ");

    b.append(process_mgr_state + ",  ");

    b.append(version + ",  ");

    b.append(wfProcessModel + ",  ");

    b.append(pName + ")");

    return b.toString();
  }

  /**
   * @see org.objectweb.jorm.api.PSerializable
   */


  public void read(PClassMapping map, PAccessor pa) throws PException {
    WfProcessMgrAccessor clpa = null;
    PAccessorGen pagen = null;
    if (pa == null) {
      // A null accessor fails with a plain PException before any copying.
      throw new PException("Accessor must not be null");
    } else if (pa instanceof WfProcessMgrAccessor) {
      clpa = (WfProcessMgrAccessor) pa;
    } else if (pa instanceof PAccessorGen) {
      pagen = (PAccessorGen) pa;
    } else {
      throw new PException("Wrong type of accessor: " + pa);
    }
    try {
      if (clpa != null) {
        // The reference is decoded with map's coder for _processes before it is handed to the
        // accessor, and null is passed as the setter's Object. If decoding fails, the accessor
        // receives a null PName.
        clpa.paSet_processes(this.paGet_processes(map),null);
        clpa.paSetCategory(this.paGetCategory());
        clpa.paSetDescription(this.paGetDescription());
        clpa.paSetIdWfProcessMgr(this.paGetIdWfProcessMgr());
        clpa.paSetName(this.paGetName());
        clpa.paSetProcess_mgr_state(this.paGetProcess_mgr_state());
        clpa.paSetVersion(this.paGetVersion());
        // wfProcessModel is copied last and is decoded through map in the same way.
        clpa.paSetWfProcessModel(this.paGetWfProcessModel(map),null);

        return;
      }

    } catch (PException pe) {
      throw pe;
    } catch (Exception e) {
      throw new PException(e.toString());
    }
  }


  /**
   * The reverse of read: it overwrites this object's fields from the accessor and re-encodes the
   * two references.
   */
  public void write(PClassMapping map, PAccessor pa) throws PException {
    WfProcessMgrAccessor clpa = null;
    PAccessorGen pagen = null;

    if (pa == null) {
      // Argument errors here are PExceptionProtocol, unlike the plain PException thrown in read.
      throw new PExceptionProtocol("Accessor must not be null");
    } else if (pa instanceof WfProcessMgrAccessor) {
      clpa = (WfProcessMgrAccessor) pa;
    } else if (pa instanceof PAccessorGen) {
      pagen = (PAccessorGen) pa;
    } else {
      throw new PExceptionProtocol("Wrong type of accessor: " + pa);
    }

    try {
      if (clpa != null) {
        // If the accessor returns a null PName, paSet_processes throws NullPointerException on it,
        // and the catch below turns that into a PException. Fields copied before that point stay
        // set.
        this.paSet_processes(clpa.paGet_processes(map),null);
        this.paSetCategory(clpa.paGetCategory());
        this.paSetDescription(clpa.paGetDescription());
        this.paSetIdWfProcessMgr(clpa.paGetIdWfProcessMgr());
        this.paSetName(clpa.paGetName());
        this.paSetProcess_mgr_state(clpa.paGetProcess_mgr_state());
        this.paSetVersion(clpa.paGetVersion());
        this.paSetWfProcessModel(clpa.paGetWfProcessModel(map),null);

        return;
      }

    } catch (PException pe) {
      throw pe;
    } catch (Exception e) {
      // Any non-PException is wrapped with only its toString text, so its stack trace is not
      // carried along.
      throw new PException(e.toString());
    }
  }
  // }}}
}
