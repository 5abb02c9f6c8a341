package org.objectweb.cow.tools.cow_girl;

import java.awt.Dimension;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;

/**
 * La Classe InternalFrameOpened sert a restaurer les fenetres internes
 * lors d'un chargement de configuration
 */

public class InternalFrameOpened
{
    /**
     * Constructeur
     * @param desktop le bureau contenant les fenetres internes
     *      messages fichier de configuration
     */
	
    public InternalFrameOpened(JDesktopPane desktop, ResourceBundle messages)
    {
        // Only frames still in the desktop at this moment are recorded; one that is closing but
        // not yet removed still counts, which is why another constructor takes the frame being
        // closed.
        JInternalFrame[] opened = desktop.getAllFrames(); // initialisation du
                                                          // tableau des fenetres
                                                          // ouvertes
        Properties openedProperties = new Properties();

        // The loop has no bound: it ends only when opened[i] runs past the array and the resulting
        // exception writes the file and returns, so an empty desktop still writes an empty
        // properties file.
        for(int i = 0; ; i++) //on cherche toutes les fenetres ouvertes
        {
            try
            {
                // Any exception here, including a null title or a missing "Fenetre1" key in the
                // bundle, also ends the scan early and saves what was found so far.
                if((opened[i].getTitle()).equals(messages.getString("Fenetre1"))
                  ) // comparaison du nom de la i-eme fenetre ouverte avec le nom de la fenetre en question
                {
                    System.out.println("Fenetre1 on");
                    openedProperties.setProperty("Fenetre1","on");
                }


            }
            catch(Exception e)
            {

           	    // The file is overwritten on each call and is later read back as the resource
           	    // bundle "InternalFrameOpened", so its name must stay on the classpath under that
           	    // base name.
           	    try // ecriture des infos dans le fichier
                {
                    FileOutputStream out = new FileOutputStream("InternalFrameOpened.properties");
                    openedProperties.store(out, "InternalFrames ouvertes");
                    out.close();
                }
           	    catch(Exception ex)
                {
                    ex.printStackTrace();
                    System.err.println("Erreur: InternalFrameOpened");
                }
                // Leaving here is the only way out of the loop.
                return;
            }
        }
    }
	//end InternalFrameOpened
	
	
    /**
     * Constructeur
     * @param desktop le bureau contenant les fenetres internes
     *      messages fichier de configuration
     *      closed fenetre qu'on est en train de fermer
     */
    public InternalFrameOpened(JDesktopPane desktop, ResourceBundle messages, JInternalFrame closed)
    {
        JInternalFrame[] opened = desktop.getAllFrames();
		Properties openedProperties = new Properties();

        // Same unbounded scan as the first constructor: the array overrun is what triggers the
        // save and return.
        for(int i = 0; ; i++)
        {
        	try
            {
                // The frame being closed is excluded by title, so "Fenetre1" is recorded only when
                // it is open and is not the one closing.
                if((opened[i].getTitle()).equals(messages.getString("Fenetre1"))
                && !closed.getTitle().equals(messages.getString("Fenetre1")))
                {
                    System.out.println("Fenetre1 on");
                    openedProperties.setProperty("Fenetre1","on");
                }

            }
            catch(Exception e)
            {
	            try
		        {
		            FileOutputStream out = new FileOutputStream("InternalFrameOpened.properties");
		            openedProperties.store(out, "InternalFrames ouvertes");
		            out.close();
		        }
	            catch(Exception ex)
		        {
		            ex.printStackTrace();
		            System.err.println("Erreur: InternalFrameOpened");
		        }
	        	return;
		    }
        }
       }
	//end InternalFrameOpened
	

    /**
     * Constructeur
     * @param desktop le bureau contenant les fenetres internes
     *      messages fichier de configuration
     *      confProperty
     *      frameMenu
     *      menuFenetre1
     *      modeleBoutton
     */
    public InternalFrameOpened(JDesktopPane desktop, ResourceBundle messages, Properties confProperty, JFrame frameMenu, JMenuItem menuFenetre1, JButton modeleBoutton)
    {
        // The bundle lookup throws MissingResourceException if no saved file exists, since nothing
        // here catches it.
        ResourceBundle opened = ResourceBundle.getBundle("InternalFrameOpened");
           	    //on prend la liste des fenetres ouvertes
        Enumeration keys = opened.getKeys();
        while(keys.hasMoreElements())
        {
            String openFrame = keys.nextElement().toString();
            // Only the key matters, not its value, so a "Fenetre1" entry restores the window
            // whatever it is set to.
            if(openFrame.equals("Fenetre1"))
            {
                Dimension tailleFrame = frameMenu.getSize();
                ModelManagerWindow fenetre1 = new ModelManagerWindow(messages.getString("Fenetre1"), menuFenetre1, modeleBoutton, tailleFrame, confProperty, desktop);
                fenetre1.setVisible(true);
                desktop.add(fenetre1);
                // Disabling the menu item and button keeps the user from opening a second copy
                // while the restored one is shown.
                menuFenetre1.setEnabled(false);
                modeleBoutton.setEnabled(false);
            }
         }
	}
    //end InternalFrameOpened
}
    //end class
