// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.schedule;

/** Intervals of a week schedule that share their times and value, with the days they fall on. */
public class WeekSlice {
	private final int[] dayColumns;
	private final String startString;
	private final String endString;
	private final String valueString;

	public WeekSlice(int[] dayColumns, String startString, String endString, String valueString) {
		this.dayColumns = dayColumns;
		this.startString = startString;
		this.endString = endString;
		this.valueString = valueString;
	}

	public int[] getDayColumns() {
		return dayColumns;
	}

	public String getStartString() {
		return startString;
	}

	public String getEndString() {
		return endString;
	}

	public String getValueString() {
		return valueString;
	}
}
