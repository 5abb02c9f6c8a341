/*
 * Persists a workflow state-event audit entity by keeping its columns in plain fields and moving
 * them to and from the store through the JORM binding that the container's entity switch provides.
 * Bean code uses the get/set pairs, whose setters mark the entity context dirty; the persistence
 * binding uses the paGet/paSet pairs, which leave the dirty flag alone. setEntityContext caches
 * the MedorFactory that every persistence method draws connections from. _ejbCreate resets the
 * fields, runs the superclass ejbCreate while primary-key assignment is allowed, and exports the
 * new identity. ejbPostCreate writes the first state, ejbLoad reads it back, ejbStore writes it
 * only when dirty, and ejbRemove unexports the identity and writes. Each of these methods gets its
 * own connection and releases it in a finally block.
 */
package org.objectweb.cow.WorkflowModel;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import jorm.WfStateEventAuditAccessor;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.MedorFactory;
import org.objectweb.jonas_ejb.container.jorm.PObjectHome;
import org.objectweb.jonas_ejb.lib.JavaType;
import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PBinding;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.api.PExceptionExistingDSI;
import org.objectweb.jorm.naming.api.PBinder;
import org.objectweb.jorm.naming.api.PExceptionExistingName;
import org.objectweb.jorm.naming.api.PExceptionNaming;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.medor.api.MedorException;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * JOnASWfStateEventAudit414720269Bean is an Entity Bean class.
 */
public class JOnASWfStateEventAudit414720269Bean extends WfStateEventAuditBean implements PAccessor, WfStateEventAuditAccessor {
    /**
     * Persistent state of the entity. Each field has a setter that marks the context dirty, used
     * by bean code, and a pa-prefixed pair that touches only the field.
     */
    private String old_state; 
    private String process_mgr_version; 
    /**
     * Defaults to 0, the same value _ejbCreate resets it to before the superclass create runs.
     */
    private long time; 
    /**
     * Primary key column. Its setter accepts a value only while setPkAllowed is true, which is the
     * window in _ejbCreate around the superclass ejbCreate.
     */
    private String idWfStateEventAudit; 
    private String activity_name; 
    private String event_type; 
    private String idSource; 
    private String new_state; 
    private String process_key; 
    private String activity_key; 
    private String process_mgr_name; 
    private String process_name; 

     public String getOld_state(){
         return old_state;
     }

     /**
      * Marking the context dirty is what makes ejbStore write this change; assigning the field
      * without it would be skipped by the isDirty check in ejbStore.
      */
     public void setOld_state(String old_state){
         ((JEntityContext) ejbContext).setDirty(true);
         this.old_state = old_state;
     }


    /**
     * Read by the persistence binding when it writes the bean, so it must return the raw field
     * without side effects.
     */
    public String paGetOld_state(){
            return old_state;
    }

    /**
     * Called by the binding while ejbLoad reads a row, so it does not mark the context dirty;
     * ejbLoad clears the flag after the read in any case.
     */
    public void paSetOld_state(String old_state){
            this.old_state = old_state;
    }

     public String getProcess_mgr_version(){
         return process_mgr_version;
     }

     public void setProcess_mgr_version(String process_mgr_version){
         ((JEntityContext) ejbContext).setDirty(true);
         this.process_mgr_version = process_mgr_version;
     }


    public String paGetProcess_mgr_version(){
            return process_mgr_version;
    }

    public void paSetProcess_mgr_version(String process_mgr_version){
            this.process_mgr_version = process_mgr_version;
    }

     /**
      * Unlike the String columns, this primitive can never be null, so an unset time reads as 0.
      */
     public long getTime(){
         return time;
     }

     public void setTime(long time){
         ((JEntityContext) ejbContext).setDirty(true);
         this.time = time;
     }


    public long paGetTime(){
            return time;
    }

    public void paSetTime(long time){
            this.time = time;
    }

     public String getIdWfStateEventAudit(){
         return idWfStateEventAudit;
     }

     public void setIdWfStateEventAudit(String idWfStateEventAudit){
         // Outside _ejbCreate the flag is false, so a business method that calls
         // setIdWfStateEventAudit("a1") on an existing bean gets an IllegalStateException before
         // the dirty flag or the field changes.
         if (!setPkAllowed) {
             throw new IllegalStateException("Must not reset a primary key value" + "(idWfStateEventAudit field)");
         }
         ((JEntityContext) ejbContext).setDirty(true);
         this.idWfStateEventAudit = idWfStateEventAudit;
     }


    public String paGetIdWfStateEventAudit(){
            return idWfStateEventAudit;
    }

