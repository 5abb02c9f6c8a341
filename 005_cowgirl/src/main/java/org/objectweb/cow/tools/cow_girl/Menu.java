package org.objectweb.cow.tools.cow_girl;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

import org.objectweb.cow.tools.cow_girl.modeler.ProcessEditorWindow;

/**
 * La classe Menu donne au MainWindow sa barre de menus, sa barre d'outils et le bureau
 * des fenetres internes.
 * The windows that exist once (models, process instances, simulation, events) have a menu item
 * and a tool bar button, both disabled while the window is open; the window enables them again
 * when it closes. The open windows are recorded by InternalFrameOpened, and the model window
 * is opened again at start when it was open at the last save.
 */
public class Menu
{
    private Configuration conf;
    private MainWindow frame;
    private ResourceBundle messages;
    private JMenuBar menuBar = new JMenuBar();
    private JToolBar toolBar = new JToolBar();
    private JDesktopPane desktop = new JDesktopPane();
    private JMenuItem modelItem;
    private JButton modelButton;

    /**
     * Opens one window; returns it, or null when the user cancelled.
     */
    private interface Opener
    {
        /**
         * A null return adds nothing to the desktop and leaves the item and button enabled.
         */
        JInternalFrame open(JMenuItem item, JButton button);
    }

    /**
     * Constructeur
     * @param conf la configuration
     *      frame la fenetre principale
     */
    public Menu(Configuration conf, MainWindow frame)
    {
        this.conf = conf;
        this.frame = frame;
        messages = ResourceBundle.getBundle("Messages", conf.getLocale());

        JMenu fileMenu = new JMenu(conf.getMessage("Fichier"));
        fileMenu.add(item("Configuration", new Opener() {
            public JInternalFrame open(JMenuItem item, JButton button)
            {
                // ConfigurationWindow enables the main window again when it closes
                Menu.this.frame.setEnabled(false);
                new ConfigurationWindow(Menu.this.conf.getMessage("Configuration"),
                                        Menu.this.frame, Menu.this.conf);
                // Returns null, so action adds nothing to the desktop and disables nothing.
                return null;
            }
        }));
        fileMenu.add(item("Quit", new Opener() {
            public JInternalFrame open(JMenuItem item, JButton button)
            {
                // the main window asks for confirmation and quits
                Menu.this.frame.dispatchEvent(
                    new WindowEvent(Menu.this.frame, WindowEvent.WINDOW_CLOSING));
                return null;
            }
        }));
        menuBar.add(fileMenu);

        JMenu windowMenu = new JMenu(conf.getMessage("Fenetres"));
        // Built without an opener because single adds its listener. It is kept in a field so that
        // InternalFrameOpened can reopen the model window at start.
        modelItem = item("Fenetre1", null);
        modelButton = new JButton(conf.getMessage("Fenetre1"));
        single(windowMenu, modelItem, modelButton, new Opener() {
            public JInternalFrame open(JMenuItem item, JButton button)
            {
                return new ModelManagerWindow(Menu.this.conf.getMessage("Fenetre1"), item, button,
                                              Menu.this.frame.getSize(),
                                              Menu.this.conf.getConf(), desktop);
            }
        });
        single(windowMenu, item("ProcessInstance", null),
               new JButton(conf.getMessage("ProcessInstance")), new Opener() {
            public JInternalFrame open(JMenuItem item, JButton button)
            {
                return new ProcessManagerWindow(Menu.this.conf.getMessage("ProcessInstance"), item,
                                                button, Menu.this.frame.getSize(),
                                                Menu.this.conf.getConf(), desktop);
            }
        });
        single(windowMenu, item("Fenetre2", null),
               new JButton(conf.getMessage("Fenetre2")), new Opener() {
            public JInternalFrame open(JMenuItem item, JButton button)
            {
                AskSimuWindow ask = new AskSimuWindow(Menu.this.frame, Menu.this.conf.getConf());
                // No input means the dialog was cancelled: nothing opens and the item stays
                // enabled.
                if (ask.input == null)
                {
                    return null;
                }
                return new SimulationWindow(Menu.this.conf.getMessage("Fenetre2"), item, button,
                                            Menu.this.frame.getSize(), Menu.this.conf.getConf(),
                                            desktop, ask.input, ask.output);
            }
        });
        single(windowMenu, item("JMSListener", null),
               new JButton(conf.getMessage("JMSListener")), new Opener() {
            public JInternalFrame open(JMenuItem item, JButton button)
            {
                AskJMSListenerWindow ask = new AskJMSListenerWindow(Menu.this.frame, Menu.this.conf);
                if (ask.senderType == null)
                {
                    return null;
                }
                return new JMSListener(Menu.this.conf.getMessage("JMSListener"), Menu.this.conf,
                                       Menu.this.frame.getSize(), item, button,
                                       ask.senderType, ask.eventType);
            }
        });
        // Added through item, not single: no tool bar button, never disabled, so several editors
        // can be open at once.
        windowMenu.add(item("ProcessEditor", new Opener() {
            public JInternalFrame open(JMenuItem item, JButton button)
            {
                return new ProcessEditorWindow(Menu.this.conf.getMessage("ProcessEditor"),
                                               Menu.this.conf, Menu.this.frame.getSize());
            }
        }));
        menuBar.add(windowMenu);

        JMenu workItemMenu = new JMenu(conf.getMessage("WorkItems"));
        // Like the editor, any number of work lists can be open, each with its own filter.
        workItemMenu.add(item("WorkList", new Opener() {
            public JInternalFrame open(JMenuItem item, JButton button)
            {
                AskWorkItemWindow ask = new AskWorkItemWindow(Menu.this.frame, Menu.this.conf);
                if (ask.initiator == null)
                {
                    return null;
                }
                WorkItemWindow window = new WorkItemWindow(Menu.this.conf.getMessage("WorkList"),
                    Menu.this.conf, Menu.this.frame.getSize(), ask.initiator, ask.filtre);
                // the window stops its refresh timer when it closes
                window.addInternalFrameListener(window);
                return window;
            }
        }));
        workItemMenu.add(item("ValidationList", new Opener() {
            public JInternalFrame open(JMenuItem item, JButton button)
            {
                AskWorkItemWindow ask = new AskWorkItemWindow(Menu.this.frame, Menu.this.conf);
                if (ask.initiator == null)
                {
                    return null;
                }
                WorkItemValidationWindow window = new WorkItemValidationWindow(
                    Menu.this.conf.getMessage("ValidationList"), Menu.this.conf,
                    Menu.this.frame.getSize(), ask.initiator, ask.filtre);
                // Registers itself as listener, as the work list does, so its refresh stops on
                // close.
                window.addInternalFrameListener(window);
                return window;
            }
        }));
        menuBar.add(workItemMenu);

        // every window put on the desktop is recorded, and recorded again when it closes
        desktop.addContainerListener(new ContainerAdapter() {
            public void componentAdded(ContainerEvent e)
            {
                // Only internal frames are recorded; other components added to the desktop are
                // ignored.
                if (e.getChild() instanceof JInternalFrame)
                {
                    ((JInternalFrame) e.getChild()).addInternalFrameListener(
                        new InternalFrameAdapter() {
                            public void internalFrameClosing(InternalFrameEvent ev)
                            {
                                new InternalFrameOpened(desktop, messages, ev.getInternalFrame());
                            }
                        });
                    new InternalFrameOpened(desktop, messages);
                }
            }
        });
        frame.addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent e)
            {
                // the windows take their size from the main window, known once it is shown
                try
                {
                    new InternalFrameOpened(desktop, messages, Menu.this.conf.getConf(),
                                            Menu.this.frame, modelItem, modelButton);
                }
                catch (MissingResourceException ex)
                {
                    // no window was recorded yet
                }
            }
        });
    }
    //end Menu

    /**
     * Makes a menu item labelled by the message key that opens a window on the desktop.
     */
    private JMenuItem item(String key, Opener opener)
    {
        JMenuItem item = new JMenuItem(conf.getMessage(key));
        if (opener != null)
        {
            // With a null opener the item does nothing until single adds the shared listener.
            item.addActionListener(action(opener, item, null));
        }
        return item;
    }

    /**
     * Adds the item and the button of a window that exists once; both are disabled while it is open.
     */
    private void single(JMenu menu, JMenuItem item, JButton button, Opener opener)
    {
        // One listener serves both the item and the button, so either opens the same window and
        // disables both.
        ActionListener action = action(opener, item, button);
        item.addActionListener(action);
        button.addActionListener(action);
        menu.add(item);
        toolBar.add(button);
    }

    private ActionListener action(final Opener opener, final JMenuItem item, final JButton button)
    {
        return new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                JInternalFrame window = opener.open(item, button);
                if (window == null)
                {
                    return;
                }
                // Only windows opened through single have a button. Windows opened through item
                // never disable their item.
                if (button != null)
                {
                    item.setEnabled(false);
                    button.setEnabled(false);
                }
                window.setVisible(true);
                // Added after setVisible, and selected only once it is on the desktop.
                desktop.add(window);
                try
                {
                    // A veto leaves the window open but not selected.
                    window.setSelected(true);
                }
                catch (PropertyVetoException ex)
                {
                }
            }
        };
    }

    public JMenuBar getMenuBar()
    {
        return menuBar;
    }

    public JToolBar getToolBar()
    {
        return toolBar;
    }

    public JDesktopPane getDesktop()
    {
        return desktop;
    }
}
//end Menu
