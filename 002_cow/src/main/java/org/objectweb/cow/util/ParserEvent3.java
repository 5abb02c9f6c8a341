package org.objectweb.cow.util;

/**
 * Event reader over raw XML; unlike ParserEvent2, which gives an empty string, it returns null on
 * empty nodes.
 */
public class ParserEvent3
extends Parser2
{

	public ParserEvent3(String event) {
		super(event);
	}

	public String getSender(){
		return searchValue(XPathString.findEventSender);
	}

	public String getSenderType(){
		return searchValue(XPathString.findEventSenderType);
	}

	public String getEventType(){
		return searchValue(XPathString.findEventType);
	}

	public String getEventTimeStamp(){
		return searchValue(XPathString.findEventTimeStamp);
	}

	/**
	 * Only this reader gives the event address.
	 */
	public String getAddress(){
	return searchValue(XPathString.findEventAddress);
	}
}
