package org.objectweb.cow.WorkflowModel.metamodel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Kind of an activity that is not a plain route: an Implementation or a BlockActivity.
 */
public abstract class mode {

	/**
	 * Gives the unattached element that stands for this kind in an activity model.
	 */
	public abstract Element exportXML(Document doc);
}
