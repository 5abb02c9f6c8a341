/*
 * Reads one activity definition out of an inherited DOM document and turns its fields into Java
 * values: strings, flags, millisecond times, and model objects such as Attribute, FormalParameter,
 * WorkItem and Participant. Every query goes through the inherited xSearch and search helpers,
 * either from the document element or from a WorkItem node found by its Id child. Each time field
 * takes one of two forms: an absolute date read by returnDate, or a duration read by returnTime.
 * An adjusted-time deadline passes its duration and an optional hour/minute/second threshold
 * through a Strategy. Strategy-name getters fall back to the COWConfiguration resource bundle when
 * the document names none.
 */
package org.objectweb.cow.util;

import java.io.Serializable;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;
import java.util.Vector;

import org.objectweb.cow.WorkflowModel.metamodel.Attribute;
import org.objectweb.cow.WorkflowModel.metamodel.FormalParameter;
import org.objectweb.cow.WorkflowModel.metamodel.Participant;
import org.objectweb.cow.WorkflowModel.metamodel.WorkItem;
import org.objectweb.cow.WorkflowModel.strategy.adjustedTime.DefaultStrategy;
import org.objectweb.cow.WorkflowModel.strategy.adjustedTime.Strategy;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeIterator;

/**
 * Declares no fields of its own; doc, xSearch and every path constant used below are inherited
 * from Parser2.
 */
public class ParserActivity2 extends Parser2 implements Serializable {


	
	/**
	 * Being private, this stops any other class from creating a parser without the activity
	 * string.
	 */
	private ParserActivity2(){}
	
	
	/**
	 * The only public way to build the parser; the activity string goes straight to the Parser2
	 * constructor, which every later query depends on.
	 */
	public ParserActivity2(String _activity){

		super(_activity);

	}

	

	/**
	 * Returns either an adjusted duration or an absolute date in epoch milliseconds. If the
	 * adjusted-time Date element exists, its duration goes through a Strategy; otherwise the plain
	 * Date option is read, giving 0 when it is absent or not later than now.
	 */
	public long getActivityEndDeadline(){

		long result = 0;
		
		if (this.searchBoolean(this.findActivityEndDeadlineTimeOptionAdjustedTimeDate))
		{
			result = this.returnTime(this.findActivityEndDeadlineTimeOptionAdjustedTimeDate);
				
			int hour = 0;
			int minute = 0;
			int second = 0;
			// With no Threshold element, the strategy still runs, but with hour, minute and second
			// at 0 and threshold false.
			boolean threshold = false;
			if (this.searchBoolean(this.findActivityEndDeadlineTimeOptionAdjustedTimeThreshold))
			{
				// Once Threshold exists, all three of Hour, Minute and Second must hold integer
				// text; a missing or non-numeric value makes new Integer throw
				// NumberFormatException.
				hour = new Integer(this.searchValue(this.findActivityEndDeadlineTimeOptionAdjustedTimeThresholdHour)).intValue();
				minute = new Integer(this.searchValue(this.findActivityEndDeadlineTimeOptionAdjustedTimeThresholdMinute)).intValue();
				second = new Integer(this.searchValue(this.findActivityEndDeadlineTimeOptionAdjustedTimeThresholdSecond)).intValue();
				threshold = true;
			}

			// With no Strategy element, DefaultStrategy is used. Otherwise the element's text goes
			// to CreateObject and the result is cast to Strategy, so an object of any other type
			// fails with ClassCastException.
			if (!this.searchBoolean(this.findActivityEndDeadlineTimeOptionAdjustedTimeStrategy))
			{
				result = new DefaultStrategy().calculateTime(result,hour,minute,second,threshold);
			}
			else
			{
				CreateObject createObject = new CreateObject();
				result = ((Strategy)createObject.create(this.searchValue(this.findActivityEndDeadlineTimeOptionAdjustedTimeStrategy))).calculateTime(result,hour,minute,second,threshold);
			}
			
			 

		}
		else
		{
			// A return of 0 here means either no date is set or the date has already passed;
			// callers cannot tell these apart.
			result = this.returnDate(this.findActivityEndDeadlineTimeOptionDate);
		}

		return result;

	}



	/**
	 * Returns only the raw duration under the start deadline's adjusted-time date. Unlike the end
	 * deadline, it applies no threshold or strategy and never reads an absolute date.
	 */
	public long getActivityStartDeadline(){

		return this.returnTime(this.findActivityStartDeadlineTimeOptionAdjustedTimeDate);	

	}



	/**
	 * Minimum time as a duration in milliseconds, built by returnTime; 0 when the element is
	 * absent.
	 */
	public long getActivityMinTime(){

		return this.returnTime(this.findActivityMinTimeDate);	

	}
	
	
	
	public long getActivityMaxTime(){

		return this.returnTime(this.findActivityMaxTimeDate);	
	
	}



