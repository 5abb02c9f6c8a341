/*
 * Holds a tool agent's four string values plus the encoded form of its own PName, and copies them
 * to or from a WfToolAgentAccessor. read pushes this object's values into the accessor and write
 * pulls the accessor's values in, each after checking the accessor type. No value needs encoding
 * except the name, which setPName turns into a string and getPName decodes with a binder supplied
 * by the caller.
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

public class WfToolAgentSerializable implements PSerializable, WfToolAgentAccessor {
  /**
   * Encoded own name as set by setPName. It is the text "null" when string coding is unsupported,
   * and Java null until assigned.
   */
  protected String pName;
  protected String parameters;
  protected String toolAgentCategory;
  protected String toolAgentSessionId;
  protected String toolAgentType;


  /**
   * Returns the stored string. If encoding throws, pName and the return value keep their earlier
   * content, which is null on a fresh object.
   */
  public String setPName(PName persistentPName) {
    // 1024: string coding type
    if (persistentPName.codingSupported(1024)) {
      try {
        pName = persistentPName.encodeString();
      } catch (Exception e) {
      // encoding failure keeps the previous value
      }
    } else {
      pName = "null";
    }
    return pName;
  }

  /**
   * Decoding depends entirely on the binder passed in. Any exception becomes PExceptionNaming with
   * the original message.
   */
  public PName getPName(PBinder binder) throws PExceptionNaming {
    try {
      return binder.decodeString(pName);
    } catch (Exception e) {
      throw new PExceptionNaming("Cannot decode to a PName: " + e.getMessage());
    }
  }

  public String getClassName() {
    return "jorm.WfToolAgent";
  }

  /**
   * Plain accessors with no checks; null is stored and returned as is.
   */
  public void paSetParameters(String parameters) {
    this.parameters = parameters;
  }

  public String paGetParameters() {
    return parameters;
  }

  public void paSetToolAgentCategory(String toolAgentCategory) {
    this.toolAgentCategory = toolAgentCategory;
  }

  public String paGetToolAgentCategory() {
    return toolAgentCategory;
  }

  public void paSetToolAgentSessionId(String toolAgentSessionId) {
    this.toolAgentSessionId = toolAgentSessionId;
  }

  public String paGetToolAgentSessionId() {
    return toolAgentSessionId;
  }

  public void paSetToolAgentType(String toolAgentType) {
    this.toolAgentType = toolAgentType;
  }

  public String paGetToolAgentType() {
    return toolAgentType;
  }

  /**
   * Returns this same instance rather than a separate object.
   */
  public Object getMemoryInstance() {
    return this;
  }


  /**
   * With parameters "p", the other three values unset and pName "n", this yields data(p,  null,
   * null,  null,  n).
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("data(");
    sb.append(parameters + ",  ");
    sb.append(toolAgentCategory + ",  ");
    sb.append(toolAgentSessionId + ",  ");
    sb.append(toolAgentType + ",  ");
    sb.append(pName + ")");
    return sb.toString();
  }

  /**
   * Copies the four values into the accessor in declaration order, after rejecting a null or
   * unrelated accessor with PException. jormCM is not consulted because no field here is a
   * reference.
   */
  public void read(PClassMapping jormCM, PAccessor pa)
    throws PException {
    WfToolAgentAccessor memberAcc = null;
    PAccessorGen genAcc = null;
    if (pa == null) {
      throw new PException("Accessor must not be null");
    } else if (pa instanceof WfToolAgentAccessor) {
      memberAcc = (WfToolAgentAccessor) pa;
    } else if (pa instanceof PAccessorGen) {
      genAcc = (PAccessorGen) pa;
    } else {
      throw new PException("Wrong type of accessor: " + pa);
    } 
    try {
      if (memberAcc != null) {
        memberAcc.paSetParameters(paGetParameters());
        memberAcc.paSetToolAgentCategory(paGetToolAgentCategory());
        memberAcc.paSetToolAgentSessionId(paGetToolAgentSessionId());
        memberAcc.paSetToolAgentType(paGetToolAgentType());
      }
    } catch (PException e) {
      throw e;
    } catch (Exception e) {
      throw new PException(e.toString());
    }
  }

  /**
   * Reverse of read: overwrites all four values but not pName, and rejections use
   * PExceptionProtocol. Exceptions other than PException are rewrapped with their toString as the
   * message.
   */
  public void write(PClassMapping jormCM, PAccessor pa)
    throws PException {
    WfToolAgentAccessor memberAcc = null;
    PAccessorGen genAcc = null;
    if (pa == null) {
      throw new PExceptionProtocol("Accessor must not be null");
    } else if (pa instanceof WfToolAgentAccessor) {
      memberAcc = (WfToolAgentAccessor) pa;
    } else if (pa instanceof PAccessorGen) {
      genAcc = (PAccessorGen) pa;
    } else {
      throw new PExceptionProtocol("Wrong type of accessor: " + pa);
    } 
    try {
      if (memberAcc != null) {
        paSetParameters(memberAcc.paGetParameters());
        paSetToolAgentCategory(memberAcc.paGetToolAgentCategory());
        paSetToolAgentSessionId(memberAcc.paGetToolAgentSessionId());
        paSetToolAgentType(memberAcc.paGetToolAgentType());
      }
    } catch (PException e) {
      throw e;
    } catch (Exception e) {
      throw new PException(e.toString());
    }
  }
}
