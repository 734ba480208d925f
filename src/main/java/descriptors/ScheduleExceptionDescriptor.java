/*
 * Read-only annually flag, start, end and value text for one schedule exception, all final. Start
 * and end are kept as given, with no check of their order.
 */
package descriptors;

public class ScheduleExceptionDescriptor {

	private final String annually;
	private final String start;
	private final String end;
	private final String value;
	
	public ScheduleExceptionDescriptor(String annually, String start,
			String end, String value) {
		super();
		this.annually = annually;
		this.start = start;
		this.end = end;
		this.value = value;
	}
	public String getAnnually() {
		return annually;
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
