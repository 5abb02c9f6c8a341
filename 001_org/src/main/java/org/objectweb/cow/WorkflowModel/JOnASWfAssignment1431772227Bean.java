package org.objectweb.cow.WorkflowModel;

import java.util.ArrayList;
import java.util.Collection;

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

import jorm.WfAssignmentAccessor;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.MedorFactory;
import org.objectweb.jonas_ejb.container.jorm.PObject;
import org.objectweb.jonas_ejb.container.jorm.PObjectHome;
import org.objectweb.jonas_ejb.lib.JavaType;
import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PBinding;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.api.PExceptionExistingDSI;
import org.objectweb.jorm.api.PExceptionIO;
import org.objectweb.jorm.naming.api.PBinder;
import org.objectweb.jorm.naming.api.PExceptionExistingName;
import org.objectweb.jorm.naming.api.PExceptionNaming;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.jorm.type.api.PTypeSpace;
import org.objectweb.medor.api.MedorException;
import org.objectweb.medor.expression.api.ParameterOperand;
import org.objectweb.medor.expression.lib.BasicParameterOperand;
import org.objectweb.medor.tuple.api.TupleCollection;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * Coherence Helper Layer of {@link WfAssignmentBean}.
 * This class implements methods to alow an easy management of bidirectional
 * <i>CMR fields</i> (and more).
 */
public class JOnASWfAssignment1431772227Bean extends WfAssignmentBean implements PAccessor, WfAssignmentAccessor {
  
  /**
   * Primary key of the entity. Only setIdWfAssignment checks setPkAllowed; the persistence layer
   * writes it directly through paSetIdWfAssignment.
   */
  private String idWfAssignment;
  
  
  /**
   * Each single-valued CMR field is cached in two forms: the loaded local object and its PName.
   * When one of them is null, the other one is the authoritative value.
   */
  private WfTaskLocal task = null;
  private org.objectweb.jorm.naming.api.PName taskPName = null;
  
  
  private WfResourceLocal assignee = null;
  private org.objectweb.jorm.naming.api.PName assigneePName = null;
  
  
  private WfActivityLocal activity = null;
  private org.objectweb.jorm.naming.api.PName activityPName = null;
  
  
  
  /**
   * The container context, cast to JEntityContext. It supplies the dirty flag, the entity switch
   * that is used as the PBinding, and this bean's own local object.
   */
  protected JEntityContext ejbContext = null;
  
  private MedorFactory factory = null;
  
  /**
   * This is true only while the superclass ejbCreate runs inside _ejbCreate, so the primary key
   * can be set only during creation.
   */
  private boolean setPkAllowed = false;
  
  /**
   * Constructor.
   */
  public JOnASWfAssignment1431772227Bean(){
    super();
  }
  
  /**
   * @return Returns the idWfAssignment.
   */
  public String getIdWfAssignment() {
    return idWfAssignment;
  }
  /**
   * @param idWfAssignmentSet The idWfAssignment to set.
   */
  public void setIdWfAssignment(String idWfAssignmentSet) {
    // Outside creation, any call throws an exception. This covers a second call and a call after
    // the bean has been loaded.
    if (!setPkAllowed)
      throw new IllegalStateException("Must not reset a primary key value(idWfAssignment field)");
    ejbContext.setDirty(true);
    this.idWfAssignment = idWfAssignmentSet;
    
  }
  /**
   * Interface PAccessor, method paGetidWfAssignment
   */
  public String paGetIdWfAssignment() {
    return idWfAssignment;
  }
  /**
   * Interface PAccessor, method paSetidWfAssignment
   */
  public void paSetIdWfAssignment(String idWFA) {
    // This is the persistence-layer path. Unlike setIdWfAssignment, it skips the setPkAllowed
    // check and does not mark the context dirty, because it is called when reading state rather
    // than changing it.
    idWfAssignment = idWFA;
  }
  /**
   * Load the CMRWrapped field(s).
   */
  private void loadCMRTask(){
    
    //------------------------------------------------------
    //Instance of EJB
    //------------------------------------------------------
    if (this.task == null) {
      // The object is resolved lazily from taskPName. A null PName or a null-valued PName leaves
      // task null, and a lookup failure is turned into an EJBException.
      try {
        this.task = 
          (WfTaskLocal)
          getPObject(taskPName, true);
      }
      catch (PException ex) {
        TraceEjb.logger.log(BasicLevel.ERROR, "impossible to load the reference", ex);
        throw new EJBException("Impossible to load the reference", ex);
      }
    }  
    
  }
  
