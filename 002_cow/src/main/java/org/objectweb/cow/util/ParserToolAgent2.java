/*
 * Reads a tool agent XML document through Parser2's XPath searches and exposes the real tool's
 * URL, location, cross reference, namespace and parameters.
 */
package org.objectweb.cow.util;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeIterator;

public class ParserToolAgent2 extends Parser2 {

	/**
	 * Creates a parser for the given tool agent XML document.
	 * 
	 * @param _xmlString the XML document as a string
	 */
	public ParserToolAgent2(String _xmlString) {
		super(_xmlString);
	}

	public String getUrl() {
		return searchValue(XPathString.findWorkflowInstanceRealToolURL);
	}

	/**
	 * Collects each param element's name and value into a HashMap. A repeated name keeps the last
	 * value, and null names or values are stored as they are.
	 */
	public Map getParams() {
		Map map = new HashMap();
		NodeIterator ni = xSearch.search(
				XPathString.findWorkflowInstanceRealToolParam, doc
						.getDocumentElement());
		Node n;
		while ((n = ni.nextNode()) != null) {
			String name = searchValue(
					XPathString.findWorkflowInstanceRealToolParamName, n);
			String value = searchValue(
					XPathString.findWorkflowInstanceRealToolParamValue, n);
			map.put(name, value);
		}
		return map;
	}

	public String getLocation() {
		return searchValue(XPathString.findWorkflowInstanceRealToolLocation);
	}

	public String getXRef() {
		return searchValue(XPathString.findWorkflowInstanceRealToolXRef);
	}

	public String getNamespace() {
		return searchValue(XPathString.findWorkflowInstanceRealToolNamespace);
	}

}
