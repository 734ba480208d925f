/*
 * Read-only time and value text for one schedule point in time, both final.
 */
package descriptors;

public class ScheduleIntervalTimeDescriptor {

	private final String time;
	private final String value;
	
	public ScheduleIntervalTimeDescriptor(String time, String value) {
		super();
		this.time = time;
		this.value = value;
	}

	public String getTime() {
		return time;
	}

	public String getValue() {
		return value;
	}
}