	/**
	 * Builds a child path for each date part by appending "/" and the inherited part name to the
	 * base path. Any part that is missing stays 0. The result is epoch milliseconds in the JVM's
	 * default time zone.
	 */
	private long returnDate(String xPathString){

		if (this.searchBoolean(xPathString))
		{
			String xPathStringYear = new String();
			xPathStringYear = xPathString.concat("/").concat(this.Year);
			String xPathStringMonth = new String();
			xPathStringMonth = xPathString.concat("/").concat(this.Month);
			String xPathStringDay = new String();
			xPathStringDay = xPathString.concat("/").concat(this.Day);
			String xPathStringHour = new String();
			xPathStringHour = xPathString.concat("/").concat(this.Hour);
			String xPathStringMinute = new String();
			xPathStringMinute = xPathString.concat("/").concat(this.Minute);
			String xPathStringSecond = new String();
			xPathStringSecond = xPathString.concat("/").concat(this.Second);
			
			long result = 0;
	
			
			
				int year = 0;
				int month = 0;
				int day = 0;
				int hour = 0;
				int minute = 0;
				int second = 0;

				
				String date = searchValue(xPathStringYear);
				if (date != null)
					year = new Integer(date).intValue();

				date = searchValue(xPathStringMonth);
				if (date != null) 
					month = new Integer(date).intValue();

				date = searchValue(xPathStringDay);
				if (date != null) 
					day = new Integer(date).intValue();

				date = searchValue(xPathStringHour);
				if (date != null) 
					hour = new Integer(date).intValue();

				date = searchValue(xPathStringMinute);
				if (date != null) 
					minute = new Integer(date).intValue();

				date = searchValue(xPathStringSecond);
				if (date != null) 
					second = new Integer(date).intValue();

				// Both calendars use the default zone, so the comparison with now is consistent. A
				// date equal to or earlier than now gives 0, exactly as a missing element does.
				GregorianCalendar today = new GregorianCalendar();
				// Month is stored 1-based in the document, and GregorianCalendar counts from 0, so
				// text "1" becomes 0 (January). A missing month gives -1, which the lenient
				// default calendar rolls back to December of the year before. A missing year gives
				// year 0, far in the past, so the method returns 0.
				GregorianCalendar calendar = new GregorianCalendar(year,month-1,day,hour,minute,second);

				if(calendar.getTimeInMillis()>today.getTimeInMillis())
					return calendar.getTimeInMillis();
				else return 0;

		}	
		else return 0;

		

	}



	/**
	 * Same as the single-argument returnDate, except that every path is evaluated relative to node
	 * n, a WorkItem element, rather than the document.
	 */
	private long returnDate(String xPathString, Node n){

		if (this.searchBoolean(xPathString,n))
		{
			String xPathStringYear = new String();
			xPathStringYear = xPathString.concat("/").concat(this.Year);
			String xPathStringMonth = new String();
			xPathStringMonth = xPathString.concat("/").concat(this.Month);
			String xPathStringDay = new String();
			xPathStringDay = xPathString.concat("/").concat(this.Day);
			String xPathStringHour = new String();
			xPathStringHour = xPathString.concat("/").concat(this.Hour);
			String xPathStringMinute = new String();
			xPathStringMinute = xPathString.concat("/").concat(this.Minute);
			String xPathStringSecond = new String();
			xPathStringSecond = xPathString.concat("/").concat(this.Second);
			
			long result = 0;
	
			
			
				int year = 0;
				int month = 0;
				int day = 0;
				int hour = 0;
				int minute = 0;
				int second = 0;

				
				String date = this.searchValue(xPathStringYear,n);
				if (date != null)
					year = new Integer(date).intValue();

				date = this.searchValue(xPathStringMonth,n);
				if (date != null) 
					month = new Integer(date).intValue();

				date = this.searchValue(xPathStringDay,n);
				if (date != null) 
					day = new Integer(date).intValue();

				date = this.searchValue(xPathStringHour,n);
				if (date != null) 
					hour = new Integer(date).intValue();

				date = this.searchValue(xPathStringMinute,n);
				if (date != null) 
					minute = new Integer(date).intValue();

				date = this.searchValue(xPathStringSecond,n);
				if (date != null) 
					second = new Integer(date).intValue();

				GregorianCalendar today = new GregorianCalendar();
				GregorianCalendar calendar = new GregorianCalendar(year,month-1,day,hour,minute,second);

				if(calendar.getTimeInMillis()>today.getTimeInMillis())
					return calendar.getTimeInMillis();
				else return 0;

		}	
		else return 0;

		

	}



