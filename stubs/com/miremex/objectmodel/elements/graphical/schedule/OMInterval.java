// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.schedule;

/** An interval of a schedule, or a moment when start and end are equal; times in milliseconds. */
public class OMInterval {
	private final long start;
	private final long end;
	private final double value;

	public OMInterval(long start, long end, double value) {
		this.start = start;
		this.end = end;
		this.value = value;
	}

	public long getStart() {
		return start;
	}

	public long getEnd() {
		return end;
	}

	public double getValue() {
		return value;
	}
}
