/*
 * Reads a workflow process definition held as an XML string and turns it into plain values and
 * metamodel objects. Every getter runs an XPath expression from XPathString against the document
 * parsed by Parser2. Some run from the root; others run relative to a node returned by an earlier
 * search, as in getTransitions, getActivities and getDataLinks. Deadlines rely on two private
 * helpers: returnTime sums a relative duration in milliseconds, and returnDate builds an absolute
 * instant that must lie in the future. A Strategy chosen by the document then adjusts relative
 * times. The four strategy-name getters fall back to the COWConfiguration resource bundle when the
 * document names none.
 */
package org.objectweb.cow.util;

import java.io.Serializable;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;
import java.util.Vector;

import org.objectweb.cow.WorkflowModel.metamodel.ActivityLink;
import org.objectweb.cow.WorkflowModel.metamodel.DataLink;
import org.objectweb.cow.WorkflowModel.metamodel.Transition;
import org.objectweb.cow.WorkflowModel.strategy.adjustedTime.DefaultStrategy;
import org.objectweb.cow.WorkflowModel.strategy.adjustedTime.Strategy;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeIterator;

public class ParserProcess2 extends Parser2 implements Serializable {

	/**
	 * Hands the XML text to Parser2, which supplies the doc and xSearch fields that every method
	 * here queries.
	 */
	public ParserProcess2(String _process) {
		super(_process);
	}

	public String getProcessId() {
		return searchValue(XPathString.findProcessId);
	}

	public String getProcessName() {
		return searchValue(XPathString.findProcessName);
	}

	public String getProcessDescription() {
		return searchValue(XPathString.findProcessDescription);
	}

	public String getProcessVersion() {
		return searchValue(XPathString.findProcessVersion);
	}

	public String getProcessCategory() {
		return searchValue(XPathString.findProcessCategory);
	}

	/**
	 * The priority text is parsed with new Short, so a missing value, or text outside
	 * -32768..32767, throws NumberFormatException instead of yielding a default.
	 */
	public short getProcessPriority() {
		String result = searchValue(XPathString.findProcessPriority);
		return new Short(result).shortValue();
	}

	/**
	 * Unlike its neighbours, this reads through searchNodeName rather than searchValue.
	 */
	public String getProcessDurationUnit() {
		return searchNodeName(XPathString.findProcessDurationUnit);
	}

	public String getProcessDuration() {
		return searchValue(XPathString.findProcessDuration);
	}

	/**
	 * Builds one Transition per matched transition element, in document order; an empty Vector
	 * comes back when the process declares none.
	 */
	public Collection getTransitions() {
		Vector transitions = new Vector();

		NodeIterator ni = xSearch.search(XPathString.findProcessTransition,
				doc.getDocumentElement());
		Node n;

		while ((n = ni.nextNode()) != null) {
			Transition transition = new Transition();
			String string;

			// From, To and Id are set even when the lookup yields null. Name and Description below
			// are set only when present, so otherwise they keep the Transition's own defaults.
			string = searchValue(XPathString.findProcessTransitionFrom, n);
			transition.setFrom(string);

			string = searchValue(XPathString.findProcessTransitionTo, n);
			transition.setTo(string);

			string = searchValue(XPathString.Id, n);
			transition.setId(string);

			string = searchValue(XPathString.Name, n);
			if (string != null)
				transition.setName(string);

			string = searchValue(XPathString.Description, n);
			if (string != null)
				transition.setDescription(string);

			// Condition lookups are relative to the transition node n, so each transition collects
			// only its own conditions, added in document order.
			NodeIterator ni2 = xSearch.search(
					XPathString.findProcessTransitionCondition, n);
			Node n2;

			while ((n2 = ni2.nextNode()) != null) {
				string = searchValue(XPathString.condition, n2);
				// Traces each condition on standard error; the surrounding colons make leading or
				// trailing spaces visible.
				System.err
						.println("ParserProcess: TransitionCondition: string:"
								+ string + ":");

				transition.addCondition(string);
			}
			transitions.add(transition);
		}

		return transitions;
	}

