/*
 * Modal dialog asking the user to pick a sender type and an event type for JMS listening, with
 * both lists and all labels taken from the configured language's messages. The constructor builds
 * the dialog and shows it itself, so it returns only after OK, cancel or closing; the caller then
 * reads senderType and eventType.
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

public class AskJMSListenerWindow extends JDialog
{
    /**
     * Set only by OK, to the translated text of the chosen entry rather than a message key; both
     * stay null after cancel or closing.
     */
    public String senderType;
    public String eventType;

    private JComboBox comboBox1;
    private JComboBox comboBox2;

    public AskJMSListenerWindow(JFrame frame, Configuration conf) 
    {
	       super(frame, true);
        this.setLocationRelativeTo(null);
	       JPanel panel2 = new JPanel();
	       JPanel panel3 = new JPanel();
	       JPanel panel5 = new JPanel();
	       JPanel panel6 = new JPanel();

	       JLabel label1 = new JLabel(conf.getMessage("SenderType"));
	       JLabel label2 = new JLabel(conf.getMessage("EventType"));
	       
	       // Both lists start with the TOUS entry, so OK with no change returns that translated
	       // text in both fields.
	       String[] list1 = {conf.getMessage("TOUS"), conf.getMessage("ACTIVITY"), conf.getMessage("PROCESS"), conf.getMessage("WORKITEM"), conf.getMessage("OTHER")};
	       comboBox1 = new JComboBox(list1);
	       String[] list2 = {conf.getMessage("TOUS"), conf.getMessage("WfCreateActivityAudit"), conf.getMessage("WfCreateProcessAudit"), conf.getMessage("WfCreateWorkItemAudit"), conf.getMessage("WfStateEventAudit")};
	       comboBox2 = new JComboBox(list2);
	       
	       this.getContentPane().setLayout(new BorderLayout());
	       
	       panel2.setLayout(new GridLayout(2,1));
	       panel3.setLayout(new BorderLayout());
		       panel3.add(label1,"West");
		       panel3.add(comboBox1,"Center");
	       panel5.setLayout(new BorderLayout());
		       panel5.add(label2,"West");
		       panel5.add(comboBox2,"Center");

	       panel2.add(panel3);
	       panel2.add(panel5);
	       
               this.getContentPane().add(panel2,"Center");
  	       
               JButton boutonOk = new JButton(conf.getMessage("OK"));
               JButton boutonAnnul = new JButton(conf.getMessage("Annuler"));
               boutonOk.addActionListener(new ActionListener()
                                          {
                                              public void actionPerformed(ActionEvent ev)
                                              {
                                                  senderType = (String)comboBox1.getSelectedItem();
                                                  eventType = (String)comboBox2.getSelectedItem();
						  AskJMSListenerWindow.this.setVisible(false);
					      }
                                          });
	       boutonAnnul.addActionListener(new ActionListener()
                                          {
                                              public void actionPerformed(ActionEvent ev)
                                              {
						  AskJMSListenerWindow.this.setVisible(false);
					      }
                                          });
               panel6.add(boutonOk);
	       panel6.add(boutonAnnul);
               this.getContentPane().add(panel6,"South");
               // The location is taken while the dialog is still empty and moved 100 pixels up and
               // left; pack afterwards keeps that corner.
               this.setLocation(this.getLocation().x - 100,this.getLocation().y - 100);
	       this.pack();
	       // Because the dialog is modal, this call blocks until a button hides it, so the fields
	       // are settled when the constructor returns.
	       this.setVisible(true);
           }
	

}
