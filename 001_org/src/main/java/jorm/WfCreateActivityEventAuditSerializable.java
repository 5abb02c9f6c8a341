/*
 * Holds one in-memory copy of twelve audit attributes (eleven strings and a long time) and moves
 * them between this holder and a persistence accessor. The persistence layer names the record
 * through setPName, which keeps the PName as a string (or the text "null"), and getPName, which
 * turns that string back into a PName through a binder; toString also prints it. read pushes every
 * field out to a typed accessor, and write pulls every field in from one; both first reject a null
 * or unknown accessor and copy fields only when the accessor is the typed kind. The class
 * implements the accessor interface itself, so getMemoryInstance returns this.
 */
package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PAccessorGen;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.api.PExceptionProtocol;
import org.objectweb.jorm.api.PSerializable;
import org.objectweb.jorm.naming.api.PBinder;
import org.objectweb.jorm.naming.api.PExceptionNaming;
import org.objectweb.jorm.naming.api.PName;

/**
 * Serializable holder for the attributes of
 * <code>WfCreateActivityEventAudit</code>.
 */
public class WfCreateActivityEventAuditSerializable
    implements PSerializable, WfCreateActivityEventAuditAccessor {

    /**
     * JORM holder for persistence name PName.
     * @associates <{org.objectweb.jorm.naming.api.PName}>
     */
    protected String pName;

    /**
     * Records the name of this holder as a string and returns the stored value, the same string
     * that getPName later hands to the binder and that toString prints last.
     */
    public String setPName(PName pName) {
        // Store in a String (coding 1024)
        if (pName.codingSupported(1024)) {
            try {this.pName = pName.encodeString();} catch (Exception e) {}
        } else
            this.pName = "null";
        return this.pName;
    }

    /**
     * Rebuilds the PName from the stored string through the caller's binder; any exception while
     * decoding is rethrown as PExceptionNaming carrying the cause's message, so callers see one
     * naming exception type.
     */
    public PName getPName(PBinder binder) throws PExceptionNaming {
        // Read from a String
        try {return binder.decodeString(this.pName);
    	} catch (Exception e) {throw new PExceptionNaming("Cannot decode to a PName: " + e.getMessage());}
    }

     /**
      * Returns the fully qualified name of the persistent class whose attributes this holder
      * carries, a fixed string independent of the field values.
      */
     public String getClassName() {
        return "jorm.WfCreateActivityEventAudit";
    }

    /**
     * Eleven string attributes follow, then a long time; the strings start as null and time as 0
     * until a setter or write fills them.
     */
    protected java.lang.String activity_key;

    protected java.lang.String activity_mgr_name;

    protected java.lang.String activity_mgr_version;

    protected java.lang.String activity_name;

    protected java.lang.String event_type;

    protected java.lang.String idSource;

    protected java.lang.String idWfCreateActivityEventAudit;

    protected java.lang.String process_key;

    protected java.lang.String process_mgr_name;

    protected java.lang.String process_mgr_version;

    protected java.lang.String process_name;

    protected long time;

    public void paSetActivity_key(java.lang.String activity_key) {
        this.activity_key = activity_key;
    }

    public java.lang.String paGetActivity_key() {
        return this.activity_key;
    }

    public void paSetActivity_mgr_name(java.lang.String activity_mgr_name) {
        this.activity_mgr_name = activity_mgr_name;
    }

    public java.lang.String paGetActivity_mgr_name() {
        return this.activity_mgr_name;
    }

    public void paSetActivity_mgr_version(java.lang.String activity_mgr_version) {
        this.activity_mgr_version = activity_mgr_version;
    }

    public java.lang.String paGetActivity_mgr_version() {
        return this.activity_mgr_version;
    }

    public void paSetActivity_name(java.lang.String activity_name) {
        this.activity_name = activity_name;
    }

    public java.lang.String paGetActivity_name() {
        return this.activity_name;
    }

    public void paSetEvent_type(java.lang.String event_type) {
        this.event_type = event_type;
    }

    public java.lang.String paGetEvent_type() {
        return this.event_type;
    }

    public void paSetIdSource(java.lang.String idSource) {
        this.idSource = idSource;
    }

    public java.lang.String paGetIdSource() {
        return this.idSource;
    }

    public void paSetIdWfCreateActivityEventAudit(java.lang.String idWfCreateActivityEventAudit) {
        this.idWfCreateActivityEventAudit = idWfCreateActivityEventAudit;
    }

    public java.lang.String paGetIdWfCreateActivityEventAudit() {
        return this.idWfCreateActivityEventAudit;
    }

    public void paSetProcess_key(java.lang.String process_key) {
        this.process_key = process_key;
    }

    public java.lang.String paGetProcess_key() {
        return this.process_key;
    }

    public void paSetProcess_mgr_name(java.lang.String process_mgr_name) {
        this.process_mgr_name = process_mgr_name;
    }

    public java.lang.String paGetProcess_mgr_name() {
        return this.process_mgr_name;
    }

    public void paSetProcess_mgr_version(java.lang.String process_mgr_version) {
        this.process_mgr_version = process_mgr_version;
    }

    public java.lang.String paGetProcess_mgr_version() {
        return this.process_mgr_version;
    }

    public void paSetProcess_name(java.lang.String process_name) {
        this.process_name = process_name;
    }

    public java.lang.String paGetProcess_name() {
        return this.process_name;
    }

    public void paSetTime(long time) {
        this.time = time;
    }

    public long paGetTime() {
        return this.time;
    }

    /**
     * The holder is its own memory instance, so the persistence layer reads and writes these same
     * fields rather than a separate object.
     */
    public Object getMemoryInstance() {
        return this;
    }

    /**
     * Lists every attribute in declaration order, each followed by a comma and two spaces, then
     * the stored name; with only time set to 5 and no name stored, the text starts "data(null,
     * null," and ends "5,  null)".
     */
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("data(");
            result.append(activity_key+",  ");
            result.append(activity_mgr_name+",  ");
            result.append(activity_mgr_version+",  ");
            result.append(activity_name+",  ");
            result.append(event_type+",  ");
            result.append(idSource+",  ");
            result.append(idWfCreateActivityEventAudit+",  ");
            result.append(process_key+",  ");
            result.append(process_mgr_name+",  ");
            result.append(process_mgr_version+",  ");
            result.append(process_name+",  ");
            result.append(time+",  ");
        result.append(pName+")");
        return result.toString();
    }

    /**
     * Copies the attributes of this object into the given accessor.
     * A generic accessor is accepted but receives nothing.
     */
    public void read(PClassMapping mapping, PAccessor accessor)
        throws PException {
        WfCreateActivityEventAuditAccessor _accessor1 = null;
        PAccessorGen _accessor2 = null;

        // A null accessor is refused before any field is touched; this method throws plain
        // PException here, while write throws PExceptionProtocol for the same checks.
        if (accessor == null) {
            throw new PException("Accessor must not be null");
        }

        // The typed interface is tested first, so an object implementing both interfaces is
        // treated as typed and gets the full copy.
        if (accessor instanceof WfCreateActivityEventAuditAccessor) {
            _accessor1 = (WfCreateActivityEventAuditAccessor) accessor;
        } else if (accessor instanceof PAccessorGen) {
            _accessor2 = (PAccessorGen) accessor;
        } else {
            // Any accessor that is neither the typed nor the generic kind is rejected, with the
            // accessor's own toString in the message.
            throw new PException("Wrong type of accessor: " + accessor);
        }

        // A PException from the target accessor passes through unchanged; any other exception is
        // wrapped in a new PException holding its toString, so callers only handle PException.
        try {
            if (_accessor1 != null) {
                    // Fields are copied one by one in interface order; if a setter fails partway,
                    // the fields before it have already been written to the target.
                    _accessor1.paSetActivity_key(paGetActivity_key());
                    _accessor1.paSetActivity_mgr_name(paGetActivity_mgr_name());
                    _accessor1.paSetActivity_mgr_version(paGetActivity_mgr_version());
                    _accessor1.paSetActivity_name(paGetActivity_name());
                    _accessor1.paSetEvent_type(paGetEvent_type());
                    _accessor1.paSetIdSource(paGetIdSource());
                    _accessor1.paSetIdWfCreateActivityEventAudit(paGetIdWfCreateActivityEventAudit());
                    _accessor1.paSetProcess_key(paGetProcess_key());
                    _accessor1.paSetProcess_mgr_name(paGetProcess_mgr_name());
                    _accessor1.paSetProcess_mgr_version(paGetProcess_mgr_version());
                    _accessor1.paSetProcess_name(paGetProcess_name());
                    _accessor1.paSetTime(paGetTime());
            }
        } catch (PException pe) {throw pe;}
        catch (Exception e) {throw new PException(e.toString());}
    }

    /**
     * Copies the attributes of the given accessor into this object.
     * A generic accessor is accepted but provides nothing.
     */
    public void write(PClassMapping mapping, PAccessor accessor)
        throws PException {
        WfCreateActivityEventAuditAccessor _accessor1 = null;
        PAccessorGen _accessor2 = null;

        if (accessor == null) {
            throw new PExceptionProtocol("Accessor must not be null");
        }

        if (accessor instanceof WfCreateActivityEventAuditAccessor) {
            _accessor1 = (WfCreateActivityEventAuditAccessor) accessor;
        } else if (accessor instanceof PAccessorGen) {
            _accessor2 = (PAccessorGen) accessor;
        } else {
            throw new PExceptionProtocol("Wrong type of accessor: " + accessor);
        }

        // Mirror of read with the same exception wrapping, but values flow from the accessor into
        // this holder, so a getter failing midway leaves this holder partly overwritten.
        try {
            if (_accessor1 != null) {
                    // A getter returning null stores null here; time, being a primitive long,
                    // always receives a number.
                    paSetActivity_key(_accessor1.paGetActivity_key());
                    paSetActivity_mgr_name(_accessor1.paGetActivity_mgr_name());
                    paSetActivity_mgr_version(_accessor1.paGetActivity_mgr_version());
                    paSetActivity_name(_accessor1.paGetActivity_name());
                    paSetEvent_type(_accessor1.paGetEvent_type());
                    paSetIdSource(_accessor1.paGetIdSource());
                    paSetIdWfCreateActivityEventAudit(_accessor1.paGetIdWfCreateActivityEventAudit());
                    paSetProcess_key(_accessor1.paGetProcess_key());
                    paSetProcess_mgr_name(_accessor1.paGetProcess_mgr_name());
                    paSetProcess_mgr_version(_accessor1.paGetProcess_mgr_version());
                    paSetProcess_name(_accessor1.paGetProcess_name());
                    paSetTime(_accessor1.paGetTime());
            }
        } catch (PException pe) {throw pe;}
        catch (Exception e) {throw new PException(e.toString());}
    }
}
