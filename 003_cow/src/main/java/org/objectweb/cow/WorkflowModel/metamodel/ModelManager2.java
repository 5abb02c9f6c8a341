package org.objectweb.cow.WorkflowModel.metamodel;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.objectweb.cow.WorkflowModel.WfActivityLocal;
import org.objectweb.cow.WorkflowModel.WfProcessLocal;
import org.objectweb.cow.WorkflowModel.WfProcessMgrLocal;
import org.objectweb.cow.util.ParserInstance2;
import org.objectweb.cow.util.ParserProcess2;
import org.omg.WfBase.BaseException;

/**
 * Holds the parsed process model, its activities and transitions, and tracks each activity's
 * state. It is built either from model XML directly or lazily through init() from wfProcess.
 */
public class ModelManager2 implements Serializable {
	
	private WfProcessMgrLocal manager = null;
	//ce champ permet d'obtnir le modele d'instance ainsi
	//que l'etat du processus
	private WfProcessLocal wfProcess = null;
	
	/** Champs principaux du modele de processus */
	private String key;
	private String description;
	
	/** Modele du processus et du processus d'instance dans 
	 *  une version XML */
	private String processModelData;
	private String processInstanceData;
	private String idInstance;
	
	private ParserProcess2		parserProcess;
	private ParserInstance2		parserInstance;
	
	/* Boolean `temoin` pour savoir si l'objet
	 * a ete initialise correctement ou pas */
	private boolean initialised = false;
	private boolean semaphore   = false;
	
	/** Vectors d'activites et de transitions */
	private Collection activities;
	private Collection transitions;
	private Collection dataLinks;
	private java.util.Vector activityManagers = new java.util.Vector();
	
	private ModelManager2() {
	}
	
	/**
	 * Leaves initialised false, so the first init() reads the model through wfProcess's manager.
	 */
	public ModelManager2(WfProcessLocal _wfProcess) {
		this.wfProcess = _wfProcess;
	}
	
	/**
	 * A null process is only logged here, but init() still dereferences wfProcess. It must be
	 * non-null before init() runs.
	 */
	public ModelManager2(WfProcessLocal _wfProcess,
	                     WfProcessMgrLocal _wfProcessMgr) {
		this.wfProcess = _wfProcess;
		if (wfProcess == null) {
			System.err.println("Erreur: ModelManager2: wfprocess est null");
		}
		this.manager = _wfProcessMgr;
	}
	
	/**
	 * Because instanceModel is given, init() does not fetch the instance model from wfProcess.
	 */
	public ModelManager2(WfProcessLocal _wfProcess,
	                     WfProcessMgrLocal _wfProcessMgr,
	                     String instanceModel) {
		this.wfProcess = _wfProcess;
		if (wfProcess == null) {
			System.err.println("Erreur: ModelManager2: wfprocess est null");
		}
		this.manager = _wfProcessMgr;
		this.processInstanceData = instanceModel;
	}
	
	/**
	 * Parses at once and marks the object initialised, so init() never runs. parserInstance,
	 * wfProcess and manager stay unset.
	 */
	public ModelManager2(String _processModel) {
		this.initialised      = true;
		this.processModelData = _processModel;
		/** Initialisation de parser */
		this.parserProcess    = new ParserProcess2(processModelData);
		/** Initialisation des <activities> et des <transitions>; */
		this.activities       = parserProcess.getActivities();
		this.transitions      = parserProcess.getTransitions();
	}
	
	/**
	 * The instance data is stored but never parsed, since init() is skipped for this constructor.
	 */
	public ModelManager2(String _processModel, String _processInstance) {
		this.initialised        = true;
		this.processModelData   = _processModel;
		this.parserProcess      = new ParserProcess2(processModelData);
		this.activities         = parserProcess.getActivities();
		this.transitions        = parserProcess.getTransitions();
		this.processInstanceData= _processInstance;
	}
	
	public synchronized boolean init() {
		return this.init(true);
	}
	
