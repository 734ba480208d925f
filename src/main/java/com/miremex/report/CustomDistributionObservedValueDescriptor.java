/*
 * Immutable holder of one string value, set once in the constructor.
 */
package com.miremex.report;

public class CustomDistributionObservedValueDescriptor {
	private final String value;

	public CustomDistributionObservedValueDescriptor(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
