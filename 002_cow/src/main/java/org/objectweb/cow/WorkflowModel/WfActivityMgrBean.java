package org.objectweb.cow.WorkflowModel;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

import org.omg.WfBase.BaseException;

/**
 * The manager of the activities of one activity model, known by the model's name: the model of
 * that key, created before it, and the activities expanded from it.
 */
public abstract class WfActivityMgrBean extends WfManagerBean {

  public abstract String getIdWfActivityMgr();

  public abstract void setIdWfActivityMgr(String idWfActivityMgr);

  public abstract int getActivity_mgr_state();

  public abstract void setActivity_mgr_state(int state);

  public abstract WfActivityModelLocal getWfActivityModel();

  public abstract void setWfActivityModel(WfActivityModelLocal model);

  public abstract Collection get_activities();

  public abstract void set_activities(Collection activities);

  /** The activity of this manager with that key (?1 the manager's key, ?2 the activity's key). */
  public abstract WfActivityLocal ejbSelectIsMemberofActivity(String idWfActivityMgr, String idWfActivity)
      throws FinderException;

  /** The manager's key is the model's name. */
  public String ejbCreate(String wfActivityMgrName, String versionp, String categoryp, String descriptionp)
      throws CreateException {
    // The key and the name are the same string, so the manager can be found by its model's name
    // either way, and ejbPostCreate looks the model up by it.
    setIdWfActivityMgr(wfActivityMgrName);
    setName(wfActivityMgrName);
    setVersion(versionp);
    setCategory(categoryp);
    setDescription(descriptionp);
    // Under container-managed persistence the container builds the key from the fields, so null is
    // returned here.
    return null;
  }

  /** Takes the activity model of the same key, if there is one. */
  public void ejbPostCreate(String wfActivityMgrName, String versionp, String categoryp, String descriptionp) {
    try {
      WfActivityModelLocalHome models = (WfActivityModelLocalHome) lookup(WfActivityModelLocalHome.JNDI_NAME);
      // A manager is still created when no model has this key. getModel then throws.
      setWfActivityModel(models.findByPrimaryKey(wfActivityMgrName));
    } catch (FinderException e) {
      // no model under this key
    }
  }

  /** The activity model's document. */
  public String getModel() throws BaseException {
    WfActivityModelLocal model = getWfActivityModel();
    // There is no model here when none had this key at creation: ejbPostCreate ignores the
    // FinderException.
    if (model == null) throw new BaseException();
    return model.getModel();
  }
}
