/*
 * Declares a typed get and set pair for each of twelve attribute fields, the contract through
 * which an attribute's values are copied to and from its persistent form.
 */
package jorm;

import java.io.Serializable;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;

/**
 * Every method declares PException, so an implementation may fail on any single field, and a
 * caller copying many fields can stop partway.
 */
public interface WfAttributeAccessor extends PAccessor { 

    public void paSetAccessRight(String accessRight) 
        throws PException;

    public String paGetAccessRight() 
        throws PException;

    public void paSetContainer(String container) 
        throws PException;

    public String paGetContainer() 
        throws PException;

    public void paSetContainerType(String containerType) 
        throws PException;

    public String paGetContainerType() 
        throws PException;

    public void paSetDataType(String dataType) 
        throws PException;

    public String paGetDataType() 
        throws PException;

    public void paSetDescription(String description) 
        throws PException;

    public String paGetDescription() 
        throws PException;

    public void paSetId(String id) 
        throws PException;

    public String paGetId() 
        throws PException;

    /**
     * isArray and length are primitives, so an implementation has no way to report "no value" for
     * them.
     */
    public void paSetIsArray(boolean isArray) 
        throws PException;

    public boolean paGetIsArray() 
        throws PException;

    public void paSetKey(String key) 
        throws PException;

    public String paGetKey() 
        throws PException;

    public void paSetLength(int length) 
        throws PException;

    public int paGetLength() 
        throws PException;

    public void paSetName(String name) 
        throws PException;

    public String paGetName() 
        throws PException;

    public void paSetUser(String user) 
        throws PException;

    public String paGetUser() 
        throws PException;

    /**
     * The value is any Serializable object rather than a string, so its concrete type is settled
     * by the implementation and its callers, not by this interface.
     */
    public void paSetValue(Serializable value) 
        throws PException;

    public Serializable paGetValue() 
        throws PException;
}
