package org.objectweb.cow.WorkflowModel.exception;

/**
 * This exception is thrown to indicate that a wait is already in progress
 */
public final class AlreadyWaiting
	extends Exception {
		
	/**
	 * Carries no message or cause, so the type alone tells the caller what happened.
	 */
	public AlreadyWaiting() {
		super();
	}
}
