/*
 * Holds one formal parameter's persistent state as plain fields and copies it to or from another
 * accessor for the JORM persistence layer. read pushes every field of this object into a
 * WfFormalParameterAccessor through that accessor's setters. write pulls every field from such an
 * accessor into this object, in the same fixed order. The object's own persistent name is kept as
 * an encoded string in pName: setPName fills it, and getPName turns it back into a PName using a
 * binder the caller supplies. getMemoryInstance returns the object itself, so the fields here are
 * the in-memory state.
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
 * Implements both the serialization contract and the accessor interface, so an instance can sit on
 * either side of a read or write copy with another accessor of the same interface.
 */
public class WfFormalParameterSerializable 
  implements PSerializable, WfFormalParameterAccessor {
  
  //
  // {{{ Serializable fields
  //

  protected java.lang.String _ioMode;

  protected boolean _mandatory;

  protected java.lang.String accessRight;

  protected java.lang.String container;

  protected java.lang.String containerType;

  protected java.lang.String dataType;

  protected java.lang.String description;

  protected java.lang.String id;

  protected boolean isArray;

  protected java.lang.String key;

  protected int length;

  protected java.lang.String name;

  protected java.lang.String user;

  /**
   * Any Serializable value; paSetValue stores the given reference as it is.
   */
  protected java.io.Serializable value;

  //
  // }}}
  //

  protected String pName;
  
  public WfFormalParameterSerializable() {
    super();
  }

  /**
   * Stores the encoded string form of the name only when the name reports support for coding 1024;
   * otherwise it stores the literal text "null". The stored text is returned in both cases.
   */
  public String setPName(PName pname) {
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
   * Decodes pName with the supplied binder. Any exception from decoding, including the one a null
   * binder causes, comes back as a PExceptionNaming that carries the cause's message, so callers
   * see a single checked type.
   */
  public PName getPName(PBinder pb) throws PExceptionNaming {
    try {
      return pb.decodeString(pName);
    } catch (Exception e) {
      throw new PExceptionNaming("Cannot decode to a PName: " + e.getMessage());
    }
  }

  /**
   * Always returns the fixed name jorm.WfFormalParameter, which is not the name of this class.
   */
  public String getClassName() {
    return "jorm.WfFormalParameter";
  }

  //
  // {{{ Setters / Getters
  //

  public void paSet_ioMode(java.lang.String _ioMode) {
    this._ioMode = _ioMode;
  }

  public java.lang.String paGet_ioMode() {
    return _ioMode;
  }

  public void paSet_mandatory(boolean _mandatory) {
    this._mandatory = _mandatory;
  }

  public boolean paGet_mandatory() {
    return _mandatory;
  }

  public void paSetAccessRight(java.lang.String accessRight) {
    this.accessRight = accessRight;
  }

  public java.lang.String paGetAccessRight() {
    return accessRight;
  }

  public void paSetContainer(java.lang.String container) {
    this.container = container;
  }

  public java.lang.String paGetContainer() {
    return container;
  }

  public void paSetContainerType(java.lang.String containerType) {
    this.containerType = containerType;
  }

  public java.lang.String paGetContainerType() {
    return containerType;
  }

  public void paSetDataType(java.lang.String dataType) {
    this.dataType = dataType;
  }

  public java.lang.String paGetDataType() {
    return dataType;
  }

  public void paSetDescription(java.lang.String description) {
    this.description = description;
  }

  public java.lang.String paGetDescription() {
    return description;
  }

  public void paSetId(java.lang.String id) {
    this.id = id;
  }

  public java.lang.String paGetId() {
    return id;
  }

  public void paSetIsArray(boolean isArray) {
    this.isArray = isArray;
  }

  public boolean paGetIsArray() {
    return isArray;
  }

  public void paSetKey(java.lang.String key) {
    this.key = key;
  }

  public java.lang.String paGetKey() {
    return key;
  }

  public void paSetLength(int length) {
    this.length = length;
  }

  public int paGetLength() {
    return length;
  }

  public void paSetName(java.lang.String name) {
    this.name = name;
  }

  public java.lang.String paGetName() {
    return name;
  }

  public void paSetUser(java.lang.String user) {
    this.user = user;
  }

  public java.lang.String paGetUser() {
    return user;
  }

  public void paSetValue(java.io.Serializable value) {
    this.value = value;
  }

  public java.io.Serializable paGetValue() {
    return value;
  }

  //
  // }}}
  //

  // {{{ JORM
  public Object getMemoryInstance() {
    // Returns this object, so the persistent fields above are the in-memory instance itself.
    return this;
  }
  
  /**
   * Convenient method for logging.
   */
  public String toString() {
    // Lists every field in declaration order, each followed by a comma and two spaces, and puts
    // pName last before the closing parenthesis. Null references print as null and booleans as
    // true or false, so a state with _ioMode IN and _mandatory true begins data(IN,  true,  .
    StringBuffer b = new StringBuffer();
    b.append("data(");

    b.append(_ioMode + ",  ");

    b.append(_mandatory + ",  ");

    b.append(accessRight + ",  ");

    b.append(container + ",  ");

    b.append(containerType + ",  ");

    b.append(dataType + ",  ");

    b.append(description + ",  ");

    b.append(id + ",  ");

    b.append(isArray + ",  ");

    b.append(key + ",  ");

    b.append(length + ",  ");

    b.append(name + ",  ");

    b.append(user + ",  ");

    b.append(value + ",  ");

    b.append(pName + ")");

    return b.toString();
  }

  /**
   * @see org.objectweb.jorm.api.PSerializable
   */


  public void read(PClassMapping map, PAccessor pa) throws PException {
    // Copies every field of this object into pa through pa's setters.
    WfFormalParameterAccessor clpa = null;
    PAccessorGen pagen = null;
    // A null accessor is refused with a plain PException before any field is copied.
    if (pa == null) {
      throw new PException("Accessor must not be null");
    } else if (pa instanceof WfFormalParameterAccessor) {
      clpa = (WfFormalParameterAccessor) pa;
    } else if (pa instanceof PAccessorGen) {
      pagen = (PAccessorGen) pa;
    } else {
      throw new PException("Wrong type of accessor: " + pa);
    }
    try {
      // Each getter on this object returns its field directly, and the accessor's setters run in
      // declaration order. If one of them throws, the fields before it have already been set on
      // the accessor.
      if (clpa != null) {
        clpa.paSet_ioMode(this.paGet_ioMode());
        clpa.paSet_mandatory(this.paGet_mandatory());
        clpa.paSetAccessRight(this.paGetAccessRight());
        clpa.paSetContainer(this.paGetContainer());
        clpa.paSetContainerType(this.paGetContainerType());
        clpa.paSetDataType(this.paGetDataType());
        clpa.paSetDescription(this.paGetDescription());
        clpa.paSetId(this.paGetId());
        clpa.paSetIsArray(this.paGetIsArray());
        clpa.paSetKey(this.paGetKey());
        clpa.paSetLength(this.paGetLength());
        clpa.paSetName(this.paGetName());
        clpa.paSetUser(this.paGetUser());
        clpa.paSetValue(this.paGetValue());

        return;
      }

    } catch (PException pe) {
      // A PException from the accessor passes through unchanged; any other exception is wrapped
      // below in a PException that holds only its toString text.
      throw pe;
    } catch (Exception e) {
      throw new PException(e.toString());
    }
  }


  /**
   * The mirror of read: it pulls every field from pa into this object through this object's
   * setters, overwriting the current values.
   */
  public void write(PClassMapping map, PAccessor pa) throws PException {
    WfFormalParameterAccessor clpa = null;
    PAccessorGen pagen = null;

    if (pa == null) {
      // Unlike read, the argument checks here throw PExceptionProtocol rather than a plain
      // PException.
      throw new PExceptionProtocol("Accessor must not be null");
    } else if (pa instanceof WfFormalParameterAccessor) {
      clpa = (WfFormalParameterAccessor) pa;
    } else if (pa instanceof PAccessorGen) {
      pagen = (PAccessorGen) pa;
    } else {
      throw new PExceptionProtocol("Wrong type of accessor: " + pa);
    }

    try {
      // Values are taken from the accessor in the same order that read writes them. If an accessor
      // getter throws part way, this object keeps the fields already copied and its older values
      // for the rest.
      if (clpa != null) {
        this.paSet_ioMode(clpa.paGet_ioMode());
        this.paSet_mandatory(clpa.paGet_mandatory());
        this.paSetAccessRight(clpa.paGetAccessRight());
        this.paSetContainer(clpa.paGetContainer());
        this.paSetContainerType(clpa.paGetContainerType());
        this.paSetDataType(clpa.paGetDataType());
        this.paSetDescription(clpa.paGetDescription());
        this.paSetId(clpa.paGetId());
        this.paSetIsArray(clpa.paGetIsArray());
        this.paSetKey(clpa.paGetKey());
        this.paSetLength(clpa.paGetLength());
        this.paSetName(clpa.paGetName());
        this.paSetUser(clpa.paGetUser());
        this.paSetValue(clpa.paGetValue());

        return;
      }

    } catch (PException pe) {
      throw pe;
    } catch (Exception e) {
      throw new PException(e.toString());
    }
  }
  // }}}
}
