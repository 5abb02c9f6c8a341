package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;

/**
 * <p>Accessor for the persistent fields of jorm.WfResource.
 */
public interface WfResourceAccessor extends PAccessor {

  /**
   * Set the <em>assignments</em> field of the persistent object.
   * @param assignments New field value.
   * @param infoObj <em>assignments</em> field mapping.
   * @exception PException Unable to write field
   */
  public void paSetAssignments(PName assignments, Object infoObj) throws PException;

  /**
   * Returns the <em>assignments</em> of this accessed element.
   * @param infoObj <em>assignments</em> field mapping.
   * @exception PException Unable to read the field.
   */
  public PName paGetAssignments(Object infoObj) throws PException;


  /**
   * Set the <em>resource_key</em> field of the persistent object.
   * @param resource_key New field value.
   * @exception PException Unable to write field
   */
  public void paSetResource_key(String resource_key) throws PException;

  /**
   * Returns the <em>resource_key</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public String paGetResource_key() throws PException;


  /**
   * Set the <em>resource_name</em> field of the persistent object.
   * @param resource_name New field value.
   * @exception PException Unable to write field
   */
  public void paSetResource_name(String resource_name) throws PException;

  /**
   * Returns the <em>resource_name</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public String paGetResource_name() throws PException;


  /**
   * Set the <em>resource_type</em> field of the persistent object.
   * @param resource_type New field value.
   * @exception PException Unable to write field
   */
  public void paSetResource_type(String resource_type) throws PException;

  /**
   * Returns the <em>resource_type</em> of this accessed element.
   * @exception PException Unable to read the field.
   */
  public String paGetResource_type() throws PException;


}
