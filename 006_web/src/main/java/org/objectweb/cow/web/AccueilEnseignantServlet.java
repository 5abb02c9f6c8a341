/*
 * Renders the teacher home page for a session user. doGet checks the session for a "user"
 * attribute and forwards to /erreur_session.html if it is missing; otherwise it writes the HTML
 * head and heading, then calls printProcessusList with the user's login. printProcessusList looks
 * up two EJB homes through JNDI. It asks the process manager for the process instances that login
 * started, which come back as XML text, and transforms each ProcessInstanceList node with
 * process.xsl. It then asks the work-item manager for the login's work list as a DOM element and
 * transforms each WorkList node with work.xsl. Everything is written straight into the response
 * writer, so the page is built as one stream in call order.
 */
package org.objectweb.cow.web;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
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
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.objectweb.cow.facade.ProcessManager;
import org.objectweb.cow.facade.ProcessManagerHome;
import org.objectweb.cow.facade.WorkItemManager;
import org.objectweb.cow.facade.WorkItemManagerHome;
import org.objectweb.cow.util.XPathSearch;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeIterator;
import org.xml.sax.InputSource;

public class AccueilEnseignantServlet extends HttpServlet { 

  
  /**
   * Writes two HTML fragments for the given login: the process instances it started, then its work
   * list. Each failure is caught and logged to standard error. A failure part-way leaves whatever
   * was already written, and doGet still closes the page afterwards.
   */
  private void printProcessusList(PrintWriter out, String initiator)
    throws IOException {
    try {
      // Obtain a reference to the bean's home interface
      Context initCtx = new InitialContext();
      // The names processManagerHome and workItemManagerHome must be bound in JNDI; a missing
      // binding raises NamingException before anything but nothing is written.
      Object obj = initCtx.lookup("processManagerHome");
      // narrow is the portable way to cast a home reference looked up through JNDI, which may be
      // an RMI-IIOP stub rather than a plain object of the interface type.
      ProcessManagerHome processManagerHome = (ProcessManagerHome) 
  	    PortableRemoteObject.narrow(obj, ProcessManagerHome.class);
      obj = initCtx.lookup("workItemManagerHome");
      WorkItemManagerHome workItemManagerHome = (WorkItemManagerHome) 
  	    PortableRemoteObject.narrow(obj, WorkItemManagerHome.class);

      // Debug lines go into the page itself, so they show in the rendered HTML above the lists.
      out.println("Debug: GetProcessInstanceListByInitiatorHome<BR/>");
      // Obtain a reference to the bean's remote interface
      ProcessManager processManager = processManagerHome.create();
      WorkItemManager workItemManager = workItemManagerHome.create();

      out.println("Debug: GetProcessInstanceListByInitiator<BR/>");
      // The process list is returned as XML text, while the work list below is returned as an
      // Element, so only this result has to be parsed.
      String result = processManager.getProcessInstanceListByInitiator(initiator);
      DocumentBuilderFactory docBuilderFactory
   	    = DocumentBuilderFactory.newInstance();    
      // external entities are never resolved
      docBuilderFactory.setFeature(
        "http://xml.org/sax/features/external-general-entities", false);
      docBuilderFactory.setFeature(
        "http://xml.org/sax/features/external-parameter-entities", false);
      DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
      // Reading through a StringReader hands the parser characters, so no byte-level encoding
      // detection takes place.
      Document doc = docBuilder.parse (new InputSource(
  	    new StringReader(result)));
      Element resultElement = doc.getDocumentElement();
      XPathSearch x = new XPathSearch();
      // The // path matches ProcessInstanceList elements at any depth, including the root itself.
      // Each match is transformed on its own: zero matches write nothing, and two matches write
      // two fragments.
      NodeIterator nodeIterator = x.search("//ProcessInstanceList", 
          resultElement);

      //Instanciation de la feuille de style
  	  TransformerFactory factory = TransformerFactory.newInstance();
	  // The stylesheet is read as a resource of the web application, not from the file system, so
	  // it must be packaged with it.
	  Transformer transformer = factory.newTransformer(
	    new StreamSource(getServletContext().getResourceAsStream("/process.xsl")));

	  //configuration de l'output
	  transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
	  // The XML declaration is left out because each fragment is embedded in the HTML body. Output
	  // goes to a character Writer, so the response's own encoding governs the bytes sent.
	  transformer.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
	  Node node;
	  // nextNode returns null after the last match, which ends the loop; node is reused by the
	  // second loop.
	  while ((node = nodeIterator.nextNode()) != null) {
        transformer.transform(new DOMSource(node), 
	      new StreamResult(out));
      }

      // The parsed process document is no longer needed at this point, so resultElement and the
      // XPathSearch instance are reused for the work list.
      resultElement = workItemManager.getWorkList(initiator);
      nodeIterator = x.search("//WorkList", resultElement);

      //Instanciation de la feuille de style
	  transformer = factory.newTransformer(
		new StreamSource(getServletContext().getResourceAsStream(
		  "/work.xsl")));

      //configuration de l'output
	  transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
	  transformer.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
	  while ((node = nodeIterator.nextNode()) != null) {
        transformer.transform(new DOMSource(node), 
          new StreamResult(out));
      }
    } catch (NamingException ex) {
      System.err.println("Error: AccueilEnseignantServlet: NamingException");
      ex.printStackTrace();
    } catch (RemoteException ex) {
      System.err.println("Error: AccueilEnseignantServlet: RemoteException");
      ex.printStackTrace();
    } catch (CreateException ex) {
      System.err.println("Error: AccueilEnseignantServlet: CreateException");
      ex.printStackTrace();
    } catch (TransformerConfigurationException ex) {
      System.err.println("Error: AccueilEnseignantServlet: "+
        "TransformerConfigurationException");
      ex.printStackTrace();
    } catch (TransformerException ex) {
      System.err.println("Error: AccueilEnseignantServlet: TransformerException");
      ex.printStackTrace();
    } catch (Exception ex) {
      // This last catch takes everything else, including parser errors and runtime exceptions, so
      // none of them reaches the container and doGet goes on to close the page.
      System.err.println("Error: AccueilEnseignantServlet: Exception");
      ex.printStackTrace();
    }
  }

