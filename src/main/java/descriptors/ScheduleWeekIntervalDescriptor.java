/*
 * Holds one weekly schedule interval as two string lists, week days and days, plus start, end and
 * value text. The fields are final, but the lists are stored and returned as the very references
 * passed in.
 */
package descriptors;

import java.util.List;

public class ScheduleWeekIntervalDescriptor {
	
	// List of week days
	private final List<String> weekDays;
	
	
	/**
	 * A second list, separate from weekDays; both are kept side by side.
	 */
	private final List<String> days;
	private final String start;
	private final String end;
	private final String value;
	public ScheduleWeekIntervalDescriptor(List<String> weekDays,
			List<String> days, String start, String end, String value) {
		super();
		// The caller's list is kept rather than copied, so later changes to it show through
		// getWeekDays.
		this.weekDays = weekDays;
		this.days = days;
		this.start = start;
		this.end = end;
		this.value = value;
	}
	public List<String> getWeekDays() {
		return weekDays;
	}
	public List<String> getDays() {
		return days;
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
