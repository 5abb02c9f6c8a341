package org.objectweb.cow.WorkflowModel.event;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.InitialContext;

import org.junit.Test;

import cow.server.ServerMain;

/** The naming service on localhost:1099 hands out the broker's topic, and events reach it. */
public class PublisherTest {

    @Test
    public void anEventPublishedOnTheTopicReachesASubscriber() throws Exception {
        ServerMain.start();
        InitialContext context = new InitialContext(ServerMain.namingEnvironment());
        TopicConnectionFactory factory = (TopicConnectionFactory) context.lookup("TopicConnectionFactory");
        Topic topic = (Topic) context.lookup("topic/COWTopic");
        TopicConnection connection = factory.createTopicConnection();
        try {
            TopicSession session = connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
            TopicSubscriber subscriber = session.createSubscriber(topic);
            connection.start();

            String sender = "P" + System.nanoTime();
            COWPublisher publisher = new COWPublisher();
            publisher.publish(sender, "PROCESS", "STATE", "open.running");
            publisher.close();

            // the engine's own events may come first
            String text = "";
            while (!text.contains("<Sender>" + sender + "</Sender>")) {
                TextMessage message = (TextMessage) subscriber.receive(10000);
                assertNotNull(message);
                text = message.getText();
            }
            assertTrue(text, text.contains("<Key>open.running</Key>"));
        } finally {
            connection.close();
        }
    }
}
