/*
 * Holds a single description string, exposed through its getter.
 */
package descriptors;

public class DescriptionDescriptor {
	private String description;

	public DescriptionDescriptor(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
}
