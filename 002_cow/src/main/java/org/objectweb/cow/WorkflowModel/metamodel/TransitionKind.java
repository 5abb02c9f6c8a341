package org.objectweb.cow.WorkflowModel.metamodel;

/** Kinds of transitions (internal use). */
public interface TransitionKind {

	/** Regular transition, or loopback transition to the same activity. */
	static final int NOLOOP = 0;

	/** Loopback transition from the activity (jump from the end of the activity to its start). */
	static final int FROM_LOOP = 1;

	/** Loopback transition to the activity (jump from another activity to this one). */
	static final int TO_LOOP = 2;

	/** Ongoing transition, to another activity. */
	static final int TO = 3;

	/** Incoming transition, from another activity. */
	static final int FROM = 4;
}
