/*
 * Holds one attribute record as twelve flat fields, with the value allowed to be any Serializable
 * object, and exposes them through the accessor interface it implements. read pushes every data
 * field into a given accessor, and write pulls every data field from one into this object, both
 * through the same paGet/paSet pairs. The persistent name is kept apart as an encoded string:
 * setPName stores it and getPName rebuilds it with a binder, so setPName must run first.
 */
package jorm;

import java.io.Serializable;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PAccessorGen;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.api.PExceptionProtocol;
import org.objectweb.jorm.api.PSerializable;
import org.objectweb.jorm.naming.api.PBinder;
import org.objectweb.jorm.naming.api.PExceptionNaming;
import org.objectweb.jorm.naming.api.PName;

public class WfAttributeSerializable 
        implements PSerializable, WfAttributeAccessor { 

    /**
     * Encoded persistent name, or the text "null" when the name does not report support for coding
     * 1024. read and write do not copy it.
     */
    protected String pName;

    protected String accessRight;
    protected String container;
    protected String containerType;
    protected String dataType;
    protected String description;
    protected String id;
    /**
     * isArray and length are primitives, so an attribute that was never set reports false and 0.
     */
    protected boolean isArray;
    protected String key;
    protected int length;
    protected String name;
    protected String user;
    /**
     * Stored as the reference that was passed in, so the object itself is shared with whoever
     * supplied it.
     */
    protected Serializable value;

    /**
     * Returns exactly the stored string. The text "null" is stored when encoding is unsupported,
     * which differs from a null reference.
     */
    public String setPName(PName pn) {
        if (pn.codingSupported(1024)) {
            try {pName = pn.encodeString();}
            catch (Exception e) {}
        } else {
            pName = "null";
        }
        return pName;
    }

    /**
     * Any exception raised while decoding comes back as PExceptionNaming carrying the cause's
     * message.
     */
    public PName getPName(PBinder binder) throws PExceptionNaming {
        try {return binder.decodeString(pName);}
        catch (Exception e) {
            throw new PExceptionNaming("Cannot decode to a PName: " + e.getMessage());
        }
    }

    public String getClassName() {
        return "jorm.WfAttribute";
    }

    public void paSetAccessRight(String accessRight) {
        this.accessRight = accessRight;
    }

    public String paGetAccessRight() {
        return accessRight;
    }

    public void paSetContainer(String container) {
        this.container = container;
    }

    public String paGetContainer() {
        return container;
    }

    public void paSetContainerType(String containerType) {
        this.containerType = containerType;
    }

    public String paGetContainerType() {
        return containerType;
    }

    public void paSetDataType(String dataType) {
        this.dataType = dataType;
    }

    public String paGetDataType() {
        return dataType;
    }

    public void paSetDescription(String description) {
        this.description = description;
    }

    public String paGetDescription() {
        return description;
    }

    public void paSetId(String id) {
        this.id = id;
    }

    public String paGetId() {
        return id;
    }

    public void paSetIsArray(boolean isArray) {
        this.isArray = isArray;
    }

    public boolean paGetIsArray() {
        return isArray;
    }

    public void paSetKey(String key) {
        this.key = key;
    }

    public String paGetKey() {
        return key;
    }

    public void paSetLength(int length) {
        this.length = length;
    }

    public int paGetLength() {
        return length;
    }

    public void paSetName(String name) {
        this.name = name;
    }

    public String paGetName() {
        return name;
    }

    public void paSetUser(String user) {
        this.user = user;
    }

    public String paGetUser() {
        return user;
    }

    /**
     * Keeps the reference itself, so later changes to a mutable value object show through this
     * attribute.
     */
    public void paSetValue(Serializable value) {
        this.value = value;
    }

    public Serializable paGetValue() {
        return value;
    }

    public Object getMemoryInstance() {
        return this;
    }

    /**
     * Prints the fields in declaration order and then the name, converting value with its own
     * toString. A fresh object prints six "null" entries, "false", "null", "0", three more "null"
     * entries and a closing "null)".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("data(");
        sb.append(accessRight + ",  ");
        sb.append(container + ",  ");
        sb.append(containerType + ",  ");
        sb.append(dataType + ",  ");
        sb.append(description + ",  ");
        sb.append(id + ",  ");
        sb.append(isArray + ",  ");
        sb.append(key + ",  ");
        sb.append(length + ",  ");
        sb.append(name + ",  ");
        sb.append(user + ",  ");
        sb.append(value + ",  ");
        sb.append(pName + ")");
        return sb.toString();
    }

    /**
     * Copies the twelve data fields from this object into the given accessor; the persistent name
     * is not copied.
     */
    public void read(PClassMapping pcm, PAccessor pi) 
            throws PException {
        WfAttributeAccessor fa = null;
        PAccessorGen fia = null;
        // A null accessor raises a plain PException here, while write raises PExceptionProtocol
        // for the same case.
        if (pi == null) 
            throw new PException("Accessor must not be null");
        // Copying happens only through the typed interface. A generic accessor passes the check,
        // and any other type is rejected with the accessor named in the message.
        if (pi instanceof WfAttributeAccessor) 
            fa = (WfAttributeAccessor) pi;
        else if (pi instanceof PAccessorGen) 
            fia = (PAccessorGen) pi;
        else 
            throw new PException("Wrong type of accessor: " + pi);
        try {
            if (fa != null) {
                fa.paSetAccessRight(paGetAccessRight());
                fa.paSetContainer(paGetContainer());
                fa.paSetContainerType(paGetContainerType());
                fa.paSetDataType(paGetDataType());
                fa.paSetDescription(paGetDescription());
                fa.paSetId(paGetId());
                fa.paSetIsArray(paGetIsArray());
                fa.paSetKey(paGetKey());
                fa.paSetLength(paGetLength());
                fa.paSetName(paGetName());
                fa.paSetUser(paGetUser());
                // Passes the value reference across as is, so when the accessor is also of this
                // class both objects end up sharing one value object.
                fa.paSetValue(paGetValue());
            }
        } catch (PException e) {
            // A PException passes through unchanged, and any other exception is wrapped in a
            // PException holding its toString text. A failure partway leaves the earlier fields
            // already copied.
            throw e;
        } catch (Exception e) {
            throw new PException(e.toString());
        }
    }

    /**
     * Reverse of read: overwrites all twelve data fields from the accessor's getters, including
     * the primitives and value, and leaves the stored name untouched.
     */
    public void write(PClassMapping pcm, PAccessor pi) 
            throws PException {
        WfAttributeAccessor fa = null;
        PAccessorGen fia = null;
        // Same checks as read, but both failures are reported as PExceptionProtocol.
        if (pi == null) 
            throw new PExceptionProtocol("Accessor must not be null");
        if (pi instanceof WfAttributeAccessor) 
            fa = (WfAttributeAccessor) pi;
        else if (pi instanceof PAccessorGen) 
            fia = (PAccessorGen) pi;
        else 
            throw new PExceptionProtocol("Wrong type of accessor: " + pi);
        try {
            if (fa != null) {
                paSetAccessRight(fa.paGetAccessRight());
                paSetContainer(fa.paGetContainer());
                paSetContainerType(fa.paGetContainerType());
                paSetDataType(fa.paGetDataType());
                paSetDescription(fa.paGetDescription());
                paSetId(fa.paGetId());
                paSetIsArray(fa.paGetIsArray());
                paSetKey(fa.paGetKey());
                paSetLength(fa.paGetLength());
                paSetName(fa.paGetName());
                paSetUser(fa.paGetUser());
                // Goes through this class's own setter, so the value reference returned by the
                // accessor is stored without copying.
                paSetValue(fa.paGetValue());
            }
        } catch (PException e) {
            // A PException passes through unchanged, and anything else is wrapped so callers only
            // ever see PException.
            throw e;
        } catch (Exception e) {
            throw new PException(e.toString());
        }
    }

}
