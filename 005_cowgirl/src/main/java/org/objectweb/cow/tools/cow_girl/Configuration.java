/*
 * Loads the settings and language resources once. It lists the keys of the Langues bundle, reads
 * Configuration.properties from the working directory, and picks the Messages bundle for the
 * chosen language. If the file cannot be read, the user picks a language in a window and the
 * resulting settings are used instead.
 */
package org.objectweb.cow.tools.cow_girl;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

public class Configuration
{
  // Gestion des langues
  private String[] languageList;
  private String language; 
  private Locale locale; 
  private ResourceBundle messagesLangues;
  private ResourceBundle messages;
  private Properties configuration = new Properties();

  //constructeur
  public Configuration()
  {
    messagesLangues = ResourceBundle.getBundle("Langues");
    Enumeration keys = messagesLangues.getKeys();
    Vector langueVect = new Vector();

    while (keys.hasMoreElements())
    {
      // The language list follows the bundle's key enumeration order.
      langueVect.addElement((String)keys.nextElement());
    }
    int size = langueVect.size();
    languageList = new String[size];
    for(int i=0;i<size;i++)
    {
      languageList[i] = (String)langueVect.get(i);
    }
    //load properties
    try
    {
      FileInputStream fis=new FileInputStream("Configuration.properties");
      if(fis==null)
      {
        System.err.println("Error loading Configuration.properties");
      }
      configuration.load(fis);
    }
    catch (IOException ex)
    {
      ex.printStackTrace();
      LanguageWindow languageWindow = new 
      LanguageWindow(null, languageList);
      language = languageWindow.getInput();
      // Fallback settings are merged from SaveConfiguration, which is built from the language the
      // user picked.
      SaveConfiguration save = new SaveConfiguration(language);
      configuration.putAll(save);
    }
    try
    {
      // The Langues value is a language code, for example "fr", read the same way by the windows
      // that load the Messages bundle themselves. A missing key falls back to Locale.UK.
      locale = new Locale(messagesLangues.getString((String)configuration.getProperty("Langue")));
    } catch (Exception e)
    {
      locale = Locale.UK;
    }
    // Messages is loaded after the locale is fixed, so every getMessage call uses the same
    // language for this object's lifetime.
    messages = ResourceBundle.getBundle("Messages", locale);
  }

  //accesseurs factorisés
  public Properties getConf(){return configuration;}
  /**
   * A key that is not in the bundle throws MissingResourceException.
   */
  public String getMessage(String ident){return messages.getString(ident);}
  public Locale getLocale(){return locale;}
  public String[] getLanguageList(){return languageList;}
}
