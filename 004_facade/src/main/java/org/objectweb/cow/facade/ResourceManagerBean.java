package org.objectweb.cow.facade;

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
		return read(resources()::findByPrimaryKey, resourceKey, r -> {
			Element e = root("Resource");
			add(e, "Key", r.resource_key());
			add(e, "Name", r.resource_name());
			add(e, "Type", r.resource_type());
			return e;
		});
	}

	public int removeResource(String resourceKey) {
		return apply(resources()::findByPrimaryKey, resourceKey, r -> r.remove()) ? 1 : 0;
	}

	public int setResourceName(String resourceKey, String resourceName) {
		return apply(resources()::findByPrimaryKey, resourceKey, r -> r.set_resource_name(resourceName)) ? 1 : 0;
	}
}
