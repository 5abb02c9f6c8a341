/*
 * Presents a form for creating or editing a work item on a DPanelWorkItem panel, and writes the
 * result straight into that panel's public state. The constructor stores the mode flag and the
 * panel, then builds a grid of labelled fields whose title and labels come from the Messages
 * bundle for the configured language. Pressing OK creates or fetches the WorkItem and fills it
 * from the fields. In add mode it then registers the item with a circle and colour at the panel's
 * last mouse position, growing the scrollable area if needed; in edit mode it records the item as
 * modified and refreshes a label. Both buttons end by hiding the window rather than disposing it.
 */
package org.objectweb.cow.tools.cow_girl;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Ellipse2D;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.objectweb.cow.WorkflowModel.metamodel.Participant;
import org.objectweb.cow.WorkflowModel.metamodel.WorkItem;

public class AddWorkItemWindow extends JFrame {

    /**
     * Panel whose public lists, mouse position, size, frame and timer the OK handler reads and
     * updates directly.
     */
    private DPanelWorkItem work_panel;
    /**
     * True to create a new work item, false to edit the one at work_panel.modifyWorkItem; it also
     * decides whether the ID row is shown.
     */
    private boolean add;

    public AddWorkItemWindow(Properties conf, DPanelWorkItem panel, String id, String name, String description, String perf_id, String perf_name, String perf_type, boolean bl) {
	super();
	// The mode and panel are stored before initComponents runs, because the layout code branches
	// on add while it builds the rows.
	add = bl;
	work_panel = panel;
	initComponents(conf, id, name, description, perf_id, perf_name, perf_type);
    }

