/*
 * Shows events from a JMS topic in an internal frame, one HTML table row per message. The
 * constructor builds a header-only table, looks up the connection factory and the topic through
 * JNDI, subscribes durably and starts delivery. Each message is turned into a row by an XSL
 * stylesheet on the Swing event thread, placed before the table's closing tag, and the frame is
 * then resized within limits set by the desktop size. Closing the frame re-enables the menu item
 * and button passed in and closes the session and connection.
 */
package org.objectweb.cow.tools.cow_girl;

import java.awt.Dimension;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.Properties;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.xml.XMLConstants;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class JMSListener extends JInternalFrame implements InternalFrameListener
{
    // Fenetre affichant sous forme de texte l'etat de l'application.
    private JScrollPane scrollPane;
    // Text du panel
    private JEditorPane textPane;
    /**
     * Re-enabled in internalFrameClosing together with button.
     */
    private JMenuItem menuItem;
    private JButton button;
    /**
     * Upper bound for resizing: width is capped at taille.width - 10 and height at taille.height -
     * 100.
     */
    private Dimension taille;
    /**
     * Passed with eventType to the stylesheet as parameters SenderType and EventType for every
     * row.
     */
    private String senderType;
    private String eventType;
    /**
     * Created in the constructor; only the session and the connection are closed when the frame is
     * closing.
     */
    private TopicConnectionFactory topicConnectionFactory = null;
    private TopicConnection topicConnection = null;
    private TopicSession topicSession = null;
    private TopicSubscriber topicSubscriber = null;
    private Topic topic = null;
    /**
     * JNDI name looked up to find the topic.
     */
    private String topicString = null;

    /**
     * Constructeur
     * @param titre nom de la fenetre
     *      conf fichier de configuration
     *      tail taille du desktopPane
     *      menuItem JMenuItem associe au listener
     *      button JButton associe au listener
     *      sender type de sender
     *      event type de evenement
     */
    public JMSListener(String titre, Configuration conf, Dimension tail, JMenuItem menuItem, JButton button, String sender, String event)
    {
        // Resizable, closable, maximizable and iconifiable.
        super(titre, true, true, true, true);
        // The frame listens to itself so that internalFrameClosing runs when the user closes it.
        addInternalFrameListener(this);
        topicString = "topic/COWTopic";
        this.menuItem = menuItem;
        this.button = button;
        taille = tail;
        senderType = sender;
        eventType = event;
        textPane = new JEditorPane();
        textPane.setEditable(false);
        textPane.setContentType("text/html");
        StringBuffer sb = new StringBuffer();
        // Header row with five columns from conf messages; message rows are later inserted before
        // the last "</table>".
        sb.append("<html><body><table border=1><tr>");
        sb.append(new StringBuffer("<td>").append(conf.getMessage("Sender")).append("</td>").toString());
        sb.append(new StringBuffer("<td>").append(conf.getMessage("SenderType")).append("</td>").toString());
        sb.append(new StringBuffer("<td>").append(conf.getMessage("EventType")).append("</td>").toString());
        sb.append(new StringBuffer("<td>").append(conf.getMessage("TimeStamp")).append("</td>").toString());
        sb.append(new StringBuffer("<td>").append(conf.getMessage("Key")).append("</td></tr>").toString());
        sb.append("</table></body></html>");

        textPane.setText(sb.toString());
        // JNDI settings: factory class and package prefixes come from the configuration, and the
        // host comes from the Url property.
        Properties env = new Properties();
        env.setProperty( Context.INITIAL_CONTEXT_FACTORY,
                conf.getConf().getProperty("Initial"));
        // The naming service runs on port 1099 of the host that serves the SOAP services at Url.
        env.setProperty( Context.PROVIDER_URL,
                java.net.URI.create(conf.getConf().getProperty("Url")).getHost() + ":1099");
        env.setProperty("java.naming.rmi.security.manager", "yes");
        env.setProperty(Context.URL_PKG_PREFIXES,
                conf.getConf().getProperty("Pkgs"));
        // Any JMSException or NamingException here is rethrown as an Error, so the constructor
        // fails and no frame is built.
        try{
            Context initCtx = new InitialContext(env);

            topicConnectionFactory = (TopicConnectionFactory)
                    initCtx.lookup("TopicConnectionFactory");

            topic = (Topic) initCtx.lookup(topicString);

            topicConnection = topicConnectionFactory.createTopicConnection("cow", "PASSWORD_PLACEHOLDER");
            // A durable subscriber needs a client identifier on its connection.
            topicConnection.setClientID("JMSListener");
            topicSession = topicConnection.createTopicSession(false,  Session.AUTO_ACKNOWLEDGE);
            // A durable subscription named "JMSListener" keeps messages published while this
            // client is disconnected and delivers them on the next connection with the same client
            // id.
            topicSubscriber = topicSession.createDurableSubscriber(topic,"JMSListener");

            // onMessage runs on a JMS provider thread, so all text and size changes are handed to
            // the event thread.
            topicSubscriber.setMessageListener(new MessageListener(){
                public void onMessage(final Message msg){
                    // Swing is not thread-safe: the row is added on the event thread.
                    SwingUtilities.invokeLater(new Runnable(){
                        public void run(){
                            //ajout d'un messageToString d'apres le transformer xsl

                            StringBuffer sb =
                                    new StringBuffer(textPane.getText());
                            // Inserting at the last "</table>" keeps the table closed and puts the
                            // new row last; for "...</tr></table></body></html>" the row lands
                            // between "</tr>" and "</table>".
                            int offset = sb.lastIndexOf("</table>");
                            TransformerFactory transformerFactory = TransformerFactory.newInstance();
                            // pas de DTD externe dans les messages recus
                            try {
                                // Forbids loading external DTDs; a factory that does not know this
                                // attribute throws IllegalArgumentException, which is printed, and
                                // the transform still runs.
                                transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                            } catch (IllegalArgumentException ex) {
                                ex.printStackTrace();
                            }
                            try {
                                // The stylesheet is read from a path relative to the working
                                // directory and compiled again for every message.
                                Transformer transformer = transformerFactory.newTransformer(new StreamSource("JMSListenerTable.xsl"));
                                transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
                                transformer.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");

                                TextMessage message = (TextMessage) msg;
                                StringReader sr = new StringReader(message.getText());
                                transformer.setParameter("SenderType", senderType);
                                transformer.setParameter("EventType", eventType);
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                                // The output is collected as bytes; baos.toString() decodes them
                                // with the platform default charset.
                                transformer.transform(new StreamSource(sr), new StreamResult(baos));
                                sb = sb.insert(offset, baos.toString());

                                textPane.setText(sb.toString());

                            } catch(JMSException ex){
                                ex.printStackTrace();
                                new Error(ex);
                            } catch (TransformerConfigurationException ex) {
                                ex.printStackTrace();
                                new Error(ex);
                            } catch (TransformerException ex) {
                                ex.printStackTrace();
                                new Error(ex);
                            }

                            // Example: with taille 800x600 and a frame of 900x400, width becomes
                            // 790, change is true and setSize gives 790x400; if neither limit is
                            // exceeded, pack() sets the preferred size instead.
                            boolean change = false;
                            Dimension size = getSize();
                            if(size.width > taille.width - 10)
                            {
                                size.width = taille.width - 10;
                                change = true;
                            }
                            if(size.height > taille.height - 100)
                            {
                                size.height = taille.height - 100;
                                change = true;
                            }

                            if(change)
                                setSize(size);
                            else
                                pack();
                        }
                    });
                }
            });
            // Delivery starts only here, after the listener is set, so durable messages are not
            // received before they can be displayed.
            topicConnection.start();
        }
        catch(JMSException ex){
            ex.printStackTrace();
            throw new Error(ex);
        } catch (NamingException ex) {
            ex.printStackTrace();
            throw new Error(ex);
        }

        // The editor pane is wrapped in a scroll pane so rows beyond the size limits stay
        // reachable.
        scrollPane = new JScrollPane(textPane);
        getContentPane().add(scrollPane);
        pack();
    }
    //end JMSListener

    /**
     * Ferme la fenetre
     */
    public void internalFrameClosing(InternalFrameEvent e)
    {
        // Re-enabled before closing the JMS objects, so they are enabled again even if a close
        // fails.
        menuItem.setEnabled(true);
        button.setEnabled(true);
        try{
            // The session is closed first, then the connection; the durable subscription itself is
            // not removed.
            topicSession.close();
            topicConnection.close();
        }
        catch(JMSException ex){
            ex.printStackTrace();
            new Error(ex);
        }
    }
    //end internalFrameClosing

    public void internalFrameActivated(InternalFrameEvent e){}

    public void internalFrameClosed(InternalFrameEvent e){}

    public void internalFrameDeactivated(InternalFrameEvent e){}

    public void internalFrameDeiconified(InternalFrameEvent e){}

    public void internalFrameIconified(InternalFrameEvent e){}

    public void internalFrameOpened(InternalFrameEvent e){}
}
