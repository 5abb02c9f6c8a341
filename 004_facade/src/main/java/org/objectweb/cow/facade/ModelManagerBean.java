package org.objectweb.cow.facade;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

import org.objectweb.cow.WorkflowModel.WfActivityLocalHome;
import org.objectweb.cow.WorkflowModel.WfActivityMgrLocalHome;
import org.objectweb.cow.WorkflowModel.WfModelLocal;
import org.objectweb.cow.WorkflowModel.WfModelLocalHome;
import org.objectweb.cow.WorkflowModel.WfProcessLocalHome;
import org.objectweb.cow.WorkflowModel.WfProcessMgrLocalHome;

/**
 * The model manager facade: the process, activity and instance models (XML documents under a
 * key, each derived from an ancestor model or from none) and the managers that run them: adding a
 * process (activity) model makes the process (activity) manager of the same key. The operations
 * that change something answer "OK" (an add, the key), else the error.
 */
public class ModelManagerBean extends FacadeBean {

	/**
	 * These kind names are spliced into JNDI names. For example, Process gives
	 * wfProcessModelLocalHome, so their spelling and case must match the bound names.
	 */
	private static final String PROCESS = "Process", ACTIVITY = "Activity", INSTANCE = "Instance";

	/** The local home of the models of a kind. */
	private static WfModelLocalHome models(String kind) {
		return (WfModelLocalHome) lookup("wf" + kind + "ModelLocalHome");
	}

