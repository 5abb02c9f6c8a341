/*
 * Drives the web application over HTTP as browsers do, each HttpClient keeping its own session
 * cookie. startServer runs once per class: it starts the server, registers the models through
 * facade beans looked up by JNDI, and keeps a ProcessManager for server-side checks. post sends
 * form-encoded requests and returns the page as text, which find and plain contains checks read.
 * Most tests log in first, because pages read the session set by CheckLogin, and create a fresh
 * instance of web-Review so no test depends on another's instance.
 */
package org.objectweb.cow.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;
import org.objectweb.cow.facade.ModelManager;
import org.objectweb.cow.facade.ModelManagerHome;
import org.objectweb.cow.facade.ProcessManager;
import org.objectweb.cow.facade.ProcessManagerHome;

import cow.server.ServerMain;

/**
 * W1-W7 as a browser makes them, against the server started as the README does. The models:
 * a process web-Review (START: Write by the role writer, then A2: Check) whose instance model
 * web-Run gives writer to the student epeel; the activity model juin is the one the teacher's
 * "Add activity" inserts.
 */
public class WebApplicationTest {

    /**
     * Set once by startServer; workItem and the activity test read instances through it directly
     * rather than through pages.
     */
    private static ProcessManager processes;

    @BeforeClass
    public static void startServer() throws Exception {
        ServerMain.start();
        InitialContext context = new InitialContext();
        ModelManager models = ((ModelManagerHome) context.lookup("modelManagerHome")).create();
        models.addActivityModel("web-Write", read("/facade/write.xml"), "", "Write", "test", "1");
        models.addActivityModel("web-Check", read("/facade/check.xml"), "", "Check", "test", "1");
        models.addActivityModel("juin", read("/facade/check.xml"), "", "Check", "test", "1");
        models.addProcessModel("web-Review", read("/web/review.xml"), "Review", "test", "1", "");
        models.addInstanceModel("web-Run", read("/web/instance.xml"));
        processes = ((ProcessManagerHome) context.lookup("processManagerHome")).create();
    }

    private static String read(String name) throws Exception {
        try (InputStream in = WebApplicationTest.class.getResourceAsStream(name)) {
            // Whitespace between tags is dropped and the ends trimmed, so "<a>\n  <b/>" is stored
            // as "<a><b/>".
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll(">\\s+<", "><").trim();
        }
    }

    /** A browser of its own (its own session cookie). */
    private static HttpClient browser() {
        // A new CookieManager per client keeps teacher and student sessions apart; a fresh
        // browser() has no session, which is how the not-logged-in cases are made.
        return HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
    }

