/*
 * Dialog that either creates a new activity link or edits an existing one on a DPanelPMSimulation.
 * While it is being built, it calls the ModelManager service's getAllWfActivityMgrId operation to
 * fill the URL combo box, then lays out a form filled from the constructor arguments. The add
 * flag, fixed at construction, decides both the layout and what OK does. Adding appends a new
 * ActivityLink, plus its circle and colour, to the panel's shared vectors and may enlarge the
 * panel. Editing updates the link at panel2.modifyAct in place and refreshes panel2.frame. OK and
 * Cancel only hide the window.
 */
package org.objectweb.cow.tools.cow_girl;

import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.awt.geom.Ellipse2D;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JFrame;

import org.objectweb.cow.WorkflowModel.metamodel.ActivityLink;
import org.objectweb.cow.WorkflowModel.metamodel.ActivityLinkInterface;

public class AddActivityLinkWindow extends JFrame implements ActivityLinkInterface
{

  /**
   * Panel whose public state the OK handler reads and changes: activity, activityLink, modifyAct,
   * the drawing vectors, the last mouse position and the size fields.
   */
  private DPanelPMSimulation panel2;
  /**
   * True to create a new link, false to edit the one at panel2.modifyAct; both the layout and the
   * OK handler branch on it.
   */
  private boolean add;

  /**
   * join and split are the integer codes stored on ActivityLink: 0 preselects AND and any other
   * value preselects XOR. id is shown only when _add is true.
   */
  public AddActivityLinkWindow(Properties conf, DPanelPMSimulation panel, String id, String name, String description, String url, int join, int split, String condition, boolean _add)
  {
    // Must be set before initComponents runs, because that method reads add to choose the rows of
    // the form.
    add = _add;
    panel2 = panel;
    initComponents(conf, id, name, description, url, join, split, condition);
  }

