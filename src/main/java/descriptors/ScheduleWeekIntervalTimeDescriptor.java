/*
 * Holds one weekly point in time as two string lists, week days and days, plus time and value
 * text. The fields are final, but both lists are the same references passed to the constructor, so
 * changes made to them later show through the getters.
 */
package descriptors;

import java.util.List;

public class ScheduleWeekIntervalTimeDescriptor {
	
	private final List<String> weekDays;
	private final List<String> days;
	private final String time;
	private final String value;
	public ScheduleWeekIntervalTimeDescriptor(List<String> weekDays,
			List<String> days, String time, String value) {
		super();
		this.weekDays = weekDays;
		this.days = days;
		this.time = time;
		this.value = value;
	}
	public List<String> getWeekDays() {
		return weekDays;
	}
	public List<String> getDays() {
		return days;
	}
	public String getTime() {
		return time;
	}
	public String getValue() {
		return value;
	}
	
	
}
