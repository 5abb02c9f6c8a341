/*
 * Stores a new value on one workflow formal parameter, taken from the request's "formalId" and
 * "value" parameters, then forwards to the WorkItemInfo servlet so the work item is shown again.
 * The parameter's home interface is looked up through JNDI on every request and narrowed for
 * RMI-IIOP. Requests without a "user" session attribute are sent to an error page before the
 * parameter is fetched. Any exception is caught and printed, so the client gets no error status.
 */
package org.objectweb.cow.web;

import java.io.IOException;
import java.io.PrintWriter;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Category;
import org.objectweb.cow.WorkflowModel.WfFormalParameter;
import org.objectweb.cow.WorkflowModel.WfFormalParameterHome;

public class ChangeValueFormalServlet extends HttpServlet {
	
	/**
	 * Log4j category, reassigned at the start of each doGet call.
	 */
	private Category cat;
	

	public void doGet(HttpServletRequest request, HttpServletResponse response) throws javax.servlet.ServletException, java.io.IOException {
		try {
			cat 			  			  = Category.getInstance("ChangeValueFormalServlet");
			
			Context initCtx               = new InitialContext();
        	Object result              			  = initCtx.lookup("wfFormalParameterHome");
        	// The narrow cast is needed because the JNDI lookup returns a remote stub, not a
        	// directly castable object.
        	WfFormalParameterHome wfFormalParameterHome = (WfFormalParameterHome) PortableRemoteObject.narrow(result, WfFormalParameterHome.class);
        	
        	//Permet de d'informer la page que siette envoie du texte
			response.setContentType("text/html");
			
			//Retour de la page a affichier
			PrintWriter out = response.getWriter();
			
			//Creer une nouvelle session si elle n'existe pas
			if (request.getSession().getValue("user") == null) // pas de session en cours
			{
				// Forwarding here stops the update, since the method returns right after.
				RequestDispatcher dispatch = request.getRequestDispatcher("/erreur_session.html");
				dispatch.forward(request, response);
				return;
			}

			String idFormal = request.getParameter("formalId");
			cat.debug("ChangeValueFormalServlet idformal: "+idFormal);
			System.out.println("ChangeValueFormalServlet idformal: "+idFormal);
			// The id string from the request is used as-is as the entity's primary key.
			WfFormalParameter wfFormalParameter = wfFormalParameterHome.findByPrimaryKey(idFormal);
			cat.debug("ChangeValueFormalServlet name formal: "+wfFormalParameter.getId());
			System.out.println("ChangeValueFormalServlet name formal: "+wfFormalParameter.getId());
			String value = request.getParameter("value");
			cat.debug("ChangeValueFormalServlet value: "+value);
			System.out.println("ChangeValueFormalServlet value: "+value);
			wfFormalParameter.setValue(value);
			cat.debug("ChangeValueFormalServlet formal mise a jour");
			System.out.println("ChangeValueFormalServlet formal mise a jour");
			
			//Repasser a l'enseignant les informations de de la workItem 
			RequestDispatcher dispatch = request.getRequestDispatcher("/WorkItemInfo");
			// The forward passes along the same request, so WorkItemInfo receives the same request
			// parameters.
			dispatch.forward(request, response);
			
			out.println("<A href=\"./WorkItemInfo\"> Retour </A>");
			
		}
		catch(Exception ex){ex.printStackTrace();}
	}

	/**
	 * POST is handled exactly like GET.
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doGet(request, response);
	}
}