	/**
	 * Builds one ActivityLink per activity element from its Id and URL. The method is
	 * synchronized, so concurrent calls on the same parser run one at a time.
	 */
	public synchronized Collection getActivities() {

		Vector activities = new Vector();

		NodeIterator ni = xSearch.search(XPathString.findProcessActivityLink,
				doc.getDocumentElement());
		Node n;

		while ((n = ni.nextNode()) != null) {
			String activityId = searchValue(XPathString.Id, n);
			String activityURL = searchValue(
					XPathString.findProcessActivityLinkURL, n);
			ActivityLink al = new ActivityLink(activityId, activityURL);

			String activityName;
			if ((activityName = searchValue(XPathString.Name, n)) != null)
				al.setName(activityName);

			String activityDescription;
			if ((activityDescription = searchValue(XPathString.Description, n)) != null)
				al.setDescription(activityDescription);

			// Join and split are touched only when the XOR restriction is present, in which case
			// they are set to 2; otherwise they keep whatever value ActivityLink starts with.
			if (searchBoolean(
					XPathString.findProcessActivityTransitionRestrictionJoinXOR,
					n))
				al.setJoin(2);

			if (searchBoolean(
					XPathString.findProcessActivityTransitionRestrictionSplitXOR,
					n)) {
				al.setSplit(2);

				// Transition references are read only for an XOR split, so refs under other split
				// kinds are ignored. Each ref id is added in the order searchMultipleValue returns
				// them.
				Vector transitionRefs = searchMultipleValue(
						XPathString.findProcessActivityTransitionRestrictionTransitionRefId,
						n);

				int size = transitionRefs.size();
				for (int i = 0; i < size; i++) {
					al.addTransitionRef((String) transitionRefs.get(i));
				}
			}

			activities.add(al);
		}

		return activities;
	}

	/**
	 * Builds one DataLink per data-link element. Its source and its target are each resolved as a
	 * process, an activity or a work item.
	 */
	public Collection getDataLinks() {
		Vector dataLinks = new Vector();

		NodeIterator ni = xSearch.search(XPathString.findProcessDataLink,
				doc.getDocumentElement());
		Node n;

		while ((n = ni.nextNode()) != null) {
			String id = searchValue(XPathString.Id, n);

			DataLink dataLink = new DataLink();
			dataLink.setId(id);

			// Source kinds are tried as process, then activity, then work item; the first match
			// sets the entity type string plus the entity and attribute ids.
			if (searchBoolean(XPathString.findProcessDataLinkDataFromProcess, n)) {
				dataLink.setFromEntityType("PROCESS");
				dataLink
						.setFromEntityId(searchValue(
								XPathString.findProcessDataLinkDataFromProcessId,
								n));
				dataLink
						.setFromAttributeId(searchValue(
								XPathString.findProcessDataLinkDataIdFromProcess,
								n));
			} else if (searchBoolean(
					XPathString.findProcessDataLinkDataFromActivity, n)) {
				dataLink.setFromEntityType("ACTIVITY");
				dataLink
						.setFromEntityId(searchValue(
								XPathString.findProcessDataLinkDataFromActivityId,
								n));
				dataLink
						.setFromAttributeId(searchValue(
								XPathString.findProcessDataLinkDataIdFromActivity,
								n));
			} else if (searchBoolean(
					XPathString.findProcessDataLinkDataFromWorkItem, n)) {
				dataLink.setFromEntityType("WORKITEM");
				dataLink
						.setFromEntityId(searchValue(
								XPathString.findProcessDataLinkDataFromWorkItemId,
								n));
				dataLink
						.setFromAttributeId(searchValue(
								XPathString.findProcessDataLinkDataIdFromWorkItem,
								n));
			} else
				return null;

			// Target resolution mirrors the source. If either side matches none of the three
			// kinds, the whole call returns null, dropping links already built, so callers must
			// handle null as well as an empty collection.
			if (searchBoolean(XPathString.findProcessDataLinkDataToProcess, n)) {
				dataLink.setToEntityType("PROCESS");
				dataLink.setToEntityId(searchValue(
						XPathString.findProcessDataLinkDataToProcessId, n));
				dataLink.setToAttributeId(searchValue(
						XPathString.findProcessDataLinkDataIdToProcess, n));
			} else if (searchBoolean(
					XPathString.findProcessDataLinkDataToActivity, n)) {
				dataLink.setToEntityType("ACTIVITY");
				dataLink.setToEntityId(searchValue(
						XPathString.findProcessDataLinkDataToActivityId, n));
				dataLink.setToAttributeId(searchValue(
						XPathString.findProcessDataLinkDataIdToActivity, n));
			} else if (searchBoolean(
					XPathString.findProcessDataLinkDataToWorkItem, n)) {
				dataLink.setToEntityType("WORKITEM");
				dataLink.setToEntityId(searchValue(
						XPathString.findProcessDataLinkDataToWorkItemId, n));
				dataLink.setToAttributeId(searchValue(
						XPathString.findProcessDataLinkDataIdToWorkItem, n));
			} else
				return null;

			dataLinks.add(dataLink);
		}

		return dataLinks;
	}

