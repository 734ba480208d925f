// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.schedule;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Texts of schedule times. Week schedules count their time from Monday 00:00. */
public class ScheduleUtils {
	public static final SimpleDateFormat MDY_FORMATTER = new SimpleDateFormat("MM/dd/yyyy");
	private static final long DAY = TimeUnitsIntervalEnum.day.getMillis();

	public static String[] getShortWeekdays() {
		String[] sundayFirst = DateFormatSymbols.getInstance().getShortWeekdays();
		String[] result = new String[7];
		for (int i = 0; i < 7; i++) {
			result[i] = sundayFirst[(i + 1) % 7 + 1];
		}
		return result;
	}

	public static List<WeekSlice> intervalsToWeekSlices(OMSchedule schedule) {
		Map<String, List<Integer>> days = new LinkedHashMap<>();
		Map<String, OMInterval> firsts = new LinkedHashMap<>();
		for (OMInterval interval : schedule.getIntervals()) {
			long day = interval.getStart() / DAY;
			String key = (interval.getStart() - day * DAY) + "|" + (interval.getEnd() - day * DAY) + "|" + interval.getValue();
			days.computeIfAbsent(key, k -> new ArrayList<>()).add((int) day);
			firsts.putIfAbsent(key, interval);
		}
		List<WeekSlice> result = new ArrayList<>();
		for (Map.Entry<String, OMInterval> entry : firsts.entrySet()) {
			OMInterval first = entry.getValue();
			result.add(new WeekSlice(days.get(entry.getKey()).stream().mapToInt(Integer::intValue).toArray(),
					getClockString(first.getStart()), getClockString(first.getEnd()), String.valueOf(first.getValue())));
		}
		return result;
	}

	public static double getValueInUnits(long time, TimeUnitsIntervalEnum units) {
		return (double) time / units.getMillis();
	}

	public static String getTimeString(long time, RepeatTimeIntervalEnum repeatInterval, int repeatTime) {
		long day = time / DAY;
		if (repeatInterval == RepeatTimeIntervalEnum.week) {
			return getShortWeekdays()[(int) (day % 7)] + " " + getClockString(time);
		}
		return (day > 0 ? day + "d " : "") + getClockString(time);
	}

	public static String getExceptionTimeString(long time) {
		return new SimpleDateFormat("MM/dd/yyyy HH:mm").format(new Date(time));
	}

	public static String getExceptionShortTimeString(long time) {
		return MDY_FORMATTER.format(new Date(time));
	}

	private static String getClockString(long time) {
		long minutes = time % DAY / 60_000L;
		return String.format("%02d:%02d", minutes / 60, minutes % 60);
	}
}
