package org.objectweb.cow.facade;

import java.io.StringWriter;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.objectweb.cow.WorkflowModel.WfActivityLocal;
import org.objectweb.cow.WorkflowModel.WfActivityLocalHome;
import org.objectweb.cow.WorkflowModel.WfAttributeLocal;
import org.objectweb.cow.WorkflowModel.WfAttributeLocalHome;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * What the facade session beans share: the session life cycle, the engine's local homes (in the
 * server's naming context under their local names), and the XML documents their results are
 * made of.
 */
public abstract class FacadeBean implements SessionBean {

	/**
	 * Set by the container through setSessionContext before any business method runs.
	 */
	protected SessionContext context;

	public void ejbCreate() {
	}

	public void setSessionContext(SessionContext ctx) {
		this.context = ctx;
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	/** A home bound in the server's naming context. */
	protected static Object lookup(String name) {
		try {
			// A new InitialContext on every call, with nothing cached. A missing name ends as
			// EJBException.
			return new InitialContext().lookup(name);
		} catch (NamingException ex) {
			throw new EJBException(ex);
		}
	}

	/** The primary keys of local objects, in a Vector (a type the SOAP services send as an array). */
	protected static Vector keys(Collection objects) {
		// An empty collection gives an empty Vector, never null. Every element must be an
		// EJBLocalObject.
		Vector result = new Vector();
		Iterator it = objects.iterator();
		while (it.hasNext())
			result.add(((EJBLocalObject) it.next()).getPrimaryKey());
		return result;
	}

	/**
	 * The activity of a process instance, by its id or by its key in the process model; null
	 * while the instance has made no such activity.
	 */
	protected static WfActivityLocal activity(String processId, String activityId) {
		WfActivityLocalHome home = (WfActivityLocalHome) lookup("wfActivityLocalHome");
		try {
			// The primary key is tried first. activityId is looked up as a model key only when no
			// activity has it as its primary key.
			return home.findByPrimaryKey(activityId);
		} catch (FinderException ex) {
			try {
				return home.findByWfProcessAndByKey(processId, activityId);
			} catch (FinderException e) {
				// Both finders failing means the instance has no such activity yet. Failures other
				// than FinderException pass through.
				return null;
			}
		}
	}

	/** A new document holding an empty root element of that name. */
	protected static Element root(String name) {
		try {
			// Each call makes its own document, so elements from two calls cannot be appended to
			// each other without importing.
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			doc.appendChild(doc.createElement(name));
			return doc.getDocumentElement();
		} catch (ParserConfigurationException ex) {
			throw new EJBException(ex);
		}
	}

	/** Appends a child element, holding the text of value when it is not null. */
	protected static Element add(Element parent, String name, Object value) {
		// The child is made by the parent's own document, which appendChild requires.
		Element e = parent.getOwnerDocument().createElement(name);
		if (value != null)
			e.appendChild(parent.getOwnerDocument().createTextNode(String.valueOf(value)));
		parent.appendChild(e);
		return e;
	}

	/** The element as an XML document in a string. */
	protected static String toXml(Element element) {
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			// Leaves out the <?xml ...?> line, so the string starts with the element itself.
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter out = new StringWriter();
			t.transform(new DOMSource(element), new StreamResult(out));
			return out.toString();
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/**
	 * The AttributesList of a process instance or work item: one Attribute (Id, Name, DataType,
	 * Value, Description) per attribute, the container's id in the WorkItemId attribute.
	 */
	protected static Element attributes(String container) {
		try {
			Element list = root("AttributesList");
			// The container id is set even when there are no attributes, so an empty list still
			// names its container.
			list.setAttribute("WorkItemId", container);
			Iterator it = attributeHome().findByContainer(container).iterator();
			while (it.hasNext())
				attribute(list, (WfAttributeLocal) it.next());
			return list;
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** Appends the Attribute element of an attribute. */
	protected static Element attribute(Element parent, WfAttributeLocal a) {
		Element e = add(parent, "Attribute", null);
		add(e, "Id", a.getId());
		add(e, "Name", a.getName());
		add(e, "DataType", a.getDataType());
		add(e, "Value", a.getValue());
		add(e, "Description", a.getDescription());
		return e;
	}

	/** The attribute of a process instance or work item, by its id there. */
	protected static WfAttributeLocal attribute(String container, String attributeId) {
		try {
			return attributeHome().findByContainerAndAttributeId(container, attributeId);
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** Sets the value of an attribute: false if the container has no such attribute. */
	protected static boolean changeAttribute(String container, String attributeId, Object value) {
		try {
			// Any failure, not only a missing attribute, gives false: a finder error and a
			// setValue that throws look the same to the caller.
			attributeHome().findByContainerAndAttributeId(container, attributeId).setValue(value);
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	protected static WfAttributeLocalHome attributeHome() {
		return (WfAttributeLocalHome) lookup("wfAttributeLocalHome");
	}

	/**
	 * Adds an attribute to a process instance or work item. Both facades take its fields in the
	 * order of the Attribute constructor (the web page passes them so): id, name, array flag,
	 * data type, access right, user, value, length, description.
	 */
	protected static String addAttribute(String container, String containerType, String id, String name,
			boolean isArray, String dataType, String accessRight, String user, Object value, int length,
			String description) throws Exception {
		// create takes the fields in another order than this method does: user second, name tenth,
		// containerType last. Keep both orders in step when either changes. The new primary key
		// must be a String, or the cast throws.
		return (String) attributeHome().create(id, user, container, isArray, dataType, description,
			accessRight, value, length, name, containerType).getPrimaryKey();
	}
}
