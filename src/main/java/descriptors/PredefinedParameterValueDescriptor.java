/*
 * Holds the name and value text of one predefined parameter value, as passed to the constructor.
 */
package descriptors;

public class PredefinedParameterValueDescriptor {
	private String name;
	private String value;

	public PredefinedParameterValueDescriptor(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