	/**
	 * Does its work only once. On BaseException it returns false and leaves initialised false, so
	 * the next call retries. A manager or instance model already fetched is reused on that retry.
	 */
	public synchronized boolean init(boolean resynch) {
		/** Initialisation du Modelmanager2 par recuperer le modele du processus */
		if ( !initialised ) {
			try {
				if ( manager == null) {
					this.manager = wfProcess.get_manager();
				}
				this.processModelData = manager.getModel();
				/** Initialisation de parser */
				this.parserProcess = new ParserProcess2(processModelData);
				/** Initialisation des <activities> et des <transitions>; */
				this.activities  = parserProcess.getActivities();
				this.transitions = parserProcess.getTransitions();
				
				/** Initialisation du modele d'instance */
				if (processInstanceData == null) {
					this.processInstanceData = wfProcess.getModelInstance();
				}
				parserInstance = new ParserInstance2(processInstanceData);
				
				/** Mettre en correpondance les activites deja existes
				 *  lorsqu'on recupere un processus
				 */
				if (resynch) {
					// Activities must be parsed before this loop, because setActivityState and
					// associateWfActivity search them. Every step key must exist in the model,
					// since associateWfActivity dereferences the search result.
					Iterator itr = wfProcess.getSteps().iterator();
					while (itr.hasNext()) {
						WfActivityLocal wfActivity = (WfActivityLocal)itr.next();
						this.setActivityState(wfActivity.key(), wfActivity.state());
						this.associateWfActivity(wfActivity.key(), wfActivity);
					}
				}
				
			} catch (BaseException ex) {
				System.err.println("Erreur: ModelManager2: init: BaseException");
				ex.printStackTrace();
				return false;
			}
			// Reached only when no BaseException occurred. Any other exception propagates and
			// leaves initialised false.
			this.initialised = true;
		}
		return initialised;
	}
	
	public synchronized boolean isInitialised() {
		return this.initialised;
	}
	
	/**
	 * Returns null when init() fails. Otherwise it looks up the activity whose id is "START", or
	 * returns null if none exists.
	 */
	public synchronized ActivityLink getStartActivity() {
		if (!initialised) {
			if (!this.init())
				return null;
		}
		/** postcondition START si l'activite commence le processus */
		return this.searchActivity("START");
	}
	
	/**
	 * Returns null when init() fails. An activity with no outgoing transitions yields an empty
	 * collection instead.
	 */
	public synchronized Collection getAllFollowingTransitions(String _activityId) {
		if (!initialised) {
			if (!this.init())
				return null;
		}
		/** 4: transitions dont l'activite est la source */
		return (Collection)this.searchTransitions(_activityId, 4);
	}
	
	/**
	 * Unlike getStartActivity, this does not call init(). The model must already be loaded.
	 */
	public synchronized boolean containsActivity(String _activityId) {
		/** Tester la presence de l'id d'activitea dans le modele de processus
		 *	@return true ou false
		 */
		if (searchActivity(_activityId) != null) return true;
		return false;
	}
		
	public synchronized boolean setActivityState(String _activityId, String _state) {
		/** Initialiser une activitem dans la collection 'activities'
		 *  param _activityId l'id d'activite pour specifier l'activite
		 *  @return false si l'activite n'existe pas
		 */
		ActivityLink activityLink = null;
		if ((activityLink = this.searchActivity(_activityId)) != null) {
			activityLink.setState(_state);
			return true;
		}
		return false;
	}
	
	public synchronized  String getActivityState(String _activityId) {
		ActivityLink activityLink=null;
		if ((activityLink = this.searchActivity(_activityId)) != null) {
			return activityLink.getState();
		}
		// An unknown id returns the string "ERREUR" rather than null.
		return "ERREUR";
	}
	
	public synchronized Collection getActivities() {
		/** Retourner toutes les activites dans le modele */
		return activities;
	}
	
