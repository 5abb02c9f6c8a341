package org.objectweb.cow.tools.cow_girl;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * La Classe LanguageWindow sert a choisir la langue utilisee pour l'interface
 */

public class LanguageWindow
{
    /**
     * Null only if the dialog was cancelled, in which case the program has already exited.
     */
    private String input;
    /**
     * Constructeur
     * Ouvre une fenetre où l'utilisateur choisit la langue.
     * @param frame la frame
     *       langueString la liste des langues
     */
    public LanguageWindow(JFrame frame, String[] langueString)
    {
        //Choix de la langue de travail
        input = (String) JOptionPane.showInputDialog(
        frame,
        "Quelle Langue?",
        "Choix de Langue",
        JOptionPane.QUESTION_MESSAGE,
        null,
        langueString,
        langueString[0]);
        // Cancelling or closing the language dialog quits the whole application.
        if(input == null)
        {
            System.exit(0);
        }
    }

    /**
     * donne la langue choisie
     * @return String la langue choisie
     */
    public String getInput()
    {
    	  return input;
    }//end getInput
}//end Class
