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

import jorm.WfProcessModelAccessor;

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
 * JOnAS container-managed persistence implementation of the <code>WfProcessModel</code> entity bean.
 */
public class JOnASWfProcessModel2042037149Bean extends WfProcessModelBean implements PAccessor, WfProcessModelAccessor {
    /**
     * key field (pk field)
     */
    private String key;

    /**
     * model field
     */
    private String model;

    /**
     * ancestor field
     */
    private String ancestor;

    /**
    * jonasCMRWfProcessMgr_to_WfProcessModel field.
    * The value is loaded when it's necessary.
    */
    private WfProcessMgrLocal jonasCMRWfProcessMgr_to_WfProcessModel = null;

    /**
    * jonasCMRWfProcessMgr_to_WfProcessModelPName field.
    * The PName of the related bean; reset whenever the relation changes.
    */
    private PName jonasCMRWfProcessMgr_to_WfProcessModelPName = null;

        /**
         * The entity context.
         */
    protected JEntityContext ejbContext = null;

        /**
         * The medor factory which have created this bean.
         */
    private MedorFactory factory = null;

    /**
     * Allows setting the primary key only while the bean's ejbCreate runs.
     */
    private boolean setPkAllowed=false;

    /**
     * Get the key field (pk field).
     */
    public String getKey() {
        return key;
    }

    /**
     * Set the key field (pk field). Only allowed during ejbCreate.
     */
    public void setKey(String key) {
        // The primary key is fixed once created; only the window opened in _ejbCreate allows a
        // setter call.
        if (!setPkAllowed) {
            throw new IllegalStateException("Must not reset a primary key value(key field)");
        }

        // Every public setter marks the context dirty so ejbStore writes the change; the pa*
        // accessors used by the persistence layer do not, since they only copy stored state.
        ejbContext.setDirty(true);
        this.key = key;
    }

        /**
         * Used by the persistence layer to get the value of the key field.
         */
    public String paGetKey(){
        return key;
    }

        /**
         * Used by the persistence layer to set the value of the key field.
         */
    public void paSetKey(String key){
        this.key = key;
    }

    /**
     * Get the model field.
     */
    public String getModel() {
        return model;
    }

    /**
     * Set the model field.
     */
    public void setModel(String model) {
        ejbContext.setDirty(true);
        this.model = model;
    }

        /**
         * Used by the persistence layer to get the value of the model field.
         */
    public String paGetModel(){
        return model;
    }

        /**
         * Used by the persistence layer to set the value of the model field.
         */
    public void paSetModel(String model){
        this.model = model;
    }

    /**
     * Get the ancestor field.
     */
    public String getAncestor() {
        return ancestor;
    }

    /**
     * Set the ancestor field.
     */
    public void setAncestor(String ancestor) {
        ejbContext.setDirty(true);
        this.ancestor = ancestor;
    }

        /**
         * Used by the persistence layer to get the value of the ancestor field.
         */
    public String paGetAncestor(){
        return ancestor;
    }

        /**
         * Used by the persistence layer to set the value of the ancestor field.
         */
    public void paSetAncestor(String ancestor){
        this.ancestor = ancestor;
    }

    /**
    * CMR field: jonasCMRWfProcessMgr_to_WfProcessModel
    */

    /**
     * Load jonasCMRWfProcessMgr_to_WfProcessModel.
     * If there is a problem by the loading, an error is written in the JOnAS log
     * and an EJBException is thrown.
     */
    private void loadCMRJonasCMRWfProcessMgr_to_WfProcessModel(){
        // Loading happens only when no reference is cached. A null or null-valued PName leaves the
        // reference null because getPObject returns null for it.
        if (jonasCMRWfProcessMgr_to_WfProcessModel==null){
            try {
                jonasCMRWfProcessMgr_to_WfProcessModel = (WfProcessMgrLocal) getPObject(jonasCMRWfProcessMgr_to_WfProcessModelPName, true);
            }catch(PException e) {
                TraceEjb.logger.log(BasicLevel.ERROR, "impossible to load the reference", e);
                throw new EJBException("Impossible to load the reference", e);
            }
        }
    }

