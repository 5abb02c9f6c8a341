package org.omg.WfBase;

import java.io.Serializable;

/**
 * One named value of a process context, a result or a data event audit,
 * passed in arrays.
 */
public class NameValue
  implements Serializable
{
    public String the_name;
    /**
     * Serializing fails unless the_value is null or itself serializable.
     */
    public Object the_value;

    public NameValue() {}

    public NameValue(String the_name, Object the_value) {
        this.the_name = the_name;
        this.the_value = the_value;
    }
}
