/*
 * Fetches from the ModelManager web service the ids of activity models that have no ancestor, on a
 * thread of its own, and hangs a new child node for each id under the given tree node. Each id and
 * its node are appended to the two shared vectors, and each is then passed to the window's
 * activitySuivant.
 */
package org.objectweb.cow.tools.cow_girl;

import java.util.Collection;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class ActivityCollection extends Thread implements Runnable {

    private ModelManagerWindow window;
    private DefaultMutableTreeNode activity;
    private Iterator activityIterator;
    private Vector activityVector;
    private Vector activityNodeVector;
    private Properties conf;

    public ActivityCollection(DefaultMutableTreeNode _tree,
			      ModelManagerWindow _window, 
			      Vector _vector, 
                              Vector _nodeVector,
			      Properties _conf) {
	window = _window;
	this.activity = _tree;
	activityVector = _vector;
	activityNodeVector = _nodeVector;
	conf = _conf;

	// The thread starts as the constructor's last step, so every field above must already be
	// assigned; calling start() again on this object would throw IllegalThreadStateException.
	start();
    }


  private void work(){
    try {
      DynamicInvoker di = new DynamicInvoker();
      Collection activityCollection = 
	di.invokeCollectionMethod(conf.getProperty("Url") + "ModelManager?wsdl",
				  "getAllActivityModelIdWithoutAncestor",
				  null);
      // If the call throws, or returns null so that iterator() throws, the exception is printed
      // and activityIterator stays null.
      activityIterator = activityCollection.iterator();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    // Nothing to list when the service call failed
    if (activityIterator == null) {
      return;
    }
   
   // Pour tous les ID activité
   String activityModelId;
   while (activityIterator.hasNext()) {
       activityModelId = (String) activityIterator.next();

       DefaultMutableTreeNode activityNode = new DefaultMutableTreeNode(activityModelId);
       // DefaultMutableTreeNode.add fires no tree model event, so a view on this tree is not told
       // of the new node here.
       activity.add(activityNode);
       activityNodeVector.add(activityNode);
       // Id and node are appended in the same pass, so both vectors grow by one entry per id.
       activityVector.addElement(activityModelId);
       window.activitySuivant(activityModelId, activityNode);
   }
       
  }

  /* END PRIVATE METHODS */
  
  /* INTERFACE RUNNABLE */
  public void run() {
      work();
  }
  /* END RUNNABLE */

}
