package org.objectweb.cow.tools.cow_girl.modeler;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Tabbed pane whose tabs carry a close button, except those added with addTabWithoutCloseIcon.
 * Closing the tab of an activity's sub-process lets a later double click open it again.
 */
public class JTabbedPaneWithCloseIcons extends JTabbedPane {

	public void addTab(String title, final Component component) {
		super.addTab(title, component);
		JPanel head = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		head.setOpaque(false);
		head.add(new JLabel(title));
		JButton close = new JButton("x");
		close.setMargin(new Insets(0, 2, 0, 2));
		close.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Dropping the cell's "tabbed" attribute marks the sub-process as no longer shown,
				// so a later double click can add its tab again.
				if (component instanceof ActivityPanel)
					((ActivityPanel) component).activity.getAttributes().remove("tabbed");
				remove(component);
			}
		});
		head.add(close);
		// The header with the close button replaces the plain title; it can only be set after
		// super.addTab has made the tab and its index.
		setTabComponentAt(indexOfComponent(component), head);
	}

	public void addTabWithoutCloseIcon(String title, Component component) {
		super.addTab(title, component);
	}
}
