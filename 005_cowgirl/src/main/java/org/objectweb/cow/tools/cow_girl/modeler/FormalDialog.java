/*
 * Modal dialog that edits a Vector of FormalParameter objects in a five-column table. The
 * constructor writes each parameter into one row and maps its first basic type code to a type
 * name, so 3 shows as "INTEGER". OK empties the same Vector and rebuilds it from the table rows up
 * to the first row without an id, mapping names back to codes, so "INTEGER" becomes BasicType 3.
 * Cancel closes without touching the Vector. Because the Vector is changed in place, the caller
 * sees the edits after the dialog closes.
 */
package org.objectweb.cow.tools.cow_girl.modeler;

import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import org.objectweb.cow.WorkflowModel.metamodel.BasicType;
import org.objectweb.cow.WorkflowModel.metamodel.DataType;
import org.objectweb.cow.WorkflowModel.metamodel.FormalParameter;

public class FormalDialog extends JDialog implements ActionListener {
	/**
	 * The table starts with 20 rows and grows when more formal parameters are shown.
	 */
	JTable ta_formal = new JTable(new DefaultTableModel(new Object[20][5] ,new Object[] {"Id","Index","Mode","Type","Description"}));
    JButton b_ok=new JButton();
    JButton b_cancel=new JButton();
    /**
     * Owned by the caller; it is read in the constructor and replaced in place on OK.
     */
    Vector formalParameters;


