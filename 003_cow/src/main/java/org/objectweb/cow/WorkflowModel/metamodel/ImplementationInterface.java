/*
 * Lets an implementation export itself as a Vector of DOM elements.
 */
package org.objectweb.cow.WorkflowModel.metamodel;

import java.util.Vector;

import org.w3c.dom.Document;

public interface ImplementationInterface {
	
	Vector exportXML(Document doc);

}
