package org.objectweb.cow.WorkflowModel.metamodel;

import java.io.Serializable;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Free name/value pairs of a model element, kept as two parallel vectors.
 */
public class ExtendedAttributes implements Serializable {
	/**
	 * Pair i is names[i] with values[i]. The setters do not keep the two vectors the same length.
	 */
	private Vector names = new Vector();
	private Vector values = new Vector();

	public Vector getNames() {
		return names;
	}

	public void setNames(Vector names) {
		this.names = names;
	}

	public Vector getValues() {
		return values;
	}

	public void setValues(Vector values) {
		this.values = values;
	}

	/**
	 * Gives an unattached ExtendedAttributes element holding one ExtendedAttribute (Name, Value
	 * attributes) per pair.
	 */
	public Element exportXML(Document doc) {
		Element root = doc.createElement("ExtendedAttributes");
		for (int i = 0; i < names.size(); i++) {
			Element e_att = doc.createElement("ExtendedAttribute");
			e_att.setAttribute("Name", String.valueOf(names.elementAt(i)));
			// When values is shorter, a name gets an empty Value. Values beyond the number of
			// names are never written.
			e_att.setAttribute("Value", i < values.size() ? String.valueOf(values.elementAt(i)) : "");
			root.appendChild(e_att);
		}
		return root;
	}
}
