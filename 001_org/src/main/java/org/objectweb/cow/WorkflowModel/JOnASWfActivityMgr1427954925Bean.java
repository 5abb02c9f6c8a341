/*
 * Keeps the persistent state of a workflow activity-manager entity bean in memory and moves it to
 * and from the database through JORM while the EJB container drives creation, loading, storing,
 * finding and removal. The key, five value fields and two relations (one activity-model reference
 * and a multivalued set of activities) live in fields. Public setters mark the entity context
 * dirty, while the pa-prefixed accessors used by the persistence binding read and write the same
 * fields without doing so. Each relation is held either as a resolved object or as a PName and
 * converted lazily in whichever direction is needed. setEntityContext must run first because it
 * assigns factory and builds the _activities Set that nearly every other method uses; ejbStore
 * then writes the bean only when dirty and the set only when modified.
 */
package org.objectweb.cow.WorkflowModel;

import java.util.ArrayList;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import jorm.WfActivityMgrAccessor;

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
import org.objectweb.medor.expression.lib.BasicParameterOperand;
import org.objectweb.medor.tuple.api.TupleCollection;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * Adds persistence to WfActivityMgrBean; implementing PAccessor lets the JORM binding passed
 * "this" in read and write calls fill and drain the fields through the pa-prefixed methods.
 */
