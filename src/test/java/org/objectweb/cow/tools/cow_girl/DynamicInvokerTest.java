package org.objectweb.cow.tools.cow_girl;

import static org.junit.Assert.assertThrows;

import java.net.ServerSocket;

import org.junit.Test;

public class DynamicInvokerTest
{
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
