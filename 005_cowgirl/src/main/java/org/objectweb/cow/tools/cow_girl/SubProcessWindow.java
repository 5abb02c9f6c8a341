package org.objectweb.cow.tools.cow_girl;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Iterator;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.Timer;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 * This class is used to create a window containing other windows inside.
 * Each inside window is the simulation of a sub process. The sub process which
 * must be simulated are passed as argument by the caller.
 */

public class SubProcessWindow  extends JInternalFrame implements InternalFrameListener{

  // Vector of the timers of the simulation windows.
  // The timers are the timers which are used for to refresh the informations
  // stored in the Process Manager.
  private Vector timerVector = new Vector();

  /**
   * This window creates its own desktop, which holds all the sub process windows.
   */
  private JDesktopPane desktop;

  private Properties conf;

  /**
   * For each element of the processIdIterator creates a new window simulation.
   * @param titre the title of the window.
   * @param messages the messages in a given language.
   * @param _size the desktop size.
   * @param configuration the Properties that contains the config informations.
   * @param processIdIterator iterator of all the process instances IDs of which
   * the simulation window will be created.
   */
  public SubProcessWindow(String titre,
                          ResourceBundle messages,
                          Dimension _size,
                          Properties configuration,
                          Iterator processIdIterator){
    super(titre,true,true,true,true);
    conf = configuration;
    desktop = new JDesktopPane();
    // Each new window is offset by this many pixels to the right, and by the same amount down when
    // a row is full.
    int grid = 50;
    int x=0;
    int y=0;
    // The dimension of the window has to be smaller than the one of the
    // desktop.
    this.setSize(_size.width-10,_size.height-100);
    // The dimension that has to have every sub process window.
    // It is used to create the sub process windows and it can't be greater
    // than it.
    Dimension subProcessSize = this.getSize();
    // "50" is to take in count the frame of jinternalFrame.
    subProcessSize.height+=50;
    // getSize returns a new Dimension, so adding 50 here does not resize this window.
    while (processIdIterator.hasNext()){
      String processId = (String)processIdIterator.next();
      ProcessManagerSimulationWindow fenetre =
        new ProcessManagerSimulationWindow(
          messages.getString("ProcessManagerSimulation"),
          conf,
          subProcessSize,
          desktop,
          processId);
      Point location = fenetre.getLocation();
      location.x = x;
      location.y = y;
      fenetre.setLocation(location);
      // Example: a 1000x800 desktop gives a 990x700 window and a subProcessSize of 990x750. x
      // wraps after 950 (1000 > 980), giving 20 windows per row. y wraps to 0 after 650 (700 >
      // 690), so the 281st window lands on (0,0) again.
      x += grid;
      // The new sub process window or is placed to the right of the previous
      // one or, if it doesn't fit, it is placed under the previous one.
      if (x > (subProcessSize.width-10)){
        y += grid;
        x=0;
        // If it doesn't fit in the window under the previous one, it is
        // placed in the left top corner.
        if (y > (subProcessSize.height-60))
          y=0;
      }
      fenetre.setVisible(true);
      desktop.add(fenetre);
      // The timer of the window is added in the vector.
      timerVector.addElement(fenetre.jPanel2.timer);
    }
    this.getContentPane().add(desktop);

  }

  /**
   * This method stops all the timers which has been created when the windows
   * have been set up.
   * The internal frames that are in the desktop have to be closed.
   * @param e the [window] closing event.
   */
  public void internalFrameClosing(InternalFrameEvent e) {
    // If the refresh time interval is 0 no timer needs to be stopped because
    // none has been started.
    Integer time = new Integer(conf.getProperty("Refresh"));
    // The loop ends when get(i) runs past the end of the vector, or when a null entry makes stop()
    // throw.
    if (time.intValue() !=0){
      int i=0;
      while (true){
        try{
          Timer timer = (Timer)timerVector.get(i);
          timer.stop();
        }catch (Exception ex){
          break;
        }
        i++;
      }
    }
    // Closes all the windows in the desktop.
    JInternalFrame[] fenetre = desktop.getAllFrames();
    int i=0;
    while (true){
      try{
        // A veto from one frame also ends this loop, leaving the frames after it open.
        fenetre[i].setClosed(true);
      }catch (Exception ex){
        break;
      }
      i++;
    }
  }
  public void internalFrameActivated(InternalFrameEvent e) {}
  public void internalFrameClosed(InternalFrameEvent e) {}
  public void internalFrameDeactivated(InternalFrameEvent e) {}
  public void internalFrameDeiconified(InternalFrameEvent e) {}
  public void internalFrameIconified(InternalFrameEvent e) {}
  public void internalFrameOpened(InternalFrameEvent e) {}
}
