/*
 * A dialog that edits the properties of one work item cell's model. The properties are spread over
 * General, Mode, Performer, Timing and Misc tabs. Construction runs jbInit, which places every
 * widget at fixed coordinates, fills the combo boxes, binds the two extended-attribute tables to
 * TableMediator helpers and finally calls setModelValues to copy the model into the widgets. Form
 * fields are written back only when OK is pressed: actionPerformed then calls MAJModel, refreshes
 * the owning WorkitemPropertyPanel, renames the cell and disposes the dialog. Combo indexes are
 * turned into model codes by matching if/else chains in setModelValues and MAJModel, so the item
 * order in the init_ methods must stay in step with both.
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
import javax.swing.border.TitledBorder;

import org.objectweb.cow.WorkflowModel.metamodel.BlockActivity;
import org.objectweb.cow.WorkflowModel.metamodel.ExtendedAttributes;
import org.objectweb.cow.WorkflowModel.metamodel.ExternalReference;
import org.objectweb.cow.WorkflowModel.metamodel.Implementation;
import org.objectweb.cow.WorkflowModel.metamodel.ImplementationInterface;
import org.objectweb.cow.WorkflowModel.metamodel.Participant;
import org.objectweb.cow.WorkflowModel.metamodel.Subflow;
import org.objectweb.cow.WorkflowModel.metamodel.ToolVector;
import org.objectweb.cow.WorkflowModel.metamodel.WorkItemModelManager;
import org.objectweb.cow.tools.cow_girl.graph.WorkItemCell;

/**
 * A single listener, actionPerformed, serves every combo box and button registered in jbInit and
 * tells them apart by event source. The class also holds the state that outlives one widget: the
 * edited cell, the implementation object being built, and the parameter and restriction vectors.
 */
