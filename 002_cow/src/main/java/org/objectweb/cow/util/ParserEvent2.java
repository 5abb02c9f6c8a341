package org.objectweb.cow.util;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeIterator;

/**
 * Reads event fields from an already parsed element instead of a string.
 */
public class ParserEvent2
{
	private Element event = null;

	private XPathSearch xSearch;

	public ParserEvent2(Element _event) {
		this.event = _event;
		xSearch = new XPathSearch();
	}

	private String searchValue(String xPath) {
		NodeIterator nl = null;
		Node n = null;

		nl = xSearch.search(xPath, event);

		// Returns an empty string when the matched node has no child, and a missing value is
		// logged on stderr before returning null.
		if ((n = nl.nextNode()) != null) {
			Node child = n.getFirstChild();
			return (child == null) ? "" : child.getNodeValue();
		}

		System.err.println("Debug: ParserEvent2: searchValue: node null");
		return null;
	}

	public String getSender() {
		return searchValue(XPathString.findEventSender);
	}

	public String getSenderType() {
		return searchValue(XPathString.findEventSenderType);
	}

	public String getEventType() {
		return searchValue(XPathString.findEventType);
	}

	public String getEventTimeStamp() {
		return searchValue(XPathString.findEventTimeStamp);
	}
}