  /**
   * Needs a session attribute "user" holding a User. Without it the request is forwarded to
   * /erreur_session.html and nothing is written here.
   */
  public void doGet(HttpServletRequest request,
                    HttpServletResponse response)
       throws ServletException, IOException {
    
    // Content type and headers are set before getWriter and before any output, because they cannot
    // change once the response is committed.
    response.setContentType("text/html");
    response.setHeader("Cache-Control", "no-cache");
    response.setHeader( "Expires", "2" );
    PrintWriter out = response.getWriter();

    // getSession creates a session when none exists. A brand-new session has no user attribute, so
    // it takes the error branch.
    HttpSession session = request.getSession();
    if (session.getValue("user") == null) {
	  RequestDispatcher dispatch = request.getRequestDispatcher(
	    "/erreur_session.html");
	  dispatch.forward(request, response);
    } else {
      User usr = (User)session.getValue("user");

	  out.println(""+
		"<HTML>\n"+
		"<HEAD>\n"+
		"<TITLE>Welcome page of the debug site; user"+
		usr.getName()+"</TITLE>\n"+
		"</HEAD>");
  
      out.println("<BODY BGCOLOR=\"#FDF5E6\">");
      out.println("<H1 ALIGN=CENTER>");
      out.println("Welcome "+usr.getName());
      out.println("</H1><BR><BR><BR>");
      out.println("<A HREF=\"/cow/createInstance.html\"> Process creation </A>");
      out.println("<H2> Process List </H2>");
      // The login, not the display name, is the key passed to both remote managers.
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
