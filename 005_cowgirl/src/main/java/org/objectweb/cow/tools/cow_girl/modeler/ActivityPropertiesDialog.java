/*
 * Modal Swing dialog that edits the workflow model behind one ActivityCell, across five tabs:
 * General, Mode, Performer, Timing and Misc. jbInit lays out the widgets, fills the combo boxes
 * and wires two TableMediator objects to the extended attribute tables. It then calls
 * setModelValues, which copies the model into the widgets. Mode choices pass through
 * actionPerformed, which enables or disables the implementation controls and keeps the Tool or
 * Subflow object in _implementation. On OK, MAJModel writes the widgets back, the activity name
 * and the parent panel are refreshed, and the dialog is disposed; Cancel only disposes it.
 */
package org.objectweb.cow.tools.cow_girl.modeler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

import org.objectweb.cow.WorkflowModel.metamodel.ActivityModelManager;
import org.objectweb.cow.WorkflowModel.metamodel.BlockActivity;
import org.objectweb.cow.WorkflowModel.metamodel.ExtendedAttributes;
import org.objectweb.cow.WorkflowModel.metamodel.ExternalReference;
import org.objectweb.cow.WorkflowModel.metamodel.Implementation;
import org.objectweb.cow.WorkflowModel.metamodel.ImplementationInterface;
import org.objectweb.cow.WorkflowModel.metamodel.Participant;
import org.objectweb.cow.WorkflowModel.metamodel.Subflow;
import org.objectweb.cow.WorkflowModel.metamodel.ToolVector;
import org.objectweb.cow.tools.cow_girl.graph.ActivityCell;

// Properties editor dialog for an Activity.

public class ActivityPropertiesDialog extends JDialog implements ActionListener {
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel bottom=new JPanel();
  JButton bok=new JButton();
  JButton bcancel=new JButton();
  JTabbedPane tabbed=new JTabbedPane();
  JPanel p_general=new JPanel();
  JPanel p_mode=new JPanel();
  JPanel p_performer=new JPanel();
  JPanel p_timing=new JPanel();
  JPanel p_misc=new JPanel();
  JLabel l_perfid=new JLabel();
  JLabel l_perfname=new JLabel();
  JTextField t_perfid=new JTextField();
  JTextField t_perfname=new JTextField();
  JLabel l_type=new JLabel();
  JComboBox c_type=new JComboBox();
  JLabel l_exttitle=new JLabel();
  JLabel l_xref=new JLabel();
  JLabel l_location=new JLabel();
  JLabel l_namespace=new JLabel();
  JTextField t_xref=new JTextField();
  JTextField t_location=new JTextField();
  JTextField t_namespace=new JTextField();
  JLabel l_extatt=new JLabel();
  /**
   * Performer extended attributes: a fixed table of 20 rows and two columns, Name and Value, whose
   * cells start as null. mediator1 fills it from t_attname and t_attvalue, and MAJModel reads
   * column 0 as names and column 1 as values.
   */
  JTable ta_perfextatt=new JTable(new Object[20][2],
				  new Object[] {"Name","Value"});
  JTextField t_attname=new JTextField();
  JTextField t_attvalue=new JTextField();
  JButton b_attadd=new JButton();
  JTextField t_id=new JTextField();
  JTextField t_name=new JTextField();
  JTextArea t_description=new JTextArea();
  JLabel l_id=new JLabel();
  JLabel l_name=new JLabel();
  JLabel l_description=new JLabel();
  JTextField t_priority=new JTextField();
  JTextField t_limit=new JTextField();
  JLabel l_priority=new JLabel();
  JLabel l_limit=new JLabel();
  JTextField t_validfrom=new JTextField();
  JTextField t_validto=new JTextField();
  JLabel l_validfrom=new JLabel();
  JLabel l_validto=new JLabel();
  TitledBorder titledBorder1, titledBorder2;
  JLabel l_durationu=new JLabel();
  JComboBox c_durationu=new JComboBox();
  JComboBox c_startmode=new JComboBox();
  JComboBox c_finishmode=new JComboBox();
  JLabel l_startmode=new JLabel();
  JLabel l_finishmode=new JLabel();
  JLabel l_deadline=new JLabel();
  JTextField t_deadcond=new JTextField();
  JTextField t_deadex=new JTextField();
  JLabel l_deadcond=new JLabel();
  JLabel l_deadex=new JLabel();
  JComboBox c_deadexec=new JComboBox();
  JLabel l_deadexec=new JLabel();
  JLabel l_simu=new JLabel();
  JTextField t_simucost=new JTextField();
  JTextField t_simuduration=new JTextField();
  JTextField t_simuwaiting=new JTextField();
  JTextField t_simuworking=new JTextField();
  JLabel l_simucost=new JLabel();
  JLabel l_simuwaiting=new JLabel();
  JLabel l_simuduration=new JLabel();
  JLabel l_simuworking=new JLabel();
  JComboBox c_instanciation=new JComboBox();
  JLabel l_instanciation=new JLabel();
  JTextField t_icon=new JTextField();
  JLabel l_icon=new JLabel();
  JTextArea t_doc=new JTextArea();
  JLabel l_doc=new JLabel();
  JButton b_attdel=new JButton();
  JLabel l_att=new JLabel();
  /**
   * Activity-level extended attributes on the Misc tab. It is built the same way as ta_perfextatt
   * and is handled by mediator2 with t_attname2, t_attvalue2, b_add and b_del.
   */
  JTable ta_att=new JTable(new Object[20][2],
			   new Object[] {"Name","Value"});
  JTextField t_attname2=new JTextField();
  JTextField t_attvalue2=new JTextField();
  JButton b_add=new JButton();
  JButton b_del=new JButton();
  /**
   * The selected index is the activity mode: 0 Route, 1 Implementation, 2 Block activity. The item
   * order set in init_mode must match the index tests in MAJModel and setModelValues.
   */
  JComboBox c_mode=new JComboBox();
  JLabel l_impl=new JLabel();
  /**
   * Index 0 is No, 1 is Tool and 2 is Subflow. It is enabled only while c_mode shows
   * Implementation.
   */
  JComboBox c_implementation=new JComboBox();
  JButton b_tool=new JButton();
  JButton b_subflow=new JButton();
  JLabel l_blockact=new JLabel();
  JLabel l_blockid=new JLabel();
  JTextField t_blockid=new JTextField();
  JButton b_formal=new JButton();
  JButton b_restric=new JButton();

