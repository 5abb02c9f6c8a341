/* Stand-in for the application server's logging API: the two levels the generated classes log at. */
package org.objectweb.util.monolog.api;

/** Log levels. */
public class BasicLevel {
  public static final int DEBUG = 10;
  public static final int ERROR = 40;
}
