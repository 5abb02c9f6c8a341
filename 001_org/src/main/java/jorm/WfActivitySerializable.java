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
 *This class is an implementation of a serializable object.
 */

public class WfActivitySerializable implements PSerializable, WfActivityAccessor{

	/**
	 *Instance variable for the primary name of this object.
	 */
	protected String pName;

	/**
	 * Reference fields such as this one hold the referenced object's PName encoded as a string, or
	 * the literal text "null" when the name could not be string-coded.
	 */
	protected String _manager; // Ref PName

	protected String assignments; // Ref PName

	protected String container; // Ref PName

	protected long creation_time;

	protected String description;

	protected long duration;

	protected long end_deadline;

	protected boolean end_deadline_checked;

	protected long end_time;

	protected boolean finish;

	protected int how_closed;

	protected String idInstance;

	protected String idWfActivity;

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

	protected String tasks; // Ref PName

	protected int while_open;

	protected int why_not_running;

	protected int workflow_state;

	/**
	 * Set the object's PName.
	 */
	public String setPName(PName name) {
		// Only names that support string coding (coding type 1024) are encoded. Any other name is
		// stored as the literal "null" rather than a Java null.
		if (name.codingSupported(1024)) {
			try {
				// An exception from encodeString is swallowed, so pName keeps its previous value,
				// which is null on a fresh object. The caller then receives that value.
				pName = name.encodeString();
			} catch (Exception _e) {
			}
		} else {
			pName = "null";
		}

		return pName;
	}

	/**
	 * Get the object's PName.
	 */
	public PName getPName(PBinder pb) throws PExceptionNaming {
		try {
			// The binder must decode the same string form produced in setPName. The text "null"
			// stored for an uncodable name is passed to the binder like any other string.
			return pb.decodeString(pName);
		} catch (Exception _e) {
			// Only the message of the underlying failure is kept. The cause and its stack trace
			// are dropped.
			throw new PExceptionNaming(
				"Cannot decode to a PName: " + _e.getMessage());
		}
	}

