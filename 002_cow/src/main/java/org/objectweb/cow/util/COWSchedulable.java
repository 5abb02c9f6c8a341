/*
 * Periodic deadline checker for workflow objects: each perform call resolves the activity, task
 * and process local homes from JNDI, then runs seven checks in a fixed order. Every check asks a
 * home's finder for the entities that match a timing condition at the current time and calls one
 * state-change method on each result, such as deadLineReached, complete or maxTimeReached. The
 * homes are held in shared fields, so the checks rely on perform having filled them first. A
 * FinderException in a check ends that check silently, and the next one still runs.
 */
package org.objectweb.cow.util;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.ejb.FinderException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.objectweb.cow.WorkflowModel.WfActivityLocal;
import org.objectweb.cow.WorkflowModel.WfActivityLocalHome;
import org.objectweb.cow.WorkflowModel.WfProcessLocal;
import org.objectweb.cow.WorkflowModel.WfProcessLocalHome;
import org.objectweb.cow.WorkflowModel.WfTaskLocal;
import org.objectweb.cow.WorkflowModel.WfTaskLocalHome;
import org.omg.WfBase.BaseException;
import org.omg.WorkflowModel.CannotComplete;

/**
 * Schedulable that checks the deadlines and durations of activities
 * and work items.
 *
 */