    /**
     * Clear the CMR field jonasCMRWfProcessMgr_to_WfProcessModel,
     * remove the reference to the interface, removed the Pname, cleaned the relation
     * with the related field and set the context dirty.
     */
    private void clearJonasCMRWfProcessMgr_to_WfProcessModel() throws RemoveException{
        loadCMRJonasCMRWfProcessMgr_to_WfProcessModel();
        // The manager's side is cleared before this side, so neither bean keeps a one-sided link
        // after removal.
        if(jonasCMRWfProcessMgr_to_WfProcessModel!=null)
            ((JOnASWfProcessMgrCoherenceHelper)jonasCMRWfProcessMgr_to_WfProcessModel).jonasSetWfProcessModel(null);
        ejbContext.setDirty(true);
        jonasCMRWfProcessMgr_to_WfProcessModelPName = null;
        jonasCMRWfProcessMgr_to_WfProcessModel = null;
    }

    /**
     * Get jonasCMRWfProcessMgr_to_WfProcessModel.
     */
    public WfProcessMgrLocal getJonasCMRWfProcessMgr_to_WfProcessModel(){

        TraceEjb.coherence.log(BasicLevel.DEBUG ,"jonasCMRWfProcessMgr_to_WfProcessModel="+jonasCMRWfProcessMgr_to_WfProcessModel);
        TraceEjb.coherence.log(BasicLevel.DEBUG ,"jonasCMRWfProcessMgr_to_WfProcessModelPName="+jonasCMRWfProcessMgr_to_WfProcessModelPName);
        if (jonasCMRWfProcessMgr_to_WfProcessModelPName!=null) {
            TraceEjb.interp.log(BasicLevel.DEBUG, "jonasCMRWfProcessMgr_to_WfProcessModelPName.isNull(): "+jonasCMRWfProcessMgr_to_WfProcessModelPName.isNull());
        }

        loadCMRJonasCMRWfProcessMgr_to_WfProcessModel();

        TraceEjb.coherence.log(BasicLevel.DEBUG ,"return "+jonasCMRWfProcessMgr_to_WfProcessModel);
        return jonasCMRWfProcessMgr_to_WfProcessModel;
    }

    /**
     * Set the jonasCMRWfProcessMgr_to_WfProcessModel.
     * The first step is to remove the relation of the bean references by this parameter.
     * Then we can store this parameter.
     * If the parameter is null, this function does only one step. It removes the
     * relation of the bean which references by this jonasCMRWfProcessMgr_to_WfProcessModel.
     * @param jonasCMRWfProcessMgr_to_WfProcessModel The bean which have the relation with this bean.
     */
    public void setJonasCMRWfProcessMgr_to_WfProcessModel(WfProcessMgrLocal jonasCMRWfProcessMgr_to_WfProcessModel){
        // The current relation must be loaded before it is compared with the parameter; otherwise
        // an unloaded relation would look equal to null.
        loadCMRJonasCMRWfProcessMgr_to_WfProcessModel();

        // A one-to-one link: the new manager may already point at another model, and that model
        // must drop its link before the manager is attached here.
        if(jonasCMRWfProcessMgr_to_WfProcessModel!=null){
            // remove the relation of the bean which reference the param.
            JOnASWfProcessModelCoherenceHelper bean_jonasCMRWfProcessMgr_to_WfProcessModel=null;
            try {
                bean_jonasCMRWfProcessMgr_to_WfProcessModel = ((JOnASWfProcessMgrCoherenceHelper)jonasCMRWfProcessMgr_to_WfProcessModel).jonasGetWfProcessModel();
            }catch(NoSuchObjectLocalException e){
                // A removed manager surfaces as NoSuchObjectLocalException and is turned into an
                // invalid-argument error.
                throw new IllegalArgumentException(e.getMessage());
            }

            if(bean_jonasCMRWfProcessMgr_to_WfProcessModel!=null){
                TraceEjb.coherence.log(BasicLevel.DEBUG, "Remove the relation of the bean which references the parameter"+bean_jonasCMRWfProcessMgr_to_WfProcessModel);
                try {
                    // remove the relation
                    bean_jonasCMRWfProcessMgr_to_WfProcessModel.jonasSetJonasCMRWfProcessMgr_to_WfProcessModel(null);
                } catch(Exception e){
                    throw new EJBException("impossible to remove the relation of the bean which references the parameter", e);
                }
            }
            // register this bean to the param
            TraceEjb.coherence.log(BasicLevel.DEBUG, "link the parameter to the current bean");
            // The local object is preferred; the remote EJB object is used only when no local
            // object is available.
            JOnASWfProcessModelCoherenceHelper current_bean = (JOnASWfProcessModelCoherenceHelper)ejbContext.get2EJBLocalObject();
            // if get2EJBLocalObject has return null, try with getEJBObject
            if(current_bean==null){
                current_bean = (JOnASWfProcessModelCoherenceHelper)ejbContext.getEJBObject();
            }
            ((JOnASWfProcessMgrCoherenceHelper)jonasCMRWfProcessMgr_to_WfProcessModel).jonasSetWfProcessModel(current_bean);
        }
        // After loading, this field still holds the previous manager, which is detached from this
        // bean. If the same manager is passed again, it was re-linked above and is detached here,
        // and the equals check below leaves the field unchanged.
        if(this.jonasCMRWfProcessMgr_to_WfProcessModel!=null) {
            // remove the relation between the previously related bean and the current bean
            ((JOnASWfProcessMgrCoherenceHelper)this.jonasCMRWfProcessMgr_to_WfProcessModel).jonasSetWfProcessModel(null);
        }

        // store the new reference and reset the PName when the relation is cleared or changed
        if(jonasCMRWfProcessMgr_to_WfProcessModel==null || !jonasCMRWfProcessMgr_to_WfProcessModel.equals(this.jonasCMRWfProcessMgr_to_WfProcessModel)) {
            /*
                We reset the name of the bean referenced, so that the relation
                is regenerated from the new bean when the state is written.
            */
            ejbContext.setDirty(true);
            // Clearing the PName forces paGetJonasCMRWfProcessMgr_to_WfProcessModel to derive it
            // again from the new reference at the next write.
            jonasCMRWfProcessMgr_to_WfProcessModelPName = null;
            this.jonasCMRWfProcessMgr_to_WfProcessModel = jonasCMRWfProcessMgr_to_WfProcessModel;
        }

        TraceEjb.coherence.log(BasicLevel.DEBUG, "end: jonasCMRWfProcessMgr_to_WfProcessModel="+this.jonasCMRWfProcessMgr_to_WfProcessModel);
        TraceEjb.coherence.log(BasicLevel.DEBUG, "end: jonasCMRWfProcessMgr_to_WfProcessModelPName="+jonasCMRWfProcessMgr_to_WfProcessModelPName);
    }

