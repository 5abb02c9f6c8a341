/*
 * Adds one attribute with fixed values to the work item named by the WorkItemId request parameter
 * and reports the outcome. doGet requires a User in the session and then calls exec. exec looks up
 * the work-item manager through JNDI and calls addWorkItemAttribute, then prints the returned
 * string. It finishes with a form that posts the same WorkItemId back to WorkItemInfo. escapeHtml
 * encodes that id before it goes into the form's hidden field.
 */
package org.objectweb.cow.web;

import java.io.IOException;
import java.io.PrintWriter;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.objectweb.cow.facade.WorkItemManager;
import org.objectweb.cow.facade.WorkItemManagerHome;

public class AddWorkItemAttributeServlet extends HttpServlet { 

  /**
   * These are instance fields, so all requests to this servlet share them; each doGet call
   * overwrites login.
   */
  private String processInstance = null;
  private String login = null;

  /**
   * Failures are only logged, so after one the page ends with whatever lines were already written.
   */
  private void exec(HttpServletRequest request, HttpServletResponse response)
    throws IOException {

    response.setContentType("text/html");
    PrintWriter out = response.getWriter();
    // The value is null when the parameter is absent; that null is passed to the remote call as
    // is.
    String workItemId = request.getParameter("WorkItemId");

    out.println("<HTML><BODY BGCOLOR=\"#FDF5E6\">");

    WorkItemManagerHome workItemManagerHome;
    WorkItemManager workItemManager;

    try {

      // Obtain a reference to the bean's home interface
      Context initCtx = new InitialContext();
      // The name workItemManagerHome must be bound in JNDI, or NamingException ends the call
      // before anything past the opening tag is written.
      Object obj = initCtx.lookup("workItemManagerHome");
      workItemManagerHome = (WorkItemManagerHome) 
  	    PortableRemoteObject.narrow(obj, WorkItemManagerHome.class);

      // Obtain a reference to the bean's remote interface
      out.println("WorkItemManagerHome<BR/>");
      workItemManager = workItemManagerHome.create();
      out.println("WorkItemManager<BR/>");

      // Every argument except workItemId is a fixed literal.
      String result = workItemManager.addWorkItemAttribute(workItemId, "At1",
		"nom", false, "String", "rwxrwxrwx", "Nora", 
        new java.lang.String ("Valeur de l'attribut"), 1, 
		"test ajout attribut");

      out.println("appel de la m\ufffdthode<BR/>");

      // The colons around the result make an empty string visible as Result:: and a null as
      // Result:null:.
      out.print("Result:"+result+":<BR/>");

      // exemple de retour
	out.println("<FORM ACTION='WorkItemInfo' METHOD='POST'>");
	// The id comes from the request and sits inside a single-quoted attribute. Escaping the
	// apostrophe and the other markup characters keeps it from ending the attribute early. A null
	// id is concatenated as the text null.
	out.println("<INPUT TYPE='HIDDEN' NAME='WorkItemId' VALUE='"+escapeHtml(workItemId)+"'/>");
	out.println("<INPUT TYPE='SUBMIT' VALUE='Retour'/>");
	out.println("</FORM>");

      out.println("</BODY></HTML>");

    } catch (NamingException ex) {
      ex.printStackTrace();
    } catch (RemoteException ex) {
      System.err.println("Erreur Remote Exception");
      ex.printStackTrace();
    } catch (CreateException ex) {
      System.err.println("Erreur CreateException");
      ex.printStackTrace();
    }

    System.out.println("C'est fini");
  }

  // escapes a value written into an HTML attribute
  private static String escapeHtml(String value) {
    if (value == null) {
      return null;
    }
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '<': buf.append("&lt;"); break;
        case '>': buf.append("&gt;"); break;
        // Each original character is examined once, so text that is already escaped is escaped
        // again: &lt; becomes &amp;lt;.
        case '&': buf.append("&amp;"); break;
        case '\'': buf.append("&#39;"); break;
        case '"': buf.append("&quot;"); break;
        default: buf.append(c);
      }
    }
    return buf.toString();
  }


  //le arguments de la requete sont lus directement
  public void doGet(HttpServletRequest request,
                    HttpServletResponse response)
    throws ServletException, IOException {

    // getSession creates a session when none exists, so the user check below is what sends callers
    // without a login to the error page.
    HttpSession session = request.getSession();
    if (session == null) {
      RequestDispatcher dispatch = request.getRequestDispatcher(
        "/erreur_session.html");
      dispatch.forward(request, response);
    } else {
      User usr = (User)session.getValue("user");
      if (usr == null) {
        RequestDispatcher dispatch = request.getRequestDispatcher(
          "/erreur_session.html");
        dispatch.forward(request, response);
        // Returning here keeps exec from running after the request has been forwarded.
        return;
      }
      login = usr.getLogin();
      exec(request, response);
    }

  }

  //get and post ar the sames, except for post, all arguments
  //are sent encoded
  public void doPost(HttpServletRequest request,
                     HttpServletResponse response)
    throws ServletException, IOException {
    // POST is handled exactly like GET.
    doGet(request, response);
  }

}