	// Converts the duration fields to milliseconds, counting 30-day months and 360-day years.
	private long returnTime(String xPathString){

		// A missing base element gives 0, the same as a zero-length duration.
		if (this.searchBoolean(xPathString))
		{
			String xPathStringYear = new String();
			xPathStringYear = xPathString.concat("/").concat(this.Year);
			String xPathStringMonth = new String();
			xPathStringMonth = xPathString.concat("/").concat(this.Month);
			String xPathStringDay = new String();
			xPathStringDay = xPathString.concat("/").concat(this.Day);
			String xPathStringHour = new String();
			xPathStringHour = xPathString.concat("/").concat(this.Hour);
			String xPathStringMinute = new String();
			xPathStringMinute = xPathString.concat("/").concat(this.Minute);
			String xPathStringSecond = new String();
			xPathStringSecond = xPathString.concat("/").concat(this.Second);
	
			long result = 0;
		

			String date = this.searchValue(xPathStringYear);
			if (date != null)
			{ 	
				long time = new Long(date).longValue();
				// The L suffix is needed: 360*86400000 is 31,104,000,000, which overflows int
				// before time is applied. With it, one year adds 31,104,000,000 ms.
				result = result + 360L*86400000*time; 

			}

			date = this.searchValue(xPathStringMonth);
			if (date != null) 
			{
				long time = new Long(date).longValue();
				// 30*86400000 is 2,592,000,000, which is above the int maximum of 2,147,483,647,
				// so the long literal keeps the month term correct.
				result = result + 30L*86400000*time;

			}

			date = this.searchValue(xPathStringDay);
			if (date != null) 
			{
				long time = new Long(date).longValue();
				// The int constant is promoted to long because time is long. For example, Day 1,
				// Hour 2 and Minute 30 sum to 86,400,000 + 7,200,000 + 1,800,000 = 95,400,000 ms.
				result = result + 86400000*time;

			}

			date = this.searchValue(xPathStringHour);
			if (date != null) 
			{
				long time = new Long(date).longValue();
				result = result + 3600000*time;

			}

			date = this.searchValue(xPathStringMinute);
			if (date != null) 
			{
				long time = new Long(date).longValue();
				result = result + 60000*time;

			}

			date = this.searchValue(xPathStringSecond);
			if (date != null) 
			{

				long time = new Long(date).longValue();
				// A part that is absent adds nothing. Text that is present but not numeric makes
				// new Long throw NumberFormatException, which aborts the whole duration.
				result = result + 1000*time;

			}
		
			return result;
		}
		else
			return 0;
	}





	/**
	 * Node-relative twin of returnTime, used for WorkItem limits and deadlines; the arithmetic and
	 * overflow rules are the same.
	 */
	private long returnTime(String xPathString, Node n){

		if (this.searchBoolean(xPathString,n))
		{
			String xPathStringYear = new String();
			xPathStringYear = xPathString.concat("/").concat(this.Year);
			String xPathStringMonth = new String();
			xPathStringMonth = xPathString.concat("/").concat(this.Month);
			String xPathStringDay = new String();
			xPathStringDay = xPathString.concat("/").concat(this.Day);
			String xPathStringHour = new String();
			xPathStringHour = xPathString.concat("/").concat(this.Hour);
			String xPathStringMinute = new String();
			xPathStringMinute = xPathString.concat("/").concat(this.Minute);
			String xPathStringSecond = new String();
			xPathStringSecond = xPathString.concat("/").concat(this.Second);
	
			long result = 0;
		

			String date = this.searchValue(xPathStringYear,n);
			if (date != null)
			{ 	
				long time = new Long(date).longValue();
				result = result + 360L*86400000*time; 

			}

			date = this.searchValue(xPathStringMonth, n);
			if (date != null) 
			{
				long time = new Long(date).longValue();
				result = result + 30L*86400000*time;

			}

			date = this.searchValue(xPathStringDay,n);
			if (date != null) 
			{
				long time = new Long(date).longValue();
				result = result + 86400000*time;

			}

			date = this.searchValue(xPathStringHour,n);
			if (date != null) 
			{
				long time = new Long(date).longValue();
				result = result + 3600000*time;

			}

			date = this.searchValue(xPathStringMinute,n);
			if (date != null) 
			{
				long time = new Long(date).longValue();
				result = result + 60000*time;

			}

			date = this.searchValue(xPathStringSecond,n);
			if (date != null) 
			{

				long time = new Long(date).longValue();
				result = result + 1000*time;

			}
		
			return result;
		}
		else
			return 0;
	}



	public String getActivityId(){

		return this.searchValue(this.findActivityId);	

	}



	public String getActivityName(){

		return this.searchValue(this.findActivityName);	

	}



	public String getActivityDescription(){

		return this.searchValue(this.findActivityDescription);	

	}
	

	public String getActivityDocumentation (){
		return this.searchValue(this.findActivityDocumentation);
	}
	
	
	/**
	 * Uses the Strategy text from the document when present; otherwise it reads key
	 * ActivityEndDeadLine from the COWConfiguration bundle. getBundle and getString throw
	 * MissingResourceException if the bundle or key cannot be found.
	 */
	public String getActivityDeadLineStrategy(){
		String result =  this.searchValue(this.findActivityEndDeadLineStrategy);	
		if(result == null){
			ResourceBundle defaultStrategy = ResourceBundle.getBundle("COWConfiguration");
			result = defaultStrategy.getString("ActivityEndDeadLine");
		}
		return result;
	
	}
	
	
	/**
	 * Same fallback scheme as the end-deadline strategy, using bundle key ActivityMinTime.
	 */
	public String getActivityMinTimeStrategy(){
		String result =  this.searchValue(this.findActivityMinTimeStrategy);	
		if(result == null){
			ResourceBundle defaultStrategy = ResourceBundle.getBundle("COWConfiguration");
			result = defaultStrategy.getString("ActivityMinTime");
		}
		return result;
	
	}
	
	
	/**
	 * Same fallback scheme, using bundle key ActivityMaxTime.
	 */
	public String getActivityMaxTimeStrategy(){
		String result =  this.searchValue(this.findActivityMaxTimeStrategy);	
		if(result == null){
			ResourceBundle defaultStrategy = ResourceBundle.getBundle("COWConfiguration");
			result = defaultStrategy.getString("ActivityMaxTime");
		}
		return result;
	
	}
	




