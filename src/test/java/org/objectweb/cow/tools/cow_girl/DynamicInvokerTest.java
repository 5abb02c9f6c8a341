/*
 * Starts an embedded Jetty server with the Axis servlet and calls a service through
 * DynamicInvoker, reading the WSDL from that server. The first test checks which overload of an
 * operation is run. The second checks that both call paths throw when nothing listens on the port.
 */
package org.objectweb.cow.tools.cow_girl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.apache.axis.transport.http.AxisServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.Test;

/**
 * Each test is self-contained: one starts and stops its own server, the other needs no server at
 * all.
 */
public class DynamicInvokerTest
{
    /** The service called through its WSDL. */
    public static class Sample
    {
        /** Overloaded, as the process manager's deleteForcedProcessInstance (by id or by object). */
        public boolean delete(String id)
        {
            // Only "p1" gives true, so a TRUE result also shows that the argument arrived
            // unchanged.
            return id.equals("p1");
        }

        public boolean delete(Runnable other)
        {
            // This overload always answers false, so a TRUE result at the assertion can only come
            // from the String overload.
            return false;
        }
    }

    /** Of overloads, the one taking simple values is called. */
    @Test
    public void ofOverloadsTheOneTakingSimpleValuesIsCalled() throws Exception
    {
        // Port 0 lets the system pick a free port; the chosen port is read back from the connector
        // when the WSDL URL is built.
        Server server = new Server(new InetSocketAddress("localhost", 0));
        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath("/cow");
        // The servlet's context files come from the /dynamicinvoker classpath folder, turned into
        // a file path.
        context.setResourceBase(
            new File(getClass().getResource("/dynamicinvoker").toURI()).getPath());
        context.addServlet(AxisServlet.class, "/services/*");
        server.setHandler(context);
        server.start();
        try
        {
            String wsdl = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
                + "/cow/services/Sample?wsdl";
            DynamicInvoker invoker = new DynamicInvoker(wsdl);
            // The answer is a map keyed by the return part's name; "deleteReturn" holds the value
            // of the String overload.
            assertEquals(Boolean.TRUE, invoker.invokeMethod("delete", null, new String[] {"p1"}).get("deleteReturn"));
        }
        finally
        {
            // Stopping in finally releases the port even when the assertion fails.
            server.stop();
        }
    }

    /** A service that is not there makes the call fail, not return an empty answer. */
    @Test
    public void callToAMissingServiceFails() throws Exception
    {
        int port;
        // Binding port 0 and closing the socket at once gives a port that was free a moment ago,
        // so nothing answers there.
        try (ServerSocket socket = new ServerSocket(0))
        {
            port = socket.getLocalPort();
        }
        String wsdl = "http://localhost:" + port + "/cow/services/ProcessManager?wsdl";
        // Both the collection call and the single-method call must throw, not return an empty
        // result.
        assertThrows(Exception.class,
            () -> new DynamicInvoker().invokeCollectionMethod(wsdl, "getProcessInstanceRootId", null));
        assertThrows(Exception.class,
            () -> new DynamicInvoker(wsdl).invokeMethod("startProcessInstance", null, new String[] {"p1"}));
    }
}
