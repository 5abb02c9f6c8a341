package org.objectweb.cow.tools.cow_girl;

import java.io.FileOutputStream;
import java.util.Properties;

/**
 * Stores the given configuration in the file "Configuration.properties".
 */

public class SaveConfiguration extends Properties{
  /**
   * Writes only "Langue", so the file is replaced with that single key and any other settings in
   * it are lost.
   */
  public SaveConfiguration(String langue){
    setProperty("Langue",langue);
    try{
      FileOutputStream out = new FileOutputStream("Configuration.properties");
      store(out,"Configuration");
      out.close();
    }catch(Exception ex){
      // On any write failure the trace is printed and the JVM exits with status 0.
      ex.printStackTrace();
      System.exit(0);
    }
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
      ex.printStackTrace();
      System.exit(0);
    }
  }
}
