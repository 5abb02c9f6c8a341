/*
 * Renders the student home page. doGet checks that the session holds a user and forwards to
 * /erreur_session.html if not; otherwise it writes the page header and the user's work list.
 * printProcessusList looks up the work-item manager home through JNDI and fetches the work list
 * for the login as a DOM element. It then transforms each WorkList node found in it with
 * /work.xsl, straight into the response writer.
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
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.objectweb.cow.facade.WorkItemManager;
import org.objectweb.cow.facade.WorkItemManagerHome;
import org.objectweb.cow.util.XPathSearch;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeIterator;

public class AccueilEtudiantServlet extends HttpServlet { 
  
  /**
   * Unlike the teacher page, failures are reported in the page itself as well as in a stack trace,
   * so the user sees an error line where the list would be.
   */
  private void printProcessusList(PrintWriter out, String initiator)
    throws IOException {
    try {
      // Obtain a reference to the bean's home interface
      Context initCtx = new InitialContext();
      // The name workItemManagerHome must be bound in JNDI, or NamingException is raised and
      // reported in the page.
      Object obj = initCtx.lookup("workItemManagerHome");
      WorkItemManagerHome workItemManagerHome = (WorkItemManagerHome) 
  	    PortableRemoteObject.narrow(obj, WorkItemManagerHome.class);
      out.println("Debug: WorkItemManagerHome<BR/>");
      // Obtain a reference to the bean's remote interface
      WorkItemManager workItemManager = workItemManagerHome.create();
      out.println("Debug: WorkItemManager<BR/>");
      out.println("Debug: Initiator="+initiator+":<BR/>");
      Element result = workItemManager.getWorkList(initiator);
      out.println("Result<BR/>");
      // A null result only adds a line to the page; control still goes on to the search below.
      if (result == null)
    	out.println("Result is null<BR/>");
      XPathSearch x = new XPathSearch();
      // The // path matches WorkList elements at any depth, including the root; each match becomes
      // one transformed fragment, and no match writes nothing.
      NodeIterator nodeIterator = x.search("//WorkList", result);

      //Instanciation de la feuille de style
  	  TransformerFactory factory = TransformerFactory.newInstance();
	  // The stylesheet is a resource of the web application, read from its root.
	  Transformer transformer = factory.newTransformer(
		new StreamSource(getServletContext().getResourceAsStream("/work.xsl")));

      //configuration de l'output
	  transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
	  // The XML declaration is left out because each fragment is embedded in the HTML body.
	  transformer.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
	  Node node;
	  // Stops when nextNode returns null after the last match.
	  while ((node = nodeIterator.nextNode()) != null) {
        transformer.transform(new DOMSource(node), 
	      new StreamResult(out));
      }
    } catch (NamingException ex) {
      out.println("Erreur: namingException");
      ex.printStackTrace();
    } catch (RemoteException ex) {
      out.println("Erreur: remoteException");
      ex.printStackTrace();
    } catch (CreateException ex) {
      out.println("Erreur: createException");
      ex.printStackTrace();
    } catch (Exception ex) {
      // This last catch takes any other exception, including transformation errors, so doGet still
      // goes on to close the page.
      out.println("Erreur: createException");
      ex.printStackTrace();
    }
  }

  /**
   * Without a "user" attribute in the session the request is forwarded to /erreur_session.html and
   * no page is written here.
   */
  public void doGet(HttpServletRequest request,
                    HttpServletResponse response)
       throws ServletException, IOException {

    // Headers are set before any output, because they cannot change once the response is
    // committed.
    response.setContentType("text/html");
    response.setHeader("Cache-Control", "no-cache");
    
    PrintWriter out = response.getWriter();
    // getSession creates a session when none exists, so a new session reaches the null check and
    // is forwarded.
    HttpSession session = request.getSession();
    if (session.getValue("user") == null) {
      RequestDispatcher dispatch = request.getRequestDispatcher(
          "/erreur_session.html");
      dispatch.forward(request, response);
    } else {
      User usr = (User)session.getValue("user");

      out.println(""+
        "<HTML><HEAD><TITLE> Welcome, student "+
        usr.getName()+" </TITLE> </HEAD><BODY BGCOLOR=\"#FDF5E6\">");

      out.println("<H1 ALIGN=CENTER>");
      out.println("Welcome "+usr.getName());
      out.println("</H1><BR><BR><BR>");

      // The login, not the display name, selects the work list.
      printProcessusList(out, usr.getLogin());
      out.println("</BODY></HTML>");
    }
  }


  //get and post ar the sames, except for post, all arguments are sent encoded
  public void doPost(HttpServletRequest request,
                     HttpServletResponse response)
       throws ServletException, IOException {
    // POST is handled exactly like GET.
    doGet(request, response);
  }

}
