/*
 * Keeps a workflow process manager's six fields in memory and persists them through a JORM
 * PBinding taken from the JOnAS entity context. It also holds two relations: a multivalued
 * `_processes` Set and a single `wfProcessModel` reference kept in step with the model's back
 * reference. Ordinary setters mark the context dirty. ejbLoad reads every field through the
 * binding and clears the dirty flag, and ejbStore writes the bean and the relation set only when
 * they changed. Both relations load lazily from their PNames. Finders and the select run queries
 * through the MedorFactory, each on a connection released in a finally block. setEntityContext
 * must run before anything else, because it creates the factory and the set.
 */
package org.objectweb.cow.WorkflowModel;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import jorm.WfProcessMgrAccessor;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.MedorFactory;
import org.objectweb.jonas_ejb.container.jorm.PObject;
import org.objectweb.jonas_ejb.container.jorm.Set;
import org.objectweb.jonas_ejb.lib.JavaType;
import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PBinding;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.jorm.type.api.PTypeSpace;
import org.objectweb.medor.api.MedorException;
import org.objectweb.medor.expression.lib.BasicParameterOperand;
import org.objectweb.medor.tuple.api.TupleCollection;
import org.objectweb.util.monolog.api.BasicLevel;

public class JOnASWfProcessMgr_698681605Bean extends org.objectweb.cow.WorkflowModel.WfProcessMgrBean implements PAccessor , WfProcessMgrAccessor {

  /**
   * Persistent fields. Each has a public setter that marks the context dirty and a paSet twin that
   * assigns without touching the dirty flag.
   */
  private String category;
  private String description;
  private int process_mgr_state;
  private String idWfProcessMgr;
  private String name;
  private String version;
  /**
   * Built once in setEntityContext and reused across loads, so every method that touches it
   * assumes setEntityContext has already run.
   */
  private Set _processes = null;
  /**
   * Becomes true after the set has been read from `_processesPName`. ejbLoad resets it to false,
   * so the first access after a reload reads the set again.
   */
  private boolean _processesloaded = false;
  /**
   * Name the set is stored under. It stays null until assigned by paSet_processes or exported
   * lazily in paGet_processes, ejbStore or ejbRemove.
   */
  private PName _processesPName = null;
  /**
   * Cached target of the single-valued relation. Null means either no relation or not yet resolved
   * from `wfProcessModelPName`.
   */
  private WfProcessModelLocal wfProcessModel = null;
  /**
   * Stored name of the model reference. It is set to null whenever the reference changes, so
   * paGetWfProcessModel recomputes it from the reference.
   */
  private PName wfProcessModelPName = null;
  protected JEntityContext ejbContext = null;
  /**
   * Assigned only once, on the first setEntityContext. It supplies connections, PName coders, the
   * generic class mapping for `_processes` and query evaluation.
   */
  private MedorFactory factory = null;

  /**
   * Guards the primary-key setter. It is true only while super.ejbCreate runs inside _ejbCreate,
   * and it is reset by setEntityContext and ejbActivate.
   */
  private boolean setPkAllowed = false;

  public java.lang.String getCategory() {
    return category;
  }

  public void setCategory(java.lang.String category) {
    // The dirty flag is what makes ejbStore write the bean. The same pattern applies to every
    // other public setter below.
    ejbContext.setDirty(true);
    this.category = category;
  }

  public java.lang.String paGetCategory() {
    return category;
  }

  /**
   * Assigns without setDirty, so values filled in by the binding during a read are not counted as
   * pending changes.
   */
  public void paSetCategory(java.lang.String category) {
    this.category = category;
  }

  public java.lang.String getDescription() {
    return description;
  }

  public void setDescription(java.lang.String description) {
    ejbContext.setDirty(true);
    this.description = description;
  }

  public java.lang.String paGetDescription() {
    return description;
  }

  public void paSetDescription(java.lang.String description) {
    this.description = description;
  }

  public int getProcess_mgr_state() {
    return process_mgr_state;
  }

  public void setProcess_mgr_state(int process_mgr_state) {
    ejbContext.setDirty(true);
    this.process_mgr_state = process_mgr_state;
  }

  public int paGetProcess_mgr_state() {
    return process_mgr_state;
  }

  public void paSetProcess_mgr_state(int process_mgr_state) {
    this.process_mgr_state = process_mgr_state;
  }

  public java.lang.String getIdWfProcessMgr() {
    return idWfProcessMgr;
  }

  public void setIdWfProcessMgr(java.lang.String idWfProcessMgr) {
    // Outside the `_ejbCreate` window this always throws, so the key can only be assigned while
    // the bean's own ejbCreate runs.
    if (setPkAllowed == false) throw new java.lang.IllegalStateException("Must not reset a primary key value(idWfProcessMgr field)");
    ejbContext.setDirty(true);
    this.idWfProcessMgr = idWfProcessMgr;
  }

