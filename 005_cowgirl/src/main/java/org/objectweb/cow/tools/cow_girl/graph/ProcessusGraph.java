package org.objectweb.cow.tools.cow_girl.graph;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.border.SoftBevelBorder;

import org.jgraph.event.GraphModelEvent;
import org.jgraph.event.GraphModelEvent.GraphModelChange;
import org.jgraph.event.GraphModelListener;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.ConnectionSet;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphConstants;
import org.jgraph.util.JGraphParallelEdgeRouter;
import org.objectweb.cow.WorkflowModel.metamodel.WorkflowProcess;

/*
 * Class handling a process represented by a graph with some more featurs
 */
public class ProcessusGraph extends  Observable implements GraphModelListener{

	/**
	 * Jgraph model of the process
	 */
	private ProcessusGraphModel graphModel;
	
	/**
	 * frame of this graph
	 */
	ProcessusJGraph graph;
	/*
	 * true if you can edit this process
	 */
	private boolean editable;
	/*
	 * the activity in progress ( in monitoring mode)
	 */
	private ActivityCell inProgress;
	/*
	 * name of the process
	 */
	private String name;
	/*
	 * set of attribute records for the graph
	 */
	private  Map myAttribute;
	/**
	 * model of the process
	 */
	private WorkflowProcess WorkflowModel;
	//mode of the graph
	public final static short NOMODE = 0;
	/**
	 * Values returned by getMode, decided by the type of the first cell in the model.
	 */
	public final static short PROCESSMODE = 1;
	public final static short WORKITEMMODE = 2;

	/*
	 * constructor
	 */
	public ProcessusGraph(String name){
		//copy name
		this.name = new String(name);
		//set model
		WorkflowModel = new WorkflowProcess();
		WorkflowModel.setName(name);
		//creation of the graph
		graphModel = new ProcessusGraphModel();
		graph= new ProcessusJGraph(graphModel);
		myAttribute=new Hashtable();
		graphModel.addGraphModelListener(this);

		//set creation date
		Date d = new Date();
		WorkflowModel.setCreated(""+d);
		
		// Installs the factory that picks vertex shapes and port views for this graph.
		graph.getGraphLayoutCache().setFactory(new ProcessusGraphViewFactory(this));
	}
	/***************************** Get and set methods ************************************************/

	public ProcessusGraphModel getProcessusGraphModel() {
		return graphModel;
	}

	public void setProcessusGraphModel(ProcessusGraphModel gg) {
		this.graphModel = gg;
	}

	public ProcessusJGraph getProcessusJGraph() {
		return graph;
	}

	public void setProcessusJGraph(ProcessusJGraph g) {
		this.graph = g;
	}

	/**
	 * @return true if this graph can be edited
	 */
	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	/**
	 * @return return the activity in progress
	 */
	public ActivityCell getActivityInProgress() {
		return inProgress;
	}

	/**
	 * @param inProgress
	 */
	public void setActivityInProgress(ActivityCell inProgress) {
		this.inProgress = inProgress;
	}

	/***************************** other methods ********************************/

	public void nextActivity(){
	}
	/**
	 * return the mode of the graph
	 */
	public int getMode(){
		Object all[]=graphModel.getAll(graphModel);
		if(all==null)
			return NOMODE;
		if(all.length==0)
			return NOMODE;
		if (all[0] instanceof ActivityCell)
			return PROCESSMODE;
		if(all[0] instanceof WorkItemCell)
			return WORKITEMMODE;
		// -1 means the first cell is neither kind, for example an edge or port.
		return -1;

	}

