/*
 * Modal dialog asking for an initiator name and a work item state filter, labelled in the
 * configured language. The constructor shows the dialog and blocks until OK, cancel or closing.
 * Afterwards initiator and filtre hold the choice, or stay null if OK was not pressed.
 */
package org.objectweb.cow.tools.cow_girl;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AskWorkItemWindow extends JDialog
{
  /**
   * Null means the dialog was cancelled or closed; after OK it holds the field text, which may be
   * empty.
   */
  public String initiator = null;
  public String filtre;

  private JTextField textField;
  private JComboBox comboBox;

  public AskWorkItemWindow(JFrame frame, Configuration _conf)
  {
    super(frame, true);
    this.setLocationRelativeTo(null);
    JPanel panel2 = new JPanel();
    JPanel panel3 = new JPanel();
    JPanel panel5 = new JPanel();
    JPanel panel6 = new JPanel();

    JLabel label1 = new JLabel(_conf.getMessage("initiator"));
    JLabel label2 = new JLabel(_conf.getMessage("filtre"));

    textField = new JTextField(20);

    // The entries are translated texts, so filtre receives the localized label; the first entry,
    // filtreNon, is selected by default.
    String[] list = {_conf.getMessage("filtreNon"), _conf.getMessage("filtreCompleted"),
                     _conf.getMessage("filtreNotRunning"), _conf.getMessage("filtreRunning"),
                     _conf.getMessage("filtreSuspended"), _conf.getMessage("filtreTerminated"),
                     _conf.getMessage("filtreAborted"), _conf.getMessage("filtreWaiting")};
    comboBox = new JComboBox(list);

    this.getContentPane().setLayout(new BorderLayout());

    panel2.setLayout(new GridLayout(2,1));
    panel3.setLayout(new BorderLayout());
    panel3.add(label1,"West");
    panel3.add(textField,"Center");
    panel5.setLayout(new BorderLayout());
    panel5.add(label2,"West");
    panel5.add(comboBox,"Center");

    panel2.add(panel3);
    panel2.add(panel5);

    this.getContentPane().add(panel2,"Center");

    JButton boutonOk = new JButton(_conf.getMessage("OK"));
    JButton boutonAnnul = new JButton(_conf.getMessage("Annuler"));
    boutonOk.addActionListener(new ActionListener()
                               {
                                 public void actionPerformed(ActionEvent ev)
                                 {
                                   initiator = textField.getText();
                                   // filtre is set only together with initiator, so either both
                                   // are null or both are set.
                                   filtre = (String)comboBox.getSelectedItem();
                                   AskWorkItemWindow.this.setVisible(false);
                                 }
                               });
    boutonAnnul.addActionListener(new ActionListener()
                                  {
                                    public void actionPerformed(ActionEvent ev)
                                    {
                                      AskWorkItemWindow.this.setVisible(false);
                                    }
                                  });
    panel6.add(boutonOk);
    panel6.add(boutonAnnul);
    this.getContentPane().add(panel6,"South");
    // The location is taken while the dialog is empty and shifted 100 pixels up and left before
    // pack.
    this.setLocation(this.getLocation().x - 100,this.getLocation().y - 100);
    this.pack();
    // Returns only after a button hides the modal dialog.
    this.setVisible(true);
  }
}
