// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.experiment;

import com.miremex.objectmodel.elements.OMAbstractContainerElement;
import com.miremex.objectmodel.elements.OMActiveObjectClass;

/** A simulation experiment; the other experiment kinds extend it. */
public class OMExperiment extends OMAbstractContainerElement {
	private final OMActiveObjectClass activeObjectClass;
	private final OMModelTimeProperties modelTimeProperties = new OMModelTimeProperties();

	public OMExperiment(String name, OMActiveObjectClass activeObjectClass) {
		super(name);
		this.activeObjectClass = activeObjectClass;
	}

	public OMActiveObjectClass getActiveObjectClass() {
		return activeObjectClass;
	}

	public OMModelTimeProperties getModelTimeProperties() {
		return modelTimeProperties;
	}
}