	/**
	 * An unknown key surfaces as an EJBException wrapping the finder's exception, never as null.
	 */
	private static WfModelLocal model(String kind, String id) {
		try {
			return models(kind).findByPrimaryKey(id);
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** The keys of the models of a kind; with an ancestor, of the models derived from it. */
	private static Collection ids(String kind, String ancestor) {
		try {
			// Only null means every model of the kind. An empty string is passed on to
			// findByAncestor like any other key.
			return keys(ancestor == null ? models(kind).findAll() : models(kind).findByAncestor(ancestor));
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	/** The keys of the models of a kind derived from no other. */
	private static Collection roots(String kind) {
		try {
			Vector result = new Vector();
			Iterator it = models(kind).findAll().iterator();
			while (it.hasNext()) {
				WfModelLocal m = (WfModelLocal) it.next();
				// Both a null and an empty ancestor count as a root, so the roots are filtered in
				// memory over findAll.
				if (m.getAncestor() == null || m.getAncestor().length() == 0)
					result.add(m.getPrimaryKey());
			}
			return result;
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	private static String setModel(String kind, String id, String xml) {
		try {
			models(kind).findByPrimaryKey(id).setModel(xml);
			return "OK";
		} catch (Exception ex) {
			// The failure is answered as the exception's text instead of being thrown; only "OK"
			// means success.
			return ex.toString();
		}
	}

	public Collection getAllProcessModelId() {
		return ids(PROCESS, null);
	}

	public Collection getAllActivityModelId() {
		return ids(ACTIVITY, null);
	}

	public Collection getAllInstanceModelId() {
		return ids(INSTANCE, null);
	}

	public Collection getAllProcessModelIdWithoutAncestor() {
		return roots(PROCESS);
	}

	public Collection getAllActivityModelIdWithoutAncestor() {
		return roots(ACTIVITY);
	}

	public Collection getAllInstanceModelIdWithoutAncestor() {
		return roots(INSTANCE);
	}

	public Collection getAllProcessModelIdWithAncestor(String ancestorId) {
		return ids(PROCESS, ancestorId);
	}

	public Collection getAllActivityModelIdWithAncestor(String ancestorId) {
		return ids(ACTIVITY, ancestorId);
	}

	public Collection getAllInstanceModelIdWithAncestor(String ancestorId) {
		return ids(INSTANCE, ancestorId);
	}

	public String getProcessModelAncestor(String id) {
		return model(PROCESS, id).getAncestor();
	}

	public String getActivityModelAncestor(String id) {
		return model(ACTIVITY, id).getAncestor();
	}

	public String getInstanceModelAncestor(String id) {
		return model(INSTANCE, id).getAncestor();
	}

	public String getProcessModel(String id) {
		return model(PROCESS, id).getModel();
	}

	public String getActivityModel(String id) {
		return model(ACTIVITY, id).getModel();
	}

	public String getInstanceModel(String id) {
		return model(INSTANCE, id).getModel();
	}

	public String setProcessModel(String id, String model) {
		return setModel(PROCESS, id, model);
	}

	public String setActivityModel(String id, String model) {
		return setModel(ACTIVITY, id, model);
	}

	public String setInstanceModel(String id, String model) {
		return setModel(INSTANCE, id, model);
	}

	/** The process model and its process manager; the key, or "ERREUR". */
	public String addProcessModel(String id, String model, String description, String category, String version,
			String ancestor) {
		try {
			models(PROCESS).create(id, model, ancestor);
			// The model id is passed twice. deleteForcedProcessModel later finds this manager by
			// that same id.
			processMgrs().create(category, description, id, id);
			return id;
		} catch (Exception ex) {
			// Any failure, a duplicate key included, collapses to "ERREUR" and the cause is
			// dropped.
			return "ERREUR";
		}
	}

	/** The activity model and its activity manager; the key, or "ERREUR". */
	public String addActivityModel(String id, String model, String ancestor, String description, String category,
			String version) {
		try {
			models(ACTIVITY).create(id, model, ancestor);
			// The activity manager is made under the model's id, which deleteForcedActivityModel
			// looks up. Its argument order differs from the process manager's create.
			activityMgrs().create(id, version, category, description);
			return id;
		} catch (Exception ex) {
			return "ERREUR";
		}
	}

	/** The key, or "ERREUR". */
	public String addInstanceModel(String id, String model) {
		try {
			models(INSTANCE).create(id, model, null);
			return id;
		} catch (Exception ex) {
			return "ERREUR";
		}
	}

	/** Removes the process model with its manager and the instances made from it. */
	public String deleteForcedProcessModel(String id) {
		try {
			// Dependents go first: the instances, then the manager, then the model itself.
			Iterator it = ((WfProcessLocalHome) lookup("wfProcessLocalHome")).findByWfProcessMgr(id).iterator();
			while (it.hasNext())
				((EJBLocalObject) it.next()).remove();
			processMgrs().findByPrimaryKey(id).remove();
			models(PROCESS).findByPrimaryKey(id).remove();
			return "OK";
		} catch (Exception ex) {
			return ex.toString();
		}
	}

	/** Removes the activity model with its manager and the activities made from it. */
	public String deleteForcedActivityModel(String id) {
		try {
			// Same order as for process models: the activities, then the manager, then the model.
			Iterator it = ((WfActivityLocalHome) lookup("wfActivityLocalHome")).findByWfActivityMgr(id).iterator();
			while (it.hasNext())
				((EJBLocalObject) it.next()).remove();
			activityMgrs().findByPrimaryKey(id).remove();
			models(ACTIVITY).findByPrimaryKey(id).remove();
			return "OK";
		} catch (Exception ex) {
			return ex.toString();
		}
	}

	public String deleteInstanceModel(String id) {
		try {
			models(INSTANCE).findByPrimaryKey(id).remove();
			return "OK";
		} catch (Exception ex) {
			return ex.toString();
		}
	}

	public Collection getAllWfProcessMgrId() {
		try {
			// Keys of every process manager; each addProcessModel call makes one under the model's
			// key.
			return keys(processMgrs().findAll());
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	public Collection getAllWfActivityMgrId() {
		try {
			return keys(activityMgrs().findAll());
		} catch (Exception ex) {
			throw new EJBException(ex);
		}
	}

	private static WfProcessMgrLocalHome processMgrs() {
		return (WfProcessMgrLocalHome) lookup("wfProcessMgrLocalHome");
	}

	private static WfActivityMgrLocalHome activityMgrs() {
		return (WfActivityMgrLocalHome) lookup("wfActivityMgrLocalHome");
	}
}
