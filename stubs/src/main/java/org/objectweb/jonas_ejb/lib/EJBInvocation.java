/* Stand-in for the application server's EJB container: what a call is about, for the security check. */
package org.objectweb.jonas_ejb.lib;

/** The method signature, arguments and bean of a call. */
public class EJBInvocation {
  public String methodPermissionSignature;
  public Object[] arguments;
  public Object bean;
}
