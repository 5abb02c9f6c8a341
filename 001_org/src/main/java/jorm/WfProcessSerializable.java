/*
 * Holds the persistent state of a jorm.WfProcess in plain fields and copies it to or from a
 * WfProcessAccessor. read pushes these values into the accessor, and write fills this object from
 * it. Twenty-four fields are strings, numbers or booleans, copied as they are. The three
 * references _manager, requester and steps, like the object's own name, are held as encoded
 * strings: each is made by encoding a PName and is turned back into one only when a class mapping,
 * coder or binder is given. read and write therefore need the class mapping, which supplies a
 * coder for each reference during the copy.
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

/**
 * Implements WfProcessAccessor itself, so another instance of this class can be the accessor
 * passed to read or write.
 */
public class WfProcessSerializable
implements PSerializable, WfProcessAccessor {

  /**
   * <code>pName</code> is the encoded jorm name.
   */
  protected String pName;
  /**
   * @see org.objectweb.jorm.api.PSerializable#setPName(org.objectweb.jorm.naming.api.PName)
   */
  public String setPName(PName pName) {
    // A name is encoded only if it reports support for the coding tested here. Otherwise the
    // stored text is the literal "null", a real string that getPName later passes to the binder
    // for decoding.
    if (pName.codingSupported(1024)) {
      try {
        this.pName = pName.encodeString();
      } catch (Exception e) {
      }
    }
    else {
      this.pName = "null";
    }
    // Returns the stored encoded form so the caller can keep the string directly.
    return this.pName;
  }
  /**
   * @see org.objectweb.jorm.api.PSerializable#getPName(org.objectweb.jorm.naming.api.PBinder)
   */
  public PName getPName(PBinder binder)  throws PExceptionNaming {
	try {
      // Any exception from the binder becomes a PExceptionNaming whose message ends with the
      // cause's message.
      return binder.decodeString(this.pName);
    }
    catch (Exception e) {
      throw new PExceptionNaming("Cannot decode to a PName: " + e.getMessage());
    }
  }
  /**
   * @return Returns the class name.
   */
  public String getClassName() {
    // Returns a fixed name, the same for every instance.
    return "jorm.WfProcess";
  }
  /**
   * <code>_manager</code>
   */
  protected String _manager;
  /**
   * @see jorm.WfProcessAccessor#paSet_manager(PName,Object)
   */
  public void paSet_manager(PName pn, Object extent) {
    // _manager follows the setPName rule: encoded string when supported, the text "null"
    // otherwise. The extent is ignored, which is why read and write pass null for it.
    if (pn.codingSupported(1024)) {
      try {
        this._manager = pn.encodeString();
      } catch (Exception e) {
      }
    }
    else {
      this._manager = "null";
    }
  }
  /**
   * @see jorm.WfProcessAccessor#paGet_manager(Object)
   */
  public PName paGet_manager(Object extent) {
    PNameCoder coder;
    // The coder is fetched from the class mapping under the key "_manager", or the extent is used
    // as the coder directly. Any other extent, null included since instanceof is false for null,
    // gives a null result without decoding.
    if (extent instanceof PClassMapping) {
      coder = ((PClassMapping) extent).
        getPNameCoder("_manager");
    } else if (extent instanceof PNameCoder) {
      // Passing a PNameCoder lets a caller decode this reference without a class mapping.
      coder = (PNameCoder) extent;
    } else {
      return null;
    }
    try {
      // A PException from decoding is reported as a null name, so a failed decode and a missing
      // coder both look like null to the caller.
      return coder.decodeString(this._manager);
    }
    catch (PException e) {
      return null;
    }
  }
  /**
   * <code>creation_time</code>
   */
  protected long creation_time;
  /**
   * @see jorm.WfProcessAccessor#paSetCreation_time(creation_time)
   */
  public void paSetCreation_time(long creation_time) {
    // Primitive fields such as this one cannot hold null. Until set, a long or int reads as 0 and
    // a boolean as false, and these defaults are what read copies out.
    this.creation_time = creation_time;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetCreation_time()
   */
  public long paGetCreation_time() {
    return this.creation_time;
  }
  /**
   * <code>description</code>
   */
  protected String description;
  /**
   * @see jorm.WfProcessAccessor#paSetDescription(description)
   */
  public void paSetDescription(String description) {
    this.description = description;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetDescription()
   */
  public String paGetDescription() {
    return this.description;
  }
  /**
   * <code>duration</code>
   */
  protected long duration;
  /**
   * @see jorm.WfProcessAccessor#paSetDuration(duration)
   */
  public void paSetDuration(long duration) {
    this.duration = duration;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetDuration()
   */
  public long paGetDuration() {
    return this.duration;
  }
  /**
   * <code>end_deadline</code>
   */
  protected long end_deadline;
  /**
   * @see jorm.WfProcessAccessor#paSetEnd_deadline(end_deadline)
   */
  public void paSetEnd_deadline(long end_deadline) {
    this.end_deadline = end_deadline;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetEnd_deadline()
   */
  public long paGetEnd_deadline() {
    return this.end_deadline;
  }
  /**
   * <code>end_deadline_checked</code>
   */
  protected boolean end_deadline_checked;
  /**
   * @see jorm.WfProcessAccessor#paSetEnd_deadline_checked(end_deadline_checked)
   */
  public void paSetEnd_deadline_checked(boolean end_deadline_checked) {
    this.end_deadline_checked = end_deadline_checked;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetEnd_deadline_checked()
   */
  public boolean paGetEnd_deadline_checked() {
    return this.end_deadline_checked;
  }
  /**
   * <code>end_time</code>
   */
  protected long end_time;
  /**
   * @see jorm.WfProcessAccessor#paSetEnd_time(end_time)
   */
  public void paSetEnd_time(long end_time) {
    this.end_time = end_time;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetEnd_time()
   */
  public long paGetEnd_time() {
    return this.end_time;
  }
  /**
   * <code>how_closed</code>
   */
  protected int how_closed;
  /**
   * @see jorm.WfProcessAccessor#paSetHow_closed(how_closed)
   */
  public void paSetHow_closed(int how_closed) {
    this.how_closed = how_closed;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetHow_closed()
   */
  public int paGetHow_closed() {
    return this.how_closed;
  }
  /**
   * <code>idInstance</code>
   */
  protected String idInstance;
  /**
   * @see jorm.WfProcessAccessor#paSetIdInstance(idInstance)
   */
  public void paSetIdInstance(String idInstance) {
    // String fields store the reference given, and null is accepted and later printed by toString
    // as null.
    this.idInstance = idInstance;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetIdInstance()
   */
  public String paGetIdInstance() {
    return this.idInstance;
  }
  /**
   * <code>idWfProcess</code>
   */
  protected String idWfProcess;
  /**
   * @see jorm.WfProcessAccessor#paSetIdWfProcess(idWfProcess)
   */
  public void paSetIdWfProcess(String idWfProcess) {
    this.idWfProcess = idWfProcess;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetIdWfProcess()
   */
  public String paGetIdWfProcess() {
    return this.idWfProcess;
  }
  /**
   * <code>key</code>
   */
  protected String key;
  /**
   * @see jorm.WfProcessAccessor#paSetKey(key)
   */
  public void paSetKey(String key) {
    this.key = key;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetKey()
   */
  public String paGetKey() {
    return this.key;
  }
  /**
   * <code>last_state_time</code>
   */
  protected long last_state_time;
  /**
   * @see jorm.WfProcessAccessor#paSetLast_state_time(last_state_time)
   */
  public void paSetLast_state_time(long last_state_time) {
    this.last_state_time = last_state_time;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetLast_state_time()
   */
  public long paGetLast_state_time() {
    return this.last_state_time;
  }
  /**
   * <code>max_time</code>
   */
  protected long max_time;
  /**
   * @see jorm.WfProcessAccessor#paSetMax_time(max_time)
   */
  public void paSetMax_time(long max_time) {
    this.max_time = max_time;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetMax_time()
   */
  public long paGetMax_time() {
    return this.max_time;
  }
  /**
   * <code>max_time_checked</code>
   */
  protected boolean max_time_checked;
  /**
   * @see jorm.WfProcessAccessor#paSetMax_time_checked(max_time_checked)
   */
  public void paSetMax_time_checked(boolean max_time_checked) {
    this.max_time_checked = max_time_checked;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetMax_time_checked()
   */
  public boolean paGetMax_time_checked() {
    return this.max_time_checked;
  }
  /**
   * <code>min_time</code>
   */
  protected long min_time;
  /**
   * @see jorm.WfProcessAccessor#paSetMin_time(min_time)
   */
  public void paSetMin_time(long min_time) {
    this.min_time = min_time;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetMin_time()
   */
  public long paGetMin_time() {
    return this.min_time;
  }
  /**
   * <code>name</code>
   */
  protected String name;
  /**
   * @see jorm.WfProcessAccessor#paSetName(name)
   */
  public void paSetName(String name) {
    this.name = name;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetName()
   */
  public String paGetName() {
    return this.name;
  }
  /**
   * <code>priority</code>
   */
  protected short priority;
  /**
   * @see jorm.WfProcessAccessor#paSetPriority(priority)
   */
  public void paSetPriority(short priority) {
    // The parameter is a short, so a caller holding an int must cast it, and the cast keeps only
    // the low 16 bits. For example, 70000 becomes 70000 - 65536 = 4464.
    this.priority = priority;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetPriority()
   */
  public short paGetPriority() {
    return this.priority;
  }
  /**
   * <code>requester</code>
   */
  protected String requester;
  /**
   * @see jorm.WfProcessAccessor#paSetRequester(PName,Object)
   */
  public void paSetRequester(PName pn, Object extent) {
    // requester is stored like _manager: the encoded string when supported, otherwise the text
    // "null"; the extent is ignored.
    if (pn.codingSupported(1024)) {
      try {
        this.requester = pn.encodeString();
      } catch (Exception e) {
      }
    }
    else {
      this.requester = "null";
    }
  }
  /**
   * @see jorm.WfProcessAccessor#paGetRequester(Object)
   */
  public PName paGetRequester(Object extent) {
    PNameCoder coder;
    if (extent instanceof PClassMapping) {
      // Looked up under the key "requester". The same null results apply as in paGet_manager: an
      // unknown extent type, a null extent or a failed decode.
      coder = ((PClassMapping) extent).
        getPNameCoder("requester");
    } else if (extent instanceof PNameCoder) {
      coder = (PNameCoder) extent;
    } else {
      return null;
    }
    try {
      return coder.decodeString(this.requester);
    }
    catch (PException e) {
      return null;
    }
  }
  /**
   * <code>root</code>
   */
  protected boolean root;
  /**
   * @see jorm.WfProcessAccessor#paSetRoot(root)
   */
  public void paSetRoot(boolean root) {
    this.root = root;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetRoot()
   */
  public boolean paGetRoot() {
    return this.root;
  }
  /**
   * <code>start_deadline</code>
   */
  protected long start_deadline;
  /**
   * @see jorm.WfProcessAccessor#paSetStart_deadline(start_deadline)
   */
  public void paSetStart_deadline(long start_deadline) {
    this.start_deadline = start_deadline;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetStart_deadline()
   */
  public long paGetStart_deadline() {
    return this.start_deadline;
  }
  /**
   * <code>start_deadline_checked</code>
   */
  protected boolean start_deadline_checked;
  /**
   * @see jorm.WfProcessAccessor#paSetStart_deadline_checked(start_deadline_checked)
   */
  public void paSetStart_deadline_checked(boolean start_deadline_checked) {
    this.start_deadline_checked = start_deadline_checked;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetStart_deadline_checked()
   */
  public boolean paGetStart_deadline_checked() {
    return this.start_deadline_checked;
  }
  /**
   * <code>start_time</code>
   */
  protected long start_time;
  /**
   * @see jorm.WfProcessAccessor#paSetStart_time(start_time)
   */
  public void paSetStart_time(long start_time) {
    this.start_time = start_time;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetStart_time()
   */
  public long paGetStart_time() {
    return this.start_time;
  }
  /**
   * <code>state</code>
   */
  protected String state;
  /**
   * @see jorm.WfProcessAccessor#paSetState(state)
   */
  public void paSetState(String state) {
    this.state = state;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetState()
   */
  public String paGetState() {
    return this.state;
  }
  /**
   * <code>steps</code>
   */
  protected String steps;
  /**
   * @see jorm.WfProcessAccessor#paSetSteps(PName,Object)
   */
  public void paSetSteps(PName pn, Object extent) {
    // steps uses the same encode-or-"null" rule as the other two reference setters.
    if (pn.codingSupported(1024)) {
      try {
        this.steps = pn.encodeString();
      } catch (Exception e) {
      }
    }
    else {
      this.steps = "null";
    }
  }
  /**
   * @see jorm.WfProcessAccessor#paGetSteps(Object)
   */
  public PName paGetSteps(Object extent) {
    PNameCoder coder;
    if (extent instanceof PClassMapping) {
      // Looked up under the key "steps", with the same extent handling and null results as the
      // other reference getters.
      coder = ((PClassMapping) extent).
        getPNameCoder("steps");
    } else if (extent instanceof PNameCoder) {
      coder = (PNameCoder) extent;
    } else {
      return null;
    }
    try {
      return coder.decodeString(this.steps);
    }
    catch (PException e) {
      return null;
    }
  }
  /**
   * <code>while_open</code>
   */
  protected int while_open;
  /**
   * @see jorm.WfProcessAccessor#paSetWhile_open(while_open)
   */
  public void paSetWhile_open(int while_open) {
    this.while_open = while_open;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetWhile_open()
   */
  public int paGetWhile_open() {
    return this.while_open;
  }
  /**
   * <code>why_not_running</code>
   */
  protected int why_not_running;
  /**
   * @see jorm.WfProcessAccessor#paSetWhy_not_running(why_not_running)
   */
  public void paSetWhy_not_running(int why_not_running) {
    this.why_not_running = why_not_running;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetWhy_not_running()
   */
  public int paGetWhy_not_running() {
    return this.why_not_running;
  }
  /**
   * <code>workflow_state</code>
   */
  protected int workflow_state;
  /**
   * @see jorm.WfProcessAccessor#paSetWorkflow_state(workflow_state)
   */
  public void paSetWorkflow_state(int workflow_state) {
    this.workflow_state = workflow_state;
  }
  /**
   * @see jorm.WfProcessAccessor#paGetWorkflow_state()
   */
  public int paGetWorkflow_state() {
    return this.workflow_state;
  }
  /**
   * @see org.objectweb.jorm.api.PSerializable#getMemoryInstance()
   */
  public Object getMemoryInstance() {
    // The serializable object is itself the memory instance, so callers receive this very object.
    return this;
  }
  /**
   * @see java.lang.Object#toString()
   */
  public String toString() {
    // Prints all 27 fields in declaration order, which is also the copy order in read and write,
    // then pName: 28 entries separated by a comma and two spaces. A fresh object starts data(null,
    // 0,  null,  0, because unset strings print null and unset numbers print 0.
    StringBuffer sb = new StringBuffer();
    sb.append("data(");
    sb.append(this._manager+",  ");
    sb.append(this.creation_time+",  ");
    sb.append(this.description+",  ");
    sb.append(this.duration+",  ");
    sb.append(this.end_deadline+",  ");
    sb.append(this.end_deadline_checked+",  ");
    sb.append(this.end_time+",  ");
    sb.append(this.how_closed+",  ");
    sb.append(this.idInstance+",  ");
    sb.append(this.idWfProcess+",  ");
    sb.append(this.key+",  ");
    sb.append(this.last_state_time+",  ");
    sb.append(this.max_time+",  ");
    sb.append(this.max_time_checked+",  ");
    sb.append(this.min_time+",  ");
    sb.append(this.name+",  ");
    sb.append(this.priority+",  ");
    sb.append(this.requester+",  ");
    sb.append(this.root+",  ");
    sb.append(this.start_deadline+",  ");
    sb.append(this.start_deadline_checked+",  ");
    sb.append(this.start_time+",  ");
    sb.append(this.state+",  ");
    sb.append(this.steps+",  ");
    sb.append(this.while_open+",  ");
    sb.append(this.why_not_running+",  ");
    sb.append(this.workflow_state+",  ");
    sb.append(this.pName+")");
    return sb.toString();
  }
  /**
   * @see org.objectweb.jorm.api.PSerializable#
   * read(org.objectweb.jorm.api.PClassMapping, org.objectweb.jorm.api.PAccessor)
   */
  public void read(PClassMapping cMapping, PAccessor accessor)
  throws PException {
    WfProcessAccessor wfprocessAccessor = null;
    PAccessorGen paccessorgen = null;
    // Rejects a null accessor, and any accessor that is neither a WfProcessAccessor nor a
    // PAccessorGen, with PException before copying anything.
    if (accessor == null) {
      throw new PException("Accessor must not be null");
    }
    else if (accessor instanceof WfProcessAccessor) {
      wfprocessAccessor = (WfProcessAccessor) accessor;
    }
    else if (accessor instanceof PAccessorGen) {
      paccessorgen = (PAccessorGen) accessor;
    } else {
      throw new PException("Wrong type of accessor: " + accessor);
    }
    try {
      // Copies the 27 fields from this object into the accessor in declaration order. The copy is
      // not atomic: an exception stops it, and fields set before it stay set in the accessor.
      if(wfprocessAccessor != null) {
        // Each reference is decoded here with the coder cMapping gives for it, then re-encoded by
        // the accessor's setter. A null decode result reaches that setter as a null name, which
        // makes this class's setter throw NullPointerException, and the handler below wraps that
        // in PException.
        wfprocessAccessor.paSet_manager(this.paGet_manager(cMapping), null);
        wfprocessAccessor.paSetCreation_time(this.paGetCreation_time());
        wfprocessAccessor.paSetDescription(this.paGetDescription());
        wfprocessAccessor.paSetDuration(this.paGetDuration());
        wfprocessAccessor.paSetEnd_deadline(this.paGetEnd_deadline());
        // Each deadline is copied just before its _checked flag, keeping the pair together in the
        // same order toString prints them.
        wfprocessAccessor.paSetEnd_deadline_checked(this.paGetEnd_deadline_checked());
        wfprocessAccessor.paSetEnd_time(this.paGetEnd_time());
        wfprocessAccessor.paSetHow_closed(this.paGetHow_closed());
        wfprocessAccessor.paSetIdInstance(this.paGetIdInstance());
        wfprocessAccessor.paSetIdWfProcess(this.paGetIdWfProcess());
        wfprocessAccessor.paSetKey(this.paGetKey());
        wfprocessAccessor.paSetLast_state_time(this.paGetLast_state_time());
        wfprocessAccessor.paSetMax_time(this.paGetMax_time());
        wfprocessAccessor.paSetMax_time_checked(this.paGetMax_time_checked());
        wfprocessAccessor.paSetMin_time(this.paGetMin_time());
        wfprocessAccessor.paSetName(this.paGetName());
        wfprocessAccessor.paSetPriority(this.paGetPriority());
        // Makes the same decode-then-encode round trip as _manager, using the coder that cMapping
        // supplies for requester.
        wfprocessAccessor.paSetRequester(this.paGetRequester(cMapping), null);
        wfprocessAccessor.paSetRoot(this.paGetRoot());
        wfprocessAccessor.paSetStart_deadline(this.paGetStart_deadline());
        wfprocessAccessor.paSetStart_deadline_checked(this.paGetStart_deadline_checked());
        wfprocessAccessor.paSetStart_time(this.paGetStart_time());
        wfprocessAccessor.paSetState(this.paGetState());
        // Makes the same round trip for steps, the last of the three references copied.
        wfprocessAccessor.paSetSteps(this.paGetSteps(cMapping), null);
        wfprocessAccessor.paSetWhile_open(this.paGetWhile_open());
        wfprocessAccessor.paSetWhy_not_running(this.paGetWhy_not_running());
        wfprocessAccessor.paSetWorkflow_state(this.paGetWorkflow_state());
      }
    }
    catch (PException pe) {
      // PException is rethrown as is, and any other exception becomes a PException built from its
      // toString. Callers therefore see only PException from the copy.
      throw pe;
    }
    catch (Exception e) {
      throw new PException(e.toString());
    }
  }
  /**
   * @see org.objectweb.jorm.api.PSerializable#
   * write(org.objectweb.jorm.api.PClassMapping, org.objectweb.jorm.api.PAccessor)
   */
  public void write(
      PClassMapping cMapping,
      PAccessor accessor)
    throws PException {
    WfProcessAccessor wfprocessAccessor = null;
    PAccessorGen paccessorgen = null;
    // Applies the same accessor checks as read, but raises PExceptionProtocol instead of plain
    // PException.
    if (accessor == null) {
      throw new PExceptionProtocol("Accessor must not be null");
    }
    else if (accessor instanceof WfProcessAccessor) {
      wfprocessAccessor = (WfProcessAccessor) accessor;
    }
    else if (accessor instanceof PAccessorGen) {
      paccessorgen = (PAccessorGen) accessor;
    } else {
      throw new PExceptionProtocol("Wrong type of accessor: " + accessor);
    }
    try {
      // Mirrors read: each value is fetched from the accessor and stored here through this
      // object's own setters, in the same 27-field order and with the same partial-copy behaviour
      // on failure.
      if(wfprocessAccessor != null) {
        // The accessor decodes _manager with cMapping, and this object's setter encodes the result
        // again. The stored string is therefore whatever that name's encodeString returns, or
        // "null" if the name does not support the coding.
        this.paSet_manager(wfprocessAccessor.paGet_manager(cMapping), null);
        this.paSetCreation_time(wfprocessAccessor.paGetCreation_time());
        this.paSetDescription(wfprocessAccessor.paGetDescription());
        this.paSetDuration(wfprocessAccessor.paGetDuration());
        this.paSetEnd_deadline(wfprocessAccessor.paGetEnd_deadline());
        this.paSetEnd_deadline_checked(wfprocessAccessor.paGetEnd_deadline_checked());
        this.paSetEnd_time(wfprocessAccessor.paGetEnd_time());
        this.paSetHow_closed(wfprocessAccessor.paGetHow_closed());
        this.paSetIdInstance(wfprocessAccessor.paGetIdInstance());
        this.paSetIdWfProcess(wfprocessAccessor.paGetIdWfProcess());
        this.paSetKey(wfprocessAccessor.paGetKey());
        this.paSetLast_state_time(wfprocessAccessor.paGetLast_state_time());
        this.paSetMax_time(wfprocessAccessor.paGetMax_time());
        this.paSetMax_time_checked(wfprocessAccessor.paGetMax_time_checked());
        this.paSetMin_time(wfprocessAccessor.paGetMin_time());
        this.paSetName(wfprocessAccessor.paGetName());
        this.paSetPriority(wfprocessAccessor.paGetPriority());
        // requester goes through the same accessor-decode and local-encode path as _manager.
        this.paSetRequester(wfprocessAccessor.paGetRequester(cMapping), null);
        this.paSetRoot(wfprocessAccessor.paGetRoot());
        this.paSetStart_deadline(wfprocessAccessor.paGetStart_deadline());
        this.paSetStart_deadline_checked(wfprocessAccessor.paGetStart_deadline_checked());
        this.paSetStart_time(wfprocessAccessor.paGetStart_time());
        this.paSetState(wfprocessAccessor.paGetState());
        // steps is the third reference re-encoded this way, and again the extent passed to the
        // setter is null.
        this.paSetSteps(wfprocessAccessor.paGetSteps(cMapping), null);
        this.paSetWhile_open(wfprocessAccessor.paGetWhile_open());
        this.paSetWhy_not_running(wfprocessAccessor.paGetWhy_not_running());
        this.paSetWorkflow_state(wfprocessAccessor.paGetWorkflow_state());
      }
    }
    catch (PException pe) {
      // Uses the same error translation as read, so non-PException failures arrive wrapped.
      throw pe;
    }
    catch (Exception e) {
      throw new PException(e.toString());
    }
  }
}