    /**
     * Used by the persistence layer to get the value of the jonasCMRWfProcessMgr_to_WfProcessModel field.
     * @param object The object between parenthesis
     */
    public PName paGetJonasCMRWfProcessMgr_to_WfProcessModel(Object object)
        throws PExceptionIO{
        TraceEjb.coherence.log(BasicLevel.DEBUG ,"jonasCMRWfProcessMgr_to_WfProcessModelPName="+jonasCMRWfProcessMgr_to_WfProcessModelPName);
        TraceEjb.coherence.log(BasicLevel.DEBUG ,"jonasCMRWfProcessMgr_to_WfProcessModel="+jonasCMRWfProcessMgr_to_WfProcessModel);
        // load the reference
        if(jonasCMRWfProcessMgr_to_WfProcessModelPName==null) {
            if(jonasCMRWfProcessMgr_to_WfProcessModel!=null) {
                jonasCMRWfProcessMgr_to_WfProcessModelPName = ((PObject)jonasCMRWfProcessMgr_to_WfProcessModel).getPName();
            }
            else {
                jonasCMRWfProcessMgr_to_WfProcessModelPName = factory.getPNameCoder("jonasCMRWfProcessMgr_to_WfProcessModel").getNull();
            }
        }

        TraceEjb.coherence.log(BasicLevel.DEBUG ,"return "+jonasCMRWfProcessMgr_to_WfProcessModelPName);
        return jonasCMRWfProcessMgr_to_WfProcessModelPName;
    }

