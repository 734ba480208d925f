/*
 * Name and value pair of strings; the fields are protected so subclasses can reach them.
 */
package descriptors;

public class FreeFormParameterDescriptor {
	protected String name;
	protected String value;

	public FreeFormParameterDescriptor(String name, String value) {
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
