/*
 * Implements container-managed persistence for a workflow task entity by keeping each persistent
 * column in a private field and exposing it twice. The get/set methods are the bean-facing view
 * and mark the entity context dirty. The pa* methods are the view used when the bean itself is
 * handed to the persistence binding's read and write calls. Two relationships are held here: a
 * single-valued container, cached either as a local object or as its PName and resolved lazily,
 * and a multi-valued assignedResources Set that is filled from the store on first use after each
 * load. Creation runs _ejbCreate, which resets fields, lets the superclass set them, exports a
 * name and returns it, and then ejbPostCreate, which writes the row. setEntityContext must run
 * before anything else, because it creates the factory and the Set that every other method uses.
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

import jorm.WfTaskAccessor;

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
import org.objectweb.medor.expression.api.ParameterOperand;
import org.objectweb.medor.expression.lib.BasicParameterOperand;
import org.objectweb.medor.tuple.api.TupleCollection;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * Each persistent value lives in a plain field of this class, not in the superclass. Values the
 * superclass computes reach storage only through the overridden accessors below.
 */
public class JOnASWfTask_1327524237Bean extends WfTaskBean implements PAccessor, WfTaskAccessor {

	private long max_time;
  private int while_open;
  private long end_deadline;
  private long last_state_time;
	private int why_not_running;
  private boolean max_time_checked;
  private int workflow_state;
  private int how_closed;
  private long start_deadline;
  private String key;
  private long end_time;
  private boolean start_deadline_checked;
  private String description;
  private String state;
  private String idWfTask;
  private short priority;
  private String name;
  private long creation_time;
  private long start_time;
  private long duration;
  private boolean end_deadline_checked;
  private long min_time;
  /**
   * Lazily resolved local object for the container relation. When it is null while containerPName
   * holds a real name, the next loadCMRContainer call resolves it.
   */
  private WfActivityLocal container = null;
  /**
   * Stored name of the container. It is null whenever it must be recomputed from container by
   * paGetContainer, which setContainer and jonasSetContainer force by clearing it.
   */
  private PName containerPName = null;
  /**
   * Built once in setEntityContext with its class mapping, listener and binding. It is never
   * replaced afterwards, only cleared, reset or refilled.
   */
  private Set assignedResources = null;
  /**
   * Set false by ejbLoad after each read, so the relation's contents are fetched from the store at
   * most once per load, on first access.
   */
  private boolean assignedResourcesloaded = false;
  /**
   * Name under which the assignedResources collection is stored. It is filled by
   * paSetAssignedResources on read, or exported lazily from the Set's binding and this bean's own
   * name.
   */
  private PName assignedResourcesPName = null;


  /**
   * the entity context
   */
  protected JEntityContext ejbContext = null;

  /**
   * the jorm factory
   */
  private MedorFactory factory = null;

  /**
   * if the primary key is currently writeable.<br>
   */
  private boolean setPkAllowed = false;

  public long getMax_time() {
    return max_time;
  }

  /**
   * Every bean-facing setter marks the context dirty before assigning, so ejbStore writes the row.
   * Writing the field directly would change memory but leave storage untouched.
   */
  public void setMax_time(long max_time) {
    ejbContext.setDirty(true);
    this.max_time = max_time;
  }

  /**
   * The pa accessors neither mark the context dirty nor check anything. When the binding fills the
   * bean during a read, loaded values are therefore not treated as unsaved changes.
   */
  public long paGetMax_time() {
    return max_time;
  }

  /**
   * Used while loading. ejbLoad clears the dirty flag afterwards, so the order of pa setter calls
   * does not matter.
   */
  public void paSetMax_time(long max_time) {
    this.max_time = max_time;
  }

  public int getWhile_open() {
    return while_open;
  }

  public void setWhile_open(int while_open) {
    ejbContext.setDirty(true);
    this.while_open = while_open;
  }

  public int paGetWhile_open() {
    return while_open;
  }

  public void paSetWhile_open(int while_open) {
    this.while_open = while_open;
  }

  public long getEnd_deadline() {
    return end_deadline;
  }

  public void setEnd_deadline(long end_deadline) {
    ejbContext.setDirty(true);
    this.end_deadline = end_deadline;
  }

  public long paGetEnd_deadline() {
    return end_deadline;
  }

  public void paSetEnd_deadline(long end_deadline) {
    this.end_deadline = end_deadline;
  }

  public long getLast_state_time() {
    return last_state_time;
  }

  public void setLast_state_time(long last_state_time) {
    ejbContext.setDirty(true);
    this.last_state_time = last_state_time;
  }

  public long paGetLast_state_time() {
    return last_state_time;
  }

  public void paSetLast_state_time(long last_state_time) {
    this.last_state_time = last_state_time;
  }

  public int getWhy_not_running() {
    return why_not_running;
  }

  public void setWhy_not_running(int why_not_running) {
    ejbContext.setDirty(true);
    this.why_not_running = why_not_running;
  }

  public int paGetWhy_not_running() {
    return why_not_running;
  }

  public void paSetWhy_not_running(int why_not_running) {
    this.why_not_running = why_not_running;
  }

  public boolean getMax_time_checked() {
    return max_time_checked;
  }

  public void setMax_time_checked(boolean max_time_checked) {
    ejbContext.setDirty(true);
    this.max_time_checked = max_time_checked;
  }

  public boolean paGetMax_time_checked() {
    return max_time_checked;
  }

  public void paSetMax_time_checked(boolean max_time_checked) {
    this.max_time_checked = max_time_checked;
  }

  public int getWorkflow_state() {
    return workflow_state;
  }

  public void setWorkflow_state(int workflow_state) {
    ejbContext.setDirty(true);
    this.workflow_state = workflow_state;
  }

  public int paGetWorkflow_state() {
    return workflow_state;
  }

  public void paSetWorkflow_state(int workflow_state) {
    this.workflow_state = workflow_state;
  }

  public int getHow_closed() {
    return how_closed;
  }

  public void setHow_closed(int how_closed) {
    ejbContext.setDirty(true);
    this.how_closed = how_closed;
  }

  public int paGetHow_closed() {
    return how_closed;
  }

  public void paSetHow_closed(int how_closed) {
    this.how_closed = how_closed;
  }

  public long getStart_deadline() {
    return start_deadline;
  }

  public void setStart_deadline(long start_deadline) {
    ejbContext.setDirty(true);
    this.start_deadline = start_deadline;
  }

  public long paGetStart_deadline() {
    return start_deadline;
  }

  public void paSetStart_deadline(long start_deadline) {
    this.start_deadline = start_deadline;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    ejbContext.setDirty(true);
    this.key = key;
  }

