package org.objectweb.cow.tools.cow_girl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.wsdl.Binding;
import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.Operation;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.xml.namespace.QName;

import org.apache.axis.Constants;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.encoding.ser.SimpleDeserializer;
import org.apache.axis.utils.XMLUtils;
import org.apache.axis.wsdl.gen.Parser;
import org.w3c.dom.Element;

/**
 * Calls an operation of a SOAP web service described by the WSDL at a given address, with string
 * arguments. The service, its port and the operation's parameter and return types are read from
 * the WSDL.
 */
public class DynamicInvoker
{
    /**
     * Only invokeMethod reads this field. The no-argument constructor leaves it null, so
     * invokeMethod needs the other constructor.
     */
    private String wsdlURL;

    public DynamicInvoker()
    {
    }

    /**
     * @param wsdlURL address of the WSDL of the service that invokeMethod calls
     */
    public DynamicInvoker(String wsdlURL)
    {
        this.wsdlURL = wsdlURL;
    }

    /**
     * Calls an operation that returns a string, or an XML element (given as its text).
     * @param args the arguments, or null when the operation takes none
     */
    public String invokeStringMethod(String wsdlURL, String operationName, String[] args)
        throws Exception
    {
        Call call = prepare(wsdlURL, operationName, null);
        Object result = call.invoke(arguments(call, args));
        // Any result other than a string, an element or null fails the cast with a
        // ClassCastException.
        return result instanceof Element ? XMLUtils.ElementToString((Element) result) : (String) result;
    }

    /**
     * Calls an operation that returns a list of values (null when the service returns none).
     */
    public Collection invokeCollectionMethod(String wsdlURL, String operationName, String[] args)
        throws Exception
    {
        Call call = prepare(wsdlURL, operationName, null);
        // An array result becomes a fixed-size list, so add and remove on it throw.
        return toCollection(call.invoke(arguments(call, args)));
    }

    /**
     * Calls an operation of the service given to the constructor.
     * @param portName the port, or null for the first port of the service
     * @return the return value, under its name
     */
    public HashMap invokeMethod(String operationName, String portName, String[] args)
        throws Exception
    {
        Call call = prepare(wsdlURL, operationName, portName);
        Object result = call.invoke(arguments(call, args));
        HashMap map = new HashMap();
        QName returnName = call.getOperation().getReturnQName();
        // With no declared return name the key is the operation name plus "Return", e.g.
        // "getStateReturn".
        map.put(returnName == null ? operationName + "Return" : returnName.getLocalPart(),
                result instanceof Object[] ? toCollection(result) : result);
        return map;
    }

    /**
     * Reads the WSDL and prepares a call of the operation on the given port (the first one when
     * null).
     */
    private Call prepare(String wsdlURL, String operationName, String portName) throws Exception
    {
        Parser parser = new Parser();
        parser.run(wsdlURL);
        // Only the first service in the map's order is used. A WSDL without a service throws
        // NoSuchElementException.
        QName serviceName =
            (QName) parser.getCurrentDefinition().getServices().keySet().iterator().next();
        javax.wsdl.Service wsdlService = parser.getCurrentDefinition().getService(serviceName);
        if (portName == null)
        {
            Iterator ports = wsdlService.getPorts().values().iterator();
            // Same rule for the port: the first one in the map, and none at all throws.
            portName = ((Port) ports.next()).getName();
        }
        // Runs on the parsed definition before the Service and Call are made from it, so the call
        // resolves to the overload left.
        keepSimpleOverload(parser.getCurrentDefinition(), operationName);
        Service service = new Service(parser, serviceName);
        return (Call) service.createCall(new QName(serviceName.getNamespaceURI(), portName),
                                         operationName);
    }

    /**
     * Of the operations that share the name (overloads, such as the process manager's
     * deleteForcedProcessInstance by id or by object), keeps the one whose parameters are all of
     * simple XML Schema or SOAP encoding types (not anyType), the ones string arguments give.
     */
    private static void keepSimpleOverload(Definition definition, String operationName)
    {
        for (Iterator b = definition.getBindings().values().iterator(); b.hasNext();)
        {
            Binding binding = (Binding) b.next();
            // Iterates over a copy, because the loop removes from the binding's own list.
            for (Iterator o = new ArrayList(binding.getBindingOperations()).iterator(); o.hasNext();)
            {
                BindingOperation operation = (BindingOperation) o.next();
                if (operation.getName().equals(operationName) && !simple(operation.getOperation()))
                {
                    // Removed from both the binding and the port type. When no overload of the
                    // name is simple, none is left.
                    binding.getBindingOperations().remove(operation);
                    binding.getPortType().getOperations().remove(operation.getOperation());
                }
            }
        }
    }

    private static boolean simple(Operation operation)
    {
        // An operation whose input has no parts counts as simple.
        for (Iterator p = operation.getInput().getMessage().getParts().values().iterator(); p.hasNext();)
        {
            QName type = ((Part) p.next()).getTypeName();
            // A part with no type name counts as not simple. Any SOAP encoding type is accepted,
            // but an XML Schema type is accepted only when it is not anyType.
            if (type == null || !(Constants.isSOAP_ENC(type.getNamespaceURI())
                || Constants.isSchemaXSD(type.getNamespaceURI()) && !type.getLocalPart().equals("anyType")))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Turns the string arguments into values of the operation's parameter types ("true" for a
     * boolean).
     */
    private static Object[] arguments(Call call, String[] args) throws Exception
    {
        if (args == null)
        {
            // invoke gets an empty array, never null.
            return new Object[0];
        }
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++)
        {
            // Parameters are matched by position. When there is no description for a position, the
            // argument stays a string.
            ParameterDesc parameter = call.getOperation().getParameter(i);
            // For example, "true" for a boolean parameter becomes a Boolean, and "12" for an int
            // becomes an Integer.
            values[i] = parameter == null || parameter.getJavaType() == String.class ? args[i]
                : new SimpleDeserializer(parameter.getJavaType(), parameter.getTypeQName())
                      .makeValue(args[i]);
        }
        return values;
    }

    private static Collection toCollection(Object result)
    {
        if (result instanceof Object[])
        {
            return Arrays.asList((Object[]) result);
        }
        // A null result stays null. Any other value that is not a collection throws
        // ClassCastException.
        return (Collection) result;
    }
}
