package org.objectweb.cow.tools.cow_girl.graph;

import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.objectweb.cow.WorkflowModel.metamodel.DataLink;

/**
 * handles a dataflow link on a graph
 */
public class DataflowEdge extends DefaultEdge {
	
	//model of the dataflow
	private DataLink model;
	//source and target of the dataflow
	private DefaultGraphCell from;
	private DefaultGraphCell to;
	
	/**
	 * constructor
	 * 
	 * @param name name of the edge
	 * @param cell1 source of the dataflow
	 * @param cell2 target of the dataflow
	 */
	public DataflowEdge (String name, DefaultGraphCell cell1, DefaultGraphCell cell2) {
		super(name);
		model=new DataLink();
		from=cell1;
		to=cell2;

	}
	
	/**
	 * copy source and target ids to the model<br>
	 * call this when the adjacent cells change
	 */
	public void updateFromTo( ){
		//copy ids, both cells are assumed to be of the source's kind
		if(from instanceof ActivityCell) {
			model.setFromEntityId(((ActivityCell)from).getModel().getId());
			model.setToEntityId(((ActivityCell)to).getModel().getId());
		}
		else {
			model.setFromEntityId(((WorkItemCell)from).getModel().getId());
			model.setToEntityId(((WorkItemCell)to).getModel().getId());
		}
			
	}
	
	/**
	 * set model name as a number
	 */
	public void setModelName(){
		// Shows the model id, so call it after the id is assigned.
		setUserObject(new StringBuffer("Dataflow id: ").append(model.getId()).toString());
	}

	/**
	 * return model
	 * @return model
	 */
	public DataLink getModel() {
		return model;
	}


}