  public String paGetKey() {
    return key;
  }

  public void paSetKey(String key) {
    this.key = key;
  }

  public long getEnd_time() {
    return end_time;
  }

  public void setEnd_time(long end_time) {
    ejbContext.setDirty(true);
    this.end_time = end_time;
  }

  public long paGetEnd_time() {
    return end_time;
  }

  public void paSetEnd_time(long end_time) {
    this.end_time = end_time;
  }

  public boolean getStart_deadline_checked() {
    return start_deadline_checked;
  }

  public void setStart_deadline_checked(boolean start_deadline_checked) {
    ejbContext.setDirty(true);
    this.start_deadline_checked = start_deadline_checked;
  }

  public boolean paGetStart_deadline_checked() {
    return start_deadline_checked;
  }

  public void paSetStart_deadline_checked(boolean start_deadline_checked) {
    this.start_deadline_checked = start_deadline_checked;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    ejbContext.setDirty(true);
    this.description = description;
  }

  public String paGetDescription() {
    return description;
  }

  public void paSetDescription(String description) {
    this.description = description;
  }

  public String getState() {
    return state;
  }

  public void setState(String state) {
    ejbContext.setDirty(true);
    this.state = state;
  }

  public String paGetState() {
    return state;
  }

  public void paSetState(String state) {
    this.state = state;
  }

  public String getIdWfTask() {
    return idWfTask;
  }

  /**
   * The primary key may be written only while setPkAllowed is true, which _ejbCreate ensures only
   * around the superclass ejbCreate call. Any other call, including a later attempt to change the
   * key of an existing task, throws IllegalStateException before the field or the dirty flag is
   * touched.
   */
  public void setIdWfTask(String idWfTask) {
    if (!setPkAllowed) {
      throw new IllegalStateException("Must not reset a primary key value(idWfTask field)");
    }
    ejbContext.setDirty(true);
    this.idWfTask = idWfTask;
  }

  public String paGetIdWfTask() {
    return idWfTask;
  }

  /**
   * The binding uses this to restore the key on read, so it bypasses the setPkAllowed check that
   * guards setIdWfTask.
   */
  public void paSetIdWfTask(String idWfTask) {
    this.idWfTask = idWfTask;
  }

  public short getPriority() {
    return priority;
  }

  public void setPriority(short priority) {
    ejbContext.setDirty(true);
    this.priority = priority;
  }

  public short paGetPriority() {
    return priority;
  }

  public void paSetPriority(short priority) {
    this.priority = priority;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    ejbContext.setDirty(true);
    this.name = name;
  }

  public String paGetName() {
    return name;
  }

  public void paSetName(String name) {
    this.name = name;
  }

  public long getCreation_time() {
    return creation_time;
  }

  public void setCreation_time(long creation_time) {
    ejbContext.setDirty(true);
    this.creation_time = creation_time;
  }

  public long paGetCreation_time() {
    return creation_time;
  }

  public void paSetCreation_time(long creation_time) {
    this.creation_time = creation_time;
  }

  public long getStart_time() {
    return start_time;
  }

  public void setStart_time(long start_time) {
    ejbContext.setDirty(true);
    this.start_time = start_time;
  }

  public long paGetStart_time() {
    return start_time;
  }

  public void paSetStart_time(long start_time) {
    this.start_time = start_time;
  }

  public long getDuration() {
    return duration;
  }

  public void setDuration(long duration) {
    ejbContext.setDirty(true);
    this.duration = duration;
  }

  public long paGetDuration() {
    return duration;
  }

  public void paSetDuration(long duration) {
    this.duration = duration;
  }

  public boolean getEnd_deadline_checked() {
    return end_deadline_checked;
  }

  public void setEnd_deadline_checked(boolean end_deadline_checked) {
    ejbContext.setDirty(true);
    this.end_deadline_checked = end_deadline_checked;
  }

  public boolean paGetEnd_deadline_checked() {
    return end_deadline_checked;
  }

  public void paSetEnd_deadline_checked(boolean end_deadline_checked) {
    this.end_deadline_checked = end_deadline_checked;
  }

  public long getMin_time() {
    return min_time;
  }

  public void setMin_time(long min_time) {
    ejbContext.setDirty(true);
    this.min_time = min_time;
  }

  public long paGetMin_time() {
    return min_time;
  }

  public void paSetMin_time(long min_time) {
    this.min_time = min_time;
  }

  /**
   * Resolves the container only when no object is cached. If containerPName is null or a null
   * name, getPObject returns null, container stays null, and the lookup is repeated on the next
   * call. Persistence failures are logged and rethrown unchecked as EJBException, so callers such
   * as getContainer declare no checked exception.
   */
  private void loadCMRContainer() {
    if (this.container == null) {
      try {
        this.container = (WfActivityLocal) getPObject(containerPName, true);
      } catch (PException e) {
        TraceEjb.logger.log(BasicLevel.ERROR, "impossible to load the reference", e);
        throw new EJBException("Impossible to load the reference", e);
      }
    }
  }

  /**
   * Clears the container on both sides: it first empties the current container's task relation
   * through its coherence helper, then drops both the cached object and its name. Nulling
   * containerPName makes paGetContainer produce the coder's null name on the next write.
   */
  private void clearContainer() throws RemoveException {
    loadCMRContainer();
    if (this.container != null) {
      ((JOnASWfActivityCoherenceHelper)this.container).jonasSetTasks(null);
    }
    ejbContext.setDirty(true);
    this.containerPName = null;
    this.container = null;
  }

