/*
 * Holds the data of one work item: ids, name, description, state, start and finish modes, four
 * long timing values, a tools collection, and two participant lists for performers and validators.
 * An instance is built from an id, with optional name and description, or parsed from the
 * attribute-style XML that exportXML produces. Participants are added one at a time or replaced as
 * whole collections. hasRole searches the performers, and exportXML writes every field except
 * tools as one WorkItem element.
 */
package org.objectweb.cow.WorkflowModel.metamodel;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

import org.objectweb.cow.util.Parser2;

public class WorkItem implements Serializable
{
    
   
    private String id;
    
    private String userId;
       
    private String name;

	private String description;
   
	private String state;
  
	private Vector performer;

	private Vector validatedBy;
   
	private String startMode;
   
	private String finishMode;
   
	/**
	 * Stays null unless the XML constructor or setTools sets it, and exportXML never writes it.
	 */
	private Collection tools = null;

    /**
     * The four long values are stored and exported as given; nothing here checks their order or
     * units.
     */
    private long start_deadline;
    
    private long end_deadline;

    private long min_time;

    private long max_time;

    
	/**
	 * Leaves performer and validatedBy null, so add, hasRole and export calls need those lists set
	 * first; only code inside the class can call it.
	 */
	private WorkItem(){}

    /**
     * Both participant lists start empty so that addPerformer, addValidatedBy, hasRole and
     * exportXML work at once; userId, state and the modes stay null.
     */
    public WorkItem(String _id,
                	String _name,
                	String _description)
    {
        this.id = _id;
        this.name = _name;
        this.description = _description;
        this.performer = new Vector();
        this.validatedBy = new Vector();
    }

    public WorkItem(String _id){
		this.id = _id;
		this.performer = new Vector();
        this.validatedBy = new Vector();
    }

	/**
	 * The int argument is not read; it only sets this overload apart from WorkItem(String). Each
	 * timing attribute must parse as a long, or the Long constructor throws NumberFormatException
	 * and no object is built.
	 */
	public WorkItem(String _xmlString, int type){
		Parser2 parser = new Parser2(_xmlString);
 		this.id = parser.searchValue("/WorkItem/@id");
 		this.userId = parser.searchValue("/WorkItem/@userId");
 		this.name = parser.searchValue("/WorkItem/@name");
 		this.description = parser.searchValue("/WorkItem/@description");
 		this.state = parser.searchValue("/WorkItem/@state");
 		this.startMode = parser.searchValue("/WorkItem/@startMode");
 		this.finishMode = parser.searchValue("/WorkItem/@finishMode");
 		this.start_deadline = (new Long(parser.searchValue("/WorkItem/@start_deadline"))).longValue();
 		this.end_deadline = (new Long(parser.searchValue("/WorkItem/@end_deadline"))).longValue();
 		this.min_time = (new Long(parser.searchValue("/WorkItem/@min_time"))).longValue();
 		this.max_time = (new Long(parser.searchValue("/WorkItem/@max_time"))).longValue();
 		// Missing performer or validatedBy children give empty lists rather than null, which keeps
 		// the size loops in exportXML and hasRole valid; when values are found, each search runs
 		// twice.
 		if (parser.searchMultipleValue("/WorkItem/performer") != null){
 			this.performer = new Vector(parser.searchMultipleValue("/WorkItem/performer"));}
 		else {this.performer = new Vector();}
 		if (parser.searchMultipleValue("/WorkItem/validatedBy") != null){
 			this.validatedBy = new Vector(parser.searchMultipleValue("/WorkItem/validatedBy"));}
 		else {this.validatedBy = new Vector();}
        if (parser.searchMultipleValue("/WorkItem/tools") != null){
            this.tools = parser.searchMultipleValue("/WorkItem/tool");
        }
	}
           
    public String getId() {
    	System.err.println("Debug: WorkItem: getId: id: "+id);
        return this.id;
    }
    
    public void setId(String _id) {
        this.id = _id;
    }

    public String getUserId() {
        return this.userId;
    }
    
    public void setUserId(String _userId) {
        this.userId = _userId;
    }

    
    public String getName() {
        return this.name;
    }
    
    
    public void setName(String _name) {
        this.name = _name;
    }
    
   
    public String getDescription() {
        return this.description;
    }
    
    
    public void setDescription(String _description) {
        this.description = _description;
    }
   
    
    public String getState() {
        return this.state;
    }
    
    
    public void setState(String _state) {
        this.state = _state;
    }
    
   
    /**
     * Returns the live Vector, so changes made by the caller change this work item.
     */
    public Collection getPerformer() {
        System.err.println("Debug: WorkItem: getPerformer");
        return this.performer;
    }
    
    
    public void addPerformer(Participant _participant) {
        System.err.println("Debug: WorkItem: addPerformer: Debut");
        this.performer.add(_participant);
        System.err.println("Debug: WorkItem: addPerformer: Fin");
    }

    
    /**
     * Copies the collection into a new Vector, so later changes to the argument do not show here;
     * a null argument makes the Vector constructor throw NullPointerException, and setValidatedBy
     * follows the same rule.
     */
    public void replaceAllPerformers(Collection _performers) {
        this.performer = new Vector(_performers);
    }

       
    public Collection getValidatedBy() {
        System.err.println("Debug: WorkItem: getValidatedBy");
        return this.validatedBy;
    }

   
    public void setValidatedBy(Collection validatedBy) {
        this.validatedBy = new Vector(validatedBy);
    }
      