  /**
   * Builds and lays out every component, wires the button handlers and fills the fields; the final
   * pack replaces the provisional size with the preferred size of the form.
   */
  private void initComponents(Properties conf, String id, String name, String description, String url, int join, int split, String condition)
  {
    try {
      DynamicInvoker di = new DynamicInvoker();
      // If this remote call throws, the stack trace is printed and jComboBox3 is created empty.
      Collection activityCollection =
        di.invokeCollectionMethod(conf.getProperty("Url")+"ModelManager?wsdl", "getAllWfActivityMgrId", null);
      // The collection size fixes the array length and the iterator supplies each element; a
      // non-String element makes the cast throw, which ends in the catch below.
      Iterator activityIterator = activityCollection.iterator();
      int size = activityCollection.size();
      String[] urlString = new String[size];
      for (int i =0; i<size; i++)
	  urlString[i] = (String) activityIterator.next();
      jComboBox3 = new JComboBox(urlString);
    } catch (Exception ex) {
      ex.printStackTrace();
      jComboBox3 = new JComboBox();
    }
    // Tableau proposant le choix du join ou du split
    String[] joinString = new String[]{"AND", "XOR"};

    jPanel3 = new javax.swing.JPanel();
    jPanel5 = new javax.swing.JPanel();
    jButton1 = new javax.swing.JButton();
    jButton2 = new javax.swing.JButton();
    jPanel18 = new javax.swing.JPanel();
    jPanel19 = new javax.swing.JPanel();
    jLabel15 = new javax.swing.JLabel();
    jPanel25 = new javax.swing.JPanel();
    jTextField1 = new javax.swing.JTextField();
    jPanel20 = new javax.swing.JPanel();
    jLabel17 = new javax.swing.JLabel();
    jPanel26 = new javax.swing.JPanel();
    jTextField2 = new javax.swing.JTextField();
    jPanel21 = new javax.swing.JPanel();
    jLabel16 = new javax.swing.JLabel();
    jPanel27 = new javax.swing.JPanel();
    jTextField3 = new javax.swing.JTextField();
    jPanel22 = new javax.swing.JPanel();
    jLabel18 = new javax.swing.JLabel();
    jPanel28 = new javax.swing.JPanel();
    jPanel23 = new javax.swing.JPanel();
    jLabel19 = new javax.swing.JLabel();
    jPanel24 = new javax.swing.JPanel();
    jPanel36 = new javax.swing.JPanel();
    jLabel26 = new javax.swing.JLabel();
    jPanel35 = new javax.swing.JPanel();
    jPanel34 = new javax.swing.JPanel();
    jLabel29 = new javax.swing.JLabel();
    jPanel30 = new javax.swing.JPanel();
    jTextField7 = new javax.swing.JTextField();
    jPanel31 = new javax.swing.JPanel();
    jLabel32 = new javax.swing.JLabel();
    jPanel33 = new javax.swing.JPanel();
    jTextField8 = new javax.swing.JTextField();

    // Provisional size used for centring with setLocationRelativeTo(null) before pack sets the
    // real size.
    setSize(200, 300);
    setLocationRelativeTo(null);
    // Two-step locale lookup: the configured Langue value is a key in the Langues bundle, and the
    // string found there becomes the language code for the Messages bundle. A missing key makes
    // getString throw MissingResourceException, so construction fails.
    ResourceBundle langueBundle = ResourceBundle.getBundle("Langues");
    Locale locale = new Locale (langueBundle.getString(conf.getProperty("Langue")));
    ResourceBundle messages = ResourceBundle.getBundle("Messages", locale);
    setTitle(messages.getString("AddActivityLink"));
    // Closing through the title bar calls exitForm, which hides the window.
    addWindowListener(new org.objectweb.cow.tools.cow_girl.AddActivityLinkWindowClosingAdapter(this));

    jPanel3.setLayout(new java.awt.BorderLayout());

    // FlowLayout(2) is FlowLayout.RIGHT, so the buttons are aligned to the right edge.
    jPanel5.setLayout(new java.awt.FlowLayout(2));

    jButton1.setText(messages.getString("OK"));
    jButton1.addActionListener(new java.awt.event.ActionListener()
      {
        public void actionPerformed(java.awt.event.ActionEvent e)
        {
          // In edit mode this ID field is never placed on the form, and the link object comes from
          // the panel, so the ID is not applied.
          String id = jTextField1.getText();
          String name = jTextField2.getText();
          String description = jTextField3.getText();
          // If the service call failed, jComboBox3 is empty and getSelectedItem returns null, so
          // the link gets a null URL.
          String url = (String) jComboBox3.getSelectedItem();
          String join = (String) jComboBox1.getSelectedItem();
          String split = (String) jComboBox2.getSelectedItem();
          String condition = jTextField8.getText();
          int joinInt, splitInt;

          // Edit mode fetches the ActivityLink at index modifyAct and changes it in place, so
          // every holder of that object sees the new values. Add mode builds a new one from the
          // typed ID and the selected URL.
          if(!add)
            panel2.activity = (ActivityLink) panel2.activityLink.get(panel2.modifyAct);
          else
            panel2.activity = new ActivityLink(id, url);

          panel2.activity.setName(name);
          panel2.activity.setDescription(description);
	  // Only two choices exist, so AND maps to 0 and XOR to 2. The reverse mapping at the end of
	  // initComponents turns 2 back into XOR, so a value survives an edit unchanged.
	  if (join.equals("AND"))
	      joinInt = 0;
	  else
	      joinInt = 2;
          panel2.activity.setJoin(joinInt);
	  if (split.equals("AND"))
	      splitInt = 0;
	  else
	      splitInt = 2;
          panel2.activity.setSplit(splitInt);
          panel2.activity.setCondition(condition);
          panel2.activity.setUrl(url);

          // Add mode appends the link to activityLink and addActivity, and its circle and colour
          // to cerc and couleur, in one step, so these four vectors grow together.
          if(add){
            panel2.activityLink.addElement(panel2.activity);
            // Rendre saisissable l'activité
            panel2.addActivity.addElement(panel2.activity);
            // Remplit la liste des cercles
            panel2.cerc.addElement(new Ellipse2D.Double(panel2.souris_x - 25, panel2.souris_y - 25, 50.0, 50.0));
            panel2.couleur.addElement(panel2.notrunning);
            /* Position de l'ActivityLink dans le graphe PM  */
	    boolean change = false;
            // Grows the drawing area to reach 50 pixels past the circle's centre. For example,
            // with souris_y 480 and h 500, 530 exceeds 500, so h and dim.height become 530; with
            // souris_y 400, nothing changes.
            if(panel2.souris_y + 50> panel2.h){
              panel2.h = panel2.souris_y + 50;
              panel2.dim.height = panel2.h;
              change = true;
            }
            if(panel2.souris_x + 50> panel2.w){
              panel2.w = panel2.souris_x +50;
              panel2.dim.width = panel2.w;
	      change = true;
            }
	    // Only when the area grew does the panel scroll to the new circle, take the new preferred
	    // size, revalidate so its layout uses that size, and resize area to match.
	    if (change){
		panel2.scrollRectToVisible(new Rectangle(panel2.souris_x - 25, panel2.souris_y - 25, 50, 50));
		panel2.setPreferredSize(panel2.dim);
		panel2.revalidate();
		panel2.area.setSize(panel2.dim);
		change = false;
	    }
	    // The panel is repainted on every add, so the new circle appears even when the size did
	    // not change.
	    panel2.repaint();
	  }
	  else{
	      // Edit mode records the changed link in modifyActivity and passes its values to
	      // panel2.frame as strings; join and split arrive there as "0" or "2".
	      panel2.modifyActivity.addElement(panel2.activity);
	      Integer joinI = new Integer(joinInt);
	      Integer splitI = new Integer(splitInt);	      
	      panel2.frame.setLabel(panel2.activity.getId(), panel2.activity.getName(), panel2.activity.getDescription(), panel2.activity.getUrl(), joinI.toString(), splitI.toString(), panel2.activity.getState(), panel2.activity.getCondition());
	  }

          // The window is hidden after both an add and an edit.
          setVisible(false);
        }
      });

    jPanel5.add(jButton1);

    jButton2.setText(messages.getString("Annuler"));
    jButton2.addActionListener(new java.awt.event.ActionListener()
      {
        public void actionPerformed(java.awt.event.ActionEvent e)
        {
          // Cancel discards the input without touching panel2.
          setVisible(false);
        }
      });

    jPanel5.add(jButton2);

    jPanel3.add(jPanel5, "South");

    // Only add mode shows the ID row, so the grid has eight rows here and seven in edit mode.
    if(add){
      jPanel18.setLayout(new java.awt.GridLayout(8, 1));
      jPanel19.setLayout(new java.awt.BorderLayout());
      jLabel15.setText(messages.getString("ActivityLinkID"));
      jPanel19.add(jLabel15, "West");

      jPanel25.setLayout(new java.awt.FlowLayout(2));
      jTextField1.setColumns(20);
      jPanel25.add(jTextField1);
      jPanel19.add(jPanel25, "Center");
      jPanel18.add(jPanel19);
    }
    else{
      jPanel18.setLayout(new java.awt.GridLayout(7, 1));
      jPanel19.setLayout(new java.awt.BorderLayout());
      jTextField1.setColumns(20);
    }

    jPanel20.setLayout(new java.awt.BorderLayout());
    jLabel17.setText(messages.getString("nom"));
    jPanel20.add(jLabel17, "West");

    jPanel26.setLayout(new java.awt.FlowLayout(2));
    jTextField2.setColumns(20);
    jPanel26.add(jTextField2);
    jPanel20.add(jPanel26, "Center");

    jPanel18.add(jPanel20);

    jPanel21.setLayout(new java.awt.BorderLayout());
    jLabel16.setText(messages.getString("Description"));
    jPanel21.add(jLabel16, "West");

    jPanel27.setLayout(new java.awt.FlowLayout(2));
    jTextField3.setColumns(20);
    jPanel27.add(jTextField3);
    jPanel21.add(jPanel27, "Center");

    jPanel18.add(jPanel21);

    jPanel22.setLayout(new java.awt.BorderLayout());
    jLabel18.setText(messages.getString("activityUrl"));
    jPanel22.add(jLabel18, "West");

    jPanel28.setLayout(new java.awt.FlowLayout(2));
    // jComboBox3 was filled by the service call at the top of this method, or left empty if that
    // call failed.
    jPanel28.add(jComboBox3);
    jPanel22.add(jPanel28, "Center");

    jPanel18.add(jPanel22);

    jPanel23.setLayout(new java.awt.BorderLayout());
    jLabel19.setText(messages.getString("join"));
    jPanel23.add(jLabel19, "West");

    jPanel24.setLayout(new java.awt.FlowLayout(2));
    // JCOMBO AND XOR
    jComboBox1 = new JComboBox(joinString);
    // The join and split combos are built from the same two-item array, so both offer AND and XOR
    // in that order.
    jPanel24.add(jComboBox1);
    jPanel23.add(jPanel24, "Center");

    jPanel18.add(jPanel23);

    jPanel36.setLayout(new java.awt.BorderLayout());
    jLabel26.setText(messages.getString("split"));
    jPanel36.add(jLabel26, "West");

    jPanel35.setLayout(new java.awt.FlowLayout(2));
    // JCOMBO AND XOR
    jComboBox2 = new JComboBox(joinString);
    jPanel35.add(jComboBox2);
    jPanel36.add(jPanel35, "Center");

    jPanel18.add(jPanel36);

    jPanel31.setLayout(new java.awt.BorderLayout());
    jLabel32.setText(messages.getString("condition"));
    jPanel31.add(jLabel32, "West");

    jPanel33.setLayout(new java.awt.FlowLayout(2));
    jTextField8.setColumns(20);
    jPanel33.add(jTextField8);
    jPanel31.add(jPanel33, "Center");

    jPanel18.add(jPanel31);

    /* Initialisation des zones de texte avec les données passées en paramètre */
    jTextField1.setText(id);
    jTextField2.setText(name);
    jTextField3.setText(description);
    // If url is not among the fetched items, the combo box, which is not editable, keeps its
    // current selection.
    jComboBox3.setSelectedItem(url);
    // This must run after jComboBox1 and jComboBox2 are created above, or these calls would hit
    // null fields.
    if(join == 0)
      jComboBox1.setSelectedItem("AND");
    else
      jComboBox1.setSelectedItem("XOR");
    if(split == 0)
      jComboBox2.setSelectedItem("AND");
    else
      jComboBox2.setSelectedItem("XOR");
    jTextField8.setText(condition);

    jPanel3.add(jPanel18, "Center");

    getContentPane().add(jPanel3, "Center");

    pack();
  }