    /** Posts a form (name, value, ...) to the application and returns the page it answers. */
    private static String post(HttpClient browser, String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        // form holds name, value pairs; only values are encoded.
        // ("login","jsteed","password","john") gives "login=jsteed&password=john", and no pairs
        // give an empty body. An odd count throws at form[i + 1].
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=')
                .append(URLEncoder.encode(form[i + 1], StandardCharsets.ISO_8859_1));
        }
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://localhost:8080/cow/" + path))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        // Decoded as ISO-8859-1, the same charset the values were encoded in.
        return new String(browser.send(request, HttpResponse.BodyHandlers.ofByteArray()).body(),
            StandardCharsets.ISO_8859_1);
    }

    private static HttpClient logIn(String login, String password) throws Exception {
        HttpClient browser = browser();
        // The page is ignored; only the session cookie left in the browser matters, so a bad
        // password returns a browser that is not logged in.
        post(browser, "CheckLogin", "login", login, "password", password);
        return browser;
    }

    /** The first group of the pattern in the page. */
    private static String find(String pattern, String page) {
        Matcher m = Pattern.compile(pattern).matcher(page);
        // Fails with the pattern and the whole page when nothing matches; otherwise the first
        // match's group wins.
        assertTrue(pattern + " in " + page, m.find());
        return m.group(1);
    }

    /** The teacher creates a started instance of web-Review from createInstance.html's form. */
    private static String createInstance(HttpClient teacher) throws Exception {
        // The group stops at a colon or '<', so a page holding "ID :abc:" yields "abc".
        return find("ID :([^:<]+):", post(teacher, "CreateProcess", "ProcessID", "web-Review", "ProcessInstance", "web-Run"));
    }

    /** The student's work item of the instance's first activity, among those of the home page. */
    private static String workItem(HttpClient student, String id) throws Exception {
        // The first activity returned by the ProcessManager is taken as the start, and its id is
        // read from its ActivityLink element; this depends on that collection's order.
        String start = find("<ActivityLink[^>]* id=\"([^\"]+)\"", (String) processes.getAllActivities(id).toArray()[0]);
        String item = null;
        // Each piece after the first starts with a work item id that runs up to the next double
        // quote of the link.
        String[] links = post(student, "AccueilEtudiant").split("WorkItemInfo\\?WorkItemId=");
        for (int i = 1; i < links.length; i++) {
            String candidate = links[i].substring(0, links[i].indexOf('"'));
            // The student's home page may list items of instances made by other tests, so each
            // candidate's page is opened and kept only if it names this start activity; the last
            // match wins and null means none matched.
            if (post(student, "WorkItemInfo", "WorkItemId", candidate).contains(": " + start + ":<BR/>")) {
                item = candidate;
            }
        }
        return item;
    }

    @Test
    public void aTeacherAndAStudentLogInAndAWrongPasswordIsRefused() throws Exception {
        // An empty path with no fields posts to the application root, which must answer with the
        // login form.
        String page = post(browser(), "");
        assertTrue(page, page.contains("action=\"CheckLogin\"") && page.contains("name=\"password\""));

        page = post(browser(), "CheckLogin", "login", "jsteed", "password", "john");
        assertTrue(page, page.contains("Welcome John Steed") && page.contains("createInstance.html"));
        page = post(browser(), "CheckLogin", "login", "epeel", "password", "emma");
        assertTrue(page, page.contains("Welcome, student Emma Peel"));

        page = post(browser(), "CheckLogin", "login", "jsteed", "password", "emma");
        assertTrue(page, page.contains("Bad login or password"));
        page = post(browser(), "AccueilEnseignant");
        assertTrue(page, page.contains("You are not logged in"));
    }

    @Test
    public void theTeacherCreatesAnInstanceThatBothHomePagesShow() throws Exception {
        HttpClient teacher = logIn("jsteed", "john");
        String id = createInstance(teacher);

        String home = post(teacher, "AccueilEnseignant");
        assertTrue(home, home.contains("<td>" + id + "</td>") && home.contains("open.running"));
        String work = post(logIn("epeel", "emma"), "AccueilEtudiant");
        assertTrue(work, work.contains("WorkItemInfo?WorkItemId="));
    }

    @Test
    public void theStudentChangesAParameterAddsAnAttributeStartsCompletesAndAbortsWorkItems() throws Exception {
        HttpClient student = logIn("epeel", "emma");
        String item = workItem(student, createInstance(logIn("jsteed", "john")));
        String page = post(student, "WorkItemInfo", "WorkItemId", item);
        assertTrue(page, page.contains("State:NOT STARTED:") && page.contains("<td>verdict</td>"));
        String formal = find("name=\"formalId\" value=\"([^\"]+)\"", page);
        // A browser without a session tries the change; the student's page afterwards must not
        // show the value.
        post(browser(), "ChangeValueFormal", "formalId", formal, "value", "anonymous text", "WorkItemId", item);
        assertFalse(post(student, "WorkItemInfo", "WorkItemId", item).contains("anonymous text"));
        page = post(student, "ChangeValueFormal", "formalId", formal, "value", "final text", "WorkItemId", item);
        assertTrue(page, page.contains("value=\"final text\""));

        // The page must not answer with the error result; the new attribute then shows as At1.
        assertFalse(post(student, "AddWorkItemAttribute", "WorkItemId", item).contains("Result:ERREUR:"));
        assertTrue(post(student, "WorkItemInfo", "WorkItemId", item).contains("<td>At1</td>"));

        page = post(student, "StartWorkItem", "WorkItemId", item);
        assertTrue(page, page.contains("State:RUNNING:") && page.contains("ACTION='CompleteWorkItem'"));
        assertTrue(post(student, "CompleteWorkItem", "WorkItemId", item).contains("Result:true:"));
        page = post(student, "WorkItemInfo", "WorkItemId", item);
        assertTrue(page, page.contains("State:COMPLETED:") && page.contains("./AccueilEtudiant"));

        // A second instance is needed because the first item is now completed; abort is tried on a
        // started item.
        item = workItem(student, createInstance(logIn("jsteed", "john")));
        post(student, "StartWorkItem", "WorkItemId", item);
        page = post(student, "AbortWorkItem", "WorkItemId", item);
        assertTrue(page, page.contains("State:ABORTED:"));
    }

    @Test
    public void theTeacherAddsAnActivityAndDeletesInstances() throws Exception {
        HttpClient teacher = logIn("jsteed", "john");
        String id = createInstance(teacher);
        int activities = processes.getAllActivities(id).size();
        post(teacher, "AddActivity", "ProcessID", id, "ProcessInstance", "web-Run");
        assertEquals(activities + 1, processes.getAllActivities(id).size());

        // The plain delete answers false for this open instance, while the forced delete answers
        // true and removes it from the teacher's page.
        assertTrue(post(teacher, "DeleteProcess", "ProcessID", id).contains("Result:false:"));
        assertTrue(post(teacher, "DeleteForcedProcess", "ProcessID", id).contains("Result:true:"));
        assertFalse(post(teacher, "AccueilEnseignant").contains("<td>" + id + "</td>"));
    }
}
