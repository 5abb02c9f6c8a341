/*
 * Modal dialog that edits a RedefinableHeader: the constructor lays out fixed-position fields,
 * then copies the header's author, version, codepage, country key, publication status and
 * responsibles into them. OK writes the fields back through MAJModel and closes; Cancel closes
 * without touching the header. A TableMediator wires together the responsibles table, its entry
 * field and the Add and Del. buttons, and the dialog reads and fills that table through column 0.
 */
package org.objectweb.cow.tools.cow_girl.modeler;

import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.objectweb.cow.WorkflowModel.metamodel.RedefinableHeader;

public class RedefinableDialog extends JDialog implements ActionListener {
	
  private JLabel l_author = new JLabel ();
  private JTextField t_author = new JTextField ();	
  private JTextField t_version = new JTextField ();
  private JLabel l_version = new JLabel ();
  private JTextField t_codepage = new JTextField ();
  private JLabel l_codepage = new JLabel ();
  private JTextField t_countrykey = new JTextField ();
  private JLabel l_countrykey = new JLabel ();
  private JLabel l_publi = new JLabel ();
  private JComboBox c_publi = new JComboBox ();
  private JLabel l_resp = new JLabel ();
  /**
   * Starts with 20 empty rows in a single "Responsible" column.
   */
  private JTable ta_resp = new JTable (new Object[20][1], 
				       new Object[] {"Responsible"});
  private JTextField t_resp = new JTextField ();
  private JButton b_add = new JButton ();
  private JButton b_del = new JButton ();
  private JButton b_ok = new JButton ();
  private JButton b_cancel = new JButton ();
  /**
   * Created at the end of jbInit; setModelValues and MAJModel both depend on it.
   */
  private TableMediator med;
  private RedefinableHeader header;
	
  /**
   * jbInit runs before header is set and setModelValues runs last, because filling needs both the
   * widgets and the mediator in place. Any exception during construction is printed, and the
   * dialog is still returned.
   */
  public RedefinableDialog (RedefinableHeader header) throws HeadlessException {
    try {
      jbInit ();
      // Being modal, show() in a caller blocks until OK or Cancel disposes the dialog.
      this.setModal (true);
      this.header = header;
      setModelValues ();
    }
		
    catch (Exception e) {
      e.printStackTrace ();
    }
  }
	
  /**
   * Status mapping follows the item order from init_cpubli: index 0 UNDER_REVISION, 1 RELEASED, 2
   * UNDER_TEST. Any other index leaves the header's status as it was.
   */
  public void MAJModel () {
    header.setAuthor (t_author.getText ());
    header.setVersion (t_version.getText ());
    header.setCodepage (t_codepage.getText ());
    header.setCountryKey (t_countrykey.getText ());
    if (c_publi.getSelectedIndex () == 0) {
      header.setPublicationStatus 
	(RedefinableHeader.UNDER_REVISION);
    } else if (c_publi.getSelectedIndex () == 1) {
      header.setPublicationStatus 
	(RedefinableHeader.RELEASED);
    } else if (c_publi.getSelectedIndex () == 2) {
      header.setPublicationStatus 
	(RedefinableHeader.UNDER_TEST);
    }
    // The header's responsibles are replaced by the values in the table's column 0.
    header.setResponsibles (med.getFieldValues (0));
  }
	
  public void setModelValues () {
    t_author.setText (header.getAuthor ());
    t_version.setText (header.getVersion ());
    t_codepage.setText 
      (header.getCodepage ());
    t_countrykey.setText 
      (header.getCountryKey ());
		
    // A status matching none of the three constants leaves the combo box on its current item,
    // which is the first one added by init_cpubli.
    if (header.getPublicationStatus () == RedefinableHeader.UNDER_REVISION) {
      c_publi.setSelectedIndex (0);
    } else if (header.getPublicationStatus() == RedefinableHeader.RELEASED) {
      c_publi.setSelectedIndex (1);
    } else if (header.getPublicationStatus () == RedefinableHeader.UNDER_TEST) {
      c_publi.setSelectedIndex (2);
    }
    med.FillFieldWith (header.getResponsibles (), 0);
  }
	
