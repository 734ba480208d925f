// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.experiment.paramvariation;

public class OMRangeVariationParamValue {
	public enum Type {
		FIXED, RANGE
	}

	private final Type type;
	private final String expression;
	private final String from;
	private final String to;
	private final String step;

	public OMRangeVariationParamValue(Type type, String expression, String from, String to, String step) {
		this.type = type;
		this.expression = expression;
		this.from = from;
		this.to = to;
		this.step = step;
	}

	public Type getType() {
		return type;
	}

	public String getExpression() {
		return expression;
	}

	public String getFrom() {
		return from;
	}

	public String getTo() {
		return to;
	}

	public String getStep() {
		return step;
	}
}
