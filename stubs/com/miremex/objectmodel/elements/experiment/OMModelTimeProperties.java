// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.experiment;

import java.util.ArrayList;
import java.util.List;

public class OMModelTimeProperties {
	private final List<OMConditionBase> additionalStopConditions = new ArrayList<>();

	public List<OMConditionBase> getAdditionalStopConditions() {
		return additionalStopConditions;
	}

	public OMConditionBase getStopCondition(int index) {
		return additionalStopConditions.get(index);
	}
}
