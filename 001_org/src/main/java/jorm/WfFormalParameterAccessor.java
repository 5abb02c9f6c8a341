/*
 * Declares get and set pairs for the fourteen values of a JORM formal-parameter record: ten
 * Strings, two booleans, an int length and a Serializable value. Each value has one setter and one
 * matching getter, and every method may throw PException, so an implementation can report failures
 * while reading or writing a field.
 */
package jorm;

import java.io.Serializable;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;

/**
 * JORM generated code for class jorm.WfFormalParameter.
 *
 */
public interface WfFormalParameterAccessor extends PAccessor {

  /**
   * The underscore in _ioMode and _mandatory is part of the field name, so it appears in these
   * accessor names as well.
   */
  public void paSet_ioMode(String paValue) throws PException;

  public String paGet_ioMode() throws PException;
  /**
   * mandatory is a primitive boolean, so it cannot be left unset as null.
   */
  public void paSet_mandatory(boolean paValue) throws PException;

  public boolean paGet_mandatory() throws PException;

  public void paSetAccessRight(String paValue) throws PException;

  public String paGetAccessRight() throws PException;

  public void paSetContainer(String paValue) throws PException;

  public String paGetContainer() throws PException;

  public void paSetContainerType(String paValue) throws PException;

  public String paGetContainerType() throws PException;

  public void paSetDataType(String paValue) throws PException;

  public String paGetDataType() throws PException;

  public void paSetDescription(String paValue) throws PException;

  public String paGetDescription() throws PException;

  public void paSetId(String paValue) throws PException;

  public String paGetId() throws PException;

  public void paSetIsArray(boolean paValue) throws PException;

  public boolean paGetIsArray() throws PException;

  public void paSetKey(String paValue) throws PException;

  public String paGetKey() throws PException;

  /**
   * length is a primitive int, so an implementation cannot mark an absent length as null.
   */
  public void paSetLength(int paValue) throws PException;

  public int paGetLength() throws PException;

  public void paSetName(String paValue) throws PException;

  public String paGetName() throws PException;

  public void paSetUser(String paValue) throws PException;

  public String paGetUser() throws PException;

  /**
   * The value is typed as Serializable, so any object implementing java.io.Serializable can be
   * stored here.
   */
  public void paSetValue(Serializable paValue) throws PException;

  public Serializable paGetValue() throws PException;

}
