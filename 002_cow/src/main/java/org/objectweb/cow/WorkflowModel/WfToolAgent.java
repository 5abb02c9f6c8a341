/*
 * Remote EJB interface that combines tool-agent operations with getter and setter pairs for the
 * agent's stored string fields. connectToolAgent returns an int, and every later operation takes
 * an int toolagent_id. Status and attribute queries return org.w3c.dom.Element trees that the
 * caller must walk. All calls cross RMI and declare RemoteException.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for WfToolAgent.
 */
public interface WfToolAgent
    extends EJBObject
{

  int connectToolAgent( String ta_type, String app_name,
       String org_base_uri_name, String resource )
    throws java.rmi.RemoteException;

  int disconnectToolAgent( int toolagent_id )
    throws java.rmi.RemoteException;

  /**
   * The param Map crosses RMI by value, so its keys and values must be serializable.
   */
  java.lang.String invokeApplication( int toolagent_id, String app_name, String app_inst_id,
       String app_context_ref, java.util.Map param, int timeout )
    throws java.rmi.RemoteException;

  /**
   * This no-argument overload shares its name with the six-argument call. Callers select between
   * them by arity.
   */
  java.lang.String invokeApplication()
    throws java.rmi.RemoteException;

  org.w3c.dom.Element requestAppStatus( int toolagent_id, String app_inst_id, String app_context_ref )
    throws java.rmi.RemoteException;

  /**
   * terminateApp and requestAppStatus identify the application by the same pair of strings,
   * app_inst_id and app_context_ref.
   */
  int terminateApp( int toolagent_id, String app_inst_id, String app_context_ref )
    throws java.rmi.RemoteException;

  boolean sendEvent2ToolAgent( int toolagent_id, org.w3c.dom.Element event )
    throws java.rmi.RemoteException;

  org.w3c.dom.Element getToolAgentAttributeList( int toolagent_id )
    throws java.rmi.RemoteException;

  org.w3c.dom.Element getToolAgentAttributeById( int toolagent_id, String attr_id )
    throws java.rmi.RemoteException;

    /**
     * The four stored fields, type, category, session id and parameters, are all Strings.
     */
    public String getToolAgentType()
        throws RemoteException;

    public void setToolAgentType(String val)
        throws RemoteException;

    public String getToolAgentCategory()
        throws RemoteException;

    public void setToolAgentCategory(String val)
        throws RemoteException;

    public String getToolAgentSessionId()
        throws RemoteException;

    public void setToolAgentSessionId(String val)
        throws RemoteException;

    public String getParameters()
        throws RemoteException;

    public void setParameters(String val)
        throws RemoteException;

}
