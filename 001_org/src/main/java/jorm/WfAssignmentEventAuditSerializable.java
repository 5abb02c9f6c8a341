/*
 * Holds one assignment event audit record as flat fields so that it can be moved into and out of
 * its persistent form through the typed accessor interface it implements. read pushes every data
 * field of this object into a given accessor, and write pulls every data field from one into this
 * object; both go through the same paGet/paSet pairs. The object's persistent name is kept apart
 * from the data as an encoded string. setPName stores that string and getPName rebuilds a name
 * from it with a binder, so setPName has to run before getPName can return a name.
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

public class WfAssignmentEventAuditSerializable 
        implements PSerializable, WfAssignmentEventAuditAccessor { 

    /**
     * Encoded form of this object's persistent name, or the literal text "null" when the name does
     * not report support for coding 1024. It is not one of the data fields that read and write
     * copy.
     */
    protected String pName;

    protected String activity_key;
    protected String activity_name;
    protected String event_type;
    protected String idSource;
    protected String idWfAssignmentEventAudit;
    protected String new_resource_key;
    protected String new_resource_name;
    protected String old_resource_key;
    protected String old_resource_name;
    protected String process_key;
    protected String process_mgr_name;
    protected String process_mgr_version;
    protected String process_name;
    /**
     * The only primitive field, so a record whose time was never set reports 0 rather than null.
     */
    protected long time;

    /**
     * Returns exactly what it stored, so a caller gets the encoded string without a second call.
     * When encoding is not supported it stores the four-character text "null", which differs from
     * a null reference even though both print the same.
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
     * Rebuilds a name from the stored string through the given binder. Any exception raised while
     * decoding comes back as PExceptionNaming carrying the cause's message.
     */
    public PName getPName(PBinder binder) throws PExceptionNaming {
        try {return binder.decodeString(pName);}
        catch (Exception e) {
            throw new PExceptionNaming("Cannot decode to a PName: " + e.getMessage());
        }
    }

    /**
     * Returns a fixed qualified name rather than the runtime class, so a subclass reports the same
     * name unless it overrides this.
     */
    public String getClassName() {
        return "jorm.WfAssignmentEventAudit";
    }

    /**
     * Each paSet/paGet pair in this class only stores or returns its field, with no checks, so
     * null is accepted for every string field.
     */
    public void paSetActivity_key(String acti) {
        activity_key = acti;
    }

    public String paGetActivity_key() {
        return activity_key;
    }

    public void paSetActivity_name(String acti) {
        activity_name = acti;
    }

    public String paGetActivity_name() {
        return activity_name;
    }

    public void paSetEvent_type(String even) {
        event_type = even;
    }

    public String paGetEvent_type() {
        return event_type;
    }

    public void paSetIdSource(String idSource) {
        this.idSource = idSource;
    }

    public String paGetIdSource() {
        return idSource;
    }

    public void paSetIdWfAssignmentEventAudit(String idWfAssignmentEventAudit) {
        this.idWfAssignmentEventAudit = idWfAssignmentEventAudit;
    }

    public String paGetIdWfAssignmentEventAudit() {
        return idWfAssignmentEventAudit;
    }

    public void paSetNew_resource_key(String new_r) {
        new_resource_key = new_r;
    }

    public String paGetNew_resource_key() {
        return new_resource_key;
    }

    public void paSetNew_resource_name(String new_r) {
        new_resource_name = new_r;
    }

    public String paGetNew_resource_name() {
        return new_resource_name;
    }

    public void paSetOld_resource_key(String old_) {
        old_resource_key = old_;
    }

    public String paGetOld_resource_key() {
        return old_resource_key;
    }

    public void paSetOld_resource_name(String old_) {
        old_resource_name = old_;
    }

    public String paGetOld_resource_name() {
        return old_resource_name;
    }

    public void paSetProcess_key(String proc) {
        process_key = proc;
    }

    public String paGetProcess_key() {
        return process_key;
    }

    public void paSetProcess_mgr_name(String proc) {
        process_mgr_name = proc;
    }

    public String paGetProcess_mgr_name() {
        return process_mgr_name;
    }

    public void paSetProcess_mgr_version(String proc) {
        process_mgr_version = proc;
    }

    public String paGetProcess_mgr_version() {
        return process_mgr_version;
    }

    public void paSetProcess_name(String proc) {
        process_name = proc;
    }

    public String paGetProcess_name() {
        return process_name;
    }

    public void paSetTime(long time) {
        this.time = time;
    }

    public long paGetTime() {
        return time;
    }

    /**
     * This object serves as its own in-memory instance, and no separate copy is made.
     */
    public Object getMemoryInstance() {
        return this;
    }

    /**
     * Prints the fields in declaration order, each followed by a comma and two spaces, then the
     * name and a closing bracket. For example, a record with only time set to 5 prints thirteen
     * "null" entries, then "5", then "null)".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("data(");
        sb.append(activity_key + ",  ");
        sb.append(activity_name + ",  ");
        sb.append(event_type + ",  ");
        sb.append(idSource + ",  ");
        sb.append(idWfAssignmentEventAudit + ",  ");
        sb.append(new_resource_key + ",  ");
        sb.append(new_resource_name + ",  ");
        sb.append(old_resource_key + ",  ");
        sb.append(old_resource_name + ",  ");
        sb.append(process_key + ",  ");
        sb.append(process_mgr_name + ",  ");
        sb.append(process_mgr_version + ",  ");
        sb.append(process_name + ",  ");
        sb.append(time + ",  ");
        sb.append(pName + ")");
        return sb.toString();
    }

    /**
     * Copies this object's fourteen data fields out into the given accessor, leaving both with the
     * same values. The persistent name is not copied.
     */
    public void read(PClassMapping pcm, PAccessor pi) 
            throws PException {
        WfAssignmentEventAuditAccessor fa = null;
        PAccessorGen fia = null;
        // A null accessor is rejected before any type check with a plain PException, whereas write
        // reports the same case as PExceptionProtocol.
        if (pi == null) 
            throw new PException("Accessor must not be null");
        // The accessor's type picks the path: the typed interface gets field-by-field copying, a
        // generic accessor passes the check, and anything else is rejected with the accessor named
        // in the message.
        if (pi instanceof WfAssignmentEventAuditAccessor) 
            fa = (WfAssignmentEventAuditAccessor) pi;
        else if (pi instanceof PAccessorGen) 
            fia = (PAccessorGen) pi;
        else 
            throw new PException("Wrong type of accessor: " + pi);
        try {
            if (fa != null) {
                // Fields go across in declaration order. Each target setter may throw PException,
                // and a failure partway leaves the fields before it already copied.
                fa.paSetActivity_key(paGetActivity_key());
                fa.paSetActivity_name(paGetActivity_name());
                fa.paSetEvent_type(paGetEvent_type());
                fa.paSetIdSource(paGetIdSource());
                fa.paSetIdWfAssignmentEventAudit(paGetIdWfAssignmentEventAudit());
                fa.paSetNew_resource_key(paGetNew_resource_key());
                fa.paSetNew_resource_name(paGetNew_resource_name());
                fa.paSetOld_resource_key(paGetOld_resource_key());
                fa.paSetOld_resource_name(paGetOld_resource_name());
                fa.paSetProcess_key(paGetProcess_key());
                fa.paSetProcess_mgr_name(paGetProcess_mgr_name());
                fa.paSetProcess_mgr_version(paGetProcess_mgr_version());
                fa.paSetProcess_name(paGetProcess_name());
                fa.paSetTime(paGetTime());
            }
        } catch (PException e) {
            // A PException from the accessor passes through unchanged. Any other exception is
            // wrapped in a new PException holding only its toString text, so callers only ever see
            // PException.
            throw e;
        } catch (Exception e) {
            throw new PException(e.toString());
        }
    }

    /**
     * Reverse of read: fills all fourteen data fields of this object, time included, from the
     * accessor's getters. The stored persistent name stays as it was.
     */
    public void write(PClassMapping pcm, PAccessor pi) 
            throws PException {
        WfAssignmentEventAuditAccessor fa = null;
        PAccessorGen fia = null;
        // Same checks as read, but both failures are reported as PExceptionProtocol.
        if (pi == null) 
            throw new PExceptionProtocol("Accessor must not be null");
        if (pi instanceof WfAssignmentEventAuditAccessor) 
            fa = (WfAssignmentEventAuditAccessor) pi;
        else if (pi instanceof PAccessorGen) 
            fia = (PAccessorGen) pi;
        else 
            throw new PExceptionProtocol("Wrong type of accessor: " + pi);
        try {
            if (fa != null) {
                // Values from the accessor go through this class's own setters, so a subclass that
                // overrides a setter sees each incoming value.
                paSetActivity_key(fa.paGetActivity_key());
                paSetActivity_name(fa.paGetActivity_name());
                paSetEvent_type(fa.paGetEvent_type());
                paSetIdSource(fa.paGetIdSource());
                paSetIdWfAssignmentEventAudit(fa.paGetIdWfAssignmentEventAudit());
                paSetNew_resource_key(fa.paGetNew_resource_key());
                paSetNew_resource_name(fa.paGetNew_resource_name());
                paSetOld_resource_key(fa.paGetOld_resource_key());
                paSetOld_resource_name(fa.paGetOld_resource_name());
                paSetProcess_key(fa.paGetProcess_key());
                paSetProcess_mgr_name(fa.paGetProcess_mgr_name());
                paSetProcess_mgr_version(fa.paGetProcess_mgr_version());
                paSetProcess_name(fa.paGetProcess_name());
                paSetTime(fa.paGetTime());
            }
        } catch (PException e) {
            throw e;
        } catch (Exception e) {
            throw new PException(e.toString());
        }
    }

}
