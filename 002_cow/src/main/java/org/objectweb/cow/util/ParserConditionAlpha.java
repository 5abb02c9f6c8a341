/*
 * Reads a condition's work item id, attribute id and expected value from its XML text. Each getter
 * returns the first match's text, or null; XML that is not well-formed is refused when the object
 * is built.
 */
package org.objectweb.cow.util;

public class ParserConditionAlpha
extends Parser2
{
	public ParserConditionAlpha(String _condition){
		super(_condition);
	}

	public String getWorkItemId(){
		return searchValue(XPathString.workItemId);
	}

	public String getAttributeId(){
		return searchValue(XPathString.attributeId);
	}

	public String getValue() {
		return searchValue(XPathString.value);
	}
}
