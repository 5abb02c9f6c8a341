/*
 * Sends a fixed instance modification to the flexibility manager for the process named by the
 * ProcessID request parameter. doGet requires a User in the session, stores the login and the
 * ProcessInstance parameter in fields, then calls exec. exec builds a DOM document with root
 * InstanceModification holding three parts. ProcessId comes first. An Add section follows, with
 * activity link A34 and transition T3 from A34 to A2. A Modify section replaces transition T1 with
 * one from A1 to A34. The document is echoed as pretty-printed XML into the page, serialised to a
 * string, and passed to modifyInstance.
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

import org.apache.axis.utils.XMLUtils;
import org.apache.xerces.dom.DocumentImpl;
import org.objectweb.cow.facade.FlexibilityManager;
import org.objectweb.cow.facade.FlexibilityManagerHome;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AddActivityServlet extends HttpServlet { 

  /**
   * These are instance fields, so all requests to this servlet share them, and each doGet call
   * overwrites them.
   */
  private String processInstance = null;
  private String login = null;

  /**
   * Writes the page and makes the remote call in one pass. The closing tags and the return link
   * are written only if every step through modifyInstance succeeds, because the catches below only
   * log.
   */
  private void exec(HttpServletRequest request, HttpServletResponse response)
    throws IOException {

    response.setContentType("text/html");
    PrintWriter out = response.getWriter();

    out.println("<HTML><BODY BGCOLOR=\"#FDF5E6\">");

    String xmlString = null;
    String processId = request.getParameter("ProcessID");
    FlexibilityManagerHome flexibilityManagerHome;
    FlexibilityManager flexibilityManager;

    try {

      // Obtain a reference to the bean's home interface
      Context initCtx = new InitialContext();
      // The name flexibilityManagerHome must be bound in JNDI; otherwise NamingException is raised
      // and logged, and no XML is built.
      Object obj = initCtx.lookup("flexibilityManagerHome");
      flexibilityManagerHome = (FlexibilityManagerHome) 
  	    PortableRemoteObject.narrow(obj, FlexibilityManagerHome.class);

      // Obtain a reference to the bean's remote interface
      out.println("CreateFlexibilityManagerHome<BR/>");
      flexibilityManager = flexibilityManagerHome.create();
      out.println("CreateFlexibilityManager<BR/>");


      //Instanciation d'un Document XML
      Document doc = new DocumentImpl();

      //creation de l'arbre DOM
      Element root;//Racine
      Element id;//Process
      root = doc.createElement("InstanceModification");
      id = doc.createElement("ProcessId");
 
      //Process id
      id.appendChild(doc.createTextNode(processId));
      // ProcessId becomes the first child of the root, ahead of Add and Modify.
      root.appendChild(id);

      //Criation d'une activit?
      Element add, activity, element;//add , activity
      add = doc.createElement("Add");
      activity = doc.createElement("ActivityLink");
      //id de l'activite
      element = doc.createElement("Id");
      // The activity id and URL are fixed literals. Id A34 is referenced again by both transitions
      // below, so these values must stay in step.
      element.appendChild(doc.createTextNode("A34"));
      activity.appendChild(element);

      //url de l'activite
      element = doc.createElement("URL");
      element.appendChild(doc.createTextNode("juin"));
      activity.appendChild(element);

      // Inside Add, the activity link comes before the new transition, following the order of
      // these appendChild calls.
      add.appendChild(activity);

      //Creation de la transition
      Element transition;
      transition = doc.createElement("Transition"); 

      //id de la transition
      element = doc.createElement("Id");
      element.appendChild(doc.createTextNode("T3"));
      transition.appendChild(element);
      
      //from
      element = doc.createElement("From");
      element.appendChild(doc.createTextNode("A34"));
      transition.appendChild(element);
      //to
      element = doc.createElement("To");
      element.appendChild(doc.createTextNode("A2"));
      transition.appendChild(element);

      add.appendChild(transition);

      root.appendChild(add);

      //Modification de la transition
      Element modify, transitionModification;
      modify = doc.createElement("Modify");
      transitionModification = doc.createElement("TransitionModification");
      //id de la transition
      element = doc.createElement("TransitionId");
      element.appendChild(doc.createTextNode("T1"));
      transitionModification.appendChild(element);

      //modfication
      transition = doc.createElement("Transition"); 

      //id de la transition
      element = doc.createElement("Id");
      element.appendChild(doc.createTextNode("T1"));
      transition.appendChild(element);
      
      //from
      element = doc.createElement("From");
      element.appendChild(doc.createTextNode("A1"));
      transition.appendChild(element);
      //to
      element = doc.createElement("To");
      // With T1 now ending at A34 and T3 running from A34 to A2, the resulting path is A1 to A34
      // to A2.
      element.appendChild(doc.createTextNode("A34"));
      transition.appendChild(element);

      transitionModification.appendChild(transition);

      modify.appendChild(transitionModification);
      root.appendChild(modify);
    
      //Ajoute la racine au document
      doc.appendChild(root);

      //affichage du document
      XMLUtils my_axis = new XMLUtils();
      // The document is printed into the page before the remote call, so it is shown even if that
      // call fails.
      my_axis.PrettyDocumentToWriter(doc, out);

      //transformation du document en String
      xmlString = XMLUtils.DocumentToString(doc);

      flexibilityManager.modifyInstance(xmlString);
      out.println("appel de la m\ufffdthode<BR/>");

      // The return link points to the teacher home page.
      out.println("<A href=\"AccueilEnseignant\">retour</A>\n");
      out.println("</BODY></HTML>");

    } catch (NamingException ex) {
      System.err.println("Erreur: AddActivityServlet: NamingException");
      ex.printStackTrace();
    } catch (RemoteException ex) {
      System.err.println("Erreur: AddActivityServlet: Remote Exception");
      ex.printStackTrace();
    } catch (CreateException ex) {
      System.err.println("Erreur: AddActivityServlet: CreateException");
      ex.printStackTrace();
    }

    // Printed to standard output on every call, including after a caught failure.
    System.out.println("C'est fini");
  }


  //le arguments de la requete sont lus directement
  public void doGet(HttpServletRequest request,
                    HttpServletResponse response)
    throws ServletException, IOException {

    processInstance = request.getParameter("ProcessInstance");
    HttpSession session = request.getSession();
    // getSession creates a session when none exists, so the user check below is what actually
    // sends callers without a login to the error page.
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
