/*
 * Provides the container-side persistence for a workflow create-process event audit entity bean.
 * It keeps ten persistent fields in this subclass and moves them to and from the store through the
 * entity switch, cast to PBinding. The public setters mark the context dirty, while the
 * pa-prefixed accessors let the binding read and fill the fields without touching that flag.
 * Creation has two steps: _ejbCreate clears the fields, lets the superclass fill them, and exports
 * a name; ejbPostCreate then writes the state. Loading runs before the superclass ejbLoad, storing
 * happens only when the context is dirty, and each store access borrows a factory connection and
 * releases it in a finally block.
 */
package org.objectweb.cow.WorkflowModel;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

import jorm.WfCreateProcessEventAuditAccessor;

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
 * JORM-backed container implementation of the WfCreateProcessEventAudit
 * entity bean.
 */
public class JOnASWfCreateProcessEventAudit1032208973Bean extends
        org.objectweb.cow.WorkflowModel.WfCreateProcessEventAuditBean implements
        PAccessor, WfCreateProcessEventAuditAccessor {
    // Persistent fields
    private java.lang.String idWfCreateProcessEventAudit;

    /**
     * Only idWfCreateProcessEventAudit serves as the key, since _ejbCreate exports that value
     * alone; the other fields are plain state written and read as a whole.
     */
    private java.lang.String process_mgr_version;

    private long time;

    private java.lang.String activity_name;

    private java.lang.String event_type;

    private java.lang.String idSource;

    private java.lang.String process_key;

    private java.lang.String activity_key;

    private java.lang.String process_mgr_name;

    private java.lang.String process_name;

    // The context
    protected JEntityContext ejbContext = null;

    // The specialized factory
    private MedorFactory factory = null;

    /**
     * Guards the primary key setter. It is true only between the two assignments in _ejbCreate,
     * and setEntityContext and ejbActivate reset it to false, so outside creation a call to
     * setIdWfCreateProcessEventAudit throws.
     */
    private boolean setPkAllowed = false;

    // Persistent fields getter/setter
    public java.lang.String getIdWfCreateProcessEventAudit() {
        return idWfCreateProcessEventAudit;
    }

    public void setIdWfCreateProcessEventAudit(
            java.lang.String idWfCreateProcessEventAudit) {
        // The check runs before anything is marked dirty, so a rejected key change leaves both the
        // field and the dirty flag as they were.
        if (!setPkAllowed)
            throw new IllegalStateException(
                    "Must not reset a primary key value(idWfCreateProcessEventAudit field)");
        // Marking the context dirty is what makes ejbStore write the bean; a change made without
        // it would stay in memory only.
        ejbContext.setDirty(true);
        this.idWfCreateProcessEventAudit = idWfCreateProcessEventAudit;
    }

    /**
     * The pa-prefixed pair is what the binding reaches when read and write receive this as the
     * accessor; paSet ignores both setPkAllowed and the dirty flag, so filling the bean from the
     * store never schedules a write.
     */
    public java.lang.String paGetIdWfCreateProcessEventAudit() {
        return idWfCreateProcessEventAudit;
    }

    public void paSetIdWfCreateProcessEventAudit(
            java.lang.String idWfCreateProcessEventAudit) {
        this.idWfCreateProcessEventAudit = idWfCreateProcessEventAudit;
    }

    public java.lang.String getProcess_mgr_version() {
        return process_mgr_version;
    }

    /**
     * Each remaining field follows the same pattern: its public setter marks the context dirty,
     * and its pa setter does not.
     */
    public void setProcess_mgr_version(java.lang.String process_mgr_version) {
        ejbContext.setDirty(true);
        this.process_mgr_version = process_mgr_version;
    }

    public java.lang.String paGetProcess_mgr_version() {
        return process_mgr_version;
    }

    public void paSetProcess_mgr_version(java.lang.String process_mgr_version) {
        this.process_mgr_version = process_mgr_version;
    }

    /**
     * The time field is a primitive long, so _ejbCreate resets it to 0 rather than to null.
     */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        ejbContext.setDirty(true);
        this.time = time;
    }

    public long paGetTime() {
        return time;
    }

    public void paSetTime(long time) {
        this.time = time;
    }

    public java.lang.String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(java.lang.String activity_name) {
        ejbContext.setDirty(true);
        this.activity_name = activity_name;
    }

    public java.lang.String paGetActivity_name() {
        return activity_name;
    }

    public void paSetActivity_name(java.lang.String activity_name) {
        this.activity_name = activity_name;
    }

    public java.lang.String getEvent_type() {
        return event_type;
    }

    public void setEvent_type(java.lang.String event_type) {
        ejbContext.setDirty(true);
        this.event_type = event_type;
    }

    public java.lang.String paGetEvent_type() {
        return event_type;
    }

    public void paSetEvent_type(java.lang.String event_type) {
        this.event_type = event_type;
    }

    public java.lang.String getIdSource() {
        return idSource;
    }

    public void setIdSource(java.lang.String idSource) {
        ejbContext.setDirty(true);
        this.idSource = idSource;
    }

    public java.lang.String paGetIdSource() {
        return idSource;
    }

    public void paSetIdSource(java.lang.String idSource) {
        this.idSource = idSource;
    }

    public java.lang.String getProcess_key() {
        return process_key;
    }

    public void setProcess_key(java.lang.String process_key) {
        ejbContext.setDirty(true);
        this.process_key = process_key;
    }

    public java.lang.String paGetProcess_key() {
        return process_key;
    }

    public void paSetProcess_key(java.lang.String process_key) {
        this.process_key = process_key;
    }

    public java.lang.String getActivity_key() {
        return activity_key;
    }

    public void setActivity_key(java.lang.String activity_key) {
        ejbContext.setDirty(true);
        this.activity_key = activity_key;
    }

    public java.lang.String paGetActivity_key() {
        return activity_key;
    }

    public void paSetActivity_key(java.lang.String activity_key) {
        this.activity_key = activity_key;
    }

    public java.lang.String getProcess_mgr_name() {
        return process_mgr_name;
    }

    public void setProcess_mgr_name(java.lang.String process_mgr_name) {
        ejbContext.setDirty(true);
        this.process_mgr_name = process_mgr_name;
    }

    public java.lang.String paGetProcess_mgr_name() {
        return process_mgr_name;
    }

    public void paSetProcess_mgr_name(java.lang.String process_mgr_name) {
        this.process_mgr_name = process_mgr_name;
    }

    public java.lang.String getProcess_name() {
        return process_name;
    }

    public void setProcess_name(java.lang.String process_name) {
        ejbContext.setDirty(true);
        this.process_name = process_name;
    }

    public java.lang.String paGetProcess_name() {
        return process_name;
    }

    public void paSetProcess_name(java.lang.String process_name) {
        this.process_name = process_name;
    }

    // Create methods
    public void ejbPostCreate(org.objectweb.cow.WorkflowModel.WfExecutionObject
            poParent,
            java.lang.String fcm_mgr_version,
            java.lang.String fcm_evt_id,
            java.lang.String process_def_id,
            java.lang.String activity_table_id,
            java.lang.String fcm_evt_type,
            java.lang.String causing_user_id) {
        TraceEjb.interp.log(BasicLevel.DEBUG, "differed writing at create");
        // The superclass post-create step runs first, so any field it sets is included in the
        // single write below.
        super.ejbPostCreate(poParent,
        fcm_mgr_version,
        fcm_evt_id,
        process_def_id,
        activity_table_id,
        fcm_evt_type,
        causing_user_id);

        // This is the binding that _ejbCreate exported the name on; the write stores every field
        // read through the pa getters, and clearing the flag stops the next ejbStore from writing
        // the same state again unless a setter runs.
        PBinding entitySwitch = (PBinding) ejbContext.getEntitySwitch();
        Object connection = null;
        try {
            connection = factory.getConnection(null);
            entitySwitch.write(connection, this);
            ejbContext.setDirty(false);
        } catch (Exception e){
            TraceEjb.logger.log(BasicLevel.ERROR,
                                "Failed to create bean: ",
                                getInnerException(e));
            throw new EJBException("Failed to create bean: "
                                         + getInnerException(e).getMessage());
        } finally {
            // Releasing in finally returns the connection even when the write throws; a release
            // failure is only logged, so it never replaces the original exception or turns a
            // success into a failure.
            try {
                if (connection != null) {
                    factory.releaseConnection(connection);
                }
            } catch (Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR,
                                    "Impossible to release connection",
                                    e);
            }
        }
    }

    public PName _ejbCreate(org.objectweb.cow.WorkflowModel.WfExecutionObject
            poParent,
            java.lang.String fcm_mgr_version,
            java.lang.String fcm_evt_id,
            java.lang.String process_def_id,
            java.lang.String activity_table_id,
            java.lang.String fcm_evt_type,
            java.lang.String causing_user_id) throws CreateException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");

        // Each persistent field is cleared first because a pooled instance can still hold values
        // from an earlier identity; the superclass then sets only the fields it needs.
        idWfCreateProcessEventAudit = null; process_mgr_version = null; time = 0; activity_name = null; event_type = null; idSource = null; process_key = null; activity_key = null; process_mgr_name = null; process_name = null;

        // Opens the only window in which setIdWfCreateProcessEventAudit is accepted, covering the
        // superclass ejbCreate call.
        setPkAllowed = true;
        super.ejbCreate(poParent,
        fcm_mgr_version,
        fcm_evt_id,
        process_def_id,
        activity_table_id,
        fcm_evt_type,
        causing_user_id);
        // Closed directly after the superclass returns, so later business calls can no longer
        // change the key.
        setPkAllowed = false;

        PBinding entitySwitch = (PBinding) ejbContext.getEntitySwitch();
        TraceEjb.interp.log(BasicLevel.DEBUG,
                            "pb=" + entitySwitch);
        Object connection = null;
        try {
            // export creates the persistent name from the key value, boxed by JavaType.toObject,
            // and that name rather than the bean is returned to the container as the new identity.
            connection = factory.getConnection(null);
            entitySwitch.export(connection,
                                JavaType.toObject(getIdWfCreateProcessEventAudit()));
            TraceEjb.interp.log(BasicLevel.DEBUG,
                                "PName=" + entitySwitch.getPName());
            return entitySwitch.getPName();
        } catch (PExceptionExistingDSI e){
            throw new DuplicateKeyException(e.getMessage());
        } catch (PExceptionExistingName e){
            throw new DuplicateKeyException(e.getMessage());
        } catch (PExceptionNaming e){
            throw new CreateException("The pk fields has not been initialized " +
                                      "the ejbCreate method of the bean WfCreateProcessEventAudit");
        } catch (Exception e){
            // Any other failure is unwrapped and returned as a plain CreateException carrying the
            // innermost message.
            TraceEjb.logger.log(BasicLevel.ERROR,
                                "Failed to create bean: ",
                                getInnerException(e));
            throw new CreateException("Failed to create bean: "
                                                     + getInnerException(e).getMessage());
        } finally {
            try {
                if (connection != null) {
                    factory.releaseConnection(connection);
                }
            } catch (Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR,
                                    "Impossible to release connection",
                                    e);
            }
        }
    }

    // Find method
    public PName ejbFindByPrimaryKey(java.lang.String key) throws
            FinderException {
        // The key string is decoded into a PName by the local home acting as a Coder, falling back
        // to the remote home when no local home exists; the PName overload then checks that the
        // object exists.
        Coder val = (Coder) ((JEntityFactory) ejbContext.getEntityFactory()).getLocalHome();
        if (val == null) {
            val = (Coder) ((JEntityFactory) ejbContext.getEntityFactory()).getHome();
        }
        PName result = null;
        Object connection = null;

        try {
            // A decode failure becomes a FinderException that names the rejected key, so the
            // existence check is never reached.
            result = (PName) val.decode(key);
        } catch (Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR,
                                "Failed to decode the primary key:"
                                + key,
                                e);
            throw new FinderException("Failed to decode the primary key:"
                                      + key);
        }
        return ejbFindByPrimaryKey(result);
    }

    /**
     * Binds the given name, asks the store whether it exists, and returns that same name as the
     * found identity.
     */
    public PName ejbFindByPrimaryKey(PName result) throws FinderException {
        TraceEjb.interp.log(BasicLevel.DEBUG, result);
        PBinding entitySwitch = (PBinding) ejbContext.getEntitySwitch();
        Object connection = null;
        try {
            connection = factory.getConnection(null);
            // The name is bound before exist so that the existence test concerns exactly this
            // name; when it is missing the switch is unbound again before the exception is thrown.
            entitySwitch.bind(result);
            if (!entitySwitch.exist(connection)) {
                TraceEjb.interp.log(BasicLevel.DEBUG,
                                    "Object not found in database (ejbFindByPrimaryKey("
                                    + result + "))");
                entitySwitch.unbind();
                throw new ObjectNotFoundException("Object not found in database (ejbFindByPrimaryKey("
                                                  + result + "))");
            }
        } catch (ObjectNotFoundException e) {
            // Rethrown as is, so the general handler below does not turn a not-found result into a
            // plain FinderException with a different message.
            throw e;
        } catch (Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR,
                                "Failed to find bean from database in ejbFindByPrimaryKey"
                                + result,
                                getInnerException(e));
            // Other failures are logged with their innermost cause, but the thrown FinderException
            // carries only a fixed message.
            throw new FinderException("Failed to find bean from database in ejbFindByPrimaryKey");
        } finally {
            try {
                if (connection != null) {
                    factory.releaseConnection(connection);
                }
            } catch (Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR,
                                    "Impossible to release connection",
                                    e);
            }
        }
        return result;
    }


    /**
     * The key flag is reset for each new context, and the factory is taken only from the first
     * context this instance receives, because the null check skips the assignment on later calls.
     */
    public void setEntityContext(EntityContext ejbContext) {
        setPkAllowed = false;
        this.ejbContext = (JEntityContext) ejbContext;
        if (factory == null) {
            factory = (MedorFactory) (Object) this.ejbContext.getEntityFactory();
            Object connection = null;

        }
        // The superclass receives the context only after this class has stored it and its factory,
        // so both are set when the superclass code runs.
        super.setEntityContext(ejbContext);
    }

    public void ejbActivate() {
        // An instance activated from the pool must not accept key changes, whatever state it held
        // before.
        setPkAllowed = false;
        super.ejbActivate();
    }


    // ejbLoad method
    public void ejbLoad() {
        // Loads the stored state into the fields first, then lets the superclass ejbLoad run on
        // the loaded values.
        Object connection = null;
        PBinding entitySwitch =
            (PBinding) ejbContext.getEntitySwitch();
        try {
            connection = factory.getConnection(null);
            // The switch's primary key is a PName; binding it tells the read which stored object
            // to load.
            entitySwitch.bind((PName)
                              ((JEntitySwitch) entitySwitch).getPrimaryKey());
            Transaction trans = null;
            // If the current transaction cannot be obtained, the error is only logged and the read
            // goes ahead with a null transaction.
            try {
                trans = factory.getTransactionManager().
                    getTransaction();
            } catch (SystemException e){
                TraceEjb.logger.log(BasicLevel.ERROR,
                                    "Cannot get the current transaction to do the read:",
                                    e);
            }
            entitySwitch.read(connection,
                              this,
                              trans);

            // The fields now match the store, so the flag is cleared to keep the next ejbStore
            // from writing them straight back.
            ejbContext.setDirty(false);
        } catch (Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR,
                                "Impossible to load",
                                getInnerException(e));
            // Load failures are turned into an unchecked EJBException built on the innermost
            // cause.
            throw new EJBException(getInnerException(e));
        } finally {
            try {
                if (connection != null) {
                    factory.releaseConnection(connection);
                }
            } catch (Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR,
                                    "Impossible to release connection",
                                    e);
            }
        }
        super.ejbLoad();
    }


    // ejbStore method
    public void ejbStore() {
        // The superclass ejbStore runs first, so any field it changes through a setter marks the
        // context dirty and is included in this write.
        super.ejbStore();
        // A clean instance skips the store and never borrows a connection.
        if (ejbContext.isDirty()) {
            Object connection = null;
            TraceEjb.interp.log(BasicLevel.DEBUG,
                                "");
            try {
                PName pname = null;
                if (ejbContext.isDirty()) {
                    TraceEjb.interp.log(BasicLevel.DEBUG,
                                        "Store the bean");
                    connection = factory.getConnection(null);
                    PBinding entitySwitch =
                        (PBinding) ejbContext.getEntitySwitch();
                    // Binding to the switch's primary key before writing makes the write target
                    // this bean's own stored object.
                    entitySwitch.bind((PName)
                                      ((JEntitySwitch) entitySwitch).
                                      getPrimaryKey());
                    entitySwitch.write(connection,
                                       this);
                    // Cleared after a successful write only, so a failed write leaves the bean
                    // dirty.
                    ejbContext.setDirty(false);
                }
            } catch (Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR,
                                    "Impossible to store",
                                    getInnerException(e));
                // Unlike the log call, the thrown EJBException wraps the exception as caught, not
                // its innermost cause.
                throw new EJBException(e);
            } finally {
                try {
                    if (connection != null) {
                        factory.releaseConnection(connection);
                    }
                } catch (Exception e) {
                    TraceEjb.logger.log(BasicLevel.ERROR,
                                        "Impossible to release connection",
                                        e);
                }
            }
        }
    }

    /**
     * Set while super.ejbRemove runs, so a nested ejbRemove on this instance returns at once; the
     * finally block clears it, so later removals go ahead.
     */
    private boolean ejbRemoveCalled = false;

    // EjbRemove method
    public void ejbRemove() throws RemoveException {
        if (ejbRemoveCalled) {
            return;             // ignore re-entrant invocation
        } else {
            ejbRemoveCalled = true;
        }
        TraceEjb.interp.log(BasicLevel.DEBUG,
                            "");
        try {
            // The superclass removal runs before anything is done on the store; if it throws, the
            // name is never unexported.
            super.ejbRemove();
        } finally {
            ejbRemoveCalled = false;
        }
        PBinding entitySwitch =
            (PBinding) ejbContext.getEntitySwitch();
        Object connection = null;
        try {
            connection = factory.getConnection(null);
            PName pn = (PName) ((JEntitySwitch) entitySwitch).getPrimaryKey();
            TraceEjb.interp.log(BasicLevel.DEBUG,
                                "Remove the bean " + pn);

            // The primary key is read twice from the switch, once for the log message and once for
            // the bind, and both reads give the same name.
            entitySwitch.bind((PName)
                              ((JEntitySwitch) entitySwitch).getPrimaryKey());
            // The name is unexported before the write, and both use the same connection; clearing
            // the flag afterwards keeps a later ejbStore from writing this instance.
            entitySwitch.unexport(connection);
            entitySwitch.write(connection, this);
            ejbContext.setDirty(false);
        } catch (Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR,
                                "Impossible to remove",
                                getInnerException(e));
            // Store failures surface as a RemoveException carrying the message of the exception as
            // caught.
            throw new RemoveException(e.getMessage());
        } finally {
            try {
                if (connection != null) {
                    factory.releaseConnection(connection);
                }
            } catch (Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR,
                                    "Impossible to release connection",
                                    e);
            }
        }
    }

    /**
     * Resolves a name to the container's object through the home registered on the name's binder,
     * choosing the local or remote home by the flag; a null name, or one whose isNull is true,
     * yields null.
     */
    private Object getPObject(PName key, boolean local) throws PException {
        Object result = null;
        TraceEjb.interp.log(BasicLevel.DEBUG,
                            "Search PObject with the pnane:" +
                            key);
        PObjectHome objectHome;
        if ((key != null) && !key.isNull()) {
            PBinder pb = (PBinder) key.getPNameManager();
            JEntityFactory efact = ((JEntityFactory) pb.getBinderClassMapping());
            if (local) {
                objectHome = (PObjectHome) efact.getLocalHome();
                result = objectHome.getPObject(key);
            } else {
                objectHome = (PObjectHome) efact.getHome();
                result = objectHome.getPObject(key);
            }
        } //else the object is null.
        return result;
    }

    /**
     * The binding is given this bean itself as the in-memory instance.
     */
    public Object getMemoryInstance() {
        return this;
    }

    // private method(s)

    private static Exception getInnerException(Exception e) {
        // Follows the nesting chain through PException, MedorException and EJBException links. For
        // example, an EJBException caused by a PException that nests an SQLException returns the
        // SQLException.
        Exception result = e;
        boolean finished = false;

        // The loop stops at the first exception of another type, or at one of these types whose
        // nested or causing exception is null; that exception, or e itself, is returned.
        while (!finished) {
            if (result instanceof PException &&
                ((PException)result).getNestedException() != null) {
                result = ((PException)result).getNestedException();
            } else if (result instanceof MedorException &&
                       ((MedorException)result).getNestedException() != null) {
                result = ((MedorException)result).getNestedException();
            } else if (result instanceof EJBException &&
                       ((EJBException)result).getCausedByException() != null) {
                result = ((EJBException)result).getCausedByException();
            } else {
                finished = true;
            }
        }
        return result;
    }
}
