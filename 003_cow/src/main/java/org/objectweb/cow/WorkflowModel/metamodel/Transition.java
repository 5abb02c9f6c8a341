/*
 * Represents a directed link between two nodes named by their ids in from and to, carrying a list
 * of TransitionCondition objects and a boolean state. Conditions come in through addCondition,
 * either ready-made or as strings wrapped with a back-reference to this transition, or from the
 * condition children of the XML read by the string constructor. evaluate folds every condition
 * into state. The two exportXML methods write the transition out either as an attribute-style
 * string, which the string constructor reads back, or as a DOM element.
 */
package org.objectweb.cow.WorkflowModel.metamodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.objectweb.cow.util.Parser2;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Transition implements TransitionKind,Serializable
{
    protected String id;
    
    protected String from;
    
    protected String to;
    
    /**
     * These defaults hold only for the no-argument and ModelManager2 constructors; the XML
     * constructor overwrites name and description with whatever the parser returns.
     */
    protected String name = "NO_NAME";
    
    protected String description = "NO_DESCRIPTION";

	/**
	 * Neither evaluate nor either export reads this value; only getKind and setKind use it.
	 */
	protected int kind = 0;
    
    /**
     * Raw list whose elements must all be TransitionCondition, since evaluate and both exports
     * cast each one; anything else added through getConditions makes them throw
     * ClassCastException.
     */
    protected ArrayList conditions = new ArrayList();
    
    /**
     * Single condition string, separate from the conditions list (the modeler keeps the condition
     * type in it); only the DOM export writes it.
     */
    private String condition;

	/**
	 * Starts true so that evaluate, which ANDs into it, returns true when there are no conditions.
	 */
	private boolean state = true;

	/**
	 * Set by each addCondition and recomputed from the list by removeCondition.
	 */
	private boolean hasCondition = false;

    private ModelManager2 modelManager = null;
    
    private ExtendedAttributes extatt = null;

	public Transition()
	{
	}

    public Transition(String _xmlTransition){
		Parser2 parser = new Parser2(_xmlTransition);
 		id = parser.searchValue("/Transition/@id");
 		from = parser.searchValue("/Transition/@from");
 		to = parser.searchValue("/Transition/@to");
 		name = parser.searchValue("/Transition/@name");
 		description = parser.searchValue("/Transition/@description");
 		// Boolean(String) yields true only for the text true in any letter case, and a missing or
 		// other value gives false, so a parsed transition defaults to false, unlike the field's
 		// initial true.
 		state = (new Boolean(parser.searchValue("/Transition/@state"))).booleanValue();
        // Each condition child's text becomes a TransitionCondition bound to this transition, in
        // document order; a null result leaves the list empty.
        Collection parsed = parser.searchMultipleValue("/Transition/condition");
		if(parsed != null){
			Iterator iterator = parsed.iterator();
			while(iterator.hasNext()){
				addCondition((String)iterator.next());
			}
    	}
    }

    public Transition(ModelManager2 _modelManager)
    {
        modelManager = _modelManager;
    }
  
   
    public ExtendedAttributes getExtatt() {
        return extatt;
    }
    
    public void setExtatt(ExtendedAttributes _extAtt) {
        this.extatt = _extAtt;
    }
    
    public String getId() {
        return id;
    }
    
    public void setId(String _id) {
        id = _id;
    }
    
    public String getFrom() {
        return from;
    }
    
    public void setFrom(String _from) {
        from = _from;
    }
    
    public String getTo() {
        return to;
    }
    
    public void setTo(String _to) {
        to = _to;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String _name) {
        name = _name;
    }
    
    public String getDescription() {
        return description;
    }
    
    public void setDescription(String _description) {
        description = _description;
    }

    public boolean hasCondition(){
    	return hasCondition;
	}

    public void addCondition(TransitionCondition _condition){
		conditions.add(_condition);
        hasCondition = true;
    }

    public void addCondition(String _condition){
		// The new condition keeps a reference back to this transition.
		conditions.add(new TransitionCondition(this, _condition));
		hasCondition = true;
    }

	public boolean getState(){
		return state;
	}
   
	public void setState(boolean state){
		this.state = state;
	}

	public int getKind(){
    	return kind;
	}
   
	public void setKind(int kind){
		this.kind = kind;
	}

    public String getCondition() {
		return condition;
    }
   
    /**
     * Returns the live list, so changes made by the caller bypass hasCondition.
     */
    public ArrayList getConditions() {
        return conditions;
    }
   
    public void setCondition(String _condition) {
        this.condition = _condition;
    }

	public void removeCondition(TransitionCondition _condition)
	{
		conditions.remove(_condition);
		// ArrayList.remove drops the first element equal to the argument; TransitionCondition does
		// not override equals, so only that same instance is removed.
		hasCondition = !conditions.isEmpty();
	}

	public void removeAllCondition()
	{
		conditions = new ArrayList();
	}

	public void replaceCondition(TransitionCondition _oldCondition
                                   ,TransitionCondition _newCondition)
	{
		// The replacement is appended at the end rather than put in the old slot, and it is added
		// even when the old condition was not in the list.
		removeCondition(_oldCondition);
		addCondition(_newCondition);
	}

    public ModelManager2 getModelManager() {
        return modelManager;
    }
    
    public void setModelManager(ModelManager2 _modelManager) {
        modelManager = _modelManager;
    }

	/**
	 * The conjunction is written back into state and && short-circuits, so once a condition
	 * returns false no later condition is evaluated. Example: state true with conditions returning
	 * true then false ends false, and any later call returns false without evaluating any
	 * condition.
	 */
	public boolean evaluate()
	{
		System.out.println("state: "+ state);
		int size = conditions.size();
		System.out.println("size:"+ size + ":");
		for(int i=0; i<size; i++){
			state = state && ((TransitionCondition) conditions.get(i)).evaluate();
			System.out.println("state: "+ state);
			}
		System.out.println("state: "+ state);
		return state;
	}

    public String exportXML(){
       // Attribute values are concatenated as they are, and neither kind nor the single condition
       // field is written; state is whatever the last evaluate left.
       StringBuffer result = new StringBuffer(
		"<Transition id=\"" + id + "\" "
        + "from=\"" + from + "\" "
        + "to=\"" + to + "\" "
        + "name=\"" + name + "\" "
        + "description=\"" + description + "\" "
        + "state=\"" + state + "\" "
        + ">");

		for(int i=0; i<conditions.size(); i++){
			result.append("<condition>" + ((TransitionCondition)conditions.get(i)).getCondition() + "</condition>");
		}

        result.append("</Transition>");
        return result.toString();
    }
  
   
    /****************************************************************************
     *
     * public Element exportXML(Document doc)
     *
     * exports this Transition object as a DOM element
     *
     ****************************************************************************/
    public Element exportXML(Document doc) {
        // Unlike the string form, state and kind are left out. Children come in the order Id,
        // From, To, Name, the Condition elements, Description and, when set, the extended
        // attributes.
        Element root = doc.createElement("Transition");
       
        Element e_id = doc.createElement("Id");
        e_id.appendChild(doc.createTextNode(id));
        root.appendChild(e_id);
        
        Element e_from = doc.createElement("From");
        e_from.appendChild(doc.createTextNode(from));
        root.appendChild(e_from);
        
        Element e_to = doc.createElement("To");
        e_to.appendChild(doc.createTextNode(to));
        root.appendChild(e_to);
       
        Element e_name = doc.createElement("Name");
        e_name.appendChild(doc.createTextNode(name));
        root.appendChild(e_name);

		// One Condition per condition of the list, its text in Xpression as ParserProcess2 reads
		// it; Type is the single condition field (the condition type), CONDITION when unset.
		for (int i=0; i<conditions.size(); i++) {
		Element e_condition = doc.createElement("Condition");
		Element e_xpression = doc.createElement("Xpression");
        e_xpression.appendChild(doc.createTextNode(((TransitionCondition)conditions.get(i)).getCondition()));
		e_condition.appendChild(e_xpression);
		Element e_type = doc.createElement("Type");
        e_type.appendChild(doc.createTextNode(condition != null ? condition : "CONDITION"));
		e_condition.appendChild(e_type);
		root.appendChild(e_condition);
		}
       
        Element e_description = doc.createElement("Description");
        e_description.appendChild(doc.createTextNode(description));
        root.appendChild(e_description);

        if (extatt != null) {
            Element e_extatt = extatt.exportXML(doc);
            root.appendChild(e_extatt);
        }
        
        return root;
    }

}
