/*
 * Holds one workflow participant and builds a DOM element from it. The participant has an id, a
 * name, a numeric type code, a description, and an optional external reference and extended
 * attributes. Values come in through the constructor and setters. exportXML reads them all into a
 * Participant subtree of a caller-supplied Document, and passes the two optional parts to their
 * own exportXML methods.
 */
package org.objectweb.cow.WorkflowModel.metamodel;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Participant implements Serializable {
	private String				id;
	private String				name;
	/**
	 * Read only by exportXML, where codes 0 to 5 choose the child element of ParticipantType.
	 */
	private int				participantType;
	private String				description;
	private ExternalReference			extref;
	private ExtendedAttributes			extatt;
	
	/**
	 * Other code cannot call this constructor, so it must supply id, name and type through the
	 * public one.
	 */
	private Participant () {}
	
	public Participant (String _id, String _name, int _participantType) {
		this.id = _id;
		this.name = _name;
		this.participantType = _participantType;
	}
	
	public String getId() {
		return this.id;
	}
	
	public void setId(String _id) {
		this.id = _id;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String _name) {
		this.name = _name;
	}
	
	public int getParticipantType() {
		return this.participantType;
	}
	
	public void setParticipantType(int _participantType) {
		this.participantType = _participantType;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String _description) {
		this.description = _description;
	}

	public ExternalReference getExtref() {
		return this.extref;
	}

	public void setExtref(ExternalReference _extref) {
		this.extref = _extref;
	}

	public ExtendedAttributes getExtatt() {
		return this.extatt;
	}

	public void setExtatt(ExtendedAttributes _extatt) {
		this.extatt = _extatt;
	}

	/**
	 * Children are appended in a fixed order: Id, Name, ParticipantType, Description, then
	 * ExternalReference and ExtendedAttributes when set. The tree is created by doc but not
	 * attached to it.
	 */
	public Element exportXML (Document doc) {
		Element root = doc.createElement("Participant");
		
		//id
		Element e_id = doc.createElement("Id");
		e_id.appendChild(doc.createTextNode(id));
		root.appendChild(e_id);
		
		//name
		Element e_name = doc.createElement("Name");
		e_name.appendChild(doc.createTextNode(this.name));
		root.appendChild(e_name);
		
		//participant type
		Element e_type = doc.createElement("ParticipantType");
		// Type codes 0 to 5 map to these names, written as an empty child element. Any other value
		// leaves ParticipantType empty.
		switch(this.participantType) {
			case 0:
				e_type.appendChild(doc.createElement("RESOURCE_SET"));
				break;
			case 1:
				e_type.appendChild(doc.createElement("RESOURCE"));
				break;
			case 2:
				e_type.appendChild(doc.createElement("ROLE"));
				break;
			case 3:
				e_type.appendChild(doc.createElement("ORGANIZATIONAL_UNIT"));
				break;
			case 4:
				e_type.appendChild(doc.createElement("HUMAN"));
				break;
			case 5:
				e_type.appendChild(doc.createElement("SYSTEM"));
				break;
		}
		// For example, participantType 2 yields a ParticipantType element holding one empty ROLE
		// element.
		root.appendChild(e_type);
		
		//descriprion
		Element e_description = doc.createElement("Description");
		e_description.appendChild(doc.createTextNode(this.description));
		root.appendChild(e_description);
		
		//external reference
		if (this.extref != null) {
			Element e_extref = this.extref.exportXML(doc);
			root.appendChild(e_extref);
		}
		
		//extended attribute
		if (this.extatt != null) {
			Element e_extatt = this.extatt.exportXML(doc);
			root.appendChild(e_extatt);
		}
		
		// The caller must append this root where it belongs in the document.
		return root;
	}
}
