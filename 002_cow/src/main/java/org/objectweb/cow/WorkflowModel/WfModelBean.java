package org.objectweb.cow.WorkflowModel;

import javax.ejb.CreateException;

/**
 * A model: its XML document under a key, with the key of the model it was derived from
 * (ancestor).
 */
public abstract class WfModelBean extends WfEntityBean {

  public abstract String getKey();

  public abstract void setKey(String key);

  public abstract String getModel();

  public abstract void setModel(String model);

  public abstract String getAncestor();

  public abstract void setAncestor(String ancestor);

  public String ejbCreate(String key, String model, String ancestor) throws CreateException {
    setKey(key);
    setModel(model);
    setAncestor(ancestor);
    // A CMP ejbCreate returns null; key, model and ancestor are stored unchecked.
    return null;
  }

  public void ejbPostCreate(String key, String model, String ancestor) {
  }
}
