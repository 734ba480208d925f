/*
 * Read-only start, end and value text for one schedule interval, all final and set once in the
 * constructor.
 */
package descriptors;

public class ScheduleIntervalDescriptor {
	
	private final String start;
	private final String end;
	private final String value;

	public ScheduleIntervalDescriptor(String start, String end, String value) {
		super();
		this.start = start;
		this.end = end;
		this.value = value;
	}

	public String getStart() {
		return start;
	}

	public String getEnd() {
		return end;
	}

	public String getValue() {
		return value;
	}
}
