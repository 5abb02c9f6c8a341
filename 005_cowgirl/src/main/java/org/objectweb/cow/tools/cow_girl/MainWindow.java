package org.objectweb.cow.tools.cow_girl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * La classe Window
 * créé une fenetre et la visualise avec un Desktop Pane.
 * Table contenant toutes les JInternalframes ouvertes dans ce frame.
 */

public class MainWindow extends JFrame
{
    Configuration conf;

    /**
     * The order matters: initWindow uses conf, which loadConfiguration creates.
     */
    public MainWindow()
    {
        // charger la bonne langue de travail
        loadConfiguration();
        // visualiser la fenetre
        initWindow();
    }//end MainWindow


    public void initWindow()
    {
        //Titre de la fenetre
        setTitle(conf.getMessage("Titre"));
        // Valeurs pour dimensionner la fenetre par rapport a la taille de l'ecran
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // A 50-pixel margin on each side: on 1280x1024 the window is 1180x924 at (50,50).
        int indent = 50;
        //Dimensionnement de la fenetre
        setBounds(indent, indent, screenSize.width - indent*2, screenSize.height - indent*2);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                   //on cherche confirmation pour fermer la fenetre
                   if(JOptionPane.showConfirmDialog(
                   MainWindow.this,
                   conf.getMessage("AskExit"),
                   conf.getMessage("Quit"),
                   JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
                   {
                       //si non on retourne dans le menu
                   }
                   else
                   {
                       System.exit(0);
                   }
            }
        });
    }//end InitWindow

    /**
     * Charge la configuration
     */
    public void loadConfiguration()
    {
        // remplacer les elements de texte selon la langue voulue
        conf = new Configuration();
        // The menu takes this frame and gives the menu bar, toolbar and desktop that are laid out
        // below.
        Menu menu = new Menu(conf, this);
        setJMenuBar(menu.getMenuBar());
        setContentPane(new JPanel());
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(menu.getToolBar(), BorderLayout.NORTH);
        getContentPane().add(menu.getDesktop(),BorderLayout.CENTER);
        // Needed because the content pane is replaced after components may already have been laid
        // out.
        validate();
    }//end loadConfiguration

    /**
     * Starts the client: creates the main window and shows it.
     */
    public static void main(String[] args)
    {
        new MainWindow().setVisible(true);
    }

}
//end MainWindow
