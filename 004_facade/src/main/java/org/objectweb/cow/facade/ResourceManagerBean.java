package org.objectweb.cow.facade;

import javax.ejb.EJBException;

import org.objectweb.cow.WorkflowModel.WfResourceLocal;
import org.objectweb.cow.WorkflowModel.WfResourceLocalHome;
import org.w3c.dom.Element;

/**
 * The resource manager facade: the resources (users) work items are assigned to, by key.
 * removeResource and setResourceName answer 1 when done, 0 when there is no such resource.
 */
public class ResourceManagerBean extends FacadeBean {

	private static WfResourceLocalHome resources() {
		return (WfResourceLocalHome) lookup("wfResourceLocalHome");
	}

	/** The key of the new resource, or "ERREUR". */
	public String createResource(String resourceKey, String resourceType, String resourceName) {
		try {
			return (String) resources().create(resourceKey, resourceType, resourceName).getPrimaryKey();
		} catch (Exception ex) {
			return "ERREUR";
		}
	}

	/** A Resource element: Key, Name, Type. */
	public Element getResource(String resourceKey) {
		try {
			WfResourceLocal r = resources().findByPrimaryKey(resourceKey);
			Element e = root("Resource");
			add(e, "Key", r.resource_key());
			add(e, "Name", r.resource_name());
			add(e, "Type", r.resource_type());
			return e;
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	public int removeResource(String resourceKey) {
		try {
			resources().findByPrimaryKey(resourceKey).remove();
			return 1;
		} catch (Exception ex) {
			return 0;
		}
	}

	public int setResourceName(String resourceKey, String resourceName) {
		try {
			resources().findByPrimaryKey(resourceKey).set_resource_name(resourceName);
			return 1;
		} catch (Exception ex) {
			return 0;
		}
	}
}
