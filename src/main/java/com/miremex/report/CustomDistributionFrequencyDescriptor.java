/*
 * Immutable pair of strings, an argument and a value, exposed through getters and never changed
 * after construction.
 */
package com.miremex.report;

public class CustomDistributionFrequencyDescriptor {
	private final String argument;
	private final String value;

	public CustomDistributionFrequencyDescriptor(String argument, String value) {
		this.argument = argument;
		this.value = value;
	}

	public String getArgument() {
		return argument;
	}

	public String getValue() {
		return value;
	}
}
