package org.objectweb.cow.util;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeIterator;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Parser general de XML. La recherche des valeurs se fait a l'aide des methodes
 * search* (searchValue, searchMultipleValue, searchBoolean, searchNodeName),
 * soit sur la racine du document, soit sur un noeud donne.
 */
public class Parser2
implements Serializable, XPathString
{
	/**
	 * Keeps the source text; the parsed tree is in doc.
	 */
	protected String xmlString;
	/* ***** ATTENTION MULTI-THREAD JE NE SUIS PAS SUR DE CA ********* */
	protected XPathSearch xSearch;
	/**
	 * Set by the constructor, which refuses a text that is not well-formed XML.
	 */
	protected Document doc = null;

	/**
	 * Leaves doc and xSearch unset, so subclasses using it must not call the search methods
	 * without filling them in.
	 */
	protected Parser2(){
	}


	/**
	 * Postulat de depart une chaine contenant un document XML. La recherche des valeurs devraient se faire sur
	 * la racine du document (doc.getDocumentElement()
	 * */
	public Parser2(String _xmlString){
		this.xmlString = _xmlString;
		StringReader sr = new StringReader(xmlString);
		InputSource is = new InputSource(sr);
		DocumentBuilder db;
		DocumentBuilderFactory dfactory = DocumentBuilderFactory.newInstance();

		// Desactive la resolution des entites et DTD externes
		try {
			dfactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dfactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dfactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		}
		catch (ParserConfigurationException ex) {
			// option non supportee par le parser : on continue
		}

		// A text that is not well-formed XML is refused; the other errors are only logged.
		try {
			db = dfactory.newDocumentBuilder();
			doc = db.parse(is);
		}
		catch (ParserConfigurationException ex) {
			System.err.println("Erreur: Parser2: ParserConfigurationException");
			ex.printStackTrace();
		}
		catch (SAXException ex) {
			System.err.println("Erreur: Parser2: SAXException");
			ex.getMessage();
			ex.printStackTrace();
			throw new IllegalArgumentException("Parser2: " + ex.getMessage());
		}
		catch (IOException ex) {
			System.err.println("Erreur: Parser2: IOException");
			ex.printStackTrace();
		}

		// Created even when parsing failed, so every instance has a search helper.
		xSearch = new XPathSearch();
 	}



//This is probably the most useful of all
	/**
	 * Postulat de depart une chaine contenant un document XML. La recherche des valeurs devraient se faire sur
	 * la racine du document (doc.getDocumentElement()
	 * */
	public String searchValue(String xPath)
	{
		NodeIterator nl = null;
		Node n = null;

		nl = xSearch.search(xPath, doc.getDocumentElement());

		// Only this method and its overload guard against a null iterator; the other search
		// methods would throw.
		if (nl == null)
		{
			return null;
		}

		if ((n = nl.nextNode()) != null)
		{
			// Returns the value of the first child only, so for an element holding "a<b/>c" the
			// result is "a".
			if (n.hasChildNodes())
			{
				return n.getFirstChild().getNodeValue();
			}
			else
			{
				return null;
			}
		}

		return null;
	}

	//COW
	protected String searchValue(String xPath, Node element)
	{
		NodeIterator nl = null;
		Node n = null;

		nl = xSearch.search(xPath, element);

		if (nl == null)
		{
			return null;
		}

		// Only the first match is read; later matches are ignored.
		if ((n = nl.nextNode()) != null)
		{
			if (n.hasChildNodes())
			{
				return n.getFirstChild().getNodeValue();
			}
			else
			{
				return null;
			}
		}

		return null;
	}

	/**
	 * similaire a searchValue : postulat de depart une chaine contenant un document XML. La recherche des valeurs devraient se faire sur
	 * la racine du document (doc.getDocumentElement()
	 * Permet de selectionner plusieurs valeurs et de renvoyer un vector
	 * */
	public Vector searchMultipleValue(String xPath)
	{
		Vector result = null;
		NodeIterator nl = null;
		Node n = null;

		nl = xSearch.search(xPath, doc.getDocumentElement());

		// Returns null, not an empty Vector, when nothing matches.
		if ((n = nl.nextNode()) != null)
		{
			result = new Vector();
			// A matching node with no children adds nothing.
			if (n.hasChildNodes())
			{
				result.add(n.getFirstChild().getNodeValue());
			}

			while ((n = nl.nextNode()) != null)
			{
				if (n.hasChildNodes())
				{
					result.add(n.getFirstChild().getNodeValue());
				}
			}

			return result;
		}

		return null;
	}
	
	//COW
	protected Vector searchMultipleValue(String xPath, Node element)
	{
		Vector result = null;
		NodeIterator nl = null;
		Node n = null;

		nl = xSearch.search(xPath, element);

		if ((n = nl.nextNode()) != null)
		{
			result = new Vector();
			Node child = n.getFirstChild();

			// Matches with no child add nothing.
			if (child != null)
			{
				result.add(child.getNodeValue());
			}

			while ((n = nl.nextNode()) != null)
			{
				if (n.hasChildNodes())
				{
					result.add(n.getFirstChild().getNodeValue());
				}
			}

			return result;
		}

		return null;
	}

	/**
	 * Postulat de depart une chaine contenant un document XML. La recherche des valeurs devraient se faire sur
	 * la racine du document (doc.getDocumentElement());
	 * Renvoi vrai si ce document contient la valeur attendue (condition de branchement)
	 * */
	protected boolean searchBoolean(String xPath)
	{
		Node n = null;
		NodeIterator nl = null;

		nl = xSearch.search(xPath, doc.getDocumentElement());

		// True as soon as one node matches, whatever its content.
		if ((n = nl.nextNode()) != null)
		{
			return true;
		}

		return false;
	}

	//COW
	protected boolean searchBoolean(String xPath, Node element)
	{
		Node n = null;
		NodeIterator nl = null;

		nl = xSearch.search(xPath, element);

		if ((n = nl.nextNode()) != null)
		{
			return true;
		}

		return false;
	}

	/**
	 * Postulat de depart une chaine contenant un document XML. Pointe vers le nom du noeud
	 * Exemple : le document contient : /activite/transition/mllr le nom
	 * du noeud est mllr
	 * */
	public String searchNodeName(String xPath)
	{
		Node n = null;

		NodeIterator nl = null;
		nl = xSearch.search(xPath, doc.getDocumentElement());

		if ((n = nl.nextNode()) != null)
		{
			// Gives the name of the first child element, so for a match on /activite/transition it returns
			// mllr; null when there is none.
			return firstElementName(n);
		}

		return null;
	}

	/**
	 * Postulat de depart une chaine contenant un document XML. Pointe vers le nom du noeud
	 * Exemple : le document contient : /activite/transition/mllr le nom
	 * du noeud est mllr
	 * */
	//COW
	public String searchNodeName(String xPath, Node element)
	{
		Node n = null;

		NodeIterator nl = null;
		nl = xSearch.search(xPath, element);

		if ((n = nl.nextNode()) != null)
		{
			return firstElementName(n);
		}

		return null;
	}

	protected static String firstElementName(Node n)
	{
		for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
		{
			if (c.getNodeType() == Node.ELEMENT_NODE)
			{
				return c.getNodeName();
			}
		}
		return null;
	}

}
