// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.experiment;

import com.miremex.objectmodel.elements.OMAbstractModelElement;

public class OMCustomExperiment extends OMAbstractModelElement {

	public OMCustomExperiment(String name) {
		super(name);
	}
}
