/*
 * Declares the accessor contract for a requester record: a _performers reference exchanged as a
 * PName plus an extent used for coding, and a plain String idWfRequester, where every method may
 * throw PException.
 */
package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;

public interface WfRequesterAccessor
  extends PAccessor {

  /**
   * Sets the <code>_performers</code>
   */
  public void paSet_performers(PName pn, Object extent)
  throws PException;

  /**
   * Gets the <code>_performers</code>
   */
  public PName paGet_performers(Object extent)
  throws PException;

  /**
   * Sets the <code>idWfRequester</code>
   */
  public void paSetIdWfRequester(String idWfRequester)
  throws PException;

  /**
   * Gets the <code>idWfRequester</code>
   */
  public String paGetIdWfRequester()
  throws PException;
}