public class JOnASWfActivityMgr1427954925Bean extends org.objectweb.cow.WorkflowModel.WfActivityMgrBean 
    implements PAccessor, WfActivityMgrAccessor
{


    /**
     * VALUE ATTRIBUTES
     */
    private String idWfActivityMgr;
    /**
     * Value fields mirror the persistent columns; _ejbCreate resets each to null or 0 before
     * super.ejbCreate fills them, so a pooled instance carries nothing over from a previous
     * entity.
     */
    private int activity_mgr_state;
    private String category;
    private String description;
    private String name;
    private String version;

    /**
     * REFERENCES ATTRIBUTES
     */
    // Attribute required to implement the CMR assign-by-reference field support
    private org.objectweb.cow.WorkflowModel.WfActivityModelLocal wfActivityModel = null;
    /**
     * Persistent name of the referenced model. Null means "not derived yet" and
     * paGetWfActivityModel rebuilds it from wfActivityModel; a non-null PName whose isNull() is
     * true means "no reference". paSetWfActivityModel clears the object and keeps the name, while
     * the setters clear the name and keep the object.
     */
    private PName wfActivityModelPName = null;

    // Attributes required to implement the Collection CMR field support
    private Set _activities = null;
    /**
     * Set to false by ejbLoad so that loadGC_activities reads the set again from _activitiesPName
     * on its next access, instead of trusting contents from an earlier transaction.
     */
    private boolean _activitiesloaded = false; 
    /**
     * Built on demand by exporting the entity's own PName through the "_activities" naming
     * context, in paGet_activities, ejbStore or ejbRemove, and cached here until _ejbCreate or
     * paSet_activities replaces it.
     */
    private PName _activitiesPName = null;



    /**
     * CONTEXTS ATTRIBUTES
     */
    protected JEntityContext ejbContext = null;

    /**
     * FIELDS-HANDLING ATTRIBUTES
     */
    private MedorFactory factory = null;
    /**
     * True only while _ejbCreate runs super.ejbCreate; setEntityContext and ejbActivate reset it
     * to false, so a bean reused from the pool cannot change an existing key.
     */
    private boolean setPkAllowed = false;


    /**
     * PRIMARY KEYS
     */
    public String getIdWfActivityMgr() {
        return idWfActivityMgr;
    }

    public void setIdWfActivityMgr(String k) {
        // Outside the creation window any attempt to change the key ends in IllegalStateException,
        // even when the new value equals the current one.
        if ( setPkAllowed ) {
            ejbContext.setDirty(true);
            this.idWfActivityMgr = k;
        } else {
            throw new java.lang.IllegalStateException("Must not reset a primary key value(idWfActivityMgr field)");
        }
    }

    /**
     * Read by the persistence binding when it writes the bean or exports its key; it returns the
     * field as is.
     */
    public String paGetIdWfActivityMgr() {
        return idWfActivityMgr;  
    }

    /**
     * Unlike setIdWfActivityMgr this skips both the setPkAllowed check and dirty marking, so the
     * binding can place a key read from storage at any time.
     */
    public void paSetIdWfActivityMgr(String k) {
        this.idWfActivityMgr = k;
    }



    /**
     * VALUE FIELDS
     */
    // Accessors for the field named activity_mgr_state
    public int getActivity_mgr_state() {
        return activity_mgr_state;
    }

    public void setActivity_mgr_state(int v) {
        // Marking the context dirty is what makes ejbStore rewrite the bean; setting a field
        // directly would leave the change unsaved.
        ejbContext.setDirty(true);
        this.activity_mgr_state = v;
    }

    public int paGetActivity_mgr_state() {
        return activity_mgr_state;
    }

    public void paSetActivity_mgr_state(int v) {
        // No dirty marking here, so values placed through this path leave ejbContext.isDirty()
        // unchanged.
        this.activity_mgr_state = v;
    }

    // Accessors for the field named category
    public String getCategory() {
        return category;
    }

    public void setCategory(String v) {
        ejbContext.setDirty(true);
        this.category = v;
    }

    public String paGetCategory() {
        return category;
    }

    public void paSetCategory(String v) {
        this.category = v;
    }

    // Accessors for the field named description
    public String getDescription() {
        return description;
    }

    public void setDescription(String v) {
        ejbContext.setDirty(true);
        this.description = v;
    }

    public String paGetDescription() {
        return description;
    }

    public void paSetDescription(String v) {
        this.description = v;
    }

    // Accessors for the field named name
    public String getName() {
        return name;
    }

    public void setName(String v) {
        ejbContext.setDirty(true);
        this.name = v;
    }

    public String paGetName() {
        return name;
    }

    public void paSetName(String v) {
        this.name = v;
    }

    // Accessors for the field named version
    public String getVersion() {
        return version;
    }

    public void setVersion(String v) {
        ejbContext.setDirty(true);
        this.version = v;
    }

    public String paGetVersion() {
        return version;
    }

    public void paSetVersion(String v) {
        this.version = v;
    }



    /**
     * CMR FIELDS
     */
    // Name of the CMR field: wfActivityModel
    // Utility MEthod: Load the current CMR in memory
    private void loadCMRWfActivityModel() {
        // Resolves only when no object is held. If the PName is null or isNull(), getPObject
        // returns null and the field stays null, so the lookup is repeated on each call. A
        // PException becomes an EJBException after being logged.
        if ( (this.wfActivityModel == null) ) {
            try{
                wfActivityModel = (org.objectweb.cow.WorkflowModel.WfActivityModelLocal)getPObject(wfActivityModelPName, true);
            } catch ( PException pe ) {
                TraceEjb.logger.log(BasicLevel.ERROR,"impossible to load the reference",pe);
                throw new EJBException("Impossible to load the reference",pe);
            }
        }
    }

    // Utility MEthod: remove all the relation of the current CMR field
    private void clearWfActivityModel() throws javax.ejb.RemoveException {
        // Loads first so the model currently linked can have its back-reference to this manager
        // cleared; both the object and its PName are then dropped and the bean marked dirty so the
        // empty reference is stored.
        loadCMRWfActivityModel();
        if ( wfActivityModel != null ) {
            ((org.objectweb.cow.WorkflowModel.JOnASWfActivityModelCoherenceHelper)wfActivityModel).jonasSetJonasCMRWfActivityMgr_to_WfActivityModel(null);
        }
        ejbContext.setDirty(true);

        // Reset the PName so that it is rebuilt from the reference
        wfActivityModelPName = null;
        wfActivityModel = null;
    }

    public org.objectweb.cow.WorkflowModel.WfActivityModelLocal getWfActivityModel() {
        TraceEjb.coherence.log(BasicLevel.DEBUG,"wfActivityModel="+this.wfActivityModel);
        TraceEjb.coherence.log(BasicLevel.DEBUG,"wfActivityModelPName="+this.wfActivityModelPName);
        // Diagnostic output only; the result depends solely on loadCMRWfActivityModel below.
        if ( wfActivityModelPName != null ) {
            TraceEjb.interp.log(BasicLevel.DEBUG, "wfActivityModelPName.isNull(): " + wfActivityModelPName.isNull());
        }
        // Lazily turns the stored PName into a local object the first time the relation is read.
        loadCMRWfActivityModel();
        TraceEjb.coherence.log(BasicLevel.DEBUG,"return "+this.wfActivityModel);
        return (org.objectweb.cow.WorkflowModel.WfActivityModelLocal)this.wfActivityModel;
    }

    /**
     * Keeps the one-to-one link coherent on both sides: the argument's previous manager is
     * unlinked, the argument is pointed back at this bean, the model this bean held before loses
     * its back-reference, and finally this side takes the new model.
     */
    public void setWfActivityModel( org.objectweb.cow.WorkflowModel.WfActivityModelLocal _wfActivityModel) { 
        loadCMRWfActivityModel();
        if ( _wfActivityModel != null ) {
            JOnASWfActivityMgrCoherenceHelper wfActivityMgr = null;
            try {
                // A model that no longer exists surfaces as NoSuchObjectLocalException and is
                // reported to the caller as an illegal argument.
                wfActivityMgr =((JOnASWfActivityModelCoherenceHelper)_wfActivityModel).jonasGetJonasCMRWfActivityMgr_to_WfActivityModel();
            } catch (javax.ejb.NoSuchObjectLocalException e) {
                throw new IllegalArgumentException(e.getMessage());
            }
            // When the new model already belongs to another manager, that manager drops it first,
            // so no model ends up referenced by two managers.
            if (wfActivityMgr!=null) {
                TraceEjb.coherence.log(BasicLevel.DEBUG,"Remove the relation of the bean which references the parameter"+wfActivityMgr);
                try {
                    wfActivityMgr.jonasSetWfActivityModel(null);
                } catch (Exception e) {
                    throw new EJBException("impossible to remove the relation of the bean which references the parameter",e);
                }
            }
            TraceEjb.coherence.log(BasicLevel.DEBUG,"link the parameter to the current bean");
            JOnASWfActivityMgrCoherenceHelper current = 
                (JOnASWfActivityMgrCoherenceHelper)ejbContext.get2EJBLocalObject();
            // Falls back to the remote EJB object when the bean has no local object, so the model
            // always receives some handle on this bean.
            if ( current == null ) {
                current = 
                    (JOnASWfActivityMgrCoherenceHelper)ejbContext.getEJBObject();
            }
            ((org.objectweb.cow.WorkflowModel.JOnASWfActivityModelCoherenceHelper)_wfActivityModel).jonasSetJonasCMRWfActivityMgr_to_WfActivityModel(
                                                                                                                                                   current);
        } 

        // The model being replaced must forget this manager, otherwise it would still report this
        // bean as its manager after the swap.
        if (this.wfActivityModel != null) {
            ((org.objectweb.cow.WorkflowModel.JOnASWfActivityModelCoherenceHelper)this.wfActivityModel).jonasSetJonasCMRWfActivityMgr_to_WfActivityModel(null);
        }

        // Passing null always marks dirty and clears the link; passing a model equal to the
        // current one skips the write, avoiding a needless store.
        if ( (_wfActivityModel == null) || (!_wfActivityModel.equals(this.wfActivityModel)) ) {
            ejbContext.setDirty(true);
        
            // Reset the PName so that it is rebuilt from the reference
            wfActivityModelPName = null;
            this.wfActivityModel = _wfActivityModel;
        }

        TraceEjb.coherence.log(BasicLevel.DEBUG,"end: wfActivityModel="+this.wfActivityModel);
        TraceEjb.coherence.log(BasicLevel.DEBUG,"end: wfActivityModelPName="+this.wfActivityModelPName);
    }
    
    /**
     * Called when the bean is written: if no name is cached, it is taken from the held object, or
     * from the coder's null PName when no model is held, so a store always has a name to write.
     * The result stays cached until a setter resets it.
     */
    public PName paGetWfActivityModel(Object connection) throws PExceptionIO {
        TraceEjb.coherence.log(BasicLevel.DEBUG,"wfActivityModelPName="+wfActivityModelPName);
        TraceEjb.coherence.log(BasicLevel.DEBUG,"wfActivityModel="+wfActivityModel);
        // We check if there is in memory a PName with the value null or null value on reference.
        if ( wfActivityModelPName == null) {
            if (this.wfActivityModel != null) {
                wfActivityModelPName = ((PObject)this.wfActivityModel).getPName();
            } else {
                wfActivityModelPName = factory.getPNameCoder("wfActivityModel").getNull();
            }
            
        }
        TraceEjb.coherence.log(BasicLevel.DEBUG,"return "+wfActivityModelPName);
        return wfActivityModelPName;
    }
    
    /**
     * Dropping the object makes the next getter resolve the newly supplied name instead of
     * returning a stale reference.
     */
    public void paSetWfActivityModel(PName pname,Object connection) throws PExceptionIO {
        TraceEjb.coherence.log(BasicLevel.DEBUG,"");
        this.wfActivityModel = null;
        wfActivityModelPName = pname;
        TraceEjb.coherence.log(BasicLevel.DEBUG,"wfActivityModelPName: "+this.wfActivityModelPName);
        if (wfActivityModelPName!= null) {
            TraceEjb.coherence.log(BasicLevel.DEBUG,"wfActivityModelPName.isNull(): " +wfActivityModelPName.isNull());
        }
    }
    
    
    /**
     * Used by the coherence helpers of the related bean; it resolves the reference like the public
     * getter but returns the helper type.
     */
    public JOnASWfActivityModelCoherenceHelper jonasGetWfActivityModel() {
        loadCMRWfActivityModel();
        TraceEjb.coherence.log(BasicLevel.DEBUG,"return "+this.wfActivityModel);
        return (JOnASWfActivityModelCoherenceHelper)wfActivityModel;
    }
    

    /**
     * Changes only this side of the relation and never calls back into the model, so the model's
     * own coherence code can call it without the two sides calling each other endlessly.
     */
    public void jonasSetWfActivityModel(JOnASWfActivityModelCoherenceHelper _wfActivityModel) { 
        TraceEjb.coherence.log(BasicLevel.DEBUG,"");
        
        if ( (_wfActivityModel == null) || (!_wfActivityModel.equals(wfActivityModel)) ) {
            ejbContext.setDirty(true);
            
            // Reset the PName so that it is rebuilt from the reference
            wfActivityModelPName = null;
            this.wfActivityModel =  (WfActivityModelLocal)_wfActivityModel;
        }
    }
    
    
    // Name of the CMR field: _activities
    // Utility MEthod: Load the current CMR in memory
    private void loadGC_activities() {
        // Reads the set contents identified by _activitiesPName, passing a null connection, and
        // marks them loaded so later accesses in the same load cycle skip the read. A PException
        // is logged and rethrown as EJBException.
        if (_activitiesloaded==false) {
            try {
                _activities.read(_activitiesPName, null);
                _activitiesloaded=true;
            } catch ( PException pe ) {
                TraceEjb.logger.log(BasicLevel.ERROR,"impossible to load the CMR field",pe);
                throw new EJBException("Impossible to load the CMR field",pe);
            }
        }
    }
    
    /**
     * Returns the Set field itself after loading it, so additions and removals made through the
     * returned collection act on the relation held by this bean.
     */
    public java.util.Collection get_activities() {
        TraceEjb.coherence.log(BasicLevel.DEBUG,"_activities="+this._activities);
        TraceEjb.coherence.log(BasicLevel.DEBUG,"_activitiesPName="+this._activitiesPName);
        if ( _activitiesPName != null ) {
            TraceEjb.interp.log(BasicLevel.DEBUG, "_activitiesPName.isNull(): " + _activitiesPName.isNull());
        }
        loadGC_activities();
        TraceEjb.coherence.log(BasicLevel.DEBUG,"return "+this._activities);
        return this._activities;
    }
    
    /**
     * Null is rejected because a multivalued relation is represented by an empty collection, not
     * by null. Passing the set's own instance does nothing, since clearing it first would empty
     * the source being copied; otherwise the set is cleared and refilled through add(Object).
     */
    public void set_activities( java.util.Collection activitiesp ) { // multivalued
        if ( activitiesp==null ) {
            throw new IllegalArgumentException("Assign a null value to a multivalued relationship");
        }
        loadGC_activities();
        if ( activitiesp != _activities ) {
            ejbContext.setDirty(true);
            _activities.clear();
            Iterator iter = activitiesp.iterator();
            while (iter.hasNext() ) {
                _activities.add(iter.next());
            }
        }
        
        TraceEjb.coherence.log(BasicLevel.DEBUG,"end: _activities="+this._activities);
        TraceEjb.coherence.log(BasicLevel.DEBUG,"end: _activitiesPName="+this._activitiesPName);
    }
    
    /**
     * The name is derived from the entity's own PName through the "_activities" naming context and
     * cached. A PExceptionIO passes through unchanged, while any other PException is wrapped in
     * one so the method keeps its declared exception type.
     */
    public PName paGet_activities(Object connection) throws PExceptionIO {
        TraceEjb.coherence.log(BasicLevel.DEBUG,"_activitiesPName="+this._activitiesPName);
        TraceEjb.coherence.log(BasicLevel.DEBUG,"_activities="+_activities);
        // We construct the reference for this multivalued components and we keep the reference in a variable to do not call several time the construction process.
        // We construct a reference for _activities by using the PName of the current entity bean
        if ( _activitiesPName == null ) {
            try {
                _activitiesPName =  
                    ((PNamingContext)factory.getPNameCoder("_activities")).export(connection, _activities.gcGetPBinding(),  ((PBinding)ejbContext.getEntitySwitch()).getPName());
            } catch (PExceptionIO e) {
                throw e;
            } catch (PException e) {
                throw new org.objectweb.jorm.api.PExceptionIO(e,"Impossible to fetch a PName of the '_activities' field");
            }
        }
        TraceEjb.coherence.log(BasicLevel.DEBUG,"return "+_activitiesPName);
        return _activitiesPName;
    }
    
    /**
     * Only records the name; the contents are read from it by loadGC_activities when the set is
     * next loaded.
     */
    public void paSet_activities(org.objectweb.jorm.naming.api.PName pname, Object currentConnection) throws PExceptionIO {
        TraceEjb.coherence.log(BasicLevel.DEBUG,"");
        _activitiesPName = pname;
        TraceEjb.coherence.log(BasicLevel.DEBUG,"_activitiesPName: "+_activitiesPName);
        if (_activitiesPName!=null) {
            TraceEjb.coherence.log(BasicLevel.DEBUG,"_activitiesPName.isNull(): "+_activitiesPName.isNull());
        }
    }
    
    /**
     * Entry point for the other side's coherence code; it loads the set before handing it out,
     * like get_activities.
     */
    public java.util.Collection jonasGet_activities() {
        TraceEjb.coherence.log(BasicLevel.DEBUG,"return "+this._activities);
        loadGC_activities();
        return this._activities;
    }
    
    /**
     * Same replacement logic as set_activities, including the same-instance check, but each
     * element is added with add(element, false) instead of the one-argument add.
     */
    public void jonasSet_activities( java.util.Collection activitiesp ){
        TraceEjb.coherence.log(BasicLevel.DEBUG,"");
        if ( activitiesp==null ) {
            throw new IllegalArgumentException("Assign a null value to a relationship");
        }
        loadGC_activities();
        if ( activitiesp != _activities ) {
            ejbContext.setDirty(true);
            _activities.clear();
            Iterator iter = activitiesp.iterator();
            while (iter.hasNext() ) {
                _activities.add(iter.next(),false);
            }
        }
        
        TraceEjb.coherence.log(BasicLevel.DEBUG,"END");
    }
    
    /**
     * Adds one activity with add(element, false) after making sure the current contents are
     * loaded, so the addition is not lost by a later read.
     */
    public void jonasAdd_activities( JOnASWfActivityCoherenceHelper _activitiesp ){
        TraceEjb.coherence.log(BasicLevel.DEBUG,"");
        loadGC_activities();
        _activities.add(_activitiesp,false);	
    }
    
    /**
     * Removes one activity with remove(element, false), loading the set first so the element can
     * be found.
     */
    public void jonasRemove_activities( JOnASWfActivityCoherenceHelper _activitiesp ){
        TraceEjb.coherence.log(BasicLevel.DEBUG,"");
        loadGC_activities();
        _activities.remove(_activitiesp,false);      
    }
    
    // Write methods (jonasElemWritten_* only for multivalued relationship)
    public void jonasElemWritten_activities( JOnASWfActivityCoherenceHelper activitiesp ) {
    }
    

    // javadoc available in the interface
    public void ejbPostCreate(  java.lang.String wfActivityMgrName , java.lang.String versionp , java.lang.String categoryp , java.lang.String descriptionp ) {
	// Performs the single database write for a new bean after super.ejbPostCreate, so anything the
	// superclass sets during post-create is included. Failures are reported through the innermost
	// cause found by getInnerException.
	TraceEjb.interp.log(BasicLevel.DEBUG, "differed writing at create");
	// call the super ejbPostCreate() method if the bean extends another bean
        super.ejbPostCreate( wfActivityMgrName ,  versionp ,  categoryp ,  descriptionp);
	// The entity switch, already bound to the new key by _ejbCreate, serves as the binding that
	// writes this instance.
	PBinding pb = (PBinding)ejbContext.getEntitySwitch();
	// Write of the fields in the DB

	Object connection = null;
	try{
	    // Get a new virtual connection
	    connection = factory.getConnection(null);
	    // do the write
	    pb.write(connection,this);
	    // Clearing the flag right after the write keeps ejbStore from writing the same bean a
	    // second time at the end of the transaction.
	    ejbContext.setDirty(false);
	} catch ( Exception e ) {
	    TraceEjb.logger.log(BasicLevel.ERROR,"Failed to create bean: ", getInnerException(e));
	    throw new EJBException("Failed to create bean: "+ getInnerException(e).getMessage());
	}finally{
	    // A failure to release the connection is only logged, so it never hides the outcome of the
	    // write itself.
	    try {
		// release the connection
		if ( connection != null ) {
		    factory.releaseConnection(connection);
		}
	    } catch ( Exception e ) {
		TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to release connection",e);
	    }
	}
    }

    // create method
    public org.objectweb.jorm.naming.api.PName _ejbCreate(  java.lang.String wfActivityMgrName , java.lang.String versionp , java.lang.String categoryp , java.lang.String descriptionp ) throws javax.ejb.CreateException {
        // Resets every field and both relations before calling super.ejbCreate, opens the key
        // window only around that call, then exports the key to obtain the PName returned to the
        // container. Example: exporting a key that already exists raises PExceptionExistingDSI or
        // PExceptionExistingName, each reported as DuplicateKeyException.
        TraceEjb.interp.log(BasicLevel.DEBUG,"");
	// initialize the value fields
	this.idWfActivityMgr = null;
	this.activity_mgr_state = 0;
	this.category = null;
	this.description = null;
	this.name = null;
	this.version = null;

	// initialize the cmr field
	jonasSetWfActivityModel(null);
	
	// initialize the cmr  field _activities
	_activities.reset();
	// Cleared so that the set's name is derived again from the new entity's PName rather than from
	// a previous one.
	_activitiesPName = null;

	// Set at true to allow to set the Pk
	setPkAllowed = true;
	// call the super ejbCreate() method if the bean extends another bean
        super.ejbCreate( wfActivityMgrName ,  versionp ,  categoryp ,  descriptionp);
	// Set at false to disallow the set of the Pk
	setPkAllowed=false;

	// Set the PName of the value with the entitySwitch
	// get the binding from the entitySwitch
	PBinding pb = (PBinding)ejbContext.getEntitySwitch();
	// The binding is taken from the entity switch; exporting it below fixes its PName for this
	// bean.
	TraceEjb.interp.log(BasicLevel.DEBUG,"pb="+pb);
	Object connection = null;
	try{
	    // Get a new virtual connection, bind with the pbinding to get the pname
	    connection = factory.getConnection(null);

	    // export the bean and get its pname
            pb.export(connection,JavaType.toObject(this.getIdWfActivityMgr()));
	    TraceEjb.interp.log(BasicLevel.DEBUG,"PName="+pb.getPName());
	    // pb.getPName() is the identity the container uses from here on for this instance.
	    return pb.getPName();
	} catch (PExceptionExistingDSI e) {
	    throw new DuplicateKeyException(e.getMessage());
        } catch (PExceptionExistingName e) {
            throw new DuplicateKeyException(e.getMessage());
	} catch (PExceptionNaming e) {
		// A naming failure at this point is reported as a key left uninitialised by the bean's
		// ejbCreate.
		throw new CreateException("The pk fields has not been initialized the ejbCreate method of the bean WfActivityMgr");
	} catch ( Exception e ) {
	    TraceEjb.logger.log(BasicLevel.ERROR,"Failed to create bean: ", getInnerException(e));
	    throw new CreateException("Failed to create bean: "+ getInnerException(e).getMessage());
	}finally{
	    try {
		// release the connection
		if ( connection != null ) {
		    factory.releaseConnection(connection);
		}
	    } catch ( Exception e ) {
		TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to release connection",e);
	    }
	}
    }

    // finder method
    public org.objectweb.jorm.naming.api.PName ejbFindByPrimaryKey(java.lang.String idWfActivityMgrp) throws javax.ejb.FinderException {
        // Get home for key decoding
        Coder homeNamer = (Coder) ejbContext.getEntityFactory().getLocalHome();
        // The local home is preferred for decoding; the remote home is used only when the bean has
        // no local home.
        if (homeNamer == null) {
            homeNamer = (Coder) ejbContext.getEntityFactory().getHome();
        }
        // Turn string into typed key
        org.objectweb.jorm.naming.api.PName key = null;
        Object connection = null;
        try {
            // Turns the string key into a typed PName; any decoding failure is logged and reported
            // as FinderException with the offending key.
            key = homeNamer.decode(idWfActivityMgrp);
        } catch (Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR,"Failed to decode the primary key:"+idWfActivityMgrp,e);
            throw new FinderException("Failed to decode the primary key:"+idWfActivityMgrp);
        }
        // Existence is checked by the PName overload, so both finder forms share one database
        // path.
        return ejbFindByPrimaryKey(key);
    }
    
    // finder method
    public org.objectweb.jorm.naming.api.PName ejbFindByPrimaryKey(org.objectweb.jorm.naming.api.PName pkp) throws javax.ejb.FinderException {
	// Binds the entity switch to the key and asks the database whether the object exists; if not,
	// the switch is unbound before ObjectNotFoundException is thrown. On success the given PName
	// is returned unchanged.
	TraceEjb.interp.log(BasicLevel.DEBUG,pkp);
        PBinding pb = (PBinding)ejbContext.getEntitySwitch();
        Object connection = null;

        try{
	    // Get a new virtual connection, bind with the pbinding to get the pname
	    connection = factory.getConnection(null);
            pb.bind(pkp);
            if (( pb.exist(connection)) == false ){
                TraceEjb.interp.log(BasicLevel.DEBUG,"Object not found in database (ejbFindByPrimaryKey("+pkp+"))");
		pb.unbind();
                throw new ObjectNotFoundException("Object not found in database (ejbFindByPrimaryKey("+pkp+"))");
            }

        } catch (ObjectNotFoundException e) {
            throw e;
        } catch (Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR,"Failed to find bean from database in ejbFindByPrimaryKey" + pkp,getInnerException(e));
            throw new FinderException("Failed to find bean from database in ejbFindByPrimaryKey");
        } finally{
	    try {
		// release the connection
		if ( connection != null ) {
		    factory.releaseConnection(connection);
		}
	    } catch ( Exception e ) {
		TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to release connection",e);
	    }
	}
	return pkp;
    }
    
    // finder method
    public java.util.Collection ejbFindByName( java.lang.String namep ) throws javax.ejb.FinderException {
	// Evaluates query 18 with the name bound to parameter "?1" and collects, from each result
	// tuple, the object at the index equal to the tuple's column count. Both PException and
	// MedorException become FinderException.
	TraceEjb.interp.log(BasicLevel.DEBUG,"");
	TupleCollection results = null;
	Object connection = null;
        try {
	    BasicParameterOperand[] operands = new BasicParameterOperand[1];
	    operands[0] =(BasicParameterOperand) new BasicParameterOperand(PTypeSpace.STRING,"?1",namep);
	    connection = factory.getConnection(null);
	    results = factory.evaluate(connection, 18,operands);
	    ArrayList alRes = new ArrayList();
	    // The do-while reads the current tuple before advancing, so an empty result must be caught
	    // first; it yields an empty list.
	    if ( ! results.isEmpty() ) {
		do { 
		    Object previous = results.getTuple().getObject(results.getMetaData().getSize()); 
		    alRes.add(previous);
		} while ( results.next() ); 
	    }
	    return alRes;
	} catch (org.objectweb.jorm.api.PException e) {
	    TraceEjb.logger.log(BasicLevel.ERROR,"Problem during the evaluation of FindByName",e);	    
            throw new FinderException("An error is occured during the evaluation of the FindByName request:"+e.getMessage());
        } catch(org.objectweb.medor.api.MedorException e) {
	    TraceEjb.logger.log(BasicLevel.ERROR,"Problem during the evaluation of FindByName",e);	    
            throw new FinderException("An error is occured during the evaluation of the FindByName request:"+e.getMessage());
	} finally {
	    // erase the content of the TupleCollection
	    if ( results != null ) {
		try {
		    results.close();
		} catch (Exception e) {
		    TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the TupleCollection in the finder method "+
				    "FindByName",e);
		}
	    }
	    // close connection
	    if ( connection != null ) {
		try {
		    factory.releaseConnection(connection);
		} catch ( Exception e ) {
		    TraceEjb.logger.log(BasicLevel.ERROR,"impossible to close a connection",e);
		}
	    }
	}
    }

    // finder method
    public java.util.Collection ejbFindAll(  ) throws javax.ejb.FinderException {
	// Same collection loop as ejbFindByName, but evaluates query 17 with no parameters.
	TraceEjb.interp.log(BasicLevel.DEBUG,"");
	TupleCollection results = null;
	Object connection = null;
	try {
	    BasicParameterOperand[] operands = new BasicParameterOperand[0];
	    connection = factory.getConnection(null);
	    results = factory.evaluate(connection, 17,operands);
	    ArrayList alRes = new ArrayList();
	    if ( ! results.isEmpty() ) {
		do {
		    Object previous = results.getTuple().getObject(results.getMetaData().getSize());
		    alRes.add(previous);
		} while ( results.next() );
	    }
	    return alRes;
	} catch (org.objectweb.jorm.api.PException e) {
	    TraceEjb.logger.log(BasicLevel.ERROR,"Problem during the evaluation of FindAll",e);	    
            throw new FinderException("An error is occured during the evaluation of the FindAll request:"+e.getMessage());
        } catch(org.objectweb.medor.api.MedorException e) {
	    TraceEjb.logger.log(BasicLevel.ERROR,"Problem during the evaluation of FindAll",e);	    
            throw new FinderException("An error is occured during the evaluation of the FindAll request:"+e.getMessage());
	} finally {
	    // erase the content of the TupleCollection
	    if ( results != null ) {
		try {
		    results.close();
		} catch (Exception e) {
		    TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the TupleCollection in the finder method "+
				    "FindAll",e);
		}
	    }
	    // close connection
	    if ( connection != null ) {
		try {
		    factory.releaseConnection(connection);
		} catch ( Exception e ) {
		    TraceEjb.logger.log(BasicLevel.ERROR,"impossible to close a connection",e);
		}
	    }
	}
    }

    // Get the context and get the factory
    public void setEntityContext(javax.ejb.EntityContext ctx) {
	// This is the first call (no call to ejbCreate or ejbActivate) in the
	// case of an entity instance reusage. 
	setPkAllowed=false;
        // The context is replaced on each call, while the factory and the _activities Set are
        // built only on the first call, so a reused instance keeps its Set.
        ejbContext = (JEntityContext)ctx;
	if ( factory == null ) {
	    factory = (MedorFactory)(Object)ejbContext.getEntityFactory();
	    
	    Object connection = null;
	    // Multivalued relation (_activities)
	    _activities = new Set();
	    // The set gets its class mapping from the factory and a listener tied to this bean before
	    // its binding is created.
	    PClassMapping pcmMGenSet__activities = factory.getGenClassMapping("_activities");
	    _activities.setPClassMapping(pcmMGenSet__activities);
	    _activities.setListener(new _activitiesOfWfActivityMgrListener(this));
	    try { 
		// Without a binding the set could not be read or written, so a failure here aborts context
		// setup with EJBException.
		_activities.setPBinding(pcmMGenSet__activities.createPBinding());
	    } catch( PException e ) {
		TraceEjb.interp.log(BasicLevel.ERROR,"Impossible to create a PBinding for the relation _activities",e);
		throw new EJBException("Impossible to create a PBinding for the relation _activities",e);
	    }
	}
	// The superclass receives the context only after this class's persistence state is ready.
	super.setEntityContext(ctx);
    }


    /** 
     * We set to false this flag in ejbActivate because we have done an ejbActivate without having
     * here called a setEntityContext(EntityContext)
     */
    public void ejbActivate() {
	// This is the second call (no call to setEntityContext) in the
	// case of an entity instance reusage
	setPkAllowed = false;
	// Closes the key window before the superclass activation, since a reactivated instance must
	// keep its existing key.
	super.ejbActivate();
    }

    // Load method
    public void ejbLoad(){
	Object connection = null;
	// Binds the switch to its current primary key, reads all fields within the current
	// transaction, marks the set as not loaded and clears dirty so the reload itself does not
	// cause a write. Any failure becomes EJBException with the innermost cause.
	PBinding pb = (PBinding) ejbContext.getEntitySwitch();
	try {
	    // get a connection
	    connection = factory.getConnection(null);
	    // bind the correct pname (for pk switchable beans)
	    pb.bind( (org.objectweb.jorm.naming.api.PName) ((JEntitySwitch)pb).getPrimaryKey() );
	    // get the current transaction
	    Transaction tx = null;
	    try {
		// If the transaction cannot be obtained the failure is only logged and the read goes on
		// with a null transaction.
		tx= factory.getTransactionManager().getTransaction();
	    } catch (javax.transaction.SystemException e) {
		TraceEjb.logger.log(BasicLevel.ERROR, "Cannot get the current transaction to do the read:",e);
	    }
	    // get the object
	    pb.read(connection,this,tx);
	    // the gen class must be reloaded on next access
	    _activitiesloaded=false;
	    
	    // tell that it is not dirty due to the load
	    ejbContext.setDirty(false);
	    
	} catch (Exception e) {
	    TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to load",getInnerException(e));
	    throw new EJBException(getInnerException(e));
	}finally{
	    try {
		// release the connection
		if ( connection != null ) {
		    factory.releaseConnection(connection);
		}
	    } catch ( Exception e ) {
		TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to release connection",e);
	    }
	}
	// The superclass load runs last, so it sees the freshly read field values.
	super.ejbLoad();
    }

    
    // Store method
    public void ejbStore(){
	// The superclass store runs first so changes it makes are saved. If only the set changed, the
	// bean row is not rewritten; the set's name is derived from the switch's key when missing, and
	// a connection is opened just for the set write.
	super.ejbStore();
	if (ejbContext.isDirty() || _activities.gcIsModified()) {
	    // get the pb of the entitySwitch
	    Object connection = null;
	    PBinding pb = (PBinding) ejbContext.getEntitySwitch();
	    TraceEjb.interp.log(BasicLevel.DEBUG,"");
	    try {
		// if value+pk or value+switch has changed, rewrite the object
                org.objectweb.jorm.naming.api.PName entityBeanPName=null;
                if ( ejbContext.isDirty() ) {
		    TraceEjb.interp.log(BasicLevel.DEBUG,"Store the bean");
		    // write on  the DB
		    connection = factory.getConnection(null);
		    pb = (PBinding) ejbContext.getEntitySwitch();
		    // rebind with a new pname
		    entityBeanPName=(org.objectweb.jorm.naming.api.PName) ((JEntitySwitch)pb).getPrimaryKey();
		    pb.bind( entityBeanPName );

		    // do the write
		    pb.write(connection,this);
		    // Cleared only after a successful write, so a failed store leaves the bean marked
		    // dirty.
		    ejbContext.setDirty(false);
		    
		}
		if (_activities.gcIsModified())  { 
		    if (_activitiesPName==null) {
			if (entityBeanPName==null) {
			    entityBeanPName=(org.objectweb.jorm.naming.api.PName) ((JEntitySwitch)pb).getPrimaryKey();
			}
			try {
			    _activitiesPName =  ((PNamingContext)factory.getPNameCoder("_activities")).export(connection, _activities.gcGetPBinding(),  entityBeanPName);
			} catch (PExceptionIO e) {
			    throw e;
			} catch (PException e) {
			    throw new org.objectweb.jorm.api.PExceptionIO(e,"Impossible to fetch a PName of the '_activities' field");
			}
		    }
		    TraceEjb.interp.log(BasicLevel.DEBUG,"Store the gen class _activities");
		    // A connection may not exist yet when the bean itself was clean, because only the
		    // dirty branch opens one.
		    if (connection==null) {connection = factory.getConnection(null);}
		    _activities.write(_activitiesPName, connection);
		}
	    } catch (Exception e) {
		TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to store",getInnerException(e));
		// Any failure, including one from the set write, is logged with its innermost cause and
		// reported as EJBException.
		throw new EJBException(e);
	    }finally{
		try {
		    // release the connection
		    if ( connection != null ) {
			factory.releaseConnection(connection);
		    }
		} catch ( Exception e ) {
		    TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to release connection",e);
		}
	    }
	} // else object has not changed
    }

    // field to break the recursivity when we clear the CMR fields.
    private boolean ejbRemoveCalled = false;

    // Remove method
    public void ejbRemove() throws RemoveException{ 
	// A nested call made while this bean's relations are being cleared returns at once. The flag
	// is reset once the relations are cleared, so later removals on a reused instance run fully.
	if (ejbRemoveCalled) { return; }
	ejbRemoveCalled = true;
	TraceEjb.interp.log(BasicLevel.DEBUG,"");

	// Order: superclass removal, then unlinking the model on both sides, then loading and clearing
	// the activity set, then removing the bean and the set from the database.
	super.ejbRemove();

        // remove the CMR relation wfActivityModel
        clearWfActivityModel();

        // Load the gen class
        loadGC_activities();
        // remove the gen class relations
        _activities.gcClear(true);
	ejbRemoveCalled = false;         

	PBinding pb = (PBinding) ejbContext.getEntitySwitch();
	Object connection = null;
	try {
	    // get a connection
	    connection = factory.getConnection(null);
	    // The key held by the entity switch identifies the row to remove and also the owner used
	    // to derive the set's name.
	    org.objectweb.jorm.naming.api.PName entityBeanPName=(org.objectweb.jorm.naming.api.PName) ((JEntitySwitch)pb).getPrimaryKey();
	    TraceEjb.interp.log(BasicLevel.DEBUG,"Remove the bean " + entityBeanPName);
	    // bind the correct pname, for the pkswitch pname is in memory
	    
	    pb.bind( (org.objectweb.jorm.naming.api.PName) ((JEntitySwitch)pb).getPrimaryKey() );

	    // do the unexport
	    pb.unexport(connection);
	    // do the write
	    pb.write(connection,this);

	    TraceEjb.interp.log(BasicLevel.DEBUG, "Remove the multivalued CMR _activities");
            // The set's name may never have been derived if the relation was not accessed, so it
            // is derived here before the set binding is unexported.
            if (_activitiesPName==null) {
		_activitiesPName =  ((PNamingContext)factory.getPNameCoder("_activities")).export(connection, _activities.gcGetPBinding(), entityBeanPName);
            }
	    // Binding the set's PBinding to its name and unexporting it, followed by a write, persists
	    // the removal of the relation's data.
	    PBinding binding = _activities.gcGetPBinding();
	    binding.bind(_activitiesPName);
	    binding.unexport(connection);
	    _activities.write(_activitiesPName, connection);


	    // Cleared so nothing is stored again for the removed bean.
	    ejbContext.setDirty(false);
	} catch (Exception e) {
	    TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to remove",getInnerException(e));
	    // Only the exception message is passed on; the full cause appears in the log.
	    throw new RemoveException(e.getMessage());
	}finally{
	    try {
		// release the connection
		if ( connection != null ) {
		    factory.releaseConnection(connection);
		}
	    } catch ( Exception e ) {
		TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to release connection",e);
	    }
	}
    }
    

    // Select methods.
    public org.objectweb.cow.WorkflowModel.WfActivityLocal ejbSelectIsMemberofActivity( java.lang.String __PRIMARYKEY_0 , java.lang.String namep ) throws javax.ejb.FinderException {
        // Evaluates query 2 with the key as "?1" and the name as "?2", and expects exactly one
        // tuple: none raises ObjectNotFoundException, more than one raises FinderException. The
        // single PName found is resolved to a local object before returning.
        TraceEjb.interp.log(BasicLevel.DEBUG,"");
	TupleCollection results = null;
	Object connection = null;
	try {
	    BasicParameterOperand[] operands = new BasicParameterOperand[2];
	    operands[0] =(BasicParameterOperand) new BasicParameterOperand(PTypeSpace.STRING,"?1",__PRIMARYKEY_0);
	    operands[1] =(BasicParameterOperand) new BasicParameterOperand(PTypeSpace.STRING,"?2",namep);
	    connection = factory.getConnection(null);
	    results = factory.evaluate(connection, 2,operands);
	    Object previous = null;
	    if ( results.isEmpty() ) {
		TraceEjb.interp.log(BasicLevel.DEBUG,"No value was not found in the support");
		throw new ObjectNotFoundException("No value was not found in the support");
	    }

            previous = results.getTuple().getObject(results.getMetaData().getSize());
            // In memory, replace the pname by a pobject
            previous = (WfActivityLocal)getPObject((PName)previous,true);

	    // The first tuple is read before this check, so a second matching row is reported as an
	    // error rather than silently ignored.
	    if (!results.isLast()) {
		throw new FinderException("There is more than one value in response to the ejbSelectIsMemberofActivity single-value ejbSelect");
	    } else {
                return (WfActivityLocal)previous;
            }
        } catch (org.objectweb.jorm.api.PException e) {
	    TraceEjb.logger.log(BasicLevel.ERROR,"Problem during the evaluation of the ejbSelect method ejbSelectIsMemberofActivity",e);
            throw new FinderException("An error is occured during the evaluation of the ejbSelectIsMemberofActivity request:"+e.getMessage());
        } catch(org.objectweb.medor.api.MedorException e) {
	    TraceEjb.logger.log(BasicLevel.ERROR,"Problem during the evaluation of the ejbSelect method ejbSelectIsMemberofActivity",getInnerException(e));
            throw new FinderException("An error is occured during the evaluation of the ejbSelectIsMemberofActivity request:"+e.getMessage());
	} finally {
	    // erase the content of the TupleCollection
	    if ( results != null ) {
		try {
		    results.close();
		} catch (Exception e) {
		    TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the TupleCollection in the finder method "+
				    "ejbSelectIsMemberofActivity",e);
		}
	    }
	    // close connection
	    if ( connection != null ) {
		try {
		    factory.releaseConnection(connection);
		} catch ( Exception e ) {
		    TraceEjb.logger.log(BasicLevel.ERROR,"impossible to close a connection",e);
		}
	    }
	}
    }
    


    /**
     * internal methods
     */
    private Object  getPObject(PName pn,boolean local) throws PException {
        // Null or isNull names map to null. Otherwise the name's manager is used as a binder whose
        // class mapping is the target bean's factory, and that factory's local or remote home
        // produces the object.
        TraceEjb.interp.log(BasicLevel.DEBUG,"Search PObject with the pnane:"+pn);
        if ( (pn == null) || (pn.isNull())) {
            return null;
        }

        PBinder pb = (PBinder)pn.getPNameManager();
        JEntityFactory ef =(JEntityFactory)pb.getBinderClassMapping();
        if (local) {
            return ((PObjectHome)ef.getLocalHome()).getPObject(pn);
        } else {
            return ((PObjectHome)ef.getHome()).getPObject(pn);
        }

    }

    /**
     * Return this
     */
    public java.lang.Object getMemoryInstance() {
	// The persistence binding receives the bean instance itself.
	return this;
    }


    /**
     * static utility method to get the inner exception
     */
    static private Exception getInnerException(Exception e) {
        // Unwraps nested causes of PException, MedorException and EJBException until an exception
        // of another type, or one without a cause, is reached. Example: an EJBException caused by
        // a PException that nests an IOException yields the IOException.
        boolean found = false;
        Exception pn = e;
        while ( !found ) {
            if ( ( pn instanceof org.objectweb.jorm.api.PException) && (( (org.objectweb.jorm.api.PException) pn).getNestedException() != null ) ) {
                pn = ( (org.objectweb.jorm.api.PException) pn).getNestedException();
            } else if ( ( pn instanceof org.objectweb.medor.api.MedorException) && (( ( (org.objectweb.medor.api.MedorException) pn).getNestedException() != null ) ) ) {
                pn = ( (org.objectweb.medor.api.MedorException) pn).getNestedException();
            }else if ((pn instanceof javax.ejb.EJBException)&&((( (javax.ejb.EJBException) pn).getCausedByException()) != null) ) {
                pn = ( (javax.ejb.EJBException) pn).getCausedByException();
            } else {
                found = true;
            }
        }
        return pn;
    }

}
