// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.experiment;

import com.miremex.objectmodel.elements.graphical.variables.OMParameter;

import java.util.HashMap;
import java.util.Map;

/** The values that an experiment gives the parameters of its agent type. */
public class OMParamValuesStore {
	private final Map<OMParameter, Object> values = new HashMap<>();

	public Object getParameterValue(OMParameter parameter) {
		return values.get(parameter);
	}

	public void setParameterValue(OMParameter parameter, Object value) {
		values.put(parameter, value);
	}
}
