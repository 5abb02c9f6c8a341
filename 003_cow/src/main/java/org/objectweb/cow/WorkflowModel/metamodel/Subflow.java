package org.objectweb.cow.WorkflowModel.metamodel;

import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Subflow implementation, exported as a single "SubFlow" element inside a Vector.
 */
public class Subflow implements ImplementationInterface {
	private String id = new String();
		
	public static short ASYNCHR=1;
	public static short SYNCHR=2;
	/**
	 * Defaults to ASYNCHR until setExecution is called.
	 */
	private short execution = ASYNCHR;
	
	private Vector actualParameter = new Vector();

	/**
	 * Returns the actualParameter.
	 * @return Vector
	 */
	public Vector getActualParameter() {
		return actualParameter;
	}

	/**
	 * Returns the execution.
	 * @return short
	 */
	public short getExecution() {
		return execution;
	}

	/**
	 * Returns the id.
	 * @return String
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the actualParameter.
	 * @param actualParameter The actualParameter to set
	 */
	public void setActualParameter(Vector actualParameter) {
		this.actualParameter = actualParameter;
	}

	/**
	 * Sets the execution.
	 * @param execution The execution to set
	 */
	public void setExecution(short execution) {
		this.execution = execution;
	}

	/**
	 * Sets the id.
	 * @param id The id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	public Vector exportXML(Document doc) {
		Element root = doc.createElement("SubFlow");
		
		//id
		Element e_id = doc.createElement("Id");
		e_id.appendChild(doc.createTextNode(this.id));
		root.appendChild(e_id);
		
		//Execution
		Element e_exec = doc.createElement("Execution");
		// Any value other than ASYNCHR, including unknown codes, is written as "SYNCHR".
		if (this.execution == Subflow.ASYNCHR) {
			e_exec.appendChild(doc.createTextNode("ASYNCHR"));
		} else {
			e_exec.appendChild(doc.createTextNode("SYNCHR"));
		}
		root.appendChild(e_exec);
		
		//Actual parameters
		Element e_actuals = doc.createElement("ActualParameters");
		root.appendChild(e_actuals);
		// Every entry must be a String, or the cast throws. An empty Vector yields an empty
		// ActualParameters element.
		for (int i=0; i<this.actualParameter.size(); i++) {
			Element e_actual = doc.createElement("ActualParameter");
			e_actual.appendChild(doc.createTextNode((String)this.actualParameter.elementAt(i)));
			e_actuals.appendChild(e_actual);
		}
		
		// Wrapped in a Vector to fit ImplementationInterface.
		Vector v = new Vector();
		v.add(root);
		
		return v;
	}

}