    /**
     * Used by the persistence layer to set the value of the jonasCMRWfProcessMgr_to_WfProcessModel field.
     * @param name The name of the object which memory instance will be set to
     *  jonasCMRWfProcessMgr_to_WfProcessModel field.
     * @param object The object between parenthesis
     */
    public void paSetJonasCMRWfProcessMgr_to_WfProcessModel(PName name, Object object)
        throws PExceptionIO{
        TraceEjb.coherence.log(BasicLevel.DEBUG, "");

        // The cached reference is dropped so the next access resolves it from the new PName
        // through loadCMRJonasCMRWfProcessMgr_to_WfProcessModel.
        jonasCMRWfProcessMgr_to_WfProcessModel = null;

        // name is the pname of the relation
        jonasCMRWfProcessMgr_to_WfProcessModelPName = name;
        TraceEjb.coherence.log(BasicLevel.DEBUG, "jonasCMRWfProcessMgr_to_WfProcessModelPName: "+jonasCMRWfProcessMgr_to_WfProcessModelPName);
        if (jonasCMRWfProcessMgr_to_WfProcessModelPName!=null) {
            TraceEjb.coherence.log(BasicLevel.DEBUG, "jonasCMRWfProcessMgr_to_WfProcessModelPName.isNull(): "+jonasCMRWfProcessMgr_to_WfProcessModelPName.isNull());
        }

    }

    public JOnASWfProcessMgrCoherenceHelper jonasGetJonasCMRWfProcessMgr_to_WfProcessModel(){
        loadCMRJonasCMRWfProcessMgr_to_WfProcessModel();
        TraceEjb.coherence.log(BasicLevel.DEBUG ,"return "+jonasCMRWfProcessMgr_to_WfProcessModel);
        return (JOnASWfProcessMgrCoherenceHelper)jonasCMRWfProcessMgr_to_WfProcessModel;
    }

    public void jonasSetJonasCMRWfProcessMgr_to_WfProcessModel(JOnASWfProcessMgrCoherenceHelper jonasCMRWfProcessMgr_to_WfProcessModel){

        TraceEjb.coherence.log(BasicLevel.DEBUG, "");
        /*
            IMPORTANT: This method doesn't load the current relation before
            comparing it with the parameter.
        */
        if(jonasCMRWfProcessMgr_to_WfProcessModel==null || !jonasCMRWfProcessMgr_to_WfProcessModel.equals(this.jonasCMRWfProcessMgr_to_WfProcessModel)) {
            // Unlike the public setter, this only updates this side of the relation and never
            // loads the stored value first; callers keep the other side in step themselves.
            ejbContext.setDirty(true);
            jonasCMRWfProcessMgr_to_WfProcessModelPName = null;
            this.jonasCMRWfProcessMgr_to_WfProcessModel = (WfProcessMgrLocal)jonasCMRWfProcessMgr_to_WfProcessModel;
        }
    }

