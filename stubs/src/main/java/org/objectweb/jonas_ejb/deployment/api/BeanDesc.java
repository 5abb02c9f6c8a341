/* Stand-in for the application server's EJB container: a bean as the deployment descriptor gives it. */
package org.objectweb.jonas_ejb.deployment.api;

/** Name and classes of a bean (null where the descriptor names none). */
public class BeanDesc {
  public String ejbName;
  public Class<?> ejbClass;
  public Class<?> home;
  public Class<?> remote;
  public Class<?> localHome;
  public Class<?> local;
}