	public Vector getActivityPerformerName(){

		return this.searchMultipleValue(this.findActivityPerformerName);	

	}


	/**
	 * Uses searchNodeName rather than searchValue, so the result comes from the node-name helper,
	 * not from the text helper.
	 */
	public String getActivityPerformerType(){

		return this.searchNodeName(this.findActivityPerformerType);	

	}
	
	
	/**
	 * Builds one Participant for each performer node matched under the document element. The
	 * result is an empty Vector when there are none.
	 */
	public Collection getActivityPerformers(){
		
		Vector result = new Vector();
		
		Node node;
		
		
		NodeIterator participants = this.xSearch.search(this.findActivityPerformer,this.doc.getDocumentElement());
		
		while ((node = participants.nextNode())!=null)
		{
			
			result.add(this.getParticipant(node));
			
		}
		
		return result;
	}



	/**
	 * The flag getters below return whatever searchBoolean reports for their path; none of them
	 * reads element text.
	 */
	public boolean isGroup(){

		return this.searchBoolean(this.findActivityIsGroup);	

	}



	public boolean isSubflow(){

		return this.searchBoolean(this.findActivityIsSubflow);	

	}


	
	

	public String getActivitySubflowId(){
		
		return this.searchValue(this.findActivitySubflowId);	

	}


	
	
	public String getActivitySubflowInstanceId(){
		
		return this.searchValue(this.findActivitySubflowInstanceId);	

	}




	public boolean hasWorkItem (){
		return this.searchBoolean(this.findActivityHasWorkItem);
	}

	

	public boolean isRoute(){

		return this.searchBoolean(this.findActivityIsRoute);	

	}



	public boolean isImplementation(){

		return this.searchBoolean(this.findActivityIsImplementation);	

	}

	public boolean isDynamic(){
		
		return this.searchBoolean(this.findActivityIsDynamic);
	}

	public boolean hasAdjustedTime(){
		return this.searchBoolean(this.findActivityAdjustedTime);
	}
	
	/**
	 * Only the first WorkItem whose Id child equals workItemId is examined. The method returns
	 * false when no WorkItem matches.
	 */
	public boolean hasWorkItemStartAdjustedTime(String workItemId){
		
		NodeIterator nl = xSearch.search("/Activity/Implementation/WorkItem[Id='"+workItemId+"']",doc.getDocumentElement());
		Node n;
		if ((n = nl.nextNode())!=null)
		{
	
			return this.searchBoolean(this.findActivityWorkItemStartDeadLineTimeOptionAjustedTime,n);
		}
		return false;
	}
	
	
	
	/**
	 * Same lookup as hasWorkItemStartAdjustedTime, checked against the end-deadline adjusted-time
	 * path.
	 */
	public boolean hasWorkItemEndAdjustedTime(String workItemId){
		
		NodeIterator nl = xSearch.search("/Activity/Implementation/WorkItem[Id='"+workItemId+"']",doc.getDocumentElement());
		Node n;
		if ((n = nl.nextNode())!=null)
		{
	
			return this.searchBoolean(this.findActivityWorkItemEndDeadLineTimeOptionAjustedTime,n);
		}
		
		return false;
	}



	public boolean hasFormalParameters(){

		return this.searchBoolean(this.findActivityFormalParameters);	

	}



	public boolean hasDataFields(){

		return this.searchBoolean(this.findActivityDataFields);	

	}


	public String getImplementationType(){

		return this.searchNodeName(this.findActivityImplementationType);	

	}


	
	/**
	 * Collects one tool Id string per matched tool node, in document order.
	 */
	public Collection getToolsIds(){

		NodeIterator nl = this.xSearch.search(this.findActivityTools,this.doc.getDocumentElement());
		
		Vector v = new Vector();
		
		Node n;
		
		while ((n = nl.nextNode())!=null)
		{

			// Requires each tool node's first child to be the element holding the Id text, with no
			// whitespace node before it. A missing child here throws NullPointerException.
			String toolId = n.getFirstChild().getFirstChild().getNodeValue();

			v.add(toolId);

		}

		return v;

	}
	

	
	
