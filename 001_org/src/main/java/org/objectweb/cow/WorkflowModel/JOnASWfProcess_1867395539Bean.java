/*
 * Persists a workflow-process entity bean through JORM by adding storage, relationship handling
 * and finders on top of WfProcessBean. Public set* methods change a field and flag the
 * JEntityContext dirty, while pa* accessors move values between this instance and the store
 * without touching that flag. The manager and requester links are held either as a cached local
 * object or as a PName that is resolved on first use. The steps link is a JORM Set that is read
 * lazily. setEntityContext must run first to obtain the MedorFactory and build that Set; the
 * lifecycle methods then read, write, export and unexport the row through the entity switch's
 * PBinding, and each finder runs a factory query that returns PNames.
 */
package org.objectweb.cow.WorkflowModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchObjectLocalException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

import jorm.WfProcessAccessor;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.MedorFactory;
import org.objectweb.jonas_ejb.container.jorm.PObject;
import org.objectweb.jonas_ejb.container.jorm.PObjectHome;
import org.objectweb.jonas_ejb.container.jorm.Set;
import org.objectweb.jonas_ejb.lib.JavaType;
import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PBinding;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.api.PExceptionExistingDSI;
import org.objectweb.jorm.api.PExceptionIO;
import org.objectweb.jorm.naming.api.PBinder;
import org.objectweb.jorm.naming.api.PExceptionExistingName;
import org.objectweb.jorm.naming.api.PExceptionNaming;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.jorm.naming.api.PNamingContext;
import org.objectweb.jorm.type.api.PTypeSpace;
import org.objectweb.medor.api.MedorException;
import org.objectweb.medor.expression.lib.BasicParameterOperand;
import org.objectweb.medor.tuple.api.TupleCollection;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * Implements PAccessor so the entity switch's PBinding can be handed this instance in read and
 * write calls, and getMemoryInstance returns the instance itself as the object those calls work
 * on.
 */
