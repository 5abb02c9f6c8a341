/*
 * Carries the persistent state of an instance model as three strings, ancestor, key and model, and
 * copies them to or from another WfInstanceModelAccessor for JORM. read sets the three fields on
 * the given accessor from this object, and write sets this object's fields from the accessor. Both
 * copy in the order ancestor, key, model. The object's persistent name lives in pName as an
 * encoded string, written by setPName and decoded by getPName with a binder the caller supplies.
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

public class WfInstanceModelSerializable 
  implements PSerializable, WfInstanceModelAccessor {

  //
  // {{{ Serializable fields
  //

  protected java.lang.String ancestor;

  protected java.lang.String key;

  protected java.lang.String model;

  //
  // }}}
  //

  protected String pName;

  /**
   * @see org.objectweb.jorm.api.PSerializable
   */
  public String setPName(PName pname) {
    // Stores the encoded form of the name only when it reports support for coding 1024; otherwise
    // pName becomes the text "null". The stored string is returned either way.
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
    // Any failure to decode, such as a null binder or text the binder cannot parse, surfaces as a
    // PExceptionNaming with the cause's message.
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
    return "jorm.WfInstanceModel";
  }

  //
  // {{{ Setters / Getters
  //

  public void paSetAncestor(java.lang.String ancestor) {
    this.ancestor = ancestor;
  }

  public java.lang.String paGetAncestor() {
    return ancestor;
  }

  public void paSetKey(java.lang.String key) {
    this.key = key;
  }

  public java.lang.String paGetKey() {
    return key;
  }

  public void paSetModel(java.lang.String model) {
    this.model = model;
  }

  public java.lang.String paGetModel() {
    return model;
  }

  //
  // }}}
  //

  // {{{ JORM
  public Object getMemoryInstance() {
    // Returns this object, so the fields above are the in-memory instance.
    return this;
  }
  
  /**
   * Convenient method for logging.
   */
  public String toString() {
    // For ancestor a, key k, model null and pName p, this yields data(a,  k,  null,  p).
    StringBuffer b = new StringBuffer();
    b.append("data(");

    b.append(ancestor + ",  ");

    b.append(key + ",  ");

    b.append(model + ",  ");

    b.append(pName + ")");

    return b.toString();
  }

  /**
   * @see org.objectweb.jorm.api.PSerializable
   */


  public void read(PClassMapping map, PAccessor pa) throws PException {
    WfInstanceModelAccessor clpa = null;
    PAccessorGen pagen = null;
    // A null accessor is rejected with a plain PException before any field moves.
    if (pa == null) {
      throw new PException("Accessor must not be null");
    } else if (pa instanceof WfInstanceModelAccessor) {
      clpa = (WfInstanceModelAccessor) pa;
    } else if (pa instanceof PAccessorGen) {
      pagen = (PAccessorGen) pa;
    } else {
      throw new PException("Wrong type of accessor: " + pa);
    }
    try {
      // Copies ancestor, key and model onto the accessor in that order; a failure part way leaves
      // the earlier ones already set there.
      if (clpa != null) {
        clpa.paSetAncestor(this.paGetAncestor());
        clpa.paSetKey(this.paGetKey());
        clpa.paSetModel(this.paGetModel());

        return;
      }

    } catch (PException pe) {
      // A PException keeps its type; other exceptions are wrapped in a PException with their
      // toString text.
      throw pe;
    } catch (Exception e) {
      throw new PException(e.toString());
    }
  }


  /**
   * The reverse of read: it overwrites this object's three fields with the accessor's values.
   */
  public void write(PClassMapping map, PAccessor pa) throws PException {
    WfInstanceModelAccessor clpa = null;
    PAccessorGen pagen = null;

    if (pa == null) {
      // Argument errors here are reported as PExceptionProtocol, while read uses a plain
      // PException.
      throw new PExceptionProtocol("Accessor must not be null");
    } else if (pa instanceof WfInstanceModelAccessor) {
      clpa = (WfInstanceModelAccessor) pa;
    } else if (pa instanceof PAccessorGen) {
      pagen = (PAccessorGen) pa;
    } else {
      throw new PExceptionProtocol("Wrong type of accessor: " + pa);
    }

    try {
      if (clpa != null) {
        this.paSetAncestor(clpa.paGetAncestor());
        this.paSetKey(clpa.paGetKey());
        this.paSetModel(clpa.paGetModel());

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
