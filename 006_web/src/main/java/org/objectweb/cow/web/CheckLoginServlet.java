/*
 * Checks a login and password from the request against an in-memory table of User objects and
 * forwards to a home page chosen by the user's role. On success the User is stored in the session
 * under "user", which the other servlets read to decide whether the caller is logged in. Every
 * failed check forwards to /badLogin.html.
 */
package org.objectweb.cow.web;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class CheckLoginServlet extends HttpServlet {
	/**
	 * Maps each login string to its User entry. It is filled by initialisation.
	 */
	private Hashtable table;
	
	public CheckLoginServlet(){
		table = new Hashtable();
	}
	
	
	/**
	 * This runs at the start of every request. Putting the same four keys again replaces their
	 * values, so the table stays at four entries.
	 */
	private void initialisation(){	 
		
		table.put("jsteed", (new User("John Steed","jsteed","john","Enseignant")));
		table.put("epeel", (new User("Emma Peel","epeel","emma","Etudiant")));
		table.put("tking", (new User("Tara King","tking","tara","Etudiant")));
		table.put("moise",(new User("Le vrai Moise","moise","moise","Etudiant")));
	}
	
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws javax.servlet.ServletException, java.io.IOException {
		initialisation();
		
		User usr;
		response.setContentType("text/html");
		response.getWriter();
		
		HttpSession session = request.getSession(true);
		
		String login = request.getParameter("login");
		String password = request.getParameter("password");
		
		if (login != null && table.containsKey(login)) {
			usr = (User) table.get(login);
			// The password check is left to User.verifyPassword. A wrong password takes the same
			// bad-login page as an unknown login.
			if (usr.verifyPassword(password)) {
				// The user is stored before the role test, so a user with an unrecognised role
				// still ends up in the session even though it is sent to /badLogin.html.
				session.putValue("user",usr);
				// Role strings must match exactly: "Enseignant" goes to the teacher home and
				// "Etudiant" to the student home.
				if (usr.getRole().equals("Enseignant")){
					RequestDispatcher dispatch = request.getRequestDispatcher("/AccueilEnseignant");
					dispatch.forward(request,response);
				}
				else if (usr.getRole().equals("Etudiant")){
					RequestDispatcher dispatch = request.getRequestDispatcher("/AccueilEtudiant");
					dispatch.forward(request,response);
				}
				else{
					RequestDispatcher dispatch = request.getRequestDispatcher("/badLogin.html");
					dispatch.forward(request,response);
				}
			}
			else {
				RequestDispatcher dispatch = request.getRequestDispatcher("/badLogin.html");
				dispatch.forward(request,response);
			}
		}
		else {
			RequestDispatcher dispatch = request.getRequestDispatcher("/badLogin.html");
			dispatch.forward(request,response);
		}
	}
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doGet(request, response);
	}
}
