package org.objectweb.cow.WorkflowModel.metamodel;

import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Tool reference, exported as a "Tool" element.
 */
public class Tool {

	private String id;

	private String type;
	private String category;
	/**
	 * Stays null until set, but exportXML iterates it, so it must be set before export.
	 */
	private Vector actualParameter;
	//dans le cas d'un type représentant un autre fichier XML
	private String xml;
	private String description;
	private ExtendedAttributes extatt;

	/**
	 * Leaves every field null. Set id, actualParameter and extatt before calling exportXML.
	 */
	public Tool() {
	}

	/**
	 * id, description, actualParameter and extatt remain null after this constructor.
	 */
	public Tool(String _type, String _category, String _xml) {
		this.type = _type;
		this.category = _category;
		this.xml = _xml;
	}

	/**
	 * Returns the type.
	 * @return String
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the type.
	 * @param _type The type to set
	 */
	public void setType(String _type) {
		this.type = _type;
	}

	/**
	 * Returns the category.
	 * @return String
	 */
	public String getCategory() {
		return category;
	}

	/**
	 * Sets the category.
	 * @param _category The category to set
	 */
	public void setCategory(String _category) {
		this.category = _category;
	}

	/**
	 * Returns the xml.
	 * @return String
	 */
	public String getXml() {
		return xml;
	}

	/**
	 * Sets the xml.
	 * @param _xml The xml to set
	 */
	public void setXml(String _xml) {
		this.xml = _xml;
	}

	/**
	 * Returns the actualParameter.
	 * @return Vector
	 */
	public Vector getActualParameter() {
		return actualParameter;
	}

	/**
	 * Sets the actualParameter.
	 * @param actualParameter The actualParameter to set
	 */
	public void setActualParameter(Vector actualParameter) {
		this.actualParameter = actualParameter;
	}

	/**
	 * Returns the description.
	 * @return String
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the description.
	 * @param description The description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns the id.
	 * @return String
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the id.
	 * @param id The id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Returns the extatt.
	 * @return ExtendedAttributes
	 */
	public ExtendedAttributes getExtatt() {
		return extatt;
	}

	/**
	 * Sets the extatt.
	 * @param extatt The extatt to set
	 */
	public void setExtatt(ExtendedAttributes extatt) {
		this.extatt = extatt;
	}

	/**
	 * Writes id, type, parameters, description and extended attributes. category and xml are not
	 * exported. extatt must be non-null, because exportXML is called on it.
	 */
	public Element exportXML(Document doc) {
		Element root = doc.createElement("Tool");

		//id
		Element e_id = doc.createElement("Id");
		e_id.appendChild(doc.createTextNode(this.id));
		root.appendChild(e_id);

		//type
		Element e_type = doc.createElement("Type");
		e_type.appendChild(doc.createTextNode(this.type));
		root.appendChild(e_type);


		//actual parameters

		Element e_actuals = doc.createElement("ActualParameters");
		// Every parameter must be a String, or the cast throws.
		for (int i = 0; i < this.actualParameter.size(); i++) {
			Element e_actual = doc.createElement("ActualParameter");
			e_actual.appendChild(doc.createTextNode((String) this.actualParameter.elementAt(i)));
			e_actuals.appendChild(e_actual);
		}
		root.appendChild(e_actuals);
		//description

		Element e_desc = doc.createElement("Description");
		e_desc.appendChild(doc.createTextNode(this.description));
		root.appendChild(e_desc);
		//extended attributes

		Element e_extatt = this.extatt.exportXML(doc);
		root.appendChild(e_extatt);
		//return
		return root;

	}
}
