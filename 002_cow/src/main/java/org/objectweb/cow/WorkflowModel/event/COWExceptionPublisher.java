/*
 * Sends exception notices as small XML documents over a JMS topic. The constructor opens a JNDI
 * context on localhost port 1099 and looks up the topic connection factory and the exception
 * topic. It then keeps one non-transacted, auto-acknowledge session and one publisher in fields.
 * Each publish call builds an Event document, turns it into text and sends it through that shared
 * session. The constructor must succeed before publish is used, and close releases the session and
 * the connection.
 */
package org.objectweb.cow.WorkflowModel.event;

import java.util.Hashtable;

import javax.jms.JMSException;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.axis.utils.XMLUtils;
import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Publishes exception events as XML text messages on a JMS topic.
 */

public class COWExceptionPublisher {

	private TopicConnection topicConnection;

	private TopicSession topicSession;

	private TopicPublisher topicPublisher;

	private Topic topic;

	/**
	 * JNDI name of the destination, looked up once in the constructor, so every event from this
	 * instance goes there.
	 */
	private String topicString = "topic/COWExceptionTopic";

	public COWExceptionPublisher() throws JMSException, NamingException {
		// create a connection to JBOSS server set for JMS
		Hashtable props = new Hashtable();

		// These properties pick the naming client factory, the server address and the URL package
		// prefixes. If the lookups below fail, the constructor throws NamingException.
		props.put("java.naming.factory.initial",
				"org.jnp.interfaces.NamingContextFactory");
		props.put("java.naming.provider.url", "localhost:1099");
		props.put("java.naming.rmi.security.manager", "yes");
		props.put("java.naming.factory.url.pkgs", "org.jboss.naming");

		//create a context
		Context context = new javax.naming.InitialContext(props);

		// create the connection factory
		TopicConnectionFactory topicFactory = (TopicConnectionFactory) context
				.lookup("TopicConnectionFactory");

		//create the connection
		topicConnection = topicFactory.createTopicConnection();

		//create the session
		topicSession = topicConnection.createTopicSession(false,
				Session.AUTO_ACKNOWLEDGE);

		//lookup the topic
		topic = (Topic) context.lookup(topicString);

		//create the publisher
		topicPublisher = topicSession.createPublisher(topic);
	}

	public void publish(String sender, String senderType, String eventType,
			String address) throws JMSException {

		// A new document is built for each call. The children go under Event in the fixed order
		// Sender, SenderType, EventType, TimeStamp, Address.
		Document doc = new DocumentImpl();
		Element event = doc.createElement("Event");

		Element elemSender = doc.createElement("Sender");
		elemSender.appendChild(doc.createTextNode(sender));
		event.appendChild(elemSender);

		Element elemSenderType = doc.createElement("SenderType");
		elemSenderType.appendChild(doc.createTextNode(senderType));
		event.appendChild(elemSenderType);

		Element elemEventType = doc.createElement("EventType");
		elemEventType.appendChild(doc.createTextNode(eventType));
		event.appendChild(elemEventType);

		Element elemTimeStamp = doc.createElement("TimeStamp");
		// Holds the milliseconds since the epoch as decimal text, read when the document is built;
		// a reading of 1500 ms becomes "1500".
		elemTimeStamp.appendChild(doc.createTextNode("" +System.currentTimeMillis()));
		event.appendChild(elemTimeStamp);

		Element elemAddress = doc.createElement("Address");
		elemAddress.appendChild(doc.createTextNode(address));
		event.appendChild(elemAddress);

		// Event becomes the document root only here, after all of its children are attached.
		doc.appendChild(event);
		
		XMLUtils xmlUtils = new XMLUtils();
		String msg = xmlUtils.DocumentToString(doc);

		//create the message object
		TextMessage message = topicSession.createTextMessage();
		message.setText(msg);

		// Sends through the single publisher made in the constructor. The session is not
		// transacted, so no commit is needed.
		topicPublisher.publish(topic, message);

		int i;

		// busy-wait briefly after publishing
		for (i = 0; i < 1000000; i++) {
		}
	}

	/**
	 * Helper method to tidy up the resources
	 */
	public void close() throws JMSException {
		//now close all the jms resources
		topicSession.close();
		topicConnection.close();
	}
}