	/**
	 * Builds one Attribute for each DataField node under the activity and tags each as ACTIVITY.
	 * Each property is set only when its child element exists and has content; otherwise it keeps
	 * Attribute's default.
	 */
	public Collection getDataFields(){
		
		
		
		Vector v = new Vector();
		
		NodeIterator nl = this.xSearch.search(this.findActivityDataField,this.doc.getDocumentElement());
		Node n;
		
		
		while ((n = nl.nextNode())!=null)
		{
			Attribute attr = new Attribute();

			// The && short-circuit keeps hasChildNodes from being called on a null node, and it
			// lets an empty element skip its setter.
			NodeIterator ni = xSearch.search(this.Id,n);
			Node nn;
			if ((nn = ni.nextNode())!=null && nn.hasChildNodes())
				attr.setId(nn.getFirstChild().getNodeValue());
			
			ni = xSearch.search(this.Name,n);
			if ((nn = ni.nextNode())!=null && nn.hasChildNodes())
				attr.setName(nn.getFirstChild().getNodeValue());
			
			// IsArray goes through firstElementName instead of the text value, unlike the other
			// properties.
			ni = xSearch.search(this.IsArray,n);
			if ((nn = ni.nextNode())!=null && nn.hasChildNodes())
				attr.setIsArray(firstElementName(nn));
			
			ni = xSearch.search(this.DataType,n);
			if ((nn = ni.nextNode())!=null && nn.hasChildNodes())
				attr.setDataType(nn.getFirstChild().getNodeValue());
			
			ni = xSearch.search(this.AccessRight,n);
			if ((nn = ni.nextNode())!=null && nn.hasChildNodes())
				attr.setAccessRight(nn.getFirstChild().getNodeValue());
			
			ni = xSearch.search(this.User,n);
			if ((nn = ni.nextNode())!=null && nn.hasChildNodes())
				attr.setUser(nn.getFirstChild().getNodeValue());
			
			ni = xSearch.search(this.InitialValue,n);
			if ((nn = ni.nextNode())!=null && nn.hasChildNodes())
				attr.setValue(nn.getFirstChild().getNodeValue());
			
			ni = xSearch.search(this.Length,n);
			if ((nn = ni.nextNode())!=null && nn.hasChildNodes())
				attr.setLength(nn.getFirstChild().getNodeValue());
			
			ni = xSearch.search(this.Description,n);
			if ((nn = ni.nextNode())!=null && nn.hasChildNodes())
				attr.setDescription(nn.getFirstChild().getNodeValue());
			
			attr.setContainerType("ACTIVITY");

			v.add(attr);

	
		}
		
		return v;
	}

	

	/**
	 * Reads each formal parameter with the findDataField* paths, the same steps getDataFields
	 * uses, and then adds the I/O mode and the mandatory flag. Both of these come from
	 * searchNodeName.
	 */
	public Collection getFormalParameters(){
		
		
		NodeIterator nl = this.xSearch.search(this.findActivityFormalParameter,this.doc.getDocumentElement());
		Vector v = new Vector();
		
		Node n;
		
		
		while ((n = nl.nextNode())!=null)
		{
			FormalParameter attr = new FormalParameter();

			
			NodeIterator ni = xSearch.search(this.findDataFieldId,n);
			Node nn;
			if ((nn = ni.nextNode())!=null && nn.hasChildNodes())
				attr.setId(nn.getFirstChild().getNodeValue());
			
			ni = xSearch.search(this.findDataFieldName,n);
			if ((nn = ni.nextNode())!=null && nn.hasChildNodes())
				attr.setName(nn.getFirstChild().getNodeValue());
			
			ni = xSearch.search(this.findDataFieldIsArray,n);
			if ((nn = ni.nextNode())!=null && nn.hasChildNodes())
				attr.setIsArray(firstElementName(nn));
			
			ni = xSearch.search(this.findDataFieldDataType,n);
			if ((nn = ni.nextNode())!=null && nn.hasChildNodes())
				attr.setDataType(nn.getFirstChild().getNodeValue());
			
			ni = xSearch.search(this.findDataFieldAccessRight,n);
			if ((nn = ni.nextNode())!=null && nn.hasChildNodes())
				attr.setAccessRight(nn.getFirstChild().getNodeValue());
			
			ni = xSearch.search(this.findDataFieldUser,n);
			if ((nn = ni.nextNode())!=null && nn.hasChildNodes())
				attr.setUser(nn.getFirstChild().getNodeValue());
			
			ni = xSearch.search(this.findDataFieldInitialValue,n);
			if ((nn = ni.nextNode())!=null && nn.hasChildNodes())
				attr.setValue(nn.getFirstChild().getNodeValue());
			
			ni = xSearch.search(this.findDataFieldLength,n);
			if ((nn = ni.nextNode())!=null && nn.hasChildNodes())
				attr.setLength(nn.getFirstChild().getNodeValue());
			
			ni = xSearch.search(this.findDataFieldDescription,n);
			if ((nn = ni.nextNode())!=null && nn.hasChildNodes())
				attr.setDescription(nn.getFirstChild().getNodeValue());
			
			attr.setContainerType("ACTIVITY");
			
			attr.setIOMode(this.searchNodeName(this.findFormalParameterIOMode,n));
			
			String mandatory = this.searchNodeName(this.findFormalParameterMandatory,n);
			System.err.println("Mandatory:"+mandatory+":");
			// Only the exact strings YES and NO change the flag. A null or any other value leaves
			// FormalParameter's default mandatory setting.
			if (mandatory != null){
				
			
				if (mandatory.equals("YES"))
					attr.setMandatory(true);
				else if (mandatory.equals("NO"))
					attr.setMandatory(false);
				
			}
			
			v.add(attr);

	
		}
		
		return v;
	}
	
	
	
