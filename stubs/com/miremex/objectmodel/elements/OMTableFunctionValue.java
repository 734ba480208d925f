// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements;

public class OMTableFunctionValue {
	private final Double argument;
	private final Double value;

	public OMTableFunctionValue(double argument, double value) {
		this.argument = argument;
		this.value = value;
	}

	public Double getArgument() {
		return argument;
	}

	public Double getValue() {
		return value;
	}
}
