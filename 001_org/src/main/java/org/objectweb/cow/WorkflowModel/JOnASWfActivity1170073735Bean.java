/*
 * Holds the persistent state of one workflow activity bean in memory and moves it to and from
 * storage through the entity switch, cast to a JORM PBinding, using connections from a
 * MedorFactory. Each setter of a plain field flags the entity context dirty; the paGet/paSet
 * accessors give the persistence layer raw access. The two single-valued relations, manager and
 * container, are kept either as a resolved local object or as a PName and resolved lazily. The two
 * multivalued relations live in Set objects that are read on first use. setEntityContext must run
 * first, since it builds the factory and both Sets that create, load, store, remove and the
 * finders need.
 */
package org.objectweb.cow.WorkflowModel;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.NoSuchObjectLocalException;
import javax.ejb.RemoveException;

import jorm.WfActivityAccessor;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jorm.api.PExceptionExistingDSI;
import org.objectweb.jorm.type.api.PTypeSpace;
import org.objectweb.medor.tuple.api.TupleCollection;

/**
 * Implementing PAccessor and WfActivityAccessor lets ejbLoad, ejbStore, ejbPostCreate and
 * ejbRemove pass this instance itself to the binding's read and write calls.
 */
public class JOnASWfActivity1170073735Bean
extends WfActivityBean
implements org.objectweb.jorm.api.PAccessor, 
        WfActivityAccessor {

  //------- CMP Fields, Setters and Getters -------
  

  private java.lang.String idInstance;
  
  /**
   * Returns the value held in memory and triggers no load; ejbLoad has already filled every plain
   * field in one pb.read call, so the getters below are plain field reads.
   */
  public java.lang.String getIdInstance() {
    return idInstance;
  }

  /**
   * Flags the context dirty before assigning, as every setter of a plain field here does. ejbStore
   * writes the bean only when isDirty() is true or a relation Set changed. Assigning the same
   * value again still sets the flag: calling setIdInstance("a") twice leaves the bean dirty, and
   * the next ejbStore writes it.
   */
  public void setIdInstance(java.lang.String idInstance) {
    ejbContext.setDirty(true);
    this.idInstance = idInstance;
  }


  /**
   * The pa accessors read or assign the field without touching the dirty flag, so values copied in
   * by the persistence layer do not mark the bean as changed. ejbLoad also clears the flag right
   * after its read.
   */
  public java.lang.String paGetIdInstance() { return idInstance; }
  
  /**
   * Same pattern for every field below: paSetX only assigns, and setX also flags the context
   * dirty.
   */
  public void paSetIdInstance(java.lang.String _v) { idInstance=_v; }
  

  private long max_time;
  
  public long getMax_time() {
    return max_time;
  }

  public void setMax_time(long max_time) {
    ejbContext.setDirty(true);
    this.max_time = max_time;
  }


  public long paGetMax_time() { return max_time; }
  
  public void paSetMax_time(long _v) { max_time=_v; }
  

  private int while_open;
  
  public int getWhile_open() {
    return while_open;
  }

  public void setWhile_open(int while_open) {
    ejbContext.setDirty(true);
    this.while_open = while_open;
  }


  public int paGetWhile_open() { return while_open; }
  
  public void paSetWhile_open(int _v) { while_open=_v; }
  

  private long end_deadline;
  
  public long getEnd_deadline() {
    return end_deadline;
  }

  public void setEnd_deadline(long end_deadline) {
    ejbContext.setDirty(true);
    this.end_deadline = end_deadline;
  }


  public long paGetEnd_deadline() { return end_deadline; }
  
  public void paSetEnd_deadline(long _v) { end_deadline=_v; }
  

  private long last_state_time;
  
  public long getLast_state_time() {
    return last_state_time;
  }

  public void setLast_state_time(long last_state_time) {
    ejbContext.setDirty(true);
    this.last_state_time = last_state_time;
  }


  public long paGetLast_state_time() { return last_state_time; }
  
  public void paSetLast_state_time(long _v) { last_state_time=_v; }
  

  /**
   * Primary key field; _ejbCreate exports its value, converted by JavaType.toObject, to obtain the
   * bean's PName.
   */
  private java.lang.String idWfActivity;
  
  public java.lang.String getIdWfActivity() {
    return idWfActivity;
  }

  public void setIdWfActivity(java.lang.String idWfActivity) {
    // setPkAllowed is true only while _ejbCreate runs super.ejbCreate. setEntityContext and
    // ejbActivate clear it. So a business method that calls setIdWfActivity on an existing bean
    // gets an IllegalStateException and the key stays as it is.
    if (!setPkAllowed)
      throw new IllegalStateException("Must not reset a primary key value("
          +"idWfActivity field" + ")");
    // Reached only after the guard passes, so a rejected call leaves both the dirty flag and the
    // key unchanged.
    ejbContext.setDirty(true);
    this.idWfActivity = idWfActivity;
  }


  public java.lang.String paGetIdWfActivity() { return idWfActivity; }
  
  /**
   * Unlike setIdWfActivity, this accessor skips the setPkAllowed guard, so the persistence layer
   * can fill in the key whatever the flag holds.
   */
  public void paSetIdWfActivity(java.lang.String _v) { idWfActivity=_v; }
  

  private int why_not_running;
  
  public int getWhy_not_running() {
    return why_not_running;
  }

  public void setWhy_not_running(int why_not_running) {
    ejbContext.setDirty(true);
    this.why_not_running = why_not_running;
  }


  public int paGetWhy_not_running() { return why_not_running; }
  
  public void paSetWhy_not_running(int _v) { why_not_running=_v; }
  

  private int workflow_state;
  
  public int getWorkflow_state() {
    return workflow_state;
  }

  public void setWorkflow_state(int workflow_state) {
    ejbContext.setDirty(true);
    this.workflow_state = workflow_state;
  }


  public int paGetWorkflow_state() { return workflow_state; }
  
  public void paSetWorkflow_state(int _v) { workflow_state=_v; }
  

  private boolean max_time_checked;
  
  public boolean getMax_time_checked() {
    return max_time_checked;
  }

  public void setMax_time_checked(boolean max_time_checked) {
    ejbContext.setDirty(true);
    this.max_time_checked = max_time_checked;
  }


  public boolean paGetMax_time_checked() { return max_time_checked; }
  
  public void paSetMax_time_checked(boolean _v) { max_time_checked=_v; }
  

  private int how_closed;
  
  public int getHow_closed() {
    return how_closed;
  }

  public void setHow_closed(int how_closed) {
    ejbContext.setDirty(true);
    this.how_closed = how_closed;
  }


  public int paGetHow_closed() { return how_closed; }
  
  public void paSetHow_closed(int _v) { how_closed=_v; }
  

  private long start_deadline;
  
  public long getStart_deadline() {
    return start_deadline;
  }

  public void setStart_deadline(long start_deadline) {
    ejbContext.setDirty(true);
    this.start_deadline = start_deadline;
  }


  public long paGetStart_deadline() { return start_deadline; }
  
  public void paSetStart_deadline(long _v) { start_deadline=_v; }
  

  private java.lang.String key;
  
  public java.lang.String getKey() {
    return key;
  }

  public void setKey(java.lang.String key) {
    ejbContext.setDirty(true);
    this.key = key;
  }


  public java.lang.String paGetKey() { return key; }
  
  public void paSetKey(java.lang.String _v) { key=_v; }
  

  private boolean finish;
  
  public boolean getFinish() {
    return finish;
  }

  public void setFinish(boolean finish) {
    ejbContext.setDirty(true);
    this.finish = finish;
  }


  public boolean paGetFinish() { return finish; }
  
  public void paSetFinish(boolean _v) { finish=_v; }
  

  private long end_time;
  
  public long getEnd_time() {
    return end_time;
  }

  public void setEnd_time(long end_time) {
    ejbContext.setDirty(true);
    this.end_time = end_time;
  }


  public long paGetEnd_time() { return end_time; }
  
  public void paSetEnd_time(long _v) { end_time=_v; }
  

  private boolean start_deadline_checked;
  
  public boolean getStart_deadline_checked() {
    return start_deadline_checked;
  }

  public void setStart_deadline_checked(boolean start_deadline_checked) {
    ejbContext.setDirty(true);
    this.start_deadline_checked = start_deadline_checked;
  }


  public boolean paGetStart_deadline_checked() { return start_deadline_checked; }
  
  public void paSetStart_deadline_checked(boolean _v) { start_deadline_checked=_v; }
  

  private java.lang.String description;
  
  public java.lang.String getDescription() {
    return description;
  }

  public void setDescription(java.lang.String description) {
    ejbContext.setDirty(true);
    this.description = description;
  }


  public java.lang.String paGetDescription() { return description; }
  
  public void paSetDescription(java.lang.String _v) { description=_v; }
  

  private java.lang.String state;
  
  public java.lang.String getState() {
    return state;
  }

  public void setState(java.lang.String state) {
    ejbContext.setDirty(true);
    this.state = state;
  }


  public java.lang.String paGetState() { return state; }
  
  public void paSetState(java.lang.String _v) { state=_v; }
  

  private short priority;
  
  public short getPriority() {
    return priority;
  }

  public void setPriority(short priority) {
    ejbContext.setDirty(true);
    this.priority = priority;
  }


  public short paGetPriority() { return priority; }
  
  public void paSetPriority(short _v) { priority=_v; }
  

  private java.lang.String name;
  
  public java.lang.String getName() {
    return name;
  }

  public void setName(java.lang.String name) {
    ejbContext.setDirty(true);
    this.name = name;
  }


  public java.lang.String paGetName() { return name; }
  
  public void paSetName(java.lang.String _v) { name=_v; }
  

  private long creation_time;
  
  public long getCreation_time() {
    return creation_time;
  }

  public void setCreation_time(long creation_time) {
    ejbContext.setDirty(true);
    this.creation_time = creation_time;
  }


  public long paGetCreation_time() { return creation_time; }
  
  public void paSetCreation_time(long _v) { creation_time=_v; }
  

  private long start_time;
  
  public long getStart_time() {
    return start_time;
  }

  public void setStart_time(long start_time) {
    ejbContext.setDirty(true);
    this.start_time = start_time;
  }


  public long paGetStart_time() { return start_time; }
  
  public void paSetStart_time(long _v) { start_time=_v; }
  

  private long duration;
  
  public long getDuration() {
    return duration;
  }

  public void setDuration(long duration) {
    ejbContext.setDirty(true);
    this.duration = duration;
  }


  public long paGetDuration() { return duration; }
  
  public void paSetDuration(long _v) { duration=_v; }
  

  private boolean end_deadline_checked;
  
  public boolean getEnd_deadline_checked() {
    return end_deadline_checked;
  }

  public void setEnd_deadline_checked(boolean end_deadline_checked) {
    ejbContext.setDirty(true);
    this.end_deadline_checked = end_deadline_checked;
  }


  public boolean paGetEnd_deadline_checked() { return end_deadline_checked; }
  
  public void paSetEnd_deadline_checked(boolean _v) { end_deadline_checked=_v; }
  

  private long min_time;
  
  public long getMin_time() {
    return min_time;
  }

  public void setMin_time(long min_time) {
    ejbContext.setDirty(true);
    this.min_time = min_time;
  }


  public long paGetMin_time() { return min_time; }
  
  public void paSetMin_time(long _v) { min_time=_v; }
  

//------- CMR Fields, Setters and Getters -------
  

  private WfActivityMgrLocal
      _manager = null;
  /**
   * The manager relation is kept in one of two forms: the resolved local object _manager or its
   * persistent name _managerPName. The paSet path stores a PName and clears the object. The set
   * and jonasSet paths store an object and clear the PName. Whichever form is null is rebuilt from
   * the other when needed: the object by loadCMR_manager, the PName by paGet_manager.
   */
  private org.objectweb.jorm.naming.api.PName
      _managerPName = null;
  
  /**
   * Turns _managerPName into a local object through getPObject with isLocal true. getters, setters
   * and clear_manager call it before they read _manager.
   */
  private void loadCMR_manager() {
    // Once resolved, the object is kept, so later getters cost no lookup until paSet_manager
    // clears it.
    if (_manager != null)
      return;
    try {
      // getPObject returns null for a null PName or one whose isNull() is true. _manager then
      // stays null, and the next call tries the lookup again.
      _manager =
          (WfActivityMgrLocal)
          getPObject(_managerPName, true);
    } catch (org.objectweb.jorm.api.PException jpe) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "impossible to load the reference", jpe);
      // A persistence failure is logged and then raised as an unchecked EJBException with the
      // cause attached, so callers of get_manager need no checked exception.
      throw new EJBException("Impossible to load the reference", jpe);
    }
  }
  
  private void clear_manager()
      throws RemoveException {
    // The current manager is resolved first, so the other side can be told even when only its
    // PName was loaded.
    loadCMR_manager();
    if (_manager != null) {
      ((JOnASWfActivityMgrCoherenceHelper) _manager).jonasSet_activities(null); 
    }
    // Marks the change for ejbStore and drops both forms, so paGet_manager will then yield the
    // coder's null PName.
    ejbContext.setDirty(true);
    _managerPName = null;
    _manager = null;
  }


  public WfActivityMgrLocal get_manager() {
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "_manager=" + _manager);
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "_managerPName=" + _managerPName);
    // isNull() is logged only for a non-null PName, because a relation that was never loaded has
    // no PName object at all.
    if (_managerPName != null)
      org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
          org.objectweb.util.monolog.api.BasicLevel.DEBUG,
          "_managerPName.isNull(): " + _managerPName.isNull());
    // Resolves lazily; after a load the relation may exist only as a PName until this point.
    loadCMR_manager();
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "return " + _manager);
    return _manager;
  }
  
  /**
   * Changes the relation and keeps both sides consistent: the old manager drops this activity from
   * its activities and the new one adds it. Only then is the local field replaced.
   */
  public void set_manager(WfActivityMgrLocal manager) {
    // The current manager must be resolved before the comparison. Otherwise a relation known only
    // by PName would look null, equals would wrongly find a difference, and the old manager would
    // never get jonasRemove_activities.
    loadCMR_manager();
    // A null argument always enters the block. For example, set_manager(null) with no current
    // manager skips both remove and add, yet still flags the bean dirty and clears the PName. The
    // same non-null manager changes nothing.
    if ( (manager==null) || (!manager.equals(_manager)) ) {
      try {
        // The bean's own local object is what the other side stores in its activities, so it is
        // fetched from the context as a coherence helper.
        JOnASWfActivityCoherenceHelper ch =
            (JOnASWfActivityCoherenceHelper) ejbContext.get2EJBLocalObject();
        // The remove from the old side runs before the add to the new side. The jonas calls on the
        // other side do not call back into set_manager, so there is no recursion.
        if (_manager!=null)
          ((JOnASWfActivityMgrCoherenceHelper) _manager).jonasRemove_activities(ch);
        if (manager!=null)
          ((JOnASWfActivityMgrCoherenceHelper) manager).jonasAdd_activities(ch);
      }
      catch (NoSuchObjectLocalException nsole) {
        // A bean whose local object no longer exists is reported to the caller as a bad argument,
        // keeping only the message.
        throw new IllegalArgumentException(nsole.getMessage());
      }
      ejbContext.setDirty(true);
      // Clearing the PName makes paGet_manager rebuild it from the new object when the bean is
      // written.
      _managerPName = null;
      _manager = manager;
    }
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "end: _manager=" + _manager);
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "end: _managerPName=" + _managerPName);
  }

  /**
   * Called by the persistence layer when writing. It returns the cached PName, or builds it from
   * the resolved object's getPName(), or, when there is no manager, from the "_manager" coder's
   * null PName. The result is cached in _managerPName.
   */
  public org.objectweb.jorm.naming.api.PName paGet_manager(Object nx)
      throws org.objectweb.jorm.api.PExceptionIO {
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "_managerPName="+_managerPName);
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG, "_manager="+_manager);
    if (_managerPName==null) {
      // The resolved local object is cast to the container's PObject to read its persistent name.
      if (_manager!=null)
        _managerPName =
            ((org.objectweb.jonas_ejb.container.jorm.PObject)
            _manager).getPName();
      else {
        // A missing relation is stored as the coder's null PName, never as Java null. getPObject
        // turns that back into null.
        _managerPName =
            factory.getPNameCoder("_manager").getNull();
      }
    }
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "return "+_managerPName);
    return _managerPName;
  }
  
  /**
   * Called by the persistence layer when reading. It stores the PName and drops any resolved
   * object, so the next access resolves the new name. The dirty flag is not touched, because the
   * value comes from storage.
   */
  public void paSet_manager(org.objectweb.jorm.naming.api.PName pn, Object nx)
      throws org.objectweb.jorm.api.PExceptionIO {
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
    _manager = null;
    _managerPName = pn;
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "_managerPName: " + _managerPName);
    if (_managerPName != null)
      org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
          org.objectweb.util.monolog.api.BasicLevel.DEBUG,
          "_managerPName.isNull(): " + _managerPName.isNull());
  }


  /**
   * Access for the other side of the relation: it resolves lazily like get_manager and returns the
   * manager as its coherence helper type.
   */
  public JOnASWfActivityMgrCoherenceHelper jonasGet_manager() {
    loadCMR_manager();
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "return "+_manager);
    return (JOnASWfActivityMgrCoherenceHelper) _manager;
  }
  
  /**
   * Used by the manager side to update only this end. It never calls back into the manager, which
   * is how set_manager and the manager's add/remove calls avoid an endless loop.
   */
  public void jonasSet_manager(
      JOnASWfActivityMgrCoherenceHelper manager) {
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
    // Same change rule as set_manager: null always applies, and an equal manager is ignored.
    if ( (manager==null) || (!manager.equals(_manager)) ) {
      ejbContext.setDirty(true);
      _managerPName=null;
      _manager = (WfActivityMgrLocal) manager;
    }
  }


  private WfProcessLocal
      container = null;
  /**
   * The container relation follows exactly the scheme of _manager: either the WfProcessLocal
   * object or its PName is kept, and the missing one is rebuilt lazily.
   */
  private org.objectweb.jorm.naming.api.PName
      containerPName = null;
  
  /**
   * Resolves containerPName to a local object through getPObject. It returns at once if resolved,
   * leaves null for a null or isNull() PName, and wraps a PException in an EJBException after
   * logging.
   */
  private void loadCMRContainer() {
    if (container != null)
      return;
    try {
      container =
          (WfProcessLocal)
          getPObject(containerPName, true);
    } catch (org.objectweb.jorm.api.PException jpe) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "impossible to load the reference", jpe);
      throw new EJBException("Impossible to load the reference", jpe);
    }
  }
  
  private void clearContainer()
      throws RemoveException {
    // Resolves first so the process side can be reached when only the PName is known.
    // jonasSetSteps(null) is then called on it, and both local forms are cleared.
    loadCMRContainer();
    if (container != null) {
      ((JOnASWfProcessCoherenceHelper) container).jonasSetSteps(null); 
    }
    ejbContext.setDirty(true);
    containerPName = null;
    container = null;
  }


  /**
   * Resolves the container lazily and returns it, logging both forms for tracing.
   */
  public WfProcessLocal getContainer() {
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "container=" + container);
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "containerPName=" + containerPName);
    if (containerPName != null)
      org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
          org.objectweb.util.monolog.api.BasicLevel.DEBUG,
          "containerPName.isNull(): " + containerPName.isNull());
    loadCMRContainer();
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "return " + container);
    return container;
  }
  
  /**
   * Moves this activity between processes: it calls jonasRemoveSteps on the old container and
   * jonasAddSteps on the new one, passing this bean's local object, then stores the new container
   * and clears the PName.
   */
  public void setContainer(WfProcessLocal container) {
    // Must come before the equals test for the same reason as in set_manager; an unresolved old
    // container would otherwise miss its remove call.
    loadCMRContainer();
    // this.container is the field and container the argument; a null argument always passes, an
    // equal one is skipped.
    if ( (container==null) || (!container.equals(this.container)) ) {
      try {
        JOnASWfActivityCoherenceHelper ch =
            (JOnASWfActivityCoherenceHelper) ejbContext.get2EJBLocalObject();
        if (this.container!=null)
          ((JOnASWfProcessCoherenceHelper) this.container).jonasRemoveSteps(ch);
        if (container!=null)
          ((JOnASWfProcessCoherenceHelper) container).jonasAddSteps(ch);
      }
      catch (NoSuchObjectLocalException nsole) {
        // A missing local object becomes IllegalArgumentException with the original message.
        throw new IllegalArgumentException(nsole.getMessage());
      }
      ejbContext.setDirty(true);
      containerPName = null;
      this.container = container;
    }
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "end: container=" + this.container);
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "end: containerPName=" + containerPName);
  }

  /**
   * Builds the PName for writing: from the resolved process's getPName(), otherwise the
   * "container" coder's null PName, and caches it.
   */
  public org.objectweb.jorm.naming.api.PName paGetContainer(Object nx)
      throws org.objectweb.jorm.api.PExceptionIO {
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "containerPName="+containerPName);
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG, "container="+container);
    if (containerPName==null) {
      if (container!=null)
        containerPName =
            ((org.objectweb.jonas_ejb.container.jorm.PObject)
            container).getPName();
      else {
        containerPName =
            factory.getPNameCoder("container").getNull();
      }
    }
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "return "+containerPName);
    return containerPName;
  }
  
  /**
   * Storage-side setter: it keeps the PName, drops the resolved object, and leaves the dirty flag
   * alone.
   */
  public void paSetContainer(org.objectweb.jorm.naming.api.PName pn, Object nx)
      throws org.objectweb.jorm.api.PExceptionIO {
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
    container = null;
    containerPName = pn;
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "containerPName: " + containerPName);
    if (containerPName != null)
      org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
          org.objectweb.util.monolog.api.BasicLevel.DEBUG,
          "containerPName.isNull(): " + containerPName.isNull());
  }


  /**
   * Lazy resolve for the process side, returned as its coherence helper.
   */
  public JOnASWfProcessCoherenceHelper jonasGetContainer() {
    loadCMRContainer();
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "return "+container);
    return (JOnASWfProcessCoherenceHelper) container;
  }
  
  /**
   * Updates only this end of the relation for the process side, marking dirty and clearing the
   * PName, with no reciprocal call.
   */
  public void jonasSetContainer(
      JOnASWfProcessCoherenceHelper container) {
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
    if ( (container==null) || (!container.equals(this.container)) ) {
      ejbContext.setDirty(true);
      containerPName=null;
      this.container = (WfProcessLocal) container;
    }
  }


  /**
   * Holds the assignments relation. setEntityContext creates it once per instance, and
   * loadGCAssignments fills it from storage.
   */
  private org.objectweb.jonas_ejb.container.jorm.Set
      assignments = null;
  /**
   * False until the Set has been read for the current load; ejbLoad resets it so the next access
   * reads again.
   */
  private boolean assignmentsloaded = false;
  /**
   * Name of the stored collection. paSetAssignments sets it when reading; otherwise
   * paGetAssignments, ejbStore or ejbRemove export it from the Set's binding and the owner's
   * PName.
   */
  private org.objectweb.jorm.naming.api.PName
      assignmentsPName = null;
  
  /**
   * Reads the Set contents at most once per load cycle. It needs the Set built by
   * setEntityContext, or the read fails with a NullPointerException.
   */
  private void loadGCAssignments() {
    if (assignmentsloaded) return;
    try {
      assignments.read(assignmentsPName, null);
      // Set only after a successful read, so a failed read is tried again on the next access
      // rather than leaving an empty Set marked as loaded.
      assignmentsloaded = true;
    } catch (org.objectweb.jorm.api.PException jpe) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "impossible to load the CMR field", jpe);
      throw new EJBException("Impossible to load the CMR field", jpe);
    }
  }
  
  
  /**
   * Returns the Set held in the field itself, not a copy, so changes the caller makes act directly
   * on the relation.
   */
  public java.util.Collection getAssignments() {
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "assignments=" + assignments);
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "assignmentsPName=" + assignmentsPName);
    if (assignmentsPName != null)
      org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
          org.objectweb.util.monolog.api.BasicLevel.DEBUG,
          "assignmentsPName.isNull(): " + assignmentsPName.isNull());
    loadGCAssignments();
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "return " + assignments);
    return assignments;
  }
  
  /**
   * Replaces the members of the relation with those of newset. A null argument is rejected, since
   * a multivalued relation is never null.
   */
  public void setAssignments(java.util.Collection newset) {
    if (newset == null) {
      throw new IllegalArgumentException(
          "Assign a null value to a multivalued relationship");
    }
    loadGCAssignments();
    // The identity test matters when a caller passes back the collection from getAssignments.
    // clear() would empty that very object before the copy loop, and every member would be lost.
    if (newset != assignments) {
      ejbContext.setDirty(true);
      // Clear and re-add goes through the Set's one-argument add. jonasSetAssignments uses the
      // two-argument form with false.
      assignments.clear();
      java.util.Iterator i = newset.iterator();
      while (i.hasNext()) {
        assignments.add(i.next());
      }
    }
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "end: assignments=" + assignments);
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "end: assignmentsPName=" + assignmentsPName);
  }

  /**
   * Builds the collection's PName on first demand. The "assignments" coder, cast to a
   * PNamingContext, exports it from the Set's own binding and the owning bean's PName, using the
   * caller's connection nx, and the result is cached.
   */
  public org.objectweb.jorm.naming.api.PName paGetAssignments(Object nx)
      throws org.objectweb.jorm.api.PExceptionIO {
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "assignmentsPName="+assignmentsPName);
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "assignments="+assignments);
    if (assignmentsPName == null) {
      try {
        assignmentsPName =
            ((org.objectweb.jorm.naming.api.PNamingContext)
            factory.getPNameCoder("assignments")
            ).export(
            nx, assignments.gcGetPBinding(),
            ((org.objectweb.jorm.api.PBinding)
            ejbContext.getEntitySwitch()).getPName());
      } catch (org.objectweb.jorm.api.PExceptionIO jpe) {
        // An IO failure is passed on unchanged; any other PException is wrapped into the
        // PExceptionIO this method declares, with a message naming the field.
        throw jpe;
      } catch (org.objectweb.jorm.api.PException jpe) {
        throw new org.objectweb.jorm.api.PExceptionIO(jpe,
            "Impossible to fetch a PName of the 'assignments' field");
      }
    }
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "return "+assignmentsPName);
    return assignmentsPName;
  }
  
  /**
   * Stores the PName received from storage. It does not reset the Set or assignmentsloaded;
   * ejbLoad is where that flag is cleared.
   */
  public void paSetAssignments(org.objectweb.jorm.naming.api.PName pn, Object nx)
      throws org.objectweb.jorm.api.PExceptionIO {
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
    assignmentsPName = pn;
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "assignmentsPName: " + assignmentsPName);
    if (assignmentsPName != null)
      org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
          org.objectweb.util.monolog.api.BasicLevel.DEBUG,
          "assignmentsPName.isNull(): " + assignmentsPName.isNull());
  }


  /**
   * Side-of-relation getter: it loads the Set lazily and returns it, like getAssignments.
   */
  public java.util.Collection jonasGetAssignments() {
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "return "+assignments);
    loadGCAssignments();
    return assignments;
  }
  
  /**
   * Replaces the members from the other side of the relation. It rejects null, skips when given
   * the Set itself, and adds each element with the two-argument add and false.
   */
  public void jonasSetAssignments(java.util.Collection newset) {
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
    if (newset == null) {
      throw new IllegalArgumentException(
          "Assign a null value to a relationship");
    }
    loadGCAssignments();
    if (newset != assignments) {
      ejbContext.setDirty(true);
      assignments.clear();
      java.util.Iterator i = newset.iterator();
      while (i.hasNext()) {
        assignments.add(i.next(), false);
      }
    }
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,"END");
  }

  /**
   * Adds one assignment on behalf of the other side. The Set is loaded first so the addition goes
   * into current contents instead of being overwritten by a later read.
   */
  public void jonasAddAssignments(JOnASWfAssignmentCoherenceHelper element) {
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
    loadGCAssignments();
    assignments.add(element, false);
  }

  /**
   * Removes one assignment on behalf of the other side, after loading the Set for the same reason.
   */
  public void jonasRemoveAssignments(JOnASWfAssignmentCoherenceHelper element) {
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
    loadGCAssignments();
    assignments.remove(element, false);
  }

  public void jonasElemWrittenAssignments(JOnASWfAssignmentCoherenceHelper element) {
  }



  /**
   * The tasks relation follows exactly the scheme of assignments: a Set built in setEntityContext,
   * a loaded flag reset by ejbLoad, and a PName exported on demand.
   */
  private org.objectweb.jonas_ejb.container.jorm.Set
      tasks = null;
  private boolean tasksloaded = false;
  private org.objectweb.jorm.naming.api.PName
      tasksPName = null;
  
  /**
   * Reads the tasks Set once per load cycle, sets tasksloaded only on success, and turns a
   * PException into an EJBException after logging.
   */
  private void loadGCTasks() {
    if (tasksloaded) return;
    try {
      tasks.read(tasksPName, null);
      tasksloaded = true;
    } catch (org.objectweb.jorm.api.PException jpe) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "impossible to load the CMR field", jpe);
      throw new EJBException("Impossible to load the CMR field", jpe);
    }
  }
  
  
  /**
   * Resolves lazily and returns the Set object held in the field.
   */
  public java.util.Collection getTasks() {
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "tasks=" + tasks);
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "tasksPName=" + tasksPName);
    if (tasksPName != null)
      org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
          org.objectweb.util.monolog.api.BasicLevel.DEBUG,
          "tasksPName.isNull(): " + tasksPName.isNull());
    loadGCTasks();
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "return " + tasks);
    return tasks;
  }
  
  /**
   * Rejects null and then, unless given the Set itself, clears it and copies each element in. The
   * identity test keeps clear() from emptying the source collection before it is copied.
   */
  public void setTasks(java.util.Collection newset) {
    if (newset == null) {
      throw new IllegalArgumentException(
          "Assign a null value to a multivalued relationship");
    }
    loadGCTasks();
    if (newset != tasks) {
      ejbContext.setDirty(true);
      tasks.clear();
      java.util.Iterator i = newset.iterator();
      while (i.hasNext()) {
        tasks.add(i.next());
      }
    }
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "end: tasks=" + tasks);
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "end: tasksPName=" + tasksPName);
  }

  /**
   * Exports the collection's PName through the "tasks" naming context from the Set's binding and
   * the owner's PName. It caches the result, passes PExceptionIO through and wraps other
   * PExceptions.
   */
  public org.objectweb.jorm.naming.api.PName paGetTasks(Object nx)
      throws org.objectweb.jorm.api.PExceptionIO {
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "tasksPName="+tasksPName);
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "tasks="+tasks);
    if (tasksPName == null) {
      try {
        tasksPName =
            ((org.objectweb.jorm.naming.api.PNamingContext)
            factory.getPNameCoder("tasks")
            ).export(
            nx, tasks.gcGetPBinding(),
            ((org.objectweb.jorm.api.PBinding)
            ejbContext.getEntitySwitch()).getPName());
      } catch (org.objectweb.jorm.api.PExceptionIO jpe) {
        throw jpe;
      } catch (org.objectweb.jorm.api.PException jpe) {
        throw new org.objectweb.jorm.api.PExceptionIO(jpe,
            "Impossible to fetch a PName of the 'tasks' field");
      }
    }
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "return "+tasksPName);
    return tasksPName;
  }
  
  /**
   * Stores the PName from storage without touching tasksloaded or the dirty flag.
   */
  public void paSetTasks(org.objectweb.jorm.naming.api.PName pn, Object nx)
      throws org.objectweb.jorm.api.PExceptionIO {
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
    tasksPName = pn;
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "tasksPName: " + tasksPName);
    if (tasksPName != null)
      org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
          org.objectweb.util.monolog.api.BasicLevel.DEBUG,
          "tasksPName.isNull(): " + tasksPName.isNull());
  }


  public java.util.Collection jonasGetTasks() {
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,
        "return "+tasks);
    loadGCTasks();
    return tasks;
  }
  
  /**
   * Side-of-relation replace: it loads the Set, then rebuilds it with add(element, false) unless
   * given the Set itself.
   */
  public void jonasSetTasks(java.util.Collection newset) {
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
    if (newset == null) {
      throw new IllegalArgumentException(
          "Assign a null value to a relationship");
    }
    loadGCTasks();
    if (newset != tasks) {
      ejbContext.setDirty(true);
      tasks.clear();
      java.util.Iterator i = newset.iterator();
      while (i.hasNext()) {
        tasks.add(i.next(), false);
      }
    }
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,"END");
  }

  /**
   * Loads then adds one task for the other side, so the change lands on current contents.
   */
  public void jonasAddTasks(JOnASWfTaskCoherenceHelper element) {
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
    loadGCTasks();
    tasks.add(element, false);
  }

  /**
   * Loads then removes one task for the other side.
   */
  public void jonasRemoveTasks(JOnASWfTaskCoherenceHelper element) {
    org.objectweb.jonas_ejb.container.TraceEjb.coherence.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
    loadGCTasks();
    tasks.remove(element, false);
  }

  public void jonasElemWrittenTasks(JOnASWfTaskCoherenceHelper element) {
  }



  /**
   * Container context for this instance, set in setEntityContext. Every setter uses it for the
   * dirty flag, and it supplies the entity switch used as the PBinding.
   */
  protected JEntityContext ejbContext = null;

  /**
   * Source of connections, PName coders, class mappings and query evaluation. It is assigned once,
   * on the first setEntityContext call.
   */
  private org.objectweb.jonas_ejb.container.jorm.MedorFactory factory = null;

  /**
   * Gate for setIdWfActivity; see _ejbCreate for the only place it becomes true.
   */
  private boolean setPkAllowed = false;

  /**
   * After the business ejbPostCreate runs, writes the new bean through the entity switch binding
   * on its own connection and clears the dirty flag. The bean is therefore stored at creation, not
   * left for ejbStore.
   */
  public void ejbPostCreate(WfProcessLocal wfProcess,
	java.lang.String processId,
	WfActivityMgrLocal wfActivityMgr,
	java.lang.String wfActivityMgrId) {
      org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
          org.objectweb.util.monolog.api.BasicLevel.DEBUG,
          "differed writing at create");
      // Runs before the write so relation or field changes made by the business post-create method
      // are included.
      super.ejbPostCreate( wfProcess, processId, wfActivityMgr, wfActivityMgrId );
      org.objectweb.jorm.api.PBinding pb =
          (org.objectweb.jorm.api.PBinding) ejbContext.getEntitySwitch();
      java.lang.Object xa =null;
      try {
      xa = factory.getConnection(null);
      pb.write(xa, this);
      // Cleared only after a successful write; ejbStore will then skip the bean unless something
      // changes again.
      ejbContext.setDirty(false);
      } catch (Exception e) {
          org.objectweb.jonas_ejb.container.TraceEjb
              .logger.log(org.objectweb.util.monolog.api.BasicLevel.ERROR,
			  "Failed to create bean: ",
			  getInnerException(e));
          // The log gets the innermost cause from getInnerException, and the EJBException carries
          // that cause's message.
          throw new EJBException("Failed to create bean: "
              +getInnerException(e).getMessage());
      } finally {
	try {
	  // Releasing the connection happens in finally, so it runs on success and failure alike. A
	  // release error is only logged, so it cannot hide the original exception or the result.
	  if (xa!=null) factory.releaseConnection(xa);
	} catch (Exception e) {
	  org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
	      org.objectweb.util.monolog.api.BasicLevel.ERROR,
	      "Impossible to release connection",e);
	}
      }


  }

  /**
   * Prepares the instance for a new entity and returns its PName. It resets all state, lets the
   * business ejbCreate set fields including the key, then exports the key through the entity
   * switch binding to get the name the container uses.
   */
  public org.objectweb.jorm.naming.api.PName 
      _ejbCreate(
      WfProcessLocal wfProcess,
      java.lang.String processId,
      WfActivityMgrLocal wfActivityMgr,
      java.lang.String wfActivityMgrId
      ) throws javax.ejb.CreateException {

    org.objectweb.jonas_ejb.container.TraceEjb
        .interp.log(org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
	// Every plain field is reset to its Java default, so no value from an earlier use of this
	// instance carries into the new entity. These are direct assignments, so they do not flag the
	// context dirty.
	this.idInstance = null;
	this.max_time = 0;
	this.while_open = 0;
	this.end_deadline = 0;
	this.last_state_time = 0;
	this.idWfActivity = null;
	this.why_not_running = 0;
	this.workflow_state = 0;
	this.max_time_checked = false;
	this.how_closed = 0;
	this.start_deadline = 0;
	this.key = null;
	this.finish = false;
	this.end_time = 0;
	this.start_deadline_checked = false;
	this.description = null;
	this.state = null;
	this.priority = 0;
	this.name = null;
	this.creation_time = 0;
	this.start_time = 0;
	this.duration = 0;
	this.end_deadline_checked = false;
	this.min_time = 0;
    // Clears both single-valued relations through the jonas setters, which skip the other side.
    // They do flag the context dirty, so the bean starts out dirty until ejbPostCreate writes it.
    jonasSet_manager(null);
    jonasSetContainer(null);
    // The Sets built in setEntityContext are reset and their PNames dropped, so a new PName is
    // exported for the new key when the relations are first written.
    assignments.reset();
    assignmentsPName = null;
    tasks.reset();
    tasksPName = null;

    // Opens the key guard only around the business create method, which must set idWfActivity, and
    // closes it straight after.
    setPkAllowed = true;
    super.ejbCreate( wfProcess, processId, wfActivityMgr, wfActivityMgrId );
    setPkAllowed = false;
    org.objectweb.jorm.api.PBinding pb =
        (org.objectweb.jorm.api.PBinding) ejbContext.getEntitySwitch();
    org.objectweb.jonas_ejb.container.TraceEjb
        .interp.log(org.objectweb.util.monolog.api.BasicLevel.DEBUG,"pb="+pb);

    java.lang.Object xa =null;
    try {
	xa = factory.getConnection(null);
	// Exporting the key registers the new object with the naming layer. The returned PName becomes
	// the key the container identifies this bean by.
	pb.export(xa,org.objectweb.jonas_ejb.lib.JavaType.toObject(getIdWfActivity()));
	org.objectweb.jonas_ejb.container.TraceEjb
	    .interp.log(org.objectweb.util.monolog.api.BasicLevel.DEBUG,"PName="+pb.getPName());
	return pb.getPName();
    } catch(PExceptionExistingDSI e) {
	// A key that already exists, reported either as an existing data-store identifier or as an
	// existing name, becomes DuplicateKeyException.
	throw new DuplicateKeyException(e.getMessage());
    } catch(org.objectweb.jorm.naming.api.PExceptionExistingName e) {
	throw new DuplicateKeyException(e.getMessage());
    } catch(org.objectweb.jorm.naming.api.PExceptionNaming e) {
	// Any other naming failure is reported as a CreateException saying the key fields were not set
	// by ejbCreate.
	throw new CreateException(
		"The pk fields has not been initialized the ejbCreate method of the bean WfActivity");
    } catch (Exception e2) {
	org.objectweb.jonas_ejb.container.TraceEjb
	    .logger.log(org.objectweb.util.monolog.api.BasicLevel.ERROR,
			"Failed to create bean: ",
			getInnerException(e2));
	// Every remaining failure is logged with its innermost cause and becomes a CreateException
	// with that cause's message.
	throw new CreateException("Failed to create bean: "
	    +getInnerException(e2).getMessage());
    } finally {
	try {
	    if (xa!=null) factory.releaseConnection(xa);
	} catch (Exception ee) {
	    org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
		org.objectweb.util.monolog.api.BasicLevel.ERROR,
		"Impossible to release connection",ee);
	}
    }

  }

  /**
   * Turns a string key into a PName with the home's Coder, then delegates to the PName overload.
   */
  public org.objectweb.jorm.naming.api.PName 
      ejbFindByPrimaryKey(java.lang.String key)
      throws javax.ejb.FinderException {
    // The local home is used as the coder if present; otherwise the remote home is used.
    org.objectweb.jonas_ejb.container.jorm.Coder pc =
      (org.objectweb.jonas_ejb.container.jorm.Coder) ejbContext.getEntityFactory().getLocalHome();
    if (pc == null)
      pc = (org.objectweb.jonas_ejb.container.jorm.Coder) ejbContext.getEntityFactory().getHome();
    java.lang.Object xa = null;
    org.objectweb.jorm.naming.api.PName pk = null;
    try {
      pk = pc.decode(key);
    } catch (Exception e) {
        org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
            org.objectweb.util.monolog.api.BasicLevel.ERROR,
            "Failed to decode the primary key:" + key, e);
        // A key the coder cannot decode fails the finder with a FinderException naming the key.
        throw new javax.ejb.FinderException("Failed to decode the primary key:" + key);
    }

    return ejbFindByPrimaryKey(pk);
  }

  /**
   * Binds the entity switch to the given PName and checks existence on a fresh connection. If the
   * object exists, the same PName is returned and the switch stays bound to it.
   */
  public org.objectweb.jorm.naming.api.PName 
      ejbFindByPrimaryKey(org.objectweb.jorm.naming.api.PName pk)
      throws javax.ejb.FinderException {
    org.objectweb.jonas_ejb.container.TraceEjb
        .interp.log(org.objectweb.util.monolog.api.BasicLevel.DEBUG,pk);
    org.objectweb.jorm.api.PBinding pbe =
        (org.objectweb.jorm.api.PBinding) ejbContext.getEntitySwitch();
    java.lang.Object xa = null;
    try {
      xa = factory.getConnection(null);
      pbe.bind(pk);
      if (!pbe.exist(xa)) {
        org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
            org.objectweb.util.monolog.api.BasicLevel.DEBUG,
            "Object not found in database"
            +" (ejbFindByPrimaryKey("+pk+"))");
        // A missing object leaves the switch unbound again before the ObjectNotFoundException is
        // thrown.
        pbe.unbind();
        throw new javax.ejb.ObjectNotFoundException(
            "Object not found in database"
            +" (ejbFindByPrimaryKey("+pk+"))");
      }
      return pk;
    } catch (javax.ejb.ObjectNotFoundException onfe) {
      // ObjectNotFoundException is a FinderException, so it is rethrown as is; without this catch
      // the generic handler below would replace it with a plain FinderException and the caller
      // could no longer tell "not found" from a failure.
      throw onfe;
    } catch (Exception e) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "Failed to find bean from database in ejbFindByPrimaryKey"+pk,
          getInnerException(e));
      // Other errors are logged with the innermost cause and become a FinderException without the
      // underlying message.
      throw new javax.ejb.FinderException("Failed to find bean from database"
          +" in ejbFindByPrimaryKey");
    } finally {
      try {
        if (xa != null)
          factory.releaseConnection(xa);
      } catch (Exception e2) {
        org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
            org.objectweb.util.monolog.api.BasicLevel.ERROR,
            "Impossible to release connection", e2);
      }
    }
  }


  /**
   * Multi-object finder: it binds the process id as string parameter ?1, evaluates the factory's
   * query number 10 on a new connection, and returns a list with one entry per result tuple.
   */
  public java.util.Collection 
    ejbFindByWfProcess(java.lang.String _p_wfProcessId)
    throws javax.ejb.FinderException {
    org.objectweb.jonas_ejb.container.TraceEjb
        .interp.log(org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
    TupleCollection tc = null;
    java.lang.Object xa = null;
    try {

	// Create the parameter operands of the query
	org.objectweb.medor.expression.lib.BasicParameterOperand
	    p_wfProcessId =
	    new org.objectweb.medor.expression.lib.BasicParameterOperand (
		PTypeSpace.STRING,
		"?1",
		_p_wfProcessId);
	org.objectweb.medor.expression.api.ParameterOperand[] args =
	{
	    p_wfProcessId
	}
	 ;

	//Evaluation of the request
	xa = factory.getConnection(null);
	// The number passed to evaluate selects the query inside the factory; each finder here passes
	// its own number.
	tc = factory.evaluate(xa, 10, args);

// Create the response objects
   java.util.ArrayList res = new java.util.ArrayList();
   // The do/while loop reads a tuple before calling next(), so it needs at least one row. The
   // guard makes an empty result return an empty list instead of an exception.
   if (!tc.isEmpty()) {
      do{
         // Each entry is the tuple value at the index equal to getMetaData().getSize(). The
         // single-object finder casts that same value to a PName.
         res.add(tc.getTuple().getObject((tc.getMetaData().getSize())));
      } while(tc.next());
   }

   return res;

    } catch(org.objectweb.jorm.api.PException  e) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "Problem during the evaluation of FindByWfProcess", e);
      // PException and MedorException are logged in full and turned into FinderException with the
      // message.
      throw new javax.ejb.FinderException((("An error is occured during the evaluation of the FindByWfProcess request:"+e.getMessage())));
    } catch(org.objectweb.medor.api.MedorException  e) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "Problem during the evaluation of FindByWfProcess", e);
      throw new javax.ejb.FinderException((("An error is occured during the evaluation of the FindByWfProcess request:"+e.getMessage())));
    }  finally {
      // Closes the tuple collection before releasing the connection; failures of either are logged
      // and never thrown, so they cannot hide the result or the first error.
      if (tc!=null) {
         try {
           tc.close();
         } catch (Exception e) {
        	org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
		org.objectweb.util.monolog.api.BasicLevel.ERROR,
		"failed to close the TupleCollection in the finder method FindByWfProcess",
		e);
	 }
      }
      if (xa!=null) {
         try {
           factory.releaseConnection(xa);
         } catch (Exception e) {
            org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
               org.objectweb.util.monolog.api.BasicLevel.ERROR,
               "impossible to close a connection", e);
         }
      }
    }
  }


  /**
   * Same shape as ejbFindByWfProcess, with the manager id bound as string parameter ?1 and query
   * number 9; an empty result gives an empty list.
   */
  public java.util.Collection 
    ejbFindByWfActivityMgr(java.lang.String _p_wfActivityMgrId)
    throws javax.ejb.FinderException {
    org.objectweb.jonas_ejb.container.TraceEjb
        .interp.log(org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
    TupleCollection tc = null;
    java.lang.Object xa = null;
    try {

	// Create the parameter operands of the query
	org.objectweb.medor.expression.lib.BasicParameterOperand
	    p_wfActivityMgrId =
	    new org.objectweb.medor.expression.lib.BasicParameterOperand (
		PTypeSpace.STRING,
		"?1",
		_p_wfActivityMgrId);
	org.objectweb.medor.expression.api.ParameterOperand[] args =
	{
	    p_wfActivityMgrId
	}
	 ;

	//Evaluation of the request
	xa = factory.getConnection(null);
	tc = factory.evaluate(xa, 9, args);

// Create the response objects
   java.util.ArrayList res = new java.util.ArrayList();
   if (!tc.isEmpty()) {
      do{
         res.add(tc.getTuple().getObject((tc.getMetaData().getSize())));
      } while(tc.next());
   }

   return res;

    } catch(org.objectweb.jorm.api.PException  e) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "Problem during the evaluation of FindByWfActivityMgr", e);
      throw new javax.ejb.FinderException((("An error is occured during the evaluation of the FindByWfActivityMgr request:"+e.getMessage())));
    } catch(org.objectweb.medor.api.MedorException  e) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "Problem during the evaluation of FindByWfActivityMgr", e);
      throw new javax.ejb.FinderException((("An error is occured during the evaluation of the FindByWfActivityMgr request:"+e.getMessage())));
    }  finally {
      if (tc!=null) {
         try {
           tc.close();
         } catch (Exception e) {
        	org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
		org.objectweb.util.monolog.api.BasicLevel.ERROR,
		"failed to close the TupleCollection in the finder method FindByWfActivityMgr",
		e);
	 }
      }
      if (xa!=null) {
         try {
           factory.releaseConnection(xa);
         } catch (Exception e) {
            org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
               org.objectweb.util.monolog.api.BasicLevel.ERROR,
               "impossible to close a connection", e);
         }
      }
    }
  }


  /**
   * Two string parameters are bound, instance id as ?1 and process id as ?2, in the same order as
   * the args array, and query number 7 is evaluated. The loop collects one entry per tuple and
   * returns an empty list when nothing matches.
   */
  public java.util.Collection 
    ejbFindByIdInstanceAndByWfProcessAndNotFinished(java.lang.String _p_idInstance, java.lang.String _p_wfProcessId)
    throws javax.ejb.FinderException {
    org.objectweb.jonas_ejb.container.TraceEjb
        .interp.log(org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
    TupleCollection tc = null;
    java.lang.Object xa = null;
    try {

	// Create the parameter operands of the query
	org.objectweb.medor.expression.lib.BasicParameterOperand
	    p_idInstance =
	    new org.objectweb.medor.expression.lib.BasicParameterOperand (
		PTypeSpace.STRING,
		"?1",
		_p_idInstance);
	org.objectweb.medor.expression.lib.BasicParameterOperand
	    p_wfProcessId =
	    new org.objectweb.medor.expression.lib.BasicParameterOperand (
		PTypeSpace.STRING,
		"?2",
		_p_wfProcessId);
	org.objectweb.medor.expression.api.ParameterOperand[] args =
	{
	    p_idInstance
	,
	    p_wfProcessId
	}
	 ;

	//Evaluation of the request
	xa = factory.getConnection(null);
	tc = factory.evaluate(xa, 7, args);

// Create the response objects
   java.util.ArrayList res = new java.util.ArrayList();
   if (!tc.isEmpty()) {
      do{
         res.add(tc.getTuple().getObject((tc.getMetaData().getSize())));
      } while(tc.next());
   }

   return res;

    } catch(org.objectweb.jorm.api.PException  e) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "Problem during the evaluation of FindByIdInstanceAndByWfProcessAndNotFinished", e);
      throw new javax.ejb.FinderException((("An error is occured during the evaluation of the FindByIdInstanceAndByWfProcessAndNotFinished request:"+e.getMessage())));
    } catch(org.objectweb.medor.api.MedorException  e) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "Problem during the evaluation of FindByIdInstanceAndByWfProcessAndNotFinished", e);
      throw new javax.ejb.FinderException((("An error is occured during the evaluation of the FindByIdInstanceAndByWfProcessAndNotFinished request:"+e.getMessage())));
    }  finally {
      if (tc!=null) {
         try {
           tc.close();
         } catch (Exception e) {
        	org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
		org.objectweb.util.monolog.api.BasicLevel.ERROR,
		"failed to close the TupleCollection in the finder method FindByIdInstanceAndByWfProcessAndNotFinished",
		e);
	 }
      }
      if (xa!=null) {
         try {
           factory.releaseConnection(xa);
         } catch (Exception e) {
            org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
               org.objectweb.util.monolog.api.BasicLevel.ERROR,
               "impossible to close a connection", e);
         }
      }
    }
  }


  /**
   * Single-object finder that binds the process id as ?1 and the key as ?2 and evaluates query
   * number 11. It returns exactly one PName or fails.
   */
  public org.objectweb.jorm.naming.api.PName 
    ejbFindByWfProcessAndByKey(java.lang.String _p_wfProcessId, java.lang.String _p_key)
    throws javax.ejb.FinderException {
    org.objectweb.jonas_ejb.container.TraceEjb
        .interp.log(org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
    TupleCollection tc = null;
    //Single result of the finder
    org.objectweb.jorm.naming.api.PName res0 = null;
    java.lang.Object xa = null;
    try {
	// Create the parameter operands of the query
	org.objectweb.medor.expression.lib.BasicParameterOperand
	    p_wfProcessId =
	    new org.objectweb.medor.expression.lib.BasicParameterOperand (
		PTypeSpace.STRING,
		"?1",
		_p_wfProcessId);
	org.objectweb.medor.expression.lib.BasicParameterOperand
	    p_key =
	    new org.objectweb.medor.expression.lib.BasicParameterOperand (
		PTypeSpace.STRING,
		"?2",
		_p_key);
	org.objectweb.medor.expression.api.ParameterOperand[] args =
	{
	    p_wfProcessId
	,
	    p_key
	}
	 ;

	//Evaluation of the request
	xa = factory.getConnection(null);
	tc = factory.evaluate(xa, 11, args);

// Create the response objects
   if (!tc.isEmpty()) {
      // The first tuple's value at index getSize() is taken as the result PName.
      res0 = (org.objectweb.jorm.naming.api.PName)
	  tc.getTuple().
              getObject(tc.getMetaData().getSize());
      // If the first tuple is not the last, the result is ambiguous and the finder fails. For
      // example, two matching rows give a FinderException instead of an arbitrary pick.
      if (!tc.isLast()) {
  	throw new javax.ejb.FinderException("There is more than one object in response to the FindByWfProcessAndByKey single-object finder");
      }

   } else {
       org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
		org.objectweb.util.monolog.api.BasicLevel.DEBUG, "The bean was not found in the support");
       // No match is reported as ObjectNotFoundException. Since it is thrown inside the try and is
       // neither a PException nor a MedorException, it reaches the caller unchanged.
       throw new javax.ejb.ObjectNotFoundException("The bean was not found in the support");
   }

   return res0;

    } catch(org.objectweb.jorm.api.PException  e) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "Problem during the evaluation of the finder method FindByWfProcessAndByKey", getInnerException(e));
      throw new javax.ejb.FinderException((("An error is occured during the evaluation of the FindByWfProcessAndByKey request:"+e.getMessage())));
    } catch(org.objectweb.medor.api.MedorException  e) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "Problem during the evaluation of the finder method FindByWfProcessAndByKey", getInnerException(e));
      throw new javax.ejb.FinderException((("An error is occured during the evaluation of the FindByWfProcessAndByKey request:"+e.getMessage())));
    }  finally {
      if (tc!=null) {
         try {
           tc.close();
         } catch (Exception e) {
        	org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
		org.objectweb.util.monolog.api.BasicLevel.ERROR,
		"failed to close the TupleCollection in the finder method FindByWfProcessAndByKey",
		e);
	 }
      }
      if (xa!=null) {
         try {
           factory.releaseConnection(xa);
         } catch (Exception e) {
            org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
               org.objectweb.util.monolog.api.BasicLevel.ERROR,
               "impossible to close a connection", e);
         }
      }
    }
  }


  /**
   * Binds the long argument as parameter ?1 of type LONG, evaluates query number 15, and returns
   * one list entry per tuple, or an empty list.
   */
  public java.util.Collection 
    ejbFindNotFinishedOnTime(long _p_min_time)
    throws javax.ejb.FinderException {
    org.objectweb.jonas_ejb.container.TraceEjb
        .interp.log(org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
    TupleCollection tc = null;
    java.lang.Object xa = null;
    try {

	// Create the parameter operands of the query
	org.objectweb.medor.expression.lib.BasicParameterOperand
	    p_min_time =
	    new org.objectweb.medor.expression.lib.BasicParameterOperand (
		PTypeSpace.LONG,
		"?1",
		_p_min_time);
	org.objectweb.medor.expression.api.ParameterOperand[] args =
	{
	    p_min_time
	}
	 ;

	//Evaluation of the request
	xa = factory.getConnection(null);
	tc = factory.evaluate(xa, 15, args);

// Create the response objects
   java.util.ArrayList res = new java.util.ArrayList();
   if (!tc.isEmpty()) {
      do{
         res.add(tc.getTuple().getObject((tc.getMetaData().getSize())));
      } while(tc.next());
   }

   return res;

    } catch(org.objectweb.jorm.api.PException  e) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "Problem during the evaluation of FindNotFinishedOnTime", e);
      throw new javax.ejb.FinderException((("An error is occured during the evaluation of the FindNotFinishedOnTime request:"+e.getMessage())));
    } catch(org.objectweb.medor.api.MedorException  e) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "Problem during the evaluation of FindNotFinishedOnTime", e);
      throw new javax.ejb.FinderException((("An error is occured during the evaluation of the FindNotFinishedOnTime request:"+e.getMessage())));
    }  finally {
      if (tc!=null) {
         try {
           tc.close();
         } catch (Exception e) {
        	org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
		org.objectweb.util.monolog.api.BasicLevel.ERROR,
		"failed to close the TupleCollection in the finder method FindNotFinishedOnTime",
		e);
	 }
      }
      if (xa!=null) {
         try {
           factory.releaseConnection(xa);
         } catch (Exception e) {
            org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
               org.objectweb.util.monolog.api.BasicLevel.ERROR,
               "impossible to close a connection", e);
         }
      }
    }
  }


  /**
   * Same as ejbFindNotFinishedOnTime but with query number 13; the long argument again goes in as
   * LONG parameter ?1.
   */
  public java.util.Collection 
    ejbFindFinishedEarlier(long _p_min_time)
    throws javax.ejb.FinderException {
    org.objectweb.jonas_ejb.container.TraceEjb
        .interp.log(org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
    TupleCollection tc = null;
    java.lang.Object xa = null;
    try {

	// Create the parameter operands of the query
	org.objectweb.medor.expression.lib.BasicParameterOperand
	    p_min_time =
	    new org.objectweb.medor.expression.lib.BasicParameterOperand (
		PTypeSpace.LONG,
		"?1",
		_p_min_time);
	org.objectweb.medor.expression.api.ParameterOperand[] args =
	{
	    p_min_time
	}
	 ;

	//Evaluation of the request
	xa = factory.getConnection(null);
	tc = factory.evaluate(xa, 13, args);

// Create the response objects
   java.util.ArrayList res = new java.util.ArrayList();
   if (!tc.isEmpty()) {
      do{
         res.add(tc.getTuple().getObject((tc.getMetaData().getSize())));
      } while(tc.next());
   }

   return res;

    } catch(org.objectweb.jorm.api.PException  e) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "Problem during the evaluation of FindFinishedEarlier", e);
      throw new javax.ejb.FinderException((("An error is occured during the evaluation of the FindFinishedEarlier request:"+e.getMessage())));
    } catch(org.objectweb.medor.api.MedorException  e) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "Problem during the evaluation of FindFinishedEarlier", e);
      throw new javax.ejb.FinderException((("An error is occured during the evaluation of the FindFinishedEarlier request:"+e.getMessage())));
    }  finally {
      if (tc!=null) {
         try {
           tc.close();
         } catch (Exception e) {
        	org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
		org.objectweb.util.monolog.api.BasicLevel.ERROR,
		"failed to close the TupleCollection in the finder method FindFinishedEarlier",
		e);
	 }
      }
      if (xa!=null) {
         try {
           factory.releaseConnection(xa);
         } catch (Exception e) {
            org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
               org.objectweb.util.monolog.api.BasicLevel.ERROR,
               "impossible to close a connection", e);
         }
      }
    }
  }


  /**
   * Same shape with query number 14 and the long argument as ?1; the result list is empty when no
   * tuple matches.
   */
  public java.util.Collection 
    ejbFindFinishedTooLate(long _p_min_time)
    throws javax.ejb.FinderException {
    org.objectweb.jonas_ejb.container.TraceEjb
        .interp.log(org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
    TupleCollection tc = null;
    java.lang.Object xa = null;
    try {

	// Create the parameter operands of the query
	org.objectweb.medor.expression.lib.BasicParameterOperand
	    p_min_time =
	    new org.objectweb.medor.expression.lib.BasicParameterOperand (
		PTypeSpace.LONG,
		"?1",
		_p_min_time);
	org.objectweb.medor.expression.api.ParameterOperand[] args =
	{
	    p_min_time
	}
	 ;

	//Evaluation of the request
	xa = factory.getConnection(null);
	tc = factory.evaluate(xa, 14, args);

// Create the response objects
   java.util.ArrayList res = new java.util.ArrayList();
   if (!tc.isEmpty()) {
      do{
         res.add(tc.getTuple().getObject((tc.getMetaData().getSize())));
      } while(tc.next());
   }

   return res;

    } catch(org.objectweb.jorm.api.PException  e) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "Problem during the evaluation of FindFinishedTooLate", e);
      throw new javax.ejb.FinderException((("An error is occured during the evaluation of the FindFinishedTooLate request:"+e.getMessage())));
    } catch(org.objectweb.medor.api.MedorException  e) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "Problem during the evaluation of FindFinishedTooLate", e);
      throw new javax.ejb.FinderException((("An error is occured during the evaluation of the FindFinishedTooLate request:"+e.getMessage())));
    }  finally {
      if (tc!=null) {
         try {
           tc.close();
         } catch (Exception e) {
        	org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
		org.objectweb.util.monolog.api.BasicLevel.ERROR,
		"failed to close the TupleCollection in the finder method FindFinishedTooLate",
		e);
	 }
      }
      if (xa!=null) {
         try {
           factory.releaseConnection(xa);
         } catch (Exception e) {
            org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
               org.objectweb.util.monolog.api.BasicLevel.ERROR,
               "impossible to close a connection", e);
         }
      }
    }
  }


  /**
   * Same shape with query number 12 and the long argument as ?1.
   */
  public java.util.Collection 
    ejbFindFinishedBeforeMinTime(long _p_min_time)
    throws javax.ejb.FinderException {
    org.objectweb.jonas_ejb.container.TraceEjb
        .interp.log(org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
    TupleCollection tc = null;
    java.lang.Object xa = null;
    try {

	// Create the parameter operands of the query
	org.objectweb.medor.expression.lib.BasicParameterOperand
	    p_min_time =
	    new org.objectweb.medor.expression.lib.BasicParameterOperand (
		PTypeSpace.LONG,
		"?1",
		_p_min_time);
	org.objectweb.medor.expression.api.ParameterOperand[] args =
	{
	    p_min_time
	}
	 ;

	//Evaluation of the request
	xa = factory.getConnection(null);
	tc = factory.evaluate(xa, 12, args);

// Create the response objects
   java.util.ArrayList res = new java.util.ArrayList();
   if (!tc.isEmpty()) {
      do{
         res.add(tc.getTuple().getObject((tc.getMetaData().getSize())));
      } while(tc.next());
   }

   return res;

    } catch(org.objectweb.jorm.api.PException  e) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "Problem during the evaluation of FindFinishedBeforeMinTime", e);
      throw new javax.ejb.FinderException((("An error is occured during the evaluation of the FindFinishedBeforeMinTime request:"+e.getMessage())));
    } catch(org.objectweb.medor.api.MedorException  e) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "Problem during the evaluation of FindFinishedBeforeMinTime", e);
      throw new javax.ejb.FinderException((("An error is occured during the evaluation of the FindFinishedBeforeMinTime request:"+e.getMessage())));
    }  finally {
      if (tc!=null) {
         try {
           tc.close();
         } catch (Exception e) {
        	org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
		org.objectweb.util.monolog.api.BasicLevel.ERROR,
		"failed to close the TupleCollection in the finder method FindFinishedBeforeMinTime",
		e);
	 }
      }
      if (xa!=null) {
         try {
           factory.releaseConnection(xa);
         } catch (Exception e) {
            org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
               org.objectweb.util.monolog.api.BasicLevel.ERROR,
               "impossible to close a connection", e);
         }
      }
    }
  }

  /**
   * This method sets the entity context of the bean and, on the first
   * call, initialises the factory and the sets of the multivalued relations.
   * @param ctx the entity context of the bean
   */
  public void setEntityContext(javax.ejb.EntityContext ctx) {
      // The key guard is closed whenever a context is assigned, so setIdWfActivity fails outside
      // _ejbCreate.
      setPkAllowed = false;
      ejbContext = (JEntityContext) ctx;
      // The factory and the two relation Sets are built only on the first call for this instance.
      // Later calls reuse them and only replace the context.
      if (factory == null) {
          factory = (org.objectweb.jonas_ejb.container.jorm.MedorFactory)
              ejbContext.getEntityFactory();

      java.lang.Object xa = null;


	  // Each Set is given the class mapping named after its relation, a listener tied to this
	  // bean, and a fresh PBinding from that mapping. loadGCAssignments, paGetAssignments and
	  // ejbStore all use that binding.
	  assignments = new org.objectweb.jonas_ejb.container.jorm.Set();
	  org.objectweb.jorm.api.PClassMapping cmcmr_assignments =
	      factory.getGenClassMapping("assignments");
	  assignments.setPClassMapping(cmcmr_assignments);
	  assignments.setListener(
	      new org.objectweb.cow.WorkflowModel.assignmentsOfWfActivityListener(this));
	  try {
          assignments.setPBinding(
              cmcmr_assignments.createPBinding());
	  } catch (org.objectweb.jorm.api.PException jpe) {
	      // Failure to create a binding makes the instance unusable, so it is raised as an
	      // EJBException.
	      org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
              org.objectweb.util.monolog.api.BasicLevel.ERROR,
              "Impossible to create a PBinding for the relation assignments", jpe);
          throw new EJBException(
              "Impossible to create a PBinding for the relation assignments", jpe);
	  }

	  // The tasks Set is built the same way from the "tasks" mapping with its own listener.
	  tasks = new org.objectweb.jonas_ejb.container.jorm.Set();
	  org.objectweb.jorm.api.PClassMapping cmcmr_tasks =
	      factory.getGenClassMapping("tasks");
	  tasks.setPClassMapping(cmcmr_tasks);
	  tasks.setListener(
	      new org.objectweb.cow.WorkflowModel.tasksOfWfActivityListener(this));
	  try {
          tasks.setPBinding(
              cmcmr_tasks.createPBinding());
	  } catch (org.objectweb.jorm.api.PException jpe) {
	      org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
              org.objectweb.util.monolog.api.BasicLevel.ERROR,
              "Impossible to create a PBinding for the relation tasks", jpe);
          throw new EJBException(
              "Impossible to create a PBinding for the relation tasks", jpe);
	  }
	  
      }
      // The business class receives the context only after the persistence objects exist.
      super.setEntityContext(ctx);
  }

  /**
   * This method is called when the bean is activated; it forbids
   * changes of the primary key.
   */
  public void ejbActivate() {
      // Closes the key guard again when the instance is activated, then hands over to the business
      // class.
      setPkAllowed = false;
      super.ejbActivate();    
  }

  /**
   * This method reads the state of the bean from the database
   * and stores it in its valued fields, using the persistence manager.
   */
  public void ejbLoad() { 
      // Reads the bean's stored state into this instance: it binds the entity switch to the
      // primary key and reads inside the current transaction on a fresh connection, then resets
      // relation caches and the dirty flag.
      java.lang.Object xa = null;
      org.objectweb.jorm.api.PBinding pb =
          (org.objectweb.jorm.api.PBinding) ejbContext.getEntitySwitch();
      try {
    	  xa = factory.getConnection(null);
	    // The entity switch's primary key is the PName; binding to it selects the stored object
	    // the read fills.
	    pb.bind((org.objectweb.jorm.naming.api.PName)((JEntitySwitch)pb).getPrimaryKey());
	    javax.transaction.Transaction transaction = null;
	    try {
	    	// If the current transaction cannot be obtained, the error is logged and the read
	    	// proceeds with a null transaction.
	    	transaction =
	    		factory.getTransactionManager().getTransaction();
          } catch (javax.transaction.SystemException se) {
            org.objectweb.jonas_ejb.container.TraceEjb.logger.log(org.objectweb.util.monolog.api.BasicLevel.ERROR,
                    "Cannot get the current transaction to do the read:", se);
          } 
	    // Fills the plain fields and the relation PNames through this instance's pa accessors.
	    pb.read(xa, this, transaction);
	    	    
        // The Sets are marked unread, so their contents are read again on next access rather than
        // reused from the previous load.
        assignmentsloaded = false;
        tasksloaded = false;
        // A freshly read bean matches storage, so it is marked clean; ejbStore will skip it until
        // a setter runs.
        ejbContext.setDirty(false);
      } catch (Exception e) {
	  org.objectweb.jonas_ejb.container.TraceEjb
	      .logger.log(org.objectweb.util.monolog.api.BasicLevel.ERROR,
			  "Impossible to load", getInnerException(e));
	  // Any failure is logged and raised as an EJBException carrying the innermost cause.
	  throw new javax.ejb.EJBException(getInnerException(e));
      } finally {
	try {
	  if (xa!=null) factory.releaseConnection(xa);
	} catch (Exception e) {
	  org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
	      org.objectweb.util.monolog.api.BasicLevel.ERROR,
	      "Impossible to release connection",e);
	}
      }
      // Called last, so the business load logic sees the fields just read.
      super.ejbLoad();
  }

  /**
   * This method writes the state of the bean to the database,
   * using the persistence manager.
   */
  public void ejbStore() { 
      // The business store runs first, so setter calls it makes are included in the dirty check
      // below.
      super.ejbStore();
      // Nothing is written, and no connection is taken, unless the bean is dirty or one of the
      // Sets reports a change.
      if (ejbContext.isDirty() || assignments.gcIsModified() || tasks.gcIsModified()) { 
	  java.lang.Object xa = null;
	  org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
              org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
	  try {
		  // Holds the owner's PName once fetched. The Set exports below reuse it instead of asking
		  // again.
		  org.objectweb.jorm.naming.api.PName entitySwitchPName = null;

		  // The bean row is written only when dirty. A change limited to a relation Set skips this
		  // block and writes only that Set.
		  if (ejbContext.isDirty()) {
		      org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
				  org.objectweb.util.monolog.api.BasicLevel.DEBUG, "Store the bean");
		      xa = factory.getConnection(null);
		      org.objectweb.jorm.api.PBinding pb =
			  (org.objectweb.jorm.api.PBinding) ejbContext.getEntitySwitch();
		      entitySwitchPName = (org.objectweb.jorm.naming.api.PName)((JEntitySwitch)pb).getPrimaryKey();
		      pb.bind(entitySwitchPName);
		      pb.write(xa, this);

		      // Cleared straight after the write, so a failure in a Set write below does not cause
		      // the bean itself to be written twice.
		      ejbContext.setDirty(false);
		  }

	      // A Set with no PName yet is given one by exporting its binding under the owner's PName.
	      // A PExceptionIO from the export is passed on as is; any other PException is wrapped.
	      if (assignments.gcIsModified()) { 
	          if (assignmentsPName == null) {
		        if (entitySwitchPName == null) {
		          entitySwitchPName = (org.objectweb.jorm.naming.api.PName) ejbContext.getEntitySwitch().getPrimaryKey();
		        }
	            try {
	                assignmentsPName =
		      	        ((org.objectweb.jorm.naming.api.PNamingContext)
		      	        factory.getPNameCoder("assignments")
		      	        ).export(
			            xa, assignments.gcGetPBinding(),
			            entitySwitchPName);
	            } catch (org.objectweb.jorm.api.PExceptionIO jpe) {
		            throw jpe;
	            } catch (org.objectweb.jorm.api.PException jpe) {
		            throw new org.objectweb.jorm.api.PExceptionIO(jpe,
			            "Impossible to fetch a PName of the 'assignments' field");
	            }
	          }
		      org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
              org.objectweb.util.monolog.api.BasicLevel.DEBUG,
              "Store the gen class assignments");
             // A connection is opened here only if the bean write above did not already open one.
             if (xa == null) {
			    xa = factory.getConnection(null);
             }
             assignments.write(assignmentsPName, xa);
	      }
          
	      // Same steps for tasks: fetch the owner PName if needed, export the PName once, open a
	      // connection if needed, then write the Set.
	      if (tasks.gcIsModified()) { 
	          if (tasksPName == null) {
		        if (entitySwitchPName == null) {
		          entitySwitchPName = (org.objectweb.jorm.naming.api.PName) ejbContext.getEntitySwitch().getPrimaryKey();
		        }
	            try {
	                tasksPName =
		      	        ((org.objectweb.jorm.naming.api.PNamingContext)
		      	        factory.getPNameCoder("tasks")
		      	        ).export(
			            xa, tasks.gcGetPBinding(),
			            entitySwitchPName);
	            } catch (org.objectweb.jorm.api.PExceptionIO jpe) {
		            throw jpe;
	            } catch (org.objectweb.jorm.api.PException jpe) {
		            throw new org.objectweb.jorm.api.PExceptionIO(jpe,
			            "Impossible to fetch a PName of the 'tasks' field");
	            }
	          }
		      org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
              org.objectweb.util.monolog.api.BasicLevel.DEBUG,
              "Store the gen class tasks");
             if (xa == null) {
			    xa = factory.getConnection(null);
             }
             tasks.write(tasksPName, xa);
	      }
          
	  } catch (Exception e) {
	      org.objectweb.jonas_ejb.container.TraceEjb
	          .logger.log(org.objectweb.util.monolog.api.BasicLevel.ERROR,
		              "Impossible to store", getInnerException(e));
	      // Any store failure is logged with its innermost cause and raised as an EJBException
	      // wrapping the exception caught.
	      throw new EJBException(e);
	  } finally {
	      try {
	          if (xa!=null) factory.releaseConnection(xa);
	      } catch (Exception e) {
	          org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
		      org.objectweb.util.monolog.api.BasicLevel.ERROR,
		      "Impossible to release connection",e);
	      }
	  }
      }
  }

  /**
   * Marks a remove in progress. Detaching relations can lead back into ejbRemove on this same
   * instance, and the flag makes such a nested call return at once.
   */
  private boolean ejbRemoveCalled = false; 

  public void ejbRemove() throws javax.ejb.RemoveException {
      if (ejbRemoveCalled) return;
      ejbRemoveCalled = true;
      org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
                org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
      // The business remove runs before anything is detached or deleted.
      super.ejbRemove();
      // Both single-valued relations are set to null through the public setters, so the manager
      // and the process each drop this activity from their side.
      set_manager(null);
      setContainer(null);
      // Each Set is loaded first so gcClear works on its real stored contents.
      loadGCAssignments(); 
      assignments.gcClear(true);
      loadGCTasks(); 
      tasks.gcClear(true);
      ejbRemoveCalled = false;
      org.objectweb.jorm.api.PBinding pb =
          (org.objectweb.jorm.api.PBinding) ejbContext.getEntitySwitch();
      java.lang.Object xa = null;
      try {
	  xa = factory.getConnection(null);
      // must remove the bean from the database:
      // - unexport the object from the directory of PNames
      // - write the object to the database
      // - remove the multivalued fields from the database
	  org.objectweb.jorm.naming.api.PName pn =
	      (org.objectweb.jorm.naming.api.PName)
	      ((JEntitySwitch)pb)
	      .getPrimaryKey();
      org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
          org.objectweb.util.monolog.api.BasicLevel.DEBUG,
          "Remove the bean "+pn);
	  // The bean is bound to its key and unexported before being written, so the write reflects
	  // the removal instead of the old state.
	  pb.bind((org.objectweb.jorm.naming.api.PName)((JEntitySwitch)pb).getPrimaryKey());
	  pb.unexport(xa);
	  pb.write(xa, this);

      org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
          org.objectweb.util.monolog.api.BasicLevel.DEBUG,
          "Remove the multivalued CMR assignments");
    
	  // A Set whose PName was never obtained is exported under the bean's PName first, so it can
	  // be bound and unexported like the bean.
	  if (assignmentsPName == null) {
	      assignmentsPName =
	          ((org.objectweb.jorm.naming.api.PNamingContext)
	          factory.getPNameCoder("assignments")
	          ).export(
	          xa, assignments.gcGetPBinding(), pn);
	  }
	  org.objectweb.jorm.api.PBinding cmcmr_pb = assignments.gcGetPBinding();
	  cmcmr_pb.bind(assignmentsPName);
	  cmcmr_pb.unexport(xa);

	  // Writes the now-cleared Set under its PName.
	  assignments.write(assignmentsPName, xa);

      org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
          org.objectweb.util.monolog.api.BasicLevel.DEBUG,
          "Remove the multivalued CMR tasks");
    
	  if (tasksPName == null) {
	      tasksPName =
	          ((org.objectweb.jorm.naming.api.PNamingContext)
	          factory.getPNameCoder("tasks")
	          ).export(
	          xa, tasks.gcGetPBinding(), pn);
	  }
	  // The tasks Set goes through the same export-if-needed, bind, unexport and write steps.
	  org.objectweb.jorm.api.PBinding tasks_pb = tasks.gcGetPBinding();
	  tasks_pb.bind(tasksPName);
	  tasks_pb.unexport(xa);

	  tasks.write(tasksPName, xa);

	  // The removed bean is marked clean so no later store writes it back.
	  ejbContext.setDirty(false);

      } catch (Exception e) {
	  org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "Impossible to remove",getInnerException(e));
          // Failures are logged with the innermost cause and reported as RemoveException with the
          // original message.
          throw new javax.ejb.RemoveException(e.getMessage());
      } finally {
	try {
	  if (xa!=null) factory.releaseConnection(xa);
	} catch (Exception e) {
	  org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
	      org.objectweb.util.monolog.api.BasicLevel.ERROR,
	      "Impossible to release connection",e);
	}
      }
  }

    
  /**
   * Single-value select that binds instance id ?1 and assignment id ?2 and evaluates query number
   * 5. The resulting PName is resolved to a WfAssignmentLocal.
   */
  public WfAssignmentLocal 
      ejbSelectIsMemberofAssignment(java.lang.String _p_instanceId, java.lang.String _p_assignmentId) throws javax.ejb.FinderException {
    org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,"");
    TupleCollection tc = null;
    java.lang.Object xa = null;
    try {

              // Create the parameter operands of the query
              org.objectweb.medor.expression.lib.BasicParameterOperand
	      p_instanceId =
              new org.objectweb.medor.expression.lib.BasicParameterOperand (
	      PTypeSpace.STRING,
	      "?1",
	      _p_instanceId);
              org.objectweb.medor.expression.lib.BasicParameterOperand
	      p_assignmentId =
              new org.objectweb.medor.expression.lib.BasicParameterOperand (
	      PTypeSpace.STRING,
	      "?2",
	      _p_assignmentId);
              org.objectweb.medor.expression.api.ParameterOperand[] args =
              {
              p_instanceId
	      ,
              p_assignmentId
	      } ;

              //Evaluation of the request
              xa = factory.getConnection(null);
              tc = factory.evaluate(xa, 5, args);

      // Create the response objects
      WfAssignmentLocal res0 = null;

      if (!tc.isEmpty()) {
         // Unlike the finders, which return PNames, this resolves the name to a local bean object
         // through getPObject.
         res0 = (WfAssignmentLocal)
             getPObject(
	     (org.objectweb.jorm.naming.api.PName) tc.getTuple().getObject((tc.getMetaData().getSize())), true);
	 // More than one matching tuple fails the select instead of picking one.
	 if (!tc.isLast()) {
	     throw new javax.ejb.FinderException("There is more than one value in response to the ejbSelectIsMemberofAssignment single-value ejbSelect");
	 }
      } else {
          org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
              org.objectweb.util.monolog.api.BasicLevel.DEBUG,"No value was not found in the support");
          // An empty result becomes ObjectNotFoundException, which passes through the catch blocks
          // unchanged.
          throw new javax.ejb.ObjectNotFoundException("No value was not found in the support");
      }

      return res0;

    } catch(org.objectweb.jorm.api.PException  e) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "Problem during the evaluation of the ejbSelect method ejbSelectIsMemberofAssignment",
	      e);
      throw new javax.ejb.FinderException((("An error is occured during the evaluation of the ejbSelectIsMemberofAssignment request:"+e.getMessage())));
    } catch(org.objectweb.medor.api.MedorException  e) {
      org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
          org.objectweb.util.monolog.api.BasicLevel.ERROR,
          "Problem during the evaluation of the ejbSelect method ejbSelectIsMemberofAssignment",
	      getInnerException(e));
      throw new javax.ejb.FinderException((("An error is occured during the evaluation of the ejbSelectIsMemberofAssignment request:"+e.getMessage())));
    }  finally {
      if (tc!=null) {
         try {
           tc.close();
         } catch (Exception e) {
        	org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
		org.objectweb.util.monolog.api.BasicLevel.ERROR,
		"failed to close the TupleCollection in the finder method ejbSelectIsMemberofAssignment",
		e);
	 }
      }
      if (xa != null) {
         try {
           factory.releaseConnection(xa);
         } catch (Exception e) {
            org.objectweb.jonas_ejb.container.TraceEjb.logger.log(
               org.objectweb.util.monolog.api.BasicLevel.ERROR,
               "impossible to close a connection", e);
         }
      }
    }
  }

    
  /**
   * Returns the bean instance matching the given PName, or null if
   * the PName is null or represents a null reference.
   * @param name the PName of the bean for which the instance is required
   * @param isLocal true if the instance is required in local,
   * false otherwise
   * @return the instance of the bean corresponding to the PName
   * @throws PException if an error occurs while loading the instance
   */
  private java.lang.Object getPObject(org.objectweb.jorm.naming.api.PName name,
          boolean isLocal) throws org.objectweb.jorm.api.PException {
    org.objectweb.jonas_ejb.container.TraceEjb.interp.log(
        org.objectweb.util.monolog.api.BasicLevel.DEBUG,"Search PObject with the pnane:"+name);
    // Both a Java null and a PName whose isNull() is true mean "no reference", which is how the
    // relation loaders get null for an empty relation.
    if (name == null || name.isNull())
        return null;
    // The bean factory is reached through the PName's manager, cast to a PBinder, whose binder
    // class mapping is the JEntityFactory of the target bean.
    JEntityFactory emcm =
        (JEntityFactory)
	    ((org.objectweb.jorm.naming.api.PBinder)name.getPNameManager()).getBinderClassMapping();
    // The flag chooses between the factory's local and remote home, each used as a PObjectHome;
    // every caller here passes true.
    if (isLocal)
        return ((org.objectweb.jonas_ejb.container.jorm.PObjectHome) emcm.getLocalHome()).getPObject(name);
    else
        return ((org.objectweb.jonas_ejb.container.jorm.PObjectHome) emcm.getHome()).getPObject(name);
  }

    /**
     * Returns this instance itself as its own in-memory form.
     */
    public java.lang.Object getMemoryInstance() {
        return this;
    }


  /**
   * Follows the chain of wrapped causes to the innermost exception, for logs and error messages.
   */
  private static java.lang.Exception getInnerException(java.lang.Exception e) {
    java.lang.Exception inner = e;
    boolean unchained = false;
    // Each pass unwraps one level: a PException or MedorException through getNestedException, an
    // EJBException through getCausedByException. The loop stops at the first exception that is
    // none of these or has no cause. For example, an EJBException caused by a PException that
    // nests a SQLException returns the SQLException.
    while (!unchained) {
      if ((inner instanceof org.objectweb.jorm.api.PException) &&
              ((org.objectweb.jorm.api.PException) inner).getNestedException()
             != null)
        inner = ((org.objectweb.jorm.api.PException) inner).getNestedException();
      else if ((inner instanceof org.objectweb.medor.api.MedorException) &&
                 ((org.objectweb.medor.api.MedorException) inner).getNestedException()
                != null)
        inner = ((org.objectweb.medor.api.MedorException) inner).getNestedException();
      else if ((inner instanceof javax.ejb.EJBException) &&
                 ((javax.ejb.EJBException) inner).getCausedByException()
                != null)
        inner = ((javax.ejb.EJBException) inner).getCausedByException();
      else
        unchained = true;
    }
    // An exception with no wrapped cause is returned as it was given.
    return inner;
  }

  }
