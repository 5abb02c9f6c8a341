/*
 * Holds a process model as plain fields and vectors, filled through the setters and through the
 * live vectors the getters return, and serializes it in one pass. exportXML builds a DOM document
 * and fills the header. It hands each formal parameter, transition, data link and the extended
 * attributes to their own exportXML, turns each activity into an ActivityLink, and writes the text
 * to a file. The order of the appends fixes the order of the children in the output.
 */
package org.objectweb.cow.WorkflowModel.metamodel;

import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Process model drawn in the modeler: its header, activities (ActivityModelManager),
 * transitions and data links. exportXML writes it in the layout ParserProcess2 reads.
 */
public class WorkflowProcess {
	/**
	 * exportXML writes PRIVATE only for the value 2; 1 and any other value come out as PUBLIC.
	 */
	public static final short PUBLIC = 1;
	public static final short PRIVATE = 2;

	/**
	 * Text fields start as empty strings rather than null, so each header element is written even
	 * when never set; a field set to null gives an element with no text.
	 */
	private String id = new String();
	private String name = new String();
	private String created = new String();
	private short accessLevel = PUBLIC;
	private String description = new String();
	private String priority = new String();
	private String limit = new String();
	private String validFrom = new String();
	private String validTo = new String();
	private String waitingTime = new String();
	private String workingTime = new String();
	private String duration = new String();
	/**
	 * Has no setter and is never null, so its element is always exported.
	 */
	private RedefinableHeader redefinableHeader = new RedefinableHeader();
	private Vector formalParameters = new Vector();
	/**
	 * Stays null until set; exportXML then leaves out the ExtendedAttributes element.
	 */
	private ExtendedAttributes extendedAttributes;
	private Vector activities = new Vector();
	private Vector transitions = new Vector();
	private Vector dataLinks = new Vector();

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public void setCreated(String created) { this.created = created; }
	public short getAccessLevel() { return accessLevel; }
	public void setAccessLevel(short accessLevel) { this.accessLevel = accessLevel; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public String getPriority() { return priority; }
	public void setPriority(String priority) { this.priority = priority; }
	public String getLimit() { return limit; }
	public void setLimit(String limit) { this.limit = limit; }
	public String getValidFrom() { return validFrom; }
	public void setValidFrom(String validFrom) { this.validFrom = validFrom; }
	public String getValidTo() { return validTo; }
	public void setValidTo(String validTo) { this.validTo = validTo; }
	public String getWaitingTime() { return waitingTime; }
	public void setWaitingTime(String waitingTime) { this.waitingTime = waitingTime; }
	public String getWorkingTime() { return workingTime; }
	public void setWorkingTime(String workingTime) { this.workingTime = workingTime; }
	public String getDuration() { return duration; }
	public void setDuration(String duration) { this.duration = duration; }
	public RedefinableHeader getRedefinableHeader() { return redefinableHeader; }
	public Vector getFormalParameters() { return formalParameters; }
	public void setFormalParameters(Vector formalParameters) { this.formalParameters = formalParameters; }
	public ExtendedAttributes getExtendedAttributes() { return extendedAttributes; }
	public void setExtendedAttributes(ExtendedAttributes extendedAttributes) { this.extendedAttributes = extendedAttributes; }
	/** ActivityModelManager objects, one per activity of the process. */
	public Vector getActivities() { return activities; }
	/** Transition objects. */
	public Vector getTransitions() { return transitions; }
	/** DataLink objects. */
	public Vector getDataLinks() { return dataLinks; }

	/**
	 * Writes the process model to the file (compact, UTF-8) and returns the same text. Each
	 * activity becomes an ActivityLink whose URL is the activity id, with the activity's first
	 * transition restriction (join, split and the split's transition refs).
	 */
	public String exportXML(String file) {
		// Any failure here, from building the document, a wrong element type in a vector, the
		// transform or the file write, is printed and gives null instead of the text.
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = doc.createElement("WorkflowProcess");
			root.setAttribute("AccessLevel", accessLevel == PRIVATE ? "PRIVATE" : "PUBLIC");
			doc.appendChild(root);
			add(doc, root, "Id", id);
			add(doc, root, "Name", name);
			// Container elements are made with null text and filled by the calls that follow.
			Element header = add(doc, root, "ProcessHeader", null);
			add(doc, header, "Created", created);
			add(doc, header, "Description", description);
			add(doc, header, "Priority", priority);
			add(doc, header, "Limit", limit);
			add(doc, header, "ValidFrom", validFrom);
			add(doc, header, "ValidTo", validTo);
			Element time = add(doc, header, "TimeEstimation", null);
			add(doc, time, "WaitingTime", waitingTime);
			add(doc, time, "WorkingTime", workingTime);
			add(doc, time, "Duration", duration);
			root.appendChild(redefinableHeader.exportXML(doc));
			Element formals = add(doc, root, "FormalParameters", null);
			// Each element must be a FormalParameter; another type throws ClassCastException,
			// which the catch turns into null.
			for (Iterator i = formalParameters.iterator(); i.hasNext();)
				formals.appendChild(((FormalParameter) i.next()).exportXML(doc));
			Element links = add(doc, root, "ActivityLinks", null);
			for (Iterator i = activities.iterator(); i.hasNext();)
				links.appendChild(activityLink(doc, (ActivityModelManager) i.next()));
			Element e_transitions = add(doc, root, "Transitions", null);
			for (Iterator i = transitions.iterator(); i.hasNext();)
				e_transitions.appendChild(((Transition) i.next()).exportXML(doc));
			Element e_dataLinks = add(doc, root, "DataLinks", null);
			for (Iterator i = dataLinks.iterator(); i.hasNext();)
				e_dataLinks.appendChild(((DataLink) i.next()).exportXML(doc));
			if (extendedAttributes != null)
				root.appendChild(extendedAttributes.exportXML(doc));

			StringWriter text = new StringWriter();
			// The transformer has no output properties set, so the text has no indentation.
			TransformerFactory.newInstance().newTransformer()
					.transform(new DOMSource(doc), new StreamResult(text));
			// Files.writeString writes UTF-8 and replaces any existing content; the text is
			// already built, but a failing write still returns null.
			Files.writeString(Path.of(file), text.toString());
			return text.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static Element activityLink(Document doc, ActivityModelManager activity) {
		Element link = doc.createElement("ActivityLink");
		add(doc, link, "Id", activity.getId());
		add(doc, link, "Name", activity.getName());
		add(doc, link, "Description", activity.getDescription());
		// The URL element carries the activity id, not a location.
		add(doc, link, "URL", activity.getId());
		// Only the first restriction is exported; a null or empty vector gives a link with no
		// restriction element.
		Vector restrictions = activity.getTransitionRestrictions();
		if (restrictions != null && !restrictions.isEmpty())
			link.appendChild(((TransitionRestriction) restrictions.elementAt(0)).exportXML(doc));
		return link;
	}

	/**
	 * Appends the new element before returning it, so callers can nest children into it at once;
	 * null text leaves it empty.
	 */
	private static Element add(Document doc, Element parent, String name, String text) {
		Element e = doc.createElement(name);
		if (text != null)
			e.appendChild(doc.createTextNode(text));
		parent.appendChild(e);
		return e;
	}
}
