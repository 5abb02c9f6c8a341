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

/** Class that represents a condition on outgoing transitions of a activity.
 */

public class TransitionCondition implements Serializable {

	private String condition = null;
	private Transition transition;
	


	/**
	 * New condition.
	 * @param		_transition Transition on which the condition is based.
	 * @param		_condition Condition in string format.
	 */
	public TransitionCondition(Transition _transition, String _condition) {
	    this.transition = _transition;
	    this.condition = _condition;
	}

	/**
	* Gets the condition for this transition condition.
	* @return		Condition for his transition condition witch in String.
	*/
	public String getCondition() {
	    return this.condition;
	}

	/**
  	* Sets the condition for this transition condition.
  	* @param		_condition Condition in string format.
  	**/
	public void setCondition(String _condition) {
	    this.condition = _condition;
	}

	/**
	 * Parses the condition, logs its parts and fetches the current value
	 * of the referenced work item attribute.
	 * @return		Whether the attribute holds the condition's value.
	 */
	public boolean evaluate() {
	    boolean result=false;
	    ParserConditionAlpha parserCondition;
	    String workItemId;
	    String attributeId;
	    String value;
	    String currentValue;
	    
	    // The parser is built from the raw condition string; nothing here checks it for null
	    // first, so a null condition reaches the parser as is.
	    parserCondition = new ParserConditionAlpha(this.condition);
	    workItemId=parserCondition.getWorkItemId();
	    System.err.println("TransitionCondition: workItemId:"+workItemId+":");
	    attributeId=parserCondition.getAttributeId();
	    System.err.println("TransitionCondition: attributeId:"+attributeId+":");
	    value=parserCondition.getValue();
	    System.err.println("TransitionCondition: value:"+value+":");
	    
	    
	    // Any lookup, create or remote failure is printed and swallowed, so the method still
	    // returns the initial result.
	    try{
	    Context initCtx = new InitialContext();
	    // Récuperation de la référence du Workitem Manager
	    Object o = initCtx.lookup("workItemManagerHome");
	    WorkItemManagerHome workItemManagerHome = 
	    (WorkItemManagerHome) PortableRemoteObject.narrow(o,WorkItemManagerHome.class);
	    
	    // Access au Workitem
	    WorkItemManager workItemManager;
	    workItemManager = workItemManagerHome.create();
	    
	    // Recuperation de la valeur de l'attribut passe en parametre
	    currentValue = workItemManager.getWorkItemAttributeValueById(workItemId, attributeId);
	    System.err.println("TransitionCondition: currentValue:"+currentValue+":");
	    result = value != null && value.equals(currentValue);
	    }
	    catch(RemoteException ex){
	    	ex.printStackTrace();
	    }
	    catch(CreateException ex){
	    	ex.printStackTrace();
	    }
	    catch(NamingException ex){
	    	ex.printStackTrace();
	    }
		return result;
	}

}
