/*
 * Renders an HTML page describing one work item for a logged-in user. doGet checks the session for
 * a "user" attribute and forwards to an error page when it is absent. Otherwise it stores the
 * WorkItemId request parameter in a field, writes the page header and calls printProcessusList.
 * That method looks up the work item and activity manager homes through JNDI and shows the
 * containing activity's state and formal parameters. It then branches on the work item's state to
 * show attributes with a Start form, tools with Suspend, Complete and Abort forms, or a Back link,
 * rendering XML results through XSL stylesheets read from the web application root.
 */
package org.objectweb.cow.web;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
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
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.objectweb.cow.facade.ActivityManager;
import org.objectweb.cow.facade.ActivityManagerHome;
import org.objectweb.cow.facade.WorkItemManager;
import org.objectweb.cow.facade.WorkItemManagerHome;
import org.objectweb.cow.util.XPathSearch;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeIterator;

public class WorkItemInfoServlet extends HttpServlet 
{
	/**
	 * Reassigned on every doGet call and shared by all requests to this servlet instance; doGet is
	 * synchronized, so only one request at a time writes this field and workItemId.
	 */
	private HttpSession session;
	/* l'id du workItem */
	private String workItemId;
	
	// escape a value before writing it into the HTML page
	private static String escapeHtml(String s)
	{
		// A null value becomes the literal text "null", the same text string concatenation would
		// have printed.
		if (s == null) return "null";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			// Each of the five characters with meaning in markup or quoted attributes becomes its
			// entity, so a<b"c turns into a&lt;b&quot;c and other characters pass through
			// unchanged.
			switch (c)
			{
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Writes the page body for the work item held in workItemId, which doGet must set before
	 * calling; initiator is only echoed, and role builds the Back link.
	 */
	private void printProcessusList(PrintWriter out, String initiator, String role)throws IOException
	{
		
		try
		{
			Context initCtx = new InitialContext();
                     
                        
			// Looked-up objects are narrowed before the cast because remote homes may come back as
			// RMI-IIOP stubs that a plain cast would reject.
			Object o = initCtx.lookup("workItemManagerHome");
			WorkItemManagerHome workItemManagerHome = 
		        ( WorkItemManagerHome ) PortableRemoteObject.narrow( o, 
				WorkItemManagerHome.class );
			out.println("Debug: WorkItemManagerHome<BR/>");
			o = initCtx.lookup("activityManagerHome");
			ActivityManagerHome activityManagerHome = 
		        ( ActivityManagerHome ) PortableRemoteObject.narrow( o, 
				ActivityManagerHome.class );
		
			// A manager is created from each home for this request only and is not kept between
			// calls.
			WorkItemManager workItemManager = workItemManagerHome.create();
			out.println("Debug: WorkItemManager<BR/>");
			// initiator
			out.println("Debug: Initiator="+initiator+":<BR/>");
			// get the workItem with the specified id
			Element result = workItemManager.getWorkItemById(workItemId);
			out.println("Result<BR/>");
			if (result == null) out.println("Result is null<BR/>");
			out.println("<HR/>"); 
			
			
			out.println("<HR/>");
			
			out.println("Debug: ActivityManagerHome<BR/>");
			// lets create the activity manager and get information about the activity this
			// workItem belongs to.
			ActivityManager activityManager = activityManagerHome.create();
			out.println("Debug: ActivityManager<BR/>");
			
			// initiator
			out.println("Debug: Initiator="+initiator+":<BR/>");
			// The container id links the work item to the activity whose state and formal
			// parameters are printed next.
			String activityId = workItemManager.getWorkItemContainerId(workItemId);
				out.println("Debug: Id de l'activit\ufffd: "+activityId+":<BR/>");
				
				
				
				String etat = activityManager.getActivityInstanceState(activityId);
				out.println("Debug: Activity state:"+etat+":<BR/>");
				
				out.println("<BR/>");
				
				out.println("<HR/>"); 
				
				Element res = activityManager.getFormalParameterList(activityId);
				
				out.println("<BR/><H2>Result FormalParameters</H2><BR/>");
				if (res == null) out.println("Result est null<BR/>");
				else
				{
					XPathSearch x = new XPathSearch();
					// Only FormalParameterList nodes are rendered; each match is transformed on
					// its own by activity.xsl and streamed straight into the response writer.
					NodeIterator nl =  x.search("//FormalParameterList"
						,res);
					Transformer t = TransformerFactory
								.newInstance()
								.newTransformer(new StreamSource(getServletContext().
								getResourceAsStream("/activity.xsl")));
					// Leaving out the XML declaration lets each transformed fragment sit inside
					// the surrounding HTML body.
					t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
					t.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
					Node n;
					while((n=nl.nextNode())!=null) 
					{
						t.transform(new DOMSource(n),
							new StreamResult(out));
					}			
				}
				
				out.println("<HR/>"); 
				
				
				
				// This state picks the branch below: "NOT STARTED", "RUNNING" or "COMPLETED"; any
				// other value adds nothing between the horizontal rules.
				String state = workItemManager.getWorkItemState(workItemId);
				out.println("Debug WorkItem State:"+state+":<BR/>");
				
				
					// A work item that has not started gets a Start form posting its id to
					// StartWorkItem, followed by its attribute list rendered through work.xsl.
					if (state.equals("NOT STARTED")) 
					{
						out.println("<BR/>");
						out.println("<FORM ACTION='StartWorkItem' METHOD='POST'>");
						// The id comes straight from the request parameter and is placed inside a
						// single-quoted attribute, so it is escaped first.
						out.println("<INPUT TYPE='HIDDEN' NAME='WorkItemId' VALUE='"+escapeHtml(workItemId)+"'/>");		
			                 	out.println("<INPUT TYPE='SUBMIT' VALUE='Start'/>");
						
             					out.println("</FORM>");
						
						
					out.println("<HR/><BR/>");
					
					
			           	result = workItemManager.getWorkItemAttributeList(workItemId);
					out.println("<BR/>Result Attributes<BR/>");
					if (result == null) out.println("Result Attributes est null<BR/>");
					else
					{
						XPathSearch x = new XPathSearch();
						// Only AttributesList nodes of the returned element are passed to the
						// stylesheet, one transform per match.
						NodeIterator nl =  x.search("//AttributesList"
							,result);
						Transformer t = TransformerFactory.newInstance().newTransformer(
							new StreamSource(getServletContext().
								getResourceAsStream("/work.xsl")));
						t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
						t.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
						Node n;
						while((n=nl.nextNode())!=null) 
						{
							t.transform(new DOMSource(n),
								new StreamResult(out));
						}			
					}
									
					}else if (state.equals("RUNNING")) 
						{
							// A running work item shows its tools through the same work.xsl
							// stylesheet used for attributes.
							result = workItemManager.getWorkItemTools(workItemId);
							out.println("Debug: Result Tool<BR/>");
							if (result == null) out.println("Result Tool is null<BR/>");
							else
							{
							
							
								XPathSearch x = new XPathSearch();
								NodeIterator nl =  x.search("//WorkItemTools"
									,result);
							
								Transformer t = TransformerFactory.newInstance().newTransformer(
									new StreamSource(getServletContext().
										getResourceAsStream("/work.xsl")));
								t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
								t.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
								Node n;
								while((n=nl.nextNode())!=null) 
								{
									t.transform(new DOMSource(n),
										new StreamResult(out));
								}
							}
							out.println("<BR/>");
							// The three forms post the same hidden WorkItemId and differ only in
							// the target action: SuspendWorkItem, CompleteWorkItem or
							// AbortWorkItem.
							out.println("<FORM ACTION='SuspendWorkItem' METHOD='POST'>");
							out.println("<INPUT TYPE='HIDDEN' NAME='WorkItemId' VALUE='"+escapeHtml(workItemId)+"'/>");		
                				 	out.println("<INPUT TYPE='SUBMIT' VALUE='Suspend'/>");
                                                        out.println("</FORM>");
							out.println("<BR/>");
							out.println("<FORM ACTION='CompleteWorkItem' METHOD='POST'>");
							out.println("<INPUT TYPE='HIDDEN' NAME='WorkItemId' VALUE='"+escapeHtml(workItemId)+"'/>");		
                				 	out.println("<INPUT TYPE='SUBMIT' VALUE='Complete'/>");
                                                        out.println("</FORM>");
							out.println("<BR/>");
							out.println("<FORM ACTION='AbortWorkItem' METHOD='POST'>");
							out.println("<INPUT TYPE='HIDDEN' NAME='WorkItemId' VALUE='"+escapeHtml(workItemId)+"'/>");		
                				 	out.println("<INPUT TYPE='SUBMIT' VALUE='Abort'/>");
                                                        out.println("</FORM>");
                                                   
						}
						else if (state.equals("COMPLETED")) 
							{
								// The link target is the role appended to Accueil, so a role of
								// "Admin" leads to ./AccueilAdmin.
								out.println("<A href='./Accueil"+role+"'>Back</A>");	
							}
								
				
				
				out.println("<HR/>"); 
				
				out.println("<HR/>");
			
		}
		catch(NamingException ex)
		{
			// Each exception is only printed to the server log and the method returns normally, so
			// doGet still writes the closing tags after a partial page.
			ex.printStackTrace();
		}
		catch( RemoteException ex ) 
		{
			ex.printStackTrace();
		}
		catch( CreateException ex ) 
		{
			ex.printStackTrace();
		}
		catch( TransformerConfigurationException ex ) 
		{
			ex.printStackTrace();
		}
		catch( TransformerException ex ) 
		{
			ex.printStackTrace();
		}	
	}
	/**
	 * Shows the work item page when a user is logged in, or forwards to the session error page
	 * otherwise.
	 */
	public synchronized void doGet(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException
	{
		// The content type is set before any output is written to the response.
		response.setContentType("text/html");
		PrintWriter out = response.getWriter();
		session = request.getSession();
		// getValue is the older name for reading a session attribute; a missing "user" means no
		// login has stored a User in this session.
		if (session.getValue("user") == null) // pas de session en cours
		{
			RequestDispatcher dispatch = 
                              request.getRequestDispatcher("/erreur_session.html");
			// forward the request to the error page
			dispatch.forward(request, response);
		}
		else
		{
			
			// get the workitem id from request
			workItemId = request.getParameter("WorkItemId");
					
			// get the user from session
			User usr = (User) session.getValue("user");
			
			// The id is escaped in the title and heading because it is taken unchanged from the
			// request.
			out.println("<HTML>" +
	                    "<HEAD><TITLE> WorkItem " + escapeHtml(workItemId) + " </TITLE></HEAD>"
			    + "<BODY BGCOLOR=\"#FDF5E6\">");
			out.println("<H1 ALIGN=CENTER>");
			out.println("Information on workItem " + escapeHtml(workItemId));
			out.println("</H1><BR/><BR/><BR/>");

			// print the list
			printProcessusList( out, usr.getLogin(), usr.getRole() );

			// Closing tags are written even when printProcessusList stopped early on an exception.
			out.println("</BODY></HTML>");
                   }
		
	}
	/**
	 * Form submissions arrive as POST and get the same page as a GET request.
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException
	{		
		doGet(request, response) ;
	}		
}
