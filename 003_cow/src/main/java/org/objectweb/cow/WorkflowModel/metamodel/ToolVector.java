package org.objectweb.cow.WorkflowModel.metamodel;

import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Ordered list of Tool objects that exports one element per tool.
 */
public class ToolVector implements ImplementationInterface {
	
	private Vector tools = new Vector();

	/**
	 * Returns the tools.
	 * @return Vector
	 */
	public Vector getTools() {
		return tools;
	}

	/**
	 * Sets the tools.
	 * @param tools The tools to set
	 */
	public void setTools(Vector tools) {
		this.tools = tools;
	}

	public Vector exportXML(Document doc) {
		Vector v = new Vector();
		for (int i=0; i<this.tools.size(); i++) {
			// Every entry must be a Tool, or the cast throws. An empty list returns an empty
			// Vector.
			Tool t = (Tool)this.tools.elementAt(i);
			Element e_tool = t.exportXML(doc);
			v.add(e_tool);
		}
		return v;
	}

}
