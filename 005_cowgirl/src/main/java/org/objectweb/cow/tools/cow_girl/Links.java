package org.objectweb.cow.tools.cow_girl;

import java.awt.geom.Line2D;

/**
 * La classe Links permet de dessiner des liens entre les noeuds d'un arbre.
 */
public class Links
{
    // Ligne separant deux bloc
    public Line2D.Double ligne;
    // Clé associee a la boite de depart
    public int depart;
    // Clé associee a la boite d'arrivee
    public int arrivee;

    /**
     * Construit la ligne
     * @param d la clé associee a la boite de depart
     *        a la clé associee a la boite d'arrivee
     */
    public Links(int d, int a)
    {
        // The line starts empty, at length zero; its coordinates are set elsewhere from the two
        // boxes.
        ligne = new Line2D.Double();
        depart = d;
        arrivee = a;
    }//end Links
}//end class Links
