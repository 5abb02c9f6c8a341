/*
 * Serves incoming RMI calls for a remote workflow data-event audit object by turning each call's
 * method identifier into an index, invoking the matching method on the target and sending back its
 * result. The identifier arrives in one of two forms: a negative method number with a per-method
 * hash, which is looked up, or a non-negative index, which is accepted only if the stub's
 * interface hash matches. Each branch reads any argument, releases the input stream, calls the
 * target and then writes the return value to the result stream. The static operation table lists
 * the methods in the same order as those indices.
 */
package org.omg.WorkflowModel;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.Remote;
import java.rmi.server.Operation;

import javax.ejb.EJBObject;

import org.objectweb.jonas_ejb.container.JEntityRemote;

public final class JOnASWfDataEventAudit1079284607Remote_Skel implements java.rmi.server.Skeleton {
	/**
	 * Position in this array is the method index used by the switch in dispatch, so inserting or
	 * reordering entries would require renumbering every case and every hash mapping to match.
	 */
	private static final java.rmi.server.Operation[] operations = {
			new java.rmi.server.Operation("java.lang.String activity_key()"),
			new java.rmi.server.Operation("java.lang.String activity_name()"),
			new java.rmi.server.Operation("java.lang.String event_type()"),
			new java.rmi.server.Operation("javax.ejb.EJBHome getEJBHome()"),
			new java.rmi.server.Operation("javax.ejb.Handle getHandle()"),
			new java.rmi.server.Operation("java.lang.Object getPrimaryKey()"),
			new java.rmi.server.Operation("boolean isIdentical(javax.ejb.EJBObject)"),
			new java.rmi.server.Operation("org.omg.WfBase.NameValue new_data()[]"),
			new java.rmi.server.Operation("org.omg.WfBase.NameValue old_data()[]"),
			new java.rmi.server.Operation("java.lang.String process_key()"),
			new java.rmi.server.Operation("java.lang.String process_mgr_name()"),
			new java.rmi.server.Operation("java.lang.String process_mgr_version()"),
			new java.rmi.server.Operation("java.lang.String process_name()"),
			new java.rmi.server.Operation("void remove()"),
			new java.rmi.server.Operation("org.omg.WorkflowModel.WfExecutionObject source()"),
			new java.rmi.server.Operation("org.omg.TimeBase.UtcT time_stamp()") };

	/**
	 * The non-negative branch of dispatch compares against the same literal rather than this
	 * field, so changing one of them means changing the other as well.
	 */
	private static final long interfaceHash = 3262689124566825469L;

