/*
 * Declares the get/set pairs for the id, idValidatedBy, resource_name and type strings that an
 * accessor exchanges with ValidatedBySerializable's read and write; each method may throw
 * PException.
 */
package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;

public interface ValidatedByAccessor extends PAccessor {
  void paSetId(String id) throws PException;
  String paGetId() throws PException;
  void paSetIdValidatedBy(String idValidatedBy) throws PException;
  String paGetIdValidatedBy() throws PException;
  void paSetResource_name(String resource_name) throws PException;
  String paGetResource_name() throws PException;
  void paSetType(String type) throws PException;
  String paGetType() throws PException;
}
