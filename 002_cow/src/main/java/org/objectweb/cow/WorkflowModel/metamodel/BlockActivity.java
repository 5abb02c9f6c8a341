package org.objectweb.cow.WorkflowModel.metamodel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Activity that stands for a block of activities, named by its id.
 */
public class BlockActivity extends mode {
	private String blockId;

	public BlockActivity(String blockId) {
		this.blockId = blockId;
	}

	public String getBlockId() {
		return blockId;
	}

	/**
	 * Gives an unattached BlockActivity element carrying the block id as its BlockId attribute.
	 */
	public Element exportXML(Document doc) {
		Element root = doc.createElement("BlockActivity");
		root.setAttribute("BlockId", blockId);
		return root;
	}
}
