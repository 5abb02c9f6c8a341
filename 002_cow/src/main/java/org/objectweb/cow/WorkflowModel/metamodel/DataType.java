package org.objectweb.cow.WorkflowModel.metamodel;

import java.io.Serializable;
import java.util.Vector;

/**
 * Data type of a parameter, made of basic types (the first one is the type).
 */
public class DataType implements Serializable {
	private Vector dataTypes = new Vector();

	/**
	 * The given basic type becomes element 0, which FormalParameter.setDataType reads to name the
	 * type.
	 */
	public DataType(BasicType basicType) {
		dataTypes.add(basicType);
	}

	public Vector getDataTypes() {
		return dataTypes;
	}
}
