package org.objectweb.cow.web;

import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;

import cow.server.ServerMain;

/** W1 as a browser makes it, against the server started as the README does. */
public class LoginTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerMain.start();
    }

    /** Posts a form to the application and returns the page it answers. */
    static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:8080/cow/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.ISO_8859_1));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    public void loginPageLeadsTheTeacherHomeAndAWrongPasswordToBadLogin() throws Exception {
        String page = post("", "");
        assertTrue(page, page.contains("action=\"CheckLogin\"") && page.contains("name=\"password\""));

        page = post("CheckLogin", "login=jsteed&password=john");
        assertTrue(page, page.contains("Welcome John Steed") && page.contains("createInstance.html"));

        page = post("CheckLogin", "login=jsteed&password=emma");
        assertTrue(page, page.contains("Bad login or password"));
    }
}