public class WorkitemPropertiesDialog extends JDialog
        implements ActionListener {
    //workflow properties elements
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel bottom = new JPanel();
    JButton bok = new JButton();
    JButton bcancel = new JButton();
    /**
     * Hosts the five property panels in the order they are added in jbInit; each panel uses
     * absolute positioning.
     */
    JTabbedPane tabbed = new JTabbedPane();
    JPanel p_general = new JPanel();
    JPanel p_mode = new JPanel();
    JPanel p_performer = new JPanel();
    JPanel p_timing = new JPanel();
    JPanel p_misc = new JPanel();
    //performer
    JLabel l_perfid = new JLabel();
    JLabel l_perfname = new JLabel();
    JTextField t_perfid = new JTextField();
    JTextField t_perfname = new JTextField();
    JLabel l_type = new JLabel();
    JComboBox c_type = new JComboBox();
    JLabel l_exttitle = new JLabel();
    JLabel l_xref = new JLabel();
    JLabel l_location = new JLabel();
    JLabel l_namespace = new JLabel();
    JTextField t_xref = new JTextField();
    JTextField t_location = new JTextField();
    JTextField t_namespace = new JTextField();
    JLabel l_extatt = new JLabel();
    /**
     * Starts with twenty empty rows of Name/Value cells; mediator1 drives this table, and MAJModel
     * reads column 0 as the performer's attribute names and column 1 as their values.
     */
    JTable ta_perfextatt = new JTable(new Object[20][2],
                                      new Object[]{
                                      "Name", "Value"});
    JTextField t_attname = new JTextField();
    JTextField t_attvalue = new JTextField();
    JButton b_attadd = new JButton();
    //general
    JTextField t_id = new JTextField();
    JTextField t_name = new JTextField();
    JTextArea t_description = new JTextArea();
    JLabel l_id = new JLabel();
    JLabel l_name = new JLabel();
    JLabel l_description = new JLabel();
    JTextField t_priority = new JTextField();
    JTextField t_limit = new JTextField();
    JLabel l_priority = new JLabel();
    JLabel l_limit = new JLabel();
    JTextField t_validfrom = new JTextField();
    JTextField t_validto = new JTextField();
    JLabel l_validfrom = new JLabel();
    JLabel l_validto = new JLabel();
    TitledBorder titledBorder1;
    TitledBorder titledBorder2;
    //timing
    JLabel l_durationu = new JLabel();
    JComboBox c_durationu = new JComboBox();
    JComboBox c_startmode = new JComboBox();
    JComboBox c_finishmode = new JComboBox();
    JLabel l_startmode = new JLabel();
    JLabel l_finishmode = new JLabel();
    JLabel l_deadline = new JLabel();
    JTextField t_deadcond = new JTextField();
    JTextField t_deadex = new JTextField();
    JLabel l_deadcond = new JLabel();
    JLabel l_deadex = new JLabel();
    JComboBox c_deadexec = new JComboBox();
    JLabel l_deadexec = new JLabel();
    JLabel l_simu = new JLabel();
    JTextField t_simucost = new JTextField();
    JTextField t_simuduration = new JTextField();
    JTextField t_simuwaiting = new JTextField();
    JTextField t_simuworking = new JTextField();
    JLabel l_simucost = new JLabel();
    JLabel l_simuwaiting = new JLabel();
    JLabel l_simuduration = new JLabel();
    JLabel l_simuworking = new JLabel();
    JComboBox c_instanciation = new JComboBox();
    JLabel l_instanciation = new JLabel();
    // misc
    JTextField t_icon = new JTextField();
    JLabel l_icon = new JLabel();
    JTextArea t_doc = new JTextArea();
    JLabel l_doc = new JLabel();
    JButton b_attdel = new JButton();
    JLabel l_att = new JLabel();
    /**
     * Same twenty-row Name/Value layout as the performer table, but driven by mediator2 and
     * holding the work item's own extended attributes.
     */
    JTable ta_att = new JTable(new Object[20][2], new Object[]{"Name", "Value"});
    JTextField t_attname2 = new JTextField();
    JTextField t_attvalue2 = new JTextField();
    JButton b_add = new JButton();
    JButton b_del = new JButton();
    // mode
    JComboBox c_mode = new JComboBox();
    JLabel l_impl = new JLabel();
    JComboBox c_implementation = new JComboBox(); // No, Tool, Subflow
    JButton b_tool = new JButton();
    JButton b_subflow = new JButton();
    JLabel l_blockact = new JLabel();
    JLabel l_blockid = new JLabel();
    JTextField t_blockid = new JTextField();
    JButton b_formal = new JButton();
    JButton b_restric = new JButton();
    /**
     * Both mediators are created near the end of jbInit, before setModelValues fills them;
     * setModelValues and MAJModel both call them without a null check.
     */
    private TableMediator mediator1;
    private TableMediator mediator2;

    /**
     * The cell whose WorkItemModelManager is read by setModelValues and overwritten by MAJModel.
     */
    private WorkItemCell workitem;
    /**
     * The tool or subflow definition chosen in the Mode tab. It is loaded from the model's
     * Implementation and replaced in actionPerformed when the Tool/Subflow choice changes type.
     * MAJModel wraps it into a new Implementation only when the implementation combo is not on No.
     */
    private ImplementationInterface _implementation = null;
    /**
     * setModelValues replaces this with a new Vector copied from the model's list, so FormalDialog
     * works on the copy and the model receives it only through MAJModel.
     */
    private Vector formalParameters = new Vector();
    /**
     * Unlike formalParameters, setModelValues assigns the model's own Vector here, so
     * RestrictionDialog receives the same instance the model holds.
     */
    private Vector transitionRestrictions = new Vector();

    /**
     * The owning panel, set only by the panel-taking constructor; after OK, its setModelValues is
     * called to show the new values.
     */
    private WorkitemPropertyPanel parent;

    public static void main(String[] args) {
        ActivityPropertiesDialog a = new ActivityPropertiesDialog();
        a.show();
    }

    /**
     * Builds the dialog around a fresh cell named "test" instead of a panel's work item; this
     * constructor neither makes the dialog modal nor sets a parent panel.
     */
    public WorkitemPropertiesDialog() {
        workitem = new WorkItemCell("test");
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the cell from the panel. setModal(true) runs before jbInit, so once shown the dialog
     * blocks its caller until OK or Cancel disposes it. An exception from jbInit is only printed,
     * leaving the dialog partly built.
     */
    public WorkitemPropertiesDialog(WorkitemPropertyPanel parent) {
        this.workitem = parent.getWorkItem();
        this.parent = parent;
        setModal(true);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies every widget back into the cell's model. It creates new Participant,
     * ExternalReference and ExtendedAttributes objects on each call instead of editing the
     * existing ones. Text is passed straight to the setters, so an empty field is handed over as
     * an empty string.
     */
    public void MAJModel() {
        WorkItemModelManager model = workitem.getModel();

        //general
        model.setId(t_id.getText());
        model.setName(t_name.getText());
        model.setDescription(t_description.getText());
        model.setPriority(t_priority.getText());
        model.setLimit(t_limit.getText());
        model.setValidFrom(t_validfrom.getText());
        model.setValidTo(t_validto.getText());
        //mode
        if(c_mode.getSelectedIndex()==0) {
            model.setMode(null);
        }
        else if(c_mode.getSelectedIndex()==2) {
            BlockActivity blockA=new BlockActivity(t_blockid.getText());
            model.setMode(blockA);
        }
        else if(c_mode.getSelectedIndex()==1) {
            // With No selected, any held _implementation is ignored and an empty Implementation is
            // stored; otherwise the ToolVector or Subflow kept in _implementation is wrapped.
            if(c_implementation.getSelectedIndex()==0) {
                model.setMode(new Implementation());
            }
            else {
                Implementation impl=new Implementation(_implementation);
                model.setMode(impl);
            }
        }

        //performer
        int participantType=c_type.getSelectedIndex();
        // A performer is stored on every save, even when all Performer fields are blank.
        Participant p=new Participant(t_perfid.getText(),
                                      t_perfname.getText(),
                                      participantType);
        ExternalReference extRef=new ExternalReference();
        extRef.setXref(t_xref.getText());
        extRef.setLocation(t_location.getText());
        extRef.setNamespace(t_namespace.getText());
        ExtendedAttributes extAtt=new ExtendedAttributes();
        // Names come from column 0 and values from column 1 of the performer table, both read
        // through mediator1.
        extAtt.setNames(mediator1.getFieldValues(0));
        extAtt.setValues(mediator1.getFieldValues(1));
        p.setExtref(extRef);
        p.setExtatt(extAtt);
        model.setPerformer(p);
        //timing
        if(c_durationu.getSelectedIndex()==0) {
            model.setDurationUnit(model.YEAR);
        }
        else if(c_durationu.getSelectedIndex()==1) {
            model.setDurationUnit(model.MONTH);
        }
        else if(c_durationu.getSelectedIndex()==2) {
            model.setDurationUnit(model.DAY);
        }
        else if(c_durationu.getSelectedIndex()==3) {
            model.setDurationUnit(model.HOUR);
        }
        else if(c_durationu.getSelectedIndex()==4) {
            model.setDurationUnit(model.MINUTE);
        }
        else if(c_durationu.getSelectedIndex()==5) {
            model.setDurationUnit(model.SECOND);
        }
        // Both mode combos map Automatic (index 0) to 1 and Manual (index 1) to 2.
        if(c_startmode.getSelectedIndex()==0) {
            model.setStartMode((short) 1);
        }
        else if(c_startmode.getSelectedIndex()==1) {
            model.setStartMode((short) 2);
        }
        if(c_finishmode.getSelectedIndex()==0) {
            model.setFinishMode((short) 1);
        }
        else if(c_finishmode.getSelectedIndex()==1) {
            model.setFinishMode((short) 2);
        }
        model.setDeadlineCondition(t_deadcond.getText());
        model.setExceptionName(t_deadex.getText());
        // Here the item order and the codes run opposite ways: ASYNCHR at index 0 is stored as 2
        // and SYNCHR at index 1 as 1.
        if(c_deadexec.getSelectedIndex()==0) {
            model.setExecution((short) 2);
        }
        else if(c_deadexec.getSelectedIndex()==1) {
            model.setExecution((short) 1);
        }
        model.setCost(t_simucost.getText());
        model.setDuration(t_simuduration.getText());
        model.setWaitingTime(t_simuwaiting.getText());
        model.setWorkingTime(t_simuworking.getText());
        // ONCE is stored as 1 and MULTIPLE as 2.
        if(c_instanciation.getSelectedIndex()==0) {
            model.setInstanciation((short) 1);
        }
        else if(c_instanciation.getSelectedIndex()==1) {
            model.setInstanciation((short) 2);
        }
        //misc
        model.setIcon(t_icon.getText());
        model.setDocumentation(t_doc.getText());
        // The work item's own extended attributes are always stored as an object, even when the
        // Misc table holds no rows.
        ExtendedAttributes extAtt2=new ExtendedAttributes();
        extAtt2.setNames(mediator2.getFieldValues(0));
        extAtt2.setValues(mediator2.getFieldValues(1));
        model.setExtatt(extAtt2);
        //formal parameters
        model.setFormalParameters(formalParameters);
        //transition restrictions
        model.setTransitionRestrictions(transitionRestrictions);
    }

    /**
     * Fills every widget from the cell's model. The combos must already hold their items and both
     * mediators must exist, which jbInit ensures by calling this method last. Because the combo
     * listeners are registered earlier, selecting an item in c_mode or c_implementation here also
     * runs actionPerformed, which enables or disables the Mode tab controls to match.
     */
    public void setModelValues() {
        WorkItemModelManager model = workitem.getModel();

        //general
        t_id.setText(model.getId());
        t_name.setText(model.getName());
        t_description.setText(model.getDescription());
        t_priority.setText(model.getPriority());
        t_limit.setText(model.getLimit());
        t_validfrom.setText(model.getValidFrom());
        t_validto.setText(model.getValidTo());

        //mode
        if(model.getMode()==null) {
            c_mode.setSelectedIndex(0);
        }
        else {
            if(model.getMode() instanceof BlockActivity) {
                c_mode.setSelectedIndex(2);
                t_blockid.setText(((BlockActivity)model.getMode()).getBlockId());
            }
            else {
                if(model.getMode() instanceof org.objectweb.cow.WorkflowModel.metamodel.Implementation) {
                    // c_mode is set before _implementation is assigned. The listener's
                    // Implementation branch resets c_implementation to No, and the No branch
                    // leaves _implementation untouched. The following selection of Tool or Subflow
                    // then finds the loaded object of that type and keeps it rather than creating
                    // an empty one.
                    c_mode.setSelectedIndex(1);
                    _implementation=((org.objectweb.cow.WorkflowModel.metamodel.Implementation)model.getMode()).getImplementation();
                    if(_implementation==null) {
                        c_implementation.setSelectedIndex(0);
                    }
                    else {
                        if(_implementation instanceof ToolVector) {
                            c_implementation.setSelectedIndex(1);
                        }
                        else if(_implementation instanceof org.objectweb.cow.WorkflowModel.metamodel.Subflow) {
                            c_implementation.setSelectedIndex(2);
                        }
                    }
                }
            }
        }
        //performer
        Participant p=model.getPerformer();
        // Without a performer, every Performer widget keeps its initial content, including the
        // placeholder name and value texts.
        if(p!=null) {
            t_perfid.setText(p.getId());
            t_perfname.setText(p.getName());
            // The stored type is used directly as the combo index; a value above 5 or below -1
            // makes setSelectedIndex throw IllegalArgumentException.
            c_type.setSelectedIndex(p.getParticipantType());
            t_xref.setText(p.getExtref().getXref());
            t_location.setText(p.getExtref().getLocation());
            t_namespace.setText(p.getExtref().getNamespace());
            mediator1.addNamesAndValues(p.getExtatt().getNames(),
                                        p.getExtatt().getValues());
        }
        //timing
        if(model.getDurationUnit()==model.YEAR) {
            c_durationu.setSelectedIndex(0);
        }
        else if(model.getDurationUnit()==model.MONTH) {
            c_durationu.setSelectedIndex(1);
        }
        else if(model.getDurationUnit()==model.DAY) {
            c_durationu.setSelectedIndex(2);
        }
        else if(model.getDurationUnit()==model.HOUR) {
            c_durationu.setSelectedIndex(3);
        }
        else if(model.getDurationUnit()==model.MINUTE) {
            c_durationu.setSelectedIndex(4);
        }
        else if(model.getDurationUnit()==model.SECOND) {
            c_durationu.setSelectedIndex(5);
        }
        // A start mode other than 1 or 2 leaves the current item selected, initially Automatic.
        // For example, a stored 0 shows Automatic and is saved back as 1.
        if(model.getStartMode()==1) {
            c_startmode.setSelectedIndex(0);
        }
        else if(model.getStartMode()==2) {
            c_startmode.setSelectedIndex(1);
        }
        if(model.getFinishMode()==1) {
            c_finishmode.setSelectedIndex(0);
        }
        else if(model.getFinishMode()==2) {
            c_finishmode.setSelectedIndex(1);
        }
        t_deadcond.setText(model.getDeadlineCondition());
        t_deadex.setText(model.getExceptionName());
        // Execution 2 selects ASYNCHR and 1 selects SYNCHR, the reverse of the item order,
        // mirroring MAJModel.
        if(model.getExecution()==2) {
            c_deadexec.setSelectedIndex(0);
        }
        else if(model.getExecution()==1) {
            c_deadexec.setSelectedIndex(1);
        }
        t_simucost.setText(model.getCost());
        t_simuduration.setText(model.getDuration());
        t_simuwaiting.setText(model.getWaitingTime());
        t_simuworking.setText(model.getWorkingTime());
        if(model.getInstanciation()==1) {
            c_instanciation.setSelectedIndex(0);
        }
        else if(model.getInstanciation()==2) {
            c_instanciation.setSelectedIndex(1);
        }
        //misc
        t_icon.setText(model.getIcon());
        t_doc.setText(model.getDocumentation());
        // The Misc table is loaded only when the model has extended attributes; otherwise it keeps
        // its empty rows.
        if(model.getExtatt()!=null) {
            mediator2.addNamesAndValues(model.getExtatt().getNames(),
                                        model.getExtatt().getValues());
        }

        //formal parameters
        formalParameters=new Vector(model.getFormalParameters());
        //transition restrictions
        transitionRestrictions=model.getTransitionRestrictions();
    }

    /**
     * Builds all five tabs, then attaches listeners, fills the combos, creates the mediators and
     * loads the model, in that order. The panels use a null layout, so each widget appears only
     * where its setBounds rectangle puts it, and a widget added without bounds has zero size.
     */
    private void jbInit() throws Exception {
        // center runs before setSize but positions the window using its own 550 by 600 constants,
        // so those must stay equal to the setSize arguments below.
        center();
        titledBorder1 = new TitledBorder("");
        titledBorder2 = new TitledBorder("");
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setEnabled(true);
        setTitle("Activity properties");
        setSize(550, 600);
        getContentPane().setLayout(borderLayout1);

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
        l_xref.setBounds(new Rectangle(88, 168, 46, 23));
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
        ta_perfextatt.setMinimumSize(new Dimension(0, 0));
        ta_perfextatt.setOpaque(true);
        // The two Name/Value columns created with the table are kept; they are not rebuilt if the
        // table model's structure changes later.
        ta_perfextatt.setAutoCreateColumnsFromModel(false);
        ta_perfextatt.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        ta_perfextatt.setColumnSelectionAllowed(false);
        ta_perfextatt.setIntercellSpacing(new Dimension(1, 1));
        // The scroll pane, not the table, is added to the panel; it also shows the table's column
        // header.
        JScrollPane scroll_perfextatt = new JScrollPane(ta_perfextatt);
        scroll_perfextatt.setBounds(new Rectangle(85, 311, 316, 100));

        t_attname.setText("name");
        t_attname.setBounds(new Rectangle(85, 420, 106, 22));
        t_attvalue.setText("value");
        t_attvalue.setBounds(new Rectangle(200, 420, 202, 22));
        b_attadd.setBounds(new Rectangle(411, 420, 70, 22));
        b_attadd.setText("Add");

        p_general.setLayout(null);
        t_id.setBounds(new Rectangle(106, 29, 40, 22));
        t_name.setBounds(new Rectangle(106, 64, 140, 22));
        t_description.setBorder(BorderFactory.createLoweredBevelBorder());
        t_description.setLineWrap(true);
        t_description.setBounds(new Rectangle(106, 100, 354, 80));
        l_id.setForeground(Color.black);
        l_id.setText("Id");
        l_id.setBounds(new Rectangle(25, 30, 42, 21));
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
        b_attdel.setBounds(new Rectangle(411, 389, 70, 23));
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
        c_mode.setBounds(new Rectangle(25, 31, 174, 24));
        l_impl.setText("Implementation");
        l_impl.setBounds(new Rectangle(25, 75, 171, 24));
        // b_formal and b_restric are positioned here but are added further down to the General
        // tab, not to the Mode tab.
        b_formal.setBounds(new Rectangle(87, 411, 171, 25));
        b_formal.setText("Formal parameters");
        b_restric.setBounds(new Rectangle(300, 411, 168, 25));
        b_restric.setText("Transition restrictions");

        this.getContentPane().add(bottom, BorderLayout.SOUTH);
        bottom.add(bok, null);
        bottom.add(bcancel, null);
        this.getContentPane().add(tabbed, BorderLayout.CENTER);
        c_implementation.setBounds(106, 110, 100, 24);

        b_tool.setText("Tool");
        b_tool.setBounds(226, 110, 100, 24);
        b_subflow.setText("Subflow");
        b_subflow.setBounds(350, 110, 100, 24);
        l_blockact.setText("Block activity");
        l_blockact.setBounds(25, 150, 100, 24);
        l_blockid.setText("Block id");
        l_blockid.setBounds(106, 180, 80, 24);
        t_blockid.setText("");
        t_blockid.setBounds(206, 180, 100, 24);
        // Tabs appear in the order they are added; the General and Timing widgets are added in two
        // separate runs, interleaved with the other tabs.
        tabbed.add(p_general, "General");
        p_general.add(t_id, null);
        tabbed.add(p_mode,"Mode");
        p_mode.add(c_mode, null);
        p_mode.add(l_impl, null);
        p_mode.add(c_implementation,null);
        p_mode.add(b_tool,null);
        p_mode.add(b_subflow,null);
        p_mode.add(l_blockact,null);
        p_mode.add(l_blockid);
        p_mode.add(t_blockid);
        p_timing.add(l_durationu, null);
        p_timing.add(c_durationu, null);
        p_timing.add(c_finishmode, null);
        p_timing.add(l_startmode, null);
        p_timing.add(c_startmode, null);
        p_timing.add(l_finishmode, null);
        p_timing.add(l_deadline, null);
        p_timing.add(t_deadcond, null);
        p_timing.add(t_deadex, null);
        p_timing.add(l_deadcond, null);
        p_timing.add(l_deadex, null);
        p_timing.add(c_deadexec, null);
        p_timing.add(l_deadexec, null);
        p_timing.add(l_simu, null);
        p_timing.add(t_simucost, null);
        p_timing.add(t_simuduration, null);
        p_timing.add(t_simuwaiting, null);
        p_timing.add(t_simuworking, null);
        p_timing.add(l_simucost, null);
        p_timing.add(l_simuwaiting, null);
        p_timing.add(l_simuduration, null);
        tabbed.add(p_performer, "Performer");
        p_performer.add(t_perfid, null);
        p_performer.add(t_perfname, null);
        p_performer.add(l_perfname, null);
        p_performer.add(c_type, null);
        p_performer.add(l_type, null);
        p_performer.add(l_perfid, null);
        p_performer.add(l_exttitle, null);
        p_performer.add(t_xref, null);
        p_performer.add(t_namespace, null);
        p_performer.add(t_location, null);
        p_performer.add(l_xref, null);
        p_performer.add(l_location, null);
        p_performer.add(l_namespace, null);
        p_performer.add(l_extatt, null);
        p_performer.add(scroll_perfextatt, null);
        p_performer.add(t_attname, null);
        p_performer.add(t_attvalue, null);
        p_performer.add(b_attadd, null);
        p_performer.add(b_attdel, null);
        tabbed.add(p_timing, "Timing");
        p_general.add(t_name, null);
        p_general.add(t_description, null);
        p_general.add(l_id, null);
        p_general.add(l_name, null);
        p_general.add(l_description, null);
        p_general.add(t_priority, null);
        p_general.add(t_limit, null);
        p_general.add(l_priority, null);
        p_general.add(l_limit, null);
        p_general.add(t_validfrom, null);
        p_general.add(t_validto, null);
        p_general.add(l_validfrom, null);
        p_general.add(l_validto, null);
        p_general.add(b_restric, null);
        p_general.add(b_formal, null);
        p_timing.add(l_simuworking, null);
        p_timing.add(c_instanciation, null);
        p_timing.add(l_instanciation, null);
        tabbed.add(p_misc, "Misc");
        p_misc.add(t_icon, null);
        p_misc.add(l_icon, null);
        p_misc.add(t_doc, null);
        p_misc.add(l_doc, null);
        p_misc.add(l_att, null);
        p_misc.add(scroll_att, null);
        p_misc.add(t_attname2, null);
        p_misc.add(t_attvalue2, null);
        p_misc.add(b_add, null);
        p_misc.add(b_del, null);

        // Listeners are attached before the init_ calls. Adding the first item to an empty combo
        // selects it and fires an action event. So init_mode already runs actionPerformed with
        // Route, and init_implementation with No, which leaves the implementation controls
        // disabled until setModelValues selects otherwise.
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

        // Each mediator gets its table, its name/value fields and its Add/Del buttons. They must
        // exist before setModelValues, which loads rows through them.
        mediator1 = new TableMediator(ta_perfextatt,
                                  new JTextField[] {t_attname, t_attvalue},
                                  b_attadd, b_attdel);
        mediator2 = new TableMediator(ta_att,
                                  new JTextField[] {t_attname2, t_attvalue2},
                                  b_add,     b_del   );
        setModelValues();
    }

    /**
     * Item positions are the indexes that setModelValues and MAJModel map to the duration unit
     * constants; reordering them means changing both chains.
     */
    private void init_duration() {
        c_durationu.addItem("Y");
        c_durationu.addItem("M");
        c_durationu.addItem("D");
        c_durationu.addItem("h");
        c_durationu.addItem("m");
        c_durationu.addItem("s");

    }

    /**
     * Position 0 (Automatic) stands for code 1 and position 1 (Manual) for code 2, in both load
     * and save.
     */
    private void init_startmode() {
        c_startmode.addItem("Automatic");
        c_startmode.addItem("Manual");
    }

    private void init_finishmode() {
        c_finishmode.addItem("Automatic");
        c_finishmode.addItem("Manual");
    }

    /**
     * Index 0 (ASYNCHR) maps to execution code 2 and index 1 (SYNCHR) to code 1.
     */
    private void init_execution() {
        c_deadexec.addItem("ASYNCHR");
        c_deadexec.addItem("SYNCHR");
    }

    /**
     * ONCE at index 0 maps to instanciation code 1 and MULTIPLE at index 1 to code 2.
     */
    private void init_instanciation() {
        c_instanciation.addItem("ONCE");
        c_instanciation.addItem("MULTIPLE");
    }

    /**
     * Position is the participant type code stored in the model, from RESOURCE_SET at 0 to SYSTEM
     * at 5.
     */
    private void init_type() {
        c_type.addItem("RESOURCE_SET");
        c_type.addItem("RESOURCE");
        c_type.addItem("ROLE");
        c_type.addItem("ORGANIZATIONAL_UNIT");
        c_type.addItem("HUMAN");
        c_type.addItem("SYSTEM");
    }

    /**
     * The labels are the strings actionPerformed compares against, and their positions are the
     * indexes MAJModel and setModelValues use.
     */
    private void init_mode() {
        c_mode.addItem("Route");
        c_mode.addItem("Implementation");
        c_mode.addItem("Block activity");
    }

    /**
     * The labels No, Tool and Subflow are matched by string in actionPerformed, and index 0 tells
     * MAJModel to store an empty Implementation.
     */
    private void init_implementation() {
        c_implementation.addItem("No");
        c_implementation.addItem("Tool");
        c_implementation.addItem("Subflow");
    }

    /**
     * Integer division happens before the conversion to double. On a 1280 by 1024 screen, x =
     * (1280 - 550) / 2 = 365 and y = (1024 - 600) / 2 = 212. A screen smaller than the dialog
     * gives negative coordinates.
     */
    private void center() {
        Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
        double x = (screensize.width - 550) / 2;
        double y = (screensize.height - 600) / 2;
        this.setLocation((int)x, (int)y);
    }

    /**
     * Dispatches on the event source. Combo events change which Mode controls are enabled and
     * which implementation object is held; button events open sub-editors or close the dialog. The
     * selected item is cast to String, which holds because every init_ method adds strings.
     */
    public void actionPerformed(ActionEvent e) {
        if(e.getSource() instanceof JComboBox) {
            JComboBox cb = (JComboBox)e.getSource();
            String selected = (String)cb.getSelectedItem();
            if(e.getSource().equals(c_mode)) {
                if(selected.equals("Route")) {
                    c_implementation.setEnabled(false);
                    b_tool.setEnabled(false);
                    b_subflow.setEnabled(false);
                    t_blockid.setEnabled(false);
                }
                else if(selected.equals("Implementation")) {
                    c_implementation.setEnabled(true);
                    b_tool.setEnabled(false);
                    b_subflow.setEnabled(false);
                    t_blockid.setEnabled(false);
                    c_implementation.setSelectedIndex(0);
                }
                else if(selected.equals("Block activity")) {
                    c_implementation.setEnabled(false);
                    b_tool.setEnabled(false);
                    b_subflow.setEnabled(false);
                    t_blockid.setEnabled(true);
                }
            }
            else if(e.getSource().equals(c_implementation)) {
                // No keeps _implementation as it was, so choosing Tool again later reuses a
                // ToolVector built earlier; MAJModel ignores the held object while No is chosen.
                if(selected.equals("No")) {
                    b_tool.setEnabled(false);
                    b_subflow.setEnabled(false);
                }
                else if(selected.equals("Tool")) {
                    // An existing ToolVector is kept so that tools already defined survive
                    // reselection; switching over from Subflow replaces the subflow with an empty
                    // ToolVector.
                    if(! (_implementation instanceof ToolVector)) {
                        _implementation = new ToolVector();
                    }
                    b_tool.setEnabled(true);
                    b_subflow.setEnabled(false);
                }
                else if(selected.equals("Subflow")) {
                    // Mirrors the Tool branch: an existing Subflow is kept, and a ToolVector is
                    // replaced by an empty Subflow.
                    if(! (_implementation instanceof org.objectweb.cow.WorkflowModel.metamodel.Subflow)) {
                                _implementation = new org.objectweb.cow.WorkflowModel.metamodel.Subflow();
                    }
                    b_tool.setEnabled(false);
                    b_subflow.setEnabled(true);
                }
            }
        }
        else if(e.getSource().equals(b_subflow)) {
            // The sub-dialog receives the held object itself; whatever that object contains when
            // OK is pressed is what MAJModel wraps into the model.
            SubflowPropertiesDialog sub=new SubflowPropertiesDialog(_implementation);
            sub.show();
        }
        else if(e.getSource().equals(b_tool)) {
            ToolPropertiesDialog too=new ToolPropertiesDialog(_implementation);
            too.show();
        }
        else if(e.getSource().equals(b_restric)) {
            // Receives transitionRestrictions, which is the model's own Vector, whereas
            // FormalDialog below receives this dialog's copy of the formal parameters.
            RestrictionDialog res=new RestrictionDialog(transitionRestrictions);
            res.show();
        }
        else if(e.getSource().equals(b_formal)) {
            FormalDialog form=new FormalDialog(formalParameters);
            form.show();
        }
        else if(e.getSource().equals(bok)){
            // The model is rewritten first, so the panel and the cell are refreshed afterwards
            // from the updated values.
            MAJModel();
            parent.setModelValues();
            workitem.setModelName();
            this.dispose();
        }
        else if(e.getSource().equals(bcancel)) {
            // Cancel skips MAJModel, so edits made in the form fields are discarded.
            this.dispose();
        }
    }
}