	/**
	 * Builds a WorkItem from each WorkItem node's Id, Name and Description, and then adds its
	 * performers, validators and tool Ids when those elements exist.
	 */
	public Collection getWorkItems(){
		
		Vector result = new Vector();
		
		NodeIterator ni = this.xSearch.search(this.findActivityWorkItem,this.doc.getDocumentElement());
	
		Node n;
		while ((n = ni.nextNode())!=null)
		{
			String id = this.searchValue(this.Id,n);
			String name = this.searchValue(this.Name,n);
			String description = this.searchValue(this.Description,n);
		
			WorkItem workItem = new WorkItem(id,name,description);
			
			if (this.searchBoolean(this.findActivityWorkItemPerformer,n))
			{
				Node node;
				
				NodeIterator nl = this.xSearch.search(this.findActivityWorkItemPerformer,n);
				while ((node = nl.nextNode())!=null)
				{
					workItem.addPerformer(this.getParticipant(node));	
				}
			}
			
		
			if (this.searchBoolean(this.findActivityWorkItemValidatedBy,n))
			{
				Node node;
				
				NodeIterator nl = this.xSearch.search(this.findActivityWorkItemValidatedBy,n);
				while ((node = nl.nextNode())!=null)
				{
					workItem.addValidatedBy(this.getParticipant(node));	
				}
			}
			
			if (this.searchBoolean(this.findActivityWorkItemTool,n)){
				 
				Vector tools = this.searchMultipleValue(this.findActivityWorkItemToolId,n);
				workItem.setTools(tools);
			
			}

			// When Limit exists, both min and max are set, each 0 if its own element is absent.
			// They are found again by Id, so two WorkItems with the same Id both get the first
			// one's times.
			if (this.searchBoolean(this.findActivityWorkItemLimit,n)){
				 
				    long min_time = this.getWorkItemMinTime(this.searchValue(this.Id,n));
					workItem.setMinTime(min_time);
					long max_time = this.getWorkItemMaxTime(this.searchValue(this.Id,n));
					workItem.setMaxTime(max_time);
			}

			// When DeadLine exists, both start and end deadlines are set through the same Id
			// re-lookup, so duplicate Ids share the first item's deadlines.
			if (this.searchBoolean(this.findActivityWorkItemDeadLine,n)){
				 
		    long deadline = this.getWorkItemStartDeadLine(this.searchValue(this.Id,n));
			workItem.setStartDeadLine(deadline);
			workItem.setEndDeadLine(this.getWorkItemEndDeadLine(this.searchValue(this.Id,n)));
			}
			
			
			result.add(workItem);
			
		}
		
		
		return result;
	}
	
	
	
	/**
	 * Returns an empty Vector when the activity has no ValidatedBy element; otherwise one
	 * Participant per matched node.
	 */
	public Collection getValidatedBy()
	{
		Vector result = new Vector();
		
		
		if (this.searchBoolean(this.findActivityValidatedBy))
		{
			NodeIterator n1 = this.xSearch.search(this.findActivityValidatedBy,this.doc.getDocumentElement());			
			Node node;
			
			while ((node = n1.nextNode())!=null)
			{	
				result.add(this.getParticipant(node));
			}
					
		}
	
		
		return result;
	}
	
	
	
	
	
	
	/**
	 * Reads DeadLine/StartDeadLine/Strategy under the matching WorkItem. If no item matches or it
	 * has no Strategy element, bundle key WorkItemStartDeadLine is used instead.
	 */
	public String getWorkItemStartDeadLineStrategy(String workItemId){
	
		
		
		String result = null;
		
		NodeIterator nl = this.xSearch.search("/Activity/Implementation/WorkItem[Id='"+workItemId+"']",this.doc.getDocumentElement());
		Node n;
		if ((n = nl.nextNode())!=null)
		{		
			result = this.searchValue("DeadLine/StartDeadLine/Strategy",n);
		}
		
		if (result == null){
			ResourceBundle defaultStrategy = ResourceBundle.getBundle("COWConfiguration");
			result = defaultStrategy.getString("WorkItemStartDeadLine");
		}
	
		return result;
	
	}
	
	

	/**
	 * Same scheme for the end deadline, with the fallback bundle key WorkItemEndDeadLine.
	 */
	public String getWorkItemEndDeadLineStrategy(String workItemId){
	
		
		
		String result = null;
		
		NodeIterator nl = this.xSearch.search("/Activity/Implementation/WorkItem[Id='"+workItemId+"']",this.doc.getDocumentElement());
		Node n;
		if ((n = nl.nextNode())!=null)
		{		
			result = this.searchValue("DeadLine/EndDeadLine/Strategy",n);
		}
		
		if (result == null){
			ResourceBundle defaultStrategy = ResourceBundle.getBundle("COWConfiguration");
			result = defaultStrategy.getString("WorkItemEndDeadLine");
		}
	
		return result;
	
	}
	
	
	
