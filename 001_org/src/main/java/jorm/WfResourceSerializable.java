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
 * <p>Serializable data holder for jorm.WfResource.
 */
public class WfResourceSerializable implements 
  PSerializable
, WfResourceAccessor {

  protected String pName;
  protected String assignments;
  protected String resource_key;
  protected String resource_name;
  protected String resource_type;


  /**
   * {@inheritDoc}
   */
  public String setPName(PName pName) {
    // Only a name whose coder reports support for flag 1024 is encoded; otherwise the field holds
    // the text "null".
    if (pName.codingSupported(1024)) {
      try {
        // An encoding exception is swallowed, so pName keeps its earlier value and that value is
        // what gets returned.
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
      // Every failure, including unchecked ones, becomes PExceptionNaming with just the original
      // message.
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
    return "jorm.WfResource";
  }


  /**
   * Stores the encoded form of the given PName in the <em>assignments</em> field.
   * @param pName The PName to store.
   * @param info <em>assignments</em> field mapping.
   */
  public void paSetAssignments(PName pName, Object info) {
    // Same encoding rule as setPName: the text "null" for unsupported coding, and the field is
    // left unchanged on failure.
    if (pName.codingSupported(1024)) {
      try {
        this.assignments = pName.encodeString(); 
      } catch (Exception ex) {}
    } else {
        this.assignments = "null";
    }
  }

  /**
   * Decodes the <em>assignments</em> field of this object into a PName.
   * @param infoObj <em>assignments</em> field mapping.
   * @return The decoded PName, or null if it cannot be decoded.
   */
  public PName paGetAssignments(Object infoObj) {
    PNameCoder pNameCoder = null;
    // A PClassMapping supplies the coder registered for "assignments", and a PNameCoder is used as
    // is; any other infoObj, including null, returns null.
    if (infoObj instanceof PClassMapping)
      pNameCoder = ((PClassMapping) infoObj).getPNameCoder("assignments");
    else if (infoObj instanceof PNameCoder)
      pNameCoder = (PNameCoder) infoObj;
    else
      return null;
    try {
      // Decoding errors are reported as a null result instead of an exception.
      return pNameCoder.decodeString(this.assignments);
    } catch (PException pex) {
      return null;
    }
  }


  /**
   * Set the <em>resource_key</em> field of this object.
   * @param resource_key New <em>resource_key</em> value for this object.
   */
  public void paSetResource_key(String resource_key) {
    this.resource_key = resource_key;
  }

  /**
   * Returns the <em>resource_key</em> field of this object.
   */
  public String paGetResource_key() {
    return this.resource_key;
  }


  /**
   * Set the <em>resource_name</em> field of this object.
   * @param resource_name New <em>resource_name</em> value for this object.
   */
  public void paSetResource_name(String resource_name) {
    this.resource_name = resource_name;
  }

  /**
   * Returns the <em>resource_name</em> field of this object.
   */
  public String paGetResource_name() {
    return this.resource_name;
  }


  /**
   * Set the <em>resource_type</em> field of this object.
   * @param resource_type New <em>resource_type</em> value for this object.
   */
  public void paSetResource_type(String resource_type) {
    this.resource_type = resource_type;
  }

  /**
   * Returns the <em>resource_type</em> field of this object.
   */
  public String paGetResource_type() {
    return this.resource_type;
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
    buf.append(assignments + ",  ");
    buf.append(resource_key + ",  ");
    buf.append(resource_name + ",  ");
    buf.append(resource_type + ",  ");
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
    // read pushes this holder's fields into ac; write pulls from ac into this holder.
    WfResourceAccessor sac = null;
    PAccessorGen ngac = null;
    // pcm stays null, so paSetAssignments on the destination always gets a null mapping.
    PClassMapping pcm = null;

    if (ac == null)
      throw new PException("Accessor must not be null");
    // A WfResourceAccessor is checked first, so an accessor implementing both interfaces takes the
    // field-by-field branch.
    if (ac instanceof WfResourceAccessor)
      sac = (WfResourceAccessor) ac;
    else if (ac instanceof PAccessorGen)
      ngac = (PAccessorGen) ac;
    else
      throw new PException("Wrong type of accessor: " + ac);
    try {
      // The assignments name is decoded here with infoObj and handed over as a PName, while the
      // three string fields are copied as they are.
      if (sac != null) {
        sac.paSetAssignments(
          paGetAssignments(infoObj)
          , pcm);
        sac.paSetResource_key(
          paGetResource_key()
        );
        sac.paSetResource_name(
          paGetResource_name()
        );
        sac.paSetResource_type(
          paGetResource_type()
        );
      
      } else if (ngac != null) {
      }
    } catch (PException jex) {
      // A PException from an accessor is rethrown as is; other exceptions are wrapped using only
      // their toString text.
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
    WfResourceAccessor sac = null;
    PAccessorGen ngac = null;
    PClassMapping pcm = null;

    // Null or unsupported accessors raise PExceptionProtocol here, whereas read raises plain
    // PException.
    if (ac == null)
      throw new PExceptionProtocol("Accessor must not be null");
    if (ac instanceof WfResourceAccessor)
      sac = (WfResourceAccessor) ac;
    else if (ac instanceof PAccessorGen)
      ngac = (PAccessorGen) ac;
    else
      throw new PExceptionProtocol("Wrong type of accessor: " + ac);
    try {
      // With a PAccessorGen source this holder is left unchanged and no error is raised.
      if (sac != null) {
        paSetAssignments(
          sac.paGetAssignments(infoObj)
          , pcm);
        paSetResource_key(
          sac.paGetResource_key()
        );
        paSetResource_name(
          sac.paGetResource_name()
        );
        paSetResource_type(
          sac.paGetResource_type()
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
