/*
 * Holds one assignment record in which three of the four fields refer to other persistent objects
 * and are kept only as encoded name strings, while the fourth is a plain string identifier. A
 * reference getter needs a coder to rebuild a name from its string; the coder is either taken from
 * a class mapping by field name or passed in directly. The matching setter encodes a name back
 * into a string. read and write pass the mapping to these getters, so each reference is decoded
 * with the coder registered for its field and then re-encoded on the other side.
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
import org.objectweb.jorm.naming.api.PNameCoder;

public class WfAssignmentSerializable 
        implements PSerializable, WfAssignmentAccessor { 

    /**
     * Encoded persistent name of this object itself, kept separate from the three reference
     * fields.
     */
    protected String pName;

    /**
     * Each reference field holds the encoded string of a name, or the text "null" when that name
     * does not report support for coding 1024.
     */
    protected String activity;
    protected String assignee;
    protected String idWfAssignment;
    protected String task;

    /**
     * Follows the same encoding rule as the reference setters and returns exactly the string it
     * stored.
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
     * Any decoding failure, whatever its type, is reported as PExceptionNaming with the cause's
     * message.
     */
    public PName getPName(PBinder binder) throws PExceptionNaming {
        try {return binder.decodeString(pName);}
        catch (Exception e) {
            throw new PExceptionNaming("Cannot decode to a PName: " + e.getMessage());
        }
    }

    public String getClassName() {
        return "jorm.WfAssignment";
    }

    /**
     * Only the encoded string is kept, so the referenced object can be recovered later only
     * through the coder that paGetActivity picks.
     */
    public void paSetActivity(PName pn, Object o2) {
        if (pn.codingSupported(1024)) {
            try {activity = pn.encodeString();}
            catch (Exception e) {}
        } else {
            activity = "null";
        }
    }

    /**
     * A class mapping supplies its coder registered under "activity", a coder is used as is, and
     * any other argument, null included, yields null with no decoding attempted. A decoding
     * PException also ends in null, so a null result can come from either case.
     */
    public PName paGetActivity(Object o2) {
        PNameCoder pnc;
        if (o2 instanceof PClassMapping) {
            pnc = ((PClassMapping) o2).getPNameCoder("activity");
        } else if (o2 instanceof PNameCoder) {
            pnc = (PNameCoder) o2;
        } else {
            return null;
        }
        PName pn = null;
        try {pn = pnc.decodeString(activity);}
        catch (PException e) {}
        return pn;
    }

    public void paSetAssignee(PName pn, Object o2) {
        if (pn.codingSupported(1024)) {
            try {assignee = pn.encodeString();}
            catch (Exception e) {}
        } else {
            assignee = "null";
        }
    }

    /**
     * Works like paGetActivity, but asks a mapping for the coder registered under "assignee".
     */
    public PName paGetAssignee(Object o2) {
        PNameCoder pnc;
        if (o2 instanceof PClassMapping) {
            pnc = ((PClassMapping) o2).getPNameCoder("assignee");
        } else if (o2 instanceof PNameCoder) {
            pnc = (PNameCoder) o2;
        } else {
            return null;
        }
        PName pn = null;
        try {pn = pnc.decodeString(assignee);}
        catch (PException e) {}
        return pn;
    }

    /**
     * The identifier is a plain string, so no coder is involved in storing or reading it.
     */
    public void paSetIdWfAssignment(String idWfAssignment) {
        this.idWfAssignment = idWfAssignment;
    }

    public String paGetIdWfAssignment() {
        return idWfAssignment;
    }

    public void paSetTask(PName pn, Object o2) {
        if (pn.codingSupported(1024)) {
            try {task = pn.encodeString();}
            catch (Exception e) {}
        } else {
            task = "null";
        }
    }

    /**
     * Works like paGetActivity, but asks a mapping for the coder registered under "task".
     */
    public PName paGetTask(Object o2) {
        PNameCoder pnc;
        if (o2 instanceof PClassMapping) {
            pnc = ((PClassMapping) o2).getPNameCoder("task");
        } else if (o2 instanceof PNameCoder) {
            pnc = (PNameCoder) o2;
        } else {
            return null;
        }
        PName pn = null;
        try {pn = pnc.decodeString(task);}
        catch (PException e) {}
        return pn;
    }

    public Object getMemoryInstance() {
        return this;
    }

    /**
     * A fresh object prints "data(null,  null,  null,  null,  null)", since unset strings
     * concatenate as "null".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("data(");
        sb.append(activity + ",  ");
        sb.append(assignee + ",  ");
        sb.append(idWfAssignment + ",  ");
        sb.append(task + ",  ");
        sb.append(pName + ")");
        return sb.toString();
    }

    /**
     * Decodes each reference with the mapping's coder for that field and hands the resulting name
     * to the accessor, which does its own encoding; the identifier is copied as a string. With a
     * null mapping, every reference getter returns null, so the accessor receives null names.
     */
    public void read(PClassMapping pcm, PAccessor pi) 
            throws PException {
        WfAssignmentAccessor fa = null;
        PAccessorGen fia = null;
        // A null accessor raises a plain PException here, while write raises PExceptionProtocol
        // for the same case.
        if (pi == null) 
            throw new PException("Accessor must not be null");
        if (pi instanceof WfAssignmentAccessor) 
            fa = (WfAssignmentAccessor) pi;
        else if (pi instanceof PAccessorGen) 
            fia = (PAccessorGen) pi;
        else 
            throw new PException("Wrong type of accessor: " + pi);
        try {
            if (fa != null) {
                // References cross as decoded names rather than raw strings, so the accessor's
                // setter decides what form gets stored.
                fa.paSetActivity(paGetActivity(pcm), null);
                fa.paSetAssignee(paGetAssignee(pcm), null);
                fa.paSetIdWfAssignment(paGetIdWfAssignment());
                fa.paSetTask(paGetTask(pcm), null);
            }
        } catch (PException e) {
            // A PException passes through unchanged, and any other exception is wrapped in a
            // PException holding its toString text.
            throw e;
        } catch (Exception e) {
            throw new PException(e.toString());
        }
    }

    /**
     * Reverse of read: asks the accessor to decode each reference using pcm, then encodes that
     * name into this object's field. The identifier is copied directly.
     */
    public void write(PClassMapping pcm, PAccessor pi) 
            throws PException {
        WfAssignmentAccessor fa = null;
        PAccessorGen fia = null;
        if (pi == null) 
            throw new PExceptionProtocol("Accessor must not be null");
        if (pi instanceof WfAssignmentAccessor) 
            fa = (WfAssignmentAccessor) pi;
        else if (pi instanceof PAccessorGen) 
            fia = (PAccessorGen) pi;
        else 
            throw new PExceptionProtocol("Wrong type of accessor: " + pi);
        try {
            if (fa != null) {
                // A null name from the accessor makes this class's setter fail when it calls
                // codingSupported, and the catch below reports that as PException.
                paSetActivity(fa.paGetActivity(pcm), null);
                paSetAssignee(fa.paGetAssignee(pcm), null);
                paSetIdWfAssignment(fa.paGetIdWfAssignment());
                paSetTask(fa.paGetTask(pcm), null);
            }
        } catch (PException e) {
            throw e;
        } catch (Exception e) {
            throw new PException(e.toString());
        }
    }

}
