/*
 * Entity bean for workflow activity models that keeps three string fields (key, model, ancestor)
 * and one single-valued link to an activity manager, and moves them between memory and storage
 * through a JORM binding taken from the EJB context. Public setters mark the context dirty, and
 * ejbStore writes only when it is dirty. The pa* accessors let the persistence layer read and fill
 * fields without marking anything dirty. The manager link is held either as a loaded local object
 * or as a PName that is resolved on first use. The jonas* methods keep both ends of the link
 * consistent. Creation runs in two steps: _ejbCreate fills the fields and exports the key to get a
 * PName, then ejbPostCreate writes the row.
 */
package org.objectweb.cow.WorkflowModel;

import javax.ejb.EJBException;
import javax.ejb.NoSuchObjectLocalException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

import jorm.WfActivityModelAccessor;

import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.MedorFactory;
import org.objectweb.jonas_ejb.container.jorm.PObject;
import org.objectweb.jonas_ejb.container.jorm.PObjectHome;
import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.medor.api.MedorException;
import org.objectweb.medor.expression.api.ParameterOperand;
import org.objectweb.medor.expression.lib.BasicParameterOperand;
import org.objectweb.medor.tuple.api.TupleCollection;
import org.objectweb.util.monolog.api.BasicLevel;

public class JOnASWfActivityModel2043171725Bean
extends WfActivityModelBean
implements PAccessor
, WfActivityModelAccessor
{
    /**
     * The key field
     */
    private String key;
    /**
     * @return The current value of the key field
     */
    public String getKey(){
        return key;
    }
    /**
     * @param k The new value of the key field
     */
    public void setKey(String k){
        // The key is writable only while _ejbCreate has raised setPkAllowed around the call to
        // super.ejbCreate; any other call fails here before the value or the dirty flag changes.
        if (setPkAllowed == false) {
            throw new IllegalStateException("Must not reset a primary key value(key field)");
        }
        // Marking the context dirty is what makes ejbStore write the bean later; the pa* setters
        // below skip this because the persistence layer uses them while loading.
        this.ejbContext.setDirty(true);
        this.key = k;
    }

    /**
     * @return The current value of the key field
     */
    public String paGetKey(){
        return this.key;
    }

    /**
     * @param k The new value of the key field
     */
    public void paSetKey(String k){
        // Called by the persistence layer when it reads the row, so it bypasses both the
        // primary-key guard and the dirty flag.
        this.key = k;
    }

    /**
     * The model field
     */
    private String model;
    /**
     * @return The current value of the model field
     */
    public String getModel(){
        return model;
    }
    /**
     * @param m The new value of the model field
     */
    public void setModel(String m){
        // Unlike setKey, model may change at any time; each call marks the bean dirty, even when
        // the value is unchanged.
        this.ejbContext.setDirty(true);
        this.model = m;
    }

    /**
     * @return The current value of the model field
     */
    public String paGetModel(){
        return this.model;
    }

    /**
     * @param m The new value of the model field
     */
    public void paSetModel(String m){
        this.model = m;
    }

    /**
     * The ancestor field
     */
    private String ancestor;
    /**
     * @return The current value of the ancestor field
     */
    public String getAncestor(){
        return ancestor;
    }
    /**
     * @param a The new value of the ancestor field
     */
    public void setAncestor(String a){
        this.ejbContext.setDirty(true);
        this.ancestor = a;
    }

    /**
     * @return The current value of the ancestor field
     */
    public String paGetAncestor(){
        return this.ancestor;
    }

    /**
     * @param a The new value of the ancestor field
     */
    public void paSetAncestor(String a){
        this.ancestor = a;
    }

    /**
     * Reference jonasCMRWfActivityMgr_to_WfActivityModel
     */
    private WfActivityMgrLocal jonasCMRWfActivityMgr_to_WfActivityModel = null;
    /**
     * This PName is set during the deserialization to load the reference jonasCMRWfActivityMgr_to_WfActivityModel
     */
    private PName jonasCMRWfActivityMgr_to_WfActivityModelPName = null;
    /**
     * This method loads the value of the CMR field
     */
    private void loadCMRJonasCMRWfActivityMgr_to_WfActivityModel() {
        // Lazy resolution: the link may be held only as a PName after a read, and is turned into a
        // local object here the first time it is needed; a null or null-valued PName leaves the
        // reference null.
        if (jonasCMRWfActivityMgr_to_WfActivityModel == null) {
            try {
                // The true flag makes getPObject resolve through the local home, so the cached
                // value is a local interface.
                jonasCMRWfActivityMgr_to_WfActivityModel = (WfActivityMgrLocal)this.getPObject(jonasCMRWfActivityMgr_to_WfActivityModelPName, true);
            } catch (PException pe) {
                TraceEjb.logger.log(BasicLevel.ERROR,"impossible to load the reference", pe);
                // Persistence failures are logged and rethrown as an unchecked EJBException, so
                // callers of the getter and setter see no checked PException.
                throw new EJBException("Impossible to load the reference", pe);
            }
        }
    }

    /**
     * This method removes the reference of the reference field. It calls the coherence protocol.
     */
    private void clearJonasCMRWfActivityMgr_to_WfActivityModel() throws  javax.ejb.RemoveException {
        // The reference is loaded first so the manager side can be told to drop its back link even
        // when only the PName was known.
        loadCMRJonasCMRWfActivityMgr_to_WfActivityModel();
        if (jonasCMRWfActivityMgr_to_WfActivityModel != null) {
            ((org.objectweb.cow.WorkflowModel.JOnASWfActivityMgrCoherenceHelper)(jonasCMRWfActivityMgr_to_WfActivityModel)).jonasSetWfActivityModel(null);
        }
        // Both the PName and the object are cleared so neither paGet nor the lazy loader can bring
        // the old manager back.
        this.ejbContext.setDirty(true);
        jonasCMRWfActivityMgr_to_WfActivityModelPName = null;
        jonasCMRWfActivityMgr_to_WfActivityModel = null;
    }


    /**
    * @return The current value of the CMR field
    */
    public WfActivityMgrLocal getJonasCMRWfActivityMgr_to_WfActivityModel(){
        TraceEjb.coherence.log(BasicLevel.DEBUG,"jonasCMRWfActivityMgr_to_WfActivityModel="+jonasCMRWfActivityMgr_to_WfActivityModel);
        TraceEjb.coherence.log(BasicLevel.DEBUG,"jonasCMRWfActivityMgr_to_WfActivityModelPName="+jonasCMRWfActivityMgr_to_WfActivityModelPName);
        // A PName is only logged when present; isNull() tells a stored empty link apart from a
        // link that was never read.
        if (this.jonasCMRWfActivityMgr_to_WfActivityModelPName != null) {
            TraceEjb.interp.log(BasicLevel.DEBUG,"jonasCMRWfActivityMgr_to_WfActivityModelPName.isNull(): "+jonasCMRWfActivityMgr_to_WfActivityModelPName.isNull());
        }
        // Returns null when there is no linked manager, because loadCMR leaves the field null for
        // a null or null-valued PName.
        loadCMRJonasCMRWfActivityMgr_to_WfActivityModel();
        TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + jonasCMRWfActivityMgr_to_WfActivityModel);
        return jonasCMRWfActivityMgr_to_WfActivityModel;
    }
    /**
     * This method set the value of the field
     * @param a the new value of the CMR field
     */
    public void setJonasCMRWfActivityMgr_to_WfActivityModel(WfActivityMgrLocal a){
        // Loading the current reference before changes means the old manager is known and can be
        // unlinked below.
        loadCMRJonasCMRWfActivityMgr_to_WfActivityModel();
        if (a != null) {
            JOnASWfActivityModelCoherenceHelper helperParam = null;
            try {
                // The new manager may already point at another activity model; a removed manager
                // surfaces as NoSuchObjectLocalException and is reported as a bad argument.
                helperParam = ((org.objectweb.cow.WorkflowModel.JOnASWfActivityMgrCoherenceHelper)(a)).jonasGetWfActivityModel();
            } catch (NoSuchObjectLocalException nsole) {
                throw new IllegalArgumentException(nsole.getMessage());
            }
            // One-to-one rule: the model that currently owns the manager gives up its link first,
            // so the manager is never shared by two models.
            if (helperParam != null) {
                TraceEjb.coherence.log(BasicLevel.DEBUG, "Remove the relation of the bean which references the parameter" + helperParam);
                try {
                    helperParam.jonasSetJonasCMRWfActivityMgr_to_WfActivityModel(null);
                } catch (Exception e1) {
                    throw new EJBException("impossible to remove the relation of the bean which references the parameter", e1);
                }
            }
            TraceEjb.coherence.log(BasicLevel.DEBUG, "link the parameter to the current bean");
            // This bean's own helper comes from the local object, with the remote EJB object as
            // the fallback when no local one exists, and is stored on the manager as its new back
            // link.
            helperParam = (JOnASWfActivityModelCoherenceHelper)ejbContext.get2EJBLocalObject();
            if (helperParam == null) {
                helperParam = (JOnASWfActivityModelCoherenceHelper)ejbContext.getEJBObject();
            }
            ((org.objectweb.cow.WorkflowModel.JOnASWfActivityMgrCoherenceHelper)(a)).jonasSetWfActivityModel(helperParam);
        }
        //remove the relation
        if (this.jonasCMRWfActivityMgr_to_WfActivityModel != null) {
            ((org.objectweb.cow.WorkflowModel.JOnASWfActivityMgrCoherenceHelper)(this.jonasCMRWfActivityMgr_to_WfActivityModel)).jonasSetWfActivityModel(null);
        }
        // The field changes only for null or a different manager, and clearing the PName makes
        // paGet recompute it from the new object at the next write.
        if ((a == null) || !a.equals(this.jonasCMRWfActivityMgr_to_WfActivityModel)) {
            this.ejbContext.setDirty(true);
            jonasCMRWfActivityMgr_to_WfActivityModelPName = null;
            jonasCMRWfActivityMgr_to_WfActivityModel = a;
        }
        TraceEjb.coherence.log(BasicLevel.DEBUG,"end: jonasCMRWfActivityMgr_to_WfActivityModel="+jonasCMRWfActivityMgr_to_WfActivityModel);
        TraceEjb.coherence.log(BasicLevel.DEBUG,"end: jonasCMRWfActivityMgr_to_WfActivityModelPName="+jonasCMRWfActivityMgr_to_WfActivityModelPName);
    }

    /**
    * @return The current PName of the CMR field
    */
    public PName paGetJonasCMRWfActivityMgr_to_WfActivityModel(Object pb) throws org.objectweb.jorm.api.PExceptionIO{
        TraceEjb.coherence.log(BasicLevel.DEBUG,
                "jonasCMRWfActivityMgr_to_WfActivityModelPName="
                +jonasCMRWfActivityMgr_to_WfActivityModelPName);
        TraceEjb.coherence.log(BasicLevel.DEBUG,
                "jonasCMRWfActivityMgr_to_WfActivityModel="
                +jonasCMRWfActivityMgr_to_WfActivityModel);
        // Converts the link into the form the persistence layer stores: an existing PName is
        // returned as is, otherwise it is taken from the loaded object.
        if (jonasCMRWfActivityMgr_to_WfActivityModelPName == null) {
            if (jonasCMRWfActivityMgr_to_WfActivityModel != null) {
                jonasCMRWfActivityMgr_to_WfActivityModelPName = ((PObject)jonasCMRWfActivityMgr_to_WfActivityModel).getPName();
            } else {
                // With no manager at all, the coder's null PName is stored rather than a Java
                // null, so the column holds an explicit empty reference.
                jonasCMRWfActivityMgr_to_WfActivityModelPName = factory.getPNameCoder("jonasCMRWfActivityMgr_to_WfActivityModel").getNull();
            }
        }
        TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + jonasCMRWfActivityMgr_to_WfActivityModelPName);
        return jonasCMRWfActivityMgr_to_WfActivityModelPName;
    }

    /**
    * This method set the PName of the field
    * @param o the new PName of the CMR field
    */
    public void paSetJonasCMRWfActivityMgr_to_WfActivityModel(PName o, Object pb) throws org.objectweb.jorm.api.PExceptionIO{
        TraceEjb.coherence.log(BasicLevel.DEBUG,"");
        // Called while reading the row: the object is dropped and only the PName kept, so the next
        // getter call resolves it lazily.
        jonasCMRWfActivityMgr_to_WfActivityModel = null;
        jonasCMRWfActivityMgr_to_WfActivityModelPName = o;
        TraceEjb.coherence.log(BasicLevel.DEBUG,"jonasCMRWfActivityMgr_to_WfActivityModelPName: "+jonasCMRWfActivityMgr_to_WfActivityModelPName);
        if (jonasCMRWfActivityMgr_to_WfActivityModelPName != null) {
            TraceEjb.coherence.log(BasicLevel.DEBUG,"jonasCMRWfActivityMgr_to_WfActivityModelPName.isNull(): "+jonasCMRWfActivityMgr_to_WfActivityModelPName.isNull());
        }
    }

    /**
     * Coherence-side getter used by the manager end; it resolves the link like the public getter
     * but returns it typed as the helper interface.
     */
    public JOnASWfActivityMgrCoherenceHelper jonasGetJonasCMRWfActivityMgr_to_WfActivityModel(){
        loadCMRJonasCMRWfActivityMgr_to_WfActivityModel();
        TraceEjb.coherence.log(BasicLevel.DEBUG, "return " + jonasCMRWfActivityMgr_to_WfActivityModel);
        return (JOnASWfActivityMgrCoherenceHelper)jonasCMRWfActivityMgr_to_WfActivityModel;
    }

    /**
     * Coherence-side setter: it changes only this end and never calls back into the manager, which
     * is what lets setJonasCMR... and the manager update each other without looping.
     */
    public void jonasSetJonasCMRWfActivityMgr_to_WfActivityModel(JOnASWfActivityMgrCoherenceHelper f){
        TraceEjb.coherence.log(BasicLevel.DEBUG,"");
        // A null argument always marks the bean dirty and clears the PName; a non-null one does so
        // only when it differs from the current object.
        if (f == null || !f.equals(jonasCMRWfActivityMgr_to_WfActivityModel)) {
            this.ejbContext.setDirty(true);
            jonasCMRWfActivityMgr_to_WfActivityModelPName = null;
            jonasCMRWfActivityMgr_to_WfActivityModel = (WfActivityMgrLocal)f;
        }
    }

    /**
     * The current EJB context
     */
    protected org.objectweb.jonas_ejb.container.JEntityContext ejbContext = null;
    /**
     * The current EJB factory
     */
    private org.objectweb.jonas_ejb.container.jorm.MedorFactory factory = null;
    /**
     * flag to check if the pk fields are writable
     */
    private boolean setPkAllowed = false;
    /**
     * Default constructor
     */
    public JOnASWfActivityModel2043171725Bean(){
        super();
    }

    /**
     * Writes the new row right after the bean's own post-create logic, so values set in
     * super.ejbPostCreate are included.
     */
    public void ejbPostCreate(String primaryKey, String model, String ancestor) {
        TraceEjb.interp.log(BasicLevel.DEBUG, "differed writing at create");
        super.ejbPostCreate(primaryKey, model, ancestor);
        org.objectweb.jorm.api.PBinding pb = (org.objectweb.jorm.api.PBinding) ejbContext.getEntitySwitch();
        Object conn = null;
        try {
            conn = factory.getConnection(null);
            pb.write(conn, this);
            // Clearing dirty after the write stops the next ejbStore from writing the same state
            // again.
            ejbContext.setDirty(false);
        } catch (Exception e) {
            // The message comes from the innermost cause found by getInnerException, not from the
            // wrapper.
            TraceEjb.logger.log(BasicLevel.ERROR,"Failed to create bean: ", getInnerException(e));
            throw new javax.ejb.EJBException("Failed to create bean: " + getInnerException(e).getMessage());
        }
        finally {
            // The connection is released whether the write succeeded or failed; a failed release
            // is only logged so it cannot hide the original error.
            try {
                if (conn != null) {
                    factory.releaseConnection(conn);
                }
            } catch (Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
            }
        }
    }

    /**
     * Instance pooling means the bean may hold values from an earlier entity, so every field and
     * the manager link are reset before the bean's own ejbCreate runs.
     */
    public PName _ejbCreate(String param_key, String model, String ancestor) throws javax.ejb.CreateException {
        TraceEjb.interp.log(BasicLevel.DEBUG, "");

        this.key=null;
        this.model=null;
        this.ancestor=null;
        // Clearing the link through the coherence setter also marks the bean dirty and drops any
        // stale PName.
        this.jonasSetJonasCMRWfActivityMgr_to_WfActivityModel(null);
        // Opens the only window in which setKey is accepted; it is closed again right after
        // super.ejbCreate returns.
        setPkAllowed = true;

        super.ejbCreate(param_key, model, ancestor);
        // If super.ejbCreate throws, this line is not reached, so the pk window stays open until
        // setEntityContext or ejbActivate resets it.
        setPkAllowed = false;
        org.objectweb.jorm.api.PBinding pb = (org.objectweb.jorm.api.PBinding) ejbContext.getEntitySwitch();
        TraceEjb.interp.log(BasicLevel.DEBUG, "pb=" + pb);
        Object conn = null;
        try {
            conn = factory.getConnection(null);
            // Exporting the key allocates the persistent name; the key is boxed with
            // JavaType.toObject before it is handed to the binding.
            pb.export(conn, org.objectweb.jonas_ejb.lib.JavaType.toObject(this.getKey()));
            TraceEjb.interp.log(BasicLevel.DEBUG, "PName="+pb.getPName());
            return pb.getPName();
        } catch (org.objectweb.jorm.api.PExceptionExistingDSI epedsi) {
            // Both an existing data-store identity and an existing name mean the key is already
            // taken, and both are reported as DuplicateKeyException.
            throw new javax.ejb.DuplicateKeyException(epedsi.getMessage());
        } catch (org.objectweb.jorm.naming.api.PExceptionExistingName epen) {
            throw new javax.ejb.DuplicateKeyException(epen.getMessage());
        } catch (org.objectweb.jorm.naming.api.PExceptionNaming pen) {
            // A naming failure is reported as uninitialized pk fields, for example when the bean's
            // ejbCreate left the key null.
            throw new javax.ejb.CreateException("The pk fields has not been initialized the ejbCreate method of the bean WfActivityModel");
        } catch (Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR,"Failed to create bean: ", getInnerException(e));
            throw new javax.ejb.CreateException("Failed to create bean: " + getInnerException(e).getMessage());
        }
        finally {
            try {
                if (conn != null) {
                    factory.releaseConnection(conn);
                }
            } catch (Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
            }
        }
    }


    public PName ejbFindByPrimaryKey(String realkey) throws javax.ejb.FinderException {
        // The local home serves as the key coder, with the remote home as the fallback when no
        // local home exists.
        Coder coder = (Coder)(ejbContext.getEntityFactory().getLocalHome());
        if (coder == null) {
            coder = (Coder)(ejbContext.getEntityFactory().getHome());
        }

        PName pn = null;
        Object conn = null;
        try {
            // Decoding turns the string key into a PName; any decode failure becomes a
            // FinderException naming the key.
            pn = coder.decode(realkey);
        } catch (Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR,"Failed to decode the primary key:"+realkey, e);
            throw new javax.ejb.FinderException("Failed to decode the primary key:"+realkey);
        }
        // The actual existence check is shared with the PName overload.
        return ejbFindByPrimaryKey(pn);
    }

    public PName ejbFindByPrimaryKey(PName pn) throws javax.ejb.FinderException {
        TraceEjb.interp.log(BasicLevel.DEBUG, pn);
        org.objectweb.jorm.api.PBinding pb = (org.objectweb.jorm.api.PBinding)ejbContext.getEntitySwitch();
        Object conn = null;
        try {
            conn = factory.getConnection(null);
            pb.bind(pn);
            // The binding is bound to the name and then checked against storage; a missing row
            // unbinds it again so the switch is not left pointing at a name with no data.
            if (!pb.exist(conn)) {
                TraceEjb.interp.log(BasicLevel.DEBUG, "Object not found in database (ejbFindByPrimaryKey(" + pn + "))");
                pb.unbind();
                throw new javax.ejb.ObjectNotFoundException("Object not found in database (ejbFindByPrimaryKey(" + pn + "))");
            }
        } catch (javax.ejb.ObjectNotFoundException e) {
            // Rethrown unchanged so the general catch below does not wrap it into a plain
            // FinderException and lose the not-found meaning.
            throw e;
        } catch (Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR,"Failed to find bean from database in ejbFindByPrimaryKey" + pn, getInnerException(e));
            throw new javax.ejb.FinderException("Failed to find bean from database in ejbFindByPrimaryKey");
        }
        finally {
            try {
                if (conn != null) {
                    factory.releaseConnection(conn);
                }
            } catch (Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
            }
        }
        // On success the given PName itself is returned; the container uses it as the entity's
        // identity.
        return pn;
    }

    public java.util.Collection ejbFindAll() throws javax.ejb.FinderException {
        TraceEjb.interp.log(BasicLevel.DEBUG,"");
        TupleCollection res = null;
        Object conn = null;
        try {
            // The finder takes no parameters, so an empty operand array is passed to the factory's
            // query evaluation.
            BasicParameterOperand[] params=new BasicParameterOperand[0];
            conn = factory.getConnection(null);
            res = (TupleCollection)factory.evaluate(conn, 11, (ParameterOperand[]) params);
            java.util.Collection result = new java.util.ArrayList();
            // The loop reads the current tuple before calling next, so the first row is consumed
            // without a prior advance, and the isEmpty check keeps it from reading an empty
            // result.
            if (!res.isEmpty()) {
                do {
                    // The PName is taken at the position equal to the tuple's column count; for a
                    // 3-column tuple that is position 3.
                    Object pn  = res.getTuple().getObject(res.getMetaData().getSize());
                    result.add(pn);
                } while (res.next());
            }
            return result;
        } catch (PException pe) {
            TraceEjb.logger.log(BasicLevel.ERROR,"Problem during the evaluation of FindAll", pe);
            // PException and MedorException are reported as FinderException with the cause's
            // message, while other runtime errors pass through.
            throw new javax.ejb.FinderException("An error is occured during the evaluation of the FindAll request:" + pe.getMessage());
        } catch (MedorException me) {
            TraceEjb.logger.log(BasicLevel.ERROR,"Problem during the evaluation of FindAll", me);
            throw new javax.ejb.FinderException("An error is occured during the evaluation of the FindAll request:" + me.getMessage());
        } finally {
            // make sure the TupleCollection and the connection are closed at the end of operations
            if (res != null) { try { res.close(); } catch (Exception _exc) {TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindAll", _exc);} }
            if (conn != null) { try { factory.releaseConnection(conn); } catch (Exception _exc) {TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection" , _exc);} }
        }
    }

    public java.util.Collection ejbFindByAncestor(String ancestor) throws javax.ejb.FinderException {
        TraceEjb.interp.log(BasicLevel.DEBUG,"");
        TupleCollection res = null;
        Object conn = null;
        try {
            BasicParameterOperand[] params=new BasicParameterOperand[1];
            BasicParameterOperand bpo = null;
            // The ancestor value is bound as a string parameter named ?1; a null ancestor is
            // passed to the query unchanged.
            bpo= new BasicParameterOperand(org.objectweb.jorm.type.api.PTypeSpace.STRING, "?1",ancestor);
            params[0] = bpo;
            conn = factory.getConnection(null);
            res = (TupleCollection)factory.evaluate(conn, 12, (ParameterOperand[]) params);
            java.util.Collection result = new java.util.ArrayList();
            if (!res.isEmpty()) {
                do {
                    Object pn  = res.getTuple().getObject(res.getMetaData().getSize());
                    result.add(pn);
                } while (res.next());
            }
            return result;
        } catch (PException pe) {
            TraceEjb.logger.log(BasicLevel.ERROR,"Problem during the evaluation of FindByAncestor", pe);
            throw new javax.ejb.FinderException("An error is occured during the evaluation of the FindByAncestor request:" + pe.getMessage());
        } catch (MedorException me) {
            TraceEjb.logger.log(BasicLevel.ERROR,"Problem during the evaluation of FindByAncestor", me);
            throw new javax.ejb.FinderException("An error is occured during the evaluation of the FindByAncestor request:" + me.getMessage());
        } finally {
            // make sure the TupleCollection and the connection are closed at the end of operations
            if (res != null) { try { res.close(); } catch (Exception _exc) {TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindByAncestor", _exc);} }
            if (conn != null) { try { factory.releaseConnection(conn); } catch (Exception _exc) {TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection" , _exc);} }
        }
    }


    /**
     * Closing the pk window here means a pooled instance never starts with setKey enabled.
     */
    public void setEntityContext(javax.ejb.EntityContext ac) {
        setPkAllowed = false;
        ejbContext = (org.objectweb.jonas_ejb.container.JEntityContext)ac;
        // The factory is looked up only once per instance and reused for every later connection
        // and query.
        if (factory == null) {
            factory=(MedorFactory)(Object)ejbContext.getEntityFactory();
            Object conn = null;
        }
        super.setEntityContext(ac);
    }

    public void ejbActivate() {
        // Reactivated instances get the same pk guard as new ones.
        setPkAllowed = false;
        super.ejbActivate();
    }

    /**
     * Binds to the primary key held by the entity switch and reads the row into this bean through
     * the pa* setters, all within one connection.
     */
    public void ejbLoad() {
        Object conn = null;
        org.objectweb.jorm.api.PBinding pb = (org.objectweb.jorm.api.PBinding)ejbContext.getEntitySwitch();
        try {
            conn = factory.getConnection(null);
            pb.bind(((PName)((org.objectweb.jonas_ejb.container.JEntitySwitch)pb).getPrimaryKey()));
            Transaction currentTx = null;
            try {
                // A failure to get the current transaction is only logged, and the read then goes
                // ahead with a null transaction.
                currentTx = factory.getTransactionManager().getTransaction();
            } catch (SystemException e1) {
                TraceEjb.logger.log(BasicLevel.ERROR,"Cannot get the current transaction to do the read:",e1);
            }
            pb.read(conn, this, currentTx);
            // Freshly loaded state matches storage, so the dirty flag is cleared.
            ejbContext.setDirty(false);
        } catch (Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to load", getInnerException(e));
            throw new javax.ejb.EJBException(getInnerException(e));
        }
        finally {
            try {
                if (conn != null) {
                    factory.releaseConnection(conn);
                }
            } catch (Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
            }
        }
        // The bean's own ejbLoad runs after the fields are filled, so it sees the loaded values.
        super.ejbLoad();
    }

    public void ejbStore(){
        // The bean's own ejbStore runs first, so changes it makes through the setters are still
        // part of this write.
        super.ejbStore();
        // Clean beans cost no connection: the write happens only after a setter has marked the
        // context dirty.
        if (ejbContext.isDirty()) {
            Object conn = null;
            TraceEjb.interp.log(BasicLevel.DEBUG,"");
            try {
                Object cmrpk = null;
                if (ejbContext.isDirty()) {
                    TraceEjb.interp.log(BasicLevel.DEBUG, "Store the bean");
                    conn = factory.getConnection(null);
                    org.objectweb.jorm.api.PBinding pb = (org.objectweb.jorm.api.PBinding)ejbContext.getEntitySwitch();
                    pb.bind(((PName)((org.objectweb.jonas_ejb.container.JEntitySwitch)pb).getPrimaryKey()));
                    pb.write(conn, this);
                    ejbContext.setDirty(false);
                }
            } catch (Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to store", getInnerException(e));
                throw new javax.ejb.EJBException(e);

            }
            finally {
                try {
                    if (conn != null) {
                        factory.releaseConnection(conn);
                    }
                } catch (Exception e) {
                    TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
                }
            }
        }
    }
    
    /**
     * Guards against re-entry while a remove is already running.
     */
    private boolean ejbRemoveCalled = false;

    /**
     * The order is the bean's own remove, then unlinking the manager, then removing the persistent
     * name and writing the removal.
     */
    public void ejbRemove() throws javax.ejb.RemoveException {
        // A nested call made while this instance is already removing returns at once.
        if (ejbRemoveCalled )
            return;
        ejbRemoveCalled = true;
        TraceEjb.interp.log(BasicLevel.DEBUG,"");
        super.ejbRemove();
        // Unlinking notifies the manager side, so it does not keep a back link to a removed model.
        clearJonasCMRWfActivityMgr_to_WfActivityModel();
        ejbRemoveCalled = false;
        
        org.objectweb.jorm.api.PBinding pb = (org.objectweb.jorm.api.PBinding)ejbContext.getEntitySwitch();
        Object conn = null;
        try {
            conn = factory.getConnection(null);
            PName pn =((PName)((org.objectweb.jonas_ejb.container.JEntitySwitch)pb).getPrimaryKey());
            TraceEjb.interp.log(BasicLevel.DEBUG, "Remove the bean " + pn);
            pb.bind(((PName)((org.objectweb.jonas_ejb.container.JEntitySwitch)pb).getPrimaryKey()));
            // Unexporting releases the persistent name; the write that follows pushes the change
            // to storage through the binding.
            pb.unexport(conn);
            pb.write(conn, this);
            ejbContext.setDirty(false);
        } catch (Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to remove" , getInnerException(e));
            // Any failure here surfaces as RemoveException carrying the outer exception's message.
            throw new javax.ejb.RemoveException(e.getMessage());
        }
        finally {
            try {
                if (conn != null) {
                    factory.releaseConnection(conn);
                }
            } catch (Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
            }
        }

    }

    /**
     * This method searched an object  from his PName
     * @param innerpname The entity to search
     * @param isStub A flag to know if we must search a remote or local stub
     */
    private Object getPObject(PName innerpname, boolean isStub) throws PException{
        TraceEjb.interp.log(BasicLevel.DEBUG,"Search PObject with the pnane:"+innerpname);
        org.objectweb.jonas_ejb.container.JEntityFactory beanFactory = null;
        // Both a Java null and a null-valued PName resolve to no object, which is how an empty
        // link reads as null.
        if (innerpname == null || innerpname.isNull()) {
            return null;
        }
        // The bean factory is found through the PName's own manager, so the link resolves through
        // the home of the bean type that owns that name.
        beanFactory = (org.objectweb.jonas_ejb.container.JEntityFactory)(((org.objectweb.jorm.naming.api.PBinder)innerpname.getPNameManager()).getBinderClassMapping());
        Object importvo = null;
        // isStub picks the local home; false uses the remote home.
        if (isStub) {
            importvo = ((PObjectHome)beanFactory.getLocalHome()).getPObject(innerpname);
        } else {
            importvo = ((PObjectHome)beanFactory.getHome()).getPObject(innerpname);
        }
        return importvo;
    }
    /**
     * The in-memory instance the binding reads from and writes to is this bean itself.
     */
    public Object getMemoryInstance() {
        return this;
    }
    /**
     * Unwraps nested PException, MedorException and EJBException causes until none is left.
     * Example: a PException wrapping a MedorException wrapping an SQLException returns the
     * SQLException.
     */
    private static Exception getInnerException (Exception _exc) {
        Exception _ie = _exc;
        boolean _end = false;
        while (_end == false) {
            // Each branch steps one level down only when a nested cause exists; an exception of
            // another type, or one without a cause, ends the loop and is returned.
            if (_ie instanceof PException && ((PException)_ie).getNestedException() != null) {
                _ie = ((PException)_ie).getNestedException();
            } else if (_ie instanceof org.objectweb.medor.api.MedorException && ((org.objectweb.medor.api.MedorException)_ie).getNestedException() != null) {
                _ie = ((org.objectweb.medor.api.MedorException)_ie).getNestedException();
            } else if (_ie instanceof EJBException && ((EJBException)_ie).getCausedByException() != null) {
                _ie =((EJBException)_ie).getCausedByException();
            } else {
                _end = true;
            }
        }
        return _ie;
    }
}
