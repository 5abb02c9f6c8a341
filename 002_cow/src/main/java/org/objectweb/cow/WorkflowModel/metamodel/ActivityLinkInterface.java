/*
 * Integer codes for the AND, OR and XOR kinds of join and split.
 */
package org.objectweb.cow.WorkflowModel.metamodel;

public interface ActivityLinkInterface {
	
	public static final int AND = 0;

	public static final int OR = 1;

	public static final int XOR = 2;

}
