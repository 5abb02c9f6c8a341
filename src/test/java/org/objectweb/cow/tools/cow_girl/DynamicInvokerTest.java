package org.objectweb.cow.tools.cow_girl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collection;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.axis.transport.http.AxisServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DynamicInvokerTest
{
    /** The service called through its WSDL (no string concatenation: the WSDL writer reads its bytecode). */
    public static class Sample
    {
        public Collection getIds()
        {
            return new Vector(Arrays.asList("p1", "p2"));
        }

        public String create(String name, String initiator, boolean start)
        {
            return new StringBuffer(name).append('/').append(initiator).append('/').append(start)
                .toString();
        }

        /** Overloaded, as the process manager's deleteForcedProcessInstance (by id or by object). */
        public boolean delete(String id)
        {
            return id.equals("p1");
        }

        public boolean delete(Runnable other)
        {
            return false;
        }

        /** An XML answer, as the work item manager gives its lists. */
        public Element getWorkList() throws Exception
        {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            doc.appendChild(doc.createElement("WorkList"));
            return doc.getDocumentElement();
        }
    }

    /** Strings go in as the WSDL's types, and the three kinds of answer come back (an XML element as its text); of overloads, the one taking simple values is called. */
    @Test
    public void callsTheOperationsOfTheService() throws Exception
    {
        Server server = new Server(new InetSocketAddress("localhost", 0));
        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath("/cow");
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
            assertEquals("p/bob/true",
                invoker.invokeStringMethod(wsdl, "create", new String[] {"p", "bob", "true"}));
            assertEquals(Arrays.asList("p1", "p2"),
                new Vector(invoker.invokeCollectionMethod(wsdl, "getIds", null)));
            assertEquals("<WorkList/>", invoker.invokeStringMethod(wsdl, "getWorkList", null));
            assertEquals(Boolean.TRUE, invoker.invokeMethod("delete", null, new String[] {"p1"}).get("deleteReturn"));
        }
        finally
        {
            server.stop();
        }
    }

    /** A service that is not there makes the call fail, not return an empty answer. */
    @Test
    public void callToAMissingServiceFails() throws Exception
    {
        int port;
        try (ServerSocket socket = new ServerSocket(0))
        {
            port = socket.getLocalPort();
        }
        String wsdl = "http://localhost:" + port + "/cow/services/ProcessManager?wsdl";
        assertThrows(Exception.class,
            () -> new DynamicInvoker().invokeCollectionMethod(wsdl, "getProcessInstanceRootId", null));
        assertThrows(Exception.class,
            () -> new DynamicInvoker(wsdl).invokeMethod("startProcessInstance", null, new String[] {"p1"}));
    }
}
