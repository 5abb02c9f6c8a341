/*
 * Scans workflow entities whose timing has lapsed and announces each one with a timer message. On
 * every call to perform it looks up the activity, process and task homes through JNDI and keeps
 * them in fields. It then runs five finder scans in a fixed order: activities late to finish, work
 * items late to start, work items late to finish, processes late to start and processes late to
 * finish. Each entity found is published with its primary key, an entity kind and START or END. A
 * new publisher is used for each message.
 */
package org.objectweb.cow.util;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.ejb.FinderException;
import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.objectweb.cow.WorkflowModel.WfActivityHome;
import org.objectweb.cow.WorkflowModel.WfProcessHome;
import org.objectweb.cow.WorkflowModel.WfTaskLocal;
import org.objectweb.cow.WorkflowModel.WfTaskLocalHome;
import org.objectweb.cow.WorkflowModel.event.COWTimerPublisher;
import org.omg.WorkflowModel.WfActivity;
import org.omg.WorkflowModel.WfProcess;

public class COWSchedulableJMS
{

		private String mName;
		private int mValue;

	  /**
	   * These homes are looked up again on each perform call. They are kept in fields so that the
	   * later scans of the same call can use them.
	   */
	  private WfActivityHome wfActivityHome;
	  private WfProcessHome wfProcessHome;
		private WfTaskLocalHome	wfTaskLocalHome;

    /**
     * Only stores the name and value; no JNDI lookup happens until perform runs.
     */
    public COWSchedulableJMS (String pName, int pValue) {
      mName = pName;
      mValue = pValue;
    }