    public void paSetIdWfStateEventAudit(String idWfStateEventAudit){
            this.idWfStateEventAudit = idWfStateEventAudit;
    }

     public String getActivity_name(){
         return activity_name;
     }

     public void setActivity_name(String activity_name){
         ((JEntityContext) ejbContext).setDirty(true);
         this.activity_name = activity_name;
     }


    public String paGetActivity_name(){
            return activity_name;
    }

    public void paSetActivity_name(String activity_name){
            this.activity_name = activity_name;
    }

     public String getEvent_type(){
         return event_type;
     }

     public void setEvent_type(String event_type){
         ((JEntityContext) ejbContext).setDirty(true);
         this.event_type = event_type;
     }


    public String paGetEvent_type(){
            return event_type;
    }

    public void paSetEvent_type(String event_type){
            this.event_type = event_type;
    }

     public String getIdSource(){
         return idSource;
     }

     public void setIdSource(String idSource){
         ((JEntityContext) ejbContext).setDirty(true);
         this.idSource = idSource;
     }


    public String paGetIdSource(){
            return idSource;
    }

    public void paSetIdSource(String idSource){
            this.idSource = idSource;
    }

     public String getNew_state(){
         return new_state;
     }

     public void setNew_state(String new_state){
         ((JEntityContext) ejbContext).setDirty(true);
         this.new_state = new_state;
     }


    public String paGetNew_state(){
            return new_state;
    }

    public void paSetNew_state(String new_state){
            this.new_state = new_state;
    }

     public String getProcess_key(){
         return process_key;
     }

     public void setProcess_key(String process_key){
         ((JEntityContext) ejbContext).setDirty(true);
         this.process_key = process_key;
     }


    public String paGetProcess_key(){
            return process_key;
    }

    public void paSetProcess_key(String process_key){
            this.process_key = process_key;
    }

     public String getActivity_key(){
         return activity_key;
     }

     public void setActivity_key(String activity_key){
         ((JEntityContext) ejbContext).setDirty(true);
         this.activity_key = activity_key;
     }


    public String paGetActivity_key(){
            return activity_key;
    }

    public void paSetActivity_key(String activity_key){
            this.activity_key = activity_key;
    }

     public String getProcess_mgr_name(){
         return process_mgr_name;
     }

     public void setProcess_mgr_name(String process_mgr_name){
         ((JEntityContext) ejbContext).setDirty(true);
         this.process_mgr_name = process_mgr_name;
     }


    public String paGetProcess_mgr_name(){
            return process_mgr_name;
    }

    public void paSetProcess_mgr_name(String process_mgr_name){
            this.process_mgr_name = process_mgr_name;
    }

     public String getProcess_name(){
         return process_name;
     }

     public void setProcess_name(String process_name){
         ((JEntityContext) ejbContext).setDirty(true);
         this.process_name = process_name;
     }


    public String paGetProcess_name(){
            return process_name;
    }

    public void paSetProcess_name(String process_name){
            this.process_name = process_name;
    }



