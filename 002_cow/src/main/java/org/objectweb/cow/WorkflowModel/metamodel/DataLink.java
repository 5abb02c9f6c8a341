package org.objectweb.cow.WorkflowModel.metamodel;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Data flow from an attribute of one entity to an attribute of another; the entity types are
 * "PROCESS", "ACTIVITY" or "WORKITEM".
 */
public class DataLink implements Serializable {
	private String id;
	private String fromEntityType;
	private String fromEntityId;
	private String fromAttributeId;
	private String toEntityType;
	private String toEntityId;
	private String toAttributeId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFromEntityType() {
		return fromEntityType;
	}

	public void setFromEntityType(String fromEntityType) {
		this.fromEntityType = fromEntityType;
	}

	public String getFromEntityId() {
		return fromEntityId;
	}

	public void setFromEntityId(String fromEntityId) {
		this.fromEntityId = fromEntityId;
	}

	public String getFromAttributeId() {
		return fromAttributeId;
	}

	public void setFromAttributeId(String fromAttributeId) {
		this.fromAttributeId = fromAttributeId;
	}

	public String getToEntityType() {
		return toEntityType;
	}

	public void setToEntityType(String toEntityType) {
		this.toEntityType = toEntityType;
	}

	public String getToEntityId() {
		return toEntityId;
	}

	public void setToEntityId(String toEntityId) {
		this.toEntityId = toEntityId;
	}

	public String getToAttributeId() {
		return toAttributeId;
	}

	public void setToAttributeId(String toAttributeId) {
		this.toAttributeId = toAttributeId;
	}

	/**
	 * Gives an unattached DataLink element in the layout of a process model: Id, then DataFrom
	 * and DataTo, each with the entity id (ProcessId, ActivityId or WorkItemId after the type,
	 * ActivityId when no type is set) and the attribute id (DataId).
	 */
	public Element exportXML(Document doc) {
		Element root = doc.createElement("DataLink");
		root.appendChild(text(doc, "Id", id));
		root.appendChild(end(doc, "DataFrom", fromEntityType, fromEntityId, fromAttributeId));
		root.appendChild(end(doc, "DataTo", toEntityType, toEntityId, toAttributeId));
		return root;
	}

	/**
	 * Builds one end of the link. Any type other than PROCESS or WORKITEM, null included, names
	 * the entity with ActivityId, so ACTIVITY needs no branch of its own.
	 */
	private static Element end(Document doc, String name, String type, String entity,
			String attribute) {
		Element e_end = doc.createElement(name);
		String entityElement = "ActivityId";
		if ("PROCESS".equals(type))
			entityElement = "ProcessId";
		else if ("WORKITEM".equals(type))
			entityElement = "WorkItemId";
		e_end.appendChild(text(doc, entityElement, entity));
		e_end.appendChild(text(doc, "DataId", attribute));
		return e_end;
	}

	/**
	 * A null value leaves the element empty instead of leaving it out, so each end always has both
	 * its entity element and DataId.
	 */
	private static Element text(Document doc, String name, String value) {
		Element e = doc.createElement(name);
		if (value != null)
			e.appendChild(doc.createTextNode(value));
		return e;
	}
}
