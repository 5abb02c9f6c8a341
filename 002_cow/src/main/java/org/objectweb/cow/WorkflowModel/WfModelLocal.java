package org.objectweb.cow.WorkflowModel;

import javax.ejb.EJBLocalObject;

/**
 * What the local interfaces of the process, activity and instance models share: the model's XML
 * document and the key of the model it was derived from (its ancestor).
 */
public interface WfModelLocal
    extends EJBLocalObject
{
    public String getModel();

    /**
     * Replaces the document; the ancestor has no setter and stays as created.
     */
    public void setModel(String model);

    public String getAncestor();
}