  //Initialization du dialogue
  private void jbInit () throws Exception {
    t_author.setBounds (new Rectangle (106, 32, 200, 24));
    l_author.setText ("Author");
    l_author.setBounds (new Rectangle (26, 35, 68, 15));
    this.setTitle ("Redefinable header");
    this.setSize (550, 600);
    // With no layout manager, each component is placed only by its own setBounds, sized to fit the
    // 550 by 600 dialog.
    this.getContentPane ().setLayout (null);
    center ();
    t_version.setBounds (new Rectangle (106, 64, 200, 24));
    l_version.setText ("Version");
    l_version.setBounds (new Rectangle (26, 64, 79, 21));
    t_codepage.setBounds (new Rectangle (106, 96, 200, 24));
    l_codepage.setText ("Codepage");
    l_codepage.setBounds (new Rectangle (26, 96, 75, 23));
    t_countrykey.setBounds (new Rectangle (106, 128, 200, 24));
    l_countrykey.setText ("Country key");
    l_countrykey.setBounds (new Rectangle (26, 129, 77, 23));
    l_publi.setText ("Publication status");
    l_publi.setBounds (new Rectangle (26, 185, 184, 15));
    c_publi.setBounds (new Rectangle (165, 181, 242, 24));
    l_resp.setText ("Responsibles");
    l_resp.setBounds (new Rectangle (26, 229, 127, 15));
    ta_resp.setBorder (BorderFactory.createLoweredBevelBorder ());
    JScrollPane jsp = new JScrollPane  (ta_resp);
    jsp.setBounds (new Rectangle (120, 264, 300, 117));
    t_resp.setText ("Responsible");
    t_resp.setBounds (new Rectangle (120, 391, 300, 24));
    b_add.setBounds (new Rectangle (430, 391, 73, 25));
    b_add.setText ("Add");
    b_del.setBounds (new Rectangle (430, 359, 73, 25));
    b_del.setToolTipText ("");
    b_del.setText ("Del.");
    b_ok.setBounds (new Rectangle (201, 520, 73, 24));
    b_ok.setText ("OK");
    b_cancel.setBounds (new Rectangle (285, 520, 73, 24));
    b_cancel.setText ("Cancel");
    this.getContentPane ().add (t_author, null);
    this.getContentPane ().add (l_version, null);
    this.getContentPane ().add (c_publi, null);
    this.getContentPane ().add (l_publi, null);
    this.getContentPane ().add (t_resp, null);
    this.getContentPane ().add (b_add, null);
    this.getContentPane ().add (b_del, null);
    this.getContentPane ().add (l_author, null);
    this.getContentPane ().add (t_version, null);
    this.getContentPane ().add (t_codepage, null);
    this.getContentPane ().add (l_codepage, null);
    this.getContentPane ().add (t_countrykey, null);
    this.getContentPane ().add (l_countrykey, null);
    this.getContentPane ().add (l_resp, null);
    this.getContentPane ().add (jsp, null);
    this.getContentPane ().add (b_ok, null);
    this.getContentPane ().add (b_cancel, null);
    this.getContentPane ().add (l_publi, null);
    this.getContentPane ().add (c_publi, null);
    b_ok.addActionListener (this);
    b_cancel.addActionListener (this);
    // Items must be added in the order that MAJModel and setModelValues map to indices 0, 1 and 2.
    init_cpubli ();
    med = new TableMediator (ta_resp, 
			     new JTextField[] {t_resp},  
			     b_add, b_del);
  }
	
		
  public void init_cpubli () {
    c_publi.addItem ("UNDER_REVISION");
    c_publi.addItem ("RELEASED");
    c_publi.addItem ("UNDER_TEST");
  }
	
  private void center () {
    Dimension screensize = Toolkit.getDefaultToolkit ().getScreenSize ();
    // The size is repeated here as 550 and 600 and must match setSize. Integer division happens
    // before the double conversion: a 1280 by 1024 screen places the dialog at (365, 212), and a
    // screen smaller than the dialog gives negative coordinates.
    double x = ((screensize.width-550)/2);
    double y = ((screensize.height-600)/2);
    setLocation ((int) x, (int) y);
  }
	
  /**
   * Runs the dialog on its own with a newly built header.
   */
  public static void main(String[] args) {
    RedefinableDialog red = new RedefinableDialog (new RedefinableHeader ());
    red.show ();
  }
	
  public void actionPerformed (ActionEvent e) {
    if (e.getSource ().equals (b_ok)) {
      MAJModel ();
      dispose ();
    } else if (e.getSource ().equals (b_cancel)) {
      dispose ();
    }
  }
}
