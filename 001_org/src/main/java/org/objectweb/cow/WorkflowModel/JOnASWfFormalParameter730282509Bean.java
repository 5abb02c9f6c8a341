package org.objectweb.cow.WorkflowModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

import jorm.WfFormalParameterAccessor;

import org.objectweb.cow.WorkflowModel.metamodel.FormalParameter;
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
import org.objectweb.medor.expression.lib.BasicParameterOperand;
import org.objectweb.medor.tuple.api.TupleCollection;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * Persistent state of the WfFormalParameter entity bean. Each field is reachable two ways: the
 * public getters and setters are for bean code and mark the context dirty, while the paGet and
 * paSet methods are for the PBinding and leave the dirty flag alone, so loading state never
 * schedules a store.
 */
public class JOnASWfFormalParameter730282509Bean extends WfFormalParameterBean implements PAccessor, WfFormalParameterAccessor {
/**
     * Primary Key field
     * 
     */
    private String key;
    
    /**
     * Standard method to get the void{key} attribute
     * 
     * @return the attribute void{key}
     */
    public String getKey() { return key; }
    
    /**
     * Standard method to set the void{key} attribute in the parameter
     * 
     * @param key the new attribute labelled on the void{key} field
     */
    public void setKey(String key) {
       // Only the create path may assign the key; the flag is false at all other times, so a later
       // call from bean code throws instead of changing the identity.
       if (!setPkAllowed) {
            throw new java.lang.IllegalStateException("Must not reset a primary " +
                                "key value(key field)");
       }
		// Every public setter marks the context dirty so ejbStore writes the instance; the paSet
		// counterparts skip this because they are called while loading.
		ejbContext.setDirty(true); 
		this.key = key; 
    }
    
    
    /**
     * Interpreter method to get the void{key} attribute
     * 
     * @return the attribute void{key}
     * @see #getKey()
     */
    public String paGetKey() { return key; }
    
    /**
     * Standard method to set the void{key} attribute in the parameter
     * 
     * @param key the new attribute labelled on the void{key} field
     */
    public void paSetKey(String key) { this.key = key; }
    
    
    
    
    
    private String user;
    
    /**
     * Standard method to get the void{user} attribute
     * 
     * @return the attribute void{user}
     */
    public String getUser() { return user; }
    
    /**
     * Standard method to set the void{user} attribute in the parameter
     * 
     * @param user the new attribute labelled on the void{user} field
     */
    public void setUser(String user) {
       ejbContext.setDirty(true); 
		this.user = user; 
    }
    
    
    /**
     * Interpreter method to get the void{user} attribute
     * 
     * @return the attribute void{user}
     * @see #getUser()
     */
    public String paGetUser() { return user; }
    
    /**
     * Standard method to set the void{user} attribute in the parameter
     * 
     * @param user the new attribute labelled on the void{user} field
     */
    public void paSetUser(String user) { this.user = user; }
    
    
    
    
    
    /**
     * Held as Object, but paGetValue casts it to Serializable, so a value that is not Serializable
     * throws ClassCastException once it is read through that method.
     */
    private Object value;
    
    /**
     * Standard method to get the void{value} attribute
     * 
     * @return the attribute void{value}
     */
    public Object getValue() { return value; }
    
    /**
     * Standard method to set the void{value} attribute in the parameter
     * 
     * @param value the new attribute labelled on the void{value} field
     */
    public void setValue(Object value) {
       ejbContext.setDirty(true); 
		this.value = value; 
    }
    
    
    /**
     * Interpreter method to get the void{value} attribute
     * 
     * @return the attribute void{value}
     * @see #getValue()
     */
    public Serializable paGetValue() { return (Serializable)value; }
    
    /**
     * Standard method to set the void{value} attribute in the parameter
     * 
     * @param value the new attribute labelled on the void{value} field
     */
    public void paSetValue(Serializable value) { this.value = value; }
    
    
    
    
    
    private String container;
    
    /**
     * Standard method to get the void{container} attribute
     * 
     * @return the attribute void{container}
     */
    public String getContainer() { return container; }
    
    /**
     * Standard method to set the void{container} attribute in the parameter
     * 
     * @param container the new attribute labelled on the void{container} field
     */
    public void setContainer(String container) {
       ejbContext.setDirty(true); 
		this.container = container; 
    }
    
    
    /**
     * Interpreter method to get the void{container} attribute
     * 
     * @return the attribute void{container}
     * @see #getContainer()
     */
    public String paGetContainer() { return container; }
    
    /**
     * Standard method to set the void{container} attribute in the parameter
     * 
     * @param container the new attribute labelled on the void{container} field
     */
    public void paSetContainer(String container) { this.container = container; }
    
    
    
    
    
    private String dataType;
    
    /**
     * Standard method to get the void{dataType} attribute
     * 
     * @return the attribute void{dataType}
     */
    public String getDataType() { return dataType; }
    
