/*
 * Connects a JTable to a set of text fields and Add/Del buttons. Text field i maps to table column
 * i, and a null in column 0 marks an empty row. Add fills the first empty row and clears the
 * fields. Del empties the selected rows, then moves the rows below them up so that the filled rows
 * stay together at the top. getFieldValues depends on that, because it stops at the first null.
 */
package org.objectweb.cow.tools.cow_girl.modeler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;

public class TableMediator implements ActionListener
{
    private JTable table;
    private JTextField[] fields;
    private JButton add, del;
    
    public TableMediator(JTable t, JTextField[] f, JButton a, JButton d)
    {
	table = t;
	// Copies the array itself, so later changes to the caller's array do not affect the mediator.
	// The text fields inside are shared.
	fields = new JTextField[f.length];
	for(int i=0; i<f.length; i++) {
	    fields[i] = f[i];
	}
	add = a;
	del = d;

	add.addActionListener(this);
	del.addActionListener(this);
    }


    public Vector getFieldValues(int field) {
	Vector values = new Vector();
	for(int i=0; i<table.getModel().getRowCount(); i++) {
	    if( table.getModel().getValueAt(i, field) != null )
		values.add( table.getModel().getValueAt(i, field) );
	    else break;
	}
	return values;
    }


    /**
     * Needs a table with at least two columns and a values Vector at least as long as names. Row i
     * gets names[i] in column 0 and values[i] in column 1.
     */
    public void addNamesAndValues(Vector names, Vector values)
    {
	for(int i=0; i<names.size(); i++)
	    {
		table.getModel().setValueAt( names.elementAt(i), i, 0);
		table.getModel().setValueAt( values.elementAt(i), i, 1 );
	    }
    }
    

    public void FillFieldWith(Vector datas, int field) {
	for(int i=0; i<datas.size() && i<table.getModel().getRowCount(); i++) {
	    table.getModel().setValueAt(datas.elementAt(i), i, field);
	}
    }



    public void actionPerformed(ActionEvent e) 
    {
	if(e.getSource().equals(add)) {
	    // Only the first field is checked for empty text. The other fields may be added blank.
	    if(fields[0].getText().length() == 0 || fields[0].getText().length() == 0) return;

	    int r;
	    // When no row is empty, r equals the row count and nothing is added.
	    for( r=0; r<table.getModel().getRowCount(); r++) {
		String s = (String)table.getModel().getValueAt(r, 0);
		if(s==null) break;
	    }
	    if(r >= table.getModel().getRowCount()) return;
	    
	    for(int i=0; i<fields.length; i++) {
		table.getModel().setValueAt(fields[i].getText(), r, i);
		fields[i].setText("");
	    }
	}
	
	
	else if(e.getSource().equals(del)) {
	    int selected[] = table.getSelectedRows();
	    for(int i=0; i<selected.length; i++) {
		for(int j=0; j<fields.length; j++) {
		    table.getModel().setValueAt(null, selected[i], j);
		}
	    }
	    // Compaction starts at the first selected row. Any other cleared rows are now null and are
	    // skipped while the rows below move up.
	    if(selected.length > 0) deleteRow(selected[0]);
	}
    }
	

    // Shifts the non-empty rows after row i up to close the gap
    public void deleteRow(int i) {
	// For example, take rows A, B, C, D, select rows 0 and 2, and delete. This leaves null, B,
	// null, D. Then B moves to row 0 and D to row 1, so the table reads B, D.
	for(int j=i+1; j<table.getModel().getRowCount(); j++) {
	    String currentString = (String)table.getModel().getValueAt(j, 0);
	    // Rows whose first cell is null or only whitespace are not moved.
	    if (currentString != null && !currentString.trim().equals("")) {
		for (int k=0; k<fields.length; k++) {
		    table.getModel().setValueAt( table.getModel().getValueAt(j, k), i, k);
		    table.getModel().setValueAt(null, j, k);
		}
		i++;
	    }
	}
    }

}