    private void initComponents(Properties conf, String id, String name, String description, String perf_id, String perf_name, String perf_type) {
        jPanel3 = new JPanel();
        jPanel5 = new JPanel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jPanel18 = new JPanel();
        jPanel19 = new JPanel();
        jLabel15 = new JLabel();
        jPanel25 = new JPanel();
        jTextField1 = new JTextField();
        jPanel20 = new JPanel();
        jLabel17 = new JLabel();
        jPanel26 = new JPanel();
        jTextField2 = new JTextField();
        jPanel21 = new JPanel();
        jLabel16 = new JLabel();
        jPanel27 = new JPanel();
        jTextField3 = new JTextField();
        jPanel22 = new JPanel();
        jLabel18 = new JLabel();
        jPanel28 = new JPanel();
        jPanel23 = new JPanel();
        jLabel19 = new JLabel();
        jPanel24 = new JPanel();
        jPanel36 = new JPanel();
        jLabel26 = new JLabel();
        jPanel35 = new JPanel();
        jPanel34 = new JPanel();
        jLabel29 = new JLabel();
        jPanel30 = new JPanel();
        jTextField4 = new JTextField();
        jPanel31 = new JPanel();
        jLabel32 = new JLabel();
        jPanel33 = new JPanel();
        jTextField8 = new JTextField();

        //======== this ========
        setSize(200, 300);
		// The window is centred while it is still 200x300, and pack later resizes it from that
		// top-left corner.
		this.setLocationRelativeTo(null);
		ResourceBundle langueBundle = ResourceBundle.getBundle("Langues");
		// The Langue property is used as a key in the Langues bundle, and its value becomes the
		// locale's language; a key that is not present makes getString throw
		// MissingResourceException, and the window is not built.
		Locale locale = new Locale(langueBundle.getString((String)conf.getProperty("Langue")));  
		ResourceBundle messages = ResourceBundle.getBundle("Messages", locale);
		this.setTitle(messages.getString("AddWorkItem"));
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                exitForm(e);
            }
        });
        Container contentPane = getContentPane();

        //======== jPanel3 ========
        {
            jPanel3.setLayout(new BorderLayout());

            //======== jPanel5 ========
            {
                jPanel5.setLayout(new FlowLayout(FlowLayout.RIGHT));

                //---- jButton1 ----
                jButton1.setText(messages.getString("OK"));
                jButton1.addActionListener(new ActionListener(){
		    public void actionPerformed(ActionEvent e){
			// Field mapping: jTextField1 is the item ID, jTextField3 the name, jTextField4 the
			// description, jTextField8 the participant ID, jTextField2 the participant name, and
			// jComboBox1 the participant type.
			String Wid = jTextField1.getText();
			String Wname = jTextField3.getText();
			String Wdescription = jTextField4.getText();
			String Pid = jTextField8.getText();
			String Pname = jTextField2.getText();
			String Ptype = (String)jComboBox1.getSelectedItem();
			// In edit mode the existing item is fetched by index from the panel's workItem list
			// and changed in place, so that list already holds it; in add mode a fresh item is
			// created and appended below.
			if (!add){
			    work_panel.work = (WorkItem)work_panel.workItem.get(work_panel.modifyWorkItem);
			}
			else{
			    work_panel.work = new WorkItem(Wid,Wname,Wdescription);
			}
			// Every save, including an edit, sets the state to NOT STARTED and overwrites ID, name
			// and description with the field contents. In edit mode the ID field is hidden but
			// still holds the value passed to the constructor, so the ID is rewritten with that
			// same value.
			work_panel.work.setState("NOT STARTED");
			work_panel.work.setId(Wid);
			work_panel.work.setName(Wname);
			work_panel.work.setDescription(Wdescription);
			// The two combo entries map to different Participant constructor codes, and only HUMAN
			// also stores the participant name as the item's user ID. Ptype cannot be null here,
			// because the combo is not editable and starts with a selected item.
			if (Ptype.equals("HUMAN")) {
			    work_panel.work.addPerformer(new Participant(Pid,Pname, 4));
			    work_panel.work.setUserId(Pname);
			}
			else if (Ptype.equals("ROLE")) {
			    work_panel.work.addPerformer(new Participant(Pid,Pname, 2));
			}
			if(add){
			    work_panel.workItem.addElement(work_panel.work);
			    work_panel.addWorkItem.addElement(work_panel.work);
			    // The node is a 50x50 circle centred on the last mouse position; for mouse (200,
			    // 120) its bounding box starts at (175, 95).
			    work_panel.cerc.addElement(new Ellipse2D.Double(work_panel.mouse_x-25,work_panel.mouse_y-25,50,50));
			    work_panel.color.addElement(work_panel.notrunning);
			    boolean change = false;
			    //gesion scroll panel
			    if (work_panel.mouse_y+50>work_panel.h){
				work_panel.h = work_panel.mouse_y+50;
				work_panel.dim.height = work_panel.h;
				change = true;
			    }
			    if (work_panel.mouse_x+50>work_panel.w){
				work_panel.w = work_panel.mouse_x+50;
				work_panel.dim.width = work_panel.w;
				change = true;
			    }
			    // Only when a dimension grew is the new size pushed to the preferred size and the
			    // area, the layout revalidated and the view scrolled to the circle; otherwise the
			    // repaint alone shows the new node.
			    if (change){
				work_panel.scrollRectToVisible(new Rectangle(work_panel.mouse_x-25,work_panel.mouse_y-25,50,50));
				work_panel.setPreferredSize(work_panel.dim);
				work_panel.revalidate();
				work_panel.area.setSize(work_panel.dim);
				change = false;
			    }
			    work_panel.repaint();
			}
			else{
			    // An edited item is queued in modifWorkItem, and its details are pushed to the
			    // panel's frame label so the displayed values match the edit.
			    work_panel.modifWorkItem.addElement(work_panel.work);
			    work_panel.frame.setLabel(work_panel.work.getId(),work_panel.work.getUserId(), work_panel.work.getName(),work_panel.work.getDescription(), work_panel.work.getState());
			}
			// Refresh is parsed each time OK is pressed: a non-zero value stops the panel's timer,
			// and zero leaves it running. A missing or non-numeric value throws
			// NumberFormatException before the window hides.
			Integer time = new Integer((String)conf.getProperty("Refresh"));
				if(time.intValue()!=0){
					work_panel.timer.stop();}
				AddWorkItemWindow.this.setVisible(false);
                    }});
                jPanel5.add(jButton1);

                //---- jButton2 ----
                jButton2.setText(messages.getString("Annuler"));
                jButton2.addActionListener(new ActionListener(){
		    public void actionPerformed(ActionEvent e){
			AddWorkItemWindow.this.setVisible(false);
                    }});
                jPanel5.add(jButton2);
            }
            jPanel3.add(jPanel5,"South");

            //======== jPanel18 ========
            {
		// Add mode has six rows, the first being the work item ID; edit mode leaves that row out
		// and uses five, so the ID cannot be changed in the form.
		if(add){
		    jPanel18.setLayout(new GridLayout(6, 1));
		}
		else{
		    jPanel18.setLayout(new GridLayout(5, 1));
		}

		if (add){
		    //======== jPanel19 ========
		    jPanel19.setLayout(new BorderLayout());

		    //---- jLabel15 ----
		    jLabel15.setText(messages.getString("WorkItemID"));
		    jPanel19.add(jLabel15,"West");

		    //======== jPanel25 ========
		    {
			jPanel25.setLayout(new FlowLayout(FlowLayout.RIGHT));

			//---- jTextField1 ----
			jTextField1.setColumns(20);
			jPanel25.add(jTextField1);
		    }
		    jPanel19.add(jPanel25,"Center");
		}
		else{
		    // In edit mode jTextField1 is sized but never added to a container; it still carries
		    // the ID that the OK handler reads.
		    jPanel19.setLayout(new BorderLayout());

		    //---- jTextField1 ----
		    jTextField1.setColumns(20);
		}
		if(add){
		    jPanel18.add(jPanel19);
		}

                //======== jPanel21 ========
                jPanel21.setLayout(new BorderLayout());

                //---- jLabel16 ----
                jLabel16.setText(messages.getString("nom"));
                jPanel21.add(jLabel16,"West");

                //======== jPanel27 ========
                {
                    jPanel27.setLayout(new FlowLayout(FlowLayout.RIGHT));

                    //---- jTextField3 ----
                    jTextField3.setColumns(20);
                    jPanel27.add(jTextField3);
                }
                jPanel21.add(jPanel27,"Center");
            }
            jPanel18.add(jPanel21);

            //======== jPanel22 ========
            {
                jPanel22.setLayout(new BorderLayout());

                //---- jLabel18 ----
                jLabel18.setText(messages.getString("Description"));
                jPanel22.add(jLabel18,"West");

                //======== jPanel28 ========
                {
                    jPanel28.setLayout(new FlowLayout(FlowLayout.RIGHT));

		    //---- jTextField4 ----
                    jTextField4.setColumns(20);
                    jPanel28.add(jTextField4);
                }
                jPanel22.add(jPanel28,"Center");
            }
            jPanel18.add(jPanel22);

            //======== jPanel23 ========
            {
                jPanel23.setLayout(new BorderLayout());

                //---- jLabel19 ----
                jLabel19.setText(messages.getString("ParticipantId"));
                jPanel23.add(jLabel19,"West");

                //======== jPanel24 ========
                {
                    jPanel24.setLayout(new FlowLayout(FlowLayout.RIGHT));

		    //---- jTextField8 ----
                    jTextField8.setColumns(20);
                    jPanel24.add(jTextField8);
                }
                jPanel23.add(jPanel24,"Center");
            }
            jPanel18.add(jPanel23);

            //======== jPanel36 ========
            {
                jPanel36.setLayout(new BorderLayout());

                //---- jLabel26 ----
                jLabel26.setText(messages.getString("ParticipantName"));
                jPanel36.add(jLabel26,"West");

                //======== jPanel35 ========
                {
                    jPanel35.setLayout(new FlowLayout(FlowLayout.RIGHT));

	            //---- jTextField2 ----
                    jTextField2.setColumns(20);
                    jPanel35.add(jTextField2);
                }
                jPanel36.add(jPanel35,"Center");
            }
            jPanel18.add(jPanel36);

            //======== jPanel20 ========
            {
                jPanel20.setLayout(new BorderLayout());

                //---- jLabel17 ----
                jLabel17.setText(messages.getString("ParticipantType"));
                jPanel20.add(jLabel17,"West");

                //======== jPanel26 ========
                {
		    jPanel26.setLayout(new FlowLayout(FlowLayout.RIGHT));

		    //---- jComboBox1 ----
		    String[] listParticipantType = {"ROLE","HUMAN"};
		    // These fixed strings are the ones the OK handler compares against, so they are not
		    // translated and must match exactly.
		    jComboBox1 = new JComboBox(listParticipantType);
		    jPanel26.add(jComboBox1);
                }
                jPanel20.add(jPanel26,"Center");
            }
            jPanel18.add(jPanel20);

	    // The fields are pre-filled from the constructor arguments, so when adding, the caller's
	    // values appear as defaults. The participant type is pre-selected from the given type and
	    // otherwise starts at "ROLE".
	    jTextField1.setText(id);
	    jTextField3.setText(name);
	    jTextField4.setText(description);
	    jTextField2.setText(perf_name);
	    jTextField8.setText(perf_id);
	    if (perf_type != null) jComboBox1.setSelectedItem(perf_type);
            jPanel3.add(jPanel18,"Center");

        }
        contentPane.add(jPanel3, "Center");
        // pack sizes the frame to its contents and replaces the 200x300 size set earlier.
        pack();
    }

    /** Hides the window. */
    final void exitForm(WindowEvent evt) {
        setVisible(false);
    }

    private JPanel jPanel3;
    private JPanel jPanel5;
    private JButton jButton1;
    private JButton jButton2;
    private JPanel jPanel18;
    private JPanel jPanel19;
    private JLabel jLabel15;
    private JPanel jPanel25;
    private JTextField jTextField1;
    private JPanel jPanel20;
    private JLabel jLabel17;
    private JPanel jPanel26;
    private JTextField jTextField2;
    private JPanel jPanel21;
    private JLabel jLabel16;
    private JPanel jPanel27;
    private JTextField jTextField3;
    private JPanel jPanel22;
    private JLabel jLabel18;
    private JPanel jPanel28;
    private JComboBox jComboBox3;
    private JPanel jPanel23;
    private JLabel jLabel19;
    private JPanel jPanel24;
    private JComboBox jComboBox1;
    private JButton jButton3;
    private JPanel jPanel36;
    private JLabel jLabel26;
    private JPanel jPanel35;
    private JComboBox jComboBox2;
    private JPanel jPanel34;
    private JLabel jLabel29;
    private JPanel jPanel30;
    private JTextField jTextField4;
    private JPanel jPanel31;
    private JLabel jLabel32;
    private JPanel jPanel33;
    private JTextField jTextField8;

}
