package org.objectweb.cow.util;

import java.io.Serializable;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.traversal.NodeFilter;
import org.w3c.dom.traversal.NodeIterator;

/**
 * Evaluates an XPath expression from a context node and walks the matches in document order.
 * A search never gives null: nothing found or a bad expression give an empty iterator.
 */
public class XPathSearch implements Serializable {

	public NodeIterator search(String xPath, Node context) {
		// Stays null when the expression fails, and Matches treats null as no matches.
		NodeList nodes = null;
		try {
			nodes = (NodeList) XPathFactory.newInstance().newXPath()
					.evaluate(xPath, context, XPathConstants.NODESET);
		} catch (XPathExpressionException ex) {
			System.err.println("Erreur: XPathSearch: " + xPath + ": " + ex.getMessage());
		}
		return new Matches(context, nodes);
	}

	/** The matches of one search, as a NodeIterator. */
	private static class Matches implements NodeIterator {
		private final Node root;
		private final NodeList nodes;
		/**
		 * Index of the next match. previousNode steps back to it, so nextNode after previousNode
		 * returns the same node again.
		 */
		private int next = 0;

		Matches(Node root, NodeList nodes) {
			this.root = root;
			this.nodes = nodes;
		}

		public Node nextNode() throws DOMException {
			if (nodes == null || next >= nodes.getLength())
				return null;
			return nodes.item(next++);
		}

		public Node previousNode() throws DOMException {
			if (nodes == null || next == 0)
				return null;
			return nodes.item(--next);
		}

		public Node getRoot() {
			return root;
		}

		public int getWhatToShow() {
			return NodeFilter.SHOW_ALL;
		}

		public NodeFilter getFilter() {
			return null;
		}

		public boolean getExpandEntityReferences() {
			return true;
		}

		/**
		 * Holds no resources, and calls made after detach still work.
		 */
		public void detach() {
		}
	}
}
