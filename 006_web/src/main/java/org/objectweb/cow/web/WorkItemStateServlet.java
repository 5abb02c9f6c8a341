/*
 * Checks that a user is logged in, gets a work item manager from the naming service, and changes
 * the state of the work item named by the WorkItemId parameter according to the servlet path. The
 * same request is then forwarded to /WorkItemInfo, so that page still sees WorkItemId.
 */
package org.objectweb.cow.web;

import java.io.IOException;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.objectweb.cow.WorkflowModel.WfTaskLocalHome;
import org.objectweb.cow.facade.WorkItemManager;
import org.objectweb.cow.facade.WorkItemManagerHome;

/**
 * The Start, Suspend and Abort buttons of the work item page (StartWorkItem, SuspendWorkItem,
 * AbortWorkItem): starts, suspends or aborts the work item WorkItemId, then shows its page again.
 */
public class WorkItemStateServlet extends HttpServlet {

  public void doPost(HttpServletRequest request, HttpServletResponse response)
       throws ServletException, IOException {
    // Without a "user" attribute in the session, the request goes to the session error page and no
    // work item is touched.
    if (request.getSession().getValue("user") == null) {
      request.getRequestDispatcher("/erreur_session.html").forward(request, response);
      return;
    }
    String workItemId = request.getParameter("WorkItemId");
    try {
      Object obj = new InitialContext().lookup("workItemManagerHome");
      WorkItemManager workItemManager = ((WorkItemManagerHome)
        PortableRemoteObject.narrow(obj, WorkItemManagerHome.class)).create();
      // Only the two paths named here go through the manager. Any other path, AbortWorkItem
      // included, aborts the task through its local home, found by the same id.
      if (request.getServletPath().equals("/StartWorkItem")) {
        workItemManager.startWorkItem(workItemId);
      } else if (request.getServletPath().equals("/SuspendWorkItem")) {
        workItemManager.suspendWorkItem(workItemId);
      } else {
        ((WfTaskLocalHome) new InitialContext().lookup("wfTaskLocalHome"))
          .findByPrimaryKey(workItemId).abort();
      }
    } catch (Exception ex) {
      // Any lookup or state failure is wrapped, so the forward below is skipped.
      throw new ServletException(ex);
    }
    request.getRequestDispatcher("/WorkItemInfo").forward(request, response);
  }

  public void doGet(HttpServletRequest request, HttpServletResponse response)
       throws ServletException, IOException {
    // GET is handled exactly as POST.
    doPost(request, response);
  }
}