		/**
		 * Each scan reads its own cutoff from System.currentTimeMillis(), so the five scans do not
		 * share one instant. A failing scan is logged, and the next scan still runs.
		 */
		public void perform(Date pTimeOfCall, long pRemainingRepetitions) {

		    try {
		      Context initCtx = new InitialContext();

		      //Recupération des instances de WfActivityHome, WfProcessHome et WfTaskLocalHome
	  	 	  Object o  = initCtx.lookup("wfActivityHome");
					wfActivityHome = (WfActivityHome) PortableRemoteObject.narrow(o, WfActivityHome.class);
	  	 	  o  = initCtx.lookup("wfProcessHome");
					wfProcessHome = (WfProcessHome) PortableRemoteObject.narrow(o, WfProcessHome.class);

					// The task home is a local home, so a plain cast is used. The remote homes
					// above go through PortableRemoteObject.narrow, as RMI-IIOP requires.
					o = initCtx.lookup("wfTaskLocalHome");
					wfTaskLocalHome = (WfTaskLocalHome) o;
				} catch (NamingException ex) {
					// A lookup failure is only logged and not rethrown; perform continues to the
					// scans.
					System.out.println("Erreur: COWSchedulableJMS: perform: NamingException: wfActivityHome");
					ex.printStackTrace();
      	}
      	
      	//Recherche et signalement des activités qui doivent se terminer
				try {
     			// Activities not finished by now produce ACTIVITY/END messages. Their primary keys
     			// are cast to String, so the finder's entities must have String keys.
     			Collection wfActivityCollection = wfActivityHome.findNotFinishedOnTime(System.currentTimeMillis());
     			Iterator wfActivityIterator = wfActivityCollection.iterator();
     			while (wfActivityIterator.hasNext()) {
     				WfActivity wfActivity = (WfActivity) wfActivityIterator.next();
     				// Each message gets its own publisher, opened and closed here, and its own
     				// catch. So with three late activities and one failing publish, two messages
     				// go out and the loop carries on.
     				try {
     					COWTimerPublisher publisher = new COWTimerPublisher();
     					publisher.publish((String) wfActivity.getPrimaryKey(), "ACTIVITY", "END");
     					publisher.close();
    				} catch (JMSException ex) {
    					ex.printStackTrace();
    					System.err.println("Erreur: COWSchedulableJMS: perform: JMSException");
    				} catch (NamingException ex) {
    					ex.printStackTrace();
    					System.err.println("Erreur: COWSchedulableJMS: perform: NamingException");
    				}
     			}
      	} catch (RemoteException ex) {
     			ex.printStackTrace();
     			System.err.println("Erreur: COWSchedulableJMS: perform: RemoteException");
   			} catch (FinderException ex) {
      		ex.printStackTrace();
       		System.err.println("Erreur: COWSchedulableJMS: perform: FinderException");
    		}

      	//Recherche et signalement des workitems qui doivent démarrer
      	try {
     			// Tasks not started by now give WORKITEM/START messages. The local task home is
     			// not called remotely, so the task scans catch only FinderException.
     			Collection wfTaskCollection = wfTaskLocalHome.findNotStartedOnTime(System.currentTimeMillis());
     			Iterator wfTaskIterator = wfTaskCollection.iterator();
     			while (wfTaskIterator.hasNext()) {
     				WfTaskLocal wfTaskLocal = (WfTaskLocal) wfTaskIterator.next();
     				try {
     					COWTimerPublisher publisher = new COWTimerPublisher();
     					publisher.publish((String) wfTaskLocal.getPrimaryKey(), "WORKITEM", "START");
     					publisher.close();
    				} catch (JMSException ex) {
    					ex.printStackTrace();
    					System.err.println("Erreur: COWSchedulableJMS: perform: JMSException");
    				} catch (NamingException ex) {
    					ex.printStackTrace();
    					System.err.println("Erreur: COWSchedulableJMS: perform: NamingException");
    				}
     			}
      	} catch (FinderException ex) {
      		ex.printStackTrace();
       		System.err.println("Erreur: COWSchedulableJMS: perform: FinderException");
    		}
      	
      	//Recherche et signalement des workitems qui doivent se terminer
      	try {
     			// The same kind of scan for tasks not finished by now, sending WORKITEM/END. Its
     			// cutoff is read again, slightly later than the previous scan's cutoff.
     			Collection wfTaskCollection = wfTaskLocalHome.findNotFinishedOnTime(System.currentTimeMillis());
     			Iterator wfTaskIterator = wfTaskCollection.iterator();
     			while (wfTaskIterator.hasNext()) {
     				WfTaskLocal wfTaskLocal = (WfTaskLocal) wfTaskIterator.next();
     				try {
     					COWTimerPublisher publisher = new COWTimerPublisher();
     					publisher.publish((String) wfTaskLocal.getPrimaryKey(), "WORKITEM", "END");
     					publisher.close();
    				} catch (JMSException ex) {
    					ex.printStackTrace();
    					System.err.println("Erreur: COWSchedulableJMS: perform: JMSException");
    				} catch (NamingException ex) {
    					ex.printStackTrace();
    					System.err.println("Erreur: COWSchedulableJMS: perform: NamingException");
    				}
     			}
      	} catch (FinderException ex) {
     			ex.printStackTrace();
      		System.err.println("Erreur: COWSchedulableJMS: perform: FinderException");
  			}

      	//Recherche et signalement des processus qui doivent démarrer
     		try {
     			// Processes not started by now give PROCESS/START. A RemoteException here ends
     			// only this scan, and the END scan below still runs.
     			Collection wfProcessCollection = wfProcessHome.findNotStartedOnTime(System.currentTimeMillis());
     			Iterator wfProcessIterator = wfProcessCollection.iterator();
     			while (wfProcessIterator.hasNext()) {
     				WfProcess wfProcess = (WfProcess) wfProcessIterator.next();
     				try {
     					COWTimerPublisher publisher = new COWTimerPublisher();
     					publisher.publish((String) wfProcess.getPrimaryKey(), "PROCESS", "START");
     					publisher.close();
     				} catch (JMSException ex) {
     					ex.printStackTrace();
     					System.err.println("Erreur: COWSchedulableJMS: perform: JMSException");
    				} catch (NamingException ex) {
    					ex.printStackTrace();
    					System.err.println("Erreur: COWSchedulableJMS: perform: NamingException");
    				}
     			}
     		} catch (RemoteException ex) {
     			ex.printStackTrace();
     			System.err.println("Erreur: COWSchedulableJMS: perform: RemoteException");
   			} catch (FinderException ex) {
     			ex.printStackTrace();
      		System.err.println("Erreur: COWSchedulableJMS: perform: FinderException");
  			}

     		//Recherche et signalement des processus qui doivent se terminer
     		try {
     			// The last scan covers processes not finished by now, published as PROCESS/END.
     			Collection wfProcessCollection = wfProcessHome.findNotFinishedOnTime(System.currentTimeMillis());
     			Iterator wfProcessIterator = wfProcessCollection.iterator();
     			while (wfProcessIterator.hasNext()) {
     				WfProcess wfProcess = (WfProcess) wfProcessIterator.next();
     				try {
     					COWTimerPublisher publisher = new COWTimerPublisher();
     					publisher.publish((String) wfProcess.getPrimaryKey(), "PROCESS", "END");
     					publisher.close();
    				} catch (JMSException ex) {
    					ex.printStackTrace();
    					System.err.println("Erreur: COWSchedulableJMS: perform: JMSException");
    				} catch (NamingException ex) {
    					ex.printStackTrace();
    					System.err.println("Erreur: COWSchedulableJMS: perform: NamingException");
    				}
     			}
     		} catch (RemoteException ex) {
     			ex.printStackTrace();
     			System.err.println("Erreur: COWSchedulableJMS: perform: RemoteException");
   			} catch (FinderException ex) {
     			ex.printStackTrace();
      		System.err.println("Erreur: COWSchedulableJMS: perform: FinderException");
  			}
 		}
}
