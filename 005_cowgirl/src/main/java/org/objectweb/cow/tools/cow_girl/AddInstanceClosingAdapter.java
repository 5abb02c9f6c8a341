package org.objectweb.cow.tools.cow_girl;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Routes the window-close event to AddInstance.exitForm, which hides the dialog.
 */
final class AddInstanceClosingAdapter extends WindowAdapter
{
  /**
   * The window this adapter listens to.
   */
  final AddInstance window;

  AddInstanceClosingAdapter(AddInstance window)
  {

    super();
    this.window = window;
  }

  /**
   *  Hides the window when it is being closed.
   *
   *@param  evt  The WindowsEvent.
   */
  public void windowClosing(WindowEvent evt)
  {

    window.exitForm(evt);
  }
}
