package cow.server;

import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Date;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.TransportConnector;
import org.apache.activemq.command.ActiveMQTopic;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.jnp.server.Main;
import org.jnp.server.NamingBeanImpl;
import org.objectweb.cow.util.COWSchedulable;
import org.objectweb.cow.util.COWSchedulableJMS;
import org.objectweb.jonas_ejb.container.Container;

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

	/** How often the deadline checkers run, in milliseconds. */
	static final long CHECK_PERIOD = 60000;

	private static ServerMain running;

	private org.eclipse.jetty.server.Server jetty;

	/** Starts the server and serves until the process ends. */
	public static void main(String[] args) throws Exception {
		start().jetty.join();
	}

	/**
	 * Starts the server once in this process; later calls return the running one. A port of it
	 * held (another server of this machine) fails the start at once, before anything is bound.
	 */
	public static synchronized ServerMain start() throws Exception {
		if (running == null) {
			for (int port : new int[] { 1099, HTTP_PORT }) {
				try {
					new ServerSocket(port, 1, InetAddress.getByName("localhost")).close();
				} catch (BindException ex) {
					throw new BindException("Port " + port + " of localhost is in use (another server?): not started");
				}
			}
			Container.deploy();
			ServerMain server = new ServerMain();
			server.openWeb();
			server.startNaming();
			server.jetty.start();
			server.startDeadlineCheckers();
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

	/** Runs the deadline checkers every minute, the publisher first: the checker marks what it finds checked. */
	private void startDeadlineCheckers() {
		final COWSchedulable checker = new COWSchedulable("COWSchedulable", 0);
		final COWSchedulableJMS publisher = new COWSchedulableJMS("COWSchedulableJMS", 0);
		new Timer("deadline checkers", true).schedule(new TimerTask() {
			public void run() {
				publisher.perform(new Date(), -1);
				checker.perform(new Date(), -1);
			}
		}, CHECK_PERIOD, CHECK_PERIOD);
	}

	/** Serves 006_web's application, servlets and SOAP services at localhost:8080/cow. */
	private void openWeb() {
		jetty = new org.eclipse.jetty.server.Server();
		ServerConnector http = new ServerConnector(jetty);
		http.setHost("localhost");
		http.setPort(HTTP_PORT);
		jetty.addConnector(http);
		WebAppContext web = new WebAppContext("006_web/src/main/webapp", "/cow");
		web.setParentLoaderPriority(true);
		web.setThrowUnavailableOnStartupException(true);
		jetty.setHandler(web);
	}
}