	/**
	 * create an ActivityCell
	 */
	public ActivityCell createActivity(String name, Rectangle bound) {

		// Construct Vertex Cell with Some Labels
		ActivityCell newCell = new ActivityCell(name);
		
		// Create Vertex Attributes
		Map cellAttribute = new Hashtable();
		// myAttribute is passed to every insert, so each new cell must be registered here first.
		myAttribute.put(newCell, cellAttribute);
		GraphConstants.setMoveable(cellAttribute, true);
		GraphConstants.setBounds(cellAttribute, bound);
		GraphConstants.setBackground(cellAttribute, Color.YELLOW);
		GraphConstants.setOpaque(cellAttribute, true);
		GraphConstants.setBorder(cellAttribute, new SoftBevelBorder(0));
		GraphConstants.setBorderColor(cellAttribute, Color.BLACK);

		WorkflowModel.getActivities().add(newCell.getModel());
		return newCell;
	}

	/**
	 * create a WorkItemCell
	 */
	public WorkItemCell createWorkitem(String name, Rectangle bound) {
		// Construct Vertex Cell with Some Labels
		WorkItemCell newCell = new WorkItemCell(name);
		
		// Create Vertex Attributes
		Map cellAttribute = new Hashtable();
		myAttribute.put(newCell, cellAttribute);
		GraphConstants.setMoveable(cellAttribute, true);
		GraphConstants.setBounds(cellAttribute, bound);
		GraphConstants.setBackground(cellAttribute, new Color(153,219,87) );
		GraphConstants.setOpaque(cellAttribute, true);
		GraphConstants.setBorder(cellAttribute, new SoftBevelBorder(0));
		GraphConstants.setBorderColor(cellAttribute, Color.BLACK);
		return newCell;
	}
	/**
	 * create and return a TransitionEdge
	 */
	public TransitionEdge createTransition(String name, DefaultGraphCell fromCell, DefaultGraphCell toCell) {
		
	   boolean loop = fromCell == toCell;
		
		// Both ends are cast to ActivityCell; a work item endpoint throws ClassCastException.
		TransitionEdge newEdge = new TransitionEdge(name, (ActivityCell)fromCell, (ActivityCell)toCell);

		
		Map transAttribute = new Hashtable();
		myAttribute.put(newEdge, transAttribute);
		GraphConstants.setLineEnd(transAttribute, GraphConstants.ARROW_CLASSIC);
		GraphConstants.setEndFill(transAttribute, true);
		GraphConstants.setRouting(transAttribute, JGraphParallelEdgeRouter.sharedInstance);
		
		// Set curved routing for a loop transition
		if (loop) {
			GraphConstants.setRouting(transAttribute, new CurveEdgeRouting());
			// Removing POINTS drops any stored bend points so that the curve router builds the
			// loop from scratch.
			GraphConstants.setRemoveAttributes(transAttribute, new Object[] { GraphConstants.POINTS });
		}

		WorkflowModel.getTransitions().add(newEdge.getModel());
		return newEdge;
	}

	/**
	  * Create a dataflow and add its model to the process model
        */
	public DataflowEdge createDataflow(String name, DefaultGraphCell fromCell, DefaultGraphCell toCell) {
		
	   boolean loop = fromCell == toCell;
		
		DataflowEdge newEdge = new DataflowEdge(name, fromCell, toCell);

		Map flowAttribute = new Hashtable();
		myAttribute.put(newEdge, flowAttribute);
		GraphConstants.setLineEnd(flowAttribute, GraphConstants.ARROW_CIRCLE);
		GraphConstants.setEndFill(flowAttribute, true);
		GraphConstants.setRouting(flowAttribute, JGraphParallelEdgeRouter.sharedInstance);
		
		// Set curved routing for a loop dataflow
		if (loop) {
			GraphConstants.setRouting(flowAttribute, new CurveEdgeRouting());
			GraphConstants.setRemoveAttributes(flowAttribute, new Object[] { GraphConstants.POINTS });
		}

		WorkflowModel.getDataLinks().add(newEdge.getModel());
		return newEdge;
	}

