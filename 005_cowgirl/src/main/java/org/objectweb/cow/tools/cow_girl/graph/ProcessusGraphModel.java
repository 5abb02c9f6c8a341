package org.objectweb.cow.tools.cow_girl.graph;

import org.jgraph.graph.DefaultGraphModel;

/**
 * graph model representing a process
 */

public class ProcessusGraphModel extends DefaultGraphModel{


	

	/**
	 * constructor
	 */
	public ProcessusGraphModel () {
		super();
		
	}

}
