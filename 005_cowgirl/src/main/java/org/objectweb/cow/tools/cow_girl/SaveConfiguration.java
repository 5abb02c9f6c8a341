package org.objectweb.cow.tools.cow_girl;

import java.io.FileOutputStream;
import java.util.Properties;

/**
 * Stores the given configuration in the file "Configuration.properties".
 */

public class SaveConfiguration extends Properties{
  /**
   * Writes the chosen language with the default settings: the server on this machine and a
   * refresh every 150 seconds.
   */
  public SaveConfiguration(String langue){
    this(langue, "org.jnp.interfaces.NamingContextFactory", "http://localhost:8080/cow/services/",
         "org.jboss.naming:org.jnp.interfaces", 150);
  }
  public SaveConfiguration(String langue, String initial, String url,String pkgs, int refresh){
    setProperty("Langue",langue);
    setProperty("Initial",initial);
    setProperty("Url",url);
    setProperty("Pkgs",pkgs);
    Integer time = new Integer(refresh);
    setProperty("Refresh",time.toString());
    try{
      FileOutputStream out = new FileOutputStream("Configuration.properties");
      store(out,"Configuration");
      out.close();
    }catch(Exception ex){
      // On any write failure the trace is printed and the error is passed on to the caller.
      ex.printStackTrace();
      throw new RuntimeException(ex);
    }
  }
}
