/*
 * Deletes a process instance for a logged-in user through deleteProcessInstance, in the same steps
 * as the forced variant. doGet requires a "user" in the session. exec looks up
 * "processManagerHome" over JNDI, creates a ProcessManager and passes it the ProcessID parameter,
 * then prints the boolean result and a link back to AccueilEnseignant. Unlike the forced variant,
 * the id is not echoed on the page.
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

import org.objectweb.cow.facade.ProcessManager;
import org.objectweb.cow.facade.ProcessManagerHome;

public class DeleteProcessServlet extends HttpServlet {

	private String processInstance
	            = null;
	private String login
	            = null;

	/**
	 * exec writes the whole page. It only runs after doGet has found a user in the session.
	 */
	private void exec(HttpServletRequest request, HttpServletResponse response)
	    throws java.io.IOException {

		response.setContentType("text/html");
		PrintWriter out
		    = response.getWriter();

		out.println("<HTML><BODY BGCOLOR=\"#FDF5E6\">");

		try {
			// Instantiation de l'objet processManager
			Context initCtx
			    = new InitialContext();
			// A missing binding for this name throws NamingException, which is handled below.
			Object objetRef
			    = initCtx.lookup("processManagerHome");
			ProcessManagerHome processManagerHome
			    = (ProcessManagerHome)PortableRemoteObject.narrow(
			            objetRef,
			            ProcessManagerHome.class);
			out.println("Debug: ProcessInstanceStateManagerHome<BR/>");
			// Utilisation de la méthode
			ProcessManager processManager
			    = processManagerHome.create();
			out.println("Debug: ProcessInstanceStateManager<BR/>");
			// ProcessID is read from the request at the moment of the call; an absent parameter is
			// passed as null.
			boolean
			    result
			    	= processManager.deleteProcessInstance(
			    			request.getParameter("ProcessID"));
			// The boolean from the manager is printed as true or false between "Result:" and a
			// colon.
			out.print("Result:"
			          + result
			          + ":<BR/>");
			out.println("<A href=\"AccueilEnseignant\">back</A>");

			out.println("</BODY></HTML>");

		}
		catch (javax.naming.NamingException ex) {
			// Failures are only logged, and the page ends after the lines already printed.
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
		// This is printed to standard output on every path, whether the call succeeded or was
		// caught.
		System.out.println("finish");
	}

	public void doGet(HttpServletRequest request, HttpServletResponse response)
	    throws javax.servlet.ServletException, java.io.IOException {

		processInstance
		    = request.getParameter("ProcessInstance");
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
			// A session without "user" is sent to the error page, and the return stops exec from
			// being called.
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
