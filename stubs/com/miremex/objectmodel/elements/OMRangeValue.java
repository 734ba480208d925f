// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements;

public class OMRangeValue {
	private final Double start;
	private final Double end;
	private final Double value;

	public OMRangeValue(double start, double end, double value) {
		this.start = start;
		this.end = end;
		this.value = value;
	}

	public Double getStart() {
		return start;
	}

	public Double getEnd() {
		return end;
	}

	public Double getValue() {
		return value;
	}
}
