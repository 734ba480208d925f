// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.experiment.paramvariation;

public class OMFreeformParamValue {
	private final String expression;

	public OMFreeformParamValue(String expression) {
		this.expression = expression;
	}

	public String getExpression() {
		return expression;
	}
}
