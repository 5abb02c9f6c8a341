/*
 * Holds one ValidatedBy record as four strings plus an encoded persistent name, and copies the
 * strings to or from another ValidatedByAccessor. read pushes this object's values into the
 * accessor, and write pulls the accessor's values in. The name is kept here only as text: setPName
 * encodes it, and getPName rebuilds a PName from that text through a binder.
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

public class ValidatedBySerializable implements PSerializable, ValidatedByAccessor {
  /**
   * Encoded persistent name; it stays null until setPName stores a value.
   */
  protected String pName;

  protected String id;
  protected String idValidatedBy;
  protected String resource_name;
  protected String type;

  /**
   * Encodes only when the name supports coding 1024; otherwise it stores the text "null" rather
   * than a null reference. If encoding throws, the exception is dropped, and the earlier value is
   * kept and returned.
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
   * Any binder exception, whatever its type, is rethrown as PExceptionNaming carrying the original
   * message.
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
    return "jorm.ValidatedBy";
  }

  /** Sets the id value. */
  public void paSetId(String id) {
    this.id = id;
  }

  /** Gets the id value. */
  public String paGetId() {
    return this.id;
  }

  /** Sets the idValidatedBy value. */
  public void paSetIdValidatedBy(String idValidatedBy) {
    this.idValidatedBy = idValidatedBy;
  }

  /** Gets the idValidatedBy value. */
  public String paGetIdValidatedBy() {
    return this.idValidatedBy;
  }

  /** Sets the resource_name value. */
  public void paSetResource_name(String resource_name) {
    this.resource_name = resource_name;
  }

  /** Gets the resource_name value. */
  public String paGetResource_name() {
    return this.resource_name;
  }

  /** Sets the type value. */
  public void paSetType(String type) {
    this.type = type;
  }

  /** Gets the type value. */
  public String paGetType() {
    return this.type;
  }

  public Object getMemoryInstance() {
    return this;
  }

  /**
   * Each field is followed by a comma and two spaces. For example, id "a", the other fields null
   * and pName "p" give data(a,  null,  null,  null,  p).
   */
  public String toString() {
    StringBuffer print = new StringBuffer();
    print.append("data(");
    print.append(id + ", "+" ");
    print.append(idValidatedBy + ", "+" ");
    print.append(resource_name + ", "+" ");
    print.append(type + ", "+" ");
    print.append(pName+")");
    return print.toString();
  }

  /**
   * A null accessor, or one that is neither a ValidatedByAccessor nor a PAccessorGen, is refused
   * with PException.
   */
  public void read(PClassMapping pcm, PAccessor gen) throws PException {
    ValidatedByAccessor vba = null;
    PAccessorGen pai = null;
    if (gen == null)
      throw new PException("Accessor must not be null");
    else if (gen instanceof ValidatedByAccessor) {
      vba = (ValidatedByAccessor) gen;
    } else if (gen instanceof PAccessorGen) {
      pai = (PAccessorGen) gen;
    } else {
      throw new PException("Wrong type of accessor: "+gen);
    }
    // A PException from the target's setters passes through unchanged; any other exception is
    // wrapped in a new PException holding its text.
    try {
      if (vba != null) {
        vba.paSetId(paGetId());
        vba.paSetIdValidatedBy(paGetIdValidatedBy());
        vba.paSetResource_name(paGetResource_name());
        vba.paSetType(paGetType());
      }
    } catch (PException pe) {
      throw pe;
    } catch (Exception e) {
      throw new PException(e.toString());
    }
  }

  /**
   * Reverse of read: fills this object from the accessor's getters, and refuses bad accessors with
   * PExceptionProtocol instead of plain PException.
   */
  public void write(PClassMapping pcm, PAccessor gen) throws PException {
    ValidatedByAccessor vba = null;
    PAccessorGen pai = null;
    if (gen == null)
      throw new PExceptionProtocol("Accessor must not be null");
    else if (gen instanceof ValidatedByAccessor) {
      vba = (ValidatedByAccessor) gen;
    } else if (gen instanceof PAccessorGen) {
      pai = (PAccessorGen) gen;
    } else {
      throw new PExceptionProtocol("Wrong type of accessor: "+gen);
    }
    try {
      if (vba != null) {
        paSetId(vba.paGetId());
        paSetIdValidatedBy(vba.paGetIdValidatedBy());
        paSetResource_name(vba.paGetResource_name());
        paSetType(vba.paGetType());
      }
    } catch (PException pe) {
      throw pe;
    } catch (Exception e) {
      throw new PException(e.toString());
    }
  }

}
