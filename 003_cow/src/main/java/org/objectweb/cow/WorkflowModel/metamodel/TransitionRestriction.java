package org.objectweb.cow.WorkflowModel.metamodel;

import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Join and split behaviour of an activity, plus the ids of the transitions that the split refers
 * to.
 */
public class TransitionRestriction 
{
    
    private short join;
    
    /**
     * Join and split use these codes; any other value, such as the default 0, exports an empty
     * Type element.
     */
    public static final short AND = 1;

    public static final short XOR = 2;
    
    /**
     * Expected to hold String ids; exportXML casts each element to String.
     */
    private Vector transitionRefs;

    private short split;
    
    /**
     * Retourne join.
     * @return short
     */
    public short getJoin() {
        return join;
    }

    /**
     * Affecte join.
     * @param join join à  affecter
     */
    public void setJoin(short join) {
        this.join = join;
    }

    /**
     * Retourne split.
     * @return short
     */
    public short getSplit() {
        return split;
    }
    
    /**
     * Affecte split.
     * @param split split à  affecter
     */
    public void setSplit(short split) {
        this.split = split;
    }

    /**
     * Retourne transitionRefs.
     * @return Vector
     */
    public Vector getTransitionRefs() {
        return transitionRefs;
    }

    /**
     * Affecte transitionRefs.
     * @param transitionRefs transitionRefs à  affecter
     */
    public void setTransitionRefs(Vector transitionRefs) {
        this.transitionRefs = transitionRefs;
    }

    /**
     * Builds the Join and Split elements, each holding an empty AND or XOR element (none for
     * other codes), as a process model's ActivityLink carries them, and puts TransitionRefs under
     * Split, not under Join.
     */
    public Element exportXML(Document doc){

       Element root = doc.createElement("TransitionRestriction");
       
	   Element e_join = doc.createElement("Join");
	   root.appendChild(e_join);
	   
	   switch (this.join) {
        case AND:
			e_join.appendChild(doc.createElement("AND"));
	        break;
	    case XOR:
			e_join.appendChild(doc.createElement("XOR"));
	        break;
	   }

	   Element e_split = doc.createElement("Split");
	   root.appendChild(e_split);
	   
	   switch (this.split) {
        case AND:
			e_split.appendChild(doc.createElement("AND"));
	        break;
	    case XOR:
			e_split.appendChild(doc.createElement("XOR"));
	        break;
	   } 
	   
	   // TransitionRefs is always emitted, but stays empty when no refs are set.
	   Element e_trefs = doc.createElement("TransitionRefs");
	   e_split.appendChild(e_trefs);
	   
	   if(this.transitionRefs != null){
		   for(int i=0; i < this.transitionRefs.size(); i++){
		   		Element e_tref = doc.createElement("TransitionRef");
				e_trefs.appendChild(e_tref);
		   
				Element e_id = doc.createElement("Id");
			    String id = (String)this.transitionRefs.elementAt(i);
				e_id.appendChild(doc.createTextNode(id));
				e_tref.appendChild(e_id);
		   }
	   		return root;
	   }
	   else{
			return root;
	   }
	   
    }
}
