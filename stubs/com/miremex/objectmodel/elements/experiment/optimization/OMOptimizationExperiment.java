// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.experiment.optimization;

import com.miremex.objectmodel.elements.OMActiveObjectClass;
import com.miremex.objectmodel.elements.experiment.OMExperiment;
import com.miremex.objectmodel.elements.experiment.OMParamValuesStore;

public class OMOptimizationExperiment extends OMExperiment {
	private final OMParamValuesStore parameterValuesStore = new OMParamValuesStore();

	public OMOptimizationExperiment(String name, OMActiveObjectClass activeObjectClass) {
		super(name, activeObjectClass);
	}

	public OMParamValuesStore getParameterValuesStore() {
		return parameterValuesStore;
	}
}