    public void addValidatedBy(Participant _participant) {
        System.err.println("Debug: WorkItem: addValidatedBy: Debut");
        this.validatedBy.add(_participant);
        System.err.println("Debug: WorkItem: addValidatedBy: Fin");
    }

    
    public String getStartMode() {
        return this.startMode;
    }
    
    
    public void setStartMode(String _startMode) {
        this.startMode = _startMode;
    }
    
    
    public String getFinishMode() {
        return this.finishMode;
    }
    
    
    public void setFinishMode(String _finishMode) {
        this.finishMode = _finishMode;
    }

    public Collection getTools(){
        return tools;
    }

    public void setTools(Collection _tools){
        tools = _tools;
    }

    /**
     * Affecte start_deadline.
     * @param _start_deadline start_deadline à  affecter
     */
    public void setStartDeadLine(long _start_deadline) {
        this.start_deadline = _start_deadline;
    }

    /**
     * Retourne start_deadline.
     * @return long
     */
    public long getStartDeadLine() {
        return start_deadline;
    }

    /**
     * Affecte end_deadline.
     * @param _end_deadline end_deadline à  affecter
     */
    public void setEndDeadLine(long _end_deadline) {
        this.end_deadline = _end_deadline;
    }

    /**
     * Retourne end_deadline.
     * @return long
     */
    public long getEndDeadLine() {
        return end_deadline;
    }


    /**
     * Affecte min_time.
     * @param min_time min_time à  affecter
     */
    public void setMinTime(long min_time) {
        this.min_time = min_time;
    }

    /**
     * Retourne min_time.
     * @return long
     */
    public long getMinTime() {
        return min_time;
    }

 
    /**
     * Affecte max_time.
     * @param max_time max_time à  affecter
     */
    public void setMaxTime(long max_time) {
        this.max_time = max_time;
    }

    /**
     * Retourne max_time.
     * @return long
     */
    public long getMaxTime() {
        return max_time;
    }


    /**
     * Only performers whose getParticipantType() returns 2 are checked, and their names are
     * compared with equals, so the match is exact and case-sensitive. Every performer must be a
     * Participant or the cast throws ClassCastException. An empty list returns false.
     */
    public boolean hasRole(String _role) {
    	int size = performer.size();
        for (int i = 0; i < size; i++) {
        	Participant participant = (Participant) performer.get(i);
        	if (participant.getParticipantType() == 2) {
        		if (participant.getName().equals(_role)) {
        			return true;
        		}
         	}
        }
        return false;
    }

    /**
     * Performers and validators are written with their toString() unescaped; attribute values
     * are escaped.
     */
    public String exportXML()
    {
        // The long values are written in decimal, the same form the XML constructor parses back
        // with Long.
        StringBuffer result = new StringBuffer(
		"<WorkItem id=\"" + ActivityLink.escapeXml(this.id) + "\" "
        + "userId=\"" + ActivityLink.escapeXml(this.userId) + "\" "
        + "name=\"" + ActivityLink.escapeXml(this.name) + "\" "
        + "description=\"" + ActivityLink.escapeXml(this.description) + "\" "
        + "state=\"" + ActivityLink.escapeXml(this.state) + "\" "
        + "startMode=\"" + ActivityLink.escapeXml(this.startMode) + "\" "
        + "finishMode=\"" + ActivityLink.escapeXml(this.finishMode) + "\" "
        + "start_deadline=\"" + this.start_deadline + "\" "
        + "end_deadline=\"" + this.end_deadline + "\" "
        + "min_time=\"" + this.min_time + "\" "
        + "max_time=\"" + this.max_time + "\" "
        + ">");
        // Each performer and then each validator becomes one child element, in list order.
        for(int i=0; i < this.performer.size() ; i++){
   			result.append("<performer>" + this.performer.get(i) + "</performer>");
       	}
        for(int i=0; i < this.validatedBy.size() ; i++){
   			result.append("<validatedBy>" + this.validatedBy.get(i) + "</validatedBy>");
       	}
       	result.append("</WorkItem>");
        return result.toString();
    }
  
}