  /**
   * Called by AddActivityLinkWindowClosingAdapter when the window is closing; it hides the window
   * the same way the buttons do.
   */
  final void exitForm(WindowEvent evt)
  {
    setVisible(false);
  }

  /**
   * Form components created in initComponents. The OK handler reads jTextField1, jTextField2,
   * jTextField3 and jTextField8, as well as the three combo boxes.
   */
  private javax.swing.JPanel jPanel3;
  private javax.swing.JPanel jPanel5;
  private javax.swing.JButton jButton1;
  private javax.swing.JButton jButton2;
  private javax.swing.JPanel jPanel18;
  private javax.swing.JPanel jPanel19;
  private javax.swing.JLabel jLabel15;
  private javax.swing.JPanel jPanel25;
  private javax.swing.JTextField jTextField1;
  private javax.swing.JPanel jPanel20;
  private javax.swing.JLabel jLabel17;
  private javax.swing.JPanel jPanel26;
  private javax.swing.JTextField jTextField2;
  private javax.swing.JPanel jPanel21;
  private javax.swing.JLabel jLabel16;
  private javax.swing.JPanel jPanel27;
  private javax.swing.JTextField jTextField3;
  private javax.swing.JPanel jPanel22;
  private javax.swing.JLabel jLabel18;
  private javax.swing.JPanel jPanel28;
  private javax.swing.JComboBox jComboBox3;
  private javax.swing.JPanel jPanel23;
  private javax.swing.JLabel jLabel19;
  private javax.swing.JPanel jPanel24;
  private javax.swing.JComboBox jComboBox1;
  private javax.swing.JButton jButton3;
  private javax.swing.JPanel jPanel36;
  private javax.swing.JLabel jLabel26;
  private javax.swing.JPanel jPanel35;
  private javax.swing.JComboBox jComboBox2;
  private javax.swing.JPanel jPanel34;
  private javax.swing.JLabel jLabel29;
  private javax.swing.JPanel jPanel30;
  private javax.swing.JTextField jTextField7;
  private javax.swing.JPanel jPanel31;
  private javax.swing.JLabel jLabel32;
  private javax.swing.JPanel jPanel33;
  private javax.swing.JTextField jTextField8;
}
