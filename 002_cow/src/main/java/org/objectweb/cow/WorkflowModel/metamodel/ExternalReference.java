package org.objectweb.cow.WorkflowModel.metamodel;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Reference to a definition outside the model: location, name inside it (xref) and namespace.
 */
public class ExternalReference implements Serializable {
	private String xref;
	private String location;
	private String namespace;

	public String getXref() {
		return xref;
	}

	public void setXref(String xref) {
		this.xref = xref;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	/**
	 * Gives an unattached ExternalReference element with the set fields as attributes.
	 */
	public Element exportXML(Document doc) {
		// Unset fields are left out entirely, not written as empty attributes.
		Element root = doc.createElement("ExternalReference");
		if (xref != null)
			root.setAttribute("xref", xref);
		if (location != null)
			root.setAttribute("location", location);
		if (namespace != null)
			root.setAttribute("namespace", namespace);
		return root;
	}
}