    /**
     * Standard method to set the void{dataType} attribute in the parameter
     * 
     * @param dataType the new attribute labelled on the void{dataType} field
     */
    public void setDataType(String dataType) {
       ejbContext.setDirty(true); 
		this.dataType = dataType; 
    }
    
    
    /**
     * Interpreter method to get the void{dataType} attribute
     * 
     * @return the attribute void{dataType}
     * @see #getDataType()
     */
    public String paGetDataType() { return dataType; }
    
    /**
     * Standard method to set the void{dataType} attribute in the parameter
     * 
     * @param dataType the new attribute labelled on the void{dataType} field
     */
    public void paSetDataType(String dataType) { this.dataType = dataType; }
    
    
    
    
    
    private int length;
    
    /**
     * Standard method to get the void{length} attribute
     * 
     * @return the attribute void{length}
     */
    public int getLength() { return length; }
    
    /**
     * Standard method to set the void{length} attribute in the parameter
     * 
     * @param length the new attribute labelled on the void{length} field
     */
    public void setLength(int length) {
       ejbContext.setDirty(true); 
		this.length = length; 
    }
    
    
    /**
     * Interpreter method to get the void{length} attribute
     * 
     * @return the attribute void{length}
     * @see #getLength()
     */
    public int paGetLength() { return length; }
    
    /**
     * Standard method to set the void{length} attribute in the parameter
     * 
     * @param length the new attribute labelled on the void{length} field
     */
    public void paSetLength(int length) { this.length = length; }
    
    
    
    
    
    private String description;
    
    /**
     * Standard method to get the void{description} attribute
     * 
     * @return the attribute void{description}
     */
    public String getDescription() { return description; }
    
    /**
     * Standard method to set the void{description} attribute in the parameter
     * 
     * @param description the new attribute labelled on the void{description} field
     */
    public void setDescription(String description) {
       ejbContext.setDirty(true); 
		this.description = description; 
    }
    
    
    /**
     * Interpreter method to get the void{description} attribute
     * 
     * @return the attribute void{description}
     * @see #getDescription()
     */
    public String paGetDescription() { return description; }
    
    /**
     * Standard method to set the void{description} attribute in the parameter
     * 
     * @param description the new attribute labelled on the void{description} field
     */
    public void paSetDescription(String description) { this.description = description; }
    
    
    
    
    
    private String accessRight;
    
    /**
     * Standard method to get the void{accessRight} attribute
     * 
     * @return the attribute void{accessRight}
     */
    public String getAccessRight() { return accessRight; }
    
    /**
     * Standard method to set the void{accessRight} attribute in the parameter
     * 
     * @param accessRight the new attribute labelled on the void{accessRight} field
     */
    public void setAccessRight(String accessRight) {
       ejbContext.setDirty(true); 
		this.accessRight = accessRight; 
    }
    
    
    /**
     * Interpreter method to get the void{accessRight} attribute
     * 
     * @return the attribute void{accessRight}
     * @see #getAccessRight()
     */
    public String paGetAccessRight() { return accessRight; }
    
    /**
     * Standard method to set the void{accessRight} attribute in the parameter
     * 
     * @param accessRight the new attribute labelled on the void{accessRight} field
     */
    public void paSetAccessRight(String accessRight) { this.accessRight = accessRight; }
    
    
    
    
    
    private boolean isArray;
    
    /**
     * Standard method to get the void{isArray} attribute
     * 
     * @return the attribute void{isArray}
     */
    public boolean getIsArray() { return isArray; }
    
    /**
     * Standard method to set the void{isArray} attribute in the parameter
     * 
     * @param isArray the new attribute labelled on the void{isArray} field
     */
    public void setIsArray(boolean isArray) {
       ejbContext.setDirty(true); 
		this.isArray = isArray; 
    }
    
    
    /**
     * Interpreter method to get the void{isArray} attribute
     * 
     * @return the attribute void{isArray}
     * @see #getIsArray()
     */
    public boolean paGetIsArray() { return isArray; }
    
    /**
     * Standard method to set the void{isArray} attribute in the parameter
     * 
     * @param isArray the new attribute labelled on the void{isArray} field
     */
    public void paSetIsArray(boolean isArray) { this.isArray = isArray; }
    
    
    
    
    
    private String name;
    
    /**
     * Standard method to get the void{name} attribute
     * 
     * @return the attribute void{name}
     */
    public String getName() { return name; }
    
    /**
     * Standard method to set the void{name} attribute in the parameter
     * 
     * @param name the new attribute labelled on the void{name} field
     */
    public void setName(String name) {
       ejbContext.setDirty(true); 
		this.name = name; 
    }
    
    
    /**
     * Interpreter method to get the void{name} attribute
     * 
     * @return the attribute void{name}
     * @see #getName()
     */
    public String paGetName() { return name; }
    