    /**
     * EJB Post Create Method
     */
    public void ejbPostCreate(String key, String model, String ancestor) {
        TraceEjb.interp.log(BasicLevel.DEBUG, "differed writing at create");

        // The base ejbPostCreate runs before the write, so any field or relation it sets is part
        // of the first stored state.
        super.ejbPostCreate(key, model, ancestor);

        PBinding pb = (PBinding) ejbContext.getEntitySwitch();

        Object connection=null;
        try {
            connection = factory.getConnection(null);
            // The full state is written once at post-create. The context is marked clean only
            // after that write succeeds, so a failed write leaves it dirty.
            pb.write(connection, this);
            ejbContext.setDirty(false);
        } catch (Exception ex) {
            // getInnerException unwraps nested PException, MedorException and EJBException causes,
            // so the log and message show the innermost cause.
            TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(ex));
            throw new EJBException("Failed to create bean: " + getInnerException(ex).getMessage());
        }finally{
            try{
                if(connection!=null)
                    factory.releaseConnection(connection);
            }catch (Exception ex) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", ex);
            }
        }
    }

    /**
     * EJB Create Method
     */
    public PName _ejbCreate(String key, String model, String ancestor) throws CreateException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        // All persistent fields and the relation are reset first because a pooled instance may
        // still hold values from an earlier identity.
        this.key = null;
        this.model = null;
        this.ancestor = null;
        // Passing null marks the context dirty and drops any cached related bean and its PName, so
        // the new entity starts with no relation.
        jonasSetJonasCMRWfProcessMgr_to_WfProcessModel(null);

        // The base ejbCreate may set the primary key only while this flag is true; it is cleared
        // right after, so any later setKey call throws IllegalStateException.
        setPkAllowed=true;
        super.ejbCreate(key, model, ancestor);
        setPkAllowed=false;

        PBinding pb = (PBinding) ejbContext.getEntitySwitch();
        TraceEjb.interp.log(BasicLevel.DEBUG, "pb="+pb);

        Object connection=null;
        try {
            connection = factory.getConnection(null);
            // Export allocates the persistent name from the key set by the base ejbCreate. A name
            // that already exists surfaces as PExceptionExistingDSI or PExceptionExistingName and
            // becomes DuplicateKeyException.
            pb.export(connection, JavaType.toObject(getKey()));
            TraceEjb.interp.log(BasicLevel.DEBUG, "PName="+pb.getPName());
            return pb.getPName();
        } catch (PExceptionExistingDSI edsi) {
            throw new DuplicateKeyException(edsi.getMessage());
        } catch (PExceptionExistingName een) {
            throw new DuplicateKeyException(een.getMessage());
        } catch (PExceptionNaming en) {
            // Any other naming failure here is reported as an uninitialized primary key, since
            // export only needs the key value.
            throw new CreateException("The pk fields has not been initialized the ejbCreate method of the bean " + "WfProcessModel");
        } catch (Exception ex) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(ex));
            throw new CreateException("Failed to create bean: " + getInnerException(ex).getMessage());
        } finally{
            try{
                if(connection!=null)
                    factory.releaseConnection(connection);
            }catch (Exception ex) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", ex);
            }

        }
    }

    /**
     * EJB ejbFindByPrimaryKey Method
     */
    public PName ejbFindByPrimaryKey(String pk) throws FinderException {
        Coder home = (Coder) ((JEntityFactory) ejbContext.getEntityFactory()).getLocalHome();
        if (home == null) {
            home = (Coder) ((JEntityFactory) ejbContext.getEntityFactory()).getHome();
        }
        Object connection=null;
        PName pname;
        try{
            // A string key is decoded into a PName by the home acting as Coder; the local home is
            // used when present, else the remote home.
            pname = (PName) home.decode(pk);
        }catch(Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Failed to decode the primary key:" + pk, e);
            throw new FinderException("Failed to decode the primary key:" + pk);
        }

        return ejbFindByPrimaryKey(pname);
    }

    public PName ejbFindByPrimaryKey(PName pk) throws FinderException {
        TraceEjb.interp.log(BasicLevel.DEBUG, pk);
        PBinding pb = (PBinding) ejbContext.getEntitySwitch();

        Object connection=null;
        try{
            connection = factory.getConnection(null);
           // check the existence of the Object persistent description
            pb.bind(pk);
            // The binding is undone when the row is missing, so the switch does not stay attached
            // to a name that has no stored state.
            if (pb.exist(connection) == false){
                TraceEjb.interp.log(BasicLevel.DEBUG, "Object not found in database (ejbFindByPrimaryKey("+pk+"))");
                pb.unbind();
                throw new ObjectNotFoundException("Object not found in database " + "(ejbFindByPrimaryKey("+pk+"))");
            }
            return pk;
        } catch(ObjectNotFoundException e){
            // rethrown without logging
            throw e;
        }catch (Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Failed to find bean from database in ejbFindByPrimaryKey" + pk, getInnerException(e));
            throw new FinderException("Failed to find bean from database in ejbFindByPrimaryKey");
        }finally{
            try{
                if(connection!=null)
                    factory.releaseConnection(connection);
            }catch (Exception ex) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", ex);
            }
        }
    }

    public Collection ejbFindAll()
        throws FinderException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        TupleCollection tc = null;

        Object connection=null;
        try{
            ParameterOperand[] params = new BasicParameterOperand[0];
            // result of the evaluation
            connection = factory.getConnection(null);
            // Returns a Collection of PNames, not bean references; the container turns them into
            // beans.
            tc = factory.evaluate(connection, 8, params);

            ArrayList empty=new ArrayList();

            if (tc.isEmpty() == false) {
                // A non-empty collection is already positioned on its first tuple, so do/while
                // reads that tuple before calling next. An empty result returns an empty list.
                do{
                    // the PName is in the last column of each tuple
                    empty.add(tc.getTuple().getObject(tc.getMetaData().getSize()));
                } while(tc.next() == true);

            }
            /*
                Return a Collection of PName!
            */
            return empty;

        }catch(PException e) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindAll", e);
            throw new FinderException("An error is occured during the evaluation of the FindAll request:"+e.getMessage());

        }catch(MedorException e) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindAll", e);
            throw new FinderException("An error is occured during the evaluation of the FindAll request:"+e.getMessage());
        } finally {
            // The tuple collection is closed before the connection is released, and each close
            // failure is only logged so it cannot hide the finder's own result or exception.
            if (tc != null) {
                try {
                    tc.close();
                } catch (Exception e) {
                    TraceEjb.interp.log(BasicLevel.ERROR,
                            "failed to close the TupleCollection in the finder method" + " FindAll", e);
                }
            }
            if(connection!=null) {
                try {
                    factory.releaseConnection(connection);
                } catch (Exception e) {
                    TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", e);
                }
            }
        }
    }
    public Collection ejbFindByAncestor(String ancestor) throws FinderException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        TupleCollection tc = null;

        Object connection=null;
        try{
            ParameterOperand[] params = new BasicParameterOperand[1];
            // The ancestor value is bound as the string parameter "?1" of the prepared query; a
            // null ancestor is passed through as is.
            params[0] = new BasicParameterOperand(PTypeSpace.STRING,"?1",ancestor);

            // result of the evaluation
            connection = factory.getConnection(null);
            tc = factory.evaluate(connection, 9, params);

            ArrayList empty=new ArrayList();

            if (tc.isEmpty() == false) {
                do{
                    // the PName is in the last column of each tuple
                    empty.add(tc.getTuple().getObject(tc.getMetaData().getSize()));
                } while(tc.next() == true);

            }
            /*
                Return a Collection of PName!
            */
            return empty;

        }catch(PException e) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByAncestor", e);
            throw new FinderException("An error is occured during the evaluation of the FindByAncestor request:"+e.getMessage());

        }catch(MedorException e) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByAncestor", e);
            throw new FinderException("An error is occured during the evaluation of the FindByAncestor request:"+e.getMessage());
        } finally {
            if (tc != null) {
                try {
                    tc.close();
                } catch (Exception e) {
                    TraceEjb.interp.log(BasicLevel.ERROR,
                            "failed to close the TupleCollection in the finder method" + " FindByAncestor", e);
                }
            }
            if(connection!=null) {
                try {
                    factory.releaseConnection(connection);
                } catch (Exception e) {
                    TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", e);
                }
            }
        }
    }

    public void setEntityContext(EntityContext ctx){
       // The flag is reset whenever the instance gets a context or is activated, so a pooled
       // instance never starts with key setting allowed.
       this.setPkAllowed = false;
       ejbContext = (JEntityContext) ctx;

       // The factory is taken from the first context only and kept for the life of the instance.
       if(factory==null) {
           factory =
               (MedorFactory)
               (Object) ejbContext.getEntityFactory();

            Object connection=null;
       }
       super.setEntityContext(ctx);
    }

    public void ejbActivate() {
        this.setPkAllowed=false;
        super.ejbActivate();
    }

    public void ejbLoad() {

        Object connection=null;
        PBinding pb = (PBinding) ejbContext.getEntitySwitch();
        try {
            connection = factory.getConnection(null);
            pb.bind(
                    (PName) ((JEntitySwitch) pb).getPrimaryKey()
                    );
            // Read the bean
            Transaction transaction = null;
            try {
                // A failure to get the current transaction is only logged; the read then goes
                // ahead with a null transaction.
                transaction = factory.getTransactionManager().getTransaction();
            } catch(SystemException se) {
                TraceEjb.logger.log(BasicLevel.ERROR,
                                    "Cannot get the current transaction to do the read:", se);
            }
            pb.read(connection, this, transaction);
            // The freshly read state matches the store, so the context is marked clean; setters
            // called later by the base ejbLoad mark it dirty again.
            ejbContext.setDirty(false);
        } catch (Exception re) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to load", getInnerException(re));
            throw new EJBException(getInnerException(re));
        } finally{
            try{
                if(connection!=null)
                    factory.releaseConnection(connection);
            }catch (Exception ex) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", ex);
            }
        }

        // The base ejbLoad runs only after the fields have been filled from the store.
        super.ejbLoad();

    }

    public void ejbStore() {
        // The base ejbStore runs first, so changes it makes through setters are included in this
        // write.
        super.ejbStore();

        // Nothing is written when the context is clean, so unchanged beans cost no database
        // access.
        if(ejbContext.isDirty()) {
            Object connection=null;
            TraceEjb.interp.log(BasicLevel.DEBUG, "");
            try {
                Object connection1=null;
                if(ejbContext.isDirty()) {
                    TraceEjb.interp.log(BasicLevel.DEBUG, "Store the bean");
                    connection = factory.getConnection(null);
                    PBinding pb = (PBinding) ejbContext.getEntitySwitch();

                    // attach exactly this particular instance
                    pb.bind(
                            (PName) ((JEntitySwitch) pb).getPrimaryKey()
                            );
                    // Write the bean
                    pb.write(connection, this);
                    ejbContext.setDirty(false);
                }
            } catch (Exception re) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to store",
                                    getInnerException(re));
                throw new EJBException(re);
            } finally{
                try{
                    if(connection!=null)
                        factory.releaseConnection(connection);
                }catch (Exception ex) {
                    TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", ex);
                }
            }
        }
    }

    private boolean ejbRemoveCalled = false;

    public void ejbRemove() throws RemoveException {
        // This guard makes a nested ejbRemove call return at once while the base removal or the
        // relation clearing is running.
        if (ejbRemoveCalled) { return ; }
        ejbRemoveCalled = true;
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        super.ejbRemove();
        // The relation is cleared before the persistent state is deleted, and the flag is reset so
        // the instance can be reused for another removal.
        clearJonasCMRWfProcessMgr_to_WfProcessModel();
        ejbRemoveCalled = false;

        Object connection=null;

        PBinding pb = (PBinding) ejbContext.getEntitySwitch();

        try {
            connection = factory.getConnection(null);
            PName pkey = (PName) ((JEntitySwitch) pb).getPrimaryKey();
            TraceEjb.interp.log(BasicLevel.DEBUG, "Remove the bean " + pkey);
            // attach exactly this particular instance
            pb.bind(
                    (PName) ((JEntitySwitch) pb).getPrimaryKey()
                    );
            // unexport then write to delete the persistent instance
            pb.unexport(connection);
            // Unexport marks the persistent instance as removed; the following write performs the
            // actual delete.
            pb.write(connection, this);
            ejbContext.setDirty(false);
        } catch (Exception re) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to remove",
                                getInnerException(re));
            // Only the outer message is kept in the RemoveException, while the log records the
            // innermost cause.
            throw new RemoveException(re.getMessage());
        } finally{
            try{
                if(connection!=null)
                    factory.releaseConnection(connection);
            }catch (Exception ex) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", ex);
            }
        }
    }



    /**
     * Retrieves and returns the PObject which correspond to the Pname given with
     * the parameter.
     * @param name Pname of the PObject searched.
     * @param useLocal indicates if the search must use a local Home or not.
     * @return The PObject correspondent to the PName.
     * @exception PException The operation had failed.
     */
    private Object getPObject(PName name, boolean useLocal)
            throws PException {
            TraceEjb.interp.log(BasicLevel.DEBUG, "Search PObject with the pnane:"+name);
        // A null Java reference and a null-valued PName both mean "no related bean".
        if (name == null || name.isNull())
            return null;

        // The binder of the name's manager maps to the entity factory of the related bean type,
        // whose local or remote home resolves the PName.
        JEntityFactory ef = (JEntityFactory)
            ((PBinder) name.getPNameManager()).getBinderClassMapping();

        if (useLocal)
            return ((PObjectHome) ef.getLocalHome()).getPObject(name);
        else
            return ((PObjectHome) ef.getHome()).getPObject(name);
    }

    /**
     * Gets the allocated instance.  Useful for getting the bean instance inside the bean implementation
     * class.
     * @return The instance of the bean.
     */
    public Object getMemoryInstance() {
        return this;
    }

    /**
     * Gets the inner exception caused by different exception encapsulation
     */
    private static Exception getInnerException(Exception e) {
        Exception cause = e;
        boolean searching = true;
        // The loop stops at the first exception that is not one of the three wrapper types or has
        // no nested cause; for example, an EJBException wrapping a PException that wraps an SQL
        // error yields the SQL error.
        while (searching) {
            if (cause instanceof PException
                && ((PException) cause).getNestedException() != null)
                cause = ((PException) cause).getNestedException();
            else if (cause instanceof MedorException
                    && ((MedorException) cause).getNestedException() != null)
                cause = ((MedorException) cause).getNestedException();
            else if (cause instanceof EJBException
                    && ((EJBException) cause).getCausedByException() != null)
                cause = ((EJBException) cause).getCausedByException();
            else
                searching = false;
        }
        return cause;
    }
}
