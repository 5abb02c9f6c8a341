package org.objectweb.cow.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.junit.Test;

import cow.server.ServerMain;

/** The facades as the desktop client reaches them: SOAP services of the running server. */
public class SoapTest {

    private static final String URL = "http://localhost:8080/cow/services/";

    private static Object call(String service, String operation, Object... args) throws Exception {
        Call call = (Call) new Service().createCall();
        call.setTargetEndpointAddress(new URL(URL + service));
        call.setOperationName(operation);
        return call.invoke(args);
    }

    @Test
    public void aModelAddedOverSoapIsReadBackAndEveryServiceDescribesItself() throws Exception {
        ServerMain.start();
        String model = "<Activity><Id>Sign</Id><Name>Sign</Name></Activity>";
        assertEquals("soap-Sign", call("ModelManager", "addActivityModel", "soap-Sign", model, "", "Sign", "test", "1"));
        assertEquals(model, call("ModelManager", "getActivityModel", "soap-Sign"));

        for (String service : new String[] { "ProcessManager", "WorkItemManager", "ModelManager", "FlexibilityManager" }) {
            try (InputStream in = new URL(URL + service + "?wsdl").openStream()) {
                String wsdl = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(wsdl, wsdl.contains("<wsdl:service name=\"" + service + "Service\">"));
            }
        }
    }
}
