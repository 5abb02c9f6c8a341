/*
 * Builds a fixed-size settings window with three tabs: a language chooser, three server text
 * fields and a refresh-time slider. Each tab builder stores its editable components in fields, and
 * the OK handler reads them at click time to build a SaveConfiguration. OK then hides both this
 * window and the main window and opens a new MainWindow. Cancel and the close handler only
 * re-enable the main window and discard the edits.
 */
package org.objectweb.cow.tools.cow_girl;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ConfigurationWindow extends JFrame {

  /**
   * Current language choice: it starts from the stored "Langue" property, the combo box listener
   * updates it, and it is passed on only when OK is pressed.
   */
  private String Langue;
  private JButton OK;
  private JButton Annuler;

  /**
   * Assigned in makeServeur; the OK handler reads them, so they must be built before the buttons
   * can fire.
   */
  private JTextField initial;
  private JTextField url;
  private JTextField pkgs;

  /**
   * Assigned in makeRefresh and read by the OK handler.
   */
  private JSlider slider;



  public ConfigurationWindow(String titre, final MainWindow mainFrame,
                             Configuration _conf)
  {
    super(titre);
    Langue = _conf.getConf().getProperty("Langue");
    Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
    // Closing from the title bar re-enables the main window, just as Cancel does.
    this.addWindowListener(new WindowCloseHandler(this, mainFrame));

    //JPanels
    JPanel panel = new JPanel();
    JPanel row1 = new JPanel();
    JPanel row2 = new JPanel();

    //Onglets
    JTabbedPane tabbedPane = new JTabbedPane();
    // The builders run here, before the buttons exist, so every field the OK handler reads is
    // already set.
    Component panel1      = makeLangue(_conf);
    tabbedPane.addTab(_conf.getMessage("Langue"), null, panel1);

    Component panel2 = makeServeur(_conf);
    tabbedPane.addTab(_conf.getMessage("Serveur"), null, panel2);

    Component panel3 = makeRefresh(_conf);
    tabbedPane.addTab(_conf.getMessage("Refresh"), null, panel3);

    // 1er JPanel
    panel.setLayout(new BorderLayout());

    // 2ème JPanel
    row1.setLayout(new GridLayout(1,1));
    row1.add(tabbedPane);
    panel.add(row1);

    // 3ème JPanel
    row2.setLayout(new FlowLayout(FlowLayout.RIGHT));

    OK = new JButton(_conf.getMessage("OK"));
    OK.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The SaveConfiguration instance is discarded; it is built only for what its constructor
        // does with these values.
        new SaveConfiguration(Langue, initial.getText(), url.getText(),
                              pkgs.getText(), slider.getValue());
        mainFrame.setVisible(false);
        setVisible(false);
        // The old main window is hidden rather than reused, and a new MainWindow takes its place.
        JFrame frame = new MainWindow();
        frame.setVisible(true);
      }
    });

    Annuler = new JButton(_conf.getMessage("Annuler"));
    Annuler.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Nothing is saved, so a language picked in the combo box is lost.
        mainFrame.setEnabled(true);
        setVisible(false);
      }
    });

    row2.add(OK);
    row2.add(Annuler);
    panel.add(row2, BorderLayout.SOUTH);


    // Taille et position de la fenêtre
    int x = 510;
    int y = 250;
    setSize(x,y);
    setResizable(false);
    // Centres the window. On a 1920x1080 screen this gives (1920-510)/2 = 705 and (1080-250)/2 =
    // 415. If the screen is too small for either offset to be positive, the default location is
    // kept.
    if (((screensize.width-x)/2) > 0 && ((screensize.height-y)/2) > 0)
      setLocation((screensize.width-x)/2,(screensize.height-y)/2);

    // Affichage
    setContentPane(panel);
    setVisible(true);
  }


  private Component makeLangue(Configuration _conf)
  {

    // A JLayeredPane has no layout manager, so the inner panel needs the explicit setBounds below
    // or it would have zero size.
    JLayeredPane layeredPane = new JLayeredPane();
    JPanel panel = new JPanel();
    JPanel languePanel = new JPanel();
    JPanel quesPanel = new JPanel();

    JLabel label = new JLabel(_conf.getMessage("ChoixLangue"));

    JComboBox langueList = new JComboBox(_conf.getLanguageList());
    // Preselects the stored language; a value missing from the list leaves the default selection
    // in place.
    langueList.setSelectedItem(Langue);

    langueList.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          JComboBox cb = (JComboBox)e.getSource();
          // Only the field changes here; the choice is persisted when OK is pressed.
          Langue = (String)cb.getSelectedItem();
        }
      }
    );

    //Disposition du JPanel
    panel.setLayout(new GridLayout(1,1));
    panel.setBounds(0,60,500,50);

    //Ajout des composants Ã  la JFram
    quesPanel.add(label);
    panel.add(quesPanel);
    languePanel.add(langueList);
    panel.add(languePanel);

    //Ajout du JPanel au layeredPane
    layeredPane.add(panel);
    return layeredPane;
  }


  private Component makeServeur(Configuration _conf)
  {
    JLayeredPane layeredPane = new JLayeredPane();
    JPanel panel = new JPanel();

    //Initial Context
    JPanel initialPane      = new JPanel();
    JPanel initialLabelPane = new JPanel();
    JPanel initialTextPane  = new JPanel();
    JLabel initialLabel     = new JLabel(_conf.getMessage("initial"));

    //Url Providers
    JPanel urlLabelPane = new JPanel();
    JPanel urlTextPane  = new JPanel();
    JPanel urlPane      = new JPanel();
    JLabel urlLabel     = new JLabel(_conf.getMessage("url"));

    //Url Packages Factory
    JPanel pkgsLabelPane = new JPanel();
    JPanel pkgsTextPane  = new JPanel();
    JPanel pkgsPane      = new JPanel();
    JLabel pkgsLabel     = new JLabel(_conf.getMessage("pkgs"));

    //Valeurs de base des JTextField
    try {
      // Each field falls back to an empty 21-column field on its own, so one failing property does
      // not blank the other two.
      try {
        initial = new JTextField(_conf.getConf().getProperty("Initial"), 21);
      }
      catch(Exception erreur)
      {
        initial = new JTextField("", 21);
      }

      try {
        url = new JTextField(_conf.getConf().getProperty("Url"), 21);
      }
      catch(Exception erreur)
      {
        url = new JTextField("", 21);
      }

      try {
        pkgs = new JTextField(_conf.getConf().getProperty("Pkgs"), 21);
      }
      catch(Exception erreur)
      {
        pkgs = new JTextField("", 21);
      }
    }
    catch(Exception erreur)
    {
      initial = new JTextField("", 21);
      url     = new JTextField("", 21);
      pkgs    = new JTextField("", 21);
    }

    //Disposition des JPanel
    panel.setLayout(new GridLayout(3,1));
    // It is 150 pixels tall to hold the three one-row grids stacked by the 3x1 layout.
    panel.setBounds(0,0,500,150);

    //Initial
    initialPane.setLayout(new GridLayout(1,2));
    initialLabelPane.setLayout(new FlowLayout(FlowLayout.LEFT,10,10));
    initialLabelPane.add(initialLabel);

    initialTextPane.setLayout(new FlowLayout(FlowLayout.LEFT,10,10));
    initialTextPane.add(initial);

    initialPane.add(initialLabelPane);
    initialPane.add(initialTextPane);

    //Url
    urlPane.setLayout(new GridLayout(1,2));
    urlLabelPane.setLayout(new FlowLayout(FlowLayout.LEFT,10,10));
    urlLabelPane.add(urlLabel);

    urlTextPane.setLayout(new FlowLayout(FlowLayout.LEFT,10,10));
    urlTextPane.add(url);

    urlPane.add(urlLabelPane);
    urlPane.add(urlTextPane);

    //Pkgs
    pkgsPane.setLayout(new GridLayout(1,2));
    pkgsLabelPane.setLayout(new FlowLayout(FlowLayout.LEFT,10,10));
    pkgsLabelPane.add(pkgsLabel);

    pkgsTextPane.setLayout(new FlowLayout(FlowLayout.LEFT,10,10));
    pkgsTextPane.add(pkgs);

    pkgsPane.add(pkgsLabelPane);
    pkgsPane.add(pkgsTextPane);

    //Ajout des composants Ã  la JFram
    panel.add(initialPane);
    panel.add(urlPane);
    panel.add(pkgsPane);

    //Ajout du JPanel au layeredPane
    layeredPane.add(panel);
    return layeredPane;
  }


  private Component makeRefresh(Configuration _conf)
  {
    JLayeredPane layeredPane = new JLayeredPane();
    JPanel panel = new JPanel();
    JPanel textPane = new JPanel();

    //Disposition du JPanel
    panel.setLayout(new BorderLayout());

    JLabel label = new JLabel(_conf.getMessage("Refresh"));
    JLabel textLabel = new JLabel("s");

    //Valeur de base du JSlider
    try {
      // A missing or non-numeric value makes parsing throw, and a value outside 0..300 makes the
      // JSlider constructor throw; both fall back to 150 seconds.
      Integer time = new Integer(_conf.getConf().getProperty("Refresh"));
      slider = new JSlider(JSlider.HORIZONTAL, 0, 300, time.intValue());
    }
    catch(Exception erreur)
    {
      slider = new JSlider(JSlider.HORIZONTAL, 0, 300, 150);
    }

    slider.setMajorTickSpacing(50);
    slider.setMinorTickSpacing(5);
    slider.setPaintTicks(true);
    slider.setPaintLabels(true);
    // Together with the 5-unit minor spacing, a dragged value ends on a multiple of 5, for example
    // released at 123 it settles on 125.
    slider.setSnapToTicks(true);

    //JTextField
    final JTextField textField = new JTextField(5);
    // The text field starts out showing the slider's initial value.
    Integer time = new Integer(slider.getValue());
    textField.setText(time.toString());


    //ChangeListener
    slider.addChangeListener(new ChangeListener()
    {
      public void stateChanged(ChangeEvent ev)
      {
        JSlider source = (JSlider)ev.getSource();
        Integer time = new Integer(source.getValue());
        // Keeps the text field in step with every slider move, including the setValue calls made
        // by the text field's own listener.
        textField.setText(time.toString());
      }
    });

    //ActionListener
    textField.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent ev)
      {
        // Empty input becomes 0. Values out of range are clamped in the text: typing 400 shows
        // 300, and typing -5 shows 0.
        if (!textField.getText().equals(""))
        {
          Integer time = new Integer(textField.getText());
          if (time.intValue() > slider.getMaximum())
          {
            time = new Integer(slider.getMaximum());
            textField.setText(time.toString());
          }
          else if (time.intValue() < slider.getMinimum())
          {
            time = new Integer(slider.getMinimum());
            textField.setText(time.toString());
          }
          else
          {
            slider.setValue(time);
          }
        }
        else
        {
          Integer time = new Integer(0);
          textField.setText(time.toString());
        }
        // Final sync from the possibly clamped text, so the slider always matches what the field
        // shows.
        slider.setValue(new Integer(textField.getText()));
      }
    });


    //Ajout des composants Ã  la JFram
    panel.setBounds(0,60,500,50);
    textPane.add(textField);
    textPane.add(textLabel);
    panel.add(label, BorderLayout.WEST);
    panel.add(slider, BorderLayout.CENTER);
    panel.add(textPane, BorderLayout.EAST);

    //Ajout du JPanel au layeredPane
    layeredPane.add(panel);
    return layeredPane;
  }

}
