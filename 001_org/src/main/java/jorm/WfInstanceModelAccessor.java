/*
 * Declares the three string properties ancestor, key and model as paSet and paGet pairs, each of
 * which may throw PException; WfInstanceModelSerializable implements them.
 */
package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;

public interface WfInstanceModelAccessor extends PAccessor {

  public void paSetAncestor(java.lang.String ancestor) throws PException;

  public java.lang.String paGetAncestor() throws PException;

  public void paSetKey(java.lang.String key) throws PException;

  public java.lang.String paGetKey() throws PException;

  public void paSetModel(java.lang.String model) throws PException;

  public java.lang.String paGetModel() throws PException;

}