	/**
	 * Get the name of the persistent class.
	 */
	public String getClassName() {
		return "jorm.WfActivity";
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSet_manager(PName obj, Object classId) {
		// This uses the same rule as setPName: names without string coding become the text "null",
		// and a failed encode leaves the previous value in place. The classId argument is not used
		// when setting.
		if (obj.codingSupported(1024)) {
			try {
				_manager = obj.encodeString();
			} catch (Exception _e) {
			}
		} else {
			_manager = "null";
		}
	}

	/**
	 * Get the value of class field of this object.
	 */
	public PName paGet_manager(Object classId) {
		PNameCoder _coder;

		// classId may be either the class mapping, which supplies the coder registered for this
		// field, or a coder given directly. Any other type, including null, yields null instead of
		// an error.
		if (classId instanceof PClassMapping) {
			_coder =
				((PClassMapping)classId).getPNameCoder("_manager");
		} else if (classId instanceof PNameCoder) {
			_coder = (PNameCoder)classId;
		} else {
			return null;
		}

		try {
			// A decode failure is reported as a null result, so callers cannot tell it apart from
			// an unsupported classId.
			return _coder.decodeString(_manager);
		} catch (PException _e) {
			return null;
		}
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetAssignments(PName obj, Object classId) {
		// This is the setter pattern for a reference field: an uncodable name is stored as "null",
		// and a failed encode keeps the old value.
		if (obj.codingSupported(1024)) {
			try {
				assignments = obj.encodeString();
			} catch (Exception _e) {
			}
		} else {
			assignments = "null";
		}
	}

	/**
	 * Get the value of class field of this object.
	 */
	public PName paGetAssignments(Object classId) {
		PNameCoder _coder;

		// The field name passed to getPNameCoder must match the name the class mapping registers
		// for this reference.
		if (classId instanceof PClassMapping) {
			_coder =
				((PClassMapping)classId).getPNameCoder("assignments");
		} else if (classId instanceof PNameCoder) {
			_coder = (PNameCoder)classId;
		} else {
			return null;
		}

		try {
			return _coder.decodeString(assignments);
		} catch (PException _e) {
			return null;
		}
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetContainer(PName obj, Object classId) {
		if (obj.codingSupported(1024)) {
			try {
				container = obj.encodeString();
			} catch (Exception _e) {
			}
		} else {
			container = "null";
		}
	}

	/**
	 * Get the value of class field of this object.
	 */
	public PName paGetContainer(Object classId) {
		PNameCoder _coder;

		// Any classId that is neither a mapping nor a coder returns null without decoding.
		if (classId instanceof PClassMapping) {
			_coder =
				((PClassMapping)classId).getPNameCoder("container");
		} else if (classId instanceof PNameCoder) {
			_coder = (PNameCoder)classId;
		} else {
			return null;
		}

		try {
			return _coder.decodeString(container);
		} catch (PException _e) {
			return null;
		}
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetCreation_time(long obj) {
		creation_time = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public long paGetCreation_time() {
		return creation_time;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetDescription(String obj) {
		description = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public String paGetDescription() {
		return description;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetDuration(long obj) {
		duration = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public long paGetDuration() {
		return duration;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetEnd_deadline(long obj) {
		end_deadline = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public long paGetEnd_deadline() {
		return end_deadline;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetEnd_deadline_checked(boolean obj) {
		end_deadline_checked = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public boolean paGetEnd_deadline_checked() {
		return end_deadline_checked;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetEnd_time(long obj) {
		end_time = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public long paGetEnd_time() {
		return end_time;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetFinish(boolean obj) {
		finish = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public boolean paGetFinish() {
		return finish;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetHow_closed(int obj) {
		how_closed = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public int paGetHow_closed() {
		return how_closed;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetIdInstance(String obj) {
		idInstance = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public String paGetIdInstance() {
		return idInstance;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetIdWfActivity(String obj) {
		idWfActivity = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public String paGetIdWfActivity() {
		return idWfActivity;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetKey(String obj) {
		key = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public String paGetKey() {
		return key;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetLast_state_time(long obj) {
		last_state_time = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public long paGetLast_state_time() {
		return last_state_time;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetMax_time(long obj) {
		max_time = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public long paGetMax_time() {
		return max_time;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetMax_time_checked(boolean obj) {
		max_time_checked = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public boolean paGetMax_time_checked() {
		return max_time_checked;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetMin_time(long obj) {
		min_time = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public long paGetMin_time() {
		return min_time;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetName(String obj) {
		name = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public String paGetName() {
		return name;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetPriority(short obj) {
		priority = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public short paGetPriority() {
		return priority;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetStart_deadline(long obj) {
		start_deadline = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public long paGetStart_deadline() {
		return start_deadline;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetStart_deadline_checked(boolean obj) {
		start_deadline_checked = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public boolean paGetStart_deadline_checked() {
		return start_deadline_checked;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetStart_time(long obj) {
		start_time = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public long paGetStart_time() {
		return start_time;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetState(String obj) {
		state = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public String paGetState() {
		return state;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetTasks(PName obj, Object classId) {
		// A failed encode leaves tasks unchanged, and an uncodable name is stored as the text
		// "null".
		if (obj.codingSupported(1024)) {
			try {
				tasks = obj.encodeString();
			} catch (Exception _e) {
			}
		} else {
			tasks = "null";
		}
	}

	/**
	 * Get the value of class field of this object.
	 */
	public PName paGetTasks(Object classId) {
		PNameCoder _coder;

		// The coder lookup key "tasks" must match this field's name in the mapping.
		if (classId instanceof PClassMapping) {
			_coder =
				((PClassMapping)classId).getPNameCoder("tasks");
		} else if (classId instanceof PNameCoder) {
			_coder = (PNameCoder)classId;
		} else {
			return null;
		}

		try {
			return _coder.decodeString(tasks);
		} catch (PException _e) {
			return null;
		}
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetWhile_open(int obj) {
		while_open = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public int paGetWhile_open() {
		return while_open;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetWhy_not_running(int obj) {
		why_not_running = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public int paGetWhy_not_running() {
		return why_not_running;
	}

	/**
	 * Set the value of class field of this object.
	 */
	public void paSetWorkflow_state(int obj) {
		workflow_state = obj;
	}

	/**
	 * Get the value of class field of this object.
	 */
	public int paGetWorkflow_state() {
		return workflow_state;
	}

	/**
	 * Get the instance of this object
	 */
	public Object getMemoryInstance() {
		// The serializable object is itself the memory instance, so no copy is made.
		return this;
	}

	/**
	 * Lists all field values followed by the PName.
	 */
	public String toString() {
		// Reference fields print in their stored encoded form, not decoded, and pName comes last.
		// Field order follows the declaration order.
		StringBuffer sb = new StringBuffer();
		sb.append("data(");
		sb.append(_manager + ",  ");
		sb.append(assignments + ",  ");
		sb.append(container + ",  ");
		sb.append(creation_time + ",  ");
		sb.append(description + ",  ");
		sb.append(duration + ",  ");
		sb.append(end_deadline + ",  ");
		sb.append(end_deadline_checked + ",  ");
		sb.append(end_time + ",  ");
		sb.append(finish + ",  ");
		sb.append(how_closed + ",  ");
		sb.append(idInstance + ",  ");
		sb.append(idWfActivity + ",  ");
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
		sb.append(tasks + ",  ");
		sb.append(while_open + ",  ");
		sb.append(why_not_running + ",  ");
		sb.append(workflow_state + ",  ");
		sb.append(pName + ")");
		return sb.toString();
	}

	/**
	 * Read the XXSerializable object and write it to the XXAccessor.
	 */
	public void read(PClassMapping cm, PAccessor acc) throws PException {
		// The variables accGen and idStr are assigned but never read here. Only the typed accessor
		// branch copies values.
		WfActivityAccessor objAcc = null;
		PAccessorGen accGen = null;
		String idStr = null;

		// Unlike write, these errors are thrown as plain PException and not as PExceptionProtocol.
		if (acc == null)
			throw new PException("Accessor must not be null");

		// The typed accessor is checked first, so an object implementing both interfaces takes the
		// field-by-field path.
		if (acc instanceof WfActivityAccessor) {
			objAcc = (WfActivityAccessor) acc;
		} else if (acc instanceof PAccessorGen) {
			accGen = (PAccessorGen)acc;
		} else {
			throw new PException("Wrong type of accessor: " + acc);
		}

		try {
			// For a PAccessorGen this block is skipped, and read returns without copying anything.
			if (objAcc != null) {
				// Reference fields are decoded with the caller's class mapping before being handed
				// over, and null is passed as classId because the target receives a PName already
				// resolved. A decode failure passes null to the target's setter.
				objAcc.paSet_manager(paGet_manager(cm), null);
				objAcc.paSetAssignments(paGetAssignments(cm), null);
				objAcc.paSetContainer(paGetContainer(cm), null);
				objAcc.paSetCreation_time(paGetCreation_time());
				objAcc.paSetDescription(paGetDescription());
				objAcc.paSetDuration(paGetDuration());
				objAcc.paSetEnd_deadline(paGetEnd_deadline());
				objAcc.paSetEnd_deadline_checked(paGetEnd_deadline_checked());
				objAcc.paSetEnd_time(paGetEnd_time());
				objAcc.paSetFinish(paGetFinish());
				objAcc.paSetHow_closed(paGetHow_closed());
				objAcc.paSetIdInstance(paGetIdInstance());
				objAcc.paSetIdWfActivity(paGetIdWfActivity());
				objAcc.paSetKey(paGetKey());
				objAcc.paSetLast_state_time(paGetLast_state_time());
				objAcc.paSetMax_time(paGetMax_time());
				objAcc.paSetMax_time_checked(paGetMax_time_checked());
				objAcc.paSetMin_time(paGetMin_time());
				objAcc.paSetName(paGetName());
				objAcc.paSetPriority(paGetPriority());
				objAcc.paSetStart_deadline(paGetStart_deadline());
				objAcc.paSetStart_deadline_checked(paGetStart_deadline_checked());
				objAcc.paSetStart_time(paGetStart_time());
				objAcc.paSetState(paGetState());
				objAcc.paSetTasks(paGetTasks(cm), null);
				objAcc.paSetWhile_open(paGetWhile_open());
				objAcc.paSetWhy_not_running(paGetWhy_not_running());
				objAcc.paSetWorkflow_state(paGetWorkflow_state());
			}
		} catch (PException _e) {
			// PException is rethrown unchanged. Any other exception, such as a
			// NullPointerException from a null PName, is wrapped with only its toString text.
			throw _e;
		} catch (Exception _e) {
			throw new PException(_e.toString());
		}
	}

	/**
	 * Set the XXSerializable fields to the values of the XXAccessor.
	 */
	public void write(PClassMapping cm, PAccessor acc) throws PException {
		WfActivityAccessor objAcc = null;
		PAccessorGen accGen = null;
		String idStr = null;

		// A null or unknown accessor here is reported as a protocol error.
		if (acc == null)
			throw new PExceptionProtocol("Accessor must not be null");

		if (acc instanceof WfActivityAccessor) {
			objAcc = (WfActivityAccessor) acc;
		} else if (acc instanceof PAccessorGen) {
			accGen = (PAccessorGen)acc;
		} else {
			throw new PExceptionProtocol("Wrong type of accessor: " + acc);
		}

		try {
			// When a PAccessorGen is given, nothing is written and this object keeps its current
			// values.
			if (objAcc != null) {
				// The PName returned by the accessor is dereferenced in paSet_manager, so a null
				// reference from the accessor raises a NullPointerException. That exception is
				// rethrown below as a PException.
				paSet_manager(objAcc.paGet_manager(cm), null);
				paSetAssignments(objAcc.paGetAssignments(cm), null);
				paSetContainer(objAcc.paGetContainer(cm), null);
				paSetCreation_time(objAcc.paGetCreation_time());
				paSetDescription(objAcc.paGetDescription());
				paSetDuration(objAcc.paGetDuration());
				paSetEnd_deadline(objAcc.paGetEnd_deadline());
				paSetEnd_deadline_checked(objAcc.paGetEnd_deadline_checked());
				paSetEnd_time(objAcc.paGetEnd_time());
				paSetFinish(objAcc.paGetFinish());
				paSetHow_closed(objAcc.paGetHow_closed());
				paSetIdInstance(objAcc.paGetIdInstance());
				paSetIdWfActivity(objAcc.paGetIdWfActivity());
				paSetKey(objAcc.paGetKey());
				paSetLast_state_time(objAcc.paGetLast_state_time());
				paSetMax_time(objAcc.paGetMax_time());
				paSetMax_time_checked(objAcc.paGetMax_time_checked());
				paSetMin_time(objAcc.paGetMin_time());
				paSetName(objAcc.paGetName());
				paSetPriority(objAcc.paGetPriority());
				paSetStart_deadline(objAcc.paGetStart_deadline());
				paSetStart_deadline_checked(objAcc.paGetStart_deadline_checked());
				paSetStart_time(objAcc.paGetStart_time());
				paSetState(objAcc.paGetState());
				paSetTasks(objAcc.paGetTasks(cm), null);
				paSetWhile_open(objAcc.paGetWhile_open());
				paSetWhy_not_running(objAcc.paGetWhy_not_running());
				paSetWorkflow_state(objAcc.paGetWorkflow_state());
			}
		} catch (PException _e) {
			throw _e;
		} catch (Exception _e) {
			throw new PException(_e.toString());
		}
	}
}
