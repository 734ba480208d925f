/*
 * Read-only annually flag, day and value text for one schedule exception day, all final and set in
 * the constructor.
 */
package descriptors;

public class ScheduleExceptionDayDescriptor {

	private final String annually;
	private final String day;
	private final String value;
	
	public ScheduleExceptionDayDescriptor(String annually, String day,
			String value) {
		super();
		this.annually = annually;
		this.day = day;
		this.value = value;
	}
	public String getAnnually() {
		return annually;
	}
	public String getDay() {
		return day;
	}
	public String getValue() {
		return value;
	}
	
	
}
