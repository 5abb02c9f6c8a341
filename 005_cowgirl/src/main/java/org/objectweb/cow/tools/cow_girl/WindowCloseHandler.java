/*
 * Window listener that re-enables the main window when the configuration window is closed from its
 * title bar, matching the Cancel button.
 */
package org.objectweb.cow.tools.cow_girl;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseHandler extends WindowAdapter {

  final ConfigurationWindow configurationWindow;
  private final MainWindow mainFrame;

  WindowCloseHandler(ConfigurationWindow window, MainWindow window1) {

    configurationWindow = window;
    mainFrame = window1;
  }

  public void windowClosing(WindowEvent e) {

    mainFrame.setEnabled(true);

  }

}