	/**
	 * Returns 0 when no WorkItem has this Id, when it has no StartDeadLine, or when its absolute
	 * date is not in the future. Otherwise it follows the same two-mode rules as
	 * getActivityEndDeadline, with paths relative to the WorkItem node.
	 */
	public long getWorkItemStartDeadLine(String workItemId){
		
		long deadline = 0;
		
		NodeIterator nl = this.xSearch.search("/Activity/Implementation/WorkItem[Id='"+workItemId+"']",this.doc.getDocumentElement());
		Node n;
		if ((n = nl.nextNode())!=null)
		{		
					
			if (this.searchBoolean(this.findActivityWorkItemStartDeadLine,n))
			{
				
		
		
				if (this.searchBoolean(this.findActivityWorkItemStartDeadLineTimeOptionAjustedTime,n))		
				{
			
					deadline = this.returnTime(this.findActivityWorkItemStartDeadLineTimeOptionAjustedTimeDate,n);
		
					int hour = 0;
					int minute = 0;
					int second = 0;
					boolean threshold = false;
					if (this.searchBoolean(this.findActivityWorkItemStartDeadLineTimeOptionAjustedTimeThreshold,n))
					{
						// As with the activity deadline, a present Threshold needs integer text in
						// all three parts, or new Integer throws NumberFormatException.
						hour = new Integer(this.searchValue(this.findActivityWorkItemStartDeadLineTimeOptionAjustedTimeThresholdHour,n)).intValue();
						minute = new Integer(this.searchValue(this.findActivityWorkItemStartDeadLineTimeOptionAjustedTimeThresholdMinute,n)).intValue();
						second = new Integer(this.searchValue(this.findActivityWorkItemStartDeadLineTimeOptionAjustedTimeThresholdSecond,n)).intValue();
						threshold = true;
						
					}
		
					if (!this.searchBoolean(this.findActivityWorkItemStartDeadLineTimeOptionAjustedTimeStrategy,n))
					{
						deadline = new DefaultStrategy().calculateTime(deadline,hour,minute,second,threshold);
					}
					else
					{
						CreateObject createObject = new CreateObject();
						deadline = ((Strategy)createObject.create(this.searchValue(this.findActivityWorkItemStartDeadLineTimeOptionAjustedTimeStrategy,n))).calculateTime(deadline,hour,minute,second,threshold);
						
					}
						
				}
		
		
				else
				{
					deadline = this.returnDate(this.findActivityWorkItemStartDeadLineTimeOptionDate,n);
			
				}
				
			}
		}
		
		
		return deadline;
	
	}
	
	
	/**
	 * Mirrors getWorkItemStartDeadLine but loads a custom strategy by reflection instead of
	 * through CreateObject.
	 */
	public long getWorkItemEndDeadLine(String workItemId){
	
		long deadline = 0;
		
		NodeIterator nl = this.xSearch.search("/Activity/Implementation/WorkItem[Id='"+workItemId+"']",this.doc.getDocumentElement());
		Node n;
		if ((n = nl.nextNode())!=null)
		{		
					
			if (this.searchBoolean(this.findActivityWorkItemEndDeadLine,n))
			{
				
		
		
				if (this.searchBoolean(this.findActivityWorkItemEndDeadLineTimeOptionAjustedTime,n))		
				{
			
					deadline = this.returnTime(this.findActivityWorkItemEndDeadLineTimeOptionAjustedTimeDate,n);
		
					int hour = 0;
					int minute = 0;
					int second = 0;
					boolean threshold = false;
					if (this.searchBoolean(this.findActivityWorkItemEndDeadLineTimeOptionAjustedTimeThreshold,n))
					{
						hour = new Integer(this.searchValue(this.findActivityWorkItemEndDeadLineTimeOptionAjustedTimeThresholdHour,n)).intValue();
						minute = new Integer(this.searchValue(this.findActivityWorkItemEndDeadLineTimeOptionAjustedTimeThresholdMinute,n)).intValue();
						second = new Integer(this.searchValue(this.findActivityWorkItemEndDeadLineTimeOptionAjustedTimeThresholdSecond,n)).intValue();
						threshold = true;
						
					}
		
					if (!this.searchBoolean(this.findActivityWorkItemEndDeadLineTimeOptionAjustedTimeStrategy,n))
					{
						deadline = new DefaultStrategy().calculateTime(deadline,hour,minute,second,threshold);
					}
					else
					{
						try{
							// The Strategy text must be a class name that Class.forName can load,
							// with a public no-argument constructor that newInstance can call. A
							// loaded class that is not a Strategy throws ClassCastException, which
							// is not caught here.
							Class strategy = Class.forName(this.searchValue(this.findActivityWorkItemEndDeadLineTimeOptionAjustedTimeStrategy,n));
							deadline = ((Strategy)strategy.newInstance()).calculateTime(deadline,hour,minute,second,threshold);
						} catch (ClassNotFoundException ex) {
							// After any of the three caught failures, deadline keeps the
							// unadjusted duration from returnTime, and the method returns that
							// value.
							System.err.println("Erreur: ParserActivity2: getWorkItemEndDeadLine: ClassNotFoundException");
							ex.printStackTrace();
						} catch (InstantiationException ex) {
							System.err.println("Erreur: ParserActivity2: getWorkItemEndDeadLine: InstantiationException");
							ex.printStackTrace();
						} catch (IllegalAccessException ex) {
							System.err.println("Erreur: ParserActivity2: getWorkItemEndDeadLine: IllegalAccessException");
							ex.printStackTrace();
						}						
					}
						
				}
		
		
				else
				{
					deadline = this.returnDate(this.findActivityWorkItemEndDeadLineTimeOptionDate,n);
			
				}
				
			}
		}
		
		
		return deadline;
	}
	
	
	
	
	

	
	/**
	 * Returns 0 when no WorkItem has this Id or when the item has no MinTime element; otherwise it
	 * returns the MinTime duration in milliseconds.
	 */
	public long getWorkItemMinTime(String workItemId){

		
		long min_time = 0;
		
		NodeIterator nl = this.xSearch.search("/Activity/Implementation/WorkItem[Id='"+workItemId+"']",this.doc.getDocumentElement());
		Node n;
		if ((n = nl.nextNode())!=null)
		{		
			if (this.searchBoolean(this.findActivityWorkItemLimitMinTime,n))
			{
				min_time = this.returnTime(this.findActivityWorkItemLimitMinTimeDate,n);
			}
		}
		
		return min_time;
	
	}
	
	
	
	
	/**
	 * Same as getWorkItemMinTime but reads the MaxTime element and its Date duration.
	 */
	public long getWorkItemMaxTime(String workItemId){

		
		long min_time = 0;
		
		NodeIterator nl = this.xSearch.search("/Activity/Implementation/WorkItem[Id='"+workItemId+"']",this.doc.getDocumentElement());
		Node n;
		if ((n = nl.nextNode())!=null)
		{		
			if (this.searchBoolean(this.findActivityWorkItemLimitMaxTime,n))
			{
				min_time = this.returnTime(this.findActivityWorkItemLimitMaxTimeDate,n);
			}
		}
		
		return min_time;
	
	}
	
	
	
