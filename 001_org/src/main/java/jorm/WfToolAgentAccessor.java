/*
 * Declares paired getters and setters for a tool agent's four string values.
 * WfToolAgentSerializable implements this interface, and its read and write copy values through
 * it; every method may throw PException.
 */
package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;

public interface WfToolAgentAccessor extends PAccessor {

  void paSetParameters(String parameters) throws PException;

  String paGetParameters() throws PException;

  void paSetToolAgentCategory(String toolAgentCategory) throws PException;

  String paGetToolAgentCategory() throws PException;

  void paSetToolAgentSessionId(String toolAgentSessionId) throws PException;

  String paGetToolAgentSessionId() throws PException;

  void paSetToolAgentType(String toolAgentType) throws PException;

  String paGetToolAgentType() throws PException;

}