public class JOnASWfProcess_1867395539Bean
  extends WfProcessBean
  implements PAccessor, WfProcessAccessor
{
  /**
   * Plain persistent fields: they start at Java defaults, are reset one by one in _ejbCreate, and
   * are refreshed by pb.read in ejbLoad.
   */
  private String idInstance;
  private long max_time;
  private int while_open;
  private long end_deadline;
  private long last_state_time;
  private int why_not_running;
  private int workflow_state;
  private String idWfProcess;
  private boolean max_time_checked;
  private int how_closed;
  private long start_deadline;
  private String key;
  private long end_time;
  private boolean start_deadline_checked;
  private String description;
  private String state;
  private boolean root;
  private short priority;
  private String name;
  private long creation_time;
  private long start_time;
  private boolean end_deadline_checked;
  private long duration;
  private long min_time;
  /**
   * Cached manager object. Null means either that there is no manager or that it has not yet been
   * resolved from _managerPName, so readers go through loadCMR_manager rather than reading this
   * field directly.
   */
  private WfProcessMgrLocal _manager = null;
  /**
   * Stored reference to the manager. Null means not yet computed: paGet_manager then derives it
   * from _manager. Every local change resets it to null so the next write recomputes it from the
   * new object.
   */
  private PName _managerPName = null;
  /**
   * Created once in setEntityContext and reused for every entity this instance later serves; its
   * content is loaded per entity through loadGCSteps.
   */
  private Set steps = null;
  /**
   * False after ejbLoad until the Set has been read from stepsPName; once true, later accesses
   * reuse the in-memory content instead of reading again.
   */
  private boolean stepsloaded = false;
  /**
   * Name of the stored steps collection. When it is null, paGetSteps, ejbStore or ejbRemove export
   * it from this bean's own PName before using it.
   */
  private PName stepsPName = null;
  /**
   * Requester counterpart of _manager and _managerPName, handled by the same lazy-resolve and
   * recompute-on-write rules.
   */
  private WfRequesterLocal requester = null;
  private PName requesterPName = null;
  /**
   * Container context that supplies the dirty flag, the entity switch (also used as the PBinding)
   * and the entity factory.
   */
  protected JEntityContext ejbContext = null;
  /**
   * Set only on the first setEntityContext call. It supplies connections, PName coders, class
   * mappings, the transaction manager and query evaluation.
   */
  private MedorFactory factory = null;
  /**
   * True only while super.ejbCreate runs inside _ejbCreate, which is the single window where
   * setIdWfProcess may assign the primary key. setEntityContext and ejbActivate also force it back
   * to false.
   */
  private boolean setPkAllowed = false;
  
  public String getIdInstance()
  {
    return idInstance;
  }
  
  /**
   * Each set* method marks the context dirty so that ejbStore writes the row. The matching paSet*
   * stores the value without that flag, so values loaded from the store are not counted as
   * changes.
   */
  public void setIdInstance(String local_idInstance)
  {
    ejbContext.setDirty(true);
    idInstance = local_idInstance;
  }
  
  public String paGetIdInstance()
  {
    return idInstance;
  }
  
  public void paSetIdInstance(String local_idInstance)
  {
    idInstance = local_idInstance;
  }
  
  public long getMax_time()
  {
    return max_time;
  }
  
  public void setMax_time(long local_max_time)
  {
    ejbContext.setDirty(true);
    max_time = local_max_time;
  }
  
  public long paGetMax_time()
  {
    return max_time;
  }
  
  public void paSetMax_time(long local_max_time)
  {
    max_time = local_max_time;
  }
  
  public int getWhile_open()
  {
    return while_open;
  }
  
  public void setWhile_open(int local_while_open)
  {
    ejbContext.setDirty(true);
    while_open = local_while_open;
  }
  
  public int paGetWhile_open()
  {
    return while_open;
  }
  
  public void paSetWhile_open(int local_while_open)
  {
    while_open = local_while_open;
  }
  
  public long getEnd_deadline()
  {
    return end_deadline;
  }
  
  public void setEnd_deadline(long local_end_deadline)
  {
    ejbContext.setDirty(true);
    end_deadline = local_end_deadline;
  }
  
  public long paGetEnd_deadline()
  {
    return end_deadline;
  }
  
  public void paSetEnd_deadline(long local_end_deadline)
  {
    end_deadline = local_end_deadline;
  }
  
  public long getLast_state_time()
  {
    return last_state_time;
  }
  
  public void setLast_state_time(long local_last_state_time)
  {
    ejbContext.setDirty(true);
    last_state_time = local_last_state_time;
  }
  
  public long paGetLast_state_time()
  {
    return last_state_time;
  }
  
  public void paSetLast_state_time(long local_last_state_time)
  {
    last_state_time = local_last_state_time;
  }
  
  public int getWhy_not_running()
  {
    return why_not_running;
  }
  
  public void setWhy_not_running(int local_why_not_running)
  {
    ejbContext.setDirty(true);
    why_not_running = local_why_not_running;
  }
  
  public int paGetWhy_not_running()
  {
    return why_not_running;
  }
  
  public void paSetWhy_not_running(int local_why_not_running)
  {
    why_not_running = local_why_not_running;
  }
  
  public int getWorkflow_state()
  {
    return workflow_state;
  }
  
  public void setWorkflow_state(int local_workflow_state)
  {
    ejbContext.setDirty(true);
    workflow_state = local_workflow_state;
  }
  
  public int paGetWorkflow_state()
  {
    return workflow_state;
  }
  
  public void paSetWorkflow_state(int local_workflow_state)
  {
    workflow_state = local_workflow_state;
  }
  
  public String getIdWfProcess()
  {
    return idWfProcess;
  }
  
  /**
   * Outside the _ejbCreate window this throws IllegalStateException even when the value is
   * unchanged, so the key can only be assigned during creation.
   */
  public void setIdWfProcess(String local_idWfProcess)
  {
    if (!setPkAllowed) {
      throw new IllegalStateException("Must not reset a primary key value(idWfProcess field)");
    }
    ejbContext.setDirty(true);
    idWfProcess = local_idWfProcess;
  }
  
  public String paGetIdWfProcess()
  {
    return idWfProcess;
  }
  
  /**
   * Unlike setIdWfProcess, this has no guard, which lets the store set the key when loading.
   */
  public void paSetIdWfProcess(String local_idWfProcess)
  {
    idWfProcess = local_idWfProcess;
  }
  
  public boolean getMax_time_checked()
  {
    return max_time_checked;
  }
  
  public void setMax_time_checked(boolean local_max_time_checked)
  {
    ejbContext.setDirty(true);
    max_time_checked = local_max_time_checked;
  }
  
  public boolean paGetMax_time_checked()
  {
    return max_time_checked;
  }
  
  public void paSetMax_time_checked(boolean local_max_time_checked)
  {
    max_time_checked = local_max_time_checked;
  }
  
  public int getHow_closed()
  {
    return how_closed;
  }
  
  public void setHow_closed(int local_how_closed)
  {
    ejbContext.setDirty(true);
    how_closed = local_how_closed;
  }
  
  public int paGetHow_closed()
  {
    return how_closed;
  }
  
  public void paSetHow_closed(int local_how_closed)
  {
    how_closed = local_how_closed;
  }
  
  public long getStart_deadline()
  {
    return start_deadline;
  }
  
  public void setStart_deadline(long local_start_deadline)
  {
    ejbContext.setDirty(true);
    start_deadline = local_start_deadline;
  }
  
  public long paGetStart_deadline()
  {
    return start_deadline;
  }
  
  public void paSetStart_deadline(long local_start_deadline)
  {
    start_deadline = local_start_deadline;
  }
  
  public String getKey()
  {
    return key;
  }
  
  public void setKey(String local_key)
  {
    ejbContext.setDirty(true);
    key = local_key;
  }
  
  public String paGetKey()
  {
    return key;
  }
  
  public void paSetKey(String local_key)
  {
    key = local_key;
  }
  
  public long getEnd_time()
  {
    return end_time;
  }
  
  public void setEnd_time(long local_end_time)
  {
    ejbContext.setDirty(true);
    end_time = local_end_time;
  }
  
  public long paGetEnd_time()
  {
    return end_time;
  }
  
  public void paSetEnd_time(long local_end_time)
  {
    end_time = local_end_time;
  }
  
  public boolean getStart_deadline_checked()
  {
    return start_deadline_checked;
  }
  
  public void setStart_deadline_checked(boolean local_start_deadline_checked)
  {
    ejbContext.setDirty(true);
    start_deadline_checked = local_start_deadline_checked;
  }
  
  public boolean paGetStart_deadline_checked()
  {
    return start_deadline_checked;
  }
  
  public void paSetStart_deadline_checked(boolean local_start_deadline_checked)
  {
    start_deadline_checked = local_start_deadline_checked;
  }
  
  public String getDescription()
  {
    return description;
  }
  
  public void setDescription(String local_description)
  {
    ejbContext.setDirty(true);
    description = local_description;
  }
  
  public String paGetDescription()
  {
    return description;
  }
  
  public void paSetDescription(String local_description)
  {
    description = local_description;
  }
  
  public String getState()
  {
    return state;
  }
  
  public void setState(String local_state)
  {
    ejbContext.setDirty(true);
    state = local_state;
  }
  
  public String paGetState()
  {
    return state;
  }
  
  public void paSetState(String local_state)
  {
    state = local_state;
  }
  
  public boolean getRoot()
  {
    return root;
  }
  
  public void setRoot(boolean local_root)
  {
    ejbContext.setDirty(true);
    root = local_root;
  }
  
  public boolean paGetRoot()
  {
    return root;
  }
  
  public void paSetRoot(boolean local_root)
  {
    root = local_root;
  }
  
  public short getPriority()
  {
    return priority;
  }
  
  public void setPriority(short local_priority)
  {
    ejbContext.setDirty(true);
    priority = local_priority;
  }
  
  public short paGetPriority()
  {
    return priority;
  }
  
  public void paSetPriority(short local_priority)
  {
    priority = local_priority;
  }
  
  public String getName()
  {
    return name;
  }
  
  public void setName(String local_name)
  {
    ejbContext.setDirty(true);
    name = local_name;
  }
  
  public String paGetName()
  {
    return name;
  }
  
  public void paSetName(String local_name)
  {
    name = local_name;
  }
  
  public long getCreation_time()
  {
    return creation_time;
  }
  
  public void setCreation_time(long local_creation_time)
  {
    ejbContext.setDirty(true);
    creation_time = local_creation_time;
  }
  
  public long paGetCreation_time()
  {
    return creation_time;
  }
  
  public void paSetCreation_time(long local_creation_time)
  {
    creation_time = local_creation_time;
  }
  
  public long getStart_time()
  {
    return start_time;
  }
  
  public void setStart_time(long local_start_time)
  {
    ejbContext.setDirty(true);
    start_time = local_start_time;
  }
  
  public long paGetStart_time()
  {
    return start_time;
  }
  
  public void paSetStart_time(long local_start_time)
  {
    start_time = local_start_time;
  }
  
  public boolean getEnd_deadline_checked()
  {
    return end_deadline_checked;
  }
  
  public void setEnd_deadline_checked(boolean local_end_deadline_checked)
  {
    ejbContext.setDirty(true);
    end_deadline_checked = local_end_deadline_checked;
  }
  
  public boolean paGetEnd_deadline_checked()
  {
    return end_deadline_checked;
  }
  
  public void paSetEnd_deadline_checked(boolean local_end_deadline_checked)
  {
    end_deadline_checked = local_end_deadline_checked;
  }
  
  public long getDuration()
  {
    return duration;
  }
  
  public void setDuration(long local_duration)
  {
    ejbContext.setDirty(true);
    duration = local_duration;
  }
  
  public long paGetDuration()
  {
    return duration;
  }
  
  public void paSetDuration(long local_duration)
  {
    duration = local_duration;
  }
  
  public long getMin_time()
  {
    return min_time;
  }
  
  public void setMin_time(long local_min_time)
  {
    ejbContext.setDirty(true);
    min_time = local_min_time;
  }
  
  public long paGetMin_time()
  {
    return min_time;
  }
  
  public void paSetMin_time(long local_min_time)
  {
    min_time = local_min_time;
  }
  
  /**
   * Resolves the manager on demand. A cached object wins; otherwise the PName is turned into a
   * local object through getPObject.
   */
  private void loadCMR_manager()
  {
    if (_manager != null) {
      return;
    }
    try
    {
      // getPObject returns null for a null or null-valued PName. A missing manager therefore
      // leaves _manager null, and the lookup is repeated on the next call.
      _manager = ((WfProcessMgrLocal)getPObject(_managerPName, true));
    }
    catch (PException e)
    {
      // A store failure during resolution is logged and surfaced as EJBException, so callers of
      // the getters see no checked exception.
      TraceEjb.logger.log(BasicLevel.ERROR, "impossible to load the reference", e);
      throw new EJBException("Impossible to load the reference", e);
    }
  }
  
  /**
   * Resolves the current manager, asks it through its coherence interface to set its processes
   * link to null, then forgets both the object and the PName and marks this bean dirty.
   */
  private void clear_manager()
    throws RemoveException
  {
    loadCMR_manager();
    if (_manager != null) {
      ((JOnASWfProcessMgrCoherenceHelper)_manager).jonasSet_processes(null);
    }
    ejbContext.setDirty(true);
    _managerPName = null;
    _manager = null;
  }
  
  /**
   * Returns the resolved manager; the debug output shows whether the value came from the cache or
   * from the stored PName.
   */
  public WfProcessMgrLocal get_manager()
  {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "_manager=" + _manager);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "_managerPName=" + _managerPName);
    if (_managerPName != null) {
      TraceEjb.interp.log(BasicLevel.DEBUG, "_managerPName.isNull(): " + _managerPName.isNull());
    }
    loadCMR_manager();
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + _manager);
    return _manager;
  }
  
  /**
   * Changes the manager while keeping both ends of the link consistent. This process is removed
   * from the old manager's processes and added to the new one's before the local fields change.
   */
  public void set_manager(WfProcessMgrLocal local__manager)
  {
    loadCMR_manager();
    // An equal non-null manager is a no-op. A null argument always enters the block, even when
    // there is already no manager, so setting null always marks the bean dirty.
    if ((local__manager == null) || (!local__manager.equals(_manager)))
    {
      try
      {
        // local_this is this bean's EJB local object, cast to the coherence interface. That
        // object, not the bean instance, is what is handed to both managers.
        JOnASWfProcessCoherenceHelper local_this = (JOnASWfProcessCoherenceHelper)ejbContext.get2EJBLocalObject();
        // The old manager is detached before the new one is attached. Both calls use the jonas*
        // methods, which do not call back into this bean's set_manager.
        if (_manager != null) {
          ((JOnASWfProcessMgrCoherenceHelper)_manager).jonasRemove_processes(local_this);
        }
        if (local__manager != null) {
          ((JOnASWfProcessMgrCoherenceHelper)local__manager).jonasAdd_processes(local_this);
        }
      }
      catch (NoSuchObjectLocalException e)
      {
        // A missing local object is reported as IllegalArgumentException. The fields are then left
        // untouched, because the assignments below are skipped.
        throw new IllegalArgumentException(e.getMessage());
      }
      ejbContext.setDirty(true);
      // Clearing the PName makes paGet_manager derive it from the new object at the next write.
      _managerPName = null;
      _manager = local__manager;
    }
    TraceEjb.coherence.log(BasicLevel.DEBUG, "end: _manager=" + _manager);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "end: _managerPName=" + _managerPName);
  }
  
  /**
   * Returns the reference to write. It is computed once: from the loaded object's PName, or from
   * the coder's null PName when there is no manager, so the store never receives a Java null. For
   * example, after set_manager(null) this yields getNull() from the "_manager" coder.
   */
  public PName paGet_manager(Object context)
    throws PExceptionIO
  {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "_managerPName=" + _managerPName);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "_manager=" + _manager);
    if (_managerPName == null) {
      if (_manager != null) {
        _managerPName = ((PObject)_manager).getPName();
      } else {
        _managerPName = factory.getPNameCoder("_manager").getNull();
      }
    }
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + _managerPName);
    return _managerPName;
  }
  
  /**
   * Called with the stored reference. It drops any cached object so the next get resolves the new
   * PName, and it deliberately leaves the dirty flag alone.
   */
  public void paSet_manager(PName pn, Object context)
    throws PExceptionIO
  {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");
    _manager = null;
    _managerPName = pn;
    TraceEjb.coherence.log(BasicLevel.DEBUG, "_managerPName: " + _managerPName);
    if (_managerPName != null) {
      TraceEjb.coherence.log(BasicLevel.DEBUG, "_managerPName.isNull(): " + _managerPName.isNull());
    }
  }
  
  /**
   * Coherence-side getter: it resolves like get_manager and returns the manager cast to its
   * coherence interface.
   */
  public JOnASWfProcessMgrCoherenceHelper jonasGet_manager()
  {
    loadCMR_manager();
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + _manager);
    return (JOnASWfProcessMgrCoherenceHelper)_manager;
  }
  
  /**
   * Updates only this side of the link and makes no call on the manager, unlike set_manager. An
   * equal non-null value returns early, while null always clears both fields and marks the bean
   * dirty.
   */
  public void jonasSet_manager(JOnASWfProcessMgrCoherenceHelper local__manager)
  {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");
    if ((local__manager != null) && (local__manager.equals(_manager))) {
      return;
    }
    ejbContext.setDirty(true);
    _managerPName = null;
    _manager = ((WfProcessMgrLocal)local__manager);
  }
  
  /**
   * Reads the Set's content at most once per load. ejbLoad resets stepsloaded so that a newly
   * loaded entity rereads its own collection.
   */
  private void loadGCSteps()
  {
    if (stepsloaded) {
      return;
    }
    try
    {
      // stepsPName is the name of the stored collection. If the read fails, stepsloaded stays
      // false and the next access tries again after the EJBException below.
      steps.read(stepsPName, null);
      stepsloaded = true;
    }
    catch (PException e)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "impossible to load the CMR field", e);
      throw new EJBException("Impossible to load the CMR field", e);
    }
  }
  
  /**
   * Returns the live Set itself, not a copy, so changes made through the returned collection go
   * straight into the field that ejbStore writes.
   */
  public Collection getSteps()
  {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "steps=" + steps);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "stepsPName=" + stepsPName);
    if (stepsPName != null) {
      TraceEjb.interp.log(BasicLevel.DEBUG, "stepsPName.isNull(): " + stepsPName.isNull());
    }
    loadGCSteps();
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + steps);
    return steps;
  }
  
  /**
   * Replaces the whole steps content. A null argument is rejected with IllegalArgumentException,
   * since a multivalued relationship is represented by an empty collection rather than null.
   */
  public void setSteps(Collection c)
  {
    if (c == null) {
      throw new IllegalArgumentException("Assign a null value to a multivalued relationship");
    }
    loadGCSteps();
    // The identity check matters when the caller passes back the Set from getSteps: without it,
    // clear() would empty c before its elements were copied.
    if (c != steps)
    {
      ejbContext.setDirty(true);
      steps.clear();
      Iterator it = c.iterator();
      while (it.hasNext()) {
        // Uses the one-argument add, whereas jonasSetSteps, jonasAddSteps and jonasRemoveSteps
        // pass false as a second argument.
        steps.add(it.next());
      }
    }
    TraceEjb.coherence.log(BasicLevel.DEBUG, "end: steps=" + steps);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "end: stepsPName=" + stepsPName);
  }
  
  /**
   * Returns the name under which the steps collection is stored, exporting it on first use.
   */
  public PName paGetSteps(Object context)
    throws PExceptionIO
  {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "stepsPName=" + stepsPName);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "steps=" + steps);
    if (stepsPName == null) {
      try
      {
        PNamingContext pnc = (PNamingContext)factory.getPNameCoder("steps");
        // The name is exported in the "steps" naming context from the Set's own binding and this
        // bean's PName, so it is tied to this entity's identity.
        stepsPName = pnc.export(context, steps.gcGetPBinding(), ((PBinding)ejbContext.getEntitySwitch()).getPName());
      }
      catch (PExceptionIO pioe)
      {
        // PExceptionIO passes through unchanged because it is already the declared type; any other
        // PException is wrapped in one with a message naming the field.
        throw pioe;
      }
      catch (PException pe)
      {
        throw new PExceptionIO(pe, "Impossible to fetch a PName of the 'steps' field");
      }
    }
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + stepsPName);
    return stepsPName;
  }
  
  /**
   * Sets only the collection name. The content is read again on the next access because ejbLoad
   * resets stepsloaded after each read.
   */
  public void paSetSteps(PName pn, Object context)
    throws PExceptionIO
  {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");
    stepsPName = pn;
    TraceEjb.coherence.log(BasicLevel.DEBUG, "stepsPName: " + stepsPName);
    if (stepsPName != null) {
      TraceEjb.coherence.log(BasicLevel.DEBUG, "stepsPName.isNull(): " + stepsPName.isNull());
    }
  }
  
  /**
   * Coherence-side getter that loads the Set on demand and returns it live, like getSteps.
   */
  public Collection jonasGetSteps()
  {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + steps);
    loadGCSteps();
    return steps;
  }
  
  /**
   * Coherence-side replacement of the steps content. It differs from setSteps only in adding each
   * element with the extra false argument.
   */
  public void jonasSetSteps(Collection c)
  {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");
    if (c == null) {
      throw new IllegalArgumentException("Assign a null value to a relationship");
    }
    loadGCSteps();
    if (c != steps)
    {
      ejbContext.setDirty(true);
      steps.clear();
      Iterator it = c.iterator();
      while (it.hasNext()) {
        steps.add(it.next(), false);
      }
    }
    TraceEjb.coherence.log(BasicLevel.DEBUG, "END");
  }
  
  /**
   * Adds one element on behalf of the other end of the link. It does not mark the context dirty;
   * ejbStore writes the Set whenever steps.gcIsModified() reports a change.
   */
  public void jonasAddSteps(JOnASWfActivityCoherenceHelper local_steps)
  {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");
    loadGCSteps();
    steps.add(local_steps, false);
  }
  
  /**
   * Removes one element, with the same false argument and the same reliance on gcIsModified in
   * ejbStore.
   */
  public void jonasRemoveSteps(JOnASWfActivityCoherenceHelper local_steps)
  {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");
    loadGCSteps();
    steps.remove(local_steps, false);
  }
  
  /**
   * Notification hook for a written steps element; this bean takes no action on it.
   */
  public void jonasElemWrittenSteps(JOnASWfActivityCoherenceHelper local_steps) {}
  
  /**
   * Lazy resolution of the requester, following the same rules as loadCMR_manager: a null or
   * null-valued PName leaves requester null.
   */
  private void loadCMRRequester()
  {
    if (requester != null) {
      return;
    }
    try
    {
      requester = ((WfRequesterLocal)getPObject(requesterPName, true));
    }
    catch (PException e)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "impossible to load the reference", e);
      throw new EJBException("Impossible to load the reference", e);
    }
  }
  
  /**
   * Asks the current requester to set its performers link to null, then forgets both the requester
   * object and its PName and marks this bean dirty.
   */
  private void clearRequester()
    throws RemoveException
  {
    loadCMRRequester();
    if (requester != null) {
      ((JOnASWfRequesterCoherenceHelper)requester).jonasSet_performers(null);
    }
    ejbContext.setDirty(true);
    requesterPName = null;
    requester = null;
  }
  
  /**
   * Returns the resolved requester, loading it from requesterPName on first use.
   */
  public WfRequesterLocal getRequester()
  {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "requester=" + requester);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "requesterPName=" + requesterPName);
    if (requesterPName != null) {
      TraceEjb.interp.log(BasicLevel.DEBUG, "requesterPName.isNull(): " + requesterPName.isNull());
    }
    loadCMRRequester();
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + requester);
    return requester;
  }
  
  /**
   * Changes the requester and keeps both ends consistent. This process is removed from the old
   * requester's performers and added to the new one's. An equal non-null requester is a no-op, and
   * null always marks the bean dirty.
   */
  public void setRequester(WfRequesterLocal local_requester)
  {
    loadCMRRequester();
    if ((local_requester == null) || (!local_requester.equals(requester)))
    {
      try
      {
        JOnASWfProcessCoherenceHelper local_this = (JOnASWfProcessCoherenceHelper)ejbContext.get2EJBLocalObject();
        if (requester != null) {
          ((JOnASWfRequesterCoherenceHelper)requester).jonasRemove_performers(local_this);
        }
        if (local_requester != null) {
          ((JOnASWfRequesterCoherenceHelper)local_requester).jonasAdd_performers(local_this);
        }
      }
      catch (NoSuchObjectLocalException e)
      {
        // A missing local object becomes IllegalArgumentException, and requester and
        // requesterPName keep their old values.
        throw new IllegalArgumentException(e.getMessage());
      }
      ejbContext.setDirty(true);
      requesterPName = null;
      requester = local_requester;
    }
    TraceEjb.coherence.log(BasicLevel.DEBUG, "end: requester=" + requester);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "end: requesterPName=" + requesterPName);
  }
  
  /**
   * Same derivation as paGet_manager: the PName of the loaded requester, or the "requester"
   * coder's null PName when there is none.
   */
  public PName paGetRequester(Object context)
    throws PExceptionIO
  {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "requesterPName=" + requesterPName);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "requester=" + requester);
    if (requesterPName == null) {
      if (requester != null) {
        requesterPName = ((PObject)requester).getPName();
      } else {
        requesterPName = factory.getPNameCoder("requester").getNull();
      }
    }
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + requesterPName);
    return requesterPName;
  }
  
  /**
   * Replaces the stored reference and drops the cached object without marking the bean dirty.
   */
  public void paSetRequester(PName pn, Object context)
    throws PExceptionIO
  {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");
    requester = null;
    requesterPName = pn;
    TraceEjb.coherence.log(BasicLevel.DEBUG, "requesterPName: " + requesterPName);
    if (requesterPName != null) {
      TraceEjb.coherence.log(BasicLevel.DEBUG, "requesterPName.isNull(): " + requesterPName.isNull());
    }
  }
  
  /**
   * Coherence-side getter that returns the resolved requester cast to its coherence interface.
   */
  public JOnASWfRequesterCoherenceHelper jonasGetRequester()
  {
    loadCMRRequester();
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + requester);
    return (JOnASWfRequesterCoherenceHelper)requester;
  }
  
  /**
   * Updates only this side of the requester link, with the same early return and null handling as
   * jonasSet_manager.
   */
  public void jonasSetRequester(JOnASWfRequesterCoherenceHelper local_requester)
  {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");
    if ((local_requester != null) && (local_requester.equals(requester))) {
      return;
    }
    ejbContext.setDirty(true);
    requesterPName = null;
    requester = ((WfRequesterLocal)local_requester);
  }
  
  /**
   * Runs the superclass post-create logic first, so that relationship changes it makes are part of
   * the state, then writes the whole bean at once.
   */
  public void ejbPostCreate(WfRequesterLocal param_requester, WfProcessMgrLocal manager, String nameToSet, boolean rootValue)
  {
    TraceEjb.interp.log(BasicLevel.DEBUG, "differed writing at create");
    super.ejbPostCreate(param_requester, manager, nameToSet, rootValue);
    PBinding pb = (PBinding)ejbContext.getEntitySwitch();
    Object ctx = null;
    try
    {
      ctx = factory.getConnection(null);
      pb.write(ctx, this);
      // Clearing the dirty flag right after the write keeps the next ejbStore from writing the
      // same unchanged state again.
      ejbContext.setDirty(false);
    }
    catch (Exception e)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(e));
      // Any failure, including getting the connection, is reported with the innermost cause's
      // message, found by getInnerException.
      throw new EJBException("Failed to create bean: " + getInnerException(e).getMessage());
    }
    finally
    {
      // Releasing the connection in finally covers both outcomes; a release failure is only
      // logged, so it never hides the original exception.
      try
      {
        if (ctx != null) {
          factory.releaseConnection(ctx);
        }
      }
      catch (Exception ne)
      {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", ne);
      }
    }
  }
  
  /**
   * Creates the entity. It resets every field, lets the superclass initialise the bean (the
   * primary key included), then exports the key to obtain the PName that identifies the new row.
   */
  public PName _ejbCreate(WfRequesterLocal param_requester, WfProcessMgrLocal manager, String nameToSet, boolean rootValue)
    throws CreateException
  {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    // Every field is reset so that no value left in this pooled instance from earlier use can
    // reach the new row.
    idInstance = null;
    max_time = 0L;
    while_open = 0;
    end_deadline = 0L;
    last_state_time = 0L;
    why_not_running = 0;
    workflow_state = 0;
    idWfProcess = null;
    max_time_checked = false;
    how_closed = 0;
    start_deadline = 0L;
    key = null;
    end_time = 0L;
    start_deadline_checked = false;
    description = null;
    state = null;
    root = false;
    priority = 0;
    name = null;
    creation_time = 0L;
    start_time = 0L;
    end_deadline_checked = false;
    duration = 0L;
    min_time = 0L;
    // Links are cleared through jonasSet_manager and jonasSetRequester, so no call is made on
    // other beans, and the Set and its name are emptied.
    jonasSet_manager(null);
    steps.reset();
    stepsPName = null;
    jonasSetRequester(null);
    // The window is opened only around super.ejbCreate. If that call throws, the flag stays true
    // until setEntityContext or ejbActivate resets it.
    setPkAllowed = true;
    super.ejbCreate(param_requester, manager, nameToSet, rootValue);
    setPkAllowed = false;
    PBinding pb = (PBinding)ejbContext.getEntitySwitch();
    TraceEjb.interp.log(BasicLevel.DEBUG, "pb=" + pb);
    Object ctx = null;
    try
    {
      ctx = factory.getConnection(null);
      // The key assigned by super.ejbCreate, converted to an object form through
      // JavaType.toObject, is the value exported for this row.
      Object pkey = JavaType.toObject(getIdWfProcess());
      pb.export(ctx, pkey);
      TraceEjb.interp.log(BasicLevel.DEBUG, "PName=" + pb.getPName());
      // ejbLoad, ejbStore and ejbRemove later cast the entity switch's primary key to PName, which
      // is the kind of value returned here.
      return pb.getPName();
    }
    catch (PExceptionExistingDSI pedp)
    {
      // Both existing-data and existing-name failures are mapped to DuplicateKeyException, so a
      // second create with the same key fails as a duplicate.
      throw new DuplicateKeyException(pedp.getMessage());
    }
    catch (PExceptionExistingName pen)
    {
      throw new DuplicateKeyException(pen.getMessage());
    }
    catch (PExceptionNaming pe)
    {
      // Any other naming failure is reported as an uninitialised key.
      throw new CreateException("The pk fields has not been initialized the ejbCreate method of the bean WfProcess");
    }
    catch (Exception e)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(e));
      throw new CreateException("Failed to create bean: " + getInnerException(e).getMessage());
    }
    finally
    {
      try
      {
        if (ctx != null) {
          factory.releaseConnection(ctx);
        }
      }
      catch (Exception ne)
      {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", ne);
      }
    }
  }
  
  /**
   * Finds by a string key. It decodes the string into a PName with the home's Coder, preferring
   * the local home and falling back to the remote home when no local home exists.
   */
  public PName ejbFindByPrimaryKey(String key)
    throws FinderException
  {
    PName pn = null;
    Coder coder = (Coder)ejbContext.getEntityFactory().getLocalHome();
    if (coder == null) {
      coder = (Coder)ejbContext.getEntityFactory().getHome();
    }
    Object ctx = null;
    try
    {
      pn = coder.decode(key);
    }
    catch (Exception e)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Failed to decode the primary key:" + key, e);
      // A key that cannot be decoded fails as FinderException before any connection is opened.
      throw new FinderException("Failed to decode the primary key:" + key);
    }
    return ejbFindByPrimaryKey(pn);
  }
  
  /**
   * Confirms that a row exists for the PName, binding the entity switch to it, and returns the
   * same PName as the result.
   */
  public PName ejbFindByPrimaryKey(PName pn)
    throws FinderException
  {
    TraceEjb.interp.log(BasicLevel.DEBUG, pn);
    PBinding pb = (PBinding)ejbContext.getEntitySwitch();
    Object ctx = null;
    try
    {
      ctx = factory.getConnection(null);
      pb.bind(pn);
      if (!pb.exist(ctx))
      {
        TraceEjb.interp.log(BasicLevel.DEBUG, "Object not found in database (ejbFindByPrimaryKey(" + pn + "))");
        // The binding is undone before the not-found error, so the switch is not left bound to a
        // missing row.
        pb.unbind();
        throw new ObjectNotFoundException("Object not found in database (ejbFindByPrimaryKey(" + pn + "))");
      }
      return pn;
    }
    catch (ObjectNotFoundException oe)
    {
      // ObjectNotFoundException is rethrown as it is, ahead of the generic handler, so callers can
      // tell "absent" apart from a general FinderException.
      throw oe;
    }
    catch (Exception e)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Failed to find bean from database in ejbFindByPrimaryKey" + pn, getInnerException(e));
      throw new FinderException("Failed to find bean from database in ejbFindByPrimaryKey");
    }
    finally
    {
      try
      {
        if (ctx != null) {
          factory.releaseConnection(ctx);
        }
      }
      catch (Exception ne)
      {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", ne);
      }
    }
  }
  
  /**
   * Runs factory query 9 with attr1 bound as a STRING to ?1, and collects one PName per result
   * tuple into a new list.
   */
  public Collection ejbFindByWfProcessMgr(String attr1)
    throws FinderException
  {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    TupleCollection col = null;
    Object ctx = null;
    try
    {
      BasicParameterOperand[] pos = new BasicParameterOperand[1];
      pos[0] = new BasicParameterOperand(PTypeSpace.STRING, "?1", attr1);
      ctx = factory.getConnection(null);
      // evaluate receives the connection, the query index and the parameter array; the tuple
      // collection must be closed, which the finally block does.
      col = factory.evaluate(ctx, 9, pos);
      ArrayList res = new ArrayList();
      // isEmpty is tested before the do-while because the loop reads the current tuple before
      // calling next. An empty result returns an empty list, not an exception.
      if (!col.isEmpty()) {
        do
        {
          // Each tuple's PName is read from the column whose index equals the tuple's column
          // count.
          Object pn = col.getTuple().getObject(col.getMetaData().getSize());
          res.add(pn);
        } while (col.next());
      }
      return res;
    }
    catch (PException pe)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByWfProcessMgr", pe);
      throw new FinderException("An error is occured during the evaluation of the FindByWfProcessMgr request:" + pe.getMessage());
    }
    catch (MedorException me)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByWfProcessMgr", me);
      throw new FinderException("An error is occured during the evaluation of the FindByWfProcessMgr request:" + me.getMessage());
    }
    finally
    {
      // The collection and the connection are closed independently, so a failure closing one is
      // logged and does not stop the other from being released.
      if (col != null) {
        try
        {
          col.close();
        }
        catch (Exception pe)
        {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindByWfProcessMgr", pe);
        }
      }
      if (ctx != null) {
        try
        {
          factory.releaseConnection(ctx);
        }
        catch (Exception pe)
        {
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", pe);
        }
      }
    }
  }
  
  /**
   * Same pattern as ejbFindByWfProcessMgr, but runs query 10 with attr1 as its STRING parameter.
   */
  public Collection ejbFindByWfRequester(String attr1)
    throws FinderException
  {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    TupleCollection col = null;
    Object ctx = null;
    try
    {
      BasicParameterOperand[] pos = new BasicParameterOperand[1];
      pos[0] = new BasicParameterOperand(PTypeSpace.STRING, "?1", attr1);
      ctx = factory.getConnection(null);
      col = factory.evaluate(ctx, 10, pos);
      ArrayList res = new ArrayList();
      if (!col.isEmpty()) {
        do
        {
          Object pn = col.getTuple().getObject(col.getMetaData().getSize());
          res.add(pn);
        } while (col.next());
      }
      return res;
    }
    catch (PException pe)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByWfRequester", pe);
      throw new FinderException("An error is occured during the evaluation of the FindByWfRequester request:" + pe.getMessage());
    }
    catch (MedorException me)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByWfRequester", me);
      throw new FinderException("An error is occured during the evaluation of the FindByWfRequester request:" + me.getMessage());
    }
    finally
    {
      if (col != null) {
        try
        {
          col.close();
        }
        catch (Exception pe)
        {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindByWfRequester", pe);
        }
      }
      if (ctx != null) {
        try
        {
          factory.releaseConnection(ctx);
        }
        catch (Exception pe)
        {
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", pe);
        }
      }
    }
  }
  
  /**
   * Runs query 7 with an empty parameter array and returns every resulting PName.
   */
  public Collection ejbFindAll()
    throws FinderException
  {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    TupleCollection col = null;
    Object ctx = null;
    try
    {
      BasicParameterOperand[] pos = new BasicParameterOperand[0];
      ctx = factory.getConnection(null);
      col = factory.evaluate(ctx, 7, pos);
      ArrayList res = new ArrayList();
      if (!col.isEmpty()) {
        do
        {
          Object pn = col.getTuple().getObject(col.getMetaData().getSize());
          res.add(pn);
        } while (col.next());
      }
      return res;
    }
    catch (PException pe)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindAll", pe);
      throw new FinderException("An error is occured during the evaluation of the FindAll request:" + pe.getMessage());
    }
    catch (MedorException me)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindAll", me);
      throw new FinderException("An error is occured during the evaluation of the FindAll request:" + me.getMessage());
    }
    finally
    {
      if (col != null) {
        try
        {
          col.close();
        }
        catch (Exception pe)
        {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindAll", pe);
        }
      }
      if (ctx != null) {
        try
        {
          factory.releaseConnection(ctx);
        }
        catch (Exception pe)
        {
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", pe);
        }
      }
    }
  }
  
  /**
   * Runs query 15 with no parameters and returns the resulting PNames.
   */
  public Collection ejbFindRoot()
    throws FinderException
  {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    TupleCollection col = null;
    Object ctx = null;
    try
    {
      BasicParameterOperand[] pos = new BasicParameterOperand[0];
      ctx = factory.getConnection(null);
      col = factory.evaluate(ctx, 15, pos);
      ArrayList res = new ArrayList();
      if (!col.isEmpty()) {
        do
        {
          Object pn = col.getTuple().getObject(col.getMetaData().getSize());
          res.add(pn);
        } while (col.next());
      }
      return res;
    }
    catch (PException pe)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindRoot", pe);
      throw new FinderException("An error is occured during the evaluation of the FindRoot request:" + pe.getMessage());
    }
    catch (MedorException me)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindRoot", me);
      throw new FinderException("An error is occured during the evaluation of the FindRoot request:" + me.getMessage());
    }
    finally
    {
      if (col != null) {
        try
        {
          col.close();
        }
        catch (Exception pe)
        {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindRoot", pe);
        }
      }
      if (ctx != null) {
        try
        {
          factory.releaseConnection(ctx);
        }
        catch (Exception pe)
        {
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", pe);
        }
      }
    }
  }
  
  /**
   * Runs query 14 with attr1 bound as a LONG to ?1, using the same collect-and-close pattern as
   * the other finders.
   */
  public Collection ejbFindNotStartedOnTime(long attr1)
    throws FinderException
  {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    TupleCollection col = null;
    Object ctx = null;
    try
    {
      BasicParameterOperand[] pos = new BasicParameterOperand[1];
      pos[0] = new BasicParameterOperand(PTypeSpace.LONG, "?1", attr1);
      ctx = factory.getConnection(null);
      col = factory.evaluate(ctx, 14, pos);
      ArrayList res = new ArrayList();
      if (!col.isEmpty()) {
        do
        {
          Object pn = col.getTuple().getObject(col.getMetaData().getSize());
          res.add(pn);
        } while (col.next());
      }
      return res;
    }
    catch (PException pe)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindNotStartedOnTime", pe);
      throw new FinderException("An error is occured during the evaluation of the FindNotStartedOnTime request:" + pe.getMessage());
    }
    catch (MedorException me)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindNotStartedOnTime", me);
      throw new FinderException("An error is occured during the evaluation of the FindNotStartedOnTime request:" + me.getMessage());
    }
    finally
    {
      if (col != null) {
        try
        {
          col.close();
        }
        catch (Exception pe)
        {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindNotStartedOnTime", pe);
        }
      }
      if (ctx != null) {
        try
        {
          factory.releaseConnection(ctx);
        }
        catch (Exception pe)
        {
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", pe);
        }
      }
    }
  }
  
  /**
   * Runs query 13 with a single LONG parameter.
   */
  public Collection ejbFindNotFinishedOnTime(long attr1)
    throws FinderException
  {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    TupleCollection col = null;
    Object ctx = null;
    try
    {
      BasicParameterOperand[] pos = new BasicParameterOperand[1];
      pos[0] = new BasicParameterOperand(PTypeSpace.LONG, "?1", attr1);
      ctx = factory.getConnection(null);
      col = factory.evaluate(ctx, 13, pos);
      ArrayList res = new ArrayList();
      if (!col.isEmpty()) {
        do
        {
          Object pn = col.getTuple().getObject(col.getMetaData().getSize());
          res.add(pn);
        } while (col.next());
      }
      return res;
    }
    catch (PException pe)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindNotFinishedOnTime", pe);
      throw new FinderException("An error is occured during the evaluation of the FindNotFinishedOnTime request:" + pe.getMessage());
    }
    catch (MedorException me)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindNotFinishedOnTime", me);
      throw new FinderException("An error is occured during the evaluation of the FindNotFinishedOnTime request:" + me.getMessage());
    }
    finally
    {
      if (col != null) {
        try
        {
          col.close();
        }
        catch (Exception pe)
        {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindNotFinishedOnTime", pe);
        }
      }
      if (ctx != null) {
        try
        {
          factory.releaseConnection(ctx);
        }
        catch (Exception pe)
        {
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", pe);
        }
      }
    }
  }
  
  /**
   * Runs query 11 with a single LONG parameter.
   */
  public Collection ejbFindFinishedEarlier(long attr1)
    throws FinderException
  {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    TupleCollection col = null;
    Object ctx = null;
    try
    {
      BasicParameterOperand[] pos = new BasicParameterOperand[1];
      pos[0] = new BasicParameterOperand(PTypeSpace.LONG, "?1", attr1);
      ctx = factory.getConnection(null);
      col = factory.evaluate(ctx, 11, pos);
      ArrayList res = new ArrayList();
      if (!col.isEmpty()) {
        do
        {
          Object pn = col.getTuple().getObject(col.getMetaData().getSize());
          res.add(pn);
        } while (col.next());
      }
      return res;
    }
    catch (PException pe)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindFinishedEarlier", pe);
      throw new FinderException("An error is occured during the evaluation of the FindFinishedEarlier request:" + pe.getMessage());
    }
    catch (MedorException me)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindFinishedEarlier", me);
      throw new FinderException("An error is occured during the evaluation of the FindFinishedEarlier request:" + me.getMessage());
    }
    finally
    {
      if (col != null) {
        try
        {
          col.close();
        }
        catch (Exception pe)
        {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindFinishedEarlier", pe);
        }
      }
      if (ctx != null) {
        try
        {
          factory.releaseConnection(ctx);
        }
        catch (Exception pe)
        {
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", pe);
        }
      }
    }
  }
  
  /**
   * Runs query 12 with a single LONG parameter.
   */
  public Collection ejbFindFinishedTooLate(long attr1)
    throws FinderException
  {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    TupleCollection col = null;
    Object ctx = null;
    try
    {
      BasicParameterOperand[] pos = new BasicParameterOperand[1];
      pos[0] = new BasicParameterOperand(PTypeSpace.LONG, "?1", attr1);
      ctx = factory.getConnection(null);
      col = factory.evaluate(ctx, 12, pos);
      ArrayList res = new ArrayList();
      if (!col.isEmpty()) {
        do
        {
          Object pn = col.getTuple().getObject(col.getMetaData().getSize());
          res.add(pn);
        } while (col.next());
      }
      return res;
    }
    catch (PException pe)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindFinishedTooLate", pe);
      throw new FinderException("An error is occured during the evaluation of the FindFinishedTooLate request:" + pe.getMessage());
    }
    catch (MedorException me)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindFinishedTooLate", me);
      throw new FinderException("An error is occured during the evaluation of the FindFinishedTooLate request:" + me.getMessage());
    }
    finally
    {
      if (col != null) {
        try
        {
          col.close();
        }
        catch (Exception pe)
        {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindFinishedTooLate", pe);
        }
      }
      if (ctx != null) {
        try
        {
          factory.releaseConnection(ctx);
        }
        catch (Exception pe)
        {
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", pe);
        }
      }
    }
  }
  
  /**
   * Called when the instance gets its context; it must run before any other method here, since
   * they all use ejbContext, factory or steps.
   */
  public void setEntityContext(EntityContext ec)
  {
    setPkAllowed = false;
    ejbContext = ((JEntityContext)ec);
    // The factory check makes the Set construction happen once per instance, even if the context
    // is set again.
    if (factory == null)
    {
      factory = ((MedorFactory)ejbContext.getEntityFactory());
      Object ctx = null;
      steps = new Set();
      PClassMapping pcm = factory.getGenClassMapping("steps");
      steps.setPClassMapping(pcm);
      // The listener is given this bean; the Set reports through it.
      steps.setListener(new stepsOfWfProcessListener(this));
      try
      {
        steps.setPBinding(pcm.createPBinding());
      }
      catch (PException pe)
      {
        TraceEjb.interp.log(BasicLevel.ERROR, "Impossible to create a PBinding for the relation steps", pe);
        // Without a PBinding the Set can neither be read nor written, so the instance is refused
        // with EJBException.
        throw new EJBException("Impossible to create a PBinding for the relation steps", pe);
      }
    }
    super.setEntityContext(ec);
  }
  
  public void ejbActivate()
  {
    // Guarantees that no key assignment is allowed while the instance serves an activated entity.
    setPkAllowed = false;
    super.ejbActivate();
  }
  
  /**
   * Loads the row for the entity switch's primary key into this instance, then lets the superclass
   * react to the loaded values.
   */
  public void ejbLoad()
  {
    Object ctx = null;
    PBinding pb = (PBinding)ejbContext.getEntitySwitch();
    try
    {
      ctx = factory.getConnection(null);
      // The switch's primary key is the PName obtained at create or find time; binding to it
      // selects the row to read.
      pb.bind((PName)((JEntitySwitch)pb).getPrimaryKey());
      Transaction tx = null;
      try
      {
        tx = factory.getTransactionManager().getTransaction();
      }
      catch (SystemException se)
      {
        // If the current transaction cannot be obtained, the failure is only logged and the read
        // runs with a null transaction.
        TraceEjb.logger.log(BasicLevel.ERROR, "Cannot get the current transaction to do the read:", se);
      }
      pb.read(ctx, this, tx);
      // Resetting the flag makes the next steps access read the collection named by the freshly
      // loaded stepsPName.
      stepsloaded = false;
      // The values just read match the store, so the bean starts clean and ejbStore will write
      // nothing unless a set* method is called.
      ejbContext.setDirty(false);
    }
    catch (Exception e)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to load", getInnerException(e));
      throw new EJBException(getInnerException(e));
    }
    finally
    {
      try
      {
        if (ctx != null) {
          factory.releaseConnection(ctx);
        }
      }
      catch (Exception e)
      {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
      }
    }
    // super.ejbLoad runs last so that the superclass sees the loaded values.
    super.ejbLoad();
  }
  
  public void ejbStore()
  {
    // The superclass runs first so that changes it makes are included in the dirty and modified
    // checks below.
    super.ejbStore();
    // Nothing is written and no connection is opened when neither the fields nor the steps Set
    // changed.
    if ((ejbContext.isDirty()) || (steps.gcIsModified()))
    {
      Object ctx = null;
      TraceEjb.interp.log(BasicLevel.DEBUG, "");
      try
      {
        PName pn = null;
        // The bean row and the steps collection are written separately, each only if it changed.
        if (ejbContext.isDirty())
        {
          TraceEjb.interp.log(BasicLevel.DEBUG, "Store the bean");
          ctx = factory.getConnection(null);
          PBinding pb = (PBinding)ejbContext.getEntitySwitch();
          pn = (PName)((JEntitySwitch)pb).getPrimaryKey();
          pb.bind(pn);
          pb.write(ctx, this);
          ejbContext.setDirty(false);
        }
        if (steps.gcIsModified())
        {
          // A collection that was never named gets its name exported here from the bean's PName.
          // pn is fetched from the switch when the bean row was not written in this call.
          if (stepsPName == null)
          {
            if (pn == null) {
              pn = (PName)ejbContext.getEntitySwitch().getPrimaryKey();
            }
            try
            {
              PNamingContext pnc = (PNamingContext)factory.getPNameCoder("steps");
              stepsPName = pnc.export(ctx, steps.gcGetPBinding(), pn);
            }
            catch (PExceptionIO pioe)
            {
              throw pioe;
            }
            catch (PException pe)
            {
              throw new PExceptionIO(pe, "Impossible to fetch a PName of the 'steps' field");
            }
          }
          TraceEjb.interp.log(BasicLevel.DEBUG, "Store the gen class steps");
          // The connection opened for the bean row is reused when there is one; a new connection
          // is opened only when the row itself was clean.
          if (ctx == null) {
            ctx = factory.getConnection(null);
          }
          steps.write(stepsPName, ctx);
        }
      }
      catch (Exception e)
      {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to store", getInnerException(e));
        // Unlike the other lifecycle methods, the original exception is wrapped here, not its
        // innermost cause.
        throw new EJBException(e);
      }
      finally
      {
        try
        {
          if (ctx != null) {
            factory.releaseConnection(ctx);
          }
        }
        catch (Exception e)
        {
          TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
        }
      }
    }
  }
  
  /**
   * Re-entry guard for ejbRemove while the relationships are being detached.
   */
  private boolean ejbRemoveCalled = false;
  
  /**
   * Removes the entity. Relationships are detached first, then the bean's name is unexported and
   * the row written, and finally the steps collection is unexported and written.
   */
  public void ejbRemove()
    throws RemoveException
  {
    // A nested call arriving while detachment is in progress returns immediately instead of
    // starting a second removal.
    if (ejbRemoveCalled) {
      return;
    }
    ejbRemoveCalled = true;
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    super.ejbRemove();
    // Setting both single links to null detaches this process from its manager and requester on
    // their sides; gcClear(true) on the loaded Set empties the steps.
    set_manager(null);
    loadGCSteps();
    steps.gcClear(true);
    setRequester(null);
    ejbRemoveCalled = false;
    PBinding pb = (PBinding)ejbContext.getEntitySwitch();
    Object ctx = null;
    try
    {
      ctx = factory.getConnection(null);
      PName pn = (PName)((JEntitySwitch)pb).getPrimaryKey();
      TraceEjb.interp.log(BasicLevel.DEBUG, "Remove the bean " + pn);
      // The binding is bound to the primary key before unexport, since unexport acts on the bound
      // name.
      pb.bind((PName)((JEntitySwitch)pb).getPrimaryKey());
      pb.unexport(ctx);
      pb.write(ctx, this);
      TraceEjb.interp.log(BasicLevel.DEBUG, "Remove the multivalued CMR steps");
      // The steps collection still needs a name in order to be unexported, so one is exported from
      // the bean's PName when it was never assigned.
      if (stepsPName == null)
      {
        PNamingContext pnc = (PNamingContext)factory.getPNameCoder("steps");
        stepsPName = pnc.export(ctx, steps.gcGetPBinding(), pn);
      }
      // The Set's own binding is bound to the collection name, unexported, and the now-empty Set
      // is written under that name.
      PBinding stepsPBind = steps.gcGetPBinding();
      stepsPBind.bind(stepsPName);
      stepsPBind.unexport(ctx);
      steps.write(stepsPName, ctx);
      ejbContext.setDirty(false);
    }
    catch (Exception e)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to remove", getInnerException(e));
      // Any failure is reported as RemoveException carrying only the message of the outermost
      // exception.
      throw new RemoveException(e.getMessage());
    }
    finally
    {
      try
      {
        if (ctx != null) {
          factory.releaseConnection(ctx);
        }
      }
      catch (Exception e)
      {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
      }
    }
  }
  
  /**
   * Single-valued select. It runs query 5 with wfProcessId and activityId as STRING parameters ?1
   * and ?2, and returns the matching activity as a local object.
   */
  public WfActivityLocal ejbSelectIsMemberofStep(String wfProcessId, String activityId)
    throws FinderException
  {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    TupleCollection col = null;
    Object ctx = null;
    try
    {
      BasicParameterOperand[] pos = new BasicParameterOperand[2];
      pos[0] = new BasicParameterOperand(PTypeSpace.STRING, "?1", wfProcessId);
      pos[1] = new BasicParameterOperand(PTypeSpace.STRING, "?2", activityId);
      ctx = factory.getConnection(null);
      col = factory.evaluate(ctx, 5, pos);
      // No match throws ObjectNotFoundException. That type is not caught by the PException or
      // MedorException handlers, so it reaches the caller unchanged.
      if (col.isEmpty())
      {
        TraceEjb.interp.log(BasicLevel.DEBUG, "No value was not found in the support");
        throw new ObjectNotFoundException("No value was not found in the support");
      }
      Object pn = col.getTuple().getObject(col.getMetaData().getSize());
      // The first tuple's PName is resolved through the local home before the uniqueness check.
      WfActivityLocal res = (WfActivityLocal)getPObject((PName)pn, true);
      // A result with more than one tuple is rejected with FinderException.
      if (!col.isLast()) {
        throw new FinderException("There is more than one value in response to the ejbSelectIsMemberofStep single-value ejbSelect");
      }
      return res;
    }
    catch (PException pe)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of the ejbSelect method ejbSelectIsMemberofStep", pe);
      throw new FinderException("An error is occured during the evaluation of the ejbSelectIsMemberofStep request:" + pe.getMessage());
    }
    catch (MedorException me)
    {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of the ejbSelect method ejbSelectIsMemberofStep", getInnerException(me));
      throw new FinderException("An error is occured during the evaluation of the ejbSelectIsMemberofStep request:" + me.getMessage());
    }
    finally
    {
      if (col != null) {
        try
        {
          col.close();
        }
        catch (Exception pe)
        {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method ejbSelectIsMemberofStep", pe);
        }
      }
      if (ctx != null) {
        try
        {
          factory.releaseConnection(ctx);
        }
        catch (Exception pe)
        {
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", pe);
        }
      }
    }
  }
  
  /**
   * Turns a PName into the bean object that its home holds. The home is reached through the
   * PName's manager, whose binder class mapping is the entity factory, and local selects the local
   * rather than the remote home.
   */
  private Object getPObject(PName pn, boolean local)
    throws PException
  {
    TraceEjb.interp.log(BasicLevel.DEBUG, "Search PObject with the pnane:" + pn);
    // Both a Java null and a null-valued PName mean "no object", which is how empty single-valued
    // links resolve to null.
    if ((pn == null) || (pn.isNull())) {
      return null;
    }
    PBinder pbinder = (PBinder)pn.getPNameManager();
    JEntityFactory entityFactory = (JEntityFactory)pbinder.getBinderClassMapping();
    if (local) {
      return ((PObjectHome)entityFactory.getLocalHome()).getPObject(pn);
    }
    return ((PObjectHome)entityFactory.getHome()).getPObject(pn);
  }
  
  /**
   * Returns this same bean instance as the object in memory.
   */
  public Object getMemoryInstance()
  {
    return this;
  }
  
  /**
   * Follows nested causes through PException, MedorException and EJBException until one has none,
   * then returns that innermost exception. For example, an EJBException wrapping a PException that
   * wraps an SQLException yields the SQLException.
   */
  private static Exception getInnerException(Exception e)
  {
    Exception le = e;
    // Any other exception type ends the walk at once, so it is returned as given.
    for (boolean found = false; !found;) {
      if ((le instanceof PException))
      {
        Exception ce = ((PException)le).getNestedException();
        if (ce != null) {
          le = ce;
        } else {
          found = true;
        }
      }
      else if ((le instanceof MedorException))
      {
        Exception ce = ((MedorException)le).getNestedException();
        if (ce != null) {
          le = ce;
        } else {
          found = true;
        }
      }
      else if ((le instanceof EJBException))
      {
        Exception ce = ((EJBException)le).getCausedByException();
        if (ce != null) {
          le = ce;
        } else {
          found = true;
        }
      }
      else
      {
        found = true;
      }
    }
    return le;
  }
}