public class COWSchedulable

 {
     private String mName;
     private int mValue;


     /**
      * These homes are looked up again on every perform call and read by every check method, so no
      * check may run before perform has set them.
      */
     private WfActivityLocalHome wfActivityLocalHome ;
     private WfProcessLocalHome wfProcessLocalHome ;
     private WfTaskLocalHome wfTaskLocalHome ;


     /**
      * Instantiates a new COWSchedulable.
      *
      * @param pName the name for this COWSchedulable
      * @param pValue the initial value
      */
     public COWSchedulable(String pName,
                           int pValue)
     {
         mName = pName;
         mValue = pValue;
     }


     /**
      * Invoked by the Scheduler that this Schedulable has been added to.
      *
      * @param pTimeOfCall the time at which the call is triggered
      * @param pRemainingRepetitions the remaining number of times execute will be executed
      */
     public void perform(Date pTimeOfCall,
                         long pRemainingRepetitions) {

	Object obj;
	// Local homes live in the same JVM, so each lookup result is cast directly, without the
	// PortableRemoteObject.narrow step that remote homes need. A NamingException is only logged;
	// the checks below still run afterwards, using the fields as they stand.
	try{
  	 Context initCtx = new InitialContext();
         obj = initCtx.lookup("wfActivityLocalHome");
	  wfActivityLocalHome = (WfActivityLocalHome) obj;
	 obj = initCtx.lookup("wfTaskLocalHome");
	  wfTaskLocalHome = (WfTaskLocalHome) obj;
	  obj = initCtx.lookup("wfProcessLocalHome");
	   wfProcessLocalHome =  (WfProcessLocalHome) obj;
       }
       catch(NamingException ex){
	    	System.out.println("Erreur: COWSchedulable: perform: NamingException");
    	  	ex.printStackTrace();
       }

	// Activities are handled before work items. Each check reads the clock itself, so the seven
	// checks compare against slightly different current times within one run.
	this.ActivityNotFinishedOnTime();
	this.ActivityFinshedEarlier();
	this.ActivityFinishedTooLate();
	this.WorkItemNotStartedOnTime();
	this.WorkItemNotFinishedOnTime();
	this.WorkItemFinshedEarlier();
	this.WorkItemFinishedTooLate();
     }


	// Pour savoir si une activite est a l'heure
    private void ActivityNotFinishedOnTime(){
    	try {
   		// Every activity the finder reports as past its deadline at this instant gets one
   		// deadLineReached call; a FinderException means no activity is signalled in this run.
   		Collection wfActivityCollection =
    		wfActivityLocalHome.findNotFinishedOnTime(System.currentTimeMillis());

   		Iterator wfActivityIterator =wfActivityCollection.iterator();
		while(wfActivityIterator.hasNext()){
    			WfActivityLocal wfActivity = (WfActivityLocal)wfActivityIterator.next();
			   wfActivity.deadLineReached();
 	   	 }
    	} catch(FinderException ex){
    	}
    }

	// Lorsqu'une activite est en avance
	private void ActivityFinshedEarlier(){
		try {
		// Completes each activity the finder reports as finished early. Because complete can
		// throw, the first BaseException or CannotComplete ends the loop, so the later activities
		// in the collection wait for the next perform run.
		Collection wfActivityCollection =wfActivityLocalHome.findFinishedEarlier(System.currentTimeMillis());
		Iterator wfActivityIterator =wfActivityCollection.iterator();
		while(wfActivityIterator.hasNext()){
    			WfActivityLocal wfActivity = (WfActivityLocal)wfActivityIterator.next();
			   wfActivity.complete();
 	   	 }
    	} catch(FinderException ex) {
    	} catch(BaseException ex){
    	ex.printStackTrace();
	    System.err.println("Erreur: COWSchedulable: ActivityFinshedEarlier: BaseException");
    	} catch(CannotComplete ex){
    	ex.printStackTrace();
	    System.err.println("Erreur: COWSchedulable: ActivityFinshedEarlier: CannotComplete");
    	}

	}

	// Lorsqu'une activite est en retard
 	private void ActivityFinishedTooLate(){
    	try {
    		// Each activity over its maximum time gets one maxTimeReached call.
    		Collection wfActivityCollection =
    		wfActivityLocalHome.findFinishedTooLate(System.currentTimeMillis());

   		Iterator wfActivityIterator =wfActivityCollection.iterator();
    		while(wfActivityIterator.hasNext()){
    			WfActivityLocal wfActivity = (WfActivityLocal)wfActivityIterator.next();
			   wfActivity.maxTimeReached();
    		}
    	} catch(FinderException ex){
    	}

    }

	// Pour les workitems, si deadline STartTime est atteinte
    private void WorkItemNotStartedOnTime(){
    	try {
   		// Tasks the finder reports as not started by their start deadline get
   		// startDeadLineReached.
   		Collection wfTaskCollection =
    		wfTaskLocalHome.findNotStartedOnTime(System.currentTimeMillis());

   		Iterator wfTaskIterator =wfTaskCollection.iterator();
		while(wfTaskIterator.hasNext()){
    			WfTaskLocal wfTask = (WfTaskLocal)wfTaskIterator.next();
			   wfTask.startDeadLineReached();
 	   	 }
    	} catch(FinderException ex){
    	}
    }

	// Pour savoir si un workitem est a l'heure
    private void WorkItemNotFinishedOnTime(){
    	try {
   		// Tasks reported as past their end deadline are signalled through endDeadLineReached, the
   		// task counterpart of the activity deadline check.
   		Collection wfTaskCollection =
    		wfTaskLocalHome.findNotFinishedOnTime(System.currentTimeMillis());

   		Iterator wfTaskIterator =wfTaskCollection.iterator();
		while(wfTaskIterator.hasNext()){
    			WfTaskLocal wfTask = (WfTaskLocal)wfTaskIterator.next();
			   wfTask.endDeadLineReached();
 	   	 }
    	} catch(FinderException ex){
    	}
    }

	// Lorsqu'un workitem est en avance
	private void WorkItemFinshedEarlier(){
		try {
		// Same early-completion rule as for activities: one failing complete call stops the loop
		// and leaves the rest of the collection for a later run.
		Collection wfTaskCollection =wfTaskLocalHome.findFinishedEarlier(System.currentTimeMillis());
		Iterator wfTaskIterator =wfTaskCollection.iterator();
		while(wfTaskIterator.hasNext()){
    			WfTaskLocal wfTask = (WfTaskLocal)wfTaskIterator.next();
			   wfTask.complete();
 	   	 }
    	} catch(FinderException ex) {
    	} catch(BaseException ex){
    	ex.printStackTrace();
	    System.err.println("Erreur: COWSchedulable: WorkItemFinshedEarlier: BaseException");
    	} catch(CannotComplete ex){
    	ex.printStackTrace();
	    System.err.println("Erreur: COWSchedulable: WorkItemFinshedEarlier: CannotComplete");
    	}

	}

	// Lorsqu'un workitem est en retard
 	private void WorkItemFinishedTooLate(){
    	try {
    		// Each task over its maximum time gets one maxTimeReached call.
    		Collection wfTaskCollection =
    		wfTaskLocalHome.findFinishedTooLate(System.currentTimeMillis());

   		Iterator wfTaskIterator =wfTaskCollection.iterator();
    		while(wfTaskIterator.hasNext()){
    			WfTaskLocal wfTask = (WfTaskLocal)wfTaskIterator.next();
			   wfTask.maxTimeReached();
    		}
    	} catch(FinderException ex){
    	}

    }

	// Pour savoir si un processus a demarre a l'heure
    private void ProcessNotStartedOnTime(){
    	try {
   		// Process start deadlines: each process the finder returns for the current time gets
   		// startDeadLineReached.
   		Collection wfProcessCollection =
    		wfProcessLocalHome.findNotStartedOnTime(System.currentTimeMillis());

   		Iterator wfProcessIterator =wfProcessCollection.iterator();
		while(wfProcessIterator.hasNext()){
    			WfProcessLocal wfProcess = (WfProcessLocal)wfProcessIterator.next();
			   wfProcess.startDeadLineReached();
 	   	 }
    	} catch(FinderException ex){
    	}
    }

	// Pour savoir si un processus est a l'heure
    private void ProcessNotFinishedOnTime(){
    	try {
   		// Process end deadlines follow the same finder-then-notify pattern, calling
   		// endDeadLineReached on each match.
   		Collection wfProcessCollection =
    		wfProcessLocalHome.findNotFinishedOnTime(System.currentTimeMillis());

   		Iterator wfProcessIterator =wfProcessCollection.iterator();
		while(wfProcessIterator.hasNext()){
    			WfProcessLocal wfProcess = (WfProcessLocal)wfProcessIterator.next();
			   wfProcess.endDeadLineReached();
 	   	 }
    	} catch(FinderException ex){
    	}
    }

	// Lorsqu'un processus est en avance
	private void ProcessFinshedEarlier(){
		try {
			Collection wfProcessCollection =wfProcessLocalHome.findFinishedEarlier(System.currentTimeMillis());
			Iterator wfProcessIterator =wfProcessCollection.iterator();
			while(wfProcessIterator.hasNext()){
    				WfProcessLocal wfProcess = (WfProcessLocal)wfProcessIterator.next();
				System.err.println("TODO : handle this");
 	   	 	}
    		} catch(FinderException ex) {
    		}
    	}
	// Lorsqu'un processus est en retard
 	private void ProcessFinishedTooLate(){
    	try {
     		// Processes over their maximum time get maxTimeReached; a FinderException leaves them
     		// untouched.
     		Collection wfProcessCollection =
    			wfProcessLocalHome.findFinishedTooLate(System.currentTimeMillis());

   		Iterator wfProcessIterator =wfProcessCollection.iterator();
    		while(wfProcessIterator.hasNext()){
    			WfProcessLocal wfProcess = (WfProcessLocal)wfProcessIterator.next();
			   wfProcess.maxTimeReached();
    		}
    	} catch(FinderException ex){
    	}

    }

}