  /**
   * Created in jbInit before setModelValues runs, because setModelValues loads the stored names
   * and values through them. mediator1 serves the Performer tab and mediator2 the Misc tab.
   */
  TableMediator mediator1, mediator2;
  /**
   * Cell whose ActivityModelManager is read by setModelValues and overwritten field by field in
   * MAJModel.
   */
  private ActivityCell activity;
  /**
   * Tool or Subflow object for the Implementation mode. It comes from the model and is replaced in
   * actionPerformed only when the chosen kind has a different class. The Tool and Subflow dialogs
   * edit it in place, and MAJModel wraps it in a new Implementation unless No is selected.
   */
  private ImplementationInterface _implementation=null;
  private Vector formalParameters=new Vector();
  private Vector transitionRestrictions=new Vector();
  /**
   * Panel refreshed after OK; it stays null when the no-argument constructor is used.
   */
  private ActivityPropertyPanel parent;

  /**
   * Opens the dialog on its own through the no-argument constructor, for trying out the layout.
   */
  public static void main(String [] args)
  {
    ActivityPropertiesDialog a = new ActivityPropertiesDialog();
    a.show();
  }

  /**
   * Builds the dialog around a new ActivityCell named "test", with no parent panel and without
   * making it modal.
   */
  public ActivityPropertiesDialog(){
    // test purpose
    activity=new ActivityCell("test");
    try {
      jbInit();
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Takes the activity from the panel and makes the dialog modal before building it, so show()
   * blocks the caller until OK, Cancel or the window close button disposes the dialog.
   */
  public ActivityPropertiesDialog(ActivityPropertyPanel parent){
    activity = parent.getActivity();
    this.parent = parent;
    setModal(true);
    try {
      jbInit();
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Copies every widget into the activity model, overwriting what was there. Text fields are
   * stored exactly as typed, with no check or conversion. The performer, its external reference
   * and both attribute sets are built as new objects on each call, so the performer is replaced
   * even when all of its fields are empty.
   */
  public void MAJModel(){
    ActivityModelManager model = activity.getModel();

    model.setId(t_id.getText());
    model.setName(t_name.getText());
    model.setDescription(t_description.getText());
    model.setPriority(t_priority.getText());
    model.setLimit(t_limit.getText());
    model.setValidFrom(t_validfrom.getText());
    model.setValidTo(t_validto.getText());

    // Route is stored as a null mode. Block activity gets a new BlockActivity holding the typed
    // block id, which may be empty.
    if (c_mode.getSelectedIndex()==0)
      model.setMode(null);
    else if (c_mode.getSelectedIndex()==2){
      BlockActivity blockA = new BlockActivity(t_blockid.getText());
      model.setMode(blockA);
    }
    else if (c_mode.getSelectedIndex()==1){
      // With No selected the mode is an empty Implementation. Otherwise the Tool or Subflow object
      // kept in _implementation is wrapped, along with any edits made through its dialog.
      if (c_implementation.getSelectedIndex()==0){
	model.setMode(new Implementation());
      }
      else{
	Implementation impl = new Implementation(_implementation);
	model.setMode(impl);
      }
    }

    // The participant type is the combo index as it stands, so the item order in init_type is the
    // stored encoding. RESOURCE_SET is 0 and SYSTEM is 5; for example, ROLE is stored as 2.
    int participantType = c_type.getSelectedIndex();
    Participant p = new Participant (t_perfid.getText(),
				     t_perfname.getText(),
				     participantType);

    ExternalReference extRef = new ExternalReference();
    extRef.setXref(t_xref.getText());
    extRef.setLocation(t_location.getText());
    extRef.setNamespace(t_namespace.getText());

    ExtendedAttributes extAtt = new ExtendedAttributes();
    extAtt.setNames(mediator1.getFieldValues(0));
    extAtt.setValues(mediator1.getFieldValues(1));

    p.setExtref(extRef);
    p.setExtatt(extAtt);

    model.setPerformer(p);

    // Indexes 0 to 5 map to YEAR, MONTH, DAY, HOUR, MINUTE and SECOND, following the order in
    // which init_duration adds Y, M, D, h, m and s.
    if (c_durationu.getSelectedIndex()== 0)
      model.setDurationUnit(ActivityModelManager.YEAR);
    else if (c_durationu.getSelectedIndex()==1)
      model.setDurationUnit(ActivityModelManager.MONTH);
    else if (c_durationu.getSelectedIndex()==2)
      model.setDurationUnit(ActivityModelManager.DAY);
    else if (c_durationu.getSelectedIndex()==3)
      model.setDurationUnit(ActivityModelManager.HOUR);
    else if (c_durationu.getSelectedIndex()==4)
      model.setDurationUnit(ActivityModelManager.MINUTE);
    else if (c_durationu.getSelectedIndex()==5)
      model.setDurationUnit(ActivityModelManager.SECOND);

    // Start and finish modes store Automatic as 1 and Manual as 2, that is the combo index plus
    // one.
    if (c_startmode.getSelectedIndex()==0)
      model.setStartMode((short)1);
    else if (c_startmode.getSelectedIndex()==1)
      model.setStartMode((short)2);

    if (c_finishmode.getSelectedIndex()==0)
      model.setFinishMode((short)1);
    else if (c_finishmode.getSelectedIndex()==1)
      model.setFinishMode((short)2);

    model.setDeadlineCondition(t_deadcond.getText());
    model.setExceptionName(t_deadex.getText());

    // Execution runs opposite to the index: ASYNCHR at index 0 is stored as 2, and SYNCHR at index
    // 1 is stored as 1. setModelValues applies the same mapping in reverse.
    if (c_deadexec.getSelectedIndex()==0)
      model.setExecution((short)2);
    else if (c_deadexec.getSelectedIndex()==1)
      model.setExecution((short)1);

    model.setCost(t_simucost.getText());
    model.setDuration(t_simuduration.getText());
    model.setWaitingTime(t_simuwaiting.getText());
    model.setWorkingTime(t_simuworking.getText());

    // Instanciation stores ONCE as 1 and MULTIPLE as 2, the index plus one.
    if (c_instanciation.getSelectedIndex()==0)
      model.setInstanciation((short)1);
    else if (c_instanciation.getSelectedIndex()==1)
      model.setInstanciation((short)2);

    model.setIcon(t_icon.getText());
    model.setDocumentation(t_doc.getText());

    ExtendedAttributes extAtt2 = new ExtendedAttributes();
    extAtt2.setNames(mediator2.getFieldValues(0));
    extAtt2.setValues(mediator2.getFieldValues(1));
    model.setExtatt(extAtt2);

    model.setFormalParameters(formalParameters);
    model.setTransitionRestrictions(transitionRestrictions);
  }

  /**
   * Loads the model into the widgets. It runs once, as the last step of jbInit, after the combos
   * are filled and the mediators exist. Setting a combo index fires actionPerformed, so the Mode
   * tab's enabled state follows the stored mode. A stored code that matches no case leaves the
   * combo on its first item, and OK then writes that item's code back; for example, an unknown
   * duration unit comes back as YEAR.
   */
  public void setModelValues(){
    ActivityModelManager model =activity.getModel();

    t_id.setText(model.getId());
    t_name.setText(model.getName());
    t_description.setText(model.getDescription());
    t_priority.setText(model.getPriority());
    t_limit.setText(model.getLimit());
    t_validfrom.setText(model.getValidFrom());
    t_validto.setText(model.getValidTo());

    if (model.getMode()==null)
      c_mode.setSelectedIndex(0);
    else if (model.getMode() instanceof BlockActivity){
      c_mode.setSelectedIndex(2);
      t_blockid.setText(((BlockActivity)model.getMode()).getBlockId());
    }
    else if (model.getMode() instanceof Implementation){
      // Selecting Implementation runs the c_mode branch of actionPerformed, which resets
      // c_implementation to No. _implementation is assigned after that and before the kind index
      // is set. The Tool or Subflow branch then finds an object of its own class and keeps it
      // instead of creating an empty one.
      c_mode.setSelectedIndex(1);
      _implementation =
	((Implementation)model.getMode()).getImplementation();
      if (_implementation==null)
	c_implementation.setSelectedIndex(0);
      else if(_implementation instanceof ToolVector)
	c_implementation.setSelectedIndex(1);
      else if (_implementation instanceof Subflow)
	c_implementation.setSelectedIndex(2);
    }

    Participant p = model.getPerformer();
    if (p != null){
      t_perfid.setText(p.getId());
      t_perfname.setText(p.getName());
      // The stored participant type is used directly as the combo index, the inverse of MAJModel.
      // Values 0 to 5 match the six items.
      c_type.setSelectedIndex(p.getParticipantType());

      t_xref.setText(p.getExtref().getXref());
      t_location.setText(p.getExtref().getLocation());
      t_namespace.setText(p.getExtref().getNamespace());

      // Loads the performer's stored attribute names and values into its table through mediator1.
      mediator1.addNamesAndValues(p.getExtatt().getNames(),
				  p.getExtatt().getValues());
    }

    // Reverse of the duration mapping in MAJModel; a unit other than these six selects nothing
    // new.
    if (model.getDurationUnit() == ActivityModelManager.YEAR)
      c_durationu.setSelectedIndex(0);
    else if (model.getDurationUnit() == ActivityModelManager.MONTH)
      c_durationu.setSelectedIndex(1);
    else if (model.getDurationUnit() == ActivityModelManager.DAY)
      c_durationu.setSelectedIndex(2);
    else if (model.getDurationUnit() == ActivityModelManager.HOUR)
      c_durationu.setSelectedIndex(3);
    else if (model.getDurationUnit() == ActivityModelManager.MINUTE)
      c_durationu.setSelectedIndex(4);
    else if (model.getDurationUnit() == ActivityModelManager.SECOND)
      c_durationu.setSelectedIndex(5);

    if (model.getStartMode() == 1)
      c_startmode.setSelectedIndex(0);
    else if (model.getStartMode() == 2)
      c_startmode.setSelectedIndex(1);

    if (model.getFinishMode() == 1)
      c_finishmode.setSelectedIndex(0);
    else if (model.getFinishMode() == 2)
      c_finishmode.setSelectedIndex(1);

    t_deadcond.setText(model.getDeadlineCondition());
    t_deadex.setText(model.getExceptionName());

    // A stored 2 selects ASYNCHR and a stored 1 selects SYNCHR.
    if (model.getExecution() == 2)
      c_deadexec.setSelectedIndex(0);
    else if (model.getExecution() == 1)
      c_deadexec.setSelectedIndex(1);

    t_simucost.setText(model.getCost());
    t_simuduration.setText(model.getDuration());
    t_simuwaiting.setText(model.getWaitingTime());
    t_simuworking.setText(model.getWorkingTime());

    if (model.getInstanciation() == 1)
      c_instanciation.setSelectedIndex(0);
    else if (model.getInstanciation() == 2)
      c_instanciation.setSelectedIndex(1);

    t_icon.setText(model.getIcon());
    t_doc.setText(model.getDocumentation());

    // When the activity has no extended attributes, the Misc table keeps its empty rows.
    if(model.getExtatt() != null)
      mediator2.addNamesAndValues(model.getExtatt().getNames(),
				  model.getExtatt().getValues());

    // The formal parameters are a copy, handed to the model by MAJModel; the transition
    // restrictions are the model's own Vector, which the Transition restrictions dialog edits.
    formalParameters = new Vector(model.getFormalParameters());
    transitionRestrictions = model.getTransitionRestrictions();
  }

  /**
   * Builds the whole dialog. Each tab panel has a null layout, so every component is placed by an
   * explicit pixel rectangle inside the 550 by 600 window. Any new component needs its own
   * setBounds call, or it will not appear.
   */
  private void jbInit() throws Exception {
    center();
    titledBorder1 = new TitledBorder("");
    titledBorder2 = new TitledBorder("");
    this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    this.setEnabled(true);
    this.setTitle("Activity properties");
    this.setSize(550,600);
    //bottom
    this.getContentPane().setLayout(borderLayout1);
    bok.setText("OK");
    bcancel.setText("Cancel");

    p_performer.setEnabled(true);
    p_performer.setDebugGraphicsOptions(0);
    p_performer.setLayout(null);
    l_perfid.setText("Id");
    l_perfid.setBounds(new Rectangle(45, 37, 34, 23));
    l_perfname.setText("Name");
    l_perfname.setBounds(new Rectangle(45, 66, 72, 25));
    t_perfid.setBounds(new Rectangle(106, 36, 40, 22));
    t_perfname.setBounds(new Rectangle(106, 67, 213, 22));
    l_type.setText("Type");
    l_type.setBounds(new Rectangle(45, 98, 41, 22));
    c_type.setBounds(new Rectangle(106, 99, 216, 22));
    l_exttitle.setText("External reference");
    l_exttitle.setBounds(new Rectangle(44, 138, 167, 26));
    l_xref.setText("xref");
    l_xref.setBounds(new Rectangle(88,168, 46, 23));
    l_location.setText("Location");
    l_location.setBounds(new Rectangle(87, 198, 74, 23));
    l_namespace.setText("Namespace");
    l_namespace.setBounds(new Rectangle(87, 228, 74, 24));
    t_xref.setBounds(new Rectangle(175, 168, 170, 22));
    t_location.setBounds(new Rectangle(175, 200, 170, 22));
    t_namespace.setSelectionStart(11);
    t_namespace.setBounds(new Rectangle(175, 233, 170, 22));
    l_extatt.setText("Extended attributes");
    l_extatt.setBounds(new Rectangle(46, 277, 130, 24));
    ta_perfextatt.setBorder(BorderFactory.createLoweredBevelBorder());
    ta_perfextatt.setDebugGraphicsOptions(0);
    ta_perfextatt.setMinimumSize(new Dimension( 0,0));
    ta_perfextatt.setOpaque(true);
    // The two columns made from the model when the table was constructed are kept; a later change
    // to the model's structure will not rebuild them.
    ta_perfextatt.setAutoCreateColumnsFromModel(false);
    ta_perfextatt.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
    ta_perfextatt.setColumnSelectionAllowed(false);
    ta_perfextatt.setIntercellSpacing(new Dimension(1, 1));
    // The table goes into a scroll pane, which also shows the Name and Value headers. The bounds
    // are set on the scroll pane, not on the table.
    JScrollPane scroll_perfextatt = new JScrollPane(ta_perfextatt);
    scroll_perfextatt.setBounds(new Rectangle(85, 311, 316, 100));
    t_attname.setText("name");
    t_attname.setBounds(new Rectangle(85, 420, 106, 22));
    t_attvalue.setText("value");
    t_attvalue.setBounds(new Rectangle(200, 420, 202, 22));
    b_attadd.setBounds(new Rectangle(411,420,70,22));
    b_attadd.setText("Add");
    p_general.setLayout(null);

    t_id.setBounds(new Rectangle(106, 29, 40, 22));
    t_name.setBounds(new Rectangle(106, 64, 140, 22));
    t_description.setBorder(BorderFactory.createLoweredBevelBorder());
    t_description.setLineWrap(true);
    t_description.setBounds(new Rectangle(106, 100, 354, 80));
    l_id.setForeground(Color.black);
    l_id.setText("Id");   l_id.setBounds(new Rectangle(25, 30, 42, 21));
    l_name.setForeground(new Color(120, 120, 120));
    l_name.setText("Name");
    l_name.setBounds(new Rectangle(25, 64, 44, 21));
    l_description.setForeground(new Color(120, 120, 120));
    l_description.setText("Description");
    l_description.setBounds(new Rectangle(25, 94, 79, 27));
    t_priority.setBounds(new Rectangle(106, 222, 142, 22));
    t_limit.setBounds(new Rectangle(106, 259, 142, 22));
    l_priority.setForeground(new Color(120, 120, 120));
    l_priority.setText("Priority");
    l_priority.setBounds(new Rectangle(25, 220, 77, 24));
    l_limit.setForeground(new Color(120, 120, 120));
    l_limit.setText("Limit");
    l_limit.setBounds(new Rectangle(25, 260, 76, 21));
    t_validfrom.setBounds(new Rectangle(106, 326, 142, 22));
    t_validto.setBounds(new Rectangle(106, 362, 142, 22));
    l_validfrom.setForeground(new Color(120, 120, 120));
    l_validfrom.setText("Valid from");
    l_validfrom.setBounds(new Rectangle(25, 323, 74, 26));
    l_validto.setForeground(new Color(120, 120, 120));
    l_validto.setText("Valid to");
    l_validto.setBounds(new Rectangle(25, 360, 74, 25));
    p_timing.setLayout(null);
    l_durationu.setText("Duration unit");
    l_durationu.setBounds(new Rectangle(25, 20, 97, 25));
    c_durationu.setBounds(new Rectangle(126, 21, 43, 22));
    c_startmode.setBounds(new Rectangle(126, 61, 120, 22));
    c_finishmode.setBounds(new Rectangle(126, 91, 120, 22));
    l_startmode.setForeground(new Color(120, 120, 120));
    l_startmode.setToolTipText("");
    l_startmode.setText("Start mode");
    l_startmode.setBounds(new Rectangle(25, 62, 75, 19));
    l_finishmode.setForeground(new Color(120, 120, 120));
    l_finishmode.setText("Finish mode");
    l_finishmode.setBounds(new Rectangle(25, 93, 90, 18));
    l_deadline.setForeground(new Color(120, 120, 120));
    l_deadline.setRequestFocusEnabled(true);
    l_deadline.setText("Deadline");
    l_deadline.setBounds(new Rectangle(25, 141, 94, 24));
    t_deadcond.setText("");
    t_deadcond.setBounds(new Rectangle(220, 170, 200, 24));
    t_deadex.setBounds(new Rectangle(220, 202, 200, 24));
    l_deadcond.setText("Deadline condition");
    l_deadcond.setBounds(new Rectangle(80, 170, 130, 23));
    l_deadex.setText("Exception name");
    l_deadex.setBounds(new Rectangle(80, 201, 117, 26));
    c_deadexec.setBounds(new Rectangle(220, 235, 142, 24));
    l_deadexec.setText("Execution");
    l_deadexec.setBounds(new Rectangle(80, 235, 112, 23));
    l_simu.setForeground(new Color(120, 120, 120));
    l_simu.setText("Simulation information");
    l_simu.setBounds(new Rectangle(25, 281, 160, 25));
    t_simucost.setText("");
    t_simucost.setBounds(new Rectangle(120, 316, 88, 24));
    t_simuduration.setText("");
    t_simuduration.setBounds(new Rectangle(350, 314, 88, 24));
    t_simuwaiting.setText("");
    t_simuwaiting.setBounds(new Rectangle(120, 348, 88, 24));
    t_simuworking.setText("");
    t_simuworking.setBounds(new Rectangle(350, 345, 88, 24));
    l_simucost.setText("Cost");
    l_simucost.setBounds(new Rectangle(28, 315, 55, 25));
    l_simuwaiting.setForeground(new Color(120, 120, 120));
    l_simuwaiting.setText("Waiting time");
    l_simuwaiting.setBounds(new Rectangle(25, 347, 85, 24));
    l_simuduration.setForeground(new Color(120, 120, 120));
    l_simuduration.setVerifyInputWhenFocusTarget(true);
    l_simuduration.setText("Duration");
    l_simuduration.setBounds(new Rectangle(255, 314, 88, 24));
    l_simuworking.setForeground(new Color(120, 120, 120));
    l_simuworking.setVerifyInputWhenFocusTarget(true);
    l_simuworking.setText("Working time");
    l_simuworking.setBounds(new Rectangle(255, 345, 92, 24));
    c_instanciation.setBounds(new Rectangle(200, 392, 123, 24));
    l_instanciation.setText("Instanciation");
    l_instanciation.setBounds(new Rectangle(80, 391, 108, 27));
    p_misc.setLayout(null);
    t_icon.setText("");
    t_icon.setBounds(new Rectangle(127, 29, 146, 24));
    l_icon.setText("Icon");
    l_icon.setBounds(new Rectangle(25, 29, 65, 23));
    t_doc.setBorder(BorderFactory.createLoweredBevelBorder());
    t_doc.setText("");
    t_doc.setLineWrap(true);
    t_doc.setBounds(new Rectangle(127, 62, 336, 70));
    l_doc.setText("Documentation");
    l_doc.setBounds(new Rectangle(25, 63, 100, 20));
    b_attdel.setBounds(new Rectangle(411,389,70,23));
    b_attdel.setVerifyInputWhenFocusTarget(true);
    b_attdel.setText("Del.");
    l_att.setText("Extended attributes");
    l_att.setBounds(new Rectangle(29, 165, 140, 20));
    ta_att.setBorder(BorderFactory.createLoweredBevelBorder());
    JScrollPane scroll_att = new JScrollPane(ta_att);
    scroll_att.setBounds(new Rectangle(78, 201, 327, 91));
    t_attname2.setText("name");
    t_attname2.setBounds(new Rectangle(79, 299, 102, 24));
    t_attvalue2.setText("value");
    t_attvalue2.setBounds(new Rectangle(190, 299, 215, 25));
    b_add.setBounds(new Rectangle(420, 299, 65, 25));
    b_add.setText("Add");
    b_del.setBounds(new Rectangle(420, 266, 65, 26));
    b_del.setSelected(false);
    b_del.setText("Del.");
    p_mode.setLayout(null);
    c_mode.setBounds(new Rectangle(25,31,174,24));
    l_impl.setText("Implementation");
    l_impl.setBounds(new Rectangle(25,75,171,24));
    b_formal.setBounds(new Rectangle(87,411,171,25));
    b_formal.setText("Formal parameters");
    b_restric.setBounds(new Rectangle(300,411,168,25));
    b_restric.setText("Transition restrictions");

    this.getContentPane().add(bottom, BorderLayout.SOUTH);
    bottom.add(bok, null);
    bottom.add(bcancel, null);
    this.getContentPane().add(tabbed,BorderLayout.CENTER);
    c_implementation.setBounds(106,110,100,24);
    b_tool.setText("Tool");
    b_tool.setBounds(226,110,100,24);
    b_subflow.setText("Subflow");
    b_subflow.setBounds(350,110,100,24);
    l_blockact.setText("Block activity");
    l_blockact.setBounds(25,150,100,24);
    l_blockid.setText("Block id");
    l_blockid.setBounds(106,180,80,24);
    t_blockid.setText("");
    t_blockid.setBounds(206,180,100,24);

    // Tabs appear in the order they are added: General, Mode, Performer, Timing, Misc. A component
    // can be added to a panel before or after that panel joins the tabbed pane.
    tabbed.add(p_general,"General");
    p_general.add(t_id,null);
    tabbed.add(p_mode,"Mode");
    p_mode.add(c_mode,null);
    p_mode.add(l_impl,null);
    p_mode.add(c_implementation,null);
    p_mode.add(b_tool,null);
    p_mode.add(b_subflow,null);
    p_mode.add(l_blockact,null);
    p_mode.add(l_blockid);
    p_mode.add(t_blockid);
    p_timing.add( l_durationu, null );
    p_timing.add( c_durationu, null );
    p_timing.add( c_finishmode, null );
    p_timing.add( l_startmode, null );
    p_timing.add( c_startmode, null );
    p_timing.add( l_finishmode, null );
    p_timing.add( l_deadline, null );
    p_timing.add( t_deadcond, null );
    p_timing.add( t_deadex, null );
    p_timing.add( l_deadcond, null );
    p_timing.add( l_deadex, null );
    p_timing.add( c_deadexec, null );
    p_timing.add( l_deadexec, null );
    p_timing.add(l_simu, null);
    p_timing.add(t_simucost, null);
    p_timing.add(t_simuduration, null);
    p_timing.add(t_simuwaiting, null);
    p_timing.add(t_simuworking, null);
    p_timing.add(l_simucost, null);
    p_timing.add(l_simuwaiting, null);
    p_timing.add(l_simuduration, null);
    tabbed.add( p_performer, "Performer" );
    p_performer.add(  t_perfid, null );
    p_performer.add(  t_perfname, null );
    p_performer.add( l_perfname, null );
    p_performer.add(  c_type, null );
    p_performer.add(  l_type, null );
    p_performer.add(  l_perfid, null );
    p_performer.add(  l_exttitle, null );
    p_performer.add(  t_xref, null );
    p_performer.add(  t_namespace, null );
    p_performer.add(  t_location, null );
    p_performer.add( l_xref, null );
    p_performer.add( l_location, null );
    p_performer.add( l_namespace, null );
    p_performer.add( l_extatt, null );
    p_performer.add( scroll_perfextatt, null );
    p_performer.add( t_attname, null );
    p_performer.add( t_attvalue, null );
    p_performer.add( b_attadd, null );
    p_performer.add(b_attdel, null);
    tabbed.add( p_timing, "Timing" );
    p_general.add( t_name, null );
    p_general.add(t_description, null);
    p_general.add(l_id, null);
    p_general.add(l_name, null);
    p_general.add(l_description, null);
    p_general.add( t_priority, null );
    p_general.add( t_limit, null );
    p_general.add(l_priority, null);
    p_general.add(l_limit, null);
    p_general.add(t_validfrom, null);
    p_general.add(t_validto, null);
    p_general.add(l_validfrom, null);
    p_general.add(l_validto, null);
    p_general.add(b_restric, null);
    p_general.add(b_formal, null);
    p_timing.add(l_simuworking, null);
    p_timing.add( c_instanciation, null );
    p_timing.add( l_instanciation, null );
    tabbed.add(p_misc, "Misc");
    p_misc.add(t_icon, null);
    p_misc.add(l_icon, null);
    p_misc.add( t_doc, null );
    p_misc.add( l_doc, null );
    p_misc.add( l_att, null );
    p_misc.add( scroll_att,null );
    p_misc.add( t_attname2, null );
    p_misc.add( t_attvalue2, null );
    p_misc.add( b_add, null );
    p_misc.add(b_del, null);
    // Listeners are registered before the init_ methods fill the combo boxes. Adding the first
    // item to an empty combo box selects it and fires an action event. As a result, c_mode starts
    // in the Route state with the implementation controls disabled, and c_implementation starts in
    // the No state.
    c_mode.addActionListener(this);
    c_implementation.addActionListener(this);
    b_subflow.addActionListener(this);
    b_tool.addActionListener(this);
    b_restric.addActionListener(this);
    b_formal.addActionListener(this);
    bok.addActionListener(this);
    bcancel.addActionListener(this);

    init_duration();
    init_startmode();
    init_finishmode();
    init_execution();
    init_type();
    init_mode();
    init_implementation();
    init_instanciation();

    // The mediators must exist before setModelValues runs next, because it fills both tables
    // through them.
    mediator1 = new TableMediator(ta_perfextatt,
				  new JTextField[]{t_attname, t_attvalue},
				  b_attadd, b_attdel);
    mediator2 = new TableMediator(ta_att,
				  new JTextField[]{t_attname2, t_attvalue2},
				  b_add, b_del);
    // Runs last because it selects combo items by index, and selecting an index on an empty combo
    // box throws an IllegalArgumentException.
    setModelValues();
  }

  // comboboxes initialization
  private void init_duration(){
    // The order of the items is the encoding: MAJModel and setModelValues translate between these
    // indexes and the ActivityModelManager unit constants.
    c_durationu.addItem("Y");
    c_durationu.addItem("M");
    c_durationu.addItem("D");
    c_durationu.addItem("h");
    c_durationu.addItem("m");
    c_durationu.addItem("s");
  }

  private void init_startmode(){
    c_startmode.addItem("Automatic");
    c_startmode.addItem("Manual");
  }

  private void init_finishmode(){
    c_finishmode.addItem("Automatic");
    c_finishmode.addItem("Manual");
  }

  private void init_execution(){
    c_deadexec.addItem("ASYNCHR");
    c_deadexec.addItem("SYNCHR");
  }

  private void init_instanciation(){
    c_instanciation.addItem("ONCE");
    c_instanciation.addItem("MULTIPLE");
  }

  private void init_type(){
    c_type.addItem("RESOURCE_SET");
    c_type.addItem("RESOURCE");
    c_type.addItem("ROLE");
    c_type.addItem("ORGANIZATIONAL_UNIT");
    c_type.addItem("HUMAN");
    c_type.addItem("SYSTEM");
  }

  private void init_mode(){
    // actionPerformed compares the selected text with these exact strings. Renaming an item here
    // needs the same change there, and reordering it needs matching index changes in MAJModel and
    // setModelValues.
    c_mode.addItem("Route");
    c_mode.addItem("Implementation");
    c_mode.addItem("Block activity");
  }

  private void init_implementation(){
    // Matched by text in actionPerformed and by index 0, 1, 2 in MAJModel and setModelValues.
    c_implementation.addItem("No");
    c_implementation.addItem("Tool");
    c_implementation.addItem("Subflow");
  }

  // centers the 550x600 dialog on the screen
  private void center(){
    // The subtraction and halving are done on int before widening to double, so an odd difference
    // is rounded down. On a 1024 by 768 screen the dialog goes to (237, 84). On a screen smaller
    // than 550 by 600 the offset is negative.
    Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
    double x = (screensize.width-550)/2;
    double y = (screensize.height-600)/2;
    this.setLocation((int)x,(int)y);
  }

  // c_mode: here the enable/disable is managed.
  public void actionPerformed(ActionEvent e) {
    // One listener serves the two registered combo boxes and six buttons, which are told apart by
    // event source. Combo events come from user choices and also from programmatic selection,
    // including the calls made in setModelValues.
    if (e.getSource() instanceof JComboBox){
      JComboBox cb = (JComboBox)e.getSource();
      // Only c_mode and c_implementation are registered among the combo boxes, and both hold
      // String items, so the cast holds.
      String selected = (String)cb.getSelectedItem();

      if (e.getSource().equals(c_mode)){
	if (selected.equals("Route")){
	  c_implementation.setEnabled(false);
	  b_tool.setEnabled(false);
	  b_subflow.setEnabled(false);
	  t_blockid.setEnabled(false);
	}
	else if (selected.equals("Implementation")){
	  // Choosing Implementation resets the kind to No. Through its own event, that disables Tool
	  // and Subflow until a kind is picked, while _implementation keeps whatever object it held.
	  c_implementation.setEnabled(true);
	  b_tool.setEnabled(false);
	  b_subflow.setEnabled(false);
	  t_blockid.setEnabled(false);
	  c_implementation.setSelectedIndex(0);
	}
	else if (selected.equals("Block activity")){
	  c_implementation.setEnabled(false);
	  b_tool.setEnabled(false);
	  b_subflow.setEnabled(false);
	  t_blockid.setEnabled(true);
	}
      }
      else if (e.getSource().equals(c_implementation)){
	if (selected.equals("No")){
	  b_tool.setEnabled(false);
	  b_subflow.setEnabled(false);
	}
	else if (selected.equals("Tool")){
	  // An existing ToolVector is kept, so edits made earlier through its dialog survive switching
	  // away and back. Any other object, such as a Subflow, is replaced by a new empty ToolVector;
	  // the Subflow branch below works the same way.
	  if (!(_implementation instanceof ToolVector))
	    _implementation = new ToolVector();
	  b_tool.setEnabled(true);
	  b_subflow.setEnabled(false);
	}
	else if (selected.equals("Subflow")){
	  if (!(_implementation instanceof Subflow))
	    _implementation = new Subflow();
	  b_tool.setEnabled(false);
	  b_subflow.setEnabled(true);
	}
      }
    }
    // b_subflow is enabled only if c_implementation=="Subflow"
    else if (e.getSource().equals(b_subflow)){
      // The Subflow and Tool dialogs receive the object held in _implementation itself, which
      // MAJModel later wraps in the model's Implementation.
      SubflowPropertiesDialog sub =
	new SubflowPropertiesDialog(_implementation);
      sub.show();
    }
    // b_tool is enabled only if c_implementation=="Tool"
    else if (e.getSource().equals(b_tool)){
        ToolPropertiesDialog too =
	  new ToolPropertiesDialog(_implementation);
	too.show();
    }
    else if (e.getSource().equals(b_restric)){
      // RestrictionDialog and FormalDialog receive the dialog's own vectors, so their edits reach
      // the model only through the references that MAJModel passes on.
      RestrictionDialog res = new RestrictionDialog(transitionRestrictions);
      res.show();
    }
    else if (e.getSource().equals(b_formal)){
      FormalDialog form = new FormalDialog(formalParameters);
      form.show();
    }
    // bok : MAJ and close the dialog
    else if (e.getSource().equals(bok)){
      // The model is written first, so the activity name and the parent panel are refreshed only
      // after it holds the new values. dispose then ends the modal show() in the caller.
      MAJModel();
      activity.setModelName();
      parent.setModelValues();
      dispose();
    }
    // bcancel : close the dialog
    else if (e.getSource().equals(bcancel)){
      // Cancel discards the widget and formal parameter edits, but edits already made through the
      // Transition restrictions, Tool or Subflow dialogs act on shared objects and are not undone
      // here.
      dispose();
    }
  }
}
