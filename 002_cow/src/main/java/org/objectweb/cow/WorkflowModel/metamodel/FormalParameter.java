package org.objectweb.cow.WorkflowModel.metamodel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Parameter of an activity or a process: an attribute with a direction (IN, OUT or INOUT), a
 * mandatory flag and a position (index).
 */
public class FormalParameter extends Attribute {
	private String index;
	private String IOMode;
	private boolean mandatory = false;
	/**
	 * Held apart from the string data type that setDataType(String) keeps, which holds only the
	 * name.
	 */
	private DataType dataTypee;

	public String getIndex() {
		return index;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public String getIOMode() {
		return IOMode;
	}

	public void setIOMode(String IOMode) {
		this.IOMode = IOMode;
	}

	public boolean getMandatory() {
		return mandatory;
	}

	public void setMandatory(boolean mandatory) {
		this.mandatory = mandatory;
	}

	/**
	 * The structured type set by setDataType(DataType); getDataType() gives its name.
	 */
	public DataType getDataTypee() {
		return dataTypee;
	}

	public void setDataType(DataType dataType) {
		this.dataTypee = dataType;
		// The first basic type decides the name: code 2 gives NAMES[1], FLOAT. A code outside 1 to
		// 7, or an empty type vector, throws ArrayIndexOutOfBoundsException, and by then dataTypee
		// is already replaced.
		short code = ((BasicType) dataType.getDataTypes().elementAt(0)).getType();
		setDataType(BasicType.NAMES[code - 1]);
	}

	/**
	 * Gives an unattached FormalParameter element in the layout of an activity model:
	 * DataField (Id, Name, IsArray, DataType, AccessRight, User, InitialValue, Length,
	 * Description), IOMode and Mandatory, the flags as empty elements.
	 */
	public Element exportXML(Document doc) {
		Element root = doc.createElement("FormalParameter");
		if (index != null)
			root.setAttribute("Index", index);
		Element field = doc.createElement("DataField");
		root.appendChild(field);
		add(doc, field, "Id", getId());
		add(doc, field, "Name", getName());
		// Flags are written as an empty child element named TRUE or FALSE, not as text.
		field.appendChild(doc.createElement("IsArray"))
				.appendChild(doc.createElement(getIsArray() ? "TRUE" : "FALSE"));
		add(doc, field, "DataType", getDataType());
		add(doc, field, "AccessRight", getAccessRight());
		add(doc, field, "User", getUser());
		add(doc, field, "InitialValue", getValue());
		// Length is always written, since an int is never null.
		add(doc, field, "Length", String.valueOf(getLength()));
		add(doc, field, "Description", getDescription());
		if (IOMode != null)
			root.appendChild(doc.createElement("IOMode"))
					.appendChild(doc.createElement(IOMode));
		root.appendChild(doc.createElement("Mandatory"))
				.appendChild(doc.createElement(mandatory ? "YES" : "NO"));
		return root;
	}

	/**
	 * Null fields are left out here, instead of being written as empty elements.
	 */
	private static void add(Document doc, Element parent, String name, String text) {
		if (text != null)
			parent.appendChild(doc.createElement(name)).appendChild(doc.createTextNode(text));
	}
}
