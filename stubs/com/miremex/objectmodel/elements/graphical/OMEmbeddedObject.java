// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical;

import com.miremex.objectmodel.elements.OMParamValue;
import com.miremex.objectmodel.elements.references.ItemReference;

import java.util.ArrayList;
import java.util.List;

/** An agent, or a flowchart block, embedded in an agent type. */
public class OMEmbeddedObject extends OMAbstractGraphicalElement {
	private final ItemReference aocReference;
	private final boolean replicated;
	private final List<OMParamValue> paramValues = new ArrayList<>();
	private final List<OMStatisticsItem> statistics = new ArrayList<>();

	public OMEmbeddedObject(String name, double x, double y, ItemReference aocReference, boolean replicated) {
		super(name, x, y);
		this.aocReference = aocReference;
		this.replicated = replicated;
	}

	public ItemReference getAocReference() {
		return aocReference;
	}

	public boolean isReplicated() {
		return replicated;
	}

	public List<OMParamValue> getParamValues() {
		return paramValues;
	}

	public List<OMStatisticsItem> getStatistics() {
		return statistics;
	}
}