	/**
	 * Strategy text from the item's Limit MinTime; the fallback bundle key is WorkItemMinTime.
	 */
	public String getWorkItemMinTimeStrategy(String workItemId){

		String result = null;
		
		NodeIterator nl = this.xSearch.search("/Activity/Implementation/WorkItem[Id='"+workItemId+"']",this.doc.getDocumentElement());
		Node n;
		if ((n = nl.nextNode())!=null)
		{		
			result = this.searchValue(this.findActivityWorkItemLimitMinTimeStrategy,n);
		}
		
		if (result == null){
			ResourceBundle defaultStrategy = ResourceBundle.getBundle("COWConfiguration");
			result = defaultStrategy.getString("WorkItemMinTime");
		}
	
		return result;
	
	}
	
	
	

	/**
	 * Strategy text from the item's Limit MaxTime; the fallback bundle key is WorkItemMaxTime.
	 */
	public String getWorkItemMaxTimeStrategy(String workItemId){

		String result = null;
		
		NodeIterator nl = this.xSearch.search("/Activity/Implementation/WorkItem[Id='"+workItemId+"']",this.doc.getDocumentElement());
		Node n;
		if ((n = nl.nextNode())!=null)
		{		
			result = this.searchValue(this.findActivityWorkItemLimitMaxTimeStrategy,n);
		}
		
		if (result == null){
			ResourceBundle defaultStrategy = ResourceBundle.getBundle("COWConfiguration");
			result = defaultStrategy.getString("WorkItemMaxTime");
		}
	
		return result;
	
	}


	
	
	/**
	 * Builds a Participant from a performer or validator node: its Id, its Name, and an integer
	 * type code taken from the participant-type node name. The Description is set only when
	 * present.
	 */
	private Participant getParticipant(Node node)
	{	
	
		
		String participantId = this.searchValue(this.Id,node);
		String participantName = this.searchValue(this.Name,node);
		String participantType = this.searchNodeName(this.ParticipantType,node);
			
		// The codes run RESOURCE_SET 0, RESOURCE 1, ROLE 2, ORGANIZATIONAL_UNIT 3, HUMAN 4, SYSTEM
		// 5. Any other name keeps 0, so it cannot be told apart from RESOURCE_SET. A null type
		// name throws NullPointerException at the first equals.
		int type = 0;
				
		if (participantType.equals("RESOURCE_SET"))
			type = 0;
		
		else if (participantType.equals("RESOURCE"))
			type = 1;		
		
		else if (participantType.equals("ROLE"))
			type = 2;
		
		else if (participantType.equals("ORGANIZATIONAL_UNIT"))
			type = 3;
			
		else if (participantType.equals("HUMAN"))
			type = 4;
			
		else if (participantType.equals("SYSTEM"))
			type = 5;

		Participant participant = new Participant(participantId,participantName,type);
		
		String participantDescription = null;
		if ((participantDescription = this.searchValue(this.Description,node)) != null)
			participant.setDescription(participantDescription);
		
		return participant;
		
	}
	
	
	
}