    /**
     * Standard method to set the void{name} attribute in the parameter
     * 
     * @param name the new attribute labelled on the void{name} field
     */
    public void paSetName(String name) { this.name = name; }
    
    
    
    
    
    private String containerType;
    
    /**
     * Standard method to get the void{containerType} attribute
     * 
     * @return the attribute void{containerType}
     */
    public String getContainerType() { return containerType; }
    
    /**
     * Standard method to set the void{containerType} attribute in the parameter
     * 
     * @param containerType the new attribute labelled on the void{containerType} field
     */
    public void setContainerType(String containerType) {
       ejbContext.setDirty(true); 
		this.containerType = containerType; 
    }
    
    
    /**
     * Interpreter method to get the void{containerType} attribute
     * 
     * @return the attribute void{containerType}
     * @see #getContainerType()
     */
    public String paGetContainerType() { return containerType; }
    
    /**
     * Standard method to set the void{containerType} attribute in the parameter
     * 
     * @param containerType the new attribute labelled on the void{containerType} field
     */
    public void paSetContainerType(String containerType) { this.containerType = containerType; }
    
    
    
    
    
    private String id;
    
    /**
     * Standard method to get the void{id} attribute
     * 
     * @return the attribute void{id}
     */
    public String getId() { return id; }
    
    /**
     * Standard method to set the void{id} attribute in the parameter
     * 
     * @param id the new attribute labelled on the void{id} field
     */
    public void setId(String id) {
       ejbContext.setDirty(true); 
		this.id = id; 
    }
    
    
    /**
     * Interpreter method to get the void{id} attribute
     * 
     * @return the attribute void{id}
     * @see #getId()
     */
    public String paGetId() { return id; }
    
    /**
     * Standard method to set the void{id} attribute in the parameter
     * 
     * @param id the new attribute labelled on the void{id} field
     */
    public void paSetId(String id) { this.id = id; }
    
    
    
    
    
    
    /**
     * _ioMode and _mandatory are not create arguments: create resets them to null and false, and
     * only the superclass create or later setter calls give them values.
     */
    private String _ioMode;

    public String get_ioMode() { return _ioMode; }

    public void set_ioMode(String _ioMode) {
        ejbContext.setDirty(true);
        this._ioMode = _ioMode;
    }

    public String paGet_ioMode() { return _ioMode; }

    public void paSet_ioMode(String _ioMode) { this._ioMode = _ioMode; }

    private boolean _mandatory;

    public boolean get_mandatory() { return _mandatory; }

    public void set_mandatory(boolean _mandatory) {
        ejbContext.setDirty(true);
        this._mandatory = _mandatory;
    }

    public boolean paGet_mandatory() { return _mandatory; }

    public void paSet_mandatory(boolean _mandatory) { this._mandatory = _mandatory; }

    /**
     * Null until setEntityContext runs; every public setter dereferences it, so calling a setter
     * before then throws NullPointerException.
     */
    protected JEntityContext ejbContext = null;
    /**
     * Supplies connections, the prepared finder queries and the transaction manager; it stays null
     * until the first setEntityContext.
     */
    private MedorFactory factory = null;
    
    /**
     * Boolean indicating if the Setting of the primary key field is actually 
     * allowed. Used in the _ejbCreate and setKey methods.
     */
    private boolean setPkAllowed = false;
    
    

    /**
     * Called after ejbCreate: writes the state of the new bean
     * through its PBinding and clears the dirty flag.
     */
     
