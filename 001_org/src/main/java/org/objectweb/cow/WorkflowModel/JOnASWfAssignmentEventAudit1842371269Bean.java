/*
 * Container-managed persistence for an assignment event audit record: a subclass of
 * WfAssignmentEventAuditBean that holds fourteen persistent fields and moves them to and from the
 * data store through a JORM PBinding. Each field has two access paths. The bean-side setters mark
 * the entity context dirty, while the pa accessors used by the binding when it reads or writes
 * this instance leave the dirty flag alone. setEntityContext must run first, since it stores the
 * context and the Medor factory that every other method uses. After that, _ejbCreate and
 * ejbPostCreate create and write a record, the finders check that a record exists, ejbLoad reads,
 * ejbStore writes only when dirty, and ejbRemove unexports. Every data-store step takes a
 * connection from the factory and releases it in a finally block.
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

import jorm.WfAssignmentEventAuditAccessor;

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
 * This class represents the persistent state of an assignment event audit.
 */
public class JOnASWfAssignmentEventAudit1842371269Bean
        extends WfAssignmentEventAuditBean
        implements PAccessor,
                   WfAssignmentEventAuditAccessor
{
    //
    // Persistent fields
    //
    private String old_resource_name;
     
    public String getOld_resource_name() {
      return this.old_resource_name;
    }
    public void setOld_resource_name(String old_resource_name) {
      // Marking the context dirty is what makes ejbStore write this change. Without it, the new
      // value would stay only in memory.
      ejbContext.setDirty(true);
      this.old_resource_name = old_resource_name;
    }
    /**
     * The pa accessors serve the binding's reads and writes, so they leave the dirty flag
     * unchanged. Otherwise a fresh load would look modified.
     */
    public String paGetOld_resource_name() {
      return this.old_resource_name;
    }
    public void paSetOld_resource_name(String old_resource_name) {
      this.old_resource_name = old_resource_name;
    }
    private long time;
     
    public long getTime() {
      return this.time;
    }
    /**
     * The time is a primitive long, so it has no null state. _ejbCreate resets it to 0 rather than
     * null.
     */
    public void setTime(long time) {
      ejbContext.setDirty(true);
      this.time = time;
    }
    public long paGetTime() {
      return this.time;
    }
    public void paSetTime(long time) {
      this.time = time;
    }
    private String activity_name;
     
    public String getActivity_name() {
      return this.activity_name;
    }
    public void setActivity_name(String activity_name) {
      ejbContext.setDirty(true);
      this.activity_name = activity_name;
    }
    public String paGetActivity_name() {
      return this.activity_name;
    }
    public void paSetActivity_name(String activity_name) {
      this.activity_name = activity_name;
    }
    private String event_type;
     
    public String getEvent_type() {
      return this.event_type;
    }
    public void setEvent_type(String event_type) {
      ejbContext.setDirty(true);
      this.event_type = event_type;
    }
    public String paGetEvent_type() {
      return this.event_type;
    }
    public void paSetEvent_type(String event_type) {
      this.event_type = event_type;
    }
    private String activity_key;
     
    public String getActivity_key() {
      return this.activity_key;
    }
    public void setActivity_key(String activity_key) {
      ejbContext.setDirty(true);
      this.activity_key = activity_key;
    }
    public String paGetActivity_key() {
      return this.activity_key;
    }
    public void paSetActivity_key(String activity_key) {
      this.activity_key = activity_key;
    }
    private String process_mgr_name;
     
    public String getProcess_mgr_name() {
      return this.process_mgr_name;
    }
    public void setProcess_mgr_name(String process_mgr_name) {
      ejbContext.setDirty(true);
      this.process_mgr_name = process_mgr_name;
    }
    public String paGetProcess_mgr_name() {
      return this.process_mgr_name;
    }
    public void paSetProcess_mgr_name(String process_mgr_name) {
      this.process_mgr_name = process_mgr_name;
    }
    private String process_mgr_version;
     
    public String getProcess_mgr_version() {
      return this.process_mgr_version;
    }
    public void setProcess_mgr_version(String process_mgr_version) {
      ejbContext.setDirty(true);
      this.process_mgr_version = process_mgr_version;
    }
    public String paGetProcess_mgr_version() {
      return this.process_mgr_version;
    }
    public void paSetProcess_mgr_version(String process_mgr_version) {
      this.process_mgr_version = process_mgr_version;
    }
    private String new_resource_key;
     
    public String getNew_resource_key() {
      return this.new_resource_key;
    }
    public void setNew_resource_key(String new_resource_key) {
      ejbContext.setDirty(true);
      this.new_resource_key = new_resource_key;
    }
    public String paGetNew_resource_key() {
      return this.new_resource_key;
    }
    public void paSetNew_resource_key(String new_resource_key) {
      this.new_resource_key = new_resource_key;
    }
    private String old_resource_key;
     
    public String getOld_resource_key() {
      return this.old_resource_key;
    }
    public void setOld_resource_key(String old_resource_key) {
      ejbContext.setDirty(true);
      this.old_resource_key = old_resource_key;
    }
    public String paGetOld_resource_key() {
      return this.old_resource_key;
    }
    public void paSetOld_resource_key(String old_resource_key) {
      this.old_resource_key = old_resource_key;
    }
    private String new_resource_name;
     
    public String getNew_resource_name() {
      return this.new_resource_name;
    }
    public void setNew_resource_name(String new_resource_name) {
      ejbContext.setDirty(true);
      this.new_resource_name = new_resource_name;
    }
    public String paGetNew_resource_name() {
      return this.new_resource_name;
    }
    public void paSetNew_resource_name(String new_resource_name) {
      this.new_resource_name = new_resource_name;
    }
    private String idWfAssignmentEventAudit;
     
    public String getIdWfAssignmentEventAudit() {
      return this.idWfAssignmentEventAudit;
    }
    public void setIdWfAssignmentEventAudit(String idWfAssignmentEventAudit) {
      // setPkAllowed is true only during the super.ejbCreate call in _ejbCreate. At any other
      // time, including after setEntityContext or ejbActivate, this setter throws
      // IllegalStateException.
      if (! this.setPkAllowed) {
        throw new IllegalStateException(
          "Must not reset a primary key value(idWfAssignmentEventAudit field)");
      }
      ejbContext.setDirty(true);
      this.idWfAssignmentEventAudit = idWfAssignmentEventAudit;
    }
    public String paGetIdWfAssignmentEventAudit() {
      return this.idWfAssignmentEventAudit;
    }
    /**
     * This accessor skips the setPkAllowed guard, so the binding can still fill in the key when it
     * reads a stored record.
     */
    public void paSetIdWfAssignmentEventAudit(String idWfAssignmentEventAudit) {
      this.idWfAssignmentEventAudit = idWfAssignmentEventAudit;
    }
    private String idSource;
     
    public String getIdSource() {
      return this.idSource;
    }
    public void setIdSource(String idSource) {
      ejbContext.setDirty(true);
      this.idSource = idSource;
    }
    public String paGetIdSource() {
      return this.idSource;
    }
    public void paSetIdSource(String idSource) {
      this.idSource = idSource;
    }
    private String process_key;
     
    public String getProcess_key() {
      return this.process_key;
    }
    public void setProcess_key(String process_key) {
      ejbContext.setDirty(true);
      this.process_key = process_key;
    }
    public String paGetProcess_key() {
      return this.process_key;
    }
    public void paSetProcess_key(String process_key) {
      this.process_key = process_key;
    }
    private String process_name;
     
    public String getProcess_name() {
      return this.process_name;
    }
    public void setProcess_name(String process_name) {
      ejbContext.setDirty(true);
      this.process_name = process_name;
    }
    public String paGetProcess_name() {
      return this.process_name;
    }
    public void paSetProcess_name(String process_name) {
      this.process_name = process_name;
    }
    //
    // Container state
    //
    /** The entity context to retrieve the context and store the primary key */
    protected JEntityContext ejbContext = null;
    //
    // For the jorm layer
    //
    /** Medor factory */
    private MedorFactory factory = null;
    /** Flag that prohibit the setting of the primary key
        outside of the create method. */
    private boolean setPkAllowed = false;

    //
    // EJB creation methods
    //
    public PName _ejbCreate(WfExecutionObject arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9, String arg10, String arg11)
            throws CreateException {
        // #IFDEF debug
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        // #ENDIF
        /* Initialize the bean for the super().ejbCreate method */
        this.old_resource_name = null;
        this.time = 0;
        this.activity_name = null;
        this.event_type = null;
        this.activity_key = null;
        this.process_mgr_name = null;
        this.process_mgr_version = null;
        this.new_resource_key = null;
        this.old_resource_key = null;
        this.new_resource_name = null;
        // The key starts at null. If super.ejbCreate never sets it, the export below has no key,
        // and the naming-exception branch reports an uninitialized key.
        this.idWfAssignmentEventAudit = null;
        this.idSource = null;
        this.process_key = null;
        this.process_name = null;
        // Get the PRI of the bean : Call the super ejbCreate()
        setPkAllowed = true;
        // This call is the only window in which setIdWfAssignmentEventAudit accepts a value. The
        // key it sets is exported just below.
        super.ejbCreate(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11);
        // Closing the window right after the call means later business methods cannot change the
        // primary key.
        setPkAllowed = false;
        /* Try to map the object using the binding */
        Object connection = null;
        // The entity switch the container holds for this instance also serves as its PBinding,
        // hence the cast.
        PBinding binding = (PBinding) ejbContext.getEntitySwitch();
        // #IFDEF debug
        TraceEjb.interp.log(BasicLevel.DEBUG, "pb="+binding);
        // #ENDIF
        try {
            /* Create the object and export it if the pk_holder is initialized */
            connection = factory.getConnection(null);
            // export creates the persistent name for the key value, after JavaType.toObject
            // converts it. The PName that results from binding.getPName() becomes the bean's
            // identity for the container.
            binding.export(connection, JavaType.toObject(getIdWfAssignmentEventAudit()));
            // #IFDEF debug
            TraceEjb.interp.log(BasicLevel.DEBUG, "PName="+binding.getPName());
            // #ENDIF
            return binding.getPName();
        } catch (PExceptionExistingDSI e) {
            // A key already present in the data store is reported as DuplicateKeyException, the
            // standard EJB duplicate-create error.
            throw new DuplicateKeyException(e.getMessage());
        } catch (PExceptionExistingName e) {
            // A key already present in the naming layer gets the same DuplicateKeyException, so
            // callers see one error for both cases.
            throw new DuplicateKeyException(e.getMessage());
        } catch (PExceptionNaming e) {
            // Any other naming failure is read as an unset primary key and reported as a plain
            // CreateException.
            throw new CreateException("The pk fields has not been initialized the ejbCreate method of the bean WfAssignmentEventAudit");
        } catch (Exception e) {
            // #IFDEF error
            TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ",
                    getInnerException(e));
            // #ENDIF
            throw new CreateException("Failed to create bean: " + getInnerException(e).getMessage());
        } finally {
            try {
                // Release runs on success and on every failure. A release error is only logged, so
                // it never replaces the returned PName or the exception already thrown.
                if (connection != null) factory.releaseConnection(connection);
            } catch (Exception e) {
                // #IFDEF error
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
                // #ENDIF
            }
        }
    }//_ejbCreate

    /** call back for the home create method */
    public void ejbPostCreate(WfExecutionObject arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9, String arg10, String arg11) {
        // #IFDEF debug
        TraceEjb.interp.log(BasicLevel.DEBUG, "differed writing at create");
        // #ENDIF
        super.ejbPostCreate(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11);
        Object connection = null;
        // ejbPostCreate runs after super.ejbPostCreate, so any field values the superclass sets
        // there are part of this first write of the record.
        PBinding binding = (PBinding) ejbContext.getEntitySwitch();
        try {
            connection = factory.getConnection(null);
            // Any failure here becomes an EJBException, because this method declares no
            // CreateException.
            binding.write(connection, this);
            // The bean don't need to be stored for this transaction
            ejbContext.setDirty(false);
        } catch (Exception e) {
            // #IFDEF error
            TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(e));
            // #ENDIF
            throw new EJBException("Failed to create bean: " + getInnerException(e).getMessage());
        } finally {
            try {
                // As in _ejbCreate, a failure to release the connection is logged and swallowed.
                if (connection != null) factory.releaseConnection(connection);
            } catch (Exception e) {
                // #IFDEF error
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
                // #ENDIF
            }
        } /* end of 'finally' block */
    }

    /**
     * Makes an internal conversion of the primary key to a PName and calls the
     * EJB-method ejbFindByPrimaryKey(PName).
     *
     * @param pk the primary key to search.
     * @return the primary key of the selected bean.
     * @exception javax.ejb.FinderException if the key cannot be decoded
     *            or the bean is not found.
     */
    public PName ejbFindByPrimaryKey(java.lang.String pk) throws FinderException {
        // Decode the pk into PName
        Coder gethome = (Coder) ejbContext.getEntityFactory().getLocalHome();
        // The local home is tried first. The remote home is used when the local home is null.
        // Either one is cast to Coder, which turns the string key into a PName.
        if (gethome==null) {
        	gethome = (Coder) ejbContext.getEntityFactory().getHome();
        }
        Object connection = null;
        PName pname = null;
        try {
            // Any decoding failure becomes a FinderException that names the raw key text.
            pname = gethome.decode(pk);
        } catch (Exception e) {
            // #IFDEF error
            TraceEjb.logger.log(BasicLevel.ERROR, "Failed to decode the primary key:" + pk, e);
            // #ENDIF
            throw new FinderException("Failed to decode the primary key:" + pk);
        }
        // The decoded name goes to the PName overload, which does the actual existence check.
        return ejbFindByPrimaryKey(pname);
    }

    /**
     * Check for the bean in the data source
     * Do not need to load the data in the memory instance.
     */
    public PName ejbFindByPrimaryKey(PName pk)
            throws FinderException {
        // #IFDEF debug
        TraceEjb.interp.log(BasicLevel.DEBUG, pk);
        // #ENDIF
        PBinding binding = (PBinding) ejbContext.getEntitySwitch();
        Object connection = null;
        try {
            connection = factory.getConnection(null);
            // Binding to the key comes first so that exist() tests that record. No field values
            // are loaded into this instance here.
            binding.bind(pk);
            // Check if the bean exists
            if (binding.exist(connection)) {
                // The same PName that was passed in is returned as the identity of the found
                // entity.
                return pk;
            }
            // #IFDEF debug
            TraceEjb.interp.log(BasicLevel.DEBUG, "Object not found in database (ejbFindByPrimaryKey("+pk+"))");
            // #ENDIF

            binding.unbind();
            // The binding is unbound first, so it is not left attached to a key that has no
            // record.
            throw new ObjectNotFoundException("Object not found in database (ejbFindByPrimaryKey("+pk+"))");
        } catch(ObjectNotFoundException e) {
            // ObjectNotFoundException is a FinderException. Rethrowing it here keeps the generic
            // catch below from turning it into a plain FinderException.
            throw e;
        } catch (Exception e) {
            // #IFDEF error
            TraceEjb.logger.log(BasicLevel.ERROR, "Failed to find bean from database in ejbFindByPrimaryKey" + pk, getInnerException(e));
            // #ENDIF
            throw new FinderException("Failed to find bean from database in ejbFindByPrimaryKey");
        } finally {
            try {
                // Release errors are logged only, so they cannot hide the not-found or finder
                // exception.
                if (connection != null) factory.releaseConnection(connection);
            } catch (Exception e) {
                // #IFDEF error
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
                // #ENDIF
            }
        } /* end of 'finally' block */
    }

    /**
       Keeps the entity context and looks up the Medor factory once.
    */
    public void setEntityContext(EntityContext context) {
        // A context is handed over before the instance is used, so the key guard starts closed
        // here.
        setPkAllowed = false;
        ejbContext = (JEntityContext) context;
        // The entity factory is the MedorFactory that supplies connections and the transaction
        // manager. It is fetched only on the first call, and later calls keep the stored
        // reference.
        if (factory == null) {
            factory = (MedorFactory) ejbContext.getEntityFactory();
            Object o = null;
        }
        super.setEntityContext(context);
    }

    /**
       This method is called by the container during this bean's instance
       activation process, before the activation of entity's container-managed
       fields.
    */
    public void ejbActivate() {
        // An activated bean must not reset its primary key.
        setPkAllowed = false;
        // The guard is already reset before the superclass activation logic runs.
        super.ejbActivate();
    }

    /**
       This method is called by the container during this bean's instance
       load process, when the entity's state is to be reloaded for the
       current transaction.
     */
    public void ejbLoad() {
        Transaction transaction;
        Object connection = null;
        // The binding is attached to the primary key the container holds for this instance before
        // any read.
        PBinding binding = (PBinding) ejbContext.getEntitySwitch();
        try {
            connection = factory.getConnection(null);
            binding.bind((PName) ((JEntitySwitch)binding).getPrimaryKey());
            transaction = null;
            try {
                // If getting the transaction fails with SystemException, the error is logged and
                // transaction stays null. The read below still runs, with a null transaction.
                transaction = factory.getTransactionManager().getTransaction();
            } catch (SystemException e) {
                // #IFDEF error
                TraceEjb.logger.log(BasicLevel.ERROR, "Cannot get the current transaction to do the read:", e);
                // #ENDIF
            }
            // The binding fills the fields through the pa setters, so this step alone does not
            // mark the instance dirty.
            binding.read(connection, this, transaction);
            // The in-memory state now matches the store, so the next ejbStore writes nothing
            // unless a setter runs first.
            ejbContext.setDirty(false);
         } catch (Exception e) {
            // #IFDEF error
            TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to load", getInnerException(e));
            // #ENDIF
            throw new EJBException(getInnerException(e));
        } finally {
            try {
                // Release errors are only logged and do not stop the load.
                if (connection != null) factory.releaseConnection(connection);
            } catch (Exception e) {
                // #IFDEF error
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
                // #ENDIF
            }
        } /* end of 'finally' block */
        // super.ejbLoad runs after the fields are filled, so it sees the loaded values.
        super.ejbLoad();
    }

    /**
       This method is called by the container during this bean's instance
       store process, when the entity's state is to be updated in the
       underlying datastore.
     */
    public void ejbStore() {
        // The superclass runs first. Any setter it calls marks the context dirty, and that change
        // goes into the write below.
        super.ejbStore();
        // A clean instance skips the whole store, including getting a connection.
        if (ejbContext.isDirty()) {
            Object connection = null;
            // #IFDEF debug
            TraceEjb.interp.log(BasicLevel.DEBUG, "");
            // #ENDIF
            try {
                Object o = null;
                if (ejbContext.isDirty()) {
                // #IFDEF debug
                TraceEjb.interp.log(BasicLevel.DEBUG, "Store the bean");
                // #ENDIF
                connection = factory.getConnection(null);
                PBinding binding = (PBinding) ejbContext.getEntitySwitch();
                // The binding is re-bound to the container's primary key before the write, as in
                // ejbLoad.
                binding.bind((PName) ((JEntitySwitch)binding).getPrimaryKey());
                binding.write(connection, this);
                // Clearing the flag means a second ejbStore in the same transaction does not write
                // again.
                ejbContext.setDirty(false);
                }
            } catch (Exception e) {
                // #IFDEF error
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to store", getInnerException(e));
                // #ENDIF
                throw new EJBException(e);
            } finally {
                try {
                    // Store failures have already become EJBException. Release failures are only
                    // logged.
                    if (connection != null) factory.releaseConnection(connection);
                } catch (Exception e) {
                    // #IFDEF error
                    TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
                    // #ENDIF
                }
            } /* end of 'finally' block */
        }
    }

    //
    // EJB remove method
    //

    private boolean ejbRemoveCalled = false;
    public void ejbRemove() throws RemoveException {
        // ejbRemoveCalled blocks re-entry. A nested call made while super.ejbRemove is running
        // returns at once instead of unexporting twice.
        if (ejbRemoveCalled) return;
        ejbRemoveCalled = true;
        // #IFDEF debug
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        // #ENDIF

        super.ejbRemove();
        // The flag is cleared after the superclass returns, so a later removal on this instance
        // runs normally.
        ejbRemoveCalled = false;

        Object connection = null;
        PBinding binding = (PBinding) ejbContext.getEntitySwitch();
        try {
            connection = factory.getConnection(null);
            // Need to unexport and store the bean.
            PName pk = (PName)((JEntitySwitch)binding).getPrimaryKey();
            // #IFDEF debug
            TraceEjb.interp.log(BasicLevel.DEBUG, "Remove the bean "+pk);
            // #ENDIF

            binding.bind((PName) ((JEntitySwitch)binding).getPrimaryKey());
            // unexport takes the name off this record, and the write that follows hands the state
            // to the binding so it can apply the removal to the store.
            binding.unexport(connection);
            binding.write(connection, this);
            // Clearing the dirty flag means no later store writes this removed instance again.
            ejbContext.setDirty(false);
        } catch (Exception e) {
            // #IFDEF error
            TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to remove", getInnerException(e));
            // #ENDIF
            throw new RemoveException(e.getMessage());
        } finally {
            try {
                // Release errors are logged and never replace a RemoveException.
                if (connection != null) factory.releaseConnection(connection);
            } catch (Exception e) {
                // #IFDEF error
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
                // #ENDIF
            }
        } /* end of 'finally' block */
    }

    //
    // Useful methods
    //

    /** get PObject or PObjectLocal */
    private Object getPObject(PName name, boolean isLocal) throws PException {
        // #IFDEF debug
        TraceEjb.interp.log(BasicLevel.DEBUG, "Search PObject with the pnane:"+name);
        // #ENDIF

        if (name == null || name.isNull()) {
            // A null name, or a name whose isNull() is true, resolves to null rather than to an
            // object.
            return null;
        }
        /* Get the class mapping to have the HomeGetObject */
        JEntityFactory classMapping = (JEntityFactory) ((PBinder) name.getPNameManager()).getBinderClassMapping();
        /* Get the object and return it */
        if (isLocal) {
            // The binder's class mapping is a JEntityFactory. Its local or remote home, depending
            // on isLocal, acts as the PObjectHome that maps the name to an object.
            return ((PObjectHome) classMapping.getLocalHome()).getPObject(name);
        } else {
            return ((PObjectHome) classMapping.getHome()).getPObject(name);
        }
    }

    //
    // Get inner exception
    //
    private static Exception getInnerException(Exception e) {
        // getInnerException follows nested exceptions of three kinds and returns the deepest one.
        // For example, an EJBException whose cause is a PException wrapping a MedorException that
        // wraps an SQLException returns the SQLException.
        boolean stop = false;
        Exception ret = e;
        while (! stop) {
            if (ret instanceof PException && ((PException) ret).getNestedException()
                    != null) {
                ret = ((PException) ret).getNestedException();
            } else if (ret instanceof MedorException && ((MedorException) ret).getNestedException()
                    != null) {
                ret = ((MedorException) ret).getNestedException();
            } else if (ret instanceof EJBException && ((EJBException) ret).getCausedByException()
                    != null) {
                // For an EJBException the link followed is getCausedByException(). For the other
                // two kinds it is getNestedException().
                ret = ((EJBException) ret).getCausedByException();
            } else {
                // The loop ends at the first exception that is none of the three kinds, or whose
                // nested link is null. That exception is returned, so the input itself comes back
                // when it has no nested cause.
                stop = true;
            }
        }
        return ret;
    }

    public Object getMemoryInstance() {
        // The bean itself holds the persistent fields and implements the accessor interfaces, so
        // it is its own memory instance.
        return (Object) this;
    }

}
