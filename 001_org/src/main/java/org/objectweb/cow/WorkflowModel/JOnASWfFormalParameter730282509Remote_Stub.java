/*
 * Serves as the client-side RMI proxy for one remote object that exposes the WfFormalParameter
 * accessors together with the EJBObject methods, forwarding each call through the inherited
 * RemoteRef instead of running it locally. A static initializer decides once, per class load,
 * between two invocation paths: the reflective RemoteRef.invoke(Remote, Method, Object[], long)
 * when that method exists, or the older newCall, invoke and done sequence that writes arguments
 * and reads results by hand against the operations table. The flag, the Method objects and the
 * cached Class objects are set by that initializer and then only read by the remote methods. Every
 * remote method applies the same exception policy: runtime and remote exceptions pass through
 * unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package org.objectweb.cow.WorkflowModel;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public final class JOnASWfFormalParameter730282509Remote_Stub extends RemoteStub implements WfFormalParameter, Remote, EJBObject {
    /**
     * Holds one signature for each of the 27 remote methods, ordered by method name; the position
     * of a signature is the operation number the old path passes to newCall, so getAccessRight is
     * 0 and setValue is 26. Any reordering or insertion shifts every later index, so each newCall
     * index below must change with it.
     */
    private static final Operation[] operations = { new Operation("java.lang.String getAccessRight()"), new Operation("java.lang.String getContainer()"), new Operation("java.lang.String getContainerType()"), new Operation("java.lang.String getDataType()"), new Operation("java.lang.String getDescription()"), new Operation("javax.ejb.EJBHome getEJBHome()"), new Operation("javax.ejb.Handle getHandle()"), new Operation("java.lang.String getIOMode()"), new Operation("java.lang.String getId()"), new Operation("boolean getIsArray()"), new Operation("int getLength()"), new Operation("java.lang.String getName()"), new Operation("java.lang.Object getPrimaryKey()"), new Operation("java.lang.String getUser()"), new Operation("java.lang.Object getValue()"), new Operation("boolean isIdentical(javax.ejb.EJBObject)"), new Operation("void remove()"), new Operation("void setAccessRight(java.lang.String)"), new Operation("void setContainer(java.lang.String)"), new Operation("void setContainerType(java.lang.String)"), new Operation("void setDataType(java.lang.String)"), new Operation("void setDescription(java.lang.String)"), new Operation("void setIsArray(boolean)"), new Operation("void setLength(int)"), new Operation("void setName(java.lang.String)"), new Operation("void setUser(java.lang.String)"), new Operation("void setValue(java.lang.Object)") };
    /**
     * Has the same value as the long literal that every old-path newCall passes as its last
     * argument, so a change here has to be made in all of those calls as well.
     */
    private static final long interfaceHash = -8889260376314241793L;
    /**
     * Fixes the serialization version of the stub itself; RemoteStub is Serializable through
     * RemoteObject, so stub instances can be written into streams.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Selects the invocation path for every remote method: true once the probe finds
     * RemoteRef.invoke(Remote, Method, Object[], long) and all Method lookups succeed, false after
     * any NoSuchMethodException. Being static, it is decided once for the class, not per stub or
     * per RemoteRef.
     */
    private static boolean useNewInvoke;
    /**
     * Method objects handed to the reflective invoke; the number at the end of each name equals
     * that method's index in operations, for example $method_getLength_10 and operations[10]. The
     * old path never reads them, so they matter only while useNewInvoke is true.
     */
    private static Method $method_getAccessRight_0;
    private static Method $method_getContainerType_2;
    private static Method $method_getValue_14;
    private static Method $method_getUser_13;
    private static Method $method_getEJBHome_5;
    private static Method $method_getContainer_1;
    private static Method $method_getDescription_4;
    private static Method $method_getHandle_6;
    private static Method $method_getPrimaryKey_12;
    private static Method $method_setIsArray_22;
    private static Method $method_setValue_26;
    private static Method $method_setDataType_20;
    private static Method $method_setName_24;
    private static Method $method_setUser_25;
    private static Method $method_getDataType_3;
    private static Method $method_getName_11;
    private static Method $method_remove_16;
    private static Method $method_isIdentical_15;
    private static Method $method_setAccessRight_17;
    private static Method $method_setDescription_21;
    private static Method $method_getId_8;
    private static Method $method_setLength_23;
    private static Method $method_getLength_10;
    private static Method $method_setContainerType_19;
    private static Method $method_getIOMode_7;
    private static Method $method_setContainer_18;
    private static Method $method_getIsArray_9;

    /**
     * Class objects resolved by name in the static initializer; each ternary calls loadClass on
     * first use and reuses the cached object afterwards, so wfFormalParameterClass is loaded once
     * although the block names it many times.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class wfFormalParameterClass;
    static Class ejbObjectClass;
    static Class stringClass;
    static Class objectClass;

    static {
        // A NoSuchMethodException from the probe or from any getMethod call further down this
        // block lands in the catch below. A missing class instead raises NoClassDefFoundError from
        // loadClass, which that catch does not handle, so class initialization fails.
        try {
            // The method-based invoke is only used when the RemoteRef provides it
            (remoteRefClass != null ? remoteRefClass : (remoteRefClass = loadClass("java.rmi.server.RemoteRef")))
                    .getMethod("invoke", new Class[] {
                            remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote")),
                            methodClass != null ? methodClass : (methodClass = loadClass("java.lang.reflect.Method")),
                            objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")),
                            long.class });

            // Set before the Method lookups; if one of them then throws NoSuchMethodException, the
            // catch resets the flag to false and every call takes the old path even though the
            // probe itself succeeded.
            useNewInvoke = true;
            // Each lookup uses the interface that declares the method: WfFormalParameter for the
            // workflow accessors, EJBObject for getEJBHome, getHandle, getPrimaryKey, remove and
            // isIdentical.
            $method_getAccessRight_0 = (wfFormalParameterClass != null ? wfFormalParameterClass : (wfFormalParameterClass = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameter")))
                    .getMethod("getAccessRight", new Class[] {});
            $method_getContainerType_2 = (wfFormalParameterClass != null ? wfFormalParameterClass : (wfFormalParameterClass = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameter")))
                    .getMethod("getContainerType", new Class[] {});
            $method_getValue_14 = (wfFormalParameterClass != null ? wfFormalParameterClass : (wfFormalParameterClass = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameter")))
                    .getMethod("getValue", new Class[] {});
            $method_getUser_13 = (wfFormalParameterClass != null ? wfFormalParameterClass : (wfFormalParameterClass = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameter")))
                    .getMethod("getUser", new Class[] {});
            // getEJBHome is resolved on EJBObject; looking it up on WfFormalParameter would not
            // give the EJBObject Method.
            $method_getEJBHome_5 = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")))
                    .getMethod("getEJBHome", new Class[] {});
            $method_getContainer_1 = (wfFormalParameterClass != null ? wfFormalParameterClass : (wfFormalParameterClass = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameter")))
                    .getMethod("getContainer", new Class[] {});
            $method_getDescription_4 = (wfFormalParameterClass != null ? wfFormalParameterClass : (wfFormalParameterClass = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameter")))
                    .getMethod("getDescription", new Class[] {});
            $method_getHandle_6 = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")))
                    .getMethod("getHandle", new Class[] {});
            $method_getPrimaryKey_12 = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")))
                    .getMethod("getPrimaryKey", new Class[] {});
            // Primitive parameters need the primitive class literal; asking for Boolean.class
            // instead would not match setIsArray(boolean) and getMethod would throw
            // NoSuchMethodException, switching the class to the old path.
            $method_setIsArray_22 = (wfFormalParameterClass != null ? wfFormalParameterClass : (wfFormalParameterClass = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameter")))
                    .getMethod("setIsArray", new Class[] { boolean.class });
            // setValue takes Object, so its parameter type is the cached java.lang.Object class
            // rather than a primitive or String.
            $method_setValue_26 = (wfFormalParameterClass != null ? wfFormalParameterClass : (wfFormalParameterClass = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameter")))
                    .getMethod("setValue", new Class[] { objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) });
            $method_setDataType_20 = (wfFormalParameterClass != null ? wfFormalParameterClass : (wfFormalParameterClass = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameter")))
                    .getMethod("setDataType", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_setName_24 = (wfFormalParameterClass != null ? wfFormalParameterClass : (wfFormalParameterClass = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameter")))
                    .getMethod("setName", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_setUser_25 = (wfFormalParameterClass != null ? wfFormalParameterClass : (wfFormalParameterClass = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameter")))
                    .getMethod("setUser", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_getDataType_3 = (wfFormalParameterClass != null ? wfFormalParameterClass : (wfFormalParameterClass = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameter")))
                    .getMethod("getDataType", new Class[] {});
            $method_getName_11 = (wfFormalParameterClass != null ? wfFormalParameterClass : (wfFormalParameterClass = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameter")))
                    .getMethod("getName", new Class[] {});
            $method_remove_16 = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")))
                    .getMethod("remove", new Class[] {});
            // isIdentical is declared on EJBObject and also takes an EJBObject, so the same cached
            // class serves as both the declaring type and the parameter type.
            $method_isIdentical_15 = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")))
                    .getMethod("isIdentical", new Class[] { ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")) });
            $method_setAccessRight_17 = (wfFormalParameterClass != null ? wfFormalParameterClass : (wfFormalParameterClass = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameter")))
                    .getMethod("setAccessRight", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_setDescription_21 = (wfFormalParameterClass != null ? wfFormalParameterClass : (wfFormalParameterClass = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameter")))
                    .getMethod("setDescription", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_getId_8 = (wfFormalParameterClass != null ? wfFormalParameterClass : (wfFormalParameterClass = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameter")))
                    .getMethod("getId", new Class[] {});
            // int.class matches setLength(int); as with setIsArray, the boxed Integer class would
            // not match.
            $method_setLength_23 = (wfFormalParameterClass != null ? wfFormalParameterClass : (wfFormalParameterClass = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameter")))
                    .getMethod("setLength", new Class[] { int.class });
            $method_getLength_10 = (wfFormalParameterClass != null ? wfFormalParameterClass : (wfFormalParameterClass = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameter")))
                    .getMethod("getLength", new Class[] {});
            $method_setContainerType_19 = (wfFormalParameterClass != null ? wfFormalParameterClass : (wfFormalParameterClass = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameter")))
                    .getMethod("setContainerType", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_getIOMode_7 = (wfFormalParameterClass != null ? wfFormalParameterClass : (wfFormalParameterClass = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameter")))
                    .getMethod("getIOMode", new Class[] {});
            $method_setContainer_18 = (wfFormalParameterClass != null ? wfFormalParameterClass : (wfFormalParameterClass = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameter")))
                    .getMethod("setContainer", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_getIsArray_9 = (wfFormalParameterClass != null ? wfFormalParameterClass : (wfFormalParameterClass = loadClass("org.objectweb.cow.WorkflowModel.WfFormalParameter")))
                    .getMethod("getIsArray", new Class[] {});
        } catch (NoSuchMethodException e) {
            // Also reached when the probe succeeded but a later lookup failed; some $method_
            // fields may then hold values, but none are read because each remote method checks
            // this flag first.
            useNewInvoke = false;
        }
    }

    /**
     * Leaves the inherited ref without a RemoteRef; each remote method dereferences ref, so one
     * called on a stub built this way throws NullPointerException, which the RuntimeException
     * catch rethrows unchanged.
     */
    public JOnASWfFormalParameter730282509Remote_Stub() {
    }

    /**
     * Hands the RemoteRef to RemoteStub, which stores it in the inherited ref field; every remote
     * method forwards through that reference and passes this stub as the Remote target.
     */
    public JOnASWfFormalParameter730282509Remote_Stub(RemoteRef respo) {
        super(respo);
    }

    /**
     * Resolves a class by name for the static initializer and turns ClassNotFoundException into
     * NoClassDefFoundError, an unchecked Error, so it can be called inside the ternary expressions
     * without a try around each one.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException exception) {
            // Only the message of the ClassNotFoundException is carried over; the original
            // exception is not attached as a cause.
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    /**
     * Reads the access right from the remote object: the reflective path casts the returned Object
     * to String, while the old path opens operation 0, sends no arguments and reads one object
     * back from the result stream.
     */
    public String getAccessRight() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The argument array is null because the method takes no parameters; the long
                // literal is the method-hash argument of invoke, and each method in this class
                // passes a distinct one.
                Object result = ref.invoke(this, $method_getAccessRight_0, null, -6658596768163132886L);
                return (String)result;
            }
            // Index 0 selects operations[0], the getAccessRight signature; the last argument
            // carries the same value as interfaceHash.
            RemoteCall remoteCall = ref.newCall(this, operations, 0, -8889260376314241793L);
            // Performs the call; the result stream is opened and read only after this returns.
            ref.invoke(remoteCall);
            try {
                ObjectInput input = remoteCall.getInputStream();
                // readObject can fail with IOException or ClassNotFoundException, and each becomes
                // an UnmarshalException below.
                Object value = input.readObject();
                return (String)value;
            } catch (java.io.IOException ioException) {
                // UnmarshalException is a RemoteException, so the outer RemoteException catch
                // rethrows it as is instead of wrapping it.
                throw new UnmarshalException("error unmarshalling return", ioException);
            } catch (java.lang.ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                // Releases the call whether reading succeeded or failed, because it sits in
                // finally around the read.
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            // RuntimeExceptions, including a ClassCastException when the result is not a String,
            // reach the caller unchanged.
            throw runtimeException;
        } catch (RemoteException remoteException) {
            // Placed ahead of the Exception catch so remote failures, including MarshalException
            // and UnmarshalException, keep their own type.
            throw remoteException;
        } catch (Exception exception) {
            // Any remaining checked exception cannot be declared by the signature, so it is
            // wrapped and the method still throws only RemoteException.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same two-path pattern as getAccessRight, using operation 1; a null sent by the remote side
     * passes through the String cast and is returned as null.
     */
    public String getContainer() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, $method_getContainer_1, null, -6662764798907387827L);
                return (String)result;
            }
            // Index 1 is the getContainer entry in operations.
            RemoteCall remoteCall = ref.newCall(this, operations, 1, -8889260376314241793L);
            ref.invoke(remoteCall);
            try {
                ObjectInput input = remoteCall.getInputStream();
                Object value = input.readObject();
                return (String)value;
            } catch (java.io.IOException ioException) {
                throw new UnmarshalException("error unmarshalling return", ioException);
            } catch (java.lang.ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Fetches the container type through operation 2, casting the remote result to String on
     * either path.
     */
    public String getContainerType() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, $method_getContainerType_2, null, -7896197573383143288L);
                return (String)result;
            }
            // Index 2 selects the getContainerType signature, which follows getContainer in the
            // name order of the table.
            RemoteCall remoteCall = ref.newCall(this, operations, 2, -8889260376314241793L);
            ref.invoke(remoteCall);
            try {
                ObjectInput input = remoteCall.getInputStream();
                Object value = input.readObject();
                return (String)value;
            } catch (java.io.IOException ioException) {
                throw new UnmarshalException("error unmarshalling return", ioException);
            } catch (java.lang.ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Fetches the data type through operation 3; the result is read as an object and cast to
     * String.
     */
    public String getDataType() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, $method_getDataType_3, null, 861610272312591855L);
                return (String)result;
            }
            // Index 3 is getDataType in operations.
            RemoteCall remoteCall = ref.newCall(this, operations, 3, -8889260376314241793L);
            ref.invoke(remoteCall);
            try {
                ObjectInput input = remoteCall.getInputStream();
                Object value = input.readObject();
                return (String)value;
            } catch (java.io.IOException ioException) {
                throw new UnmarshalException("error unmarshalling return", ioException);
            } catch (java.lang.ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Fetches the description through operation 4, with the same String cast and unmarshalling
     * errors as the other String getters.
     */
    public String getDescription() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, $method_getDescription_4, null, 6422245352532609268L);
                return (String)result;
            }
            // Index 4 selects the getDescription signature.
            RemoteCall remoteCall = ref.newCall(this, operations, 4, -8889260376314241793L);
            ref.invoke(remoteCall);
            try {
                ObjectInput input = remoteCall.getInputStream();
                Object value = input.readObject();
                return (String)value;
            } catch (java.io.IOException ioException) {
                throw new UnmarshalException("error unmarshalling return", ioException);
            } catch (java.lang.ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the home of the remote object; the result is cast to EJBHome, and on the old path it
     * is deserialized from the result stream like any other object.
     */
    public EJBHome getEJBHome() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Uses the Method resolved on EJBObject, not on WfFormalParameter.
                Object result = ref.invoke(this, $method_getEJBHome_5, null, 3163754803894080547L);
                return (EJBHome)result;
            }
            // Index 5 selects the getEJBHome signature in operations.
            RemoteCall remoteCall = ref.newCall(this, operations, 5, -8889260376314241793L);
            ref.invoke(remoteCall);
            try {
                ObjectInput input = remoteCall.getInputStream();
                Object value = input.readObject();
                return (EJBHome)value;
            } catch (java.io.IOException ioException) {
                throw new UnmarshalException("error unmarshalling return", ioException);
            } catch (java.lang.ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns a Handle for the remote object through operation 6; a result of another type fails
     * the cast with ClassCastException.
     */
    public Handle getHandle() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, $method_getHandle_6, null, -1299374689989208114L);
                return (Handle)result;
            }
            // Index 6 is getHandle, also one of the EJBObject methods.
            RemoteCall remoteCall = ref.newCall(this, operations, 6, -8889260376314241793L);
            ref.invoke(remoteCall);
            try {
                ObjectInput input = remoteCall.getInputStream();
                Object value = input.readObject();
                return (Handle)value;
            } catch (java.io.IOException ioException) {
                throw new UnmarshalException("error unmarshalling return", ioException);
            } catch (java.lang.ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Fetches the I/O mode through operation 7 and casts it to String.
     */
    public String getIOMode() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, $method_getIOMode_7, null, -6592886846790426592L);
                return (String)result;
            }
            // Index 7 comes before getId at 8 because uppercase O sorts ahead of lowercase d in
            // the table order.
            RemoteCall remoteCall = ref.newCall(this, operations, 7, -8889260376314241793L);
            ref.invoke(remoteCall);
            try {
                ObjectInput input = remoteCall.getInputStream();
                Object value = input.readObject();
                return (String)value;
            } catch (java.io.IOException ioException) {
                throw new UnmarshalException("error unmarshalling return", ioException);
            } catch (java.lang.ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Fetches the identifier through operation 8 and casts it to String.
     */
    public String getId() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, $method_getId_8, null, -2624672516422252640L);
                return (String)result;
            }
            // Index 8 selects the getId signature.
            RemoteCall remoteCall = ref.newCall(this, operations, 8, -8889260376314241793L);
            ref.invoke(remoteCall);
            try {
                ObjectInput input = remoteCall.getInputStream();
                Object value = input.readObject();
                return (String)value;
            } catch (java.io.IOException ioException) {
                throw new UnmarshalException("error unmarshalling return", ioException);
            } catch (java.lang.ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns a primitive: the reflective path gets the value boxed as a Boolean and unboxes it,
     * while the old path reads a raw boolean with readBoolean.
     */
    public boolean getIsArray() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, $method_getIsArray_9, null, 1445686600377141260L);
                // A non-Boolean result raises ClassCastException, which the RuntimeException catch
                // rethrows.
                return ((Boolean)result).booleanValue();
            }
            RemoteCall remoteCall = ref.newCall(this, operations, 9, -8889260376314241793L);
            ref.invoke(remoteCall);
            try {
                ObjectInput input = remoteCall.getInputStream();
                // readBoolean never throws ClassNotFoundException, so only IOException needs a
                // handler in this read.
                boolean value = input.readBoolean();
                return value;
            } catch (java.io.IOException ioException) {
                throw new UnmarshalException("error unmarshalling return", ioException);
            } finally {
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns an int: the reflective path unboxes an Integer, while the old path reads four bytes
     * with readInt, so a length of 5 comes back as Integer 5 or as the raw int 5 depending on the
     * path.
     */
    public int getLength() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, $method_getLength_10, null, 784008074621645241L);
                // Cast to Integer before unboxing; a different boxed type would raise
                // ClassCastException.
                return ((Integer)result).intValue();
            }
            RemoteCall remoteCall = ref.newCall(this, operations, 10, -8889260376314241793L);
            ref.invoke(remoteCall);
            try {
                ObjectInput input = remoteCall.getInputStream();
                // As with readBoolean, readInt cannot raise ClassNotFoundException, so only
                // IOException is handled.
                int value = input.readInt();
                return value;
            } catch (java.io.IOException ioException) {
                throw new UnmarshalException("error unmarshalling return", ioException);
            } finally {
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Fetches the name through operation 11 and casts it to String.
     */
    public String getName() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, $method_getName_11, null, 6317137956467216454L);
                return (String)result;
            }
            // Index 11 selects the getName signature.
            RemoteCall remoteCall = ref.newCall(this, operations, 11, -8889260376314241793L);
            ref.invoke(remoteCall);
            try {
                ObjectInput input = remoteCall.getInputStream();
                Object value = input.readObject();
                return (String)value;
            } catch (java.io.IOException ioException) {
                throw new UnmarshalException("error unmarshalling return", ioException);
            } catch (java.lang.ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the primary key uncast because its declared type is Object; its class must be
     * loadable on this side, or the old path turns the ClassNotFoundException into
     * UnmarshalException.
     */
    public Object getPrimaryKey() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, $method_getPrimaryKey_12, null, 4840115071604865751L);
                return result;
            }
            // Index 12 is getPrimaryKey, another EJBObject method.
            RemoteCall remoteCall = ref.newCall(this, operations, 12, -8889260376314241793L);
            ref.invoke(remoteCall);
            try {
                ObjectInput input = remoteCall.getInputStream();
                Object value = input.readObject();
                return value;
            } catch (java.io.IOException ioException) {
                throw new UnmarshalException("error unmarshalling return", ioException);
            } catch (java.lang.ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Fetches the user through operation 13 and casts it to String.
     */
    public String getUser() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, $method_getUser_13, null, -5511863242770432035L);
                return (String)result;
            }
            // Index 13 selects the getUser signature.
            RemoteCall remoteCall = ref.newCall(this, operations, 13, -8889260376314241793L);
            ref.invoke(remoteCall);
            try {
                ObjectInput input = remoteCall.getInputStream();
                Object value = input.readObject();
                return (String)value;
            } catch (java.io.IOException ioException) {
                throw new UnmarshalException("error unmarshalling return", ioException);
            } catch (java.lang.ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the parameter value as a plain Object with no cast, so any serializable type the
     * remote side sends is passed back as is.
     */
    public Object getValue() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, $method_getValue_14, null, 1182171285935222880L);
                return result;
            }
            // Index 14 is getValue, the last getter in the table.
            RemoteCall remoteCall = ref.newCall(this, operations, 14, -8889260376314241793L);
            ref.invoke(remoteCall);
            try {
                ObjectInput input = remoteCall.getInputStream();
                Object value = input.readObject();
                return value;
            } catch (java.io.IOException ioException) {
                throw new UnmarshalException("error unmarshalling return", ioException);
            } catch (java.lang.ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Takes an argument, unlike the getters: the reflective path wraps it in a one-element array,
     * the old path writes it into the call with writeObject before invoking, and the boolean
     * answer is read back as on getIsArray.
     */
    public boolean isIdentical(EJBObject ejbobject) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The result is unboxed from Boolean, like getIsArray.
                Object result = ref.invoke(this, $method_isIdentical_15, new Object[] { ejbobject }, -5909123752501984271L);
                return ((Boolean)result).booleanValue();
            }
            // Index 15 selects the isIdentical signature.
            RemoteCall remoteCall = ref.newCall(this, operations, 15, -8889260376314241793L);
            try {
                ObjectOutput output = remoteCall.getOutputStream();
                // Arguments are written after newCall and before invoke; the call is sent only
                // when invoke runs.
                output.writeObject(ejbobject);
            } catch (java.io.IOException ioException) {
                // A write failure becomes MarshalException, a RemoteException, so the outer
                // handler passes it on unchanged.
                throw new MarshalException("error marshalling arguments", ioException);
            }
            ref.invoke(remoteCall);
            try {
                ObjectInput input = remoteCall.getInputStream();
                boolean value = input.readBoolean();
                return value;
            } catch (java.io.IOException ioException) {
                throw new UnmarshalException("error unmarshalling return", ioException);
            } finally {
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Removes the remote object with no result: the reflective path ignores invoke's return value,
     * and the old path opens operation 16, invokes it and releases it without reading anything.
     */
    public void remove() throws RemoteException, RemoveException {
        try {
            if (useNewInvoke) {
                // The null argument array matches the empty parameter list of remove.
                ref.invoke(this, $method_remove_16, null, -5013858639939630501L);
            } else {
                RemoteCall remoteCall = ref.newCall(this, operations, 16, -8889260376314241793L);
                ref.invoke(remoteCall);
                // Nothing is read back, so done follows invoke directly.
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RemoveException removeexception) {
            // RemoveException is declared by this method and caught ahead of Exception, so it
            // reaches the caller unwrapped instead of becoming UnexpectedException.
            throw removeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a new access right as the single argument of operation 17; no result is read on either
     * path.
     */
    public void setAccessRight(String s) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The string travels inside a one-element Object array.
                ref.invoke(this, $method_setAccessRight_17, new Object[] { s }, 8958989808195525650L);
            } else {
                RemoteCall remoteCall = ref.newCall(this, operations, 17, -8889260376314241793L);
                try {
                    ObjectOutput output = remoteCall.getOutputStream();
                    // The old path serializes the string into the call stream.
                    output.writeObject(s);
                } catch (java.io.IOException ioException) {
                    throw new MarshalException("error marshalling arguments", ioException);
                }
                ref.invoke(remoteCall);
                // With no return value to read, the call is released right after invoke.
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a new container name through operation 18, with the same argument handling as
     * setAccessRight.
     */
    public void setContainer(String s) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_setContainer_18, new Object[] { s }, -6742179354741598198L);
            } else {
                // Index 18 selects the setContainer signature.
                RemoteCall remoteCall = ref.newCall(this, operations, 18, -8889260376314241793L);
                try {
                    ObjectOutput output = remoteCall.getOutputStream();
                    output.writeObject(s);
                } catch (java.io.IOException ioException) {
                    throw new MarshalException("error marshalling arguments", ioException);
                }
                ref.invoke(remoteCall);
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a new container type through operation 19.
     */
    public void setContainerType(String s) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_setContainerType_19, new Object[] { s }, -2999726954490305545L);
            } else {
                // Index 19 is setContainerType in operations.
                RemoteCall remoteCall = ref.newCall(this, operations, 19, -8889260376314241793L);
                try {
                    ObjectOutput output = remoteCall.getOutputStream();
                    output.writeObject(s);
                } catch (java.io.IOException ioException) {
                    throw new MarshalException("error marshalling arguments", ioException);
                }
                ref.invoke(remoteCall);
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a new data type through operation 20.
     */
    public void setDataType(String s) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_setDataType_20, new Object[] { s }, 1135236912699516558L);
            } else {
                // Index 20 selects the setDataType signature.
                RemoteCall remoteCall = ref.newCall(this, operations, 20, -8889260376314241793L);
                try {
                    ObjectOutput output = remoteCall.getOutputStream();
                    output.writeObject(s);
                } catch (java.io.IOException ioException) {
                    throw new MarshalException("error marshalling arguments", ioException);
                }
                ref.invoke(remoteCall);
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a new description through operation 21.
     */
    public void setDescription(String s) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_setDescription_21, new Object[] { s }, 1187524813690193809L);
            } else {
                // Index 21 is setDescription in operations.
                RemoteCall remoteCall = ref.newCall(this, operations, 21, -8889260376314241793L);
                try {
                    ObjectOutput output = remoteCall.getOutputStream();
                    output.writeObject(s);
                } catch (java.io.IOException ioException) {
                    throw new MarshalException("error marshalling arguments", ioException);
                }
                ref.invoke(remoteCall);
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a boolean: the reflective path boxes it, because an Object array cannot hold a
     * primitive, while the old path writes the raw value with writeBoolean.
     */
    public void setIsArray(boolean flag) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The Boolean wrapper carries the flag to the reflective invoke.
                ref.invoke(this, $method_setIsArray_22, new Object[] { new Boolean(flag) }, 7581148401420997670L);
            } else {
                RemoteCall remoteCall = ref.newCall(this, operations, 22, -8889260376314241793L);
                try {
                    ObjectOutput output = remoteCall.getOutputStream();
                    // Writes the primitive directly, matching the boolean parameter of operation
                    // 22.
                    output.writeBoolean(flag);
                } catch (java.io.IOException ioException) {
                    throw new MarshalException("error marshalling arguments", ioException);
                }
                ref.invoke(remoteCall);
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends an int: setLength(5) passes Integer 5 on the reflective path and writes the raw int 5
     * with writeInt on the old path.
     */
    public void setLength(int i) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The Integer wrapper is needed because the argument array holds Objects only.
                ref.invoke(this, $method_setLength_23, new Object[] { new Integer(i) }, -5237020091912072850L);
            } else {
                RemoteCall remoteCall = ref.newCall(this, operations, 23, -8889260376314241793L);
                try {
                    ObjectOutput output = remoteCall.getOutputStream();
                    // Writes four bytes for the primitive parameter of operation 23.
                    output.writeInt(i);
                } catch (java.io.IOException ioException) {
                    throw new MarshalException("error marshalling arguments", ioException);
                }
                ref.invoke(remoteCall);
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a new name through operation 24.
     */
    public void setName(String s) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_setName_24, new Object[] { s }, 1344297395548290975L);
            } else {
                // Index 24 selects the setName signature.
                RemoteCall remoteCall = ref.newCall(this, operations, 24, -8889260376314241793L);
                try {
                    ObjectOutput output = remoteCall.getOutputStream();
                    output.writeObject(s);
                } catch (java.io.IOException ioException) {
                    throw new MarshalException("error marshalling arguments", ioException);
                }
                ref.invoke(remoteCall);
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a new user through operation 25.
     */
    public void setUser(String s) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_setUser_25, new Object[] { s }, 289173936531468249L);
            } else {
                // Index 25 is setUser in operations.
                RemoteCall remoteCall = ref.newCall(this, operations, 25, -8889260376314241793L);
                try {
                    ObjectOutput output = remoteCall.getOutputStream();
                    output.writeObject(s);
                } catch (java.io.IOException ioException) {
                    throw new MarshalException("error marshalling arguments", ioException);
                }
                ref.invoke(remoteCall);
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends an arbitrary Object as the value; on the old path it must be serializable, since
     * writeObject raises NotSerializableException, an IOException, which becomes MarshalException.
     */
    public void setValue(Object value) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_setValue_26, new Object[] { value }, 2588629827116869210L);
            } else {
                // Index 26 is the last entry in operations.
                RemoteCall remoteCall = ref.newCall(this, operations, 26, -8889260376314241793L);
                try {
                    ObjectOutput output = remoteCall.getOutputStream();
                    output.writeObject(value);
                } catch (java.io.IOException ioException) {
                    throw new MarshalException("error marshalling arguments", ioException);
                }
                ref.invoke(remoteCall);
                ref.done(remoteCall);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
}