	/**
	 * activityId must exist, because its split type is read. A target is returned only if its join
	 * condition is also satisfied.
	 */
	public synchronized java.util.Vector getFollowingActivities(String activityId) {
		/** Vector qui contientent le focutur actvitem */
		java.util.Vector resultActivityFinal = new java.util.Vector();
		/** L'activite courant */
		ActivityLink activityLink = this.searchActivity(activityId);
		
		/** Toutes les transitions de sortie dans l'actviteite courante */
		Collection outputTransitions = this.searchTransitions(activityId, 4);
		/** 2: split XOR, seule la premiere transition valide est suivie */
		if ( activityLink.getSplit()== 2 ) {
			// The XOR branch walks the activity's own transitionRefs, not outputTransitions, and
			// stops at the first transition that passes.
			Vector transitionRefs = activityLink.getTransitionRefs();
			Transition transition = null;
			for (int i=0; i < transitionRefs.size(); i++) {
				transition = searchTransition((String) transitionRefs.get(i));
				if (evaluateTransition(transition)) {
					break;
				}
			}
			// The evaluation is repeated because the loop leaves transition on the last ref even
			// when none passed. An empty ref list leaves transition null and adds nothing.
			if (transition != null && evaluateTransition(transition)) {
				ActivityLink activityResult = this.searchActivity(transition.getTo());
				if (this.evaluateJoinActivity(activityResult)) {
					resultActivityFinal.add(activityResult);
				}
			}
		}
		/** 0: split AND, toutes les transitions valides sont suivies */
		else if ( activityLink.getSplit() == 0 ) {
			Iterator iteratorOutputTransitions = outputTransitions.iterator();
			while (iteratorOutputTransitions.hasNext()) {
				Transition transition = (Transition) iteratorOutputTransitions.next();
				if (evaluateTransition(transition)) {
					ActivityLink activityTest = this.searchActivity(transition.getTo());
					if (this.evaluateJoinActivity(activityTest)) {
						resultActivityFinal.add(activityTest);
					}
				}
			}
		}
		else {
			// Any split code other than 0 or 2 yields an empty result.
			System.err.println("Erreur: ModelManager2: getFollowingActivities: split type");
		}
		return resultActivityFinal;
	}	
	
	/**
	 * Linear scan that returns the first activity with an equal id, or null. Ids stay unique only
	 * through addActivity.
	 */
	public synchronized ActivityLink searchActivity(String id) {
		/** Retourner une ref sur 'ActivityLink' pour obtenir
		 *  son contenant
		 *  param id l'id d'activitem a rechercheer
		 */
		Iterator iteratorActivities = this.activities.iterator();
		while (iteratorActivities.hasNext()) {
			ActivityLink activityLink = (ActivityLink) iteratorActivities.next();
			if (activityLink.getId().equals(id)) {
				return activityLink;
			}
		}
		return null;
	}
	
	/**
	 * Linear scan that returns the first transition with an equal id, or null.
	 */
	public Transition searchTransition(String id) {
		/** Retourner la transition qui porte l'id donne
		 *  @param id l'id de transition a rechercher 
		 */
		Iterator iteratorTransitions = this.transitions.iterator();
		while (iteratorTransitions.hasNext()) {
			Transition transition = (Transition) iteratorTransitions.next();
			if (transition.getId().equals(id)) {
				return transition;
			}
		}
		return null;
	}
	
	/**
	 * Any type other than 3 or 4 matches nothing and returns an empty Vector. Results keep the
	 * order of the transitions collection.
	 */
	private Collection searchTransitions(String id, int type) {
		/** Retourner un Vector des transitions liees a l'activite
		 *  @param id l'id d'activitem qui est key de transition
		 *  @param type 4 si la key est "from" (following transitions)
		 *  ou 3 si la key est "to" (forwarding transitions)
		 */
		Vector result = new Vector();
		Iterator iteratorTransitions = this.transitions.iterator();
		while (iteratorTransitions.hasNext()) {
			Transition transition = (Transition) iteratorTransitions.next();
			switch (type) {
				case 3:
					if (transition.getTo().equals(id)) {
						result.add(transition);
					}
					break;
				case 4:
					if (transition.getFrom().equals(id)) {
						result.add(transition);
					}
					break;
			}
		}
		return result;
	}
	
