/*
 * Completes a workflow work item for a logged-in user. doGet first checks that the session holds
 * the "user" set at login. exec then looks up the work item manager home through JNDI, creates a
 * bean and calls completeWorkItem with the WorkItemId request parameter. The page shows the
 * boolean result and a form that posts the same id back to WorkItemInfo. A marker line is printed
 * after each remote step, so a page cut short shows how far the call got.
 */
package org.objectweb.cow.web;

import java.io.PrintWriter;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.objectweb.cow.facade.WorkItemManager;
import org.objectweb.cow.facade.WorkItemManagerHome;

public class CompleteWorkItemServlet extends HttpServlet {

	private String processInstance
	            = null;
	private String login
	            = null;

	// Escapes HTML special characters so request values can be echoed safely
	private static String escapeHtml(String text) {
		// A null input gives null back, which string concatenation then prints as "null", for
		// example when WorkItemId is absent.
		if (text == null) {
			return null;
		}
		// Every character is copied unchanged except the five markup characters, which become
		// entities. For example "a<b'" becomes "a&lt;b&#39;".
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '&': buf.append("&amp;"); break;
				case '<': buf.append("&lt;"); break;
				case '>': buf.append("&gt;"); break;
				case '"': buf.append("&quot;"); break;
				case '\'': buf.append("&#39;"); break;
				default: buf.append(c);
			}
		}
		return buf.toString();
	}

	/**
	 * WorkItemId is read here; a missing parameter is passed to the manager as null.
	 */
	private void exec(HttpServletRequest request, HttpServletResponse response)
	    throws java.io.IOException {

		String workItemId
		    = request.getParameter("WorkItemId");
		response.setContentType("text/html");
		PrintWriter out
		    = response.getWriter();

		out.println("<HTML><BODY BGCOLOR=\"#FDF5E6\">");

		try {
			// Instantiation de l'objet WorkItemManager
			Context initCtx
			    = new InitialContext();
			Object objetRef
			    = initCtx.lookup("workItemManagerHome");
			// PortableRemoteObject.narrow is the RMI-IIOP way to turn the looked-up reference into
			// the home interface, where a plain cast may not work on an IIOP stub.
			WorkItemManagerHome workItemManagerHome
			    = (WorkItemManagerHome)PortableRemoteObject.narrow(
			            objetRef,
			            WorkItemManagerHome.class);
			out.println("WorkItemManagerHome<BR/>");
			// Utilisation de la méthode
			WorkItemManager workItemManager
			    = workItemManagerHome.create();
			out.println("WorkItemManager<BR/>");
			boolean
			    result
			        = workItemManager.completeWorkItem(
			            workItemId);
			out.println("appel de la m\ufffdthode<BR/>");
			// The manager's boolean is printed as true or false between "Result:" and a colon.
			out.print("Result:"
			          + result
			          + ":<BR/>");

			out.println("<FORM ACTION='WorkItemInfo' METHOD='POST'>");
			// The id comes straight from the request and sits inside a single-quoted attribute.
			// Escaping the quote keeps it from ending the VALUE attribute early.
			out.println("<INPUT TYPE='HIDDEN' NAME='WorkItemId' VALUE='"
			            + escapeHtml(workItemId)
			            + "'/>");
			out.println("<INPUT TYPE='SUBMIT' VALUE='Retour'/>");
			out.println("</FORM>");
			out.println("</BODY></HTML>");

		}
		catch (javax.naming.NamingException ex) {
			// On naming, remote or create failures the error is only logged. The response keeps
			// whatever was already printed, without the closing BODY and HTML tags.
			ex.printStackTrace();
		}
		catch (java.rmi.RemoteException ex) {
			System.err.println("Erreur Remote Exception");
			ex.printStackTrace();
		}
		catch (javax.ejb.CreateException ex) {
			System.err.println("Erreur CreateException");
			ex.printStackTrace();
		}
		// This is printed to standard output after success and after any caught failure alike.
		System.out.println("C'est fini");
	}

	public void doGet(HttpServletRequest request, HttpServletResponse response)
	    throws javax.servlet.ServletException, java.io.IOException {

		HttpSession session
		    = request.getSession();
		if (session == null) {
			RequestDispatcher dispatch
			    = request.getRequestDispatcher(
			            "/erreur_session.html");
			dispatch.forward(
			    request,
			    response);
		}
		else {

			User usr
			    = (User)session.getValue(
			            "user");
			// A session without "user" has not passed through the login servlet, so the request
			// goes to the session error page. The return keeps exec from running.
			if (usr == null) {
				RequestDispatcher dispatch
				    = request.getRequestDispatcher(
				            "/erreur_session.html");
				dispatch.forward(
				    request,
				    response);
				return;
			}
			login
			    = usr.getLogin();
			exec(
			    request,
			    response);
		}
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
	    throws javax.servlet.ServletException, java.io.IOException {
		// POST requests get exactly the GET handling.
		doGet(
		    request,
		    response);
	}
}
