/*
 * Holds the definition data of one workflow activity, mostly as strings and short codes, and
 * writes it to a file as an Activity XML document. The fields are filled through plain getters and
 * setters. exportXML then builds a DOM tree in which nested parts (redefinable header, route,
 * performer, transition restrictions, extended attributes, formal parameters) come from those
 * objects' own exportXML(Document) methods. Short codes are turned into words by switch
 * statements, and the tree is serialized with Xerces to the given path.
 */
package org.objectweb.cow.WorkflowModel.metamodel;

import java.io.FileOutputStream;
import java.util.Vector;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ActivityModelManager {
	//Attributes
	private String id = new String();
	/**
	 * These header and time strings start as empty strings, so an unset value is exported as an
	 * empty element; the fields below without initializers start as null.
	 */
	private String name = new String();
	private String created = new String();
	private String description = new String();
	private String priority = new String();
	private String limit = new String();
	private String validFrom = new String();
	private String validTo = new String();
	//Time estimation
	private String waitingTime = new String();
	private String workingTime = new String();
	private String duration = new String();
	//Redefinable Header
	private RedefinableHeader redefinable_header;
	//Route
	private mode mode;
	//Participant
	private Participant performer;
	//Start Mode
	private short startMode;
	/**
	 * Codes shared by startMode and finishMode; the default 0 matches neither, and exportXML then
	 * writes an empty element.
	 */
	public static final short AUTOMATIC = 1;
	public static final short MANUAL = 2;
	//Finish mode 
	private short finishMode;
	//Deadline
	private String deadlineCondition;
	/**
	 * Like deadlineCondition, cost, icon and documentation, this field has no initializer and
	 * starts as null.
	 */
	private String exceptionName;
	//Execution
	private short execution;
	/**
	 * Execution codes; the default 0 is exported as an empty Execution element.
	 */
	public static final short SYNCHR = 1;
	public static final short ASYNCHR = 2;
	//Simulation informations
	private String cost;
	/**
	 * A char code, normally one of the unit letters below; 0 means unset and gives an empty
	 * DurationUnit element.
	 */
	private char durationUnit;
	/**
	 * Unit letters: lowercase h, m and s tell hour, minute and second apart from year, month and
	 * day.
	 */
	public static char YEAR = 'Y';
	public static char MONTH = 'M';
	public static char DAY = 'D';
	public static char HOUR = 'h';
	public static char MINUTE = 'm';
	public static char SECOND = 's';
	/**
	 * Instantiation code, ONCE or MULTIPLE; any other value is exported as an empty element.
	 */
	private short Instanciation;
	public static final short ONCE = 1;
	public static final short MULTIPLE = 2;
	//Icon
	private String icon;
	//Documentation
	private String documentation;
	//Transition Restrictions : Alls
	private Vector transitionRestrictions = new Vector();
	//Extended attributes
	private ExtendedAttributes extatt;
	//Formal Parameters : Alls
	private Vector formalParameters = new Vector();
	
	
	public String getCost() {
		return cost;
	}
	public void setCost(String cost) {
		this.cost = cost;
	}
	public String getCreated() {
		return created;
	}
	public void setCreated(String created) {
		this.created = created;
	}
	public String getDeadlineCondition() {
		return deadlineCondition;
	}
	public void setDeadlineCondition(String deadlineCondition) {
		this.deadlineCondition = deadlineCondition;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDocumentation() {
		return documentation;
	}
	public void setDocumentation(String documentation) {
		this.documentation = documentation;
	}
	public String getDuration() {
		return duration;
	}
	public void setDuration(String duration) {
		this.duration = duration;
	}
	public String getExceptionName() {
		return exceptionName;
	}
	public void setExceptionName(String exceptionName) {
		this.exceptionName = exceptionName;
	}
	public short getExecution() {
		return execution;
	}
	public void setExecution(short execution) {
		this.execution = execution;
	}
	public ExtendedAttributes getExtatt() {
		return extatt;
	}
	public void setExtatt(ExtendedAttributes extatt) {
		this.extatt = extatt;
	}
	public short getFinishMode() {
		return finishMode;
	}
	public void setFinishMode(short finishMode) {
		this.finishMode = finishMode;
	}
	/**
	 * Returns the live Vector, so callers can add entries that exportXML will then write.
	 */
	public Vector getFormalParameters() {
		return formalParameters;
	}
	/**
	 * Must hold only FormalParameter objects, or exportXML throws ClassCastException; null still
	 * gives an empty FormalParameters element.
	 */
	public void setFormalParameters(Vector formalParameters) {
		this.formalParameters = formalParameters;
	}
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getLimit() {
		return limit;
	}
	public void setLimit(String limit) {
		this.limit = limit;
	}
	public mode getMode() {
		return mode;
	}
	public void setMode(mode mode) {
		this.mode = mode;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Participant getPerformer() {
		return performer;
	}
	public void setPerformer(Participant performer) {
		this.performer = performer;
	}
	public String getPriority() {
		return priority;
	}
	public void setPriority(String priority) {
		this.priority = priority;
	}
	public RedefinableHeader getRedefinableHeader() {
		return redefinable_header;
	}
	public void setRedefinableHeader(RedefinableHeader header) {
		this.redefinable_header = header;
	}
	public short getStartMode() {
		return startMode;
	}
	public void setStartMode(short startMode) {
		this.startMode = startMode;
	}
	public Vector getTransitionRestrictions() {
		return transitionRestrictions;
	}
	/**
	 * Must hold only TransitionRestriction objects; passing null removes the
	 * TransitionRestrictions element from the export.
	 */
	public void setTransitionRestrictions(Vector transitionRestrictions) {
		this.transitionRestrictions = transitionRestrictions;
	}
	public String getValidFrom() {
		return validFrom;
	}
	public void setValidFrom(String validFrom) {
		this.validFrom = validFrom;
	}
	public String getValidTo() {
		return validTo;
	}
	public void setValidTo(String validTo) {
		this.validTo = validTo;
	}
	public String getWaitingTime() {
		return waitingTime;
	}
	public void setWaitingTime(String waitingTime) {
		this.waitingTime = waitingTime;
	}
	public String getWorkingTime() {
		return workingTime;
	}
	public void setWorkingTime(String workingTime) {
		this.workingTime = workingTime;
	}
	public char getDurationUnit() {
		return durationUnit;
	}
	public void setDurationUnit(char durationUnit) {
		this.durationUnit = durationUnit;
	}
	public short getInstanciation() {
		return Instanciation;
	}
	public void setInstanciation(short instanciation) {
		Instanciation = instanciation;
	}
	
	/**
	 * Builds the whole tree in memory first and then writes it to file. A write failure is printed
	 * and not rethrown, so the method still returns. Element order in the output follows the order
	 * of the statements below.
	 */
	public String exportXML (String file){
		Document doc = new DocumentImpl();
		//Activity
		Element root = doc.createElement("Activity");
		// The root is attached first; children added later still appear, because the DOM tree is
		// live.
		doc.appendChild(root);
		//id
		Element e_id = doc.createElement("Id");
		e_id.appendChild(doc.createTextNode(id));
		root.appendChild(e_id);
		//nom
		Element e_name = doc.createElement("Name");
		e_name.appendChild(doc.createTextNode(name));
		root.appendChild(e_name);
		//ActivityHeader
		Element e_acthead = doc.createElement("ActivityHeader");
		root.appendChild(e_acthead);
		
		//ActivityHeader/Created
		Element e_created = doc.createElement("Created");
		e_created.appendChild(doc.createTextNode(created));
		e_acthead.appendChild(e_created);
		//ActivityHeader/Description
		Element e_desc = doc.createElement("Description");
		e_desc.appendChild(doc.createTextNode(description));
		e_acthead.appendChild(e_desc);
		//ActivityHeader/Priority
		Element e_prio = doc.createElement("Priority");
		e_prio.appendChild(doc.createTextNode(priority));
		e_acthead.appendChild(e_prio);
		//ActivityHeader/Limit
		Element e_limit = doc.createElement("Limit");
		e_limit.appendChild(doc.createTextNode(limit));
		e_acthead.appendChild(e_limit);
		//ActivityHeader/ValidFrom
		Element e_vfrom = doc.createElement("ValidFrom");
		e_vfrom.appendChild(doc.createTextNode(validFrom));
		e_acthead.appendChild(e_vfrom);
		//ActivityHeader/ValidTo
		Element e_vto = doc.createElement("ValidTo");
		e_vto.appendChild(doc.createTextNode(validTo));
		e_acthead.appendChild(e_vto);
		
		//TimeEstimation
		Element e_timest = doc.createElement("TimeEstimation");
		// TimeEstimation is first placed under ActivityHeader and later appended to
		// SimulationInformation; DOM appendChild moves a node, so in the output it sits only under
		// SimulationInformation.
		e_acthead.appendChild(e_timest);
		//WaitingTime TimeEstimation
		Element e_waiting = doc.createElement("WaitingTime");
		e_waiting.appendChild(doc.createTextNode(waitingTime));
		e_timest.appendChild(e_waiting);
		//WorkingTime TimeEstimation
		Element e_working = doc.createElement("WorkingTime");
		e_working.appendChild(doc.createTextNode(workingTime));
		e_timest.appendChild(e_working);
		//Duration TimeEstimation
		Element e_duration = doc.createElement("Duration");
		e_duration.appendChild(doc.createTextNode(duration));
		e_timest.appendChild(e_duration);
		//DurationUnit ActivityHeader
		Element e_durationu = doc.createElement("DurationUnit");
		// A zero char means unset; any other unit is written as a one-letter string, for example
		// 'D' becomes "D".
		if (durationUnit != 0)
			e_durationu.appendChild(doc.createTextNode(durationUnit+""));
		e_acthead.appendChild(e_durationu);
		
		//redefinable header
		if(redefinable_header!=null)
			root.appendChild(redefinable_header.exportXML(doc));
		
		//Route
		if(mode==null)	{
			// With no mode an empty Route element is still written, so Route is always present.
			Element e_route = doc.createElement("Route");
			root.appendChild(e_route);
		}
		else root.appendChild(mode.exportXML(doc));
		//Participant
		if(performer!=null){
			Element e_participant = performer.exportXML(doc);
			// appendChild returns the new Performer element, so the participant's element is
			// nested inside it; with no performer, no Performer element is written.
			root.appendChild(doc.createElement("Performer")).appendChild(e_participant);
		}
		//StartMode
		Element e_start = doc.createElement("StartMode");
		// startMode 1 gives AUTOMATIC and 2 gives MANUAL; any other value leaves StartMode empty.
		switch(startMode){
			case AUTOMATIC :e_start.appendChild(doc.createTextNode("AUTOMATIC"));break;
			case MANUAL : e_start.appendChild(doc.createTextNode("MANUAL"));break;
		}
		root.appendChild(e_start);
		//FinishMode
		Element e_finish = doc.createElement("FinishMode");
		// finishMode uses the same two codes as startMode.
		switch(finishMode){
			case AUTOMATIC : e_finish.appendChild(doc.createTextNode("AUTOMATIC"));break;
			case MANUAL : e_finish.appendChild(doc.createTextNode("MANUAL"));break;
		}
		root.appendChild(e_finish);
		//Deadline
		Element e_dead = doc.createElement("Deadline");
		root.appendChild(e_dead);
		//DeadlineCondition
		Element e_deadcond = doc.createElement("DeadlineCondition");
		e_deadcond.appendChild(doc.createTextNode(deadlineCondition));
		e_dead.appendChild(e_deadcond);
		//ExceptioName
		Element e_exep = doc.createElement("ExceptioName");
		e_exep.appendChild(doc.createTextNode(exceptionName));
		e_dead.appendChild(e_exep);
		//Execution
		Element e_exec = doc.createElement("Execution");
		// 1 gives SYNCHR and 2 gives ASYNCHR; any other value leaves Execution empty.
		switch(execution){
			case SYNCHR : e_exec.appendChild(doc.createTextNode("SYNCHR"));break;
			case ASYNCHR : e_exec.appendChild(doc.createTextNode("ASYNCHR"));break;
		}
		root.appendChild(e_exec);
		//Simulation Informations
		Element e_simu = doc.createElement("SimulationInformation");
		root.appendChild(e_simu);
		//Cost Simulation Informations
		Element e_cost = doc.createElement("Cost");
		e_cost.appendChild(doc.createTextNode(cost));
		e_simu.appendChild(e_cost);
		//TimeEstimation Simulation Informations
		e_simu.appendChild(e_timest);
		//Instantiation Simulation Informations
		Element e_instan = doc.createElement("Instantiation");
		switch(Instanciation){
			case ONCE : e_instan.appendChild(doc.createTextNode("ONCE"));break;
			case MULTIPLE : e_instan.appendChild(doc.createTextNode("MULTIPLE"));break;
		}
		// Instantiation is appended to the root, not inside SimulationInformation, even though it
		// is built after it.
		root.appendChild(e_instan);
		//Icon
		Element e_icon = doc.createElement("Icon");
		e_icon.appendChild(doc.createTextNode(icon));
		root.appendChild(e_icon);
		//Documentation
		Element e_doc = doc.createElement("Documentation");
		e_doc.appendChild(doc.createTextNode(documentation));
		root.appendChild(e_doc);
		//TransitionsRestrictions	
		if(transitionRestrictions != null){
			Element e_restrics = doc.createElement("TransitionRestrictions");
			root.appendChild(e_restrics);
			for(int i=0 ; i<transitionRestrictions.size() ; i++){
				// The cast requires TransitionRestriction entries, and their Vector order is kept
				// in the output.
				TransitionRestriction t = (TransitionRestriction)transitionRestrictions.elementAt(i);
				Element e_restric = t.exportXML(doc);
				e_restrics.appendChild(e_restric);
			}
		}
		//ExtendedAttributes	
		if(extatt != null){
			Element e_extatt = extatt.exportXML(doc);
			root.appendChild(e_extatt);
		}
		//FormalParameters	
		Element e_formals = doc.createElement("FormalParameters");
		root.appendChild(e_formals);
		if(formalParameters != null){
			for(int i=0 ; i<formalParameters.size(); i++){
				FormalParameter f = (FormalParameter)formalParameters.elementAt(i);
				Element e_fparam = f.exportXML(doc);
				e_formals.appendChild(e_fparam);
			}
		}
		//Write in file the document
		try {
			// FileOutputStream creates the file at the given path, or truncates it if it exists.
			FileOutputStream  fos = new FileOutputStream (file);
			// Output uses ISO-8859-1 encoding, without indentation: the parsers read the first
			// child of an element as its value.
			OutputFormat of = new OutputFormat("XML","ISO-8859-1",false);
			XMLSerializer serializer = new XMLSerializer(fos,of);
			//Create a serializer from the DOMSerializer interface
			serializer.asDOMSerializer();
			// Only the document element is serialized, using the output format configured above.
			serializer.serialize(doc.getDocumentElement()); 
			fos.close();
		} catch (Exception e) {e.printStackTrace();}
		return doc.toString();
	}
	
	
}