	/**
	 * The activity id must exist, because the search result is dereferenced.
	 */
	public void associateActivityManager(String _activityId, ActivityModelManager2 _manager) {
		System.err.println("associateActivityManager: activityId:"+_activityId+":");
		System.err.println("associateActivityManager: activityModel:"+_manager+":");
		ActivityLink activity = this.searchActivity(_activityId);
		activity.setActivityModelManager(_manager);
	}
	
	/**
	 * The activity id must exist, because the search result is dereferenced.
	 */
	public void associateWfActivity(String _activityId, WfActivityLocal _wfActivity) {
		ActivityLink activity = this.searchActivity(_activityId);
		activity.setWfActivity(_wfActivity);
	}
	
	/**
	 * The boolean from addActivity is discarded, so a duplicate id is only logged.
	 */
	public void addActivity(String _activityId,
	                        String _activityName,
	                        String _activityDescription, String _activityURL) {
		ActivityLink activityLink = new ActivityLink(_activityId, _activityURL);
		activityLink.setName(_activityName);
		activityLink.setDescription(_activityDescription);
		this.addActivity(activityLink);
	}
	
	/**
	 * Keeps activity ids unique. On a duplicate, the existing activity is kept and false is
	 * returned.
	 */
	public boolean addActivity(ActivityLink _activity) {
		ActivityLink activity = this.searchActivity(_activity.getId());
		if (activity == null) {
			activities.add(_activity);
			return true;
		}
		else {
			System.err.println("Erreur: ModelManager2: addActivity: l'ID existe déjà");
			return false;
		}			
	}
	
	/**
	 * Only an activity in state "NOT RUNNING" is removed; any other state returns false without
	 * logging. Transitions referring to the activity are left in place.
	 */
	public boolean removeActivity(String _idActivity) {
		ActivityLink activityLink = null;
		if ((activityLink = this.searchActivity(_idActivity)) != null) {
			if (activityLink.getState().equals("NOT RUNNING")) {
				activities.remove(activityLink);
				return true;
			}
			else {
				return false;
			}
		}
		else {
			System.err.println("Erreur: ModelManager2: removeActivity: ID n'existe pas");
			return false;
		}
	}
		
	/**
	 * Keeps transition ids unique. On a duplicate, the existing transition is kept and false is
	 * returned.
	 */
	public boolean addTransition(Transition _transition) {
		Transition transition = this.searchTransition(_transition.getId());
		if (transition == null) {
			transitions.add(_transition);
			return true;
		}
		else {
			System.err.println("Erreur: ModelManager2: addTransition: L'ID existe déjà");
			return false;
		}
	}
	
	public boolean removeTransition(String _idTransition) {
		Transition transition = null;
		if ((transition = this.searchTransition(_idTransition)) != null) {
			transitions.remove(transition);
			return true;
		}
		else {
			System.err.println("Erreur: ModelManager2: removeTransition: ID n'existe pas");
			return false;
		}
	}
	
	/**
	 * The replacement is appended at the end of the collection. Its id is not checked, so it may
	 * differ from _idActivity or duplicate another activity.
	 */
	public boolean modifyActivity(String _idActivity, ActivityLink _activity) {
		ActivityLink activityLink=null;
		if ( (activityLink = searchActivity(_idActivity)) != null ) {
			activities.remove(activityLink);
			activities.add(_activity);
			return true;
		}
		else {
			System.err.println("Erreur: ModelManager2: modifyActivity: _idActivity n'existe pas");
			return false;
		}
	}
	
	public boolean modifyTransition(String _transitionId, Transition _transition) {
		Transition transition = null;
		if ((transition = this.searchTransition(_transitionId)) != null) {
			transitions.remove(transition);
			transitions.add(_transition);
			return true;
		}
		else {
			System.err.println("Erreur: ModelManager2: modifyTransition: _transitionId n'existe pas");
			return false;
		}
	}

	public synchronized boolean modelManager_lock() {
		while (semaphore) {
			try {
				wait();
			} catch (InterruptedException ex) {
				return false;
			}
		}
		semaphore = true;
		return true;
	}
	
