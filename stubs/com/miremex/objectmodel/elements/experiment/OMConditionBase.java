// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.experiment;

public class OMConditionBase {
	private final boolean enabled;
	private final String expression;

	public OMConditionBase(boolean enabled, String expression) {
		this.enabled = enabled;
		this.expression = expression;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public String getExpression() {
		return expression;
	}
}