	/**
	 * Exceptions thrown by the target method are not caught here and propagate to the RMI runtime.
	 * Only marshalling failures are wrapped, as MarshalException or UnmarshalException.
	 */
	@Override
	public void dispatch(Remote remote, java.rmi.server.RemoteCall call, int methodNumber, long stubHash)
			throws Exception {
		// a negative method number means the stub sent a per-method hash instead of an index
		if (methodNumber < 0) {
			// Each constant maps to exactly one index. For example, a call with methodNumber -1
			// and a stubHash equal to the first constant becomes index 0 and runs activity_key.
			if (stubHash == -1998283619545714922L) {
				methodNumber = 0;
			} else {
				if (stubHash == 6411041784011836901L) {
					methodNumber = 1;
				} else {
					if (stubHash == 3866907646129067484L) {
						methodNumber = 2;
					} else {
						if (stubHash == 3163754803894080547L) {
							methodNumber = 3;
						} else {
							if (stubHash == -1299374689989208114L) {
								methodNumber = 4;
							} else {
								if (stubHash == 4840115071604865751L) {
									methodNumber = 5;
								} else {
									if (stubHash == -5909123752501984271L) {
										methodNumber = 6;
									} else {
										if (stubHash == 339834747398699057L) {
											methodNumber = 7;
										} else {
											if (stubHash == 3777394445194640400L) {
												methodNumber = 8;
											} else {
												if (stubHash == 6595248490323595035L) {
													methodNumber = 9;
												} else {
													if (stubHash == -1538514662104256304L) {
														methodNumber = 10;
													} else {
														if (stubHash == 4962004636961402306L) {
															methodNumber = 11;
														} else {
															if (stubHash == -1939538478193783756L) {
																methodNumber = 12;
															} else {
																if (stubHash == -5013858639939630501L) {
																	methodNumber = 13;
																} else {
																	if (stubHash == 894927931247620631L) {
																		methodNumber = 14;
																	} else {
																		if (stubHash == -5922559870224748615L) {
																			methodNumber = 15;
																		} else {
																			// An unrecognised hash is rejected before the target
																			// is cast or touched.
																			throw new java.rmi.UnmarshalException(
																					"invalid method hash");
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} else {
			// The index itself is not range-checked here. A matching hash with an index above 15
			// reaches the default case instead.
			if (stubHash != 3262689124566825469L) {
				throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
			}
		}
		// The cast fails with ClassCastException if the runtime hands in an object of another
		// type.
		JOnASWfDataEventAudit1079284607Remote objectRef = (JOnASWfDataEventAudit1079284607Remote) remote;
		java.lang.Object retVal;
		switch (methodNumber) {
		case 0:
			// For methods without arguments, the input stream is released before the call, so the
			// request side is finished before the target runs.
			call.releaseInputStream();
			retVal = objectRef.activity_key();
			try {
				// Passing true marks a normal return. If the target throws, this line is never
				// reached and the exception travels back to the caller instead.
				ObjectOutput out = (ObjectOutput) call.getResultStream(true);
				out.writeObject(retVal);
			} catch (IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;

		case 1:
			call.releaseInputStream();
			retVal = objectRef.activity_name();
			try {
				ObjectOutput out = (ObjectOutput) call.getResultStream(true);
				out.writeObject(retVal);
			} catch (IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;

		case 2:
			call.releaseInputStream();
			retVal = objectRef.event_type();
			try {
				ObjectOutput out = (ObjectOutput) call.getResultStream(true);
				out.writeObject(retVal);
			} catch (IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;

		case 3:
			call.releaseInputStream();
			// getEJBHome and isIdentical are reached through JEntityRemote, so the target must
			// also implement that type, otherwise these cases fail on the cast.
			retVal = ((JEntityRemote) objectRef).getEJBHome();
			try {
				ObjectOutput out = (ObjectOutput) call.getResultStream(true);
				out.writeObject(retVal);
			} catch (IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;

		case 4:
			call.releaseInputStream();
			retVal = objectRef.getHandle();
			try {
				ObjectOutput out = (ObjectOutput) call.getResultStream(true);
				out.writeObject(retVal);
			} catch (IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;

		case 5:
			call.releaseInputStream();
			retVal = objectRef.getPrimaryKey();
			try {
				ObjectOutput out = (ObjectOutput) call.getResultStream(true);
				out.writeObject(retVal);
			} catch (IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;

		case 6:
			// This is the only operation that takes an argument. It reads one EJBObject from the
			// input stream before invoking.
			EJBObject ejbObject;
			try {
				ObjectInput in = (ObjectInput) call.getInputStream();
				ejbObject = (EJBObject) in.readObject();
			} catch (IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			boolean identical = ((JEntityRemote) objectRef).isIdentical(ejbObject);
			try {
				ObjectOutput out = (ObjectOutput) call.getResultStream(true);
				// The boolean is written as a primitive rather than through writeObject, matching
				// the boolean return type in the operation table.
				out.writeBoolean(identical);
			} catch (IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;

		case 7:
			call.releaseInputStream();
			// The NameValue array is written as a single serialized object. The same holds for
			// old_data below.
			retVal = objectRef.new_data();
			try {
				ObjectOutput out = (ObjectOutput) call.getResultStream(true);
				out.writeObject(retVal);
			} catch (IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;

		case 8:
			call.releaseInputStream();
			retVal = objectRef.old_data();
			try {
				ObjectOutput out = (ObjectOutput) call.getResultStream(true);
				out.writeObject(retVal);
			} catch (IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;

		case 9:
			call.releaseInputStream();
			retVal = objectRef.process_key();
			try {
				ObjectOutput out = (ObjectOutput) call.getResultStream(true);
				out.writeObject(retVal);
			} catch (IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;

		case 10:
			call.releaseInputStream();
			retVal = objectRef.process_mgr_name();
			try {
				ObjectOutput out = (ObjectOutput) call.getResultStream(true);
				out.writeObject(retVal);
			} catch (IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;

		case 11:
			call.releaseInputStream();
			retVal = objectRef.process_mgr_version();
			try {
				ObjectOutput out = (ObjectOutput) call.getResultStream(true);
				out.writeObject(retVal);
			} catch (IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;

		case 12:
			call.releaseInputStream();
			retVal = objectRef.process_name();
			try {
				ObjectOutput out = (ObjectOutput) call.getResultStream(true);
				out.writeObject(retVal);
			} catch (IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;

		case 13:
			call.releaseInputStream();
			// remove returns nothing, yet the result stream is still requested below without
			// writing anything, which tells the caller the call completed normally.
			objectRef.remove();
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;

		case 14:
			call.releaseInputStream();
			retVal = objectRef.source();
			try {
				ObjectOutput out = (ObjectOutput) call.getResultStream(true);
				out.writeObject(retVal);
			} catch (IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;

		case 15:
			call.releaseInputStream();
			retVal = objectRef.time_stamp();
			try {
				ObjectOutput out = (ObjectOutput) call.getResultStream(true);
				out.writeObject(retVal);
			} catch (IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;

		default:
			// This case is reached only through the non-negative branch, because the hash lookup
			// yields indices 0 to 15 or throws.
			throw new java.rmi.UnmarshalException("invalid method number");
		}
	}

	@Override
	public Operation[] getOperations() {
		// A clone is returned so that callers cannot overwrite entries of the shared static table
		// that dispatch relies on for its numbering.
		return ((Operation[]) operations.clone());
	}

}
