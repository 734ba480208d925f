// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.experiment.paramvariation;

import com.miremex.objectmodel.elements.OMActiveObjectClass;
import com.miremex.objectmodel.elements.experiment.OMExperiment;
import com.miremex.objectmodel.elements.experiment.OMParamValuesStore;

public class OMParamVariationExperiment extends OMExperiment {
	private final boolean useFreeformParameters;
	private final OMParamValuesStore rangeVariationParamValues = new OMParamValuesStore();
	private final OMParamValuesStore freeformParamValues = new OMParamValuesStore();

	public OMParamVariationExperiment(String name, OMActiveObjectClass activeObjectClass, boolean useFreeformParameters) {
		super(name, activeObjectClass);
		this.useFreeformParameters = useFreeformParameters;
	}

	public boolean isUseFreeformParameters() {
		return useFreeformParameters;
	}

	public OMParamValuesStore getRangeVariationParamValues() {
		return rangeVariationParamValues;
	}

	public OMParamValuesStore getFreeformParamValues() {
		return freeformParamValues;
	}
}
