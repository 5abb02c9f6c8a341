package org.objectweb.cow.WorkflowModel.metamodel;

import java.io.Serializable;

/**
 * Basic data type of a parameter, by code: 1 STRING, 2 FLOAT, 3 INTEGER, 4 REFERENCE,
 * 5 DATETIME, 6 BOOLEAN, 7 PERFORMER.
 */
public class BasicType implements Serializable {
	/**
	 * Indexed by code minus one: code 3 gives NAMES[2], INTEGER.
	 */
	static final String[] NAMES = {"STRING", "FLOAT", "INTEGER", "REFERENCE", "DATETIME",
			"BOOLEAN", "PERFORMER"};

	private short type;

	public BasicType(short type) {
		this.type = type;
	}

	public short getType() {
		return type;
	}
}
