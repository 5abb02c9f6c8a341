package org.objectweb.cow.WorkflowModel.metamodel;

import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Header fields of a process definition, exported as a "RedefinableHeader" element.
 */
public class RedefinableHeader {
	
	private String author;
	private String version;
	private String codepage;
	private String countryKey;
	/**
	 * Starts as an empty Vector. setResponsibles replaces the reference rather than copying it.
	 */
	private Vector responsibles = new Vector();
	private short publicationStatus;
	/**
	 * Status codes for setPublicationStatus. The setter does not check its value against them.
	 */
	public static short UNDER_REVISION=1;
	public static short RELEASED=2;
	public static short UNDER_TEST=3;

	public RedefinableHeader() {
		super();
	}
		
	/**
	 * Returns the author.
	 * @return String
	 */
	public String getAuthor() {
		return author;
	}

	/**
	 * Returns the codepage.
	 * @return String
	 */
	public String getCodepage() {
		return codepage;
	}

	/**
	 * Returns the countryKey.
	 * @return String
	 */
	public String getCountryKey() {
		return countryKey;
	}

	/**
	 * Returns the publicationStatus.
	 * @return short
	 */
	public short getPublicationStatus() {
		return publicationStatus;
	}

	/**
	 * Returns the responsibles.
	 * @return Vector
	 */
	public Vector getResponsibles() {
		// Returns the live Vector, so a caller's changes alter this header.
		return responsibles;
	}

	/**
	 * Returns the version.
	 * @return String
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Sets the author.
	 * @param author The author to set
	 */
	public void setAuthor(String author) {
		this.author = author;
	}

	/**
	 * Sets the codepage.
	 * @param codepage The codepage to set
	 */
	public void setCodepage(String codepage) {
		this.codepage = codepage;
	}

	/**
	 * Sets the countryKey.
	 * @param countryKey The countryKey to set
	 */
	public void setCountryKey(String countryKey) {
		this.countryKey = countryKey;
	}

	/**
	 * Sets the publicationStatus.
	 * @param publicationStatus The publicationStatus to set
	 */
	public void setPublicationStatus(short publicationStatus) {
		this.publicationStatus = publicationStatus;
	}

	/**
	 * Sets the responsibles.
	 * @param responsibles The responsibles to set
	 */
	public void setResponsibles(Vector responsibles) {
		this.responsibles = responsibles;
	}

	/**
	 * Sets the version.
	 * @param version The version to set
	 */
	public void setVersion(String version) {
		this.version = version;
	}
	
	/**
	 * Only author, version, codepage and countryKey are written. Responsibles and publication
	 * status are not exported.
	 */
	public Element exportXML(Document doc) {
		Element root = doc.createElement("RedefinableHeader");
		
		//Author
		Element e_auth = doc.createElement("Author");
		e_auth.appendChild(doc.createTextNode(this.author));
		root.appendChild(e_auth);
		
		//Version
		Element e_vers = doc.createElement("Version");
		e_vers.appendChild(doc.createTextNode(this.version));
		root.appendChild(e_vers);
		
		//Codepage
		Element e_code = doc.createElement("Codepage");
		e_code.appendChild(doc.createTextNode(this.codepage));
		root.appendChild(e_code);
		
		//CountryKey
		Element e_country = doc.createElement("CountryKey");
		e_country.appendChild(doc.createTextNode(this.countryKey));
		root.appendChild(e_country);
		
		return root;
	}
}