  public java.lang.String paGetIdWfProcessMgr() {
    return idWfProcessMgr;
  }

  public void paSetIdWfProcessMgr(java.lang.String idWfProcessMgr) {
    this.idWfProcessMgr = idWfProcessMgr;
  }

  public java.lang.String getName() {
    return name;
  }

  public void setName(java.lang.String name) {
    ejbContext.setDirty(true);
    this.name = name;
  }

  public java.lang.String paGetName() {
    return name;
  }

  public void paSetName(java.lang.String name) {
    this.name = name;
  }

  public java.lang.String getVersion() {
    return version;
  }

  public void setVersion(java.lang.String version) {
    ejbContext.setDirty(true);
    this.version = version;
  }

  public java.lang.String paGetVersion() {
    return version;
  }

  public void paSetVersion(java.lang.String version) {
    this.version = version;
  }

  /**
   * Reads the set at most once per load cycle. On a PException the flag stays false, so the next
   * access tries the read again after the EJBException has propagated.
   */
  private void loadGC_processes() {
    if (this._processesloaded == false) {
      try {
        this._processes.read(this._processesPName, null);
        this._processesloaded = true;
      }
      catch (PException __ex) {
        TraceEjb.logger.log(BasicLevel.ERROR, "impossible to load the CMR field", __ex);
        throw new EJBException("Impossible to load the CMR field", __ex);
      }
    }
  }

  /**
   * Returns the live Set itself rather than a copy, so changes a caller makes go straight into the
   * relation and its modified state.
   */
  public java.util.Collection get_processes() {

    TraceEjb.coherence.log(BasicLevel.DEBUG, "_processes=" + _processes);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "_processesPName=" + _processesPName);

    if (_processesPName != null) TraceEjb.interp.log(BasicLevel.DEBUG, "_processesPName.isNull(): " + _processesPName.isNull());

    loadGC_processes();

    TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + _processes);
    return _processes;

  }

  public void set_processes(java.util.Collection collection) {

    // Null is rejected. An empty collection is accepted and simply empties the relation.
    if (collection == null) throw new java.lang.IllegalArgumentException("Assign a null value to a multivalued relationship");

    loadGC_processes();
    // The identity check matters: if the caller passed this same set back, clearing it first would
    // also empty the source, and nothing would be re-added.
    if (collection != _processes) {
      ejbContext.setDirty(true);
      _processes.clear();
      java.util.Iterator it = collection.iterator();
      while (it.hasNext()) {
        // Uses the one-argument add. jonasSet_processes instead passes false as a second argument.
        _processes.add(it.next());
      }
    }

    TraceEjb.coherence.log(BasicLevel.DEBUG, "end: _processes=" + _processes);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "end: _processesPName=" + _processesPName);
  }

  /**
   * Gives the binding the name the set is stored under. The first call exports one from the
   * `_processes` coder, the set's own binding and this bean's PName, and later calls return the
   * cached value.
   */
  public PName paGet_processes(java.lang.Object __connection) throws org.objectweb.jorm.api.PExceptionIO {

    TraceEjb.coherence.log(BasicLevel.DEBUG, "_processesPName=" + _processesPName);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "_processes=" + _processes);

    // Ensure that a PName exists for the multivalued CMR field.
    if (_processesPName == null) {
	try {
          _processesPName = (PName) ((org.objectweb.jorm.naming.api.PNamingContext) factory.getPNameCoder("_processes")).export(__connection, _processes.gcGetPBinding(), ((org.objectweb.jorm.api.PBinding)ejbContext.getEntitySwitch()).getPName());
        } catch (org.objectweb.jorm.api.PExceptionIO __e) {
          throw __e;
        } catch (org.objectweb.jorm.api.PException __ex) {
          throw new org.objectweb.jorm.api.PExceptionIO(__ex, "Impossible to fetch a PName of the '"+"_processes"+"' field");
        }
    }

    TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + _processesPName);
    return _processesPName;
  }

  /**
   * Only records the name. ejbLoad resets `_processesloaded` after the read, so the set is fetched
   * lazily under this name on its next access.
   */
  public void paSet_processes(PName pname, java.lang.Object __connection) throws org.objectweb.jorm.api.PExceptionIO {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");

    this._processesPName = pname;
    TraceEjb.coherence.log(BasicLevel.DEBUG, "_processesPName: " + _processesPName);
    if (_processesPName != null) TraceEjb.coherence.log(BasicLevel.DEBUG, "_processesPName.isNull(): " + _processesPName.isNull());

  }

  /**
   * Same lazy load and live-set return as get_processes, without the PName tracing.
   */
  public java.util.Collection jonasGet_processes() {

    TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + _processes);

    loadGC_processes();
    return _processes;
  }

  /**
   * Mirrors set_processes, including the null check and the identity guard, but adds each element
   * with false as the second argument.
   */
  public void jonasSet_processes(java.util.Collection collection) {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");

    if (collection == null) throw new java.lang.IllegalArgumentException("Assign a null value to a relationship");

    loadGC_processes();
    if (collection != _processes) {
      ejbContext.setDirty(true);

      // Remove all of the current elements
      _processes.clear();

      // Add the elements which are in collection
      java.util.Iterator it = collection.iterator();
      while (it.hasNext()) {
        _processes.add(it.next(), false);
      }
    }

    TraceEjb.coherence.log(BasicLevel.DEBUG, "END");
  }

  /**
   * Loads the set if needed, then adds one element with the false flag. It is not marked dirty
   * here; ejbStore picks the change up through gcIsModified.
   */
  public void jonasAdd_processes(JOnASWfProcessCoherenceHelper target) {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");

    loadGC_processes();
    _processes.add(target, false);

  }

  /**
   * Loads the set if needed, then removes one element with the false flag, the counterpart of
   * jonasAdd_processes.
   */
  public void jonasRemove_processes(JOnASWfProcessCoherenceHelper target) {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");

    loadGC_processes();
    _processes.remove(target, false);

  }

  public void jonasElemWritten_processes(JOnASWfProcessCoherenceHelper target) {}

  /**
   * Resolves the reference only while it is null. A null or null-valued PName makes getPObject
   * return null, so a missing relation is looked up again on each call.
   */
  private void loadCMRWfProcessModel() {
    if (wfProcessModel == null) {
      try {
        this.wfProcessModel = (WfProcessModelLocal) getPObject(wfProcessModelPName, true);
      } catch (org.objectweb.jorm.api.PException __ex) {
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to load the reference", __ex);
          throw new EJBException("Impossible to load the reference", __ex);
      }
    }
  }

  /**
   * Used by ejbRemove. It detaches the model's back reference to this bean, then drops both the
   * name and the reference and marks the bean dirty so the cleared link is written.
   */
  private void clearWfProcessModel() throws javax.ejb.RemoveException {

    loadCMRWfProcessModel();

    if (this.wfProcessModel != null) {

      ((JOnASWfProcessModelCoherenceHelper)wfProcessModel).jonasSetJonasCMRWfProcessMgr_to_WfProcessModel(null);
    }

    ejbContext.setDirty(true);
    wfProcessModelPName = null;
    wfProcessModel = null;
  }

  public WfProcessModelLocal getWfProcessModel() {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "wfProcessModel=" + wfProcessModel);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "wfProcessModelPName=" + wfProcessModelPName);
    if (wfProcessModelPName != null) TraceEjb.interp.log(BasicLevel.DEBUG, "wfProcessModelPName.isNull(): " + wfProcessModelPName.isNull());

    loadCMRWfProcessModel();
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + wfProcessModel);
    return wfProcessModel;
  }

  /**
   * Keeps the one-to-one link consistent on both sides. Example: bean A holds model M1 and bean B
   * holds M2; then setWfProcessModel(M2) on A clears B's link, points M2 back at A, clears M1's
   * back reference, and finally stores M2 in A with a null PName.
   */
  public void setWfProcessModel(WfProcessModelLocal model) {
    loadCMRWfProcessModel();

    if (model != null) {
      JOnASWfProcessMgrCoherenceHelper csc = null;

      // Search the bean which references the parameter
      try {
        // Asks the new model which manager currently points to it. A NoSuchObjectLocalException
        // means the argument is not a live bean and is reported as an illegal argument.
        csc = ((JOnASWfProcessModelCoherenceHelper)model).jonasGetJonasCMRWfProcessMgr_to_WfProcessModel();
      } catch (javax.ejb.NoSuchObjectLocalException __e) {
        // The parameter is not a valid bean
        throw new java.lang.IllegalArgumentException(__e.getMessage());
      }

      // If there is one, remove its relation.
      if (csc != null) {
        TraceEjb.coherence.log(BasicLevel.DEBUG, "Remove the relation of the bean which references the parameter" + csc);
        try {
            // Detaches the previous owner through its jonasSetWfProcessModel, which changes only
            // that bean's field and not the model's back reference.
            csc.jonasSetWfProcessModel(null);
        } catch (java.lang.Exception __e) {
          throw new EJBException("impossible to remove the relation of the bean which references the parameter", __e);
        }
      }
      TraceEjb.coherence.log(BasicLevel.DEBUG, "link the parameter to the current bean");
      // Prefers the local object as the back reference and falls back to the remote EJBObject when
      // no local one is available.
      JOnASWfProcessMgrCoherenceHelper associatedHelper = (JOnASWfProcessMgrCoherenceHelper) ejbContext.get2EJBLocalObject();
      if (associatedHelper == null) associatedHelper = (JOnASWfProcessMgrCoherenceHelper) ejbContext.getEJBObject();
      ((JOnASWfProcessModelCoherenceHelper)model).jonasSetJonasCMRWfProcessMgr_to_WfProcessModel(associatedHelper);
    }

    // The old model's back reference is cleared here, after the new link is made, so the old model
    // no longer claims this bean.
    if (this.wfProcessModel != null) {
        ((JOnASWfProcessModelCoherenceHelper)this.wfProcessModel).jonasSetJonasCMRWfProcessMgr_to_WfProcessModel(null);
    }

    // Resetting the PName makes paGetWfProcessModel derive it again from the new reference at the
    // next write.
    if ((model == null) || !model.equals(this.wfProcessModel)) {
      ejbContext.setDirty(true);
      wfProcessModelPName = null;
      this.wfProcessModel = model;
    }

    TraceEjb.coherence.log(BasicLevel.DEBUG, "end: wfProcessModel=" + wfProcessModel);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "end: wfProcessModelPName=" + wfProcessModelPName);
  }

  /**
   * Gives the binding the stored name. When none is cached, it uses the referenced object's own
   * PName, or the coder's null PName when there is no reference, and caches the result.
   */
  public PName paGetWfProcessModel(java.lang.Object __connection) throws org.objectweb.jorm.api.PExceptionIO {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "wfProcessModelPName=" + wfProcessModelPName);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "wfProcessModel=" + wfProcessModel);

    // Deduce the PName from the reference.
    if (wfProcessModelPName == null) {
      if (wfProcessModel != null) {
        wfProcessModelPName = ((PObject) wfProcessModel).getPName();
      }
      else {
        wfProcessModelPName = (PName) factory.getPNameCoder("wfProcessModel").getNull();
      }
    }

    TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + wfProcessModelPName);
    return wfProcessModelPName;
  }

  /**
   * Clearing the reference forces loadCMRWfProcessModel to resolve it from the new name on its
   * next access.
   */
  public void paSetWfProcessModel(PName pname, java.lang.Object __connection) throws org.objectweb.jorm.api.PExceptionIO {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");

    // Delete the reference because it will be loaded from the PName.
    this.wfProcessModel = null;
    this.wfProcessModelPName = pname;
    TraceEjb.coherence.log(BasicLevel.DEBUG, "wfProcessModelPName: " + wfProcessModelPName);
    if (wfProcessModelPName != null) TraceEjb.coherence.log(BasicLevel.DEBUG, "wfProcessModelPName.isNull(): " + wfProcessModelPName.isNull());
  }

  /**
   * Resolves the reference lazily like getWfProcessModel, returned as the helper type used by the
   * other side of the relation.
   */
  public JOnASWfProcessModelCoherenceHelper jonasGetWfProcessModel() {
    loadCMRWfProcessModel();
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + wfProcessModel);
    return (JOnASWfProcessModelCoherenceHelper)wfProcessModel;
  }

  /**
   * Updates only this side of the link. A null argument always marks the bean dirty, even when the
   * reference is already null.
   */
  public void jonasSetWfProcessModel(JOnASWfProcessModelCoherenceHelper helper) {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");

    if ((helper == null) || (!helper.equals(wfProcessModel))) {
      ejbContext.setDirty(true);
      this.wfProcessModelPName = null;
      this.wfProcessModel = (WfProcessModelLocal)helper;
    }
  }

  /**
   * Runs after the bean's own post-create and writes the whole bean once through the binding, then
   * clears the dirty flag so ejbStore does not write it again unless something changes.
   */
  public void ejbPostCreate(java.lang.String category, java.lang.String description, java.lang.String idWfProcessMgr, java.lang.String name) {
    TraceEjb.interp.log(BasicLevel.DEBUG, "differed writing at create");

    super.ejbPostCreate(category, description, idWfProcessMgr, name);

    PBinding pb = (PBinding)ejbContext.getEntitySwitch();
    Object connection = null;
    try {
      connection = factory.getConnection(null);
      pb.write(connection, this);
      ejbContext.setDirty(false);
    } catch (Exception e) {
        // getInnerException unwraps the JORM, MEDOR or EJB wrappers, so both the log and the
        // message report the underlying cause.
        TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(e));
        throw new EJBException("Failed to create bean: " + getInnerException(e).getMessage());
    } finally {
      try {
        if (connection != null) factory.releaseConnection(connection);
      } catch (java.lang.Exception __e) {
          TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", __e);
      }
    }

  }

  /**
   * Sets up a new instance and returns its PName. It resets every field, lets the bean's own
   * ejbCreate assign the key, then exports the binding under that key.
   */
  public PName _ejbCreate(java.lang.String category, java.lang.String description, java.lang.String idWfProcessMgr, java.lang.String name) throws CreateException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");

    // compute default values for every attribute.
    this.category = null;
    this.description = null;
    this.process_mgr_state = 0;
    this.idWfProcessMgr = null;
    this.name = null;
    this.version = null;
    this._processes.reset();
    this._processesPName = null;
    // Goes through jonasSetWfProcessModel, so the instance is marked dirty and the model's PName
    // is cleared as well.
    this.jonasSetWfProcessModel(null);

    // The key-setter window is opened only around super.ejbCreate. If that call throws,
    // setPkAllowed stays true until setEntityContext or ejbActivate resets it.
    setPkAllowed = true;
    super.ejbCreate(category, description, idWfProcessMgr, name);
    setPkAllowed = false;

    PBinding pb = (PBinding)ejbContext.getEntitySwitch();
    TraceEjb.interp.log(BasicLevel.DEBUG, "pb=" + pb);
    Object connection = null;
    try {
      connection = factory.getConnection(null);
      // All the primary key fields must have been set by the ejbCreate method of the bean.
      pb.export(connection, JavaType.toObject(this.getIdWfProcessMgr()));
      TraceEjb.interp.log(BasicLevel.DEBUG, "PName=" + pb.getPName());
      return pb.getPName();
    }
    catch (org.objectweb.jorm.api.PExceptionExistingDSI _ex) {
      throw new javax.ejb.DuplicateKeyException(_ex.getMessage());
    }
    catch (org.objectweb.jorm.naming.api.PExceptionExistingName _ex) {
      throw new javax.ejb.DuplicateKeyException(_ex.getMessage());
    }
    catch (org.objectweb.jorm.naming.api.PExceptionNaming _ex) {
      throw new CreateException("The pk fields has not been initialized the ejbCreate method of the bean "+"WfProcessMgr");
    }
    catch (Exception e) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(e));
        throw new CreateException("Failed to create bean: " + getInnerException(e).getMessage());
    } finally {
      try {
        if (connection != null) factory.releaseConnection(connection);
      } catch (java.lang.Exception __e) {
          TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", __e);
      }
    }

  }

  /**
   * Turns the string key into a PName, using the local home as a Coder when there is one and the
   * remote home otherwise, then delegates to the PName overload.
   */
  public PName ejbFindByPrimaryKey(java.lang.String __key) throws FinderException  {
    Coder helper = (Coder) ejbContext.getEntityFactory().getLocalHome();

    if (helper == null) {
      helper = (Coder) ejbContext.getEntityFactory().getHome();
    }
    
    PName __pname = null;
    try {
      __pname = (PName) helper.decode(__key);
    } catch (java.lang.Exception __ex) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Failed to decode the primary key:" + __key, __ex);
      throw new javax.ejb.FinderException("Failed to decode the primary key:" + __key);
    }

    return ejbFindByPrimaryKey(__pname);
  }

  /**
   * Binds the entity binding to the name and checks that a stored object exists. On a miss it
   * unbinds before throwing, so the binding is not left attached to a missing object.
   */
  public PName ejbFindByPrimaryKey(PName __pname) throws FinderException  {
    TraceEjb.interp.log(BasicLevel.DEBUG, __pname);

    PBinding pb = (PBinding)ejbContext.getEntitySwitch();
    Object connection = null;
    try {
      connection = factory.getConnection(null);
      // Bind the Binding with the key
      pb.bind(__pname);
      // Test if an object with this key exists.
      if (!pb.exist(connection)) {

        TraceEjb.interp.log(BasicLevel.DEBUG, "Object not found in database (ejbFindByPrimaryKey(" + __pname + "))");
        pb.unbind();
        throw new javax.ejb.ObjectNotFoundException("Object not found in database (ejbFindByPrimaryKey(" + __pname + "))");
      }
      return __pname;
    } catch (javax.ejb.ObjectNotFoundException __e) {
      throw __e;
    } catch (Exception e) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Failed to find bean from database in ejbFindByPrimaryKey" + __pname, getInnerException(e));
        throw new javax.ejb.FinderException("Failed to find bean from database in ejbFindByPrimaryKey");
    } finally {
      try {
        if (connection != null) factory.releaseConnection(connection);
      } catch (java.lang.Exception __e) {
          TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", __e);
      }
    }
  }

  /**
   * Binds the name argument to `?1`, evaluates the finder query and collects primary keys. An
   * empty result returns an empty list rather than throwing.
   */
  public java.util.Collection ejbFindByName(java.lang.String key) throws FinderException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");

    TupleCollection result = null;
    Object connection=null;

    try {
      BasicParameterOperand[] args = new BasicParameterOperand[1];
      //Parameters
      args[0] = new BasicParameterOperand(PTypeSpace.STRING, "?1", key);
      //The evaluation
      connection = factory.getConnection(null);
      result = factory.evaluate(connection, 8, args);
      java.util.ArrayList pks = new java.util.ArrayList();
      // The isEmpty guard is needed because the do-while reads the current tuple before calling
      // next. The key is taken at position getSize(); for example, metadata of size 2 gives
      // getObject(2).
      if (!result.isEmpty()) {
      do{
          pks.add(result.getTuple().getObject(result.getMetaData().getSize()));
      } while (result.next()) ;
      }
    return pks ;
    } catch (PException e) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByName", e);
        throw new javax.ejb.FinderException("An error is occured during the evaluation of the FindByName request:"+e.getMessage());
    } catch (MedorException e) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByName", e);
        throw new javax.ejb.FinderException("An error is occured during the evaluation of the FindByName request:"+e.getMessage());
    } finally {
      if (result !=null) {
        try {
          result.close();
        } catch(java.lang.Exception __e) {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindByName", __e);
        }
      }
      if (connection != null) {
        try {
          factory.releaseConnection(connection);
        } catch (java.lang.Exception __e) {
            TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", __e);
        }
      }

  }

  }

  /**
   * Same collection loop as ejbFindByName, evaluated with no parameters.
   */
  public java.util.Collection ejbFindAll() throws FinderException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");

    TupleCollection result = null;
    Object connection=null;

    try {
      BasicParameterOperand[] args = new BasicParameterOperand[0];
      //The evaluation
      connection = factory.getConnection(null);
      result = factory.evaluate(connection, 7, args);
      java.util.ArrayList pks = new java.util.ArrayList();
      if (!result.isEmpty()) {
      do{
          pks.add(result.getTuple().getObject(result.getMetaData().getSize()));
      } while (result.next()) ;
      }
    return pks ;
    } catch (PException e) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindAll", e);
        throw new javax.ejb.FinderException("An error is occured during the evaluation of the FindAll request:"+e.getMessage());
    } catch (MedorException e) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindAll", e);
        throw new javax.ejb.FinderException("An error is occured during the evaluation of the FindAll request:"+e.getMessage());
    } finally {
      if (result !=null) {
        try {
          result.close();
        } catch(java.lang.Exception __e) {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindAll", __e);
        }
      }
      if (connection != null) {
        try {
          factory.releaseConnection(connection);
        } catch (java.lang.Exception __e) {
            TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", __e);
        }
      }

  }

  }

  /**
   * The factory null check makes the set setup run once per instance, even if a context is
   * assigned again. The listener is bound to this bean, and the parent's setEntityContext runs
   * last.
   */
  public void setEntityContext(javax.ejb.EntityContext entitycontext) {
    setPkAllowed = false;
    ejbContext =  (org.objectweb.jonas_ejb.container.JEntityContext)entitycontext;
    if (factory == null) {
      factory = (MedorFactory) ejbContext.getEntityFactory();
      Object connection = null;
      // CMR fields intializations
      _processes = new org.objectweb.jonas_ejb.container.jorm.Set();
      PClassMapping gcpcm = (PClassMapping)factory.getGenClassMapping("_processes");
      _processes.setPClassMapping(gcpcm);
      _processes.setListener(new _processesOfWfProcessMgrListener(this));
      try {
        _processes.setPBinding(gcpcm.createPBinding());
      }
      catch (PException __ex) {
        TraceEjb.interp.log(BasicLevel.ERROR, "Impossible to create a PBinding for the relation "+"_processes", __ex);
        throw new javax.ejb.EJBException("Impossible to create a PBinding for the relation "+"_processes", __ex);
      }

    }

    super.setEntityContext(entitycontext);
  }

  /**
   * Resets the key-setter window so an activated instance can never reassign its primary key.
   */
  public void ejbActivate() {
    setPkAllowed = false;
    super.ejbActivate();
  }
  /**
   * Binds to the switch's primary key and reads every field into this bean in the current
   * transaction. If the transaction cannot be fetched, the failure is only logged and the read
   * goes ahead with a null transaction.
   */
  public void ejbLoad() {
    PBinding pb = null;
    Object connection = null;
    pb = (PBinding) ejbContext.getEntitySwitch();
    try {
      connection = factory.getConnection(null);
      // Bind the Binding with the key
      pb.bind((PName) ((JEntitySwitch) pb).getPrimaryKey());

      Transaction tx = null;
      try {
        tx = factory.getTransactionManager().getTransaction();
      } catch (javax.transaction.SystemException se) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Cannot get the current transaction to do the read:", se);
      }
      pb.read(connection, this, tx);
      // Reset after the read, because the read may call paSet_processes; the set is then reread
      // lazily from the new name.
      this._processesloaded = false;
      // ready to be stored, isDirty = false
      ejbContext.setDirty(false);
    } catch (Exception e) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to load", getInnerException(e));
        throw new EJBException(getInnerException(e));
    } finally {
      try {
        if (connection!=null) factory.releaseConnection(connection);
      } catch (java.lang.Exception __e) {
          TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", __e);
      }
    }
    // Called only after the fields are loaded, so the parent's ejbLoad sees the current persistent
    // state.
    super.ejbLoad();
  }

  /**
   * The parent's ejbStore runs first so the changes it makes are included in the dirty check. The
   * bean and the relation set are written independently and share one connection.
   */
  public void ejbStore() {

    super.ejbStore();

    if (ejbContext.isDirty() || this._processes.gcIsModified()) {
      PBinding pb = null;
      Object connection = null;

      TraceEjb.interp.log(BasicLevel.DEBUG, "");
      // what is modified? the bean or the multivalued CMR fields
      try {
        PName pname = null;
        if (ejbContext.isDirty()) {
          TraceEjb.interp.log(BasicLevel.DEBUG, "Store the bean");
          connection = factory.getConnection(null);
          pb = (PBinding) ejbContext.getEntitySwitch();
          pname = (PName) ((JEntitySwitch) pb).getPrimaryKey();
          // Bind the Binding with the key
          pb.bind(pname);
          pb.write(connection, this);
          ejbContext.setDirty(false);
        }
        if (this._processes.gcIsModified()) {
          // The set needs a stored name before its first write. If the bean itself was not dirty,
          // pname comes from the primary key here.
          if (_processesPName == null) {
            if (pname == null) {
              pname = (PName) ejbContext.getEntitySwitch().getPrimaryKey();
            }
            try {
              _processesPName = (PName) ((org.objectweb.jorm.naming.api.PNamingContext) factory.getPNameCoder("_processes")).export(connection, _processes.gcGetPBinding(), pname);
            } catch (org.objectweb.jorm.api.PExceptionIO __e) {
              throw __e;
            } catch (org.objectweb.jorm.api.PException __ex) {
              throw new org.objectweb.jorm.api.PExceptionIO(__ex, "Impossible to fetch a PName of the '"+"_processes"+"' field");
            }
          }
          TraceEjb.interp.log(BasicLevel.DEBUG, "Store the gen class _processes");
          // When only the set changed, this is the first connection opened in this call.
          if (connection == null) {
            connection = factory.getConnection(null);
          }
          this._processes.write(_processesPName, connection);
        }
      } catch (Exception e) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to store", getInnerException(e));
        throw new EJBException(e);
      } finally {
        try {
          if (connection!=null) factory.releaseConnection(connection);
        } catch (java.lang.Exception __e) {
          TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", __e);
        }
      }
    }

  }

