// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.schedule;

/** An exception of a schedule: a date-time range in milliseconds since the epoch. */
public class OMException extends OMInterval {
	private final boolean annually;

	public OMException(long start, long end, double value, boolean annually) {
		super(start, end, value);
		this.annually = annually;
	}

	public boolean isAnnually() {
		return annually;
	}
}