	/**
	 * called by a JaGrpahPort when it detect a transition or a dataflow
	 */
	public void connect(DefaultPort source, DefaultPort target, int mode) {
      //get source and target cells
			DefaultGraphCell fromCell = (DefaultGraphCell) source.getParent();
			DefaultGraphCell toCell = (DefaultGraphCell) target.getParent();

                // Loop ports accept only an edge from a cell back to itself between ports of the
                // same type; every other use is refused.
                if (// either port is a 'loopPort'
                    (source.getAttributes().get("type").equals("loopPort") ||
                     target.getAttributes().get("type").equals("loopPort")) &&
                    // but this is not a loop between ports of the same type on one cell
                    !((fromCell == toCell) &&
                      source.getAttributes().get("type").equals(
                                                target.getAttributes().get("type"))))

                      {

                     JOptionPane.showMessageDialog(null, "Port available for loop edges only",
                     "Operation Not Authorized",JOptionPane.ERROR_MESSAGE);
                      return;

                      }

      //create the good edge
		DefaultEdge e=null;
		// mode 2 means transitions and mode 4 means dataflows. For any other mode e stays null and
		// a null edge is inserted.
		if(mode==2){			
			//transition mode: not a wokitem available for a transition
			if(fromCell instanceof WorkItemCell || toCell instanceof WorkItemCell)
				return;
			e = createTransition("Transition", fromCell, toCell);
		}
		else if(mode == 4)
			//dataflow mode
			e = createDataflow("Dataflow", fromCell, toCell);

            ConnectionSet cs = new ConnectionSet(e, source, target);

				// create edge
		Object insert[] = new Object[1];
		insert[0] = e;
		//insert it
		graphModel.insert(insert, myAttribute, cs, null, null);

	}

	/*
	 * to add an activity after the user click
	 */
	public void addActivity(String name, int x, int y) {

		// Add a Vertex at x, y
		double scale=graph.getScale();
		// The click is in screen pixels; dividing by scale gives model coordinates, and
		// subtracting half the size centers the 100x60 box. Example: click (300,200) at scale 2
		// gives top-left (100,70).
		Rectangle bound = new Rectangle((int) (x / scale - 50), (int) (y / scale - 30), 100, 60);

		ActivityCell toAdd=createActivity(name, bound);
		addPortsToCell((DefaultGraphCell)toAdd);
		
		Object insert[] = new Object[1];
		insert[0] = toAdd;
		//insert it
		graphModel.insert(insert, myAttribute, null, null, null);
		
	}

	/**
	 * add 3 port to a cell and the corresponding graphical object
	 */
	public void addPortsToCell(DefaultGraphCell cell){
		
		// Add Ports to Vertex
		int u = 1000; // show 2 ports on this side of the cell
		
		// The two loop ports sit on the top edge at 1/4 and 1/2 of the width (offsets are in units
		// of 1000 per side).
		for (int i = 0; i < 2; i++) {

			DefaultPort port = new DefaultPort();
			AttributeMap portMap = new AttributeMap();  
			
			if (i==0)
				GraphConstants.setOffset(portMap, portMap.createPoint(u/4, 0));

			if (i==1)
				GraphConstants.setOffset(portMap, portMap.createPoint(u/2, 0));

			portMap.put("type", "loopPort");
			port.setAttributes(portMap);
			cell.add(port);
		}
		
          
                   // Add default Port to Vertex
            DefaultPort port = new DefaultPort();
			AttributeMap portMap = port.getAttributes();  
			portMap.put("type", "defaultPort");
			port.setAttributes(portMap);
          cell.add(port);
		
	}

	/*
         * to add a workitem after the user click
         */
	public void addWorkitem(String name, int x, int y) {

		// Add a Vertex at x, y
		double scale=graph.getScale();
		Rectangle bound = new Rectangle((int) (x / scale - 50), (int) (y / scale - 30), 100, 60);

		WorkItemCell toAdd=createWorkitem(name, bound);
		addPortsToCell((DefaultGraphCell)toAdd);

		Object insert[] = new Object[1];
		insert[0] = toAdd;
		//insert it
		graphModel.insert(insert, myAttribute, null, null, null);

	}

