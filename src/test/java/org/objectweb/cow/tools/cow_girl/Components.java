package org.objectweb.cow.tools.cow_girl;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

/** Looks up the components of a window, for the window tests. */
public final class Components {

	private Components() {
	}

	/** The components of the kind below c, in layout order. */
	public static <T> List<T> find(Container c, Class<T> kind) {
		// Depth first: each match comes before its own descendants and before the later siblings
		// of its parent.
		List<T> found = new ArrayList<>();
		for (Component child : c.getComponents()) {
			if (kind.isInstance(child))
				found.add(kind.cast(child));
			if (child instanceof Container)
				found.addAll(find((Container) child, kind));
		}
		return found;
	}

	/** The showing button (or menu item) below c with the text or the tool tip. */
	public static AbstractButton button(Container c, String text) {
		// Only showing buttons count, so a hidden popup or window with the same label is skipped.
		// The first match in find order wins.
		for (AbstractButton b : find(c, AbstractButton.class))
			if (b.isShowing() && (text.equals(b.getText()) || text.equals(b.getToolTipText())))
				return b;
		throw new AssertionError("no button " + text);
	}
}
