package com.miremex.report;

/**
 * Turns property values into the text that a report shows.
 */
public class PropertiesAdoptionUtils {

	public static String getValue(String value) {
		return value == null ? null : value.trim();
	}

	public static String getColor(Integer color) {
		return color == null ? null : String.format("#%06X", color & 0xFFFFFF);
	}
}
