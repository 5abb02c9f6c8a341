package org.objectweb.cow.WorkflowModel.metamodel;

import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Activity carried out by tools (a ToolVector) or by a sub-process (a Subflow), or by nothing
 * ("No") when none is given.
 */
public class Implementation extends mode {
	private ImplementationInterface implementation;

	/**
	 * Leaves implementation null, which exportXML writes as No.
	 */
	public Implementation() {
	}

	public Implementation(ImplementationInterface implementation) {
		this.implementation = implementation;
	}

	public ImplementationInterface getImplementation() {
		return implementation;
	}

	/**
	 * The Implementation element holds the elements of the tools or sub-flow, or an empty No
	 * element: its first child names the implementation type.
	 */
	public Element exportXML(Document doc) {
		Element root = doc.createElement("Implementation");
		if (implementation == null) {
			root.appendChild(doc.createElement("No"));
		} else {
			// Elements are appended in the order the implementation gives them. The vector must
			// hold only Element objects, or the cast throws.
			Vector elements = implementation.exportXML(doc);
			for (int i = 0; i < elements.size(); i++)
				root.appendChild((Element) elements.elementAt(i));
		}
		return root;
	}
}
