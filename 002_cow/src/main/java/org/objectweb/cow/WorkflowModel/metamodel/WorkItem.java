package org.objectweb.cow.WorkflowModel.metamodel;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

/** Class that represents a work item. */

public class WorkItem implements Serializable {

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
	 * Tools stays null until setTools is called, so callers of getTools must handle null.
	 */
	private Collection tools= null;

	/**
	 * Deadlines and min/max times default to zero until their setters run; no unit or range is
	 * enforced here.
	 */
	private long start_deadline;
	private long end_deadline;

	private long min_time;
	private long max_time;


	/**
	 * Private no-argument constructor; every public constructor creates both performer and
	 * validatedBy lists, so those are never null after public construction.
	 */
	private WorkItem() {
	}

	/**
	* New WorkItem for Task Do.
	* 
	* @param		_id WorkItem identification
	* @param		_name WorkItem name.
	* @param     _description text string description for the WorkItem
	*/
	public WorkItem(String _id, String _name, String _description) {
	    this.id = _id;
	    this.name = _name;
        this.description = _description;
	    performer = new Vector();
	    validatedBy = new Vector();
	}

	/**
	* New WorkItem for Task Validate.
	* 
	* @param		_id WorkItem identification
	*/

	public WorkItem(String _id) {
	    this.id = _id;
	    performer = new Vector();
	    validatedBy = new Vector();
	}

	/**
	 * Gets the WorkItem identification.
	 * @return     Id of the WorkItem
	 */
	public String getId(){
		System.err.println("Debug: WorkItem: getId: id: "+this.id);
		return this.id;
	}

	/**
	 * Sets the WorkItem identification.
	 * @param     _id Id of the WorkItem
	 */
	public void setId(String _id){
		this.id = _id;
	}


	/**
	 * Gets user id for the WorkItem
	 * @return     userId
	 */
	public String getUserId() {
	    return this.userId;
	}

	/**
	 * Sets the User identification: it assigns a user to this workitem
	 * @param     _userId Id of the user to be assigned to this WorkItem
	 */
	public void setUserId(String _userId) {
	    this.userId = _userId;
	}

	/**
	 * Gets the WorkItem name.
	 * @return     Name of the WorkItem
	 */
	public String getName(){
	    return this.name;
	}

	/**
	 * Sets the WorkItem name.
	 * @param     _name Name of the WorkItem
	 */
	public void setName(String _name) {
	    this.name = _name;
	}

	/**
	 * Gets the WorkItem description.
	 * @return     Description of the WorkItem
	 */
	public String getDescription() {
	    return this.description;
	}

	/**
	 * Sets the WorkItem description.
	 * @param     _description Description of the WorkItem
	 */
	public void setDescription(String _description){
		this.description = _description;
	}

	/**
	 * Gets the WorkItem state.
	 * @return     State of the WorkItem
	 */
	public String getState() {
	    return this.state;
	}

	/**
	 * Sets the WorkItem state.
	 * @param     _state State of the WorkItem
	 */
	public void setState(String _state) {
	    this.state = _state;
	}

	/**
	 * Gets the list of performers
	 * @return     List of participants
	 */
	public Collection getPerformer() {
		System.err.println("Debug: WorkItem: getPerformer");
		// Returns the live internal list, so changes made by the caller alter this work item's
		// performers.
		return this.performer;
	}

	/**
	 * Add a participant at the end of the Performer list
	 * @param     _participant Participant who do the WorkItem
	 */
	public void addPerformer(Participant _participant){
		System.err.println("Debug: WorkItem: addPerformer: Debut");
		this.performer.add(_participant);
		System.err.println("Debug: WorkItem: addPerformer: Fin");
	}

	/** Replaces the current list of performers with the given participants */
	public void replaceAllPerformers(Collection _performers)  {
		// Copies the given collection into a new Vector, so later changes to the argument do not
		// leak in; a null argument throws.
		this.performer = new Vector(_performers);
	}


	/**
	 * Gets the third participant who validate the WorkItem
	 * @return     List of third participants
	 */
	public Collection getValidatedBy() {
		System.err.println("Debug: WorkItem: getValidatedBy");
		// Returns the live internal list, unlike setValidatedBy, which copies its input.
		return this.validatedBy;
	}

	/**
	 * sets the third participants who validates the WorkItem
	 */
	public void setValidatedBy(Collection validatedBy) {
		this.validatedBy=new Vector(validatedBy);
	}
		

	/**
	 * Add the third participant who validate the WorkItem
	 */
	public void addValidatedBy(Participant _participant)	{
		System.err.println("Debug: WorkItem: addValidatedBy: Debut");
		this.validatedBy.add(_participant);
		System.err.println("Debug: WorkItem: addValidatedBy: Fin");
	}

	/**
	 * Gets the WorkItem start mode.
	 * @return  startMode
	 */
	public String getStartMode() {
	    return this.startMode;
	}

	/**
	 * Sets the WorkItem start mode.
	 * @param     _startMode Start mode of the WorkItem
	 */
	public void setStartMode(String _startMode) {
	    this.startMode = _startMode;
	}

	/**
	 * Gets the WorkItem Finish mode.
	 * @return  finish mode
	 */
	public String getFinishMode() {
	    return this.finishMode;
	}

	/**
	 * Sets the WorkItem finish mode.
	 * @param     _finishMode Finish mode of the WorkItem
	 */
	public void setFinishMode(String _finishMode) {
	    this.finishMode = _finishMode;
	}

	/**
	 * Gets the Tools list needed for processing of the WorkItem
	 * @return  collection of Tool objects
	 */
	public Collection getTools() {
	    return this.tools;
	}

	/**
	 * Sets the Tool list for this WorkItem
	 * @param     _tools List of tools assigned to this WorkItem
	 */
	public void setTools(Collection _tools) {
	    this.tools =_tools;
	}

	/**
	 * Set the start deadline for the workitem
	 * @param _start_deadline start deadline
	 */
	 public void setStartDeadLine(long _start_deadline){
	 	this.start_deadline = _start_deadline;
	 }

	/** getter for start deadline */
	 public long getStartDeadLine(){
	 	return this.start_deadline;
	 }

	/** 
	 * setter for the end deadline
	 * @param _end_deadline the deadline to be set
	 */	
	 public void setEndDeadLine(long _end_deadline){
	 	this.end_deadline = _end_deadline;
	 }

	/** getter for end deadline */
	 public long getEndDeadLine(){
	 	return this.end_deadline;
	 }

	/** 
	 * setter for minimum time
	 * @param min_time minimum time to be set
	 */	
	 public void setMinTime(long min_time){
	 	this.min_time = min_time;
	 }

	/** getter for minimum time */
	 public long getMinTime(){
	 	return this.min_time;
	 }
	 
	/** 
	 * setter for maximum time
	 * @param max_time maximum time to be set
	 */	
	 public void setMaxTime(long max_time){
	 	this.max_time = max_time;
	 }

	/** getter for maximum time */
	 public long getMaxTime(){
	 	return this.max_time;
	 }

	/** 
	 * Check whether the workitem has the role attributed to it or not
	 * @param _role role to be checked whether assigned to it or not
	 * @return true if  possesses the role
	 *	   false otherwise
	 */
	public boolean hasRole(String _role){
		// Only performers are searched; validators are ignored. Each performer must be a
		// Participant or the cast fails.
		int size = performer.size();
		for( int i=0;i<size;i++){
			Participant participant =  (Participant)performer.get(i);
			// participant type 2 is a role
			if( participant.getParticipantType()== 2
				&& participant.getName().equals(_role))
				return true;
		}
		return false;
	}

}
