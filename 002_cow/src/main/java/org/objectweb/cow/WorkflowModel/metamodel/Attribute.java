/*
 * Describes one typed data attribute: id, name, whether it is an array, data type, access right,
 * owner, value, length, description and container type. The full constructor takes every value as
 * a string and converts isArray and length, and each setter changes one field.
 */
package org.objectweb.cow.WorkflowModel.metamodel;

import java.io.Serializable;

public class Attribute implements java.io.Serializable { 
	
	private String id=null;
	private String name="No_Name";
	/**
	 * Starts as true; only the exact string "FALSE" turns it off.
	 */
	private boolean isArray=true;
	private String dataType=null;
	private String accessRight="rw-r--r--";
	private String user="No_User"; 
	private String value="0";
	private int length=1;
	private String description="No_Description";
	private String containerType=null;
	
	public Attribute() {}
	
	public Attribute(String _id, String _name, String _isArray,  String _dataType, String _accessRight, String _user, String _value, String _length, 
					String _description, String _containerType) 	{
		
		this.id = _id;
		this.name = _name;
		// The match is case-sensitive, so "false" leaves isArray true. A null string throws
		// NullPointerException.
		if (_isArray.equals("FALSE"))
			this.isArray = false;
		this.dataType = _dataType;
		this.accessRight = _accessRight;
		this.user = _user;
		this.value = _value;
		// Parsed as a decimal int, so "3" gives 3. Text that is not an integer throws
		// NumberFormatException.
		this.length = new Integer(_length).intValue();
		this.description= _description;
		this.containerType = _containerType;
		
	}
	public String getId() {
		return id;	
	}		
	public void setId(String _id) {
		this.id=_id;	
	}	
	public String getName() {
		return name;	
	}	
	public void setName(String _name) {
		this.name=_name;	
	}
	public boolean getIsArray() {
		return isArray;	
	}	
	/**
	 * Unlike the constructor, this can also set isArray back to true: any string except "FALSE"
	 * gives true.
	 */
	public void setIsArray(String _isArray) {
		if (_isArray.equals("FALSE"))
			this.isArray=false;
		else
			this.isArray=true;	
	}	
	public String getDataType () {
		return dataType;	
	}	
	public void setDataType (String _dataType) {
		this.dataType=_dataType;	
	}	
	public String getAccessRight() {
		return accessRight;	
	}	
	public void setAccessRight(String _accessRight) {
		this.accessRight=_accessRight;	
	}	
	public String getUser () {
		return user;	
	}	
	public void setUser (String _user) {
		this.user=_user;	
	}	
	public String getValue () {
		return value;	
	}	
	public void setValue (String _value) {
		this.value=_value;	
	}	
	public int getLength() {
		return length;
	}		
	/**
	 * Parses the string the same way as the constructor's length. The int overload below stores
	 * its value unchanged.
	 */
	public void setLength(String _length) {
		this.length = new Integer(_length).intValue();	
	}	
	public void setLength(int _length) {
		this.length = _length;	
	}	
	public String getDescription() {
		return description;	
	}		
	public void setDescription(String _description) {
		this.description = _description;	
	}	
	public String getContainerType() {
		return containerType;
	}		
	public void setContainerType(String _containerType) {
		this.containerType = _containerType;	
	}			
}
