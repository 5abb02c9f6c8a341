/* Stand-in for the application server's RMI configuration: calls run in this VM over plain RMI ("jrmp"). */
package org.objectweb.carol.util.configuration;

/** The protocol of the current call. */
public class CarolCurrentConfiguration {
  private static final CarolCurrentConfiguration CURRENT = new CarolCurrentConfiguration();

  public static CarolCurrentConfiguration getCurrent() {
    return CURRENT;
  }

  public String getCurrentRMIName() {
    return "jrmp";
  }
}
