// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements;

import com.miremex.objectmodel.elements.graphical.variables.OMParameter;

/** The value that an embedded object gives one parameter of its agent type. */
public class OMParamValue {
	private final OMParameter parameter;
	private final ICodeValue value;

	public OMParamValue(OMParameter parameter, ICodeValue value) {
		this.parameter = parameter;
		this.value = value;
	}

	public OMParameter getParameter() {
		return parameter;
	}

	public ICodeValue getValue() {
		return value;
	}
}
