package org.objectweb.cow.WorkflowModel;

import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import org.objectweb.cow.WorkflowModel.metamodel.Attribute;
import org.omg.WfBase.NameValue;

/**
 * An attribute (data field) of a process instance or of a work item, found by its container's
 * id and its own id. Its key is the container id and the attribute id.
 */
public abstract class WfAttributeBean extends WfEntityBean {

	public abstract String getKey();
	public abstract void setKey(String key);
	public abstract String getId();
	public abstract void setId(String id);
	public abstract String getName();
	public abstract void setName(String name);
	public abstract String getUser();
	public abstract void setUser(String user);
	public abstract String getContainer();
	public abstract void setContainer(String container);
	public abstract String getContainerType();
	public abstract void setContainerType(String containerType);
	public abstract boolean getIsArray();
	public abstract void setIsArray(boolean isArray);
	public abstract String getDataType();
	public abstract void setDataType(String dataType);
	public abstract String getDescription();
	public abstract void setDescription(String description);
	public abstract String getAccessRight();
	public abstract void setAccessRight(String accessRight);
	public abstract Object getValue();
	public abstract void setValue(Object value);
	public abstract int getLength();
	public abstract void setLength(int length);

	/**
	 * @param key the id of the attribute in its container
	 */
	public String ejbCreate(String key, String user, String container, boolean isArray, String dataType,
			String description, String accessRight, Object value, int length, String name, String containerType)
			throws CreateException {
		// The key is the container id, a dot and the attribute id. For example, container "p1" and
		// attribute "amount" give "p1.amount", so an attribute id is unique only within its
		// container.
		setKey(container + "." + key);
		setId(key);
		setUser(user);
		setContainer(container);
		setIsArray(isArray);
		setDataType(dataType);
		setDescription(description);
		setAccessRight(accessRight);
		setValue(value);
		setLength(length);
		setName(name);
		setContainerType(containerType);
		return null;
	}

	public void ejbPostCreate(String key, String user, String container, boolean isArray, String dataType,
			String description, String accessRight, Object value, int length, String name, String containerType) {
	}

	/**
	 * @param id the id of the container
	 */
	public String ejbCreate(Attribute metaObject, String id) throws CreateException {
		// This copies every field of the model attribute and takes only the container from id.
		return ejbCreate(metaObject.getId(), metaObject.getUser(), id, metaObject.getIsArray(),
			metaObject.getDataType(), metaObject.getDescription(), metaObject.getAccessRight(),
			metaObject.getValue(), metaObject.getLength(), metaObject.getName(), metaObject.getContainerType());
	}

	public void ejbPostCreate(Attribute metaObject, String id) {
	}

	private static WfAttributeLocalHome home() {
		return (WfAttributeLocalHome) lookup(WfAttributeLocalHome.JNDI_NAME);
	}

	/** The attributes of a container as name (attribute id) and value pairs. */
	static NameValue[] values(String container) {
		try {
			Collection attributes = home().findByContainer(container);
			// The array is sized from the finder result, so a container without attributes gives
			// an empty array, not null.
			NameValue[] result = new NameValue[attributes.size()];
			Iterator it = attributes.iterator();
			for (int i = 0; it.hasNext(); i++) {
				WfAttributeLocal attribute = (WfAttributeLocal) it.next();
				// The pair is named by attribute id, the same id put matches with
				// findByContainerAndAttributeId.
				result[i] = new NameValue(attribute.getId(), attribute.getValue());
			}
			return result;
		} catch (FinderException ex) {
			throw new EJBException(ex);
		}
	}

	/** Sets the value of an attribute of a container, adding the attribute if it has none. */
	static void put(String container, String containerType, NameValue value) {
		try {
			// An existing attribute keeps its type, rights, name and length; only its value
			// changes.
			home().findByContainerAndAttributeId(container, value.the_name).setValue(value.the_value);
		} catch (FinderException ex) {
			try {
				// A new attribute gets the NameValue name as both id and name. It is not an array,
				// has length 1 and access rw-r--r--, and has no user, data type or description.
				home().create(value.the_name, null, container, false, null, null, "rw-r--r--",
					value.the_value, 1, value.the_name, containerType);
			} catch (CreateException e) {
				throw new EJBException(e);
			}
		}
	}

	/** Removes the attributes of a container. */
	static void removeAll(String container) throws RemoveException {
		try {
			Iterator it = home().findByContainer(container).iterator();
			while (it.hasNext())
				((WfAttributeLocal) it.next()).remove();
		} catch (FinderException ex) {
			// The EJBException is a system exception, so under container-managed transactions the
			// container rolls back the transaction.
			throw new EJBException(ex);
		}
	}
}
