package org.objectweb.cow.WorkflowModel;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

import org.omg.WfBase.BaseException;

/**
 * The manager of the processes of one process model: the model of the same key, created before
 * it, and the processes started from it.
 */
public abstract class WfProcessMgrBean extends WfManagerBean {

  public abstract String getIdWfProcessMgr();

  public abstract void setIdWfProcessMgr(String idWfProcessMgr);

  public abstract int getProcess_mgr_state();

  public abstract void setProcess_mgr_state(int state);

  public abstract WfProcessModelLocal getWfProcessModel();

  public abstract void setWfProcessModel(WfProcessModelLocal model);

  public abstract Collection get_processes();

  public abstract void set_processes(Collection processes);

  /** The process of this manager with that key (?1 the manager's key, ?2 the process's key). */
  public abstract WfProcessLocal ejbSelectIsMemberofProcess(String idWfProcessMgr, String idWfProcess)
      throws FinderException;

  /**
   * Returns null, as every CMP ejbCreate does; the container takes the primary key from the
   * IdWfProcessMgr field set here.
   */
  public String ejbCreate(String category, String description, String idWfProcessMgr, String name)
      throws CreateException {
    setCategory(category);
    setDescription(description);
    setIdWfProcessMgr(idWfProcessMgr);
    setName(name);
    return null;
  }

  /** Takes the process model of the same key, if there is one. */
  public void ejbPostCreate(String category, String description, String idWfProcessMgr, String name) {
    // Relations can only be set once the entity exists, so the model is linked here and not in
    // ejbCreate.
    try {
      WfProcessModelLocalHome models = (WfProcessModelLocalHome) lookup(WfProcessModelLocalHome.JNDI_NAME);
      // A missing model leaves the relation null: create still succeeds, and getModel throws
      // BaseException later.
      setWfProcessModel(models.findByPrimaryKey(idWfProcessMgr));
    } catch (FinderException e) {
      // no model under this key
    }
  }

  /** The process model's document. */
  public String getModel() throws BaseException {
    WfProcessModelLocal model = getWfProcessModel();
    if (model == null) throw new BaseException();
    return model.getModel();
  }
}
