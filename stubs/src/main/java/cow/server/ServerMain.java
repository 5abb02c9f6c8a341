package cow.server;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.TransportConnector;
import org.apache.activemq.command.ActiveMQTopic;
import org.eclipse.jetty.webapp.WebAppContext;
import org.jnp.server.Main;
import org.jnp.server.NamingBeanImpl;

/**
 * Stands in for the start of the application server that hosted the engine: it does the
 * host's part only. It deploys the beans, starts the naming service on localhost:1099 with an
 * embedded message broker's factories and topics, serves the web application and its SOAP
 * services at http://localhost:8080/cow/ and runs the deadline checkers on a timer.
 */
public class ServerMain {

	/** Where the JMS publishers and the desktop client find the naming service. */
	public static final String NAMING_URL = "localhost:1099";

	public static final int HTTP_PORT = 8080;

	/** The broker listens on a free port of localhost; its factories in the naming service name it. */
	static final String BROKER_URL = "tcp://localhost:0";

	/** Topics bound under "topic/": the ones the publishers and the client listener name. */
	static final String[] TOPICS = { "COWTopic", "COWExceptionTopic" };

	private static ServerMain running;

	private org.eclipse.jetty.server.Server jetty;

	/** Starts the server and serves until the process ends. */
	public static void main(String[] args) throws Exception {
		start().jetty.join();
	}

	/** Starts the server once in this process; later calls return the running one. */
	public static synchronized ServerMain start() throws Exception {
		if (running == null) {
			ServerMain server = new ServerMain();
			server.startNaming();
			server.startWeb();
			running = server;
		}
		return running;
	}

	/** The environment of a client of the naming service, as the JMS publishers build it. */
	public static Hashtable<String, String> namingEnvironment() {
		Hashtable<String, String> env = new Hashtable<String, String>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
		env.put(Context.PROVIDER_URL, NAMING_URL);
		env.put(Context.URL_PKG_PREFIXES, "org.jboss.naming:org.jnp.interfaces");
		return env;
	}

	/**
	 * Starts the broker and the naming service, and binds the broker's factories and topics.
	 * The naming bean reads the default InitialContext environment while it starts, so the
	 * naming service's factory is in force for that time only.
	 */
	private void startNaming() throws Exception {
		BrokerService broker = new BrokerService();
		broker.setBrokerName("cow");
		broker.setPersistent(false);
		broker.setUseJmx(false);
		TransportConnector connector = broker.addConnector(BROKER_URL);
		broker.start();

		if (System.getProperty("java.rmi.server.hostname") == null) {
			System.setProperty("java.rmi.server.hostname", "localhost");
		}
		String[] keys = { Context.INITIAL_CONTEXT_FACTORY, Context.URL_PKG_PREFIXES };
		String[] saved = new String[keys.length];
		for (int i = 0; i < keys.length; i++) {
			saved[i] = System.getProperty(keys[i]);
			System.setProperty(keys[i], namingEnvironment().get(keys[i]));
		}
		try {
			NamingBeanImpl naming = new NamingBeanImpl();
			naming.setInstallGlobalService(true);
			naming.start();
			Main main = new Main();
			main.setNamingInfo(naming);
			main.setBindAddress("localhost");
			main.setRmiBindAddress("localhost");
			main.setPort(1099);
			main.start();
		} finally {
			for (int i = 0; i < keys.length; i++) {
				if (saved[i] == null) {
					System.clearProperty(keys[i]);
				} else {
					System.setProperty(keys[i], saved[i]);
				}
			}
		}

		Context context = new InitialContext(namingEnvironment());
		ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(connector.getConnectUri());
		context.rebind("ConnectionFactory", factory);
		context.rebind("TopicConnectionFactory", factory);
		Context topics = context.createSubcontext("topic");
		for (String name : TOPICS) {
			topics.rebind(name, new ActiveMQTopic(name));
		}
		context.close();
	}

	/** Serves 006_web's application, servlets and SOAP services, at /cow. */
	private void startWeb() throws Exception {
		jetty = new org.eclipse.jetty.server.Server(
			new java.net.InetSocketAddress("localhost", HTTP_PORT));
		WebAppContext web = new WebAppContext("006_web/src/main/webapp", "/cow");
		web.setParentLoaderPriority(true);
		web.setThrowUnavailableOnStartupException(true);
		jetty.setHandler(web);
		jetty.start();
	}
}
