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
 * <p>Serializable data holder for jorm.WfRequester.
 */
public class WfRequesterSerializable implements 
  PSerializable
, WfRequesterAccessor {

  protected String pName;
  protected String _performers;
  protected String idWfRequester;


  /**
   * {@inheritDoc}
   */
  public String setPName(PName pName) {
    // Only a name whose coder reports support for the flag 1024 is encoded; any other name is
    // stored as the literal text "null", which getPName later hands to the binder like any other
    // string.
    if (pName.codingSupported(1024)) {
      try {
        // If encodeString throws, the exception is swallowed and pName keeps its previous value,
        // so the value returned may be stale or null.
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
      // Any failure from the binder, checked or unchecked, is rethrown as PExceptionNaming
      // carrying only the original message.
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
    return "jorm.WfRequester";
  }


  /**
   * Stores the encoded form of the given PName in the <em>_performers</em> field.
   * @param pName The PName to store.
   * @param info <em>_performers</em> field mapping.
   */
  public void paSet_performers(PName pName, Object info) {
    // Same rule as setPName: unsupported coding stores the text "null", and an encoding failure
    // leaves _performers unchanged.
    if (pName.codingSupported(1024)) {
      try {
        this._performers = pName.encodeString(); 
      } catch (Exception ex) {}
    } else {
        this._performers = "null";
    }
  }

  /**
   * Decodes the <em>_performers</em> field of this object into a PName.
   * @param infoObj <em>_performers</em> field mapping.
   * @return The decoded PName, or null if it cannot be decoded.
   */
  public PName paGet_performers(Object infoObj) {
    PNameCoder pNameCoder = null;
    // The coder comes either from the class mapping for the field "_performers" or directly from
    // infoObj; any other type, including null, yields a null name rather than an error.
    if (infoObj instanceof PClassMapping)
      pNameCoder = ((PClassMapping) infoObj).getPNameCoder("_performers");
    else if (infoObj instanceof PNameCoder)
      pNameCoder = (PNameCoder) infoObj;
    else
      return null;
    try {
      // A decode failure is turned into a null return, so callers cannot tell a bad value from a
      // missing coder.
      return pNameCoder.decodeString(this._performers);
    } catch (PException pex) {
      return null;
    }
  }


  /**
   * Set the <em>idWfRequester</em> field of this object.
   * @param idWfRequester New <em>idWfRequester</em> value for this object.
   */
  public void paSetIdWfRequester(String idWfRequester) {
    this.idWfRequester = idWfRequester;
  }

  /**
   * Returns the <em>idWfRequester</em> field of this object.
   */
  public String paGetIdWfRequester() {
    return this.idWfRequester;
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
    StringBuffer buf = new StringBuffer();
    buf.append("data(");
    buf.append(_performers + ",  ");
    buf.append(idWfRequester + ",  ");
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
    // This copy runs from this holder to ac, which is the reverse of what the name read might
    // suggest.
    WfRequesterAccessor sac = null;
    PAccessorGen ngac = null;
    // pcm is never assigned, so the setter always receives a null mapping for _performers.
    PClassMapping pcm = null;

    if (ac == null)
      throw new PException("Accessor must not be null");
    // A WfRequesterAccessor is matched before PAccessorGen, so an object implementing both is
    // copied field by field.
    if (ac instanceof WfRequesterAccessor)
      sac = (WfRequesterAccessor) ac;
    else if (ac instanceof PAccessorGen)
      ngac = (PAccessorGen) ac;
    else
      throw new PException("Wrong type of accessor: " + ac);
    try {
      // For a PAccessorGen destination nothing is copied and the call returns normally.
      if (sac != null) {
        sac.paSet_performers(
          paGet_performers(infoObj)
          , pcm);
        sac.paSetIdWfRequester(
          paGetIdWfRequester()
        );
      
      } else if (ngac != null) {
      }
    } catch (PException jex) {
      // PException passes through unchanged; any other exception is wrapped, keeping only its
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
    // This is the reverse direction of read: ac is the source and this holder is the destination.
    WfRequesterAccessor sac = null;
    PAccessorGen ngac = null;
    PClassMapping pcm = null;

    // Unlike read, argument errors here are raised as PExceptionProtocol.
    if (ac == null)
      throw new PExceptionProtocol("Accessor must not be null");
    if (ac instanceof WfRequesterAccessor)
      sac = (WfRequesterAccessor) ac;
    else if (ac instanceof PAccessorGen)
      ngac = (PAccessorGen) ac;
    else
      throw new PExceptionProtocol("Wrong type of accessor: " + ac);
    try {
      if (sac != null) {
        paSet_performers(
          sac.paGet_performers(infoObj)
          , pcm);
        paSetIdWfRequester(
          sac.paGetIdWfRequester()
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
