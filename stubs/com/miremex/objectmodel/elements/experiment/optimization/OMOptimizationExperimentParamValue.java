// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.experiment.optimization;

public class OMOptimizationExperimentParamValue {
	public enum Type {
		FIXED, CONTINUOUS, DISCRETE
	}

	private final Type type;
	private final String value;
	private final String min;
	private final String max;
	private final String step;
	private final String suggestedValue;

	public OMOptimizationExperimentParamValue(Type type, String value, String min, String max, String step, String suggestedValue) {
		this.type = type;
		this.value = value;
		this.min = min;
		this.max = max;
		this.step = step;
		this.suggestedValue = suggestedValue;
	}

	public Type getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

	public String getMin() {
		return min;
	}

	public String getMax() {
		return max;
	}

	public String getStep() {
		return step;
	}

	public String getSuggestedValue() {
		return suggestedValue;
	}
}
