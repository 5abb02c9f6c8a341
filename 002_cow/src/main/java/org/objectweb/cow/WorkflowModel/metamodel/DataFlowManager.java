/*
 * Picks out, from a collection given at construction, the data links that lead into an activity.
 */
package org.objectweb.cow.WorkflowModel.metamodel;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class DataFlowManager
{

  private Collection dataLinks;

  public DataFlowManager(){
  }

  public DataFlowManager(Collection _dataLinks){
    this.dataLinks = _dataLinks;
  }

  public Collection getInputData(String activityId){
   return null;
  }

  /**
   * Returns the links whose target entity id equals the given id, in collection order. It needs
   * the collection from the second constructor, because the first leaves it null.
   */
  public Collection searchInputData(String _activityId){
    Vector result = new Vector();
    Iterator dataLinksIterator = this.dataLinks.iterator();
    while (dataLinksIterator.hasNext()) {
      DataLink dataLink = (DataLink)dataLinksIterator.next();
      if (dataLink.getToEntityId().equals(_activityId)) {
        result.add(dataLink);
      }
    }
    return result;
  }



}
