// Stand-in of the MireMex host, written from the report plug-in's calls.
package com.miremex.util.ui;

public class HumanReadableEnums {

	/** The constant's name as words: {@code timeUnits} and {@code TIME_UNITS} give "Time units". */
	public static String getText(Enum<?> value) {
		String words = value.name().replaceAll("(?<=[a-z0-9])(?=[A-Z])", " ").replace('_', ' ').toLowerCase();
		return Character.toUpperCase(words.charAt(0)) + words.substring(1);
	}
}