	/**
	 * Yields the process start deadline in milliseconds. An adjusted-time element takes
	 * precedence: it produces a duration from returnTime, which is passed through a Strategy.
	 * Otherwise the absolute date from returnDate is used, which is 0 when absent or not in the
	 * future.
	 */
	public long getStartDeadLine() {

		System.err.println("Debug: ParserProcess2: getStartDeadLine: Debut");

		long result;

		if (searchBoolean(XPathString.findProcessStartDeadlineTimeOptionAdjustedTimeDate)) {

			System.err.println("Debug: ParserProcess2: getStartDeadLine: AdjustedTime");
			result = returnTime(XPathString.findProcessStartDeadlineTimeOptionAdjustedTimeDate);

			// Threshold parts stay 0, and threshold stays false, unless a threshold element
			// exists. When it does, hour, minute and second must each be present and numeric, or
			// new Integer throws NumberFormatException.
			int hour = 0;
			int minute = 0;
			int second = 0;
			boolean threshold = false;
			if (searchBoolean(XPathString.findProcessStartDeadlineTimeOptionAdjustedTimeThreshold)) {
				System.err.println("Debug: ParserProcess2: getStartDeadLine: AdjustedTimeThreshold");

				hour = new Integer(
						searchValue(XPathString.findProcessStartDeadlineTimeOptionAdjustedTimeThresholdHour))
						.intValue();

				minute = new Integer(
						searchValue(XPathString.findProcessStartDeadlineTimeOptionAdjustedTimeThresholdMinute))
						.intValue();

				second = new Integer(
						searchValue(XPathString.findProcessStartDeadlineTimeOptionAdjustedTimeThresholdSecond))
						.intValue();

				threshold = true;
			}
			// Without a strategy element, DefaultStrategy is used. With one, the element's text is
			// taken as a class name and instantiated through createStrategy, which throws
			// IllegalArgumentException for unknown or non-Strategy classes.
			if (!searchBoolean(XPathString.findProcessStartDeadlineTimeOptionAdjustedTimeStrategy)) {

				System.err.println("Debug: ParserProcess2: getStartDeadLine: pas AdjustedTimeStrategy");
				result = new DefaultStrategy().calculateTime(result, hour,
						minute, second, threshold);
			} else {
				System.err.println("Debug: ParserProcess2: getStartDeadLine: AdjustedTimeStrategy");

				result = createStrategy(
						searchValue(XPathString.findProcessStartDeadlineTimeOptionAdjustedTimeStrategy))
							.calculateTime(result, hour, minute, second, threshold);


			}
		} else {
			System.err.println("Debug: ParserProcess2: getStartDeadLine: Date");
			result = returnDate(XPathString.findProcessStartDeadlineTimeOptionDate);
		}
		
		System.err.println("Debug: ParserProcess2: getStartDeadLine: Fin: "
				+ result);

		return result;
	}

	/**
	 * Makes the same decision as getStartDeadLine, driven by the end-deadline paths and without
	 * tracing. It uses the adjusted duration through a Strategy when present, else an absolute
	 * future date, else 0.
	 */
	public long getEndDeadLine() {
		long result;
		if (searchBoolean(XPathString.findProcessEndDeadlineTimeOptionAdjustedTimeDate)) {
			result = returnTime(XPathString.findProcessEndDeadlineTimeOptionAdjustedTimeDate);

			int hour = 0;
			int minute = 0;
			int second = 0;
			boolean threshold = false;
			if (searchBoolean(XPathString.findProcessEndDeadlineTimeOptionAdjustedTimeThreshold)) {
				hour = new Integer(
						searchValue(XPathString.findProcessEndDeadlineTimeOptionAdjustedTimeThresholdHour))
						.intValue();

				minute = new Integer(
						searchValue(XPathString.findProcessEndDeadlineTimeOptionAdjustedTimeThresholdMinute))
						.intValue();

				second = new Integer(
						searchValue(XPathString.findProcessEndDeadlineTimeOptionAdjustedTimeThresholdSecond))
						.intValue();

				threshold = true;
			}

			if (!searchBoolean(XPathString.findProcessEndDeadlineTimeOptionAdjustedTimeStrategy)) {
				result = new DefaultStrategy().calculateTime(result, hour,
						minute, second, threshold);
			} else {
				result = createStrategy(
						searchValue(XPathString.findProcessEndDeadlineTimeOptionAdjustedTimeStrategy))
						.calculateTime(result, hour, minute, second, threshold);
			}
		} else
			result = returnDate(XPathString.findProcessEndDeadlineTimeOptionDate);
		return result;
	}

