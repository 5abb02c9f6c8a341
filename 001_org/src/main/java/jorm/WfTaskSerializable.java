/*
 * Holds one task's persistent state in plain fields and copies it between this object and a
 * WfTaskAccessor. Numbers, flags and strings are stored as given. The two reference fields,
 * assignedResources and container, are kept as strings encoded from PName objects and decoded back
 * through a PNameCoder taken from the class mapping. read pushes every field except pName from
 * this object into the accessor, and write pulls the same fields from the accessor into this
 * object. Both route reference values through the encoding setters and decoding getters. The
 * object's own name is kept the same way in pName by setPName and getPName.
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

public class WfTaskSerializable implements PSerializable, WfTaskAccessor {
  /**
   * Encoded string form of this object's own PName as set by setPName. It is the literal text
   * "null" when the name lacks string coding, and Java null before any assignment.
   */
  protected String pName;
  /**
   * The two reference fields hold encoded PName strings rather than PName objects, with the same
   * "null" text fallback as pName. They are decoded only on demand by their paGet methods, using a
   * coder chosen from the caller's argument.
   */
  protected String assignedResources;
  protected String container;
  /**
   * The remaining fields are plain values that read and write copy without conversion.
   */
  protected long creation_time;
  protected String description;
  protected long duration;
  protected long end_deadline;
  protected boolean end_deadline_checked;
  protected long end_time;
  protected int how_closed;
  protected String idWfTask;
  protected String key;
  protected long last_state_time;
  protected long max_time;
  protected boolean max_time_checked;
  protected long min_time;
  protected String name;
  protected short priority;
  protected long start_deadline;
  protected boolean start_deadline_checked;
  protected long start_time;
  protected String state;
  protected int while_open;
  protected int why_not_running;
  protected int workflow_state;


  /**
   * Encodes the given name into pName and returns the stored string. When encoding throws, the
   * return value is whatever pName held before, which is Java null on a fresh object. A name
   * without string coding is stored as the four-character text "null", not as a null reference, so
   * getPName later hands that text to the binder.
   */
  public String setPName(PName persistentPName) {
    // 1024: string coding type
    if (persistentPName.codingSupported(1024)) {
      try {
        pName = persistentPName.encodeString();
      } catch (Exception e) {
      // encoding failure keeps the previous value
      }
    } else {
      pName = "null";
    }
    return pName;
  }

  /**
   * The result depends entirely on the binder passed in, because only the encoded string is stored
   * here. Any exception from decoding, including the NullPointerException from a null binder, is
   * reported as PExceptionNaming carrying only the original message.
   */
  public PName getPName(PBinder binder) throws PExceptionNaming {
    try {
      return binder.decodeString(pName);
    } catch (Exception e) {
      throw new PExceptionNaming("Cannot decode to a PName: " + e.getMessage());
    }
  }

  /**
   * Fixed persistent class name, the same for every instance.
   */
  public String getClassName() {
    return "jorm.WfTask";
  }

  /**
   * jormObj is ignored; only the reference's own encoding decides what is stored. A null reference
   * makes codingSupported throw NullPointerException, which write turns into a PException.
   */
  public void paSetAssignedResources(PName assignedResources_ref, Object jormObj) {
    if (assignedResources_ref.codingSupported(1024)) {
      try {
        assignedResources = assignedResources_ref.encodeString();
      } catch (Exception e) {
      // encoding failure keeps the previous value
      }
    } else {
      assignedResources = "null";
    }
  }

  /**
   * The decoder is chosen from jormObj. A class mapping supplies the coder registered under
   * "assignedResources", and a PNameCoder is used directly. Anything else, null included, yields
   * null without decoding. A PException during decoding also yields null, so callers cannot tell a
   * failed decode from a missing decoder.
   */
  public PName paGetAssignedResources(Object jormObj) {
    PNameCoder decoder;
    if (jormObj instanceof PClassMapping) {
      decoder = ((PClassMapping) jormObj).getPNameCoder("assignedResources");
    } else if (jormObj instanceof PNameCoder) {
      decoder = (PNameCoder) jormObj;
    } else {
      return null;
    }
    try {
      return decoder.decodeString(assignedResources);
    } catch (PException e) {
      return null;
    }
  }

  /**
   * Same encoding rule and "null" fallback as paSetAssignedResources, applied to the container
   * reference.
   */
  public void paSetContainer(PName container_ref, Object jormObj) {
    if (container_ref.codingSupported(1024)) {
      try {
        container = container_ref.encodeString();
      } catch (Exception e) {
      // encoding failure keeps the previous value
      }
    } else {
      container = "null";
    }
  }

  /**
   * Same decoder choice as paGetAssignedResources, but the class mapping is asked for the coder
   * named "container", so each reference field can use its own coder.
   */
  public PName paGetContainer(Object jormObj) {
    PNameCoder decoder;
    if (jormObj instanceof PClassMapping) {
      decoder = ((PClassMapping) jormObj).getPNameCoder("container");
    } else if (jormObj instanceof PNameCoder) {
      decoder = (PNameCoder) jormObj;
    } else {
      return null;
    }
    try {
      return decoder.decodeString(container);
    } catch (PException e) {
      return null;
    }
  }

  /**
   * This and the following scalar and string accessors store and return values as given, with no
   * checks or conversion. read and write call them in pairs to copy a task.
   */
  public void paSetCreation_time(long creation_time) {
    this.creation_time = creation_time;
  }

  public long paGetCreation_time() {
    return creation_time;
  }

  public void paSetDescription(String description) {
    this.description = description;
  }

  public String paGetDescription() {
    return description;
  }

  public void paSetDuration(long duration) {
    this.duration = duration;
  }

  public long paGetDuration() {
    return duration;
  }

  public void paSetEnd_deadline(long end_deadline) {
    this.end_deadline = end_deadline;
  }

  public long paGetEnd_deadline() {
    return end_deadline;
  }

  public void paSetEnd_deadline_checked(boolean end_deadline_checked) {
    this.end_deadline_checked = end_deadline_checked;
  }

  public boolean paGetEnd_deadline_checked() {
    return end_deadline_checked;
  }

  public void paSetEnd_time(long end_time) {
    this.end_time = end_time;
  }

  public long paGetEnd_time() {
    return end_time;
  }

  public void paSetHow_closed(int how_closed) {
    this.how_closed = how_closed;
  }

  public int paGetHow_closed() {
    return how_closed;
  }

  public void paSetIdWfTask(String id) {
    this.idWfTask = id;
  }

  public String paGetIdWfTask() {
    return idWfTask;
  }

  public void paSetKey(String key) {
    this.key = key;
  }

  public String paGetKey() {
    return key;
  }

  public void paSetLast_state_time(long last_state_time) {
    this.last_state_time = last_state_time;
  }

  public long paGetLast_state_time() {
    return last_state_time;
  }

  public void paSetMax_time(long max_time) {
    this.max_time = max_time;
  }

  public long paGetMax_time() {
    return max_time;
  }

  public void paSetMax_time_checked(boolean max_time_checked) {
    this.max_time_checked = max_time_checked;
  }

  public boolean paGetMax_time_checked() {
    return max_time_checked;
  }

  public void paSetMin_time(long min_time) {
    this.min_time = min_time;
  }

  public long paGetMin_time() {
    return min_time;
  }

  public void paSetName(String name) {
    this.name = name;
  }

  public String paGetName() {
    return name;
  }

  public void paSetPriority(short priority) {
    this.priority = priority;
  }

  public short paGetPriority() {
    return priority;
  }

  public void paSetStart_deadline(long start_deadline) {
    this.start_deadline = start_deadline;
  }

  public long paGetStart_deadline() {
    return start_deadline;
  }

  public void paSetStart_deadline_checked(boolean start_deadline_checked) {
    this.start_deadline_checked = start_deadline_checked;
  }

  public boolean paGetStart_deadline_checked() {
    return start_deadline_checked;
  }

  public void paSetStart_time(long start_time) {
    this.start_time = start_time;
  }

  public long paGetStart_time() {
    return start_time;
  }

  public void paSetState(String state) {
    this.state = state;
  }

  public String paGetState() {
    return state;
  }

  public void paSetWhile_open(int while_open) {
    this.while_open = while_open;
  }

  public int paGetWhile_open() {
    return while_open;
  }

  public void paSetWhy_not_running(int why_not_running) {
    this.why_not_running = why_not_running;
  }

  public int paGetWhy_not_running() {
    return why_not_running;
  }

  public void paSetWorkflow_state(int workflow_state) {
    this.workflow_state = workflow_state;
  }

  public int paGetWorkflow_state() {
    return workflow_state;
  }

  /**
   * Returns this same instance, so changes made through the result show up in this object.
   */
  public Object getMemoryInstance() {
    return this;
  }


  /**
   * Builds "data(", then each value followed by a comma and two spaces in declaration order, with
   * pName moved to the end and followed by ")". On a fresh object the text starts data(null,
   * null,  0,  null,  0, and ends with null). A reference that stored the "null" placeholder
   * prints the same as an unset one.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("data(");
    sb.append(assignedResources + ",  ");
    sb.append(container + ",  ");
    sb.append(creation_time + ",  ");
    sb.append(description + ",  ");
    sb.append(duration + ",  ");
    sb.append(end_deadline + ",  ");
    sb.append(end_deadline_checked + ",  ");
    sb.append(end_time + ",  ");
    sb.append(how_closed + ",  ");
    sb.append(idWfTask + ",  ");
    sb.append(key + ",  ");
    sb.append(last_state_time + ",  ");
    sb.append(max_time + ",  ");
    sb.append(max_time_checked + ",  ");
    sb.append(min_time + ",  ");
    sb.append(name + ",  ");
    sb.append(priority + ",  ");
    sb.append(start_deadline + ",  ");
    sb.append(start_deadline_checked + ",  ");
    sb.append(start_time + ",  ");
    sb.append(state + ",  ");
    sb.append(while_open + ",  ");
    sb.append(why_not_running + ",  ");
    sb.append(workflow_state + ",  ");
    sb.append(pName + ")");
    return sb.toString();
  }

  /**
   * Copies this object's state out into the accessor. A null accessor or one of an unrelated type
   * is rejected with a plain PException before anything is copied.
   */
  public void read(PClassMapping jormCM, PAccessor pa)
    throws PException {
    WfTaskAccessor memberAcc = null;
    PAccessorGen genAcc = null;
    if (pa == null) {
      throw new PException("Accessor must not be null");
    } else if (pa instanceof WfTaskAccessor) {
      memberAcc = (WfTaskAccessor) pa;
    } else if (pa instanceof PAccessorGen) {
      genAcc = (PAccessorGen) pa;
    } else {
      throw new PException("Wrong type of accessor: " + pa);
    } 
    try {
      // Fields go in declaration order. Each reference is decoded with jormCM as the decoder
      // source and then re-encoded by the accessor's own setter. When jormCM is null or decoding
      // fails, the accessor therefore receives a null PName. An accessor of this class throws
      // NullPointerException on that null, which is reported as PException below, and the earlier
      // fields stay copied.
      if (memberAcc != null) {
        memberAcc.paSetAssignedResources(paGetAssignedResources(jormCM),null);
        memberAcc.paSetContainer(paGetContainer(jormCM),null);
        memberAcc.paSetCreation_time(paGetCreation_time());
        memberAcc.paSetDescription(paGetDescription());
        memberAcc.paSetDuration(paGetDuration());
        memberAcc.paSetEnd_deadline(paGetEnd_deadline());
        memberAcc.paSetEnd_deadline_checked(paGetEnd_deadline_checked());
        memberAcc.paSetEnd_time(paGetEnd_time());
        memberAcc.paSetHow_closed(paGetHow_closed());
        memberAcc.paSetIdWfTask(paGetIdWfTask());
        memberAcc.paSetKey(paGetKey());
        memberAcc.paSetLast_state_time(paGetLast_state_time());
        memberAcc.paSetMax_time(paGetMax_time());
        memberAcc.paSetMax_time_checked(paGetMax_time_checked());
        memberAcc.paSetMin_time(paGetMin_time());
        memberAcc.paSetName(paGetName());
        memberAcc.paSetPriority(paGetPriority());
        memberAcc.paSetStart_deadline(paGetStart_deadline());
        memberAcc.paSetStart_deadline_checked(paGetStart_deadline_checked());
        memberAcc.paSetStart_time(paGetStart_time());
        memberAcc.paSetState(paGetState());
        memberAcc.paSetWhile_open(paGetWhile_open());
        memberAcc.paSetWhy_not_running(paGetWhy_not_running());
        memberAcc.paSetWorkflow_state(paGetWorkflow_state());
      }
    } catch (PException e) {
      // A PException passes through unchanged. Any other exception is wrapped in a new PException
      // whose message is that exception's toString.
      throw e;
    } catch (Exception e) {
      throw new PException(e.toString());
    }
  }

  /**
   * Reverse of read: overwrites each of the 24 value fields from the accessor but never touches
   * pName. Unlike read, a null or unsuitable accessor is rejected with PExceptionProtocol.
   */
  public void write(PClassMapping jormCM, PAccessor pa)
    throws PException {
    WfTaskAccessor memberAcc = null;
    PAccessorGen genAcc = null;
    if (pa == null) {
      throw new PExceptionProtocol("Accessor must not be null");
    } else if (pa instanceof WfTaskAccessor) {
      memberAcc = (WfTaskAccessor) pa;
    } else if (pa instanceof PAccessorGen) {
      genAcc = (PAccessorGen) pa;
    } else {
      throw new PExceptionProtocol("Wrong type of accessor: " + pa);
    } 
    try {
      if (memberAcc != null) {
        // The accessor's getters decode its references using jormCM, and this object's setters
        // re-encode them. If the accessor returns null, the copy stops with a NullPointerException
        // wrapped as PException, leaving earlier fields overwritten and later ones unchanged.
        paSetAssignedResources(memberAcc.paGetAssignedResources(jormCM),null);
        paSetContainer(memberAcc.paGetContainer(jormCM),null);
        paSetCreation_time(memberAcc.paGetCreation_time());
        paSetDescription(memberAcc.paGetDescription());
        paSetDuration(memberAcc.paGetDuration());
        paSetEnd_deadline(memberAcc.paGetEnd_deadline());
        paSetEnd_deadline_checked(memberAcc.paGetEnd_deadline_checked());
        paSetEnd_time(memberAcc.paGetEnd_time());
        paSetHow_closed(memberAcc.paGetHow_closed());
        paSetIdWfTask(memberAcc.paGetIdWfTask());
        paSetKey(memberAcc.paGetKey());
        paSetLast_state_time(memberAcc.paGetLast_state_time());
        paSetMax_time(memberAcc.paGetMax_time());
        paSetMax_time_checked(memberAcc.paGetMax_time_checked());
        paSetMin_time(memberAcc.paGetMin_time());
        paSetName(memberAcc.paGetName());
        paSetPriority(memberAcc.paGetPriority());
        paSetStart_deadline(memberAcc.paGetStart_deadline());
        paSetStart_deadline_checked(memberAcc.paGetStart_deadline_checked());
        paSetStart_time(memberAcc.paGetStart_time());
        paSetState(memberAcc.paGetState());
        paSetWhile_open(memberAcc.paGetWhile_open());
        paSetWhy_not_running(memberAcc.paGetWhy_not_running());
        paSetWorkflow_state(memberAcc.paGetWorkflow_state());
      }
    } catch (PException e) {
      // Same exception rule as read: PException is rethrown as is, and anything else is rewrapped
      // using its toString as the message.
      throw e;
    } catch (Exception e) {
      throw new PException(e.toString());
    }
  }
}