/**
 * Makes a nested ejbRemove on the same instance, reached while the parent removal or relation
 * clearing runs, return at once. The flag is reset before the data-store removal.
 */
private boolean ejbRemoveCalled = false;
  public void ejbRemove() throws RemoveException {
        if(ejbRemoveCalled) return;
        ejbRemoveCalled = true;

    TraceEjb.interp.log(BasicLevel.DEBUG, "");

    // The parent removal runs first. The set is then emptied through gcClear and the model link is
    // detached before the stored object is deleted.
    super.ejbRemove();

    loadGC_processes();
    this._processes.gcClear(true);
    clearWfProcessModel();

    this.ejbRemoveCalled = false;
    PBinding pb = (PBinding)ejbContext.getEntitySwitch();
    Object connection = null;
    // Remove the object
    try {
      connection = factory.getConnection(null);
      PName pname = (PName) ((JEntitySwitch) pb).getPrimaryKey();
      TraceEjb.interp.log(BasicLevel.DEBUG, "Remove the bean "+pname);
      pb.bind((PName) ((JEntitySwitch) pb).getPrimaryKey());
      // The binding is unexported and then written, with this bean as the accessor.
      pb.unexport(connection);
      pb.write(connection, this);

      TraceEjb.interp.log(BasicLevel.DEBUG, "Remove the multivalued CMR "+"_processes");
      // Ensure that the PName field is set
      if (_processesPName == null) {
          _processesPName = (PName) ((org.objectweb.jorm.naming.api.PNamingContext) factory.getPNameCoder("_processes")).export(connection, _processes.gcGetPBinding(), pname);
      }
      // Remove the relations
      PBinding pbgc = _processes.gcGetPBinding();
      pbgc.bind(_processesPName);
      pbgc.unexport(connection);
      _processes.write(_processesPName, connection);

      ejbContext.setDirty(false);
    } catch (Exception e) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to remove", getInnerException(e));
        // Only the message is kept. The original exception is not attached to the RemoveException.
        throw new javax.ejb.RemoveException(e.getMessage());
    } finally {
      try {
        if (connection!=null) factory.releaseConnection(connection);
      } catch (java.lang.Exception __e) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", __e);
      }
    }

  }



  /**
   * Single-value select with two string parameters. No row gives ObjectNotFoundException, and more
   * than one row gives a FinderException after the first row has already been resolved to a local
   * object.
   */
  public WfProcessLocal ejbSelectIsMemberofProcess (java.lang.String param1, java.lang.String param2) throws FinderException {

    TraceEjb.interp.log(BasicLevel.DEBUG, "");

       TupleCollection result = null;
    Object connection=null;

       try{
           BasicParameterOperand[] args = new BasicParameterOperand[2];
           //Parameters
           args[0] = new BasicParameterOperand(PTypeSpace.STRING, "?1", param1);
           args[1] = new BasicParameterOperand(PTypeSpace.STRING, "?2", param2);
           //The evaluation
           connection = factory.getConnection(null);
           result = factory.evaluate(connection, 5, args);
           if(result.isEmpty()){
          TraceEjb.interp.log(BasicLevel.DEBUG, "No value was not found in the support");
               throw new javax.ejb.ObjectNotFoundException("No value was not found in the support");
           }
           WfProcessLocal o= (WfProcessLocal)getPObject((PName)result.getTuple().getObject(result.getMetaData().getSize()), true);
           // isLast is checked after the first tuple has been consumed, so any further row means
           // the query was ambiguous.
           if (!result.isLast()){
              throw new javax.ejb.FinderException("There is more than one value in response to the ejbSelectIsMemberofProcess single-value ejbSelect");
           }
           return o;

       } catch (PException e) {
              TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of the ejbSelect method ejbSelectIsMemberofProcess", e);
        throw new javax.ejb.FinderException("An error is occured during the evaluation of the ejbSelectIsMemberofProcess request:"+e.getMessage());
      } catch (MedorException e) {
              TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of the ejbSelect method ejbSelectIsMemberofProcess", getInnerException(e));
        throw new javax.ejb.FinderException("An error is occured during the evaluation of the ejbSelectIsMemberofProcess request:"+e.getMessage());
    } finally {
      if (result !=null){
        try{
          result.close();
        } catch(java.lang.Exception e){
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method ejbSelectIsMemberofProcess", e);
        }
      }
      if (connection != null){
        try {
          factory.releaseConnection(connection);
        } catch (java.lang.Exception e) {
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", e);
        }
      }
       }




   }


  /**
   * Maps a PName to a bean object. A null or null-valued name gives null. Otherwise the entity
   * factory is reached through the name's manager's binder class mapping, and its local or remote
   * home supplies the object.
   */
  private Object getPObject(PName pname, boolean local) throws org.objectweb.jorm.api.PException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "Search PObject with the pnane:" + pname);
    if (pname == null || pname.isNull()) {
      return null;
    }
    org.objectweb.jonas_ejb.container.JEntityFactory ef = (org.objectweb.jonas_ejb.container.JEntityFactory) ((org.objectweb.jorm.naming.api.PBinder) pname.getPNameManager()).getBinderClassMapping();
    if (local) {
      return (((org.objectweb.jonas_ejb.container.jorm.PObjectHome) ef.getLocalHome()).getPObject(pname));
    } else {
      return (((org.objectweb.jonas_ejb.container.jorm.PObjectHome) ef.getHome()).getPObject(pname));
    }
  }


  /**
   * The bean itself is the in-memory instance, since it implements the accessor interfaces.
   */
  public Object getMemoryInstance() {
    return this;
  }


  /**
   * Get the real exception to throw it to the client.
   *
   * @param ex  The thrown exception
   *
   * @return The exception contains in a JOnAS exception.
   */
  private static Exception getInnerException(Exception ex)
  {
    Exception iex = ex;
    boolean exitLoop = false;

    // Get inner exception
    while (!exitLoop) {
      if ((iex instanceof PException) && (((PException) iex).getNestedException() != null)) {
        iex = ((PException) iex).getNestedException();
      } else if ((iex instanceof MedorException) && (((MedorException) iex).getNestedException() != null)) {
        iex = ((MedorException) iex).getNestedException();
      } else if ((iex instanceof EJBException) && (((EJBException) iex).getCausedByException() != null)) {
        iex = ((EJBException) iex).getCausedByException();
      } else {
        exitLoop = true;
      }
    }
    return iex;
  }


}
