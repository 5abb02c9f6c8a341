package org.objectweb.cow.tools.cow_girl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 * This is a simulation window.
 * It simulates the instances and the user activities and behaviours of one
 * instance model.
 * The window contains three sub-windows:
 * - jPanel3 in the left shows the clicked element informations;
 * - jPanel1 that contains the "Start" button;
 * - jPanel2 shows all the instance model elements.
 */

public class SimulationWindow  extends JInternalFrame{

  private JSplitPane jSplitPane1;
  private JScrollPane jScrollPane1,jScrollPane2;
  private JPanel jPanel1,jPanel3,rightPane;
  private JButton Start;
  private DPanelSimulation jPanel2;
  // The labels of the jPanel3.
  private JLabel processModelLabel,id1,id2,nom1,nom2,description1,description2;
  private JLabel url1,url2;
  private JLabel join1,join2;
  private JLabel split1,split2;
  private JLabel state1,state2;
  private JLabel condition1,condition2;
  // The desktop which contains this window.
  private JDesktopPane desktop;
  private Properties conf;
  // The button and the item of the menu which allow to open this window.
  private JButton boutton2;
  private JMenuItem fenetre2;

  // The messages in the correct language.
  private ResourceBundle messages;

  /**
   * processModelId is shown only as the top label of the left panel. processModel is handed to the
   * simulation panel.
   */
  public SimulationWindow(
                      String titre,
                      JMenuItem fenetre,
                      JButton simuBoutton,
                      Dimension  _size,
                      Properties configuration,
                      JDesktopPane desk,
                      String processModelId,
                      String processModel){

    super(titre,true,true,true,true);

    // Initialisation of variables.
    desktop = desk;
    conf = configuration;
    fenetre2 = fenetre;
    boutton2 = simuBoutton;
    addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
      public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
        fenetre2.setEnabled(true);
        boutton2.setEnabled(true);
      }
    });
    // The language used for the messages.
    ResourceBundle languesBundle = ResourceBundle.getBundle("Langues");
    Locale locale = new Locale(languesBundle.getString(conf.getProperty("Langue")));
    messages = ResourceBundle.getBundle("Messages", locale);
    // Creating the sub-windows.
    jSplitPane1= new JSplitPane();
    jPanel1= new JPanel();
    // jPanel1 holds only the Start button and sits under the model view.
    jScrollPane1 = new JScrollPane(jPanel1);
    Start = new JButton();

    // jPanel2 is created passing the window, the messages (in a given
    // language), the configuration and the instance model.
    jPanel2 = new DPanelSimulation(this,messages,conf,processModel);

    jPanel3= new JPanel();
    jScrollPane2 = new JScrollPane(jPanel2);
    rightPane = new JPanel();

    // Labels and strings creation.
    processModelLabel = new JLabel(processModelId);
    id1 = new JLabel(new StringBuffer().append(messages.getString("activityModelID")).append(":").toString());
    id2 = new JLabel();
    nom1 = new JLabel(new StringBuffer().append(messages.getString("nom")).append(":").toString());
    nom2= new JLabel();
    description1 = new JLabel(new StringBuffer().append(messages.getString("Description")).append(":").toString());
    description2 = new JLabel();
    url1 = new JLabel(new StringBuffer().append(messages.getString("activityUrl")).append(":").toString());
    url2 = new JLabel();
    join1 = new JLabel(new StringBuffer().append(messages.getString("join")).append(":").toString());
    join2 = new JLabel();
    split1 = new JLabel(new StringBuffer().append(messages.getString("split")).append(":").toString());
    split2 = new JLabel();
    state1 = new JLabel(new StringBuffer().append(messages.getString("state")).append(":").toString());
    state2 = new JLabel();
    condition1 = new JLabel(new StringBuffer().append(messages.getString("condition")).append(":").toString());
    condition2 = new JLabel();

    // Components are added into jPanel3.
    jPanel3.setLayout(new GridLayout(17,1));
    // 17 rows matches the 17 labels added below. With a fixed row count, GridLayout keeps one
    // column only while the number of labels equals the number of rows, so adding a label needs
    // the count raised.
    jPanel3.add(processModelLabel);
    jPanel3.add(id1);
    jPanel3.add(id2);
    jPanel3.add(nom1);
    jPanel3.add(nom2);
    jPanel3.add(description1);
    jPanel3.add(description2);
    jPanel3.add(url1);
    jPanel3.add(url2);
    jPanel3.add(join1);
    jPanel3.add(join2);
    jPanel3.add(split1);
    jPanel3.add(split2);
    jPanel3.add(state1);
    jPanel3.add(state2);
    jPanel3.add(condition1);
    jPanel3.add(condition2);

    // The split pane contains on the left the jPanel3 and on the right the
    // instance model (jScrollPane2) with a "Start" button under it.
    this.jSplitPane1.setDividerSize(1);
    // The left information panel gets 200 pixels, and the divider is 1 pixel wide.
    this.jSplitPane1.setDividerLocation(200);

    this.setLocation(0,0);

    this.jPanel1.setLayout(new BorderLayout());

    this.Start.setText(messages.getString("Start"));
    // The flag is set on the panel itself and the panel is repainted, so each press advances the
    // simulation by one step.
    this.Start.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent ev){
        // The "debut" boolean is used to simulate an activity and to go to the
        // next activity.
        jPanel2.debut = true;
        jPanel2.repaint();
      }
    });
    this.jPanel1.add(Start,BorderLayout.EAST);

    this.rightPane.setLayout(new BorderLayout());

    this.rightPane.add(jPanel1,BorderLayout.SOUTH);
    this.rightPane.add(jScrollPane2,BorderLayout.CENTER);

    this.jSplitPane1.setRightComponent(rightPane);
    this.jSplitPane1.setLeftComponent(jPanel3);

    this.getContentPane().add(jSplitPane1,BorderLayout.CENTER);
  }

  /**
   * Updates the informations on the clicked element of jPanel3.
   * Used for activities.
   */
  public void setLabel( String id,
                        String nom,
                        String description,
                        String url,
                        String join,
                        String split,
                        String state,
                        String condition){
    // Restores the captions of the rows that the transition overload renames (id, url, join,
    // split). Switching from a transition back to an activity therefore shows activity captions
    // again. The name, description, state and condition captions are shared and never change.
    id1.setText(new StringBuffer().append(messages.getString("activityModelID")).append(":").toString());
    id2.setText(id);
    nom2.setText(nom);
    description2.setText(description);

    url1.setText(new StringBuffer().append(messages.getString("activityUrl")).append(":").toString());
    url2.setText(url);

    join1.setText(new StringBuffer().append(messages.getString("join")).append(":").toString());
    join2.setText(join);

    split1.setText(new StringBuffer().append(messages.getString("split")).append(":").toString());
    split2.setText(split);

    state2.setText(state);

    condition2.setText(condition);
  }
  /**
   * Updates the informations on the clicked element of jPanel3.
   * Used for transitions.
   */
  public void setLabel( String id,
                        String nom,
                        String from,
                        String to,
                        String description,
                        String kind,
                        boolean state,
                        String condition){

    // Reuses the activity rows: the url row shows "from", the join row shows "to" and the split
    // row shows "kind". The activity overload restores every caption changed here.
    id1.setText(new StringBuffer().append(messages.getString("TransitionID")).append(":").toString());
    id2.setText(id);
    nom2.setText(nom);
    description2.setText(description);

    url1.setText(new StringBuffer().append(messages.getString("from")).append(":").toString());
    url2.setText(from);

    join1.setText(new StringBuffer().append(messages.getString("to")).append(":").toString());
    join2.setText(to);

    split1.setText(new StringBuffer().append(messages.getString("kind")).append(":").toString());
    split2.setText(kind);

    Boolean etat = new Boolean(state);
    // The state is shown as the text "true" or "false".
    state2.setText(etat.toString());

    condition2.setText(condition);
  }
}
