package org.objectweb.cow.WorkflowModel;

/**
 * What the process and activity managers share: the name, description, category and version of
 * the model they manage.
 */
public abstract class WfManagerBean extends WfEntityBean {

  /**
   * Abstract CMP accessors, implemented by the container.
   */
  public abstract String getName();

  public abstract void setName(String name);

  public abstract String getDescription();

  public abstract void setDescription(String description);

  public abstract String getCategory();

  public abstract void setCategory(String category);

  public abstract String getVersion();

  public abstract void setVersion(String version);
}