  /**
   * This is the only place that detaches through jonasSetAssignedResources(null) instead of going
   * through setTask.
   */
  private void clearTask() throws RemoveException {
    loadCMRTask();
    if (task!=null) {
      ((JOnASWfTaskCoherenceHelper)task).jonasSetAssignedResources (null);
    }
    ejbContext.setDirty(true);
    this.taskPName = null;
    this.task = null;
  }
  
  
  /**
   * Getter of the single CMR field task
   * or unmarshalled.
   * @return Returns the task.
   */
  public WfTaskLocal getTask() {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "task="+this.task);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "taskPName="+this.taskPName);
    // taskPName may be non-null and still represent no task, because isNull() marks the database
    // null reference.
    if (this.taskPName != null) {
      TraceEjb.interp.log(BasicLevel.DEBUG, "taskPName.isNull(): "+this.taskPName.isNull());
    }
    // Load instance or PName of CMR field
    this.loadCMRTask();
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return "+this.task);
    return this.task;
  }
  /**
   * Setter of the single CMR field task
   * @param taskSet The task to set.
   */
  public void setTask(WfTaskLocal taskSet) {
    // Load instance or PName of CMR field
    this.loadCMRTask();
    
    // Check if Set() is called as it should or called for any other reason
    if (taskSet == null || !taskSet.equals(this.task)) {
      //Need to access this instance via its stub to pass result of 
      //setTask(task) as a reference to a WfTaskLocal when calling next methods.
      //Such localEJBObject are obtained using entity context.
      try {
        // The partner has to store this bean's local object, not the bean instance, so that both
        // sides compare equal through equals.
        JOnASWfAssignmentCoherenceHelper thisStub = 
          (JOnASWfAssignmentCoherenceHelper) ejbContext.get2EJBLocalObject();
        //------------------------
        //Remove this assignment from the list of assignments contained
        //by my task
        if (this.task != null) {
          ((JOnASWfTaskCoherenceHelper)this.task).jonasRemoveAssignedResources (thisStub);
        }
        //------------------------
        // add this assignment to the list of assignments contained
        //by the new task
        if (taskSet != null) {
          ((JOnASWfTaskCoherenceHelper)taskSet).jonasAddAssignedResources (thisStub);
        }
      } catch (NoSuchObjectLocalException ex) {
        // If this bean's own local object cannot be obtained, the call surfaces to the caller as
        // an IllegalArgumentException.
        throw new IllegalArgumentException(ex.getMessage());  
      }
      
      // mark the context as dirty because fields have been modified.
      ejbContext.setDirty(true);
      // set to null cached values of CMR field task.
      this.taskPName = null;
      // The PName cache has just been cleared, so the next paGetTask rebuilds it from this object.
      this.task = (WfTaskLocal) taskSet;
    }
    
    TraceEjb.coherence.log(BasicLevel.DEBUG, "end: task="+this.task);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "end: taskPName="+this.taskPName);
  }
  
  
  /**
   * Interface PAccessor methods. Needed only for CMR fields
   * @param context The persistence context.
   */
  public org.objectweb.jorm.naming.api.PName paGetTask(java.lang.Object context) throws PExceptionIO {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "taskPName="+this.taskPName);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "task="+this.task);
    // The PName is derived lazily. When there is no task, a null PName is produced from the "task"
    // coder, so the persistence layer never receives a Java null.
    if (this.taskPName == null) {
      if (this.task != null) {
        this.taskPName = ((PObject)task).getPName();
      } else {
        this.taskPName = factory.getPNameCoder("task").getNull();
      }
    }
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return "+this.taskPName);
    return this.taskPName;
  }
  
  /**
   * Interface PAccessor, method paSettask
   * @param taskPNameSet the PName of the instance of WfTaskLocal
   */
  public void paSetTask(org.objectweb.jorm.naming.api.PName taskPNameSet, java.lang.Object PContext) throws PExceptionIO {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");
    // Set task to null to enforce load from database
    this.task = null;
    // Set internal PName of CMR field
    this.taskPName = taskPNameSet;
    TraceEjb.coherence.log(BasicLevel.DEBUG, "taskPName: "+this.taskPName);
    if (this.taskPName != null) {
      TraceEjb.coherence.log(BasicLevel.DEBUG, "taskPName.isNull(): "+this.taskPName.isNull());
    }
  }
  
  /**
   * Interface used by task beans to allow
   * direct access to there set of Assignment beans.
   */
  public JOnASWfTaskCoherenceHelper jonasGetTask() {
    // The task is loaded first so that a bean which holds only a PName still returns the real
    // partner.
    this.loadCMRTask();
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return "+this.task);
    
    return (JOnASWfTaskCoherenceHelper) this.task;
  }

  /**
   * Basic setter without test of object isEmpty to prohibit loops
   * while setting/adding/removing to collections CMR fields.
   */
  public void jonasSetTask(JOnASWfTaskCoherenceHelper taskSet) {
    // This setter updates only this side of the relationship. The partner calls it while it
    // maintains its own collection, so calling back from here would loop forever.
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");
    // Check if it's really different than the current task
    if (taskSet==null || !taskSet.equals(this.task)) {
      // mark the context as dirty because fields have been modified.
      ejbContext.setDirty(true);
      // set to null cached values of CMR field task.
      this.taskPName = null;
      this.task = (WfTaskLocal) taskSet;
    }
  }
  
  /**
   * Load the CMR field assignee.
   */
  private void loadCMRAssignee(){
    
    //------------------------------------------------------
    //Instance of EJB
    //------------------------------------------------------
    if (this.assignee == null) {
      try {
        // The assignee is resolved lazily from assigneePName in the same way as task. A failure is
        // turned into an EJBException.
        this.assignee = 
          (WfResourceLocal)
          getPObject(assigneePName, true);
      }
      catch (PException ex) {
        TraceEjb.logger.log(BasicLevel.ERROR, "impossible to load the reference", ex);
        throw new EJBException("Impossible to load the reference", ex);
      }
    }  
    
  }
  
  private void clearAssignee() throws RemoveException {
    loadCMRAssignee();
    if (assignee!=null) {
      ((JOnASWfResourceCoherenceHelper)assignee).jonasSetAssignments (null);
    }
    ejbContext.setDirty(true);
    this.assigneePName = null;
    this.assignee = null;
  }
  
  
  /**
   * Getter of the single CMR field assignee
   * or unmarshalled.
   * @return Returns the assignee.
   */
  public WfResourceLocal getAssignee() {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "assignee="+this.assignee);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "assigneePName="+this.assigneePName);
    if (this.assigneePName != null) {
      TraceEjb.interp.log(BasicLevel.DEBUG, "assigneePName.isNull(): "+this.assigneePName.isNull());
    }
    // Load instance or PName of CMR field
    this.loadCMRAssignee();
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return "+this.assignee);
    return this.assignee;
  }
  /**
   * Setter of the single CMR field assignee
   * @param assigneeSet The assignee to set.
   */
  public void setAssignee(WfResourceLocal assigneeSet) {
    // Load instance or PName of CMR field
    this.loadCMRAssignee();
    
    // Check if Set() is called as it should or called for any other reason
    if (assigneeSet == null || !assigneeSet.equals(this.assignee)) {
      //Need to access this instance via its stub to pass result of 
      //setAssignee(assignee) as a reference to a WfResourceLocal when calling next methods.
      //Such localEJBObject are obtained using entity context.
      try {
        // The partner is handed this bean's local object, so the collection on the resource side
        // holds comparable references.
        JOnASWfAssignmentCoherenceHelper thisStub = 
          (JOnASWfAssignmentCoherenceHelper) ejbContext.get2EJBLocalObject();
        //------------------------
        //Remove this assignment from the list of assignments contained
        //by my assignee
        if (this.assignee != null) {
          ((JOnASWfResourceCoherenceHelper)this.assignee).jonasRemoveAssignments (thisStub);
        }
        //------------------------
        // add this assignment to the list of assignments contained
        //by the new assignee
        if (assigneeSet != null) {
          ((JOnASWfResourceCoherenceHelper)assigneeSet).jonasAddAssignments (thisStub);
        }
      } catch (NoSuchObjectLocalException ex) {
        throw new IllegalArgumentException(ex.getMessage());  
      }
      
      // mark the context as dirty because fields have been modified.
      ejbContext.setDirty(true);
      // set to null cached values of CMR field assignee.
      this.assigneePName = null;
      this.assignee = (WfResourceLocal) assigneeSet;
    }
    
    TraceEjb.coherence.log(BasicLevel.DEBUG, "end: assignee="+this.assignee);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "end: assigneePName="+this.assigneePName);
  }
  
  
  /**
   * Interface PAccessor methods. Needed only for CMR fields
   * @param context The persistance context.
   */
  public org.objectweb.jorm.naming.api.PName paGetAssignee(java.lang.Object context) throws PExceptionIO {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "assigneePName="+this.assigneePName);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "assignee="+this.assignee);
    // When there is no assignee, the null PName comes from the "assignee" coder rather than a Java
    // null.
    if (this.assigneePName == null) {
      if (this.assignee != null) {
        this.assigneePName = ((PObject)assignee).getPName();
      } else {
        this.assigneePName = factory.getPNameCoder("assignee").getNull();
      }
    }
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return "+this.assigneePName);
    return this.assigneePName;
  }
  
  /**
   * Interface PAccessor, method paSetassignee
   * @param assigneePNameSet the PName of the instance of WfResourceLocal
   */
  public void paSetAssignee(org.objectweb.jorm.naming.api.PName assigneePNameSet, java.lang.Object PContext) throws PExceptionIO {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");
    // Set assignee to null to enforce load from database
    this.assignee = null;
    // Set internal PName of CMR field
    this.assigneePName = assigneePNameSet;
    TraceEjb.coherence.log(BasicLevel.DEBUG, "assigneePName: "+this.assigneePName);
    if (this.assigneePName != null) {
      TraceEjb.coherence.log(BasicLevel.DEBUG, "assigneePName.isNull(): "+this.assigneePName.isNull());
    }
  }
  
  /**
   * Interface used by assignee beans to allow
   * direct access to there set of Assignment beans.
   */
  public JOnASWfResourceCoherenceHelper jonasGetAssignee() {
    this.loadCMRAssignee();
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return "+this.assignee);
    
    return (JOnASWfResourceCoherenceHelper) this.assignee;
  }
  
  
  /**
   * Basic setter without test of object isEmpty to prohibit loops
   * while setting/adding/removing to collections CMR fields.
   */
  public void jonasSetAssignee(JOnASWfResourceCoherenceHelper assigneeSet) {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");
    // This is the one-sided update used by the resource bean. It makes no call back to the
    // resource.
    if (assigneeSet==null || !assigneeSet.equals(this.assignee)) {
      // mark the context as dirty because fields have been modified.
      ejbContext.setDirty(true);
      // set to null cached values of CMR field assignee.
      this.assigneePName = null;
      this.assignee =  (WfResourceLocal) assigneeSet;
    }
  }
  
  /**
   * Load the CMR field activity.
   */
  private void loadCMRActivity(){
    
    //------------------------------------------------------
    //Instance of EJB
    //------------------------------------------------------
    if (this.activity == null) {
      try {
        // The activity is resolved lazily from activityPName. A null PName or a null-valued PName
        // leaves it null.
        this.activity = 
          (WfActivityLocal)
          getPObject(activityPName, true);
      }
      catch (PException ex) {
        TraceEjb.logger.log(BasicLevel.ERROR, "impossible to load the reference", ex);
        throw new EJBException("Impossible to load the reference", ex);
      }
    }  
    
  }
  
  private void clearActivity() throws RemoveException {
    loadCMRActivity();
    if (activity!=null) {
      ((JOnASWfActivityCoherenceHelper)activity).jonasSetAssignments (null);
    }
    ejbContext.setDirty(true);
    this.activityPName = null;
    this.activity = null;
  }
  
  
  /**
   * Getter of the single CMR field activity
   * or unmarshalled.
   * @return Returns the activity.
   */
  public WfActivityLocal getActivity() {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "activity="+this.activity);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "activityPName="+this.activityPName);
    if (this.activityPName != null) {
      TraceEjb.interp.log(BasicLevel.DEBUG, "activityPName.isNull(): "+this.activityPName.isNull());
    }
    // Load instance or PName of CMR field
    this.loadCMRActivity();
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return "+this.activity);
    return this.activity;
  }
  /**
   * Setter of the single CMR field activity
   * @param activitySet The activity to set.
   */
  public void setActivity(WfActivityLocal activitySet) {
    // Load instance or PName of CMR field
    this.loadCMRActivity();
    
    // Check if Set() is called as it should or called for any other reason
    if (activitySet == null || !activitySet.equals(this.activity)) {
      //Need to access this instance via its stub to pass result of 
      //setActivity(activity) as a reference to a WfActivityLocal when calling next methods.
      //Such localEJBObject are obtained using entity context.
      try {
        // The partner is handed this bean's local object, not the bean instance.
        JOnASWfAssignmentCoherenceHelper thisStub = 
          (JOnASWfAssignmentCoherenceHelper) ejbContext.get2EJBLocalObject();
        //------------------------
        //Remove this assignment from the list of assignments contained
        //by my activity
        if (this.activity != null) {
          ((JOnASWfActivityCoherenceHelper)this.activity).jonasRemoveAssignments (thisStub);
        }
        //------------------------
        // add this assignment to the list of assignments contained
        //by the new activity
        if (activitySet != null) {
          ((JOnASWfActivityCoherenceHelper)activitySet).jonasAddAssignments (thisStub);
        }
      } catch (NoSuchObjectLocalException ex) {
        throw new IllegalArgumentException(ex.getMessage());  
      }
      
      // mark the context as dirty because fields have been modified.
      ejbContext.setDirty(true);
      // set to null cached values of CMR field activity.
      this.activityPName = null;
      this.activity = (WfActivityLocal) activitySet;
    }
    
    TraceEjb.coherence.log(BasicLevel.DEBUG, "end: activity="+this.activity);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "end: activityPName="+this.activityPName);
  }
  
  
  /**
   * Interface PAccessor methods. Needed only for CMR fields
   * @param context The persistance context.
   */
  public org.objectweb.jorm.naming.api.PName paGetActivity(java.lang.Object context) throws PExceptionIO {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "activityPName="+this.activityPName);
    TraceEjb.coherence.log(BasicLevel.DEBUG, "activity="+this.activity);
    // When there is no activity, the null PName comes from the "activity" coder.
    if (this.activityPName == null) {
      if (this.activity != null) {
        this.activityPName = ((PObject)activity).getPName();
      } else {
        this.activityPName = factory.getPNameCoder("activity").getNull();
      }
    }
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return "+this.activityPName);
    return this.activityPName;
  }
  
  /**
   * Interface PAccessor, method paSetactivity
   * @param activityPNameSet the PName of the instance of WfActivityLocal
   */
  public void paSetActivity(org.objectweb.jorm.naming.api.PName activityPNameSet, java.lang.Object PContext) throws PExceptionIO {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");
    // Set activity to null to enforce load from database
    this.activity = null;
    // Set internal PName of CMR field
    this.activityPName = activityPNameSet;
    TraceEjb.coherence.log(BasicLevel.DEBUG, "activityPName: "+this.activityPName);
    if (this.activityPName != null) {
      TraceEjb.coherence.log(BasicLevel.DEBUG, "activityPName.isNull(): "+this.activityPName.isNull());
    }
  }
  
  /**
   * Interface used by activity beans to allow
   * direct access to there set of Assignment beans.
   */
  public JOnASWfActivityCoherenceHelper jonasGetActivity() {
    this.loadCMRActivity();
    TraceEjb.coherence.log(BasicLevel.DEBUG, "return "+this.activity);
    
    return (JOnASWfActivityCoherenceHelper) this.activity;
  }
  
  
  
  /**
   * Basic setter without test of object isEmpty to prohibit loops
   * while setting/adding/removing to collections CMR fields.
   */
  public void jonasSetActivity(JOnASWfActivityCoherenceHelper activitySet) {
    TraceEjb.coherence.log(BasicLevel.DEBUG, "");
    // This is the one-sided update used by the activity bean. It makes no call back to the
    // activity.
    if (activitySet==null || !activitySet.equals(this.activity)) {
      // mark the context as dirty because fields have been modified.
      ejbContext.setDirty(true);
      // set to null cached values of CMR field activity.
      this.activityPName = null;
      this.activity =  (WfActivityLocal) activitySet;
    }
  }
  
  
  /**
   * Post-create for the constructor that takes an assignee and an activity. Relationships set by
   * the superclass here are written out at once, and the dirty flag is then cleared so that
   * ejbStore does not write them a second time.
   */
  public void ejbPostCreate(org.objectweb.cow.WorkflowModel.WfResourceLocal parameter_assignee, org.objectweb.cow.WorkflowModel.WfActivityLocal parameter_activity){
    TraceEjb.interp.log(BasicLevel.DEBUG, "differed writing at create");
    super.ejbPostCreate(parameter_assignee, parameter_activity);
    PBinding pb = (PBinding)ejbContext.getEntitySwitch();
    Object conn = null;
    try {
      conn = factory.getConnection(null);
      pb.write(conn,this);
      ejbContext.setDirty(false);
    }catch (Exception ex) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(ex));
      // Only the message of the innermost cause is kept in the thrown EJBException.
      throw new EJBException("Failed to create bean: "+getInnerException(ex).getMessage());
    }finally{
      try {
        // The connection is released even when the write failed. A failure to release is logged
        // and not thrown, so it cannot hide the original exception.
        if(conn != null)
          factory.releaseConnection(conn);
      } catch (Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection",e);
      }
    }
  }
  
  /**
   * Creation for the constructor that takes an assignee and an activity. The key and all three
   * relationships are reset first, because a pooled instance may still hold values from an earlier
   * entity.
   */
  public org.objectweb.jorm.naming.api.PName _ejbCreate(org.objectweb.cow.WorkflowModel.WfResourceLocal parameter_assignee, org.objectweb.cow.WorkflowModel.WfActivityLocal parameter_activity) throws javax.ejb.CreateException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    this.idWfAssignment = null;
    this.jonasSetTask(null);
    this.jonasSetAssignee(null);
    this.jonasSetActivity(null);
    
    // The flag opens the primary-key setter only while the superclass ejbCreate runs. If the
    // superclass throws, the flag stays true until setEntityContext or ejbActivate resets it.
    setPkAllowed = true;
    super.ejbCreate(parameter_assignee, parameter_activity);
    setPkAllowed = false;
    
    PBinding pb = (PBinding)ejbContext.getEntitySwitch();
    TraceEjb.interp.log(BasicLevel.DEBUG, "pb=" + pb);
    Object conn = null;
    try {
      conn = factory.getConnection(null);
      // This registers the new identity in the data store and binds it to the key. A key that
      // already exists is reported as DuplicateKeyException.
      pb.export(conn, JavaType.toObject(getIdWfAssignment()));
      TraceEjb.interp.log(BasicLevel.DEBUG, "PName=" + pb.getPName());
      return pb.getPName();
    } catch (PExceptionExistingDSI ex) {
      throw new DuplicateKeyException(ex.getMessage());
    } catch (PExceptionExistingName ex) {
      throw new DuplicateKeyException(ex.getMessage());
    } catch (PExceptionNaming ex) {
      // A naming failure at this point is reported as a key that ejbCreate did not set.
      throw new CreateException("The pk fields has not been initialized the ejbCreate method of the bean WfAssignment");
    }catch (Exception ex) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(ex));
      throw new CreateException("Failed to create bean: "+getInnerException(ex).getMessage());
    }finally{
      try {
        if(conn != null)
          factory.releaseConnection(conn);
      } catch (Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection",e);
      }
    }
  }
  
  /**
   * Post-create for the constructor that takes an assignee and a task. It behaves the same way as
   * the activity variant.
   */
  public void ejbPostCreate(org.objectweb.cow.WorkflowModel.WfResourceLocal parameter_assignee, org.objectweb.cow.WorkflowModel.WfTaskLocal parameter_task){
    TraceEjb.interp.log(BasicLevel.DEBUG, "differed writing at create");
    super.ejbPostCreate(parameter_assignee, parameter_task);
    PBinding pb = (PBinding)ejbContext.getEntitySwitch();
    Object conn = null;
    try {
      conn = factory.getConnection(null);
      pb.write(conn,this);
      ejbContext.setDirty(false);
    }catch (Exception ex) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(ex));
      throw new EJBException("Failed to create bean: "+getInnerException(ex).getMessage());
    }finally{
      try {
        if(conn != null)
          factory.releaseConnection(conn);
      } catch (Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection",e);
      }
    }
  }
  
  /**
   * Creation for the constructor that takes an assignee and a task. It mirrors the activity
   * variant, including the reset of all three relationships.
   */
  public org.objectweb.jorm.naming.api.PName _ejbCreate(org.objectweb.cow.WorkflowModel.WfResourceLocal parameter_assignee, org.objectweb.cow.WorkflowModel.WfTaskLocal parameter_task) throws javax.ejb.CreateException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    this.idWfAssignment = null;
    this.jonasSetTask(null);
    this.jonasSetAssignee(null);
    this.jonasSetActivity(null);
    
    setPkAllowed = true;
    super.ejbCreate(parameter_assignee, parameter_task);
    setPkAllowed = false;
    
    PBinding pb = (PBinding)ejbContext.getEntitySwitch();
    TraceEjb.interp.log(BasicLevel.DEBUG, "pb=" + pb);
    Object conn = null;
    try {
      conn = factory.getConnection(null);
      pb.export(conn, JavaType.toObject(getIdWfAssignment()));
      TraceEjb.interp.log(BasicLevel.DEBUG, "PName=" + pb.getPName());
      return pb.getPName();
    } catch (PExceptionExistingDSI ex) {
      throw new DuplicateKeyException(ex.getMessage());
    } catch (PExceptionExistingName ex) {
      throw new DuplicateKeyException(ex.getMessage());
    } catch (PExceptionNaming ex) {
      throw new CreateException("The pk fields has not been initialized the ejbCreate method of the bean WfAssignment");
    }catch (Exception ex) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(ex));
      throw new CreateException("Failed to create bean: "+getInnerException(ex).getMessage());
    }finally{
      try {
        if(conn != null)
          factory.releaseConnection(conn);
      } catch (Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection",e);
      }
    }
  }
  
  /**
   * Real code done at <code>ejbFindByPrimaryKey(PName pname)</code>.
   * Uses the <code>Coder</code> of the home to get a <i>PName</i> instance
   * from a <i>PKey</i> instance.
   */
  public PName ejbFindByPrimaryKey(String pk) throws FinderException {
    // The local home is used when there is one. Otherwise the remote home is used. Either one has
    // to act as a Coder.
    Coder localHome = (Coder)ejbContext.getEntityFactory().getLocalHome();
    if (localHome==null)
      localHome = (Coder)ejbContext.getEntityFactory().getHome();
    Object conn = null;
    PName pname = null;
    try{
      // Any failure to turn the key into a PName is reported as FinderException, not as a missing
      // object.
      pname = (PName)localHome.decode(pk);
    } catch (Exception e){
      TraceEjb.logger.log(BasicLevel.ERROR, "Failed to decode the primary key:"+pk, e);
      throw new FinderException("Failed to decode the primary key:"+pk);
    }
    
    return this.ejbFindByPrimaryKey(pname);
    
  }
  
  public PName ejbFindByPrimaryKey(PName pname) throws FinderException {
    TraceEjb.interp.log(BasicLevel.DEBUG, pname);
    PBinding pb = (PBinding)ejbContext.getEntitySwitch();
    Object conn = null;
    try {
      conn = factory.getConnection(null);
      pb.bind(pname);
      // If the row does not exist, the binding is released again before ObjectNotFoundException is
      // thrown, so the switch is not left bound to a key that is absent.
      if(! pb.exist(conn)) {
        TraceEjb.interp.log(BasicLevel.DEBUG, "Object not found in database (ejbFindByPrimaryKey("+pname+"))");
        pb.unbind();
        throw new ObjectNotFoundException("Object not found in database (ejbFindByPrimaryKey("+pname+"))");
      }
      return pname;
    } catch (ObjectNotFoundException e){
      throw e;
    } catch (Exception e){
      TraceEjb.logger.log(BasicLevel.ERROR, "Failed to find bean from database in ejbFindByPrimaryKey"+pname, getInnerException(e));
      throw new FinderException("Failed to find bean from database in ejbFindByPrimaryKey");
    } finally{
      try {
        if(conn != null)
          factory.releaseConnection(conn);
      } catch (Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection",e);
      }
    }
  }
  
  public Collection ejbFindByWfActivity(String idWfActivity) throws FinderException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    TupleCollection tuples = null;
    Object conn = null;
    try{
      BasicParameterOperand[] oprs = new BasicParameterOperand[1];
      // The id is bound as the single string parameter "?1" of query 8.
      oprs[0] = new BasicParameterOperand(PTypeSpace.STRING, "?1", idWfActivity);
      
      conn = factory.getConnection(null);
      tuples = factory.evaluate(conn, 8, (ParameterOperand[])oprs );
      ArrayList collect = new ArrayList();
      // An empty result gives an empty list, not null. Each tuple adds the value of its last
      // column.
      if(!tuples.isEmpty()){
        do{
          collect.add(tuples.getTuple().getObject(tuples.getMetaData().getSize()));
        }while (tuples.next());
      }
      return collect;
    }catch(PException e) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByWfActivity", e);
      throw new FinderException("An error is occured during the evaluation of the FindByWfActivity request:"+e.getMessage());
    }catch(MedorException e) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByWfActivity", e);
      throw new FinderException("An error is occured during the evaluation of the FindByWfActivity request:"+e.getMessage());
    }finally{
      // The tuple collection is closed before the connection is released. A failure in either step
      // is logged only.
      if(tuples != null){
        try{
          tuples.close();
        }catch(Exception e){
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindByWfActivity",e);
        }
      }
      
      if(conn != null){
        try{
          factory.releaseConnection(conn);
        } catch(Exception e){
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", e);
        }
      }
    }
  }
  
  public Collection ejbFindByWfResource(String idWfResource) throws FinderException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    TupleCollection tuples = null;
    Object conn = null;
    try{
      BasicParameterOperand[] oprs = new BasicParameterOperand[1];
      // The id is bound as the single string parameter "?1" of query 9.
      oprs[0] = new BasicParameterOperand(PTypeSpace.STRING, "?1", idWfResource);
      
      conn = factory.getConnection(null);
      tuples = factory.evaluate(conn, 9, (ParameterOperand[])oprs );
      ArrayList collect = new ArrayList();
      // An empty result gives an empty list. Each tuple adds the value of its last column.
      if(!tuples.isEmpty()){
        do{
          collect.add(tuples.getTuple().getObject(tuples.getMetaData().getSize()));
        }while (tuples.next());
      }
      return collect;
    }catch(PException e) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByWfResource", e);
      throw new FinderException("An error is occured during the evaluation of the FindByWfResource request:"+e.getMessage());
    }catch(MedorException e) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByWfResource", e);
      throw new FinderException("An error is occured during the evaluation of the FindByWfResource request:"+e.getMessage());
    }finally{
      if(tuples != null){
        try{
          tuples.close();
        }catch(Exception e){
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindByWfResource",e);
        }
      }
      
      if(conn != null){
        try{
          factory.releaseConnection(conn);
        } catch(Exception e){
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", e);
        }
      }
    }
  }
  
  public Collection ejbFindByWfTask(String idWfTask) throws FinderException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    TupleCollection tuples = null;
    Object conn = null;
    try{
      BasicParameterOperand[] oprs = new BasicParameterOperand[1];
      // The id is bound as the single string parameter "?1" of query 10.
      oprs[0] = new BasicParameterOperand(PTypeSpace.STRING, "?1", idWfTask);
      
      conn = factory.getConnection(null);
      tuples = factory.evaluate(conn, 10, (ParameterOperand[])oprs );
      ArrayList collect = new ArrayList();
      // An empty result gives an empty list. Each tuple adds the value of its last column.
      if(!tuples.isEmpty()){
        do{
          collect.add(tuples.getTuple().getObject(tuples.getMetaData().getSize()));
        }while (tuples.next());
      }
      return collect;
    }catch(PException e) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByWfTask", e);
      throw new FinderException("An error is occured during the evaluation of the FindByWfTask request:"+e.getMessage());
    }catch(MedorException e) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByWfTask", e);
      throw new FinderException("An error is occured during the evaluation of the FindByWfTask request:"+e.getMessage());
    }finally{
      if(tuples != null){
        try{
          tuples.close();
        }catch(Exception e){
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindByWfTask",e);
        }
      }
      
      if(conn != null){
        try{
          factory.releaseConnection(conn);
        } catch(Exception e){
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", e);
        }
      }
    }
  }
  
  /**
   * Retrieve arriving event from container.
   * @param context bean context send by the container
   */
  public void setEntityContext(EntityContext context){
    // The primary-key guard is reset each time the context is attached.
    this.setPkAllowed = false;
    this.ejbContext = (JEntityContext) context;
    // The factory is taken from the first context only. Later contexts keep it.
    if(this.factory == null){
      this.factory = ((MedorFactory)ejbContext.getEntityFactory());
      Object conn = null;
    }
    super.setEntityContext(context);
  }
  
  /**
   * An activated instance may not change its key, so the guard is closed again.
   */
  public void ejbActivate() {
    this.setPkAllowed = false;
    super.ejbActivate();
  }
  
  public void ejbLoad() {
    Object conn = null;
    PBinding pb = (PBinding) this.ejbContext.getEntitySwitch();
    try {
      // Get a new connection
      conn = factory.getConnection(null);
      // The switch is bound to the current primary key before the read, so that the state is read
      // into this instance.
      pb.bind((PName) ((JEntitySwitch) pb).getPrimaryKey());
      
      Transaction tx = null;
      try {
        // If the transaction cannot be obtained, the read still goes ahead with a null
        // transaction. The failure is only logged.
        tx = factory.getTransactionManager().getTransaction();
      } catch ( SystemException exc ) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Cannot get the current transaction to do the read:", exc);
      }
      pb.read(conn, this, tx);
      // The state that was just read matches the store, so nothing is pending. The superclass
      // ejbLoad then runs on the fresh state.
      ejbContext.setDirty(false);
    } catch (Exception ex) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to load", getInnerException(ex));
      throw new EJBException(getInnerException(ex));
    } finally {
      try {
        if(conn != null)
          factory.releaseConnection(conn);
      } catch (Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection",e);
      }
    }
    super.ejbLoad();
  }
  
  public void ejbStore() {
    // The superclass hook runs first, so the changes it makes are included in this write.
    super.ejbStore();
    if (this.ejbContext.isDirty()) {
      Object conn = null;
      TraceEjb.interp.log(BasicLevel.DEBUG, "");
      try {
        Object o1 = null;
        if (this.ejbContext.isDirty()) {
          TraceEjb.interp.log(BasicLevel.DEBUG, "Store the bean");
          conn = factory.getConnection(null);
          PBinding pb = (PBinding)ejbContext.getEntitySwitch();
          pb.bind((PName)((JEntitySwitch)pb).getPrimaryKey());
          pb.write(conn, this);
          ejbContext.setDirty(false);
        }
      }catch(Exception e) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to store", getInnerException(e));
        throw new EJBException(e);
      }finally {
        try {
          if(conn != null)
            factory.releaseConnection(conn);
        }catch(Exception e) {
          TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
        }
      }
    }
  }
  
  private boolean ejbRemoveCalled = false;
  /**
   * This guard ends re-entry: clearing the relationships below can call back into ejbRemove.
   */
  public void ejbRemove() throws javax.ejb.RemoveException {
    if (ejbRemoveCalled) return;
    ejbRemoveCalled = true;
    
    TraceEjb.interp.log(BasicLevel.DEBUG, "");
    super.ejbRemove();
    
    // All three relationships are detached through the two-sided setters, so the partner
    // collections drop this bean before it is unexported.
    setTask(null);
    setAssignee(null);
    setActivity(null);
    
    // The guard is reset before the store work, so a later removal of a reused instance is not
    // skipped.
    ejbRemoveCalled = false;
    
    PBinding pb = (PBinding)ejbContext.getEntitySwitch();
    Object conn = null;
    try {
      conn = factory.getConnection(null);
      PName pname = (PName)((JEntitySwitch)pb).getPrimaryKey();
      TraceEjb.interp.log(BasicLevel.DEBUG, "Remove the bean "+pname);
      pb.bind((PName)((JEntitySwitch)pb).getPrimaryKey());
      // The identity is unexported first and the state is written afterwards, which sends the
      // removal to the store. Any failure becomes a RemoveException.
      pb.unexport(conn);
      pb.write(conn, this);
      ejbContext.setDirty(false);
    }catch (Exception ex) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to remove", getInnerException(ex));
      throw new RemoveException(ex.getMessage());
    }finally{
      try {
        if(conn != null)
         factory.releaseConnection(conn);
      } catch (Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection",e);
      }
    }
  }

  /**
   * This resolves a PName to the partner's local or remote object through the binder that owns it.
   * A null PName, or one whose isNull() is true, gives null.
   */
  private Object getPObject(
    PName pname,
    boolean local)
    throws org.objectweb.jorm.api.PException {
    TraceEjb.interp.log(BasicLevel.DEBUG, "Search PObject with the pnane:"+pname);
      if (pname != null && (! pname.isNull())) {
        JEntityFactory jef = 
          (JEntityFactory) ((PBinder) pname.getPNameManager()).getBinderClassMapping();
        if (local) {
          PObjectHome home = (PObjectHome) jef.getLocalHome();
          return home.getPObject(pname);
        } else {
          PObjectHome home = (PObjectHome) jef.getHome();
          return home.getPObject(pname);
        }
      }
      else {
        return null;
      }
    }
  
  public Object getMemoryInstance() {
    return this;
  }
  
  /**
   * This follows the chain of nested PException, MedorException and EJBException causes down to
   * the innermost one. The walk stops at the first exception that is not of these types or has no
   * cause, and if there is no nested cause at all, ex itself is returned.
   */
  private static java.lang.Exception getInnerException(java.lang.Exception ex){
    boolean simpleEx = false;
    java.lang.Exception toReturn = ex;
    while(!simpleEx){
      if( (toReturn instanceof PException) && (((PException )toReturn).getNestedException() != null) ) {
        toReturn = ((PException )toReturn).getNestedException();
        continue;
      }
      if( (toReturn instanceof MedorException) && (((MedorException )toReturn).getNestedException() != null) ) {
        toReturn = ((MedorException)toReturn).getNestedException();
        continue;
      }
      if( (toReturn instanceof EJBException) && (((EJBException )toReturn).getCausedByException() != null) ) {
        toReturn = ((EJBException)toReturn).getCausedByException();
        continue;
      }
      simpleEx = true;
    }
    return toReturn;
  }
  
  
}