  /**
   * The cached object is returned when present; otherwise it is resolved from containerPName. The
   * result is null when this task has no container.
   */
  public WfActivityLocal getContainer() {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "container=" + this.container);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "containerPName=" + containerPName);
    if (this.containerPName != null) {
      TraceEjb.interp.log(BasicLevel.DEBUG, "containerPName.isNull(): " + containerPName.isNull());
    }
    loadCMRContainer();
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + this.container);
    return this.container;
  }

  /**
   * Keeps both ends of the relation consistent. This task's local object is removed from the old
   * container's tasks and added to the new one's before the local fields change. If bi equals the
   * current container, nothing happens. A null bi always takes the update path, even when
   * container is already null, so it still marks the bean dirty. A missing local object for this
   * bean is reported as IllegalArgumentException.
   */
  public void setContainer(WfActivityLocal bi) {
    loadCMRContainer();
    if (bi == null || !bi.equals(this.container)) {
      try {
        JOnASWfTaskCoherenceHelper coh = (JOnASWfTaskCoherenceHelper) ejbContext.get2EJBLocalObject();
        if (this.container != null) {
          ((JOnASWfActivityCoherenceHelper)this.container).jonasRemoveTasks(coh);
        }
        if (bi != null) {
          ((JOnASWfActivityCoherenceHelper)bi).jonasAddTasks(coh);
        }
      } catch (NoSuchObjectLocalException e) {
        throw new IllegalArgumentException(e.getMessage());
      }
      ejbContext.setDirty(true);
      // Discarding the cached name makes paGetContainer derive the stored name from the new
      // object, or from the null name when bi is null.
      this.containerPName = null;
      this.container = bi;
    }
    TraceEjb.coherence.log(BasicLevel.DEBUG, "end: container=" + this.container);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "end: containerPName=" + containerPName);
  }

  /**
   * Derives the stored name on demand, then caches it. A loaded container yields its own PName. No
   * container yields the coder's null name rather than Java null, so the binding always writes a
   * name value. A cached name is returned unchanged, even if container was resolved from it later.
   */
  public PName paGetContainer(Object con) throws PExceptionIO {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "containerPName=" + containerPName);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "container=" + container);
    if (this.containerPName == null) {
      if (this.container != null) {
        this.containerPName = ((PObject) this.container).getPName();
      } else {
        this.containerPName = factory.getPNameCoder("container").getNull();
      }
    }
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + this.containerPName);
    return this.containerPName;
  }

  /**
   * Called by the binding on read. The cached object is dropped so that the next getContainer
   * resolves the newly read name instead of returning an object that belonged to a previous state.
   */
  public void paSetContainer(PName name, Object con) throws PExceptionIO {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");
    this.container = null;
    this.containerPName = name;
    TraceEjb.coherence.log(BasicLevel.DEBUG, "containerPName: " + this.containerPName);
    if (this.containerPName != null) {
      TraceEjb.coherence.log(BasicLevel.DEBUG, "containerPName.isNull(): " + this.containerPName.isNull());
    }
  }

  /**
   * Counterpart of getContainer used by the other side of the relation. It resolves lazily in the
   * same way but returns the object typed as the coherence helper.
   */
  public JOnASWfActivityCoherenceHelper jonasGetContainer() {
    loadCMRContainer();
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + this.container);
    return (JOnASWfActivityCoherenceHelper)this.container;
  }

  /**
   * One-sided update used when the other side of the relation drives the change. Unlike
   * setContainer, it never calls the old or new container, which would start another round of
   * updates. It only marks dirty and swaps the cached object when the value differs or is null.
   */
  public void jonasSetContainer(JOnASWfActivityCoherenceHelper bi) {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");
    if (bi == null || !bi.equals(this.container)) {
      ejbContext.setDirty(true);
      this.containerPName = null;
      this.container = (WfActivityLocal) bi;
    }
  }

  /**
   * Reads the Set's members from storage under assignedResourcesPName the first time it is needed
   * after a load. The flag is set only after a successful read, so a failed read is retried on the
   * next access. Read failures become EJBException.
   */
  private void loadGCAssignedResources() {
    if (!this.assignedResourcesloaded) {
      try {
        this.assignedResources.read(assignedResourcesPName, null);
        this.assignedResourcesloaded = true;
      } catch (PException e) {
        TraceEjb.logger.log(BasicLevel.ERROR, "impossible to load the CMR field", e);
        throw new EJBException("Impossible to load the CMR field", e);
      }
    }
  }

  /**
   * Returns the bean's own Set instance after making sure it has been loaded, so any change a
   * caller makes to it acts directly on the relation.
   */
  public Collection getAssignedResources() {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "assignedResources=" + this.assignedResources);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "assignedResourcesPName=" + assignedResourcesPName);
    if (this.assignedResourcesPName != null) {
      TraceEjb.interp.log(BasicLevel.DEBUG, "assignedResourcesPName.isNull(): " + assignedResourcesPName.isNull());
    }
    loadGCAssignedResources();
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + this.assignedResources);
    return this.assignedResources;
  }

  /**
   * Rejects null because a multi-valued relation is emptied, not nulled. The identity check
   * matters: if a caller passes back the Set obtained from getAssignedResources, clear() would
   * empty it before the copy loop and every member would be lost. Otherwise the Set is cleared and
   * each element is added with the one-argument add, unlike jonasSetAssignedResources, which
   * passes false.
   */
  public void setAssignedResources(Collection bi) {
    if (bi == null) {
      throw new IllegalArgumentException("Assign a null value to a multivalued relationship");
    }
    loadGCAssignedResources();
    if (bi != this.assignedResources) {
      ejbContext.setDirty(true);
      assignedResources.clear();
      Iterator iter = bi.iterator();
      while (iter.hasNext()) {
        this.assignedResources.add(iter.next());
      }
    }
    TraceEjb.coherence.log(BasicLevel.DEBUG, "end: assignedResources=" + this.assignedResources);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "end: assignedResourcesPName=" + assignedResourcesPName);
  }

  /**
   * Exports a name for the collection on first request, built from the Set's binding and this
   * entity's own PName under the naming context registered for "assignedResources", and caches it.
   * PExceptionIO passes through unchanged. Any other PException is wrapped in a PExceptionIO,
   * because that is the only checked type this accessor may throw.
   */
  public PName paGetAssignedResources(Object con) throws PExceptionIO {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "assignedResourcesPName=" + assignedResourcesPName);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "assignedResources=" + this.assignedResources);
    if (this.assignedResourcesPName == null) {
      try {
        PNamingContext nc = (PNamingContext) factory.getPNameCoder("assignedResources");
        this.assignedResourcesPName = nc.export(con, assignedResources.gcGetPBinding(), ((PBinding) ejbContext.getEntitySwitch()).getPName());
      } catch (PExceptionIO pe) {
        throw pe;
      } catch (PException e) {
        throw new PExceptionIO(e, "Impossible to fetch a PName of the 'assignedResources' field");
      }
    }
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + this.assignedResourcesPName);
    return this.assignedResourcesPName;
  }

  /**
   * Only records the name read from storage. The members themselves are fetched later by
   * loadGCAssignedResources, whose flag ejbLoad has already reset.
   */
  public void paSetAssignedResources(PName name, Object con) throws PExceptionIO {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");
    this.assignedResourcesPName = name;
    TraceEjb.coherence.log(BasicLevel.DEBUG, "assignedResourcesPName: " + this.assignedResourcesPName);
    if (this.assignedResourcesPName != null) {
      TraceEjb.coherence.log(BasicLevel.DEBUG, "assignedResourcesPName.isNull(): " + this.assignedResourcesPName.isNull());
    }
  }

  /**
   * Same lazy load as getAssignedResources, for callers on the other side of the relation.
   */
  public Collection jonasGetAssignedResources() {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + this.assignedResources);
    loadGCAssignedResources();
    return this.assignedResources;
  }

  /**
   * One-sided replacement used by the other side. It keeps the same null rejection and
   * same-instance check as setAssignedResources, but adds each element with the false flag.
   */
  public void jonasSetAssignedResources(Collection bi) {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");
    if (bi == null) {
      throw new IllegalArgumentException("Assign a null value to a relationship");
    }
    loadGCAssignedResources();
    if (bi != this.assignedResources) {
      ejbContext.setDirty(true);
      assignedResources.clear();
      Iterator iter = bi.iterator();
      while (iter.hasNext()) {
        this.assignedResources.add(iter.next(), false);
      }
    }
    TraceEjb.coherence.log(BasicLevel.DEBUG, "END");
  }

  /**
   * Adds one member after ensuring the Set is loaded. Adding before loading would let the later
   * read replace the change.
   */
  public void jonasAddAssignedResources(JOnASWfAssignmentCoherenceHelper bi) {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");
    loadGCAssignedResources();
    this.assignedResources.add(bi, false);
  }

  /**
   * Removes one member after loading, for the same reason as jonasAddAssignedResources.
   */
  public void jonasRemoveAssignedResources(JOnASWfAssignmentCoherenceHelper bi) {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");
    loadGCAssignedResources();
    this.assignedResources.remove(bi, false);
  }

  public void jonasElemWrittenAssignedResources(JOnASWfAssignmentCoherenceHelper bi) {
  }

  /**
   * Second creation step, run after _ejbCreate exported the name. After the superclass post-create
   * logic, the whole bean is written immediately through the entity's binding. The dirty flag is
   * then cleared so the next ejbStore does not rewrite the same state. Any failure is unwrapped to
   * its innermost cause for the log and the EJBException message. A failure to release the
   * connection is only logged.
   */
  public void ejbPostCreate(WfActivityLocal wfActivity, String key, long startTime, long endTime, long deadline) {
    TraceEjb.interp.log(BasicLevel.DEBUG, "differed writing at create"); 
    super.ejbPostCreate(wfActivity,key, startTime, endTime, deadline);
    PBinding pb = (PBinding) ejbContext.getEntitySwitch();
    Object conx = null;
    try {
      conx = factory.getConnection(null);
      pb.write(conx,this);
      ejbContext.setDirty(false);
    } catch(Exception e) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(e));
      throw new EJBException("Failed to create bean: " + getInnerException(e).getMessage());
    } finally {
      try {
        if (conx != null) {
          factory.releaseConnection(conx);
        }
      } catch (Exception e1) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e1);
      }
    }
  }
  /**
   * First creation step. Every field is reset to its default because entity instances can be
   * reused, and stale values from an earlier identity would otherwise be exported and later
   * written. The superclass ejbCreate then fills the fields while primary-key writes are allowed.
   * The binding is exported under the resulting id and its PName is returned as the new entity's
   * identity.
   */
  public PName _ejbCreate(WfActivityLocal wfActivity, String key, long startTime, long endTime, long deadline) throws CreateException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");    
    this.max_time = 0;
    this.while_open = 0;
    this.end_deadline = 0;
    this.last_state_time = 0;
    this.why_not_running = 0;
    this.max_time_checked = false;
    this.workflow_state = 0;
    this.how_closed = 0;
    this.start_deadline = 0;
    this.key = null;
    this.end_time = 0;
    this.start_deadline_checked = false;
    this.description = null;
    this.state = null;
    this.idWfTask = null;
    this.priority = 0;
    this.name = null;
    this.creation_time = 0;
    this.start_time = 0;
    this.duration = 0;
    this.end_deadline_checked = false;
    this.min_time = 0;
    // Used instead of a direct assignment so the container name is also cleared and the bean is
    // marked dirty without touching any other bean.
    jonasSetContainer(null);
    // Empties the relation held from an earlier identity. The name is cleared on the next line so
    // a new one is exported for this entity.
    this.assignedResources.reset();
    this.assignedResourcesPName = null;
    // The window opens only for the superclass call, so key changes made from any later business
    // method are rejected by setIdWfTask.
    setPkAllowed=true;
    super.ejbCreate(wfActivity, key, startTime, endTime, deadline);
    setPkAllowed=false;
    PBinding pb = (PBinding) ejbContext.getEntitySwitch();
    TraceEjb.interp.log(BasicLevel.DEBUG, "pb="+pb);
    Object conx=null;
    try {
      conx = factory.getConnection(null);
      // Export needs a non-null id. If the superclass left idWfTask null, the naming failure is
      // reported below as a CreateException about uninitialised key fields.
      pb.export(conx, JavaType.toObject(getIdWfTask()));
      TraceEjb.interp.log(BasicLevel.DEBUG, "PName="+pb.getPName());
      return pb.getPName();
    } catch (PExceptionExistingDSI pe) {
      throw new DuplicateKeyException(pe.getMessage());
    } catch (PExceptionExistingName pe1) {
      throw new DuplicateKeyException(pe1.getMessage());
    } catch (PExceptionNaming pe2) {
      throw new CreateException("The pk fields has not been initialized the ejbCreate method of the bean WfTask");
    } catch(Exception e) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(e));
      throw new CreateException("Failed to create bean: " + getInnerException(e).getMessage());
    } finally {
      try {
        if (conx != null) {
          factory.releaseConnection(conx);
        }
      } catch (Exception e1) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e1);
      }
    }
  }

  /**
   * Same write-after-create sequence as the five-argument ejbPostCreate, for the creation variant
   * that takes no key.
   */
  public void ejbPostCreate(WfActivityLocal wfActivity, long startTime, long endTime, long deadline) {
    TraceEjb.interp.log(BasicLevel.DEBUG, "differed writing at create"); 
    super.ejbPostCreate(wfActivity, startTime, endTime, deadline);
    PBinding pb = (PBinding) ejbContext.getEntitySwitch();
    Object conx = null;
    try {
      conx = factory.getConnection(null);
      pb.write(conx,this);
      ejbContext.setDirty(false);
    } catch(Exception e) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(e));
      throw new EJBException("Failed to create bean: " + getInnerException(e).getMessage());
    } finally {
      try {
        if (conx != null) {
          factory.releaseConnection(conx);
        }
      } catch (Exception e1) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e1);
      }
    }
  }
  /**
   * Same reset, key window and export sequence as the five-argument _ejbCreate, except that the
   * superclass receives no key argument. The key field therefore stays null unless the superclass
   * sets it.
   */
  public PName _ejbCreate(WfActivityLocal wfActivity, long startTime, long endTime, long deadline) throws CreateException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");    
    this.max_time = 0;
    this.while_open = 0;
    this.end_deadline = 0;
    this.last_state_time = 0;
    this.why_not_running = 0;
    this.max_time_checked = false;
    this.workflow_state = 0;
    this.how_closed = 0;
    this.start_deadline = 0;
    this.key = null;
    this.end_time = 0;
    this.start_deadline_checked = false;
    this.description = null;
    this.state = null;
    this.idWfTask = null;
    this.priority = 0;
    this.name = null;
    this.creation_time = 0;
    this.start_time = 0;
    this.duration = 0;
    this.end_deadline_checked = false;
    this.min_time = 0;
    jonasSetContainer(null);
    this.assignedResources.reset();
    this.assignedResourcesPName = null;
    setPkAllowed=true;
    super.ejbCreate(wfActivity, startTime, endTime, deadline);
    setPkAllowed=false;
    PBinding pb = (PBinding) ejbContext.getEntitySwitch();
    TraceEjb.interp.log(BasicLevel.DEBUG, "pb="+pb);
    Object conx=null;
    try {
      conx = factory.getConnection(null);
      pb.export(conx, JavaType.toObject(getIdWfTask()));
      TraceEjb.interp.log(BasicLevel.DEBUG, "PName="+pb.getPName());
      return pb.getPName();
    } catch (PExceptionExistingDSI pe) {
      throw new DuplicateKeyException(pe.getMessage());
    } catch (PExceptionExistingName pe1) {
      throw new DuplicateKeyException(pe1.getMessage());
    } catch (PExceptionNaming pe2) {
      throw new CreateException("The pk fields has not been initialized the ejbCreate method of the bean WfTask");
    } catch(Exception e) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(e));
      throw new CreateException("Failed to create bean: " + getInnerException(e).getMessage());
    } finally {
      try {
        if (conx != null) {
          factory.releaseConnection(conx);
        }
      } catch (Exception e1) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e1);
      }
    }
  }


  /**
   * Prefers the local home as the decoder and falls back to the remote home when the bean has no
   * local home. Any decode failure is logged with the offending key and reported as
   * FinderException. The decoded name is then checked for existence by the PName overload.
   */
  public PName ejbFindByPrimaryKey(String primaryKey) throws FinderException{
    Coder home = (Coder) ejbContext.getEntityFactory().getLocalHome();
    if (home == null) {
      home = (Coder) ejbContext.getEntityFactory().getHome();
    }
    Object conx=null;
    PName pn;
    try {
      pn = (PName) home.decode(primaryKey);
    } catch (Exception e){
      TraceEjb.logger.log(BasicLevel.ERROR, "Failed to decode the primary key:" + primaryKey, e);
      throw new FinderException("Failed to decode the primary key:" + primaryKey);
   }
   return ejbFindByPrimaryKey(pn);
  }

  /**
   * Find a bean from the primaryKey.
   */
  public PName ejbFindByPrimaryKey(PName primaryKey) throws FinderException {
    // Binds the entity's binding to the given name and asks the store whether that row exists. On
    // a miss the binding is unbound first, so it is not left pointing at a missing row.
    // ObjectNotFoundException is caught and rethrown separately so that the generic catch does not
    // wrap it in a plain FinderException. On success the caller's name is returned unchanged.
    TraceEjb.interp.log(BasicLevel.DEBUG, primaryKey);
    PBinding pb = (PBinding) ejbContext.getEntitySwitch();
    Object conx=null;
    try {
      conx = factory.getConnection(null);
      pb.bind(primaryKey);
      if (!pb.exist(conx)) {
        TraceEjb.interp.log(BasicLevel.DEBUG, "Object not found in database (ejbFindByPrimaryKey(" + primaryKey + "))");
        pb.unbind();
        throw new ObjectNotFoundException("Object not found in database (ejbFindByPrimaryKey(" + primaryKey + "))");
      }
      return primaryKey;
    } catch (ObjectNotFoundException onfe) {
      throw onfe;
    } catch (Exception e) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Failed to find bean from database in ejbFindByPrimaryKey" + primaryKey, getInnerException(e));
      throw new FinderException("Failed to find bean from database in ejbFindByPrimaryKey");
    } finally {
      try {
        if (conx != null) {
          factory.releaseConnection(conx);
        }
      } catch (Exception e1) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e1);
      }
    }
  }

  /**
   * Finder pattern shared by every ejbFind method below. A typed parameter is bound to the "?1"
   * placeholder, the query identified by the number passed to evaluate runs on a fresh connection,
   * and the object in the column whose index equals the metadata size is collected from each
   * tuple. For example, with three columns, column 3 is taken. An empty result gives an empty
   * list. The do/while reads the current tuple before next(), so it relies on a non-empty
   * collection already sitting on its first tuple.
   */
  public Collection ejbFindByWfActivity(String wfActivity) throws FinderException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    TupleCollection tc=null;
    Object conx=null;
    try {
      BasicParameterOperand[] paramArray = new BasicParameterOperand[1];
      paramArray[0] = new BasicParameterOperand(PTypeSpace.STRING, "?1", wfActivity);
      conx = factory.getConnection(null);
      tc = (TupleCollection)factory.evaluate(conx, 59, (ParameterOperand[]) paramArray);
      ArrayList l = new ArrayList();
      if (!tc.isEmpty()) {
        do {
          Object o = tc.getTuple().getObject(tc.getMetaData().getSize());
          l.add(o);
        } while (tc.next());
      }
      return l;
    } catch (PException pe) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByWfActivity", pe);
      throw new FinderException("An error is occured during the evaluation of the FindByWfActivity request:" + pe.getMessage());
    } catch (MedorException me) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByWfActivity", me);
      throw new FinderException("An error is occured during the evaluation of the FindByWfActivity request:" + me.getMessage());
    } finally {
      if (tc != null) {
        try {
          tc.close();
        } catch (Exception e2) {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindByWfActivity", e2);        
        }
      }
      if (conx != null) {
        try {
          factory.releaseConnection(conx);
        } catch (Exception e1) {
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", e1);        
        }
      }
    }
  }

  /**
   * Same finder pattern with two string parameters bound to "?1" and "?2" in that order. Swapping
   * them would match activity against key.
   */
  public Collection ejbFindByWfActivityAndByKey(String wfActivity, String _key) throws FinderException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    TupleCollection tc=null;
    Object conx=null;
    try {
      BasicParameterOperand[] paramArray = new BasicParameterOperand[2];
      paramArray[0] = new BasicParameterOperand(PTypeSpace.STRING, "?1", wfActivity);
      paramArray[1] = new BasicParameterOperand(PTypeSpace.STRING, "?2", _key);
      conx = factory.getConnection(null);
      tc = (TupleCollection)factory.evaluate(conx, 60, (ParameterOperand[]) paramArray);
      ArrayList l = new ArrayList();
      if (!tc.isEmpty()) {
        do {
          Object o = tc.getTuple().getObject(tc.getMetaData().getSize());
          l.add(o);
        } while (tc.next());
      }
      return l;
    } catch (PException pe) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByWfActivityAndByKey", pe);
      throw new FinderException("An error is occured during the evaluation of the FindByWfActivityAndByKey request:" + pe.getMessage());
    } catch (MedorException me) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByWfActivityAndByKey", me);
      throw new FinderException("An error is occured during the evaluation of the FindByWfActivityAndByKey request:" + me.getMessage());
    } finally {
      if (tc != null) {
        try {
          tc.close();
        } catch (Exception e2) {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindByWfActivityAndByKey", e2);        
        }
      }
      if (conx != null) {
        try {
          factory.releaseConnection(conx);
        } catch (Exception e1) {
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", e1);        
        }
      }
    }
  }

  /**
   * Same finder pattern with the user string bound to "?1". Each result object comes from the last
   * column of each tuple.
   */
  public Collection ejbFindByUser(String user) throws FinderException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    TupleCollection tc=null;
    Object conx=null;
    try {
      BasicParameterOperand[] paramArray = new BasicParameterOperand[1];
      paramArray[0] = new BasicParameterOperand(PTypeSpace.STRING, "?1", user);
      conx = factory.getConnection(null);
      tc = (TupleCollection)factory.evaluate(conx, 58, (ParameterOperand[]) paramArray);
      ArrayList l = new ArrayList();
      if (!tc.isEmpty()) {
        do {
          Object o = tc.getTuple().getObject(tc.getMetaData().getSize());
          l.add(o);
        } while (tc.next());
      }
      return l;
    } catch (PException pe) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByUser", pe);
      throw new FinderException("An error is occured during the evaluation of the FindByUser request:" + pe.getMessage());
    } catch (MedorException me) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByUser", me);
      throw new FinderException("An error is occured during the evaluation of the FindByUser request:" + me.getMessage());
    } finally {
      if (tc != null) {
        try {
          tc.close();
        } catch (Exception e2) {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindByUser", e2);        
        }
      }
      if (conx != null) {
        try {
          factory.releaseConnection(conx);
        } catch (Exception e1) {
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", e1);        
        }
      }
    }
  }

  /**
   * Same finder pattern, but the time is bound as a LONG parameter, so the query compares it with
   * the numeric time columns rather than text.
   */
  public Collection ejbFindNotStartedOnTime(long time) throws FinderException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    TupleCollection tc=null;
    Object conx=null;
    try {
      BasicParameterOperand[] paramArray = new BasicParameterOperand[1];
      paramArray[0] = new BasicParameterOperand(PTypeSpace.LONG, "?1", time);
      conx = factory.getConnection(null);
      tc = (TupleCollection)factory.evaluate(conx, 64, (ParameterOperand[]) paramArray);
      ArrayList l = new ArrayList();
      if (!tc.isEmpty()) {
        do {
          Object o = tc.getTuple().getObject(tc.getMetaData().getSize());
          l.add(o);
        } while (tc.next());
      }
      return l;
    } catch (PException pe) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindNotStartedOnTime", pe);
      throw new FinderException("An error is occured during the evaluation of the FindNotStartedOnTime request:" + pe.getMessage());
    } catch (MedorException me) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindNotStartedOnTime", me);
      throw new FinderException("An error is occured during the evaluation of the FindNotStartedOnTime request:" + me.getMessage());
    } finally {
      if (tc != null) {
        try {
          tc.close();
        } catch (Exception e2) {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindNotStartedOnTime", e2);        
        }
      }
      if (conx != null) {
        try {
          factory.releaseConnection(conx);
        } catch (Exception e1) {
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", e1);        
        }
      }
    }
  }

  /**
   * Same long-parameter finder pattern as ejbFindNotStartedOnTime. Only the query number passed to
   * evaluate differs.
   */
  public Collection ejbFindNotFinishedOnTime(long time) throws FinderException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    TupleCollection tc=null;
    Object conx=null;
    try {
      BasicParameterOperand[] paramArray = new BasicParameterOperand[1];
      paramArray[0] = new BasicParameterOperand(PTypeSpace.LONG, "?1", time);
      conx = factory.getConnection(null);
      tc = (TupleCollection)factory.evaluate(conx, 63, (ParameterOperand[]) paramArray);
      ArrayList l = new ArrayList();
      if (!tc.isEmpty()) {
        do {
          Object o = tc.getTuple().getObject(tc.getMetaData().getSize());
          l.add(o);
        } while (tc.next());
      }
      return l;
    } catch (PException pe) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindNotFinishedOnTime", pe);
      throw new FinderException("An error is occured during the evaluation of the FindNotFinishedOnTime request:" + pe.getMessage());
    } catch (MedorException me) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindNotFinishedOnTime", me);
      throw new FinderException("An error is occured during the evaluation of the FindNotFinishedOnTime request:" + me.getMessage());
    } finally {
      if (tc != null) {
        try {
          tc.close();
        } catch (Exception e2) {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindNotFinishedOnTime", e2);        
        }
      }
      if (conx != null) {
        try {
          factory.releaseConnection(conx);
        } catch (Exception e1) {
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", e1);        
        }
      }
    }
  }

  /**
   * Same long-parameter finder pattern. The time value is passed through unchanged, with no
   * conversion or rounding.
   */
  public Collection ejbFindFinishedEarlier(long time) throws FinderException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    TupleCollection tc=null;
    Object conx=null;
    try {
      BasicParameterOperand[] paramArray = new BasicParameterOperand[1];
      paramArray[0] = new BasicParameterOperand(PTypeSpace.LONG, "?1", time);
      conx = factory.getConnection(null);
      tc = (TupleCollection)factory.evaluate(conx, 61, (ParameterOperand[]) paramArray);
      ArrayList l = new ArrayList();
      if (!tc.isEmpty()) {
        do {
          Object o = tc.getTuple().getObject(tc.getMetaData().getSize());
          l.add(o);
        } while (tc.next());
      }
      return l;
    } catch (PException pe) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindFinishedEarlier", pe);
      throw new FinderException("An error is occured during the evaluation of the FindFinishedEarlier request:" + pe.getMessage());
    } catch (MedorException me) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindFinishedEarlier", me);
      throw new FinderException("An error is occured during the evaluation of the FindFinishedEarlier request:" + me.getMessage());
    } finally {
      if (tc != null) {
        try {
          tc.close();
        } catch (Exception e2) {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindFinishedEarlier", e2);        
        }
      }
      if (conx != null) {
        try {
          factory.releaseConnection(conx);
        } catch (Exception e1) {
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", e1);        
        }
      }
    }
  }

  /**
   * Same long-parameter finder pattern. A PException or MedorException from evaluation becomes
   * FinderException with the original message appended.
   */
  public Collection ejbFindFinishedTooLate(long time) throws FinderException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    TupleCollection tc=null;
    Object conx=null;
    try {
      BasicParameterOperand[] paramArray = new BasicParameterOperand[1];
      paramArray[0] = new BasicParameterOperand(PTypeSpace.LONG, "?1", time);
      conx = factory.getConnection(null);
      tc = (TupleCollection)factory.evaluate(conx, 62, (ParameterOperand[]) paramArray);
      ArrayList l = new ArrayList();
      if (!tc.isEmpty()) {
        do {
          Object o = tc.getTuple().getObject(tc.getMetaData().getSize());
          l.add(o);
        } while (tc.next());
      }
      return l;
    } catch (PException pe) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindFinishedTooLate", pe);
      throw new FinderException("An error is occured during the evaluation of the FindFinishedTooLate request:" + pe.getMessage());
    } catch (MedorException me) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindFinishedTooLate", me);
      throw new FinderException("An error is occured during the evaluation of the FindFinishedTooLate request:" + me.getMessage());
    } finally {
      if (tc != null) {
        try {
          tc.close();
        } catch (Exception e2) {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindFinishedTooLate", e2);        
        }
      }
      if (conx != null) {
        try {
          factory.releaseConnection(conx);
        } catch (Exception e1) {
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", e1);        
        }
      }
    }
  }

  /**
   * Same finder pattern with two string parameters: the container goes to "?1" and the name to
   * "?2".
   */
  public Collection ejbFindByContainerAndByName(String _container, String name) throws FinderException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    TupleCollection tc=null;
    Object conx=null;
    try {
      BasicParameterOperand[] paramArray = new BasicParameterOperand[2];
      paramArray[0] = new BasicParameterOperand(PTypeSpace.STRING, "?1", _container);
      paramArray[1] = new BasicParameterOperand(PTypeSpace.STRING, "?2", name);
      conx = factory.getConnection(null);
      tc = (TupleCollection)factory.evaluate(conx, 56, (ParameterOperand[]) paramArray);
      ArrayList l = new ArrayList();
      if (!tc.isEmpty()) {
        do {
          Object o = tc.getTuple().getObject(tc.getMetaData().getSize());
          l.add(o);
        } while (tc.next());
      }
      return l;
    } catch (PException pe) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByContainerAndByName", pe);
      throw new FinderException("An error is occured during the evaluation of the FindByContainerAndByName request:" + pe.getMessage());
    } catch (MedorException me) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByContainerAndByName", me);
      throw new FinderException("An error is occured during the evaluation of the FindByContainerAndByName request:" + me.getMessage());
    } finally {
      if (tc != null) {
        try {
          tc.close();
        } catch (Exception e2) {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindByContainerAndByName", e2);        
        }
      }
      if (conx != null) {
        try {
          factory.releaseConnection(conx);
        } catch (Exception e1) {
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", e1);        
        }
      }
    }
  }

  /**
   * set the entity context.
   * @see javax.ejb.EntityBean#setEntityContext(EntityContext)
   */
  public void setEntityContext(EntityContext ec) {
    // The key must not be writable while a new context is attached, whatever state the instance
    // was left in.
    setPkAllowed=false;
    this.ejbContext = (JEntityContext) ec;
    // One-time setup guarded by factory being null, so a reused instance keeps its Set, class
    // mapping and listener. The Set gets the generic class mapping for "assignedResources", a
    // listener tied to this bean, and a binding created from that mapping. Failure to create the
    // binding makes the instance unusable and is thrown as EJBException. The superclass sees the
    // context only after this setup.
    if (factory == null) {
      factory = (MedorFactory) ejbContext.getEntityFactory();
      Object conx = null;
      this.assignedResources = new Set();
      PClassMapping cmGC = factory.getGenClassMapping("assignedResources");
      assignedResources.setPClassMapping(cmGC);
      ((Set) assignedResources).setListener(new assignedResourcesOfWfTaskListener(this));
      try {
        assignedResources.setPBinding(cmGC.createPBinding());
      } catch (PException e) {
        TraceEjb.interp.log(BasicLevel.ERROR, "Impossible to create a PBinding for the relation assignedResources", e);
        throw new EJBException("Impossible to create a PBinding for the relation assignedResources", e);
      }
    }
    super.setEntityContext(ec);
  }

  /**
   * Activate the bean.
   * @see javax.ejb.EntityBean#ejbActivate()
   */
  public void ejbActivate(){
    // Activation may attach the instance to another identity, so primary-key writes are closed
    // again before the superclass runs.
    setPkAllowed=false;
    super.ejbActivate();
  }

  /**
   * load the bean. Call the read method from the realizer object.
   * @see javax.ejb.EntityBean#ejbLoad()
   */
  public void ejbLoad(){
    // Binds the entity's binding to the switch's primary key and reads the row into this bean
    // through the accessor methods inside the current transaction. If the transaction cannot be
    // obtained, the error is logged and the read goes ahead with a null transaction. After the
    // read, the relation is marked unloaded and the bean clean. The superclass ejbLoad runs last,
    // so it sees the freshly read values.
    Object conx = null;
    PBinding pb = (PBinding) ejbContext.getEntitySwitch();
    try {
      conx = factory.getConnection(null);
      pb.bind((PName) ((JEntitySwitch) pb).getPrimaryKey());
      Transaction trans = null;
      try {
        trans = factory.getTransactionManager().getTransaction();
      } catch (SystemException e) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Cannot get the current transaction to do the read:", e);
      }
      pb.read(conx,this, trans);
      assignedResourcesloaded = false;
    ejbContext.setDirty(false);
    } catch(Exception e) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to load", getInnerException(e));
      throw new EJBException(getInnerException(e));
    } finally {
      try {
        if (conx != null) {
          factory.releaseConnection(conx);
        }
      } catch (Exception e1) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e1);
      }
    }
    super.ejbLoad();
  }

  /**
   * Store the bean.
   * First call the store method of the inherited class.
   * After calling the store method from the realizer object, if there are any gc CMR
   * pointing to a gc object, then all this CMR values are persistents.
   * @see javax.ejb.EntityBean#ejbStore()
   */
  public void ejbStore(){
    // The superclass runs first so any fields it changes through the dirty-marking setters are
    // included in this store. The bean row and the relation are written independently. For
    // example, when only the Set changed, no bean write occurs, the primary key is taken from the
    // entity switch, a name is exported if none exists, and a connection is opened just for the
    // Set write.
    super.ejbStore();
    if (ejbContext.isDirty() || assignedResources.gcIsModified() ) {
      Object conx = null;
      TraceEjb.interp.log(BasicLevel.DEBUG, "");
      try {
        PName pn = null;
        if (ejbContext.isDirty()) {
          TraceEjb.interp.log(BasicLevel.DEBUG, "Store the bean");
          conx = factory.getConnection(null);
          PBinding pb = (PBinding) ejbContext.getEntitySwitch();
          pn = (PName) ((JEntitySwitch) pb).getPrimaryKey();
          pb.bind(pn);
          pb.write(conx, this);
          ejbContext.setDirty(false);
        }
        if (assignedResources.gcIsModified()) {
          // The collection has no stored name yet, so one is exported from the bean's primary key
          // before the Set can be written under it.
          if (assignedResourcesPName == null) {
            if (pn == null) {
              pn = (PName) ejbContext.getEntitySwitch().getPrimaryKey();
            }
            try {
              PNamingContext nc = (PNamingContext) factory.getPNameCoder("assignedResources");
              assignedResourcesPName = nc.export(conx, assignedResources.gcGetPBinding(), pn);
            } catch (PExceptionIO pe) {
              throw pe;
            } catch (PException e) {
              throw new PExceptionIO(e, "Impossible to fetch a PName of the 'assignedResources' field");
            }
          }
          TraceEjb.interp.log(BasicLevel.DEBUG, "Store the gen class assignedResources");
          if (conx == null) {
            conx = factory.getConnection(null);
          }
          assignedResources.write(assignedResourcesPName, conx);
        }
      } catch(Exception e) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to store", getInnerException(e));
        // Unlike ejbLoad, the exception is wrapped whole rather than unwrapped, although the
        // innermost cause is what gets logged.
        throw new EJBException(e);
      } finally {
        try {
          if (conx != null) {
            factory.releaseConnection(conx);
          }
        } catch (Exception e1) {
          TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e1);
        }
      }
    }
  }

  /**
   * Remove the bean from the database.
   * @see javax.ejb.EntityBean#ejbRemove
   */
  private boolean ejbRemoveCalled = false;
  public void ejbRemove() throws RemoveException{
    // The flag makes a nested ejbRemove on the same instance return at once while the relation
    // cleanup below is in progress. It is cleared again before the storage work begins.
    if (ejbRemoveCalled) {
      return;
    }
    ejbRemoveCalled = true;
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    super.ejbRemove();
    // Detaches from the container on both sides, and the Set is loaded and cleared with
    // gcClear(true), before the row is unexported. The related beans are therefore updated while
    // this entity still exists.
    setContainer(null);
    loadGCAssignedResources();
    this.assignedResources.gcClear(true);
    ejbRemoveCalled = false;
    PBinding pb = (PBinding) ejbContext.getEntitySwitch();
    Object conx = null;
    try {
      conx = factory.getConnection(null);
      PName pn = (PName) ((JEntitySwitch) pb).getPrimaryKey();
      TraceEjb.interp.log(BasicLevel.DEBUG, "Remove the bean " + pn);
      // The bean's name is unexported and the bean is written on the same connection. The
      // collection's binding is then unexported under its name, exporting one first if none was
      // ever assigned, and the now-empty Set is written. Any failure is reported as
      // RemoveException carrying the outer exception's message.
      pb.bind((PName) ((JEntitySwitch) pb).getPrimaryKey());
      pb.unexport(conx);
      pb.write(conx,this);
      TraceEjb.interp.log(BasicLevel.DEBUG, "Remove the multivalued CMR assignedResources");
      if (assignedResourcesPName == null) {
        PNamingContext nc = (PNamingContext) factory.getPNameCoder("assignedResources");
        assignedResourcesPName = nc.export(conx, assignedResources.gcGetPBinding(), pn);
      }
      PBinding pbgcMC = assignedResources.gcGetPBinding();
      pbgcMC.bind(assignedResourcesPName);
      pbgcMC.unexport(conx);
      assignedResources.write(assignedResourcesPName, conx);
      ejbContext.setDirty(false);
    } catch(Exception e) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to remove", getInnerException(e));
      throw new RemoveException(e.getMessage());
    } finally {
      try {
        if (conx != null) {
          factory.releaseConnection(conx);
        }
      } catch (Exception e1) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e1);
      }
    }
  }

  /**
   * Find the pobject with its pname in the JOnASHome or JOnASLocalHome.
   * @param pname the PName after the searched object.
   * @param local true is the object is a local object, else false.
   * @return the PObject found or null.
   * @throws PException when an error occures during the search.
   */
  private Object getPObject(PName pname, boolean local) throws PException {
    // A null reference and a null-valued name both give null, so callers treat both as "no related
    // object". Otherwise the class mapping is reached through the name's manager as a binder, and
    // the local or remote home is chosen by the flag before the object is looked up by name.
    TraceEjb.interp.log(BasicLevel.DEBUG, "Search PObject with the pnane:" + pname);
    if ((pname != null) && (!pname.isNull())) {
      // get generated class mapping
      JEntityFactory cm = (JEntityFactory)((PBinder) pname.getPNameManager()).getBinderClassMapping();
      // get the PObjectHome
      PObjectHome poh = null;
      if (local) {
        poh = (PObjectHome)(cm.getLocalHome()); 
      } else {
        poh = (PObjectHome)(cm.getHome());
      }
      // get PObject
      return poh.getPObject(pname);
    } else {
      return null;
    }
  }

  /**
   * Returns the bean itself as the in-memory object that holds the persistent fields.
   */
  public Object getMemoryInstance() {
    return this;
  }

  /**
   * Follows nested causes through PException, MedorException and EJBException wrappers until the
   * current exception is none of these or has no nested cause, and returns that last exception.
   * For example, a PException wrapping a MedorException that wraps an IOException yields the
   * IOException. An exception with no wrapper is returned as is.
   */
  private static Exception getInnerException(Exception e) {
    boolean find = false;
    Exception ex = e;
    while (!find) {
      if ((ex instanceof PException)
          && (((PException) ex).getNestedException() != null)) {
        ex = ((PException) ex).getNestedException();
      } else if ((ex instanceof MedorException)
                 && (((MedorException) ex).getNestedException() != null)) {
        ex = ((MedorException) ex).getNestedException();
      } else if ((ex instanceof EJBException)
                 && (((EJBException) ex).getCausedByException() != null)) {
        ex = ((EJBException) ex).getCausedByException();
      } else {
        find = true;
      }
    }
    return ex;
  }
}