	/**
	 * Any exception while building or filling the table is printed and swallowed, which leaves the
	 * dialog with the rows filled so far.
	 */
	public FormalDialog(Vector formalParameters) throws HeadlessException {
		super();
		try {
            jbInit();
            setModal(true);
            this.formalParameters=formalParameters;
            // Rows are added when there are more parameters than the table holds.
            while (ta_formal.getRowCount() < formalParameters.size())
            {
                ((DefaultTableModel)ta_formal.getModel()).addRow(new Object[5]);
            }
            for (int i=0;i < formalParameters.size();i++)
            {
                FormalParameter formalParameter= ((FormalParameter)formalParameters.elementAt(i));
                ta_formal.setValueAt(formalParameter.getId(),i,0);
                ta_formal.setValueAt(formalParameter.getIndex(),i,1);
                ta_formal.setValueAt(formalParameter.getIOMode(),i,2);
		        DataType type=formalParameter.getDataTypee();
		        // Only the first entry of the data type's list is read; a missing type or an empty
		        // list gives 0, which matches no name and leaves the Type cell empty.
		        short typeRef=(type==null || type.getDataTypes().size()==0) ? 0 : ((BasicType)(type.getDataTypes().elementAt(0))).getType();
		        if (typeRef==1)
		        {
		            ta_formal.setValueAt("STRING",i,3);
		        }
		        else if (typeRef==2)
		        {
		            ta_formal.setValueAt("FLOAT",i,3);
		        }
		        else if (typeRef==3)
		        {
		            ta_formal.setValueAt("INTEGER",i,3);
		        }
				else if (typeRef==4)
				{
					ta_formal.setValueAt("REFERENCE", i, 3);
				}
				else if (typeRef==5)
				{
					ta_formal.setValueAt("DATETIME", i, 3);
				}
				else if (typeRef==6)
				{
					ta_formal.setValueAt("BOOLEAN", i, 3);
				}
				else if (typeRef==7)
				{
					ta_formal.setValueAt("PERFORMER", i, 3);
				}
                ta_formal.setValueAt(formalParameter.getDescription(),i,4);



            }
		}
		catch(Exception e) {
            e.printStackTrace();
        }
	}
	private void jbInit() throws Exception {
    this.setTitle("Formal parameters");
    this.getContentPane().setLayout(null);
    this.setSize(550, 380);
    // center also adds both buttons to the content pane, so it must run exactly once.
    center();


    ta_formal.setBorder(BorderFactory.createLoweredBevelBorder());

    JScrollPane jsp=new JScrollPane(ta_formal);
    jsp.setBounds(new Rectangle(16, 22, 510, 255));

    b_ok.setBounds(new Rectangle(197, 292, 73, 25));
    b_ok.setSelectedIcon(null);
    b_ok.setText("OK");
    b_cancel.setBounds(new Rectangle(284, 292, 90, 25));
    b_cancel.setText("Cancel");


	b_ok.addActionListener(this);
	b_cancel.addActionListener(this);


	// Mode and Type cells are edited through combo boxes, so edited cells hold exactly the names
	// that actionPerformed compares against.
	JComboBox c_mode=new JComboBox();
	c_mode.addItem("IN");
	c_mode.addItem("OUT");
	c_mode.addItem("INOUT");
	TableColumn mode=ta_formal.getColumnModel().getColumn(2);
	mode.setCellEditor(new DefaultCellEditor(c_mode));

	JComboBox c_type=new JComboBox();
	c_type.addItem("STRING");
	c_type.addItem("FLOAT");
	c_type.addItem("INTEGER");
	c_type.addItem("REFERENCE");
	c_type.addItem("DATETIME");
	c_type.addItem("BOOLEAN");
	c_type.addItem("PERFORMER");
	TableColumn type=ta_formal.getColumnModel().getColumn(3);
	type.setCellEditor(new DefaultCellEditor(c_type));



    this.getContentPane().add(jsp, null);

	}
    private void center()
    {
        Dimension screensize=Toolkit.getDefaultToolkit().getScreenSize();
        // Centers on a 550 by 600 box rather than the 380-pixel dialog height; on a 1920 by 1080
        // screen this gives x 685 and y 240.
        double x=(screensize.width-550)/2;
        double y=(screensize.height-600)/2;
        this.setLocation((int) x, (int)y);
        this.getContentPane().add(b_cancel, null);
        this.getContentPane().add(b_ok, null);
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(b_ok))
        {
	        // The Vector is emptied before the rows are read, so OK replaces its contents and does
	        // not merge with them.
	        formalParameters.removeAllElements();
            for (int i=0;i<ta_formal.getRowCount();i++)
            {
                FormalParameter formalParameter=new FormalParameter();
                // the first row without an id ends the list
	            if (ta_formal.getValueAt(i,0)==null)
                {
                    break;
                }
                // Index, Mode and Description are cast to String, so each of those cells must hold
                // a String or be empty.
                formalParameter.setId((String)ta_formal.getValueAt(i,0));
                formalParameter.setIndex((String)ta_formal.getValueAt(i,1));
                formalParameter.setIOMode((String)ta_formal.getValueAt(i,2));
                formalParameter.setDescription((String)ta_formal.getValueAt(i,4));
		        // A row with no type, or a type outside the seven names, leaves the parameter
		        // without a data type.
		        if ("STRING".equals(ta_formal.getValueAt(i,3)))
		        {
		            formalParameter.setDataType(new DataType(new BasicType((short)1)));
		        }
				else if ("FLOAT".equals(ta_formal.getValueAt(i,3)))
				{
					formalParameter.setDataType(new DataType(new BasicType((short)2)));
				}
				else if ("INTEGER".equals(ta_formal.getValueAt(i,3)))
				{
					formalParameter.setDataType(new DataType(new BasicType((short)3)));
				}
				else if ("REFERENCE".equals(ta_formal.getValueAt(i,3)))
				{
					formalParameter.setDataType(new DataType(new BasicType((short)4)));
				}
				else if ("DATETIME".equals(ta_formal.getValueAt(i,3)))
				{
					formalParameter.setDataType(new DataType(new BasicType((short)5)));
				}
				else if ("BOOLEAN".equals(ta_formal.getValueAt(i,3)))
				{
					formalParameter.setDataType(new DataType(new BasicType((short)6)));
				}
				else if ("PERFORMER".equals(ta_formal.getValueAt(i,3)))
				{
					formalParameter.setDataType(new DataType(new BasicType((short)7)));
				}
                formalParameters.add(formalParameter);
            }
            this.dispose();
        }
        else if (e.getSource().equals(b_cancel))
        {
            this.dispose();
        }
    }
}
