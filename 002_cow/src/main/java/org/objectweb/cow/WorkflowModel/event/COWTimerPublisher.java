package org.objectweb.cow.WorkflowModel.event;

import javax.jms.JMSException;
import javax.naming.NamingException;

/**
 * Publishes deadline events of the timer checkers as workflow events (same naming service,
 * factory and topic as COWPublisher): Sender and Key are the entity's key, SenderType its kind
 * (ACTIVITY, WORKITEM or PROCESS), EventType the deadline reached (START or END).
 */
public class COWTimerPublisher extends COWPublisher {

	public COWTimerPublisher() throws JMSException, NamingException {
		super();
	}

	public void publish(String key, String entityType, String deadlineKind)
		throws JMSException {
		// Passes the key twice, so it fills both Sender and Key.
		publish(key, entityType, deadlineKind, key);
	}
}
