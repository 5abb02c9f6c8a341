/*
 * Holds one condition string for a transition. On evaluate it parses the string with
 * ParserConditionAlpha into a work item id, an attribute id and a value. It then looks up the
 * WorkItemManager home through JNDI under workItemManagerHome, creates a bean and fetches that
 * attribute's current value.
 */
package org.objectweb.cow.WorkflowModel.metamodel;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.objectweb.cow.facade.WorkItemManager;
import org.objectweb.cow.facade.WorkItemManagerHome;
import org.objectweb.cow.util.ParserConditionAlpha;

public class TransitionCondition implements Serializable{
    
  private String condition = null;

  private Transition transition;

  public TransitionCondition(Transition _transition, String _condition){
      transition = _transition;
      condition = _condition;
  }

  public String getCondition(){
	  return condition;
  }


  public void setCondition(String _condition){
	  condition = _condition;
  }

  /**
   * Naming, creation and remote failures are each caught and printed, so the method still returns
   * normally when the lookup or the bean call fails.
   */
  public boolean evaluate(){
      boolean result = false;
      ParserConditionAlpha parserCondition = new ParserConditionAlpha(condition);
      String workItemId = parserCondition.getWorkItemId();
      System.err.println("TransitionCondition: workItemId:"+workItemId+":");
      String attributeId = parserCondition.getAttributeId();
      System.err.println("TransitionCondition: attributeId:"+attributeId+":");
      String value = parserCondition.getValue();
      System.err.println("TransitionCondition: value:"+value+":");
      try {
          // A new InitialContext is built on every call, so the environment's default JNDI
          // settings apply each time.
          Context initCtx = new InitialContext();
          Object objref = initCtx.lookup("workItemManagerHome");
          // narrow is the RMI-IIOP way to cast a looked-up remote reference; a plain Java cast
          // alone may fail on such a stub.
          Object home = PortableRemoteObject.narrow(objref, WorkItemManagerHome.class);
          WorkItemManagerHome workItemManagerHome = (WorkItemManagerHome) home;
          WorkItemManager workItemManager = workItemManagerHome.create();
          String currentValue = workItemManager.getWorkItemAttributeValueById(workItemId, attributeId);
          System.err.println("TransitionCondition: currentValue:"+currentValue+":");
      } catch (RemoteException ex) {
          ex.printStackTrace();
      } catch (CreateException ex) {
          ex.printStackTrace();
      } catch (NamingException ex) {
          ex.printStackTrace();
      }
          
      return result;
  }
}
