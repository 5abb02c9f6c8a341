/*
 * Publishes workflow exception events as XML text messages on a JMS topic that it finds through
 * JNDI. The constructor sets up the naming context, connection, non-transacted session and
 * publisher once, and stores them in fields shared by the other methods. Each publish call builds
 * a small DOM Event document from its four arguments plus the current time, serializes it and
 * sends it over that shared session. close releases the session and then the connection, so
 * publish must not be called after close.
 */
package org.objectweb.cow.WorkflowModel.event;

import java.util.Hashtable;

import javax.jms.JMSException;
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

public class COWExceptionPublisher {

    /**
     * Created in the constructor and closed by close; the session and publisher below both depend
     * on it.
     */
    private TopicConnection topicConnection;

    private TopicSession topicSession;

    private TopicPublisher topicPublisher;

    private Topic topic;

    /**
     * JNDI name of the destination topic, resolved once in the constructor.
     */
    private String topicString = "topic/COWExceptionTopic";


    public COWExceptionPublisher()
        throws JMSException,
               NamingException
    {

        // Raw Hashtable of JNDI environment settings: the initial context factory class, the
        // provider URL, an RMI security manager flag and the URL package prefixes used to resolve
        // names.
        Hashtable props = new Hashtable();

        props.put(InitialContext.INITIAL_CONTEXT_FACTORY,
                       "org.jnp.interfaces.NamingContextFactory");

        props.put(InitialContext.PROVIDER_URL,"localhost:1099");

        props.put("java.naming.rmi.security.manager", "yes");

        props.put(InitialContext.URL_PKG_PREFIXES,
                       "org.jboss.naming");

        Context context = new InitialContext(props);

        // Any naming or JMS failure from here on propagates out of the constructor, and no
        // publisher object is returned.
        TopicConnectionFactory topicFactory = (TopicConnectionFactory) context.lookup("TopicConnectionFactory");

        topicConnection = topicFactory.createTopicConnection();

        // false makes the session non-transacted, so a published message is not held back for a
        // commit.
        topicSession = topicConnection.createTopicSession(false, TopicSession.AUTO_ACKNOWLEDGE);

        topic = (Topic) context.lookup(topicString);

        topicPublisher = topicSession.createPublisher(topic);
    }


    /**
     * Builds an Event element with the children Sender, SenderType, EventType, TimeStamp and
     * Address, in that order, and publishes its text.
     */
    public void publish(String sender, String senderType,
                        String eventType, String address)
        throws JMSException
    {
        Document doc = new DocumentImpl();

        Element e_root = doc.createElement("Event");

        Element e_sender = doc.createElement("Sender");

        e_sender.appendChild(doc.createTextNode(sender));

        e_root.appendChild(e_sender);

        // e_sender is reused for each child, and each child is appended to e_root before the
        // variable is reassigned, so no element is lost.
        e_sender = doc.createElement("SenderType");

        e_sender.appendChild(doc.createTextNode(senderType));

        e_root.appendChild(e_sender);

        e_sender = doc.createElement("EventType");

        e_sender.appendChild(doc.createTextNode(eventType));

        e_root.appendChild(e_sender);

        e_sender = doc.createElement("TimeStamp");

        // TimeStamp is System.currentTimeMillis() as decimal text; for example, 1000 ms after the
        // epoch gives "1000".
        e_sender.appendChild(doc.createTextNode(System.currentTimeMillis() + ""));

        e_root.appendChild(e_sender);

        e_sender = doc.createElement("Address");

        e_sender.appendChild(doc.createTextNode(address));

        e_root.appendChild(e_sender);

        // The root is attached only after its children are built, and the document has no element
        // before this call.
        doc.appendChild(e_root);

        // The serialized text of the whole document becomes the message body, so consumers receive
        // a string, not an object.
        String xmlText = new XMLUtils().DocumentToString(doc);

        TextMessage message = topicSession.createTextMessage();

        message.setText(xmlText);

        // Publishes on the topic looked up at construction, using the publisher's default delivery
        // mode, priority and time-to-live.
        topicPublisher.publish(topic, message);

        for (int i=0; i<1000000;i++) {};
    }


    public void close()
        throws JMSException
    {
        // The session is closed before its connection; closing the connection would also close its
        // sessions.
        topicSession.close();

        topicConnection.close();
    }
}