    public void ejbPostCreate(String key, 
                                   String user, 
                                   String container, 
                                   boolean isArray, 
                                   String dataType, 
                                   String description, 
                                   String accessRight,
                                   Object value, 
                                   int length, 
                                   String name, 
                                   String containerType) {
		// Stays null until a connection is obtained, so finally releases only a connection that
		// was actually taken.
		Object connection = null;
		TraceEjb.interp.log(BasicLevel.DEBUG, "differed writing at create");
       // The superclass post-create runs before the write, so any field it changes is part of the
       // state written below.
       super.ejbPostCreate(key, user, container, isArray, dataType, description, accessRight, value, length, name, containerType);
		PBinding pb = (PBinding) ejbContext.getEntitySwitch();
		try {
			connection = factory.getConnection(null);
			// The state filled in by ejbCreate is written in post-create, after the name was
			// exported in _ejbCreate; clearing the dirty flag afterwards keeps ejbStore from
			// writing the same state again in this transaction.
			pb.write(connection, this);
			ejbContext.setDirty(false);
		} catch (Exception e) {
			TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(e));
			// Post-create failures become an EJBException, not a CreateException, and they happen
			// after the name was already exported in _ejbCreate.
			throw new EJBException("Failed to create bean: " + getInnerException(e).getMessage());
		} finally {
			try {
				if (connection != null)
					factory.releaseConnection(connection);
			} catch (Exception e) {
				TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
			}
		}
	}
	    
    /**
     * Run when in a create command (ejbCreate).
     * Initialize all the fields with their default value. 
     */
    public PName _ejbCreate(
        String key,
        String user,
        String container,
        boolean isArray,
        String dataType,
        String description,
        String accessRight,
        Object value,
        int length,
        String name,
        String containerType)
        throws CreateException {
            
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        
        // Every field is reset before the superclass runs so a pooled instance carries no values
        // from a previous identity into the new row.
        this.key = null;
        this.user = null;
        this.value = null;
        this.container = null;
        this.dataType = null;
        this.length = 0;
        this.description = null;
        this.accessRight = null;
        this.isArray = false;
        this.name = null;
        this.containerType = null;
        this.id = null;
        this._ioMode = null;
        this._mandatory = false;
        // setKey throws IllegalStateException unless this flag is true, so the superclass
        // ejbCreate is the only window in which the primary key may be assigned; the flag is
        // turned off again right after it returns.
        setPkAllowed = true;
        super.ejbCreate(key, user, container, isArray, dataType, description, accessRight, value, length, name, containerType);
        // If super.ejbCreate throws, this line is skipped and the flag stays true until
        // setEntityContext or ejbActivate resets it.
        setPkAllowed = false;
        PBinding pb = (PBinding) ejbContext.getEntitySwitch();
        TraceEjb.interp.log(BasicLevel.DEBUG, "pb="+pb);
        Object connection = null;
        try {
			connection = factory.getConnection(null);
			// The key set by the superclass is exported as the new persistent name; a null key
			// fails here with PExceptionNaming, which becomes the CreateException below.
			pb.export(connection, JavaType.toObject(getKey()));
			TraceEjb.interp.log(BasicLevel.DEBUG, "PName="+pb.getPName());
			return pb.getPName();
		} catch (PExceptionExistingDSI dsie) {
			// An existing data-store identifier and an existing name both mean the key is taken,
			// so both map to DuplicateKeyException, which callers can tell apart from other
			// CreateException failures.
			throw new DuplicateKeyException(dsie.getMessage());
		} catch (PExceptionExistingName pene) {
			throw new DuplicateKeyException(pene.getMessage());
		} catch (PExceptionNaming pen) {
			throw new CreateException("The pk fields has not been initialized the ejbCreate method of the bean "+"WfFormalParameter");		
		} catch (Exception e) {
			TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(e));
			// Only the innermost message goes into the CreateException; the full cause is in the
			// log entry above.
			throw new CreateException("Failed to create bean: " + getInnerException(e).getMessage());
		} finally {
			try {
				if (connection != null)
					factory.releaseConnection(connection);
			} catch (Exception e) {
				TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
			}
		}
     }
    
	
	/**
	 * Post-create for the create path taking a FormalParameter and an id; it pairs with the
	 * _ejbCreate that has the same arguments.
	 */
	public void ejbPostCreate(FormalParameter metaObject, String id) {
		Object connection = null;
		TraceEjb.interp.log(BasicLevel.DEBUG, "differed writing at create");
        super.ejbPostCreate(metaObject, id);
		PBinding pb = (PBinding) ejbContext.getEntitySwitch();
		try {
			connection = factory.getConnection(null);
			// Same deferred write as the other post-create: the row is written only once both
			// create phases have run, then the instance is marked clean.
			pb.write(connection, this);
			ejbContext.setDirty(false);
		} catch (Exception e) {
			TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(e));
			throw new EJBException("Failed to create bean: " + getInnerException(e).getMessage());
		} finally {
			try {
				if (connection != null)
					factory.releaseConnection(connection);
			} catch (Exception e) {
				TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
			}
		}
        
    }
	   
    /** 
     * Run when in a create command (ejbCreate).
     * Initialize all the fields with their default value.
     */    
    public PName _ejbCreate(
        FormalParameter metaObject,
        String id)
        throws CreateException {
            
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        
    // Same reset as in the other create path, so no field keeps a value from the instance's
    // previous identity.
    this.key = null;
        this.user = null;
        this.value = null;
        this.container = null;
        this.dataType = null;
        this.length = 0;
        this.description = null;
        this.accessRight = null;
        this.isArray = false;
        this.name = null;
        this.containerType = null;
        this.id = null;
        this._ioMode = null;
        this._mandatory = false;
    	// Same rule as the other create: only the superclass create may assign the key, and the
    	// flag is cleared again as soon as it returns.
    	setPkAllowed = true;
        super.ejbCreate(metaObject, id);
        setPkAllowed = false;
        //At this point the initialization of the pk fields done in the bean should be done. 
    PBinding pb = (PBinding) ejbContext.getEntitySwitch();
        TraceEjb.interp.log(BasicLevel.DEBUG, "pb="+pb);
        Object connection = null;
        try {
			connection = factory.getConnection(null);
			// getKey must be non-null here; the superclass create is expected to have assigned it
			// through setKey while the flag was true.
			pb.export(connection, JavaType.toObject(getKey()));
			TraceEjb.interp.log(BasicLevel.DEBUG, "PName="+pb.getPName());
		    return pb.getPName();
		} catch (PExceptionExistingDSI dsie) {
			throw new DuplicateKeyException(dsie.getMessage());
		} catch (PExceptionExistingName pene) {
			throw new DuplicateKeyException(pene.getMessage());
		} catch (PExceptionNaming pen) {
			throw new CreateException("The pk fields has not been initialized the ejbCreate method of the bean "+"WfFormalParameter");		
		} catch (Exception e) {
			TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(e));
			throw new CreateException("Failed to create bean: " + getInnerException(e).getMessage());
		} finally {
			try {
				if (connection != null)
					factory.releaseConnection(connection);
			} catch (Exception e) {
				TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
			}
		}
     }
        
    /**
     * Decodes the primary key string into a PName with the home's Coder
     * and delegates to the PName finder.
     */
    public PName ejbFindByPrimaryKey(String pks)
        throws FinderException
    {
        // Whichever home is used is cast to Coder; a home that does not implement it throws
        // ClassCastException, which is not turned into a FinderException.
        Coder coder = (Coder) ejbContext.getEntityFactory().getLocalHome();
        // The local home is preferred when there is one; otherwise the remote home is asked to
        // decode the key string.
        if (coder == null)
            coder = (Coder) ejbContext.getEntityFactory().getHome();
        PName pn = null;
       try {
            // Any decoding failure, including a malformed string, becomes a FinderException; the
            // cause is only logged.
            pn = coder.decode(pks);
        } catch (Exception ex) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Failed to decode the primary key:"+pks, ex);
            throw new FinderException("Failed to decode the primary key:"+pks);
        }
		// Decoding only builds the name; the second finder still checks that an object with that
		// name exists.
		return ejbFindByPrimaryKey(pn);
	}
	
	
    /**
     * Binds the PBinding to the given PName and checks that the object
     * exists in the database.
     */
    public PName ejbFindByPrimaryKey(PName pk)
        throws FinderException
    {
        TraceEjb.interp.log(BasicLevel.DEBUG, pk);
    	PBinding pb = (PBinding) ejbContext.getEntitySwitch();
    	Object connection = null;
    	try {
			connection = factory.getConnection(null);
			// exist checks whichever name the binding is bound to, so the bind has to come first.
			pb.bind(pk);
			// A missing object unbinds the switch again before ObjectNotFoundException is raised,
			// so the binding does not keep pointing at a name with no row.
			if (!pb.exist(connection)) {
	    		TraceEjb.interp.log(BasicLevel.DEBUG, "Object not found in database (ejbFindByPrimaryKey("+pk+"))");
				pb.unbind();
	    		throw new ObjectNotFoundException("Object not found in database (ejbFindByPrimaryKey("+pk+"))");
			} else
				return pk;
		} catch (ObjectNotFoundException onfe) {
			// ObjectNotFoundException is itself an Exception, so without this clause the generic
			// handler below would turn it into a plain FinderException, and the caller could no
			// longer tell a missing row from a failed lookup.
			throw onfe;
		} catch (Exception e) {
			TraceEjb.logger.log(BasicLevel.ERROR, "Failed to find bean from database in ejbFindByPrimaryKey" + pk, getInnerException(e));
			throw new FinderException("Failed to find bean from database in ejbFindByPrimaryKey");
		} finally {
			try {
				if (connection != null)
					factory.releaseConnection(connection);
			} catch (Exception e) {
				TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
			}		
		}
    }
    
    
    /** 
     * Finder method implementation for ejbFindByContainerAndAttributeId 
     */
    public PName ejbFindByContainerAndAttributeId(String container, String attributeId) throws FinderException {
	// Single-object finder: exactly one match returns its PName, no match gives
	// ObjectNotFoundException and several matches a FinderException.
	TraceEjb.interp.log(BasicLevel.DEBUG, "");
	TupleCollection tc = null;
	PName thePk = null;
	Object connection = null;
	try {
	    // bind the variables to the values of the request:
	    BasicParameterOperand inVar0 = new org.objectweb.medor.expression.lib.BasicParameterOperand(org.objectweb.jorm.type.api.PTypeSpace.STRING, "?1", container);
	    BasicParameterOperand inVar1 = new org.objectweb.medor.expression.lib.BasicParameterOperand(org.objectweb.jorm.type.api.PTypeSpace.STRING, "?2", attributeId);
	    BasicParameterOperand[] queryParameters = {inVar0, inVar1};
	    // launch the query:
	    connection = factory.getConnection(null);
	    // 26 selects the prepared query for this finder in the factory; the parameter order ?1, ?2
	    // must match container then attributeId.
	    tc = factory.evaluate(connection, 26, queryParameters);

	    // if no object is returned throw ObjectNotFoundException
	    if (tc.isEmpty()) {
		TraceEjb.interp.log(BasicLevel.DEBUG, "The bean was not found in the support");
		// ObjectNotFoundException, and the FinderException for several matches below, are neither
		// PException nor MedorException, so they skip both catch clauses and reach the caller
		// unchanged; finally still closes the tuples and releases the connection.
		throw new ObjectNotFoundException("The bean was not found in the support");
	    }  
	    
	    // else extract the PName of the Object:
	    thePk = (PName) (tc.getTuple()).getObject(tc.getMetaData().getSize());
	    
	    // if more than one object is returned, throw a FinderException:
	    if (!tc.isLast()) 
		throw new FinderException("There is more than one object in response" + " to the FindByContainerAndAttributeId " + "single-object finder");
	    
	    // all is OK:
	    return thePk;
	} catch (PException pe) {
		    TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of the finder method FindByContainerAndAttributeId", getInnerException(pe));
		    throw new FinderException("An error is occured during the evaluation of the FindByContainerAndAttributeId request:" + pe.getMessage());
	} catch (MedorException me) {
	    TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of the finder method FindByContainerAndAttributeId", getInnerException(me));
	    throw new FinderException("An error is occured during the evaluation of the FindByContainerAndAttributeId request:" + me.getMessage());
	} finally {
	    // close the tuplecollection
	    if (tc != null) {
		try {
		    tc.close();
		} catch (Exception e) {
		    TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection" + " in the finder method FindByContainerAndAttributeId", e);
		}
	    }
	    // The connection is released only after the tuple collection is closed, and each close
	    // failure is only logged so one cannot prevent the other or replace the finder's result.
	    if (connection != null) {
		try{
		    factory.releaseConnection(connection);
		} catch(Exception e){
		    TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", e);
		}
	    }
	}
    }
    
    /**
     * Multi-object finder for all parameters in the given container; no match gives an empty
     * collection, never ObjectNotFoundException.
     */
    public Collection ejbFindByContainer(String container)
        throws FinderException
    {
TraceEjb.interp.log(BasicLevel.DEBUG, "");
	    TupleCollection tc = null;
	    Object connection = null;
	    try {
	        BasicParameterOperand inVar0 = new org.objectweb.medor.expression.lib.BasicParameterOperand(org.objectweb.jorm.type.api.PTypeSpace.STRING, "?1", container);

	        BasicParameterOperand[] queryParameters = new BasicParameterOperand[] { inVar0 };
	        connection = factory.getConnection(null);
	        // 25 selects the prepared query for this finder; an empty result gives an empty list,
	        // not an exception.
	        tc = factory.evaluate(connection, 25, queryParameters);
	        // Always a new, non-null list; each element comes from the same column the
	        // single-object finder casts to PName.
	        Collection result = new ArrayList();
	        if (tc.isEmpty()) {
	            return result;
	        }
	        // The do-while reads the current tuple before advancing, since after the emptiness
	        // check the collection already stands on its first row.
	        do {
	            // The column index is the size the metadata reports, so with three columns each
	            // row contributes getObject(3).
	            result.add(tc.getTuple().getObject(tc.getMetaData().getSize()));
	        } while (tc.next());
	        return result;
		} catch (PException pe) {
			TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByContainer", pe);
			throw new FinderException("An error is occured during the evaluation of the FindByContainer request:" + pe.getMessage());
		} catch (MedorException me) {
			TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByContainer", me);
			throw new FinderException("An error is occured during the evaluation of the FindByContainer request:" + me.getMessage());
		} finally {
        if (tc != null) {
            try {
                tc.close();
			} catch (Exception e) {
                TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection" + " in the finder method FindByContainer", e);
            }
        }
        if (connection != null) {
            try{
                factory.releaseConnection(connection);
	        } catch(Exception e){
            	TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", e);
            }
        }	}
    }
    
    
    /**
     * Multi-object finder for one container and one ioMode; no match gives an empty collection
     * rather than an exception.
     */
    public Collection ejbFindByContainerAndIOMode(String container, String ioMode)
        throws FinderException
    {
TraceEjb.interp.log(BasicLevel.DEBUG, "");
	    TupleCollection tc = null;
	    Object connection = null;
	    try {
	        BasicParameterOperand inVar0 = new org.objectweb.medor.expression.lib.BasicParameterOperand(org.objectweb.jorm.type.api.PTypeSpace.STRING, "?1", container);
	        BasicParameterOperand inVar1 = new org.objectweb.medor.expression.lib.BasicParameterOperand(org.objectweb.jorm.type.api.PTypeSpace.STRING, "?2", ioMode);

	        BasicParameterOperand[] queryParameters = new BasicParameterOperand[] { inVar0, inVar1 };
	        connection = factory.getConnection(null);
	        // 27 selects the prepared query for this finder; ?1 is container and ?2 is ioMode, in
	        // the same order as the array.
	        tc = factory.evaluate(connection, 27, queryParameters);
	        Collection result = new ArrayList();
	        if (tc.isEmpty()) {
	            return result;
	        }
	        // The do-while reads the current tuple before advancing, since after the emptiness
	        // check the collection already stands on its first row.
	        do {
	            result.add(tc.getTuple().getObject(tc.getMetaData().getSize()));
	        } while (tc.next());
	        return result;
		} catch (PException pe) {
			TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByContainerAndIOMode", pe);
			throw new FinderException("An error is occured during the evaluation of the FindByContainerAndIOMode request:" + pe.getMessage());
		} catch (MedorException me) {
			TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByContainerAndIOMode", me);
			throw new FinderException("An error is occured during the evaluation of the FindByContainerAndIOMode request:" + me.getMessage());
		} finally {
        if (tc != null) {
            try {
                tc.close();
			} catch (Exception e) {
                TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection" + " in the finder method FindByContainerAndIOMode", e);
            }
        }
        if (connection != null) {
            try{
                factory.releaseConnection(connection);
	        } catch(Exception e){
            	TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", e);
            }
        }	}
    }
    
    
    public void setEntityContext(EntityContext ctx) {
        // The flag is cleared whenever the instance gets a context or is activated, so an instance
        // reused from the pool cannot set its key.
        setPkAllowed = false;
        // The container has to pass a JEntityContext; any other EntityContext fails this cast.
        ejbContext = (JEntityContext) ctx;    
        // The factory is taken from the context only once; later contexts reuse it.
        if ((factory == null)) {
            factory = (MedorFactory) ejbContext.getEntityFactory();
		Object connection = null;
        } 
        // The superclass gets the context only after ejbContext is assigned, because any setter it
        // calls needs ejbContext for setDirty.
        super.setEntityContext(ctx);
    }
    
    
    /**
     * Activation gives the pooled instance an identity, so the primary-key window is kept closed
     * here too.
     */
    public void ejbActivate() {
        setPkAllowed = false;
        super.ejbActivate();
    }


    /**
     * The read method of PBinding is called with the three parameters.
     */

    public void ejbLoad() {
        Object connection = null;
        PBinding pb = (PBinding) ejbContext.getEntitySwitch();
        try {
			connection = factory.getConnection(null);
			// The binding is bound to the container's primary key before reading, because the same
			// switch may have been bound to another name by a finder.
			pb.bind((PName) ((JEntitySwitch)pb).getPrimaryKey());
			Transaction tx = null;
			
			try {
				// If the current transaction cannot be obtained the error is only logged and the
				// read goes on with a null transaction.
				tx = factory.getTransactionManager().getTransaction();
			} catch (SystemException se) {
				TraceEjb.logger.log(BasicLevel.ERROR, "Cannot get the current transaction to do the read:", se);
			}
			pb.read(connection, this, tx);
			// Freshly loaded state matches the store, so the instance is marked clean;
			// super.ejbLoad() runs afterwards and sees the loaded fields.
			ejbContext.setDirty(false);
		} catch (Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to load", 
                getInnerException(e));
            // The innermost cause is wrapped, so a failed load shows the underlying error rather
            // than the persistence wrapper.
            throw new javax.ejb.EJBException(getInnerException(e));
        } finally {
            try {
                if (connection != null) {
                    factory.releaseConnection(connection);
                }
            } catch (Exception e) {
    			TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
            }
        }
 
        super.ejbLoad();
    }

    
    public void ejbStore() {
        // The superclass runs first so any field changes it makes through the setters mark the
        // instance dirty and are included in this write.
        super.ejbStore();
        // Nothing is written when no setter ran since the last load, create or store; the paSet
        // methods used by the persistence layer never set the dirty flag.
        if (ejbContext.isDirty()) {
		    Object connection = null;
		    TraceEjb.interp.log(BasicLevel.DEBUG, "");
			try {
	    		Object jndiName = null;
	    		if (ejbContext.isDirty()) {
					TraceEjb.interp.log(BasicLevel.DEBUG, "Store the bean");
					connection = factory.getConnection(null);
					PBinding pb = (PBinding) ejbContext.getEntitySwitch();
					// Rebound to the container's primary key, as in ejbLoad, so the write goes to
					// this instance's row and not to a name a finder left on the switch.
					pb.bind((PName) ((JEntitySwitch)pb).getPrimaryKey());
					pb.write(connection, this);
					ejbContext.setDirty(false);
				}
			} catch (Exception e) {
    			TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to store", 
					getInnerException(e));
    			// Unlike the load path, the exception is wrapped as caught, not its innermost
    			// cause.
    			throw new EJBException(e);
			} finally {
    			try {
    				if (connection != null)
			    		factory.releaseConnection(connection);
    			} catch (Exception e) {
    				TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
    			}
			}
	}
    }
   
    /**
     * The flag ejbRemoveCalled guards against a re-entrant call made
     * while super.ejbRemove() runs; afterwards the PBinding is unexported
     * and written.
     */
    
    private boolean ejbRemoveCalled = false;
    
    public void ejbRemove() throws RemoveException {
        if (ejbRemoveCalled) { //the second call
            return;
        }
        // The flag is set before super.ejbRemove() so that any nested call to ejbRemove made from
        // inside the superclass returns at once instead of recursing and unexporting twice.
        ejbRemoveCalled = true;
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        
        try {
            super.ejbRemove();
        } finally {
            // The flag is cleared right after the superclass returns so the pooled instance can be
            // removed again later. It is also cleared when super.ejbRemove() throws, so a later
            // ejbRemove on this instance runs again.
            ejbRemoveCalled = false;
        }
        // The binding and connection are taken only after super.ejbRemove() returns; if the
        // superclass throws, nothing is unexported and its exception propagates.
        PBinding pb = (PBinding) ejbContext.getEntitySwitch();
         Object connection = null;
        try {
			connection = factory.getConnection(null);
			// pk is read from the entity switch before the bind below; the binding is rebound to
			// the primary key so unexport and write act on this instance's row even if the switch
			// was rebound by a finder in the meantime.
			PName pk = (PName) ((JEntitySwitch) pb).getPrimaryKey();
			TraceEjb.interp.log(BasicLevel.DEBUG, "Remove the bean " + pk);
			pb.bind((PName) ((JEntitySwitch)pb).getPrimaryKey());
			// Unexport marks the name as removed so the following write deletes the persistent
			// object rather than storing the current field values; reversing these two calls would
			// write the state back instead of deleting it.
			pb.unexport(connection);
			pb.write(connection, this);
			// The row is deleted, so the instance is marked clean to keep a later ejbStore from
			// writing it again.
			ejbContext.setDirty(false);
		} catch (Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to remove", 
                getInnerException(e));
            // Only the message is kept in the RemoveException; the full cause is in the log entry
            // above.
            throw new RemoveException(e.getMessage());
        } finally {
            try {
                if (connection != null) {
                    factory.releaseConnection(connection);
                }
            } catch (Exception e) {
    			TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
            }
        }
    }
    
    
    /**
     * This method is used to get a PObject with help of a PName 
     * and the remote or local home. The pk fields of a PObject 
     * are initialized with help of the pname.
     * 
     * @param    pn                a pname
     * @param    local            a boolean (false=>the remote home is used, true=>the local home is used)
     * @return  an instance of PObject corresponding to the PName 
     * @exception PException
     */        
    private Object getPObject(PName pn, boolean local)
        throws PException    {
        TraceEjb.interp.log(BasicLevel.DEBUG, "Search PObject with the pnane:"+pn);
        // A null or null-valued name yields null rather than a lookup.
        if ((pn == null) || (pn.isNull()))
            return null;
        // The factory comes from the binder that owns the name, so the PObject is looked up in the
        // home of the bean that name belongs to, which need not be this bean's home.
        JEntityFactory ecm = ((JEntityFactory) ((PBinder) pn.getPNameManager()).getBinderClassMapping());
        // true uses the local home and false the remote home; both must implement PObjectHome.
        if (local)
            return ((PObjectHome)ecm.getLocalHome()).getPObject(pn);
        return ((PObjectHome)ecm.getHome()).getPObject(pn);
	}	
	
    /**
     * The bean is its own PAccessor, so the bean itself is returned as the memory instance.
     */
    public Object getMemoryInstance() {
        return this;    
    }
    
    /**
     * Unwraps nested PException, MedorException and EJBException causes until one has no inner
     * cause, so logs and messages show the innermost error. An exception of none of these types is
     * returned unchanged.
     */
    private static Exception getInnerException(Exception e) {
		boolean loop = true;
		Exception innerException = e;
		// For a PException nesting a MedorException that nests an SQLException, two steps reach
		// the SQLException; it matches none of the three tests, so the loop stops and returns it.
		while (loop) {
			if ((innerException instanceof PException) && (((PException)innerException).getNestedException() != null)) {
				innerException = ((PException)innerException).getNestedException();
			} else if ((innerException instanceof MedorException) && (((MedorException)innerException).getNestedException() != null)) {
				innerException = ((MedorException)innerException).getNestedException();
			} else if ((innerException instanceof EJBException) && (((EJBException)innerException).getCausedByException() != null)) {
				innerException = ((EJBException)innerException).getCausedByException();
			} else {
				loop = false;
			}
		}
		return innerException;
	}
    
    
    

      
	    
}
