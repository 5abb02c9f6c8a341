/*
 * Sends workflow events to listeners as XML text on a JMS topic. The constructor opens a JNDI
 * context on localhost port 1099 and resolves the factory named ConnectionFactory and the workflow
 * topic. It then keeps one auto-acknowledge session and one publisher for the life of the object.
 * publish builds an Event document with sender, sender type, event type, a millisecond timestamp
 * and a key, turns it into a string and sends it on that publisher. Callers create the object,
 * publish any number of events, then call close once to release the session and connection.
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
 * Publishes workflow events as XML text messages on a JMS topic.
 */
public class COWPublisher {

	private TopicConnection topicConnection;

	private TopicSession topicSession;

	private TopicPublisher topicPublisher;

	private Topic topic;
	
	/**
	 * Topic name resolved once in the constructor; every event this instance publishes goes to it.
	 */
	private String topicString = "topic/COWTopic";

	/**
	 * Looks up the factory under "ConnectionFactory", while COWExceptionPublisher uses
	 * "TopicConnectionFactory". Apart from that name and the topic, both constructors set up the
	 * same objects.
	 */
	public COWPublisher() throws JMSException, NamingException {
		//create a connection to JBOSS server set for JMS
		Hashtable props = new Hashtable();
		// Naming client settings. If the server at this address cannot be reached, the constructor
		// throws NamingException and no publisher is made.
		props.put("java.naming.factory.initial",
			"org.jnp.interfaces.NamingContextFactory");
		props.put("java.naming.provider.url", "localhost:1099");
		props.put("java.naming.rmi.security.manager", "yes");
		props.put("java.naming.factory.url.pkgs", "org.jboss.naming");

		//create a context  
		Context context = new javax.naming.InitialContext(props);

		// create the connection factory
		TopicConnectionFactory topicFactory = (TopicConnectionFactory) context
			.lookup("ConnectionFactory");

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
			String key)
		throws JMSException {

      // A new document is built for each call. The children go under Event in the order Sender,
      // SenderType, EventType, TimeStamp, Key.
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
      // The current time in milliseconds as plain decimal text; a reading of 42 ms gives "42".
      elemTimeStamp.appendChild(doc.createTextNode("" +System.currentTimeMillis()));
      event.appendChild(elemTimeStamp);
      
      // The last element carries the caller's key under the tag Key. This is where the event's
      // shape differs from COWExceptionPublisher, which sends Address instead.
      Element elemoffName = doc.createElement("Key");
      elemoffName.appendChild(doc.createTextNode(key));
      event.appendChild(elemoffName);
      
      doc.appendChild(event);

      XMLUtils xmlUtils = new XMLUtils();
      
      // Turns the whole document, root included, into the string that becomes the message body.
      String msg = xmlUtils.DocumentToString(doc);

		//create the message object
		TextMessage message = topicSession.createTextMessage();
		message.setText(msg);

		// Uses the session and publisher made in the constructor, so it must not be called after
		// close.
		topicPublisher.publish(topic, message);		

		// busy-wait briefly after publishing
		int i;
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