	/**
	  * it is not possible to just remove a cell, we had to delete incoming and outgoing
	  * edges, then we can delete cells.
	  */
	public void remove(Object o[] ){

		for( int i=0; i<o.length; i++){
			if((o[i] instanceof ActivityCell) || (o[i] instanceof WorkItemCell)){
				//we have to delete outgoing and incoming edges.
				Object incoming[] = graphModel.getIncomingEdges(graphModel, o[i]);
				Object outgoing[] = graphModel.getOutgoingEdges(graphModel, o[i]);

				//remove from model
				if(o[i] instanceof ActivityCell){
					// Work items have no entry in the activity list, so only activities are
					// removed there.
					WorkflowModel.getActivities().remove(((ActivityCell)o[i]).getModel());
				}

				//remove incoming
				int j;
				for(j=0; j<incoming.length; j++){
					if(incoming[j] instanceof DataflowEdge){
						WorkflowModel.getDataLinks().remove(((DataflowEdge)incoming[j]).getModel());
					}
					else if ( incoming[j] instanceof TransitionEdge){
						WorkflowModel.getTransitions().remove(((TransitionEdge)incoming[j]).getModel());
					}
				}
				//remove outgoing
				for(j=0; j<outgoing.length; j++){
					if(outgoing[j] instanceof DataflowEdge){
						WorkflowModel.getDataLinks().remove(((DataflowEdge)outgoing[j]).getModel());
					}
					else if ( outgoing[j] instanceof TransitionEdge){
						WorkflowModel.getTransitions().remove(((TransitionEdge)outgoing[j]).getModel());
					}
				}
					//remove them from graph
					graphModel.remove(incoming);
					graphModel.remove(outgoing);
			}
			else if(o[i] instanceof DataflowEdge){
				WorkflowModel.getDataLinks().remove(((DataflowEdge)o[i]).getModel());
			}
			else if(o[i] instanceof TransitionEdge){
				WorkflowModel.getTransitions().remove(((TransitionEdge)o[i]).getModel());
			}
		}
		// getDescendants also covers ports and any non-vertex selections.
		Object d[] = graph.getDescendants(o);
        graphModel.remove(d);

	}

	/**
	 * notify the observer that the graph changed
	 * used in WorkItem mode
	 */
	public void notifyObservers(Object b){

		setChanged();
		super.notifyObservers(b);
	}

    /**
     * handle graphmodel event
     */
	public void graphChanged(GraphModelEvent e){

    	//GraphModelChange object
       	GraphModelChange ch = e.getChange();
      
       	//if something has been changed, update the hashtable for attribute
            if (ch.getChanged() != null && ch.getChanged().length != 0) {
            	// Every changed cell in the batch is re-recorded.
            	for (int k = 0; k < ch.getChanged().length; k++) {
	            	Object changed=ch.getChanged()[k];

	        		if (changed instanceof ActivityCell ){
	        			ActivityCell cell = (ActivityCell)(ch.getChanged())[k];
	            		myAttribute.put(cell, cell.getAttributes());
	            	}
	          		else if(changed instanceof WorkItemCell){
	          			WorkItemCell cell = (WorkItemCell)(ch.getChanged())[k];
	            		myAttribute.put(cell, cell.getAttributes());
	            	}
            	}
         	}
         	//do a vector to know what has been removed and inserted
         	//and notifyObserver
         	Vector params = new Vector();
         	if(ch.getInserted()!=null && ch.getInserted().length!=0){
         		params.add(new String("add"));
          		// Only the first inserted object is reported.
          		params.add(ch.getInserted()[0]);
          		notifyObservers(params);
       }
        if(ch.getRemoved()!=null && ch.getRemoved().length!=0){
        	params = new Vector();
        	params.add(new String("remove"));
        	Object removed[] = ch.getRemoved();
        	for(int i=0; i<removed.length; i++)
        		params.add(removed[i]);
        	notifyObservers(params);
         }
       }

	public WorkflowProcess getWorkflowModel() {
		return WorkflowModel;
	}

}