    /**
     * Called by the container just after the ejbCreate.
     * Store the state of the bean in database.
     */
    public void ejbPostCreate(java.lang.String idWfStateEventAudit,java.lang.String idSource,org.objectweb.cow.WorkflowModel.WfExecutionObject wfExecutionObject,java.lang.String eventType,java.lang.String newState,java.lang.String oldState,java.lang.String activityName,java.lang.String processKey,java.lang.String activityKey,java.lang.String processName) {
        // Logs that the row is written here, after create, rather than during _ejbCreate, which
        // only exports the identity.
        TraceEjb.interp.log(BasicLevel.DEBUG,
                            "differed writing at create");
        // The superclass post-create runs first so that any fields it sets are included in the
        // write below.
        super.ejbPostCreate(idWfStateEventAudit,idSource,wfExecutionObject,eventType,newState,oldState,activityName,processKey,activityKey,processName);
        // This switch was exported with the new primary key in _ejbCreate, so it is already bound
        // to the identity being written.
        PBinding entitySwitch = (PBinding)((JEntityContext) ejbContext).getEntitySwitch();
        java.lang.Object connection = null;
        try {
            connection = factory.getConnection(null);

            // After a successful write the dirty flag is cleared, so the first ejbStore does not
            // write the same state again.
            entitySwitch.write(connection, this);
            ((JEntityContext) ejbContext).setDirty(false);
        }
        catch (java.lang.Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR,"Failed to create bean: ", getInnerException(e));
            // ejbPostCreate declares no checked exceptions here, so any failure surfaces as an
            // EJBException carrying the innermost cause's message.
            throw new EJBException("Failed to create bean: " + getInnerException(e).getMessage());
        }
        finally {
            // Release failures are only logged, so they neither replace an exception already in
            // flight nor turn a successful write into an error.
            try {
                if (connection != null) {
                    factory.releaseConnection(connection);
                }
            }
            catch (java.lang.Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
            }
        }
        
    }

    /**
     * Returns the JORM name of the new entity as its identity. Before that it clears every field,
     * lets the superclass fill them, and exports the primary key through the binding.
     */
    public org.objectweb.jorm.naming.api.PName _ejbCreate(java.lang.String idWfStateEventAudit,java.lang.String idSource,org.objectweb.cow.WorkflowModel.WfExecutionObject wfExecutionObject,java.lang.String eventType,java.lang.String newState,java.lang.String oldState,java.lang.String activityName,java.lang.String processKey,java.lang.String activityKey,java.lang.String processName)throws javax.ejb.CreateException {
        TraceEjb.interp.log(BasicLevel.DEBUG,
                            "");
        // The fields are cleared first so that any column the superclass ejbCreate leaves unset
        // starts at null or 0 rather than at a value this instance held before.
        old_state = null;
        process_mgr_version = null;
        time = (long)0;
        this.idWfStateEventAudit = null;
        activity_name = null;
        event_type = null;
        this.idSource = null;
        new_state = null;
        process_key = null;
        activity_key = null;
        process_mgr_name = null;
        process_name = null;
        // Opens the only window in which setIdWfStateEventAudit accepts a value; it closes again
        // right after the superclass create returns.
        setPkAllowed = true;
        super.ejbCreate(idWfStateEventAudit,idSource,wfExecutionObject,eventType,newState,oldState,activityName,processKey,activityKey,processName);
        setPkAllowed = false;
        PBinding entitySwitch = (PBinding)((JEntityContext) ejbContext).getEntitySwitch();
        TraceEjb.interp.log(BasicLevel.DEBUG,
                            "pb=" + entitySwitch);
        java.lang.Object connection = null;
        try {
            connection = factory.getConnection(null);
            // The key read from the field is passed through JavaType.toObject before export. If
            // the superclass create left it unset, the naming failure is reported as the
            // CreateException below.
            entitySwitch.export(connection, JavaType.toObject(getIdWfStateEventAudit()));
            TraceEjb.interp.log(BasicLevel.DEBUG,
                                "PName=" + entitySwitch.getPName());
            return entitySwitch.getPName();
        }
        catch (PExceptionExistingDSI dsi) {
            // A key that already exists in the store or in the naming layer is reported as
            // DuplicateKeyException, the CreateException subclass that callers can tell apart.
            throw new DuplicateKeyException(dsi.getMessage());
        }
        catch (PExceptionExistingName name) {
            throw new DuplicateKeyException(name.getMessage());
        }
        catch (PExceptionNaming naming) {
            // The specific JORM exceptions are caught before the general Exception handler, so
            // only other failures reach the generic CreateException path.
            throw new CreateException("The pk fields has not been initialized " + "the ejbCreate method of the bean WfStateEventAudit");
        }
        catch (java.lang.Exception e) {
            // Logs the unwrapped cause, but the CreateException carries only its message.
            TraceEjb.logger.log(BasicLevel.ERROR,"Failed to create bean: ", getInnerException(e));
            throw new CreateException("Failed to create bean: " + getInnerException(e).getMessage());
        }
        finally {
            try {
                if (connection != null) {
                    factory.releaseConnection(connection);
                }
            }
            catch (java.lang.Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR,
                                    "Impossible to release connection", e);
            }
        }
    }

    public org.objectweb.jorm.naming.api.PName ejbFindByPrimaryKey (java.lang.String primaryKey)throws javax.ejb.FinderException {
        // Decoding uses the local home when one exists and falls back to the remote home, both
        // cast to Coder.
        Coder localHome = (Coder)((JEntityContext) ejbContext).getEntityFactory().getLocalHome();
        if (localHome == null) {
            localHome = (Coder)((JEntityContext) ejbContext).getEntityFactory().getHome();
        }
        org.objectweb.jorm.naming.api.PName name = null;
        try {
            // Turns the string key into a PName. A key that cannot be decoded becomes a
            // FinderException, and the cause is kept only in the log.
            name = localHome.decode(primaryKey);
        }
        catch (java.lang.Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR,"Failed to decode the primary key:" + primaryKey, e);
            throw new FinderException("Failed to decode the primary key:" + primaryKey);
        }
        // Delegates to the PName overload, so both entry points share the existence check.
        return ejbFindByPrimaryKey(name);
    }

    public org.objectweb.jorm.naming.api.PName ejbFindByPrimaryKey (org.objectweb.jorm.naming.api.PName name)throws javax.ejb.FinderException {
        TraceEjb.interp.log(BasicLevel.DEBUG,
                            name);
        PBinding entitySwitch = (PBinding)((JEntityContext) ejbContext).getEntitySwitch();
        java.lang.Object connection = null;
        try {
            connection = factory.getConnection(null);
            // The switch is bound before the existence check because exist is asked of the bound
            // name. When the row is missing it is unbound again so the switch does not stay
            // attached to a non-existent entity.
            entitySwitch.bind(name);
            if (!entitySwitch.exist(connection)) {
                TraceEjb.interp.log(BasicLevel.DEBUG,
                                    "Object not found in database (ejbFindByPrimaryKey(" + name + "))");
                entitySwitch.unbind();
                throw new ObjectNotFoundException("Object not found in database (ejbFindByPrimaryKey(" + name + "))");
            }
            return name;
        }
        catch (ObjectNotFoundException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR,"Failed to find bean from database in ejbFindByPrimaryKey" + name, getInnerException(e));
            throw new FinderException("Failed to find bean from database in ejbFindByPrimaryKey");
        }
        finally {
            try {
                if (connection != null) {
                    factory.releaseConnection(connection);
                }
            }
            catch (java.lang.Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR,
                                    "Impossible to release connection", e);
            }
        }
    }

    /**
     * Guards the primary-key setter. It is reset to false by setEntityContext and ejbActivate, and
     * it is true only inside _ejbCreate.
     */
    private boolean setPkAllowed = false;
    public void setEntityContext(javax.ejb.EntityContext context) {
        setPkAllowed = false;
        ejbContext = (JEntityContext)context;
        // The factory is looked up only once per instance, from the context's entity factory cast
        // to MedorFactory. Every persistence method below depends on it being set here first.
        if (factory == null) {
            factory = (MedorFactory) ((JEntityContext) ejbContext).getEntityFactory();
            Object medContext = null;
        }
        super.setEntityContext(context);
    }

    public void ejbActivate() {
        // Clears the key guard when the container reuses the instance for an existing entity,
        // whose key must not change.
        setPkAllowed = false;
        super.ejbActivate();
    }

    public void ejbLoad() {
        java.lang.Object connection = null;
        PBinding entitySwitch = (PBinding)((JEntityContext) ejbContext).getEntitySwitch();
        try {
            connection = factory.getConnection(null);
            // Binds the switch to the primary key it already holds, so the read targets this
            // entity's row.
            entitySwitch.bind((PName) ((JEntitySwitch)entitySwitch).getPrimaryKey());
            Transaction transaction = null;
            try {
                // If the transaction cannot be obtained, the error is logged and the read still
                // runs with a null transaction.
                transaction = factory.getTransactionManager().getTransaction();
            }
            catch(javax.transaction.SystemException sys) {
                TraceEjb.logger.log(BasicLevel.ERROR,"Cannot get the current transaction to do the read:", sys);
            }
            // The read fills the fields through the paSet methods. The flag is then cleared
            // because the fields now match the store.
            entitySwitch.read(connection, this, transaction);
            ((JEntityContext) ejbContext).setDirty(false);
         }
        catch (java.lang.Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to load", getInnerException(e));
            throw new EJBException(getInnerException(e));
        }
        finally {
            try {
                if (connection != null) {
                    factory.releaseConnection(connection);
                }
            }
            catch (java.lang.Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR,
                                    "Impossible to release connection", e);
            }
        }
        // The superclass ejbLoad runs only after the read, so it sees the freshly loaded values. A
        // failed read throws before reaching it.
        super.ejbLoad();
    }

    public void ejbStore() {
        // The superclass ejbStore runs first so that changes it makes through the dirty-marking
        // setters are included in this write.
        super.ejbStore();
        if (((JEntityContext) ejbContext).isDirty()) {
            java.lang.Object connection = null;
            TraceEjb.interp.log(BasicLevel.DEBUG,
                                "");
            try {
                Object pk = null;
                if (((JEntityContext) ejbContext).isDirty()) {
                    TraceEjb.interp.log(BasicLevel.DEBUG,
                                        "Store the bean");
                    connection = factory.getConnection(null);
                    PBinding entitySwitch = (PBinding)((JEntityContext) ejbContext).getEntitySwitch();
                    entitySwitch.bind((PName) ((JEntitySwitch)entitySwitch).getPrimaryKey());
                    // Rebinds to the held primary key and writes every field through the paGet
                    // methods, then clears the flag so an unchanged bean is not rewritten.
                    entitySwitch.write(connection, this);
                    ((JEntityContext) ejbContext).setDirty(false);
                }
            }
            catch (java.lang.Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to store", getInnerException(e));
                // The log records the unwrapped cause, while the EJBException wraps the original
                // exception.
                throw new EJBException(e);
            }
            finally {
                try {
                    if (connection != null) {
                        factory.releaseConnection(connection);
                    }
                }
                catch (java.lang.Exception e) {
                    TraceEjb.logger.log(BasicLevel.ERROR,
                                        "Impossible to release connection", e);
                }
            }
        }
    }

    private boolean ejbRemoveCalled = false;
    public void ejbRemove() throws javax.ejb.RemoveException {
        // guards against re-entrant calls triggered by super.ejbRemove()
        if (ejbRemoveCalled) {
            return;
        }
        // The flag is set before the superclass call so a nested ejbRemove returns at once. It is
        // reset afterward so the instance can be removed again once it is reused.
        ejbRemoveCalled = true;
        TraceEjb.interp.log(BasicLevel.DEBUG,
                            "");
        super.ejbRemove();
        ejbRemoveCalled = false;
        PBinding entitySwitch = (PBinding)((JEntityContext) ejbContext).getEntitySwitch();
        java.lang.Object connection = null;
        try {
            connection = factory.getConnection(null);
            PName primaryKey = (PName) ((JEntitySwitch)entitySwitch).getPrimaryKey();
            TraceEjb.interp.log(BasicLevel.DEBUG,
                                "Remove the bean " + primaryKey);
            entitySwitch.bind((PName) ((JEntitySwitch)entitySwitch).getPrimaryKey());
            // The identity is unexported first and the write follows on the same connection, so
            // the write is made with the binding no longer exported; the dirty flag is then
            // cleared.
            entitySwitch.unexport(connection);
            entitySwitch.write(connection, this);
            ((JEntityContext) ejbContext).setDirty(false);
        }
        catch (java.lang.Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to remove", getInnerException(e));
            // The RemoveException carries only the outer exception's message, not the unwrapped
            // cause.
            throw new RemoveException(e.getMessage());
        }
        finally {
            try {
                if (connection != null) {
                    factory.releaseConnection(connection);
                }
            }
            catch (java.lang.Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR,
                                    "Impossible to release connection", e);
            }
        }
    }

    /**
     * Resolves a JORM name to the bean object through the home registered with the name's binder:
     * the local home when local is true, otherwise the remote one. A null name, or one whose
     * isNull reports true, yields null without a lookup.
     */
    private Object getPObject(PName name, boolean local) throws PException {
        TraceEjb.interp.log(BasicLevel.DEBUG,
                            "Search PObject with the pnane:" + name);
        if ((name == null) || name.isNull()) {
            return null;
        }
        JEntityFactory bcm =
            (JEntityFactory)((PBinder) name.getPNameManager()).getBinderClassMapping();
        if (local) {
            return ((PObjectHome)bcm.getLocalHome()).getPObject(name);
        }
        else {
            return ((PObjectHome)bcm.getHome()).getPObject(name);
        }
    }


    /**
     * Assigned in setEntityContext and cast to JEntityContext at each use for dirty tracking and
     * access to the entity switch.
     */
    protected JEntityContext ejbContext = null;

    private MedorFactory factory = null;

    /**
     * The persistence binding reads and writes this bean instance itself, so the memory instance
     * is this object.
     */
    public java.lang.Object getMemoryInstance() {
        return this;
    }

    /**
     * Follows nested causes through PException, MedorException and EJBException until one has no
     * nested cause or is of another type. For example, an EJBException caused by a PException that
     * nests a SQLException returns the SQLException, while an exception of any other type is
     * returned unchanged.
     */
    private static Exception getInnerException(Exception ex) {
        Exception inner = ex;
        boolean fini = false;
        while (! fini) {
            if ((inner instanceof PException) &&
                ((PException) inner).getNestedException() != null) {
                inner = ((PException) inner).getNestedException();
            } else if ((inner instanceof MedorException) &&
                       ((MedorException) inner).getNestedException() != null) {
                inner = ((MedorException) inner).getNestedException();
            } else if ((inner instanceof EJBException) &&
                       ((EJBException) inner).getCausedByException() != null) {
                inner = ((EJBException) inner).getCausedByException();
            } else {
                fini = true;
            }
        }
        return inner;
    }


}