	/**
	 * Resolves the class through this class's loader with initialize set to false, so no static
	 * initializer runs before the Strategy check. Only after both checks pass is the name handed
	 * to CreateObject, whose result is cast to Strategy.
	 */
	private Strategy createStrategy(String className) {
		Class strategyClass;
		try {
			strategyClass = Class.forName(className, false,
					ParserProcess2.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException("Unknown strategy class: "
					+ className);
		}
		if (!Strategy.class.isAssignableFrom(strategyClass)) {
			throw new IllegalArgumentException("Not a strategy class: "
					+ className);
		}
		CreateObject createObject = new CreateObject();
		return (Strategy) createObject.create(className);
	}

	/**
	 * Minimum and maximum times are durations from returnTime, so each is 0 when its element is
	 * absent.
	 */
	public long getMinTime() {
		return returnTime(XPathString.findProcessMinTimeDate);
	}

	public long getMaxTime() {
		return returnTime(XPathString.findProcessMaxTimeDate);
	}

	/**
	 * Returns an absolute instant in epoch milliseconds, built from the Year to Second children of
	 * the element at xPathString. It returns 0 when the element is missing or the instant is not
	 * after the current time.
	 */
	private long returnDate(String xPathString) {
		long result = 0;

		if (searchBoolean(xPathString)) {

			String xPathStringYear = new String();
			xPathStringYear = xPathString.concat("/")
					.concat(XPathString.Year);

			String xPathStringMonth = new String();
			xPathStringMonth = xPathString.concat("/")
					.concat(XPathString.Month);

			String xPathStringDay = new String();
			xPathStringDay = xPathString.concat("/")
					.concat(XPathString.Day);

			String xPathStringHour = new String();
			xPathStringHour = xPathString.concat("/")
					.concat(XPathString.Hour);

			String xPathStringMinute = new String();
			xPathStringMinute = xPathString.concat("/")
					.concat(XPathString.Minute);

			String xPathStringSecond = new String();
			xPathStringSecond = xPathString.concat("/")
					.concat(XPathString.Second);

			// Each missing part defaults to 0, and a non-numeric part throws
			// NumberFormatException. Because the default GregorianCalendar is lenient, a day of 0
			// rolls back to the last day of the previous month.
			int year = 0;
			int month = 0;
			int day = 0;
			int hour = 0;
			int minute = 0;
			int second = 0;

			String date = searchValue(xPathStringYear);
			if (date != null) {
				year = new Integer(date).intValue();
			}

			date = searchValue(xPathStringMonth);
			if (date != null) {
				month = new Integer(date).intValue();
			}

			date = searchValue(xPathStringDay);
			if (date != null) {
				day = new Integer(date).intValue();
			}

			date = searchValue(xPathStringHour);
			if (date != null) {
				hour = new Integer(date).intValue();
			}

			date = searchValue(xPathStringMinute);
			if (date != null) {
				minute = new Integer(date).intValue();
			}

			date = searchValue(xPathStringSecond);
			if (date != null) {
				second = new Integer(date).intValue();
			}

			GregorianCalendar today = new GregorianCalendar();

			// Months are one-based in the document but zero-based in GregorianCalendar, hence
			// month - 1; a value of 1 becomes 0, the first month.
			GregorianCalendar calendar = new GregorianCalendar(year,
					month - 1, day, hour, minute, second);
			// only dates in the future are kept
			if (calendar.getTimeInMillis() > today.getTimeInMillis()) {
				result = calendar.getTimeInMillis();
			}
		}
		return result;
	}

	/**
	 * Converts the Year to Second children of the element at xPathString into a duration in
	 * milliseconds. Each present part is multiplied by its unit and added, absent parts add
	 * nothing, and a missing element gives 0.
	 */
	private long returnTime(String xPathString) {
		long result = 0;

		if (searchBoolean(xPathString)) {

			String xPathStringYear = new String();
			xPathStringYear = xPathString.concat("/")
					.concat(XPathString.Year);

			String xPathStringMonth = new String();
			xPathStringMonth = xPathString.concat("/")
					.concat(XPathString.Month);

			String xPathStringDay = new String();
			xPathStringDay = xPathString.concat("/")
					.concat(XPathString.Day);

			String xPathStringHour = new String();
			xPathStringHour = xPathString.concat("/")
					.concat(XPathString.Hour);

			String xPathStringMinute = new String();
			xPathStringMinute = xPathString.concat("/")
					.concat(XPathString.Minute);

			String xPathStringSecond = new String();
			xPathStringSecond = xPathString.concat("/")
					.concat(XPathString.Second);

			long temp = 0;
			String date = searchValue(xPathStringYear);
			if (date != null) {
				temp = new Long(date).longValue();
				// A year counts as 365 days, so 1 year adds 31,536,000,000 ms.
				result += (1000L * 60 * 60 * 24) * 365 * temp;
			}

			// a month counts as 30 days
			date = searchValue(xPathStringMonth);
			if (date != null) {
				temp = new Long(date).longValue();
				result += (1000L * 60 * 60 * 24 * 30) * temp;
			}

			date = searchValue(xPathStringDay);
			if (date != null) {
				temp = new Long(date).longValue();
				// The unit products from here on are int constants, the largest 86,400,000, which
				// fit in an int; multiplying by the long temp keeps the sum long. Example: day 1
				// and hour 2 give 86,400,000 + 7,200,000 = 93,600,000 ms.
				result += temp * (1000 * 60 * 60 * 24);
			}

			date = searchValue(xPathStringHour);
			if (date != null) {
				temp = new Long(date).longValue();
				result += temp * (1000 * 60 * 60);
			}

			date = searchValue(xPathStringMinute);
			if (date != null) {
				temp = new Long(date).longValue();
				result += temp * (1000 * 60);
			}

			date = searchValue(xPathStringSecond);
			if (date != null) {
				temp = new Long(date).longValue();
				result += temp * (1000);
			}

		}
		return result;
	}

	/**
	 * Returns the strategy name from the document, or the ProcessStartDeadLine entry of the
	 * COWConfiguration bundle when absent. getString throws MissingResourceException if the key is
	 * missing, and getBundle does the same if the bundle cannot be found.
	 */
	public String getStartDeadLineStrategy() {
		String result = searchValue(XPathString.findProcessStartDeadLineStrategy);
		if (result == null) {
			ResourceBundle defaultStrategy = ResourceBundle
					.getBundle("COWConfiguration");
			result = defaultStrategy.getString("ProcessStartDeadLine");
		}
		return result;
	}

	/**
	 * Same fallback as getStartDeadLineStrategy, using the ProcessEndDeadLine key.
	 */
	public String getEndDeadLineStrategy() {
		String result = searchValue(XPathString.findProcessEndDeadLineStrategy);
		if (result == null) {
			ResourceBundle defaultStrategy = ResourceBundle
					.getBundle("COWConfiguration");
			result = defaultStrategy.getString("ProcessEndDeadLine");
		}
		return result;
	}

	/**
	 * Same fallback as getStartDeadLineStrategy, using the ProcessMinTime key.
	 */
	public String getMinTimeStrategy() {
		String result = searchValue(XPathString.findProcessMinTimeStrategy);
		if (result == null) {
			ResourceBundle defaultStrategy = ResourceBundle
					.getBundle("COWConfiguration");
			result = defaultStrategy.getString("ProcessMinTime");
		}
		return result;
	}

	/**
	 * Same fallback as getStartDeadLineStrategy, using the ProcessMaxTime key.
	 */
	public String getMaxTimeStrategy() {
		String result = searchValue(XPathString.findProcessMaxTimeStrategy);
		if (result == null) {
			ResourceBundle defaultStrategy = ResourceBundle
					.getBundle("COWConfiguration");
			result = defaultStrategy.getString("ProcessMaxTime");
		}
		return result;
	}

}
