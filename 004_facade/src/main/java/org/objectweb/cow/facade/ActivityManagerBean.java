package org.objectweb.cow.facade;

import java.util.Iterator;

import javax.ejb.EJBException;

import org.objectweb.cow.WorkflowModel.WfActivityLocalHome;
import org.objectweb.cow.WorkflowModel.WfFormalParameterLocal;
import org.objectweb.cow.WorkflowModel.WfFormalParameterLocalHome;
import org.objectweb.cow.WorkflowModel.WfTaskLocalHome;
import org.w3c.dom.Element;

/**
 * The activity manager facade: the state and the formal parameters of an activity instance
 * (named by its primary key).
 */
public class ActivityManagerBean extends FacadeBean {

	public String getActivityInstanceState(String activityId) {
		try {
			// Any failure, an unknown key included, reaches the client as EJBException.
			return ((WfActivityLocalHome) lookup("wfActivityLocalHome")).findByPrimaryKey(activityId).state();
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/**
	 * A FormalParameterList element: one FormalParameter (Key, the id that wfFormalParameterHome
	 * finds it by; Id, Name, IOMode, DataType, Value) per parameter, then the WorkItemId of each
	 * work item of the activity (the pages that change a value return to one of them).
	 */
	public Element getFormalParameterList(String activityId) {
		try {
			Element list = root("FormalParameterList");
			Iterator it = ((WfFormalParameterLocalHome) lookup("wfFormalParameterLocalHome")).findByContainer(activityId).iterator();
			while (it.hasNext()) {
				WfFormalParameterLocal p = (WfFormalParameterLocal) it.next();
				Element e = add(list, "FormalParameter", null);
				add(e, "Key", p.getPrimaryKey());
				add(e, "Id", p.getId());
				add(e, "Name", p.getName());
				add(e, "IOMode", p.getIOMode());
				add(e, "DataType", p.getDataType());
				add(e, "Value", p.getValue());
			}
			// Only the primary keys of the work items are written, after all the parameters.
			Iterator tasks = keys(((WfTaskLocalHome) lookup("wfTaskLocalHome")).findByWfActivity(activityId)).iterator();
			while (tasks.hasNext())
				add(list, "WorkItemId", tasks.next());
			return list;
		} catch (Exception ex) {
			// A failure at any step discards the partial list.
			throw new EJBException(ex);
		}
	}
}
