/*
 * Graph vertex for one workflow activity. It carries its own activity model, a separate
 * WorkflowProcess, and a nested ProcessusGraph used as its sub-process, plus progress flags and an
 * optional tab panel. Its label is taken from the model's name rather than the constructor
 * argument.
 */
package org.objectweb.cow.tools.cow_girl.graph;

import java.util.Date;

import javax.swing.JPanel;

import org.jgraph.graph.DefaultGraphCell;
import org.objectweb.cow.WorkflowModel.metamodel.ActivityModelManager;
import org.objectweb.cow.WorkflowModel.metamodel.WorkflowProcess;

public class ActivityCell extends DefaultGraphCell{

	private ActivityModelManager model ;
	private WorkflowProcess processModel;
	private boolean inProgress;
	private boolean finished;
	private ProcessusGraph process;
	private JPanel tab=null;
	/**
	 * Public flag with no logic here. Callers read and set it directly.
	 */
	public boolean tabbed = false; 

	
	public ActivityCell (String name){
		super(name);
		// The sub-process is named from toString() at this moment, before setModelName replaces
		// the user object.
		process=new ProcessusGraph(this.toString());
		model = new ActivityModelManager();
		processModel= new WorkflowProcess();
		
		Date d = new Date();
		// Creation time is stored as the Date's default string form.
		model.setCreated(""+d);
		// Replaces the label given to the constructor with the activity model's name.
		setModelName();
		

	}

	public ActivityModelManager getModel() {
		return model;
	}
	
	public WorkflowProcess getProcessModel() {
		return processModel;
	}


	public boolean isInProgress() {
		return inProgress;
	}

	public void setInProgress(boolean inProgress) {
		this.inProgress = inProgress;
	}

	public boolean isFinished() {
		return finished;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}

	public ProcessusGraph getSubProcess() {
		return process;
	}

	/**
	 * @param process the subprocess
	 */
	public void setSubProcess(ProcessusGraph process) {
		this.process =process;
	}
	/**
	 * 
	 * @return the tab component
	 */
	public JPanel getTab() {
		return tab;
	}

	/**
	 * set the tab component
	 */
	public void setTab(JPanel tab) {
		this.tab =tab;
	}
	public void setModelName(){
		setUserObject(model.getName());
		}
	
	

}