	public synchronized boolean modelManager_unlock() {
		if (semaphore) {
			semaphore = false;
			notifyAll();
			return true;
		}
		return false;
	}
	
	/**
	 * A condition is evaluated only when its source activity is in state "closed.completed".
	 * Otherwise the result is false and evaluate() is never called. The source activity must
	 * exist.
	 */
	private boolean evaluateTransition(Transition transition) {
		/** 
		 *  La condition de la transition sera evalue apeles
		 *  le terminaison des activities en initialiser dans le modele.
		 *  param transition l'objet transition a verifier		
		 */
		boolean result = false;
		ActivityLink activityFrom = this.searchActivity(transition.getFrom());
		System.err.println("evaluateTransition:"+activityFrom.getState()+":");
		if (activityFrom.getState().equals("closed.completed")) {
			result = transition.evaluate();
		}
		return result;
	}
	
	/**
	 * Only a target still "NOT RUNNING" can start. With no incoming transitions, or a join code
	 * other than 0 or 2, the result is false.
	 */
	private boolean evaluateJoinActivity(ActivityLink activityLink) {
		/** Verifier si l'ective de cible est un AND/XOR join ou pas
		 *  pour appliquer l'evaluation
		 */
		boolean result = false;
		Vector transitionsEvaluated = new Vector();
		if (activityLink.getState().equals("NOT RUNNING")) {
			/** 3: transitions dont l'activite est la cible */
			Collection transitions = this.searchTransitions(activityLink.getId(), 3);
			Iterator iteratorTransitions = transitions.iterator();
			while (iteratorTransitions.hasNext()) {
				Transition transition = (Transition) iteratorTransitions.next();
				boolean evaluation = this.evaluateTransition(transition);
				// Kept here, not on the shared Transition, where the false of a source not yet
				// completed would stick and block the join once that source completes.
				transitionsEvaluated.add(Boolean.valueOf(evaluation));
			}
			/** 2: join XOR, une transition valide suffit */
			if (activityLink.getJoin() == 2) {
				boolean flag = true;
				for (int i=0; ((i < transitionsEvaluated.size()) && (flag)); i++) {
					if (((Boolean) transitionsEvaluated.get(i)).booleanValue()) 	{
						result = true;
						flag = false;
					}
				}
			}
			/** 0: join AND, toutes les transitions doivent etre valides */
			else if (activityLink.getJoin() == 0) {
				boolean flag = true;
				// AND join: every incoming transition must pass. For example, true, true, false
				// gives false, because the loop stops at the first failure.
				for (int i=0; ((i < transitionsEvaluated.size())&&(flag)); i++){
					if (((Boolean) transitionsEvaluated.get(i)).booleanValue()) {
						result = true;
					} else {
						result = false;
						flag   = false;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Same value as getStartDeadLine(). Like the other getters below, it does not call init(), so
	 * parserProcess must already be set.
	 */
	public long get_start_deadline() {
		return parserProcess.getStartDeadLine();
	}

	public long get_end_deadline() {
		return parserProcess.getEndDeadLine();
	}

	public String getStartDeadLineStrategy() {
		return parserProcess.getStartDeadLineStrategy();
	}
	
	public String getEndDeadLineStrategy() {
		return parserProcess.getEndDeadLineStrategy();
	}

	public String getMinTimeStrategy() {
		return parserProcess.getMinTimeStrategy();
	}

	public String getMaxTimeStrategy() {
		return parserProcess.getMaxTimeStrategy();
	}

	public long getStartDeadLine() {
		return parserProcess.getStartDeadLine();
	}

	public long getMinTime() {
		return parserProcess.getMinTime();
	}

	public long getMaxTime() {
		return parserProcess.getMaxTime();
	}
	
	public String getProcessName() {
		return parserProcess.getProcessName();
	}
	
	public String getProcessDescription() {
		return parserProcess.getProcessDescription();
	}
	
	public WfProcessLocal getWfProcess() {
		return wfProcess;
	}

	public void addActivityModelManager(ActivityModelManager2 _activityManager) {
		activityManagers.add(_activityManager);
	}
}
